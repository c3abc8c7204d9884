/*
 * Stand-in for the NetEase IM SDK's MessageBuilder: builds the messages that the app sends through the
 * in-process IM stand-in's MsgService. The sender is the logged-in account.
 */
package com.netease.nimlib.sdk.msg;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageImpl;

import java.io.File;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessageImpl m = new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.text);
        m.content = text;
        return m;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        IMMessageImpl m = new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.image);
        m.attachment = new ImageAttachment(file, displayName);
        return m;
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file,
                                               long duration, int width, int height, String displayName) {
        IMMessageImpl m = new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.video);
        m.attachment = new VideoAttachment(file, displayName, duration, width, height);
        return m;
    }

    public static IMMessage createLocationMessage(String sessionId, SessionTypeEnum sessionType,
                                                  double latitude, double longitude, String address) {
        IMMessageImpl m = new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.location);
        m.attachment = new LocationAttachment(latitude, longitude, address);
        return m;
    }

    /**
     * A message with the app's own attachment. Without an attachment object the content is taken as the
     * attachment's JSON and parsed by the registered MsgAttachmentParser when it is first read.
     */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        IMMessageImpl m = new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.custom);
        m.content = content;
        m.attachment = attachment;
        if (attachment == null && !TextUtils.isEmpty(content)) {
            m.attachJson = content;
        }
        return m;
    }

    /** A message that only names a session and a time: the anchor of a history query (time 0 = latest). */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessageImpl m = new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.undef);
        m.time = time;
        return m;
    }
}
