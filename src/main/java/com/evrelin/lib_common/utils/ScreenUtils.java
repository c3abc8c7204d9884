/*
 * Converts between dp and pixels and reports the screen size, the status bar height and whether a
 * view is visible. Every density and size read goes through metrics(), which uses the app's
 * resources and falls back to the system's.
 */
package com.evrelin.lib_common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import com.evrelin.lib_common.global.AppGlobals;

/**
 * Screen sizes and unit conversion between dp and pixels.
 */
public class ScreenUtils {

    public static int dip2px(float dp) {
        // Adding 0.5 before the int cast rounds to nearest for non-negative values: 10 dp at
        // density 2.75 is 27.5, and 27.5 plus 0.5 truncates to 28 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dip2px(dp);
    }

    public static int px2dip(float px) {
        // The same rounding in reverse: 28 px at density 2.75 is about 10.18, which plus 0.5
        // truncates to 10 dp.
        return (int) (px / metrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return px2dip(px);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** Height of the status bar in pixels, 0 when the system names none. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimen, and the check turns that
        // into a height of 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Whether some part of the view is on the screen now. */
    public static boolean isVisible(View view) {
        // isShown is false when this view or any ancestor is not visible, or when the view is not
        // attached to a window.
        if (view == null || !view.isShown()) {
            return false;
        }
        // getLocalVisibleRect is false when the view is wholly clipped, for example scrolled out
        // of its parent.
        return view.getLocalVisibleRect(new Rect());
    }

    private static DisplayMetrics metrics() {
        try {
            return AppGlobals.getContext().getResources().getDisplayMetrics();
        } catch (RuntimeException noApplicationYet) {
            return Resources.getSystem().getDisplayMetrics();
        }
    }
}
