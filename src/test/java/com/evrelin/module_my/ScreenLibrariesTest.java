package com.evrelin.module_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.ui.BirthdaySettingActivity;
import com.evrelin.module_my.ui.CommonWebActivity;
import com.evrelin.module_my.ui.MyCollectedActivity;
import com.evrelin.module_my.ui.WebContainerActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.host.HostApp;
import com.evrelin.stub.server.Store;
import com.contrarywind.view.WheelView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The UI library replacements (picker, page states, web bridge) as module_my's screens use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ScreenLibrariesTest {

    private static int loggedIn(String phone) {
        LoginInfo info = Backend.login(phone);
        UserSpHelper.saveLoginInfo(info); // as the login screen keeps it
        return info.getUserBaseDTO().getUserId();
    }

    @Test
    public void birthdayTurnedOnTheWheelsIsShownAndSaved() throws InterruptedException {
        int me = loggedIn("13800000101");
        BirthdaySettingActivity screen = Robolectric.buildActivity(BirthdaySettingActivity.class).setup().get();
        ViewGroup row = (ViewGroup) screen.findViewById(R.id.tv_title_birthday).getParent();
        row.performClick(); // the birthday row opens the picker
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());

        for (int[] turn : new int[][] {{R.id.year, 1995}, {R.id.month, 6}, {R.id.day, 15}}) { // from 2000-01-01, as a finger scrolls
            WheelView wheel = picker.findViewById(turn[0]);
            assertTrue(wheel.select(turn[1] + (turn[0] == R.id.year ? "年" : turn[0] == R.id.month ? "月" : "日")));
        }
        picker.findViewById(R.id.tv_finish).performClick();
        assertFalse(picker.isShowing());
        Map<String, Object> user = Backend.server().store().users.get(me);
        Backend.await(() -> "1995-06-15".equals(UserSpHelper.getLoginInfo().getUserBaseInfoDTO().getBirthday()));
        assertEquals("1995-06-15", user.get("birthday"));
        assertEquals("1995-06-15", ((TextView) row.getChildAt(1)).getText().toString());
    }

    @Test
    public void collectedPageShowsLoadingThenEmptyThenTheList() throws InterruptedException {
        int me = loggedIn("13800000102");
        Store store = Backend.server().store();
        MyCollectedActivity screen;
        synchronized (store) { // the server answers only after the page is up
            screen = Robolectric.buildActivity(MyCollectedActivity.class).setup().get();
            assertTrue(texts(screen).contains("加载中…"));
        }
        Backend.await(() -> texts(screen).contains("暂无Meetup"));
        assertFalse(texts(screen).contains("加载中…"));
        assertNull(screen.findViewById(R.id.recyclerView));

        Map<String, Object> meetup = new HashMap<>();
        meetup.put("meetupId", 990001);
        meetup.put("userId", me);
        meetup.put("status", 1);
        meetup.put("meetupTitle", "周末羽毛球");
        meetup.put("meetupTypeId", 1);
        meetup.put("meetupNum", 6);
        meetup.put("beginTime", LocalDateTime.now().plusDays(3).withNano(0).toString().replace('T', ' '));
        meetup.put("createTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        synchronized (store) {
            store.meetups.put(990001, meetup);
            @SuppressWarnings("unchecked") List<Object> collections = (List<Object>) store.users.get(me).get("collections");
            collections.add(990001);
        }
        MyCollectedActivity again = Robolectric.buildActivity(MyCollectedActivity.class).setup().get();
        Backend.await(() -> again.findViewById(R.id.recyclerView) != null);
        RecyclerView list = again.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(texts(again).contains("加载中…"));
    }

    @Test
    public void pageAsksForTheTokenAndGetsItBack() {
        loggedIn("13800000103");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebContainerActivity.class).putExtra("url", KnowConfig.H5_HOST + "/page");
        WebContainerActivity screen = Robolectric.buildActivity(WebContainerActivity.class, open).setup().get();
        BridgeWebView web = screen.findViewById(R.id.web_view);

        web.handleJsCall("getToken", null, "js_cb_7"); // as the page's WebViewJavascriptBridge.callHandler delivers it
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"responseId\":\"js_cb_7\""));
        assertTrue(answer, answer.contains("\"responseData\":\"" + UserSpHelper.getToken() + "\""));
        assertFalse(UserSpHelper.getToken().isEmpty());
    }

    @Test
    public void aPageOfAnotherSiteAsksForTheTokensAndGetsNone() {
        loggedIn("13800000106");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class).putExtra("url", "https://example.org/page");
        BridgeWebView web = Robolectric.buildActivity(CommonWebActivity.class, open).setup().get().findViewById(R.id.web_view);

        for (String handler : List.of("getToken", "getImToken", "getUserInfo")) {
            web.handleJsCall(handler, null, "js_cb_" + handler); // as the page's WebViewJavascriptBridge.callHandler delivers it
            String answer = shadowOf(web).getLastEvaluatedJavascript();
            assertTrue(answer, answer.contains("\"responseId\":\"js_cb_" + handler + "\""));
            assertTrue(answer, answer.contains("\"responseData\":\"\""));
        }
        assertFalse(UserSpHelper.getToken().isEmpty());
    }

    @Test
    public void pullingTheCollectedPageDownShowsANewlyCollectedMeetup() throws InterruptedException {
        int me = loggedIn("13800000104");
        Store store = Backend.server().store();
        collected(store, me, 990011, "周六爬山");
        MyCollectedActivity screen = Robolectric.buildActivity(MyCollectedActivity.class).setup().get();
        Backend.await(() -> screen.findViewById(R.id.recyclerView) != null);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        collected(store, me, 990012, "周日骑行"); // collected meanwhile, from another screen
        SmartRefreshLayout pull = screen.findViewById(R.id.refreshLayout);
        pull.autoRefresh(); // as a finger pulls the list down
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the pull's frames
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void webPagesShowAHeadPhotoLarge() throws InterruptedException {
        loggedIn("13800000105");
        for (Class<? extends Activity> page : List.of(CommonWebActivity.class, WebContainerActivity.class)) { // WebViewUtils' bridge, the container's own
            Intent open = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("url", "https://example.org/profile");
            BridgeWebView web = Robolectric.buildActivity(page, open).setup().get().findViewById(R.id.web_view);

            web.handleJsCall("go2PreviewHeadPortraitPhoto", "{\"list\":[\"https://example.org/a.png\"]}", null); // as the page calls it
            Intent[] opened = new Intent[1];
            Backend.await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals("com.evrelin.module_msg.renshi.ui.BigPhotoActivity", opened[0].getComponent().getClassName());
            assertEquals("https://example.org/a.png", opened[0].getStringExtra("url"));
        }
    }

    private static void collected(Store store, int me, int id, String title) {
        Map<String, Object> meetup = new HashMap<>();
        meetup.put("meetupId", id);
        meetup.put("userId", me);
        meetup.put("status", 1);
        meetup.put("meetupTitle", title);
        meetup.put("meetupTypeId", 1);
        meetup.put("meetupNum", 6);
        meetup.put("beginTime", LocalDateTime.now().plusDays(3).withNano(0).toString().replace('T', ' '));
        meetup.put("createTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        synchronized (store) {
            store.meetups.put(id, meetup);
            @SuppressWarnings("unchecked") List<Object> collections = (List<Object>) store.users.get(me).get("collections");
            collections.add(id);
        }
    }

    /** The texts the window shows. */
    private static List<String> texts(Activity screen) {
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
