/*
 * Holds typed references to the views of the activity_enhance_info_first layout, including an edit
 * field, several image and text views, a scroll container and a shape text view, plus a bindable
 * slot for an EnhanceInfoFirstViewModel. Instances come only from the static inflate and bind
 * methods, which pass this layout's resource id to the data binding runtime. The runtime builds a
 * concrete subclass that supplies each view reference to the constructor and implements the view
 * model setter. Callers inflate or bind first, then call setEifViewModel so the layout's
 * expressions have a model to read.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel;

public abstract class ActivityEnhanceInfoFirstBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etNickName;

  @NonNull
  public final AppCompatImageView ivArrowBirthday;

  @NonNull
  public final AppCompatImageView ivFemale;

  @NonNull
  public final AppCompatImageView ivMale;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatImageView submit;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitleBirthday;

  @NonNull
  public final AppCompatTextView tvTitleNickname;

  @NonNull
  public final AppCompatTextView tvTitleSex;

  @NonNull
  public final AppCompatTextView tvTitleSexTips;

  @NonNull
  public final AppCompatTextView tvUploadPic;

  @NonNull
  public final ShapeTextView tvUseDef;

  /**
   * Starts null; getEifViewModel returns whatever the concrete setter last stored here, so layout
   * expressions see no model until a setter call.
   */
  @Bindable
  protected EnhanceInfoFirstViewModel mEifViewModel;

  protected ActivityEnhanceInfoFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etNickName, AppCompatImageView ivArrowBirthday, AppCompatImageView ivFemale,
      AppCompatImageView ivMale, AppCompatImageView ivPic, ConstraintLayout layoutBase,
      NestedScrollView scrollview, AppCompatImageView submit, AppCompatTextView tvBirthday,
      AppCompatTextView tvTips, AppCompatTextView tvTitleBirthday, AppCompatTextView tvTitleNickname,
      AppCompatTextView tvTitleSex, AppCompatTextView tvTitleSexTips, AppCompatTextView tvUploadPic,
      ShapeTextView tvUseDef) {
    // The base class receives the component, the root view and how many observable fields the
    // concrete subclass tracks before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.ivArrowBirthday = ivArrowBirthday;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivPic = ivPic;
    this.layoutBase = layoutBase;
    this.scrollview = scrollview;
    this.submit = submit;
    this.tvBirthday = tvBirthday;
    this.tvTips = tvTips;
    this.tvTitleBirthday = tvTitleBirthday;
    this.tvTitleNickname = tvTitleNickname;
    this.tvTitleSex = tvTitleSex;
    this.tvTitleSexTips = tvTitleSexTips;
    this.tvUploadPic = tvUploadPic;
    this.tvUseDef = tvUseDef;
  }

  /**
   * Implemented by the concrete subclass; the nullable annotation allows null, which detaches the
   * layout from any model.
   */
  public abstract void setEifViewModel(@Nullable EnhanceInfoFirstViewModel eifViewModel);

  @Nullable
  public EnhanceInfoFirstViewModel getEifViewModel() {
    return mEifViewModel;
  }

  @NonNull
  public static ActivityEnhanceInfoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root, and a non-null root also supplies layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnhanceInfoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup are handed to the runtime by layout id; the explicit component is
    // the deprecated path the non-deprecated overload funnels into.
    return ViewDataBinding.<ActivityEnhanceInfoFirstBinding>inflateInternal(inflater, R.layout.activity_enhance_info_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnhanceInfoFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnhanceInfoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnhanceInfoFirstBinding>inflateInternal(inflater, R.layout.activity_enhance_info_first, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as one passed to setContentView; this
   * uses the default component.
   */
  public static ActivityEnhanceInfoFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnhanceInfoFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns the general binding type for the layout id, so the result is cast to
    // this binding.
    return (ActivityEnhanceInfoFirstBinding)bind(component, view, R.layout.activity_enhance_info_first);
  }
}
