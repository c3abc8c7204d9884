/*
 * Shows items of any type in a popup selection list, with subclasses supplying each row's text
 * through getItemName. Every row except the last shows a divider. A tap passes the item and its
 * position to the listener given at construction.
 */
package com.evrelin.module_circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_circle.R;

import java.util.List;

public abstract class PopSelectListAdapter<T> extends RecyclerView.Adapter<PopSelectListAdapter.VHolder>{

    private List<T> datas;
    private ClickListener<T> clickListener;

    public PopSelectListAdapter(List<T> datas, ClickListener<T> clickListener) {
        this.datas = datas;
        this.clickListener = clickListener;
    }

    public abstract String getItemName(T data);

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout parameters declared on the row's XML root
        // are not applied.
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_select_list, null));
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        T itemData=datas.get(position);
        holder.tvName.setText(getItemName(itemData));
        // The last row's divider is INVISIBLE rather than GONE, so it still takes up space and
        // every row keeps the same height.
        holder.vLine.setVisibility(position==(datas.size()-1)?View.INVISIBLE:View.VISIBLE);
        // The item and position are captured at bind time. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(itemData, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class VHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public View vLine;
        public VHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            vLine = itemView.findViewById(R.id.vLine);

        }
    }


    public interface ClickListener<T> {
        void onItemClick(T itemData, int position);
    }

}
