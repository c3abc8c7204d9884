/*
 * Gives typed access to the views of the activity_new_msg layout and to the NewMsgViewModel
 * variable that the layout declares. The static inflate methods build the view tree and its
 * binding in one step, while bind wraps a view tree that already exists. Each form without a
 * component argument fills in DataBindingUtil's default component. The concrete subclass fills the
 * view fields from the inflated tree and implements setNewMsgVM.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.NewMsgViewModel;

public abstract class ActivityNewMsgBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchMsgNotice;

  @NonNull
  public final Switch switchMsgShock;

  @NonNull
  public final Switch switchMsgVoice;

  @NonNull
  public final MineTopBar topBar;

  @Bindable
  protected NewMsgViewModel mNewMsgVM;

  protected ActivityNewMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchMsgNotice, Switch switchMsgShock, Switch switchMsgVoice, MineTopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchMsgNotice = switchMsgNotice;
    this.switchMsgShock = switchMsgShock;
    this.switchMsgVoice = switchMsgVoice;
    this.topBar = topBar;
  }

  public abstract void setNewMsgVM(@Nullable NewMsgViewModel newMsgVM);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public NewMsgViewModel getNewMsgVM() {
    return mNewMsgVM;
  }

  @NonNull
  public static ActivityNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMsgBinding>inflateInternal(inflater, R.layout.activity_new_msg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMsgBinding>inflateInternal(inflater, R.layout.activity_new_msg, null, false, component);
  }

  /**
   * The view must be the root of an activity_new_msg tree inflated as a binding layout.
   */
  public static ActivityNewMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewMsgBinding)bind(component, view, R.layout.activity_new_msg);
  }
}
