/*
 * Stand-in for the NetEase IM SDK's MsgTypeEnum: the kind of an IM message of the in-process IM stand-in.
 * undef is the type of MessageBuilder.createEmptyMessage (a query anchor).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, location, file, avchat, notification, tip, custom
}
