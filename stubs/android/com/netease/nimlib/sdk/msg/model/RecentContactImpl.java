/*
 * Part of the in-process stand-in for the NetEase IM SDK (stands in for the SDK's recent-contact
 * records): the one RecentContact implementation, updated by NimStore whenever a message of its session
 * is stored.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

public class RecentContactImpl implements RecentContact {
    public final String contactId;
    public final SessionTypeEnum sessionType;
    public String fromAccount;
    public String recentMessageId;
    public MsgTypeEnum msgType;
    public MsgStatusEnum msgStatus;
    public String content;
    public MsgAttachment attachment;
    public long time;
    public int unreadCount;
    public long tag;
    public Map<String, Object> extension;

    public RecentContactImpl(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    /** Takes over the message as the session's latest one. */
    public void update(IMMessage m) {
        fromAccount = m.getFromAccount();
        recentMessageId = m.getUuid();
        msgType = m.getMsgType();
        msgStatus = m.getStatus();
        content = m.getContent();
        attachment = m.getAttachment();
        time = m.getTime();
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getRecentMessageId() {
        return recentMessageId;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
