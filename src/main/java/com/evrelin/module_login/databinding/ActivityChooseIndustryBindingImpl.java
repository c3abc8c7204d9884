/*
 * Concrete binding for activity_choose_industry. mapBindings locates the root ConstraintLayout and
 * the five id-bearing views, and the constructor hands them to the abstract parent in its
 * parameter order. No view in this layout carries a bound expression, so invalidating, setting the
 * view model and executing bindings only move the dirty-flag word, and no view is written here.
 */
package com.evrelin.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;

public class ActivityChooseIndustryBindingImpl extends ActivityChooseIndustryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_space, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.view_base_bg, 3);
        sViewsWithIds.put(R.id.tv_industry_tips, 4);
        sViewsWithIds.put(R.id.items_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChooseIndustryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChooseIndustryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evrelin.lib_common.view.FlowLayout) bindings[5]
            , (android.widget.Space) bindings[1]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null in the table below, which stands for a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chooseIndustryVM == variableId) {
            setChooseIndustryVM((com.evrelin.module_login.viewmodel.ChooseIndustryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChooseIndustryVM(@Nullable com.evrelin.module_login.viewmodel.ChooseIndustryViewModel ChooseIndustryVM) {
        // Only stores the reference; no flag is raised and no rebind is requested, and
        // executeBindings reads nothing from the view model.
        this.mChooseIndustryVM = ChooseIndustryVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so there is no id to dispatch and
        // false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock; nothing is applied afterwards, since no view
        // depends on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseIndustryVM
        flag 1 (0x2L): null
    flag mapping end*/
}
