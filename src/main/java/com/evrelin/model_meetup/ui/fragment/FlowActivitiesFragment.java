package com.evrelin.model_meetup.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.LocationEvent;
import com.evrelin.lib_common.network.entity.meetup.FlowUserListBean;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_router.core.Router;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.FlowMeetupAdapter;
import com.evrelin.model_meetup.adapter.FlowUserIndexAdapter;
import com.evrelin.model_meetup.databinding.FragmentFlowActivitiesBinding;
import com.evrelin.model_meetup.util.DividerItemDecoration;
import com.evrelin.model_meetup.viewmodel.FlowActivitiesViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The first home tab: a strip of the activity accounts the user follows and, below, the meetups
 * they publish for the current city, page by page. A filter change (HomeEvent 21), a web page's
 * updateFlowActivitiesStatus (HomeEvent 27) or a city change (LocationEvent 1-3) reloads from page 1.
 */
@Route(path = "/meetup/flow_meet")
public class FlowActivitiesFragment extends BaseFragment<FragmentFlowActivitiesBinding, FlowActivitiesViewModel> {
    private static final int PAGE_SIZE = 15;

    @Autowired
    public int tabId;

    @Autowired
    public int currentOrder;

    @Autowired
    public int currentType;

    private CityBean current;
    private FlowMeetupAdapter flowMeetupAdapter;
    private FlowUserIndexAdapter flowUserIndexAdapter;
    /** The last page requested; 0 before the first. */
    private int pageNumber = 0;
    private boolean hasNextPage = true;
    private Disposable mHomeSubscription;
    private Disposable mLocSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_flow_activities;
    }

    @Override
    public int initVariableId() {
        return BR.flowMeetupVM;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        initLbs();
        initView();
        initEvent();
        registerRxbus();
        reload();
    }

    private void initLbs() {
        current = new CityBean();
        BDLocation location = RsLocationUtil.getInstance().getLastBDLocation();
        if (location != null && !TextUtils.isEmpty(location.getAdCode()) && !TextUtils.isEmpty(location.getCity())) {
            current.setCode(Integer.parseInt(location.getAdCode()));
            current.setName(location.getCity());
            current.setLongitude(String.valueOf(location.getLongitude()));
            current.setLatitude(String.valueOf(location.getLatitude()));
        } else {
            // Same fallback as the other home tabs: Beijing, no coordinates.
            current.setCode(110108);
            current.setName("北京");
            current.setLongitude("0");
            current.setLatitude("0");
        }
    }

    private void initView() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());

        binding.rvFlowUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        flowUserIndexAdapter = new FlowUserIndexAdapter();
        flowUserIndexAdapter.setOnItemClickListener((bean, position) -> {
            // The trailing "custom" entry is the "more" tile: it opens the full list.
            if ("custom".equals(bean.getPicture())) {
                ARouter.getInstance().build("/meetup/flow_user").navigation();
                return;
            }
            if (!RegexUtils.isURL(bean.getActivitisUserPageUrl())) {
                ToastUtils.showShortSafe("地址异常");
                return;
            }
            new Router("/mine/web_container").build()
                    .withString("url", bean.getActivitisUserPageUrl())
                    .navigation();
        });
        binding.rvFlowUser.setAdapter(flowUserIndexAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        flowMeetupAdapter = new FlowMeetupAdapter(getContext());
        flowMeetupAdapter.setFlowActivities(true);
        binding.recyclerView.setAdapter(flowMeetupAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        binding.textClickReload.setOnClickListener(v -> reload());
    }

    private void initEvent() {
        viewModel.flowUserLiveData.observe(getViewLifecycleOwner(), users -> {
            if (users == null || users.isEmpty()) {
                flowUserIndexAdapter.setmList(null);
                return;
            }
            List<FlowUserListBean.FlowUserBean> list = new ArrayList<>(users);
            FlowUserListBean.FlowUserBean more = new FlowUserListBean.FlowUserBean();
            more.setPicture("custom");
            more.setNickname("更多");
            list.add(more);
            flowUserIndexAdapter.setmList(list);
        });
        viewModel.pageInfo.observe(getViewLifecycleOwner(), page -> {
            if (page == null || page.getList() == null || page.getList().isEmpty()) {
                // A failed or empty first page shows the empty state; a later empty page only ends
                // paging.
                if (pageNumber <= 1) {
                    flowMeetupAdapter.clear();
                    viewModel.showEmpty.setValue(true);
                }
                hasNextPage = false;
                binding.refreshLayout.setNoMoreData(true);
                return;
            }
            viewModel.showEmpty.setValue(false);
            hasNextPage = page.isHasNextPage();
            flowMeetupAdapter.append(page.getList());
            binding.refreshLayout.setNoMoreData(!hasNextPage);
        });
    }

    private void registerRxbus() {
        mHomeSubscription = RxBus.getDefault().toObservable(HomeEvent.class)
                .subscribe(homeEvent -> {
                    switch (homeEvent.getType()) {
                        case HomeEvent.INDEX_FILTER_CONFIRM:
                            currentType = homeEvent.getCheckedType();
                            currentOrder = homeEvent.getCheckedSort();
                            reload();
                            break;
                        case HomeEvent.UPDATE_FLOW_ACTIVITIES_STATUS:
                            reload();
                            break;
                        case HomeEvent.TYPE_LOADED_MORE:
                            if (binding != null) {
                                binding.refreshLayout.finishLoadMore(true);
                            }
                            break;
                        default:
                            break;
                    }
                });
        RxSubscriptions.add(mHomeSubscription);
        mLocSubscription = RxBus.getDefault().toObservable(LocationEvent.class)
                .subscribe(locationEvent -> {
                    int type = locationEvent.getType();
                    if ((type == 1 || type == 2 || type == 3) && locationEvent.getCityBean() != null) {
                        current.setCode(locationEvent.getCityBean().getCode());
                        current.setName(locationEvent.getCityBean().getName());
                        reload();
                    }
                });
        RxSubscriptions.add(mLocSubscription);
    }

    /** Starts over from page 1 and refreshes the followed-user strip. */
    private void reload() {
        if (flowMeetupAdapter == null) {
            return;
        }
        flowMeetupAdapter.clear();
        pageNumber = 0;
        hasNextPage = true;
        binding.refreshLayout.setNoMoreData(false);
        viewModel.getFlowUserList();
        requestNextPage();
    }

    private void loadMore() {
        if (hasNextPage) {
            requestNextPage();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void requestNextPage() {
        pageNumber++;
        viewModel.queryFlowMeetup(current, currentOrder, current.getLongitude(), current.getLatitude(),
                PAGE_SIZE, pageNumber, tabId, currentType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxSubscriptions.remove(mHomeSubscription);
        RxSubscriptions.remove(mLocSubscription);
    }
}
