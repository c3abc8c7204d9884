/*
 * Event object pairing an int type with a CityBean; no constructor takes them, so both are filled
 * by setters and start as 0 and null.
 */
package com.evrelin.lib_common.event;

import com.evrelin.lib_common.bean.meetup.CityBean;

/**
 * The city of the home list was found or changed.
 */
public class LocationEvent {
    private int type;
    private CityBean cityBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CityBean getCityBean() {
        return cityBean;
    }

    public void setCityBean(CityBean cityBean) {
        this.cityBean = cityBean;
    }

}
