/*
 * Mutable progress record that DownloadService fills on every callback, stores by id and sends as
 * a broadcast extra. Until a setter runs, the numbers are 0 and the strings are null.
 */
package com.evrelin.lib_common.utils.download.bean;

import java.io.Serializable;

/**
 * State of a download as it is broadcast and kept in the download table: how many bytes are
 * written (downloadLocation) of how many (size), and the DownloadStatus.
 */
public class FileInfo implements Serializable {
    /**
     * The service sets this to the download address, so it is also the key of the one table row
     * per address.
     */
    private String id;
    private String downloadUrl;
    private String filePath;
    private long size;
    /**
     * Bytes written so far. On completion the service sets it to the file's length on disk.
     */
    private long downloadLocation;
    /**
     * Holds a DownloadStatus constant; the service sets WAIT at first, then PREPARE, LOADING,
     * PAUSE, COMPLETE or FAIL.
     */
    private int downloadStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDownloadLocation() {
        return downloadLocation;
    }

    public void setDownloadLocation(long downloadLocation) {
        this.downloadLocation = downloadLocation;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
