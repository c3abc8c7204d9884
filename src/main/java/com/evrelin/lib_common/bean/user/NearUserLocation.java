/*
 * Serializable holder pairing one latitude and longitude, both kept as strings, with the users
 * found at that point; plain getters and setters with no checks.
 */
package com.evrelin.lib_common.bean.user;

import java.io.Serializable;
import java.util.List;

/**
 * Users at one place on the map; coordinates as strings.
 */
public class NearUserLocation implements Serializable {
    private String latitude;
    private String longitude;
    /**
     * Null until setList is called, and setList stores the list it is given rather than a copy.
     */
    private List<NearUserInfo> list;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public List<NearUserInfo> getList() {
        return list;
    }

    public void setList(List<NearUserInfo> list) {
        this.list = list;
    }

}
