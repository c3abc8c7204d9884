package com.evrelin.lib_common.global;

import android.net.Uri;

import java.util.Locale;

/**
 * Where the app finds its backend and its web pages. The host is a setting: the system property
 * "renshi.host" when it is set (the start command and the tests point it at the backend running on
 * this machine), otherwise http://127.0.0.1:8090/. The web pages are served by the same backend
 * under h5/.
 * <p>
 * The login screen has a hidden switch that stores MMKV "APP_IS_DEBUG" (test or production
 * environment) and restarts the app; both environments are this one host here, so the switch does
 * not change the address.
 */
public class KnowConfig {

    /** Base URL of the backend; always ends with "/", as Retrofit requires. */
    public static final String Host = host();

    /** Base of the web pages, without a trailing "/": callers append "/path?query". */
    public static final String H5_HOST = Host + "h5";

    /** Web page for publishing a meetup. */
    public static final String PUBLISH_ACTIVITY_URL = H5_HOST + "/publishActivity";
    /** Web page explaining friend labels. */
    public static final String TAG_URL = H5_HOST + "/tag";
    /** The user's published meetups. */
    public static final String MY_ISSUE_URL = H5_HOST + "/myIssue";
    /** The meetups the user signed up for. */
    public static final String MY_SIGNED_URL = H5_HOST + "/mySigned";
    /** The meetups the user collected. */
    public static final String MY_COLLECTED_URL = H5_HOST + "/myCollected";
    /** The user's tickets. */
    public static final String MINE_TICKETS_URL = H5_HOST + "/mineTickets";
    /** The user agreement. */
    public static final String UserProtocal = H5_HOST + "/userProtocol";
    /** The privacy policy. */
    public static final String Privacy = H5_HOST + "/privacy";

    /**
     * True when the link's host is the host of H5_HOST or a subdomain of it, ignoring case, as the QR
     * scanner checks a link before it opens the web container.
     */
    public static boolean isH5Url(String url) {
        if (url == null) return false;
        String host = Uri.parse(url.trim()).getHost();
        String own = Uri.parse(H5_HOST).getHost();
        if (host == null || host.isEmpty() || own == null || own.isEmpty()) return false;
        String h = host.toLowerCase(Locale.ROOT);
        String d = own.toLowerCase(Locale.ROOT);
        return h.equals(d) || h.endsWith("." + d);
    }

    private static String host() {
        String h = System.getProperty("renshi.host");
        if (h == null || h.trim().isEmpty()) {
            h = "http://127.0.0.1:8090/";
        }
        h = h.trim();
        return h.endsWith("/") ? h : h + "/";
    }
}
