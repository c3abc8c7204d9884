/*
 * Stand-in for TextBannerView (com.superluo.textbannerlibrary, superluo), which no registry serves: a
 * one-line text ticker. setDatas gives the lines; while started (startViewAnimator) it slides to the
 * next line every 3 s, wrapping around; a tap reports the line on show and its position.
 */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.superluo.textbannerlibrary.interfaces.ITextBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends RelativeLayout {
    private static final long INTERVAL_MS = 3000;
    private static final long ANIM_MS = 300;

    private final ViewFlipper mFlipper;
    private final List<String> mDatas = new ArrayList<>();
    private ITextBannerItemClickListener mListener;
    private boolean mStarted;
    private boolean mDetached = true;

    private final Runnable mAdvance = new Runnable() {
        @Override
        public void run() {
            if (!mStarted || mDatas.size() < 2) return;
            mFlipper.showNext();
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    /**
     * The XML attributes are not read, so interval, text size, colour, gravity and animation stay
     * fixed; the library's TextBannerView takes these from its styleable attributes.
     */
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFlipper = new ViewFlipper(context);
        mFlipper.setInAnimation(slide(1f, 0f));
        mFlipper.setOutAnimation(slide(0f, -1f));
        addView(mFlipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFlipper.setOnClickListener(v -> {
            int position = mFlipper.getDisplayedChild();
            if (mListener != null && position >= 0 && position < mDatas.size()) {
                mListener.onItemClick(mDatas.get(position), position);
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, fromY,
                Animation.RELATIVE_TO_PARENT, toY);
        anim.setDuration(ANIM_MS);
        return anim;
    }

    /** The lines to show, first one at once. */
    public void setDatas(List<String> datas) {
        mDatas.clear();
        if (datas != null) mDatas.addAll(datas);
        mFlipper.removeAllViews();
        for (String line : mDatas) {
            TextView tv = new TextView(getContext());
            tv.setText(line);
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(0xFF636B79);
            mFlipper.addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        restartTimer();
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }

    /** Starts cycling through the lines. */
    public void startViewAnimator() {
        mStarted = true;
        restartTimer();
    }

    /** Stops cycling; the current line stays. */
    public void stopViewAnimator() {
        mStarted = false;
        removeCallbacks(mAdvance);
    }

    private void restartTimer() {
        removeCallbacks(mAdvance);
        if (mStarted && !mDetached && mDatas.size() > 1) postDelayed(mAdvance, INTERVAL_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mDetached = false;
        restartTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        mDetached = true;
        removeCallbacks(mAdvance);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) restartTimer();
        else removeCallbacks(mAdvance);
    }
}
