package com.evrelin.module_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_login.ui.login.LoginActivity;
import com.evrelin.module_my.ui.AccountSafeActivity;
import com.evrelin.module_my.ui.ChangePhoneActivity;
import com.evrelin.module_my.ui.ContactActivity;
import com.evrelin.module_my.ui.EditUserInfoActivity;
import com.evrelin.module_my.ui.RealNameActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostApp;
import com.evrelin.renshi.host.HostStack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** Settings, account and real name, through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class AccountSettingsTest {

    @After
    public void closeDialogs() {
        CommonDialog.getInstance().dismissDialog(); // one at a time: a dialog left showing would keep later ones from showing
    }

    private static Map<String, Object> loggedIn(String phone) {
        LoginInfo info = Backend.login(phone);
        UserSpHelper.saveLoginInfo(info);
        return Backend.server().store().users.get(info.getUserBaseDTO().getUserId());
    }

    @Test
    public void feedbackIsSavedWithItsQuestionAndContact() throws InterruptedException {
        Map<String, Object> me = loggedIn("13800000401");
        ContactActivity screen = Robolectric.buildActivity(ContactActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_question)).setText("附近的人打不开");
        ((EditText) screen.findViewById(R.id.edit_invite_code)).setText("13800000401");
        screen.findViewById(R.id.btn_submit).performClick();

        Backend.await(screen::isFinishing);
        Map<String, Object> saved = Backend.server().store().feedback.get(Backend.server().store().feedback.size() - 1);
        assertEquals(me.get("userId"), saved.get("userId"));
        assertEquals("附近的人打不开", saved.get("feedBackText"));
        assertEquals("13800000401", saved.get("contactWay"));
    }

    @Test
    public void cancellingTheAccountKeepsTheSessionUntilTheAppLogsOut() throws InterruptedException {
        Map<String, Object> me = loggedIn("13800000402");
        AccountSafeActivity screen = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        HomePagesTest.click(screen, "注销账号");
        confirm();                                    // 确定注销
        Backend.await(() -> Integer.valueOf(1).equals(me.get("cancellationStatus")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, ApiUtils.getInstance().getUserService().getMimeInfo().blockingFirst().getCode()); // still logged in

        confirm();                                    // 我知道了: the app's own logout
        Backend.await(() -> LoginActivity.class.getName().equals(next()));
        assertNotEquals("登录超时", ShadowToast.getTextOfLatestToast());
        assertEquals(40130, ApiUtils.getInstance().getUserService().getMimeInfo().blockingFirst().getCode());
    }

    @Test
    public void aPrivateHometownIsKeptAndShownAfterAReopen() throws Exception {
        Map<String, Object> me = loggedIn("13800000404");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class);
        Screens s = Screens.start(edit);
        s.until(() -> ((View) HostStack.byText(s.top().getWindow().getDecorView(), "家乡").getParent()).isClickable()); // the areas are in
        s.click("家乡").until(() -> s.view(R.id.tv_private) != null).click(R.id.tv_private);
        Backend.await(() -> "快乐星球".equals(me.get("city")));

        loggedIn("13800000404");
        Screens again = Screens.start(edit);
        again.until(() -> HomePagesTest.texts(again.top()).contains("快乐星球"));
    }

    @Test
    public void realNameIsCheckedHereThenCertifiedByTheServer() throws InterruptedException {
        Map<String, Object> me = loggedIn("13800000403");
        RealNameActivity screen = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.tv_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.tv_id_num)).setText("330106200001011234"); // a wrong check digit
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请检查身份证号码是否正确", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1100); // the button takes one tap a second
        ((EditText) screen.findViewById(R.id.tv_id_num)).setText("330106200001011235");
        screen.findViewById(R.id.tv_submit).performClick();
        Backend.await(() -> Integer.valueOf(1).equals(me.get("realNameStatus")));
        assertEquals("张三", me.get("realName"));
    }

    @Test
    public void anEmptyPhoneIsRefusedThenTheNewNumberWithItsCodeIsTheAccounts() throws Exception {
        Map<String, Object> me = loggedIn("13800000405");
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AccountSafeActivity.class));
        s.click("手机号").on(ChangePhoneActivity.class);
        s.click("获取验证码");                          // the field still empty
        assertEquals("请检查您的手机号码是否正确", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1100); // the button takes one tap a second
        s.type(R.id.et_phone, "13800000406").click("获取验证码");
        s.until(() -> s.view(R.id.et_code) != null);   // the 正在获取验证码 dialog is gone
        s.type(R.id.et_code, Backend.smsCode("13800000406")).click("确认更换");
        s.until(() -> "13800000406".equals(me.get("mobile")));
    }

    @Test
    public void aResendAfterTheCountdownRanOutCountsDownAgain() throws Exception {
        loggedIn("13800000417");
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AccountSafeActivity.class));
        s.click("手机号").on(ChangePhoneActivity.class);
        s.type(R.id.et_phone, "13800000418").click("获取验证码");
        s.until(() -> s.view(R.id.et_code) != null);   // the 正在获取验证码 dialog is gone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // the countdown runs out

        Thread.sleep(1100); // the button takes one tap a second
        s.click("重新发送");
        TextView send = s.top().findViewById(R.id.tv_send_msg); // under the 正在获取验证码 dialog while it shows
        s.until(() -> send.getText().toString().endsWith("s") && !send.isClickable());
    }

    private static void confirm() throws InterruptedException {
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(com.evrelin.lib_common.R.id.btn_confirm).performClick();
        Backend.await(() -> !d.isShowing());
    }

    private static String next() {
        android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }
}
