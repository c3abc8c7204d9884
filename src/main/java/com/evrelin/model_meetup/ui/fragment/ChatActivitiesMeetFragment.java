/*
 * Pages through the meetup history of team tid and lets the user remove entries. Requests go to
 * the view model. Each teamMeetData reply either replaces the list (refresh, resume) or is
 * appended to it (load more), depending on the loadingMore flag set just before the request.
 * pageIndex counts the pages now shown and changes only when a reply arrives. A removal stores the
 * row in deletingPosition and drops that row once deleteStatus reports success.
 */
package com.evrelin.model_meetup.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.ChatTeamMeetAdapter;
import com.evrelin.model_meetup.databinding.ChatActivitiesMeetFragmentBinding;
import com.evrelin.model_meetup.viewmodel.ChatActivitiesMeetViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The meetups published in a team chat (tid), newest first and page by page, shown as a tab of
 * the team chat. A tap opens the meetup; a long press offers to remove it from the list.
 */
@Route(path = "/meetup/chat_activities_meet")
public class ChatActivitiesMeetFragment extends BaseFragment<ChatActivitiesMeetFragmentBinding, ChatActivitiesMeetViewModel> {
    private static final int PAGE_SIZE = 10;

    @Autowired
    public String tid;

    private ChatTeamMeetAdapter adapter;
    /**
     * Last page shown; reset to 1 by any reply that replaces the list.
     */
    private int pageIndex = 1;
    private boolean loadingMore;
    /**
     * Row waiting to be removed; -1 when there is none.
     */
    private int deletingPosition = -1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.chat_activities_meet_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.chatMeetVM;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChatTeamMeetAdapter(getContext());
        adapter.setMeetupVoList(new ArrayList<>());
        // Each meetup is a group in the grouped adapter, so groupPosition indexes the meetup list.
        adapter.setOnChildClickListener((groupedAdapter, holder, groupPosition, childPosition) ->
                ARouter.getInstance().build("/meetup/ui/detail")
                        .withInt("meetup_id", adapter.getMeetupVoList().get(groupPosition).getMeetupId())
                        .navigation());
        // The right-hand button removes the meetup. The row's position is kept because the delete
        // reply carries only success or failure.
        adapter.setListener((position, bean) ->
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(), "移除活动",
                        "确定从群活动中移除该活动？", "取消", "移除",
                        v -> CommonDialog.getInstance().dismissDialog(),
                        v -> {
                            CommonDialog.getInstance().dismissDialog();
                            deletingPosition = position;
                            viewModel.deleteTeamMeetHistoryList(tid, bean.getMeetupId());
                        }));
        binding.rvList.setAdapter(adapter);

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(layout -> reload());
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            loadingMore = true;
            // Asks for the page after the last one shown. After page 1 this requests page 2, and
            // pageIndex becomes 2 only when that reply arrives.
            viewModel.queryTeamMeetHistoryList(tid, pageIndex + 1, PAGE_SIZE);
        });

        viewModel.teamMeetData.observe(getViewLifecycleOwner(), page -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // An empty reply stops both spinners, leaves the list as it is and resets the flag.
            if (page == null || page.getList() == null) {
                loadingMore = false;
                return;
            }
            if (loadingMore) {
                pageIndex++;
                adapter.append(page.getList());
            } else {
                pageIndex = 1;
                // The list is copied, so the adapter does not hold the reply's own list.
                adapter.setMeetupVoList(new ArrayList<>(page.getList()));
                adapter.notifyDataChanged();
            }
            loadingMore = false;
            // Load more stays off once the reply reports no next page.
            binding.refreshLayout.setNoMoreData(!page.isHasNextPage());
        });
        viewModel.deleteStatus.observe(getViewLifecycleOwner(), deleted -> {
            // Removes the row only on success and only if it is still within the list, then clears
            // the pending row. A failed delete leaves deletingPosition set.
            if (Boolean.TRUE.equals(deleted) && deletingPosition >= 0
                    && deletingPosition < adapter.getGroupCount()) {
                adapter.deleteDataByPosition(deletingPosition);
                deletingPosition = -1;
            }
        });
    }

    /** Loads on each resume (the tab shown, the chat back from the publish screens), so a meetup published meanwhile is listed. */
    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    private void reload() {
        // Clearing loadingMore makes the reply replace the list. Resetting no-more-data turns load
        // more back on after a list that had ended.
        loadingMore = false;
        binding.refreshLayout.setNoMoreData(false);
        viewModel.queryTeamMeetHistoryList(tid, 1, PAGE_SIZE);
    }
}
