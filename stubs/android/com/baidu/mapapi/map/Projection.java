/*
 * Stand-in for the Baidu map SDK's Projection: converts between screen pixels of the MapView and
 * map points for the map's current status. It uses a spherical Mercator projection at
 * 2^(18 - zoom) metres per pixel (Baidu's scale: 1 m per pixel at zoom 18), centred on the
 * map's target at the middle of the view.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private static final double R = 6378137.0;
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point p) {
        if (p == null) return null;
        return fromScreen(map.status(), map.width(), map.height(), p.x, p.y);
    }

    public Point toScreenLocation(LatLng latLng) {
        if (latLng == null) return null;
        MapStatus s = map.status();
        double mpp = metresPerPixel(s.zoom);
        double x = map.width() / 2.0 + (mercX(latLng.longitude) - mercX(s.target.longitude)) / mpp;
        double y = map.height() / 2.0 - (mercY(latLng.latitude) - mercY(s.target.latitude)) / mpp;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    static LatLng fromScreen(MapStatus s, int width, int height, float x, float y) {
        double mpp = metresPerPixel(s.zoom);
        double mx = mercX(s.target.longitude) + (x - width / 2.0) * mpp;
        double my = mercY(s.target.latitude) - (y - height / 2.0) * mpp;
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(my / R)) - Math.PI / 2);
        double lng = Math.toDegrees(mx / R);
        lng = ((lng + 540) % 360) - 180;
        return new LatLng(Math.max(-85, Math.min(85, lat)), lng);
    }

    private static double metresPerPixel(float zoom) {
        return Math.pow(2, 18 - zoom);
    }

    private static double mercX(double lng) {
        return R * Math.toRadians(lng);
    }

    private static double mercY(double lat) {
        double clamped = Math.max(-85, Math.min(85, lat));
        return R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(clamped) / 2));
    }
}
