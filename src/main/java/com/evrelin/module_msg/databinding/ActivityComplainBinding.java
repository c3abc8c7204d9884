/*
 * Declares the typed view handles and the ComplainViewModel slot for the activity_complain layout,
 * plus the static entry points that create or attach such a binding. Every inflate overload
 * without a component fills in DataBindingUtil's default component and then calls inflateInternal
 * with the layout id. bind does the same for a view that is already inflated. The concrete
 * subclass implements setComplainVM and stores the model into mComplainVM, which getComplainVM
 * then returns.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.ComplainViewModel;

public abstract class ActivityComplainBinding extends ViewDataBinding {
  @NonNull
  public final EditText editDescribe;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final TextView tvLabelOne;

  @Bindable
  protected ComplainViewModel mComplainVM;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 3.
   */
  protected ActivityComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editDescribe, RecyclerView imagesRecycler, TitleBar topBar, TextView tvLabelOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editDescribe = editDescribe;
    this.imagesRecycler = imagesRecycler;
    this.topBar = topBar;
    this.tvLabelOne = tvLabelOne;
  }

  public abstract void setComplainVM(@Nullable ComplainViewModel complainVM);

  @Nullable
  public ComplainViewModel getComplainVM() {
    // Null until setComplainVM has been called.
    return mComplainVM;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, null, false, component);
  }

  public static ActivityComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the given view.
    return (ActivityComplainBinding)bind(component, view, R.layout.activity_complain);
  }
}
