/*
 * init must run before either start method, because those open chat screens of the UI kit it sets
 * up. It reads the saved login first, since NIMClient.init takes it for automatic login, then
 * initialises the UI kit and gives it the same account. Registering the attachment parser and the
 * view holder of each attachment class follows, and the custom-notification observer comes last:
 * countNotice writes badge counters through SPUtils and posts CustomNotifyEvent over RxBus. The
 * start methods only hand an id and a SessionHelper customization to the chat activities.
 */
package com.evrelin.module_msg.app;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrelin.lib_common.Constant.SPconstant;
import com.evrelin.lib_common.event.CustomNotifyEvent;
import com.evrelin.lib_common.im.DemoCache;
import com.evrelin.lib_common.im.config.preference.UserPreferences;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.CommonCardAttachment;
import com.evrelin.module_msg.renshi.session.extension.CreateActivitiesProgressAttachment;
import com.evrelin.module_msg.renshi.session.extension.FlowActivitiesPushAttachment;
import com.evrelin.module_msg.renshi.session.extension.GroupInvitedAttachment;
import com.evrelin.module_msg.renshi.session.extension.KnowOfficialAttachment;
import com.evrelin.module_msg.renshi.session.extension.LocationAddressAttachment;
import com.evrelin.module_msg.renshi.session.extension.MeetupAttachment;
import com.evrelin.module_msg.renshi.session.extension.MeetupNotifyAttachment;
import com.evrelin.module_msg.renshi.session.extension.MsgReplyAttachment;
import com.evrelin.module_msg.renshi.session.extension.NotifyApplyPassedAttachment;
import com.evrelin.module_msg.renshi.session.extension.NotifyAutoPassedAttachment;
import com.evrelin.module_msg.renshi.session.extension.NotifyInviteAttachment;
import com.evrelin.module_msg.renshi.session.extension.NotifyNoPassAttachment;
import com.evrelin.module_msg.renshi.session.extension.NotifyReviewListAttachment;
import com.evrelin.module_msg.renshi.session.extension.ShareTeamAttachment;
import com.evrelin.module_msg.renshi.session.extension.StickerCardAttachment;
import com.evrelin.module_msg.renshi.session.extension.WebsiteCardAttachment;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderApplyPassed;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderAutoPassed;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderCommonCardNotify;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderCreateActivitiesProgressNotify;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderFlowActivitiesPushNotify;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderGroupInvited;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderInvite;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderKnowOfficialNotify;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderLocationAddressNotify;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderMeetup;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderMeetupNotify;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderNoPass;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderReply;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderReplySend;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderReviewList;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderShareTeamNotify;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderStickerCardNotify;
import com.evrelin.module_msg.renshi.session.viewholder.MsgViewHolderWebsiteCardNotify;
import com.evrelin.module_msg.renshi.ui.session.KnowP2PChatActivity;
import com.evrelin.module_msg.renshi.ui.session.KnowTeamChatActivity;
import com.evrelin.module_msg.session.SessionHelper;
import com.evrelin.module_msg.session.extension.CustomAttachParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.session.module.extension.SendMsgReplyAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The app's IM set-up and its ways into a chat. init (from the Application) starts the IM SDK,
 * logging in again with the IM account saved at the last login, sets up the UI kit, and teaches
 * both the app's custom messages: the parser of their attachments and the view holder of each
 * attachment class, and counts the server's notices for the request and notice badges.
 */
public class KnowUikit {

    /**
     * Only static members; never instantiated.
     */
    private KnowUikit() {
    }

    public static void init(Context context) {
        // Read once and used for both the SDK and the UI kit so they get the same account; null
        // starts the SDK with no login.
        LoginInfo saved = savedLoginInfo();
        SDKOptions options = new SDKOptions();
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        // A saved notification config from UserPreferences wins; only when it returns null is the
        // DemoCache default used.
        options.statusBarNotificationConfig = config != null ? config : DemoCache.getNotificationConfig();
        if (saved != null) {
            // DemoCache gets the account before the SDK is initialised.
            DemoCache.setAccount(saved.getAccount());
        }
        NIMClient.init(context, saved, options);

        UIKitOptions uiKitOptions = new UIKitOptions();
        // Chat bubbles use this module's selectors, left for received and right for sent messages.
        uiKitOptions.messageLeftBackground = R.drawable.base_message_item_left_selector;
        uiKitOptions.messageRightBackground = R.drawable.base_message_item_right_selector;
        NimUIKit.init(context, uiKitOptions);
        if (saved != null) {
            // Skipped when nobody is logged in, so no account is set on the UI kit here.
            NimUIKit.setAccount(saved.getAccount());
        }

        // The attachment classes this parser produces are the keys of registerViewHolders, so each
        // class it builds needs an entry there to get its own item view.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        registerViewHolders();
        // true registers the observer; countNotice then runs for every custom notification the SDK
        // delivers.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(KnowUikit::countNotice, true);
    }

