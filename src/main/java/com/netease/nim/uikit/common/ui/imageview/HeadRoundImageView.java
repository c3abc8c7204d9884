/*
 * Replaces only the clip shape of HeadImageView; loading, placeholders and drawing stay as there.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * An avatar cut to a rounded square (corners of a fifth of its side) instead of a circle.
 */
public class HeadRoundImageView extends HeadImageView {

    public HeadRoundImageView(Context context) {
        super(context);
    }

    public HeadRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void buildClipPath(Path path, int width, int height) {
        // For example 100 by 80 gives a radius of 80 / 5 = 16.
        float radius = Math.min(width, height) / 5f;
        path.addRoundRect(new RectF(0, 0, width, height), radius, radius, Path.Direction.CW);
    }
}
