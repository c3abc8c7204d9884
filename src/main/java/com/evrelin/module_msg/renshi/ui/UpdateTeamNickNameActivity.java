/*
 * Lets the user change their own nickname in one team. The screen opens with the current nickname
 * in the input and checks the trimmed text on submit. It then sends the text to the IM team
 * service, and on success posts the new name on the RxBus and closes. teamId and teamNickName must
 * be filled by ARouter injection before initData reads the nickname and before submit sends to the
 * team.
 */
package com.evrelin.module_msg.renshi.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityUpdateTeamNickNameBinding;
import com.evrelin.module_msg.renshi.event.UpdateTeamNicknameEvent;
import com.evrelin.module_msg.renshi.viewmodel.UpdateTeamNickNameViewModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Sets my nickname in a team (teamId, current nickname teamNickName); after the team takes it the
 * team info screen hears of it (UpdateTeamNicknameEvent) and this screen closes.
 */
@Route(path = "/message/update_team_nickname")
public class UpdateTeamNickNameActivity extends BaseActivity<ActivityUpdateTeamNickNameBinding, UpdateTeamNickNameViewModel> {
    @Autowired
    public String teamId;
    @Autowired
    public String teamNickName;

    @Override
    public void initParam() {
        // Fills teamId and teamNickName from the intent extras; either stays null if the caller
        // left its extra out.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_team_nick_name;
    }

    @Override
    public int initVariableId() {
        return BR.updateTeamNickNameKnowVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setTitle("我在本群的昵称");
        binding.topBar.setLeftClickListener(v -> finish());
        // Keeps the clear button in step with the text: "" or null gives false and "Tom" gives
        // true. It is observed before the first value is set, so the starting nickname is covered
        // too.
        viewModel.etNickName.observe(this, name -> viewModel.showClear.setValue(!TextUtils.isEmpty(name)));
        viewModel.etNickName.setValue(teamNickName);
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // A null value counts as empty and outer spaces are dropped, so " Tom " is sent as "Tom"
        // and "   " is refused with the empty-name toast.
        String nick = viewModel.etNickName.getValue() == null ? "" : viewModel.etNickName.getValue().trim();
        if (TextUtils.isEmpty(nick)) {
            ToastUtils.showShortSafe("昵称不能为空");
            return;
        }
        showDialog("");
        NIMClient.getService(TeamService.class).updateMyTeamNick(teamId, nick).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // The loading dialog shown before the request is closed on every result, success
                // or failure.
                dismissDialog();
                if (code == ResponseCode.RES_SUCCESS) {
                    // Carries the trimmed name that was actually sent, and is posted before finish
                    // so listeners get it before this screen goes.
                    RxBus.getDefault().post(new UpdateTeamNicknameEvent(nick));
                    finish();
                } else {
                    // The numeric response code is appended to the failure text.
                    ToastUtils.showShortSafe("修改失败" + code);
                }
            }
        });
    }
}
