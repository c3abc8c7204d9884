/*
 * Runs the camera capture round trip. Each capture gets a fresh target path from StorageUtil,
 * shared with the camera app through a FileProvider uri, and kept in a field until the caller
 * passes the result back. The result handlers accept either the written target or a content uri
 * copied into it, then clear the field. Videos are also moved to a name built from their MD5
 * before the listener is called.
 */
package com.netease.nim.uikit.business.session.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or records a video with the camera app, for sending. showVideoSource asks which;
 * the caller hands the activity results to onGetTakePhotoResult and onCaptureVideoResult, and the
 * listener gets the finished file (a video renamed after its MD5).
 */
public class VideoMessageHelper {

    public interface VideoMessageHelperListener {
        void onVideoPicked(File file, String md5);

        void onPhotoPicked(File file);
    }

    /** Longest video the camera app is asked to record, in seconds. */
    private static final int MAX_VIDEO_SECONDS = 30;

    private final Activity activity;
    private final VideoMessageHelperListener listener;

    /**
     * The pending capture targets. Each is set when its camera intent starts, then read and
     * cleared by the matching result handler, so a result handler must follow its capture.
     */
    private File photoFile;
    private File videoFile;

    public VideoMessageHelper(Activity activity, VideoMessageHelperListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Asks "拍照" or "录像" and opens the camera app for it from the given activity, with the
     * request code of the choice.
     */
    public void showVideoSource(FragmentActivity activity, int takePhotoRequestCode, int captureVideoRequestCode) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "录像"}, (dialog, which) -> {
                    if (which == 0) {
                        takePhoto(activity, takePhotoRequestCode);
                    } else {
                        captureVideo(activity, captureVideoRequestCode);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void takePhoto(Activity from, int requestCode) {
        // A timestamp in the name gives each capture its own file.
        photoFile = new File(StorageUtil.getWritePath("photo_" + System.currentTimeMillis() + ".jpg", StorageType.TYPE_IMAGE));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app is asked to write straight into the target; the write grant lets it open
        // the FileProvider uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFor(photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        from.startActivityForResult(intent, requestCode);
    }

    private void captureVideo(Activity from, int requestCode) {
        videoFile = new File(StorageUtil.getWritePath("video_" + System.currentTimeMillis() + ".mp4", StorageType.TYPE_VIDEO));
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFor(videoFile));
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_VIDEO_SECONDS);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        from.startActivityForResult(intent, requestCode);
    }

    /** Hands the taken photo to the listener; nothing when no photo was taken. */
    public void onGetTakePhotoResult(Intent data) {
        File file = resultFile(photoFile, data);
        // Cleared even when nothing came back, so a later result without a new capture cannot
        // reuse this target.
        photoFile = null;
        if (file != null) {
            listener.onPhotoPicked(file);
        }
    }

    /** Renames the recorded video after its MD5 and hands it to the listener; nothing when none. */
    public void onCaptureVideoResult(Intent data) {
        File file = resultFile(videoFile, data);
        videoFile = null;
        if (file == null) {
            return;
        }
        // The MD5 of the file's bytes; when it cannot be computed, the video is not delivered at
        // all.
        String md5 = MD5.getStreamMD5(file.getAbsolutePath());
        if (md5 == null) {
            return;
        }
        String named = StorageUtil.getWritePath(md5 + ".mp4", StorageType.TYPE_VIDEO);
        // Moves only when the name differs; if the move fails, the listener gets the file at its
        // original path with the same MD5.
        if (!file.getAbsolutePath().equals(named) && AttachmentStore.move(file.getAbsolutePath(), named)) {
            file = new File(named);
        }
        listener.onVideoPicked(file, md5);
    }

    /**
     * The file the camera app wrote to, or, when it ignored the target and returned a content uri,
     * a copy of that content in the target; null when there is neither.
     */
    private File resultFile(File target, Intent data) {
        if (target == null) {
            return null;
        }
        // A non-empty target means the camera app wrote to EXTRA_OUTPUT; an empty or missing one
        // falls back to the uri in the result.
        if (target.isFile() && target.length() > 0) {
            return target;
        }
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            return null;
        }
        // Both streams close on every path, and opening the FileOutputStream creates or empties
        // the target before any copying.
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        // An empty copy counts as no file, just as any exception during the copy gives null.
        return target.length() > 0 ? target : null;
    }

    private Uri uriFor(File file) {
        // The authority is the package name plus ".fileprovider", so getUriForFile needs a
        // FileProvider declared with exactly that authority.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }
}
