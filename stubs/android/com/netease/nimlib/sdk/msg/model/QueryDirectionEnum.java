/*
 * Stand-in for the NetEase IM SDK's QueryDirectionEnum: which side of the anchor
 * MsgService.queryMessageListEx reads (older or newer messages) in the in-process IM stand-in.
 */
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
