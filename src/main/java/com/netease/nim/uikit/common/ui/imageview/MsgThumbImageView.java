/*
 * Clips the drawn picture to a rounded rectangle the size of the view on every draw. The path and
 * bounds are fields reset each frame. There is no size check, so a zero-sized view simply gets an
 * empty clip.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * The picture of an image, video or location message, drawn with 8dp rounded corners.
 */
public class MsgThumbImageView extends AppCompatImageView {

    /**
     * Both are reused across draws instead of being allocated each frame.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Recomputed on every draw from the screen density.
        float radius = ScreenUtil.dip2px(8);
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        // The clip is restored after drawing, so it does not affect later drawing on the canvas.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
