/*
 * Gives a typed handle on the activity_public_config layout, which exposes no views and no
 * variables. The inflate and bind methods pass the layout id to ViewDataBinding, and the library
 * returns the concrete binding built through the protected constructor.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_public_config, a layout the module registers but no screen of the tree
 * uses: it has no named views and no variables.
 */
public abstract class ActivityPublicConfigBinding extends ViewDataBinding {

    /**
     * Only passes its arguments on, since there are no view fields to set.
     */
    protected ActivityPublicConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPublicConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublicConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate call ends here with the layout id and the component.
        return ViewDataBinding.<ActivityPublicConfigBinding>inflateInternal(inflater, com.evrelin.module_msg.R.layout.activity_public_config, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublicConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Unlike the component overloads, this one goes through the three-argument inflate with no
        // parent and no attach, so the default component is still used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublicConfigBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPublicConfigBinding)bind(component, view, com.evrelin.module_msg.R.layout.activity_public_config);
    }
}
