/*
 * Stand-in for the NetEase IM SDK's TeamMember: one account's membership of a team of the in-process IM
 * stand-in (implementation: TeamMemberImpl; the app also builds its own from server data).
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.util.Map;

public interface TeamMember {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    String getTeamNick();

    String getInvitorAccid();

    boolean isInTeam();

    long getJoinTime();

    Map<String, Object> getExtension();

    boolean isMute();
}
