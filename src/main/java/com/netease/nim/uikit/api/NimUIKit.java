/*
 * A static front for the IM UI kit in which every method forwards to NimUIKitImpl, so all state
 * lives there. init must run first, since getContext returns the context given to init. Callers
 * use getTeamChangedObservable and getContactChangedObservable to register for changes. The
 * providers answer look-ups about teams and users.
 */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.superteam.SuperTeamProvider;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * The IM UI kit's entry point: set up, log in and out, the logged-in account, and the team, user
 * and contact data the kit's screens show.
 */
public final class NimUIKit {

    /**
     * Private constructor, so the class is never instantiated and only its static members are
     * used.
     */
    private NimUIKit() {
    }

    /** Sets the kit up with default options; call once from the Application. */
    public static void init(Context context) {
        // Passes null options; the two-argument form takes a UIKitOptions that carries the message
        // bubble backgrounds.
        NimUIKitImpl.init(context, null);
    }

    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.init(context, options);
    }

    /** Logs in to the IM service; on success the account becomes the kit's account. */
    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        NimUIKitImpl.login(loginInfo, callback);
    }

    /** Forgets the kit's account (the IM service's own logout is separate). */
    public static void logout() {
        NimUIKitImpl.logout();
    }

    /** The logged-in IM account, or null. */
    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }

    /** Sets the account, e.g. after an automatic login with a saved account. */
    public static void setAccount(String account) {
        NimUIKitImpl.setAccount(account);
    }

    /** The application context given to init. */
    public static Context getContext() {
        return NimUIKitImpl.getContext();
    }

    public static TeamProvider getTeamProvider() {
        // TeamProvider looks up the IM service's TeamService on each call.
        return NimUIKitImpl.getTeamProvider();
    }

    public static SuperTeamProvider getSuperTeamProvider() {
        // Its getTeamById always returns null.
        return NimUIKitImpl.getSuperTeamProvider();
    }

    public static UserInfoProvider getUserInfoProvider() {
        return NimUIKitImpl.getUserInfoProvider();
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        // This observable subscribes to the IM service in its constructor; register with it to
        // hear about team and member changes.
        return NimUIKitImpl.getTeamChangedObservable();
    }

    public static ContactChangedObservable getContactChangedObservable() {
        // Only black list changes arrive through it.
        return NimUIKitImpl.getContactChangedObservable();
    }

    /** Shows messages whose attachment is of the class (or a subclass) with the view holder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerMsgItemViewHolder(attach, viewHolder);
    }
}
