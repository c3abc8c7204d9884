/*
 * getView builds a row once and stores this holder in the view's tag, so a recycled view can hand
 * its holder back. bind then records the position and count and calls refresh for each item shown.
 */
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of a list: subclasses name the row layout (getResId), look up its views (inflate) and fill
 * them for an item (refresh).
 */
public abstract class TViewHolder {

    protected Context context;
    protected View view;
    protected int position;
    private int count;

    protected abstract int getResId();

    protected abstract void inflate();

    protected abstract void refresh(Object item);

    /** Inflates the row layout into parent's context (not attached) and looks up its views. */
    public View getView(Context context, ViewGroup parent) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(getResId(), parent, false);
        // Callers reusing a view get this holder back through getTag.
        view.setTag(this);
        inflate();
        return view;
    }

    /** Fills the row for the item at position in a list of count items. */
    public void bind(Object item, int position, int count) {
        this.position = position;
        this.count = count;
        refresh(item);
    }

    protected boolean isLastItem() {
        // For example with count 5, only position 4 is last. With count 0 no position matches.
        return position == count - 1;
    }
}
