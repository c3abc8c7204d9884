/*
 * Holds the tag list and the set of selected positions. refresh and setSelectedList change these
 * and then call the single OnDataChangedListener. The layout registers that listener through the
 * package-private setter and answers by reading getCount, getItem and getPreCheckedList.
 * Subclasses supply getView and may override the selection hooks.
 */
package com.evrelin.lib_common.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags a {@link TagFlowLayout} shows: makes each tag's view, says which are selected at first,
 * and hears when a tag gets selected or unselected.
 */
public abstract class BaseTagsAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private List<T> datas = new ArrayList<>();
    /**
     * Stores positions, not items; as a set, a position repeated in setSelectedList counts once.
     */
    private final Set<Integer> checkedPositions = new HashSet<>();
    private OnDataChangedListener onDataChangedListener;

    /** The view of one tag; it is put into the layout as it is. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** Whether the tag starts selected; false unless overridden. */
    public boolean setSelected(int position, T t) {
        return false;
    }

    /** The tag at position became selected. */
    public void onSelected(int position, View view) {
    }

    /** The tag at position is no longer selected. */
    public void unSelected(int position, View view) {
    }

    /** Shows these tags instead (none for null); the selection is cleared. */
    public void refresh(List<T> list) {
        // Copies the given list, so later changes to the caller's list do not show until the next
        // refresh; the positions are cleared because they would now point at other tags.
        datas = list == null ? new ArrayList<>() : new ArrayList<>(list);
        checkedPositions.clear();
        notifyDataChanged();
    }

    /** Marks these positions selected and shows them so. */
    public void setSelectedList(List<Integer> positions) {
        checkedPositions.clear();
        if (positions != null) {
            checkedPositions.addAll(positions);
        }
        // Positions are taken as given, with no check against getCount.
        notifyDataChanged();
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    Set<Integer> getPreCheckedList() {
        // Returns the live set, not a copy, so whoever reads it can change the adapter's
        // selection.
        return checkedPositions;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    private void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }
}
