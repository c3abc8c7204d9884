/*
 * Stand-in for SmartGuide's SmartUtils (aiven.guide.view.util, aiven163/SmartGuideView), which no
 * registry serves: dp to px.
 */
package aiven.guide.view.util;

import android.content.Context;

public final class SmartUtils {
    private SmartUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
