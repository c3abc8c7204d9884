/*
 * Holds typed references to the views of the activity_enhance_info_third layout, namely a button
 * text view, a city edit field, a school list, a shape text view, two labels and two plain views,
 * plus a bindable EnhanceInfoThirdViewModel slot. The static inflate and bind methods pass the
 * layout id to the data binding runtime. That runtime returns ActivityEnhanceInfoThirdBindingImpl,
 * which fills these fields and implements setEitViewModel. A model has to be set before the city
 * text, button state or click handling are bound.
 */
package com.evrelin.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.EnhanceInfoThirdViewModel;

public abstract class ActivityEnhanceInfoThirdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatEditText editCity;

  @NonNull
  public final RecyclerView recyclerSchool;

  @NonNull
  public final ShapeTextView tvGetLbs;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitleCity;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Written by the concrete setter and read back by getEitViewModel; it is null until that setter
   * runs.
   */
  @Bindable
  protected EnhanceInfoThirdViewModel mEitViewModel;

  protected ActivityEnhanceInfoThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView button, AppCompatEditText editCity,
      RecyclerView recyclerSchool, ShapeTextView tvGetLbs, AppCompatTextView tvTips,
      AppCompatTextView tvTitleCity, View viewBg, View viewLine) {
    // The concrete subclass passes 2 here, one slot for each observable on the model it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editCity = editCity;
    this.recyclerSchool = recyclerSchool;
    this.tvGetLbs = tvGetLbs;
    this.tvTips = tvTips;
    this.tvTitleCity = tvTitleCity;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * The concrete version stores the model, marks it dirty and schedules a rebind, so view updates
   * happen later and not during this call.
   */
  public abstract void setEitViewModel(@Nullable EnhanceInfoThirdViewModel eitViewModel);

  @Nullable
  public EnhanceInfoThirdViewModel getEitViewModel() {
    return mEitViewModel;
  }

  @NonNull
  public static ActivityEnhanceInfoThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnhanceInfoThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnhanceInfoThirdBinding>inflateInternal(inflater, R.layout.activity_enhance_info_third, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnhanceInfoThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnhanceInfoThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnhanceInfoThirdBinding>inflateInternal(inflater, R.layout.activity_enhance_info_third, null, false, component);
  }

  public static ActivityEnhanceInfoThirdBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_enhance_info_third for the cast in the next
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnhanceInfoThirdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime resolves the layout id to the concrete binding and returns it as the general
    // type, hence the cast.
    return (ActivityEnhanceInfoThirdBinding)bind(component, view, R.layout.activity_enhance_info_third);
  }
}
