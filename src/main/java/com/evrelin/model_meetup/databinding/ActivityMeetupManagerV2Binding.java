/*
 * Declares the typed view holder for the second meetup manager layout, which holds the tab texts,
 * a count label, the top bar and a view pager. The constructor stores the views a subclass found,
 * and setManagerV2VM is left abstract so that subclass decides how the view model is stored and
 * bound. The inflate and bind overloads without a component add the default component from
 * DataBindingUtil, then delegate to the versions that work against
 * R.layout.activity_meetup_manager_v2.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.view.CustomViewPager;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.MeetupManagerV2ViewModel;

public abstract class ActivityMeetupManagerV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView temp1;

  @NonNull
  public final AppCompatTextView temp2;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final AppCompatTextView tvDeploy;

  @NonNull
  public final AppCompatTextView tvSigned;

  @NonNull
  public final AppCompatTextView tvUnReviewNumber;

  @NonNull
  public final AppCompatTextView tvWillSign;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Left for the subclass's setManagerV2VM to assign. Until then, getManagerV2VM returns null.
   */
  @Bindable
  protected MeetupManagerV2ViewModel mManagerV2VM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views arrive already found and are stored unchanged.
   */
  protected ActivityMeetupManagerV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView temp1, AppCompatTextView temp2, MineTopBar topBar,
      AppCompatTextView tvDeploy, AppCompatTextView tvSigned, AppCompatTextView tvUnReviewNumber,
      AppCompatTextView tvWillSign, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.topBar = topBar;
    this.tvDeploy = tvDeploy;
    this.tvSigned = tvSigned;
    this.tvUnReviewNumber = tvUnReviewNumber;
    this.tvWillSign = tvWillSign;
    this.viewPager = viewPager;
  }

  public abstract void setManagerV2VM(@Nullable MeetupManagerV2ViewModel managerV2VM);

  @Nullable
  public MeetupManagerV2ViewModel getManagerV2VM() {
    return mManagerV2VM;
  }

  @NonNull
  public static ActivityMeetupManagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetupManagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true and root is not null, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityMeetupManagerV2Binding>inflateInternal(inflater, R.layout.activity_meetup_manager_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetupManagerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetupManagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, which suits callers that set the content view
    // themselves.
    return ViewDataBinding.<ActivityMeetupManagerV2Binding>inflateInternal(inflater, R.layout.activity_meetup_manager_v2, null, false, component);
  }

  public static ActivityMeetupManagerV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetupManagerV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast expects that view to have been inflated from
    // activity_meetup_manager_v2.
    return (ActivityMeetupManagerV2Binding)bind(component, view, R.layout.activity_meetup_manager_v2);
  }
}
