/*
 * Binds the set-mark-name layout to a SetMarkNameViewModel: it keeps final references to the edit
 * box, the top bar and the background view, plus the current view model in a protected field.
 * Every static factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_set_mark_name, passing the default component when the caller gives none. A
 * concrete subclass must implement the setter, which stores the model and schedules a rebind.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.SetMarkNameViewModel;

public abstract class ActivitySetMarkNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final View viewBg;

  /**
   * Written by the subclass setter and read by the getter; null until a model is assigned.
   */
  @Bindable
  protected SetMarkNameViewModel mSetMarkNameActivityVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 2.
   */
  protected ActivitySetMarkNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, MineTopBar topBar, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.topBar = topBar;
    this.viewBg = viewBg;
  }

  public abstract void setSetMarkNameActivityVM(@Nullable SetMarkNameViewModel setMarkNameActivityVM);

  @Nullable
  public SetMarkNameViewModel getSetMarkNameActivityVM() {
    return mSetMarkNameActivityVM;
  }

  @NonNull
  public static ActivitySetMarkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetMarkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters; the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySetMarkNameBinding>inflateInternal(inflater, R.layout.activity_set_mark_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetMarkNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetMarkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent and takes no layout parameters
    // from one.
    return ViewDataBinding.<ActivitySetMarkNameBinding>inflateInternal(inflater, R.layout.activity_set_mark_name, null, false, component);
  }

  public static ActivitySetMarkNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetMarkNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout.
    return (ActivitySetMarkNameBinding)bind(component, view, R.layout.activity_set_mark_name);
  }
}
