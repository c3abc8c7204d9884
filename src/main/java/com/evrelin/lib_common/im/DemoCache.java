/*
 * Static state only. The account starts null, and clear() returns it to null while leaving the
 * notification settings in place.
 */
package com.evrelin.lib_common.im;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The IM session held in memory: the logged-in IM account (empty means logged out) and the default
 * status-bar notification settings used until the user stores their own.
 */
public class DemoCache {

    private static String account;

    private static StatusBarNotificationConfig notificationConfig;

    public static void clear() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /** The default notification settings: ring and vibrate on. */
    public static StatusBarNotificationConfig getNotificationConfig() {
        // Built on the first request and then reused, so a caller that changes the returned object
        // changes it for every later caller in the process.
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
            notificationConfig.ring = true;
            notificationConfig.vibrate = true;
        }
        return notificationConfig;
    }
}
