/*
 * Gives every RecyclerView item the same offsets, so adjacent items are separated by the whole
 * space and the outer items by half of it.
 */
package com.evrelin.lib_common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid: every item gets half the space on each side, so neighbours end up the whole
 * space apart.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridSpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For odd spaces the extra pixel goes right and bottom: space 5 gives 2 left and top and 3
        // right and bottom, so neighbours still end up 3 + 2 = 5 apart.
        int half = space / 2;
        outRect.set(half, half, space - half, space - half);
    }
}
