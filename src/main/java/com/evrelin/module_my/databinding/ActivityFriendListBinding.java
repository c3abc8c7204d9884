/*
 * Typed view holder for the friend-list layout. It exposes the side index bar, the contact
 * RecyclerView and the top bar as public final fields, holds the bindable FriendListViewModel that
 * a subclass sets, and offers static inflate and bind entry points. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin, which then
 * inflates or binds R.layout.activity_friend_list.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.lib_common.widget.azlist.AZWaveSideBarView;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.FriendListViewModel;

public abstract class ActivityFriendListBinding extends ViewDataBinding {
  @NonNull
  public final AZWaveSideBarView barList;

  @NonNull
  public final RecyclerView contactRecyclerview;

  @NonNull
  public final MineTopBar topBar;

  @Bindable
  protected FriendListViewModel mFriendListVM;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the three views
   * arrive already cast from the subclass's binding array.
   */
  protected ActivityFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AZWaveSideBarView barList, RecyclerView contactRecyclerview, MineTopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barList = barList;
    this.contactRecyclerview = contactRecyclerview;
    this.topBar = topBar;
  }

  public abstract void setFriendListVM(@Nullable FriendListViewModel friendListVM);

  @Nullable
  public FriendListViewModel getFriendListVM() {
    return mFriendListVM;
  }

  /**
   * Follows LayoutInflater: when attachToRoot is true the inflated layout is added to root; root
   * may be null.
   */
  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendListBinding>inflateInternal(inflater, R.layout.activity_friend_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendListBinding>inflateInternal(inflater, R.layout.activity_friend_list, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from activity_friend_list.
   */
  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendListBinding)bind(component, view, R.layout.activity_friend_list);
  }
}
