/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview, chrisbanes), which no registry serves: an
 * ImageView that fits its picture in the view and lets the user zoom it (pinch, 1x to 3x; double tap
 * toggles 1x/2x at the tapped point) and pan it while zoomed. A single tap performs a click.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    /**
     * PhotoView's own zoom levels default to 1, 1.75 and 3, and setMinimumScale, setMediumScale
     * and setMaximumScale can change them. Here the levels are fixed, with 2 as the middle one.
     */
    private static final float MIN_SCALE = 1f, MID_SCALE = 2f, MAX_SCALE = 3f;
    private final Matrix mBase = new Matrix();
    private final Matrix mUser = new Matrix();
    private final Matrix mDraw = new Matrix();
    private final RectF mRect = new RectF();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoomBy(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // The picture moves only while the finger does. This stub has no onFling, so the
            // picture does not coast on after release as it does in PhotoView.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScale() <= MIN_SCALE) return false;
                mUser.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The zoom toggles between 1x and 2x and jumps at once. PhotoView animates it and
                // by default steps to the middle level, then to the maximum, then back to the
                // minimum.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                zoomBy(target / getScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** Current zoom factor relative to the fitted picture. */
    private float getScale() {
        float[] v = new float[9];
        mUser.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float fx, float fy) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * factor));
        float f = target / getScale();
        mUser.postScale(f, f, fx, fy);
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mUser != null) {
            mUser.reset();
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Base matrix: the picture centred and scaled to fit the view. */
    private void fit() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        mBase.reset();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            mBase.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** Keeps a zoomed picture covering the view (or centred where it is smaller) and draws it. */
    private void apply() {
        Drawable d = getDrawable();
        mDraw.set(mBase);
        mDraw.postConcat(mUser);
        if (d != null) {
            mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDraw.mapRect(mRect);
            int vw = getWidth() - getPaddingLeft() - getPaddingRight();
            int vh = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = mRect.width() <= vw ? (vw - mRect.width()) / 2 - mRect.left
                    : mRect.left > 0 ? -mRect.left : mRect.right < vw ? vw - mRect.right : 0;
            float dy = mRect.height() <= vh ? (vh - mRect.height()) / 2 - mRect.top
                    : mRect.top > 0 ? -mRect.top : mRect.bottom < vh ? vh - mRect.bottom : 0;
            mUser.postTranslate(dx, dy);
            mDraw.postTranslate(dx, dy);
        }
        setImageMatrix(mDraw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // This stub never calls requestDisallowInterceptTouchEvent, so a scrolling parent such as
        // a ViewPager can take a drag even while the picture is zoomed. PhotoView asks its parent
        // not to intercept unless the picture is at an edge.
        return true;
    }
}
