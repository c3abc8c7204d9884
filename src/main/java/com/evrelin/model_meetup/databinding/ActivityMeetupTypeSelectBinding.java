/*
 * Declares the binding type for the activity_meetup_type_select layout. It holds six views from
 * that layout and two bindable variables, act and model, whose setters a subclass must provide.
 * Static inflate overloads without a component fall back to the default data binding component.
 * Overloads with a component inflate the layout by its resource ID, and bind wraps a view that was
 * already inflated.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.MeetupTypeSelectActivity;
import com.evrelin.model_meetup.viewmodel.MeetupTypeSelectViewModel;

public abstract class ActivityMeetupTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnChooseCover;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final RecyclerView rvPicChoose;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTypeName;

  /**
   * Protected so the implementing subclass can set it in setAct; getAct only returns what was last
   * stored.
   */
  @Bindable
  protected MeetupTypeSelectActivity mAct;

  /**
   * Holds the view model set through setModel; getModel returns it without any other work.
   */
  @Bindable
  protected MeetupTypeSelectViewModel mModel;

  protected ActivityMeetupTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnChooseCover, AppCompatTextView btnNext,
      RecyclerView rvPicChoose, RecyclerView rvType, AppCompatTextView tvTitle,
      AppCompatTextView tvTypeName) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseCover = btnChooseCover;
    this.btnNext = btnNext;
    this.rvPicChoose = rvPicChoose;
    this.rvType = rvType;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  public abstract void setAct(@Nullable MeetupTypeSelectActivity act);

  @Nullable
  public MeetupTypeSelectActivity getAct() {
    return mAct;
  }

  public abstract void setModel(@Nullable MeetupTypeSelectViewModel model);

  @Nullable
  public MeetupTypeSelectViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMeetupTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetupTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityMeetupTypeSelectBinding>inflateInternal(inflater, R.layout.activity_meetup_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetupTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetupTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the returned root is not added to any view group.
    return ViewDataBinding.<ActivityMeetupTypeSelectBinding>inflateInternal(inflater, R.layout.activity_meetup_type_select, null, false, component);
  }

  public static ActivityMeetupTypeSelectBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetupTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind takes the layout ID, and the result is cast to this type.
    return (ActivityMeetupTypeSelectBinding)bind(component, view, R.layout.activity_meetup_type_select);
  }
}
