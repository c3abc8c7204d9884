/*
 * Walks the app's start through its real screens under Robolectric: guide, privacy terms, SMS
 * login, registration, splash ad and update, talking to the in-process Backend. A @Before step
 * wipes SPUtils, DemoCache and the token so each test starts as a fresh install. Tests then set SP
 * flags to skip the steps they are not about. login() launches to the login screen and enters a
 * code read from Backend.smsCode; registeredUser() and adAtNextStart() prepare the server and the
 * saved state a later start needs. Results are checked on screens, toasts, SP values and the
 * Store's user maps.
 */
package com.evrelin.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.im.DemoCache;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_common.utils.download.CustomDialog;
import com.evrelin.module_login.ui.home.HomeActivity;
import com.evrelin.module_login.ui.login.AdActivity;
import com.evrelin.module_login.ui.login.GlideWelcomeActivity;
import com.evrelin.module_login.ui.login.LoginActivity;
import com.evrelin.module_login.ui.user.ChooseIndustryActivity;
import com.evrelin.module_login.ui.user.ChooseSchoolActivity;
import com.evrelin.module_login.ui.user.EnhanceInfoFirstActivity;
import com.evrelin.module_login.ui.user.EnhanceInfoThirdActivity;
import com.evrelin.module_login.ui.user.UserInfoSecondActivity;
import com.evrelin.module_login.viewmodel.UserInfoSecondViewModel;
import com.evrelin.module_my.ui.InviteFriendActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostApp;
import com.evrelin.renshi.host.HostGallery;

