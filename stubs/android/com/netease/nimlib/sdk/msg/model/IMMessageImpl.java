/*
 * Part of the in-process stand-in for the NetEase IM SDK (stands in for the SDK's message objects): the
 * one IMMessage implementation. A custom message's attachment travels as its JSON when the message is
 * serialized and is rebuilt with the registered MsgAttachmentParser.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;
import java.util.UUID;

public class IMMessageImpl implements IMMessage {
    private static final long serialVersionUID = 1L;

    public String uuid = UUID.randomUUID().toString();
    public String sessionId;
    public SessionTypeEnum sessionType;
    public MsgTypeEnum msgType;
    public String fromAccount;
    public MsgStatusEnum status = MsgStatusEnum.sending;
    /** Null: derived from the sender (Out when it is the logged-in account). */
    public MsgDirectionEnum direct;
    public String content;
    public long time;
    public transient MsgAttachment attachment;
    /** A custom attachment not yet parsed (from createCustomMessage content or deserialization). */
    public String attachJson;
    public AttachStatusEnum attachStatus = AttachStatusEnum.def;
    public Map<String, Object> remoteExtension;
    public Map<String, Object> localExtension;
    public CustomMessageConfig config;
    public String pushContent;
    public MemberPushOption memberPushOption;
    /** Sent by the app's server with NetEase's msgSenderNoSense: the sender has no copy of it, only the receiver. */
    public boolean senderNoSense;
    /** Put into the local database of this account only (insertLocalMessage, saveMessageToLocal); null: in the cloud. */
    public String localOf;

    public IMMessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.fromAccount = NimStore.account();
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }

    @Override
    public String getSessionId() {
        return sessionId;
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
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        if (direct != null) {
            return direct;
        }
        return fromAccount != null && fromAccount.equals(NimStore.account()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attachJson != null && NimStore.attachmentParser != null) {
            attachment = NimStore.attachmentParser.parse(attachJson);
        }
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        this.attachJson = null;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return memberPushOption;
    }

    @Override
    public void setMemberPushOption(MemberPushOption memberPushOption) {
        this.memberPushOption = memberPushOption;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        MsgAttachment a = getAttachment();
        // the app's custom attachments need not be Serializable: they travel as their JSON
        out.writeObject(a == null ? null : msgType == MsgTypeEnum.custom ? a.toJson(false) : a);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        Object a = in.readObject();
        if (a instanceof String) {
            attachJson = (String) a;
        } else {
            attachment = (MsgAttachment) a;
        }
    }
}
