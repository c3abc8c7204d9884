/*
 * Multiplies dp by the display density and adds 0.5 before truncating, so 1.5 dp at density 3
 * gives 4.5 + 0.5, which becomes 5 pixels.
 */
package com.evrelin.lib_common.widget.stackavatar;

import android.content.Context;

/**
 * dp to pixels for the stacked avatars and other views.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
