/*
 * Rebuilds every child on each layout pass, measuring it and computing its centre from its index
 * and the diameter given at construction, which is the only state kept.
 */
package com.evrelin.model_meetup.custom;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the meetup types out on a circle of the given diameter, centred in the list; the first
 * type sits at the top and the others follow clockwise. Nothing scrolls.
 */
public class MeetupTypeLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Outer size of the ring; each child is pulled inward by half its larger side so that it stays
     * within it.
     */
    private final int diameter;

    public MeetupTypeLayoutManager(int diameter) {
        this.diameter = diameter;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets each pass re-add every item from position 0; without it, the
        // previous children would stay attached beside the new ones.
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = diameter / 2f;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // A single type sits in the centre; more types share the circle evenly.
            double angle = count == 1 ? 0 : 2 * Math.PI * i / count - Math.PI / 2;
            // For example, a diameter of 400 and an 80x60 child give r = 200 - 40 = 160; with 4
            // items, item 1 has angle 0 and lands 160 to the right of centre.
            float r = count == 1 ? 0 : radius - Math.max(w, h) / 2f;
            int cx = Math.round(centerX + (float) (r * Math.cos(angle)));
            int cy = Math.round(centerY + (float) (r * Math.sin(angle)));
            // Right and bottom are left plus size, so an odd width such as 81 keeps all of its
            // pixels: left is cx - 40 and right is cx + 41.
            layoutDecoratedWithMargins(child, cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
    }
}
