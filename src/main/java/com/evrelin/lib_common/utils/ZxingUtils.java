/*
 * Decodes a QR code from a picture file. It reads the file's size, decodes a down-sampled bitmap,
 * turns its pixels into a luminance source and runs zxing's MultiFormatReader limited to QR codes.
 * Every failure, from a missing file to no code found, comes back as "".
 */
package com.evrelin.lib_common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads QR codes from pictures with zxing.
 */
public class ZxingUtils {

    /**
     * The text of the QR code in the picture file, or "" when none is found. Runs on the calling
     * thread; large pictures are scaled down first.
     */
    public static String syncDecodeQRCode(String picturePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass fills only outWidth and outHeight and loads no pixels, so the sample size
            // is chosen before memory goes to the picture.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picturePath, options);
            int side = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            // Doubles the sample until the longer side fits in 1200 px: a 4000 by 3000 picture
            // gives 4000, 2000, 1000, so sample 4 and a bitmap of about 1000 by 750. An unreadable
            // file reports sizes of -1, keeps sample 1 and then decodes to null.
            while (side / sample > 1200) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
            if (bitmap == null) {
                return "";
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            // TRY_HARDER trades speed for a more thorough search.
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
            // decode throws NotFoundException when the picture holds no QR code, and the catch
            // below turns that into "".
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
            return result == null || result.getText() == null ? "" : result.getText();
        } catch (Exception e) {
            return "";
        }
    }
}
