/*
 * Runs the real-name verification screen. `initData` makes the top bar transparent, with the
 * status bar height as padding and a back action that finishes the screen. It also observes
 * `viewModel.status` and turns the "联系客服" part of the help text into a link. Finally it asks the
 * view model for the current certification status. A status of 1 shows a one-button success dialog
 * whose button closes the dialog and finishes the activity; other values change nothing here.
 */
package com.evrelin.module_my.ui;

import android.os.Bundle;
import android.view.View;

import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.TextUtilsAgreement;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityRealNameBinding;
import com.evrelin.module_my.viewmodel.RealNameViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RealNameActivity extends BaseActivity<ActivityRealNameBinding, RealNameViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_real_name;
    }

    @Override
    public int initVariableId() {
        return BR.realNameVM;
    }

    @Override
    public void initData() {
        initTopBar();
        initEvent();
        initView();
        //请求用户的实名认证状态
        viewModel.certificateStatus();
    }

    private void initEvent() {
        viewModel.status.observe(this, integer -> {
            // Only status 1 reacts; any other value leaves the screen as it is.
            if (integer == 1) {
                CommonDialog.getInstance().showOneButtonNoTitleDialogV2(this,
                        "实名认证成功！",
                        "返回",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonDialog.getInstance().dismissDialog();
                                // Closing the screen after the dialog is dismissed returns the
                                // user to the previous page once verification has succeeded.
                                RealNameActivity.this.finish();
                            }
                        });
            }
        });
    }

    private void initTopBar() {
        //状态栏透明处理
        StatusBar.fitSystemBar(this);

        //topBar透明
        binding.topBar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        //设置状态栏的高度.
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());
    }

    /**
     * Colours the phrase "联系客服" inside the help text and makes it clickable; with one clickable
     * phrase passed, only position 0 is handled, and it navigates to the "/mine/contact" route.
     */
    private void initView() {
        //"遇到问题？" + "联系客服" 设置颜色及点击事件
        TextUtilsAgreement.getBuilder()
                .click(
                "遇到问题？联系客服",
                ResUtils.getColor(R.color.common_text_color),
                position -> {
                    switch (position) {
                        case 0://跳转联系客服页面
                            new Router("/mine/contact").build().navigation();
                            break;
                    }
                },
                "联系客服")
                .clickInto(binding.tvContactUs);//联系客服

    }
}
