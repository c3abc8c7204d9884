/*
 * Gives typed, non-null access to the views of the activity_my_edit_user_info layout and holds the
 * EditUserInfoViewModel that the layout binds to. The static inflate methods build the view tree
 * from that layout through ViewDataBinding.inflateInternal, while bind wraps a view tree that
 * already exists. Either way the result is a concrete subclass whose constructor fills every view
 * field. The view model is read through getEditVM and written only through setEditVM, which the
 * subclass implements.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.EditUserInfoViewModel;

public abstract class ActivityMyEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView focusLabelsView;

  @NonNull
  public final AppCompatImageView ivArrowLife;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarHorn;

  @NonNull
  public final AppCompatImageView ivBirthdayNext;

  @NonNull
  public final AppCompatImageView ivChoosePhoto;

  @NonNull
  public final AppCompatImageView ivCityNext;

  @NonNull
  public final AppCompatImageView ivFocusNext;

  @NonNull
  public final AppCompatImageView ivHomeNext;

  @NonNull
  public final AppCompatImageView ivNickNext;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final AppCompatImageView ivQrNext;

  @NonNull
  public final AppCompatImageView ivSchoolNext;

  @NonNull
  public final RelativeLayout layoutConvertManager;

  /**
   * Field for the view whose id is root; getRoot() instead returns the _root view handed to the
   * constructor.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvTitleBirthday;

  @NonNull
  public final AppCompatTextView tvTitleCity;

  @NonNull
  public final AppCompatTextView tvTitleHomeTown;

  @NonNull
  public final AppCompatTextView tvTitleIndustry;

  @NonNull
  public final AppCompatTextView tvTitleKnow;

  @NonNull
  public final AppCompatTextView tvTitleLife;

  @NonNull
  public final AppCompatTextView tvTitleNickName;

  @NonNull
  public final AppCompatTextView tvTitleQr;

  @NonNull
  public final AppCompatTextView tvTitleSchool;

  @NonNull
  public final AppCompatTextView tvTitleSex;

  /**
   * The layout's view model variable; protected so the subclass setter can write it, and null
   * until setEditVM assigns it.
   */
  @Bindable
  protected EditUserInfoViewModel mEditVM;

  /**
   * The binding component, the top view and the count of observables the subclass watches go to
   * ViewDataBinding; each view is then stored in its field in the order the subclass passes them.
   */
  protected ActivityMyEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelsView focusLabelsView, AppCompatImageView ivArrowLife, AppCompatImageView ivAvatar,
      AppCompatImageView ivAvatarHorn, AppCompatImageView ivBirthdayNext,
      AppCompatImageView ivChoosePhoto, AppCompatImageView ivCityNext,
      AppCompatImageView ivFocusNext, AppCompatImageView ivHomeNext,
      AppCompatImageView ivNickNext, ImageView ivQr, AppCompatImageView ivQrNext,
      AppCompatImageView ivSchoolNext, RelativeLayout layoutConvertManager, LinearLayout root,
      MineTopBar topBar, AppCompatTextView tvTitleBirthday, AppCompatTextView tvTitleCity,
      AppCompatTextView tvTitleHomeTown, AppCompatTextView tvTitleIndustry,
      AppCompatTextView tvTitleKnow, AppCompatTextView tvTitleLife,
      AppCompatTextView tvTitleNickName, AppCompatTextView tvTitleQr,
      AppCompatTextView tvTitleSchool, AppCompatTextView tvTitleSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusLabelsView = focusLabelsView;
    this.ivArrowLife = ivArrowLife;
    this.ivAvatar = ivAvatar;
    this.ivAvatarHorn = ivAvatarHorn;
    this.ivBirthdayNext = ivBirthdayNext;
    this.ivChoosePhoto = ivChoosePhoto;
    this.ivCityNext = ivCityNext;
    this.ivFocusNext = ivFocusNext;
    this.ivHomeNext = ivHomeNext;
    this.ivNickNext = ivNickNext;
    this.ivQr = ivQr;
    this.ivQrNext = ivQrNext;
    this.ivSchoolNext = ivSchoolNext;
    this.layoutConvertManager = layoutConvertManager;
    this.root = root;
    this.topBar = topBar;
    this.tvTitleBirthday = tvTitleBirthday;
    this.tvTitleCity = tvTitleCity;
    this.tvTitleHomeTown = tvTitleHomeTown;
    this.tvTitleIndustry = tvTitleIndustry;
    this.tvTitleKnow = tvTitleKnow;
    this.tvTitleLife = tvTitleLife;
    this.tvTitleNickName = tvTitleNickName;
    this.tvTitleQr = tvTitleQr;
    this.tvTitleSchool = tvTitleSchool;
    this.tvTitleSex = tvTitleSex;
  }
  /**
   * Returns the last model assigned, or null if none was set.
   */
  @Nullable
  public EditUserInfoViewModel getEditVM() {
    return mEditVM;
  }

  /**
   * Abstract so the concrete binding decides how storing a model updates the views; null is
   * accepted.
   */
  public abstract void setEditVM(@Nullable EditUserInfoViewModel editVM);

  /**
   * Uses the default binding component, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent; attachToRoot follows LayoutInflater, so when true the new
   * tree is added to root.
   */
  @NonNull
  public static ActivityMyEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_my_edit_user_info and casts the result; with attachToRoot false,
   * root only supplies layout parameters for the top view.
   */
  @NonNull
  @Deprecated
  public static ActivityMyEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyEditUserInfoBinding)ViewDataBinding.<ActivityMyEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_my_edit_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() on screen
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityMyEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityMyEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyEditUserInfoBinding)ViewDataBinding.<ActivityMyEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_my_edit_user_info, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the top of an activity_my_edit_user_info tree,
   * since the lookup is keyed on that layout id.
   */
  @NonNull
  public static ActivityMyEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the given component and the layout id, then casts the
   * result.
   */
  @Deprecated
  public static ActivityMyEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyEditUserInfoBinding)bind(component, view, R.layout.activity_my_edit_user_info);
  }
}
