/*
 * Edits a team's name through the view model's teamName LiveData. initData seeds it with tname and
 * puts the cursor at the end, and the top bar's 保存 runs save. save trims the text and rejects an
 * empty result. Otherwise it updates the name in the IM team and also through the view model's
 * server request.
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
import com.evrelin.module_msg.databinding.ActivityUpdateTeamNameBinding;
import com.evrelin.module_msg.renshi.viewmodel.UpdateTeamNameViewModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Renames a team (tid, current name tname): "保存" stores the new name with the server and in the
 * team itself, then closes.
 */
@Route(path = "/message/renshi/ui/update_team_name")
public class UpdateTeamNameActivity extends BaseActivity<ActivityUpdateTeamNameBinding, UpdateTeamNameViewModel> {
    @Autowired
    public String tid;
    @Autowired
    public String tname;

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_team_name;
    }

    @Override
    public int initVariableId() {
        return BR.updateTeamNameVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setTitle("群聊名称");
        binding.topBar.setLeftClickListener(v -> finish());
        binding.topBar.setRightText("保存");
        binding.topBar.setRightVisible(true);
        binding.topBar.setRightClickListener(v -> save());
        // Observed before the value is set, so the clear button follows every change, including
        // the seeded name.
        viewModel.teamName.observe(this, name -> viewModel.showClear.setValue(!TextUtils.isEmpty(name)));
        viewModel.teamName.setValue(tname);
        binding.executePendingBindings(); // the field holds the name before the cursor goes to its end
        if (!TextUtils.isEmpty(tname)) {
            // Puts the cursor after the last character, e.g. a 5-character name gets selection 5.
            binding.editName.setSelection(tname.length());
        }
    }

    private void save() {
        // Null counts as empty and surrounding spaces are dropped. So "  " is rejected, and " abc
        // " is saved as "abc".
        String name = viewModel.teamName.getValue() == null ? "" : viewModel.teamName.getValue().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortSafe("群名称不能为空");
            return;
        }
        // The IM update and the view model's request start one after the other without waiting;
        // neither uses the other's result here.
        NIMClient.getService(TeamService.class).updateTeam(tid, TeamFieldEnum.Name, name);
        viewModel.updateTeamName(tid, name);
    }
}
