/*
 * Base adapter for a list of selectable rows. A subclass only supplies getItemName to turn each
 * item into its label, and taps report the item and its position to the ClickListener given at
 * construction.
 */
package com.evrelin.model_meetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.model_meetup.R;

import java.util.List;

public abstract class PopSelectListAdapter<T> extends RecyclerView.Adapter<PopSelectListAdapter.VHolder> {

    private List<T> datas;
    private ClickListener<T> clickListener;

    /**
     * The list is stored as given, not copied, so changes to it show only after the caller
     * notifies the adapter.
     */
    public PopSelectListAdapter(List<T> datas, ClickListener<T> clickListener) {
        this.datas = datas;
        this.clickListener = clickListener;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_select_list, null);
        return new VHolder(v);
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        final T item = datas.get(position);
        holder.tvName.setText(getItemName(item));
        // The divider is hidden under the last row only, and INVISIBLE keeps the space it takes
        // up.
        holder.vLine.setVisibility(position == datas.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // The item and position are captured at bind time, and a null listener means taps do
        // nothing.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onItemClick(item, position);
            }
        });
    }

    public abstract String getItemName(T item);

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface ClickListener<T> {
        void onItemClick(T t, int position);
    }

    public static class VHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View vLine;

        public VHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            vLine = itemView.findViewById(R.id.vLine);
        }
    }
}
