/*
 * Thin wrappers over fastjson's JSON class that turn beans into text and text into beans, bean
 * lists, raw lists and maps; each call delegates once, so parse errors and null handling are
 * fastjson's.
 */
package com.evrelin.lib_common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON through fastjson: beans to text and back, for request bodies, stored settings and web
 * bridge data.
 */
public class FastJsonUtils {

    public static String objectToJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    /** A JSON array whose items become beans of the given class. */
    public static <T> List<T> jsonToArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    /** A JSON array with its items as fastjson reads them (strings, numbers, maps). */
    @SuppressWarnings("unchecked")
    public static <T> List<T> jsonToList(String json) {
        // Items stay as fastjson produced them, with nested objects as JSONObject maps; the cast
        // does not convert them to T.
        return (List<T>) (List<?>) JSON.parseArray(json);
    }

    /** A JSON object as a HashMap; null for empty text. */
    public static Map<String, Object> jsonToMap(String json) {
        JSONObject object = JSON.parseObject(json);
        // The copy is a plain HashMap of the top level only; nested objects remain fastjson
        // JSONObject or JSONArray values.
        return object == null ? null : new HashMap<>(object);
    }
}
