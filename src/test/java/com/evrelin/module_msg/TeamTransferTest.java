package com.evrelin.module_msg;

import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.module_msg.renshi.ui.TMemberSelectorActivity;
import com.evrelin.module_msg.renshi.ui.TeamChatInfoActivity;
import com.evrelin.module_msg.renshi.ui.TeamManageActivity;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** A team's 转让群主, beside TeamManageTest in a class of its own (a second team made in one test JVM opened the first one's info). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "zh-rCN-w480dp-h800dp") // the start's window
public class TeamTransferTest {

    /** A member picked and the confirmation cancelled leaves the list to pick from again; the second pick hands the team over. */
    @Test
    public void pickingAgainAfterACancelledTransferHandsTheTeamOver() throws Exception {
        Screens s = TeamTest.teamWithFriend("13800000405", "13800000406", "周末骑行");
        Map<String, Object> team = TeamTest.team("周末骑行");
        Object me = team.get("owner");
        AppGlobals.setAccount(String.valueOf(me)); // as the login does
        s.click(R.id.rl_right).on(TeamChatInfoActivity.class).click("群管理").on(TeamManageActivity.class);
        s.click("转让群主").on(TMemberSelectorActivity.class).click("小红").click("取消");
        s.click("小红").click("确定").on(TeamChatInfoActivity.class);
        s.until(() -> !me.equals(team.get("owner"))); // the one other member, 小红
    }
}
