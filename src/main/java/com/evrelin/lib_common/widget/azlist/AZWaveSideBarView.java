/*
 * Splits its padded height into equal slots, one per letter, and draws the letters in a column at
 * the right edge. Touch events set touching, touchY and choose through update, which maps the
 * finger's y to a slot and tells the listener only when the slot changes. onDraw reads the same
 * three fields to draw the wave, shift nearby letters left along a cosine curve, and show the
 * picked letter in a circle left of the column. Lifting or cancelling resets choose to -1, so the
 * same letter fires again on the next touch.
 */
package com.evrelin.lib_common.widget.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter bar at the side of an A-Z list. Touching or sliding over it picks a letter, which
 * the listener hears; while the finger is on it a wave bulges out at the finger and the letters
 * near it move out with the wave, the picked one shown large in a bubble.
 */
public class AZWaveSideBarView extends View {

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    private static final String[] DEFAULT_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Subclasses choose the letters through the protected constructor; the array reference is kept
     * as passed.
     */
    private final String[] letters;
    private OnLetterChangeListener listener;
    /**
     * Slot index last reported to the listener; -1 while no finger is down.
     */
    private int choose = -1;
    private float touchY;
    private boolean touching;

    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubbleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public AZWaveSideBarView(Context context) {
        this(context, null);
    }

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_LETTERS);
    }

    protected AZWaveSideBarView(Context context, AttributeSet attrs, String[] letters) {
        super(context, attrs);
        this.letters = letters;
        density = context.getResources().getDisplayMetrics().density;
        letterPaint.setTextAlign(Paint.Align.CENTER);
        letterPaint.setTextSize(11 * density);
        wavePaint.setColor(Color.parseColor("#6682CA"));
        bubbleTextPaint.setColor(Color.WHITE);
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
        bubbleTextPaint.setTextSize(22 * density);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    /** Width of the letter column at the right edge. */
    private float columnWidth() {
        return 20 * density;
    }

    private float itemHeight() {
        // For example, a height of 540 px with no padding and 27 letters gives 20 px per slot.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch that starts further left than 1.5 column widths from the right edge is
                // refused. Returning false on DOWN means the rest of that gesture is not delivered
                // to this view either.
                if (event.getX() < getWidth() - columnWidth() * 1.5f) {
                    return false;
                }
                touching = true;
                update(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                // MOVE keeps tracking even after the finger leaves the bar, since update clamps
                // the slot.
                update(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                choose = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void update(float y) {
        touchY = y;
        // With 20 px slots and 10 px top padding, y = 75 gives (75 - 10) / 20 = 3.25, cast to 3
        // ("D"). A finger far above the top gives a negative index, which the clamp turns to 0.
        int index = (int) ((y - getPaddingTop()) / itemHeight());
        index = Math.max(0, Math.min(letters.length - 1, index));
        if (index != choose) {
            choose = index;
            if (listener != null) {
                listener.onLetterChange(letters[index]);
            }
        }
        // Redraws on every move, not only on a letter change, so the wave follows the finger
        // within a slot.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float columnX = getWidth() - columnWidth() / 2f;
        // The wave reaches four slots above and below the finger; only letters within that
        // distance are shifted.
        float waveRadius = itemHeight * 4;
        if (touching) {
            Path wave = new Path();
            float right = getWidth();
            float depth = columnWidth() * 2.2f;
            // The closed shape starts and ends on the right edge 1.5 radii from the finger and
            // bulges depth pixels left at touchY, where the two cubic curves meet with matching
            // tangents.
            wave.moveTo(right, touchY - waveRadius * 1.5f);
            wave.cubicTo(right, touchY - waveRadius * 0.6f, right - depth, touchY - waveRadius * 0.6f, right - depth, touchY);
            wave.cubicTo(right - depth, touchY + waveRadius * 0.6f, right, touchY + waveRadius * 0.6f, right, touchY + waveRadius * 1.5f);
            wave.close();
            canvas.drawPath(wave, wavePaint);
        }
        for (int i = 0; i < letters.length; i++) {
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2f - (letterPaint.descent() + letterPaint.ascent()) / 2f;
            float x = columnX;
            if (touching) {
                float distance = Math.abs(getPaddingTop() + itemHeight * (i + 0.5f) - touchY);
                if (distance < waveRadius) {
                    // The shift is cos(distance / radius · π/2) times 1.6 column widths. A letter
                    // at the finger moves the full amount, one at half the radius about 0.71 of
                    // it, and one at the radius none, so the column bends with the wave.
                    x -= (float) Math.cos(distance / waveRadius * Math.PI / 2) * columnWidth() * 1.6f;
                }
            }
            boolean picked = touching && i == choose;
            // While touching, every letter is white, not only those over the wave.
            letterPaint.setColor(touching ? Color.WHITE : Color.parseColor("#636B79"));
            letterPaint.setFakeBoldText(picked);
            canvas.drawText(letters[i], x, y, letterPaint);
        }
        if (touching && choose >= 0) {
            // The bubble centre is five column widths from the right edge, with a radius of 1.3
            // widths (26 dp against 20 dp), so it stays left of the wave's 2.2-width depth.
            float cx = getWidth() - columnWidth() * 5;
            float r = 26 * density;
            canvas.drawCircle(cx, touchY, r, wavePaint);
            canvas.drawText(letters[choose], cx, touchY - (bubbleTextPaint.descent() + bubbleTextPaint.ascent()) / 2f, bubbleTextPaint);
        }
    }
}
