/*
 * Bundles paging values, GPS coordinates held as strings, a code, an order value and tab and type
 * values into one Serializable object. Its fields are public and are also reachable through
 * getters and setters. The three constructors fill different subsets of these fields and leave the
 * rest at their defaults, null for strings and 0 for ints. A caller that needs a field outside a
 * constructor's subset has to set it afterward.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;
import java.util.List;

public class QueryAllMeetupV2Bean implements Serializable {
    public String code;
    public int orderBy;
    public String gpsLongitude;
    public String gpsLatitude;
    /**
     * pageSize and pageNum are stored as given with no range check, so values such as 0 or
     * negative numbers pass through unchanged.
     */
    public int pageSize;
    public int pageNum;

    public int tabId;
    public int type;

    /**
     * Stores code, orderBy, the two coordinates, pageSize and pageNum; tabId and type stay 0 after
     * this constructor.
     */
    public QueryAllMeetupV2Bean(List<Integer> typeList, int cost, int date, String beginTime, String code, int orderBy, String gpsLongitude, String gpsLatitude, int pageSize, int pageNum) {
        this.code = code;
        this.orderBy = orderBy;
        this.gpsLongitude = gpsLongitude;
        this.gpsLatitude = gpsLatitude;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    /**
     * This is the only constructor that sets every field, tabId and type included.
     */
    public QueryAllMeetupV2Bean(String code, int orderBy, String gpsLongitude, String gpsLatitude, int pageSize, int pageNum, int tabId, int type) {
        this.code = code;
        this.orderBy = orderBy;
        this.gpsLongitude = gpsLongitude;
        this.gpsLatitude = gpsLatitude;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.tabId = tabId;
        this.type = type;
    }

    /**
     * Sets only the coordinates and the paging values, so code stays null and orderBy, tabId and
     * type stay 0.
     */
    public QueryAllMeetupV2Bean(String gpsLongitude, String gpsLatitude, int pageSize, int pageNum) {
        this.gpsLongitude = gpsLongitude;
        this.gpsLatitude = gpsLatitude;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public void setGpsLongitude(String gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public void setGpsLatitude(String gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getCode() {
        return code;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public String getGpsLongitude() {
        return gpsLongitude;
    }

    public String getGpsLatitude() {
        return gpsLatitude;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
