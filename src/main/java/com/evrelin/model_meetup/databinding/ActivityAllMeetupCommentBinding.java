/*
 * Declares the views of activity_all_meetup_comment that code can reach, plus the two bindable
 * variables, and leaves their setters to the concrete subclass. Every static inflate and bind
 * method passes R.layout.activity_all_meetup_comment to ViewDataBinding, which returns the
 * subclass instance matching that layout.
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
import androidx.recyclerview.widget.RecyclerView;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.AllMeetupCommentActivity;
import com.evrelin.model_meetup.viewmodel.AllMeetupCommentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the typed views of activity_all_meetup_comment (every comment of a meetup, with a field to
 * write one) and its bindable variables.
 */
public abstract class ActivityAllMeetupCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ivGoComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final MineTopBar topBar;

  /**
   * Written by the subclass setters and returned as is by the getters; both stay null until set.
   */
  @Bindable
  protected AllMeetupCommentActivity mAllCommentActivity;

  @Bindable
  protected AllMeetupCommentViewModel mAllCommentModel;

  /**
   * _localFieldCount is how many observables the subclass can watch; the views arrive already
   * found and cast by the subclass constructor.
   */
  protected ActivityAllMeetupCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ivGoComment,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvComment,
      MineTopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoComment = ivGoComment;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.topBar = topBar;
  }

  public abstract void setAllCommentActivity(@Nullable AllMeetupCommentActivity allCommentActivity);

  @Nullable
  public AllMeetupCommentActivity getAllCommentActivity() {
    return mAllCommentActivity;
  }

  public abstract void setAllCommentModel(@Nullable AllMeetupCommentViewModel allCommentModel);

  @Nullable
  public AllMeetupCommentViewModel getAllCommentModel() {
    return mAllCommentModel;
  }

  @NonNull
  public static ActivityAllMeetupCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The plain overloads use the app-wide default DataBindingComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllMeetupCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAllMeetupCommentBinding>inflateInternal(inflater, R.layout.activity_all_meetup_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllMeetupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllMeetupCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityAllMeetupCommentBinding>inflateInternal(inflater, R.layout.activity_all_meetup_comment, null, false, component);
  }

  public static ActivityAllMeetupCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllMeetupCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityAllMeetupCommentBinding)bind(component, view, R.layout.activity_all_meetup_comment);
  }
}
