/*
 * Declares the binding surface of the activity_map_address layout: each view with an id is a final
 * field, and two bindable variables, the map address activity and its view model, feed click
 * handling. The static inflate and bind factories all go through ViewDataBinding with the same
 * layout id, so callers get back the concrete subclass the data binding library registers for that
 * layout. Variables are set only through the abstract setters, which the subclass implements to
 * mark the value dirty and schedule a rebind.
 */
package com.evrelin.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.ui.MapAddressActivity;
import com.evrelin.module_circle.viewmodel.MapAddressViewModel;

public abstract class ActivityMapAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final AppCompatImageView ivMarkPos;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvAddressName;

  /**
   * Read by the subclass to wire the location, navigation and POI-name click listeners; a null
   * value leaves those views without listeners.
   */
  @Bindable
  protected MapAddressActivity mAct;

  /**
   * Source of the back-click command bound to the back button and the title; stored only through
   * setMapAddressModel.
   */
  @Bindable
  protected MapAddressViewModel mMapAddressModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the map layout
   * passes zero.
   */
  protected ActivityMapAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, TextView btnLocation, AppCompatImageView ivMarkPos,
      AppCompatImageView ivNavigation, ConstraintLayout layoutDetail, MapView mapView,
      AppCompatTextView titleText, AppCompatTextView tvAddressDetail,
      AppCompatTextView tvAddressName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLocation = btnLocation;
    this.ivMarkPos = ivMarkPos;
    this.ivNavigation = ivNavigation;
    this.layoutDetail = layoutDetail;
    this.mapView = mapView;
    this.titleText = titleText;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
  }

  /**
   * Implementations store the value and mark it dirty; views change only on the next binding pass.
   */
  public abstract void setAct(@Nullable MapAddressActivity act);

  @Nullable
  public MapAddressActivity getAct() {
    return mAct;
  }

  public abstract void setMapAddressModel(@Nullable MapAddressViewModel mapAddressModel);

  @Nullable
  public MapAddressViewModel getMapAddressModel() {
    return mMapAddressModel;
  }

  /**
   * Uses the default binding component; attachToRoot follows the usual LayoutInflater rules.
   */
  @NonNull
  public static ActivityMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapAddressBinding>inflateInternal(inflater, R.layout.activity_map_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityMapAddressBinding>inflateInternal(inflater, R.layout.activity_map_address, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_map_address, since the lookup is keyed by
   * that layout id.
   */
  public static ActivityMapAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapAddressBinding)bind(component, view, R.layout.activity_map_address);
  }
}
