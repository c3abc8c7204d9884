/*
 * Gives typed access to the team list screen: the views of activity_my_team_list that have ids and
 * the MyTeamListViewModel it binds. Every static inflate or bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The library then returns the
 * concrete binding, which hands the views it found to the protected constructor.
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

import com.evrelin.module_msg.renshi.viewmodel.MyTeamListViewModel;

/**
 * Binding of activity_my_team_list: the title bar and the list of teams (an empty notice is bound
 * inside the implementation).
 */
public abstract class ActivityMyTeamListBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and final, so it refers to the same view for the binding's whole
     * life.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView teamRecyclerview;
    @NonNull
    public final com.evrelin.lib_common.widget.TitleBar topBar;
    // variables
    @Bindable
    protected MyTeamListViewModel mMyTeamListVM;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of watched
     * observables by it.
     */
    protected ActivityMyTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView teamRecyclerview
        , com.evrelin.lib_common.widget.TitleBar topBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamRecyclerview = teamRecyclerview;
        this.topBar = topBar;
    }

    /**
     * Null is accepted, and getMyTeamListVM then returns null.
     */
    public abstract void setMyTeamListVM(@Nullable MyTeamListViewModel MyTeamListVM);

    @Nullable
    public MyTeamListViewModel getMyTeamListVM() {
        return mMyTeamListVM;
    }

    @NonNull
    public static ActivityMyTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default DataBindingComponent was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the layout is added to root; otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityMyTeamListBinding>inflateInternal(inflater, com.evrelin.module_msg.R.layout.activity_my_team_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyTeamListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyTeamListBinding>inflateInternal(inflater, com.evrelin.module_msg.R.layout.activity_my_team_list, null, false, component);
    }

    @NonNull
    public static ActivityMyTeamListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyTeamListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of activity_my_team_list.
        return (ActivityMyTeamListBinding)bind(component, view, com.evrelin.module_msg.R.layout.activity_my_team_list);
    }
}
