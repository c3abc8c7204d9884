/*
 * Stand-in for ConsecutiveScroller's ConsecutiveScrollerLayout (com.donkingliang.consecutivescroller,
 * donkingliang), which no registry serves. It is a NestedScrollView whose children go into one vertical
 * LinearLayout, so they scroll one after another; a child with height match_parent gets the viewport's
 * height (so a ViewPager or RecyclerView inside has a real height and scrolls itself). Nested scrolling
 * is consecutive: moving content up first scrolls this layout to its end, then the inner view; moving
 * down scrolls the inner view back to its top first. Scroll changes are reported with a scroll state
 * (dragging, settling, idle). Sticky children are not supported: no child is ever pinned, so the
 * permanent-sticky listener is kept but never called, and the sticky offset is only stored.
 */
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import java.util.List;

/**
 * The library's layout is a ViewGroup that lays out and scrolls its children itself; this stub
 * extends NestedScrollView and wraps them in one LinearLayout column, so getChildCount and
 * getChildAt on it see only that column, not the caller's children.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final ContentLayout mContent;
    private int mViewportHeight;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mTouching;
    private int mStickyOffset;
    private OnScrollChangeListener mOnVerticalScrollChangeListener;
    private OnPermanentStickyChangeListener mOnPermanentStickyChangeListener;
    private final Runnable mIdleCheck = this::checkIdle;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContent = new ContentLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        super.addView(mContent, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // Children from layouts and code go into the content column.
    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    public void addView(View child, int index) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        addView(child, index, params != null ? params : new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mContent == null || child == mContent) {
            super.addView(child, index, params);
        } else {
            mContent.addView(child, index, params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mViewportHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // ---- consecutive nested scrolling ----

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type); // outer parents first
        int remaining = dy - consumed[1];
        if (remaining > 0 && canScrollVertically(1)) {
            int before = getScrollY();
            scrollBy(0, remaining);
            consumed[1] += getScrollY() - before;
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    // ---- scroll state and listener ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) mTouching = true;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
            postIdleCheck();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        mScrollState = mTouching ? SCROLL_STATE_DRAGGING : SCROLL_STATE_SETTLING;
        if (mOnVerticalScrollChangeListener != null && t != oldt) {
            mOnVerticalScrollChangeListener.onScrollChange(this, t, oldt, mScrollState);
        }
        postIdleCheck();
    }

    private void postIdleCheck() {
        removeCallbacks(mIdleCheck);
        postDelayed(mIdleCheck, 100);
    }

    private void checkIdle() {
        if (mTouching || mScrollState == SCROLL_STATE_IDLE) return;
        mScrollState = SCROLL_STATE_IDLE;
        if (mOnVerticalScrollChangeListener != null) {
            mOnVerticalScrollChangeListener.onScrollChange(this, getScrollY(), getScrollY(), mScrollState);
        }
    }

    // ---- scrolling to children ----

    /** Scrolls so the child (or a view inside it) sits at the top. */
    public void smoothScrollToChild(View child) {
        smoothScrollToChildWithOffset(child, 0);
    }

    /** Scrolls so the child (or a view inside it) sits offset px below the top. */
    public void smoothScrollToChildWithOffset(View child, int offset) {
        int top = 0;
        View v = child;
        while (v != null && v != mContent) {
            top += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) return;
        smoothScrollTo(0, Math.max(0, top - offset));
    }

    public void setStickyOffset(int offset) {
        mStickyOffset = offset;
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        mOnVerticalScrollChangeListener = listener;
    }

    public void setOnPermanentStickyChangeListener(OnPermanentStickyChangeListener listener) {
        mOnPermanentStickyChangeListener = listener;
    }

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    public interface OnPermanentStickyChangeListener {
        void onStickyChange(List<View> mCurrentStickyViews);
    }

    /** The content column; children whose height is match_parent get the viewport height. */
    private class ContentLayout extends LinearLayout {
        ContentLayout(Context context) {
            super(context);
        }

        @Override
        protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                               int parentHeightMeasureSpec, int heightUsed) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT && mViewportHeight > 0) {
                MarginLayoutParams mlp = (MarginLayoutParams) lp;
                int width = getChildMeasureSpec(parentWidthMeasureSpec,
                        getPaddingLeft() + getPaddingRight() + mlp.leftMargin + mlp.rightMargin + widthUsed, lp.width);
                int height = Math.max(0, mViewportHeight - mlp.topMargin - mlp.bottomMargin);
                child.measure(width, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed,
                        parentHeightMeasureSpec, heightUsed);
            }
        }
    }
}
