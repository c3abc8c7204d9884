/*
 * Declares the views of the activity_contact layout (submit button, invite-code field, image
 * RecyclerView, scroll view, top bar and two labels) as final fields beside a bindable
 * ContactViewModel. Static inflate and bind entry points return the concrete binding for that
 * layout. Each overload without a component delegates to the one that takes
 * DataBindingUtil.getDefaultComponent(), so both paths end in the same base-class call.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.ContactViewModel;

public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText editInviteCode;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final TextView tvLabelContact;

  @NonNull
  public final TextView tvLabelQuestion;

  /**
   * Only the subclass's setContactVM writes this field; getContactVM returns null until a view
   * model is set.
   */
  @Bindable
  protected ContactViewModel mContactVM;

  /**
   * A subclass passes views it found in the inflated layout in this parameter order;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, EditText editInviteCode, RecyclerView imagesRecycler,
      NestedScrollView scrollView, TitleBar topBar, TextView tvLabelContact,
      TextView tvLabelQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editInviteCode = editInviteCode;
    this.imagesRecycler = imagesRecycler;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.tvLabelContact = tvLabelContact;
    this.tvLabelQuestion = tvLabelQuestion;
  }

  public abstract void setContactVM(@Nullable ContactViewModel contactVM);

  @Nullable
  public ContactViewModel getContactVM() {
    return mContactVM;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the new view to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new view is detached, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_contact layout; the base bind looks up the
    // binding for that layout id.
    return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
  }
}
