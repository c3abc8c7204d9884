/*
 * Exposes the five id-bearing views of activity_choose_industry, among them a FlowLayout and a
 * MineTopBar, together with the ChooseIndustryViewModel bound to the layout. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with R.layout.activity_choose_industry, and the bind
 * overloads cast the result of the base bind for the same layout id. The setter is abstract, so
 * the concrete subclass decides what storing a view model triggers; the getter only returns the
 * stored field.
 */
package com.evrelin.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.view.FlowLayout;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.ChooseIndustryViewModel;

public abstract class ActivityChooseIndustryBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout itemsLayout;

  @NonNull
  public final Space statusSpace;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvIndustryTips;

  @NonNull
  public final View viewBaseBg;

  /**
   * Written by the subclass setter and read by getChooseIndustryVM; it stays null until a view
   * model is set.
   */
  @Bindable
  protected ChooseIndustryViewModel mChooseIndustryVM;

  /**
   * Argument order matters: the subclass passes views from its bindings array in exactly this
   * order, so reordering parameters would assign the wrong views to these fields.
   */
  protected ActivityChooseIndustryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout itemsLayout, Space statusSpace, MineTopBar topBar,
      AppCompatTextView tvIndustryTips, View viewBaseBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsLayout = itemsLayout;
    this.statusSpace = statusSpace;
    this.topBar = topBar;
    this.tvIndustryTips = tvIndustryTips;
    this.viewBaseBg = viewBaseBg;
  }

  public abstract void setChooseIndustryVM(@Nullable ChooseIndustryViewModel chooseIndustryVM);

  @Nullable
  public ChooseIndustryViewModel getChooseIndustryVM() {
    return mChooseIndustryVM;
  }

  @NonNull
  public static ActivityChooseIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_industry, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in this binding; attachToRoot true adds it
    // to root, false only uses root for layout parameters.
    return ViewDataBinding.<ActivityChooseIndustryBinding>inflateInternal(inflater, R.layout.activity_choose_industry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_industry, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseIndustryBinding>inflateInternal(inflater, R.layout.activity_choose_industry, null, false, component);
  }

  public static ActivityChooseIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChooseIndustryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_choose_industry layout, since the layout
    // id given here selects which binding class is built.
    return (ActivityChooseIndustryBinding)bind(component, view, R.layout.activity_choose_industry);
  }
}
