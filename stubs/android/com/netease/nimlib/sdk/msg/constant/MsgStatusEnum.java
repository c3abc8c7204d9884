/*
 * Stand-in for the NetEase IM SDK's MsgStatusEnum: the state of a message in the in-process IM stand-in
 * (sending until MsgService.sendMessage stores it as success, or fail).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success, fail, read, unread
}
