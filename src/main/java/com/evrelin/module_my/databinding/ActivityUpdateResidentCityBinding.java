/*
 * Declares the binding for the activity_update_resident_city layout. It holds final references to
 * the eight views that have ids, a bindable view model field, and static factories that either
 * inflate that layout or bind an existing view. Subclasses must implement setUpdateResidentCityVM,
 * which is where dirty tracking and rebinding take place; the getter only returns the stored
 * field. Each factory without a component argument delegates to its deprecated twin, passing the
 * default component from DataBindingUtil.
 */
package com.evrelin.module_my.databinding;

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
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.UpdateResidentCityViewModel;

/**
 * This class holds all of the {@link Bindable} variables that are used between the Views that
 * are bound by this Binding and the rest of Android.
 *
 * To get an instance of this class, use {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(android.view.View)}.
 */
public abstract class ActivityUpdateResidentCityBinding extends ViewDataBinding {

  /**
   * A list of Views that this Binding holds. If a View does not have an
   * ID in the layout, it won't be included in this list.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editCity;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSchool;
  @NonNull
  public final com.evrelin.lib_common.widget.MineTopBar topBar;
  @NonNull
  public final com.allen.library.shape.ShapeTextView tvGetLbs;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTips;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleCity;
  @NonNull
  public final android.view.View viewBg;
  @NonNull
  public final android.view.View viewLine;
  /**
   * Written by the subclass setter. It is protected so that the subclass and its inverse listener
   * can read it directly.
   */
  @Bindable
  protected UpdateResidentCityViewModel mUpdateResidentCityVM;

  /**
   * _localFieldCount tells the base class how many observable registration slots to reserve; the
   * subclass reserves one per LiveData it observes.
   */
  protected ActivityUpdateResidentCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editCity, RecyclerView recyclerSchool,
      MineTopBar topBar, ShapeTextView tvGetLbs, AppCompatTextView tvTips,
      AppCompatTextView tvTitleCity, View viewBg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCity = editCity;
    this.recyclerSchool = recyclerSchool;
    this.topBar = topBar;
    this.tvGetLbs = tvGetLbs;
    this.tvTips = tvTips;
    this.tvTitleCity = tvTitleCity;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * A null argument is accepted. In the shown implementation, a null model makes the edit field
   * receive null text and a null hint on the next pass.
   */
  public abstract void setUpdateResidentCityVM(
      @Nullable UpdateResidentCityViewModel updateResidentCityVM);

  @Nullable
  public UpdateResidentCityViewModel getUpdateResidentCityVM() {
    return mUpdateResidentCityVM;
  }

  @NonNull
  public static ActivityUpdateResidentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateResidentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding created for it.
    return ViewDataBinding.<ActivityUpdateResidentCityBinding>inflateInternal(inflater, R.layout.activity_update_resident_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateResidentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateResidentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<ActivityUpdateResidentCityBinding>inflateInternal(inflater, R.layout.activity_update_resident_city, null, false, component);
  }

  @NonNull
  public static ActivityUpdateResidentCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateResidentCityBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The binding is resolved using this layout's resource id, and the result is cast to this
    // type.
    return (ActivityUpdateResidentCityBinding)bind(component, view, R.layout.activity_update_resident_city);
  }
}
