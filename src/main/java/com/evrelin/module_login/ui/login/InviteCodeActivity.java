/*
 * Screen for entering an invite code. initData gives the top bar a transparent background and the
 * status-bar height, adds a skip action that hands off to the view model's next(), and opens the
 * keyboard on the code field.
 */
package com.evrelin.module_login.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.KeyboardUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_login.R;
import com.evrelin.module_login.databinding.ActivityInviteCodeBinding;
import com.evrelin.module_login.viewmodel.InviteCodeViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class InviteCodeActivity extends BaseActivity<ActivityInviteCodeBinding, InviteCodeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invite_code;
    }

    @Override
    public int initVariableId() {
        return com.evrelin.module_login.BR.inviteVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        // The height is read through the application context, not this activity.
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setRightText(getString(R.string.str_skip));
        binding.topBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping leaves the whole next step to the view model; nothing is read from the
                // code field here.
                viewModel.next();
            }
        });
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        // The keyboard opens directly on the code field when the screen appears.
        KeyboardUtils.showKeyboard(binding.editInviteCode);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialog the base activity is still showing once the screen goes away.
        dismissDialog();
    }

}
