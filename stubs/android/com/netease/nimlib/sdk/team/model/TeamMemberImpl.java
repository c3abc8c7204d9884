/*
 * Part of the in-process stand-in for the NetEase IM SDK (stands in for the team memberships kept in
 * NetEase's cloud): the SDK's own TeamMember implementation, changed only by TeamServiceImpl. It also
 * keeps the member's reminder setting for the team.
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;
import java.util.Map;

public class TeamMemberImpl implements TeamMember, Serializable {
    private static final long serialVersionUID = 1L;

    public final String tid;
    public final String account;
    public TeamMemberType type;
    public String teamNick;
    public String invitor;
    public boolean inTeam = true;
    public long joinTime;
    public Map<String, Object> extension;
    public boolean mute;
    public TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;

    public TeamMemberImpl(String tid, String account, TeamMemberType type, String invitor, long joinTime) {
        this.tid = tid;
        this.account = account;
        this.type = type;
        this.invitor = invitor;
        this.joinTime = joinTime;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }

    @Override
    public String getTeamNick() {
        return teamNick;
    }

    @Override
    public String getInvitorAccid() {
        return invitor;
    }

    @Override
    public boolean isInTeam() {
        return inTeam;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public boolean isMute() {
        return mute;
    }
}
