/*
 * Declares the views of the activity_my_team_list_old layout (an EditText, a LinearLayout, a
 * RecyclerView and a TitleBar) and a MyTeamListViewModel slot, and provides static inflate and
 * bind factories. The model setter is abstract, so a concrete subclass supplies its body. Each
 * factory that omits a component fills in DataBindingUtil's default one and forwards to the
 * overload that takes it, and that overload resolves the layout through ViewDataBinding.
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
 * <p>Databinding类
 */
public abstract class ActivityMyTeamListOldBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText editSearchKey;
    @NonNull
    public final android.widget.LinearLayout llSearchArea;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView teamRecyclerview;
    @NonNull
    public final com.evrelin.lib_common.widget.TitleBar topBar;
    // variables
    @Bindable
    protected MyTeamListViewModel mMyTeamListVM;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     * The four views arrive already resolved from the subclass's bindings array.
     */
    protected ActivityMyTeamListOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editSearchKey
        , android.widget.LinearLayout llSearchArea
        , androidx.recyclerview.widget.RecyclerView teamRecyclerview
        , com.evrelin.lib_common.widget.TitleBar topBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearchKey = editSearchKey;
        this.llSearchArea = llSearchArea;
        this.teamRecyclerview = teamRecyclerview;
        this.topBar = topBar;
    }
    /**
     * The getter below just returns the stored reference, which is null until an implementation of
     * this setter stores a model.
     */
    public abstract void setMyTeamListVM(@Nullable MyTeamListViewModel MyTeamListVM);
    @Nullable
    public MyTeamListViewModel getMyTeamListVM() {
        return mMyTeamListVM;
    }
    @NonNull
    public static ActivityMyTeamListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only lends layout parameters; with true, the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityMyTeamListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyTeamListOldBinding>inflateInternal(inflater, com.evrelin.module_msg.R.layout.activity_my_team_list_old, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyTeamListOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityMyTeamListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyTeamListOldBinding>inflateInternal(inflater, com.evrelin.module_msg.R.layout.activity_my_team_list_old, null, false, component);
    }
    @NonNull
    public static ActivityMyTeamListOldBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_my_team_list_old layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMyTeamListOldBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by this layout id.
        return (ActivityMyTeamListOldBinding)bind(component, view, com.evrelin.module_msg.R.layout.activity_my_team_list_old);
    }
}
