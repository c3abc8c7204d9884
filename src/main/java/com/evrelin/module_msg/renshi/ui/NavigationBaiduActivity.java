/*
 * Displays a location received through the launching intent. The intent supplies latitude,
 * longitude, address and zoom level. `onCreate` reads the extras first, because `initMap` needs
 * `zoomLevel` and `addUserLoc` needs `userLoc`. The map first centres on the last device fix held
 * by `RsLocationUtil`. `addUserLoc` then adds a marker at the received point and animates the
 * centre there. An info window above the marker shows the received address.
 */
package com.evrelin.module_msg.renshi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_msg.R;

public class NavigationBaiduActivity extends AppCompatActivity {
    private MapView mapView;
    private BaiduMap mBaiduMap;
    /**
     * Built from intent extras. Missing coordinates default to -100, which lies outside the valid
     * latitude range of -90 to 90.
     */
    private LatLng userLoc;
    private String userAddressInfo;
    private MineTopBar topBar;
    /**
     * Defaults to 11 and is replaced by the `zoom_level` extra in `initLocation`.
     */
    private float zoomLevel = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_baidu);
        topBar = (MineTopBar) findViewById(R.id.topBar);
        mapView = (MapView) findViewById(R.id.mapview);
        initLocation();
        initTopBar();
        initMap();
        addUserLoc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view gets each lifecycle event so it can pause and release its rendering with
        // the activity.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * 添加用户位置
     */
    private void addUserLoc() {
        // Requires `initMap` to have set `mBaiduMap` and `initLocation` to have set `userLoc`.
        LatLng latLng = new LatLng(userLoc.latitude, userLoc.longitude);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.near_my_loc);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
        // The animation moves only the centre, from the device fix set in `initMap` to the marker,
        // and keeps `zoomLevel`. The info window uses a y offset of -130 so it sits above the
        // marker, and a null listener means taps on it do nothing.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latLng.latitude, latLng.longitude)));

        //创建InfoWindow展示的view
        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(getMarkerInfoView()), latLng, -130, null);
        //显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    private void initLocation() {
        Intent intent = getIntent();
        // Extras are read with the same keys `LocationBaiduActivity` writes into its result
        // intent.
        double latitude = intent.getDoubleExtra("latitude", -100);
        double longitude = intent.getDoubleExtra("longitude", -100);
        userLoc = new LatLng(latitude, longitude);
        userAddressInfo = intent.getStringExtra("address");
        // Falls back to 11 when the extra is absent.
        zoomLevel = intent.getIntExtra("zoom_level", 11);
    }

    private void initMap() {
        mBaiduMap = mapView.getMap();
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
        // The initial centre is the device's last fix from the shared utility, not the received
        // point; `addUserLoc` moves away from it afterwards.
        BDLocation current = RsLocationUtil.getInstance().getLastBDLocation();
        MapStatus.Builder builder = new MapStatus.Builder();
        LatLng latLng = new LatLng(current.getLatitude(), current.getLongitude());
        builder.target(latLng).zoom(zoomLevel);
        //改变地图状态
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
    }


    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationBaiduActivity.this.finish();
            }
        });
    }

    private View getMarkerInfoView() {
        // Inflated with no parent because the view is only rendered into a bitmap for the info
        // window, not added to the layout.
        View markerInfoView = getLayoutInflater().inflate(R.layout.amap_marker_window_info, null);
        TextView tvTitle = markerInfoView.findViewById(R.id.title);
        tvTitle.setText(userAddressInfo);
        return markerInfoView;
    }
}
