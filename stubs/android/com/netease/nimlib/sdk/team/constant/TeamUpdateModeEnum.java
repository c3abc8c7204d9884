/*
 * Stand-in for the NetEase IM SDK's TeamUpdateModeEnum: who may change a team's properties in the in-
 * process IM stand-in (Manager: owner and managers only).
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamUpdateModeEnum {
    Manager, All
}
