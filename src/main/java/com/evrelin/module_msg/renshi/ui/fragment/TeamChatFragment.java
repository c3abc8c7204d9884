/*
 * Extends ChatFragment for team chats. The parent sets the team, membership, type and init flag
 * before the fragment is used. isAllowSendMessage refuses sending with a toast when either the
 * SDK's Team or the custom membership flag says the user has left the team.
 */
package com.evrelin.module_msg.renshi.ui.fragment;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The chat of a team. The screen hands over the team (setTeam), whether I am still in it
 * (setCustomIsMyTeam: no sending otherwise) and the team's kind from the server (setCustomType:
 * 1 meetup team, 2 friends team, 3 city team), once (getInit/setInit).
 */
public class TeamChatFragment extends ChatFragment {
    private Team team;
    /**
     * Starts true, so until setCustomIsMyTeam is called only the SDK's isMyTeam decides.
     */
    private boolean customIsMyTeam = true;
    private int customType;
    /**
     * A plain flag the parent sets and reads; nothing in this class checks it.
     */
    private boolean init;

    public void setTeam(Team team) {
        this.team = team;
    }

    public Team getTeam() {
        return team;
    }

    public void setCustomIsMyTeam(boolean isMyTeam) {
        this.customIsMyTeam = isMyTeam;
    }

    public void setCustomType(int type) {
        this.customType = type;
    }

    public int getCustomType() {
        return customType;
    }

    public boolean getInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    @Override
    protected boolean isAllowSendMessage(IMMessage message) {
        // Blocked when the team is known and either flag says not a member. With no team set,
        // sending is always allowed.
        if (team != null && (!team.isMyTeam() || !customIsMyTeam)) {
            ToastUtils.showShortSafe("您已不在该群，不能发送消息");
            return false;
        }
        return true;
    }
}
