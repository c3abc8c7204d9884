/*
 * Lazily created shared holder for a path, an origin address and a url string. Setting the path to
 * "/message/splash" copies the stored origin address into url, using "" when there is none;
 * resetUrl clears url to null.
 */
package com.evrelin.lib_router.core;

import android.text.TextUtils;

/**
 * Uri here is a type parameter of the class, not android.net.Uri; getInstance returns the raw
 * type, so originUri is handled as a plain Object.
 */
public class GlobalData<Uri> {
    private String url;
    private String path;
    private Uri originUri;

    public String getUrl() {
        return url;
    }

    public void resetUrl() {
        this.url = null;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        // setOriginUri must be called before setPath for url to capture that address; set the
        // other way round, url becomes "" or an earlier origin.
        if (TextUtils.equals("/message/splash", path)) {
            url = originUri == null ? "" : originUri.toString();
        }
    }

    public Uri getOriginUri() {
        return originUri;
    }

    public void setOriginUri(Uri originUri) {
        this.originUri = originUri;
    }

    private GlobalData() {
    }

    private static GlobalData instance;

    /**
     * The instance is created on the first call and the same object is returned afterwards.
     */
    public static GlobalData getInstance() {
        if (instance == null) {
            instance = new GlobalData<>();
        }
        return instance;
    }

}
