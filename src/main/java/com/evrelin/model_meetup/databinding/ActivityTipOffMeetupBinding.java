/*
 * Declares the six views of the tip-off layout that other code may reach: a commit button, content
 * EditText, picture list, top bar, input-count text and label. It adds two bindable variables, one
 * for the view model and one for the activity. Concrete setters live in the subclass, and getters
 * hand back the last value stored, which may be null. The static methods inflate
 * activity_tip_off_meetup or wrap an existing view of it, taking the component from
 * DataBindingUtil by default.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MeetupTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.MeetupTipOffActivity;
import com.evrelin.model_meetup.viewmodel.MeetupTipOffViewModel;

public abstract class ActivityTipOffMeetupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final MeetupTopBar topBar;

  @NonNull
  public final AppCompatTextView tvInputCount;

  @NonNull
  public final AppCompatTextView tvLabel;

  @Bindable
  protected MeetupTipOffViewModel mModel;

  @Bindable
  protected MeetupTipOffActivity mAct;

  /**
   * Arguments follow the order in which the subclass passes them from its bindings array; each
   * becomes a final field.
   */
  protected ActivityTipOffMeetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCommit, EditText etContent, RecyclerView rvPics,
      MeetupTopBar topBar, AppCompatTextView tvInputCount, AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.rvPics = rvPics;
    this.topBar = topBar;
    this.tvInputCount = tvInputCount;
    this.tvLabel = tvLabel;
  }

  /**
   * Whether setting the model triggers a rebind is decided by the implementing class.
   */
  public abstract void setModel(@Nullable MeetupTipOffViewModel model);

  @Nullable
  public MeetupTipOffViewModel getModel() {
    return mModel;
  }

  /**
   * The activity is the target for click handlers bound in the layout.
   */
  public abstract void setAct(@Nullable MeetupTipOffActivity act);

  @Nullable
  public MeetupTipOffActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivityTipOffMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTipOffMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityTipOffMeetupBinding>inflateInternal(inflater, R.layout.activity_tip_off_meetup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTipOffMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTipOffMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTipOffMeetupBinding>inflateInternal(inflater, R.layout.activity_tip_off_meetup, null, false, component);
  }

  public static ActivityTipOffMeetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTipOffMeetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTipOffMeetupBinding)bind(component, view, R.layout.activity_tip_off_meetup);
  }
}
