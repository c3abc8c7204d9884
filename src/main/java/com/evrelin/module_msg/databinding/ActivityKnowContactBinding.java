/*
 * Exposes the views of the activity_know_contact layout as typed fields: a side bar view, a
 * contact RecyclerView and a MineTopBar. It also keeps the ContactsViewModel bound as
 * knowContactVM. Instances come only from the static inflate and bind methods, each of which
 * passes the layout id to the ViewDataBinding helpers. Applying the model to the views is left to
 * the subclass that implements setKnowContactVM.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.lib_common.widget.azlist.AZWaveSideBarView;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.ContactsViewModel;

public abstract class ActivityKnowContactBinding extends ViewDataBinding {
  @NonNull
  public final AZWaveSideBarView barList;

  @NonNull
  public final RecyclerView contactRecyclerview;

  @NonNull
  public final MineTopBar topBar;

  /**
   * Last model given to setKnowContactVM; its type is ContactsViewModel despite the field's name,
   * and it stays null until one is set.
   */
  @Bindable
  protected ContactsViewModel mKnowContactVM;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityKnowContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AZWaveSideBarView barList, RecyclerView contactRecyclerview, MineTopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barList = barList;
    this.contactRecyclerview = contactRecyclerview;
    this.topBar = topBar;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind rather than touch views
   * directly.
   */
  public abstract void setKnowContactVM(@Nullable ContactsViewModel knowContactVM);

  @Nullable
  public ContactsViewModel getKnowContactVM() {
    return mKnowContactVM;
  }

  @NonNull
  public static ActivityKnowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityKnowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root only supplies layout parameters, as with LayoutInflater,
    // and the returned view is not added to it.
    return ViewDataBinding.<ActivityKnowContactBinding>inflateInternal(inflater, R.layout.activity_know_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityKnowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityKnowContactBinding>inflateInternal(inflater, R.layout.activity_know_contact, null, false, component);
  }

  public static ActivityKnowContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityKnowContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_know_contact layout; the base bind's result is cast
    // to this type.
    return (ActivityKnowContactBinding)bind(component, view, R.layout.activity_know_contact);
  }
}
