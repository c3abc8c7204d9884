/*
 * Holds the state behind NetworkRequestUtil: a list of selectable server address configurations,
 * the chosen key-to-URL map, a log of recent HTTP transactions, and a CrashHelper for crash files
 * and device info. getUrlData picks a configuration by index and falls back to entry 0 when the
 * index is out of range. It can insert a parameter string into each URL, records the results in
 * selectUrlMap, and returns colored lines for display. initIpConfig must supply a non-empty list
 * before getUrlData runs, because getUrlData reads the map without a null check.
 */
package com.evrelin.lib_common.monitor;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.evrelin.lib_common.bean.IpConfigBeen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public class CommonDelegate {
    //网络连接
    private LinkedList<HttpTransaction> httpQueue = new LinkedList<>();
    private CrashHelper crashHelper;
    private ArrayList<IpConfigBeen> ipConfigs;
    /**
     * Only ever added to, never cleared. Keys from an earlier configuration stay here unless a
     * later one overwrites them.
     */
    private final HashMap<String, String> selectUrlMap;

    public CommonDelegate(Context context) {
        crashHelper = new CrashHelper(context);
        selectUrlMap = new HashMap<>();
        ipConfigs = new ArrayList<>();
    }

    public void initIpConfig(ArrayList<IpConfigBeen> lists) {
        // Stores the caller's list reference itself, so later changes to that list are seen here.
        ipConfigs = lists;
    }

    public HashMap<String, String> getSelectUrlMap() {
        // Returns the live map, so callers see later getUrlData updates.
        return selectUrlMap;
    }

    public HashMap<String, String> getSwitchIp(int position) {
        IpConfigBeen ipConfigBeen = null;

        if (ipConfigs.size() > 0) {
            // An out-of-range position throws and is caught, and the code falls back to the first
            // entry. For example, position 5 with 3 configurations, or position -1, yields
            // configuration 0.
            try {
                ipConfigBeen = ipConfigs.get(position);
            } catch (Exception e) {
                e.printStackTrace();
                ipConfigBeen = ipConfigs.get(0);
            }
        }
        if (ipConfigBeen != null) {
            return ipConfigBeen.getUrlMap();
        } else {
            return null;
        }
    }

    public String getUrlParameter(int position, int parameterPosition) {
        IpConfigBeen ipConfigBeen = null;
        if (ipConfigs.size() > 0) {
            try {
                ipConfigBeen = ipConfigs.get(position);
            } catch (Exception e) {
                e.printStackTrace();
                ipConfigBeen = ipConfigs.get(0);
            }
        }

        if (ipConfigBeen != null) {
            ArrayList<String> parameter = ipConfigBeen.getUrlParameter();
            if (parameter != null && !parameter.isEmpty()) {
                // Unlike position, parameterPosition has no fallback, so it must be a valid index
                // into this list.
                return parameter.get(parameterPosition);
            }
        }
        return null;
    }

    public ArrayList<SpannableString> getUrlData(int position, int parameterPosition) {
        ArrayList<SpannableString> selectIPlist = new ArrayList<>();
        HashMap<String, String> urlMap = getSwitchIp(position);
        String parameter = null;
        // -1 means no parameter, which matches the default returned by
        // NetworkRequestUtil.getSubIndex.
        if (-1 != parameterPosition) {
            parameter = getUrlParameter(position, parameterPosition);
        }
        Set<Map.Entry<String, String>> entries = urlMap.entrySet();
        String url;
        for (Map.Entry<String, String> entry : entries) {
            url = entry.getValue();
            if (parameter != null) {
                StringBuilder builder = new StringBuilder(url);
                int locationx = url.indexOf(".");
                builder.insert(locationx, parameter);
                url = builder.toString();
            }
            // The map stores the URL with the parameter applied, before the key prefix is added
            // for display.
            selectUrlMap.put(entry.getKey(), url);
            url = entry.getKey() + ":" + url;

            SpannableString spannableString = new SpannableString(url);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0099EE"));
            spannableString.setSpan(colorSpan, 0, url.indexOf(":") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            selectIPlist.add(spannableString);
        }
        return selectIPlist;
    }

    /**
     * ip配置列表
     */
    public ArrayList<IpConfigBeen> getIpList() {
        return ipConfigs;
    }

    public void addNetWorkMessage(HttpTransaction httpBeen) {
        // Transactions with an empty path are not logged.
        if (TextUtils.isEmpty(httpBeen.getPath())) {
            return;
        }
        // Caps the log at 20 by dropping the oldest entry before adding the new one.
        if (httpQueue.size() >= 20) {
            httpQueue.remove(0);
        }
        httpQueue.add(httpBeen);
    }

    public void clearNetworkRequest() {
        if (!httpQueue.isEmpty()) {
            httpQueue.clear();
        }
    }

    public ArrayList<HttpTransaction> getRequestData() {
        // Returns a copy, so later adds or clears do not alter the list the caller holds.
        ArrayList<HttpTransaction> httpList = new ArrayList<>();
        httpList.addAll(httpQueue);

        return httpList;
    }

    public void saveCrashInfo(String crashReport) {
        crashHelper.saveCrashInfo(crashReport);
    }

    public String getCrashFilePath() {
        return crashHelper.getCrashFilePath();
    }

    public StringBuffer getDeviceInfo() {
        return crashHelper.getDeviceInfo();
    }

    public void setDevInfos(HashMap<String, String> infos) {
        crashHelper.setInfos(infos);
    }


}
