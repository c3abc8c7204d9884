/*
 * Stand-in for the Baidu search SDK's GeoCoder. reverseGeoCode answers from the stand-in place
 * list (PlaceData): the address of the nearest place (RESULT_NOT_FOUND when no place lies within
 * PlaceData.COVERED_RADIUS_M) and the places within the option's radius, nearest first. Like the
 * SDK it answers later on the main thread, to the listener set at that moment; a destroyed coder
 * answers nothing. Forward geocoding is not called by the app and not provided.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** @throws IllegalArgumentException when the option or its location is missing, as the SDK does. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            throw new IllegalArgumentException("option or location can not be null");
        }
        if (destroyed) return false;
        ReverseGeoCodeResult result = lookUp(option);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    static ReverseGeoCodeResult lookUp(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult r = new ReverseGeoCodeResult();
        r.location = option.location;
        PlaceData.Place nearest = PlaceData.nearest(option.location);
        if (nearest == null) {
            r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return r;
        }
        r.address = nearest.fullAddress();
        ReverseGeoCodeResult.AddressComponent c = new ReverseGeoCodeResult.AddressComponent();
        c.province = nearest.province;
        c.city = nearest.city;
        c.district = nearest.district;
        c.street = nearest.street;
        c.streetNumber = nearest.streetNumber;
        c.adcode = nearest.adcode;
        r.addressDetail = c;
        for (PlaceData.Place p : PlaceData.around(option.location, option.radius, Math.max(1, option.pageSize))) {
            r.poiList.add(p.toPoiInfo());
        }
        return r;
    }
}
