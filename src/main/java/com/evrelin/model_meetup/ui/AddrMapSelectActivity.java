/*
 * Lets the user pick a meetup location on a Baidu map and returns it to the caller as an
 * RsAddrSelectBean. There are two ways to find candidates. Typed keywords run a city-scoped
 * suggestion search. Lifting a finger after moving the map runs a POI search around the map
 * centre. Either way the candidates fill one of two list containers, and only one of them is
 * visible at a time. Choosing a row stores it in selectAddr, recentres the map and may show an
 * info window with a navigation button. That button opens a popup for handing the point to an
 * installed map app. The submit button can only return a result while selectAddr is set, and every
 * new search or map drag clears it.
 */
package com.evrelin.model_meetup.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.adapters.PopSelectListAdapter;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.RsPoiSearchUtil;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.MapPoiSearchListAdapter;
import com.evrelin.model_meetup.adapter.MapPositionPickListAdapter;
import com.evrelin.model_meetup.databinding.ActivityAddrMapSelectBinding;
import com.evrelin.model_meetup.viewmodel.AddrMapSelectViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

public class AddrMapSelectActivity extends BaseActivity<ActivityAddrMapSelectBinding, AddrMapSelectViewModel> {

    /**
     * Destination coordinates saved by naviWithBaiduMap for the map-app popup. They are stored as
     * strings and parsed back to doubles in the popup's click handler.
     */
    private String latStr;
    private String lngStr;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_addr_map_select;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    private SuggestionSearch mSuggestionSearch = null;
    private MapPoiSearchListAdapter searchResultAdapter = null;
    private MapPositionPickListAdapter locationResultAdapter = null;

    /**
     * The candidate the user last chose. It is null until a row is picked and is reset by
     * clearSelectPos, so the submit button refuses to finish while it is null.
     */
    private RsAddrSelectBean selectAddr = null;

    InfoWindow locationInfoWindow = null;

    /**
     * Binds the layout, then hands the launching intent to the view model before the status-bar,
     * top-bar and view setup run.
     */
    @Override
    public void initData() {
        binding.setModel(viewModel);
        binding.setAct(this);
        viewModel.init(getIntent());
        StatusBar.fitSystemBar(this);
        initTopBar();
        initView();
    }


    /**
     * Latest location fix known to this screen. initView seeds it from the cached fix, and
     * ChooseAddressLocationListener overwrites it with each new fix. The result adapters receive
     * it alongside every list they are given.
     */
    private BDLocation bdLocation;
    private ChooseAddressLocationListener chooseAddressLocationListener;

    /**
     * Sizes the spacer view to the status bar height so the custom top bar sits below the system
     * status bar.
     */
    private void initTopBar() {
        ViewGroup.LayoutParams linearParams = binding.statusSpace.getLayoutParams();
        linearParams.height = BarUtils.getStatusBarHeight();
        binding.statusSpace.setLayoutParams(linearParams);
    }


