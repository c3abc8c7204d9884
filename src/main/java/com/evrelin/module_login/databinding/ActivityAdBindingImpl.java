/*
 * Data binding for the ad screen layout. The static table maps the photo and skip views to binding
 * slots 1 and 2, and the constructor collects them with the root FrameLayout at slot 0.
 * setVariable accepts only adVM. The dirty flags still go through the invalidate and rebind cycle,
 * but executeBindings only clears them, since there is nothing to compute.
 */
package com.evrelin.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;

/**
 * The layout binds no expressions: AdActivity fills the picture and the countdown itself, so the
 * model is only stored.
 */
public class ActivityAdBindingImpl extends ActivityAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its index in the bindings array. The 3 given to mapBindings is that
        // array's size: the root plus two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 1);
        sViewsWithIds.put(R.id.tv_skip, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping lists for null; it forces one binding pass after
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell that nothing was bound here.
        if (BR.adVM == variableId) {
            setAdVM((com.evrelin.module_login.viewmodel.AdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdVM(@Nullable com.evrelin.module_login.viewmodel.AdViewModel AdVM) {
        // The model is only stored: no dirty flag is raised and no rebind is requested.
        this.mAdVM = AdVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever counts.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The dirty flags start at all ones and are simply cleared here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adVM
        flag 1 (0x2L): null
    flag mapping end*/
}
