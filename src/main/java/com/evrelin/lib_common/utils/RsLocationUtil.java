/*
 * Wraps one Baidu LocationClient as a singleton. init builds the client once with the default
 * options and an internal listener. That listener stores each fix in mBDLocation and passes it to
 * every registered listener. The getters fall back to the SDK's last known location until a
 * callback arrives. requestLocation, getLastBDLocation and getLastLatLng dereference the client
 * without a null check, so init must run first; restart alone is a no-op before init.
 */
package com.evrelin.lib_common.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 百度定位辅助类
 */
public class RsLocationUtil {
    private LocationClient mLocationClient;
    /**
     * Written by the SDK callback and by the getters' fallback. It stays null until either one
     * supplies a location.
     */
    public BDLocation mBDLocation;
    /**
     * Static, so every caller shares the one option object built on first use.
     */
    private static LocationClientOption mOption;
    /**
     * A set, so each listener is held once and notified once per fix.
     */
    private Set<BDAbstractLocationListener> listeners = new HashSet<>();
    private Object objLock;
    private RsLocationUtil() {
        mLocationClient = null;
        mBDLocation = null;
    }

    public static RsLocationUtil getInstance() {
        return RsLocationUtil.Inner.sInstance;
    }

    private static class Inner {
        private static RsLocationUtil sInstance = new RsLocationUtil();
    }

    public void init(Context context) {
        objLock = new Object();
        synchronized (objLock) {
            // The client and its internal listener are created only on the first init. Later calls
            // reuse them but still start the client and request a fix.
            if (mLocationClient == null) {
                mLocationClient = new LocationClient(context);
                mLocationClient.setLocOption(getDefaultLocationClientOption());
                mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        mBDLocation = bdLocation;
                        notifyLocationChanged();
                    }
                });
            }
        }
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    public void requestLocation() {
        mLocationClient.requestLocation();
    }

    public void restart() {
        if (mLocationClient == null) return;
        mLocationClient.restart();
        requestLocation();
    }

    public LocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式，高精度
            // Results use Baidu's bd09ll coordinate type, which getLastLatLng also carries.
            mOption.setCoorType("bd09ll");
            // 1000 * 60 * 30 = 1,800,000 ms, or 30 minutes between continuous requests.
            mOption.setScanSpan(1000 * 60 * 30);//连续定位请求的间隔，单位ms
            mOption.setIsNeedAddress(true);//设置是否需要地址信息
            mOption.setIsNeedLocationDescribe(true);//设置是否需要地址位置描述
            mOption.setNeedDeviceDirect(false);//设置是否需要设备方向结果
            mOption.setLocationNotify(false);//设置是否当GPS有效时按照1S1次频率输出GPS结果
            mOption.setIgnoreKillProcess(true);//设置stop时是否不杀死定位进程
            mOption.setIsNeedLocationDescribe(true);//设置是否需要地址描述
            mOption.setIsNeedLocationPoiList(true);//设置是否需要设备周围POI信息
            mOption.SetIgnoreCacheException(false);//设置是否忽略缓存异常
            mOption.setOpenGps(true);//设置是否使用gps
            mOption.setNeedNewVersionRgc(true);//设置是否需要最新版本的地址信息
            mOption.setIsNeedAltitude(false);//设置是否需要海拔高度
        }
        return mOption;
    }

    /**
     * 移除位置信息管理变化监听
     * @param listener
     */
    public void unRegisterLocationChangeListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * 注册定位信息管理变化监听
     * @param listener
     */
    public void registerLocationChangeListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return;
        }
        // add would also ignore a duplicate; the check only returns earlier.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public BDLocation getLastBDLocation() {
        if (mBDLocation == null) {
            // The SDK's cached fix is used only while no callback has delivered one, and it is
            // kept in mBDLocation afterwards. The result can still be null.
            mBDLocation = mLocationClient.getLastKnownLocation();
        }
        return mBDLocation;
    }

    public LatLng getLastLatLng() {
        if (mBDLocation == null) {
            mBDLocation = mLocationClient.getLastKnownLocation();
        }
        // Returns null if neither a callback nor the SDK cache has provided a location.
        if (mBDLocation == null) {
            return null;
        }
        return new LatLng(mBDLocation.getLatitude(), mBDLocation.getLongitude());
    }

    /**
     * Null entries are dropped as they are met, and every other listener receives the same shared
     * BDLocation object.
     */
    private void notifyLocationChanged(){
        for (Iterator<BDAbstractLocationListener> iterator = listeners.iterator(); iterator.hasNext();) {
            BDAbstractLocationListener item = iterator.next();
            if (item == null) {
                iterator.remove();
                continue;
            }
            item.onReceiveLocation(mBDLocation);
        }
    }
}
