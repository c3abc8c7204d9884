/*
 * Declares the typed view-holder for R.layout.activity_find_friend_old: a tag flow layout, a
 * search icon, a result area with its empty-state text, and a title bar, all bound to the same
 * FindFriendViewModel type. The static inflate and bind methods resolve that layout through
 * ViewDataBinding and return the concrete binding, and callers then supply the view model through
 * the abstract setter.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.flowlayout.TagFlowLayout;
import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.FindFriendViewModel;

public abstract class ActivityFindFriendOldBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowTags;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final RelativeLayout resultArea;

  @NonNull
  public final TextView resultEmpty;

  @NonNull
  public final TitleBar topBar;

  @Bindable
  protected FindFriendViewModel mFindFriendVM;

  /**
   * The five views must be passed in exactly this order by the concrete subclass.
   */
  protected ActivityFindFriendOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout flowTags, ImageView iconSearch, RelativeLayout resultArea, TextView resultEmpty,
      TitleBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTags = flowTags;
    this.iconSearch = iconSearch;
    this.resultArea = resultArea;
    this.resultEmpty = resultEmpty;
    this.topBar = topBar;
  }

  /**
   * Storing the view model does not update views immediately. The rebind runs on a later frame.
   */
  public abstract void setFindFriendVM(@Nullable FindFriendViewModel findFriendVM);

  @Nullable
  public FindFriendViewModel getFindFriendVM() {
    return mFindFriendVM;
  }

  @NonNull
  public static ActivityFindFriendOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindFriendOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_find_friend_old, not the newer find-friend layout, so the two
    // bindings cannot stand in for each other.
    return ViewDataBinding.<ActivityFindFriendOldBinding>inflateInternal(inflater, R.layout.activity_find_friend_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindFriendOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindFriendOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindFriendOldBinding>inflateInternal(inflater, R.layout.activity_find_friend_old, null, false, component);
  }

  /**
   * Uses the default binding component. The view must be the root of an inflated
   * activity_find_friend_old tree.
   */
  public static ActivityFindFriendOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindFriendOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFindFriendOldBinding)bind(component, view, R.layout.activity_find_friend_old);
  }
}
