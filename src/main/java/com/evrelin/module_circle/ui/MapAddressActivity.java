/*
 * Shows one address on a map view, centred on the coordinates passed in, and lets the user
 * recentre on the device's position or hand the address to an external navigation app. initData
 * injects the extras first, then initView writes the two labels and centres the map at zoom 18.
 * The location button goes through a fine-location permission check before reading the location
 * utility's last fix. The navigate button snapshots lat and lon as strings, and the chooser
 * popup's click handler reads them back, converting from BD09LL for two of the three apps.
 * onResume, onPause and onDestroy forward the lifecycle to the map view.
 */
package com.evrelin.module_circle.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.adapters.PopSelectListAdapter;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.databinding.ActivityMapAddressBinding;
import com.evrelin.module_circle.viewmodel.MapAddressViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

public class MapAddressActivity extends BaseActivity<ActivityMapAddressBinding, MapAddressViewModel> {

    InfoWindow locationInfoWindow = null;
    /**
     * Package-private rather than private so the injector in this package can assign them straight
     * from the Intent extras. lat and lon are treated as BD09LL coordinates by the navigation
     * conversions.
     */
    String addressSpecific;
    String addressDetails;
    double lat;
    double lon;

    private BDLocation bdLocation;
    private CustomPopWindow chooseMapPopView;
    private InfoWindow mInfoWindow;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_map_address;
    }

    @Override
    public int initVariableId() {
        return BR.mapAddressModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before initView, which reads addressSpecific, addressDetails, lat and lon.
        // Without it the labels stay empty and the map centres on 0,0.
        ARouter.getInstance().inject(this);
        // Exposes this activity to the layout binding as its act variable, so the layout can refer
        // to this activity.
        binding.setAct(this);
        StatusBar.fitSystemBar(this);
        initTopBar();
        initView();
    }

    private void initView() {
        binding.tvAddressName.setText(addressSpecific);
        binding.tvAddressDetail.setText(addressDetails);
        binding.mapView.getMap().setMyLocationEnabled(true);
        //获取当前定位
        bdLocation = refreshLocation();
        if (bdLocation != null) {
            KLog.e("第一次 bdLocation getAddrStr=" + bdLocation.getAddrStr() + "  Latitude=" + bdLocation.getLatitude() + "  Longitude=" + bdLocation.getLongitude());
        } else {
            KLog.e("第一次 bdLocation = null ");
        }
        //生成一个地理坐标点，需要一个纬度和一个经度
        MapStatus.Builder builder = new MapStatus.Builder();
        LatLng ll =new LatLng( lat, lon);
        builder.zoom(18.0f);//缩放等级
        //更改地图状态
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //移动到地址位置
        binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(ll));

        //地图的比例尺隐藏
        binding.mapView.showScaleControl(false);
        //地图的放大、缩小控件隐藏
        binding.mapView.showZoomControls(false);
    }

    private void initTopBar() {
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) binding.btnBack.getLayoutParams();
        // Pushes the back button down by the status bar height so it is not drawn under the status
        // bar.
        linearParams.topMargin = BarUtils.getStatusBarHeight();//把margin上边距设置状态栏的高度
        binding.btnBack.setLayoutParams(linearParams);
    }

    //再次定位并移动到当前定位位置
    public void onLocationBtnClick(View view) {
        // Recentering happens only inside the permission callback, so a refused permission leaves
        // the map where it is.
        checkPermissions();
    }

    //地址标注的点击：把地图移动到地址位置
    public void onPoiClick(View view) {
        //生成一个地理坐标点，需要一个纬度和一个经度
        MapStatus.Builder builder = new MapStatus.Builder();
        // Uses the same zoom-then-pan pair as initView, returning the view to the passed-in
        // address after the user has moved it.
        LatLng ll =new LatLng( lat, lon);
        builder.zoom(18.0f);//缩放等级
        //更改地图状态
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //移动到地址位置
        binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(ll));
    }

    private BDLocation refreshLocation() {
        // Asks for a new fix, then immediately returns whatever last location the utility holds.
        // That may be an earlier fix, or null if none is held, so callers must handle null.
        RsLocationUtil.getInstance().requestLocation();
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if (bdLocation != null) {
            KLog.e("refreshLocation bdLocation getAddrStr=" + bdLocation.getAddrStr() + bdLocation.getLatitude() + bdLocation.getLongitude());
        } else {
            KLog.e("refreshLocation bdLocation == null");
        }
        return bdLocation;
    }

    @Override
    public void onResume() {
        // Each lifecycle call is forwarded to the map view before the superclass call, so the map
        // view follows the activity.
        binding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Two separate try blocks, so a failure while hiding the info window cannot skip disabling
        // my-location and destroying the map view.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Set only by navigationWithMap and read by the chooser's click handler, so the popup uses the
     * coordinates as they were when it opened.
     */
    private String latStr;
    private String lngStr;

    //地图导航
    public void navigationWithMap(View view) {
        latStr = String.valueOf(lat);
        lngStr = String.valueOf(lon);
        showChooseMapPopView();
    }

    /**
     * 检测地图应用是否安装
     */
    public boolean checkMapAppsIsExist(Context context, String packagename) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is not installed. Any exception is caught and
            // reported as false.
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public void showChooseMapPopView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_pop_list_window, null);

        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The click handler switches on the label text itself, so each case string must match its
        // list entry exactly. An unmatched label falls through to the dismiss step.
        PopSelectListAdapter<String> adapters = new PopSelectListAdapter<String>(Arrays.asList("百度地图", "高德地图", "腾讯地图", "取消"), (t, pos) -> {
            switch (t) {
                case "百度地图":
                    if (checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
                        final Intent intent = new Intent();
                        // Passes lat and lon unchanged, while the other two branches convert from
                        // BD09LL first. The place name is URI-encoded so characters such as & or |
                        // in it cannot split the query.
                        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + latStr + "," + lngStr + "|name:" + Uri.encode(addressSpecific) + "&mode=driving"));
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("请检查是否安装百度地图");
                    }
                    break;
                case "高德地图":
                    if (checkMapAppsIsExist(this, "com.autonavi.minimap")) {
                        final Intent intent = new Intent();
                        intent.setPackage("com.autonavi.minimap");
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.DEFAULT");
                        //把百度的经纬度转换为高德的经纬度
                        LatLng gdLag = convertBaiduToOtherMaps(new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr)));
                        String turl = "androidamap://route?" +
                                "sourceApplication=示例应用" + "&dlat=" + gdLag.latitude + "&dlon=" + gdLag.longitude + "&dname=" + Uri.encode(addressSpecific) + "&dev=0&t=0";
                        intent.setData(Uri.parse(turl));
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("请检查是否安装高德地图");
                    }

                    break;
                case "腾讯地图":
                    if (checkMapAppsIsExist(this, "com.tencent.map")) {
                        final Intent intent = new Intent();
                        //把百度的经纬度转换为腾讯的经纬度
                        LatLng latk = convertBaiduToOtherMaps(new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr)));
                        // Sends the converted point as tocoord in latitude,longitude order, with
                        // the encoded name as the destination label.
                        String turl = "qqmap://map/routeplan?type=walk&to=" + Uri.encode(addressSpecific) + "&tocoord=" + latk.latitude + "," + latk.longitude + "&policy=1&referer=myapp";
                        intent.setData(Uri.parse(turl));
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("请检查是否安装腾讯地图");

                    }
                    break;
                case "取消":
                    break;
            }

            // Runs after every choice, including cancel and the not-installed toasts. The field is
            // set by the builder chain below, which has finished before any item can be tapped.
            if (chooseMapPopView != null)
                chooseMapPopView.dissmiss();
        }) {
            @Override
            public String getItemName(String t) {
                return t;
            }
        };
        recyclerView.setAdapter(adapters);


        // Shown at the bottom of the decor view at full width. The dimmed background and
        // outside-touch dismissal let the user close it without choosing.
        chooseMapPopView = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .enableOutsideTouchableDissmiss(true)//点击外部消失
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()//创建PopupWindow
                .showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);//显示PopupWindow

    }

    /**
     * 百度坐标（BD09LL）转GPS,此转换是近似的
     *
     * @param sourceLatLng 百度坐标
     */
    @Deprecated
    private LatLng convertBaiduToGPS(LatLng sourceLatLng) {
        // Treats the BD09LL input as if it were GPS and converts it once. The offset between input
        // and result is then mirrored back as 2 × source − converted. Example: a source latitude
        // of 30.000000 converted to 30.006000 gives 2 × 30 − 30.006 = 29.994000.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();

        // 把百度坐标当作GPS再转一次，根据偏移量反推原始经纬度
        double baiduLatitude = sourceLatLng.latitude;// 纬度
        double baiduLongitude = sourceLatLng.longitude;// 经度
        double degps_Latitude = desLatLng.latitude;
        double degps_Longitude = desLatLng.longitude;
        double originalLat = baiduLatitude * 2.0 - degps_Latitude;// 纬度
        double originalLng = baiduLongitude * 2.0 - degps_Longitude;// 经度

        // Rounds both results half-up to six decimals; for example, 29.9940004 becomes 29.994000.
        BigDecimal bdLat = new BigDecimal(originalLat).setScale(6, BigDecimal.ROUND_HALF_UP);
        BigDecimal bdLng = new BigDecimal(originalLng);
        bdLng = bdLng.setScale(6, BigDecimal.ROUND_HALF_UP);
        return new LatLng(bdLat.doubleValue(), bdLng.doubleValue());

    }

    /**
     * 百度坐标（BD09LL） 转高德、腾讯地图坐标
     *
     * @param sourceLatLng 百度坐标
     */
    private LatLng convertBaiduToOtherMaps(LatLng sourceLatLng) {
        // Declares the input as BD09LL to the SDK converter. Its output is what the other two
        // navigation branches put in their URIs.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.BD09LL);
        converter.coord(sourceLatLng);
        return converter.convert();
    }

    private void checkPermissions() {
        // Only fine location is requested. onTrue does the recentering, while onFalse and
        // onComplete are empty, so refusal produces no feedback.
        String[] arr = new String[]{Permission.ACCESS_FINE_LOCATION
        };
        new UsesPermission(this, this, arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                // A null first read shows a retry toast but still tries a second read. Only if
                // that also returns null does it log and leave the map unchanged.
                BDLocation bdLocation1 = refreshLocation();
                if (bdLocation1 == null) {
                    ToastUtils.showShort("定位信息获取失败，请稍后重试");
                }
                bdLocation1 = refreshLocation();

                if (bdLocation1 == null) {
                    KLog.e("bdLocation = null");
                    return;
                } else {
                    KLog.e("第一次 bdLocation getAddrStr=" + bdLocation1.getAddrStr() + "  Latitude=" + bdLocation1.getLatitude() + "  Longitude=" + bdLocation1.getLongitude());
                }
                MapStatus.Builder builder = new MapStatus.Builder();
                // Centres on the device fix rather than the address, with the same zoom-then-pan
                // pair used elsewhere.
                LatLng ll = new LatLng(bdLocation1.getLatitude(), bdLocation1.getLongitude());
                builder.zoom(18.0f);//缩放等级
                //更改地图状态
                binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                //移动到定位位置
                binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(ll));
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {

            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {

            }
        };
    }
}
