package com.evrelin.renshi.host;

import android.app.Activity;
import android.graphics.Bitmap;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The device's photo gallery, for the start (command "pick") and the tests. Robolectric's media store
 * holds no pictures, so the user's pick is handed in: fresh picture files go to the showing PictureSelector
 * screen's caller as the selector hands its picked, cropped and compressed photos over (to its result
 * listener, or as its activity result that PictureSelector.obtainMultipleResult reads), and the screen closes.
 * The gallery also holds one short video (gallery.mp4 beside this file: 1 s, 64×64, H.264, 5 frames), picked
 * in a videos-only picker, or on asking for it where the picker shows pictures and videos.
 */
public final class HostGallery {
    private HostGallery() {}

    public static boolean pick(Activity top) {
        return pick(top, 1);
    }

    /** Picks count photos (as many as the selector allows) on the showing selector screen; false when none shows. */
    public static boolean pick(Activity top, int count) {
        return pick(top, count, false);
    }

    /** As pick(top, count); the video instead when asked for where the picker shows videos, or where it shows only videos. */
    public static boolean pick(Activity top, int count, boolean video) {
        if (!(top instanceof PictureBaseActivity)) return false;
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        video = config.chooseMode == PictureMimeType.ofVideo() || video && config.chooseMode == PictureMimeType.ofAll();
        int n = video || config.selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, Math.min(count, config.maxSelectNum));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < n; i++) picked.add(video ? video(top) : photo(top, config, i));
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

    /** A fresh copy of the gallery's video (the gallery's, the camera's recording). */
    static File videoFile(Activity top) {
        File video = new File(top.getCacheDir(), "video-" + System.nanoTime() + ".mp4");
        try (InputStream in = HostGallery.class.getResourceAsStream("gallery.mp4")) {
            Files.copy(in, video.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return video;
    }

    /** The gallery's video, as the selector hands a picked video (its duration in ms). */
    private static LocalMedia video(Activity top) {
        File video = videoFile(top);
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        media.setRealPath(video.getPath());
        media.setMimeType("video/mp4");
        media.setDuration(1000);
        media.setWidth(64);
        media.setHeight(64);
        media.setSize(video.length());
        return media;
    }

    private static LocalMedia photo(Activity top, PictureSelectionConfig config, int i) {
        File photo = photoFile(top, i);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        // The cut and compress paths name the picked file itself, so nothing is cropped or
        // compressed; PictureSelector writes cropped and compressed copies under new paths.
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
