/*
 * Static holder of process-wide values. Nothing here is persisted, so after a process restart
 * every field is back at its default until whoever restores it sets it again. The string setters
 * turn null into an empty string, which keeps the getters from ever returning null.
 */
package com.evrelin.lib_common.global;

import android.app.Application;
import android.net.Uri;

import com.evrelin.lib_common.utils.Utils;

/**
 * What the whole app shares in memory: the application, the login state (token, IM token and
 * account, restored by the splash screen and set again after login), the User-Agent, the link the
 * app was opened with, the last known location and a few flags. The Application calls
 * {@link #init(Application)} first thing in onCreate. The strings start empty, never null, so they
 * can go into headers and comparisons as they are.
 */
public class AppGlobals {

    private static String token = "";
    private static String imToken = "";
    private static String account = "";
    private static String avatar = "";
    private static String UA = "";
    /**
     * Unlike the strings, this may be null: it starts null and setUri stores null as given.
     */
    private static Uri uri;

    /** Last known position of the device, read when a meetup is published. */
    public static double latitude;
    /**
     * Both coordinates read 0.0 until something writes them, and a reader cannot tell that apart
     * from a real zero position.
     */
    public static double longitude;

    /** Set once the user refused location on a web page, so the page is not asked again. */
    public static boolean isRejectLbs;

    /** The server's answer whether the user has an intersection circle (1 = yes). */
    public static int isHasIntersection;

    /** Keeps the application; lib_common's Utils holds it. */
    public static void init(Application application) {
        Utils.init(application);
    }

    /**
     * The application. Before init() ran it is looked up from the running process (Utils.getApp),
     * so early callers still get it.
     */
    public static Application getContext() {
        return Utils.getApp();
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        // Example: after setToken(null), getToken() returns an empty string, not null.
        AppGlobals.token = token == null ? "" : token;
    }

    public static void setImToken(String imToken) {
        AppGlobals.imToken = imToken == null ? "" : imToken;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        AppGlobals.account = account == null ? "" : account;
    }

    public static void setAvatar(String avatar) {
        AppGlobals.avatar = avatar == null ? "" : avatar;
    }

    public static String getUA() {
        return UA;
    }

    public static void setUA(String ua) {
        UA = ua == null ? "" : ua;
    }

    public static void setUri(Uri uri) {
        AppGlobals.uri = uri;
    }
}
