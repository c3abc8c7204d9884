/*
 * Stand-in for the Umeng common SDK's UMConfigure (the served com.umeng.umsdk:common is not on the
 * build: it has native parts). Nothing is sent anywhere, so there is nothing to configure: the
 * calls record nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    /**
     * Does nothing here; in the Umeng SDK this starts the SDK with the app key and channel.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
