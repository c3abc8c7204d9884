/*
 * Shows the signed-in user's profile from values stored by UserSpHelper. The profile is rebuilt on
 * every onResume, so changes saved elsewhere show on return. Each of the three blocks sets a fixed
 * title and a value text, and missing parts are dropped or replaced by a placeholder.
 */
package com.evrelin.module_my.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.bean.user.UserRealm;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.FragmentMineInformationBinding;
import com.evrelin.module_my.viewmodel.MineInformationViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The signed-in user's profile in three blocks: basic facts (age, home town, school), the realms
 * they work in, and their passion for life.
 */
@Route(path = "/mine/mine_information")
public class MineInformationFragment extends BaseFragment<FragmentMineInformationBinding, MineInformationViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_information;
    }

    @Override
    public int initVariableId() {
        return BR.mineInformationVM;
    }

    @Override
    public void onResume() {
        super.onResume();
        showInfo();
    }

    private void showInfo() {
        StringBuilder base = new StringBuilder();
        // The age always shows; city and school are added only when non-empty, each after " • ".
        // For example, age 25, an empty city and a school of "abc" give "25岁 • abc".
        base.append(UserSpHelper.getAge()).append("岁");
        if (!TextUtils.isEmpty(UserSpHelper.getCity())) {
            base.append(" • ").append(UserSpHelper.getCity());
        }
        if (!TextUtils.isEmpty(UserSpHelper.getSchool())) {
            base.append(" • ").append(UserSpHelper.getSchool());
        }
        binding.tvBaseInfoTitle.setText("基本资料");
        binding.tvBaseInfoValue.setText(base.toString());

        StringBuilder realms = new StringBuilder();
        List<UserRealm> list = UserSpHelper.getUserRealmList();
        // Non-empty realm names are joined by " / ", and null realms or blank names are skipped.
        if (list != null) {
            for (UserRealm realm : list) {
                if (realm != null && !TextUtils.isEmpty(realm.getName())) {
                    if (realms.length() > 0) {
                        realms.append(" / ");
                    }
                    realms.append(realm.getName());
                }
            }
        }
        binding.tvIndustryInfoTitle.setText("行业领域");
        // With no realm names the experience background is shown instead. When that is empty too,
        // the placeholder 暂未分享行业经历 appears.
        binding.tvIndustryInfoValue.setText(realms.length() > 0 ? realms.toString()
                : (TextUtils.isEmpty(UserSpHelper.getExperienceBackground()) ? "暂未分享行业经历" : UserSpHelper.getExperienceBackground()));

        binding.tvLifeInfoTitle.setText("生活热情");
        // Empty passion text shows the placeholder 暂未表达生活热情.
        binding.tvLifeInfoValue.setText(TextUtils.isEmpty(UserSpHelper.getEnthusiasmForLife())
                ? "暂未表达生活热情" : UserSpHelper.getEnthusiasmForLife());
    }
}
