/*
 * Opens and shows a one-to-one chat. start() packs the account, customization and optional anchor
 * message into the intent. BaseChatActivity's onCreate then calls initToolBar to set up the top
 * bar and fragment() to build a ChatFragment from all the intent extras plus a P2P "type". The
 * title is refreshed on every resume from UserInfoHelper.
 */
package com.evrelin.module_msg.renshi.ui.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.ui.fragment.ChatFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The one-to-one chat with the account: the other user's name on top, "设置" opens the chat
 * settings, the chat below.
 */
public class KnowP2PChatActivity extends BaseChatActivity {
    private MineTopBar topBar;

    /**
     * The anchor is passed only when given; the customization is always put, even when null.
     */
    public static void start(Context context, String account, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, KnowP2PChatActivity.class);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_know_p2p_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the layout and top bar are in place; keyboardEnable is set
        // so the keyboard is handled with the immersive bar.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so a name changed while the screen was away shows on return.
        topBar.setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
    }

    @Override
    protected void initToolBar() {
        topBar = findViewById(R.id.topBar);
        topBar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        // The bar is transparent and gets the status bar's height, so its content sits below the
        // status bar.
        topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        topBar.setLeftClickListener(v -> finish());
        topBar.setRightText("设置");
        // The settings screen receives the same account as sessionId.
        topBar.setRightClickListener(v -> ARouter.getInstance().build("/message/renshi/ui/private_chat_set")
                .withString("account", sessionId)
                .navigation());
    }

    @Override
    protected ChatFragment fragment() {
        // All extras, including "account", "customization" and "anchor", reach the fragment, plus
        // "type" set to P2P.
        Bundle arguments = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(arguments);
        // The base class replaces this container id with the fragment, so the layout must contain
        // it.
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }
}
