/*
 * Declares the views and the single bindable TeamManageViewModel of the team manager screen's data
 * binding, plus static factories for the activity_team_manager layout. inflate and bind go through
 * ViewDataBinding with DataBindingUtil's default component unless one is passed. The concrete
 * subclass implements setTeamManageVM, which fills the protected field that getTeamManageVM
 * returns.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.TeamManageViewModel;

public abstract class ActivityTeamManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final Switch switchAuto;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final AppCompatTextView tvAutoPassTips;

  @NonNull
  public final AppCompatTextView tvAutoPassTitle;

  /**
   * Null until setTeamManageVM is called by the subclass implementation.
   */
  @Bindable
  protected TeamManageViewModel mTeamManageVM;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; each view argument
   * is kept in the matching public field.
   */
  protected ActivityTeamManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, Switch switchAuto, TitleBar topBar, AppCompatTextView tvAutoPassTips,
      AppCompatTextView tvAutoPassTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.switchAuto = switchAuto;
    this.topBar = topBar;
    this.tvAutoPassTips = tvAutoPassTips;
    this.tvAutoPassTitle = tvAutoPassTitle;
  }

  public abstract void setTeamManageVM(@Nullable TeamManageViewModel teamManageVM);

  @Nullable
  public TeamManageViewModel getTeamManageVM() {
    return mTeamManageVM;
  }

  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to the screen.
    return ViewDataBinding.<ActivityTeamManagerBinding>inflateInternal(inflater, R.layout.activity_team_manager, null, false, component);
  }

  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamManagerBinding>inflateInternal(inflater, R.layout.activity_team_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_team_manager layout, and casts the result to this binding
    // type.
    return (ActivityTeamManagerBinding)bind(component, view, R.layout.activity_team_manager);
  }
}
