/*
 * Holds the newest version's code, description, download address and open status. versionCode and
 * openStatus are plain ints defaulting to 0, so an unset bean reports version 0. Values are kept
 * as given, and any comparison with the installed version is left to the caller.
 */
package com.evrelin.lib_common.bean.mine;

import java.io.Serializable;

/**
 * The newest version of the app.
 */
public class CheckVersionUpgradeBean implements Serializable {
    private int versionCode;
    private String description;
    private String downloadUrl;
    private int openStatus;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

}
