/*
 * Lets the user pick a point by moving a map, then hands that point and its address to a caller.
 * `start` stores the caller's callback in a static field and opens this screen through an ARouter
 * path. `initData` builds the map and the reverse geocoder, wires the listeners, then asks the
 * shared `RsLocationUtil` for a device fix. The first usable fix centres the map once. After each
 * pan or zoom ends, the map centre is saved in `latitude`/`longitude` and reverse-geocoded to
 * refresh the address label. The top bar's right button passes longitude, latitude and address to
 * the callback and closes the screen.
 */
package com.evrelin.module_msg.renshi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityLocationBaiduBinding;
import com.evrelin.module_msg.renshi.viewmodel.LocationBaiduViewModel;
import com.netease.nim.uikit.api.model.location.LocationProvider;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LocationBaiduActivity extends BaseActivity<ActivityLocationBaiduBinding, LocationBaiduViewModel> {
    private static final String TAG = "LocationBaiduActivity";
    private Context mContext;
    private BaiduMap mBaiduMap;
    private GeoCoder mCoder;
    /**
     * Last accepted device fix (GPS, network or offline type). It stays null until one arrives,
     * and the my-location button does nothing while it is null.
     */
    private BDLocation current;
    private BDAbstractLocationListener locationListener;
    /**
     * Address from the last successful reverse geocode. A failed lookup leaves the previous value
     * in place, and it is swapped for a string resource on confirm if still empty.
     */
    private String addressInfo;
    /**
     * Static, so it is shared by every instance: the most recent `start` call decides who receives
     * the result.
     */
    private static LocationProvider.Callback callback;
    /**
     * Both coordinates describe the map centre after the last finished movement, not the device
     * position; they stay 0.0 until a movement finishes.
     */
    private double latitude;//纬度
    private double longitude;//经度
    /**
     * Zoom used for the one-time centring on the first fix, and put into the result intent.
     */
    private float zoom = 12;


    /**
     * The callback must be stored before navigating, because the activity reads the static field
     * only when the user confirms.
     */
    public static void start(LocationProvider.Callback callback) {
        LocationBaiduActivity.callback = callback;
        ARouter.getInstance()
                .build("/message/renshi/ui/baidu_location").navigation();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_location_baidu;
    }

    @Override
    public int initVariableId() {
        return BR.locationVM;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.bmapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.bmapView.onPause();
    }

    /**
     * The listener is removed from the `RsLocationUtil` singleton so it no longer calls into this
     * destroyed screen; `mCoder` is created in `initData`.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.bmapView.onDestroy();
        removeLocation();
        mCoder.destroy();

    }

    /**
     * Order matters: `initView` sets `mBaiduMap` before `initEvent` registers map listeners, and
     * `initGeoCoder` runs before any map movement can trigger a reverse geocode.
     */
    @Override
    public void initData() {
        mContext = this;
        initTopBar();
        initView();
        initGeoCoder();
        initEvent();
        registerLocation();
    }

    private void registerLocation() {
        locationListener = new BDAbstractLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation bdLocation) {

                // Null or server-error results only show a toast. GPS, network and offline types
                // are accepted. Any other type triggers another request, so requests repeat until
                // an accepted or error type comes back.
                if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError) {
                    ToastUtils.showLongSafe("定位服务异常请稍后再试");
                } else if (bdLocation.getLocType() == BDLocation.TypeGpsLocation                             // GPS定位结果
                        || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation || bdLocation.getLocType() == BDLocation.TypeOffLineLocation) // OFFLine定位结果
                {
                    current = bdLocation;
                    // `showLoading` still true means the initial centring has not happened.
                    // `initMyLocation` sets it to false, so later fixes only update `current`.
                    if (viewModel.showLoading.getValue()) {
                        initMyLocation();
                    }
                } else {
                    RsLocationUtil.getInstance().requestLocation();
                }
            }
        };
        RsLocationUtil.getInstance().registerLocationChangeListener(locationListener);
        RsLocationUtil.getInstance().requestLocation();
    }

    /**
     * Shows the fix's address, then jumps the map without animation to the fix at `zoom`.
     */
    private void initMyLocation() {
        viewModel.showLoading.setValue(false);
        if (current != null) {
            binding.markerAddress.setText(current.getAddrStr());
            binding.locationInfo.setVisibility(View.VISIBLE);
        } else {
            binding.markerAddress.setText("未知位置");
            binding.locationInfo.setVisibility(View.GONE);
        }
        MapStatus.Builder builder = new MapStatus.Builder();
        LatLng latLng = new LatLng(current.getLatitude(), current.getLongitude());
        builder.target(latLng).zoom(zoom);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
    }


    private void removeLocation() {
        if (locationListener != null) {
            RsLocationUtil.getInstance().unRegisterLocationChangeListener(locationListener);
        }
    }


    private void initGeoCoder() {
        //实例化GeoCoder类
        mCoder = GeoCoder.newInstance();
        // Only the reverse callback does work; it runs after each `reverseGeoCode` issued from
        // `onMapStatusChangeFinish`.
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            //地址转换为经纬度回调，没用到
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            //经纬度转换为地址回调
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                KLog.i(TAG, reverseGeoCodeResult.toString());
                // On error the label shows placeholder text but `addressInfo` keeps its old value.
                // Either way the info panel is shown again after `onMapStatusChange` hid it.
                if (reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    binding.markerAddress.setText("未知位置");
                } else {
                    addressInfo = reverseGeoCodeResult.getAddress();
                    binding.markerAddress.setText(addressInfo);
                }
                binding.locationInfo.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initEvent() {
        binding.myLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //尚未定位成功时不移动地图
                if (current == null) {
                    return;
                }
                // `newLatLng` changes only the centre, so the user's current zoom is kept.
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(current.getLatitude(), current.getLongitude())));
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                // The address panel is hidden for the whole movement and reappears when the
                // reverse-geocode result arrives.
                binding.locationInfo.setVisibility(View.GONE);
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                //获取地图中心点
                latitude = mapStatus.target.latitude;
                // The lookup uses a search radius of 500. The `mCoder` null check covers movement
                // events that arrive before or without a geocoder.
                longitude  = mapStatus.target.longitude;
                if (mCoder != null) {
                    //反Geo搜索
                    mCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(new LatLng(latitude, longitude))
                            .newVersion(1)
                            .radius(500));
                }
            }
        });
    }

    private void initView() {
        // All camera updates elsewhere go through this map handle.
        mBaiduMap = binding.bmapView.getMap();
        //普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        //指南针
        uiSettings.setCompassEnabled(true);
        //是否允许俯视
        uiSettings.setOverlookingGesturesEnabled(false);
        //是否允许旋转
        uiSettings.setRotateGesturesEnabled(false);
        //是否允许拖拽手势
        uiSettings.setScrollGesturesEnabled(true);
        //是否允许缩放手势
        uiSettings.setZoomGesturesEnabled(true);
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        // The transparent bar sits over the status bar, so its height is padded by the status-bar
        // height.
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationBaiduActivity.this.finish();
            }
        });

        binding.topBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                // A null or empty address falls back to a string resource, and that fallback is
                // also what the callback receives.
                addressInfo = TextUtils.isEmpty(addressInfo) ? getString(R.string.location_address_unkown) : addressInfo;
                intent.putExtra("address", addressInfo);
                intent.putExtra("zoom_level", zoom);
                // The callback takes longitude first, then latitude. Nothing is delivered if the
                // screen was opened without `start`.
                if (callback != null) {
                    callback.onSuccess(longitude, latitude, addressInfo);
                }
                finish();
            }
        });
    }
}
