package com.evrelin.module_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_login.ui.home.HomeActivity;
import com.evrelin.module_msg.renshi.ui.session.KnowTeamChatActivity;
import com.evrelin.module_msg.session.SessionHelper;
import com.evrelin.module_my.ui.ApplyAuditListActivity;
import com.evrelin.module_my.ui.fragment.ApplyPassedFragment;
import com.evrelin.module_my.ui.fragment.MineFragment;
import com.evrelin.module_my.ui.fragment.ToAuditFragment;
import com.evrelin.module_my.viewmodel.MineViewModel;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostKeyboard;
import com.evrelin.renshi.host.HostStack;
import com.evrelin.renshi.host.HostApp;
import com.evrelin.stub.server.Store;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Meetups I joined, the review of my meetup's applicants and "@" in its group chat (screens whose view models come
 * through generic fragments or ViewModelProvider), and a cover picked on the me tab (a result handed on to the tab).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MyMeetupTest {

    /** A meetup that needs review, published by the phone's user; returns its id. */
    private static int publish(String phone, String title) {
        return Backend.publish(phone, title, System.currentTimeMillis() + 3 * 86_400_000L);
    }

    /** Signs the phone's user up for the meetup and keeps that user logged in on the app. */
    private static int signUp(String phone, int meetupId) {
        int me = Backend.login(phone).getUserBaseDTO().getUserId();
        ApiUtils.getInstance().getMeetupService().querySignupMeetup(meetupId, "一起", 0).blockingFirst();
        return me;
    }

    /** Opens the route as the app does (or takes what the app started) and sets up the screen it starts. */
    private static Activity open(Postcard route) throws Exception {
        if (route != null) route.navigation();
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
    }

    /** Whether the view shows the text, after the frames due in the next 20 ms are drawn (lists lay out their rows). */
    private static boolean shows(View v, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return has(v, text);
    }

    private static boolean has(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static View tab(ApplyAuditListActivity page, Class<? extends Fragment> type) throws InterruptedException {
        Backend.await(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return page.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    @Test
    public void joinedMeetupIsListedUnderNotStarted() throws Exception {
        int id = publish("13800001301", "周日爬山");
        signUp("13800001302", id);
        UserSpHelper.saveLoginInfo(Backend.login("13800001302"));

        Activity page = open(ARouter.getInstance().build("/mine/my_meetup").withInt("type", 2));
        page.findViewById(R.id.tv_left).performClick(); // 未开始; the page opens on 进行中
        Backend.await(() -> shows(page.getWindow().getDecorView(), "周日爬山"));
        assertTrue(shows(page.getWindow().getDecorView(), "我参与的"));
    }

    @Test
    public void approvedApplicantMovesFromToReviewToPassed() throws Exception {
        Store store = Backend.server().store();
        int id = publish("13800001303", "周六夜跑");
        int applicant = signUp("13800001304", id);
        String name = String.valueOf(store.users.get(applicant).get("nickname"));
        UserSpHelper.saveLoginInfo(Backend.login("13800001303"));

        Activity mine = open(ARouter.getInstance().build("/mine/my_meetup").withInt("type", 1));
        mine.findViewById(R.id.tv_left).performClick();
        Backend.await(() -> shows(mine.getWindow().getDecorView(), "周六夜跑"));
        mine.findViewById(R.id.btn_audit).performClick(); // 去审核
        ApplyAuditListActivity page = (ApplyAuditListActivity) open(null);
        View toReview = tab(page, ToAuditFragment.class), passed = tab(page, ApplyPassedFragment.class);
        Backend.await(() -> shows(toReview, name));
        assertFalse(shows(passed, name));
        toReview.findViewById(R.id.btn_pass).performClick();
        Backend.await(() -> shows(passed, name));
        assertFalse(shows(toReview, name));
        assertEquals(30, store.signups.stream().filter(s -> applicant == (int) s.get("userId")).findFirst().get().get("status"));
    }

    @Test
    public void theMeTabCountsTheSignUpsWaitingForReview() throws Exception {
        int id = publish("13800001361", "周四羽毛球");
        signUp("13800001362", id);
        UserSpHelper.saveLoginInfo(Backend.login("13800001361"));
        HomeActivity home = (HomeActivity) open(ARouter.getInstance().build("/login/homepage"));
        home.findViewById(R.id.tv_tab_mine).performClick();
        Backend.await(() -> home.getSupportFragmentManager().findFragmentByTag("home_tab_3") != null);
        View tab = home.getSupportFragmentManager().findFragmentByTag("home_tab_3").requireView();
        Backend.await(() -> shows(tab.findViewById(R.id.tv_un_review_number), "1"));
    }

    @Test
    public void atInTheMeetupGroupChatListsTheApprovedMember() throws Exception {
        Store store = Backend.server().store();
        int id = publish("13800001306", "周五羽毛球");
        int member = signUp("13800001307", id);
        LoginInfo me = Backend.login("13800001306");
        ApiUtils.getInstance().getMeetupService().examineUser(id, "30", member).blockingFirst();
        Backend.keep(me);
        String tid = String.valueOf(store.meetups.get(id).get("tid"));

        Activity home = open(ARouter.getInstance().build("/login/homepage"));
        KnowTeamChatActivity.start(home, tid, SessionHelper.getTeamCustomization(tid), null, null);
        KnowTeamChatActivity chat = (KnowTeamChatActivity) open(null);
        ((EditText) chat.findViewById(R.id.know_chat_edit)).getText().append('@');
        Backend.await(() -> chat.getSupportFragmentManager().findFragmentByTag("aitUserListDialogFragment") != null);
        View list = chat.getSupportFragmentManager().findFragmentByTag("aitUserListDialogFragment").requireView();
        Backend.await(() -> shows(list, String.valueOf(store.users.get(member).get("nickname"))));
    }

    @Test
    public void coverPickedOnTheMeTabIsUploadedAndShown() throws Exception {
        int me = Backend.login("13800001305").getUserBaseDTO().getUserId();
        UserSpHelper.saveLoginInfo(Backend.login("13800001305"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = (HomeActivity) open(ARouter.getInstance().build("/login/homepage"));
        home.findViewById(R.id.tv_tab_mine).performClick();
        Backend.await(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.isVisible()));
        RecyclerView covers = home.findViewById(R.id.auto_poll_recyclerView);
        Backend.await(() -> covers.getChildCount() > 0);
        covers.getChildAt(0).performClick(); // the add tile

        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        File photo = new File(home.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        Map<String, Object> user = Backend.server().store().users.get(me);
        Backend.await(() -> !((List<?>) user.get("backgroundImages")).isEmpty());
        MineFragment tab = (MineFragment) home.getSupportFragmentManager().findFragmentByTag("home_tab_3");
        MineViewModel vm = new ViewModelProvider(tab).get(MineViewModel.class);
        Backend.await(() -> user.get("backgroundImages").equals(vm.userInfoMutableLiveData.getValue().getBackgroundImages()));
    }

    /** The signature field of the home frame's me tab (under the home's ask to complete the profile, when it shows). */
    private static EditText signature() throws Exception {
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        s.until(() -> s.top().findViewById(R.id.tv_tab_mine) != null).top().findViewById(R.id.tv_tab_mine).performClick();
        s.until(() -> s.top().findViewById(R.id.et_signature) != null && s.top().findViewById(R.id.et_signature).isShown());
        return s.top().findViewById(R.id.et_signature);
    }

    @Test
    public void theSignatureTypedOnTheMeTabIsSavedWhenTheKeyboardCloses() throws Exception {
        int me = Backend.login("13800001306").getUserBaseDTO().getUserId();
        UserSpHelper.saveLoginInfo(Backend.login("13800001306"));
        HostStack.type(signature(), "热爱生活");
        assertTrue(HostKeyboard.shown());
        HostKeyboard.hide(); // the back key
        Map<String, Object> user = Backend.server().store().users.get(me);
        Backend.await(() -> "热爱生活".equals(user.get("signature")));

        EditText again = signature(); // the tab started again shows it
        Backend.await(() -> "热爱生活".contentEquals(again.getText()));
    }
}
