/*
 * Shows the new-message settings screen, with switches for notifications, sound and vibration.
 * Each switch takes its starting state from UserPreferences before its listener is attached, so
 * that initial value does not reach the view model. Later flips are passed straight to the view
 * model, and the notification switch triggers two updates. The top bar is sized for the status
 * bar, made transparent, and its left button closes the screen.
 */
package com.evrelin.module_my.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.im.config.preference.UserPreferences;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityNewMsgBinding;
import com.evrelin.module_my.viewmodel.NewMsgViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 新消息通知设置
 */
public class NewMsgActivity extends BaseActivity<ActivityNewMsgBinding, NewMsgViewModel> {

    private Context mContext;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_msg;
    }

    @Override
    public int initVariableId() {
        return BR.newMsgVM;
    }

    @Override
    public void initData() {
        mContext = this;
        initTopBar();
        initEvent();
    }

    private void initEvent() {
        // The state is set before the listener is attached, so showing the stored value does not
        // send an update.
        binding.switchMsgNotice.setChecked(UserPreferences.getNotificationToggle());
        binding.switchMsgNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // One flip triggers both calls, first the app's own setting and then the
                // notification state.
                viewModel.setMessageNotify(isChecked); // 后台上传是否接收信息的设置
                viewModel.updateNotification(isChecked); // 云信后台更新状态
            }
        });

        // Same pattern as above: stored ring toggle first, then the listener.
        binding.switchMsgVoice.setChecked(UserPreferences.getRingToggle());
        binding.switchMsgVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.updateVoice(isChecked);
            }
        });

        // The stored vibrate toggle is shown first, and only later flips call updateShock.
        binding.switchMsgShock.setChecked(UserPreferences.getVibrateToggle());
        binding.switchMsgShock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.updateShock(isChecked);
            }
        });
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        // The top bar is given the status-bar height because fitSystemBar lets the content sit
        // under the status bar.
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The transparent colour lets the page background show through behind the top bar.
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

    }

}
