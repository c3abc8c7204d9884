/*
 * Part of the in-process stand-in for the NetEase IM SDK (not an SDK class): the memory that stands in
 * for NetEase's IM cloud and the SDK's local database. It holds the logged-in account, the messages,
 * every account's recent contacts and black list, the teams and their members, the user records, and
 * the observers of the stand-in services. Everything is in memory, on the caller's thread; reset()
 * empties it (for tests).
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageImpl;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentContactImpl;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamImpl;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.TeamMemberImpl;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NimStore {
    private NimStore() {
    }

    // ---- this device: the session and its settings
    public static LoginInfo login;
    public static StatusCode status = StatusCode.UNLOGIN;
    /** The chat on screen (MsgService.setChattingAccount); its incoming messages are not unread. */
    public static String chattingAccount;
    public static SessionTypeEnum chattingType;
    public static boolean notificationOn = true;
    public static StatusBarNotificationConfig statusBarConfig;
    public static boolean mixPushOn = true;
    public static MsgAttachmentParser attachmentParser;
    public static IMMessageFilter messageFilter;

    // ---- the "cloud"
    /** Every kept message, in the order it was kept. */
    public static final List<IMMessageImpl> messages = new ArrayList<>();
    /** Per account: its recent contacts by key(contactId, sessionType). */
    public static final Map<String, LinkedHashMap<String, RecentContactImpl>> recents = new HashMap<>();
    public static final Map<String, TeamImpl> teams = new LinkedHashMap<>();
    /** Per team id: the accounts in the team, in joining order. */
    public static final Map<String, LinkedHashMap<String, TeamMemberImpl>> members = new HashMap<>();
    /** Per team id: invited accounts that have not accepted yet. */
    public static final Map<String, Set<String>> pendingInvites = new HashMap<>();
    public static final Map<String, NimUserInfoImpl> users = new HashMap<>();
    /** Per account: the accounts it blocks. */
    public static final Map<String, LinkedHashSet<String>> blackLists = new HashMap<>();
    /** Per "account|session key": the time up to which that account cleared the session's history. */
    public static final Map<String, Long> clearedBefore = new HashMap<>();
    /** Per team message uuid: the members who opened the team chat after it arrived. */
    public static final Map<String, Set<String>> teamReaders = new HashMap<>();

    // ---- observers of this device
    public static final List<Observer<StatusCode>> onlineStatusObservers = new ArrayList<>();
    public static final List<Observer<List<IMMessage>>> receiveMessageObservers = new ArrayList<>();
    public static final List<Observer<IMMessage>> msgStatusObservers = new ArrayList<>();
    public static final List<Observer<List<RecentContact>>> recentContactObservers = new ArrayList<>();
    public static final List<Observer<RecentContact>> recentContactDeletedObservers = new ArrayList<>();
    public static final List<Observer<List<Team>>> teamUpdateObservers = new ArrayList<>();
    public static final List<Observer<Team>> teamRemoveObservers = new ArrayList<>();
    public static final List<Observer<List<TeamMember>>> memberUpdateObservers = new ArrayList<>();
    public static final List<Observer<List<TeamMember>>> memberRemoveObservers = new ArrayList<>();
    public static final List<Observer<BlackListChangedNotify>> blackListObservers = new ArrayList<>();
    public static final List<Observer<CustomNotification>> customNotificationObservers = new ArrayList<>();

    private static long lastTime;
    private static int teamSeq = 100000;

    /** The logged-in IM account, or null. */
    public static String account() {
        return login == null ? null : login.getAccount();
    }

    public static void setStatus(StatusCode code) {
        status = code;
        tell(onlineStatusObservers, code);
    }

    /** Wall-clock millis, strictly increasing so that stored messages keep their order. */
    public static long now() {
        long t = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = t;
        return t;
    }

    public static String newTeamId() {
        return String.valueOf(++teamSeq);
    }

    public static String key(String contactId, SessionTypeEnum sessionType) {
        return sessionType + ":" + contactId;
    }

    public static LinkedHashMap<String, RecentContactImpl> recentsOf(String account) {
        LinkedHashMap<String, RecentContactImpl> map = recents.get(account);
        if (map == null) {
            recents.put(account, map = new LinkedHashMap<>());
        }
        return map;
    }

    /** The account's membership of the team, or null when it is not in it. */
    public static TeamMemberImpl member(String tid, String account) {
        Map<String, TeamMemberImpl> map = tid == null ? null : members.get(tid);
        return map == null || account == null ? null : map.get(account);
    }

    public static NimUserInfoImpl ensureUser(String account) {
        NimUserInfoImpl user = users.get(account);
        if (user == null) {
            users.put(account, user = new NimUserInfoImpl(account));
        }
        return user;
    }

    /** Sets an account's name and avatar: what the app's server would sync to the IM cloud. */
    public static void putUser(String account, String name, String avatar) {
        NimUserInfoImpl user = ensureUser(account);
        user.name = name != null ? name : "";
        user.avatar = avatar;
    }

    /**
     * Keeps the message (unless its config disables persisting), makes it the latest message of its
     * session in the recent contacts of every account that sees the session (counting it as unread for
     * the receivers), and tells this device's recent-contact observers about the logged-in account's one.
     */
    public static void store(IMMessageImpl m) {
        if ((m.config == null || m.config.enablePersist) && !messages.contains(m)) {
            messages.add(m);
        }
        String me = account();
        RecentContactImpl mine = null;
        for (String[] view : views(m)) {
            String owner = view[0];
            String contact = view[1];
            LinkedHashMap<String, RecentContactImpl> map = recentsOf(owner);
            String key = key(contact, m.sessionType);
            RecentContactImpl recent = map.get(key);
            if (recent == null) {
                map.put(key, recent = new RecentContactImpl(contact, m.sessionType));
            }
            recent.update(m);
            if (!owner.equals(m.fromAccount) && m.msgType != MsgTypeEnum.notification
                    && (m.config == null || m.config.enableUnreadCount) && !chatting(owner, contact, m.sessionType)) {
                recent.unreadCount++;
            }
            if (owner.equals(me)) {
                mine = recent;
            }
        }
        if (mine != null) {
            tell(recentContactObservers, Collections.<RecentContact>singletonList(mine));
        }
    }

    /**
     * An incoming message (a team notification): the registered IMMessageFilter may drop it; otherwise it
     * is kept like a sent one and this device's observeReceiveMessage observers are told.
     */
    public static void receive(IMMessageImpl m) {
        if (m.msgType == MsgTypeEnum.notification && messageFilter != null && messageFilter.shouldIgnore(m)) {
            return;
        }
        store(m);
        tell(receiveMessageObservers, Collections.<IMMessage>singletonList(m));
    }

    /** The kept messages of one session as the account sees it (without what it cleared), oldest first. */
    public static List<IMMessageImpl> sessionMessages(String account, String contactId, SessionTypeEnum sessionType) {
        Long cleared = clearedBefore.get(account + "|" + key(contactId, sessionType));
        List<IMMessageImpl> list = new ArrayList<>();
        for (IMMessageImpl m : messages) {
            if (m.sessionType == sessionType && (cleared == null || m.time > cleared) && inView(m, account, contactId)) {
                list.add(m);
            }
        }
        Collections.sort(list, new Comparator<IMMessageImpl>() {
            @Override
            public int compare(IMMessageImpl a, IMMessageImpl b) {
                return Long.compare(a.time, b.time);
            }
        });
        return list;
    }

    private static boolean inView(IMMessageImpl m, String account, String contactId) {
        if (m.localOf != null && !m.localOf.equals(account)) {
            return false;
        }
        if (m.sessionType != SessionTypeEnum.P2P) {
            return contactId.equals(m.sessionId) && !(m.senderNoSense && account.equals(m.fromAccount));
        }
        String from = m.fromAccount;
        return contactId.equals(m.sessionId) && (from == null || from.equals(account) && !m.senderNoSense || from.equals(contactId))
                || account.equals(m.sessionId) && contactId.equals(from);
    }

    /** {account, contactId} pairs of everyone who sees the message's session. */
    private static List<String[]> views(IMMessageImpl m) {
        List<String[]> views = new ArrayList<>();
        if (m.localOf != null) {
            views.add(new String[]{m.localOf, m.sessionId});
        } else if (m.sessionType == SessionTypeEnum.P2P) {
            String from = m.fromAccount;
            if (from == null || from.equals(m.sessionId)) {
                // put into the logged-in account's chat with sessionId
                if (account() != null) {
                    views.add(new String[]{account(), m.sessionId});
                }
            } else {
                if (!m.senderNoSense) views.add(new String[]{from, m.sessionId});
                views.add(new String[]{m.sessionId, from});
            }
        } else if (m.sessionType == SessionTypeEnum.Team) {
            Map<String, TeamMemberImpl> map = members.get(m.sessionId);
            if (map != null) {
                for (String account : map.keySet()) {
                    if (!(m.senderNoSense && account.equals(m.fromAccount))) views.add(new String[]{account, m.sessionId});
                }
            }
        }
        return views;
    }

    private static boolean chatting(String account, String contactId, SessionTypeEnum sessionType) {
        if (!account.equals(account()) || chattingAccount == null) {
            return false;
        }
        return MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)
                || chattingAccount.equals(contactId) && chattingType == sessionType;
    }

    public static <T> void register(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (!register) {
            observers.remove(observer);
        } else if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static <T> void tell(List<Observer<T>> observers, T event) {
        for (Observer<T> observer : new ArrayList<>(observers)) {
            observer.onEvent(event);
        }
    }

    /** Forgets everything: no login, no data, no observers (for tests). */
    public static void reset() {
        login = null;
        status = StatusCode.UNLOGIN;
        chattingAccount = null;
        chattingType = null;
        notificationOn = true;
        statusBarConfig = null;
        mixPushOn = true;
        attachmentParser = null;
        messageFilter = null;
        teamSeq = 100000;
        NimCloud.fetched.clear();
        for (Map<?, ?> map : new Map<?, ?>[]{recents, teams, members, pendingInvites, users, blackLists, clearedBefore, teamReaders}) {
            map.clear();
        }
        messages.clear();
        for (List<?> list : new List<?>[]{onlineStatusObservers, receiveMessageObservers, msgStatusObservers,
                recentContactObservers, recentContactDeletedObservers, teamUpdateObservers, teamRemoveObservers,
                memberUpdateObservers, memberRemoveObservers, blackListObservers, customNotificationObservers}) {
            list.clear();
        }
    }
}
