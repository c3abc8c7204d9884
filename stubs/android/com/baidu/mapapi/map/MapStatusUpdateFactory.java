/*
 * Stand-in for the Baidu map SDK's MapStatusUpdateFactory: builds map status changes.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    /** Moves the centre to the point, keeping the zoom. */
    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng, Float.NaN);
    }

    /** Applies the parts of the status that are set. */
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return status == null ? new MapStatusUpdate(null, Float.NaN) : new MapStatusUpdate(status.target, status.zoom);
    }
}
