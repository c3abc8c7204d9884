/*
 * Plugs the under-way tab into MeetupTabFragment by supplying its layout, binding variable, tab
 * code, views, row LiveData and request. The base class decides the released flag. That flag
 * selects the row type in adapterType and the view model call in request, so the two overrides
 * must agree on what each branch means.
 */
package com.evrelin.module_my.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.MyReleasedAdapter;
import com.evrelin.module_my.databinding.OnJoinedFragmentBinding;
import com.evrelin.module_my.viewmodel.OnJoinedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 我的活动 tab 进行中: meetups under way.
 */
@Route(path = "/mine/released_on")
public class ReleasedOnFragment extends MeetupTabFragment<OnJoinedFragmentBinding, OnJoinedViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.on_joined_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.onJoinedVM;
    }

    @Override
    String meetupType() {
        // Tab code handed to request; it differs from the codes of the other two meetup tabs.
        return "2";
    }

    @Override
    int adapterType(boolean released) {
        // TYPE_ON goes with the getMyMeetup branch and TYPE_J_JOINING with getSignUpMeetup; keep
        // both methods aligned.
        return released ? MyReleasedAdapter.TYPE_ON : MyReleasedAdapter.TYPE_J_JOINING;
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
    MutableLiveData<List<MeetupVo>> meetupList() {
        // Both branches of request deliver their rows here.
        return viewModel.meetupOnList;
    }

    @Override
    void request(boolean released, String meetupType) {
        if (released) {
            viewModel.getMyMeetup(meetupType);
        } else {
            viewModel.getSignUpMeetup(meetupType);
        }
    }
}
