/*
 * Stand-in for the NetEase IM SDK's TeamTypeEnum: the kind of team created with the in-process IM stand-
 * in's TeamService.
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal, Advanced
}
