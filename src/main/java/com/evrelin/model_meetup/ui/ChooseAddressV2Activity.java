/*
 * Lets the user pick an address on a Baidu map and returns it to the caller. Moving the map center
 * runs a nearby point-of-interest search that fills one list, and typing in the search box runs a
 * city-limited suggestion search that fills a second list; only one of the two lists is shown at a
 * time. Picking an item from either list stores it in selectAddr, recenters the map and switches
 * to detail-input mode through the view model. Submitting puts the pick and the typed detail text
 * into the result intent. The isClickRvMapStatus flag is shared between selection, keyboard and
 * map-status callbacks so that a camera move caused by a pick or by the keyboard does not clear
 * the pick or start a new search.
 */
package com.evrelin.model_meetup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.KeyboardUtils;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.RsPoiSearchUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.MapPoiSearchListAdapter;
import com.evrelin.model_meetup.adapter.MapPositionPickListAdapter;
import com.evrelin.model_meetup.databinding.ActivityChooseAddressV2Binding;
import com.evrelin.model_meetup.viewmodel.ChooseAddressV2ViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadSir;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.page_status.EmptyCallback;
import me.goldze.mvvmhabit.page_status.LoadFailCallback;
import me.goldze.mvvmhabit.page_status.LoadingCallback;
import me.goldze.mvvmhabit.page_status.NoNetWorkCallback;
import me.goldze.mvvmhabit.page_status.OverTimeCallback;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * Activity whose result, when the user submits, carries the chosen RsAddrSelectBean under the
 * "entity" extra.
 */
