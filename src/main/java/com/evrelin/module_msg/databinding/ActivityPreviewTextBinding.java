/*
 * Declares the title bar and content TextView of the activity_preview_text layout and a
 * PreviewTextViewModel slot, and provides static inflate and bind factories that resolve that
 * layout through ViewDataBinding. The model setter is abstract, so a concrete subclass supplies
 * its body. Each overload without a component passes DataBindingUtil's default one on to the
 * overload that takes it.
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

/**
 * <p>Databinding类
 */
public abstract class ActivityPreviewTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.evrelin.lib_common.widget.MineTopBar topBar;
    @NonNull
    public final android.widget.TextView tvContent;
    // variables
    @Bindable
    protected com.evrelin.module_msg.renshi.viewmodel.PreviewTextViewModel mPreviewTextVM;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     * Both views arrive already resolved from the subclass's bindings array.
     */
    protected ActivityPreviewTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evrelin.lib_common.widget.MineTopBar topBar
        , android.widget.TextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.tvContent = tvContent;
    }
    public abstract void setPreviewTextVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.PreviewTextViewModel PreviewTextVM);
    @Nullable
    public com.evrelin.module_msg.renshi.viewmodel.PreviewTextViewModel getPreviewTextVM() {
        return mPreviewTextVM;
    }
    @NonNull
    public static ActivityPreviewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only lends layout parameters; with true, the
        // inflated root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityPreviewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreviewTextBinding>inflateInternal(inflater, com.evrelin.module_msg.R.layout.activity_preview_text, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPreviewTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityPreviewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreviewTextBinding>inflateInternal(inflater, com.evrelin.module_msg.R.layout.activity_preview_text, null, false, component);
    }
    @NonNull
    public static ActivityPreviewTextBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_preview_text layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityPreviewTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by this layout id.
        return (ActivityPreviewTextBinding)bind(component, view, com.evrelin.module_msg.R.layout.activity_preview_text);
    }
}
