/*
 * Declares the binding for the message_fragment layout. It holds fifteen of the layout's views as
 * final fields, alongside a MessageViewModel variable whose setter is left to a subclass. The
 * constructor only stores the views it is given. The static inflate and bind methods resolve to
 * message_fragment and return an instance typed to this class; they use the default component from
 * DataBindingUtil unless a component is passed in.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.MessageViewModel;

public abstract class MessageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnOpen;
    @NonNull
    public final ImageView cancelTips;
    @NonNull
    public final ImageView ivBell;
    @NonNull
    public final ImageView ivGoContacts;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ConstraintLayout layoutMsgTips;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView rvRecommend;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Space space;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final ConstraintLayout topParent;
    @NonNull
    public final TextView tvTitleMessage;
    @NonNull
    public final AppCompatTextView tvUnReadNumber;
    @NonNull
    public final View viewSpaceTips;
    /**
     * Protected so the subclass setter can write it; getMessageVM returns null until a model is
     * set.
     */
    @Bindable
    protected MessageViewModel mMessageVM;

    /**
     * Several parameters share a type, such as the four ImageViews and the two RecyclerViews. A
     * caller that swaps their positions gets views in the wrong fields with no cast error, so
     * views must be passed in exactly this order.
     */
    protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnOpen, ImageView cancelTips, ImageView ivBell, ImageView ivGoContacts
        , ImageView ivMore, ConstraintLayout layoutMsgTips, RecyclerView recyclerView, RecyclerView rvRecommend
        , NestedScrollView scrollView, Space space, RelativeLayout topBar, ConstraintLayout topParent
        , TextView tvTitleMessage, AppCompatTextView tvUnReadNumber, View viewSpaceTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpen = btnOpen;
        this.cancelTips = cancelTips;
        this.ivBell = ivBell;
        this.ivGoContacts = ivGoContacts;
        this.ivMore = ivMore;
        this.layoutMsgTips = layoutMsgTips;
        this.recyclerView = recyclerView;
        this.rvRecommend = rvRecommend;
        this.scrollView = scrollView;
        this.space = space;
        this.topBar = topBar;
        this.topParent = topParent;
        this.tvTitleMessage = tvTitleMessage;
        this.tvUnReadNumber = tvUnReadNumber;
        this.viewSpaceTips = viewSpaceTips;
    }
    public abstract void setMessageVM(@Nullable MessageViewModel MessageVM);

    @Nullable
    public MessageViewModel getMessageVM() {
        return mMessageVM;
    }

    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, null, false, component);
    }
    public static MessageFragmentBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The message_fragment layout id selects which binding is built for the view, and the
        // result is then cast to this type.
        return (MessageFragmentBinding)bind(component, view, R.layout.message_fragment);
    }
}