import java.io.File;
import java.security.Permission;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Start, guide, privacy terms, SMS login and registration, through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class LoginFlowTest {

    /**
     * Runs before every test so that no flags, account or token carry over from the one before.
     */
    @Before
    public void freshInstall() {
        SPUtils.getInstance().clear(); // SPUtils keeps its instances, and so the values, across the tests of one JVM
        DemoCache.clear();
        AppGlobals.setToken("");
    }

    @Test
    public void firstStartShowsTheGuideThenLoginAndLaterStartsSkipIt() throws Exception {
        // Nothing is saved yet, so launching shows the guide.
        Screens s = Screens.launch().on(GlideWelcomeActivity.class);
        s.click(R.id.tv_go).click(R.id.tv_go);
        // After two taps the button reads GO !, and the third tap leaves the guide.
        assertEquals("GO !", s.<TextView>view(R.id.tv_go).getText().toString());
        s.click(R.id.tv_go).on(LoginActivity.class);
        // A second launch in the same test skips the guide, because the first run left its flag in
        // SP.
        Screens.launch().on(LoginActivity.class);
    }

    @Test
    public void aStartWithoutNetworkGoesOnToTheGuide() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null); // the phone is offline: the splash can't ask the server's status
        Screens.launch().on(GlideWelcomeActivity.class);
    }

    @Test
    public void decliningThePrivacyTermsClosesTheApp() throws Exception {
        // The guide flag is set but Agreement is not, so the terms dialog shows on the login
        // screen.
        SPUtils.getInstance().put("FistOpenApp", 1);
        Screens s = Screens.launch().on(LoginActivity.class);
        Activity login = s.top();
        // Turns System.exit into a SecurityException carrying the status; checkPermission allows
        // every other check.
        SecurityManager noExit = new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        };
        System.setSecurityManager(noExit);
        try {
            s.click(R.id.tv_no_agree); // the app ends its process with System.exit(0)
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Removed in finally so later tests can exit or set permissions as usual.
            System.setSecurityManager(null);
        }
        assertTrue(login.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Declining stores -1 under Agreement.
        assertEquals(-1, SPUtils.getInstance().getInt("Agreement"));
    }

    @Test
    public void smsLoginTakesAnExistingUserHomeAndTheTokenServesLaterCalls() throws Exception {
        // The user's Store map is taken before login, so the asserts read the server's side after
        // it.
        Map<String, Object> user = Backend.server().store().users.get(registeredUser("13800003001").getUserBaseDTO().getUserId());
        login("13800003001", true).on(HomeActivity.class);
        Map<?, ?> device = (Map<?, ?>) user.get("device"); // postDeviceInfo with the new token
        assertEquals(1, device.get("login"));
        // The app's account cache holds the user id as a string.
        assertEquals(String.valueOf(user.get("userId")), DemoCache.getAccount());
    }

    @Test
    public void wrongCodeKeepsTheLoginScreenWithTheServersMessage() throws Exception {
        Screens s = login("13800003002", false);
        s.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(s.top() instanceof LoginActivity);
        assertFalse(s.top().isFinishing());
        // @Before cleared the token and a wrong code leaves it empty.
        assertEquals("", AppGlobals.getToken());
    }

    @Test
    public void registrationStepsSaveWhatWasEnteredAndEndHome() throws Exception {
        Screens s = login("13800003003", true).on(EnhanceInfoFirstActivity.class);
        s.click(R.id.iv_pic);
        // HostGallery.pick is polled until it can pick for the top screen, then the upload toast
        // is awaited.
        s.until(() -> HostGallery.pick(s.top())).until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        s.type(R.id.et_nick_name, "小明").click(R.id.iv_male).click(R.id.tv_birthday).click(R.id.tv_finish); // opens on 2000-01-01
        s.click(R.id.submit).on(UserInfoSecondActivity.class);

        // Waits until the view model's homeSelect is true before tapping the home field.
        s.until(() -> Boolean.TRUE.equals(new ViewModelProvider((ViewModelStoreOwner) s.top()).get(UserInfoSecondViewModel.class).homeSelect.getValue())); // the areas are in
        s.click(R.id.tv_home).click(R.id.tv_finish); // the first province and city: 北京市
        s.click(R.id.tv_school).on(ChooseSchoolActivity.class).type(R.id.edit_school, "浙江");
        s.click("浙江大学").click(R.id.tv_right).on(UserInfoSecondActivity.class);
        s.click(R.id.tv_industry).on(ChooseIndustryActivity.class).click("互联网").click("教育").click(R.id.tv_right).on(UserInfoSecondActivity.class);
        s.type(R.id.et_life, "爱跑步").click(R.id.submit).on(EnhanceInfoThirdActivity.class);

        s.type(R.id.edit_city, "杭州").click("杭州市").click(R.id.button).on(HomeActivity.class);

        Map<String, Object> user = Backend.server().store().users.get(UserSpHelper.getUserId());
        assertEquals("小明", user.get("nickname"));
        assertEquals(1, user.get("sex"));
        assertEquals("2000-01-01", user.get("birthday"));
        assertEquals("北京市", user.get("city"));
        assertEquals("浙江大学", user.get("school"));
        // The school code comes from the server's school list.
        assertEquals("10335", user.get("schoolCode"));
        // The two industries picked above are stored as a list of ids.
        assertEquals(List.of(1, 3), user.get("userRealm"));
        assertEquals("爱跑步", user.get("aboutMe"));
        assertEquals("杭州市", user.get("residentCity"));
        // 4 is also the value registeredUser() sets for a completed registration.
        assertEquals(4, user.get("pageCompleteNum"));
    }

    @Test
    public void theResidentCityStepFindsACityTypedInPinyin() throws Exception {
        // Without registeredUser(), so the server still takes this user as new.
        LoginInfo info = Backend.login("13800003009"); // a new user at the last registration step
        Backend.keep(info);
        // Starts the last step directly and not through the earlier steps.
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EnhanceInfoThirdActivity.class));
        s.type(R.id.edit_city, "hang").click("杭州市").click(R.id.button).on(HomeActivity.class); // the server matches the pinyin
        assertEquals("杭州市", Backend.server().store().users.get(info.getUserBaseDTO().getUserId()).get("residentCity"));
    }

    @Test
    public void locatingTheCityThatWasTypedCompletesTheLastRegistrationStep() throws Exception {
        Backend.keep(Backend.login("13800003010"));
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EnhanceInfoThirdActivity.class));
        s.type(R.id.edit_city, "杭州"); // the device is in 杭州市 (the location stand-in's default)
        s.click(R.id.tv_get_lbs).until(() -> s.view(R.id.button).isClickable()); // located: the button takes a tap
        s.click(R.id.button).on(HomeActivity.class);
        // Saved as the typed 杭州 and not the 杭州市 of the pinyin test, where a list entry was tapped.
        assertEquals("杭州", Backend.server().store().users.get(UserSpHelper.getUserId()).get("residentCity"));
    }

    @Test
    public void aStartWithAnExpiredTokenLogsOutToTheLoginScreen() throws Exception {
        LoginInfo saved = registeredUser("13800003004"); // as a past login left it, the token since expired
        // Changes only the saved copy; the server keeps its own token.
        saved.setToken("expired");
        UserSpHelper.saveLoginInfo(saved);
        // Guide, terms and next page are set, so the start goes straight to the home page with the
        // stale token.
        SPUtils.getInstance().put("FistOpenApp", 1);
        SPUtils.getInstance().put("Agreement", 1);
        SPUtils.getInstance().put("login_next_page", "/login/homepage");
        DemoCache.setAccount(String.valueOf(saved.getUserBaseDTO().getUserId())); // what the app's start restores

        Screens s = Screens.launch().until(() -> ShadowToast.showedToast("登录超时")); // the home frame's calls get 40130 (other toasts may follow)
        s.until(() -> s.top() instanceof LoginActivity && Backend.answered() && shadowOf(Looper.getMainLooper()).isIdle()); // each call's 40130 logs out: none left for the next test
        assertEquals("", AppGlobals.getToken());
        assertEquals("", UserSpHelper.getToken());
        // Logging out keeps the last phone number for the login screen.
        assertEquals("13800003004", SPUtils.getInstance().getString("lastPhoneNum"));
    }

    @Test
    public void loggingInToAnAccountBeingCancelledAsksThenWithdrawsTheCancellation() throws Exception {
        Map<String, Object> user = Backend.server().store().users.get(registeredUser("13800003005").getUserBaseDTO().getUserId());
        // 1 makes the login ask before the cancellation is withdrawn.
        user.put("cancellationStatus", 1); // as the account screen's cancellation left it
        Screens s = login("13800003005", true);
        s.until(() -> s.view(R.id.btn_confirm) != null).click("取消"); // not yet: the login screen stays
        assertTrue(s.top() instanceof LoginActivity);
        // A second submit asks again, and 确定 withdraws the cancellation and goes home.
        s.click(R.id.submit).until(() -> s.view(R.id.btn_confirm) != null).click("确定").on(HomeActivity.class);
        assertEquals(0, user.get("cancellationStatus"));
    }

    @Test
    public void theHomeFeedsSplashAdShowsForItsThreeSecondsAtTheNextStart() throws Exception {
        Screens s = adAtNextStart("13800003006");
        // Three seconds of main-looper time is not yet past the ad's end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(s.top().isFinishing()); // still counting down: "0s 跳过"
        // Then the ad gives way to the next page on its own.
        s.until(() -> !(s.top() instanceof AdActivity));
    }

    @Test
    public void tappingTheSplashAdLeavesItsLinksScreenOnTopOfTheNextPage() throws Exception {
        // The ad's link opens the invite screen.
        adAtNextStart("13800003007").click(R.id.photo).on(InviteFriendActivity.class);
    }

    @Test
    public void skippingTheSplashAdClosesIt() throws Exception {
        Screens s = adAtNextStart("13800003008");
        Activity ad = s.top();
        s.click(R.id.tv_skip).on(HomeActivity.class);
        assertTrue(ad.isDestroyed()); // back from home leaves the app, not to a frozen ad
    }

    @Test
    public void leavingTheSplashAdWithBackOpensNothingWhenItsTimeIsUp() throws Exception {
        Screens s = adAtNextStart("13800003010");
        Activity ad = s.top();
        ad.onBackPressed();
        s.until(ad::isDestroyed);
        // Five more seconds pass with the ad closed; its countdown must start no screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // past the ad's countdown
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void updatingToANewerVersionDownloadsItsFileWithProgressThenInstallsIt() throws Exception {
        SPUtils.getInstance().put("FistOpenApp", 1);
        SPUtils.getInstance().put("Agreement", 1);
        File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "know.apk");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registers a plain Activity as the handler of APK views, so the install intent has a
        // screen to resolve to.
        ComponentName installer = pm.addActivityIfNotPresent(new ComponentName("android", Activity.class.getName())).getComponentName();
        pm.addIntentFilterForActivity(installer, new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive")); // the device's installer
        // 301 makes the server offer an update at this start.
        Backend.server().store().version.put("versionCode", 301);
        try {
            Screens s = Screens.launch().on(LoginActivity.class).click("立即更新");
            // Done once the file has its full size and the installer screen is on top.
            s.until(() -> apk.length() == 38 && s.top().getClass() == Activity.class); // the file the server serves, handed to the installer
        } finally {
            // In finally so a failure here still leaves the update offer switched off.
            Backend.server().store().version.put("versionCode", 300); // the other tests' start offers no update
        }
        // The progress dialog was shown during the download.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CustomDialog)); // 已完成N%
    }

    /** The splash ad at the next start, after a registered user's home feed fetched it. */
    private static Screens adAtNextStart(String phone) throws Exception {
        // Logs in through the screens and waits for the home tab to save the ad settings to SP.
        login(registeredUser(phone).getUserBaseDTO().getMobile(), true).on(HomeActivity.class)
                .click(R.id.tv_tab_home).until(() -> !SPUtils.getInstance().getString("ad_screen_settings").isEmpty());
        // The next launch shows the ad saved above.
        return Screens.launch().on(AdActivity.class);
    }

    /** A user who completed registration: made through the app's login services, marked complete on the server. */
    private static LoginInfo registeredUser(String phone) {
        LoginInfo info = Backend.login(phone);
        Map<String, Object> user = Backend.server().store().users.get(info.getUserBaseDTO().getUserId());
        // Marks the user as past registration, so login goes home and not into the steps.
        user.put("isNewUser", 0);
        user.put("pageCompleteNum", 4);
        // Clears the token the login set, so the app starts logged out.
        AppGlobals.setToken("");
        return info;
    }

    /** Starts the app (guide and terms seen before), asks for a code and types it, or a wrong one. */
    private static Screens login(String phone, boolean rightCode) throws Exception {
        SPUtils.getInstance().put("FistOpenApp", 1);
        SPUtils.getInstance().put("Agreement", 1);
        Screens s = Screens.launch().on(LoginActivity.class);
        // Types the number split 3-4-4 with spaces, as the field formats it.
        s.type(R.id.et_phone_num, phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7));
        s.click(R.id.checkbox_agree).click(R.id.tv_send_msg).until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        int code = Integer.parseInt(Backend.smsCode(phone));
        // A wrong code is one more, wrapped to six digits: 000042 is the right code and 000043 the
        // wrong one, while 999999 wraps to 000000.
        s.type(R.id.et_msg_code, String.format("%06d", rightCode ? code : (code + 1) % 1000000));
        return s;
    }
}
