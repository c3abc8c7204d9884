/*
 * Declares the bound views and the view-model variable for the add-friend verification layout, and
 * provides the factories that inflate or bind that layout. Each inflate and bind overload without
 * a component argument delegates to the deprecated overload that takes one, passing the default
 * component from DataBindingUtil. The concrete subclass supplies setAddFriVerifyVM and stores the
 * value in mAddFriVerifyVM.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.AddFriendVerifyViewModel;

/**
 * @Description:添加朋友验证消息
 */
public abstract class ActivityAddFriendVerifyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etContent;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final ConstraintLayout layoutNote;

    @NonNull
    public final AppCompatImageView note;

    @NonNull
    public final TitleBar topBar;

    @NonNull
    public final AppCompatTextView tvMarkTitle;

    @NonNull
    public final AppCompatTextView tvNoteTips;

    @NonNull
    public final AppCompatTextView tvUserEmpty;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewNoteLine;

    /**
     * Holds the current view model for the subclass to read; it stays null until setAddFriVerifyVM
     * stores a value.
     */
    @Bindable
    protected AddFriendVerifyViewModel mAddFriVerifyVM;

    /**
     * The superclass receives the component, root and observed-field count; the view references
     * come from the subclass after it maps the layout.
     */
    protected ActivityAddFriendVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull AppCompatEditText etContent, @NonNull AppCompatImageView ivLogo,
            @NonNull ConstraintLayout layoutNote, @NonNull AppCompatImageView note, @NonNull TitleBar topBar,
            @NonNull AppCompatTextView tvMarkTitle, @NonNull AppCompatTextView tvNoteTips,
            @NonNull AppCompatTextView tvUserEmpty, @NonNull View viewLine, @NonNull View viewNoteLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivLogo = ivLogo;
        this.layoutNote = layoutNote;
        this.note = note;
        this.topBar = topBar;
        this.tvMarkTitle = tvMarkTitle;
        this.tvNoteTips = tvNoteTips;
        this.tvUserEmpty = tvUserEmpty;
        this.viewLine = viewLine;
        this.viewNoteLine = viewNoteLine;
    }

    /**
     * The subclass implements this to store the view model and schedule a rebind.
     */
    public abstract void setAddFriVerifyVM(@Nullable AddFriendVerifyViewModel addFriVerifyVM);

    /**
     * Returns null before any view model has been set.
     */
    @Nullable
    public AddFriendVerifyViewModel getAddFriVerifyVM() {
        return mAddFriVerifyVM;
    }

    @NonNull
    public static ActivityAddFriendVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, so only the layout and attachment settings vary.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class comes back, so the cast matches this layout.
        return (ActivityAddFriendVerifyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_add_friend_verify, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddFriendVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and no attachment, so the caller must add the returned root to a
        // view hierarchy itself.
        return (ActivityAddFriendVerifyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_add_friend_verify, null, false, component);
    }

    /**
     * The view is expected to be the root of the activity_add_friend_verify layout.
     */
    @NonNull
    public static ActivityAddFriendVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddFriendVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here lets the base bind check the view against this layout before
        // the cast.
        return (ActivityAddFriendVerifyBinding)bind(component, view, R.layout.activity_add_friend_verify);
    }
}
