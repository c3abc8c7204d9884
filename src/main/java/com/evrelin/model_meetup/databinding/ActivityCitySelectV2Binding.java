/*
 * Holds typed references to the views of the activity_city_select_v2 layout and one bindable
 * view-model slot. It also offers static factories that either inflate that layout or attach to a
 * view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id. Every bind overload casts the result of ViewDataBinding.bind, so the
 * concrete subclass decides how the views are found. Callers inflate or bind first, then hand over
 * the view model through the abstract setter.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.CitySelectV2ViewModel;

public abstract class ActivityCitySelectV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView openRecycler;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvOpenedTitle;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvUnOpenTitle;

  @NonNull
  public final RecyclerView unOpenRecycler;

  @NonNull
  public final View viewBg;

  /**
   * Stays null until a view model is set through setCitySelectV2VM, and getCitySelectV2VM returns
   * it unchanged, so callers of the getter must handle null.
   */
  @Bindable
  protected CitySelectV2ViewModel mCitySelectV2VM;

  protected ActivityCitySelectV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView openRecycler, MineTopBar topBar, AppCompatTextView tvOpenedTitle,
      AppCompatTextView tvTips, AppCompatTextView tvUnOpenTitle, RecyclerView unOpenRecycler,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openRecycler = openRecycler;
    this.topBar = topBar;
    this.tvOpenedTitle = tvOpenedTitle;
    this.tvTips = tvTips;
    this.tvUnOpenTitle = tvUnOpenTitle;
    this.unOpenRecycler = unOpenRecycler;
    this.viewBg = viewBg;
  }

  public abstract void setCitySelectV2VM(@Nullable CitySelectV2ViewModel citySelectV2VM);

  @Nullable
  public CitySelectV2ViewModel getCitySelectV2VM() {
    return mCitySelectV2VM;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated tree is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCitySelectV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCitySelectV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCitySelectV2Binding>inflateInternal(inflater, R.layout.activity_city_select_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view belongs to no
   * container until the caller adds it, for example as the activity content.
   */
  @NonNull
  public static ActivityCitySelectV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCitySelectV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCitySelectV2Binding>inflateInternal(inflater, R.layout.activity_city_select_v2, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from activity_city_select_v2, because bind is asked for
   * that layout id.
   */
  public static ActivityCitySelectV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitySelectV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCitySelectV2Binding)bind(component, view, R.layout.activity_city_select_v2);
  }
}
