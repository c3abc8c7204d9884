/*
 * Base binding for the update-team-name layout. It holds the name EditText, the TitleBar and a
 * divider view, plus one bindable UpdateTeamNameViewModel whose setter a concrete subclass
 * implements. The static inflate and bind methods create it from
 * R.layout.activity_update_team_name, and the short overloads supply the default binding
 * component.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.UpdateTeamNameViewModel;

public abstract class ActivityUpdateTeamNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final View viewLine;

  @Bindable
  protected UpdateTeamNameViewModel mUpdateTeamNameVM;

  /**
   * Stores the three views it is given unchanged; _localFieldCount goes to ViewDataBinding as is.
   */
  protected ActivityUpdateTeamNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editName, TitleBar topBar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.topBar = topBar;
    this.viewLine = viewLine;
  }

  public abstract void setUpdateTeamNameVM(@Nullable UpdateTeamNameViewModel updateTeamNameVM);

  /**
   * Returns the field as last assigned, which is null until the implementation of
   * setUpdateTeamNameVM stores a model.
   */
  @Nullable
  public UpdateTeamNameViewModel getUpdateTeamNameVM() {
    return mUpdateTeamNameVM;
  }

  @NonNull
  public static ActivityUpdateTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateTeamNameBinding>inflateInternal(inflater, R.layout.activity_update_team_name, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityUpdateTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateTeamNameBinding>inflateInternal(inflater, R.layout.activity_update_team_name, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default binding component.
   */
  @NonNull
  public static ActivityUpdateTeamNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateTeamNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateTeamNameBinding)bind(component, view, R.layout.activity_update_team_name);
  }
}
