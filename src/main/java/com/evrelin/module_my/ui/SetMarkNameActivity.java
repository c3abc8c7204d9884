/*
 * Lets the user edit a friend's remark name and save it through
 * SetMarkNameViewModel.updateNameMark. The intent's "marks" seeds the bound markName, whose
 * observer toggles the clear button. The top bar's 完成 text sends the trimmed name together with
 * the intent's "account".
 */
package com.evrelin.module_my.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivitySetMarkNameBinding;
import com.evrelin.module_my.viewmodel.SetMarkNameViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 设置备注: edits the remark name of the friend "account", starting from "marks"; 完成 saves it.
 */
@Route(path = "/mine/set_markName")
public class SetMarkNameActivity extends BaseActivity<ActivitySetMarkNameBinding, SetMarkNameViewModel> {

    public String marks;
    public String account;

    @Override
    public void initParam() {
        marks = getIntent().getStringExtra("marks");
        account = getIntent().getStringExtra("account");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_mark_name;
    }

    @Override
    public int initVariableId() {
        return BR.setMarkNameActivityVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setTitle("设置备注");
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setLeftClickListener(v -> finish());
        binding.topBar.setRightText("完成");
        binding.topBar.setRightVisible(true);
        binding.topBar.setRightTextVisible(true);
        binding.topBar.setRightIconVisible(false);
        binding.topBar.setRightTextClickListener(v -> {
            // A null value is sent as an empty string, and spaces at both ends are trimmed, so "
            // abc " becomes "abc".
            String name = viewModel.markName.getValue() == null ? "" : viewModel.markName.getValue().trim();
            viewModel.updateNameMark(account, name);
        });
        // The observer is registered before the seed value is set, so the clear button already
        // reflects the initial remark.
        viewModel.markName.observe(this, s -> viewModel.showClear.setValue(!TextUtils.isEmpty(s)));
        // A missing extra becomes an empty string.
        viewModel.markName.setValue(marks == null ? "" : marks);
        // Pushes the bound value into the EditText right away, so its text length is known when
        // the cursor is moved to the end.
        binding.executePendingBindings();
        if (binding.etContent.getText() != null) {
            binding.etContent.setSelection(binding.etContent.getText().length());
        }
    }
}
