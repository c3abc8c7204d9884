/*
 * Exposes the views of the activity_friend_verify layout as typed fields and keeps the
 * FriendVerifyViewModel the layout is bound to. The fields are an image view, a RecyclerView, the
 * title bar, two text views and a pager. Instances come only from the static inflate and bind
 * methods, each of which passes the layout id to the ViewDataBinding helpers. Applying a model to
 * the views is left to the subclass that implements setFriendVerifyVM.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.view.CustomViewPager;
import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.FriendVerifyViewModel;

public abstract class ActivityFriendVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnreadNewFriend;

  @NonNull
  public final RecyclerView requestRecyclerview;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final AppCompatTextView tvFriendsApply;

  @NonNull
  public final AppCompatTextView tvTeamApply;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Last model passed to setFriendVerifyVM; null until one is set, and getFriendVerifyVM returns
   * it unchanged.
   */
  @Bindable
  protected FriendVerifyViewModel mFriendVerifyVM;

  /**
   * The views arrive already resolved from the inflated hierarchy, in the order the subclass
   * extracts them; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityFriendVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUnreadNewFriend, RecyclerView requestRecyclerview, TitleBar topBar,
      AppCompatTextView tvFriendsApply, AppCompatTextView tvTeamApply, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnreadNewFriend = ivUnreadNewFriend;
    this.requestRecyclerview = requestRecyclerview;
    this.topBar = topBar;
    this.tvFriendsApply = tvFriendsApply;
    this.tvTeamApply = tvTeamApply;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind; the views change
   * on the next binding pass.
   */
  public abstract void setFriendVerifyVM(@Nullable FriendVerifyViewModel friendVerifyVM);

  @Nullable
  public FriendVerifyViewModel getFriendVerifyVM() {
    return mFriendVerifyVM;
  }

  @NonNull
  public static ActivityFriendVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component was set through DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityFriendVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters
    // and the returned view stays detached from it.
    return ViewDataBinding.<ActivityFriendVerifyBinding>inflateInternal(inflater, R.layout.activity_friend_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityFriendVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityFriendVerifyBinding>inflateInternal(inflater, R.layout.activity_friend_verify, null, false, component);
  }

  public static ActivityFriendVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFriendVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_friend_verify layout; the base bind's result is
    // cast to this type.
    return (ActivityFriendVerifyBinding)bind(component, view, R.layout.activity_friend_verify);
  }
}
