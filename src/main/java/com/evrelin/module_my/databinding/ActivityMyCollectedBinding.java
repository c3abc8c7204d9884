/*
 * Declares the typed binding for activity_my_collected, exposing its recycler view, refresh layout
 * and top bar as final fields and holding the MyCollectedViewModel variable, whose setter a
 * subclass implements. The static inflate overloads build the layout through inflateInternal with
 * or without a parent, and bind wraps an already inflated view; the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.evrelin.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.MyCollectedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyCollectedBinding extends ViewDataBinding {

    /**
     * Marked bindable; the subclass's setter stores the view model here, and getCollectedVM
     * returns it.
     */
    @Bindable
    protected MyCollectedViewModel mCollectedVM;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final MineTopBar topBar;

    protected ActivityMyCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MineTopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBar = topBar;
    }

    public MyCollectedViewModel getCollectedVM() {
        return mCollectedVM;
    }

    /**
     * Left to the subclass, which stores the view model and schedules a rebind.
     */
    public abstract void setCollectedVM(@Nullable MyCollectedViewModel collectedVM);

    @NonNull
    public static ActivityMyCollectedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCollectedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the matching binding; the generic type
        // only casts the result.
        return ViewDataBinding.<ActivityMyCollectedBinding>inflateInternal(inflater, R.layout.activity_my_collected, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCollectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCollectedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return ViewDataBinding.<ActivityMyCollectedBinding>inflateInternal(inflater, R.layout.activity_my_collected, null, false, component);
    }

    public static ActivityMyCollectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyCollectedBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must come from activity_my_collected for the binding to
        // have this type.
        return (ActivityMyCollectedBinding)bind(component, view, R.layout.activity_my_collected);
    }
}
