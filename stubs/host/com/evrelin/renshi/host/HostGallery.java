package com.evrelin.renshi.host;

import android.app.Activity;
import android.graphics.Bitmap;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

/**
 * The device's photo gallery, for the start (command "pick") and the tests. Robolectric's media store
 * holds no pictures, so the user's pick is handed in: fresh picture files go to the showing PictureSelector
 * screen's caller as the selector hands its picked, cropped and compressed photos over (to its result
 * listener, or as its activity result that PictureSelector.obtainMultipleResult reads), and the screen closes.
 */
public final class HostGallery {
    private HostGallery() {}

    public static boolean pick(Activity top) {
        return pick(top, 1);
    }

    /** Picks count photos (as many as the selector allows) on the showing selector screen; false when none shows. */
    public static boolean pick(Activity top, int count) {
        if (!(top instanceof PictureBaseActivity)) return false;
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        int n = config.selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, Math.min(count, config.maxSelectNum));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < n; i++) picked.add(photo(top, config, i));
        if (config.isCallbackMode && PictureSelectionConfig.listener != null) {
            PictureSelectionConfig.listener.onResult(picked);
        } else {
            top.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        }
        top.finish();
        return true;
    }

    /** A fresh 64×64 picture file (the gallery's photos, the camera's shot). */
    static File photoFile(Activity top, int i) {
        File photo = new File(top.getCacheDir(), "photo-" + System.nanoTime() + ".png");
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF2962C6 + 0x203010 * i);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return photo;
    }

    private static LocalMedia photo(Activity top, PictureSelectionConfig config, int i) {
        File photo = photoFile(top, i);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setCut(config.enableCrop);
        media.setCutPath(photo.getPath());
        media.setCompressed(config.isCompress);
        media.setCompressPath(photo.getPath());
        media.setMimeType("image/png");
        media.setWidth(64);
        media.setHeight(64);
        media.setSize(photo.length());
        return media;
    }
}
