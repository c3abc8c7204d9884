/*
 * Serializable pair of a numeric city code and its display name. The code reads 0 and the name
 * null until they are set.
 */
package com.evrelin.lib_common.network.entity.login;

import java.io.Serializable;

/**
 * A city that can be chosen as the resident city.
 */
public class CityInfoRes implements Serializable {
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
