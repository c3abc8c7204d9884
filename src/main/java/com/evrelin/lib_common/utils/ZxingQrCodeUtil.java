/*
 * Encodes text with zxing's QRCodeWriter into a BitMatrix of the requested size, then copies it
 * pixel by pixel into an ARGB bitmap. create2DCode passes its arguments to createQRImage
 * unchanged.
 */
package com.evrelin.lib_common.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR code pictures with zxing.
 */
public class ZxingQrCodeUtil {

    /** A black-on-white QR code of the text at the given size; null for empty text or failure. */
    public static Bitmap createQRImage(String text, int width, int height) {
        if (text == null || text.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // One module of quiet border around the code instead of zxing's wider default.
            hints.put(EncodeHintType.MARGIN, 1);
            // The writer scales the code to fill width by height, so the matrix has exactly those
            // dimensions.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major: pixel (x, y) sits at y*width+x, the layout setPixels expects with stride
            // width. A 300 by 300 request fills 90000 ints.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /** The same QR code picture, for the share poster. */
    public static Bitmap create2DCode(String text, int width, int height) {
        return createQRImage(text, width, height);
    }
}
