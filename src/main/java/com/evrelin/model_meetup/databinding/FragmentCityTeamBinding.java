/*
 * Exposes the city-team layout's logo image and ScrollWebView as typed fields alongside a
 * CityTeamViewModel slot, and offers static inflate and bind helpers that go through
 * ViewDataBinding for R.layout.fragment_city_team.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.view.ScrollWebView;
import com.evrelin.model_meetup.viewmodel.CityTeamViewModel;

public abstract class FragmentCityTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKLogo;

  @NonNull
  public final ScrollWebView webView;

  /**
   * Read by getCityTeamVM; assigned only by the subclass's implementation of setCityTeamVM.
   */
  @Bindable
  protected CityTeamViewModel mCityTeamVM;

  /**
   * Called by the concrete subclass with views it has already cast from the inflated tree.
   */
  protected FragmentCityTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKLogo, ScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKLogo = ivKLogo;
    this.webView = webView;
  }

  public abstract void setCityTeamVM(@Nullable CityTeamViewModel cityTeamVM);

  @Nullable
  public CityTeamViewModel getCityTeamVM() {
    return mCityTeamVM;
  }

  /**
   * Root may be null when attachToRoot is false; the default DataBindingComponent is passed on.
   */
  @NonNull
  public static FragmentCityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to ViewDataBinding.inflateInternal unchanged.
    return ViewDataBinding.<FragmentCityTeamBinding>inflateInternal(inflater, R.layout.fragment_city_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCityTeamBinding>inflateInternal(inflater, R.layout.fragment_city_team, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_city_team.
   */
  public static FragmentCityTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_city_team.
    return (FragmentCityTeamBinding)bind(component, view, R.layout.fragment_city_team);
  }
}
