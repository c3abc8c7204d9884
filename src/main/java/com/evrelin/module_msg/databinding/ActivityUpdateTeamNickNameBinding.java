/*
 * Declares the views of the team nickname layout as public fields, together with the
 * UpdateTeamNickNameViewModel variable, for the screen that edits a nickname. Its static inflate
 * and bind factories all go through ViewDataBinding with R.layout.activity_update_team_nick_name.
 * Keeping the views up to date is left to the subclass that implements
 * setUpdateTeamNickNameKnowVM.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.UpdateTeamNickNameViewModel;

public abstract class ActivityUpdateTeamNickNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewLine;

  /**
   * Marked bindable so that BR.updateTeamNickNameKnowVM refers to it; the subclass setter writes
   * it and getUpdateTeamNickNameKnowVM reads it.
   */
  @Bindable
  protected UpdateTeamNickNameViewModel mUpdateTeamNickNameKnowVM;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots that the subclass uses.
   */
  protected ActivityUpdateTeamNickNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSubmit, AppCompatEditText etNickname,
      TitleBar topBar, AppCompatTextView tvTips, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etNickname = etNickname;
    this.topBar = topBar;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the model, marks the bindings dirty and requests a rebind.
   */
  public abstract void setUpdateTeamNickNameKnowVM(
      @Nullable UpdateTeamNickNameViewModel UpdateTeamNickNameKnowVM);

  @Nullable
  public UpdateTeamNickNameViewModel getUpdateTeamNickNameKnowVM() {
    return mUpdateTeamNickNameKnowVM;
  }

  @NonNull
  public static ActivityUpdateTeamNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateTeamNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot is
    // passed on to the inflater.
    return ViewDataBinding.<ActivityUpdateTeamNickNameBinding>inflateInternal(inflater, R.layout.activity_update_team_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateTeamNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateTeamNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the returned root has no parent layout params until
    // a caller adds it somewhere.
    return ViewDataBinding.<ActivityUpdateTeamNickNameBinding>inflateInternal(inflater, R.layout.activity_update_team_nick_name, null, false, component);
  }

  @NonNull
  public static ActivityUpdateTeamNickNameBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateTeamNickNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_update_team_nick_name layout; the result
    // is cast to this type.
    return (ActivityUpdateTeamNickNameBinding)bind(component, view, R.layout.activity_update_team_nick_name);
  }
}
