/*
 * Implements the picture selector's ImageEngine with Glide, as one shared instance from
 * createGlideEngine. Preview loading decodes a bitmap through a CustomViewTarget, reports loading
 * start and end to the optional callback, and hands the bitmap to showPreview, which shows it
 * either in the sub-sampling view for long pictures or in the plain ImageView and hides the other.
 * Album covers, GIFs and grid thumbnails are plain Glide requests with fixed sizes and the
 * selector's placeholder.
 */
package com.evrelin.lib_common.pic_selector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the picture selector's images with Glide: previews (very long pictures go to the
 * sub-sampling view), album covers, GIFs and grid thumbnails.
 */
public class GlideEngine implements ImageEngine {

    /**
     * volatile makes the double-checked locking in createGlideEngine publish a fully built
     * instance to other threads.
     */
    private static volatile GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        // The unlocked check serves the common case; the second check inside the lock stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    private GlideEngine() {
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap is needed because showPreview reads width and height and gives the bitmap to
        // the sub-sampling view. The target is bound to imageView, so Glide cancels this load when
        // a new request targets the same view.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                showPreview(resource, imageView, longImageView);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failure only hides the indicator; both views keep what they showed before.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Without a callback no loading indicator is shown or hidden.
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // override(180, 180) scaled by sizeMultiplier(0.5f) decodes at about 90 by 90 pixels; the
        // crop fills that square before its corners are rounded by 8 pixels.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells decode at 200 by 200, cropped to fill, whatever the size of the source
        // picture.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /** A very long picture goes into the sub-sampling view, others into the plain image view. */
    private static void showPreview(Bitmap bitmap, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Without a sub-sampling view every picture goes to the plain view, however long it is.
        boolean longImage = longImageView != null && MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
        if (longImage) {
            // Both branches leave exactly one of the two views visible.
            longImageView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setDoubleTapZoomDuration(100);
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
            // cachedBitmap tells the view that the bitmap is owned elsewhere, here by Glide, so
            // the view does not recycle it.
            longImageView.setImage(ImageSource.cachedBitmap(bitmap), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            if (longImageView != null) {
                longImageView.setVisibility(View.GONE);
            }
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
        }
    }
}
