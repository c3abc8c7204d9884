/*
 * Declares the view fields and the ManagerV3VM variable for the activity_meetup_manager_v3 layout,
 * and offers static ways to obtain a binding, either by inflating that layout or by binding a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding. setManagerV3VM is left abstract, so the subclass decides how setting the model
 * updates the views.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.MeetupManagerV3ViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class ActivityMeetupManagerV3Binding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final View viewContent;

  @NonNull
  public final AppCompatImageView viewDot;

  @NonNull
  public final View viewLineLeft;

  @Bindable
  protected MeetupManagerV3ViewModel mManagerV3VM;

  protected ActivityMeetupManagerV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, RecyclerView rvList, MineTopBar topBar,
      AppCompatTextView tvCurrentTime, AppCompatTextView tvEmpty, View viewContent,
      AppCompatImageView viewDot, View viewLineLeft) {
    // _localFieldCount tells the base class how many observable slots the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.rvList = rvList;
    this.topBar = topBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEmpty = tvEmpty;
    this.viewContent = viewContent;
    this.viewDot = viewDot;
    this.viewLineLeft = viewLineLeft;
  }

  public abstract void setManagerV3VM(@Nullable MeetupManagerV3ViewModel managerV3VM);

  @Nullable
  public MeetupManagerV3ViewModel getManagerV3VM() {
    return mManagerV3VM;
  }

  @NonNull
  public static ActivityMeetupManagerV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_meetup_manager_v3; the new views are added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetupManagerV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetupManagerV3Binding>inflateInternal(inflater, R.layout.activity_meetup_manager_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetupManagerV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params from a parent are not applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetupManagerV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetupManagerV3Binding>inflateInternal(inflater, R.layout.activity_meetup_manager_v3, null, false, component);
  }

  public static ActivityMeetupManagerV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetupManagerV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_meetup_manager_v3 and
    // casts the result to this type.
    return (ActivityMeetupManagerV3Binding)bind(component, view, R.layout.activity_meetup_manager_v3);
  }
}
