/*
 * Declares the typed binding for the invite-code screen: it holds the bound EditText and top bar
 * plus the bindable view-model reference. Its static factories either inflate
 * R.layout.activity_invite_code or attach to a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component, so each pair of
 * overloads ends in the same inflateInternal or bind call.
 */
package com.evrelin.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.InviteCodeViewModel;

public abstract class ActivityInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInviteCode;

  @NonNull
  public final MineTopBar topBar;

  /**
   * Read through getInviteVM; writes go through the subclass's setInviteVM, which also marks the
   * binding dirty, so assigning this field directly would leave the views stale.
   */
  @Bindable
  protected InviteCodeViewModel mInviteVM;

  protected ActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInviteCode, MineTopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInviteCode = editInviteCode;
    this.topBar = topBar;
  }

  /**
   * Implementations must store the model, flag it as changed and request a rebind so the views
   * pick up its fields.
   */
  public abstract void setInviteVM(@Nullable InviteCodeViewModel inviteVM);

  @Nullable
  public InviteCodeViewModel getInviteVM() {
    return mInviteVM;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // returned view stays detached.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, null, false, component);
  }

  public static ActivityInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view must come from; the result is cast
    // to this type.
    return (ActivityInviteCodeBinding)bind(component, view, R.layout.activity_invite_code);
  }
}
