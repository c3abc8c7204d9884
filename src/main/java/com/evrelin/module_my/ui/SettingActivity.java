/*
 * Shows the settings screen. `initData` puts the app version name into the view model's `version`
 * field. It also gives the top bar a transparent background, the status bar height as padding and
 * a back action that finishes the activity. `initEvent` then wires the logout text: a tap opens a
 * confirmation dialog, where confirming calls `requestQuitAccount` and then dismisses the dialog,
 * while cancelling only dismisses it.
 */
package com.evrelin.module_my.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivitySettingBinding;
import com.evrelin.module_my.viewmodel.SettingViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {
    /**
     * Set to this activity in `initData` and used there to resolve the transparent top bar colour.
     */
    private Context mContext;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.settingVM;
    }

    @Override
    public void initData() {
        mContext = this;
        // The version name comes from the installed app and is written into an observable field
        // for the bound layout.
        viewModel.version.set(AppUtils.getAppVersionName());
        //状态栏透明处理
        StatusBar.fitSystemBar(this);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        binding.topBar.setStatusHeight(statusBarHeight);
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initEvent();
    }

    private void initEvent() {

        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listeners follow the button labels in order: the first handles "确认" and the
                // second "取消".
                CommonDialog.getInstance().showTwoButtonAndTitleDialog(SettingActivity.this,
                        "", "确定退出登录", "确认", "取消",
                        v1 -> {
                            // The quit request is issued before the dialog is dismissed; what
                            // follows the logout is left to `SettingViewModel`.
                            viewModel.requestQuitAccount();
                            CommonDialog.getInstance().dismissDialog();
                        },
                        v2 -> {
                            CommonDialog.getInstance().dismissDialog();
                        });
            }
        });
    }
}
