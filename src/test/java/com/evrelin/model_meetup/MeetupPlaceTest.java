package com.evrelin.model_meetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.model_meetup.ui.AddrMapSelectActivity;
import com.evrelin.model_meetup.ui.ChooseAddressActivity;
import com.evrelin.model_meetup.ui.ChooseAddressV2Activity;
import com.evrelin.model_meetup.ui.PublishMeetupSecondActivity;
import com.evrelin.model_meetup.ui.PublishMeetupThirdActivity;
import com.evrelin.module_circle.ui.PublishMomentActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostApp;
import com.evrelin.renshi.host.HostKeyboard;
import com.evrelin.renshi.host.HostStack;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Publish step 2: the place chosen on the map screen comes back to the step and goes on to step 3. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "zh-rCN-w480dp-h800dp") // the start's window
public class MeetupPlaceTest {

    @Test
    public void placeChosenOnTheMapComesBackToStepTwoAndOnToStepThree() throws Exception {
        UserSpHelper.saveLoginInfo(Backend.login("13800000311"));
        MeetupActiveBean entity = new MeetupActiveBean();
        entity.setMeetupTitle("周末羽毛球");
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PublishMeetupSecondActivity.class)
                .putExtra("entity", entity));

        s.click(R.id.view_address).on(ChooseAddressV2Activity.class).click("黄龙体育中心").click(R.id.view_submit);
        s.on(PublishMeetupSecondActivity.class).until(() -> "黄龙体育中心".contentEquals(s.<TextView>view(R.id.tv_address_poi_name).getText()));

        s.click(R.id.view_start_time).click("完成").click(R.id.iv_next).on(PublishMeetupThirdActivity.class);
        MeetupActiveBean handed = s.top().getIntent().getParcelableExtra("entity");
        assertEquals("黄龙体育中心", handed.getAddressPoiName());
    }

    @Test
    public void aDragAfterTheKeyboardClosesWithoutAPickFillsTheNearbyListAgain() throws Exception {
        UserSpHelper.saveLoginInfo(Backend.login("13800000313"));
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PublishMomentActivity.class));
        s.click(R.id.layout_choose_place).on(ChooseAddressActivity.class).until(() -> nearby(s) > 0);

        HostKeyboard.focus(s.view(R.id.etSearchContent)); // the keyboard opens and the nearby list is emptied
        s.until(() -> nearby(s) == 0);
        HostKeyboard.hide(); // the back key, no place picked

        MapView map = s.view(R.id.mapView);
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + 120, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + 120, y, 0));
        s.until(() -> nearby(s) > 0);
    }

    @Test
    public void aDragOnStepTwosMapAfterTheKeyboardClosesSearchesNearbyAgain() throws Exception {
        UserSpHelper.saveLoginInfo(Backend.login("13800000314"));
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PublishMeetupSecondActivity.class)
                .putExtra("entity", new MeetupActiveBean()));
        s.click(R.id.view_address).on(ChooseAddressV2Activity.class).until(() -> nearby(s) > 0);
        HostKeyboard.hide(); // the screen opens with the keyboard; the back key
        HostKeyboard.focus(s.view(R.id.etSearchContent)); // a tap in the search box opens it again
        HostKeyboard.hide(); // the back key, no place picked

        MapView map = s.view(R.id.mapView);
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        long t = SystemClock.uptimeMillis(); // the map moves 400 m east, to 黄龙饭店 310 m away
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - 400, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - 400, y, 0));
        s.until(() -> nearby(s) > 0 && HostStack.byText(s.view(R.id.rv_location_result), "黄龙饭店") != null);
    }

    @Test
    public void theAddressMapMovesToTheFixWhenItOpens() throws Exception {
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AddrMapSelectActivity.class));
        s.on(AddrMapSelectActivity.class).until(() -> s.view(R.id.map_view) != null);
        BaiduMap map = s.<MapView>view(R.id.map_view).getMap();
        s.until(() -> Math.abs(map.getMapStatus().target.latitude - LocationClient.DEFAULT_LAT) < 1e-6
                && Math.abs(map.getMapStatus().target.longitude - LocationClient.DEFAULT_LNG) < 1e-6);
    }

    @Test
    public void aStartBeforeTheEarliestIsNotHandedOnAndStepThreeGetsThePlacesAddress() throws Exception {
        UserSpHelper.saveLoginInfo(Backend.login("13800000312"));
        MeetupActiveBean entity = new MeetupActiveBean();
        entity.setMeetupTitle("周末飞盘");
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PublishMeetupSecondActivity.class)
                .putExtra("entity", entity));

        s.click(R.id.view_address).on(ChooseAddressV2Activity.class).click("黄龙体育中心").click(R.id.view_submit);
        s.on(PublishMeetupSecondActivity.class).until(() -> "黄龙体育中心".contentEquals(s.<TextView>view(R.id.tv_address_poi_name).getText()));
        String shownAddress = s.<TextView>view(R.id.tv_address_value).getText().toString();

        s.click(R.id.view_start_time).until(() -> s.view(R.id.options1) != null);
        WheelView day = s.view(R.id.options1); // the picker's days start at the 1st of this month
        assertTrue(day.select(day.itemText(day.getMinValue())));
        assertTrue(s.<WheelView>view(R.id.options2).select("00时"));
        assertTrue(s.<WheelView>view(R.id.options3).select("00分"));
        long picked = System.currentTimeMillis();
        s.click("完成").click(R.id.iv_next).on(PublishMeetupThirdActivity.class);
        MeetupActiveBean handed = s.top().getIntent().getParcelableExtra("entity");
        assertTrue(Long.parseLong(handed.getBeginTime()) > picked); // not the past 1st, 00:00: the earliest start
        assertEquals(shownAddress, handed.getAddressDetails());
    }

    /** The rows of the map screen's nearby list (none while its loading view stands in its place). */
    private static int nearby(Screens s) {
        RecyclerView list = s.view(R.id.rv_location_result);
        return list == null ? 0 : list.getAdapter().getItemCount();
    }
}
