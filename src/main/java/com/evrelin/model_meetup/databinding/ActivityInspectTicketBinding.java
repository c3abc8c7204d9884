/*
 * Exposes the nine views of the activity_inspect_ticket layout as non-null fields and holds one
 * layout variable, an InspectTicketViewModel. Instances are obtained through the static inflate
 * and bind methods, which pass the layout id to ViewDataBinding. ViewDataBinding returns the
 * concrete subclass, which supplies the located views to the protected constructor and implements
 * setInspectTicketVM.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.lib_common.widget.VerificationCodeV3EditText;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.InspectTicketViewModel;

public abstract class ActivityInspectTicketBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding's references stay tied
   * to the tree it was created for. Inflating again yields a new binding rather than updating
   * these fields.
   */
  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatImageView ticketFlag;

  @NonNull
  public final ShapeTextView ticketTips;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final View tipsBg;

  @NonNull
  public final MineTopBar topBar;

  @NonNull
  public final VerificationCodeV3EditText verifyView;

  @Bindable
  protected InspectTicketViewModel mInspectTicketVM;

  /**
   * Forwards the component, the root and the observable-field count to ViewDataBinding. The
   * parameter order must match what the subclass passes: the two RecyclerView arguments share a
   * type, so swapping them would still compile.
   */
  protected ActivityInspectTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTicket, RecyclerView rvType, Space space,
      AppCompatImageView ticketFlag, ShapeTextView ticketTips, AppCompatTextView tips, View tipsBg,
      MineTopBar topBar, VerificationCodeV3EditText verifyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTicket = rvTicket;
    this.rvType = rvType;
    this.space = space;
    this.ticketFlag = ticketFlag;
    this.ticketTips = ticketTips;
    this.tips = tips;
    this.tipsBg = tipsBg;
    this.topBar = topBar;
    this.verifyView = verifyView;
  }

  public InspectTicketViewModel getInspectTicketVM() {
    return mInspectTicketVM;
  }

  /**
   * Abstract; the concrete binding stores the model and decides when the views refresh. Null is
   * accepted.
   */
  public abstract void setInspectTicketVM(@Nullable InspectTicketViewModel inspectTicketVM);

  @NonNull
  public static ActivityInspectTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the overload above calls it with
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityInspectTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectTicketBinding>inflateInternal(inflater, R.layout.activity_inspect_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspectTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the tree is attached nowhere and the caller
   * must add binding.getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityInspectTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectTicketBinding>inflateInternal(inflater, R.layout.activity_inspect_ticket, null, false, component);
  }

  public static ActivityInspectTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_inspect_ticket tree, because the result is cast to
   * this binding type.
   */
  @Deprecated
  public static ActivityInspectTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInspectTicketBinding)bind(component, view, R.layout.activity_inspect_ticket);
  }
}
