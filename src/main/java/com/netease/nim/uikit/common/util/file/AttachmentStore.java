/*
 * Copies a file with plain streams, and moves one by trying renameTo before falling back to that
 * copy and a delete. Both create a missing target folder and report failure by their return value,
 * not by exceptions.
 */
package com.netease.nim.uikit.common.util.file;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies and moves attachment files.
 */
public class AttachmentStore {

    /**
     * Copies the file, creating the target's folder; returns the number of bytes copied, or -1 when
     * the source is missing or the copy fails. Copying a file onto itself copies nothing.
     */
    public static long copy(String srcPath, String dstPath) {
        // Empty paths fail before any file is touched.
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(dstPath)) {
            return -1;
        }
        File src = new File(srcPath);
        if (!src.isFile()) {
            return -1;
        }
        File dst = new File(dstPath);
        // The same path is answered with the source length. Opening the output would otherwise
        // empty the very file being read.
        if (src.getAbsolutePath().equals(dst.getAbsolutePath())) {
            return src.length();
        }
        File parent = dst.getParentFile();
        // The result of mkdirs is not checked. If the folder cannot be made, opening the output
        // throws and the copy returns -1.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long total = 0;
        // try-with-resources closes both streams on success and on failure.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int n;
            // For example 20000 bytes copy as 8192, 8192 and 3616; read returns -1 at the end and
            // the loop stops.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                total += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        return total;
    }

    /**
     * Moves the file: a rename when possible, else a copy and delete. False when the source is
     * missing or the move fails.
     */
    public static boolean move(String srcPath, String dstPath) {
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(dstPath)) {
            return false;
        }
        File src = new File(srcPath);
        if (!src.isFile()) {
            return false;
        }
        File dst = new File(dstPath);
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // renameTo fails across file systems, for example between separate storage volumes, which
        // is when the copy is needed.
        if (src.renameTo(dst)) {
            return true;
        }
        if (copy(srcPath, dstPath) < 0) {
            return false;
        }
        // After a good copy the result depends on deleting the source; a failed delete returns
        // false with the copy already at the target.
        return src.delete();
    }
}
