/*
 * Stand-in for the Baidu search SDK's PoiInfo: one point of interest of a search answer, built
 * from the stand-in place list (PlaceData).
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * This stub has fewer fields than the SDK's PoiInfo, which also carries phoneNum and postCode.
 */
public class PoiInfo {
    public String uid;
    public String name;
    public String address;
    public String province;
    public String city;
    public String area;
    public LatLng location;

    public PoiInfo(String uid, String name, String address, String province, String city, String area, LatLng location) {
        this.uid = uid;
        this.name = name;
        this.address = address;
        this.province = province;
        this.city = city;
        this.area = area;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
