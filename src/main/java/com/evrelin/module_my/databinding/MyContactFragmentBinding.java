package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.azlist.AZWaveSideBarView;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.MyContactViewModel;

/**
 * Base binding for the contact screen layout; the final fields are the views with ids, and
 * mMyConVM is the bound variable exposed for data binding.
 */
public abstract class MyContactFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AZWaveSideBarView barList;

  @NonNull
  public final RecyclerView contactRecyclerview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final LinearLayout topParent;

  @NonNull
  public final AppCompatTextView tvMineTeam;

  @NonNull
  public final AppCompatTextView tvNewApply;

  @NonNull
  public final TextView tvTitleContact;

  @NonNull
  public final AppCompatTextView tvUnreadNewFriend;

  @NonNull
  public final View viewLine;

  /**
   * Marked bindable so setting it can notify observers through BR.myConVM.
   */
  @Bindable
  protected MyContactViewModel mMyConVM;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments must
   * match the order the subclass passes them.
   */
  protected MyContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AZWaveSideBarView barList, RecyclerView contactRecyclerview, ImageView ivBack,
      ImageView ivMore, ImageView ivSearch, RelativeLayout rlLeft, LinearLayout topParent,
      AppCompatTextView tvMineTeam, AppCompatTextView tvNewApply, TextView tvTitleContact,
      AppCompatTextView tvUnreadNewFriend, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barList = barList;
    this.contactRecyclerview = contactRecyclerview;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.rlLeft = rlLeft;
    this.topParent = topParent;
    this.tvMineTeam = tvMineTeam;
    this.tvNewApply = tvNewApply;
    this.tvTitleContact = tvTitleContact;
    this.tvUnreadNewFriend = tvUnreadNewFriend;
    this.viewLine = viewLine;
  }

  public abstract void setMyConVM(@Nullable MyContactViewModel myConVM);

  @Nullable
  public MyContactViewModel getMyConVM() {
    return mMyConVM;
  }

  /**
   * Uses the default binding component; the overloads taking a component are deprecated but kept
   * to let callers supply one.
   */
  @NonNull
  public static MyContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyContactFragmentBinding>inflateInternal(inflater, R.layout.my_contact_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is never attached and layout params from a parent are
   * not applied.
   */
  @NonNull
  public static MyContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyContactFragmentBinding>inflateInternal(inflater, R.layout.my_contact_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from my_contact_fragment or the cast fails.
   */
  public static MyContactFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyContactFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyContactFragmentBinding)bind(component, view, R.layout.my_contact_fragment);
  }
}
