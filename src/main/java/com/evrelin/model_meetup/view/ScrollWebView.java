/*
 * Extends BridgeWebView so that, on each touch event, it decides whether the parent ViewGroup from
 * setParentView may intercept the gesture. onTouchEvent records the raw Y of ACTION_DOWN, then
 * runs the callback before the WebView handles the event. setParentView must be called before any
 * touch arrives, because the callback dereferences parentView.
 */
package com.evrelin.model_meetup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.github.lzyzsd.jsbridge.BridgeWebView;

//专门用来滑动反弹的WebView
public class ScrollWebView extends BridgeWebView {


    /**
     * Raw screen Y of the last ACTION_DOWN, the baseline that isMoveUp compares against.
     */
    private int downY = 0;

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollWebView(Context context) {
        super(context);
    }

    /**
     * 根据WebView当前能否继续滚动以及手指移动方向，决定是否允许父控件拦截触摸事件；
     * ACTION_UP时恢复父控件的拦截。
     */
    Callback callback = new Callback() {

        @Override
        public void callback(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                parentView.requestDisallowInterceptTouchEvent(false);
                Log.e("MotionEvent", "ACTION_UP 事件传递给父控件");
            } else {
                // 当前WebView的滑动状态
                boolean isTop = ScrollWebView.this.canScrollVertically(-1);//是否还能向上滚动
                // canScrollVertically(-1) is false once the content is at its top, so !isTop means
                // the page is already scrolled to the top.
                boolean isBottom = ScrollWebView.this.canScrollVertically(1);//是否还能向下滚动
                if (!isTop) {//已经到最顶部
                    // Example: down at raw Y 500 and a move at 560 gives 560 > 500, so the parent
                    // may take the drag; a move at 500 or above keeps it in the WebView.
                    if (isMoveUp(event)) {
                        //手指相对按下位置向下移动,交给父控件
                        parentView.requestDisallowInterceptTouchEvent(false);
                    } else {
                        parentView.requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    // All three branches below request true, so whenever the page is not at its
                    // top the parent cannot intercept, whatever the bottom state or direction.
                    if (!isBottom) {
                        if (!isMoveUp(event)) {
                            parentView.requestDisallowInterceptTouchEvent(true);
                        } else {
                            parentView.requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        parentView.requestDisallowInterceptTouchEvent(true);
                    }

                }
            }
        }
    };

    public interface Callback {
        void callback(View v, MotionEvent event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Recorded before the callback so the first comparison in a gesture uses this gesture's
        // down point.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = (int) event.getRawY();
        }
        // Runs before super.onTouchEvent, so the parent's permission is set before the WebView
        // handles the event.
        callback.callback(this, event);
        return super.onTouchEvent(event);
    }


    /**
     * Raw screen coordinates are used, so scrolling the page does not shift the comparison; a
     * touch at exactly downY gives false.
     */
    public boolean isMoveUp(MotionEvent event) {
        // 当前触点是否位于按下位置的下方
        int eventY = (int) event.getRawY();
        return eventY > downY;
    }


    private ViewGroup parentView;

    public void setParentView(ViewGroup vg) {
        parentView = vg;
    }
}
