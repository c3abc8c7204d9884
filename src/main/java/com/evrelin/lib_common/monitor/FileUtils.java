/*
 * Resolves a named cache folder, preferring the external cache and falling back to the internal
 * one when getExternalCacheDir returns null.
 */
package com.evrelin.lib_common.monitor;

import android.content.Context;

import java.io.File;

/**
 * Folders for the monitor's files.
 */
public class FileUtils {

    /**
     * A folder of that name in the app's cache (the external cache when there is one), made when
     * missing; its path.
     */
    public static String getCacheFilePath(Context context, String dirName) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, dirName);
        // A folder that already exists is reused as it is.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
