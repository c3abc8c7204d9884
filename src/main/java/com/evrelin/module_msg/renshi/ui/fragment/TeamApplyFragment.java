/*
 * Lists requests to join the user's teams and handles agreeing and ignoring them. A tap on agree
 * remembers the row and asks the view model, and a long press deletes the request. Outcomes come
 * back through LiveData flags. isNeedResetItemDataSuccess marks the remembered row as agreed,
 * isNeedResetItemData reloads the whole list, and showEmpty clears it. Each flag that is handled
 * is set back to false, so it is not handled twice.
 */
package com.evrelin.module_msg.renshi.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.FragmentTeamApplyBinding;
import com.evrelin.module_msg.renshi.adapter.TeamRequestRecyclerAdapter;
import com.evrelin.module_msg.renshi.viewmodel.TeamApplyViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Requests to join the teams I own: "同意" lets the user in (the row then reads as agreed), a long
 * press ignores the request. A request that was already handled or whose team is gone makes the
 * list reload.
 */
@Route(path = "/message/team_apply_list")
public class TeamApplyFragment extends BaseFragment<FragmentTeamApplyBinding, TeamApplyViewModel> {
    /**
     * The status the adapter's updateItemStatus receives for an agreed row.
     */
    private static final int STATUS_AGREED = 2;
    private TeamRequestRecyclerAdapter adapter;
    /**
     * -1 means no agree is waiting for its result.
     */
    private int agreedPosition = -1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_team_apply;
    }

    @Override
    public int initVariableId() {
        return BR.teamApplyVM;
    }

    @Override
    public void initData() {
        viewModel.setFragmentActivity(requireActivity());
        adapter = new TeamRequestRecyclerAdapter(getContext());
        adapter.setOnItemAgreeClickListener((bean, pos) -> {
            // The success flag carries no position, so the row is kept here until it arrives.
            agreedPosition = pos;
            // The user id must be a numeric string; parseInt throws NumberFormatException
            // otherwise.
            viewModel.agreeUserReq(Integer.parseInt(bean.getUserId()));
        });
        adapter.setItemLongClickListener(bean -> viewModel.deleteUserReq(Integer.parseInt(bean.getUserId())));
        binding.requestRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.requestRecyclerview.setAdapter(adapter);
        viewModel.teamApplyLiveData.observe(getViewLifecycleOwner(), list -> adapter.update(list == null ? new ArrayList<>() : list));
        viewModel.showEmpty.observe(getViewLifecycleOwner(), empty -> {
            if (Boolean.TRUE.equals(empty)) {
                // The adapter is cleared only on true; false leaves the rows as they are.
                adapter.clear();
            }
        });
        viewModel.isNeedResetItemDataSuccess.observe(getViewLifecycleOwner(), done -> {
            // Runs only while an agree is waiting; the row gets status 2 and both the position and
            // the flag are reset.
            if (Boolean.TRUE.equals(done) && agreedPosition >= 0) {
                adapter.updateItemStatus(agreedPosition, STATUS_AGREED);
                agreedPosition = -1;
                viewModel.isNeedResetItemDataSuccess.setValue(false);
            }
        });
        viewModel.isNeedResetItemData.observe(getViewLifecycleOwner(), reset -> {
            if (Boolean.TRUE.equals(reset)) {
                // Cleared before reloading, so the same true value does not trigger a second
                // reload.
                viewModel.isNeedResetItemData.setValue(false);
                viewModel.getTeamApplyList();
            }
        });
        // The share config and the first list load both start when the view is set up.
        viewModel.requestShareConfig();
        viewModel.getTeamApplyList();
    }
}
