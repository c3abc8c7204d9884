/*
 * Connects an UndeterminedViewModel to the activity_undetermined views by switching their
 * visibilities. The constructor collects the views into an array, hands them to the base class and
 * schedules a first pass with invalidateAll; setUndeterminedVM, a change of the observed showEmpty
 * value and invalidateAll each set a bit in mDirtyFlags and lead to a rebind. executeBindings then
 * takes and clears those bits under the object lock, registers an observer on the model's
 * showEmpty LiveData in slot 0, and shows either baseBg, refreshLayout and rvList or ivEmptyHorn,
 * tvTeamEmpty and viewLine depending on its value.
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

public class ActivityUndeterminedBindingImpl extends ActivityUndeterminedBinding  {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only topBar is looked up by its id, into slot 7 of the bindings array; the other views
        // get their slots from the layout's binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUndeterminedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 8 slots, indices 0 to 7, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUndeterminedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for showEmpty in executeBindings; slot 0 of the
        // array is the root ConstraintLayout and slots 1 to 7 go to the base class fields.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.baseBg.setTag(null);
        this.ivEmptyHorn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvList.setTag(null);
        this.tvTeamEmpty.setTag(null);
        this.viewLine.setTag(null);
        // Attaching the binding to the root view lets it be found from that view later;
        // invalidateAll then schedules the first pass so visibilities are set before display.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone means everything is stale, and it falls
                // inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 left by the constructor's
            // invalidateAll until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the undeterminedVM id is accepted; any other id returns false so the caller knows
        // the variable does not belong to this layout, and an object of the wrong type fails the
        // cast.
        if (BR.undeterminedVM == variableId) {
            setUndeterminedVM((com.evrelin.model_meetup.viewmodel.UndeterminedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUndeterminedVM(@Nullable com.evrelin.model_meetup.viewmodel.UndeterminedViewModel UndeterminedVM) {
        this.mUndeterminedVM = UndeterminedVM;
        synchronized(this) {
            // Bit 0x2 records a new model; the rebind then re-reads showEmpty from it and moves
            // the LiveData observer over.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.undeterminedVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the showEmpty LiveData registered in executeBindings.
            case 0 :
                return onChangeUndeterminedVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUndeterminedVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UndeterminedVMShowEmpty, int fieldId) {
        // A LiveData change arrives as BR._all; marking bit 0x1 and returning true makes the
        // library request another rebind, while any other field id is ignored.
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
            // Snapshot and clear under the lock, so changes that arrive while views are being
            // updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> undeterminedVM$showEmpty = null;
        int UndeterminedVMShowEmptyViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxUndeterminedVMShowEmptyViewGONEViewVISIBLE = 0;
        com.evrelin.model_meetup.viewmodel.UndeterminedViewModel UndeterminedVM = mUndeterminedVM;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxUndeterminedVMShowEmpty = null;
        boolean UndeterminedVMShowEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUndeterminedVMShowEmpty1 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, showEmpty stays null, and the registration below drops any
                // LiveData observed from a previous model.
                if (UndeterminedVM != null) {
                    // read UndeterminedVM.showEmpty
                    undeterminedVM$showEmpty = UndeterminedVM.showEmpty;
                }
                updateLiveDataRegistration(0, undeterminedVM$showEmpty);


                if (undeterminedVM$showEmpty != null) {
                    // read UndeterminedVM.showEmpty.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxUndeterminedVMShowEmpty = undeterminedVM$showEmpty.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(UndeterminedVM.showEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxUndeterminedVMShowEmpty1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxUndeterminedVMShowEmpty);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUndeterminedVMShowEmpty1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(UndeterminedVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                UndeterminedVMShowEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxUndeterminedVMShowEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(UndeterminedVM.showEmpty.getValue())
                UndeterminedVMShowEmpty = !androidxDatabindingViewDataBindingSafeUnboxUndeterminedVMShowEmpty1;
            if((dirtyFlags & 0x7L) != 0) {
                if(UndeterminedVMShowEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(UndeterminedVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxUndeterminedVMShowEmptyViewGONEViewVISIBLE = ((UndeterminedVMShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both groups are written in the same pass, so after it one group is visible and the
            // other gone.
            this.baseBg.setVisibility(UndeterminedVMShowEmptyViewGONEViewVISIBLE);
            this.ivEmptyHorn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUndeterminedVMShowEmptyViewGONEViewVISIBLE);
            this.refreshLayout.setVisibility(UndeterminedVMShowEmptyViewGONEViewVISIBLE);
            this.rvList.setVisibility(UndeterminedVMShowEmptyViewGONEViewVISIBLE);
            this.tvTeamEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUndeterminedVMShowEmptyViewGONEViewVISIBLE);
            this.viewLine.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUndeterminedVMShowEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
