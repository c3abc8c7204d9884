package com.evrelin.model_meetup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal tag strip that drifts slowly to the left on its own once start() is called, so a
 * long list of suggestions passes by; a finger on it pauses the drift until it is lifted.
 */
public class AutoPullTagRecyclerView extends RecyclerView {
    private static final long FRAME_DELAY = 16;
    private static final int STEP_PX = 1;

    private boolean running;
    private boolean canRun;
    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (running && canRun) {
                scrollBy(STEP_PX, 0);
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public AutoPullTagRecyclerView(Context context) {
        super(context);
    }

    public AutoPullTagRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPullTagRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Starts (or restarts) the drift. */
    public void start() {
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(pollTask, FRAME_DELAY);
    }

    /** Stops the drift. */
    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
