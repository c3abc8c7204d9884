/*
 * Holds one environment's name, its map of addresses and a list of related parameters. All three
 * are fixed at construction, and the getters return the same collections, so a caller that changes
 * them changes this object too.
 */
package com.evrelin.lib_common.bean;

import java.util.ArrayList;
import java.util.HashMap;

public class IpConfigBeen {
    //环境名称
    private final String environmentName;
    //地址的集合
    private final HashMap<String, String> urlMap;
    //地址对应的子类的集合
    private final ArrayList<String> urlParameter;

    public IpConfigBeen(String environmentName, HashMap<String,String> urlMap, ArrayList<String> urlParameter) {
        this.environmentName = environmentName;
        this.urlMap = urlMap;
        this.urlParameter = urlParameter;
    }

    //获取对于地址
    public HashMap<String, String> getUrlMap() {
        return urlMap;
    }
    //获取环境名称
    public String getEnvironmentName() {
        return environmentName;
    }

    public ArrayList<String> getUrlParameter() {
        return urlParameter;
    }
}
