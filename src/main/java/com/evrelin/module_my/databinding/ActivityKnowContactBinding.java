/*
 * Abstract data binding for the layout activity_know_contact: it exposes the layout's FrameLayout
 * and holds a KnowContactViewModel. Its static inflate and bind methods build an instance for that
 * layout resource. The overloads without a component fill in DataBindingUtil's default component
 * and call the deprecated ones, which pass the component on to inflateInternal or
 * ViewDataBinding.bind. What setting the view model does is left to the subclass.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.KnowContactViewModel;

public abstract class ActivityKnowContactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Backing field returned by getKnowContactsVM; the subclass's setKnowContactsVM writes it.
   */
  @Bindable
  protected KnowContactViewModel mKnowContactsVM;

  protected ActivityKnowContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setKnowContactsVM(@Nullable KnowContactViewModel knowContactsVM);

  @Nullable
  public KnowContactViewModel getKnowContactsVM() {
    return mKnowContactsVM;
  }

  @NonNull
  public static ActivityKnowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false it is left unattached.
    return ViewDataBinding.<ActivityKnowContactBinding>inflateInternal(inflater, R.layout.activity_know_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is not attached to any view group.
    return ViewDataBinding.<ActivityKnowContactBinding>inflateInternal(inflater, R.layout.activity_know_contact, null, false, component);
  }

  public static ActivityKnowContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnowContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_know_contact.
    return (ActivityKnowContactBinding)bind(component, view, R.layout.activity_know_contact);
  }
}
