/*
 * Keeps the empty note and the list of activity_apply_review in step with
 * ApplyReviewViewModel.showEmpty. setReviewVM marks bit 0x2, and executeBindings then registers
 * that model's showEmpty LiveData in local slot 0. Each later value it emits arrives in
 * onFieldChange and marks bit 0x1, which leads to another executeBindings that reads the current
 * value and sets the two visibilities as opposites.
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
 * Binds activity_apply_review: showEmpty switches between the empty note and the list.
 */
public class ActivityApplyReviewBindingImpl extends ActivityApplyReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public ActivityApplyReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root is 0, the list 1, the empty note 2 and the top bar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityApplyReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observable slot, which is used for showEmpty.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls within the 0x7 masks, so the first bind registers showEmpty
                // and sets both visibilities.
                mDirtyFlags = 0x4L;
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
        if (BR.reviewVM == variableId) {
            setReviewVM((com.evrelin.model_meetup.viewmodel.ApplyReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReviewVM(@Nullable com.evrelin.model_meetup.viewmodel.ApplyReviewViewModel ReviewVM) {
        this.mReviewVM = ReviewVM;
        synchronized(this) {
            // Bit 0x2 is the variable itself; a new model means a new LiveData to register on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reviewVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable, always the showEmpty LiveData registered in
                // executeBindings.
                return onChangeReviewVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> reviewVMShowEmpty, int fieldId) {
        // A LiveData change reports BR._all; returning true tells the base class to schedule a
        // rebind for the 0x1 bit just set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.model_meetup.viewmodel.ApplyReviewViewModel reviewVM = mReviewVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reviewVMShowEmpty = null;
        java.lang.Boolean reviewVMShowEmptyValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (reviewVM != null) {
                reviewVMShowEmpty = reviewVM.showEmpty;
            }
            // Registering on every pass moves slot 0 to the current model's LiveData and drops the
            // old one; with no model it registers null and stops observing.
            updateLiveDataRegistration(0, reviewVMShowEmpty);
            if (reviewVMShowEmpty != null) {
                reviewVMShowEmptyValue = reviewVMShowEmpty.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null value into false, so before showEmpty has a value the note is
            // GONE and the list VISIBLE; a value of true flips both.
            this.tvEmpty.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(reviewVMShowEmptyValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.rvList.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(reviewVMShowEmptyValue) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewVM.showEmpty
        flag 1 (0x2L): reviewVM
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
