/*
 * Declares the binding surface for the fragment_mine_information layout: seven text views captured
 * once at construction, one bindable view-model slot, and static factories that either inflate the
 * layout or wrap a view that is already inflated. A caller gets an instance from inflate or bind,
 * then passes a MineInformationViewModel to setMineInformationVM. That setter is abstract, so the
 * subclass decides how to react, while getMineInformationVM only reads the stored field.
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

import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.MineInformationViewModel;

public abstract class FragmentMineInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBaseInfoTitle;

  @NonNull
  public final AppCompatTextView tvBaseInfoValue;

  @NonNull
  public final AppCompatTextView tvCreateAuth;

  @NonNull
  public final AppCompatTextView tvIndustryInfoTitle;

  @NonNull
  public final AppCompatTextView tvIndustryInfoValue;

  @NonNull
  public final AppCompatTextView tvLifeInfoTitle;

  @NonNull
  public final AppCompatTextView tvLifeInfoValue;

  /**
   * Stays null until setMineInformationVM is called, so bindings must treat a missing view model
   * as a normal state.
   */
  @Bindable
  protected MineInformationViewModel mMineInformationVM;

  /**
   * _localFieldCount tells the base class how many observable fields the layout watches. The views
   * arrive already resolved, so callers use the public fields without searching the hierarchy.
   */
  protected FragmentMineInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBaseInfoTitle, AppCompatTextView tvBaseInfoValue,
      AppCompatTextView tvCreateAuth, AppCompatTextView tvIndustryInfoTitle,
      AppCompatTextView tvIndustryInfoValue, AppCompatTextView tvLifeInfoTitle,
      AppCompatTextView tvLifeInfoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBaseInfoTitle = tvBaseInfoTitle;
    this.tvBaseInfoValue = tvBaseInfoValue;
    this.tvCreateAuth = tvCreateAuth;
    this.tvIndustryInfoTitle = tvIndustryInfoTitle;
    this.tvIndustryInfoValue = tvIndustryInfoValue;
    this.tvLifeInfoTitle = tvLifeInfoTitle;
    this.tvLifeInfoValue = tvLifeInfoValue;
  }

  /**
   * Abstract so the concrete binding can mark its dirty state and schedule a rebind along with
   * storing the value.
   */
  public abstract void setMineInformationVM(@Nullable MineInformationViewModel mineInformationVM);

  @Nullable
  public MineInformationViewModel getMineInformationVM() {
    return mMineInformationVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentMineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineInformationBinding>inflateInternal(inflater, R.layout.fragment_mine_information, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentMineInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineInformationBinding>inflateInternal(inflater, R.layout.fragment_mine_information, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from fragment_mine_information instead of inflating a new
   * one.
   */
  public static FragmentMineInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMineInformationBinding)bind(component, view, R.layout.fragment_mine_information);
  }
}
