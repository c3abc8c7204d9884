/*
 * Both public methods go through writeScaled. It reads the image size first, decodes with a
 * power-of-two sample size, scales exactly down to the side limit and compresses at quality 80
 * into the chosen format. getScaledImageFileWithMD5 writes to a uniquely named temp file, hashes
 * the result, and moves it to a name made of that hash. It deletes the temp file on every failure.
 * makeThumbnail writes directly under the image's own name in the thumbnail folder, replacing any
 * earlier thumbnail of that name.
 */
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image file helpers of the kit: scaled copies for sending and thumbnails for display.
 */
public class ImageUtil {

    /** Longest side of an image scaled for sending. */
    private static final int MAX_SEND_SIZE = 1280;
    /** Longest side of a thumbnail. */
    private static final int MAX_THUMB_SIZE = 350;

    public static boolean isGif(String extension) {
        // Case does not matter: "GIF" counts.
        return !TextUtils.isEmpty(extension) && extension.equalsIgnoreCase("gif");
    }

    /**
     * Writes a thumbnail of the image into the thumbnail folder under the image's file name and
     * returns it; null when the image cannot be decoded.
     */
    public static File makeThumbnail(File imageFile) {
        if (imageFile == null) {
            return null;
        }
        String thumbPath = StorageUtil.getWritePath(imageFile.getName(), StorageType.TYPE_THUMB_IMAGE);
        File thumb = new File(thumbPath);
        // The format follows the image's name, so a.png gives a PNG thumbnail and any unknown
        // extension gives JPEG.
        return writeScaled(imageFile, MAX_THUMB_SIZE, thumb, formatOf(imageFile.getName())) ? thumb : null;
    }

    /**
     * Scales the image down to at most 1280 pixels on its longest side, names the result after its
     * MD5 with the given extension and stores it in the image folder. Returns null when the image
     * cannot be decoded or written.
     */
    public static File getScaledImageFileWithMD5(File imageFile, String extension) {
        if (imageFile == null || !imageFile.isFile()) {
            return null;
        }
        // With no extension the result is written as JPEG and named .jpg.
        String ext = TextUtils.isEmpty(extension) ? "jpg" : extension;
        // nanoTime keeps concurrent temp files apart until the final MD5 name is known.
        File temp = new File(StorageUtil.getWritePath("scaled_" + System.nanoTime() + "." + ext, StorageType.TYPE_IMAGE));
        // The "x." prefix lets formatOf read the extension as if it were a file name.
        if (!writeScaled(imageFile, MAX_SEND_SIZE, temp, formatOf("x." + ext))) {
            temp.delete();
            return null;
        }
        // The hash is of the scaled output, so identical results end up at the same file name.
        String md5 = MD5.getStreamMD5(temp.getAbsolutePath());
        if (md5 == null) {
            temp.delete();
            return null;
        }
        String target = StorageUtil.getWritePath(md5 + "." + ext, StorageType.TYPE_IMAGE);
        if (!AttachmentStore.move(temp.getAbsolutePath(), target)) {
            temp.delete();
            return null;
        }
        return new File(target);
    }

    private static boolean writeScaled(File source, int maxSide, File target, Bitmap.CompressFormat format) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the size, without pixels, so a huge image costs no memory here.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        // An undecodable file leaves the size at 0 or -1 and fails here.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        int sample = 1;
        // Doubles while halving again would stay at or above maxSide. For 5000 by 3000 with 1280:
        // 5000/2 = 2500 passes and 5000/4 = 1250 does not, so sample is 2.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return false;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Continuing the example, the decoded 2500 by 1500 gets scale 1280/2500 = 0.512 and
        // becomes 1280 by 768. Images already small enough are kept at scale 1.
        float scale = Math.min(1f, (float) maxSide / Math.max(w, h));
        Bitmap scaled = scale < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true)
                : bitmap;
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(target)) {
            // Quality 80 applies to JPEG and WEBP; PNG is lossless and ignores it.
            return scaled.compress(format, 80, out);
        } catch (IOException e) {
            return false;
        } finally {
            // Both bitmaps are freed even when compress throws; a scaled copy is freed only when
            // one was made, so the same bitmap is never recycled twice.
            if (scaled != bitmap) {
                scaled.recycle();
            }
            bitmap.recycle();
        }
    }

    /** The compress format for a file name's extension: PNG, WEBP, else JPEG. */
    private static Bitmap.CompressFormat formatOf(String name) {
        // Only the ending is checked, so "photo.PNG" and "x.png" both give PNG.
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        }
        if (lower.endsWith(".webp")) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }
}
