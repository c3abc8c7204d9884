/*
 * Stand-in for the NetEase IM SDK's NotificationType: the kind of team notification message that the
 * in-process IM stand-in's TeamService posts into a team session.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    InviteMember, KickMember, LeaveTeam, UpdateTeam, DismissTeam, TransferOwner, AcceptInvite
}
