/*
 * Stand-in for the NetEase IM SDK's TeamFieldEnum: the team properties that TeamService.createTeam,
 * updateTeam and updateTeamFields set in the in-process IM stand-in. Value types: String for Name, ICON,
 * Announcement and Extension; the matching enum for VerifyType and the three modes; Integer for
 * MaxMemberCount.
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, ICON, Announcement, Extension, VerifyType, BeInviteMode, InviteMode, TeamUpdateMode, MaxMemberCount
}
