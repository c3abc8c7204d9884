/*
 * Reads the app's manifest meta-data through the package manager and returns device facts from
 * Build and the secure settings; the lookups that can fail return an empty string instead of
 * throwing.
 */
package com.evrelin.lib_common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Facts about the device and the installed app: manifest meta-data (e.g. the UMENG_CHANNEL),
 * Android version, brand, model and a device id.
 */
public class DeviceInfoUtil {

    /** The manifest meta-data value for the key, or "" when there is none. */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // meta.get returns the stored object, so non-text values are turned into text: integer
            // meta-data 100 comes back as "100". A missing key or bundle gives "".
            if (meta != null && meta.get(key) != null) {
                return String.valueOf(meta.get(key));
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getDeviceAndroidVersion() {
        // The user-visible version string, e.g. "13", not the API level.
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * An id of this device. Apps cannot read the IMEI on current Android versions, so the
     * ANDROID_ID stands for it; "" when none is known.
     */
    public static String getIMEI(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Null becomes "", so callers can append the id without a null check.
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
