/*
 * Declares typed handles for the views of the activity_create_team layout, a CreateTeamViewModel
 * slot, and static factories that inflate the layout or attach to a view that is already inflated.
 * Factories without a component use DataBindingUtil's default component. Every route passes
 * R.layout.activity_create_team, so the binding built always belongs to this layout. The view
 * handles are set once in the constructor and are final, and the model reaches the views only
 * through a subclass's setCreateTeamVM.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.CreateTeamViewModel;

public abstract class ActivityCreateTeamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactRecyclerview;

  @NonNull
  public final AppCompatEditText editSearchKey;

  @NonNull
  public final AppCompatEditText etTeamName;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout selectedLayout;

  @NonNull
  public final RecyclerView selectedRecyclerview;

  @NonNull
  public final View space;

  @NonNull
  public final Switch switchAuto;

  @NonNull
  public final com.evrelin.lib_common.widget.TitleBar topBar;

  @NonNull
  public final AppCompatTextView tvAutoPassTips;

  @NonNull
  public final AppCompatTextView tvAutoPassTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineKey;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected CreateTeamViewModel mCreateTeamVM;

  /**
   * Views arrive in the same order as the fields. Several arguments share a type (two
   * RecyclerViews, two edit texts, four plain Views), so swapping them would still compile but
   * wire the wrong views.
   */
  protected ActivityCreateTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactRecyclerview, AppCompatEditText editSearchKey,
      AppCompatEditText etTeamName, ImageView ivSearch, LinearLayout selectedLayout,
      RecyclerView selectedRecyclerview, View space, Switch switchAuto,
      com.evrelin.lib_common.widget.TitleBar topBar, AppCompatTextView tvAutoPassTips,
      AppCompatTextView tvAutoPassTitle, View viewLine, View viewLineKey, View viewSpace) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRecyclerview = contactRecyclerview;
    this.editSearchKey = editSearchKey;
    this.etTeamName = etTeamName;
    this.ivSearch = ivSearch;
    this.selectedLayout = selectedLayout;
    this.selectedRecyclerview = selectedRecyclerview;
    this.space = space;
    this.switchAuto = switchAuto;
    this.topBar = topBar;
    this.tvAutoPassTips = tvAutoPassTips;
    this.tvAutoPassTitle = tvAutoPassTitle;
    this.viewLine = viewLine;
    this.viewLineKey = viewLineKey;
    this.viewSpace = viewSpace;
  }

  public abstract void setCreateTeamVM(@Nullable CreateTeamViewModel createTeamVM);

  @Nullable
  public CreateTeamViewModel getCreateTeamVM() {
    // Returns null until a model has been set.
    return mCreateTeamVM;
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component for the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is also
    // added to it.
    return ViewDataBinding.<ActivityCreateTeamBinding>inflateInternal(inflater, R.layout.activity_create_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and the caller must add it.
    return ViewDataBinding.<ActivityCreateTeamBinding>inflateInternal(inflater, R.layout.activity_create_team, null, false, component);
  }

  public static ActivityCreateTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout around a view that is already inflated.
    return (ActivityCreateTeamBinding)bind(component, view, R.layout.activity_create_team);
  }
}
