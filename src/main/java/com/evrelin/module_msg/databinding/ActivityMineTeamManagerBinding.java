/*
 * Abstract base for the team management screen binding. The concrete subclass supplies four views
 * through the constructor and implements setMimeTeamVM, while getMimeTeamVM reads back the
 * protected field. The static inflate overloads build a fresh tree from
 * activity_mine_team_manager, and bind attaches to a tree that already exists. The overloads that
 * take an explicit component are the ones the others delegate to.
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

import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.MineTeamManagerViewModel;

/**
 * Base binding for activity_mine_team_manager: exposes the title bar, the two tab labels and the
 * pager, and holds the bindable mimeTeamVM.
 */
public abstract class ActivityMineTeamManagerBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor, so they stay the same views
     * for the binding's lifetime.
     */
    @NonNull
    public final com.evrelin.lib_common.widget.TitleBar topBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvJoinedTeam;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvManagerTeam;
    @NonNull
    public final com.evrelin.lib_common.view.CustomViewPager viewPager;
    /**
     * The implementation's setMimeTeamVM writes this field and notifies BR.mimeTeamVM;
     * getMimeTeamVM only reads it back.
     */
    @Bindable
    protected MineTeamManagerViewModel mMimeTeamVM;

    /**
     * _localFieldCount is the number of LiveData fields the subclass observes; the Impl passes 1
     * for showJoined.
     */
    protected ActivityMineTeamManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evrelin.lib_common.widget.TitleBar topBar
        , androidx.appcompat.widget.AppCompatTextView tvJoinedTeam
        , androidx.appcompat.widget.AppCompatTextView tvManagerTeam
        , com.evrelin.lib_common.view.CustomViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.tvJoinedTeam = tvJoinedTeam;
        this.tvManagerTeam = tvManagerTeam;
        this.viewPager = viewPager;
    }
    /**
     * Abstract because the dirty-flag bits and the rebind request live in the implementation.
     */
    public abstract void setMimeTeamVM(@Nullable MineTeamManagerViewModel mimeTeamVM);
    @Nullable
    public MineTeamManagerViewModel getMimeTeamVM() {
        return mMimeTeamVM;
    }
    @NonNull
    public static ActivityMineTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent; the overloads that take an explicit
        // component are deprecated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineTeamManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineTeamManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMineTeamManagerBinding)ViewDataBinding.<ActivityMineTeamManagerBinding>inflateInternal(inflater, R.layout.activity_mine_team_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityMineTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent and no attach, the returned root has unresolved layout parameters until
        // the caller adds it to a container.
        return (ActivityMineTeamManagerBinding)ViewDataBinding.<ActivityMineTeamManagerBinding>inflateInternal(inflater, R.layout.activity_mine_team_manager, null, false, bindingComponent);
    }

    /**
     * Delegates with the default component to the deprecated overload below, which performs the
     * layout check.
     */
    public static ActivityMineTeamManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineTeamManagerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Checks that view is the root of activity_mine_team_manager and returns its binding.
        return (ActivityMineTeamManagerBinding)bind(bindingComponent, view, R.layout.activity_mine_team_manager);
    }
}
