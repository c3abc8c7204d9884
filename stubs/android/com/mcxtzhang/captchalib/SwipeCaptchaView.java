/*
 * Stand-in for SwipeCaptcha's SwipeCaptchaView (com.mcxtzhang.captchalib, mcxtzhang), which no registry
 * serves: shows its image with a darkened square gap at a random place and the matching piece cut from
 * the image on the left; setCurrentSwipeValue moves the piece horizontally (0..getMaxSwipeValue()),
 * matchCaptcha reports success when the piece sits on the gap (within a few dp) and failure otherwise;
 * resetCaptcha picks a new gap and moves the piece back.
 */
package com.mcxtzhang.captchalib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * The gap and the piece are plain rounded squares here, where the library cuts them with a
 * puzzle-piece outline.
 */
public class SwipeCaptchaView extends AppCompatImageView {
    private final Random mRandom = new Random();
    private final Paint mGapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mPieceSize;
    private int mGapX = -1, mGapY;
    private int mSwipe;
    private Bitmap mPiece;
    private OnCaptchaMatchCallback mCallback;

    public SwipeCaptchaView(Context context) {
        this(context, null);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
        mGapPaint.setColor(0x99000000);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mDensity);
        mBorderPaint.setColor(Color.WHITE);
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback callback) {
        mCallback = callback;
    }

    /** Largest piece offset, in px (0 before the view is laid out). */
    public int getMaxSwipeValue() {
        return Math.max(0, getWidth() - mPieceSize);
    }

    /** Moves the piece to this offset from the left edge, in px. */
    public void setCurrentSwipeValue(int value) {
        mSwipe = Math.max(0, Math.min(value, getMaxSwipeValue()));
        invalidate();
    }

    /** Checks whether the piece sits on the gap and tells the callback. */
    public void matchCaptcha() {
        if (mCallback == null) return;
        // No failure flash or success light sweep is drawn here, unlike the library.
        if (mGapX >= 0 && Math.abs(mSwipe - mGapX) <= 4 * mDensity) mCallback.matchSuccess(this);
        else mCallback.matchFailed(this);
    }

    /** New random gap; the piece goes back to the left. */
    public void resetCaptcha() {
        mSwipe = 0;
        mPiece = null;
        int w = getWidth(), h = getHeight();
        if (w > 0 && h > 0) {
            // the gap lies in the right two thirds, so the piece always has to be moved
            int minX = Math.min(w - mPieceSize, Math.max(mPieceSize, w / 3));
            mGapX = minX + mRandom.nextInt(Math.max(1, w - mPieceSize - minX + 1));
            mGapY = mRandom.nextInt(Math.max(1, h - mPieceSize + 1));
        } else {
            mGapX = -1;
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPieceSize = Math.max(1, Math.min(Math.min(w, h) / 3, Math.round(50 * mDensity)));
        resetCaptcha();
    }

    /** Cuts the piece out of the image as it is shown. */
    private void createPiece() {
        int w = getWidth(), h = getHeight();
        Bitmap full = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        super.onDraw(new Canvas(full));
        mPiece = Bitmap.createBitmap(full, mGapX, mGapY, mPieceSize, mPieceSize);
        full.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null || mGapX < 0) return;
        if (mPiece == null) createPiece();
        float r = 4 * mDensity;
        RectF gap = new RectF(mGapX, mGapY, mGapX + mPieceSize, mGapY + mPieceSize);
        canvas.drawRoundRect(gap, r, r, mGapPaint);
        canvas.drawBitmap(mPiece, mSwipe, mGapY, null);
        RectF piece = new RectF(mSwipe, mGapY, mSwipe + mPieceSize, mGapY + mPieceSize);
        canvas.drawRoundRect(piece, r, r, mBorderPaint);
    }

    public interface OnCaptchaMatchCallback {
        void matchSuccess(SwipeCaptchaView swipeCaptchaView);

        void matchFailed(SwipeCaptchaView swipeCaptchaView);
    }
}
