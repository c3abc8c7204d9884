/*
 * Declares typed references to the announcement layout's edit field, title bar and content text
 * view, plus a bindable AnnouncementViewModel slot, and gives static ways to inflate or bind that
 * layout. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads. Those overloads inflate or bind R.layout.activity_announcement and return
 * the binding built for it. ActivityAnnouncementBindingImpl supplies setAnnouncementVM and the
 * update logic.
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

public abstract class ActivityAnnouncementBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editAnnouncement;
    @NonNull
    public final com.evrelin.lib_common.widget.TitleBar topBar;
    @NonNull
    public final android.widget.TextView tvContent;
    // variables
    @Bindable
    protected com.evrelin.module_msg.renshi.viewmodel.AnnouncementViewModel mAnnouncementVM;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it;
     * ActivityAnnouncementBindingImpl passes 2.
     */
    protected ActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editAnnouncement
        , com.evrelin.lib_common.widget.TitleBar topBar
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAnnouncement = editAnnouncement;
        this.topBar = topBar;
        this.tvContent = tvContent;
    }
    public abstract void setAnnouncementVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.AnnouncementViewModel AnnouncementVM);

    @Nullable
    public com.evrelin.module_msg.renshi.viewmodel.AnnouncementViewModel getAnnouncementVM() {
        // Returns the last view model given to setAnnouncementVM, or null before one is set.
        return mAnnouncementVM;
    }

    @NonNull
    public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached to any view group.
        return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, null, false, component);
    }
    @NonNull
    public static ActivityAnnouncementBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAnnouncementBinding)bind(component, view, R.layout.activity_announcement);
    }
}
