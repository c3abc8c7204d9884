/*
 * Applies the same binding pattern to activity_more_information. Final fields hold the background
 * view, a LabelsView, the top bar and five title text views, and mMoreInfoVM holds a bindable
 * MoreInformationViewModel that a subclass sets through setMoreInfoVM. Each inflate and bind
 * overload ends in ViewDataBinding with this layout's resource id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.MoreInformationViewModel;

public abstract class ActivityMoreInformationBinding extends ViewDataBinding {
  @NonNull
  public final View baseBg;

  @NonNull
  public final LabelsView focusLabelsView;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvTitleBirthday;

  @NonNull
  public final AppCompatTextView tvTitleConstellation;

  @NonNull
  public final AppCompatTextView tvTitleHomeTown;

  @NonNull
  public final AppCompatTextView tvTitleIndustry;

  @NonNull
  public final AppCompatTextView tvTitleSchool;

  @Bindable
  protected MoreInformationViewModel mMoreInfoVM;

  /**
   * Each resolved view is stored once. The first three arguments pass unchanged to
   * ViewDataBinding.
   */
  protected ActivityMoreInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View baseBg, LabelsView focusLabelsView, MineTopBar topBar,
      AppCompatTextView tvTitleBirthday, AppCompatTextView tvTitleConstellation,
      AppCompatTextView tvTitleHomeTown, AppCompatTextView tvTitleIndustry,
      AppCompatTextView tvTitleSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBg = baseBg;
    this.focusLabelsView = focusLabelsView;
    this.topBar = topBar;
    this.tvTitleBirthday = tvTitleBirthday;
    this.tvTitleConstellation = tvTitleConstellation;
    this.tvTitleHomeTown = tvTitleHomeTown;
    this.tvTitleIndustry = tvTitleIndustry;
    this.tvTitleSchool = tvTitleSchool;
  }

  /**
   * Implemented by the concrete binding. The annotation allows null to clear the view model.
   */
  public abstract void setMoreInfoVM(@Nullable MoreInformationViewModel moreInfoVM);

  /**
   * A plain read with no binding side effects.
   */
  @Nullable
  public MoreInformationViewModel getMoreInfoVM() {
    return mMoreInfoVM;
  }

  /**
   * Inflates with no parent and no attachment through the two-argument overload, so the caller
   * must attach the returned root.
   */
  @NonNull
  public static ActivityMoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload of this class ends here or in the parentless variant below, and both
    // name R.layout.activity_more_information.
    return ViewDataBinding.<ActivityMoreInformationBinding>inflateInternal(inflater, R.layout.activity_more_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreInformationBinding>inflateInternal(inflater, R.layout.activity_more_information, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityMoreInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the base bind returns ViewDataBinding.
    return (ActivityMoreInformationBinding)bind(component, view, R.layout.activity_more_information);
  }
}
