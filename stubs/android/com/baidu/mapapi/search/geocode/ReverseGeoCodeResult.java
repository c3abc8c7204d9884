/*
 * Stand-in for the Baidu search SDK's ReverseGeoCodeResult: the address of a point (taken from the
 * nearest place of the stand-in place list) and the places around it. The place list has no
 * regions, so the region list is always empty.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber;
        public int adcode;
    }

    public static class PoiRegionsInfo {
        public String regionName;

        public String getRegionName() {
            return regionName;
        }
    }

    LatLng location;
    String address;
    AddressComponent addressDetail;
    List<PoiInfo> poiList = new ArrayList<>();
    List<PoiRegionsInfo> poiRegionsInfoList = new ArrayList<>();

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public List<PoiRegionsInfo> getPoiRegionsInfoList() {
        return poiRegionsInfoList;
    }

    @Override
    public String toString() {
        return "ReverseGeoCodeResult{error=" + error + ", location=" + location + ", address=" + address
                + ", pois=" + (poiList == null ? 0 : poiList.size()) + "}";
    }
}
