/*
 * Stand-in for the Baidu search SDK's GeoCodeResult (address to point). The app never asks for a
 * forward geocode, so the stand-in GeoCoder never produces one; the type exists for the listener.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
