/*
 * Shows nearby users on a fixed Baidu map and offers a way to stop sharing one's position.
 * initData wires the view model observer, the popup, the RxBus subscription, the map and the logo
 * animation in that order. Once the map has loaded, the last known location adds the user's own
 * marker, draws the background overlays, centres the map and asks the view model for nearby
 * locations. Each list the view model publishes in locList clears and redraws the map, with one
 * info window per location group. An RxBus event of type 1 opens a popup whose option leads to a
 * confirm dialog that calls viewModel.updateSharePosition(false).
 */
package com.evrelin.module_my.ui;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.GroundOverlayOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.bean.user.NearUserInfo;
import com.evrelin.lib_common.bean.user.NearUserLocation;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityNearPeopleBindingImpl;
import com.evrelin.module_my.dialog.NearBottomDialog;
import com.evrelin.module_my.event.NearPeopleEvent;
import com.evrelin.module_my.view.MultipleInfoWindow;
import com.evrelin.module_my.view.SingleInfoWindow;
import com.evrelin.module_my.viewmodel.NearPeopleViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 附近的人
 */
public class NearPeopleActivity extends BaseActivity<ActivityNearPeopleBindingImpl, NearPeopleViewModel> {
    private static final String TAG = "NearPeopleActivity";

    private BaiduMap baiduMap;
    private OverlayOptions bgOverlay; // 背景覆盖区域
    private OverlayOptions circleOverlay; // 圆形覆盖区域
    private OverlayOptions myOverlay; // 我的位置点
    private Context mContext;
    /**
     * Built once in initPopupWindow and reused; the RxBus handler shows it below binding.ivMore.
     */
    private CustomPopWindow popWindow;
    /**
     * Kept so that removeRxbus can take this exact subscription out of RxSubscriptions in
     * onDestroy.
     */
    private Disposable mNearPeople;



    // Rxbus 事件
    private void registerRxbus() {
        // Listens for every NearPeopleEvent posted on the shared bus for as long as the activity
        // lives.
        mNearPeople = RxBus.getDefault()
                .toObservable(NearPeopleEvent.class)
                .subscribe(new Consumer<NearPeopleEvent>() {
                    @Override
                    public void accept(NearPeopleEvent nearPeopleEvent) throws Exception {
                        // Only type 1 opens the popup, and the isShowing check stops it being
                        // shown a second time; popWindow must already exist, which initData
                        // ensures by building it before registering.
                        if (nearPeopleEvent.getType() == 1 && !popWindow.getPopupWindow().isShowing()) {
                            popWindow.showAsDropDown(binding.ivMore);
                        }
                    }
                });
        RxSubscriptions.add(mNearPeople);
    }

    private void removeRxbus() {
        RxSubscriptions.remove(mNearPeople);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_near_people;
    }

    @Override
    public int initVariableId() {
        return com.evrelin.module_my.BR.nearVM;
    }

    @Override
    public void initData() {
        // Set first because initPopupWindow and the later map code inflate views and build dialogs
        // with it.
        mContext = this;
        // The locList observer is attached before the map exists, so it is in place before
        // onMapLoaded triggers the first request.
        initEvent();
        initPopupWindow();
        // Runs after initPopupWindow because the event handler dereferences popWindow.
        registerRxbus();
        initMapView();
        initLogo();
    }

