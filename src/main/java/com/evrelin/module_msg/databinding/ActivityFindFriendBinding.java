/*
 * Declares the typed view-holder for the R.layout.activity_find_friend screen, giving non-null
 * access to its search box, icons, text labels and divider views, plus a slot for the
 * FindFriendViewModel that drives them. The static inflate and bind methods are the entry points:
 * each resolves the layout through ViewDataBinding and returns the concrete subclass, which fills
 * these fields through the protected constructor. Callers then hand over the view model with
 * setFindFriendVM, and the subclass pushes its values into the views.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.FindFriendViewModel;

public abstract class ActivityFindFriendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEmptyHorn;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivWx;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final AppCompatTextView tvContactTips;

  @NonNull
  public final AppCompatTextView tvContactTitle;

  @NonNull
  public final AppCompatTextView tvScanTips;

  @NonNull
  public final AppCompatTextView tvScanTitle;

  @NonNull
  public final AppCompatTextView tvUserEmpty;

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

  @NonNull
  public final View viewLineScan;

  @Bindable
  protected FindFriendViewModel mFindFriendVM;

  /**
   * The subclass passes views in this exact parameter order, so adding or reordering a view means
   * changing both sides together. _localFieldCount is the number of observable values the subclass
   * tracks.
   */
  protected ActivityFindFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, AppCompatImageView iconSearch, AppCompatImageView ivContact,
      AppCompatImageView ivDelete, AppCompatImageView ivEmptyHorn, AppCompatImageView ivScan,
      AppCompatImageView ivWx, TitleBar topBar, AppCompatTextView tvContactTips,
      AppCompatTextView tvContactTitle, AppCompatTextView tvScanTips,
      AppCompatTextView tvScanTitle, AppCompatTextView tvUserEmpty, AppCompatTextView tvWxTips,
      AppCompatTextView tvWxTitle, View viewLine, View viewLineContact, View viewLineEmpty,
      View viewLineScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.iconSearch = iconSearch;
    this.ivContact = ivContact;
    this.ivDelete = ivDelete;
    this.ivEmptyHorn = ivEmptyHorn;
    this.ivScan = ivScan;
    this.ivWx = ivWx;
    this.topBar = topBar;
    this.tvContactTips = tvContactTips;
    this.tvContactTitle = tvContactTitle;
    this.tvScanTips = tvScanTips;
    this.tvScanTitle = tvScanTitle;
    this.tvUserEmpty = tvUserEmpty;
    this.tvWxTips = tvWxTips;
    this.tvWxTitle = tvWxTitle;
    this.viewLine = viewLine;
    this.viewLineContact = viewLineContact;
    this.viewLineEmpty = viewLineEmpty;
    this.viewLineScan = viewLineScan;
  }

  /**
   * The implementation stores the value, marks the bindings dirty and schedules a rebind, so views
   * update on the next frame and not inside this call.
   */
  public abstract void setFindFriendVM(@Nullable FindFriendViewModel findFriendVM);

  @Nullable
  public FindFriendViewModel getFindFriendVM() {
    return mFindFriendVM;
  }

  /**
   * Uses the process-wide default binding component; pass attachToRoot false when a RecyclerView
   * or fragment will add the view itself.
   */
  @NonNull
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_find_friend and returns the binding of the matching
   * type for the new root.
   */
  @NonNull
  @Deprecated
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindFriendBinding>inflateInternal(inflater, R.layout.activity_find_friend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that depend on a parent ViewGroup are not applied to
   * the root.
   */
  @NonNull
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindFriendBinding>inflateInternal(inflater, R.layout.activity_find_friend, null, false, component);
  }

  /**
   * For a view tree that is already inflated from this layout; it returns the binding already
   * attached to that root or creates one.
   */
  public static ActivityFindFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFindFriendBinding)bind(component, view, R.layout.activity_find_friend);
  }
}
