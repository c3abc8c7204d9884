/*
 * Stand-in for the NetEase IM SDK's MsgService (messages and recent contacts kept in NetEase's cloud).
 * In-process: sent messages are kept in NimStore, the recent contact of their session is updated and the
 * MsgServiceObserve observers are told. Implemented by MsgServiceImpl, reached through
 * NIMClient.getService(MsgService.class).
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.List;

public interface MsgService {
    /** setChattingAccount: the user is in no chat. */
    String MSG_CHATTING_ACCOUNT_NONE = "";
    /** setChattingAccount: the user sees all chats (nothing counts as unread). */
    String MSG_CHATTING_ACCOUNT_ALL = "all";

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount);

    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist);

    void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType);

    void updateRecentAndNotify(RecentContact recent);

    void deleteRecentContact(RecentContact recent);

    void setChattingAccount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    void registerIMMessageFilter(IMMessageFilter filter);

    InvocationFuture<TeamMsgAckInfo> fetchTeamMessageReceiptDetail(IMMessage message);
}
