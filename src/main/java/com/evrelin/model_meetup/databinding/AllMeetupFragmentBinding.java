/*
 * Declares the binding for all_meetup_fragment: final references to seven of its views, a bindable
 * AllMeetupViewModel with a getter, and static factories that inflate the layout or bind an
 * existing view. The concrete subclass fills the view fields through the protected constructor and
 * implements setAllMeetupVM.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.AllMeetupViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The view fields are final and marked non-null, so they are fixed once the subclass constructor
 * has passed them in.
 */
public abstract class AllMeetupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ConstraintLayout layoutFeature;

  @NonNull
  public final AppCompatImageView loadfailtext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView textClickReload;

  @NonNull
  public final AppCompatTextView tvFeatureText;

  /**
   * Null until setAllMeetupVM stores a model; getAllMeetupVM returns it unchanged.
   */
  @Bindable
  protected AllMeetupViewModel mAllMeetupVM;

  /**
   * Each view argument goes into the field of the same name; _localFieldCount is handed to the
   * base class for the observable slots the subclass registers.
   */
  protected AllMeetupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, ConstraintLayout layoutFeature, AppCompatImageView loadfailtext,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView textClickReload,
      AppCompatTextView tvFeatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.layoutFeature = layoutFeature;
    this.loadfailtext = loadfailtext;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textClickReload = textClickReload;
    this.tvFeatureText = tvFeatureText;
  }

  public abstract void setAllMeetupVM(@Nullable AllMeetupViewModel allMeetupVM);

  @Nullable
  public AllMeetupViewModel getAllMeetupVM() {
    return mAllMeetupVM;
  }

  /**
   * Inflates R.layout.all_meetup_fragment into root using the default binding component.
   */
  @NonNull
  public static AllMeetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component and returns the binding created
   * for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static AllMeetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllMeetupFragmentBinding>inflateInternal(inflater, R.layout.all_meetup_fragment, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: root is null and attachToRoot false, so the caller attaches the returned
   * root view.
   */
  @NonNull
  public static AllMeetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllMeetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllMeetupFragmentBinding>inflateInternal(inflater, R.layout.all_meetup_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from all_meetup_fragment rather than inflating a new tree.
   */
  @NonNull
  public static AllMeetupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllMeetupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllMeetupFragmentBinding)bind(component, view, R.layout.all_meetup_fragment);
  }
}
