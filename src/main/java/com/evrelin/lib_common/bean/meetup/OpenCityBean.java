/*
 * Pairs a city code with its name; code reads 0 and name reads null until the setters run.
 */
package com.evrelin.lib_common.bean.meetup;

import java.io.Serializable;

/**
 * A city the app is open in.
 */
public class OpenCityBean implements Serializable {
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
