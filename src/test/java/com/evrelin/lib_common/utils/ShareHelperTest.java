/*
 * Robolectric tests of two share paths: ShareHelper's web-link share and RsUmengHelper's image
 * share. Both run on a bare Activity. The outcome arrives on the main looper, so each test idles
 * it before checking. The first test checks the default feedback, which is a success toast. The
 * second passes its own UMShareListener and checks the order of the callbacks it receives.
 */
package com.evrelin.lib_common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;

import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.renshi.host.HostApp;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ShareHelperTest {

    @Test
    public void momentShareToWeChatEndsInSuccessToast() {
        // As MomentDetailActivity shares a moment from its share sheet.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This web-link share is expected to finish and show the helper's own success toast,
        // because the caller supplies no listener.
        ShareHelper.init(activity).shareWebLink(false, "https://h5.example/moment/9", "", "在「认识」发了一条动态", "小明");
        // Delivers the share's queued callbacks. Before this call no toast has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureShareReportsToTheCallersListener() {
        // As QRActivity shares its QR card: the caller's own listener hears the outcome.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // An 8×8 ARGB_8888 bitmap is enough content for an image share.
        RsUmengHelper.getInstance().shareImage(activity, SHARE_MEDIA.WEIXIN,
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                        events.add("start " + media);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        events.add("result " + media);
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable t) {
                        events.add("error " + media);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        events.add("cancel " + media);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        // A successful share calls onStart and then onResult, both with the chosen platform.
        // Neither onError nor onCancel fires.
        assertEquals(List.of("start WEIXIN", "result WEIXIN"), events);
    }
}
