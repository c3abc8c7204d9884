/*
 * Stand-in for the Baidu search SDK's PoiSearch. The app only declares a field of this type
 * (RsPoiSearchUtil finds POIs through GeoCoder instead) and never creates or calls one, so the
 * stand-in has no members.
 */
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    private PoiSearch() {
    }
}
