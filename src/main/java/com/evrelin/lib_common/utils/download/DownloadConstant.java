/*
 * A single string constant, named as an Intent extra key for downloads.
 */
package com.evrelin.lib_common.utils.download;

public class DownloadConstant {

    public static final String EXTRA_INTENT_DOWNLOAD = "qyd_download_extra";

}
