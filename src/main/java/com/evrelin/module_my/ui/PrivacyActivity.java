/*
 * Shows the privacy settings screen with three switches: showing the group chat on the home page,
 * allowing messages from strangers, and showing the user's address. Each switch starts from the
 * value stored in UserSettingsSpHelper, and only then is its listener attached. Each flip sends a
 * setting key and 1 or 0 to the view model, and each switch uses a different view model method.
 * The top bar fits the status bar, is transparent and closes the screen.
 */
package com.evrelin.module_my.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSettingsSpHelper;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityPrivacyBinding;
import com.evrelin.module_my.viewmodel.PrivacyViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 隐私页面
 */
public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding, PrivacyViewModel> {

    private Context mContext;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public int initVariableId() {
        return BR.privacyVM;
    }

    @Override
    public void initData() {
        mContext = this;
        initTopBar();
        initEvent();
    }

    private void initEvent() {
        // The stored value is applied before the listener is attached, so opening the screen sends
        // nothing.
        binding.switchRecommendTeam.setChecked(UserSettingsSpHelper.isShowIndexGroupChat());
        binding.switchRecommendTeam.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 首页是否显示拉新群开关
                viewModel.updateRecommendTeam("showIndexGroupChat", isChecked ? 1 : 0);
            }
        });

        // allowStrangerSendMessage goes through updateSetting, with true sent as 1 and false as 0.
        binding.switchSendMsg.setChecked(UserSettingsSpHelper.isAllowStrangerSendMessage());
        binding.switchSendMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 是否允许陌生人发信息
                viewModel.updateSetting("allowStrangerSendMessage", isChecked?1:0);
            }
        });

        // The address switch uses its own method, updateShowAddressSetting, with the key
        // "showAddress".
        binding.switchAddress.setChecked(UserSettingsSpHelper.getShowAddress());
        binding.switchAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 位置显示开关
                viewModel.updateShowAddressSetting("showAddress", isChecked ? 1 : 0);
            }
        });
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        // The top bar is padded by the status-bar height because fitSystemBar lets content sit
        // under the status bar.
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

    }


}
