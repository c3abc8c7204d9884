/*
 * Abstract base for the location screen binding. Its fields hold the map view, the address panel
 * and its text, the locate button and the top bar, all passed in by the concrete subclass, and
 * mLocationVM is the bindable model that the subclass sets. The static inflate factories build a
 * new tree for activity_location_baidu, while bind wraps one that already exists. Both return this
 * base type, so callers never name the subclass.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_location_baidu: the map, the "my location" button, the address card under the marker and
 * the title bar; the loading indicator follows the view model's showLoading.
 */
public abstract class ActivityLocationBaiduBinding extends ViewDataBinding {

    /**
     * These view fields are final and set once in the constructor, so they refer to the same views
     * for the whole life of the binding.
     */
    @NonNull
    public final com.baidu.mapapi.map.MapView bmapView;
    @NonNull
    public final android.widget.LinearLayout locationInfo;
    @NonNull
    public final android.widget.TextView markerAddress;
    @NonNull
    public final android.widget.ImageView myLocation;
    @NonNull
    public final com.evrelin.lib_common.widget.MineTopBar topBar;
    // variables
    @Bindable
    protected com.evrelin.module_msg.renshi.viewmodel.LocationBaiduViewModel mLocationVM;

    /**
     * _localFieldCount sizes the base class's table of observed sources; the location
     * implementation passes 1, for showLoading.
     */
    protected ActivityLocationBaiduBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.baidu.mapapi.map.MapView bmapView
        , android.widget.LinearLayout locationInfo
        , android.widget.TextView markerAddress
        , android.widget.ImageView myLocation
        , com.evrelin.lib_common.widget.MineTopBar topBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmapView = bmapView;
        this.locationInfo = locationInfo;
        this.markerAddress = markerAddress;
        this.myLocation = myLocation;
        this.topBar = topBar;
    }

    /**
     * getLocationVM returns mLocationVM as stored, so it is null until a model is assigned.
     */
    public abstract void setLocationVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.LocationBaiduViewModel LocationVM);

    @Nullable
    public com.evrelin.module_msg.renshi.viewmodel.LocationBaiduViewModel getLocationVM() {
        return mLocationVM;
    }

    @NonNull
    public static ActivityLocationBaiduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated tree is added to root before the binding is returned;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityLocationBaiduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLocationBaiduBinding>inflateInternal(inflater, com.evrelin.module_msg.R.layout.activity_location_baidu, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLocationBaiduBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationBaiduBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return ViewDataBinding.<ActivityLocationBaiduBinding>inflateInternal(inflater, com.evrelin.module_msg.R.layout.activity_location_baidu, null, false, component);
    }

    @NonNull
    public static ActivityLocationBaiduBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocationBaiduBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from activity_location_baidu, since
        // the layout id selects the binding class.
        return (ActivityLocationBaiduBinding)bind(component, view, com.evrelin.module_msg.R.layout.activity_location_baidu);
    }
}
