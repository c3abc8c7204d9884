/*
 * Typed holder for the views and two bindable variables of the activity_addr_map_select layout,
 * extending the androidx ViewDataBinding base. The layout pairs a Baidu MapView with a search
 * field, search and locate buttons, and two RecyclerView result lists, each inside its own
 * LinearLayout container. Every static inflate and bind method ends in a ViewDataBinding helper
 * with the same layout id; the shorter overloads fill in DataBindingUtil's default component. The
 * view model and activity variables are set through abstract setters.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.AddrMapSelectActivity;
import com.evrelin.model_meetup.viewmodel.AddrMapSelectViewModel;

public abstract class ActivityAddrMapSelectBinding extends ViewDataBinding {
  /**
   * All view fields are final, non-null and assigned once in the constructor, so views cannot be
   * swapped after the binding is built.
   */
  @NonNull
  public final View bgSearch;

  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final LinearLayout containerLocationAddrs;

  @NonNull
  public final LinearLayout containerSearchAddrs;

  @NonNull
  public final AppCompatEditText etSearchContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMarkPos;

  /**
   * ivSubmit is typed as AppCompatTextView, and btnLocation and searchContentHint as plain
   * TextView; this type decides which calls are available on them.
   */
  @NonNull
  public final AppCompatTextView ivSubmit;

  /**
   * The map is held like any other view; this class adds no map handling of its own.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvLocationResult;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView searchContentHint;

  @NonNull
  public final Space statusSpace;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * mModel and mAct stay null until their setters are called, and getModel and getAct only return
   * these fields.
   */
  @Bindable
  protected AddrMapSelectViewModel mModel;

  @Bindable
  protected AddrMapSelectActivity mAct;

  /**
   * View arguments arrive in field order and are assigned one to one after the base constructor
   * has received the component, root and count.
   */
  protected ActivityAddrMapSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgSearch, TextView btnLocation, AppCompatTextView btnSearch,
      LinearLayout containerLocationAddrs, LinearLayout containerSearchAddrs,
      AppCompatEditText etSearchContent, AppCompatImageView ivBack, AppCompatImageView ivMarkPos,
      AppCompatTextView ivSubmit, MapView mapView, RecyclerView rvLocationResult,
      RecyclerView rvSearchResult, TextView searchContentHint, Space statusSpace,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSearch = bgSearch;
    this.btnLocation = btnLocation;
    this.btnSearch = btnSearch;
    this.containerLocationAddrs = containerLocationAddrs;
    this.containerSearchAddrs = containerSearchAddrs;
    this.etSearchContent = etSearchContent;
    this.ivBack = ivBack;
    this.ivMarkPos = ivMarkPos;
    this.ivSubmit = ivSubmit;
    this.mapView = mapView;
    this.rvLocationResult = rvLocationResult;
    this.rvSearchResult = rvSearchResult;
    this.searchContentHint = searchContentHint;
    this.statusSpace = statusSpace;
    this.topBar = topBar;
  }

  public abstract void setModel(@Nullable AddrMapSelectViewModel model);

  @Nullable
  public AddrMapSelectViewModel getModel() {
    return mModel;
  }

  public abstract void setAct(@Nullable AddrMapSelectActivity act);

  @Nullable
  public AddrMapSelectActivity getAct() {
    return mAct;
  }

  /**
   * Inflates without a parent and unattached, through the deprecated overload with the default
   * component.
   */
  @NonNull
  public static ActivityAddrMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddrMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The returned root has no parent, so the caller must attach it before it can appear on
    // screen.
    return (ActivityAddrMapSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addr_map_select, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityAddrMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The form for inflating into a container; when attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddrMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityAddrMapSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addr_map_select, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps an existing view tree instead of inflating. The view is expected to come from
   * activity_addr_map_select, and the cast in the overload below relies on that.
   */
  public static ActivityAddrMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddrMapSelectBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityAddrMapSelectBinding)bind(_bindingComponent, view, R.layout.activity_addr_map_select);
  }
}
