/*
 * Abstract data-binding class for the activity_simple_friend_info layout. It holds the layout's
 * location text, message list and top bar, plus a bindable SimpleFriendInfoViewModel whose setter
 * a concrete subclass supplies. The static inflate and bind helpers route through ViewDataBinding,
 * using the default binding component or, in the deprecated overloads, one given by the caller.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.SimpleFriendInfoViewModel;

public abstract class ActivitySimpleFriendInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastLocation;

  @NonNull
  public final RecyclerView msgRecyclerview;

  @NonNull
  public final MineTopBar topBar;

  /**
   * Read back through getSimpleVM; it is null until setSimpleVM stores a view model.
   */
  @Bindable
  protected SimpleFriendInfoViewModel mSimpleVM;

  protected ActivitySimpleFriendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lastLocation, RecyclerView msgRecyclerview, MineTopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastLocation = lastLocation;
    this.msgRecyclerview = msgRecyclerview;
    this.topBar = topBar;
  }

  public abstract void setSimpleVM(@Nullable SimpleFriendInfoViewModel simpleVM);

  @Nullable
  public SimpleFriendInfoViewModel getSimpleVM() {
    return mSimpleVM;
  }

  @NonNull
  public static ActivitySimpleFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleFriendInfoBinding>inflateInternal(inflater, R.layout.activity_simple_friend_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySimpleFriendInfoBinding>inflateInternal(inflater, R.layout.activity_simple_friend_info, null, false, component);
  }

  public static ActivitySimpleFriendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleFriendInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view coming from
    // activity_simple_friend_info.
    return (ActivitySimpleFriendInfoBinding)bind(component, view, R.layout.activity_simple_friend_info);
  }
}
