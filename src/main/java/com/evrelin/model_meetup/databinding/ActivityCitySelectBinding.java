/*
 * Declares the typed view holder for the city selection layout. It exposes the side letter bar,
 * the list and the top bar as fixed fields, plus one bindable view-model variable. Instances come
 * from the inflate overloads, which build the view tree, or from bind, which wraps an existing
 * one. The view model can be set afterwards through the abstract setter.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.lib_common.widget.azlist.CityAZWaveSideBarView;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.CitySelectViewModel;

public abstract class ActivityCitySelectBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CityAZWaveSideBarView barList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MineTopBar topBar;

  /**
   * View model for the screen; it stays null until setCitySelVM is called.
   */
  @Bindable
  protected CitySelectViewModel mCitySelVM;

  /**
   * Stores the located views once; they never change for the life of the binding.
   */
  protected ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CityAZWaveSideBarView barList, RecyclerView recyclerView, MineTopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barList = barList;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setCitySelVM(@Nullable CitySelectViewModel citySelVM);

  @Nullable
  public CitySelectViewModel getCitySelVM() {
    return mCitySelVM;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, R.layout.activity_city_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, R.layout.activity_city_select, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_city_select; the view passed in is expected to be
   * its root.
   */
  public static ActivityCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCitySelectBinding)bind(component, view, R.layout.activity_city_select);
  }
}
