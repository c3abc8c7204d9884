/*
 * Stand-in for the Baidu search SDK's PoiDetailResult. The app only names it in its listener and never asks
 * for one, so it carries nothing beyond the error code.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
