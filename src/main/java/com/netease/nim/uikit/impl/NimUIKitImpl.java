/*
 * Holds the kit's process-wide state in static fields. These are the application context and
 * options set by init, the account set on login and cleared on logout, the user and team
 * providers, the change observables, and a registry mapping message attachment classes to the view
 * holders that draw them. init must run before anything reads the context, which stays null until
 * then. Providers are created with the class and observables on first request. The registry and
 * the observables are guarded by the class lock through synchronized methods.
 */
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.superteam.SuperTeamProvider;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;
import java.util.Map;

/**
 * The kit's state behind the NimUIKit facade: the application context, options, the logged-in
 * account, the providers and observables, and the message view holders per attachment class.
 */
public final class NimUIKitImpl {

    private static Context context;
    /**
     * Starts as default options, and init replaces a null argument with defaults, so getOptions
     * never returns null.
     */
    private static UIKitOptions options = new UIKitOptions();
    /**
     * Null until a login through this class succeeds or setAccount is called, and null again after
     * logout.
     */
    private static String account;

    private static final TeamProvider teamProvider = new TeamProvider();
    private static final SuperTeamProvider superTeamProvider = new SuperTeamProvider();
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();
    private static TeamChangedObservable teamChangedObservable;
    private static ContactChangedObservable contactChangedObservable;

    /**
     * Keyed by the exact attachment class; a second registration for the same class replaces the
     * first.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> msgViewHolders = new HashMap<>();

    private NimUIKitImpl() {
    }

    public static void init(Context ctx, UIKitOptions uiKitOptions) {
        // The application context is kept instead of the given one, so a static field does not
        // hold an activity alive.
        context = ctx.getApplicationContext();
        options = uiKitOptions != null ? uiKitOptions : new UIKitOptions();
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    /**
     * Logs in to the IM service; on success the account becomes the kit's account before the
     * callback hears of it.
     */
    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // The account is taken from the request's LoginInfo, not from the one the service
                // passes back. It is set before the caller's callback runs, so the callback
                // already sees it.
                setAccount(loginInfo.getAccount());
                // The caller's callback is optional; with null, only the account is recorded.
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    /** Forgets the kit's account. Logging out of the IM service itself is the caller's part. */
    public static void logout() {
        account = null;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static SuperTeamProvider getSuperTeamProvider() {
        return superTeamProvider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static synchronized TeamChangedObservable getTeamChangedObservable() {
        // Created on first request; synchronized so two threads asking at once still share one
        // instance.
        if (teamChangedObservable == null) {
            teamChangedObservable = new TeamChangedObservable();
        }
        return teamChangedObservable;
    }

    public static synchronized ContactChangedObservable getContactChangedObservable() {
        if (contactChangedObservable == null) {
            contactChangedObservable = new ContactChangedObservable();
        }
        return contactChangedObservable;
    }

    public static synchronized void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        msgViewHolders.put(attach, viewHolder);
    }

    /**
     * The view holder registered for the attachment's class, or for its nearest registered
     * superclass; null when none is.
     */
    public static synchronized Class<? extends MsgViewHolderBase> getMsgItemViewHolder(MsgAttachment attachment) {
        if (attachment == null) {
            return null;
        }
        // Walks up the superclass chain. With a holder registered for a base attachment class, a
        // subclass with no entry of its own gets the base's holder, while a subclass with its own
        // entry gets that one. Interfaces are not consulted, and Object is the last class tried.
        for (Class<?> c = attachment.getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = msgViewHolders.get(c);
            if (holder != null) {
                return holder;
            }
        }
        return null;
    }
}
