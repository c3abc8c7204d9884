/*
 * Makes image file names from the current time.
 */
package me.goldze.mvvmhabit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Names for image files. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** A file name (without extension) from the current time, e.g. IMG_20240131_154502_123. */
    public static String getPhotoFileName() {
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe. Two
        // calls within the same millisecond return the same name.
        return new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
