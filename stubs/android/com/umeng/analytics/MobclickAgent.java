/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent (the served com.umeng.umsdk:common is not
 * on the build: it has native parts). Page statistics are not collected: the calls record nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    /**
     * Does nothing here; in the Umeng SDK this records the start of a page session.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
