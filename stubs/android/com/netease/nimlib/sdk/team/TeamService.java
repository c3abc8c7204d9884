/*
 * Stand-in for the NetEase IM SDK's TeamService (teams kept in NetEase's cloud). In-process: teams and
 * members live in NimStore; each change tells the TeamServiceObserver observers and posts a team
 * notification message into the team session. Implemented by TeamServiceImpl, reached through
 * NIMClient.getService(TeamService.class). Codes: 802 no permission, 803 no such team, 804 not a member.
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface TeamService {
    InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                  String postscript, List<String> members);

    /** The teams the logged-in account is in. */
    InvocationFuture<List<Team>> queryTeamList();

    List<Team> queryTeamListBlock();

    InvocationFuture<Team> queryTeam(String tid);

    Team queryTeamBlock(String tid);

    InvocationFuture<List<TeamMember>> queryMemberList(String tid);

    InvocationFuture<TeamMember> queryTeamMember(String tid, String account);

    TeamMember queryTeamMemberBlock(String tid, String account);

    /** Adds the accounts (200), or records invitations when the team's BeInviteMode is NeedAuth (810). */
    InvocationFuture<List<String>> addMembersEx(String tid, List<String> accounts, String msg, String customInfo);

    InvocationFuture<Void> removeMembers(String tid, List<String> accounts);

    /** Makes the account owner; the old owner becomes a normal member, or leaves when quit is true. */
    InvocationFuture<List<TeamMember>> transferTeam(String tid, String account, boolean quit);

    InvocationFuture<Void> muteTeam(String tid, TeamMessageNotifyTypeEnum notifyType);

    InvocationFuture<Void> quitTeam(String tid);

    InvocationFuture<Void> dismissTeam(String tid);

    InvocationFuture<Void> updateTeam(String tid, TeamFieldEnum field, Serializable value);

    InvocationFuture<Void> updateTeamFields(String tid, Map<TeamFieldEnum, Serializable> fields);

    InvocationFuture<Void> updateMyTeamNick(String tid, String nick);

    InvocationFuture<Void> updateMemberNick(String tid, String account, String nick);

    /** The logged-in account joins the team it was invited to. */
    InvocationFuture<Void> acceptInvite(String tid, String inviter);
}
