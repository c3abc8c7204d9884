/*
 * Builds a WeChat share for one activity. init wraps the activity, and shareWebLink picks friend
 * or Moments, makes the thumbnail and passes everything to RsUmengHelper.shareWithUrl. Its
 * listener shows a toast on result or error and stays silent on start and cancel.
 */
package com.evrelin.lib_common.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.evrelin.lib_common.global.RsUmengHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Shares a web page to WeChat, to a friend or to Moments, as a card with the picture, the text and
 * the author's name.
 */
public class ShareHelper {

    private final Activity activity;

    /**
     * Private, so init is the only way in; each init gives a new helper bound to that activity.
     */
    private ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public static ShareHelper init(Activity activity) {
        return new ShareHelper(activity);
    }

    /**
     * @param isShareFriend true for a WeChat friend, false for Moments
     * @param url           the page the card opens
     * @param picUrl        the card's picture
     * @param content       the card's text
     * @param nickname      the author, shown as the card's title
     */
    public void shareWebLink(boolean isShareFriend, String url, String picUrl, String content, String nickname) {
        SHARE_MEDIA platform = isShareFriend ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE;
        // A null or empty picUrl becomes "", so UMImage is never given null.
        UMImage thumb = new UMImage(activity, TextUtils.isEmpty(picUrl) ? "" : picUrl);
        RsUmengHelper.getInstance().shareWithUrl(activity, platform, url, nickname, thumb, content,
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // A success toast. onCancel below shows nothing, so a user who backs out
                        // of the share sees no message.
                        ToastUtils.showShortSafe("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Every share error gets the same "try again later" toast; the throwable
                        // is neither shown nor logged.
                        ToastUtils.showShortSafe("分享失败,稍后再试");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                });
    }
}
