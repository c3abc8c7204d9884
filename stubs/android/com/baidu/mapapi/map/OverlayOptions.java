/*
 * Stand-in for the Baidu map SDK's OverlayOptions: the description of something added to the map
 * with BaiduMap.addOverlay.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
