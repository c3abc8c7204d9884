/*
 * Keeps the parent from intercepting for as long as a gesture is on this field and its text can
 * scroll, then lets the parent intercept again when the gesture ends.
 */
package com.evrelin.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A multi-line input that scrolls its own text inside a scrolling page: while the finger is on it
 * and its text can scroll, the page is asked not to take the gesture.
 */
public class ScrollEditTextView extends AppCompatEditText {

    public ScrollEditTextView(Context context) {
        super(context);
    }

    public ScrollEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Text that fits without scrolling leaves the parent free to scroll the page.
        boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
        if (canScroll && getParent() != null) {
            int action = event.getActionMasked();
            // Every event except UP and CANCEL asks the parent not to intercept; the gesture's end
            // turns that request off again.
            getParent().requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
