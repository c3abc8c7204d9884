/*
 * Shows a paged list of meetups picked by the view model's clickType and clickStatus, with
 * pull-to-refresh and load-more. getAllMeetupData sends clickStatus and pageNumber to one of three
 * view model queries, and the meetupList observer either appends the result or replaces the list.
 * pageNumber and onLoadMore are the shared paging state: a refresh resets them, a load-more sets
 * append mode, and each response advances the page only when the server reports another one. A
 * MeetupStatusChangedEvent on RxBus resets paging and refreshes. Item actions open routes through
 * ARouter or show confirm dialogs that call the view model's cancel requests.
 */
package com.evrelin.model_meetup.ui;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.view.KnowSmartRefreshHeaderLayout;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.ManagerMeetupAdapter;
import com.evrelin.model_meetup.databinding.ActivityMeetupManagerBinding;
import com.evrelin.model_meetup.event.MeetupStatusChangedEvent;
import com.evrelin.model_meetup.util.DividerItemDecoration;
import com.evrelin.model_meetup.viewmodel.MeetupManagerViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

@Deprecated
public class MeetupManagerActivity extends BaseActivity<ActivityMeetupManagerBinding, MeetupManagerViewModel> {

    private ManagerMeetupAdapter managerMeetupAdapter;
    private Disposable mMeetupStatusChangedEvent;
    /**
     * Next page to request. It starts at 1 and is set back to 1 by resetPageInfo. updateNextPage
     * raises it only when a response has a next page, so a page-1 response with hasNextPage true
     * makes the next load-more ask for page 2.
     */
    private int pageNumber = 1;
    /**
     * While true, each meetupList result is appended rather than replacing the list. Load-more
     * sets it, and only resetPageInfo clears it.
     */
    private boolean onLoadMore = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meetup_manager;
    }

    @Override
    public int initVariableId() {
        return BR.managerVM;
    }

    /**
     * initView must run before initEvent, because initEvent sets listeners on the adapter that
     * initView creates. The first fetch runs last, after the observers are registered.
     */
    @Override
    public void initData() {
        super.initData();
        initTopBar();
        initView();
        initEvent();
        registerRxbus();
        getAllMeetupData();
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    private void registerRxbus() {
        mMeetupStatusChangedEvent = RxBus.getDefault().toObservable(MeetupStatusChangedEvent.class)
                .subscribe(meetupStatusChangedEvent -> {
                    // Resetting first puts the next result in replace mode. autoRefresh then shows
                    // the header and runs the refresh listener, which fetches page 1.
                    resetPageInfo();
                    binding.refreshLayout.autoRefresh();
                    binding.rvList.smoothScrollToPosition(0);
                    // Clears any no-more-data footer state left from the last page of the old
                    // list.
                    binding.refreshLayout.setNoMoreData(false);
                    binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                });
        // Adding the subscription to RxSubscriptions lets removeRxBus drop it again in onDestroy.
        RxSubscriptions.add(mMeetupStatusChangedEvent);
    }

    private void removeRxBus() {
        RxSubscriptions.remove(mMeetupStatusChangedEvent);
    }

    private void initEvent() {

        viewModel.meetupList.observe(this, data -> {
            // Both loading states are finished because either a refresh or a load-more may have
            // produced this result.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            if (onLoadMore) {
                updateNextPage(data.isHasNextPage());
                managerMeetupAdapter.append(data.getList());
            } else {
                // An empty first page sets showEmpty, which also turns off load-more. It returns
                // before updateNextPage, so pageNumber stays unchanged.
                if (data.getList() == null || data.getList().isEmpty()) {
                    viewModel.showEmpty.setValue(true);
                    managerMeetupAdapter.clear();
                    return;
                }
                updateNextPage(data.isHasNextPage());

                managerMeetupAdapter.clear();
                // The adapter type defaults to 0 and is overridden for three clickType/clickStatus
                // pairs: (0,10) gives 101, (0,30) gives 103 and (1,10) gives 201. For example,
                // clickType 1 with status 30 keeps type 0.
                managerMeetupAdapter.setType(0);
                if (viewModel.clickType.getValue() == 0 && viewModel.clickStatus.getValue() == 10) {
                    managerMeetupAdapter.setType(101);
                }
                if (viewModel.clickType.getValue() == 0 && viewModel.clickStatus.getValue() == 30) {
                    managerMeetupAdapter.setType(103);
                }
                if (viewModel.clickType.getValue() == 1 && viewModel.clickStatus.getValue() == 10) {
                    managerMeetupAdapter.setType(201);
                }

                managerMeetupAdapter.setMeetupVoList(data.getList());
                managerMeetupAdapter.notifyDataSetChanged();
                viewModel.showEmpty.setValue(false);
            }
        });

        // The meetup is looked up by groupPosition in the adapter's list, and its id is passed to
        // the detail route with preview set to false.
        managerMeetupAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("meetup_id", managerMeetupAdapter.getMeetupVoList().get(groupPosition).getMeetupId());
            bundle.putBoolean("preview", false);
            ARouter.getInstance()
                    .build("/meetup/ui/detail")
                    .with(bundle)
                    .navigation();
        });
        managerMeetupAdapter.setListener(new ManagerMeetupAdapter.OnCustomClickListener() {

            @Override
            public void onGo2ReviewClicked(int position, MeetupVo bean) {
                ARouter.getInstance()
                        .build("/meetup/apply_review")
                        .withInt("meetup_id", bean.getMeetupId())
                        .navigation();
            }

            @Override
            public void onCancelSignOutClicked(int position, MeetupVo bean) {
                // cancel sign out activity
                CommonDialog.getInstance()
                        .showTwoButtonAndTitleNoContentDialog(MeetupManagerActivity.this,
                                "确认要取消报名吗？",
                                "",
                                "确认",
                                "取消",
                                v2 -> {
                                    // The dialog is dismissed before the cancel-sign-up request is
                                    // sent. The other button only dismisses it.
                                    CommonDialog.getInstance().dismissDialog();
                                    viewModel.requestCancelSignMeetup(bean.getMeetupId());
                                }, v1 -> CommonDialog.getInstance().dismissDialog());

            }

            @Override
            public void onAgainDeployClicked(int position, MeetupVo bean) {
                // Only passes the meetup id to the view model.
                viewModel.getMeetupInfoById(bean.getMeetupId());
            }

            @Override
            public void onCancelDeployClicked(int position, MeetupVo bean) {
                // cancel deploy activity
                CommonDialog.getInstance()
                        .showTwoButtonDialog(MeetupManagerActivity.this,
                                "确认要取消发布吗？",
                                "确认",
                                "取消",
                                v2 -> {
                                    // The confirm button closes the dialog and then asks the view
                                    // model to cancel publishing this meetup.
                                    CommonDialog.getInstance().dismissDialog();
                                    viewModel.requestCancelDeployMeetup(bean.getMeetupId());
                                }, v1 -> CommonDialog.getInstance().dismissDialog());
            }
        });

        // Load-more is disabled while the empty state shows and enabled again once a non-empty
        // first page arrives.
        viewModel.showEmpty.observe(this, isEmpty -> {
            binding.refreshLayout.setEnableLoadMore(!isEmpty);
        });
    }

    private void initView() {
        binding.tvDeployTitle.getPaint().setFakeBoldText(true);
        binding.tvSignTitle.getPaint().setFakeBoldText(true);
        binding.tvCollectionTitle.getPaint().setFakeBoldText(true);
        // The refresh listener below resets to page 1 in replace mode before fetching.
        binding.refreshLayout.setRefreshHeader(new KnowSmartRefreshHeaderLayout(this));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                resetPageInfo();
                getAllMeetupData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current pageNumber, because the previous response already
                // advanced it.
                onLoadMore = true;
                getAllMeetupData();
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        managerMeetupAdapter = new ManagerMeetupAdapter(this);
        binding.rvList.setAdapter(managerMeetupAdapter);
        // The 20dp divider spacing is converted to pixels with ScreenUtils.dip2px.
        binding.rvList.addItemDecoration(new DividerItemDecoration(this, ScreenUtils.dip2px(20f)));
    }

    private void getAllMeetupData() {

        // clickType 0, 1 or 2 selects the deployed, sign-up or collection query, each sent with
        // the current clickStatus and pageNumber. Any other value sends no request.
        switch (viewModel.clickType.getValue()) {
            case 0:
                viewModel.getDeployMeetup(viewModel.clickStatus.getValue(), pageNumber);
                break;
            case 1:
                viewModel.getSignUpMeetup(viewModel.clickStatus.getValue(), pageNumber);
                break;
            case 2:
                viewModel.getCollectionMeetup(viewModel.clickStatus.getValue(), pageNumber);
                break;
        }
    }

    private void resetPageInfo() {
        pageNumber = 1;
        onLoadMore = false;
    }

    /**
     * With a next page, it advances pageNumber and keeps the footer ready for more. Otherwise it
     * leaves pageNumber unchanged and marks no more data, with the footer following the list
     * content.
     */
    private void updateNextPage(boolean hasNextPage) {
        if (hasNextPage) {
            pageNumber += 1;
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        } else {
            binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the subscription here stops status-changed events from reaching the binding
        // after the activity is destroyed.
        removeRxBus();
    }
}
