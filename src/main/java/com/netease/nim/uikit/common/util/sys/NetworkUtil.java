/*
 * Answers whether the device currently has a usable network by asking ConnectivityManager for the
 * active network's state.
 */
package com.netease.nim.uikit.common.util.sys;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state helpers of the kit.
 */
public class NetworkUtil {

    /**
     * True when the device has an active network that is connected or connecting.
     */
    public static boolean isNetAvailable(Context context) {
        // Each missing piece (context, service, active network) yields false rather than an
        // exception.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Connecting counts as available, so a network still being set up returns true.
        return info != null && info.isConnectedOrConnecting();
    }
}
