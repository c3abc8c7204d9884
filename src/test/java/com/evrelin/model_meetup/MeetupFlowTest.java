package com.evrelin.model_meetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.dialog.fragment.MeetDetailJoinReasonDialogFragment;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.model_meetup.ui.MeetupDetailActivity;
import com.evrelin.model_meetup.ui.MeetupDetailV2Activity;
import com.evrelin.model_meetup.ui.PublishMeetupFirstActivity;
import com.evrelin.model_meetup.ui.PublishMeetupSecondActivity;
import com.evrelin.model_meetup.ui.PublishMeetupThirdActivity;
import com.evrelin.model_meetup.viewmodel.AllMeetupViewModel;
import com.evrelin.module_login.ui.home.HomeActivity;
import com.evrelin.module_msg.renshi.ui.session.KnowP2PChatActivity;
import com.evrelin.module_my.ui.WebContainerActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostApp;
import com.evrelin.renshi.host.HostStack;
import com.evrelin.stub.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Backend: a meetup published through the app's last publish step, listed, signed up for and counted; a sign-up's notices in both chats. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MeetupFlowTest {

    /** What the first two publish steps hand to the last one. */
    private static Intent publishStep(String title) {
        MeetupActiveBean entity = new MeetupActiveBean();
        entity.setMeetupTitle(title);
        entity.setMeetupTypeId(6);
        entity.setMeetupNum(8);
        entity.setBeginTime(String.valueOf(System.currentTimeMillis() + 3 * 86_400_000L));
        entity.setAdCode("330106");
        entity.setCity("杭州市");
        return new Intent(RuntimeEnvironment.getApplication(), PublishMeetupThirdActivity.class).putExtra("entity", entity);
    }

    @Test
    public void publishedMeetupIsListedAndItsSignUpWaitsForTheOrganiser() throws InterruptedException {
        Store store = Backend.server().store();
        Backend.login("13800000302");
        int organiser = Backend.login("13800000301").getUserBaseDTO().getUserId();
        store.users.get(organiser).put("realNameStatus", 1); // real-name done: the server publishes
        UserSpHelper.saveLoginInfo(Backend.login("13800000301"));

        PublishMeetupThirdActivity publish = Robolectric.buildActivity(PublishMeetupThirdActivity.class, publishStep("周六夜跑")).setup().get();
        ((EditText) publish.findViewById(R.id.et_content)).setText("沿西湖跑10公里");
        publish.findViewById(R.id.tv_need_review).performClick();
        publish.findViewById(R.id.iv_next).performClick();
        Backend.await(publish::isFinishing);
        Intent detail = nextStarted();
        int id = detail.getIntExtra("meetup_id", 0);
        assertEquals(MeetupDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("沿西湖跑10公里", store.meetups.get(id).get("detailedContent"));

        AllMeetupViewModel home = new AllMeetupViewModel(RuntimeEnvironment.getApplication());
        home.queryAllMeetup("330100", 1, "120.15", "30.27", 15, 1, 2, 1); // the 推荐 tab of 杭州
        Backend.await(() -> home.pageInfo.getValue() != null);
        List<Integer> listed = new ArrayList<>();
        for (MeetupVo vo : home.pageInfo.getValue().getList()) listed.add(vo.getMeetupId());
        assertTrue(listed.contains(id));

        UserSpHelper.saveLoginInfo(Backend.login("13800000302"));
        MeetupDetailV2Activity page = Robolectric.buildActivity(MeetupDetailV2Activity.class, detail).setup().get();
        Backend.await(() -> texts(page.getWindow().getDecorView()).contains("周六夜跑"));
        page.findViewById(R.id.btn_sign_up).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog reason = joinReasonDialog(page.getSupportFragmentManager().getFragments());
        ((EditText) reason.findViewById(R.id.et_join_reason)).setText("一起跑");
        reason.findViewById(R.id.btn_update).performClick();
        Backend.await(() -> !store.signups.isEmpty() && signupOf(store, id) != null);
        assertEquals(10, signupOf(store, id).get("status")); // waits for review
        assertEquals("一起跑", signupOf(store, id).get("reasons"));

        Backend.login("13800000301");
        assertEquals("1", ApiUtils.getInstance().getMeetupService().getMeetupSignupExamineCount().blockingFirst()
                .getData().get("examineSignupCount"));
    }

    @Test
    public void theSignUpsWaitDialogIsShownAgainWhenItsScreenIsRecreated() throws InterruptedException {
        int id = Backend.publish("13800000308", "周六骑行", System.currentTimeMillis() + 3 * 86_400_000L);
        UserSpHelper.saveLoginInfo(Backend.login("13800000309"));
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), MeetupDetailV2Activity.class).putExtra("meetup_id", id);
        ActivityController<MeetupDetailV2Activity> page = Robolectric.buildActivity(MeetupDetailV2Activity.class, detail).setup();
        Backend.await(() -> texts(page.get().getWindow().getDecorView()).contains("周六骑行"));
        page.get().findViewById(R.id.btn_sign_up).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog reason = joinReasonDialog(page.get().getSupportFragmentManager().getFragments());
        ((EditText) reason.findViewById(R.id.et_join_reason)).setText("一起骑");
        reason.findViewById(R.id.btn_update).performClick();
        Backend.await(() -> page.get().getSupportFragmentManager().findFragmentByTag("SignUpWaitDialogFragment") != null);

        page.recreate(); // e.g. a rotation: the system builds the shown dialog again from its saved state
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment shown = (DialogFragment) page.get().getSupportFragmentManager().findFragmentByTag("SignUpWaitDialogFragment");
        assertTrue(texts(shown.getDialog().getWindow().getDecorView()).contains("报名成功 等待通过"));
    }

    @Test
    public void withoutRealNameNothingIsPublishedAndTheUserIsAskedToVerify() throws InterruptedException {
        Store store = Backend.server().store();
        int me = Backend.login("13800000303").getUserBaseDTO().getUserId();
        UserSpHelper.saveLoginInfo(Backend.login("13800000303"));
        int before = store.meetups.size();

        PublishMeetupThirdActivity publish = Robolectric.buildActivity(PublishMeetupThirdActivity.class, publishStep("未实名")).setup().get();
        publish.findViewById(R.id.iv_next).performClick(); // the app's own check
        assertTrue(dialogTexts().contains("请先完成实名认证"));
        CommonDialog.getInstance().dismissDialog();

        store.users.get(me).put("realNameStatus", 1);
        UserSpHelper.saveLoginInfo(Backend.login("13800000303"));
        store.users.get(me).put("realNameStatus", 0); // revoked on the server after the app last looked
        PublishMeetupThirdActivity again = Robolectric.buildActivity(PublishMeetupThirdActivity.class, publishStep("未实名")).setup().get();
        again.findViewById(R.id.iv_next).performClick();
        Backend.await(() -> dialogTexts().contains("请先完成实名认证")); // the server's 80003
        CommonDialog.getInstance().dismissDialog();
        assertFalse(again.isFinishing());
        assertEquals(before, store.meetups.size());
    }

    @Test
    public void aSignUpsNoticesReachTheOrganiserAndTheApplicantEachInTheirChat() throws Exception {
        int meetupId = Backend.publish("13800000305", "周日徒步", System.currentTimeMillis() + 3 * 86_400_000L);
        LoginInfo organiser = Backend.login("13800000305"), applicant = Backend.login("13800000306");
        ApiUtils.getInstance().getMeetupService().querySignupMeetup(meetupId, "一起走", 0).blockingFirst();

        Backend.keep(applicant); // her message tab: the chat with the organiser holds her sign-up's state, not the organiser's notice
        Screens mine = Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        mine.on(HomeActivity.class).top().findViewById(R.id.tv_tab_im).performClick();
        mine.click("以后再说").click("用户0305").on(KnowP2PChatActivity.class).until(() -> texts(mine.top().getWindow().getDecorView()).contains("待审核"));
        assertNull(HostStack.byText(mine.top().getWindow().getDecorView(), "查看活动"));

        Backend.keep(organiser); // his: the sign-up, whose 查看活动 opens the meetup's page
        Screens his = Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        his.on(HomeActivity.class).top().findViewById(R.id.tv_tab_im).performClick();
        his.click("以后再说").click("用户0306").on(KnowP2PChatActivity.class).click("查看活动").on(WebContainerActivity.class);
        assertTrue(his.top().getIntent().getStringExtra("url").endsWith("h5/meetup/" + meetupId));
    }

    @Test
    public void anEditSentAgainAfterAFailureKeepsTheMeetupsPhotoAndVideo() throws InterruptedException {
        Store store = Backend.server().store();
        int id = Backend.publish("13800000307", "周六读书会", System.currentTimeMillis() + 3 * 86_400_000L);
        UserSpHelper.saveLoginInfo(Backend.login("13800000307"));
        String base = "http://127.0.0.1:" + Backend.server().port() + "/static/";
        String photo = base + "reading.png", video = base + "reading.mp4"; // on the server already
        store.meetups.get(id).put("meetupInfoList", new ArrayList<>(List.of(Map.of("content", photo, "type", 20), Map.of("content", video, "type", 30))));
        Intent edit = publishStep("周六读书会");
        MeetupActiveBean entity = edit.getParcelableExtra("entity"); // what the edit hands to the last step: the meetup and its media
        entity.setMeetupId(id);
        entity.setMeetupInfoList(new ArrayList<>(List.of(new MeetupActiveBean.MeetUpInfoDtoItem(photo, 20), new MeetupActiveBean.MeetUpInfoDtoItem(video, 30))));
        edit.putExtra("entity", entity);

        PublishMeetupThirdActivity publish = Robolectric.buildActivity(PublishMeetupThirdActivity.class, edit).setup().get();
        store.meetups.get(id).put("closed", true); // sign-ups closed for a while: the server refuses the edit
        publish.findViewById(R.id.iv_next).performClick();
        long sent = System.currentTimeMillis();
        Backend.await(() -> "约球已截止报名，不能再编辑".equals(ShadowToast.getTextOfLatestToast()));
        store.meetups.get(id).remove("closed");
        Backend.await(() -> System.currentTimeMillis() - sent > 800); // the button takes one tap in 800 ms
        publish.findViewById(R.id.iv_next).performClick();
        Backend.await(publish::isFinishing);

        List<Object> kept = new ArrayList<>();
        for (Object item : (List<?>) store.meetups.get(id).get("meetupInfoList")) kept.add(((Map<?, ?>) item).get("content"));
        assertEquals(List.of(photo, video), kept);
    }

    @Test
    public void aSameStyleMeetupTakenFromTheDetailsMoreMenuIsNewAndLeavesTheOriginal() throws Exception {
        Store store = Backend.server().store();
        int id = Backend.publish("13800000471", "周六读书会", System.currentTimeMillis() + 3 * 86_400_000L);
        UserSpHelper.saveLoginInfo(Backend.login("13800000471"));
        int before = store.meetups.size();
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MeetupDetailActivity.class).putExtra("meetup_id", id));
        s.until(() -> texts(s.top().getWindow().getDecorView()).contains("周六读书会"));
        s.click(R.id.iv_more_detail).click(R.id.tv_same).on(PublishMeetupFirstActivity.class);
        s.type(R.id.et_title, "周日读书会").click(R.id.iv_next).on(PublishMeetupSecondActivity.class);
        s.click(R.id.iv_next).on(PublishMeetupThirdActivity.class).click(R.id.iv_next);
        s.until(() -> store.meetups.size() == before + 1);
        assertEquals("周六读书会", store.meetups.get(id).get("meetupTitle"));
    }

    private static Intent nextStarted() throws InterruptedException {
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Map<String, Object> signupOf(Store store, int meetupId) {
        for (Map<String, Object> su : store.signups) if (Integer.valueOf(meetupId).equals(su.get("meetupId"))) return su;
        return null;
    }

    private static Dialog joinReasonDialog(List<Fragment> fragments) {
        for (Fragment f : fragments) if (f instanceof MeetDetailJoinReasonDialogFragment) return ((DialogFragment) f).getDialog();
        throw new AssertionError("no join reason dialog");
    }

    private static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? texts(d.getWindow().getDecorView()) : new ArrayList<>();
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
