/*
 * Holds typed references to the seventeen views of the fragment_team_apply layout and the
 * TeamApplyViewModel bound to it. It also offers static factories that inflate that layout or
 * attach to a view already inflated from it. The constructor only stores the views it receives.
 * Setting the model is left to a subclass through setTeamApplyVM, while getTeamApplyVM reads the
 * shared mTeamApplyVM field. Each factory funnels into inflateInternal or bind with the
 * fragment_team_apply id, so the object returned is the binding the data binding library registers
 * for that layout.
 */
package com.evrelin.module_msg.databinding;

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

import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.TeamApplyViewModel;

public abstract class FragmentTeamApplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivEmoj1;

  @NonNull
  public final AppCompatImageView ivEmoj2;

  @NonNull
  public final AppCompatImageView ivEmoj3;

  @NonNull
  public final AppCompatImageView ivEmptyHorn;

  @NonNull
  public final AppCompatImageView ivWx;

  @NonNull
  public final RecyclerView requestRecyclerview;

  @NonNull
  public final AppCompatTextView tvContactTips;

  @NonNull
  public final AppCompatTextView tvContactTitle;

  @NonNull
  public final AppCompatTextView tvEmptyTips;

  @NonNull
  public final AppCompatTextView tvEmptyTipsTwo;

  @NonNull
  public final AppCompatTextView tvFriendsEmpty;

  @NonNull
  public final AppCompatTextView tvWxTips;

  @NonNull
  public final AppCompatTextView tvWxTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineContact;

  @NonNull
  public final View viewLineEmpty;

  /**
   * Stays null until setTeamApplyVM stores a model, so getTeamApplyVM may return null.
   */
  @Bindable
  protected TeamApplyViewModel mTeamApplyVM;

  /**
   * Views are assigned purely by parameter position; swapping two of the same type, such as the
   * three emoji image views, would still compile and silently bind the wrong view.
   */
  protected FragmentTeamApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivContact, AppCompatImageView ivEmoj1, AppCompatImageView ivEmoj2,
      AppCompatImageView ivEmoj3, AppCompatImageView ivEmptyHorn, AppCompatImageView ivWx,
      RecyclerView requestRecyclerview, AppCompatTextView tvContactTips,
      AppCompatTextView tvContactTitle, AppCompatTextView tvEmptyTips,
      AppCompatTextView tvEmptyTipsTwo, AppCompatTextView tvFriendsEmpty,
      AppCompatTextView tvWxTips, AppCompatTextView tvWxTitle, View viewLine,
      View viewLineContact, View viewLineEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContact = ivContact;
    this.ivEmoj1 = ivEmoj1;
    this.ivEmoj2 = ivEmoj2;
    this.ivEmoj3 = ivEmoj3;
    this.ivEmptyHorn = ivEmptyHorn;
    this.ivWx = ivWx;
    this.requestRecyclerview = requestRecyclerview;
    this.tvContactTips = tvContactTips;
    this.tvContactTitle = tvContactTitle;
    this.tvEmptyTips = tvEmptyTips;
    this.tvEmptyTipsTwo = tvEmptyTipsTwo;
    this.tvFriendsEmpty = tvFriendsEmpty;
    this.tvWxTips = tvWxTips;
    this.tvWxTitle = tvWxTitle;
    this.viewLine = viewLine;
    this.viewLineContact = viewLineContact;
    this.viewLineEmpty = viewLineEmpty;
  }

  /**
   * Implementations store the model in mTeamApplyVM; the annotation allows null.
   */
  public abstract void setTeamApplyVM(@Nullable TeamApplyViewModel teamApplyVM);

  @Nullable
  public TeamApplyViewModel getTeamApplyVM() {
    return mTeamApplyVM;
  }

  @NonNull
  public static FragmentTeamApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true and a non-null root, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamApplyBinding>inflateInternal(inflater, R.layout.fragment_team_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is built detached and attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamApplyBinding>inflateInternal(inflater, R.layout.fragment_team_apply, null, false, component);
  }

  public static FragmentTeamApplyBinding bind(@NonNull View view) {
    // Works only on a view whose tree was inflated from fragment_team_apply, since the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamApplyBinding)bind(component, view, R.layout.fragment_team_apply);
  }
}
