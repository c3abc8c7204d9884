/*
 * Copies files byte for byte and registers videos with Android's media store. Both methods report
 * problems by returning false. Failures from streams or from the content resolver are logged
 * through KLog and are not thrown.
 */
package me.goldze.mvvmhabit.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File copies and the system album. */
public final class FileHelper {

    private FileHelper() {
    }

    /** Copies a file, making the target's folders; false if it could not be copied. */
    public static boolean copyFile(String fromPath, String toPath) {
        File from = new File(fromPath);
        File to = new File(toPath);
        // Directories and missing sources are rejected before anything is created at the target.
        if (!from.isFile()) {
            return false;
        }
        File dir = to.getParentFile();
        // Creates missing parent folders. An existing folder is left alone, and a failed mkdirs
        // stops the copy.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        // try-with-resources closes both streams whether the loop finishes or throws. An existing
        // target file is overwritten.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the file. Only the n bytes it filled are written, so a
            // last chunk of 100 bytes writes 100 bytes, not 8192.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            KLog.e("FileHelper", "copy " + fromPath + " -> " + toPath + " failed: " + e);
            return false;
        }
    }

    /**
     * Adds a video file to the media store so the gallery lists it, and tells the media scanner.
     * False if the file is missing or the store did not take it.
     */
    public static boolean saveVideoToSystemAlbum(String videoPath, Context context) {
        File file = new File(videoPath);
        if (!file.isFile()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.SIZE, file.length());
        // The store takes seconds, so 5250 ms becomes 5 s.
        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        Uri uri;
        try {
            uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            KLog.e("FileHelper", "media store refused " + videoPath + ": " + e);
            return false;
        }
        if (uri == null) {
            return false;
        }
        // Reached only after the insert has returned a URI.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
