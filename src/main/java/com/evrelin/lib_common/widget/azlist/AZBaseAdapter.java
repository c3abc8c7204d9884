/*
 * Holds the rows of an A-Z list as AZItemEntity items and answers letter questions about them.
 * getSortLetters feeds the title decorations, and getSortLettersFirstPosition turns a letter
 * picked on the side bar into a row to scroll to. Subclasses supply the view holders and binding.
 */
package com.evrelin.lib_common.widget.azlist;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.bean.AZItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of an A-Z list: its items carry their index letter, which the title decorations and the
 * side letter bar use. Items without a letter (header or footer rows) get no title.
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected List<AZItemEntity<T>> mDataList = new ArrayList<>();

    public AZBaseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list itself, with null becoming an empty list, and does not notify; call
     * refresh, or use updateDataList, for the change to show.
     */
    public void setDataList(List<AZItemEntity<T>> dataList) {
        mDataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public List<AZItemEntity<T>> getDataList() {
        return mDataList;
    }

    /** Replaces the list and shows it. */
    public void updateDataList(List<AZItemEntity<T>> dataList) {
        setDataList(dataList);
        notifyDataSetChanged();
    }

    /** Shows the current list again. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /** The index letter of the item at position, or null outside the list. */
    public String getSortLetters(int position) {
        if (position < 0 || position >= mDataList.size()) {
            return null;
        }
        return mDataList.get(position).getSortLetters();
    }

    /** The first position whose letter is the given one, or -1. */
    public int getSortLettersFirstPosition(String letters) {
        if (TextUtils.isEmpty(letters)) {
            return -1;
        }
        // Scans from the top, so on a list sorted by LettersComparator the first hit is the
        // group's first row; a letter with no rows, such as a side-bar letter nobody has, gives
        // -1.
        for (int i = 0; i < mDataList.size(); i++) {
            if (letters.equals(mDataList.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }
}
