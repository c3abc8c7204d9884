/*
 * Image view that is either a plain drawable holder or a circle it draws itself.
 * setChecked(boolean, boolean) is the single path for changes: it stores the state, mirrors it
 * into the view's selected state for drawables, redraws, and tells the listener about real
 * changes. onDraw picks the branch: a set drawable wins, otherwise the checked flag decides
 * between the filled tick and the empty ring.
 */
package com.evrelin.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A round check box. It shows the drawable given with setCheckDrawable when there is one;
 * otherwise it draws a ring, filled blue with a tick when checked. Every change of state made by
 * toggle() or setChecked(boolean) is told to the listener.
 */
public class CustomCheckbox extends AppCompatImageView {

    public interface OnCheckedChangeListener {
        void changeStatus(boolean checkedStatus);
    }

    /**
     * Starts false, so the box first draws unchecked.
     */
    private boolean checked;
    private OnCheckedChangeListener listener;
    /**
     * One paint reused by both draw branches, with style and colour set again on every draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomCheckbox(Context context) {
        this(context, null);
    }

    public CustomCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /** The picture shown for the current state; callers pick it by state. */
    public void setCheckDrawable(Drawable drawable) {
        // Passing null goes back to the drawn circle, since onDraw checks for a drawable.
        setImageDrawable(drawable);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // The one-argument form always notifies.
        setChecked(checked, true);
    }

    /** @param notify whether the listener hears the change */
    public void setChecked(boolean checked, boolean notify) {
        boolean changed = this.checked != checked;
        this.checked = checked;
        // The selected state lets a state-list drawable show the matching picture.
        setSelected(checked);
        invalidate();
        // Setting the same value again redraws but does not notify; notify false lets callers set
        // the value quietly.
        if (changed && notify && listener != null) {
            listener.changeStatus(checked);
        }
    }

    public void toggle() {
        // toggle always notifies, since the value always changes.
        setChecked(!checked, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The 2 px inset keeps the stroke inside the view. For example, a 48 × 40 view gives r =
        // 20 - 2 = 18.
        float r = Math.min(cx, cy) - 2;
        // A view 4 px or less on its short side draws nothing.
        if (r <= 0) {
            return;
        }
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#6682CA"));
            canvas.drawCircle(cx, cy, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            // Line width and tick points scale with r. For r = 18 the line is 4.5 px and the tick
            // runs from 9 px left of centre down 6 px, then up to 9 px right and 6 px above
            // centre.
            paint.setStrokeWidth(r / 4);
            paint.setColor(Color.WHITE);
            Path tick = new Path();
            tick.moveTo(cx - r / 2, cy);
            tick.lineTo(cx - r / 8, cy + r / 3);
            tick.lineTo(cx + r / 2, cy - r / 3);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(Color.parseColor("#C4C8CE"));
            canvas.drawCircle(cx, cy, r, paint);
        }
    }
}
