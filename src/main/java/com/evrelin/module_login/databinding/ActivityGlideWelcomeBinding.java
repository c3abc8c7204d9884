/*
 * Holds typed references to the two views of the activity_glide_welcome layout, a shape text view
 * and a ViewPager, and a bindable slot for a GlideWelcomeViewModel. The static inflate and bind
 * methods pass the layout id to the data binding runtime. That runtime builds the concrete
 * subclass, which supplies both view references to the constructor and implements setGlideVM.
 * Callers inflate or bind first and then set the model.
 */
package com.evrelin.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.GlideWelcomeViewModel;

public abstract class ActivityGlideWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvGo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until the concrete setGlideVM stores a model; getGlideVM returns this value unchanged.
   */
  @Bindable
  protected GlideWelcomeViewModel mGlideVM;

  protected ActivityGlideWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView tvGo, ViewPager viewPager) {
    // Base setup with the component, the root and the subclass's count of observed fields comes
    // before the view references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGo = tvGo;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete subclass; null is accepted by the annotation.
   */
  public abstract void setGlideVM(@Nullable GlideWelcomeViewModel glideVM);

  @Nullable
  public GlideWelcomeViewModel getGlideVM() {
    return mGlideVM;
  }

  @NonNull
  public static ActivityGlideWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root, if given, supplies layout params and receives the tree
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlideWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that the others route through when a component is passed explicitly.
    return ViewDataBinding.<ActivityGlideWelcomeBinding>inflateInternal(inflater, R.layout.activity_glide_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlideWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlideWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGlideWelcomeBinding>inflateInternal(inflater, R.layout.activity_glide_welcome, null, false, component);
  }

  public static ActivityGlideWelcomeBinding bind(@NonNull View view) {
    // For a view already inflated from activity_glide_welcome, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlideWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the layout id to the concrete binding and returns the general type, so
    // it is cast here.
    return (ActivityGlideWelcomeBinding)bind(component, view, R.layout.activity_glide_welcome);
  }
}
