/*
 * Turns a view or a drawable into a bitmap and hands it to saveBitmap. saveBitmap writes a
 * quality-100 JPEG into the app's external pictures folder under know/share, offers the file to
 * the MediaStore gallery and then calls the listener. All createSharePic methods take this path on
 * the calling thread, so the calls that draw views belong on the UI thread. A file with the same
 * name is overwritten.
 */
package com.evrelin.lib_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Pictures for sharing: draws a view or a drawable into a bitmap, and saves such a picture as a
 * JPEG under the app's pictures folder (know/share) with a copy in the system gallery.
 */
public class ShareDownloadPicUtils {

    /**
     * Gets the result of one save; when a listener is given, exactly one of its methods is called
     * per save.
     */
    public interface SavePicListener {
        void onSuccess();

        void onFailure();
    }

    /** Saves what the view shows now. */
    public static void createSharePicOne(Context context, String fileName, View view, SavePicListener listener) {
        saveBitmap(context, viewConversionBitmap(view), fileName, listener);
    }

    /** Saves what the view (a QR card) shows now. */
    public static void createSharePicQr(Context context, String fileName, View view, SavePicListener listener) {
        saveBitmap(context, getViewBitmap(view), fileName, listener);
    }

    /** Saves a drawable picture. */
    public static void createSharePicQr(Context context, String fileName, Drawable drawable, SavePicListener listener) {
        saveBitmap(context, drawableToBitamp(drawable), fileName, listener);
    }

    /**
     * Draws the view on white at its laid-out size. A view that was never laid out is measured
     * to its wished size first.
     */
    public static Bitmap viewConversionBitmap(View view) {
        return viewConversionBitmap(view, Color.WHITE);
    }

    /** Draws the view on the given background colour (white for 0). */
    public static Bitmap viewConversionBitmap(View view, int backgroundColor) {
        int w = view.getWidth();
        int h = view.getHeight();
        // A width or height of 0 means the view has not been laid out, for example inflated but
        // never attached.
        if (w <= 0 || h <= 0) {
            // UNSPECIFIED lets the view choose its own size. The max with 1 keeps createBitmap
            // from getting a zero side, which it rejects.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            w = Math.max(1, view.getMeasuredWidth());
            h = Math.max(1, view.getMeasuredHeight());
            // Laying out at 0,0 gives the measured size to getWidth and getHeight, so draw fills
            // the bitmap.
            view.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 0 is fully transparent, and it is replaced by white because the saved JPEG has no alpha
        // channel.
        canvas.drawColor(backgroundColor == 0 ? Color.WHITE : backgroundColor);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap getViewBitmap(View view) {
        return viewConversionBitmap(view);
    }

    public static Bitmap drawableToBitamp(Drawable drawable) {
        // The drawable's own bitmap is returned, not a copy, so no new bitmap is allocated.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as a ColorDrawable, report -1. The max with 1
        // then gives a 1 by 1 bitmap.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private static void saveBitmap(Context context, Bitmap bitmap, String fileName, SavePicListener listener) {
        // getExternalFilesDir is app-specific storage, so this write needs no storage permission.
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "know/share");
        File file = new File(dir, fileName);
        boolean saved;
        try {
            // mkdirs can fail without throwing. The throw sends that case down the same failure
            // path as a write error.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IllegalStateException("cannot create " + dir);
            }
            // try-with-resources closes the stream even when compress throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            saved = true;
        } catch (Exception e) {
            saved = false;
        }
        if (saved) {
            try {
                // Runs only after a successful write and copies the file into the gallery with
                // fileName as its title. A failure here does not turn the result into onFailure.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (Exception ignored) {
                // The picture is kept in the app's folder even when the gallery refuses the copy.
            }
        }
        // The listener hears only about the write to the app folder.
        if (listener != null) {
            if (saved) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }
    }
}
