/*
 * Pairs a start or pause order with the download it applies to; the service reads a list of these
 * from its intent.
 */
package com.evrelin.lib_common.utils.download.bean;

import java.io.Serializable;

/**
 * One order for the download service: start or pause (InnerConstant.Request) a download.
 */
public class RequestInfo implements Serializable {
    /**
     * Only the value InnerConstant.Request.pause is checked; the service treats every other value
     * as start.
     */
    private int dictate;
    /**
     * The service skips a request whose DownloadInfo is null.
     */
    private DownloadInfo downloadInfo;

    public int getDictate() {
        return dictate;
    }

    public void setDictate(int dictate) {
        this.dictate = dictate;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}
