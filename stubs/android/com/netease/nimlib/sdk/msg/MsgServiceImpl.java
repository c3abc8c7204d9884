/*
 * Part of the in-process stand-in for the NetEase IM SDK (stands in for NetEase's message cloud):
 * implements MsgService and MsgServiceObserve over NimStore. Every call completes at once; the current
 * account is the one logged in with AuthService.
 */
package com.netease.nimlib.sdk.msg;

import android.net.Uri;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageImpl;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentContactImpl;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.TeamImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MsgServiceImpl implements MsgService, MsgServiceObserve {

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (!(message instanceof IMMessageImpl)) {
            return NimFuture.failed(ResponseCode.RES_EPARAM);
        }
        IMMessageImpl m = (IMMessageImpl) message;
        String me = NimStore.account();
        int code = me == null ? ResponseCode.RES_EXCEPTION : checkSend(m, me);
        if (me != null) {
            m.fromAccount = me;
        }
        if (!resend || m.time == 0) {
            m.time = NimStore.now();
        }
        if (code != ResponseCode.RES_SUCCESS) {
            m.status = MsgStatusEnum.fail;
            NimStore.tell(NimStore.msgStatusObservers, m);
            return NimFuture.failed(code);
        }
        if (m.attachment instanceof FileAttachment) {
            FileAttachment file = (FileAttachment) m.attachment;
            // The url becomes a file URI of the local path, not the address of a copy uploaded to
            // NetEase's storage as in the SDK.
            file.setUrl(Uri.fromFile(new File(file.getPath())).toString());
            m.attachStatus = AttachStatusEnum.transferred;
        }
        m.status = MsgStatusEnum.success;
        NimStore.store(m);
        NimStore.tell(NimStore.msgStatusObservers, m);
        return NimFuture.success(null);
    }

    /** 7101 when the P2P receiver blocks the sender; 803/804 when the team is gone or the sender is not in it. */
    private static int checkSend(IMMessageImpl m, String me) {
        if (m.sessionType == SessionTypeEnum.P2P) {
            Set<String> black = NimCloud.blackList(m.sessionId);
            return black != null && black.contains(me) ? ResponseCode.RES_IN_BLACK_LIST : ResponseCode.RES_SUCCESS;
        }
        if (m.sessionType == SessionTypeEnum.Team) {
            NimCloud.syncTeam(m.sessionId);
            TeamImpl team = NimStore.teams.get(m.sessionId);
            if (team == null || !team.valid) {
                return ResponseCode.RES_ETEAM_NOT_EXIST;
            }
            return NimStore.member(m.sessionId, me) == null ? ResponseCode.RES_ETEAM_NOT_MEMBER : ResponseCode.RES_SUCCESS;
        }
        return ResponseCode.RES_SUCCESS;
    }

    @Override
    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        if (!(message instanceof IMMessageImpl)) {
            return NimFuture.failed(ResponseCode.RES_EPARAM);
        }
        IMMessageImpl m = (IMMessageImpl) message;
        m.fromAccount = fromAccount != null ? fromAccount : NimStore.account();
        m.localOf = NimStore.account();
        m.time = NimStore.now();
        if (m.status == MsgStatusEnum.sending) {
            m.status = MsgStatusEnum.success;
        }
        NimStore.store(m);
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        if (!(message instanceof IMMessageImpl)) {
            return NimFuture.failed(ResponseCode.RES_EPARAM);
        }
        IMMessageImpl m = (IMMessageImpl) message;
        if (m.fromAccount == null) {
            m.fromAccount = NimStore.account();
        }
        m.localOf = NimStore.account();
        if (m.time == 0) {
            m.time = NimStore.now();
        }
        if (m.status == MsgStatusEnum.sending) {
            m.status = MsgStatusEnum.success;
        }
        NimStore.store(m);
        if (notify) {
            NimStore.tell(NimStore.receiveMessageObservers, Collections.<IMMessage>singletonList(m));
        }
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        String me = NimStore.account();
        if (anchor == null || me == null) {
            return NimFuture.failed(anchor == null ? ResponseCode.RES_EPARAM : ResponseCode.RES_EXCEPTION);
        }
        List<IMMessageImpl> all = NimStore.sessionMessages(me, anchor.getSessionId(), anchor.getSessionType());
        List<IMMessage> picked = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_NEW) {
            for (IMMessageImpl m : all) {
                if (picked.size() < limit && m.time > anchor.getTime() && !m.isTheSame(anchor)) {
                    picked.add(m);
                }
            }
        } else {
            picked.addAll(older(all, anchor, limit, false));
        }
        sortByTime(picked, asc);
        return NimFuture.success(picked);
    }

    /**
     * The stored messages before the anchor (time 0: the latest), newest first. They are kept already,
     * so persist is not used.
     */
    @Override
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        String me = NimStore.account();
        if (anchor == null || me == null) {
            return NimFuture.failed(anchor == null ? ResponseCode.RES_EPARAM : ResponseCode.RES_EXCEPTION);
        }
        List<IMMessage> picked = older(NimStore.sessionMessages(me, anchor.getSessionId(), anchor.getSessionType()), anchor, limit, true);
        return NimFuture.success(picked);
    }

    private static List<IMMessage> older(List<IMMessageImpl> all, IMMessage anchor, int limit, boolean historyOnly) {
        long bound = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
        List<IMMessage> picked = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && picked.size() < limit; i--) {
            IMMessageImpl m = all.get(i);
            if (m.time < bound && !m.isTheSame(anchor) && !(historyOnly && m.config != null && !m.config.enableHistory)) {
                picked.add(m);
            }
        }
        return picked;
    }

    private static void sortByTime(List<? extends IMMessage> list, boolean asc) {
        Collections.sort(list, new Comparator<IMMessage>() {
            @Override
            public int compare(IMMessage a, IMMessage b) {
                int c = Long.compare(a.getTime(), b.getTime());
                return asc ? c : -c;
            }
        });
    }

    /** Hides the session's messages so far from the current account; the recent contact stays. ignore is not used. */
    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore) {
        String me = NimStore.account();
        if (me != null && account != null) {
            NimStore.clearedBefore.put(me + "|" + NimStore.key(account, sessionType), NimStore.now());
        }
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        String me = NimStore.account();
        if (me == null) {
            return NimFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        List<RecentContact> list = new ArrayList<RecentContact>(NimStore.recentsOf(me).values());
        Collections.sort(list, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return NimFuture.success(list);
    }

    @Override
    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        String me = NimStore.account();
        return me == null ? null : NimStore.recentsOf(me).get(NimStore.key(contactId, sessionType));
    }

    @Override
    public void updateRecentAndNotify(RecentContact recent) {
        String me = NimStore.account();
        if (me == null || !(recent instanceof RecentContactImpl)) {
            return;
        }
        NimStore.recentsOf(me).put(NimStore.key(recent.getContactId(), recent.getSessionType()), (RecentContactImpl) recent);
        NimStore.tell(NimStore.recentContactObservers, Collections.singletonList(recent));
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        String me = NimStore.account();
        if (me == null || recent == null) {
            return;
        }
        if (NimStore.recentsOf(me).remove(NimStore.key(recent.getContactId(), recent.getSessionType())) != null) {
            NimStore.tell(NimStore.recentContactDeletedObservers, recent);
        }
    }

    /** Opening a chat clears its unread count and marks its team messages as read by this account. */
    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        NimStore.chattingAccount = account;
        NimStore.chattingType = sessionType;
        String me = NimStore.account();
        if (me == null || account == null || MSG_CHATTING_ACCOUNT_ALL.equals(account) || MSG_CHATTING_ACCOUNT_NONE.equals(account)) {
            return;
        }
        clearUnreadCount(account, sessionType);
        // Here a team message counts as read as soon as its chat is opened; in the SDK it counts
        // as read only after a receipt is sent for it.
        if (sessionType == SessionTypeEnum.Team) {
            for (IMMessageImpl m : NimStore.sessionMessages(me, account, sessionType)) {
                if (!me.equals(m.fromAccount)) {
                    Set<String> readers = NimStore.teamReaders.get(m.uuid);
                    if (readers == null) {
                        NimStore.teamReaders.put(m.uuid, readers = new HashSet<>());
                    }
                    readers.add(me);
                }
            }
        }
    }

    @Override
    public int getTotalUnreadCount() {
        String me = NimStore.account();
        int total = 0;
        if (me != null) {
            for (RecentContactImpl r : NimStore.recentsOf(me).values()) {
                total += r.unreadCount;
            }
        }
        return total;
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContact recent = queryRecentContact(account, sessionType);
        if (recent instanceof RecentContactImpl && recent.getUnreadCount() > 0) {
            ((RecentContactImpl) recent).unreadCount = 0;
            NimStore.tell(NimStore.recentContactObservers, Collections.singletonList(recent));
        }
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        NimStore.attachmentParser = parser;
    }

    /** One filter at a time (a later one replaces it); it sees team notification messages before they are kept. */
    @Override
    public void registerIMMessageFilter(IMMessageFilter filter) {
        NimStore.messageFilter = filter;
    }

    @Override
    public InvocationFuture<TeamMsgAckInfo> fetchTeamMessageReceiptDetail(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.Team) {
            return NimFuture.failed(ResponseCode.RES_EPARAM);
        }
        Map<String, ?> members = NimStore.members.get(message.getSessionId());
        if (members == null) {
            return NimFuture.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
        }
        Set<String> readers = NimStore.teamReaders.get(message.getUuid());
        List<String> ack = new ArrayList<>();
        List<String> unAck = new ArrayList<>();
        for (String account : members.keySet()) {
            if (!account.equals(message.getFromAccount())) {
                (readers != null && readers.contains(account) ? ack : unAck).add(account);
            }
        }
        return NimFuture.success(new TeamMsgAckInfo(message.getSessionId(), message.getUuid(), ack, unAck));
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        NimStore.register(NimStore.receiveMessageObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        NimStore.register(NimStore.msgStatusObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        NimStore.register(NimStore.recentContactObservers, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        NimStore.register(NimStore.recentContactDeletedObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        NimStore.register(NimStore.customNotificationObservers, observer, register);
        // Registering also connects NimCloud here, and unregistering leaves it connected; in the
        // SDK registering only adds the observer.
        if (register) NimCloud.connect();
    }
}
