/*
 * Declares the binding for the fragment_team_vp layout. It holds the layout's frame container and
 * ViewPager as final fields, plus a TeamVpViewModel variable whose setter a subclass must supply.
 * The static inflate and bind methods resolve to the fragment_team_vp layout and return an
 * instance typed to this class.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.TeamVpViewModel;

public abstract class FragmentTeamVpBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout messageFragmentContainer;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Protected so the subclass setter can write it; the getter returns null until a model is set.
     */
    @Bindable
    protected TeamVpViewModel mTeamVpVM;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for this binding.
     */
    protected FragmentTeamVpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout messageFragmentContainer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageFragmentContainer = messageFragmentContainer;
        this.viewPager = viewPager;
    }
    public abstract void setTeamVpVM(@Nullable TeamVpViewModel TeamVpVM);

    @Nullable
    public TeamVpViewModel getTeamVpVM() {
        return mTeamVpVM;
    }

    @NonNull
    public static FragmentTeamVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated entry points pass the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentTeamVpBinding>inflateInternal(inflater, R.layout.fragment_team_vp, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTeamVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentTeamVpBinding>inflateInternal(inflater, R.layout.fragment_team_vp, null, false, component);
    }
    public static FragmentTeamVpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTeamVpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the view has to come from fragment_team_vp for the cast
        // to hold.
        return (FragmentTeamVpBinding)bind(component, view, R.layout.fragment_team_vp);
    }
}
