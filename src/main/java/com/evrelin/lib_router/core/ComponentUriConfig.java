/*
 * Looks up string values by key in one static map that every caller shares.
 */
package com.evrelin.lib_router.core;

import androidx.collection.SimpleArrayMap;

/**
 * 组件URI映射表
 */

public class ComponentUriConfig {

    /**
     * Package-private, so only code in this package can add entries.
     */
    static SimpleArrayMap<String, String> configMap = new SimpleArrayMap<>();//获取Map对象

    public static String getValue(String key) {
        // Returns null when the key is absent.
        return configMap.get(key);//根据key获取value
    }

}
