/*
 * Shows another user's extra profile details from the PersonalInfoRes carried in the intent extra
 * "informationOther". The extra read in initParam feeds initData. initData first styles the top
 * bar, then hands the whole response and the birthday to the view model and fills the label view
 * with realm names. Each missing level (response, UserInfo, base info) stops the filling at that
 * point, so partial data leaves the later fields at their view model defaults.
 */
package com.evrelin.module_my.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.bean.user.UserBaseInfoDTO;
import com.evrelin.lib_common.bean.user.UserInfo;
import com.evrelin.lib_common.bean.user.UserRealm;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.user.PersonalInfoRes;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityMoreInformationBinding;
import com.evrelin.module_my.viewmodel.MoreInformationViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 更多资料: another user's profile details (birthday, constellation, home town, school and the
 * realms they work in), handed over by their home page as "informationOther".
 */
@Route(path = "/mine/moreInformation")
public class MoreInformationActivity extends BaseActivity<ActivityMoreInformationBinding, MoreInformationViewModel> {

    /**
     * Null when the intent has no such extra; initData then only sets up the top bar.
     */
    public PersonalInfoRes informationOther;

    @Override
    public void initParam() {
        informationOther = getIntent().getParcelableExtra("informationOther");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_more_information;
    }

    @Override
    public int initVariableId() {
        return BR.moreInfoVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("更多资料");
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        // The return comes after the top bar setup, so the back button still works when there is
        // no data.
        if (informationOther == null) {
            return;
        }
        viewModel.personalInfoResOther.setValue(informationOther);
        UserInfo info = informationOther.getUserAllInfoDTO();
        if (info == null) {
            return;
        }
        UserBaseInfoDTO base = info.getUserBaseInfoDTO();
        if (base != null) {
            viewModel.birthday.setValue(base.getBirthday());
        }
        // Realm names are kept in list order, and null realms or blank names are skipped, so the
        // realms ["", "设计"] give a single label.
        ArrayList<String> tags = new ArrayList<>();
        if (info.getUserRealmList() != null) {
            for (UserRealm realm : info.getUserRealmList()) {
                if (realm != null && !TextUtils.isEmpty(realm.getName())) {
                    tags.add(realm.getName());
                }
            }
        }
        // isHasIndustry follows whether any name survived the filter. An empty result clears old
        // labels instead of calling setLabels with nothing.
        viewModel.isHasIndustry.setValue(!tags.isEmpty());
        if (tags.isEmpty()) {
            binding.focusLabelsView.removeAllViews();
        } else {
            binding.focusLabelsView.setLabels(tags);
        }
    }
}
