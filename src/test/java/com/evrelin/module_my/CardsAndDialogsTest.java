/*
 * Opens the QR card and about screens with a saved login and checks their texts, toasts and
 * dialogs. The update test edits the server's shared version map. It puts the old map back in
 * finally, so later tests in the same JVM see the version they had.
 */
package com.evrelin.module_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.webkit.WebView;

import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.ui.AboutUsActivity;
import com.evrelin.module_my.ui.QRActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.host.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** My QR card, and the update and agreement dialogs of the about page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CardsAndDialogsTest {

    /**
     * Logs the phone in, saves its info as the app's login and returns that info.
     */
    private static LoginInfo loggedIn(String phone) {
        LoginInfo info = Backend.login(phone);
        UserSpHelper.saveLoginInfo(info);
        return info;
    }

    @Test
    public void myQrCardShowsMyCodeAndIsSavedAsAPicture() throws InterruptedException {
        LoginInfo me = loggedIn("13800000601");
        // Storage permissions are granted up front, so saving the picture never waits on a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE); // the device allows it
        QRActivity screen = Robolectric.buildActivity(QRActivity.class).setup().get();
        // The card's text holds the user's code after 认识号：.
        assertTrue(HomePagesTest.texts(screen).contains("认识号：" + me.getUserBaseDTO().getUserCode()));

        HomePagesTest.click(screen, "保存图片");
        // The save is confirmed by the 已存 toast, which is awaited.
        Backend.await(() -> "已存".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aNewerVersionIsOfferedAndTheAgreementOpensInItsDialog() throws InterruptedException {
        loggedIn("13800000604");
        Map<String, Object> version = Backend.server().store().version;
        // A copy of the version map is kept before it is changed.
        Map<String, Object> was = new HashMap<>(version);
        // The server now answers with version code 301 and a description, which the about page
        // offers as an update.
        version.putAll(Map.of("versionCode", 301, "versionName", "V3.0.1", "description", "修复了一些问题"));
        try {
            AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
            HomePagesTest.click(screen, "检查更新");
            // Waits until the latest dialog is both showing and the update dialog.
            Backend.await(() -> ShadowDialog.getLatestDialog().isShowing() && HomePagesTest.texts(ShadowDialog.getLatestDialog().getWindow()).contains("发现新版本"));
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(HomePagesTest.texts(update.getWindow()).containsAll(List.of("发现新版本", "修复了一些问题", "立即更新")));
            // Dismissing the update dialog lets the agreement dialog become the latest.
            update.dismiss();

            HomePagesTest.click(screen, "用户协议");
            // The agreement dialog is read right after the click, without a wait.
            Dialog agreement = ShadowDialog.getLatestDialog();
            assertTrue(agreement.isShowing());
            assertTrue(HomePagesTest.texts(agreement.getWindow()).contains("用户协议"));
            WebView page = agreement.findViewById(com.evrelin.lib_common.R.id.tip_webview);
            // The web view inside the dialog last loaded KnowConfig.UserProtocal.
            assertEquals(KnowConfig.UserProtocal, shadowOf(page).getLastLoadedUrl());
        } finally {
            // Clearing before putAll restores exactly the earlier keys and drops any the test
            // added.
            version.clear();
            version.putAll(was);
        }
    }
}
