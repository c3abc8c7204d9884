/*
 * Exposes the views of the activity_my_meetup layout, a top bar, three text labels and a
 * ViewPager2, together with two layout variables, an Integer type and a MyMeetupViewModel.
 * Instances come from the inflate methods, which build the view tree, or from bind, which wraps an
 * existing one. The concrete subclass fills the view fields and implements both setters.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.MyMeetupViewModel;

public abstract class ActivityMyMeetupBinding extends ViewDataBinding {
  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Layout variable; null until setType assigns it.
   */
  @Bindable
  protected Integer mType;

  /**
   * The view model whose observable flags drive the three labels; null until setMyMeetupVM assigns
   * it.
   */
  @Bindable
  protected MyMeetupViewModel mMyMeetupVM;

  /**
   * The first three arguments go to ViewDataBinding; the five views are stored in the order the
   * subclass passes them.
   */
  protected ActivityMyMeetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineTopBar topBar, TextView tvLeft, TextView tvMiddle, TextView tvRight,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
    this.viewpager = viewpager;
  }
  @Nullable
  public Integer getType() {
    return mType;
  }

  @Nullable
  public MyMeetupViewModel getMyMeetupVM() {
    return mMyMeetupVM;
  }

  /**
   * Abstract, so the concrete binding decides whether a new value requests a rebind.
   */
  public abstract void setType(@Nullable Integer type);

  public abstract void setMyMeetupVM(@Nullable MyMeetupViewModel myMeetupVM);

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root.
   */
  @NonNull
  public static ActivityMyMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_my_meetup and casts; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityMyMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyMeetupBinding)ViewDataBinding.<ActivityMyMeetupBinding>inflateInternal(inflater, R.layout.activity_my_meetup, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityMyMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyMeetupBinding)ViewDataBinding.<ActivityMyMeetupBinding>inflateInternal(inflater, R.layout.activity_my_meetup, null, false, component);
  }

  /**
   * The view must be the top of an activity_my_meetup tree, since the lookup is keyed on that
   * layout id.
   */
  @NonNull
  public static ActivityMyMeetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMeetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyMeetupBinding)bind(component, view, R.layout.activity_my_meetup);
  }
}
