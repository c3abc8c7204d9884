/*
 * Declares the list, top bar and empty-note views of activity_apply_review and the one bindable
 * ApplyReviewViewModel, and leaves its setter to the concrete subclass. Every inflate and bind
 * overload resolves to R.layout.activity_apply_review through ViewDataBinding, which returns the
 * subclass matching that layout.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.ApplyReviewViewModel;

/**
 * Holds the typed views of activity_apply_review (the sign-ups awaiting review, grouped by meetup)
 * and the bindable ApplyReviewViewModel.
 */
public abstract class ActivityApplyReviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Written by the subclass setter and returned unchanged by getReviewVM; null until set.
   */
  @Bindable
  protected ApplyReviewViewModel mReviewVM;

  /**
   * The subclass passes 1 as _localFieldCount, reserving one slot for the showEmpty it observes.
   */
  protected ActivityApplyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      MineTopBar topBar,
      AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.topBar = topBar;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setReviewVM(@Nullable ApplyReviewViewModel reviewVM);

  @Nullable
  public ApplyReviewViewModel getReviewVM() {
    return mReviewVM;
  }

  @NonNull
  public static ActivityApplyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // These overloads use the default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated layout.
    return ViewDataBinding.<ActivityApplyReviewBinding>inflateInternal(inflater, R.layout.activity_apply_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityApplyReviewBinding>inflateInternal(inflater, R.layout.activity_apply_review, null, false, component);
  }

  public static ActivityApplyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (ActivityApplyReviewBinding)bind(component, view, R.layout.activity_apply_review);
  }
}
