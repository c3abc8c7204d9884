/*
 * Opens a single picture full screen. initParam fills url and title from the launch extras.
 * initData then sets up the top bar, loads the picture with Glide, and closes the screen on back
 * or on a tap on the picture.
 */
package com.evrelin.module_msg.renshi.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityBigPhotoBinding;
import com.evrelin.module_msg.renshi.viewmodel.BigPhotoViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Shows one picture (url) large and zoomable, under the title (title, empty by default).
 */
@Route(path = "/message/renshi/ui/big_photo")
public class BigPhotoActivity extends BaseActivity<ActivityBigPhotoBinding, BigPhotoViewModel> {
    @Autowired
    public String url;
    @Autowired
    public String title;

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_big_photo;
    }

    @Override
    public int initVariableId() {
        return BR.bigPhotoVM;
    }

    @Override
    public void initData() {
        // Hands the view model this activity before the rest of initData runs.
        viewModel.setActivity(this);
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());
        // Turns a null or empty title into an empty string, so the top bar always gets a non-null
        // title.
        binding.topBar.setTitle(TextUtils.isEmpty(title) ? "" : title);
        // The placeholder stays visible while the picture loads.
        Glide.with(this).load(url).placeholder(R.drawable.default_avatar_circle).into(binding.ivPhoto);
        // Tapping the picture closes the screen, the same as the back button.
        binding.ivPhoto.setOnClickListener(v -> finish());
    }
}
