package com.evrelin.model_meetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.model_meetup.databinding.ActivityActivitiesCodeShareBinding;
import com.evrelin.model_meetup.view.CalendarView;
import com.evrelin.module_login.ui.home.HomeActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.host.HostApp;
import com.evrelin.renshi.host.HostStack;
import com.evrelin.stub.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Meetup screens opened by their routes and clicks, with the backend stand-in in process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MeetupScreensTest {

    @Test
    public void homeListsTheCitysMeetupsAndAChosenCityReloadsIt() throws Exception {
        int id = publish("13800000401", "周六夜跑", 3);
        Backend.server().store().meetups.get(id).put("cityCode", 310100); // the one meetup in 上海: the other tests publish in 杭州
        HomeActivity home = home("13800000402", "上海市");
        await(() -> texts(home.getWindow().getDecorView()).contains("周六夜跑"));

        Thread.sleep(1100); // the header takes one tap a second (BindingAdapterUtils' throttle)
        chooseCity(home, "杭州市");
        await(() -> !texts(home.getWindow().getDecorView()).contains("周六夜跑"));
        assertEquals("杭州", ((TextView) home.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void cityFoundByItsPinyinIsListedByName() throws Exception {
        UserSpHelper.saveLoginInfo(Backend.login("13800000417"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_tab_home).performClick();
        await(() -> home.findViewById(R.id.tv_address) != null && home.findViewById(R.id.tv_address).isShown());
        home.findViewById(R.id.tv_address).performClick();
        Activity cities = next();
        await(() -> texts(cities.getWindow().getDecorView()).contains("搜索城市"));
        click(cities.getWindow().getDecorView(), "搜索城市");
        Activity search = next();
        ((TextView) search.findViewById(R.id.et_city)).setText("hz"); // its pinyin initials: no character of the name matches
        await(() -> texts(search.getWindow().getDecorView()).contains("杭州市"));
    }

    @Test
    public void activitiesCardOfAUserWithNoMeetupsOpens() throws Exception {
        int me = Backend.login("13800000418").getUserBaseDTO().getUserId();
        UserSpHelper.saveLoginInfo(Backend.login("13800000418"));
        Bundle extras = new Bundle();
        extras.putString("uid", String.valueOf(me));
        Activity card = route("/meetup/share_activities_code", extras);
        ActivityActivitiesCodeShareBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) card.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> binding.getMeetBean() != null); // the server's answer: no meetups
        assertTrue(binding.getMeetBean().getActivitiesMeetupIndexVos().isEmpty());
        shadowOf(Looper.getMainLooper()).idle(); // the card binds it
        assertFalse(card.isFinishing());
    }

    @Test
    public void homeFilterReloadsTheListByTypeAndSort() throws Exception {
        int open = publish("13800000413", "公开夜跑", 2), far = publish("13800000413", "远处读书", 3), near = publish("13800000413", "近处读书", 4);
        Store store = Backend.server().store();
        for (int id : new int[]{open, far, near}) store.meetups.get(id).putAll(Map.of("cityCode", 320100, "examine", id == open ? 0 : 1,
                "gpsLatitude", id == far ? "39.9" : "32.06", "gpsLongitude", id == far ? "116.4" : "118.79")); // in 南京, one private far off
        HomeActivity home = home("13800000414", "南京市");
        await(() -> texts(home.getWindow().getDecorView()).contains("公开夜跑"));

        home.findViewById(R.id.tv_index_filter).performClick();
        await(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("私密活动"));
        for (String choice : new String[]{"私密活动", "距离", "确定"}) click(dialog().getWindow().getDecorView(), choice);
        await(() -> !texts(home.getWindow().getDecorView()).contains("公开夜跑") && texts(home.getWindow().getDecorView()).contains("近处读书"));
        List<String> shown = texts(home.getWindow().getDecorView());
        int nearAt = shown.indexOf("近处读书"), farAt = shown.indexOf("远处读书");
        assertTrue(nearAt >= 0 && (farAt < 0 || nearAt < farAt)); // by distance: the later but nearer one first
    }

    @Test
    public void aDayOfTheMeetupGoesIntoTheTripsAndMoreOffersAReport() throws Exception {
        int id = publish("13800000403", "周日爬山", 3);
        int me = Backend.login("13800000404").getUserBaseDTO().getUserId();
        UserSpHelper.saveLoginInfo(Backend.login("13800000404"));
        Activity detail = detail(id);

        detail.findViewById(R.id.btn_add_trip).performClick();
        await(() -> dialog() != null);
        CalendarView calendar = dialog().findViewById(R.id.calendar);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.HOUR_OF_DAY, 3 * 24 + 1); // the meetup's day, as publish() sets it (the next day after 23:00)
        tapDay(calendar, day);
        dialog().findViewById(R.id.tv_finish).performClick();
        String date = String.format("%tF", day);
        await(() -> !tripsOf(me).isEmpty());
        assertEquals(date, tripsOf(me).get(0).get("day"));

        detail.findViewById(R.id.iv_more).performClick();
        await(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("举报"));
        click(dialog().getWindow().getDecorView(), "举报");
        Intent report = started();
        assertEquals(String.valueOf(id), report.getStringExtra("businessId"));
    }

    @Test
    public void organiserApprovesASignUpAndAGoneMeetupIsToldInWords() throws Exception {
        int id = publish("13800000405", "周五桌游", 2);
        int guest = Backend.login("13800000406").getUserBaseDTO().getUserId();
        ApiUtils.getInstance().getMeetupService().querySignupMeetupV2(id, "想来", 0).blockingFirst();
        UserSpHelper.saveLoginInfo(Backend.login("13800000405"));
        Bundle extras = new Bundle();
        extras.putInt("meetup_id", id);
        Activity review = route("/meetup/apply_review", extras);
        await(() -> texts(review.getWindow().getDecorView()).contains("想来"));
        review.findViewById(R.id.iv_agree).performClick();
        Store store = Backend.server().store();
        await(() -> Integer.valueOf(30).equals(signupOf(store, id, guest).get("status")));

        extras.putInt("meetup_id", 999_999);
        route("/meetup/apply_review", extras);
        await(() -> "约球不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void organisersHomeCountsTheSignUpsWaitingForReview() throws Exception {
        int id = publish("13800000461", "周四羽毛球", 2);
        Backend.login("13800000462");
        ApiUtils.getInstance().getMeetupService().querySignupMeetupV2(id, "想来", 0).blockingFirst();
        HomeActivity home = home("13800000461", "杭州市");
        await(() -> "1".contentEquals(((TextView) home.findViewById(R.id.tv_un_review_number)).getText()));
    }

    @Test
    public void planSavedFromTheScheduleEditorIsKeptAndTheCalendarOpens() throws Exception {
        int me = Backend.login("13800000407").getUserBaseDTO().getUserId();
        UserSpHelper.saveLoginInfo(Backend.login("13800000407"));
        Activity schedule = route("/meetup/my_schedule", new Bundle());
        await(() -> texts(schedule.getWindow().getDecorView()).contains("这几天还没有安排"));

        Activity editor = route("/meetup/schedule", new Bundle());
        ((TextView) editor.findViewById(R.id.etTheme)).setText("读书会");
        editor.findViewById(R.id.tv_right2).performClick();
        Store store = Backend.server().store();
        await(() -> store.plans.stream().anyMatch(p -> Integer.valueOf(me).equals(p.get("userId"))));
        assertEquals("读书会", store.plans.get(store.plans.size() - 1).get("planTitle"));
        Activity again = route("/meetup/my_schedule", new Bundle());
        await(() -> texts(again.getWindow().getDecorView()).contains("读书会"));
    }

    @Test
    public void tripOnTheDateBoardIsCancelledAndATicketIsChecked() throws Exception {
        int id = publish("13800000411", "周四羽毛球", 0);
        int guest = Backend.login("13800000412").getUserBaseDTO().getUserId();
        String day = String.valueOf(Backend.server().store().meetups.get(id).get("beginTime")).substring(0, 10);
        ApiUtils.getInstance().getMeetupService().requestAddTrip(id, new ArrayList<>(List.of(day))).blockingFirst();
        UserSpHelper.saveLoginInfo(Backend.login("13800000412"));
        Activity board = route("/meetup/meetup_manager_v3", new Bundle());
        await(() -> texts(board.getWindow().getDecorView()).contains("取消行程"));
        click(board.getWindow().getDecorView(), "取消行程");
        await(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("仍要取消"));
        click(dialog().getWindow().getDecorView(), "仍要取消");
        await(() -> tripsOf(guest).isEmpty());

        ApiUtils.getInstance().getMeetupService().querySignupMeetupV2(id, "", 0).blockingFirst();
        Backend.login("13800000411");
        Map<String, Object> su = signupOf(Backend.server().store(), id, guest);
        ApiUtils.getInstance().getMeetupService().examineUser(id, "30", guest).blockingFirst();
        UserSpHelper.saveLoginInfo(Backend.login("13800000411"));
        Bundle extras = new Bundle();
        extras.putString("meetupId", String.valueOf(id));
        Activity tickets = route("/meetup/inspect_ticket", extras);
        await(() -> tickets.findViewById(R.id.inspect_ticket) != null && tickets.findViewById(R.id.inspect_ticket).isShown());
        tickets.findViewById(R.id.inspect_ticket).performClick();
        await(() -> Integer.valueOf(20).equals(su.get("ticketStatus")));
        ((TextView) tickets.findViewById(R.id.verify_view)).setText("0412"); // the guest's tail again: checked already
        await(() -> "已验票".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTripOfATypeOneMeetupWhoseSignUpWasRefusedIsCancelledOnTheDateBoard() throws Exception {
        int id = publish("13800000423", "周二飞盘", 0);
        Backend.server().store().meetups.get(id).put("meetupTypeId", 1);
        int guest = Backend.login("13800000424").getUserBaseDTO().getUserId();
        String day = String.valueOf(Backend.server().store().meetups.get(id).get("beginTime")).substring(0, 10);
        ApiUtils.getInstance().getMeetupService().requestAddTrip(id, new ArrayList<>(List.of(day))).blockingFirst();
        ApiUtils.getInstance().getMeetupService().querySignupMeetupV2(id, "", 0).blockingFirst();
        Backend.login("13800000423");
        ApiUtils.getInstance().getMeetupService().examineUser(id, "40", guest).blockingFirst();
        UserSpHelper.saveLoginInfo(Backend.login("13800000424"));
        Activity board = route("/meetup/meetup_manager_v3", new Bundle());
        await(() -> texts(board.getWindow().getDecorView()).contains("取消行程"));
        CommonDialog.getInstance().dismissDialog(); // one at a time: an earlier test's may still show
        click(board.getWindow().getDecorView(), "取消行程");
        await(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("仍要取消"));
        click(dialog().getWindow().getDecorView(), "仍要取消");
        await(() -> tripsOf(guest).isEmpty());
    }

    @Test
    public void myOwnCardShownWhereACancelledTripWasOpensItsDetailFromItsRightEnd() throws Exception {
        int trip = publish("13800000425", "周二飞盘", 0);
        int mine = publish("13800000426", "周三读书", 1);
        int me = Backend.login("13800000426").getUserBaseDTO().getUserId();
        String day = String.valueOf(Backend.server().store().meetups.get(trip).get("beginTime")).substring(0, 10);
        ApiUtils.getInstance().getMeetupService().requestAddTrip(trip, new ArrayList<>(List.of(day))).blockingFirst();
        UserSpHelper.saveLoginInfo(Backend.login("13800000426"));
        Activity board = route("/meetup/meetup_manager_v3", new Bundle());
        await(() -> texts(board.getWindow().getDecorView()).containsAll(List.of("周二飞盘", "取消行程")));
        CommonDialog.getInstance().dismissDialog(); // one at a time: an earlier test's may still show
        click(board.getWindow().getDecorView(), "取消行程");
        await(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("仍要取消"));
        click(dialog().getWindow().getDecorView(), "仍要取消");
        await(() -> tripsOf(me).isEmpty() && texts(board.getWindow().getDecorView()).contains("周三读书")
                && !texts(board.getWindow().getDecorView()).contains("周二飞盘"));
        View card = HostStack.byText(board.getWindow().getDecorView(), "周三读书");
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        View end = card.findViewById(R.id.view_bg_one); // where a pending card has its button
        float x = end.getLeft() + end.getWidth() / 2f, y = end.getTop() + end.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(mine, started().getIntExtra("meetup_id", 0)); // not the cancelled trip's 取消行程 again
    }

    @Test
    public void placeInPublishStep2IsShownAsPicked() throws Exception {
        UserSpHelper.saveLoginInfo(Backend.login("13800000408"));
        MeetupActiveBean entity = new MeetupActiveBean();
        entity.setMeetupTitle("赏雪");
        entity.setAddressPoiName("断桥残雪");
        entity.setAddressDetails("杭州市西湖区断桥残雪");
        entity.setCity("杭州市");
        entity.setCounty("西湖区");
        entity.setAdCode("330106");
        Bundle extras = new Bundle();
        extras.putParcelable("entity", entity);
        Activity second = route("/meetup/publish_second", extras);
        assertEquals("杭州市西湖区断桥残雪", ((TextView) second.findViewById(R.id.tv_address_value)).getText().toString());
        assertEquals("断桥残雪", ((TextView) second.findViewById(R.id.tv_address_poi_name)).getText().toString());
    }

    @Test
    public void undeterminedMeetupIsListedAndItsPosterOpensFromTheShareSheet() throws Exception {
        int id = publish("13800000409", "周末骑行", 4);
        int me = Backend.login("13800000410").getUserBaseDTO().getUserId();
        UserSpHelper.saveLoginInfo(Backend.login("13800000410"));
        Activity detail = detail(id);
        detail.findViewById(R.id.iv_add_undetermined).performClick();
        await(() -> ((List<?>) Backend.server().store().users.get(me).get("collections")).contains(id));
        detail.findViewById(R.id.tv_mine_to_do).performClick();
        Activity list = next();
        await(() -> texts(list.getWindow().getDecorView()).contains("周末骑行"));

        detail.findViewById(R.id.iv_share).performClick();
        await(() -> dialog() != null);
        dialog().findViewById(R.id.tv_share_pic).performClick();
        Activity poster = next();
        assertTrue(texts(poster.getWindow().getDecorView()).contains("周末骑行"));
        assertFalse(poster.isFinishing());
    }

    @Test
    public void aLongPressedUndeterminedCardIsDeletedWithoutOpeningItsDetail() throws Exception {
        int id = publish("13800000421", "周末露营", 4);
        int me = Backend.login("13800000422").getUserBaseDTO().getUserId();
        ApiUtils.getInstance().getMeetupService().queryCollectMeetup(id, 1).blockingFirst();
        UserSpHelper.saveLoginInfo(Backend.login("13800000422"));
        Activity list = route("/meetup/undetermined", new Bundle());
        await(() -> texts(list.getWindow().getDecorView()).contains("周末露营"));
        CommonDialog.getInstance().dismissDialog(); // one at a time: an earlier test's may still show
        HostStack.press(HostStack.byText(list.getWindow().getDecorView(), "周末露营"));
        await(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("确定删除活动"));
        click(dialog().getWindow().getDecorView(), "删除");
        await(() -> !((List<?>) Backend.server().store().users.get(me).get("collections")).contains(id)
                && texts(list.getWindow().getDecorView()).contains("暂无待定活动"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()); // the release opened no detail
    }

    @Test
    public void theSharePosterOpenedByItsRouteAloneShowsItsCode() throws Exception {
        UserSpHelper.saveLoginInfo(Backend.login("13800000417"));
        Activity poster = route("/meetup/share", new Bundle()); // as a link evrelin.renshi://meetup/share opens it: no meetup handed
        assertTrue(poster.findViewById(R.id.iv_qr_code).isShown()); // the user's code to the share link
        assertFalse(poster.isFinishing());
    }

    /* ---- helpers ---- */

    /** A meetup published through the app's service by a real-named organiser, days and an hour ahead, in 杭州. */
    private static int publish(String phone, String title, int days) {
        return Backend.publish(phone, title, System.currentTimeMillis() + days * 86_400_000L + 3_600_000L);
    }

    /** The home tab of the phone's user, with a city picked on its header. */
    private static HomeActivity home(String phone, String city) throws Exception {
        UserSpHelper.saveLoginInfo(Backend.login(phone));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_tab_home).performClick();
        await(() -> home.findViewById(R.id.tv_address) != null && home.findViewById(R.id.tv_address).isShown());
        chooseCity(home, city);
        return home;
    }

    /** The home's city header opens the city list; a city is picked there. */
    private static void chooseCity(HomeActivity home, String city) throws Exception {
        home.findViewById(R.id.tv_address).performClick();
        Activity list = next();
        await(() -> texts(list.getWindow().getDecorView()).contains(city));
        click(list.getWindow().getDecorView(), city);
        assertTrue(list.isFinishing());
    }

    private static Activity detail(int id) throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("meetup_id", id);
        Activity detail = route("/meetup/ui/detail", extras);
        await(() -> detail.findViewById(R.id.btn_add_trip) != null && detail.findViewById(R.id.btn_add_trip).isShown()); // not in the window while the loading page shows
        return detail;
    }

    /** Opens a screen by its route as the app does. */
    private static Activity route(String path, Bundle extras) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what earlier screens started (a system calendar, a chat) is not under test here
        }
        ARouter.getInstance().build(path).with(extras).navigation();
        return next();
    }

    private static Intent started() throws InterruptedException {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Activity next() throws Exception {
        Intent intent = started();
        while (intent.getComponent() == null) intent = started(); // a system screen (the calendar) an earlier job asked for
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Backend.await with room for a loaded machine (the home tab makes many calls): 15 s at most. */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; ; i++) {
            try {
                Backend.await(condition);
                return;
            } catch (AssertionError e) {
                if (i == 2) throw e;
            }
        }
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static void tapDay(CalendarView calendar, Calendar day) {
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1;
        float cw = calendar.getWidth() / 7f, ch = 44 * calendar.getResources().getDisplayMetrics().density;
        float x = cw * (cell % 7) + cw / 2, y = ch * (cell / 7 + 1) + ch / 2;
        long t = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> tripsOf(int userId) {
        return (List<Map<String, Object>>) Backend.server().store().users.get(userId).get("trips");
    }

    private static Map<String, Object> signupOf(Store store, int meetupId, int userId) {
        for (Map<String, Object> su : store.signups) {
            if (Integer.valueOf(meetupId).equals(su.get("meetupId")) && Integer.valueOf(userId).equals(su.get("userId"))) return su;
        }
        throw new AssertionError("no sign-up");
    }

    /** Clicks the shown text, or the nearest parent that takes the click (a row), as the start does. */
    private static void click(View root, String text) {
        HostStack.click(HostStack.byText(root, text));
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.isShown() && v instanceof TextView) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    @Test
    public void aMeetupPublishedFromATeamChatWithNoTypeIsListedInMySchedule() throws Exception {
        int typed = publish("13800000415", "周三篮球", 1); // listed first: the team's meetup is a row under it
        MeetupActiveBean entity = new MeetupActiveBean(); // what a team chat's + → 活动 hands to the last publish step: its tid, no type
        entity.setTid(String.valueOf(Backend.server().store().meetups.get(typed).get("tid")));
        entity.setMeetupTitle("群里聚餐");
        entity.setBeginTime(String.valueOf(System.currentTimeMillis() + 2 * 86_400_000L));
        entity.setAdCode("330106");
        Bundle extras = new Bundle();
        extras.putParcelable("entity", entity);
        UserSpHelper.saveLoginInfo(Backend.login("13800000415"));
        Activity last = route("/meetup/publish_third", extras);
        ((TextView) last.findViewById(R.id.et_content)).setText("吃火锅");
        last.findViewById(R.id.iv_next).performClick();
        await(last::isFinishing);
        Activity schedule = route("/meetup/my_schedule", new Bundle());
        await(() -> texts(schedule.getWindow().getDecorView()).containsAll(List.of("周三篮球", "群里聚餐")));
    }

    @Test
    public void myScheduleListsADaysMeetupsByStartTime() throws Exception {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_YEAR, 1);
        at.set(Calendar.HOUR_OF_DAY, 15);
        Backend.publish("13800000416", "午后羽毛球", at.getTimeInMillis());
        at.set(Calendar.HOUR_OF_DAY, 9); // published second, starts first
        Backend.publish("13800000416", "早场羽毛球", at.getTimeInMillis());
        UserSpHelper.saveLoginInfo(Backend.login("13800000416"));
        Activity schedule = route("/meetup/my_schedule", new Bundle());
        await(() -> texts(schedule.getWindow().getDecorView()).containsAll(List.of("早场羽毛球", "午后羽毛球")));
        List<String> shown = texts(schedule.getWindow().getDecorView());
        assertTrue(shown.indexOf("早场羽毛球") < shown.indexOf("午后羽毛球"));
    }
}
