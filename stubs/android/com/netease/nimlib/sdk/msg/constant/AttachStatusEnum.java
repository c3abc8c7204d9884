/*
 * Stand-in for the NetEase IM SDK's AttachStatusEnum: the transfer state of a message's file. The
 * in-process IM stand-in has no upload, so a sent file is transferred at once.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def, transferring, transferred, fail
}
