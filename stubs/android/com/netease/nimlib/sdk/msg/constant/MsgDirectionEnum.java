/*
 * Stand-in for the NetEase IM SDK's MsgDirectionEnum: Out for messages from the logged-in account, In for
 * the others (in the in-process IM stand-in).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
