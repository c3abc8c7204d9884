/*
 * Typed holder for the recent-contact fragment layout. It exposes the list, the search box, the
 * search area, the empty-state icon and text, and two line views as public final fields, plus a
 * RecentContactViewModel variable. A concrete subclass fills these fields and reacts to the
 * variable. The static inflate and bind methods create instances from
 * R.layout.fragment_recent_contact.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.RecentContactViewModel;

public abstract class FragmentRecentContactBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactRecyclerview;

  @NonNull
  public final EditText editSearchKey;

  @NonNull
  public final AppCompatImageView ivEmptyHorn;

  @NonNull
  public final LinearLayout llSearchArea;

  @NonNull
  public final AppCompatTextView tvTeamEmpty;

  @NonNull
  public final View viewLine;

  @NonNull
  public final AppCompatImageView viewLineSearch;

  /**
   * Set only through the subclass's setRecentContactVM. The inverse text listener reads this field
   * at each keystroke, so it always writes to the current model.
   */
  @Bindable
  protected RecentContactViewModel mRecentContactVM;

  /**
   * Each view argument must be the matching view of fragment_recent_contact. _localFieldCount is
   * the number of LiveData fields the subclass observes.
   */
  protected FragmentRecentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactRecyclerview, EditText editSearchKey, AppCompatImageView ivEmptyHorn,
      LinearLayout llSearchArea, AppCompatTextView tvTeamEmpty, View viewLine,
      AppCompatImageView viewLineSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRecyclerview = contactRecyclerview;
    this.editSearchKey = editSearchKey;
    this.ivEmptyHorn = ivEmptyHorn;
    this.llSearchArea = llSearchArea;
    this.tvTeamEmpty = tvTeamEmpty;
    this.viewLine = viewLine;
    this.viewLineSearch = viewLineSearch;
  }

  public abstract void setRecentContactVM(@Nullable RecentContactViewModel recentContactVM);

  @Nullable
  public RecentContactViewModel getRecentContactVM() {
    return mRecentContactVM;
  }

  @NonNull
  public static FragmentRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, producing a detached view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied
    // against any container.
    return (FragmentRecentContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recent_contact, null, false, component);
  }

  @NonNull
  public static FragmentRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails if the inflated layout does not produce this binding type.
    return (FragmentRecentContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recent_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing fragment_recent_contact view instead of inflating one; the view must come
    // from that layout.
    return (FragmentRecentContactBinding)bind(component, view, R.layout.fragment_recent_contact);
  }
}
