/*
 * Declares the binding surface of activity_moment_detail: a top bar and a moment-detail view as
 * final fields, plus one bindable MomentDetailViewModel. All inflate and bind factories go through
 * ViewDataBinding with this layout's id, so callers receive the concrete subclass registered for
 * it, and the view model is set only through the abstract setter.
 */
package com.evrelin.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.viewmodel.MomentDetailViewModel;

public abstract class ActivityMomentDetailBinding extends ViewDataBinding {
  /**
   * Held as a plain View; its concrete class comes from the layout.
   */
  @NonNull
  public final View layoutMomentDetail;

  @NonNull
  public final MineTopBar topBar;

  /**
   * Null until setMomentDetailVM is called; the getter returns it without checks.
   */
  @Bindable
  protected MomentDetailViewModel mMomentDetailVM;

  /**
   * _localFieldCount comes from the concrete subclass and counts the observable fields it watches.
   */
  protected ActivityMomentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutMomentDetail, MineTopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMomentDetail = layoutMomentDetail;
    this.topBar = topBar;
  }

  /**
   * Views update only on the next binding pass after this is called.
   */
  public abstract void setMomentDetailVM(@Nullable MomentDetailViewModel momentDetailVM);

  @Nullable
  public MomentDetailViewModel getMomentDetailVM() {
    return mMomentDetailVM;
  }

  /**
   * Uses the default binding component; attachToRoot follows the usual LayoutInflater rules.
   */
  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentDetailBinding>inflateInternal(inflater, R.layout.activity_moment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated unattached.
    return ViewDataBinding.<ActivityMomentDetailBinding>inflateInternal(inflater, R.layout.activity_moment_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_moment_detail layout, since the lookup is keyed by
   * that layout id.
   */
  public static ActivityMomentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMomentDetailBinding)bind(component, view, R.layout.activity_moment_detail);
  }
}
