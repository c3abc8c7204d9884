/*
 * A lazily made singleton with no state of its own. Each call builds a fresh media object and
 * ShareAction and starts the share at once, so calls do not depend on each other.
 */
package com.evrelin.lib_common.global;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares through the Umeng share SDK: a picture, or a web link shown as a card. The outcome reaches
 * the given listener.
 */
public class RsUmengHelper {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RsUmengHelper instance;

    public static RsUmengHelper getInstance() {
        if (instance == null) {
            synchronized (RsUmengHelper.class) {
                if (instance == null) {
                    instance = new RsUmengHelper();
                }
            }
        }
        return instance;
    }

    private RsUmengHelper() {
    }

    /** Shares one picture to the platform. */
    public void shareImage(Activity activity, SHARE_MEDIA platform, Bitmap bitmap, UMShareListener listener) {
        // The bitmap is wrapped with the activity as its context, and the share is started from
        // that same activity.
        UMImage image = new UMImage(activity, bitmap);
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(image)
                .setCallback(listener)
                .share();
    }

    /** Shares a link as a card with a title, a thumbnail and a description. */
    public void shareWithUrl(Activity activity, SHARE_MEDIA platform, String url, String title,
                             UMImage thumb, String description, UMShareListener listener) {
        // Title, thumbnail and description are set on the card before it is handed to the
        // ShareAction.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(description);
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }
}
