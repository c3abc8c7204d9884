package com.evrelin.lib_common.monitor;

import java.util.HashMap;

/**
 * Callbacks for navigation events: base URL, route, H5 URL and location changes.
 */
public interface INavigatorListener {

    /**
     * 网络请求域名切换
     */
    void onBaseUrlChangeListener();

    /**
     * Router路径切换
     * @param arouterPath           路由跳转路径
     * @param paramMap              参数
     */
    void onRouteChangeListener(String arouterPath, HashMap<String, HashMap<String, String>> paramMap);

    /**
     * H5网址切换
     * @param webUrl                网址
     */
    void onWebUrlChangeListener(String webUrl);

    /**
     * 定位监听
     * @param str 定位信息
     */
    void onLocationChangeListener(String[] str);
}
