/*
 * Stand-in for the NetEase IM SDK's MsgAttachment: the payload of a non-text message (a file, a place, a
 * team notification, or one of the app's custom attachments) in the in-process IM stand-in.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
