/*
 * Stand-in for the NetEase IM SDK's TeamInviteModeEnum: who may add members to a team of the in-process IM
 * stand-in (Manager: owner and managers only).
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamInviteModeEnum {
    Manager, All
}
