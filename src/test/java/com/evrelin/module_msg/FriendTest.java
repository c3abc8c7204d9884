package com.evrelin.module_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.evrelin.module_msg.app.KnowUikit;
import android.widget.TextView;
import com.evrelin.lib_common.network.entity.msg.ApplyFriendReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.module_login.ui.home.HomeActivity;
import com.evrelin.module_my.ui.CommonWebActivity;
import com.evrelin.module_my.ui.KnowContactActivity;
import com.evrelin.module_my.ui.WebContainerActivity;
import com.evrelin.module_msg.renshi.ui.PreviewTextActivity;
import com.evrelin.module_msg.renshi.ui.session.KnowP2PChatActivity;
import com.evrelin.module_my.ui.SetMarkNameActivity;
import com.evrelin.renshi.host.HostStack;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessageImpl;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.global.KnowConfig;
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
import com.evrelin.module_msg.renshi.ui.UserManageActivity;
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

/** Friends: a scanned card to a request that is accepted or refused, its count on the badges until read, team requests, chat settings and the remark, a quoted text, a report, one profile field. */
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

    /** Logs in to the app and its IM, as LoginViewModel does. */
    private static int inIm(String phone) {
        LoginInfo info = Backend.login(phone);
        Backend.keep(info);
        return info.getUserBaseDTO().getUserId();
    }

    /** The shown text, once it shows. */
    private static View shown(Screens s, String text) throws Exception {
        s.until(() -> HostStack.byText(s.top().getWindow().getDecorView(), text) != null);
        return HostStack.byText(s.top().getWindow().getDecorView(), text);
    }

    /** A finger held on the shown text: the long press of it or of the row holding it. */
    private static void press(Screens s, String text) throws Exception {
        View v = shown(s, text);
        CommonDialog.getInstance().dismissDialog(); // one at a time: an earlier test's may still show
        while (!v.performLongClick()) v = (View) v.getParent();
    }

    @Test
    public void aScannedCardLeadsToARequestThatIsAcceptedWithARemark() throws Exception {
        LoginInfo a = as("13800000302");
        int me = as("13800000301").getUserBaseDTO().getUserId(), other = a.getUserBaseDTO().getUserId();
        Screens s = Screens.start(open(ScanCodeActivity.class));
        ((QRCodeView) s.view(R.id.zx_scan)).deliver("https://renshi.example/card?page=1&inviteCode=" + InviteCodeGenerateUtil.generateInviteCode(other));
        s.on(MineHomeActivity.class).click("加好友").on(AddFriendMsg.class).type(R.id.message_area, "我是301").click("发送")
                .until(() -> !Backend.server().store().friendApplies.isEmpty() && Backend.server().store().friendApplies.get(0).get("createTime") != null); // the server adds the request, then fills it in
        assertEquals("我是301", Backend.server().store().friendApplies.get(0).get("saySomething"));

        as("13800000302");
        Store st = Backend.server().store();
        Screens.start(open(FriendVerifyActivity.class)).click("同意").on(AddFriendVerifyActivity.class).type(R.id.et_content, "三零一")
                .click("完成").on(FriendVerifyActivity.class).click("已同意"); // the list is reloaded with the request agreed
        assertTrue(st.isFriend(me, other) && st.isFriend(other, me));
        assertEquals("三零一", st.friends.get(other).get(me).get("nicknameMarks")); // the remark typed into the focused field
    }

    @Test
    public void aScannedLinkWhosePageIsNotANumberLeavesTheScannerScanning() throws Exception {
        int other = as("13800000362").getUserBaseDTO().getUserId();
        as("13800000361");
        Screens s = Screens.start(open(ScanCodeActivity.class));
        QRCodeView scanner = s.view(R.id.zx_scan);
        scanner.deliver("https://example.org/news?page=latest"); // another site's code, with a page parameter of its own
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(s.top() instanceof ScanCodeActivity);
        assertTrue(scanner.deliver("https://renshi.example/card?page=1&inviteCode=" + InviteCodeGenerateUtil.generateInviteCode(other))); // still spotting
        s.on(MineHomeActivity.class);
    }

    @Test
    public void aRequestCountsOnTheHomeDotAndNewApplicationsUntilItIsRead() throws Exception {
        int me = Backend.login("13800000352").getUserBaseDTO().getUserId();
        Backend.login("13800000351");
        ApplyFriendReq req = new ApplyFriendReq();
        req.setBeAddedUser(me);
        ApiUtils.getInstance().getMessageService().applyFriend(req).blockingFirst(); // the IM holds its notice until I log in
        inIm("13800000352");
        Screens s = Screens.start(open(HomeActivity.class));
        View dot = s.top().findViewById(R.id.view_unread_dot);
        s.until(dot::isShown);
        Screens contacts = Screens.start(open(KnowContactActivity.class)).click("我知道了");
        assertEquals("1", contacts.<TextView>view(R.id.tv_unread_new_friend).getText().toString());
        contacts.click("新申请").on(FriendVerifyActivity.class).until(() -> !dot.isShown());
    }

    @Test
    public void aRefusedRequestLeavesTheListAndMakesNoFriends() throws Exception {
        int other = as("13800000342").getUserBaseDTO().getUserId(), me = as("13800000341").getUserBaseDTO().getUserId();
        Store st = Backend.server().store();
        st.users.get(other).put("nickname", "小刚");
        Map<String, Object> request = new HashMap<>(Map.of("addFriendId", 9341, "userId", other, "beAddedUser", me, "status", 1, "saySomething", "我是小刚"));
        st.friendApplies.add(request);
        Screens s = Screens.start(open(FriendVerifyActivity.class));
        View list = shown(s, "小刚");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        press(s, "小刚");
        s.click("确定").until(() -> Integer.valueOf(3).equals(request.get("status")));
        assertEquals(0, ((RecyclerView) list).getAdapter().getItemCount());
        assertFalse(st.isFriend(me, other) || st.isFriend(other, me));
    }

    @Test
    public void teamRequestsAreAgreedOrIgnoredByTheOwner() throws Exception {
        TeamTest.teamWithFriend("13800000351", "13800000352", "读书会").top().finish();
        Map<String, Object> team = TeamTest.team("读书会");
        team.put("joinMode", 1);
        int[] applicants = new int[2];
        for (int k = 0; k < 2; k++) { // they ask to join: the team's owner reviews it
            applicants[k] = as("1380000036" + k).getUserBaseDTO().getUserId();
            Backend.server().store().users.get(applicants[k]).put("nickname", k == 0 ? "小李" : "小王");
            ApiUtils.getInstance().getGroupService().postSaveUserGroupChat((String) team.get("tid")).blockingFirst();
        }
        as("13800000351");
        Screens s = Screens.start(open(FriendVerifyActivity.class)); // pending team requests open its 群申请 tab
        s.click("同意").until(() -> ((List<?>) team.get("members")).contains(applicants[1])); // the newest first
        press(s, "小李");
        s.click("确定").until(() -> Backend.server().store().teamApplies.stream().allMatch(a -> !Integer.valueOf(1).equals(a.get("status"))));
        assertFalse(((List<?>) team.get("members")).contains(applicants[0]));
    }

    @Test
    public void theRemarkGivenInChatSettingsNamesTheFriend() throws Exception {
        int friend = as("13800000372").getUserBaseDTO().getUserId(), me = inIm("13800000371");
        Store st = Backend.server().store();
        st.users.get(friend).put("nickname", "小红");
        st.befriend(me, friend, "红红", null);
        st.befriend(friend, me, "", null);
        Screens s = Screens.start(open(PrivateChatSetActivity.class).putExtra("account", String.valueOf(friend)));
        shown(s, "红红");
        s.click("设置备注").on(SetMarkNameActivity.class).type(R.id.et_content, "阿红").click("完成").on(PrivateChatSetActivity.class);
        shown(s, "阿红");
        assertEquals("阿红", UserInfoHelper.getUserTitleName(String.valueOf(friend), SessionTypeEnum.P2P)); // the P2P chat's title
        s.top().finish();
        s.until(() -> s.top() == null); // closed, it leaves the next chat settings' events alone (the app's bus outlives a test)
    }

    @Test
    public void aQuotedTextInAReplyOpensInFull() throws Exception {
        int friend = as("13800000382").getUserBaseDTO().getUserId(), me = inIm("13800000381");
        Store st = Backend.server().store();
        st.befriend(me, friend, "", null);
        st.befriend(friend, me, "", null);
        String quoted = String.join("", Collections.nCopies(30, "周末一起去爬山吧。"));
        IMMessageImpl reply = (IMMessageImpl) MessageBuilder.createCustomMessage(String.valueOf(me), SessionTypeEnum.P2P,
                "{\"type\":134,\"data\":{\"content\":\"好啊\",\"msgType\":1,\"quoteName\":\"小明\",\"quoteMsg\":\"" + quoted + "\"}}", null);
        reply.fromAccount = String.valueOf(friend);
        reply.time = System.currentTimeMillis();
        NimStore.receive(reply);
        Screens s = Screens.start(open(MineHomeActivity.class).putExtra("userId", friend));
        KnowUikit.startP2PSession(s.top(), String.valueOf(friend)); // as the home frame does for 发消息
        s.on(KnowP2PChatActivity.class).click("小明: " + quoted).on(PreviewTextActivity.class);
        assertEquals(quoted, s.<TextView>view(R.id.tv_content).getText().toString());
    }

    @Test
    public void aSharedGroupCardOpensAnotherSitesLinkAsAPlainWebPage() throws Exception {
        int friend = as("13800000384").getUserBaseDTO().getUserId(), me = inIm("13800000383");
        Store st = Backend.server().store();
        st.befriend(me, friend, "", null);
        st.befriend(friend, me, "", null);
        String[][] cards = {{"登山群", "https://example.org/team/7"}, {"羽毛球群", KnowConfig.H5_HOST + "/team/8"}};
        for (String[] card : cards) {
            IMMessageImpl share = (IMMessageImpl) MessageBuilder.createCustomMessage(String.valueOf(me), SessionTypeEnum.P2P,
                    "{\"type\":119,\"data\":{\"tname\":\"" + card[0] + "\",\"number\":12,\"type\":2,\"groupChatH5Url\":\"" + card[1] + "\"}}", null);
            share.fromAccount = String.valueOf(friend);
            share.time = System.currentTimeMillis();
            NimStore.receive(share);
        }
        Screens s = Screens.start(open(MineHomeActivity.class).putExtra("userId", friend));
        KnowUikit.startP2PSession(s.top(), String.valueOf(friend));
        s.on(KnowP2PChatActivity.class).click("登山群(12)").on(CommonWebActivity.class); // another site's link: the plain web page
        assertEquals("https://example.org/team/7", s.top().getIntent().getStringExtra("url"));
        s.top().finish();
        s.on(KnowP2PChatActivity.class).click("羽毛球群(12)").on(WebContainerActivity.class); // the app's own page: its web container
        assertEquals(KnowConfig.H5_HOST + "/team/8", s.top().getIntent().getStringExtra("url"));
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
    public void theBlacklistReadsOnWhenTheFriendsScreensOpenAgain() throws Exception {
        int friend = as("13800000392").getUserBaseDTO().getUserId(), me = inIm("13800000391");
        Store st = Backend.server().store();
        st.befriend(me, friend, "", null);
        st.befriend(friend, me, "", null);
        Screens s = Screens.start(open(UserManageActivity.class).putExtra("userId", friend));
        s.click("加入黑名单").until(() -> st.blacklist.getOrDefault(me, Set.of()).contains(friend));
        s.top().finish();
        assertTrue(((Switch) shown(Screens.start(open(UserManageActivity.class).putExtra("userId", friend)), "加入黑名单")).isChecked());
        assertTrue(((Switch) shown(Screens.start(open(PrivateChatSetActivity.class).putExtra("account", String.valueOf(friend))), "加入黑名单")).isChecked());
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