    /**
     * A notice of the server (type 1 a friend request, 3 a team request, 2 a like or comment) counts
     * into the keys the badges read, and the screens showing them are told by its type.
     */
    private static void countNotice(CustomNotification notice) {
        // getIntValue gives 0 for a missing type, so such a notice changes no counter but is still
        // posted as type 0.
        int type = JSON.parseObject(notice.getContent()).getIntValue("type");
        SPUtils sp = SPUtils.getInstance();
        if (type == 1 || type == 3) {
            String key = type == 1 ? SPconstant.NEW_FRIEND_NUMBER : SPconstant.NEW_TEAM_NUMBER;
            // Friend and team requests each add 1 to their own counter, read with default 0; e.g.
            // two friend requests on an empty store leave NEW_FRIEND_NUMBER at 2.
            sp.put(key, sp.getInt(key, 0) + 1);
        } else if (type == 2) {
            // Likes and comments set a flag to 1 rather than counting, so several of them read the
            // same as one.
            sp.put("hasNewNoticeCommentAndLike", 1);
        }
        // The event is posted for every type, including ones that touched no counter, so listeners
        // decide by its type.
        CustomNotifyEvent event = new CustomNotifyEvent();
        event.setType(type);
        RxBus.getDefault().post(event);
    }

    /** The IM account and token of the last login, or null when nobody is logged in. */
    private static LoginInfo savedLoginInfo() {
        // Both the user id and the IM token must be present; the user id as text is the IM
        // account, e.g. user 1024 becomes account "1024".
        int userId = UserSpHelper.getUserId();
        String token = UserSpHelper.getImToken();
        if (userId == 0 || TextUtils.isEmpty(token)) {
            return null;
        }
        return new LoginInfo(String.valueOf(userId), token);
    }

    /**
     * Each pair maps an attachment class to the view holder the UI kit creates for messages
     * carrying it; SendMsgReplyAttachment comes from the UI kit itself and has its own holder,
     * apart from MsgReplyAttachment's.
     */
    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(MeetupAttachment.class, MsgViewHolderMeetup.class);
        NimUIKit.registerMsgItemViewHolder(MeetupNotifyAttachment.class, MsgViewHolderMeetupNotify.class);
        NimUIKit.registerMsgItemViewHolder(GroupInvitedAttachment.class, MsgViewHolderGroupInvited.class);
        NimUIKit.registerMsgItemViewHolder(NotifyReviewListAttachment.class, MsgViewHolderReviewList.class);
        NimUIKit.registerMsgItemViewHolder(NotifyApplyPassedAttachment.class, MsgViewHolderApplyPassed.class);
        NimUIKit.registerMsgItemViewHolder(NotifyNoPassAttachment.class, MsgViewHolderNoPass.class);
        NimUIKit.registerMsgItemViewHolder(NotifyInviteAttachment.class, MsgViewHolderInvite.class);
        NimUIKit.registerMsgItemViewHolder(NotifyAutoPassedAttachment.class, MsgViewHolderAutoPassed.class);
        NimUIKit.registerMsgItemViewHolder(KnowOfficialAttachment.class, MsgViewHolderKnowOfficialNotify.class);
        NimUIKit.registerMsgItemViewHolder(ShareTeamAttachment.class, MsgViewHolderShareTeamNotify.class);
        NimUIKit.registerMsgItemViewHolder(LocationAddressAttachment.class, MsgViewHolderLocationAddressNotify.class);
        NimUIKit.registerMsgItemViewHolder(FlowActivitiesPushAttachment.class, MsgViewHolderFlowActivitiesPushNotify.class);
        NimUIKit.registerMsgItemViewHolder(CreateActivitiesProgressAttachment.class, MsgViewHolderCreateActivitiesProgressNotify.class);
        NimUIKit.registerMsgItemViewHolder(WebsiteCardAttachment.class, MsgViewHolderWebsiteCardNotify.class);
        NimUIKit.registerMsgItemViewHolder(StickerCardAttachment.class, MsgViewHolderStickerCardNotify.class);
        NimUIKit.registerMsgItemViewHolder(MsgReplyAttachment.class, MsgViewHolderReply.class);
        NimUIKit.registerMsgItemViewHolder(SendMsgReplyAttachment.class, MsgViewHolderReplySend.class);
        NimUIKit.registerMsgItemViewHolder(CommonCardAttachment.class, MsgViewHolderCommonCardNotify.class);
    }

    /** Opens the one-to-one chat with the account (a user id as text). */
    public static void startP2PSession(Context context, String account) {
        KnowP2PChatActivity.start(context, account, SessionHelper.getP2pCustomization(), null);
    }

    /** Opens the chat of the team with the id. */
    public static void startTeamSession(Context context, String tid) {
        // Unlike the one-to-one chat, the customization here is requested with the team id.
        KnowTeamChatActivity.start(context, tid, SessionHelper.getTeamCustomization(tid), null, null);
    }
}
