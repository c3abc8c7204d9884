/*
 * Centres a text view's left drawable and its text as one block: content is laid out from the
 * start, and onDraw measures text plus drawable and shifts the whole canvas right by half the
 * leftover width.
 */
package com.evrelin.lib_common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button text whose left drawable stays next to the text, the two centred together, instead of
 * the drawable sitting at the left edge.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text starts at the left; onDraw moves text and drawable to the middle together.
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Index 0 is the left drawable; a view with only right, top or bottom drawables draws as
        // usual.
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            // Example: a 300-pixel content width, text of 100, an icon of 24 and drawable padding
            // of 8 give a 132-pixel block, shifted by (300 - 132) / 2 = 84.
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            canvas.save();
            // max(0, ...) keeps a block wider than the view from being shifted left, so it then
            // starts at the padding as usual; restore undoes the shift for anything drawn
            // afterwards.
            canvas.translate(Math.max(0, (available - bodyWidth) / 2f), 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
