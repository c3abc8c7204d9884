/*
 * Plugs the ended tab into MeetupTabFragment. It supplies the layout, the binding variable, the
 * tab code, the list views, the LiveData the rows come from and the request to make. The released
 * flag, decided by the base class, picks both the adapter row type and the view model call that
 * loads the list, so those two choices must stay in step.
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
import com.evrelin.module_my.databinding.FinishedJoinedFragmentBinding;
import com.evrelin.module_my.viewmodel.FinishedJoinedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 我的活动 tab 已结束: meetups that are over.
 */
@Route(path = "/mine/released_end")
public class ReleasedEndFragment extends MeetupTabFragment<FinishedJoinedFragmentBinding, FinishedJoinedViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.finished_joined_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.finJoinedVM;
    }

    @Override
    String meetupType() {
        // Tab code passed on to request; each of the three meetup tabs returns a different code.
        return "3";
    }

    @Override
    int adapterType(boolean released) {
        // released true pairs with getMyMeetup in request, and false pairs with getSignUpMeetup;
        // change both together.
        return released ? MyReleasedAdapter.TYPE_FINISHED : MyReleasedAdapter.TYPE_J_ENDED;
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
        // Rows for either branch arrive through this one LiveData.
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
