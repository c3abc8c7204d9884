/*
 * Stand-in for the Baidu location SDK's BDLocation: one fix as the stand-in LocationClient reports
 * it (see LocationClient for where the values come from). Address fields are null when the
 * client's option did not ask for the address, or when the point is outside the covered cities.
 */
package com.baidu.location;

import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    int locType;
    double latitude;
    double longitude;
    String addrStr;
    String province;
    String city;
    String district;
    String town;
    String street;
    String adCode;
    List<Poi> poiList;

    BDLocation() {
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /** The township (街道), e.g. 北山街道; empty when the place list does not know it. */
    public String getTown() {
        return town;
    }

    public String getStreet() {
        return street;
    }

    /** The district's administrative code, e.g. "330106". */
    public String getAdCode() {
        return adCode;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    @Override
    public String toString() {
        return "BDLocation{type=" + locType + ", " + latitude + "," + longitude + ", " + city + " " + adCode + ", " + addrStr + "}";
    }
}
