package com.evrelin.module_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.utils.InviteCodeGenerateUtil;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_msg.renshi.ui.AddFriendMsg;
import com.evrelin.module_msg.renshi.ui.AddFriendVerifyActivity;
import com.evrelin.module_msg.renshi.ui.ComplainActivity;
import com.evrelin.module_msg.renshi.ui.EditUserInfoActivity;
import com.evrelin.module_msg.renshi.ui.FriendVerifyActivity;
import com.evrelin.module_msg.renshi.ui.PrivateChatSetActivity;
import com.evrelin.module_msg.renshi.ui.ScanCodeActivity;
import com.evrelin.module_my.ui.MineHomeActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostApp;
import com.evrelin.stub.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.Set;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Friends: a scanned card to a request that is accepted, chat settings, a report, one profile field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class FriendTest {

    private static LoginInfo as(String phone) {
        LoginInfo info = Backend.login(phone);
        UserSpHelper.saveLoginInfo(info);
        return info;
    }

    private static Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void aScannedCardLeadsToARequestThatIsAcceptedFromNewApplications() throws Exception {
        LoginInfo a = as("13800000302");
        int me = as("13800000301").getUserBaseDTO().getUserId(), other = a.getUserBaseDTO().getUserId();
        Screens s = Screens.start(open(ScanCodeActivity.class));
        ((QRCodeView) s.view(R.id.zx_scan)).deliver("https://renshi.example/card?page=1&inviteCode=" + InviteCodeGenerateUtil.generateInviteCode(other));
        s.on(MineHomeActivity.class).click("加好友").on(AddFriendMsg.class).type(R.id.message_area, "我是301").click("发送")
                .until(() -> !Backend.server().store().friendApplies.isEmpty());
        assertEquals("我是301", Backend.server().store().friendApplies.get(0).get("saySomething"));

        as("13800000302");
        Store st = Backend.server().store();
        Screens.start(open(FriendVerifyActivity.class)).click("同意").on(AddFriendVerifyActivity.class)
                .click("完成").on(FriendVerifyActivity.class).click("已同意"); // the list is reloaded with the request agreed
        assertTrue(st.isFriend(me, other) && st.isFriend(other, me));
    }

    @Test
    public void chatSettingsBlacklistAndDeleteTheFriend() throws Exception {
        int friend = as("13800000312").getUserBaseDTO().getUserId();
        int me = as("13800000311").getUserBaseDTO().getUserId();
        Store st = Backend.server().store();
        st.befriend(me, friend, "", null);
        st.befriend(friend, me, "", null);
        CommonDialog.getInstance().dismissDialog(); // one at a time: an earlier test's may still show
        Screens s = Screens.start(open(PrivateChatSetActivity.class).putExtra("account", String.valueOf(friend)));
        s.click("加入黑名单").until(() -> st.blacklist.getOrDefault(me, Set.of()).contains(friend));
        s.click("删除好友").click("删除").until(() -> s.top() == null);
        assertFalse(st.isFriend(me, friend));
    }

    @Test
    public void aReportIsSavedWithWhatItNames() throws Exception {
        int me = as("13800000321").getUserBaseDTO().getUserId();
        Screens s = Screens.start(open(ComplainActivity.class).putExtra("type", 1).putExtra("businessId", "10001"));
        s.type(R.id.edit_describe, "发广告").click("提交").until(() -> s.top() == null);
        assertEquals(1, Backend.server().store().feedback.size());
        Map<String, Object> report = Backend.server().store().feedback.get(0);
        assertEquals(me, report.get("userId"));
        assertEquals(1, report.get("feedBackType"));
        assertEquals("10001", report.get("businessId"));
        assertEquals("发广告", report.get("feedBackText"));
    }

    @Test
    public void savingWhatILiveForKeepsMySchool() throws Exception {
        LoginInfo info = Backend.login("13800000331");
        info.getUserBaseInfoDTO().setSchool("浙江大学");
        UserSpHelper.saveLoginInfo(info);
        Screens s = Screens.start(open(EditUserInfoActivity.class).putExtra("type", UpdateUserInfoEvent.TYPE_CLICK_LIFE));
        ((EditText) s.view(R.id.et_about_me)).setText("爱跑步");
        s.click("保存").until(() -> s.top() == null);
        assertEquals("爱跑步", UserSpHelper.getAboutMe());
        assertEquals("浙江大学", UserSpHelper.getSchool());
    }
}
