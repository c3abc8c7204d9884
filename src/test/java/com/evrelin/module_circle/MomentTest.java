/*
 * Exercises the moment screens under Robolectric with the in-process Backend. Users are made by
 * Backend.login and saved for the app, moments and meetups are seeded through the app's Retrofit
 * services, and the results are read back from the shared Store. Screens drives each flow: it
 * starts an activity, types and clicks, and on() and until() wait for the next screen or a
 * condition. publish() and meetupOf() block on the service so the Store holds their rows before a
 * screen opens.
 */
package com.evrelin.module_circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.model_meetup.ui.ChooseAddressActivity;
import com.evrelin.module_circle.ui.MapAddressActivity;
import com.evrelin.module_circle.ui.MessageNoticeActivity;
import com.evrelin.module_circle.ui.MomentDetailActivity;
import com.evrelin.module_circle.ui.PublishMomentActivity;
import com.evrelin.module_login.ui.home.HomeActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostApp;
import com.evrelin.stub.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Moments: publish (text, photos, place, visibility, linked meetup), detail menu, likes and comments in the notices, map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "zh-rCN-w480dp-h800dp") // the start's window
public class MomentTest {
    /**
     * The backend's one Store, shared across tests; moments from earlier tests stay in it.
     */
    private final Store store = Backend.server().store();

