/*
 * Stand-in for round's RoundImageView (com.github.xiaofeidev.round, xiaofeidev), which no registry
 * serves: an ImageView whose background and image are clipped to a circle-ended rounded rectangle
 * (corner radius = half the shorter side), with an outline drawn in the stroke colour (2 dp wide;
 * a transparent colour hides it).
 */
package com.github.xiaofeidev.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    private final Path mClip = new Path();
    private final RectF mBounds = new RectF();
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mStrokePaint.setColor(Color.TRANSPARENT);
    }

    public void setStrokeColor(int color) {
        mStrokePaint.setColor(color);
        invalidate();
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
        if (Color.alpha(mStrokePaint.getColor()) != 0) {
            float half = mStrokePaint.getStrokeWidth() / 2f;
            mBounds.inset(half, half);
            float sr = Math.max(0f, r - half);
            canvas.drawRoundRect(mBounds, sr, sr, mStrokePaint);
        }
    }
}
