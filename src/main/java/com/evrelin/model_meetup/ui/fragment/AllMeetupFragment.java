/*
 * Shows a paged list of meetups for one city and requests 15 items at a time through the view
 * model as the user scrolls. initData sets things up in a fixed order: it picks the city from the
 * last location or the routed arguments, sets up the load-more footer, list, observers and RxBus
 * handlers, and then requests page 1. Each page that arrives on viewModel.pageInfo is appended to
 * the adapter and updates hasNextPage. A filter event, a city change or an empty first page clears
 * the list and restarts from page 1. pageNumber, hasNextPage and mIsLoadingMore are shared by the
 * scroll listener, the footer and the observer so that requests don't overlap.
 */
package com.evrelin.model_meetup.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.LocationEvent;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_router.core.Router;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.AllMeetupAdapter;
import com.evrelin.model_meetup.databinding.AllMeetupFragmentBinding;
import com.evrelin.model_meetup.util.DividerItemDecoration;
import com.evrelin.model_meetup.viewmodel.AllMeetupViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;

public class AllMeetupFragment extends BaseFragment<AllMeetupFragmentBinding, AllMeetupViewModel> {
    private static final String TAG = "AllMeetupFragment";

    /**
     * Set by ARouter inject in initParam and sent unchanged with every list query.
     */
    @Autowired
    public int tabId;

    @Autowired
    public String description;

    /**
     * When true, initLbs replaces the located city's code and name with those of currentFrom.
     */
    @Autowired
    public Boolean chooseCityFlag;

    @Autowired
    public CityBean currentFrom;

    /**
     * Sort and type sent with each query; they start from the arguments and are replaced when a
     * filter confirm event arrives.
     */
    @Autowired
    public int currentOrder;

    @Autowired
    public int currentType;

    private Context mContext;
    private AllMeetupAdapter allMeetupAdapter;

    /**
     * City used for queries; getAllMeetupData does nothing while it is null.
     */
    public CityBean current;
    /**
     * Last page requested; 0 means nothing has been requested yet, because getAllMeetupData
     * increments before it queries.
     */
    private int pageNumber = 0;
    private boolean hasNextPage = true;

    private Disposable mLocSubscription;
    private Disposable mHomeSubscription;

    /**
     * Set when a load-more request goes out and cleared only when a non-empty page arrives, so
     * scroll and footer triggers don't stack requests.
     */
    private boolean mIsLoadingMore = false;

    /**
     * Stays true until the first non-empty page is shown; after that, any page flagged as first
     * posts MEETUP_UPDATE_ABLE.
     */
    private boolean isFirstInit = true;

    //注册RxBus
    private void registerRxbus() {
        mLocSubscription = RxBus.getDefault().toObservable(LocationEvent.class)
                .subscribe(new Consumer<LocationEvent>() {
                    @Override
                    public void accept(LocationEvent LocationEvent) throws Exception {
                    }
                });
        // Added to RxSubscriptions so removeRxbus can release it by reference.
        RxSubscriptions.add(mLocSubscription);

        mHomeSubscription = RxBus.getDefault().toObservable(HomeEvent.class)
                .subscribe(homeEvent -> {
                    switch (homeEvent.getType()){
                        case HomeEvent.INDEX_FILTER_CONFIRM:
                            currentType=homeEvent.getCheckedType();
                            currentOrder=homeEvent.getCheckedSort();
                            // Clearing and resetting before the fetch makes the next request page
                            // 1 with the new type and sort, so the filtered results replace the
                            // old list instead of being appended to it.
                            allMeetupAdapter.clear();
                            resetPageInfo();
                            getAllMeetupData();
                            break;
                        case HomeEvent.TYPE_LOADED_MORE:
                            // Only stops the refresh and load-more animations; the data is not
                            // touched.
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore(true);
                            break;
                    }
                });
        RxSubscriptions.add(mHomeSubscription);
    }

    //注销RxBus
    private void removeRxbus() {
        RxSubscriptions.remove(mLocSubscription);
        RxSubscriptions.remove(mHomeSubscription);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.all_meetup_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.allMeetupVM;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Must run before initData, which reads description, chooseCityFlag and currentFrom.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        mContext = getContext();

        // The description area shows only for a non-null, non-empty description.
        viewModel.showDescription.setValue(!TextUtils.isEmpty(description));
        viewModel.description.setValue(description);

        // Order matters: the city must exist before the first query, the adapter must exist before
        // initEvent and the RxBus handlers use it, and paging is reset just before page 1 is
        // requested.
        initLbs();
        initRefreshLayout();
        initView();
        initEvent();
        registerRxbus();
        resetPageInfo();
        getAllMeetupData();
    }

    /**
     * Replaces the city and reloads from page 1. It needs initView to have run first, because it
     * clears the adapter.
     */
    public void updateCityAndRefresh(CityBean cityBean) {
        this.current = cityBean;
        allMeetupAdapter.clear();
        resetPageInfo();
        getAllMeetupData();
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is turned off, so only the load-more footer reaches loadMoreData.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeRxbus();
    }

    private void initLbs() {
        // A city that is already set is kept as it is.
        if (current != null) {
            return;
        }
        current = new CityBean();
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        // The last located position is used only when both the ad code and the city name are
        // present; otherwise a fixed code and name are used, with coordinates "0".
        if (bdLocation != null && !TextUtils.isEmpty(bdLocation.getAdCode()) && !TextUtils.isEmpty(bdLocation.getCity())) {
            current.setCode(Integer.parseInt(bdLocation.getAdCode()));
            current.setName(bdLocation.getCity());
            current.setLongitude(String.valueOf(bdLocation.getLongitude()));
            current.setLatitude(String.valueOf(bdLocation.getLatitude()));
        } else {
            current.setCode(Integer.parseInt("110108"));
            current.setName("北京");
            current.setLongitude("0");
            current.setLatitude("0");
        }

        // Only the code and name come from the chosen city; longitude and latitude stay those of
        // the location or the fallback.
        if(chooseCityFlag){
            current.setCode(currentFrom.getCode());
            current.setName(currentFrom.getName());
        }

        KLog.e(FastJsonUtils.objectToJson(current));
    }

