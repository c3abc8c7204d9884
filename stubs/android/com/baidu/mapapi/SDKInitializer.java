/*
 * Stand-in for the Baidu map SDK's SDKInitializer. The real call loads the SDK's native engine and
 * checks the app key; the stand-ins need neither, so initialize does nothing and nothing in the
 * stand-ins requires it to have been called.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
