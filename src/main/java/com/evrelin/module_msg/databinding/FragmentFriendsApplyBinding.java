/*
 * Declares the binding type for the fragment_friends_apply layout: public final references to its
 * image, text, list and divider views, set once by the constructor, plus a bindable
 * FriendsApplyViewModel. The static inflate and bind methods pass the layout id to the
 * data-binding library, which builds the concrete subclass, and the subclass supplies
 * setFriendsApplyVM.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.FriendsApplyViewModel;

/**
 * Abstract because the per-layout binding logic (dirty flags, executeBindings and the view-model
 * setter) belongs to the subclass that the library instantiates.
 */
public abstract class FragmentFriendsApplyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivContact;

    @NonNull
    public final AppCompatImageView ivEmptyHorn;

    @NonNull
    public final AppCompatImageView ivWx;

    @NonNull
    public final RecyclerView requestRecyclerview;

    @NonNull
    public final AppCompatTextView tvContactTips;

    @NonNull
    public final AppCompatTextView tvContactTitle;

    @NonNull
    public final AppCompatTextView tvFriendsEmpty;

    @NonNull
    public final AppCompatTextView tvWxTips;

    @NonNull
    public final AppCompatTextView tvWxTitle;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineContact;

    @NonNull
    public final View viewLineEmpty;

    /**
     * Bindable field read by getFriendsApplyVM; it is written only through the subclass's
     * setFriendsApplyVM, so reading it before that setter is called returns null.
     */
    @Bindable
    protected FriendsApplyViewModel mFriendsApplyVM;

    /**
     * The subclass passes the views it pulled from the mapped bindings array. _localFieldCount is
     * the number of observable fields the subclass tracks, handed straight to ViewDataBinding.
     */
    protected FragmentFriendsApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivContact, AppCompatImageView ivEmptyHorn, AppCompatImageView ivWx,
        RecyclerView requestRecyclerview, AppCompatTextView tvContactTips,
        AppCompatTextView tvContactTitle, AppCompatTextView tvFriendsEmpty,
        AppCompatTextView tvWxTips, AppCompatTextView tvWxTitle, View viewLine,
        View viewLineContact, View viewLineEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContact = ivContact;
        this.ivEmptyHorn = ivEmptyHorn;
        this.ivWx = ivWx;
        this.requestRecyclerview = requestRecyclerview;
        this.tvContactTips = tvContactTips;
        this.tvContactTitle = tvContactTitle;
        this.tvFriendsEmpty = tvFriendsEmpty;
        this.tvWxTips = tvWxTips;
        this.tvWxTitle = tvWxTitle;
        this.viewLine = viewLine;
        this.viewLineContact = viewLineContact;
        this.viewLineEmpty = viewLineEmpty;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setFriendsApplyVM(@Nullable FriendsApplyViewModel friendsApplyVM);

    @Nullable
    public FriendsApplyViewModel getFriendsApplyVM() {
        return mFriendsApplyVM;
    }

    /**
     * Uses the app-wide default DataBindingComponent, so callers only choose the parent and
     * whether to attach.
     */
    @NonNull
    public static FragmentFriendsApplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit binding component; the layout id selects which binding class
     * inflateInternal returns.
     */
    @Deprecated
    @NonNull
    public static FragmentFriendsApplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFriendsApplyBinding>inflateInternal(inflater, R.layout.fragment_friends_apply, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, leaving the caller to place the root view.
     */
    @NonNull
    public static FragmentFriendsApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFriendsApplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFriendsApplyBinding>inflateInternal(inflater, R.layout.fragment_friends_apply, null, false, component);
    }

    /**
     * Builds a binding for an already inflated view, using the default component.
     */
    public static FragmentFriendsApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the view was inflated from fragment_friends_apply, since that layout
     * id is what the library uses to choose the binding class.
     */
    @Deprecated
    public static FragmentFriendsApplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFriendsApplyBinding)bind(component, view, R.layout.fragment_friends_apply);
    }
}
