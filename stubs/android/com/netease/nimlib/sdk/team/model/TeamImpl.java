/*
 * Part of the in-process stand-in for the NetEase IM SDK (stands in for the teams kept in NetEase's
 * cloud): the one Team implementation, changed only by TeamServiceImpl.
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;

import java.util.Map;

public class TeamImpl implements Team {
    private static final long serialVersionUID = 1L;

    public final String id;
    public TeamTypeEnum type;
    public String name = "";
    public String icon;
    public String creator;
    public String announcement;
    public String extension;
    public String extServer;
    public VerifyTypeEnum verifyType = VerifyTypeEnum.Apply;
    public TeamBeInviteModeEnum beInviteMode = TeamBeInviteModeEnum.NeedAuth;
    public TeamInviteModeEnum inviteMode = TeamInviteModeEnum.Manager;
    public TeamUpdateModeEnum updateMode = TeamUpdateModeEnum.Manager;
    public int memberLimit = 200;
    public long createTime;
    /** False once dismissed. */
    public boolean valid = true;

    public TeamImpl(String id, TeamTypeEnum type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public TeamTypeEnum getType() {
        return type;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public String getAnnouncement() {
        return announcement;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public String getExtServer() {
        return extServer;
    }

    @Override
    public VerifyTypeEnum getVerifyType() {
        return verifyType;
    }

    @Override
    public int getMemberCount() {
        Map<String, TeamMemberImpl> members = NimStore.members.get(id);
        return members == null ? 0 : members.size();
    }

    @Override
    public int getMemberLimit() {
        return memberLimit;
    }

    @Override
    public boolean isMyTeam() {
        return valid && NimStore.member(id, NimStore.account()) != null;
    }

    @Override
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        TeamMemberImpl me = NimStore.member(id, NimStore.account());
        return me == null ? TeamMessageNotifyTypeEnum.All : me.notifyType;
    }
}
