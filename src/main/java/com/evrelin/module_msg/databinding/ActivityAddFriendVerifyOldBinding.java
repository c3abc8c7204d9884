/*
 * Declares the abstract data-binding base for the activity_add_friend_verify_old layout. It holds
 * final references to five views and the bindable view model. Its static inflate and bind
 * factories pass the layout id to ViewDataBinding, which creates the concrete subclass that
 * implements setAddFriVerifyVM.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.flowlayout.TagFlowLayout;
import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.AddFriendVerifyViewModel;

public abstract class ActivityAddFriendVerifyOldBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAddEdited;

    @NonNull
    public final EditText etCustomTag;

    @NonNull
    public final TagFlowLayout flowTags;

    @NonNull
    public final LinearLayout llEditArea;

    @NonNull
    public final TitleBar topBar;

    /**
     * Holds the view model passed to setAddFriVerifyVM; getAddFriVerifyVM returns it, and it is
     * null until one is set.
     */
    @Bindable
    protected AddFriendVerifyViewModel mAddFriVerifyVM;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ActivityAddFriendVerifyOldBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnAddEdited, EditText etCustomTag,
        TagFlowLayout flowTags, LinearLayout llEditArea, TitleBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddEdited = btnAddEdited;
        this.etCustomTag = etCustomTag;
        this.flowTags = flowTags;
        this.llEditArea = llEditArea;
        this.topBar = topBar;
    }

    public abstract void setAddFriVerifyVM(@Nullable AddFriendVerifyViewModel addFriVerifyVM);

    @Nullable
    public AddFriendVerifyViewModel getAddFriVerifyVM() {
        return mAddFriVerifyVM;
    }

    @NonNull
    public static ActivityAddFriendVerifyOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendVerifyOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ViewDataBinding.<ActivityAddFriendVerifyOldBinding>inflateInternal(inflater, R.layout.activity_add_friend_verify_old, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddFriendVerifyOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendVerifyOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityAddFriendVerifyOldBinding>inflateInternal(inflater, R.layout.activity_add_friend_verify_old, null, false, component);
    }

    public static ActivityAddFriendVerifyOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddFriendVerifyOldBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_add_friend_verify_old,
        // since bind builds its binding from that layout id.
        return (ActivityAddFriendVerifyOldBinding)bind(component, view, R.layout.activity_add_friend_verify_old);
    }
}
