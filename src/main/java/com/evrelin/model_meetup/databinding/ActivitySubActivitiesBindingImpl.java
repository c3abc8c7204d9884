/*
 * Binds activity_sub_activities to a single variable, subMeetVM. No view reads that variable. The
 * constructor maps the root, topBar and rv_list into three slots, passes the typed views up, and
 * marks the binding dirty through invalidateAll. setSubMeetVM stores the view model, flags bit 0x1
 * and requests a rebind. executeBindings only takes and clears the pending bits.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

/**
 * Binding for activity_sub_activities with no binding expressions: the top bar and the list are
 * reached by id.
 */
public class ActivitySubActivitiesBindingImpl extends ActivitySubActivitiesBinding {

    /**
     * Stays null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids get slots 1 and 2, because slot 0 belongs to the root ConstraintLayout.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public ActivitySubActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the top bar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySubActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that stands for no variable. Setting it alone still makes the
                // flags non-zero, so the first pass is scheduled.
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
        // Only subMeetVM is accepted. Any other id returns false and changes nothing.
        if (BR.subMeetVM == variableId) {
            setSubMeetVM((com.evrelin.model_meetup.viewmodel.SubActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubMeetVM(@Nullable com.evrelin.model_meetup.viewmodel.SubActivitiesViewModel SubMeetVM) {
        // Stores the view model first and then sets bit 0x1. notifyPropertyChanged tells observers
        // of this binding about the change, and requestRebind schedules executeBindings.
        this.mSubMeetVM = SubMeetVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subMeetVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags as one step under the lock, so a bit set by a concurrent
            // setter is either handled now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.model_meetup.viewmodel.SubActivitiesViewModel subMeetVM = mSubMeetVM;

        // The mask 0x3 spans bit 0x1 for subMeetVM and bit 0x2 for no variable, so any pending
        // change passes the test.
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subMeetVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
