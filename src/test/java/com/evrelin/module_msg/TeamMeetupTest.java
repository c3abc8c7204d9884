/*
 * Publishes a meetup from inside a team chat and follows it to the three places it should appear:
 * the chat's card, the chat's 活动 tab after a reopen, and the team's info screen. The meetup's id
 * is read from the server's store once publishing ends. Each later screen is checked against that
 * id, either through the web page's url or through the detail's meetup_id extra. All steps run in
 * order on the one Screens stack that TeamTest.teamWithFriend returns.
 */
package com.evrelin.module_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.model_meetup.ui.ChooseAddressV2Activity;
import com.evrelin.model_meetup.ui.MeetupDetailV2Activity;
import com.evrelin.model_meetup.ui.PublishMeetupFirstActivity;
import com.evrelin.model_meetup.ui.PublishMeetupSecondActivity;
import com.evrelin.model_meetup.ui.PublishMeetupThirdActivity;
import com.evrelin.model_meetup.ui.fragment.ChatActivitiesMeetFragment;
import com.evrelin.module_msg.app.KnowUikit;
import com.evrelin.module_msg.renshi.ui.TeamChatInfoActivity;
import com.evrelin.module_msg.renshi.ui.session.KnowTeamChatActivity;
import com.evrelin.module_my.ui.WebContainerActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostApp;
import com.evrelin.renshi.host.HostStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A meetup published from a team chat: its card in the chat, and the chat, opened again, lists it under its 活动 tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "zh-rCN-w480dp-h800dp") // the start's window
public class TeamMeetupTest {

    @Test
    public void meetupPublishedFromTheTeamChatIsItsCardAndItsActivitiesTab() throws Exception {
        Screens s = TeamTest.teamWithFriend("13800000403", "13800000404", "周末球队");
        // Logging in again after this change makes the saved login info carry the new real-name
        // status.
        Backend.server().store().users.get(UserSpHelper.getUserId()).put("realNameStatus", 1); // real-name done
        UserSpHelper.saveLoginInfo(Backend.login("13800000403"));

        // the panel's 发起活动 (the fourth action) goes through the three publish steps; no meetup type is chosen
        s.click(R.id.know_chat_more);
        ((ViewGroup) s.view(R.id.know_chat_actions)).getChildAt(3).performClick();
        s.on(PublishMeetupFirstActivity.class).type(R.id.et_title, "周末羽毛球").click(R.id.iv_next).on(PublishMeetupSecondActivity.class);
        s.click(R.id.view_address).on(ChooseAddressV2Activity.class).click("黄龙体育中心").click(R.id.view_submit);
        s.on(PublishMeetupSecondActivity.class).click(R.id.view_start_time).click("完成").click(R.id.iv_next);
        // The detail page that publishing lands on is closed, so the chat is back on top for the
        // card click.
        s.on(PublishMeetupThirdActivity.class).type(R.id.et_content, "一起打球").click(R.id.iv_next).on(MeetupDetailV2Activity.class).top().finish();
        // The id is found by title in the server's store; get() throws if publishing made no
        // meetup with that title.
        int meetupId = (int) Backend.server().store().meetups.values().stream().filter(m -> "周末羽毛球".equals(m.get("meetupTitle")))
                .findFirst().get().get("meetupId");

        // the card comes into the chat and opens the meetup's page
        s.on(KnowTeamChatActivity.class).click("周末羽毛球").on(WebContainerActivity.class);
        // The web page opened by the card is the meetup's own, since its url ends in the meetup's
        // id.
        assertTrue(s.top().getIntent().getStringExtra("url").endsWith("h5/meetup/" + meetupId));

        // opened again (as the message list does), the chat has its tabs; 活动 lists the meetup, which opens its detail
        KnowUikit.startTeamSession(s.top(), (String) TeamTest.team("周末球队").get("tid"));
        // The tab bar is awaited until visible, because the reopened chat shows it only after
        // loading.
        s.on(KnowTeamChatActivity.class).until(() -> s.view(R.id.layout_tab).getVisibility() == View.VISIBLE).click(R.id.tv_activities_tab);
        // The 活动 page is a child fragment of the fragment tagged vp_fragment. Searching only its
        // view keeps the card's matching text in the chat from counting.
        View page = ((KnowTeamChatActivity) s.top()).getSupportFragmentManager().findFragmentByTag("vp_fragment").getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof ChatActivitiesMeetFragment).findFirst().get().getView();
        // The page fills from a request, so the title is awaited before it is clicked.
        s.until(() -> HostStack.byText(page, "周末羽毛球") != null);
        HostStack.click(HostStack.byText(page, "周末羽毛球"));
        assertEquals(meetupId, s.on(MeetupDetailV2Activity.class).top().getIntent().getIntExtra("meetup_id", 0));

        // the team's details list it as a card, which opens the detail too
        s.top().finish();
        s.on(KnowTeamChatActivity.class).click(R.id.rl_right).on(TeamChatInfoActivity.class).click("周末羽毛球");
        assertEquals(meetupId, s.on(MeetupDetailV2Activity.class).top().getIntent().getIntExtra("meetup_id", 0));
    }
}
