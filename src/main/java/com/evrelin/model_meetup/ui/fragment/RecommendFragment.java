/*
 * Shows featured meetups for one city and reloads them when bus events arrive. initData picks the
 * city once, from the last known location or a fixed default, then builds the list, wires the
 * observers and bus subscriptions, and asks the view model for a page. Results come back through
 * the view model's featuredData LiveData, which fills the adapter and the feature banner. Location
 * events of type 1 or 2 replace the city and reload, and recommend-update home events reload the
 * current city. Subscriptions made in initData are removed in onDestroyView.
 */
package com.evrelin.model_meetup.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.LocationEvent;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.AllMeetupAdapter;
import com.evrelin.model_meetup.databinding.RecommendFragmentBinding;
import com.evrelin.model_meetup.util.DividerItemDecoration;
import com.evrelin.model_meetup.viewmodel.RecommendViewModel;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;

public class RecommendFragment extends BaseFragment<RecommendFragmentBinding, RecommendViewModel> {

    private static final String TAG = "RecommendFragment";
    private Context mContext;

    /**
     * Every query passes this value, and nothing in this class changes it, so each load asks for
     * page 1.
     */
    private int pageNumber = 1;
    /**
     * Starts true and becomes false for good once the delete icon is tapped, so later results keep
     * the banner hidden even when they carry feature text.
     */
    private boolean isShowFeaturedText = true; // 是否显示精选会的描述

    //圈子聚会
    private AllMeetupAdapter allMeetupAdapter;

    /**
     * Skips the MEETUP_UPDATE_ABLE broadcast on the first non-empty result; every later non-empty
     * result posts it.
     */
    private boolean isFirstInit = true;

    private Disposable mLocSubscription;
    private Disposable mHomeSubscription;
    /**
     * Public, and initLbs only fills it while it is null, so a city set before initData is kept
     * rather than resolved from location.
     */
    public CityBean current;

    /**
     * Both handlers use the adapter and current, so this must run after initView and initLbs, as
     * initData orders it. Clearing the adapter before the query empties the list at once; the
     * featuredData observer refills it when the result arrives.
     */
    private void registerRxbus() {
        mLocSubscription = RxBus.getDefault().toObservable(LocationEvent.class)
                .subscribe(locationEvent -> {
                    int type = locationEvent.getType();
                    // Other location event types are ignored and leave the city unchanged.
                    if (type == 1 || type == 2) {
                        KLog.e("<-- 200" + " code=" + current.getCode());
                        current = locationEvent.getCityBean();
                        allMeetupAdapter.clear();
                        getRecommendMeetups(current);
                    }
                });
        // Kept in fields and registered with RxSubscriptions so removeRxbus can take the same two
        // subscriptions out again.
        RxSubscriptions.add(mLocSubscription);

        mHomeSubscription = RxBus.getDefault()
                .toObservable(HomeEvent.class)
                .subscribe(type -> {
                    // A reload needs a city, so the event is dropped while current is null.
                    if (type.getType() == HomeEvent.TYPE_UPDATE_RECOMMEND && current != null) {
                        allMeetupAdapter.clear();
                        getRecommendMeetups(current);
                    }
                });
        RxSubscriptions.add(mHomeSubscription);
    }

    private void removeRxbus() {
        RxSubscriptions.remove(mLocSubscription);
        RxSubscriptions.remove(mHomeSubscription);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.recommend_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.recommendVM;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Injects ARouter route extras into this fragment's annotated fields before initData runs.
        ARouter.getInstance().inject(this);

    }

    @Override
    public void initData() {
        // Order matters: initLbs gives current a value, initView creates the adapter that
        // initEvent and the bus handlers use, and the first query runs only after the observer is
        // attached.
        mContext = getContext();
        initLbs();
        initView();
        initEvent();
        registerRxbus();
        if (current != null) {
            getRecommendMeetups(current);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscriptions go with the view, so later bus events no longer reach the adapter or
        // binding of a destroyed view.
        removeRxbus();
    }

    private void initLbs() {
        // A city that is already set is kept.
        if (current != null) return;
        current = new CityBean();
        BDLocation bdlocation = RsLocationUtil.getInstance().getLastBDLocation();
        // With no last location, or one missing its area code or city name, a fixed default code
        // and city name with coordinates "0" are used.
        if (bdlocation == null || TextUtils.isEmpty(bdlocation.getAdCode()) || TextUtils.isEmpty(bdlocation.getCity())) {
            current.setCode(Integer.parseInt("110108"));
            current.setName("北京");
            current.setLongitude("0");
            current.setLatitude("0");
        }else {
            // The area code is parsed as an int, so a non-numeric code throws
            // NumberFormatException here.
            current.setCode(Integer.parseInt(bdlocation.getAdCode()));
            current.setName(bdlocation.getCity());
            current.setLongitude(String.valueOf(bdlocation.getLongitude()));
            current.setLatitude(String.valueOf(bdlocation.getLatitude()));
        }
        KLog.e("<-- 200 " + FastJsonUtils.objectToJson(current));
    }

    private void initEvent() {
        viewModel.featuredData.observe(this, res -> {
            // A first empty flag from the list's size; the total-based check below may override
            // it.
            viewModel.showEmpty.setValue(res == null || res.pageInfoMeetups == null || res.pageInfoMeetups.getList().isEmpty());
            // 设置精选会说明
            if (res != null) {
                binding.tvFeatureText.setText(TextUtils.isEmpty(res.featureContent) ? "" : res.featureContent);
                binding.layoutFeature.setVisibility(isShowFeaturedText && !TextUtils.isEmpty(res.featureContent) ? View.VISIBLE : View.GONE);
            }
            // Emptiness here depends on the total count, not the list. With a total of 0 the
            // adapter is cleared and the observer returns, leaving the banner as set above and
            // skipping the update broadcast.
            if (res == null || res.pageInfoMeetups == null || res.pageInfoMeetups.getTotal() == 0) {
                viewModel.showEmpty.setValue(true);
                //当前没东西的时候 一定要先清空一下
                allMeetupAdapter.clear();
                return;
            }
            viewModel.showEmpty.setValue(false);
            // Clearing before setting makes each result replace the list rather than append to it.
            allMeetupAdapter.clear();
            allMeetupAdapter.setMeetupVoList(res.pageInfoMeetups.getList());
            allMeetupAdapter.notifyDataChanged();
            if (isFirstInit == false) {
                RxBus.getDefault().post(new HomeEvent(HomeEvent.MEETUP_UPDATE_ABLE));
            } else {
                isFirstInit = false;
            }
        });

        allMeetupAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            Bundle bundle = new Bundle();
            // groupPosition indexes the adapter's meetup list; childPosition is not used to pick
            // the meetup.
            bundle.putInt("meetup_id", allMeetupAdapter.getMeetupVoList().get(groupPosition).getMeetupId());
            bundle.putBoolean("preview", false);
            ARouter.getInstance().build("/meetup/ui/detail").with(bundle).navigation();
        });
        binding.ivDelete.setOnClickListener(view -> {
            binding.layoutFeature.setVisibility(View.GONE);
            isShowFeaturedText = false;
        });
    }

    /**
     * The parameter shadows the field, so callers decide which city is queried.
     */
    private void getRecommendMeetups(CityBean current) {
        viewModel.queryFeaturedMeetup(current, pageNumber);
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        allMeetupAdapter = new AllMeetupAdapter(mContext);
        binding.recyclerView.setAdapter(allMeetupAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
    }

}
