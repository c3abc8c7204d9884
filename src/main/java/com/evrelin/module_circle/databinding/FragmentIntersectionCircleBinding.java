/*
 * Declares the binding type for the intersection-circle fragment layout. It holds the five views
 * that code can reach and the IntersectionCircleViewModel variable, and its static factories
 * inflate or bind R.layout.fragment_intersection_circle. The concrete subclass supplies the setter
 * and the rebinding logic; getIntersectionCircleVM only returns whatever that setter last stored.
 */
package com.evrelin.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.module_circle.R;
import com.evrelin.module_circle.viewmodel.IntersectionCircleViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentIntersectionCircleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivNopeIntersection;
    @NonNull
    public final TextView loadfailtext;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvIntersectionCircle;
    @NonNull
    public final ImageView textClickReload;
    /**
     * Written by the subclass setter and read during binding; it stays null until a view model is
     * set.
     */
    @Bindable
    protected IntersectionCircleViewModel mIntersectionCircleVM;

    /**
     * _localFieldCount is the number of observable values the subclass watches. The view arguments
     * come from slots the subclass has already resolved.
     */
    protected FragmentIntersectionCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivNopeIntersection, TextView loadfailtext, SmartRefreshLayout refreshLayout,
            RecyclerView rvIntersectionCircle, ImageView textClickReload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNopeIntersection = ivNopeIntersection;
        this.loadfailtext = loadfailtext;
        this.refreshLayout = refreshLayout;
        this.rvIntersectionCircle = rvIntersectionCircle;
        this.textClickReload = textClickReload;
    }

    public abstract void setIntersectionCircleVM(@Nullable IntersectionCircleViewModel intersectionCircleVM);

    @Nullable
    public IntersectionCircleViewModel getIntersectionCircleVM() {
        return mIntersectionCircleVM;
    }

    @NonNull
    public static FragmentIntersectionCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. attachToRoot keeps the usual LayoutInflater meaning:
        // when true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIntersectionCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIntersectionCircleBinding>inflateInternal(inflater, R.layout.fragment_intersection_circle, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIntersectionCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIntersectionCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params are applied and the caller must
        // attach the root itself.
        return ViewDataBinding.<FragmentIntersectionCircleBinding>inflateInternal(inflater, R.layout.fragment_intersection_circle, null, false, component);
    }

    public static FragmentIntersectionCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntersectionCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_intersection_circle layout; the result is
        // cast to this type.
        return (FragmentIntersectionCircleBinding)bind(component, view, R.layout.fragment_intersection_circle);
    }
}
