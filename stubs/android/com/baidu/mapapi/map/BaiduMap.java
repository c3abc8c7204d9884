/*
 * Stand-in for the Baidu map SDK's BaiduMap, the controller of a MapView. Nothing is drawn: it
 * keeps the map status (centre and zoom; the SDK's default centre is Beijing at zoom 12), the
 * overlays added to it, the info windows (shown as child views of the MapView) and the listeners.
 * setMapStatus/animateMapStatus change the status at once and, like the SDK, tell the status
 * listener set at that moment later on the main thread (start, change, finish). A drag or tap on
 * the MapView reaches the touch, status and click listeners (see MapView). The map counts as
 * loaded after the MapView's first layout; the loaded callback fires then, once.
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapStatusChangeListener {
        /** Reason codes passed to the two-argument onMapStatusChangeStart. */
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean loaded;
    OnMapStatusChangeListener statusListener;
    OnMapClickListener clickListener;
    OnMapTouchListener touchListener;
    private OnMapLoadedCallback loadedCallback;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void setMapStatus(MapStatusUpdate update) {
        change(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        change(update);
    }

    private void change(MapStatusUpdate update) {
        if (update == null) return;
        MapStatus next = update.applyTo(status);
        status = next;
        view.requestLayout();
        new Handler(Looper.getMainLooper()).post(() -> {
            OnMapStatusChangeListener l = statusListener;
            if (l == null) return;
            l.onMapStatusChangeStart(next);
            l.onMapStatusChangeStart(next, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
            l.onMapStatusChange(next);
            l.onMapStatusChangeFinish(next);
        });
    }

    /** Moves the centre during a drag of the MapView (no notification here; MapView sends it). */
    void moveTo(MapStatus next) {
        status = next;
        view.requestLayout();
    }

    public void addOverlay(OverlayOptions options) {
        if (options != null) overlays.add(options);
    }

    /** Stand-in only (not in the SDK): the overlays now on the map, in the order they were added. */
    public List<OverlayOptions> getOverlayOptions() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    public void showInfoWindow(InfoWindow window) {
        if (window != null) view.showInfoWindow(window);
    }

    public void showInfoWindows(List<InfoWindow> windows) {
        if (windows == null) return;
        for (InfoWindow w : windows) showInfoWindow(w);
    }

    public void hideInfoWindow(InfoWindow window) {
        if (window != null) view.hideInfoWindow(window);
    }

    /** Removes every overlay and info window. */
    public void clear() {
        overlays.clear();
        view.hideAllInfoWindows();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.touchListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.loadedCallback = callback;
    }

    void onLoaded() {
        if (loaded) return;
        loaded = true;
        if (loadedCallback != null) loadedCallback.onMapLoaded();
    }

    MapStatus status() {
        return status;
    }

    boolean scrollEnabled() {
        return uiSettings.scroll;
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }
}
