/*
 * Each getter and setter opens the private preference file through the application from
 * AppGlobals, so it works once that context is available. The toggles default to on when never
 * written, except the team-notice flag, which defaults to off. The status-bar config is stored as
 * a saved flag plus its ring and vibrate values. The flag lets getStatusConfig tell a config that
 * was never stored from one stored with both values off.
 */
package com.evrelin.lib_common.im.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrelin.lib_common.global.AppGlobals;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's IM message settings, kept in SharedPreferences: whether notifications are on, ring
 * and vibrate, the status-bar notification config, and whether team-info change notices are
 * hidden.
 */
public class UserPreferences {

    /**
     * Renaming this file or any key below leaves the stored settings unread, and the defaults come
     * back.
     */
    private static final String FILE = "nim_user_preferences";

    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_RING_TOGGLE = "ring_toggle";
    private static final String KEY_VIBRATE_TOGGLE = "vibrate_toggle";
    private static final String KEY_MSG_IGNORE = "msg_ignore";
    private static final String KEY_STATUS_CONFIG_SAVED = "status_config_saved";
    private static final String KEY_STATUS_CONFIG_RING = "status_config_ring";
    private static final String KEY_STATUS_CONFIG_VIBRATE = "status_config_vibrate";

    public static boolean getNotificationToggle() {
        return sp().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static void setNotificationToggle(boolean on) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        sp().edit().putBoolean(KEY_NOTIFICATION_TOGGLE, on).apply();
    }

    public static boolean getRingToggle() {
        return sp().getBoolean(KEY_RING_TOGGLE, true);
    }

    public static void setRingToggle(boolean on) {
        sp().edit().putBoolean(KEY_RING_TOGGLE, on).apply();
    }

    public static boolean getVibrateToggle() {
        return sp().getBoolean(KEY_VIBRATE_TOGGLE, true);
    }

    public static void setVibrateToggle(boolean on) {
        sp().edit().putBoolean(KEY_VIBRATE_TOGGLE, on).apply();
    }

    /** Whether notices about changed team info are left out of the chat. Off unless stored. */
    public static boolean getMsgIgnore() {
        return sp().getBoolean(KEY_MSG_IGNORE, false);
    }

    /** The stored status-bar config, or null when none was stored yet. */
    public static StatusBarNotificationConfig getStatusConfig() {
        SharedPreferences sp = sp();
        // Without the flag nothing was stored, so null is returned instead of an object built from
        // defaults.
        if (!sp.getBoolean(KEY_STATUS_CONFIG_SAVED, false)) {
            return null;
        }
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = sp.getBoolean(KEY_STATUS_CONFIG_RING, true);
        config.vibrate = sp.getBoolean(KEY_STATUS_CONFIG_VIBRATE, true);
        return config;
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        if (config == null) {
            // A null config leaves whatever was stored before untouched.
            return;
        }
        // All three values go in one edit, so the saved flag is never written without them.
        // Example: ring false and vibrate true stored here come back from getStatusConfig as the
        // same pair.
        sp().edit()
                .putBoolean(KEY_STATUS_CONFIG_SAVED, true)
                .putBoolean(KEY_STATUS_CONFIG_RING, config.ring)
                .putBoolean(KEY_STATUS_CONFIG_VIBRATE, config.vibrate)
                .apply();
    }

    private static SharedPreferences sp() {
        return AppGlobals.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
