/*
 * Stand-in for the NetEase IM SDK's TeamMessageNotifyTypeEnum: the logged-in member's reminder setting for
 * a team (TeamService.muteTeam).
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All, Manager, Mute
}
