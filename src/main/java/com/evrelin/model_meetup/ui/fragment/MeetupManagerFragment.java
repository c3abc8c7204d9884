package com.evrelin.model_meetup.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.ManagerMeetupV2Adapter;
import com.evrelin.model_meetup.databinding.MeetupManagerFragmentBinding;
import com.evrelin.model_meetup.viewmodel.MeetupManagerFragmentViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * One list of the schedule screen, chosen by the "type" argument (ManagerMeetupV2Adapter's
 * TYPE_WILL_SIGN: the coming meetups, TYPE_SIGNED: past ones, TYPE_DEPLOY: the user's own), with
 * the actions of each card (open the team, cancel a sign-up or a trip, review, cancel or repeat a
 * published meetup).
 */
@Route(path = "/meetup/meetup_manager_fragment")
public class MeetupManagerFragment extends BaseFragment<MeetupManagerFragmentBinding, MeetupManagerFragmentViewModel> {
    private int type = ManagerMeetupV2Adapter.TYPE_WILL_SIGN;
    private ManagerMeetupV2Adapter adapter;
    private int pageNum = 1;
    private boolean loadingMore;

    public static MeetupManagerFragment newInstance(int type) {
        MeetupManagerFragment fragment = new MeetupManagerFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            type = getArguments().getInt("type", ManagerMeetupV2Adapter.TYPE_WILL_SIGN);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.meetup_manager_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.fMeetupManagerVM;
    }

    @Override
    public void initData() {
        viewModel.emptyStr.setValue(type == ManagerMeetupV2Adapter.TYPE_DEPLOY ? "还没有发布过活动"
                : type == ManagerMeetupV2Adapter.TYPE_SIGNED ? "暂无往期活动" : "暂无活动");
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ManagerMeetupV2Adapter(getContext());
        adapter.setType(type);
        adapter.setMeetupVoList(new ArrayList<>());
        adapter.setListener(new ManagerMeetupV2Adapter.OnCustomClickListener() {
            @Override
            public void onOpenTeamClicked(int groupPosition, MeetupVo meetupVo) {
                // The home screen opens the team chat (HomeEvent 1 with the team id).
                HomeEvent event = new HomeEvent();
                event.setType(HomeEvent.TYPE_TO_TEAM_CHAT);
                event.setMessage(meetupVo.getTid());
                RxBus.getDefault().post(event);
            }

            @Override
            public void onCancelSignOutClicked(int groupPosition, MeetupVo meetupVo) {
                confirm("取消报名", "取消报名后将无法再次报名\n确定要取消吗？",
                        () -> viewModel.requestCancelSignMeetup(meetupVo.getMeetupId()));
            }

            @Override
            public void onCancelTripClicked(int groupPosition, MeetupVo meetupVo) {
                confirm("取消行程", "确定取消该行程？",
                        () -> viewModel.requestCancelTrip(meetupVo.getMeetupId(), meetupVo.getBeginTime()));
            }

            @Override
            public void onGo2ReviewClicked(int groupPosition, MeetupVo meetupVo) {
                ARouter.getInstance().build("/meetup/apply_review")
                        .withInt("meetup_id", meetupVo.getMeetupId())
                        .navigation();
            }

            @Override
            public void onCancelDeployClicked(int groupPosition, MeetupVo meetupVo) {
                confirm("取消发布", "确认要取消发布吗？",
                        () -> viewModel.requestCancelDeployMeetup(meetupVo.getMeetupId()));
            }

            @Override
            public void onAgainDeployClicked(int groupPosition, MeetupVo meetupVo) {
                viewModel.getMeetupInfoById(meetupVo.getMeetupId());
            }
        });
        binding.rvList.setAdapter(adapter);

        binding.refreshLayout.setEnableRefresh(true);
        // The coming meetups come in one piece; the other lists are paged.
        binding.refreshLayout.setEnableLoadMore(type != ManagerMeetupV2Adapter.TYPE_WILL_SIGN);
        binding.refreshLayout.setOnRefreshListener(layout -> reload());
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            loadingMore = true;
            request(pageNum + 1);
        });

        viewModel.meetupList.observe(getViewLifecycleOwner(), page -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (page == null || page.getList() == null) {
                if (!loadingMore) {
                    adapter.clear();
                    viewModel.showEmpty.setValue(true);
                }
                loadingMore = false;
                return;
            }
            if (loadingMore) {
                pageNum++;
                adapter.append(page.getList());
            } else {
                pageNum = 1;
                adapter.setMeetupVoList(new ArrayList<>(page.getList()));
                adapter.notifyDataChanged();
            }
            loadingMore = false;
            binding.refreshLayout.setNoMoreData(!page.isHasNextPage());
            viewModel.showEmpty.setValue(adapter.getGroupCount() == 0);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    private void reload() {
        loadingMore = false;
        binding.refreshLayout.setNoMoreData(false);
        request(1);
    }

    private void request(int page) {
        if (type == ManagerMeetupV2Adapter.TYPE_DEPLOY) {
            viewModel.queryDeployMeetup(page);
        } else if (type == ManagerMeetupV2Adapter.TYPE_SIGNED) {
            viewModel.queryOnceMeetupListByUser(page);
        } else {
            viewModel.queryLatelyMeetupListByUser();
        }
    }

    private void confirm(String title, String msg, Runnable action) {
        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(), title, msg, "暂不取消", "仍要取消",
                v -> CommonDialog.getInstance().dismissDialog(),
                v -> {
                    CommonDialog.getInstance().dismissDialog();
                    action.run();
                });
    }
}
