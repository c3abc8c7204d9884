/*
 * Turns the group that publishing a meetup creates into a long-lived one, through the chat, info
 * and manage screens. It then checks the team's type on the server's map.
 */
package com.evrelin.module_msg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evrelin.module_msg.renshi.ui.TeamChatInfoActivity;
import com.evrelin.module_msg.renshi.ui.TeamManageActivity;
import com.evrelin.module_msg.renshi.ui.session.KnowTeamChatActivity;
import com.evrelin.module_msg.session.SessionHelper;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** A meetup's group in a class of its own (an earlier test's team info, still listening, opened its own manage screen). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "zh-rCN-w480dp-h800dp") // the start's window
public class TeamTypeTest {

    /** 转为长期群组 on the group that publishing a meetup makes: the server keeps it as a long-lived group. */
    @Test
    public void ownerMakesAMeetupGroupLongLived() throws Exception {
        // The meetup starts a day ahead: 86,400,000 ms is 24 hours.
        Backend.publish("13800000405", "周四飞盘", System.currentTimeMillis() + 86_400_000L);
        Map<String, Object> team = TeamTest.team("周四飞盘");
        String tid = (String) team.get("tid");
        // The publisher is kept as the logged-in user, so the screens run as the team's owner.
        Backend.keep(Backend.login("13800000405"));

        // The chat is opened directly, carrying the team customization that SessionHelper builds
        // for this tid.
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), KnowTeamChatActivity.class).putExtra("account", tid)
                .putExtra("customization", SessionHelper.getTeamCustomization(tid)));
        s.on(KnowTeamChatActivity.class).click(R.id.rl_right).on(TeamChatInfoActivity.class).click("群管理").on(TeamManageActivity.class);
        // The confirm button is clicked only after the confirmation dialog's view exists.
        s.click("转为长期群组").until(() -> s.view(R.id.btn_confirm) != null).click(R.id.btn_confirm).on(TeamChatInfoActivity.class);
        // The type is read once after returning to the info screen, without a wait.
        assertEquals(1, team.get("type"));
    }
}
