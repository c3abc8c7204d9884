/*
 * Holds typed references to the near-people screen's map, its back, more and logo icons, and two
 * RelativeLayout containers, plus a bindable NearPeopleViewModel slot. Instances come from the
 * static inflate and bind factories, which pass the activity_near_people layout id to
 * ViewDataBinding. The concrete subclass implements setNearVM and decides how a new view model
 * triggers rebinding.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.NearPeopleViewModel;

public abstract class ActivityNearPeopleBinding extends ViewDataBinding {
  @NonNull
  public final MapView baiduMapView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final RelativeLayout rlLogo;

  @Bindable
  protected NearPeopleViewModel mNearVM;

  /**
   * Stores each resolved view once in its final field. _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  protected ActivityNearPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView baiduMapView, ImageView ivBack, ImageView ivKLogo, ImageView ivMore,
      RelativeLayout rlButtons, RelativeLayout rlLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baiduMapView = baiduMapView;
    this.ivBack = ivBack;
    this.ivKLogo = ivKLogo;
    this.ivMore = ivMore;
    this.rlButtons = rlButtons;
    this.rlLogo = rlLogo;
  }

  public abstract void setNearVM(@Nullable NearPeopleViewModel nearVM);

  @Nullable
  public NearPeopleViewModel getNearVM() {
    return mNearVM;
  }

  @NonNull
  public static ActivityNearPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is cast to this type.
    return ViewDataBinding.<ActivityNearPeopleBinding>inflateInternal(inflater, R.layout.activity_near_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<ActivityNearPeopleBinding>inflateInternal(inflater, R.layout.activity_near_people, null, false, component);
  }

  public static ActivityNearPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of activity_near_people; the cast narrows the base result.
    return (ActivityNearPeopleBinding)bind(component, view, R.layout.activity_near_people);
  }
}
