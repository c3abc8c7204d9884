/*
 * Displays one string passed in the route. initParam injects content from the intent. initData
 * sets up the top bar and puts content into the view model's text LiveData, which the layout reads
 * through the previewTextVM variable.
 */
package com.evrelin.module_msg.renshi.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityPreviewTextBinding;
import com.evrelin.module_msg.renshi.viewmodel.PreviewTextViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Shows a long quoted text (content) in full; a tap on the text closes the screen.
 */
@Route(path = "/message/preview_text")
public class PreviewTextActivity extends BaseActivity<ActivityPreviewTextBinding, PreviewTextViewModel> {
    @Autowired
    public String content;

    @Override
    public void initParam() {
        // This has to run before initData, or content would still be null when it is handed to the
        // view model.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview_text;
    }

    @Override
    public int initVariableId() {
        return BR.previewTextVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());
        binding.topBar.setTitle("查看全文");
        // The text is set once; a null content is passed on unchanged.
        viewModel.text.setValue(content);
    }
}
