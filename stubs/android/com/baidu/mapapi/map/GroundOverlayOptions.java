/*
 * Stand-in for the Baidu map SDK's GroundOverlayOptions: a picture laid over a rectangle of the
 * map. The stand-in map keeps it (BaiduMap.getOverlayOptions) but draws nothing.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class GroundOverlayOptions extends OverlayOptions {
    LatLngBounds bounds;
    BitmapDescriptor image;
    float transparency = 1f;

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }
}
