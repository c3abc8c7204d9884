package com.evrelin.model_meetup.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Draws a view that is not on screen (an inflated share card) at a fixed pixel size onto a white
 * picture, writes it as a JPEG into a folder, adds it to the gallery and tells the listener the
 * file's path (or that it failed). The listener is called on the main thread.
 */
public class SharePicCreateView {
    private final Context context;
    private final View rootView;
    private final int width;
    private final int height;
    private Listener listener;

    public SharePicCreateView(Context context, View rootView, int width, int height) {
        this.context = context;
        this.rootView = rootView;
        this.width = width;
        this.height = height;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Lays the view out at the picture's size, draws it and saves it as dirPath/fileName. */
    public void startDraw(String dirPath, String fileName) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            rootView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            rootView.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            rootView.draw(canvas);

            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
            } catch (Exception ignored) {
                // The file is written; only the gallery copy is missing.
            }
            String path = file.getAbsolutePath();
            main.post(() -> {
                if (listener != null) {
                    listener.onSuccess(path);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            main.post(() -> {
                if (listener != null) {
                    listener.onFail();
                }
            });
        }
    }

    public interface Listener {
        void onSuccess(String path);

        void onFail();
    }
}
