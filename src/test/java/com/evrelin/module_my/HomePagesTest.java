/*
 * Drives HomeActivity, MineHomeActivity and MyPersonalHomeActivity under Robolectric after seeding
 * Backend's store with a logged-in user and meetup or moment maps. Each test logs in through
 * Backend.login and saves the LoginInfo with UserSpHelper so the screens find a session. It then
 * writes rows straight into the store and only after that builds the activity, and waits with
 * Backend.await until the wanted text shows. The helpers below walk the view tree depth-first and
 * collect every shown TextView. texts and click are not private, so other classes in this package
 * can call them.
 */
package com.evrelin.module_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_login.ui.home.HomeActivity;
import com.evrelin.module_my.ui.MineHomeActivity;
import com.evrelin.module_my.ui.MyPersonalHomeActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.host.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The me tab and the home pages as the app opens them, with what the backend stand-in holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class HomePagesTest {

    @Test
    public void meTabListsMyMeetupWithItsDateAndTime() throws InterruptedException {
        // Login and saving the LoginInfo come before the meetup and the activity, so the screen
        // built next starts with this user's session.
        LoginInfo me = Backend.login("13800000201");
        UserSpHelper.saveLoginInfo(me);
        // meetup() zeroes seconds and nanos, so LocalDateTime.toString leaves them out and the
        // stored beginTime reads "yyyy-MM-dd 09:30". That is the "09:30" the test then looks for.
        meetup(990101, me.getUserBaseDTO().getUserId(), "周六爬山", LocalDateTime.now().plusDays(2).withHour(9).withMinute(30));
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tab bar belongs to HomeActivity's layout, so its id comes from module_login's R and
        // not from this module's.
        home.findViewById(com.evrelin.module_login.R.id.tv_tab_mine).performClick();

        Backend.await(() -> shows(home, "周六爬山")); // the title follows the meetup type's badge
        // List.contains needs one TextView whose whole text is exactly "09:30", unlike shows,
        // which accepts a substring.
        assertTrue(texts(home).contains("09:30"));
    }

    @Test
    public void aUsersHomeListsTheirMeetupsAndOffersFriendship() throws InterruptedException {
        // One user owns the meetup and a different user is saved as logged in, so the home is seen
        // by a visitor; the test expects the add-friend and message buttons in that case.
        LoginInfo other = Backend.login("13800000202");
        meetup(990102, other.getUserBaseDTO().getUserId(), "湖边夜跑", LocalDateTime.now().plusDays(1).withHour(20).withMinute(0));
        UserSpHelper.saveLoginInfo(Backend.login("13800000203"));
        // The "userId" extra picks whose home opens; the next test leaves it out and gets the
        // saved user's own home.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MineHomeActivity.class).putExtra("userId", other.getUserBaseDTO().getUserId());
        MineHomeActivity screen = Robolectric.buildActivity(MineHomeActivity.class, open).setup().get();

        Backend.await(() -> shows(screen, "湖边夜跑")); // the title follows the meetup type's badge
        assertTrue(texts(screen).containsAll(List.of("20:00", "加好友", "发消息")));
    }

    @Test
    public void myHomeShowsTheOrganiserBoxOnlyOnceIOrganise() throws InterruptedException {
        LoginInfo me = Backend.login("13800000205");
        UserSpHelper.saveLoginInfo(me);
        // This user has no meetup yet. Waiting for the "认识号" label first makes sure the profile
        // has loaded, so the assertFalse below cannot pass just because the screen is still blank.
        MineHomeActivity before = Robolectric.buildActivity(MineHomeActivity.class).setup().get();
        Backend.await(() -> shows(before, "认识号 :  "));
        assertFalse(shows(before, "活动号")); // the organiser box stays hidden

        // A fresh activity is built after the insert because the first one loaded before the
        // meetup existed; one meetup gives the count text "1场活动进行中".
        meetup(990104, me.getUserBaseDTO().getUserId(), "周日骑行", LocalDateTime.now().plusDays(3));
        MineHomeActivity after = Robolectric.buildActivity(MineHomeActivity.class).setup().get();
        Backend.await(() -> shows(after, "1场活动进行中"));
    }

    @Test
    public void myPersonalHomeDrawsMyMoments() throws InterruptedException {
        LoginInfo me = Backend.login("13800000204");
        UserSpHelper.saveLoginInfo(me);
        // The moment goes straight into the store's moments map under its own id, with every field
        // filled and empty lists and location, so no publishing screen is involved.
        Map<String, Object> moment = map("momentId", 990103L, "userId", me.getUserBaseDTO().getUserId(), "content", "西湖边跑了十公里", "status", 3,
                "meetupId", 0, "adCode", "", "address", "", "street", "", "addressDetails", "", "addressSpecific", "", "lat", 0.0, "lon", 0.0,
                "infos", new ArrayList<>(), "likes", new ArrayList<Integer>(), "comments", new ArrayList<>(), "publishTime", "2026-01-01 10:00:00", "deleted", false);
        Backend.server().store().moments.put(990103L, moment);
        MyPersonalHomeActivity screen = Robolectric.buildActivity(MyPersonalHomeActivity.class).setup().get();

        RecyclerView list = screen.findViewById(R.id.rv_mine_index);
        // The adapter count only shows the data arrived.
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        View window = screen.getWindow().getDecorView();
        // Measuring and laying out the decor view by hand at 480 by 800 makes the RecyclerView
        // create its row views, so getChildCount reflects real rows.
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);
        assertEquals(1, list.getChildCount()); // the row is laid out, not only counted
        // The empty-list text must be gone as well as the moment's content being present.
        assertFalse(texts(screen).contains("暂无内容"));
        assertTrue(texts(screen).contains("西湖边跑了十公里"));
    }

    /**
     * Stores a meetup under its id with status 1, type 1 and 6 places. beginTime loses seconds and
     * nanos and 'T' becomes a space, giving "yyyy-MM-dd HH:mm". createTime only loses nanos, so it
     * carries seconds unless they happen to be zero.
     */
    private static void meetup(int id, int owner, String title, LocalDateTime begin) {
        Backend.server().store().meetups.put(id, map("meetupId", id, "userId", owner, "status", 1, "meetupTitle", title, "meetupTypeId", 1,
                "meetupNum", 6, "beginTime", begin.withSecond(0).withNano(0).toString().replace('T', ' '),
                "createTime", LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
    }

    /**
     * Arguments alternate key, value. A non-String key throws ClassCastException, an odd count
     * throws ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its later
     * value.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static boolean shows(Activity screen, String text) {
        // Substring match, so a text with a prefix such as a badge or label before the wanted
        // words still counts.
        return texts(screen).stream().anyMatch(t -> t.contains(text));
    }

    /** The texts the window shows. */
    static List<String> texts(Activity screen) {
        return texts(screen.getWindow());
    }

    static List<String> texts(android.view.Window window) {
        List<String> out = new ArrayList<>();
        // A null predicate makes collect only gather texts.
        collect(window.getDecorView(), out, null);
        return out;
    }

    /** Clicks the shown text, or the nearest of its parents that takes the click (a row). */
    static void click(Activity screen, String text) {
        List<View> found = new ArrayList<>();
        // collect's predicate is used as a callback. The && makes found.add run only on an exact
        // text match, and collect ignores the returned boolean.
        collect(screen.getWindow().getDecorView(), new ArrayList<>(), v -> text.contentEquals(((TextView) v).getText()) && found.add(v));
        // get(0) throws IndexOutOfBoundsException when no shown text matches; otherwise the first
        // match in depth-first order is used. The loop climbs until performClick returns true,
        // meaning a view with a click listener, and fails at the top of the tree if none takes it.
        View v = found.get(0);
        while (!v.performClick()) v = (View) v.getParent();
    }

    private static void collect(View v, List<String> out, java.util.function.Predicate<View> match) {
        // isShown is false unless the view and every ancestor are visible and attached, so texts
        // inside hidden branches are skipped.
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
            if (match != null) match.test(v);
        }
        // The instanceof test sits in the loop condition, so leaf views just run no iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, match);
    }
}
