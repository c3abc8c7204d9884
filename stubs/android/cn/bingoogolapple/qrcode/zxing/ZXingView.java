/*
 * Stand-in for BGAQRCode's ZXingView: the scanner view that decodes with ZXing (the served
 * com.google.zxing:core). Pictures are decoded from their pixels (RGBLuminanceSource, hybrid then
 * global-histogram binarizer, TRY_HARDER); setType limits the formats (ONLY_QR_CODE: QR codes only,
 * ALL: every format ZXing reads), with the given hints added.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    private BarcodeType barcodeType = BarcodeType.ALL;
    private Map<DecodeHintType, Object> hints;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Here the given hints are added for every type. The library uses the hint map only for its
     * CUSTOM type and applies its own maps for the others.
     */
    public void setType(BarcodeType type, Map<DecodeHintType, Object> hintMap) {
        barcodeType = type == null ? BarcodeType.ALL : type;
        hints = hintMap;
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (w <= 0 || h <= 0) return null;
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        Map<DecodeHintType, Object> all = new EnumMap<>(DecodeHintType.class);
        if (hints != null) all.putAll(hints);
        all.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (barcodeType == BarcodeType.ONLY_QR_CODE) {
            all.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(all);
        Result result = decode(reader, new BinaryBitmap(new HybridBinarizer(source)));
        if (result == null) result = decode(reader, new BinaryBitmap(new GlobalHistogramBinarizer(source)));
        return result == null ? null : result.getText();
    }

    private static Result decode(MultiFormatReader reader, BinaryBitmap image) {
        try {
            return reader.decodeWithState(image);
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
