/*
 * Declares the typed view fields and the myScheduleVM variable of the my-schedule screen, and
 * offers the inflate and bind entry points that build them. Every static method passes
 * R.layout.activity_my_schedule to the ViewDataBinding machinery, which returns the concrete
 * subclass. That subclass fills these fields through the constructor and implements
 * setMyScheduleVM.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.view.CalendarTopWeekView;
import com.evrelin.model_meetup.viewmodel.MyScheduleViewModel;

/**
 * Holds the typed views of activity_my_schedule (the schedule calendar and the plans of the
 * chosen days) and the bindable MyScheduleViewModel; ActivityMyScheduleBindingImpl does the binding.
 */
public abstract class ActivityMyScheduleBinding extends ViewDataBinding {
  /**
   * Button whose click is bound to the view model's back-to-top command.
   */
  @NonNull
  public final AppCompatImageView backToTop;

  @NonNull
  public final CalendarTopWeekView calendarTopWeek;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConsecutiveScrollerLayout scrollLayout;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final LinearLayout topDateLabel;

  @NonNull
  public final AppCompatTextView tvLabelOne;

  @NonNull
  public final AppCompatTextView tvLabelTwo;

  @NonNull
  public final ViewPager2 vpMonth;

  /**
   * Written by setMyScheduleVM in the subclass; getMyScheduleVM only reads it and returns null
   * until a model is set.
   */
  @Bindable
  protected MyScheduleViewModel mMyScheduleVM;

  /**
   * The local field count tells the base class how many observed values the binding may register.
   */
  protected ActivityMyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backToTop,
      CalendarTopWeekView calendarTopWeek,
      RecyclerView recyclerView,
      ConsecutiveScrollerLayout scrollLayout,
      MineTopBar topBar,
      LinearLayout topDateLabel,
      AppCompatTextView tvLabelOne,
      AppCompatTextView tvLabelTwo,
      ViewPager2 vpMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToTop = backToTop;
    this.calendarTopWeek = calendarTopWeek;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.topBar = topBar;
    this.topDateLabel = topDateLabel;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.vpMonth = vpMonth;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setMyScheduleVM(@Nullable MyScheduleViewModel myScheduleVM);

  @Nullable
  public MyScheduleViewModel getMyScheduleVM() {
    return mMyScheduleVM;
  }

  @NonNull
  public static ActivityMyScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; as with LayoutInflater, attaching needs a non-null
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyScheduleBinding>inflateInternal(inflater, R.layout.activity_my_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyScheduleBinding>inflateInternal(inflater, R.layout.activity_my_schedule, null, false, component);
  }

  public static ActivityMyScheduleBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_schedule layout for the cast to hold.
    return (ActivityMyScheduleBinding)bind(component, view, R.layout.activity_my_schedule);
  }
}
