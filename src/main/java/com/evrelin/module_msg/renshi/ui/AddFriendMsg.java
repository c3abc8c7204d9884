/*
 * Builds the friend-request screen. The autowired extras fill the fields in initParam. initData
 * checks userInfo and primes the view model's greeting, remark name and quick-fill hint. The top
 * bar's send button calls send, which checks the greeting length and hands the request to the view
 * model. An RxBus subscription for AddFriendMsgEvent is added in initData and removed in
 * onDestroy.
 */
package com.evrelin.module_msg.renshi.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.msg.LabelBean;
import com.evrelin.lib_common.network.entity.msg.SearchUserRes;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityAddFriendMsgBinding;
import com.evrelin.module_msg.renshi.event.AddFriendMsgEvent;
import com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Sends a friend request to userInfo: a greeting (up to 100 characters, "我是…" by default) and
 * a remark name, which can be filled from the name in my phone book or in a shared team
 * (nicknameMobile, nicknameTeam).
 */
@Route(path = "/message/renshi/ui/add_friend_msg")
public class AddFriendMsg extends BaseActivity<ActivityAddFriendMsgBinding, AddFriendMsgViewModel> {
    /**
     * The greeting limit in characters, used both by the live counter and by the check in send.
     */
    private static final int MAX_MESSAGE = 100;
    @Autowired
    public SearchUserRes userInfo;
    @Autowired
    public String nicknameTeam;
    @Autowired
    public String nicknameMobile;

    private Disposable mSubscription;

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_friend_msg;
    }

    @Override
    public int initVariableId() {
        return BR.addFMsgVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setTitle("申请添加朋友");
        binding.topBar.setLeftClickListener(v -> finish());
        // Checked after the back button is wired but before anything reads userInfo, so a launch
        // without it ends with a toast instead of a crash.
        if (userInfo == null) {
            ToastUtils.showShortSafe("好友信息为空");
            finish();
            return;
        }
        binding.topBar.setRightText("发送");
        binding.topBar.setRightVisible(true);
        binding.topBar.setRightClickListener(v -> send());

        // Keeps the counter in step with the text; for example, a 7-character greeting shows
        // 7/100, and a null value counts as 0.
        viewModel.message.observe(this, s -> {
            int len = s == null ? 0 : s.length();
            viewModel.messageNum.setValue(len + "/" + MAX_MESSAGE);
        });
        // Set after the observer is attached, so the counter reflects the default greeting; with
        // no stored nickname the greeting is the prefix alone.
        viewModel.message.setValue("我是" + (TextUtils.isEmpty(UserSpHelper.getNickName()) ? "" : UserSpHelper.getNickName()));
        viewModel.nickname.setValue(userInfo.getNickname());
        // Focusing the box only ever sets isSetMarkName to true; nothing on this screen sets it
        // back.
        binding.etContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewModel.isSetMarkName.setValue(true);
            }
        });
        viewModel.nicknameTeam.setValue(nicknameTeam == null ? "" : nicknameTeam);
        // The phone-book name wins over the team name; only when both are empty does the view
        // model look up a name by the user's id.
        if (!TextUtils.isEmpty(nicknameMobile)) {
            viewModel.nicknameMobile.setValue("通讯录\"" + nicknameMobile + "\"   点击填入");
            viewModel.showQuickName.setValue(true);
        } else if (!TextUtils.isEmpty(nicknameTeam)) {
            viewModel.nicknameMobile.setValue("群内名字为\"" + nicknameTeam + "\"   点击填入");
            viewModel.showQuickName.setValue(true);
        } else {
            viewModel.getSearchMobileByUserId(userInfo.getUserId());
        }
        // 2: a quick name was filled in; it counts as a remark and the cursor goes to its end.
        mSubscription = RxBus.getDefault().toObservable(AddFriendMsgEvent.class).subscribe(event -> {
            if (event.getType() == 2) {
                viewModel.isSetMarkName.setValue(true);
                String name = viewModel.nickname.getValue();
                // Capped at the box's length so setSelection never gets an index past its text; a
                // null name puts the cursor at 0.
                binding.etContent.setSelection(name == null ? 0 : Math.min(name.length(), binding.etContent.length()));
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    private void send() {
        String msg = viewModel.message.getValue();
        // A null greeting passes this check.
        if (msg != null && msg.length() > MAX_MESSAGE) {
            ToastUtils.showShortSafe("最多" + MAX_MESSAGE + "字");
            return;
        }
        // Labels are always an empty list from this screen.
        viewModel.requestAddFriend(userInfo.getUserId(), new ArrayList<LabelBean>(), nicknameMobile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the add in initData, so the subscription does not stay in RxSubscriptions
        // after the screen is gone.
        RxSubscriptions.remove(mSubscription);
    }
}
