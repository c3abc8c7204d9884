/*
 * Splits names taken from slash-separated paths.
 */
package com.netease.nim.uikit.common.util.file;

import android.text.TextUtils;

/**
 * File name helpers of the kit.
 */
public class FileUtil {

    /** The extension after the last dot of the name, without the dot; "" when there is none. */
    public static String getExtensionName(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return "";
        }
        // Only the file name is searched, so dots in folder names do not count: "a.b/c" gives "".
        String name = getFileNameFromPath(filename);
        int dot = name.lastIndexOf('.');
        // A trailing dot gives "" ("x." gives ""), while ".gif" gives "gif".
        return dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : "";
    }

    /** The part of the path after the last '/'. */
    public static String getFileNameFromPath(String filepath) {
        if (TextUtils.isEmpty(filepath)) {
            return "";
        }
        int slash = filepath.lastIndexOf('/');
        // With no slash the whole path is the name.
        return slash >= 0 ? filepath.substring(slash + 1) : filepath;
    }
}
