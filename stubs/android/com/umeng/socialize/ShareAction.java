/*
 * Stand-in for the Umeng share SDK's ShareAction. Nothing leaves the machine and no other app is
 * opened: share() reports what the SDK reports after a successful share, on the main thread
 * (posted, so after share() returns): onStart, then onResult, for the chosen platform. A share
 * without a platform reports onError with an IllegalStateException instead, and one without
 * anything to share (no text and no media) reports onError with an IllegalArgumentException.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private String text;
    private Object media;
    private UMShareListener callback;

    /**
     * The activity is ignored; in the Umeng SDK it is used to launch the share.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final SHARE_MEDIA p = platform;
        final UMShareListener l = callback;
        final boolean empty = media == null && (text == null || text.isEmpty());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l == null) return;
            if (p == null) {
                l.onError(null, new IllegalStateException("no share platform set"));
                return;
            }
            if (empty) {
                l.onError(p, new IllegalArgumentException("nothing to share"));
                return;
            }
            l.onStart(p);
            l.onResult(p);
        });
    }
}
