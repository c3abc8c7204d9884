/*
 * Typed view holder for the cover-manager layout. It exposes the three id-bearing views as public
 * final fields, holds the bindable CoverManagerViewModel that a subclass sets, and offers static
 * inflate and bind entry points. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which then inflates or binds
 * R.layout.activity_cover_manager.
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

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.view.AutoPollRecyclerView;
import com.evrelin.module_my.viewmodel.CoverManagerViewModel;

public abstract class ActivityCoverManagerBinding extends ViewDataBinding {
  @NonNull
  public final AutoPollRecyclerView autoPollRecyclerView;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvTips;

  @Bindable
  protected CoverManagerViewModel mCoverManagerVM;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already cast from the subclass's binding array.
   */
  protected ActivityCoverManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoPollRecyclerView autoPollRecyclerView, MineTopBar topBar, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPollRecyclerView = autoPollRecyclerView;
    this.topBar = topBar;
    this.tvTips = tvTips;
  }

  public abstract void setCoverManagerVM(@Nullable CoverManagerViewModel coverManagerVM);

  @Nullable
  public CoverManagerViewModel getCoverManagerVM() {
    return mCoverManagerVM;
  }

  /**
   * Follows LayoutInflater: when attachToRoot is true the inflated layout is added to root; root
   * may be null.
   */
  @NonNull
  public static ActivityCoverManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoverManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoverManagerBinding>inflateInternal(inflater, R.layout.activity_cover_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityCoverManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoverManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoverManagerBinding>inflateInternal(inflater, R.layout.activity_cover_manager, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from activity_cover_manager.
   */
  @NonNull
  public static ActivityCoverManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoverManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoverManagerBinding)bind(component, view, R.layout.activity_cover_manager);
  }
}
