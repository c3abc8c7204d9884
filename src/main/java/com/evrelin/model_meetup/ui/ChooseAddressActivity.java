/*
 * Runs a map screen for picking an address: the user moves the map, taps the map, or types a
 * keyword, and picks one entry from a list; submit returns that pick to the calling screen.
 * Location fixes from RsLocationUtil centre the map, and each new map centre starts a nearby
 * search through RsPoiSearchUtil whose results fill rvLocationResult. Keyword text drives a Baidu
 * SuggestionSearch whose results fill rvSearchResult, and only one of the two lists is visible
 * after a search. State is shared through selectAddr, mCurrentLatlng and the isClickRvMapStatus
 * flag, which stops a camera move caused by a list pick from starting a fresh nearby search that
 * would wipe the pick.
 */
package com.evrelin.model_meetup.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.RsPoiSearchUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.MapPoiSearchListAdapter;
import com.evrelin.model_meetup.adapter.MapPositionPickListAdapter;
import com.evrelin.model_meetup.databinding.ActivityChooseAddressBinding;
import com.evrelin.model_meetup.viewmodel.ChooseAddressViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.io.Serializable;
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
 * Data-bound activity whose layout is ActivityChooseAddressBinding and whose view model is
 * ChooseAddressViewModel; all work below happens on callbacks from the map, location and search
 * SDKs.
 */
public class ChooseAddressActivity extends BaseActivity<ActivityChooseAddressBinding, ChooseAddressViewModel> {

    /**
     * Location used as the reference point handed to both list adapters; filled from
     * RsLocationUtil in initView, null until a fix exists.
     */
    private BDLocation bdLocation;
    /**
     * Last map centre already handled; onMapStatusChangeFinish compares new centres against it to
     * decide whether a nearby search is needed.
     */
    private LatLng mCurrentLatlng;

    private MapPoiSearchListAdapter searchResultAdapter;

    private MapPositionPickListAdapter locationResultAdapter;

    private RsAddrSelectBean selectAddr = null;//最后选择的地址
    private ChooseAddressLocationListener chooseAddressLocationListener;

    /**
     * True while the next finished camera move should only update mCurrentLatlng and skip the
     * nearby search; set by a list pick or an open keyboard, cleared by the next finished move or
     * a closed keyboard.
     */
    private boolean isClickRvMapStatus = false;
    private InfoWindow mInfoWindow = null;
    InfoWindow locationInfoWindow = null;

    private ViewGroup.LayoutParams layoutParams;

