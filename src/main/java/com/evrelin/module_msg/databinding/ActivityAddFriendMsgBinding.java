/*
 * Holds the views of the add-friend request screen and the bindable model behind it, as an
 * abstract base that a concrete binding fills in. The concrete binding passes every view into the
 * constructor and implements the setter for the model. Callers get an instance from the static
 * factories: inflate builds a new view tree from activity_add_friend_msg, and bind wraps a tree
 * that already exists. The overloads without a component use the default DataBindingComponent and
 * delegate to the deprecated overloads that take one explicitly.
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
 * Binding of activity_add_friend_msg: the greeting and remark fields of a friend request, the mobile name
 * shown for a phone contact, and the note about the request.
 */
public abstract class ActivityAddFriendMsgBinding extends ViewDataBinding {

    /**
     * All thirteen view fields are final and assigned once in the constructor, so a caller can
     * keep any of them for as long as the binding lives.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNote;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText messageArea;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView note;
    @NonNull
    public final com.evrelin.lib_common.widget.TitleBar topBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApplyTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMarkTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoteTips;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserEmpty;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewLineApply;
    @NonNull
    public final android.view.View viewNoteLine;
    // variables
    @Bindable
    protected com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel mAddFMsgVM;

    /**
     * The subclass passes the views in the order of its bindings array. _localFieldCount is the
     * number of observable sources it will register, which ViewDataBinding uses to size its
     * listener slots.
     */
    protected ActivityAddFriendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etContent
        , androidx.appcompat.widget.AppCompatImageView ivLogo
        , androidx.constraintlayout.widget.ConstraintLayout layoutNote
        , androidx.appcompat.widget.AppCompatEditText messageArea
        , androidx.appcompat.widget.AppCompatImageView note
        , com.evrelin.lib_common.widget.TitleBar topBar
        , androidx.appcompat.widget.AppCompatTextView tvApplyTitle
        , androidx.appcompat.widget.AppCompatTextView tvMarkTitle
        , androidx.appcompat.widget.AppCompatTextView tvNoteTips
        , androidx.appcompat.widget.AppCompatTextView tvUserEmpty
        , android.view.View viewLine
        , android.view.View viewLineApply
        , android.view.View viewNoteLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivLogo = ivLogo;
        this.layoutNote = layoutNote;
        this.messageArea = messageArea;
        this.note = note;
        this.topBar = topBar;
        this.tvApplyTitle = tvApplyTitle;
        this.tvMarkTitle = tvMarkTitle;
        this.tvNoteTips = tvNoteTips;
        this.tvUserEmpty = tvUserEmpty;
        this.viewLine = viewLine;
        this.viewLineApply = viewLineApply;
        this.viewNoteLine = viewNoteLine;
    }

    /**
     * getAddFMsgVM below reads mAddFMsgVM directly, so it reports null until a model has been
     * stored there.
     */
    public abstract void setAddFMsgVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel AddFMsgVM);

    @Nullable
    public com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel getAddFMsgVM() {
        return mAddFMsgVM;
    }

    /**
     * attachToRoot has the LayoutInflater meaning: true adds the inflated tree to root, and false
     * only uses root for layout parameters.
     */
    @NonNull
    public static ActivityAddFriendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_add_friend_msg through DataBindingUtil with the given
        // component and returns the binding for its root.
        return ViewDataBinding.<ActivityAddFriendMsgBinding>inflateInternal(inflater, com.evrelin.module_msg.R.layout.activity_add_friend_msg, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddFriendMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout parameters on the layout's root element are not resolved until
        // the caller adds the view to a container.
        return ViewDataBinding.<ActivityAddFriendMsgBinding>inflateInternal(inflater, com.evrelin.module_msg.R.layout.activity_add_friend_msg, null, false, component);
    }

    @NonNull
    public static ActivityAddFriendMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the data binding runtime which binding class the view must belong to,
     * and the cast holds only for a root inflated from activity_add_friend_msg.
     */
    @Deprecated
    public static ActivityAddFriendMsgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddFriendMsgBinding)bind(component, view, com.evrelin.module_msg.R.layout.activity_add_friend_msg);
    }
}
