/*
 * Holds one Baidu GeoCoder, created with the lazy singleton, and turns a coordinate into an
 * address, reporting through the listener the caller passes.
 */
package com.evrelin.lib_common.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

public class RsGeoCoderUtil {
    private GeoCoder mGeoCoder;

    private RsGeoCoderUtil() {
        mGeoCoder = GeoCoder.newInstance();
    }

    public static RsGeoCoderUtil getInstance() {
        return RsGeoCoderUtil.Inner.sInstance;
    }

    /**
     * The holder class builds the instance on the first getInstance call, during class
     * initialization.
     */
    private static class Inner {
        private static RsGeoCoderUtil sInstance = new RsGeoCoderUtil();
    }

    public void point2Address(LatLng point, OnGetGeoCoderResultListener onGetGeoCoderResultListener) {
        try {
            // Each call sets its own listener on the one shared GeoCoder.
            mGeoCoder.setOnGetGeoCodeResultListener(onGetGeoCoderResultListener);
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point).newVersion(1).radius(500));
        } catch (Exception e) {
            // If starting the request throws, the listener receives null, so it must accept a null
            // result.
            onGetGeoCoderResultListener.onGetReverseGeoCodeResult(null);
        }

    }
}
