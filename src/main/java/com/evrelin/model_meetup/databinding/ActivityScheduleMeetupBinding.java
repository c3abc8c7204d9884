/*
 * Exposes the views of the activity_schedule_meetup layout as final fields, and holds two bindable
 * variables: a ScheduleMeetupViewModel under mModel and a ScheduleMeetupActivity under mAct. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads reach ViewDataBinding.bind for a view inflated earlier. Reading a variable needs a
 * prior call to its abstract setter.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.MeetupTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.ScheduleMeetupActivity;
import com.evrelin.model_meetup.viewmodel.ScheduleMeetupViewModel;

/**
 * Every factory returns this abstract type; the concrete class behind it is the one that
 * implements setModel and setAct.
 */
public abstract class ActivityScheduleMeetupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemind;

  @NonNull
  public final LinearLayout containerRemind;

  @NonNull
  public final EditText etExplain;

  @NonNull
  public final AppCompatEditText etTheme;

  @NonNull
  public final View ivIconAddSchedule;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutRepeat;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View statusSpace;

  @NonNull
  public final MeetupTopBar topBar;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExplainLabel;

  @NonNull
  public final TextView tvRemindLabel;

  @NonNull
  public final TextView tvRepeatTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View view2;

  @Bindable
  protected ScheduleMeetupViewModel mModel;

  /**
   * Holds the activity so layout expressions can reach it; a null value is allowed, as the setter
   * shows.
   */
  @Bindable
  protected ScheduleMeetupActivity mAct;

  /**
   * Argument order matches the field order, and each view is assigned as received, so swapping two
   * arguments of the same type would bind the wrong view without any compile error.
   */
  protected ActivityScheduleMeetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnRemind, LinearLayout containerRemind, EditText etExplain,
      AppCompatEditText etTheme, View ivIconAddSchedule, LinearLayout layoutAddress,
      LinearLayout layoutError, LinearLayout layoutRepeat, LinearLayout layoutTime, View line1,
      View line2, View line3, View lineBottom, View statusSpace, MeetupTopBar topBar,
      TextView tvAddressTitle, TextView tvEndTime, TextView tvExplainLabel,
      TextView tvRemindLabel, TextView tvRepeatTitle, TextView tvStartTime, View view2) {
    // Runs before the assignments because Java requires the superclass constructor first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemind = btnRemind;
    this.containerRemind = containerRemind;
    this.etExplain = etExplain;
    this.etTheme = etTheme;
    this.ivIconAddSchedule = ivIconAddSchedule;
    this.layoutAddress = layoutAddress;
    this.layoutError = layoutError;
    this.layoutRepeat = layoutRepeat;
    this.layoutTime = layoutTime;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineBottom = lineBottom;
    this.statusSpace = statusSpace;
    this.topBar = topBar;
    this.tvAddressTitle = tvAddressTitle;
    this.tvEndTime = tvEndTime;
    this.tvExplainLabel = tvExplainLabel;
    this.tvRemindLabel = tvRemindLabel;
    this.tvRepeatTitle = tvRepeatTitle;
    this.tvStartTime = tvStartTime;
    this.view2 = view2;
  }

  /**
   * Abstract, so storing the new model and any refresh that follows are left to the implementing
   * subclass.
   */
  public abstract void setModel(@Nullable ScheduleMeetupViewModel model);

  /**
   * Returns the last value passed to setModel, or null if none was passed.
   */
  @Nullable
  public ScheduleMeetupViewModel getModel() {
    return mModel;
  }

  public abstract void setAct(@Nullable ScheduleMeetupActivity act);

  /**
   * Returns null unless setAct has been called with an activity.
   */
  @Nullable
  public ScheduleMeetupActivity getAct() {
    return mAct;
  }

  /**
   * Fills in the default component; pass attachToRoot false when the parent, such as a
   * RecyclerView, adds the view itself.
   */
  @NonNull
  public static ActivityScheduleMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the three-argument version delegates
   * here.
   */
  @NonNull
  @Deprecated
  public static ActivityScheduleMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleMeetupBinding>inflateInternal(inflater, R.layout.activity_schedule_meetup, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from one.
   */
  @NonNull
  public static ActivityScheduleMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleMeetupBinding>inflateInternal(inflater, R.layout.activity_schedule_meetup, null, false, component);
  }

  /**
   * Binds a view hierarchy that already exists, using the default component.
   */
  public static ActivityScheduleMeetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleMeetupBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view whose layout is activity_schedule_meetup, because the layout id passed here
    // picks the binding type that the cast expects.
    return (ActivityScheduleMeetupBinding)bind(component, view, R.layout.activity_schedule_meetup);
  }
}
