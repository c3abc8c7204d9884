package com.evrelin.lib_common;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Helpers for loading images and wiring click commands to views.
 */

public class BindingAdapterUtils {

    /**
     * Throttle window for the throttleFirst branch below, in seconds. With a value of 1, a second
     * tap within a second of the first is dropped.
     */
    private static final int CLICK_INTERVAL = 1;

    /**
     * Loads the url as a bitmap with full disk caching. No transform is applied, so the image
     * keeps its own shape.
     */
    public static void loadImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_avatar_rec)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide
                .with(imageView.getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same as loadImage, except it shows the loading placeholder rather than the avatar
     * placeholder.
     */
    public static void loadKnowImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loading_image_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide
                .with(imageView.getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadHeadImage(ImageView imageView, String url) {
        // When the url is null, the placeholder drawable itself is loaded as the image. It gets
        // the same crop and 24dp rounding as a real image, so the slot never looks empty.
        if (url == null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_btn_add)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(24)));
            Glide
                    .with(imageView.getContext())
                    .asBitmap()
                    .load(R.drawable.bg_btn_add)
                    .apply(options)
                    .into(imageView);
        } else {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_btn_add)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(24)));
            Glide
                    .with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }


    /**
     * CenterCrop runs before RoundedCorners. The corners are rounded on the cropped bitmap, so
     * they line up with the view's edges.
     */
    public static void loadRectangleImage(ImageView imageView, String url) {
        if (url == null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_avatar_rec)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)));
            Glide
                    .with(imageView.getContext())
                    .asBitmap()
                    .load(R.drawable.default_avatar_rec)
                    .apply(options)
                    .into(imageView);
        } else {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_avatar_rec)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)));
            Glide
                    .with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }


    /**
     * The body matches loadRectangleImage: a 10dp radius and the same placeholder for a null url.
     */
    public static void rectangleTenImagePath(ImageView imageView, String url) {
        if (url == null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_avatar_rec)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)));
            Glide
                    .with(imageView.getContext())
                    .asBitmap()
                    .load(R.drawable.default_avatar_rec)
                    .apply(options)
                    .into(imageView);
        } else {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_avatar_rec)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)));
            Glide
                    .with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }


    /**
     * The body is also the same as loadRectangleImage. The name does not change any size or radius
     * here.
     */
    public static void loadMiniRectangleImage(ImageView imageView, String url) {
        if (url == null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_avatar_rec)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)));
            Glide
                    .with(imageView.getContext())
                    .asBitmap()
                    .load(R.drawable.default_avatar_rec)
                    .apply(options)
                    .into(imageView);
        } else {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_avatar_rec)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)));
            Glide
                    .with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }


    /**
     * For a null url, any request still pending on this view is cleared and the circle drawable
     * is then set directly. The error drawable also
     * covers a url that fails to load.
     */
    public static void loadAvatar(ImageView iv, String avatarRemote) {
        if (avatarRemote == null) {
            Glide.with(iv.getContext()).clear(iv);
            iv.setImageResource(R.drawable.default_avatar_circle);
        } else {
            RequestOptions options = new RequestOptions().
                    transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)));
            Glide.with(iv.getContext())
                    .asBitmap()
                    .apply(options)
                    .placeholder(R.drawable.default_avatar_circle)
                    .error(R.drawable.default_avatar_circle)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(avatarRemote)
                    .into(iv);
        }
    }

    /**
     * Same as loadAvatar, but with a 6dp corner radius, for example for a smaller thumbnail.
     */
    public static void loadAvatar6(ImageView iv, String avatarRemote) {
        if (avatarRemote == null) {
            Glide.with(iv.getContext()).clear(iv);
            iv.setImageResource(R.drawable.default_avatar_circle);
        } else {
            RequestOptions options = new RequestOptions().
                    transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(6)));
            Glide.with(iv.getContext())
                    .asBitmap()
                    .apply(options)
                    .placeholder(R.drawable.default_avatar_circle)
                    .error(R.drawable.default_avatar_circle)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(avatarRemote)
                    .into(iv);
        }
    }

    /**
     * No transform is applied, so the image keeps its full aspect ratio and square corners.
     */
    public static void loadBigImage(ImageView iv, String avatarRemote) {
        if (avatarRemote == null) {
            Glide.with(iv.getContext()).clear(iv);
            iv.setImageResource(R.drawable.default_avatar_rec);
        } else {
            Glide.with(iv.getContext())
                    .asBitmap()
                    .placeholder(R.drawable.default_avatar_rec)
                    .error(R.drawable.default_avatar_rec)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(avatarRemote)
                    .into(iv);
        }
    }


    /**
     * There is no null check here. A null url is passed straight to Glide, which shows the error
     * background.
     */
    public static void loadBlurImage(ImageView iv, String avatarRemote) {
        Glide.with(iv.getContext())
                .asBitmap()
                .placeholder(R.mipmap.share_bg2)
                .error(R.mipmap.share_bg2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation()))
                .load(avatarRemote)
                .into(iv);
    }




    // When isThrottleFirst is true every click is delivered; otherwise clicks are throttled to one per CLICK_INTERVAL seconds.
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // An unthrottled path delivers every tap, including a rapid double tap.
        if (isThrottleFirst) {
            RxView.clicks(view)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // A null command still leaves the subscription in place. The tap is
                            // just ignored.
                            if (clickCommand != null) {
                                clickCommand.execute();
                            }
                        }
                    });
        } else {
            // Only the first tap in each window is taken. Later taps in the same window are
            // dropped, not delayed.
            RxView.clicks(view)
                    .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            if (clickCommand != null) {
                                clickCommand.execute();
                            }
                        }
                    });
        }
    }


    public static void onCheckedChangeCommand(Switch mSwitch, final BindingCommand<Boolean> changeListener) {
        // With a null listener, no listener is set, so any listener already on the switch stays.
        if (changeListener != null) {
            mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    changeListener.execute(isChecked);
                }
            });
        }
    }




    /**
     * 该view的长按事件
     */

    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        // Every long press is delivered, with no throttling, unlike the default click path.
        RxView.longClicks(view)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (clickCommand != null) {
                            clickCommand.execute();
                        }
                    }
                });
    }
}