    @Test
    public void publishedMomentKeepsItsPhotosPlaceVisibilityAndLinkedMeetup() throws Exception {
        int me = Backend.login("13800000401").getUserBaseDTO().getUserId();
        int meetup = meetupOf(me);
        UserSpHelper.saveLoginInfo(Backend.login("13800000401"));
        // The composer is started directly from its class and not through the home screen.
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PublishMomentActivity.class));

        // Picks two photos from the gallery and waits to be back on the composer.
        s.type(R.id.et_content, "西湖边散步").click(R.id.iv_choose_photo).pick(2).on(PublishMomentActivity.class);
        s.click(R.id.layout_open_status).click("仅好友");
        s.click(R.id.layout_choose_place).on(ChooseAddressActivity.class).click("黄龙体育中心").click(R.id.iv_submit);
        // Only the first characters of the place name are required, so a shortened label still
        // passes.
        s.on(PublishMomentActivity.class).until(() -> text(s, R.id.tv_choose_place).contains("黄龙体育中"));
        s.click(R.id.iv_choose_meetup).click("羽毛球约起").until(() -> s.view(R.id.layout_meetup_info) != null && s.view(R.id.layout_meetup_info).isShown());
        // Waiting for HomeActivity means the publish call has returned before the Store is read.
        s.click(R.id.iv_publish_moment).on(HomeActivity.class); // the app has its answer: home (else it lands in the next test)

        Map<String, Object> moment = published(me);
        assertEquals("西湖边散步", moment.get("content"));
        assertEquals(2, ((List<?>) moment.get("infos")).size());
        // The 仅好友 choice made above must be stored as status 2.
        assertEquals(2, moment.get("status"));
        assertEquals("黄龙体育中心", moment.get("addressSpecific"));
        // meetupId compares as Integer, the type meetupOf returns.
        assertEquals(meetup, moment.get("meetupId"));
    }

    @Test
    public void authorChangesWhoSeesAMomentOpensItsPlaceAndDeletesIt() throws Exception {
        Backend.login("13800000402");
        // Seeded as status 1 with a place, so the menu can change it and the address opens the
        // map.
        long id = publish("{\"content\":\"只给自己看\",\"status\":1,\"adCode\":\"330106\",\"addressSpecific\":\"黄龙体育中心\"}");
        UserSpHelper.saveLoginInfo(Backend.login("13800000402"));
        Screens s = detail(id);

        // 设为公开可见 must leave status 3 in the Store and show the success toast.
        s.click(R.id.rl_right).click("设为公开可见").until(() -> Integer.valueOf(3).equals(store.moments.get(id).get("status")) && ShadowToast.showedToast("设置成功"));
        s.click(R.id.tv_address).on(MapAddressActivity.class).until(() -> "黄龙体育中心".equals(text(s, R.id.tv_address_name)));
        // Picking a map app that is not installed ends in a toast, read here from the toast view's
        // message.
        s.click(R.id.iv_navigation).click("百度地图").until(() -> ShadowToast.getLatestToast() != null && "请检查是否安装百度地图"
                .contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText())); // blankj's toast
        // Backing out of the map returns to the detail screen for the delete.
        s.top().onBackPressed();
        s.on(MomentDetailActivity.class).click(R.id.rl_right).click("删除");
        // Deleting marks the moment deleted and closes the detail screen.
        s.until(() -> Boolean.TRUE.equals(store.moments.get(id).get("deleted")) && !(s.top() instanceof MomentDetailActivity));
    }

    @Test
    public void aFriendsLikeAndCommentShowInTheAuthorsNotices() throws Exception {
        int author = Backend.login("13800000403").getUserBaseDTO().getUserId();
        UserSpHelper.saveLoginInfo(Backend.login("13800000403"));
        Screens empty = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MessageNoticeActivity.class));
        // The list is gone when there are no notices.
        empty.until(() -> empty.view(R.id.rv_message_notice).getVisibility() == View.GONE);
        assertTrue(!empty.view(R.id.loadfailtext).isShown()); // no notices yet: the empty box, not a load failure
        // Status 3 is the visibility that lets others open it.
        long id = publish("{\"content\":\"今天天气不错\",\"status\":3}");
        // This login only creates the second user; only the one after it is made the author's
        // friend.
        Backend.login("13800000405");
        int friend = Backend.login("13800000404").getUserBaseDTO().getUserId();
        store.befriend(author, friend, "", null);

        UserSpHelper.saveLoginInfo(Backend.login("13800000405"));
        Screens s = detail(id);
        // The non-friend sees the like button but no comment button.
        assertTrue(s.view(R.id.iv_lick).isShown() && !s.view(R.id.iv_comment).isShown()); // others may only like
        UserSpHelper.saveLoginInfo(Backend.login("13800000404"));
        s = detail(id);
        // Waits for the like in the Store before commenting, so the two notices arrive in a known
        // order.
        s.click(R.id.iv_lick).until(() -> ((List<?>) store.moments.get(id).get("likes")).contains(friend)) // the like first: the notices list the newest first
                .click(R.id.iv_comment).type(R.id.editTextMessage, "真不错").click(R.id.buttonSendMessage);
        s.until(() -> ((List<?>) store.moments.get(id).get("comments")).size() == 1);

        UserSpHelper.saveLoginInfo(Backend.login("13800000403"));
        Screens notices = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MessageNoticeActivity.class));
        notices.until(() -> notices.view(R.id.tv_comment_content) != null && "真不错".equals(text(notices, R.id.tv_comment_content)));
        // Tapping the like notice opens the moment with the liker's name on it.
        notices.click("赞了这条动态").on(MomentDetailActivity.class).until(() -> text(notices, R.id.topicTextView).contains("用户0404"));
    }

    @Test
    public void aCommentSentWithTheKeyboardsSendKeyIsListedOnReopening() throws Exception {
        int author = Backend.login("13800000406").getUserBaseDTO().getUserId();
        long id = publish("{\"content\":\"周末爬山\",\"status\":3}");
        int friend = Backend.login("13800000407").getUserBaseDTO().getUserId();
        store.befriend(author, friend, "", null);
        store.users.get(friend).put("nickname", "小红");
        UserSpHelper.saveLoginInfo(Backend.login("13800000407"));
        Screens s = detail(id).click(R.id.iv_comment).type(R.id.editTextMessage, "一起去");
        EditText field = s.view(R.id.editTextMessage);
        // Masking with IME_MASK_ACTION keeps only the action bits, so a field set to
        // IME_ACTION_SEND passes 4, the id its listener checks.
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key, as the field names it
        s.until(() -> ((List<?>) store.moments.get(id).get("comments")).size() == 1);
        // Closing the detail screen makes the next detail() load the comments again.
        s.top().finish();
        Screens again = detail(id);
        // A comment is shown as nickname, full-width colon, then text.
        again.until(() -> again.view(R.id.tv_comment) != null && "小红：一起去".equals(text(again, R.id.tv_comment)));
    }

    private static Screens detail(long id) throws Exception {
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class).putExtra("momentId", id));
        // Ready once the title reads 动态详情 and the author's name has loaded.
        return s.until(() -> "动态详情".contentEquals(((TextView) s.view(R.id.tv_title)).getText()) && s.view(R.id.tv_name) != null
                && ((TextView) s.view(R.id.tv_name)).length() > 0);
    }

    private static String text(Screens s, int id) {
        return ((TextView) s.view(id)).getText().toString();
    }

    /** A moment published through the app's service by the logged-in user. */
    private long publish(String body) {
        ApiUtils.getInstance().getMomentService().postPublishMoment(json(body)).blockingFirst();
        // Takes the last entry of store.moments in its iteration order, which the test takes to be
        // the one just added, and reads its momentId as a long.
        return ((Number) store.moments.values().stream().reduce((a, b) -> b).get().get("momentId")).longValue();
    }

    private Map<String, Object> published(int userId) {
        // The user's first moment in the Store, or null if there is none.
        for (Map<String, Object> m : store.moments.values()) if (Integer.valueOf(userId).equals(m.get("userId"))) return m;
        return null;
    }

    /** A meetup the user organises (real name done), created through the app's meetup service. */
    private int meetupOf(int userId) {
        // Set before creating, so the server lets this user organise.
        store.users.get(userId).put("realNameStatus", 1);
        MeetupActiveBean bean = new MeetupActiveBean();
        bean.setMeetupTitle("羽毛球约起");
        bean.setMeetupTypeId(6);
        bean.setBeginTime(String.valueOf(System.currentTimeMillis() + 86_400_000L));
        bean.setAdCode("330106");
        bean.setCity("杭州市");
        // The bean is sent as FastJson's JSON, and the new id is read from the answer's data map.
        return ApiUtils.getInstance().getMeetupService().postCreateMeetupActive(json(FastJsonUtils.objectToJson(bean)))
                .blockingFirst().getData().get("meetupId");
    }

    private static RequestBody json(String body) {
        // The OkHttp 4 form of create, with content first and type second.
        return RequestBody.create(body, MediaType.parse("application/json; charset=utf-8"));
    }
}
