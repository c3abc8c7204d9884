package com.evrelin.renshi.host;

import android.app.Activity;
import android.graphics.Bitmap;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

/**
 * The device's photo gallery, for the start (command "pick") and the tests. Robolectric's media store
 * holds no pictures, so the user's pick is handed in: a fresh picture file goes to the showing
 * PictureSelector screen's result listener, as the selector hands its picked, cropped and compressed
 * photo over, and the screen closes.
 */
public final class HostGallery {
    private HostGallery() {}

    /** Picks a photo on the showing selector screen; false when none shows. */
    public static boolean pick(Activity top) {
        if (!(top instanceof PictureBaseActivity) || PictureSelectionConfig.listener == null) return false;
        File photo = new File(top.getCacheDir(), "photo-" + System.nanoTime() + ".png");
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF2962C6);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCutPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        PictureSelectionConfig.listener.onResult(picked);
        top.finish();
        return true;
    }
}
