/*
 * Builds the settings screen for one P2P chat from the injected account. initData checks the
 * account, then seeds the view model from the IM SDK's user info, blacklist state and
 * recent-contact tag, and finally asks the view model for the server's user info. The stick-on-top
 * state lives in the view model's stickUp LiveData, and its changes are written back to the recent
 * contact's tag. Other actions arrive as RxBus events (PrivateChatSetEvent and UserManageEvent)
 * and are handled here with confirm dialogs or navigation. Both subscriptions last until
 * onDestroy, and onResume refreshes the displayed name whenever the screen returns.
 */
package com.evrelin.module_msg.renshi.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityPrivateChatSetBinding;
import com.evrelin.module_msg.renshi.event.PrivateChatSetEvent;
import com.evrelin.module_msg.renshi.event.UserManageEvent;
import com.evrelin.module_msg.renshi.viewmodel.PrivateChatSetViewModel;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Settings of the one-to-one chat with account: the user's card (a tap opens the home page), remark
 * name, stick the chat on top, do not disturb, blacklist, clear the history, report, delete the
 * friend.
 */
@Route(path = "/message/renshi/ui/private_chat_set")
public class PrivateChatSetActivity extends BaseActivity<ActivityPrivateChatSetBinding, PrivateChatSetViewModel> {
    /** The tag of a recent chat that is stuck on top of the message list. */
    public static final long TAG_STICK_UP = 1;

    @Autowired
    public String account;

    /**
     * These hold the subscriptions made in registerRxBus so that onDestroy can remove them from
     * RxSubscriptions.
     */
    private Disposable mSubscription;
    private Disposable mUserManageSubscription;

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_private_chat_set;
    }

    @Override
    public int initVariableId() {
        return BR.privateChatSetVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setTitle("聊天设置");
        binding.topBar.setLeftClickListener(v -> finish());
        // Without an account there is nothing to query, so the screen closes before any IM call.
        // The top bar is already set up at this point.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShortSafe("用户不存在");
            finish();
            return;
        }
        viewModel.account.setValue(account);
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        viewModel.avatarUrl.setValue(info != null ? info.getAvatar() : null);
        viewModel.inBlack.setValue(NIMClient.getService(FriendService.class).isInBlackList(account));
        // A chat with no recent contact yet reads as not stuck, and its tag cannot be set later
        // either (see setStickUp).
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(account, SessionTypeEnum.P2P);
        viewModel.stickUp.setValue(recent != null && recent.getTag() == TAG_STICK_UP);
        // The observer also receives the seeded value. setStickUp then finds the tag already equal
        // and writes nothing, so opening the screen never rewrites the contact.
        viewModel.stickUp.observe(this, this::setStickUp);
        try {
            // Server user info is keyed by a numeric id. An account that is not an int, e.g.
            // "abc", skips the request and is treated as not a friend.
            viewModel.getUserInfo(Integer.parseInt(account));
        } catch (NumberFormatException ignored) {
            viewModel.isFriend.setValue(false);
        }
        binding.rlGoIndex.setOnClickListener(v -> {
            // A null openHomePage counts as false, so the tap does nothing until the view model
            // sets it to true.
            if (Boolean.TRUE.equals(viewModel.openHomePage.getValue())) {
                ARouter.getInstance().build("/mine/mine_home_index").withInt("userId", Integer.parseInt(account)).navigation();
            }
        });
        registerRxBus();
    }

    /**
     * Writes the switch state into the P2P recent contact's tag: true gives TAG_STICK_UP, while
     * false or null gives 0. Nothing happens when there is no recent contact. The update is sent
     * only when the tag differs, e.g. true on a contact already tagged 1 makes no call, so the
     * message list is not notified for an unchanged tag.
     */
    private void setStickUp(Boolean stick) {
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(account, SessionTypeEnum.P2P);
        if (recent == null) {
            return;
        }
        long tag = Boolean.TRUE.equals(stick) ? TAG_STICK_UP : 0;
        if (recent.getTag() != tag) {
            recent.setTag(tag);
            NIMClient.getService(MsgService.class).updateRecentAndNotify(recent);
        }
    }

    private void registerRxBus() {
        // 1 clear the history, 2 change the remark, 3 report the user.
        mSubscription = RxBus.getDefault().toObservable(PrivateChatSetEvent.class).subscribe(event -> {
            if (event.getType() == 1) {
                // Clearing waits for confirmation. The history is cleared in IM first, and then
                // the message panel for account is told to drop the messages it shows.
                CommonDialog.getInstance().showTwoButtonAndTitleDialog(this, "", "确定清空聊天记录吗？", "清空", "取消", v -> {
                    CommonDialog.getInstance().dismissDialog();
                    NIMClient.getService(MsgService.class).clearChattingHistory(account, SessionTypeEnum.P2P, false);
                    MessageListPanelHelper.getInstance().notifyClearMessages(account);
                    ToastUtils.showShortSafe("聊天记录已清空");
                }, v -> CommonDialog.getInstance().dismissDialog());
            } else if (event.getType() == 2) {
                // Delegates to the view model's remark command. onResume reads the display name
                // again when the screen comes back, so a new remark shows up there.
                viewModel.onSetMarkerClicked.execute();
            } else if (event.getType() == 3) {
                // The complaint screen receives type 1 and the account as businessId.
                ARouter.getInstance().build("/message/renshi/ui/complain")
                        .withInt("type", 1)
                        .withString("businessId", account)
                        .navigation();
            }
        });
        RxSubscriptions.add(mSubscription);
        // 2 asks to delete the friend; only the screen in front asks (the user-manage screen posts it too).
        mUserManageSubscription = RxBus.getDefault().toObservable(UserManageEvent.class).subscribe(event -> {
            if (event.getType() == 2 && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                CommonDialog.getInstance().showTwoButtonAndTitleDialog(this, "", "确定删除该好友吗？", "删除", "取消", v -> {
                    CommonDialog.getInstance().dismissDialog();
                    // Deletion is requested only after the user confirms in the dialog.
                    viewModel.deleteUser(account);
                }, v -> CommonDialog.getInstance().dismissDialog());
            }
        });
        RxSubscriptions.add(mUserManageSubscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The friend's name, or the remark given on 设置备注 (read again on the way back).
        viewModel.nickname.setValue(UserInfoHelper.getUserDisplayName(account));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mUserManageSubscription);
    }
}
