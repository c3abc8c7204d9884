/*
 * A RecyclerView that scrolls itself in small steps: start posts a Runnable every 32 milliseconds
 * that scrolls 2 pixels on each axis, and stop removes it. Touch pauses scrolling on press or drag
 * and restarts it on release, cancel or outside touch, but only once start has been called.
 */
package com.evrelin.module_my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 32;
    private boolean canRun;
    /**
     * running tells whether the task is scheduled; canRun records that start was called and is
     * never cleared here, so a release restarts polling even after stop.
     */
    private boolean running;
    /**
     * With leftToRight the horizontal step is -2 instead of 2; the vertical step is 2 either way.
     */
    public boolean leftToRight = false;

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public AutoPollTask autoPollTask = new AutoPollTask(this);

    public void start() {
        if (running) {
            // Stopping first removes any queued task, so calling start twice does not leave two
            // tasks reposting each other at double speed.
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (running) {
                    stop();
                }
                break;
            default:
                break;
        }
        // The base handler still gets every event, so the user can drag the list by hand while
        // polling is paused.
        return super.onTouchEvent(e);
    }

    class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<AutoPollRecyclerView>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            // Each run reposts itself only while the view is alive and both flags hold; stop
            // clears running, so a run already in flight ends the chain.
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                if (leftToRight) {
                    recyclerView.scrollBy(-2, 2);
                } else {
                    recyclerView.scrollBy(2, 2);
                }
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    //滚动监听事件
    RecyclerView.OnScrollListener loadingMoreListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            KLog.e("newState = "+newState);
            //滑动停止时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (canScrollHorizontally(1)) {
                    ToastUtils.showLong("到顶了");
                } else if (canScrollHorizontally(-1)) {
                    ToastUtils.showLong("到达底部");
                }
            }
        }
    };


}