    public void getAllMeetupData() {
        if (current == null) {
            return;
        }
        // With pageNumber 0, the first call sends page 1 with size 15 and the next sends page 2.
        // Once hasNextPage is false, nothing is sent and pageNumber stays where it is.
        if (hasNextPage) {
            pageNumber++;
            viewModel.queryAllMeetup(String.valueOf(current.getCode()), currentOrder, current.getLongitude(), current.getLatitude(), 15, pageNumber, tabId,currentType);
        }
    }


    private void initEvent() {
        viewModel.pageInfo.observe(this, new Observer<PageInfo<MeetupVo>>() {
            @Override
            public void onChanged(PageInfo<MeetupVo> meetupVoPageInfo) {
                // Empty view shows for a null page or an empty first page.
                viewModel.showEmpty.setValue(meetupVoPageInfo != null ? meetupVoPageInfo.getList().isEmpty() && pageNumber <= 1 : true);
                // Only a non-empty page updates hasNextPage and releases the load-more lock.
                if (meetupVoPageInfo != null && !meetupVoPageInfo.getList().isEmpty()) {
                    hasNextPage = meetupVoPageInfo.isHasNextPage();
                    mIsLoadingMore = false;

                    // The first non-empty load only clears isFirstInit. A later first page, such
                    // as after a filter change, posts MEETUP_UPDATE_ABLE instead.
                    if(meetupVoPageInfo.isFirstPage() && !isFirstInit){
                        RxBus.getDefault().post(new HomeEvent(HomeEvent.MEETUP_UPDATE_ABLE));
                    }else {
                        isFirstInit = false;
                    }

                    allMeetupAdapter.append(meetupVoPageInfo.getList());
                    KLog.e("AllMeetupFragment" + allMeetupAdapter.getGroupCount());
                } else if (meetupVoPageInfo != null && pageNumber > 1) {
                    // A later page that came back empty keeps the already loaded list.
                } else {
                    // A null page or an empty first page resets paging and clears the list.
                    resetPageInfo();
                    allMeetupAdapter.clear();
                }
            }
        });
        // groupPosition is used as the index into the adapter's meetup list, and that meetup's
        // detail page URL opens in the web container route.
        allMeetupAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                new Router("/mine/web_container")
                        .build()
                        .withString("url", allMeetupAdapter.getMeetupVoList().get(groupPosition).getMeetupDetailPageUrl())
                        .navigation();
            }
        });

        // Hides the feature area for the rest of this view's life.
        binding.ivDelete.setOnClickListener(v -> binding.layoutFeature.setVisibility(View.GONE));
    }

    /**
     * After this, the next getAllMeetupData sends page 1.
     */
    private void resetPageInfo() {
        pageNumber = 0;
        hasNextPage = true;
    }

    private void initView() {
        //设置布局管理器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
      //设置适配器
        allMeetupAdapter = new AllMeetupAdapter(mContext);
        // The adapter is created here, so initEvent, registerRxbus and updateCityAndRefresh depend
        // on this running first.
        binding.recyclerView.setAdapter(allMeetupAdapter);
        //添加分割线
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll event checks whether the next page should be prefetched.
                onScrollLoadMore(binding.refreshLayout, binding.recyclerView, dy);
            }
        });

    }


    /**
     * 检查是否开启加载更多
     *
     * @param recyclerView
     * @param dy
     */
    protected void onScrollLoadMore(SmartRefreshLayout layout, RecyclerView recyclerView, int dy) {
        // Prefetches only while scrolling down (dy > 0), when more pages exist, when the list is
        // within one screen of its end and when no request is in flight.
        if (dy > 0 && hasNextPage && isPreload(recyclerView) && !mIsLoadingMore) {
            loadMoreData();
        }
    }

    /**
     * Returns true when the content still below the viewport is at most one viewport tall.
     * Example: extent 1000, range 3000, offset 1200 leaves 800 below, and 1000 - 800 >= 0 gives
     * true; with offset 500, 1500 is left below and it gives false.
     */
    protected boolean isPreload(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        int count = recyclerView.computeVerticalScrollExtent();
        int offset = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent() - recyclerView.computeVerticalScrollOffset();
        if (count - offset >= 0) {
            return true;
        } else {
            return false;
        }
    }

    private void loadMoreData() {
        // A request is already in flight, so this only closes the footer's loading state.
        if (mIsLoadingMore) {
            if (binding.refreshLayout != null) {
                binding.refreshLayout.finishLoadMore();
            }
            return;
        }
        if (hasNextPage) {
            mIsLoadingMore = true;
            getAllMeetupData();
        } else {
            // With no more pages, the footer switches to its no-more-data state and follows the
            // content.
            mIsLoadingMore = false;
            binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        }
    }


    /**
     * Unlike loadMoreData, this neither checks nor sets mIsLoadingMore.
     */
    public void onLoadMore(SmartRefreshLayout layout) {
        if (hasNextPage) {
            getAllMeetupData();
        } else {
            layout.setNoMoreData(true);
            layout.setEnableFooterFollowWhenNoMoreData(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeRxbus();
        // Only touches the list when a binding is present.
        if (binding != null) {
            binding.recyclerView.removeAllViews();
            KLog.e("AllMeetupFragment销毁旧的");
        }
    }
}
