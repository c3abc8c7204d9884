/*
 * Base binding for the activity_add_friend_msg_old layout. It holds six view references and the
 * AddFriendMsgViewModel, and offers static factories that inflate that layout or bind an existing
 * view. Setting the view model is left abstract, so a concrete subclass decides how a new value
 * reaches the views. The subclass writes mAddFMsgVM, and getAddFMsgVM reads it back.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.flowlayout.TagFlowLayout;
import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel;

public abstract class ActivityAddFriendMsgOldBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAddEdited;

    @NonNull
    public final EditText etCustomTag;

    @NonNull
    public final TagFlowLayout flowTags;

    @NonNull
    public final LinearLayout llEditArea;

    @NonNull
    public final RelativeLayout messageArea;

    @NonNull
    public final TitleBar topBar;

    /**
     * Written by the subclass's setAddFMsgVM; getAddFMsgVM returns null until it has been set.
     */
    @Bindable
    protected AddFriendMsgViewModel mAddFMsgVM;

    /**
     * _localFieldCount is passed on to ViewDataBinding and sets how many observed-field slots the
     * subclass can use. The views come from the subclass in this parameter order.
     */
    protected ActivityAddFriendMsgOldBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnAddEdited, EditText etCustomTag,
        TagFlowLayout flowTags, LinearLayout llEditArea, RelativeLayout messageArea,
        TitleBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddEdited = btnAddEdited;
        this.etCustomTag = etCustomTag;
        this.flowTags = flowTags;
        this.llEditArea = llEditArea;
        this.messageArea = messageArea;
        this.topBar = topBar;
    }

    public abstract void setAddFMsgVM(@Nullable AddFriendMsgViewModel addFMsgVM);

    @Nullable
    public AddFriendMsgViewModel getAddFMsgVM() {
        return mAddFMsgVM;
    }

    @NonNull
    public static ActivityAddFriendMsgOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendMsgOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_add_friend_msg_old under root and returns its binding; attachToRoot
        // follows the usual LayoutInflater meaning.
        return ViewDataBinding.<ActivityAddFriendMsgOldBinding>inflateInternal(inflater, R.layout.activity_add_friend_msg_old, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddFriendMsgOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendMsgOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated layout is not attached and gets
        // no layout params from a parent.
        return ViewDataBinding.<ActivityAddFriendMsgOldBinding>inflateInternal(inflater, R.layout.activity_add_friend_msg_old, null, false, component);
    }

    public static ActivityAddFriendMsgOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddFriendMsgOldBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from activity_add_friend_msg_old, the layout id
        // passed to bind.
        return (ActivityAddFriendMsgOldBinding)bind(component, view, R.layout.activity_add_friend_msg_old);
    }
}
