/*
 * Keeps one list of items and asks subclasses for each item's view type. For each new row it
 * builds a fresh ItemHolder through createItemHolder, lets it build the view, and pairs the two in
 * a ViewHolder. On bind it hands the item and position back to that same ItemHolder. Per-row state
 * can therefore live in ItemHolder fields.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items of several kinds: each item has a view type, and
 * each view type gets its own ItemHolder that builds and fills the row.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T> extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.ViewHolder> {

    /**
     * The list given to the constructor is kept as is, so the caller and the adapter see the same
     * items.
     */
    protected final List<T> data;

    protected BaseMultiItemFetchLoadAdapter(List<T> data) {
        // A null list becomes a new empty one, so data is never null.
        this.data = data != null ? data : new ArrayList<>();
    }

    /** The adapter's items; change them, then notify the adapter. */
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // Positions outside the list give null rather than an exception; MsgViewHolderBase relies
        // on this when it asks for position - 1.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** The view type of the item. */
    protected abstract int getViewType(T item);

    /** A new holder for rows of the view type. */
    protected abstract ItemHolder<T> createItemHolder(int viewType);

    @Override
    public int getItemViewType(int position) {
        return getViewType(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One ItemHolder per created row, never shared between rows.
        ItemHolder<T> holder = createItemHolder(viewType);
        // createView runs once here; bind runs on every later reuse.
        return new ViewHolder(holder.createView(parent), holder);
    }

    /**
     * The holder was made by createItemHolder of this adapter, so its item type is T.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((ItemHolder<T>) holder.itemHolder).bind(data.get(position), position);
    }

    /** Builds one row's views and fills them for an item. */
    public abstract static class ItemHolder<T> {
        /** Builds the row; called once per row. */
        protected abstract View createView(ViewGroup parent);

        /** Fills the row for the item at the position; called on every bind. */
        protected abstract void bind(T item, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHolder<?> itemHolder;

        ViewHolder(View itemView, ItemHolder<?> itemHolder) {
            super(itemView);
            this.itemHolder = itemHolder;
        }
    }
}
