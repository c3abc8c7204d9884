/*
 * Redraws a picture through a shader into a pooled bitmap of the same size, filling a rectangle
 * inset by margin whose chosen corner alone is rounded by radius. Glide compares instances through
 * equals and hashCode and writes updateDiskCacheKey into its disk cache key, so all three fields
 * take part in each.
 */
package com.evrelin.lib_common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds one corner of a picture, leaving the others square; several of
 * them combine (MultiTransformation) to round chosen corners. The margin insets the picture.
 */
public class MyRoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    private static final String ID = "com.evrelin.lib_common.utils.MyRoundedCornersTransformation";

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public MyRoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The source size is used and outWidth and outHeight are ignored, so the output has the
        // input's dimensions.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha lets the cut corner and the margin stay transparent rather than black.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader is not moved or scaled, so with a margin the inset rectangle shows the
        // picture's inner part at its own position.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Path radii go top-left, top-right, bottom-right, bottom-left, two values each.
        int index;
        switch (cornerType) {
            case TOP_RIGHT:
                index = 2;
                break;
            case BOTTOM_RIGHT:
                index = 4;
                break;
            case BOTTOM_LEFT:
                index = 6;
                break;
            default:
                // TOP_LEFT lands here, at index 0.
                index = 0;
                break;
        }
        float[] radii = new float[8];
        // Example: BOTTOM_RIGHT sets radii[4] and radii[5], the x and y radius of that corner; the
        // other six stay 0, leaving those corners square.
        radii[index] = radius;
        radii[index + 1] = radius;
        Path path = new Path();
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // String concatenation writes the id, radius, margin and corner name one after another
        // into the digest.
        messageDigest.update((ID + radius + margin + cornerType).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MyRoundedCornersTransformation
                && ((MyRoundedCornersTransformation) o).radius == radius
                && ((MyRoundedCornersTransformation) o).margin == margin
                && ((MyRoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal instances share all three fields and so give the same sum.
        return ID.hashCode() + radius * 1000 + margin * 10 + cornerType.ordinal();
    }
}
