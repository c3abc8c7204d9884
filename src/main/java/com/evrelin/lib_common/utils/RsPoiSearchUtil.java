/*
 * Collects points of interest near a coordinate. doSearch saves the position and listener, empties
 * the result list and starts a reverse-geocode request with page size 50 and radius 500.
 * onGetReverseGeoCodeResult appends the returned POIs, clears isSearching and passes the list to
 * the listener. isSearching gates callers: while a request is pending, a new doSearch returns
 * without notifying its listener. onGetPoiResult applies the same collect-and-deliver flow to
 * keyword POI results and reports errors through onError.
 */
package com.evrelin.lib_common.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class RsPoiSearchUtil implements OnGetPoiSearchResultListener, OnGetGeoCoderResultListener {
    private final static String searchKeyWords = "写字楼$商场$影院$美食$酒吧$超市$ktv$公园$地铁站$学校$小区";
    /**
     * Held softly, so the listener can be reclaimed. In that case both result callbacks return
     * without delivering.
     */
    private SoftReference<SearchListener> searchListenerSoftReference = null;
    private PoiSearch mPoiSearch = null;
    /**
     * The listener receives this same list object, which the next doSearch clears.
     */
    private List<PoiInfo> searchResultList = new ArrayList<PoiInfo>();
    private int searchIndex = 0;
    private boolean isSearching = false;
    private LatLng searchPosition = null;
    private GeoCoder mGeoCoder;

    private RsPoiSearchUtil() {
    }

    public static RsPoiSearchUtil getInstance() {
        return RsPoiSearchUtil.Inner.sInstance;
    }

    private static class Inner {
        private static RsPoiSearchUtil sInstance = new RsPoiSearchUtil();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        SearchListener searchListener = getSearchListener();
        if (searchListener == null){
            return;
        }

        boolean isLastKeySearch = true;

        // RESULT_NOT_FOUND adds nothing but still counts as success, so onResult is called. Any
        // other error goes to onError instead.
        if(poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND){
            // 没有搜索出结果，不做处理
        }else if(poiResult.error == SearchResult.ERRORNO.NO_ERROR){
            searchResultList.addAll(poiResult.getAllPoi());
        }
        if (poiResult.error != SearchResult.ERRORNO.NO_ERROR && poiResult.error != SearchResult.ERRORNO.RESULT_NOT_FOUND){
            searchListener.onError(poiResult.error);
            isSearching =false;
        }else{
            if(isLastKeySearch) {
                isSearching = false;
                searchListener.onResult(searchResultList);
                // Clearing the reference means a later callback finds no listener and returns.
                searchListenerSoftReference.clear();
            }else {
                searchIndex++;
                doSearchReal();
            }
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    public void doSearch(LatLng position,SearchListener searchListener){
        if (isSearching){
            return;
        }
        isSearching = true;
        searchListenerSoftReference = new SoftReference<>(searchListener);
        searchPosition = position;
        // Cleared so that POIs from a previous search don't carry over into this one.
        searchResultList.clear();
        doSearchReal();
    }

    // 通过逆地理编码获取周边POI
    private void doSearchReal() {
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption()
                .location(searchPosition)
                .newVersion(1)
                .pageSize(50)
                .radius(500);
        // Created on first use and reused by every later search.
        if (mGeoCoder == null){
            mGeoCoder = GeoCoder.newInstance();
        }

        // Set on each request so this singleton receives the reverse-geocode callback.
        mGeoCoder.setOnGetGeoCodeResultListener(this);
        mGeoCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null){
            return;
        }

        SearchListener searchListener = getSearchListener();
        if (searchListener == null){
            return;
        }

        // The POI list may be null, in which case the listener gets whatever the list already
        // holds.
        List<PoiInfo> infoList = result.getPoiList();
        if (infoList != null){
            searchResultList.addAll(infoList);
        }
        isSearching = false;
        searchListener.onResult(searchResultList);
        searchListenerSoftReference.clear();
    }

    public static interface SearchListener{
        void onError(SearchResult.ERRORNO error);
        void onResult(List<PoiInfo> result);
        void onOtherSearching();
    }

    /**
     * Uses exact double equality with no tolerance. Any null argument gives false, even two nulls.
     */
    public boolean isLatlngEqual(LatLng latLng0,LatLng latLng1){
        if (latLng0 == null || latLng1 == null){
            return false;
        }
        if (latLng0.latitude == latLng1.latitude && latLng0.longitude == latLng1.longitude){
            return true;
        }
        return false;
    }

    /**
     * Returns null before any search starts, after a delivery clears the reference, or once the
     * listener has been reclaimed.
     */
    private SearchListener getSearchListener(){
        if (searchListenerSoftReference == null){
            return null;
        }
        return searchListenerSoftReference.get();
    }
}
