/*
 * Stand-in for the NetEase IM SDK's NIMClient, the entry to NetEase's IM cloud. This in-process stand-in
 * reaches no server: getService returns the single in-memory implementation of each service interface
 * (all kept in NimStore); init logs in with the given LoginInfo, as the SDK's auto-login does;
 * notification settings are kept but no notification is posted.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceImpl;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceImpl;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.mixpush.MixPushServiceImpl;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceImpl;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        AuthServiceImpl auth = new AuthServiceImpl();
        SERVICES.put(AuthService.class, auth);
        SERVICES.put(AuthServiceObserver.class, auth);
        MsgServiceImpl msg = new MsgServiceImpl();
        SERVICES.put(MsgService.class, msg);
        SERVICES.put(MsgServiceObserve.class, msg);
        TeamServiceImpl team = new TeamServiceImpl();
        SERVICES.put(TeamService.class, team);
        SERVICES.put(TeamServiceObserver.class, team);
        FriendServiceImpl friend = new FriendServiceImpl();
        SERVICES.put(FriendService.class, friend);
        SERVICES.put(FriendServiceObserve.class, friend);
        SERVICES.put(UserService.class, new UserServiceImpl());
        SERVICES.put(MixPushService.class, new MixPushServiceImpl());
    }

    /** Keeps the options; with a LoginInfo it logs in at once (the SDK's auto-login). */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        if (options != null && options.statusBarNotificationConfig != null) {
            NimStore.statusBarConfig = options.statusBarNotificationConfig;
        }
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    /**
     * Only the services put in the static block can be had: any other interface throws here, while
     * the SDK serves more, such as its system-message service.
     */
    public static <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("the in-process IM stand-in has no " + clazz.getName());
        }
        return clazz.cast(service);
    }

    public static StatusCode getStatus() {
        return NimStore.status;
    }

    public static void toggleNotification(boolean on) {
        NimStore.notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimStore.statusBarConfig = config;
    }
}
