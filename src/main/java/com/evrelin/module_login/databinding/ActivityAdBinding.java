/*
 * Gives typed access to the two views of the activity_ad layout and to the AdViewModel bound into
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_ad,
 * and both bind overloads end in the base bind with the same layout id. The short forms only fill
 * in DataBindingUtil.getDefaultComponent(). Storing the view model is left to a concrete subclass
 * setter, while getAdVM reads the protected field that setter writes.
 */
package com.evrelin.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.AdViewModel;

public abstract class ActivityAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final ShapeTextView tvSkip;

  @Bindable
  protected AdViewModel mAdVM;

  /**
   * The views come already resolved from the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields a subclass may register.
   */
  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView photo, ShapeTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.tvSkip = tvSkip;
  }

  public abstract void setAdVM(@Nullable AdViewModel adVM);

  @Nullable
  public AdViewModel getAdVM() {
    return mAdVM;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no global component set, getDefaultComponent() returns null and inflation proceeds
    // without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ad, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ad, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, null, false, component);
  }

  public static ActivityAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
  }
}
