/*
 * Concrete binding for the cover-manager layout, which has no binding expressions. The constructor
 * maps the root ConstraintLayout and three id-only views, and executeBindings does nothing but
 * clear the dirty bits. Only two flag bits exist: 0x1 for the view model and 0x2 for a full
 * invalidation. setCoverManagerVM sets neither, so assigning the model never triggers a rebind.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.CoverManagerViewModel;

public class ActivityCoverManagerBindingImpl extends ActivityCoverManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views go to slots 1 to 3 of the 4-slot array from mapBindings; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.auto_poll_recyclerView, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityCoverManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCoverManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.evrelin.module_my.view.AutoPollRecyclerView) bindings[2]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the pass it schedules writes no views.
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
        // Any other variable id returns false and changes nothing.
        if (BR.coverManagerVM == variableId) {
            setCoverManagerVM((CoverManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverManagerVM(@Nullable CoverManagerViewModel CoverManagerVM) {
        // Stores the model without setting a dirty bit or requesting a rebind, since
        // executeBindings reads no model values.
        this.mCoverManagerVM = CoverManagerVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so hasPendingBindings reports false once this
        // pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): coverManagerVM
        flag 1 (0x2L): null
    flag mapping end*/
}
