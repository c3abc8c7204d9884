/*
 * Fills the refused tab of a meetup's sign-up review. AuditTabFragment does the paging and the
 * list. This class supplies the layout, the ApplyAuditAdapter type, its views, the
 * ApplyRefusedViewModel live data and the getRefusedUsers request.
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
import com.evrelin.module_my.databinding.ApplyRefusedFragmentBinding;
import com.evrelin.module_my.event.SettingEvent;
import com.evrelin.module_my.viewmodel.ApplyRefusedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 已拒绝: applicants with this decision; reloads when another applicant gets it.
 */
@Route(path = "/mine/apply_refused")
public class ApplyRefusedFragment extends AuditTabFragment<ApplyRefusedFragmentBinding, ApplyRefusedViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.apply_refused_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.refusedVM;
    }

    @Override
    void onSettingEvent(SettingEvent event) {
        // Only type 6, a refused decision, restarts this tab from page 1 so the new applicant
        // appears. Other types are ignored.
        if (event.getType() == 6) {
            reload();
        }
    }

    @Override
    int adapterType() {
        return ApplyAuditAdapter.TYPE_REFUSED;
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
     * The base class observes this value for every page and copies the meetup picture and title
     * from it into the next two values.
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
        viewModel.getRefusedUsers(meetupId, pageSize, pageNum);
    }
}
