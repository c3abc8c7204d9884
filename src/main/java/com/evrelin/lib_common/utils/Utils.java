/*
 * Holds app-wide static state for a shared library: the Application used for package lookups, a
 * cached version name and debug flag, and a gray-release override for the reported version. Call
 * init with the Application first; otherwise getApp falls back to a reflective lookup. buildParams
 * separately splits a URL query string into a map.
 */
package com.evrelin.lib_common.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 工具类
 */

public class Utils {
    public static boolean APP_IS_GRAY = false;
    public static String APP_GRAY_VERSION = "";

    /**
     * Throws so the class cannot be instantiated, even by reflection that bypasses the private
     * modifier.
     */
    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static Application sApplication;

    /**
     * 初始化工具类
     *
     * @param app 应用
     */
    public static void init(Application app) {
        Utils.sApplication = app;
    }

    /**
     * 获取Application
     *
     * @return ApplicationContext
     */
    public static Application getApp() {
        // Returns the cached Application if init was called. Otherwise it calls
        // ActivityThread.currentApplication() through reflection and caches the result. It throws
        // NullPointerException when that lookup fails or yields null.
        if (sApplication != null) return sApplication;
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, (Object[]) null);
            sApplication = application;
            if (application != null) return application;
        } catch (Exception e) {
            e.printStackTrace();
        }
        throw new NullPointerException("u should init first");
    }

    /**
     * 获取当前应用包名
     *
     * @return 包名
     */
    public static synchronized String getAppPackageName() {
        return getApp().getPackageName();
    }

    private static String versionName;

    /**
     * 获取应用的版本号
     *
     * @return version name
     */
    public static String getAppVersionName() {
        // When setAppGray has marked a gray build, the configured gray version string is returned
        // instead of the package's real version name.
        if (APP_IS_GRAY) {
            return APP_GRAY_VERSION;
        } else {
            return getAndroidVersionName();
        }
    }

    public static String getAndroidVersionName() {
        String packageName = getAppPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        // The version name is looked up once and cached in versionName. An empty cache triggers a
        // new lookup, and a missing package returns null without caching anything.
        if (TextUtils.isEmpty(versionName)) {
            try {
                PackageInfo pi = getApp().getPackageManager().getPackageInfo(packageName, 0);
                versionName = pi == null ? null : pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }
        return versionName;
    }

    /**
     * 获取版本号
     *
     * @param context context
     * @return version code
     */
    public static int getAppVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        int version = 0;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            version = pi == null ? 0 : pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取当前Channel
     *
     * @param context        context
     * @param defaultChannel 默认渠道
     */
    public static String getChannel(Context context, String defaultChannel) {
        if (isDebug()) {
            return defaultChannel;
        } else {
            return defaultChannel;
        }
    }
    //------------是否debug模式---------------
    /**
     * 判断当前应用程序是否是debug状态
     */
    private static String isAppDebug;

    public static boolean isDebug() {
        String packageName = getAppPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (TextUtils.isEmpty(isAppDebug)) {
            try {
                PackageManager pm = getApp().getPackageManager();
                ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
                // The cache holds "0" for a debuggable app and "1" otherwise, and empty means not
                // yet computed. A lookup failure leaves it empty, so the method returns false and
                // retries on the next call.
                isAppDebug = (ai != null && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) ? "0" : "1";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return TextUtils.equals("0", isAppDebug);
    }

    /**
     * 获取是否灰度包
     */
    public static boolean getAppIsGray() {
        return APP_IS_GRAY;
    }

    /**
     * 设置是否灰度包
     */
    public static void setAppGray(boolean isGray, String grayVersion) {
        // Both values are written together. getAppVersionName reads them on every call, so the
        // change takes effect immediately.
        APP_IS_GRAY = isGray;
        APP_GRAY_VERSION = grayVersion;
    }

    //拆分URL中的参数称为键值对放到map中。
    public static void buildParams(String strUrlParam, HashMap<String, String> params) {
        if (strUrlParam == null || "".equals(strUrlParam)) {
            return;
        }
        // One leading "?" or "&" is stripped. So "?a=1&b=2" and "a=1&b=2" give the same map {a=1,
        // b=2}.
        if (strUrlParam.startsWith("&") ||
                strUrlParam.startsWith("?")) {
            strUrlParam = strUrlParam.substring(1, strUrlParam.length());
        }

        String[] arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            // Pairs without "=" are skipped. For "a=b=c", the value is "b=c". Values are not
            // URL-decoded, and a repeated key keeps its last value.
            String[] arrSplitEqual = strSplit.split("[=]", 2);
            if (arrSplitEqual.length > 1) {
                params.put(arrSplitEqual[0], arrSplitEqual[1]);
            }
        }
    }
}
