/*
 * Shows LabelBean names as rows. update copies the given list into the adapter's own list and
 * redraws everything. onCreateViewHolder inflates layout_search_label for each row, and
 * onBindViewHolder puts the name of the label at that position into the row's text view.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.network.entity.msg.LabelBean;
import com.evrelin.module_msg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The labels picked for a contact search, shown as chips in the search bar.
 */
public class SearchLabelRecyclerAdapter extends RecyclerView.Adapter<SearchLabelRecyclerAdapter.LabelHolder> {
    private final Context mContext;
    /**
     * Owned by the adapter and changed only by update, so later edits to the caller's list do not
     * show.
     */
    private final List<LabelBean> labels = new ArrayList<>();

    public SearchLabelRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    /** Shows a copy of the labels. */
    public void update(List<LabelBean> list) {
        // A null list leaves the adapter empty instead of failing.
        labels.clear();
        if (list != null) {
            labels.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here; the RecyclerView adds it itself.
        return new LabelHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_search_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        holder.title.setText(labels.get(position).getLabelName());
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    static class LabelHolder extends RecyclerView.ViewHolder {
        final TextView title;

        LabelHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_item_title);
        }
    }
}