    /**
     * The MapView lifecycle calls are forwarded from the activity's own lifecycle methods, as the
     * map SDK expects.
     */
    @Override
    public void onResume() {
        binding.mapView.onResume();
        super.onResume();
    }


    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }


    /**
     * Each cleanup step sits in its own try block, so a failure hiding the info window still lets
     * the map, the suggestion search and the location listener be released.
     */
    @Override
    protected void onDestroy() {
        try {
            if (locationInfoWindow != null) {
                binding.mapView.getMap().hideInfoWindow(locationInfoWindow);
                locationInfoWindow = null;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        try {
            binding.mapView.getMap().setMyLocationEnabled(false);
            binding.mapView.onDestroy();
            getSuggestionSearch().destroy();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // Detaches the listener registered in initView so location fixes are no longer delivered
        // to this finished activity.
        RsLocationUtil.getInstance().unRegisterLocationChangeListener(chooseAddressLocationListener);
        super.onDestroy();
    }

    /**
     * Creates the suggestion search on first use. onDestroy calls this getter too, so when no
     * search was ever run it creates an instance only to destroy it.
     */
    private SuggestionSearch getSuggestionSearch() {
        if (mSuggestionSearch == null) {
            mSuggestionSearch = SuggestionSearch.newInstance();
        }
        return mSuggestionSearch;
    }

    /**
     * Recentres the map on the cached fix. It does not request a new one, so it fails with a toast
     * until RsLocationUtil has delivered at least one location.
     */
    public void onLocationBtnClick() {
        BDLocation bdLocation = refreshLocation();
        if (bdLocation == null) {
            ToastUtils.showShort("定位信息获取失败，请稍后重试");
        } else {
            animate2Pos(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
        }

    }

    /**
     * Only reads RsLocationUtil's cached last fix, which may be null. The log line runs only when
     * a fix exists.
     */
    private BDLocation refreshLocation() {
        BDLocation lastBDLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if (lastBDLocation != null) {
            KLog.e("refreshLocation bdLocation getAddrStr=" + lastBDLocation.getAddrStr() + lastBDLocation.getLatitude() + lastBDLocation.getLongitude());
        }
        return lastBDLocation;
    }


    /**
     * Builds an update that changes only the map centre, so the zoom and rotation the user set are
     * kept during the animation.
     */
    private void animate2Pos(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        binding.mapView.getMap().animateMapStatus(mapStatusUpdate);
    }

    /**
     * Runs on every text change through the TextWatcher in initView, as well as from the search
     * button. The keyword must be non-empty, and the cached fix must carry a city, because the
     * request is restricted to that city.
     */
    public void doSearchByKeyWords() {
        Editable searchContentEditable = binding.etSearchContent.getText();
        String keyStr = null;
        if (searchContentEditable != null) {
            keyStr = searchContentEditable.toString();
        }
        if (TextUtils.isEmpty(keyStr)) {
            ToastUtils.showShort("请输入有效关键字");
            return;
        }
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if (bdLocation == null || bdLocation.getCity() == null) {
            ToastUtils.showShort("定位数据有误，请稍后重试");
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        try {
            // The listener is replaced on every call, so only the callback installed for the
            // newest keyword handles incoming results.
            getSuggestionSearch().setOnGetSuggestionResultListener(suggestionResult -> {
                if (suggestionResult == null ||
                        suggestionResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtils.showShort("搜索出错，请稍后重试");
                    return;
                }
                List<SuggestionResult.SuggestionInfo> suggestionInfos = suggestionResult.getAllSuggestions();
                if (suggestionInfos.size() < 1) {
                    ToastUtils.showShort("未搜索到相关结果，请稍后重试");
                    return;
                }

                // Removes entries that are null or have no point, in place, because a row without
                // coordinates cannot be selected or shown on the map. The size used below is the
                // size after this filtering.
                for (Iterator<SuggestionResult.SuggestionInfo> iterator = suggestionInfos.iterator(); iterator.hasNext(); ) {
                    SuggestionResult.SuggestionInfo suggestionInfo = iterator.next();
                    if (suggestionInfo == null || suggestionInfo.pt == null) {
                        iterator.remove();
                    }
                }
                // Showing keyword results empties, collapses and hides the nearby-POI list, so the
                // two containers are never visible together.
                searchResultAdapter.setDatas(suggestionInfos, bdLocation);
                resizeSearchResultContainerHeight(binding.containerSearchAddrs, suggestionInfos.size());
                binding.containerSearchAddrs.setVisibility(View.VISIBLE);
                locationResultAdapter.setDatas(new ArrayList<>(), bdLocation);
                resizeSearchResultContainerHeight(binding.containerLocationAddrs, 0);
                binding.containerLocationAddrs.setVisibility(View.INVISIBLE);

                // Any earlier selection is dropped, so the user has to pick again from the new
                // list before submitting.
                clearSelectPos();
            });
            // The request is asynchronous. The lambda above runs later, when the SDK delivers the
            // result.
            getSuggestionSearch().requestSuggestion(new SuggestionSearchOption().city(bdLocation.getCity()).keyword(keyStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Lists of three rows or fewer wrap their content, and longer lists get a fixed 260dp
     * container that scrolls. For example, 5 results produce dip2px(this, 260) pixels, while 2
     * results produce WRAP_CONTENT. A size of 0 also wraps, so an emptied container collapses.
     */
    private void resizeSearchResultContainerHeight(LinearLayout llContainer, final int listSize) {
        ViewGroup.LayoutParams searchContainerLp = llContainer.getLayoutParams();
        searchContainerLp.height = listSize <= 3 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dip2px(this, 260);
        llContainer.setLayoutParams(searchContainerLp);
    }


    /**
     * 只取前三条
     */
    private List<SuggestionResult.SuggestionInfo> filterSearchResult(List<SuggestionResult.SuggestionInfo> resourceList) {
        List<SuggestionResult.SuggestionInfo> result = new ArrayList<>();
        if (resourceList == null || resourceList.size() < 1) {
            return result;
        }
        for (SuggestionResult.SuggestionInfo itemInfo : resourceList
        ) {
            if (itemInfo == null || itemInfo.getPt() == null) {
                continue;
            }
            result.add(itemInfo);
            if (result.size() >= 3) {
                break;
            }
        }
        return result;
    }

    private void initView() {
        // Returns the chosen address under the "entity" extra with RESULT_OK. Without a selection
        // it only shows a toast and stays open.
        binding.ivSubmit.setOnClickListener(v -> {
            if (selectAddr == null) {
                ToastUtils.showShort("请选择活动位置");
            } else {
                setResult(RESULT_OK, new Intent().putExtra("entity", selectAddr));
                finish();
            }
        });
        // Turns on the my-location layer and starts at zoom 18 before any fix arrives, so the
        // first recentre lands at street-level detail.
        binding.mapView.getMap().setMyLocationEnabled(true);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder = builder.zoom(18.0f);
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        initResultContainer();

        // The listener is registered before requestLocation so the fix produced by that request
        // reaches it. The cached value read right after may still be null or stale until the
        // listener replaces it.
        chooseAddressLocationListener = new ChooseAddressLocationListener();
        RsLocationUtil.getInstance().registerLocationChangeListener(chooseAddressLocationListener);
        RsLocationUtil.getInstance().requestLocation();
        bdLocation = refreshLocation();
        if (bdLocation != null) {
            KLog.e("第一次 bdLocation getAddrStr=" + bdLocation.getAddrStr() + bdLocation.getLatitude() + bdLocation.getLongitude());
        }

        // When the finger lifts, the POI search is centred on the map's current target, which is
        // the spot the drag left in the middle of the screen. Every other touch action hides
        // whichever result list is open and clears the selection, so dragging discards stale
        // candidates.
        binding.mapView.getMap().setOnMapTouchListener(event -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                MapStatus currentMapStatus = binding.mapView.getMap().getMapStatus();
                if (currentMapStatus == null || currentMapStatus.target == null) {
                    ToastUtils.showShort("当前点无位置信息，请选择其他位置");
                    return;
                }
                // The location passed here is the last fix the listener received, or the one read
                // in initView before any came.
                doSearchPositionAroundPOI(currentMapStatus.target, bdLocation);
            } else {
                // Uses GONE here but INVISIBLE below for the location list. The keyword search
                // likewise hides the location list with INVISIBLE, so that container always keeps
                // its place in the layout.
                if (binding.containerSearchAddrs.getVisibility() == View.VISIBLE) {
                    binding.containerSearchAddrs.setVisibility(View.GONE);
                    clearSelectPos();
                }
                if (binding.containerLocationAddrs.getVisibility() == View.VISIBLE) {
                    clearSelectPos();
                    locationResultAdapter.setDatas(new ArrayList<>(), bdLocation);
                    resizeSearchResultContainerHeight(binding.containerLocationAddrs, 0);
                    binding.containerLocationAddrs.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Every edit triggers a fresh suggestion request. afterTextChanged then swaps the hint and
        // the search button depending on whether the box is empty.
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                doSearchByKeyWords();
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.searchContentHint.setVisibility(s.length() < 1 ? View.VISIBLE : View.GONE);
                binding.btnSearch.setVisibility(s.length() < 1 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Sets up the two result lists. A keyword suggestion, when chosen, always gets the info window
     * and closes its list. A nearby candidate gets the info window only when the adapter reports
     * it is not location info.
     */
    private void initResultContainer() {
        searchResultAdapter = new MapPoiSearchListAdapter() {
            @Override
            public void onItemSelect(String name, String addr, String adCode, String city, String county,
                                     double latitude, double longitude,
                                     String province, String street, String streetNumber) {
                onSelectPos(name, addr, adCode, city, county, latitude, longitude, province, street, true, streetNumber);
                if (binding.containerSearchAddrs.getVisibility() == View.VISIBLE) {
                    binding.containerSearchAddrs.setVisibility(View.GONE);
                }
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSearchResult.setLayoutManager(linearLayoutManager);
        binding.rvSearchResult.setAdapter(searchResultAdapter);
        locationResultAdapter = new MapPositionPickListAdapter() {
            @Override
            public void onItemSelect(String name, String addr, String adCode, String city, String county,
                                     double latitude, double longitude,
                                     String province, String street, boolean isLocationInfo, String streetNumber) {
                onSelectPos(name, addr, adCode, city, county, latitude, longitude, province, street, !isLocationInfo, streetNumber);
            }
        };
        LinearLayoutManager lp = new LinearLayoutManager(this);
        lp.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvLocationResult.setLayoutManager(lp);
        binding.rvLocationResult.setAdapter(locationResultAdapter);
    }

    /**
     * RsPoiSearchUtil allows one search at a time, and a concurrent call is reported through
     * onOtherSearching rather than queued. An empty result leaves both lists as they were.
     */
    private void doSearchPositionAroundPOI(LatLng latLng, BDLocation bdLocation) {
        RsPoiSearchUtil.getInstance().doSearch(latLng, new RsPoiSearchUtil.SearchListener() {
            @Override
            public void onOtherSearching() {
                ToastUtils.showShort("有其他检索进行中，请稍后重试！");
            }

            @Override
            public void onResult(List<PoiInfo> result) {
                if (result.size() < 1) {
                    ToastUtils.showShort("未检索到兴趣点，请选择其他点重试");
                    return;
                }
                // Shows the nearby results, hides the keyword list and clears the old selection,
                // mirroring the keyword path with the roles of the two containers swapped.
                locationResultAdapter.setDatas(result, bdLocation);
                resizeSearchResultContainerHeight(binding.containerLocationAddrs, result.size());
                binding.containerSearchAddrs.setVisibility(View.GONE);
                clearSelectPos();
                binding.containerLocationAddrs.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(SearchResult.ERRORNO error) {
                ToastUtils.showShort("搜索出错，请稍后重试！");
            }
        });
    }

    /**
     * 只展示3条
     */
    private void searchLocationAddrs(BDLocation bdLocation) {
        if (bdLocation == null) {
            return;
        }
        List<Poi> poiList = filterLocationResult(bdLocation.getPoiList());
        if (poiList.size() < 1) {
            return;
        }
        locationResultAdapter.setDatas(poiList, bdLocation);
        resizeSearchResultContainerHeight(binding.containerLocationAddrs, poiList.size());
        binding.containerSearchAddrs.setVisibility(View.GONE);
        clearSelectPos();
        binding.containerLocationAddrs.setVisibility(View.VISIBLE);
    }

    /**
     * Runs for each fix RsLocationUtil delivers. It stores the fix for later searches and
     * recentres the map on it, so each new fix pulls the map back to the user's position.
     */
    public class ChooseAddressLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            KLog.e("ChooseAddressLocationListener bdLocation getAddrStr=" + bdLocation.getAddrStr() + bdLocation.getLatitude() + bdLocation.getLongitude());
            AddrMapSelectActivity.this.bdLocation = bdLocation;
            animate2Pos(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
        }
    }

    /**
     * 只取前三条
     */
    private List<Poi> filterLocationResult(List<Poi> resourceList) {
        List<Poi> result = new ArrayList<>();
        if (resourceList == null || resourceList.size() < 1) {
            return result;
        }
        for (Poi itemInfo : resourceList
        ) {
            if (itemInfo == null) {
                continue;
            }
            result.add(itemInfo);
            if (result.size() >= 3) {
                break;
            }
        }
        return result;
    }

    /**
     * The chosen row becomes the pending result, with its coordinates stored as strings in the
     * bean. The map then recentres on the point. When showNaviView is true, an info window with a
     * navigation button is anchored there; -50 is the vertical offset passed to InfoWindow.
     */
    private void onSelectPos(String name, String addr, String adCode, String city, String county,
                             double latitude, double longitude,
                             String province, String street, boolean showNaviView, String addressNum) {
        this.selectAddr = new RsAddrSelectBean(addr, adCode, city, county, String.valueOf(latitude),
                String.valueOf(longitude), province, street, name, addressNum);
        animate2Pos(new LatLng(latitude, longitude));
        if (showNaviView) {

            View infoView = getLayoutInflater().inflate(R.layout.view_pos_info_on_map_meetup, null);
            TextView tvAddr = infoView.findViewById(R.id.tv_addr);
            TextView tvName = infoView.findViewById(R.id.tv_name);
            // A null address is shown as empty text, while the name is set as given.
            tvAddr.setText(addr == null ? "" : addr);
            tvName.setText(name);
            View vNavi = infoView.findViewById(R.id.btn_navigation);
            vNavi.setOnClickListener(v -> {
                naviWithBaiduMap(new LatLng(latitude, longitude));
            });
            // The window is kept in mInfoWindow so clearSelectPos knows there is something to
            // remove from the map.
            mInfoWindow = new InfoWindow(infoView, new LatLng(latitude, longitude), -50);
            binding.mapView.getMap().showInfoWindow(mInfoWindow);
        }
    }

    /**
     * Map overlays are cleared only when an info window was shown, and the map's clear() removes
     * every overlay, not just that window. The selection itself is always dropped.
     */
    private void clearSelectPos() {
        if (mInfoWindow != null) {
            binding.mapView.getMap().clear();
            mInfoWindow = null;
        }
        selectAddr = null;
    }

    private InfoWindow mInfoWindow = null;

    /** The info window's navigation button (SelectPosClickListener): choose a map app to route to the point. */
    void onSelectPos(double latitude, double longitude, View view) {
        naviWithBaiduMap(new LatLng(latitude, longitude));
    }

    /**
     * Stores the point before showing the popup, because the popup's click handler reads latStr
     * and lngStr rather than receiving the point. These stored values are Baidu coordinates, as
     * given to the info window.
     */
    private void naviWithBaiduMap(LatLng endPoint) {
        latStr = String.valueOf(endPoint.latitude);
        lngStr = String.valueOf(endPoint.longitude);
        showChooseMapPopView();
    }


    private CustomPopWindow chooseMapPopView;

    /**
     * getPackageInfo throws when the package is not installed. The exception is caught,
     * packageInfo stays null and the method returns false.
     */
    public boolean checkMapAppsIsExist(Context context, String packagename) {
        PackageInfo packageInfo = null;
        boolean result = false;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            result = true;
        }
        return result;
    }

    /**
     * Builds a bottom popup with four labels and branches on the tapped label's text. The last
     * label matches no case, so it only dismisses. Each map branch first checks that the app is
     * installed and otherwise shows a toast. After any tap the popup is dismissed.
     */
    public void showChooseMapPopView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_pop_list_window, null);
        RecyclerView rv = contentView.findViewById(R.id.rv);
        LinearLayoutManager lp = new LinearLayoutManager(this);
        lp.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(lp);
        rv.setAdapter(new PopSelectListAdapter<String>(Arrays.asList("百度地图", "高德地图", "腾讯地图", "取消"), (t, pos) -> {
            switch (t) {
                // The Baidu app receives the stored coordinates unchanged, because they are
                // already in its own coordinate system, with a driving route requested.
                case "百度地图":
                    boolean bdResult = checkMapAppsIsExist(this, "com.baidu.BaiduMap");
                    if (bdResult) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/direction?destination=" + "latlng:" + latStr + "," + lngStr + "|name:目的地&mode=driving"));
                        startActivity(intent);
                    } else {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("请检查是否安装百度地图");
                    }
                    break;
                case "高德地图":
                    boolean gdResult = checkMapAppsIsExist(this, "com.autonavi.minimap");
                    if (gdResult) {
                        // The other two map apps are given coordinates run through
                        // convertBaiduToGPS instead of the raw stored values.
                        LatLng newEnd = convertBaiduToGPS(new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr)));
                        Intent intent = new Intent();
                        intent.setPackage("com.autonavi.minimap");
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("androidamap://route?sourceApplication=" + "示例应用"
                                + "&dlat=" + newEnd.latitude
                                + "&dlon=" + newEnd.longitude
                                + "&dname=" + "目的地"
                                + "&dev=0"
                                + "&t=0"));
                        startActivity(intent);
                    } else {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("请检查是否安装高德地图");
                    }
                    break;
                case "腾讯地图":
                    boolean qqResult = checkMapAppsIsExist(this, "com.tencent.map");
                    if (qqResult) {
                        Intent intent = new Intent();
                        LatLng newEnd = convertBaiduToGPS(new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr)));
                        intent.setData(Uri.parse("qqmap://map/routeplan?type=walk&to=" + "目的地&tocoord=" + newEnd.latitude + "," + newEnd.longitude + "&policy=1&referer=myapp"));
                        startActivity(intent);
                    } else {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("请检查是否安装腾讯地图");
                    }
                    break;
            }
            if (chooseMapPopView != null) {
                chooseMapPopView.dissmiss();
            }
        }) {
            @Override
            public String getItemName(String s) {
                return s;
            }
        });
        // The popup object is kept in chooseMapPopView so the click handler above can dismiss it.
        // The field is set as soon as the popup is shown, before any row can be tapped.
        chooseMapPopView = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .create().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Approximates the inverse of the SDK's GPS-to-BD09 conversion by reusing the forward offset
     * at the same point. For example, if the source latitude is 30.000000 and its forward
     * conversion gives 30.006000, the result is 30.000000 * 2 - 30.006000 = 29.994000. The result
     * is off by however much the offset differs between the two points.
     */
    public LatLng convertBaiduToGPS(LatLng sourceLatLng) {
        // 通过GPS→BD09ll的偏移量近似反算出GPS坐标
        CoordinateConverter converter = new CoordinateConverter();
        // Treats the Baidu input as if it were GPS only to measure the offset that converting it
        // forward adds.
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();
        // source * 2 - converted equals source - (converted - source), which subtracts the
        // measured offset once.
        double pretendLatitude = sourceLatLng.latitude * 2 - desLatLng.latitude;
        double pretendLongitude = sourceLatLng.longitude * 2 - desLatLng.longitude;
        // 保留小数点后六位
        BigDecimal bdLatitude = new BigDecimal(pretendLatitude).setScale(6, BigDecimal.ROUND_HALF_UP);
        BigDecimal bdLongitude = new BigDecimal(pretendLongitude);
        bdLongitude = bdLongitude.setScale(6, BigDecimal.ROUND_HALF_UP);
        return new LatLng(bdLatitude.doubleValue(), bdLongitude.doubleValue());
    }
}
