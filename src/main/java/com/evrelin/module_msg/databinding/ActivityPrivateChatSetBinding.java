/*
 * Holds typed references to the avatar, index row, root layout and top bar of the private chat
 * settings layout, plus the bound view model. Every static inflate or bind overload ends in
 * inflating or binding that one layout resource, and a subclass supplies the view model setter.
 */
package com.evrelin.module_msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.R;

public abstract class ActivityPrivateChatSetBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatar;
    @NonNull
    public final android.widget.RelativeLayout rlGoIndex;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final com.evrelin.lib_common.widget.MineTopBar topBar;
    @Bindable
    protected com.evrelin.module_msg.renshi.viewmodel.PrivateChatSetViewModel mPrivateChatSetVM;

    /**
     * Views arrive already looked up; the argument order must match the subclass's call, and the
     * local field count is handed on for observable tracking.
     */
    protected ActivityPrivateChatSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView avatar
        , android.widget.RelativeLayout rlGoIndex
        , android.widget.LinearLayout root
        , com.evrelin.lib_common.widget.MineTopBar topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.rlGoIndex = rlGoIndex;
        this.root = root;
        this.topBar = topBar;
    }
    /**
     * Implemented by the subclass, which also stores the value the getter below returns.
     */
    public abstract void setPrivateChatSetVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.PrivateChatSetViewModel PrivateChatSetVM);
    @Nullable
    public com.evrelin.module_msg.renshi.viewmodel.PrivateChatSetViewModel getPrivateChatSetVM() {
        // Null until a view model has been set.
        return mPrivateChatSetVM;
    }
    @NonNull
    public static ActivityPrivateChatSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivateChatSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivateChatSetBinding>inflateInternal(inflater, R.layout.activity_private_chat_set, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrivateChatSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivateChatSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned view is not attached anywhere.
        return ViewDataBinding.<ActivityPrivateChatSetBinding>inflateInternal(inflater, R.layout.activity_private_chat_set, null, false, component);
    }
    public static ActivityPrivateChatSetBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrivateChatSetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ActivityPrivateChatSetBinding)bind(component, view, R.layout.activity_private_chat_set);
    }
}
