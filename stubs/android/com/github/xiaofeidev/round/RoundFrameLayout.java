/*
 * Stand-in for round's RoundFrameLayout (com.github.xiaofeidev.round, xiaofeidev), which no registry
 * serves: a FrameLayout whose background and children are clipped to a circle-ended rounded rectangle
 * (corner radius = half the shorter side).
 */
package com.github.xiaofeidev.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundFrameLayout extends FrameLayout {
    private final Path mClip = new Path();
    private final RectF mBounds = new RectF();

    public RoundFrameLayout(Context context) {
        super(context);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        mBounds.set(0, 0, getWidth(), getHeight());
        float r = Math.min(getWidth(), getHeight()) / 2f;
        mClip.reset();
        mClip.addRoundRect(mBounds, r, r, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
