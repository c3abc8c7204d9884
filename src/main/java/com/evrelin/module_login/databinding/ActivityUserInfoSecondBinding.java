/*
 * Abstract data-binding class for the activity_user_info_second layout: it holds final references
 * to the layout's views and the bindable UserInfoSecondViewModel, and leaves setUisVM to a
 * subclass. The static inflate and bind methods create an instance through ViewDataBinding for
 * R.layout.activity_user_info_second. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.evrelin.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.UserInfoSecondViewModel;

public abstract class ActivityUserInfoSecondBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText etLife;

  @NonNull
  public final LabelsView focusLabelsView;

  @NonNull
  public final AppCompatImageView ivArrowHome;

  @NonNull
  public final AppCompatImageView ivArrowIndustry;

  @NonNull
  public final AppCompatImageView ivArrowSchool;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatImageView submit;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvIndustry;

  @NonNull
  public final AppCompatTextView tvNumberLife;

  @NonNull
  public final AppCompatTextView tvNumberLifeRight;

  @NonNull
  public final AppCompatTextView tvSchool;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitleHome;

  @NonNull
  public final AppCompatTextView tvTitleIndustry;

  @NonNull
  public final AppCompatTextView tvTitleLife;

  @NonNull
  public final AppCompatTextView tvTitleSchool;

  @NonNull
  public final View viewLine;

  @Bindable
  protected UserInfoSecondViewModel mUisVM;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks; the views arrive already found in the inflated layout and are stored as given.
   */
  protected ActivityUserInfoSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etLife, LabelsView focusLabelsView, AppCompatImageView ivArrowHome,
      AppCompatImageView ivArrowIndustry, AppCompatImageView ivArrowSchool,
      NestedScrollView scrollview, AppCompatImageView submit, AppCompatTextView tvHome,
      AppCompatTextView tvIndustry, AppCompatTextView tvNumberLife,
      AppCompatTextView tvNumberLifeRight, AppCompatTextView tvSchool, AppCompatTextView tvTips,
      AppCompatTextView tvTitleHome, AppCompatTextView tvTitleIndustry,
      AppCompatTextView tvTitleLife, AppCompatTextView tvTitleSchool, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLife = etLife;
    this.focusLabelsView = focusLabelsView;
    this.ivArrowHome = ivArrowHome;
    this.ivArrowIndustry = ivArrowIndustry;
    this.ivArrowSchool = ivArrowSchool;
    this.scrollview = scrollview;
    this.submit = submit;
    this.tvHome = tvHome;
    this.tvIndustry = tvIndustry;
    this.tvNumberLife = tvNumberLife;
    this.tvNumberLifeRight = tvNumberLifeRight;
    this.tvSchool = tvSchool;
    this.tvTips = tvTips;
    this.tvTitleHome = tvTitleHome;
    this.tvTitleIndustry = tvTitleIndustry;
    this.tvTitleLife = tvTitleLife;
    this.tvTitleSchool = tvTitleSchool;
    this.viewLine = viewLine;
  }

  /**
   * Declared here so callers can set the model without knowing which subclass they hold.
   */
  public abstract void setUisVM(@Nullable UserInfoSecondViewModel UisVM);

  @Nullable
  public UserInfoSecondViewModel getUisVM() {
    // Null until a model has been set.
    return mUisVM;
  }

  @NonNull
  public static ActivityUserInfoSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the similar call below, always with the
    // activity_user_info_second layout.
    return ViewDataBinding.<ActivityUserInfoSecondBinding>inflateInternal(inflater, R.layout.activity_user_info_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoSecondBinding>inflateInternal(inflater, R.layout.activity_user_info_second, null, false, component);
  }

  public static ActivityUserInfoSecondBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_user_info_second.
    return (ActivityUserInfoSecondBinding)bind(component, view, R.layout.activity_user_info_second);
  }
}
