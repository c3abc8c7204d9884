/*
 * Stand-in for the Baidu map SDK's MapPoi: a labelled place the user tapped on the map (the
 * stand-in MapView reports a tap close to a place of the stand-in place list this way).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {
    private final String name;
    private final LatLng position;

    MapPoi(String name, LatLng position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }
}
