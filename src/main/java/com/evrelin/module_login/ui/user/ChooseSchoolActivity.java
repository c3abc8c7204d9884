/*
 * initData wires the top bar, the result list and two observers on the view model: school holds
 * the field text and universityList the search results. A change to school starts a search unless
 * the text equals pickedName, and results show or hide the list. A tap on a result records the
 * pick in the view model, sets pickedName, then writes school, so that write starts no search, and
 * clears the results.
 */
package com.evrelin.module_login.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;
import com.evrelin.module_login.databinding.ActivityChooseSchoolBinding;
import com.evrelin.module_login.viewmodel.ChooseSchoolViewModel;
import com.evrelin.module_msg.renshi.adapter.UniversityAdapter;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * School picker: typing searches the universities, a tap on a result picks it, and "完成" posts
 * ChooseSchoolComplete (the picked school, or else the typed text) through the view model. The
 * "school" extra pre-fills the field.
 */
@Route(path = "/login/choose_school")
public class ChooseSchoolActivity extends BaseActivity<ActivityChooseSchoolBinding, ChooseSchoolViewModel> {

    private UniversityAdapter adapter;
    // The name last picked or passed in; the field showing it starts no new search.
    private String pickedName = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_school;
    }

    @Override
    public int initVariableId() {
        return BR.chooseSchoolVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setRightText("完成");
        binding.topBar.setRightVisible(true);
        binding.topBar.setRightTextVisible(true);
        binding.topBar.setRightTextClickListener(v -> viewModel.onChooseSchoolCompleteClicked.execute());
        binding.topBar.setLeftClickListener(v -> viewModel.onBackClicked.execute());

        binding.recyclerSchool.setLayoutManager(new LinearLayoutManager(this));
        // pickedName must be set before school.setValue, because setValue runs an active school
        // observer at once and the match against pickedName is what stops a new search for the
        // picked name.
        adapter = new UniversityAdapter(this, school -> {
            pickedName = school.getUniversity();
            viewModel.setCurrentSchool(school);
            viewModel.school.setValue(pickedName);
            viewModel.universityList.setValue(null);
            hideKeyboard();
        });
        binding.recyclerSchool.setAdapter(adapter);

        viewModel.universityList.observe(this, list -> {
            // A null or empty list only hides the results; the adapter gets a copy of a non-empty
            // list and otherwise keeps its old rows while hidden.
            boolean empty = list == null || list.isEmpty();
            binding.recyclerSchool.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (!empty) {
                adapter.updateUniversity(new ArrayList<>(list));
            }
        });
        viewModel.school.observe(this, s -> {
            viewModel.showClearSchool.setValue(!TextUtils.isEmpty(s));
            if (TextUtils.isEmpty(s)) {
                viewModel.universityList.setValue(null);
                return;
            }
            // Only an exact match skips the search: e.g. with "ABC" picked, deleting one letter
            // searches "AB".
            if (s.equals(pickedName)) {
                return;
            }
            // Typed text drops an earlier pick; the search results offer a new one.
            viewModel.setCurrentSchool(null);
            adapter.setKey(s.trim());
            viewModel.queryUniversityInfo(s.trim());
        });

        // Set after the observers exist, so the extra goes through the school observer: the clear
        // button shows and, matching pickedName, no search starts.
        String school = getIntent().getStringExtra("school");
        if (!TextUtils.isEmpty(school)) {
            pickedName = school;
            viewModel.school.setValue(school);
        }
    }
}