    /**
     * Start time of the location request, read by ChooseAddressLocationListener to log how long
     * the fix took.
     */
    private long start_lbs_time_millisecond;
    private long initData_now_millisecond;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_address;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }


    /**
     * Wraps view v in a LoadSir service so loading, empty, failure, timeout and no-network pages
     * can be shown over it.
     */
    @Override
    protected void initCallbackView(View v) {
        LoadSir loadSir = new LoadSir.Builder()
                .addCallback(new LoadFailCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback(R.layout.loading_process_layout))
                .addCallback(new OverTimeCallback())
                .addCallback(new NoNetWorkCallback())
                .build();
        // Tapping a retry page calls onRefreshData from the base class.
        mBaseLoadService = loadSir.register(v, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onRefreshData();
            }
        });
    }

    @Override
    protected boolean isUserTouchOtherHideKeyboardEnabled() {
        return false;
    }

    @Override
    public void initData() {
        // The base setup runs first, then the state views, top bar, map and lists, and listeners
        // last, so each listener finds the adapters and map it touches already built.
        super.initData();
        initData_now_millisecond=TimeUtil.getNow_millisecond();
        KLog.e("initData current time"+initData_now_millisecond);
        binding.setAct(this);
        StatusBar.fitSystemBar(this);
        // Loading states cover only the nearby list, so the map and search field stay usable while
        // a nearby search runs.
        initCallbackView(((ActivityChooseAddressBinding) this.binding).rvLocationResult);
        initTopBar();
        initView();
        initEvent();

    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .navigationBarWithKitkatEnable(false)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    if (isPopup) {
                        // When the keyboard opens the nearby list is emptied, and the flag stops
                        // any camera move that follows from starting a new nearby search while the
                        // user types; closing it drops the flag, so the next drag searches again.
                        isClickRvMapStatus = true;
                        locationResultAdapter.setDatas(new ArrayList<>(), bdLocation);
                    } else {
                        isClickRvMapStatus = false;
                    }
                })
                .keyboardEnable(true)
                .init();

    }

    /**
     * Wires the submit button, the map camera and tap listeners, and the keyword field.
     */
    private void initEvent() {
        ((ActivityChooseAddressBinding) this.binding).ivSubmit.setOnClickListener(v -> {
            // Submitting is only possible after a pick; selectAddr is returned to the caller as a
            // Parcelable extra under the key "entity".
            if (selectAddr == null) {
                ToastUtils.showShort("请选择位置");
                return;
            }
            setResult(Activity.RESULT_OK, new Intent().putExtra("entity", selectAddr));
            finish();
        });

        ((ActivityChooseAddressBinding) this.binding).mapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            // Runs once a camera move settles. A move with the flag set only records the new
            // centre; any other move to a centre that isLatlngEqual reports as different drops the
            // current pick and searches around the new centre.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                KLog.e("onMapStatusChangeFinish start");
                if (mapStatus == null || mapStatus.target == null) {
                    KLog.e("onMapStatusChangeFinish mapStatus == null");
                    return;
                }
                LatLng newCenter = mapStatus.target;
                // Flag set by onSelectPos or by an open keyboard: the pick stays selected and the
                // lists keep their contents.
                if (isClickRvMapStatus) {
                    if (!RsPoiSearchUtil.getInstance().isLatlngEqual(mCurrentLatlng, newCenter)) {
                        mCurrentLatlng = newCenter;
                    }
                    isClickRvMapStatus = false;
                    KLog.e("onMapStatusChangeFinish isClickRvMapStatus == true");
                } else {
                    if (!RsPoiSearchUtil.getInstance().isLatlngEqual(mCurrentLatlng, newCenter)) {
                        mCurrentLatlng = newCenter;
                        KLog.e("onMapStatusChangeFinish end");
                        clearSelectPos();
                        doSearchPositionAroundPOI(mapStatus.target, bdLocation);
                    }
                }
            }
        });

        ((ActivityChooseAddressBinding) this.binding).mapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            // A tap on an empty spot drops the pick and animates there; the nearby search follows
            // from onMapStatusChangeFinish once the animation ends.
            @Override
            public void onMapClick(LatLng latLng) {
                KLog.e("onMapClick");
                if (latLng == null) {
                    return;
                }
                clearSelectPos();
                ((ActivityChooseAddressBinding) ChooseAddressActivity.this.binding).mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            }

            // A tap on a map POI is handled like a plain tap, using the POI's position as the
            // target.
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                KLog.e("onMapPoiClick");
                if (mapPoi == null) {
                    return;
                }
                clearSelectPos();
                ((ActivityChooseAddressBinding) ChooseAddressActivity.this.binding).mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(mapPoi.getPosition()));
            }
        });

        ((ActivityChooseAddressBinding) this.binding).etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Searches on every keystroke; when the last character is deleted, doSearchByKeyWords
            // shows a toast and empties the keyword list.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchResultAdapter.setKey(s.toString());
                doSearchByKeyWords();
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((ActivityChooseAddressBinding) ChooseAddressActivity.this.binding).searchContentHint.setVisibility(s.length() < 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Registers for location updates, sets up the map, runs the first nearby search if a fix is
     * already known, and builds the two result lists.
     */
    private void initView() {
        chooseAddressLocationListener=new ChooseAddressLocationListener();
        // Registering before the request below lets a fix delivered for that request reach this
        // listener.
        RsLocationUtil.getInstance().registerLocationChangeListener(chooseAddressLocationListener);

        start_lbs_time_millisecond =TimeUtil.getNow_millisecond();
        KLog.e("start lbs time : "+ start_lbs_time_millisecond);
        ((ActivityChooseAddressBinding) this.binding).mapView.getMap().setMyLocationEnabled(true);
        // The value is whatever getLastBDLocation returns right after the request, so it may be
        // null here.
        bdLocation = refreshLocation();
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(18.0f);
        ((ActivityChooseAddressBinding) this.binding).mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));


        ((ActivityChooseAddressBinding) this.binding).mapView.showScaleControl(false);
        ((ActivityChooseAddressBinding) this.binding).mapView.showZoomControls(false);

        // With a fix, the map is centred on it and mCurrentLatlng is set first, so the camera move
        // this starts is compared against the same point.
        if (bdLocation != null) {
            mCurrentLatlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            ((ActivityChooseAddressBinding) this.binding).mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(mCurrentLatlng));
            // A latitude equal to Double.MIN_VALUE is taken as no usable fix, so the map is
            // centred but no nearby search starts.
            if(bdLocation.getLatitude() != Double.MIN_VALUE) {
                doSearchPositionAroundPOI(mCurrentLatlng, bdLocation);
            }
        } else {
            // Without a fix, location is requested once more and the result kept; later fixes
            // reach ChooseAddressLocationListener.
            bdLocation = refreshLocation();
        }



        // Nearby list: a pick passes the inverse of the adapter's isLocationInfo flag on as
        // showNaviView.
        locationResultAdapter = new MapPositionPickListAdapter() {
            @Override
            public void onItemSelect(String name, String addr, String adCode, String city, String county, double lat, double lng, String province, String street, boolean isLocationInfo, String addressNum) {
                onSelectPos(name, addr, adCode, city, county, lat, lng, province, street, !isLocationInfo, addressNum);
            }
        };
        LinearLayoutManager lp = new LinearLayoutManager(this);
        lp.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityChooseAddressBinding) this.binding).rvLocationResult.setLayoutManager(lp);
        ((ActivityChooseAddressBinding) this.binding).rvLocationResult.setAdapter(locationResultAdapter);


        // Keyword list: a pick always passes true as showNaviView.
        searchResultAdapter = new MapPoiSearchListAdapter() {
            @Override
            public void onItemSelect(String name, String addr, String adCode, String city, String county, double lat, double lng, String province, String streer, String addressNum) {
                onSelectPos(name, addr, adCode, city, county, lat, lng, province, streer, true, addressNum);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityChooseAddressBinding) this.binding).rvSearchResult.setLayoutManager(linearLayoutManager);
        ((ActivityChooseAddressBinding) this.binding).rvSearchResult.setAdapter(searchResultAdapter);

        // Starts the keyword list with an empty key before any text is typed.
        searchResultAdapter.setKey("");
    }

    /**
     * 初始化头部
     */
    private void initTopBar() {
        ViewGroup.LayoutParams linearParams = ((ActivityChooseAddressBinding) this.binding).statusSpace.getLayoutParams();
        linearParams.height = BarUtils.getStatusBarHeight();
        ((ActivityChooseAddressBinding) this.binding).statusSpace.setLayoutParams(linearParams);
        ((ActivityChooseAddressBinding) this.binding).topBar.setTitle("");
        ((ActivityChooseAddressBinding) this.binding).topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        ((ActivityChooseAddressBinding) this.binding).topBar.setLeftClickListener(v -> finish());
        ((ActivityChooseAddressBinding) this.binding).topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    /**
     * Centres the map on latLng with an animation and keeps the current zoom; a null position is
     * ignored.
     */
    private void animate2Pos(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        ((ActivityChooseAddressBinding) this.binding).mapView.getMap().animateMapStatus(mapStatusUpdate);
    }

    /**
     * Runs a suggestion search for the text in the search field within the city of the last known
     * fix and shows the results in place of the nearby list.
     */
    public void doSearchByKeyWords() {
        String keyStr = null;
        Editable searchContentEditable = ((ActivityChooseAddressBinding) this.binding).etSearchContent.getText();
        if (searchContentEditable != null) {
            keyStr = searchContentEditable.toString();
        }
        // Empty or null text never reaches the SDK: the keyword list is cleared and nothing else
        // changes.
        if (TextUtils.isEmpty(keyStr)) {
            ToastUtils.showShort("请输入有效关键字");
            searchResultAdapter.clearData();
            return;
        }

        // Reads RsLocationUtil's latest fix rather than the field; without a city there is no
        // search scope, so the search is skipped.
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if (bdLocation == null || bdLocation.getCity() == null) {
            ToastUtils.showShort("定位数据有误，请稍后重试");
            return;
        }

        long search_now_millisecond=TimeUtil.getNow_millisecond();
        final String requestKey = keyStr;
        try {
            // The same SuggestionSearch instance is reused, so each call replaces the previous
            // result listener with one that captures this call's key.
            getSuggestionSearch().setOnGetSuggestionResultListener(suggestionResult -> {
                // TextUtils.equals compares characters, so a response is ignored when its key
                // differs from the field: with key "ca" captured and the field now holding "caf",
                // the response is dropped.
                if (!TextUtils.equals(requestKey, ((ActivityChooseAddressBinding) ChooseAddressActivity.this.binding).etSearchContent.getText())) {
                    return;
                }
                // Any SDK error or a null result only shows a toast; both lists stay as they were.
                if (suggestionResult != null && suggestionResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    List<SuggestionResult.SuggestionInfo> suggestionInfos = suggestionResult.getAllSuggestions();
                    // The size check runs before entries without a position are removed, so a
                    // result whose entries all lack pt is shown as an empty list.
                    if (suggestionInfos.size() < 1) {
                        ToastUtils.showShort("未搜索到相关结果，请稍后重试");
                        return;
                    }
                    KLog.e("et search poi  time"+(TimeUtil.currentTimeMillis()-search_now_millisecond));
                    KLog.e(FastJsonUtils.objectToJson(suggestionResult));
                    // drop suggestions without a position
                    Iterator<SuggestionResult.SuggestionInfo> iterator = suggestionInfos.iterator();
                    for (SuggestionResult.SuggestionInfo i; iterator.hasNext(); ) {
                        i = iterator.next();
                        if (i == null || i.pt == null) {
                            iterator.remove();
                        }
                    }
                    // Keyword results replace the nearby list: this list is shown and scrolled to
                    // the top, the nearby list is emptied and hidden, and the pick is dropped.
                    searchResultAdapter.setDatas(suggestionInfos, bdLocation);
                    ((ActivityChooseAddressBinding) ChooseAddressActivity.this.binding).rvSearchResult.setVisibility(View.VISIBLE);
                    ((ActivityChooseAddressBinding) ChooseAddressActivity.this.binding).rvSearchResult.scrollToPosition(0);
                    locationResultAdapter.setDatas(new ArrayList<>(), bdLocation);
                    locationResultAdapter.clearData();
                    ((ActivityChooseAddressBinding) ChooseAddressActivity.this.binding).rvLocationResult.setVisibility(View.GONE);
                    clearSelectPos();

                } else {
                    ToastUtils.showShort("搜索出错，请稍后重试");
                    return;
                }
            });
            // Scopes the request to the city of the fix checked above.
            getSuggestionSearch().requestSuggestion(new SuggestionSearchOption().city(bdLocation.getCity()).keyword(keyStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SuggestionSearch mSuggestionSearch;

    /**
     * Creates the SuggestionSearch on first use and returns the same instance afterwards;
     * onDestroy releases it.
     */
    private SuggestionSearch getSuggestionSearch() {
        if (mSuggestionSearch == null) {
            mSuggestionSearch = SuggestionSearch.newInstance();
        }
        return mSuggestionSearch;
    }

    /**
     * Records a pick from either list and moves the map to it. The flag is set before the
     * animation so onMapStatusChangeFinish keeps selectAddr instead of clearing it.
     */
    private void onSelectPos(String name, String addr, String adCode, String city, String county, double lat, double lng, String province, String street, boolean showNaviView, String addressNum) {
        // Coordinates are stored as decimal strings, e.g. lat 31.23 becomes "31.23"; name is
        // passed after street and before addressNum, matching the constructor's order.
        selectAddr = new RsAddrSelectBean(addr, adCode, city, county, String.valueOf(lat), String.valueOf(lng), province, street, name,addressNum);
        isClickRvMapStatus = true;
        animate2Pos(new LatLng(lat, lng));
    }

    /**
     * The Baidu MapView needs the activity's resume and pause forwarded to it; the map calls come
     * before the base class calls.
     */
    @Override
    public void onResume() {
        ((ActivityChooseAddressBinding) this.binding).mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        ((ActivityChooseAddressBinding) this.binding).mapView.onPause();
        super.onPause();
    }

    /**
     * Requests a new fix; the map moves when ChooseAddressLocationListener receives it, and a null
     * last fix only shows a toast.
     */
    public void onLocationBtnClick(View v) {
        BDLocation bdLocation = refreshLocation();
        if (bdLocation == null) {
            ToastUtils.showShort("定位信息获取失败，请稍后重试");
        }
    }

    /**
     * Shows the loading page over the nearby list and searches for POIs around latLng; every
     * callback path returns the page to its normal state.
     */
    private void doSearchPositionAroundPOI(LatLng latLng, BDLocation bdLocation){
        long begin_millisecond=TimeUtil.getNow_millisecond();
        // Started before the search, so each of the three callbacks below must call showSuccess or
        // the loading page would stay up.
        mBaseLoadService.showCallback(LoadingCallback.class);
        RsPoiSearchUtil.getInstance().doSearch(latLng, new RsPoiSearchUtil.SearchListener() {
            @Override
            public void onOtherSearching() {
                mBaseLoadService.showSuccess();
                ToastUtils.showShort("有其他检索进行中，请稍后重试！");
            }

            @Override
            public void onResult(List<PoiInfo> result) {
                mBaseLoadService.showSuccess();
                // An empty result keeps the previous nearby list and pick, and shows a toast.
                if (result.size() < 1) {
                    ToastUtils.showShort("未检索到兴趣点，请选择其他点重试");
                    return;
                }
                KLog.e("poi lbs time =" + (TimeUtil.getNow_millisecond()-begin_millisecond));
                // New nearby results replace the list, hide the keyword list, drop the pick, and
                // scroll to the top.
                locationResultAdapter.setDatas(result, bdLocation);
                clearSelectPos();
                ((ActivityChooseAddressBinding) ChooseAddressActivity.this.binding).rvSearchResult.setVisibility(View.GONE);
                clearSelectPos();
                ((ActivityChooseAddressBinding) ChooseAddressActivity.this.binding).rvLocationResult.setVisibility(View.VISIBLE);
                KLog.e("FastJsonUtils" + FastJsonUtils.objectToJson(result));
                ((ActivityChooseAddressBinding) ChooseAddressActivity.this.binding).rvLocationResult.scrollToPosition(0);
            }

            // Search errors only show a toast; the list keeps its old contents.
            @Override
            public void onError(SearchResult.ERRORNO error) {
                mBaseLoadService.showSuccess();
                ToastUtils.showShort("搜索出错，请稍后重试！");
            }
        });
    }

    /**
     * Removes everything drawn on the map and forgets the pick, so submit is refused until a new
     * entry is chosen.
     */
    private void clearSelectPos() {
        if (mInfoWindow != null) {
            mInfoWindow = null;
        }
        ((ActivityChooseAddressBinding) this.binding).mapView.getMap().clear();
        // With selectAddr null, the submit button shows a toast and does not finish.
        selectAddr = null;
    }

    /**
     * Asks RsLocationUtil for a fix and returns its last known location, read right after the
     * request.
     */
    private BDLocation refreshLocation() {
        RsLocationUtil.getInstance().requestLocation();
        return RsLocationUtil.getInstance().getLastBDLocation();
    }

    /**
     * Releases map and search resources and unregisters the location listener before the base
     * class tears down.
     */
    @Override
    protected void onDestroy() {
        try {
            if (locationInfoWindow != null) {
                ((ActivityChooseAddressBinding) this.binding).mapView.getMap().hideInfoWindow(locationInfoWindow);
                locationInfoWindow = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Each release step sits in its own try block, so a failure while hiding the info window
        // cannot stop the map and the suggestion search from being destroyed.
        try {
            ((ActivityChooseAddressBinding) this.binding).mapView.getMap().setMyLocationEnabled(false);
            ((ActivityChooseAddressBinding) this.binding).mapView.onDestroy();
            getSuggestionSearch().destroy();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Kept outside the try blocks, so the listener is unregistered even when the map teardown
        // throws.
        RsLocationUtil.getInstance().unRegisterLocationChangeListener(chooseAddressLocationListener);
        super.onDestroy();
    }

    /**
     * Receives fixes from RsLocationUtil for as long as this activity is registered, from initView
     * until onDestroy.
     */
    public class ChooseAddressLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            KLog.e("lbs end time: "+(TimeUtil.getNow_millisecond()-start_lbs_time_millisecond));
            KLog.e("ChooseAddressLocationListener bdLocation getAddrStr=" + bdLocation.getAddrStr() + bdLocation.getLatitude() + bdLocation.getLongitude());
            // Centres the map on the new fix; the resulting camera move also ends in
            // onMapStatusChangeFinish.
            animate2Pos(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
            // Searches around RsLocationUtil's last stored position rather than the fix's own
            // coordinates, passing the fix as the reference point for distances.
            doSearchPositionAroundPOI(RsLocationUtil.getInstance().getLastLatLng(), bdLocation);
        }
    }
}