    private void initPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popwindow_near, null, false);
        contentView.findViewById(R.id.tv_no_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // The popup is closed before the confirm dialog opens, so the two never show
                 // together.
                 popWindow.dissmiss();
                 showCloseShareTips();
            }
        });
        // Touching outside closes the popup, and the background is not dimmed.
        popWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(contentView)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(true)
                .create();
    }

    // 提示取消位置分享
    private void showCloseShareTips() {
        // Only the right button ("确认关闭") changes anything on the server; the left button just
        // closes the dialog.
        CommonDialog.getInstance().showTwoButtonDialog(mContext,
                "确认要关闭位置分享吗？关闭后你将不能" +
                        "发现哪个好友在你附近，你的好" +
                        "友也不能发现你",
                "暂不关闭", "确认关闭", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 暂不关闭
                        CommonDialog.getInstance().dismissDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 确认关闭 ,调用关闭分享地理位置接口
                        CommonDialog.getInstance().dismissDialog();
                        viewModel.updateSharePosition(false);
                    }
                });
    }

    private void initEvent() {
        // Every new list replaces the whole drawing: the map is reset first, then markers are
        // added for the new data.
        viewModel.locList.observe(this, new Observer<List<NearUserLocation>>() {
            @Override
            public void onChanged(List<NearUserLocation> nearUserInfoList) {
                KLog.i(TAG, FastJsonUtils.objectToJson(nearUserInfoList));
                resetMap();
                // With an empty list only the background, the circle and the user's own marker
                // stay on screen.
                if (!nearUserInfoList.isEmpty()) {
                    updateMarkers(nearUserInfoList);
                }
            }
        });

    }

    /**
     * clear removes every overlay, so both ground overlays are rebuilt from the current projection
     * and the stored myOverlay is re-added; myOverlay must already have been set by
     * initMyLocation.
     */
    private void resetMap() {
        baiduMap.clear();
        initBg();
        initCircleBg();
        baiduMap.addOverlay(myOverlay);
    }

    // 更新 marker显示
    private void updateMarkers(List<NearUserLocation> list) {
        // All windows are collected and handed to the map in one showInfoWindows call after the
        // loop.
        List<InfoWindow> infoWindowList = new ArrayList<>();
        for (final NearUserLocation bean: list) {
            // infowindow 为点击弹窗View，在此封装不同类型数据，
            // 分别用 SingleInfoWindow 和 MultipleInfoWindow 封装1人和多人数据
            final InfoWindow infoWindow;
            // Coordinates arrive as strings; parseDouble throws on text that is not a number and
            // on null.
            LatLng point = new LatLng(Double.parseDouble(bean.getLatitude()),Double.parseDouble(bean.getLongitude()));
            // The number of users sharing this point decides between the group window and the
            // single-user window.
            int num = bean.getList().size();// 人数
            if (num > 1) {
                // 多人
                final MultipleInfoWindow multipleInfoWindow = new MultipleInfoWindow(mContext, null);
                // The "more" indicator appears only above five users; for example, 7 users give
                // showMore(true) and five avatars.
                multipleInfoWindow.showMore(bean.getList().size() > 5);
                // 多人数据
                ArrayList<String> avatars = new ArrayList<>();
                // Collects at most the first five pictures, in list order, then stops.
                for (NearUserInfo userInfo: bean.getList()) {
                    avatars.add(userInfo.getPicture());
                    if (avatars.size() >= 5) {
                        break;
                    }
                }
                multipleInfoWindow.setAvatars(avatars);
                // The bottom dialog receives the full user list, not just the five avatars shown.
                multipleInfoWindow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 打开 底部弹框
                        new NearBottomDialog()
                                .setmList(bean.getList())
                                .show(getSupportFragmentManager(), "bottom");
                    }
                });
                // Anchored at the group's point with a y offset of -20.
                infoWindow = new InfoWindow(multipleInfoWindow, point, -20);
                infoWindowList.add(infoWindow);
            } else {
                // This branch handles one user; it reads get(0), so each group's list must hold at
                // least one entry.
                SingleInfoWindow singleInfoWindow = new SingleInfoWindow(mContext, null);
                // 单人数据 ->
                if (!TextUtils.isEmpty(bean.getList().get(0).getNicknameMarks())) {
                    // 优先展示对应的好友备注
                    singleInfoWindow.setName(bean.getList().get(0).getNicknameMarks());
                } else {
                    // The plain nickname is used when the remark is null or empty.
                    singleInfoWindow.setName(bean.getList().get(0).getNickname());
                }
                singleInfoWindow.setAvatar(bean.getList().get(0).getPicture());
                // Opens that user's home page through the router, passing their userId.
                singleInfoWindow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 显示个人主页
                        ARouter.getInstance()
                                .build("/mine/mine_home_index")
                                .withInt("userId", bean.getList().get(0).getUserId())
                                .navigation();
                    }
                });
                infoWindow = new InfoWindow(singleInfoWindow, point, -20);
                infoWindowList.add(infoWindow);
            }

        }

        // Shows all the windows built above together.
        baiduMap.showInfoWindows(infoWindowList);
    }

    /**
     * Scale and zoom controls are hidden and all gestures are off, so the view moves only through
     * the setMapStatus calls in this class.
     */
    private void initMapView() {
        binding.baiduMapView.showScaleControl(false);
        binding.baiduMapView.showZoomControls(false);

        baiduMap = binding.baiduMapView.getMap();
        baiduMap.setMapType(3);
        baiduMap.getUiSettings().setAllGesturesEnabled(false); //关闭全部的手势
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 12.6 is applied before the map loads; onMapLoaded later changes only the centre.
        builder.zoom(12.6f);// 设置缩放
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // Location handling waits for this callback, so the overlay bounds come from the
        // projection of the loaded map.
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                KLog.i(TAG, "加载完成");
                BDLocation mlocation = RsLocationUtil.getInstance().getLastBDLocation();
                // A null location or a location type of 0 gives the toast "定位无效", and no request
                // is made.
                if (mlocation != null && mlocation.getLocType() != 0) {
                    // initMyLocation stores myOverlay before resetMap runs, because resetMap
                    // clears the map and re-adds that stored marker.
                    initMyLocation(mlocation.getLatitude(), mlocation.getLongitude());
                    resetMap();
                    LatLng center = new LatLng(mlocation.getLatitude(), mlocation.getLongitude());
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(center));
                    // 请求后台获取用户数据
                    viewModel.latitude.setValue(center.latitude);
                    viewModel.longitude.setValue(center.longitude);
                    viewModel.getNearPeopleLocations();

                } else {
                    ToastUtils.showShortSafe("定位无效");
                }
            }
        });
    }

    // 添加 覆盖背景
    private void initBg() {
        // 获取背景图上下左右的边界点在地图中的经纬度位置
        Point ne = new Point();// 右上角
        // Top-right corner of the screen: app screen width on x, 0 on y.
        ne.x = ScreenUtils.getAppScreenWidth();
        ne.y = 0;

        Point sw = new Point();// 左下角
        sw.x = 0;
        // Above Android 8.1 (API 27) the full screen height is used; on API 27 and below the app
        // screen height is used.
        if (DeviceUtils.getSDKVersionCode() > Build.VERSION_CODES.O_MR1) {
            // android 8.1 以上使用完整的屏幕高度
            sw.y = ScreenUtils.getScreenHeight();
        } else {
            sw.y = ScreenUtils.getAppScreenHeight();
        }
        Projection projection = baiduMap.getProjection();
        // The two screen corners are turned into map coordinates; the bounds builder includes both
        // points, so their order does not matter.
        LatLng swc = projection.fromScreenLocation(ne);
        LatLng nec = projection.fromScreenLocation(sw);
        LatLngBounds bounds = new LatLngBounds.Builder().include(swc).include(nec).build();
        BitmapDescriptor bdGround = BitmapDescriptorFactory
                .fromResource(R.drawable.bg_near_people);
        // The ground image is stretched over the whole screen area at the current centre and zoom.
        bgOverlay = new GroundOverlayOptions()
                .positionFromBounds(bounds)
                .image(bdGround).transparency(1.0f);
        baiduMap.addOverlay(bgOverlay);

    }

    // 添加我的位置 marker 覆盖物
    private void initMyLocation(double latitude, double longtude) {
        LatLng point = new LatLng(latitude, longtude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.near_my_loc);
        //构建MarkerOption，用于在地图上添加Marker
        myOverlay = new MarkerOptions()
                .position(point)
                .icon(bitmap)//设置marker icon
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .perspective(false)//设置marker点覆盖物是否开启近大远小效果
                .draggable(false)
                .flat(false)
                .alpha(1.0f)
                .visible(true);
        // Added at once and also kept in myOverlay so that resetMap can add it again after each
        // clear.
        baiduMap.addOverlay(myOverlay);
    }

    // 是在圆形区域限定
    private void initCircleBg() {
        // 根据屏幕宽度来
        int distance = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) / 2;

        Point ne = new Point();// 右上角
        // A square 30dp in from each side, centred vertically in the screen height minus the
        // navigation bar. For example, a width of 1080, 30dp = 90px, height 2340 and a nav bar of
        // 126 give distance 450, x from 90 to 990, and y from 657 to 1557.
        ne.x = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
        ne.y = (ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight()) / 2 - distance;

        Point sw = new Point();// 左下角
        sw.x = SizeUtils.dp2px(30);
        sw.y = (ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight()) / 2 + distance;

        Projection projection = baiduMap.getProjection();
        LatLng swc = projection.fromScreenLocation(ne);
        LatLng nec = projection.fromScreenLocation(sw);
        LatLngBounds bounds = new LatLngBounds.Builder().include(swc).include(nec).build();
        BitmapDescriptor bdGround = BitmapDescriptorFactory
                .fromResource(R.drawable.baidu_circle_bg);
        circleOverlay = new GroundOverlayOptions()
                .positionFromBounds(bounds)
                .image(bdGround).transparency(1.0f);
        baiduMap.addOverlay(circleOverlay);
    }

    @Override
    protected void onDestroy() {
        // The MapView gets its destroy call before the bus subscription is removed and before the
        // base class tears down.
        binding.baiduMapView.onDestroy();
        // 取消Rxbus
        removeRxbus();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Forwards resume to the MapView, as its lifecycle requires.
        binding.baiduMapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Forwards pause to the MapView.
        binding.baiduMapView.onPause();
        super.onPause();
    }

    // 中央logo动画，结束后隐藏logo
    private void initLogo() {
        // The animation starts from initData; when it ends, the view model's showLogo is set to
        // false.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.near_people_alpha);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束 , 隐藏中央logo
                viewModel.showLogo.setValue(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starts on the centre logo right away, while the map is still loading.
        binding.ivKLogo.startAnimation(animation);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void onBackPressed() {
        // Closes this activity directly instead of using the default back handling.
        finish();
    }

}
