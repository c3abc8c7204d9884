/*
 * Converts density-independent sizes to pixels for the kit's views.
 */
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

/**
 * Screen size helpers of the kit.
 */
public class ScreenUtil {

    /**
     * Converts dp to whole pixels with the system display density, rounding to the nearest pixel.
     */
    public static int dip2px(float dipValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // and adding 0.5 gives 28 px.
        return (int) (dipValue * density + 0.5f);
    }
}
