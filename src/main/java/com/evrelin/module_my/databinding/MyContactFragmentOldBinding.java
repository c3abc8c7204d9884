/*
 * Connects the my_contact_fragment_old layout to a MyContactViewModel. It holds typed references
 * to the layout's named views and a bindable slot for the view model. Its static factories either
 * inflate the layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the data binding runtime
 * picks the concrete subclass that fills these fields. Callers then hand over a view model through
 * setMyConVM.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.azlist.AZWaveSideBarView;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.MyContactViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MyContactFragmentOldBinding extends ViewDataBinding {

  public final AZWaveSideBarView barList;

  public final RecyclerView contactRecyclerview;

  public final CircleImageView ivAvatar;

  public final ConstraintLayout sliceOne;

  public final TextView tvLabelFriend;

  public final TextView tvName;

  /**
   * Holds the view model last passed to setMyConVM. It is null until that call, and getMyConVM
   * returns it unchanged.
   */
  @Bindable
  protected MyContactViewModel mMyConVM;

  /**
   * Receives views that the subclass has already located and stores each one once. The fields are
   * final, so every field points at the same view for the life of the binding.
   */
  protected MyContactFragmentOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AZWaveSideBarView barList, RecyclerView contactRecyclerview, CircleImageView ivAvatar,
      ConstraintLayout sliceOne, TextView tvLabelFriend, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barList = barList;
    this.contactRecyclerview = contactRecyclerview;
    this.ivAvatar = ivAvatar;
    this.sliceOne = sliceOne;
    this.tvLabelFriend = tvLabelFriend;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the view model, marks the dependent views dirty and schedules a rebind.
   * Passing null clears what the views show.
   */
  public abstract void setMyConVM(@Nullable MyContactViewModel MyConVM);

  @Nullable
  public MyContactViewModel getMyConVM() {
    return mMyConVM;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static MyContactFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyContactFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyContactFragmentOldBinding>inflateInternal(inflater, R.layout.my_contact_fragment_old, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static MyContactFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyContactFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyContactFragmentOldBinding>inflateInternal(inflater, R.layout.my_contact_fragment_old, null, false, component);
  }

  /**
   * The view must be the root of my_contact_fragment_old, because the result is cast to this type.
   */
  public static MyContactFragmentOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyContactFragmentOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyContactFragmentOldBinding)bind(component, view, R.layout.my_contact_fragment_old);
  }
}
