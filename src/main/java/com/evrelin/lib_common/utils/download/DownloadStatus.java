/*
 * Integer codes for a download's state, from waiting and preparing through loading or paused to
 * complete or failed.
 */
package com.evrelin.lib_common.utils.download;

public class DownloadStatus {

    public static final int WAIT = 42;

    public static final int PREPARE = 43;

    public static final int LOADING = 44;

    public static final int PAUSE = 45;

    public static final int COMPLETE = 46;

    public static final int FAIL = 47;
}
