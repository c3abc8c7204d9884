/*
 * Holds an immutable download order: all four fields are set once in the constructor and never
 * changed. It is Serializable so it can travel inside a RequestInfo in the service's intent extra.
 */
package com.evrelin.lib_common.utils.download.bean;

import java.io.File;
import java.io.Serializable;

/**
 * What to download: the address, the file to write, the broadcast action the progress is sent
 * with, and the expected size in bytes.
 */
public class DownloadInfo implements Serializable {
    private String url;
    private File file;
    private String action;
    private long size;

    public DownloadInfo(String url, File file, String action, long size) {
        this.url = url;
        this.file = file;
        this.action = action;
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public String getAction() {
        return action;
    }

    /**
     * Only a first guess for FileInfo's size; the service replaces it once the downloader reports
     * a positive total.
     */
    public long getSize() {
        return size;
    }
}
