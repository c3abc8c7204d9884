/*
 * Data binding implementation for the moment detail screen's layout. It has no binding
 * expressions: its only job is to hand the top bar and the included detail view to
 * ActivityMomentDetailBinding and to keep the dirty-flag bookkeeping. setMomentDetailVM stores the
 * view model and requests a rebind, but executeBindings writes nothing to any view.
 */
package com.evrelin.module_circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;

/**
 * Binding for activity_moment_detail with no binding expressions: the top bar and the included
 * moment (layout_moment_detail) are reached by id.
 */
public class ActivityMomentDetailBindingImpl extends ActivityMomentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array that mapBindings fills: 1 for the top bar, 2
        // for the included detail view, while slot 0 is the root.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.layout_moment_detail, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ActivityMomentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMomentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave the root so it is not mistaken for an unbound view;
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that stands for everything; executeBindings clears it along with
                // the rest.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or a new view model, means a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only momentDetailVM is accepted; any other id returns false and changes nothing.
        if (BR.momentDetailVM == variableId) {
            setMomentDetailVM((com.evrelin.module_circle.viewmodel.MomentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMomentDetailVM(@Nullable com.evrelin.module_circle.viewmodel.MomentDetailViewModel MomentDetailVM) {
        this.mMomentDetailVM = MomentDetailVM;
        synchronized(this) {
            // Sets bit 0x1 under the lock before scheduling the rebind, so the pass run by
            // requestRebind sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.momentDetailVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means changes that arrive after this
            // point are left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.module_circle.viewmodel.MomentDetailViewModel momentDetailVM = mMomentDetailVM;

        // Both bits are tested, but no expression exists, so the pass only clears the flags.
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentDetailVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
