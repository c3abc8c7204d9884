/*
 * Plugs the pending-applicant list into AuditTabFragment and adds pass and refuse handling. A tap
 * sends meetupId, the row position and the applicant to the view model. The outcome comes back as
 * a SettingEvent, and only then is the row removed and a toast shown. The base class drives paging
 * through request and reads the meetup header from info, meetupPic and meetupTitle.
 */
package com.evrelin.module_my.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.bean.mine.SignupUserInfo;
import com.evrelin.lib_common.network.entity.meetup.MeetupSignUpUserinfoRes;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.ApplyAuditAdapter;
import com.evrelin.module_my.databinding.ToAuditFragmentBinding;
import com.evrelin.module_my.event.SettingEvent;
import com.evrelin.module_my.viewmodel.ToAuditViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 待审核: applicants waiting for a decision; pass or refuse each one.
 */
@Route(path = "/mine/to_audit")
public class ToAuditFragment extends AuditTabFragment<ToAuditFragmentBinding, ToAuditViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.to_audit_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.auditVM;
    }

    @Override
    public void initData() {
        // super.initData runs first, and adapter must be non-null by this point or setListeners
        // throws.
        super.initData();
        adapter.setListeners(new ApplyAuditAdapter.OnClickListeners() {
            @Override
            public void onPassClicked(int position, SignupUserInfo user) {
                // The row is not touched here; removing it waits for the view model's
                // SettingEvent.
                viewModel.passedApply(meetupId, position, user);
            }

            @Override
            public void onRefusedClicked(int position, SignupUserInfo user) {
                // Same path as pass: the row stays until the matching SettingEvent arrives.
                viewModel.refusedApply(meetupId, position, user);
            }

            @Override
            public void onDeleteClicked(int position, SignupUserInfo user) {
            }
        });
    }

    @Override
    void onSettingEvent(SettingEvent event) {
        // Types 5 and 6 are the answers to pass and refuse. For example, type 6 with position 2
        // removes row 2 through removeRow and shows 已拒绝. Any other type only shows its message,
        // and only if there is one.
        if (event.getType() == 5 || event.getType() == 6) {
            removeRow(event.getPosition(), event.getUserInfo());
            ToastUtils.showShortSafe(event.getType() == 5 ? "已通过" : "已拒绝");
        } else if (event.getMessage() != null) {
            ToastUtils.showShortSafe(event.getMessage());
        }
    }

    @Override
    int adapterType() {
        return ApplyAuditAdapter.TYPE_AUDIT;
    }

    @Override
    SmartRefreshLayout refreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    RecyclerView recyclerView() {
        return binding.recyclerView;
    }

    @Override
    MutableLiveData<MeetupSignUpUserinfoRes> info() {
        return viewModel.info;
    }

    @Override
    MutableLiveData<String> meetupPic() {
        return viewModel.meetup_pic;
    }

    @Override
    MutableLiveData<String> meetupTitle() {
        return viewModel.meetup_title;
    }

    @Override
    void request(int meetupId, int pageSize, int pageNum) {
        // pageSize comes before pageNum in both signatures; swapping them would request the wrong
        // page.
        viewModel.getToAuditUsers(meetupId, pageSize, pageNum);
    }
}
