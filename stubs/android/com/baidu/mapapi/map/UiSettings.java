/*
 * Stand-in for the Baidu map SDK's UiSettings: which gestures the map accepts. The stand-in
 * MapView pans on a drag only while scroll gestures are enabled; the other switches are kept.
 */
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean scroll = true, zoom = true, rotate = true, overlooking = true, compass = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scroll = zoom = rotate = overlooking = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlooking = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scroll = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoom = enabled;
    }
}
