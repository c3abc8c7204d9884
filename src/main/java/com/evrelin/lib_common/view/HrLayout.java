/*
 * Vertical LinearLayout that watches touches without ever taking them and keeps a two-value state.
 * Callers size it with setRealHeight and call toTop when it reaches the top of the page;
 * onInterceptTouchEvent drops the state back to 0 on a long enough downward drag. Both changes go
 * through setState, which tells the listener only when the value really changes.
 */
package com.evrelin.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The lower part of a personal home page. It is as tall as the screen below the top bar
 * ({@link #setRealHeight(int)}), so once it is scrolled to the top it fills the screen. Its state
 * is 1 while it is at the top and 0 otherwise: {@link #toTop()} makes it 1, a downward drag inside
 * it makes it 0, and each change is reported to the listener.
 */
public class HrLayout extends LinearLayout {

    public interface OnScrollStateListener {
        void onState(int state);
    }

    private OnScrollStateListener listener;
    /**
     * Starts at 0, so the first toTop() is reported.
     */
    private int state;
    /**
     * The Y of the last ACTION_DOWN; each move is measured against it.
     */
    private float downY;
    /**
     * The system's scaled touch slop in pixels, used as the unit for the drag threshold.
     */
    private final int touchSlop;

    public HrLayout(Context context) {
        this(context, null);
    }

    public HrLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollStateListener(OnScrollStateListener listener) {
        this.listener = listener;
    }

    /** The height it takes, in pixels: the screen below the top bar. */
    public void setRealHeight(int height) {
        // Before the view has layout params, a new set is made with match-parent width.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            lp.height = height;
        }
        setLayoutParams(lp);
    }

    /** Brings it to the top of the page. */
    public void toTop() {
        setState(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward drag counts (Y grows), and only while at the top. For example, a
                // slop of 8 px needs more than 32 px.
                if (state == 1 && ev.getY() - downY > touchSlop * 4) {
                    setState(0);
                }
                break;
            default:
                break;
        }
        // Always false: the drag is only observed, so children still get every touch.
        return false;
    }

    private void setState(int newState) {
        // Repeats are dropped, so the listener hears each change once.
        if (state == newState) {
            return;
        }
        state = newState;
        if (listener != null) {
            listener.onState(newState);
        }
    }
}
