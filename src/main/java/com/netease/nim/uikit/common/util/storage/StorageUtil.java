/*
 * Builds absolute paths for the kit's stored files by joining a root folder, the StorageType
 * folder name and the file name. Writers call getWritePath, which makes sure the folder exists.
 * Readers call getReadPath, which answers only for files already on disk. Both need
 * NimUIKit.getContext() to return a context.
 */
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;

/**
 * Paths of the kit's files: one folder per StorageType under the app's external files folder
 * (its internal files folder when there is no external storage).
 */
public class StorageUtil {

    private static String root() {
        Context context = NimUIKit.getContext();
        // getExternalFilesDir returns null when external storage is not available, so the internal
        // files folder is used instead.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        // The root ends in a slash, so a type folder such as "image/" appends directly to it,
        // giving <files folder>/nim/image/.
        return base.getAbsolutePath() + "/nim/";
    }

    /**
     * The full path for writing the named file of the type; the type's folder is created, the
     * file itself is not.
     */
    public static String getWritePath(String fileName, StorageType fileType) {
        File dir = new File(root() + fileType.getStoragePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Only the folder is ensured here; the caller creates the file at the returned path.
        return new File(dir, fileName).getAbsolutePath();
    }

    /** The full path of the named file of the type, or "" when there is no such file. */
    public static String getReadPath(String fileName, StorageType fileType) {
        // Null and empty names both give "", as does a name with no file behind it, so callers
        // test for the empty string rather than null.
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        File file = new File(root() + fileType.getStoragePath(), fileName);
        return file.exists() ? file.getAbsolutePath() : "";
    }
}
