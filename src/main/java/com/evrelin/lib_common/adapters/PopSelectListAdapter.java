/*
 * Generic list for a pop-up selection. Subclasses turn each item into its label through
 * getItemName, and the adapter draws the rows with a divider under each one. The tapped item and
 * its position go to the click listener given at construction.
 */
package com.evrelin.lib_common.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.R;

import java.util.List;

public abstract class PopSelectListAdapter<T> extends RecyclerView.Adapter<PopSelectListAdapter.VHolder> {

    /**
     * Held without copying, and it must be non-null because getItemCount and onBindViewHolder read
     * it directly.
     */
    private List<T> datas;
    private ClickListener<T> clickListener;

    public PopSelectListAdapter(List<T> datas, ClickListener<T> clickListener) {
        this.datas = datas;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_select_list, null);
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        T t = datas.get(position);
        holder.tvName.setText(getItemName(t));
        // hide the divider under the last item
        holder.vLine.setVisibility(position == datas.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // Reports the item together with the position this row had when it was bound.
                clickListener.onItemClick(t, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Called on every bind, and the returned text is shown in tvName.
     */
    public abstract String getItemName(T t);

    public static class VHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View vLine;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            vLine = itemView.findViewById(R.id.vLine);
        }
    }

    public interface ClickListener<T> {
        void onItemClick(T t, int position);
    }

}
