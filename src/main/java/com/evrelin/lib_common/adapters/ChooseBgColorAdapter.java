/*
 * Shows color swatches built from color strings and tracks one selected position. Binding parses
 * each string, fills the swatch and strokes only the selected position in black. A tap stores its
 * position, tells the listener, then redraws every row so the old selection loses its stroke.
 */
package com.evrelin.lib_common.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.R;
import com.github.xiaofeidev.round.RoundFrameLayout;
import com.github.xiaofeidev.round.RoundImageView;

import java.util.List;

public class ChooseBgColorAdapter extends RecyclerView.Adapter<ChooseBgColorAdapter.ColorHolder> {

    private Context mContext;
    private List<String> mList;
    /**
     * -1 matches no position, so no swatch is stroked until the first tap.
     */
    private int selectedPos = -1;

    private OnSelectedListener listener;

    public ChooseBgColorAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public List<String> getSelectedList() {
        return mList;
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.choose_bg_color_item, parent, false);
        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, int position) {
        String bgColor = mList.get(position);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // entry must be a valid color such as "#RRGGBB" or "#AARRGGBB".
        holder.ivNormal.setBackgroundColor(Color.parseColor(bgColor));

        if (position == selectedPos) {
            holder.ivNormal.setStrokeColor(Color.parseColor("#FF000000"));
        } else {
            // A fully transparent stroke hides the border; setting a stroke in both branches
            // resets a recycled row that was selected before.
            holder.ivNormal.setStrokeColor(Color.parseColor("#00000000"));
        }
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPos = position;

                if(listener != null){
                    listener.onSelected(selectedPos);
                }
                // A full refresh is needed because the previous selected position is not kept, so
                // only redrawing all rows clears its stroke.
                notifyDataSetChanged();
            }
        });
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ColorHolder extends RecyclerView.ViewHolder {
        private RoundFrameLayout  view;
        private RoundImageView ivNormal;

        public ColorHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.item_view);
            ivNormal = itemView.findViewById(R.id.iv_normal);
        }
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }
}
