/*
 * Stand-in for the Baidu map SDK's MapStatusUpdate: a change of the map status, made by
 * MapStatusUpdateFactory.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** The status after this change; unset parts keep the current values, zoom stays within 4..21. */
    MapStatus applyTo(MapStatus current) {
        LatLng t = target != null ? target : current.target;
        float z = Float.isNaN(zoom) ? current.zoom : Math.max(4f, Math.min(21f, zoom));
        return new MapStatus(t, z);
    }
}