public class ChooseAddressV2Activity extends BaseActivity<ActivityChooseAddressV2Binding, ChooseAddressV2ViewModel> {
    //是否是发布流程进入组局地址选择
    public boolean fromPublish = false;
    //选择的地址信息
    public RsAddrSelectBean selectAddr = null;
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Registered with the location utility in initView and unregistered in onDestroy; the inner
     * class holds a reference to this activity.
     */
    private ChooseAddressLocationListener chooseAddressLocationListener;
    /**
     * Created on first use by getSuggestionSearch and destroyed in onDestroy.
     */
    private SuggestionSearch mSuggestionSearch;
    private MapPoiSearchListAdapter searchResultAdapter;
    private MapPositionPickListAdapter locationResultAdapter;
    //点中列表时 设置该值为true
    private boolean isClickRvMapStatus = false;
    /**
     * Set in initData and used only for logging.
     */
    private long initData_now_millisecond;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_address_v2;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }


    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }


    @Override
    protected void initCallbackView(View view) {
        LoadSir loadSir = new LoadSir.Builder()
                .addCallback(new LoadFailCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback(R.layout.loading_process_layout))
                .addCallback(new OverTimeCallback())
                .addCallback(new NoNetWorkCallback())
                .build();
        // Retrying from a status page calls onRefreshData from the base class.
        mBaseLoadService = loadSir.register(view, (v) -> onRefreshData());
    }


    @Override
    protected boolean isUserTouchOtherHideKeyboardEnabled() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        initData_now_millisecond = TimeUtil.getNow_millisecond();
        KLog.e("initData current time" + initData_now_millisecond);
        binding.setAct(this);
        StatusBar.fitSystemBar(this);
        // Must run before initView, because initView can start a nearby search that calls
        // mBaseLoadService. Because the status layer wraps the nearby-result list, the loading and
        // success states cover only that list.
        initCallbackView(binding.rvLocationResult);
        initTopBar();
        // initView creates both adapters before initEvent adds the text watcher, which uses
        // searchResultAdapter on every keystroke.
        initView();
        initEvent();
        initDetailSpecific();
        //显示键盘
        KeyboardUtils.showKeyboard(binding.etSearchContent);
    }

    private void initDetailSpecific() {
        //观察具体地址输入状态变化
        viewModel.isShowDetailSpecificStatus.observe(this, isSpecific -> {
            if (isSpecific) {
                //显示具体地址输入状态
                //显示键盘
                KeyboardUtils.showKeyboard(binding.etInputDetailValue);
                binding.mapView.getMap().getUiSettings().setAllGesturesEnabled(false);
                // Removing the map tap listener stops a tap from clearing the pick while the
                // detail field is edited; setMapEvent puts it back when the mode closes.
                binding.mapView.getMap().setOnMapClickListener(null);
                // selectAddr is non-null here because onSelectPos assigns it before it sets this
                // LiveData to true.
                binding.tvAddPoi.setText(selectAddr.getName());
                binding.tvAddDetail.setText(selectAddr.getAddressNum());
                // The hint text depends on whether the screen was opened from the publish flow.
                binding.etInputDetailValue.setHint(fromPublish ? "组局活动需用户报名通过后可见" : "例A座101室");
                // Opening the keyboard can move the map center, so the flag stops the next status
                // change from clearing the pick.
                isClickRvMapStatus = true;
            } else {
                //收起具体地址输入状态
                //显示键盘
                KeyboardUtils.showKeyboard(binding.etSearchContent);
                binding.mapView.getMap().getUiSettings().setAllGesturesEnabled(true);
                setMapEvent();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .navigationBarWithKitkatEnable(false)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    if (isPopup) {
                        // When the keyboard opens the map view may resize and move its center;
                        // treating that like a list move stops it from clearing the selection.
                        // Closing it drops the flag, so the next drag searches again.
                        isClickRvMapStatus = true;
                    } else {
                        isClickRvMapStatus = false;
                    }
                })
                .keyboardEnable(true)
                .init();
    }

    private void initEvent() {
        //底部提交按钮事件
        binding.viewSubmit.setOnClickListener(v -> {
            //提交之前 需要判断地址选择框
            if (selectAddr == null) {
                ToastUtils.showLong("请选择位置");
                return;
            }
            //具体地址
            selectAddr.setAddressSpecific(binding.etInputDetailValue.getText().toString());
            setResult(RESULT_OK, new Intent().putExtra("entity", selectAddr));
            finish();
        });
        setMapEvent();

        //搜索框输入事件
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //设置搜索结果列表的搜索关键字
                searchResultAdapter.setKey(s.toString());
                // Every text change starts a suggestion request. Clearing the box to empty shows a
                // toast and empties the search list instead.
                doSearchByKeyWords();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置提示文字展示
                binding.searchContentHint.setVisibility(s.length() < 1 ? View.VISIBLE : View.GONE);
            }
        });

        //地图中心点位置改变事件
        binding.mapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                KLog.e("onMapStatusChangeFinish start");
                if (mapStatus != null && mapStatus.target != null) {
                    LatLng newCenter = mapStatus.target;
                    // A move caused by a list pick or by the keyboard only records the new center
                    // and then clears the flag. The pick stays and no search runs, and only one
                    // move is skipped this way.
                    if (isClickRvMapStatus) {
                        //因列表点击处理过
                        if (!RsPoiSearchUtil.getInstance().isLatlngEqual(mCurrentLatlng, newCenter)) {
                            mCurrentLatlng = newCenter;
                        }
                        //置为false
                        isClickRvMapStatus = false;
                        KLog.e("onMapStatusChangeFinish isClickRvMapStatus == true");
                        return;
                    }

                    // A nearby search runs only when the settled center differs from the last
                    // recorded one, so a status change that leaves the center where it was does
                    // nothing.
                    if (!RsPoiSearchUtil.getInstance().isLatlngEqual(mCurrentLatlng, newCenter)) {
                        mCurrentLatlng = newCenter;
                        KLog.e("onMapStatusChangeFinish end");
                        //清除标记点
                        clearSelectPos();
                        // The cached field bdLocation from initView is passed here, not a fresh
                        // fix, so it may be stale or null.
                        doSearchPositionAroundPOI(mapStatus.target, bdLocation);
                    }
                } else {
                    KLog.e("onMapStatusChangeFinish mapStatus == null");
                }
            }
        });
    }

    /**
     * A map tap or POI tap only recenters the camera. The search then comes from
     * onMapStatusChangeFinish, and clearing first keeps an old pick from being submitted.
     */
    private void setMapEvent() {
        //地图Click事件处理,进行跳转到该位置
        binding.mapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                KLog.e("onMapClick");
                if (latLng == null) {
                    return;
                }
                //点击来源,清除标记点
                clearSelectPos();
                binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                KLog.e("onMapPoiClick");
                if (mapPoi == null) {
                    return;
                }
                //点击来源,清除标记点
                clearSelectPos();
                binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(mapPoi.getPosition()));
            }
        });
    }


    /**
     * A location fix that is already cached centers the map and searches right away. Without one,
     * the search waits until ChooseAddressLocationListener moves the camera and the status
     * listener reacts.
     */
    private void initView() {
        chooseAddressLocationListener = new ChooseAddressLocationListener();
        RsLocationUtil.getInstance().registerLocationChangeListener(chooseAddressLocationListener);
        start_lbs_time_millisecond = TimeUtil.getNow_millisecond();
        KLog.e("start lbs time : " + start_lbs_time_millisecond);
        //激活定位
        binding.mapView.getMap().setMyLocationEnabled(true);
        bdLocation = refreshLocation();
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 18 is set before centering, so the first animation only pans.
        builder.zoom(18.0f);
        //设置缩放级别
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //隐藏比例尺
        binding.mapView.showScaleControl(false);
        //隐藏缩放按钮
        binding.mapView.showZoomControls(false);
        if (bdLocation != null) {
            mCurrentLatlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(mCurrentLatlng));
            // A latitude equal to Double.MIN_VALUE is treated as no valid fix, so the camera still
            // moves but no search starts.
            if (bdLocation.getLatitude() != Double.MIN_VALUE) {
                doSearchPositionAroundPOI(mCurrentLatlng, bdLocation);
            }
        } else {
            // This requests another fix; the listener recenters the map when one arrives, whatever
            // this call returns.
            bdLocation = refreshLocation();
        }


        //设置定位结果列表信息
        locationResultAdapter = new MapPositionPickListAdapter() {
            @Override
            public void onItemSelect(String name, String addr, String adCode, String city, String county, double lat, double lng, String province, String street, boolean isLocationInfo, String addressNum) {
                // A pick from the nearby list goes through the same onSelectPos path as a search
                // result.
                onSelectPos(name, addr, adCode, city, county, lat, lng, province, street, !isLocationInfo, addressNum);
            }
        };
        LinearLayoutManager lp = new LinearLayoutManager(ChooseAddressV2Activity.this);
        lp.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvLocationResult.setLayoutManager(lp);
        binding.rvLocationResult.setAdapter(locationResultAdapter);


        //设置搜索结果列表
        searchResultAdapter = new MapPoiSearchListAdapter() {
            @Override
            public void onItemSelect(String name, String addr, String adCode, String city, String county, double lat, double lng, String province, String street, String addressNum) {
                onSelectPos(name, addr, adCode, city, county, lat, lng, province, street, true, addressNum);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChooseAddressV2Activity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSearchResult.setLayoutManager(linearLayoutManager);
        binding.rvSearchResult.setAdapter(searchResultAdapter);

        // The search adapter starts with an empty key, matching the empty search box.
        searchResultAdapter.setKey("");
    }

    /**
     * 初始化标题栏
     */
    private void initTopBar() {
        ViewGroup.LayoutParams linearParams = binding.statusSpace.getLayoutParams();
        // The spacer is as tall as the status bar, so content starts below the transparent status
        // bar.
        linearParams.height = BarUtils.getStatusBarHeight();
        binding.statusSpace.setLayoutParams(linearParams);

        binding.topBar.setTitle("");
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener((v) -> finish());
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }


    /**
     * A null position is ignored; otherwise the camera pans and fires the status-change listener
     * when it settles.
     */
    private void animate2Pos(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        binding.mapView.getMap().animateMapStatus(mapStatusUpdate);
    }


    /**
     * The text is read from the field again, not taken from the watcher. A search needs the last
     * location's city, because the request is limited to that city.
     */
    public void doSearchByKeyWords() {
        String keyStr = null;
        Editable searchContentEditable = binding.etSearchContent.getText();
        if (searchContentEditable != null) {
            keyStr = searchContentEditable.toString();
        }
        if (TextUtils.isEmpty(keyStr)) {
            ToastUtils.showShort("请输入有效关键字");
            searchResultAdapter.clearData();
            return;
        }
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if (bdLocation == null || bdLocation.getCity() == null) {
            ToastUtils.showShort("定位数据有误，请稍后重试");
            return;
        }
        long search_now_millisecond = TimeUtil.getNow_millisecond();
        try {
            // Setting the listener replaces the one from the previous keystroke on the shared
            // SuggestionSearch. The lambda captures the local bdLocation, which shadows the field.
            getSuggestionSearch().setOnGetSuggestionResultListener(suggestionResult -> {
                if (suggestionResult == null || suggestionResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtils.showShort("搜索出错，请稍后重试");
                } else {
                    List<SuggestionResult.SuggestionInfo> suggestionInfos = suggestionResult.getAllSuggestions();
                    if (suggestionInfos.size() < 1) {
                        ToastUtils.showShort("未搜索到相关结果，请稍后重试");
                        return;
                    }
                    KLog.e("et search poi  time" + (TimeUtil.currentTimeMillis() - search_now_millisecond));
                    KLog.e(FastJsonUtils.objectToJson(suggestionResult));
                    //去掉没有坐标的结果
                    for (Iterator<SuggestionResult.SuggestionInfo> iterator = suggestionInfos.iterator(); iterator.hasNext(); ) {
                        SuggestionResult.SuggestionInfo i = iterator.next();
                        if (i == null || i.pt == null) {
                            iterator.remove();
                        }
                    }
                    //调整数据后，再设置到Adapter中
                    searchResultAdapter.setDatas(suggestionInfos, bdLocation);
                    binding.rvSearchResult.setVisibility(View.VISIBLE);
                    binding.rvSearchResult.scrollToPosition(0);

                    locationResultAdapter.setDatas(new ArrayList<>(), bdLocation);
                    locationResultAdapter.clearData();
                    binding.rvLocationResult.setVisibility(View.GONE);
                    //清除标记点
                    clearSelectPos();
                }
            });
            getSuggestionSearch().requestSuggestion(new SuggestionSearchOption().city(bdLocation.getCity()).keyword(keyStr));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gives one SuggestionSearch for this activity, created on first call.
     */
    private SuggestionSearch getSuggestionSearch() {
        if (mSuggestionSearch == null) {
            mSuggestionSearch = SuggestionSearch.newInstance();
        }
        return mSuggestionSearch;
    }

    private void onSelectPos(String name, String addr, String adCode, String city, String
            county, double lat, double lng, String province, String street, boolean showNaviView, String addressNum
    ) {
        // lat and lng are stored as strings through String.valueOf, for example 31.25 becomes
        // "31.25".
        selectAddr = new RsAddrSelectBean(addr, adCode, city, county, String.valueOf(lat), String.valueOf(lng), province, street, name, addressNum);
        KLog.e(FastJsonUtils.objectToJson(selectAddr));
        //显示具体地址输入的状态
        isClickRvMapStatus = true;
        animate2Pos(new LatLng(lat, lng));
        // setValue runs on the main thread and notifies the active observer in initDetailSpecific
        // at once, which is why selectAddr is assigned first.
        viewModel.isShowDetailSpecificStatus.setValue(true);
    }

    @Override
    public void onResume() {
        // The MapView needs the activity's lifecycle calls passed to it.
        binding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    /**
     * Starts a new location request; the map recenters later through the listener. The toast shows
     * only when there is no cached fix yet.
     */
    public void onLocationBtnClick(View view) {
        BDLocation bdLocation = refreshLocation();
        if (bdLocation == null) {
            ToastUtils.showShort("定位信息获取失败，请稍后重试");
        }
    }

    /**
     * 缓存信息使用
     */
    private BDLocation bdLocation;

    /**
     * 检索附近的兴趣点
     */
    private void doSearchPositionAroundPOI(LatLng latLng, BDLocation bdLocation) {
        // The loading page covers the nearby list while RsPoiSearchUtil works. Each of the three
        // callbacks switches back to the success state, so no callback leaves the loading page
        // showing.
        long begin_millisecond = TimeUtil.getNow_millisecond();
        mBaseLoadService.showCallback(LoadingCallback.class);
        //检索兴趣点
        RsPoiSearchUtil.getInstance().doSearch(latLng, new RsPoiSearchUtil.SearchListener() {
            @Override
            public void onOtherSearching() {
                mBaseLoadService.showSuccess();
                ToastUtils.showShort("有其他检索进行中，请稍后重试！");
            }

            @Override
            public void onResult(List<PoiInfo> result) {
                mBaseLoadService.showSuccess();
                // An empty result leaves the previous nearby list unchanged.
                if (result.size() < 1) {
                    //未检索到兴趣点
                    ToastUtils.showShort("未检索到兴趣点，请选择其他点重试");
                } else {
                    KLog.e("poi lbs time =" + (TimeUtil.getNow_millisecond() - begin_millisecond));
                    // The new results replace the nearby list, which is shown scrolled to the top
                    // while the search list is hidden.
                    locationResultAdapter.setDatas(result, bdLocation);
                    //兴趣点检索成功
                    //清除标记点
                    clearSelectPos();
                    binding.rvSearchResult.setVisibility(View.GONE);
                    clearSelectPos();
                    binding.rvLocationResult.setVisibility(View.VISIBLE);
                    KLog.e("FastJsonUtils" + FastJsonUtils.objectToJson(result));
                    binding.rvLocationResult.scrollToPosition(0);
                }
            }

            @Override
            public void onError(SearchResult.ERRORNO error) {
                mBaseLoadService.showSuccess();
                ToastUtils.showShort("搜索出错，请稍后重试！");
            }
        });
    }

    /**
     * 清除标注位置和已选地址
     */
    private void clearSelectPos() {
        // Drops the info-window reference and calls map clear, which removes all overlays. Setting
        // selectAddr to null makes submit ask for a new pick.
        if (mInfoWindow != null) {
            mInfoWindow = null;
        }
        this.binding.mapView.getMap().clear();
        this.selectAddr = null;
    }

    /**
     * The request runs asynchronously, so the value returned is the last cached fix and may be
     * stale or null.
     */
    private BDLocation refreshLocation() {
        RsLocationUtil.getInstance().requestLocation();
        return RsLocationUtil.getInstance().getLastBDLocation();
    }

    @Override
    protected void onDestroy() {
        // Each teardown step has its own try block, so a failure in map cleanup cannot skip
        // unregistering the location listener below.
        try {
            if (locationInfoWindow != null) {
                binding.mapView.getMap().hideInfoWindow(locationInfoWindow);
                locationInfoWindow = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            binding.mapView.getMap().setMyLocationEnabled(false);
            binding.mapView.onDestroy();
            getSuggestionSearch().destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //取消位置回调
        RsLocationUtil.getInstance().unRegisterLocationChangeListener(chooseAddressLocationListener);
        super.onDestroy();
    }

    /**
     * Hidden and released in onDestroy if it was set.
     */
    InfoWindow locationInfoWindow = null;

    /**
     * Reset to null by clearSelectPos.
     */
    private InfoWindow mInfoWindow = null;
    /**
     * Set when the first location request is made in initView and used to log how long fixes take.
     */
    private long start_lbs_time_millisecond;
    /**
     * The last map center seen; onMapStatusChangeFinish compares against it to decide whether to
     * search.
     */
    private LatLng mCurrentLatlng;

    public class ChooseAddressLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            KLog.e("lbs end time: " + (TimeUtil.getNow_millisecond() - start_lbs_time_millisecond));
            KLog.e("ChooseAddressLocationListener bdLocation getAddrStr=" + bdLocation.getAddrStr() + bdLocation.getLatitude() + bdLocation.getLongitude());
            // Outside detail-input mode every fix moves the camera, which can then start a nearby
            // search through the status-change listener.
            if (Boolean.TRUE.equals(viewModel.isShowDetailSpecificStatus.getValue())) {
                return;
            }
            // The new camera position reaches onMapStatusChangeFinish, which searches nearby
            // points if the center changed and the flag is not set.
            animate2Pos(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
        }
    }


}
