/*
 * Stand-in for the NetEase IM SDK's Team: a team (group chat) of the in-process IM stand-in, created and
 * changed through TeamService (implementation: TeamImpl). Member count, isMyTeam and the reminder setting
 * are read live from the store for the logged-in account.
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    TeamTypeEnum getType();

    /** The current owner's account. */
    String getCreator();

    String getAnnouncement();

    /** The client extension (TeamFieldEnum.Extension). */
    String getExtension();

    /** The server extension, which only the app's server could set; null here. */
    String getExtServer();

    VerifyTypeEnum getVerifyType();

    int getMemberCount();

    int getMemberLimit();

    /** True while the logged-in account is a member and the team is not dismissed. */
    boolean isMyTeam();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
