/*
 * Holds the real-name screen's view references and its current RealNameViewModel, and offers
 * static factories that either inflate activity_real_name or bind an already inflated view of that
 * layout. A subclass supplies the views through the protected constructor and implements
 * setRealNameVM, which stores the model that getRealNameVM returns.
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

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.RealNameViewModel;

public abstract class ActivityRealNameBinding extends ViewDataBinding {

    @NonNull
    public final MineTopBar topBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContactUs;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText tvIdNum;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText tvName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhone;

    @NonNull
    public final com.allen.library.shape.ShapeTextView tvSubmit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTips;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewLineA;

    @NonNull
    public final View viewLineB;

    @NonNull
    public final View viewLineC;

    /**
     * Written by the subclass's setter and returned by getRealNameVM. It is null until a model is
     * set, or when null is passed.
     */
    @Bindable
    protected RealNameViewModel mRealNameVM;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the subclass
     * passes 3. Every view argument is stored in a final field, so each reference is fixed for the
     * life of the binding.
     */
    protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount, MineTopBar topBar, androidx.appcompat.widget.AppCompatTextView tvContactUs, androidx.appcompat.widget.AppCompatEditText tvIdNum, androidx.appcompat.widget.AppCompatEditText tvName, androidx.appcompat.widget.AppCompatTextView tvPhone, com.allen.library.shape.ShapeTextView tvSubmit, androidx.appcompat.widget.AppCompatTextView tvTips, View viewBg, View viewLineA, View viewLineB, View viewLineC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.tvContactUs = tvContactUs;
        this.tvIdNum = tvIdNum;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
        this.viewBg = viewBg;
        this.viewLineA = viewLineA;
        this.viewLineB = viewLineB;
        this.viewLineC = viewLineC;
    }

    public abstract void setRealNameVM(@Nullable RealNameViewModel realNameVM);

    @Nullable
    public RealNameViewModel getRealNameVM() {
        return mRealNameVM;
    }

    /**
     * Delegates with DataBindingUtil's default component. attachToRoot decides whether the
     * inflated layout is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_real_name and returns the binding instance for that layout,
        // typed as this class.
        return ViewDataBinding.<ActivityRealNameBinding>inflateInternal(inflater, R.layout.activity_real_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller is responsible for adding
        // the root view somewhere.
        return ViewDataBinding.<ActivityRealNameBinding>inflateInternal(inflater, R.layout.activity_real_name, null, false, component);
    }
    public static ActivityRealNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRealNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for R.layout.activity_real_name on the given view. The cast relies
        // on that view being the root of this layout.
        return (ActivityRealNameBinding)bind(component, view, R.layout.activity_real_name);
    }
}
