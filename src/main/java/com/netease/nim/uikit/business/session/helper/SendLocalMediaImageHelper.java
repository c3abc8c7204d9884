/*
 * Turns images picked through PictureSelector into files ready to send and hands each one to a
 * Callback on the main thread. The path helper chooses which local copy of a picked item to use:
 * the cropped path first, then the compressed path, then the real path. The result handler starts
 * one SendFileTask per picked item with the original flag set. Each task prepares its file in the
 * background and reports it in onPostExecute. SendImageTask is a second task that either copies
 * the original or scales it, then makes a thumbnail.
 */
package com.netease.nim.uikit.business.session.helper;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.yalantis.ucrop.util.MimeType;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class SendLocalMediaImageHelper {

    /**
     * Receives each prepared file with the original flag, a has-image flag and the picked item it
     * came from.
     */
    public interface Callback {
        void sendImage(File file, boolean isOrig, boolean hasImage, LocalMedia localMedia);
    }

    /**
     * Returns null for a null item. A cropped path is used only when the item is marked cut and
     * that path is non-empty; the compressed path follows the same rule; otherwise the real path
     * is returned, which may itself be empty. Example: an item that is cut with an empty cut path
     * but compressed to path P gives P.
     */
    private static String getUploadFilePathFromLocalMedia(LocalMedia localMedia) {
        if (localMedia == null) {
            return null;
        }
        String filePath = null;
        if (localMedia.isCut()) {
            filePath = localMedia.getCutPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        if (localMedia.isCompressed()) {
            filePath = localMedia.getCompressPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        return localMedia.getRealPath();
    }

    /**
     * Every item is sent as original because isOrig is fixed to true. A null result list shows an
     * error toast and stops, while an empty list starts no task and shows nothing. Each item gets
     * its own task, so there is one callback per item, and the wrapper drops results when callback
     * is null.
     */
    public static void sendImageAfterPreviewPhotoActivityResult(Context context, Intent data, Callback callback) {
        boolean isOrig = true;
        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
        if (localMedias == null) {
            ToastHelper.showToastLong(context, R.string.picker_image_error);
            return;
        }
        for (int i = 0; i < localMedias.size(); i++) {
            LocalMedia info = localMedias.get(i);

            SendFileTask task = new SendFileTask(context
                    , info, isOrig, (file, isOrig1, hasImage, localMedia) -> {
                if (callback != null) {
                    callback.sendImage(file, isOrig1, hasImage, localMedia);
                }

            });
            task.execute();
        }
    }

    /**
     * 处理图片发送的异步task
     * 在有原始图选择的情况下，如果需要发原图执行 copy -> md5更名 策略；
     * 否则，执行压缩 -> md重命名 策略。
     */
    public static class SendImageTask extends AsyncTask<Void, Void, File> {
        /**
         * May be raised to true in doInBackground for GIFs, and onPostExecute reports the raised
         * value.
         */
        private boolean isOrig;
        private LocalMedia info;
        private Context context;
        private Callback callback;
        private boolean hasImage;

        /**
         * hasImage is taken as given here, unlike SendFileTask, which derives it from the mime
         * type.
         */
        public SendImageTask(Context context, boolean isOrig, LocalMedia info, Callback callback, boolean hasImage) {
            this.context = context;
            this.isOrig = isOrig;
            this.info = info;
            this.callback = callback;
            this.hasImage = hasImage;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected File doInBackground(Void... params) {
            KLog.e("current thread = " + Thread.currentThread());
            File imageFile = null;
            // An empty path ends the task with null, so onPostExecute calls no callback for this
            // item.
            String photoPath = getUploadFilePathFromLocalMedia(info);
            if (TextUtils.isEmpty(photoPath)) {
                return null;
            }
            String extension = FileUtil.getExtensionName(photoPath);
            boolean gif = ImageUtil.isGif(extension);
            // The compound assignment both stores and tests the flag, so a GIF always takes the
            // copy branch and later reports isOrig true even when the caller passed false.
            if (isOrig |= gif) {
                // The copy is named after the content digest plus the source extension, e.g.
                // digest D and extension gif gives D.gif in image storage, so identical content
                // maps to one path.
                String md5 = MD5.getStreamMD5(photoPath);
                String orignForDisplayMD5Path = StorageUtil.getWritePath(md5 + "." + extension, StorageType.TYPE_IMAGE);
                AttachmentStore.copy(photoPath, orignForDisplayMD5Path);
                // A thumbnail is made only for non-GIF copies; a GIF copy is returned without one.
                if (!gif) {
                    // NOTA BENE: 为了让图片选择器可以立即显示，这里对原图片做了一次缩略图生成，这个耗时性能不好，需要优化。
                    // 实际上，清晰度不过分要求的情况下 原图片 == 缩略图 。  当然，在此还要兼容 gif 发送情况。
                    imageFile = new File(orignForDisplayMD5Path);

                    // 创建缩略图
                    ImageUtil.makeThumbnail(imageFile);
                }
                return new File(orignForDisplayMD5Path);
            } else {
                // 普通压缩图逻辑：
                // 1. 裁剪压缩
                // 2. md5更名
                // 3. copy到缓存目录image
                // 4. 生成缩略图到缓存目录/thumb
                imageFile = new File(photoPath);
                extension = FileUtil.getExtensionName(photoPath);
                // Scaling and digest renaming are done by the helper; a null return aborts the
                // task with no callback.
                imageFile = ImageUtil.getScaledImageFileWithMD5(imageFile, extension);
                if (imageFile == null) {
                    return null;
                }

                // 创建缩略图
                ImageUtil.makeThumbnail(imageFile);
                return imageFile;
            }
        }

        @Override
        protected void onPostExecute(File result) {
            super.onPostExecute(result);
            // Null results, from empty paths or failed scaling, are dropped silently, so the
            // caller gets no notice for that item.
            if (result != null && callback != null) {
                callback.sendImage(result, isOrig, hasImage, info);
            }
        }
    }

    /**
     * 处理图片发送的异步task
     * 如果需要发原图执行 copy -> md5更名 策略，并把缩略图移到md5命名的路径；
     * 否则，直接使用原文件。
     */
    public static class SendFileTask extends AsyncTask<Void, Void, File> {
        private boolean isOrig;
        private LocalMedia media;
        private Context context;
        private Callback callback;
        private boolean hasImage;

        /**
         * hasImage is not a parameter; doInBackground fills it in, and onPostExecute reads it
         * after the background step has finished.
         */
        public SendFileTask(Context context, LocalMedia media, boolean isOrig, Callback callback) {
            this.context = context;
            this.isOrig = isOrig;
            this.media = media;
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected File doInBackground(Void... params) {
            File imageFile;
            // Derived from the picked item's mime type so the callback can tell images apart from
            // other media.
            hasImage = MimeType.isHasImage(media.getMimeType());
            String photoPath = getUploadFilePathFromLocalMedia(media);
            imageFile = new File(photoPath);
            // When not original, the source file is returned as is, with no copy, digest or
            // thumbnail step.
            if (isOrig) {
                String md5 = MD5.getStreamMD5(photoPath);
                String extension = FileUtil.getExtensionName(photoPath);
                String orignForDisplayMD5Path = StorageUtil.getWritePath(md5 + "." + extension, StorageType.TYPE_IMAGE);
                AttachmentStore.copy(photoPath, orignForDisplayMD5Path);

                // Moves the thumbnail stored under the source file's name to the digest-based name
                // in thumbnail storage, so it follows the renamed copy; e.g. with digest D and
                // extension jpg it ends up at D.jpg there.
                String filename = FileUtil.getFileNameFromPath(photoPath);
                String savePath = StorageUtil.getReadPath(filename, StorageType.TYPE_THUMB_IMAGE);
                String renamePath = StorageUtil.getWritePath(md5 + "." + extension, StorageType.TYPE_THUMB_IMAGE);
                AttachmentStore.move(savePath, renamePath);
                return new File(orignForDisplayMD5Path);
            }
            return imageFile;
        }

        @Override
        protected void onPostExecute(File result) {
            super.onPostExecute(result);
            if (result != null && callback != null) {
                // Passes the isOrig given at construction, which this task never changes, together
                // with the hasImage found in the background.
                callback.sendImage(result, isOrig, hasImage, media);
            }
        }
    }
}
