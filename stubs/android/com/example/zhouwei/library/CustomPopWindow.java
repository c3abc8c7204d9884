/*
 * Stand-in for CustomPopWindow (com.example.zhouwei.library, pinguo-zhouwei/CustomPopwindow), which no
 * registry serves: a builder over android.widget.PopupWindow. It sets the content view, size, focus,
 * outside touch, animation style and dismiss listener, can dim the host window while showing
 * (enableBackgroundDark + setBgDarkAlpha) and shows with showAsDropDown/showAtLocation; closing is
 * dissmiss() (sic, as the callers spell it).
 */
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow implements PopupWindow.OnDismissListener {
    private final Context mContext;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusable = true;
    private boolean mOutsideTouchable = true;
    private boolean mClippingEnable = true;
    private int mAnimationStyle = -1;
    private boolean mBackgroundDark;
    private float mBgDarkAlpha = 0.7f;
    private boolean mOutsideTouchDismiss = true;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;
    private Window mDimmedWindow;
    private float mWindowAlphaBefore = 1f;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        dimBackground();
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        dimBackground();
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        dimBackground();
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /** Closes the popup (the name keeps the callers' spelling). */
    public void dissmiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        restoreBackground();
        if (mOnDismissListener != null) mOnDismissListener.onDismiss();
    }

    private PopupWindow build() {
        // Throws without a content view, whereas the library's builder can also inflate one from a
        // layout id.
        if (mContentView == null) throw new IllegalStateException("CustomPopWindow needs a content view");
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        if (mAnimationStyle != -1) mPopupWindow.setAnimationStyle(mAnimationStyle);
        mPopupWindow.setClippingEnabled(mClippingEnable);
        mPopupWindow.setFocusable(mFocusable);
        if (mOutsideTouchDismiss) {
            // A background is what lets a PopupWindow see and act on outside touches.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        } else {
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setBackgroundDrawable(null);
            // Unlike the library's class, no back-key listener on the content view closes the
            // popup in this mode.
            mPopupWindow.setTouchInterceptor((v, event) -> {
                int x = (int) event.getX(), y = (int) event.getY();
                boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE
                        || (event.getAction() == MotionEvent.ACTION_DOWN
                        && (x < 0 || x >= mContentView.getWidth() || y < 0 || y >= mContentView.getHeight()));
                return outside; // swallow touches outside the content instead of closing
            });
        }
        mPopupWindow.setOnDismissListener(this);
        return mPopupWindow;
    }

    private void dimBackground() {
        if (!mBackgroundDark) return;
        Activity activity = findActivity(mContext);
        if (activity == null || activity.getWindow() == null) return;
        mDimmedWindow = activity.getWindow();
        WindowManager.LayoutParams params = mDimmedWindow.getAttributes();
        mWindowAlphaBefore = params.alpha;
        // Alpha is used as given, whereas the library's class falls back to 0.7 when it is not
        // strictly between 0 and 1.
        params.alpha = mBgDarkAlpha;
        mDimmedWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mDimmedWindow.setAttributes(params);
    }

    private void restoreBackground() {
        if (mDimmedWindow == null) return;
        WindowManager.LayoutParams params = mDimmedWindow.getAttributes();
        // Puts back the alpha read before dimming, whereas the library's class sets it back to 1.
        params.alpha = mWindowAlphaBefore;
        mDimmedWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mDimmedWindow.setAttributes(params);
        mDimmedWindow = null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow mPop;

        public PopupWindowBuilder(Context context) {
            mPop = new CustomPopWindow(context);
        }

        public PopupWindowBuilder size(int width, int height) {
            mPop.mWidth = width;
            mPop.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mPop.mFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            mPop.mContentView = view;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            mPop.mOutsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mPop.mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder setClippingEnable(boolean enable) {
            mPop.mClippingEnable = enable;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            mPop.mOnDismissListener = listener;
            return this;
        }

        /** Dims the host activity's window while the popup shows. */
        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mPop.mBackgroundDark = dark;
            return this;
        }

        /** Window alpha used while dimmed, 0..1. */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mPop.mBgDarkAlpha = alpha;
            return this;
        }

        /** Whether a touch outside the content closes the popup. */
        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            mPop.mOutsideTouchDismiss = dismiss;
            return this;
        }

        public CustomPopWindow create() {
            mPop.build();
            return mPop;
        }
    }
}
