/*
 * Shows a list of RealmsRes.SonUldBean entries, one row each with the entry's name in fake-bold
 * text and a delete button. The list stays empty until update is called, which places the given
 * entries in the adapter's own list and redraws every row. A delete tap hands that row's entry to
 * the listener set through setListener. The adapter does not remove the entry itself, so the
 * caller has to pass the new list to update.
 */
package com.evrelin.lib_common.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.R;
import com.evrelin.lib_common.network.entity.login.RealmsRes;

import java.util.ArrayList;

public class FocusSelectedAdapter extends RecyclerView.Adapter<FocusSelectedAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null until the first update, and getItemCount reports 0 while it is null.
     */
    private ArrayList<RealmsRes.SonUldBean> mList;
    private OnDeleteButtonClickListener listener;

    public FocusSelectedAdapter(Context context) {
        mContext = context;
    }

    @Override
    public  ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_selected_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.focusName.setText(mList.get(position).getName());
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on delete does nothing.
                if (listener != null) {
                    listener.onDelete(mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
    public interface OnDeleteButtonClickListener{
        void onDelete(RealmsRes.SonUldBean data);
    }

    public void setListener(OnDeleteButtonClickListener listener){
        this.listener = listener;
    }

    public void update(ArrayList<RealmsRes.SonUldBean> mList){
        // Each branch copies the entries into a list the adapter owns, so later changes to the
        // caller's list show only after the next update.
        if (this.mList != null) {
            this.mList.clear();
            this.mList.addAll(mList);
        }else {
            this.mList = new ArrayList<>(mList);
        }
        // No per-item change is tracked, so every row is rebound.
        notifyDataSetChanged();
    }
    public static class ViewHolder extends  RecyclerView.ViewHolder{

        private TextView focusName;
        private RelativeLayout deleteBtn;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            focusName = itemView.findViewById(R.id.focus_name);
            deleteBtn = itemView.findViewById(R.id.delete_button);
            // Bold is applied once per holder, so recycled rows keep it without rebinding.
            focusName.getPaint().setFakeBoldText(true);
        }
    }
}
