/*
 * Declares the binding type for the edit-user-info layout: public final references to its views, a
 * bindable view-model field, and static factories tied to R.layout.activity_edit_user_info. A
 * subclass supplies the view references through the constructor and implements setEditUserInfoVM.
 * Callers obtain an instance from inflate or bind and then set the view model.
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
import com.evrelin.module_msg.renshi.viewmodel.EditUserInfoViewModel;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText editSchool;
    public final android.widget.EditText etAboutMe;
    /**
     * Written only through the subclass's setEditUserInfoVM; it stays null until that setter is
     * called.
     */
    @Bindable
    protected EditUserInfoViewModel mEditUserInfoVM;

    /**
     * The subclass passes in the views it found in the layout; _localFieldCount is forwarded so
     * the base class can size its observed-field slots.
     */
    protected ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatEditText editSchool
            , android.widget.EditText etAboutMe
            , androidx.appcompat.widget.AppCompatEditText etNickName
            , android.widget.LinearLayout llEditSchool
            , androidx.recyclerview.widget.RecyclerView recyclerSchool
            , android.widget.LinearLayout root
            , com.evrelin.lib_common.widget.MineTopBar topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSchool = editSchool;
        this.etAboutMe = etAboutMe;
        this.etNickName = etNickName;
        this.llEditSchool = llEditSchool;
        this.recyclerSchool = recyclerSchool;
        // This field holds the layout's LinearLayout named root, which is separate from the _root
        // view given to the base constructor.
        this.root = root;
        this.topBar = topBar;
    }

    public abstract void setEditUserInfoVM(@Nullable EditUserInfoViewModel editUserInfoVM);

    @Nullable
    public EditUserInfoViewModel getEditUserInfoVM() {
        // Returns null when no view model has been set yet.
        return mEditUserInfoVM;
    }

    public final androidx.appcompat.widget.AppCompatEditText etNickName;
    public final android.widget.LinearLayout llEditSchool;
    public final androidx.recyclerview.widget.RecyclerView recyclerSchool;
    public final android.widget.LinearLayout root;
    public final com.evrelin.lib_common.widget.MineTopBar topBar;

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates the same fixed layout id; attachToRoot decides whether the inflated tree
        // is added to the given parent.
        return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the overload below does.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_user_info, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityEditUserInfoBinding bind(View view, Object component) {
        // Binds an existing view against the fixed layout id and casts the result to this type.
        return (ActivityEditUserInfoBinding)bind(component, view, R.layout.activity_edit_user_info);
    }

    @NonNull
    public static ActivityEditUserInfoBinding bind(View view) {
        // Uses the app-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
