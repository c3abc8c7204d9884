/*
 * Fills the passed tab of a meetup's sign-up review. AuditTabFragment does the paging and the
 * list. This class supplies the layout, the ApplyAuditAdapter type, its views, the
 * ApplyPassedViewModel live data and the getPassedUsers request.
 */
package com.evrelin.module_my.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.network.entity.meetup.MeetupSignUpUserinfoRes;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.ApplyAuditAdapter;
import com.evrelin.module_my.databinding.ApplyPassedFragmentBinding;
import com.evrelin.module_my.event.SettingEvent;
import com.evrelin.module_my.viewmodel.ApplyPassedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 已通过: applicants with this decision; reloads when another applicant gets it.
 */
@Route(path = "/mine/apply_passed")
public class ApplyPassedFragment extends AuditTabFragment<ApplyPassedFragmentBinding, ApplyPassedViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.apply_passed_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.passedVM;
    }

    @Override
    void onSettingEvent(SettingEvent event) {
        // Only type 5, a passed decision, restarts this tab from page 1 so the new applicant
        // appears. Other types are ignored.
        if (event.getType() == 5) {
            reload();
        }
    }

    @Override
    int adapterType() {
        return ApplyAuditAdapter.TYPE_PASSED;
    }

    @Override
    SmartRefreshLayout refreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    RecyclerView recyclerView() {
        return binding.recyclerView;
    }

    /**
     * The base class observes this value for every page and writes the meetup picture and title
     * into the next two values.
     */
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

    /**
     * The base class calls this with the meetup id from the arguments, a page size of 10 and its
     * current page number.
     */
    @Override
    void request(int meetupId, int pageSize, int pageNum) {
        viewModel.getPassedUsers(meetupId, pageSize, pageNum);
    }
}
