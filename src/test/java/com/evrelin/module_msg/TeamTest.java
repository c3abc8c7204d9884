/*
 * Builds teams through the create screen and checks what follows against the server's store: a
 * place sent into the chat opens the map, a rename reaches the team's map, and a member added on
 * the server shows in an open list. Its two static helpers are shared with other test classes.
 * teamWithFriend logs both users in, makes them friends both ways and returns the screens on the
 * new chat. team looks a team up by name; with two teams of one name, it returns whichever the
 * store yields first.
 */
package com.evrelin.module_msg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.model_meetup.ui.ChooseAddressActivity;
import com.evrelin.module_circle.ui.MapAddressActivity;
import com.evrelin.module_msg.renshi.ui.AllTeamMembersActivity;
import com.evrelin.module_msg.renshi.ui.CreateTeamActivity;
import com.evrelin.module_msg.renshi.ui.TeamChatInfoActivity;
import com.evrelin.module_msg.renshi.ui.UpdateTeamNameActivity;
import com.evrelin.module_msg.renshi.ui.session.KnowTeamChatActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostApp;
import com.evrelin.renshi.host.HostStack;
import com.evrelin.stub.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** Teams: made with a friend, a place sent into the team chat and opened on the map, the team renamed from its info. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "zh-rCN-w480dp-h800dp") // the start's window
public class TeamTest {

    /** I (me) make the team tname with my friend 小红 (friend) on the create screen; the screens are then on its chat. */
    static Screens teamWithFriend(String me, String friend, String tname) throws Exception {
        int other = Backend.login(friend).getUserBaseDTO().getUserId();
        LoginInfo info = Backend.login(me);
        int mine = info.getUserBaseDTO().getUserId();
        Store store = Backend.server().store();
        // The friend's nickname is set to 小红 because the create screen's contact is clicked by
        // that text.
        store.users.get(other).put("nickname", "小红");
        // Friendship is written into the store in both directions before the create screen opens.
        store.befriend(mine, other, "", null);
        store.befriend(other, mine, "", null);
        // Keeping my info makes the screens started below run as me.
        Backend.keep(info);

        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CreateTeamActivity.class));
        // Types the name, ticks the friend and finishes; the chain returns once the team chat is
        // on top.
        return s.type(R.id.et_team_name, tname).click("小红").click(R.id.btn_finish).on(KnowTeamChatActivity.class);
    }

    static Map<String, Object> team(String tname) {
        // Throws NoSuchElementException when no team has that name.
        return Backend.server().store().teams.values().stream().filter(t -> tname.equals(t.get("tname"))).findFirst().get();
    }

    @Test
    public void teamMadeWithAFriendTakesAPlaceAndARename() throws Exception {
        Screens s = teamWithFriend("13800000401", "13800000402", "周末球队");
        Map<String, Object> team = team("周末球队");

        // the place action (the third of the panel) goes through the place chooser; the message opens the map
        s.click(R.id.know_chat_more);
        ((ViewGroup) s.view(R.id.know_chat_actions)).getChildAt(2).performClick();
        // Submitting the chosen place returns to the chat, which now holds the location message.
        s.on(ChooseAddressActivity.class).click("黄龙体育中心").click(R.id.iv_submit).on(KnowTeamChatActivity.class);
        // The message is clicked by its text, which joins the place's name and address.
        s.click("[位置] 黄龙体育中心 黄龙路1号").on(MapAddressActivity.class);
        assertEquals("黄龙体育中心", s.<TextView>view(R.id.tv_address_name).getText().toString());
        // Closing the map returns to the chat for the rename.
        s.top().finish();

        s.on(KnowTeamChatActivity.class).click(R.id.rl_right).on(TeamChatInfoActivity.class).click("周末球队").on(UpdateTeamNameActivity.class);
        s.type(R.id.edit_name, "周末羽毛球队").click("保存").on(TeamChatInfoActivity.class);
        // The new name is awaited on the team map fetched earlier, which the store changes in
        // place.
        s.until(() -> "周末羽毛球队".equals(team.get("tname")));
    }

    /** Someone who joins while the team's 全部成员 list is open shows there and in its count. */
    @Test
    @SuppressWarnings("unchecked")
    public void aMemberWhoJoinsShowsInTheOpenMemberList() throws Exception {
        // The third user needs an account and an id before being put into the team's members.
        int third = Backend.login("13800000418").getUserBaseDTO().getUserId();
        teamWithFriend("13800000417", "13800000419", "周末骑行");
        String tid = (String) team("周末骑行").get("tid");
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AllTeamMembersActivity.class).putExtra("tid", tid));
        // Two members, me and the friend, must show before the third is added, so the later count
        // is a change seen while the list is open.
        s.until(() -> HostStack.byText(s.top().getWindow().getDecorView(), "全部成员(2)") != null);
        ((List<Integer>) team("周末骑行").get("members")).add(third); // the server lets a third user in (as passing a request does); the IM tells the app
        // The count reaches 3 without the screen being reopened.
        s.until(() -> HostStack.byText(s.top().getWindow().getDecorView(), "全部成员(3)") != null);
    }
}
