/*
 * Stand-in for the NetEase IM SDK's MsgAttachmentParser: turns a custom attachment's JSON back into the
 * app's attachment object (registered with MsgService.registerCustomAttachmentParser).
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
