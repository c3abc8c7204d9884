/*
 * Declares the typed holder for the activity_apply_review_v2 layout. Each public final field holds
 * one view from that layout and is filled once, by a subclass constructor, from views the data
 * binding runtime has already located. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. The only bindable slot is the review view
 * model: the subclass setter stores it and schedules a rebind, and the getter returns whatever was
 * stored, or null before any set.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.ApplyReviewV2ViewModel;

public abstract class ActivityApplyReviewV2Binding extends ViewDataBinding {
  @NonNull
  public final View baseBg;

  @NonNull
  public final AppCompatImageView ivActivitiesFlag;

  @NonNull
  public final AppCompatImageView ivBgMask;

  @NonNull
  public final LinearLayout layoutBaseInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvAboutTime;

  @NonNull
  public final ShapeTextView tvActivitiesFlag;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvTitleContent;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMaskTemp;

  @NonNull
  public final View viewRvBg;

  /**
   * Written by the subclass setter before it marks the model dirty, so executeBindings reads the
   * current model.
   */
  @Bindable
  protected ApplyReviewV2ViewModel mReviewActiveVM;

  /**
   * The view arguments arrive already cast from the runtime's lookup array. _localFieldCount tells
   * the superclass how many observable slots to keep for registrations.
   */
  protected ActivityApplyReviewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseBg, AppCompatImageView ivActivitiesFlag, AppCompatImageView ivBgMask,
      LinearLayout layoutBaseInfo, RecyclerView rvList, MineTopBar topBar,
      AppCompatTextView tvAboutTime, ShapeTextView tvActivitiesFlag, AppCompatTextView tvDateTime,
      AppCompatTextView tvDetail, AppCompatTextView tvEmpty, AppCompatTextView tvLocation,
      AppCompatTextView tvTitleContent, View viewLine, View viewMaskTemp, View viewRvBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBg = baseBg;
    this.ivActivitiesFlag = ivActivitiesFlag;
    this.ivBgMask = ivBgMask;
    this.layoutBaseInfo = layoutBaseInfo;
    this.rvList = rvList;
    this.topBar = topBar;
    this.tvAboutTime = tvAboutTime;
    this.tvActivitiesFlag = tvActivitiesFlag;
    this.tvDateTime = tvDateTime;
    this.tvDetail = tvDetail;
    this.tvEmpty = tvEmpty;
    this.tvLocation = tvLocation;
    this.tvTitleContent = tvTitleContent;
    this.viewLine = viewLine;
    this.viewMaskTemp = viewMaskTemp;
    this.viewRvBg = viewRvBg;
  }

  /**
   * Implementations must store the model, set a dirty bit and request a rebind, or the views keep
   * showing the previous model's state.
   */
  public abstract void setReviewActiveVM(@Nullable ApplyReviewV2ViewModel reviewActiveVM);

  @Nullable
  public ApplyReviewV2ViewModel getReviewActiveVM() {
    return mReviewActiveVM;
  }

  @NonNull
  public static ActivityApplyReviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyReviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityApplyReviewV2Binding>inflateInternal(inflater, R.layout.activity_apply_review_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyReviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyReviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityApplyReviewV2Binding>inflateInternal(inflater, R.layout.activity_apply_review_v2, null, false, component);
  }

  public static ActivityApplyReviewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyReviewV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_apply_review_v2 layout.
    return (ActivityApplyReviewV2Binding)bind(component, view, R.layout.activity_apply_review_v2);
  }
}
