/*
 * Declares typed references to the big-photo layout's PhotoView and top bar, holds a bindable
 * BigPhotoViewModel slot, and gives static ways to inflate or bind R.layout.activity_big_photo.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the inflating or binding. setBigPhotoVM is left abstract for the concrete
 * binding to implement.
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

import com.evrelin.module_msg.R;

public abstract class ActivityBigPhotoBinding extends ViewDataBinding {

    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView ivPhoto;
    @NonNull
    public final com.evrelin.lib_common.widget.MineTopBar topBar;
    // variables
    @Bindable
    protected com.evrelin.module_msg.renshi.viewmodel.BigPhotoViewModel mBigPhotoVM;

    /**
     * Stores the two views found by the concrete binding; _localFieldCount goes to
     * ViewDataBinding, which sizes its observer slots from it.
     */
    protected ActivityBigPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.chrisbanes.photoview.PhotoView ivPhoto
        , com.evrelin.lib_common.widget.MineTopBar topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.topBar = topBar;
    }
    public abstract void setBigPhotoVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.BigPhotoViewModel BigPhotoVM);

    @Nullable
    public com.evrelin.module_msg.renshi.viewmodel.BigPhotoViewModel getBigPhotoVM() {
        // Null until a view model has been set through setBigPhotoVM.
        return mBigPhotoVM;
    }

    @NonNull
    public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBigPhotoBinding>inflateInternal(inflater, R.layout.activity_big_photo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached to any view group.
        return ViewDataBinding.<ActivityBigPhotoBinding>inflateInternal(inflater, R.layout.activity_big_photo, null, false, component);
    }
    @NonNull
    public static ActivityBigPhotoBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBigPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBigPhotoBinding)bind(component, view, R.layout.activity_big_photo);
    }
}
