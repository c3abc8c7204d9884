/*
 * Works in three passes that RecyclerView calls in order. getItemOffsets reserves a band's height
 * above each row that starts a letter group. onDraw paints the band into that gap behind the rows,
 * and onDrawOver paints the first visible row's letter at the top, over the rows. A row starts a
 * group when it has a letter that differs from the previous row's, as judged by startsGroup
 * through letters, which reads AZBaseAdapter.getSortLetters.
 */
package com.evrelin.lib_common.widget.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the letter titles of an A-Z list: a band with the letter above the first item of each
 * letter, and the current letter's band pinned at the top while its items scroll under it. The
 * list's adapter must be an {@link AZBaseAdapter}; items without a letter get no band.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    /** Look of the title bands; sizes are in dp. */
    public static class TitleAttributes {
        final float density;
        int itemHeight = 28;
        int textPadding = 16;
        int textSize = 14;
        int textColor = Color.parseColor("#8B929D");
        int backgroundColor = Color.parseColor("#F8F8F8");

        public TitleAttributes(Context context) {
            density = context.getResources().getDisplayMetrics().density;
        }

        public void setTextPadding(int textPadding) {
            this.textPadding = textPadding;
        }

        /** In sp. */
        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        int px(int dp) {
            // Rounds to the nearest pixel, e.g. 28 dp at density 1.5 gives 42 + 0.5, truncated to
            // 42.
            return (int) (dp * density + 0.5f);
        }
    }

    private final TitleAttributes attributes;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        backgroundPaint.setColor(attributes.backgroundColor);
        textPaint.setColor(attributes.textColor);
        // Colours and text size are copied into the paints once here, so setters called on
        // attributes afterwards do not change them; itemHeight and textPadding are read on every
        // use.
        textPaint.setTextSize(attributes.textSize * attributes.density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (startsGroup(parent, position)) {
            // Only the top offset grows; onDraw fills this gap with the band.
            outRect.set(0, attributes.px(attributes.itemHeight), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(parent, position)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The band's bottom sits at the child's top minus its margin, exactly covering the
                // offset reserved in getItemOffsets.
                int bottom = child.getTop() - lp.topMargin;
                drawTitle(c, parent, bottom - attributes.px(attributes.itemHeight), bottom, letters(parent, position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // Child 0 is the topmost laid-out row; its letter is the one pinned.
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String letters = letters(parent, position);
        if (TextUtils.isEmpty(letters)) {
            return;
        }
        int height = attributes.px(attributes.itemHeight);
        int top = parent.getPaddingTop();
        // The next group's band pushes the pinned one up as it arrives.
        if (startsGroup(parent, position + 1) && first.getBottom() < top + height) {
            // For example, with a 28 px band, no padding, and the first row's bottom at 10 while
            // the next row starts a group, top becomes 10 - 28 = -18. The pinned band then ends
            // where the incoming band begins and slides up with it.
            top = first.getBottom() - height;
        }
        drawTitle(c, parent, top, top + height, letters);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, int bottom, String letters) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, bottom, backgroundPaint);
        textPaint.getTextBounds(letters, 0, letters.length(), textBounds);
        // For a letter whose bounds sit on the baseline, adding half the bounds' height to the
        // band's middle centres the letter in the band.
        float y = top + (bottom - top) / 2f + textBounds.height() / 2f;
        c.drawText(letters, left + attributes.px(attributes.textPadding), y, textPaint);
    }

    private boolean startsGroup(RecyclerView parent, int position) {
        String letters = letters(parent, position);
        if (TextUtils.isEmpty(letters)) {
            return false;
        }
        // Position 0 with a letter always starts a group, and so does a row after a letterless
        // header, because a letter never equals null.
        return position == 0 || !letters.equals(letters(parent, position - 1));
    }

    private String letters(RecyclerView parent, int position) {
        // Negative positions, such as RecyclerView.NO_POSITION for views being removed, and
        // adapters of other types give null, so those rows get no band.
        if (position < 0 || !(parent.getAdapter() instanceof AZBaseAdapter)) {
            return null;
        }
        return ((AZBaseAdapter<?, ?>) parent.getAdapter()).getSortLetters(position);
    }
}
