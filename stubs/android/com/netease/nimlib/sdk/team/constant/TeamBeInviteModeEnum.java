/*
 * Stand-in for the NetEase IM SDK's TeamBeInviteModeEnum: whether an invited account must accept
 * (NeedAuth: addMembersEx records an invitation and answers 810) or joins at once (NoAuth).
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamBeInviteModeEnum {
    NeedAuth, NoAuth
}
