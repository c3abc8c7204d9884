package com.evrelin.module_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.msg.CreateTeamReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_msg.renshi.ui.AnnouncementActivity;
import com.evrelin.module_msg.renshi.ui.TMemberSelectorActivity;
import com.evrelin.module_msg.renshi.ui.TeamChatInfoActivity;
import com.evrelin.module_msg.renshi.ui.TeamManageActivity;
import com.evrelin.module_msg.renshi.ui.session.KnowTeamChatActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostApp;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A team's manage screen, in a class of its own (a second team made in TeamTest's JVM opened the first one's info). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "zh-rCN-w480dp-h800dp") // the start's window
public class TeamManageTest {

    /**
     * The owner's 群公告, saved, is told to every member as "@所有人 <text>" from the owner, seen once by each; team manage: 自动通过
     * switches the server's join mode; 转让群主, after a cancelled pick, hands the team to the member picked again.
     */
    @Test
    public void ownerAnnouncesSwitchesTheJoinModeAndHandsTheTeamOver() throws Exception {
        Screens s = TeamTest.teamWithFriend("13800000403", "13800000404", "周末跑团");
        Map<String, Object> team = TeamTest.team("周末跑团");
        Object me = team.get("owner");
        AppGlobals.setAccount(String.valueOf(me)); // as the login does
        s.click(R.id.rl_right).on(TeamChatInfoActivity.class).click("群公告").on(AnnouncementActivity.class).click("编辑");
        s.type(R.id.edit_announcement, "周六早上七点集合").click("完成").on(TeamChatInfoActivity.class);
        String tid = (String) team.get("tid"), notice = "@所有人 周六早上七点集合";
        s.until(() -> NimStore.messages.stream().filter(m -> notice.equals(m.content)).count() == 2); // the owner's own copy and the IM's
        for (Object member : (List<?>) team.get("members")) {
            assertEquals(1, NimStore.sessionMessages(String.valueOf(member), tid, SessionTypeEnum.Team).stream()
                    .filter(m -> notice.equals(m.content) && String.valueOf(me).equals(m.fromAccount)).count());
        }
        s.click("群管理").on(TeamManageActivity.class);
        int before = ((Number) team.get("joinMode")).intValue();
        s.click(R.id.switch_auto).until(() -> ((Number) team.get("joinMode")).intValue() == 1 - before);

        s.click("转让群主").on(TMemberSelectorActivity.class).click("小红").click("取消"); // the list stays to pick from again
        s.click("小红").click("确定").on(TeamChatInfoActivity.class);
        s.until(() -> !me.equals(team.get("owner"))); // the one other member, 小红
    }

    /** Leaving another team (on another of my devices) leaves this team's chat open, and that team keeps the leave notice. */
    @Test
    public void leavingAnotherTeamKeepsThisTeamsChatOpen() throws Exception {
        Screens s = TeamTest.teamWithFriend("13800000413", "13800000414", "周末车队");
        String me = NimStore.account();
        AppGlobals.setAccount(me); // as the login does
        CreateTeamReq other = new CreateTeamReq(); // 小红's team, with me in it
        other.tname = "读书会";
        other.members = new ArrayList<>(Collections.singletonList(Integer.valueOf(me)));
        Backend.login("13800000414");
        String tid = ApiUtils.getInstance().getGroupService().createTeamGroup(RequestBody.create(FastJsonUtils.objectToJson(other),
                MediaType.parse("application/json; charset=utf-8"))).blockingFirst().getData().get("tid");
        UserSpHelper.saveLoginInfo(Backend.login("13800000413"));

        Activity chat = s.on(KnowTeamChatActivity.class).top();
        NIMClient.getService(TeamService.class).quitTeam(tid);
        s.until(() -> NimStore.member(tid, me) == null);
        assertFalse(chat.isFinishing());
        assertEquals(1, NimStore.sessionMessages(me, tid, SessionTypeEnum.Team).stream().filter(m -> m.msgType == MsgTypeEnum.notification).count());
    }
}
