package com.evrelin.module_msg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A meetup's group in a class of its own (an earlier test's team info, still listening, opened its own manage screen). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w480dp-h800dp") // the start's window
public class TeamTypeTest {

    /** 转为长期群组 on the group that publishing a meetup makes: the server keeps it as a long-lived group. */
    @Test
    public void ownerMakesAMeetupGroupLongLived() throws Exception {
        LoginInfo me = Backend.login("13800000405");
        Backend.server().store().users.get(me.getUserBaseDTO().getUserId()).put("realNameStatus", 1);
        MeetupActiveBean bean = new MeetupActiveBean();
        bean.setMeetupTitle("周四飞盘");
        bean.setMeetupTypeId(6);
        bean.setBeginTime(String.valueOf(System.currentTimeMillis() + 86_400_000L));
        bean.setAdCode("330106");
        ApiUtils.getInstance().getMeetupService().postCreateMeetupActive(RequestBody.create(FastJsonUtils.objectToJson(bean),
                MediaType.parse("application/json"))).blockingFirst();
        Map<String, Object> team = TeamTest.team("周四飞盘");
        String tid = (String) team.get("tid");
        UserSpHelper.saveLoginInfo(me);
        com.netease.nim.uikit.api.NimUIKit.login(new com.netease.nimlib.sdk.auth.LoginInfo(String.valueOf(me.getUserBaseDTO().getUserId()),
                me.getUserBaseDTO().getImToken()), null);

        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), KnowTeamChatActivity.class).putExtra("account", tid)
                .putExtra("customization", SessionHelper.getTeamCustomization(tid)));
        s.on(KnowTeamChatActivity.class).click(R.id.rl_right).on(TeamChatInfoActivity.class).click("群管理").on(TeamManageActivity.class);
        s.click("转为长期群组").until(() -> s.view(R.id.btn_confirm) != null).click(R.id.btn_confirm).on(TeamChatInfoActivity.class);
        assertEquals(1, team.get("type"));
    }
}
