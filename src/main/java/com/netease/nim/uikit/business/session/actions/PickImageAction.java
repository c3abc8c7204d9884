/*
 * Picks media from the gallery. A tap opens the PictureSelector gallery with a request code
 * carrying this action's place, and the panel returns the result with the plain code 4. Each
 * chosen file then goes through SendLocalMediaImageHelper to the subclass's onPicked. The Glide
 * engine at the end loads the gallery's thumbnails and previews.
 */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.netease.nim.uikit.business.session.helper.SendLocalMediaImageHelper;

import java.io.File;

/**
 * An input panel entry that picks pictures and videos from the gallery and hands each picked file
 * to onPicked.
 */
public abstract class PickImageAction extends BaseAction {

    /** The action's own request code for the gallery. */
    protected static final int PICK_IMAGE_REQUEST = 4;

    /**
     * Selection limit when multiSelect is true; otherwise the limit is one item.
     */
    private static final int MAX_SELECT = 9;

    private final boolean multiSelect;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    /**
     * One picked file, ready to send: isImage is true for a picture (a GIF included) and false for
     * a video; media is the gallery entry it came from.
     */
    protected abstract void onPicked(File file, boolean isImage, LocalMedia media);

    @Override
    public void onClick() {
        // makeRequestCode adds the place bits, so the panel can route the result back to this
        // action.
        go2ChoosePhoto(makeRequestCode(PICK_IMAGE_REQUEST));
    }

    /** Opens the gallery (pictures and videos); the result comes back with requestCode. */
    protected void go2ChoosePhoto(int requestCode) {
        // Offers all media types, lets GIFs be selected, leaves out the in-gallery camera entry
        // and takes the count limit from multiSelect.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GLIDE)
                .maxSelectNum(multiSelect ? MAX_SELECT : 1)
                .isGif(true)
                .isCamera(false)
                .forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The code compared here is the bare 4, because the panel strips the place bits before
        // calling; cancelled picks and results without data stop here.
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The helper's isOrig flag is dropped, and its hasImage flag becomes onPicked's isImage.
        SendLocalMediaImageHelper.sendImageAfterPreviewPhotoActivityResult(getActivity(), data,
                (file, isOrig, hasImage, media) -> onPicked(file, hasImage, media));
    }

    /** Loads the gallery's pictures with Glide. */
    private static final ImageEngine GLIDE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers load as a bitmap, so a GIF cover shows a still frame, cropped to fill
            // the view.
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadAsGifImage(Context context, String url, ImageView imageView) {
            // GIF entries load through asGif so they animate in the preview.
            Glide.with(context).asGif().load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    };
}
