/*
 * Stand-in for BGAQRCode's QRCodeView, the camera scanner view. The camera is a device, so this is
 * a plain view: startCamera/stopCamera, startSpot/startSpotAndShowRect/stopSpot and the flashlight
 * calls only track state. What the camera would see is handed in by the host with deliver(text)
 * (the device's part): while spotting, it stops spotting (as the library does after a hit, until
 * startSpot is called again) and reports the text to the delegate on the main thread.
 * decodeQRCode(path) really decodes a picture file (see ZXingView) and reports the text, or null
 * when nothing could be read, to the delegate's onScanQRCodeSuccess on the main thread.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /** Longest side a picture is scaled down to before decoding. */
    private static final int MAX_DECODE_SIDE = 1600;

    protected Delegate mDelegate;
    private boolean cameraOpen, spotting, rectShown, flashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        closeFlashlight();
        cameraOpen = false;
    }

    /** Starts decoding camera frames, opening the camera first if needed. */
    public void startSpot() {
        if (!cameraOpen) startCamera();
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        rectShown = true;
    }

    public void openFlashlight() {
        if (cameraOpen) flashlightOn = true;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * The device's part: the camera saw a code with this text. Delivered only while spotting;
     * returns whether it was.
     */
    public boolean deliver(String text) {
        if (!spotting) return false;
        spotting = false;
        post(text);
        return true;
    }

    /** Decodes the picture file now and reports the text (null when unreadable) on the main thread. */
    public void decodeQRCode(String picturePath) {
        // Here the picture is read and decoded on the calling thread, so a large file blocks that
        // thread. The library decodes pictures in a background task, and only the posted result
        // reaches the delegate in both.
        String text = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = new FileInputStream(picturePath)) { // streams: decodeFile's descriptor handling fails on the JVM
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            int side = Math.max(bounds.outWidth, bounds.outHeight);
            options.inSampleSize = 1;
            while (side / options.inSampleSize > MAX_DECODE_SIDE) options.inSampleSize *= 2;
            Bitmap bitmap;
            try (InputStream in = new FileInputStream(picturePath)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap != null) text = processBitmapData(bitmap);
        } catch (RuntimeException | IOException e) {
            text = null;
        }
        post(text);
    }

    /** The text of the code in the picture, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);

    private void post(String text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mDelegate != null) mDelegate.onScanQRCodeSuccess(text);
        });
    }
}
