/*
 * Binds the blacklist screen to a BlackListManViewModel by turning its showEmpty LiveData into the
 * visibility of five views. tvFriendsEmpty, viewLine and ivEmptyHorn appear together while the
 * list container mboundView4 and recyclerView are hidden, and the reverse. setBlManVM,
 * invalidateAll and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and applies the visibilities. topBar and
 * refreshLayout are only looked up by id and get no bindings here.
 */
package com.evrelin.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class ActivityBlackListManBindingImpl extends ActivityBlackListManBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two unbound views are looked up by id, into slots 6 and 7; slots 0 to 5 hold
        // the bound views, which gives the 8-slot array passed to mapBindings.
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityBlackListManBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBlackListManBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the showEmpty LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views; topBar and
        // refreshLayout, found by id, keep theirs.
        this.ivEmptyHorn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.tvFriendsEmpty.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Marks every binding as pending, so visibilities are applied on the first pass even
        // without a view model; in that case showEmpty unboxes to false and the list shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because executeBindings tests only the 0x7 mask before
                // applying visibilities.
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
        if (BR.blManVM == variableId) {
            setBlManVM((com.evrelin.module_my.viewmodel.BlackListManViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlManVM(@Nullable com.evrelin.module_my.viewmodel.BlackListManViewModel BlManVM) {
        this.mBlManVM = BlManVM;
        synchronized(this) {
            // Bit 0x2 marks a new or removed view model, which re-reads showEmpty and re-registers
            // its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blManVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the showEmpty LiveData registered in executeBindings; other slots
                // report no change.
                return onChangeBlManVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlManVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlManVMShowEmpty, int fieldId) {
        // Only the catch-all property id marks showEmpty as changed, through bit 0x1.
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
            // Taking and clearing under one lock means changes made during the update start a new
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Update MutableLiveData {@link BlackListManViewModel#showEmpty}
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blManVMShowEmpty = null;
        int blManVMShowEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean blManVMShowEmptyGetValue = null;
        boolean blManVMShowEmptyJavaLangBooleanFalse = false;
        com.evrelin.module_my.viewmodel.BlackListManViewModel blManVM = mBlManVM;
        int blManVMShowEmptyViewGONEViewVISIBLE1 = 0;
        int blManVMShowEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxBlManVMShowEmptyGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (blManVM != null) {
                    // read blManVM.showEmpty
                    blManVMShowEmpty = blManVM.showEmpty;
                }
                // Registering null when there is no view model drops the observation of an earlier
                // view model's LiveData.
                updateLiveDataRegistration(0, blManVMShowEmpty);


                if (blManVMShowEmpty != null) {
                    // read blManVM.showEmpty.getValue()
                    blManVMShowEmptyGetValue = blManVMShowEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(blManVM.showEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBlManVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(blManVMShowEmptyGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBlManVMShowEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(blManVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                blManVMShowEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBlManVMShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(blManVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                blManVMShowEmptyViewGONEViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxBlManVMShowEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(blManVM.showEmpty.getValue())
                blManVMShowEmptyJavaLangBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxBlManVMShowEmptyGetValue;
            if((dirtyFlags & 0x7L) != 0) {
                if(blManVMShowEmptyJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (!androidx.databinding.ViewDataBinding.safeUnbox(blManVM.showEmpty.getValue())) ? View.GONE : View.VISIBLE
                blManVMShowEmptyViewGONEViewVISIBLE = ((blManVMShowEmptyJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All five views change together whenever any of the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivEmptyHorn.setVisibility(blManVMShowEmptyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(blManVMShowEmptyViewGONEViewVISIBLE1);
            this.recyclerView.setVisibility(blManVMShowEmptyViewGONEViewVISIBLE1);
            this.tvFriendsEmpty.setVisibility(blManVMShowEmptyViewVISIBLEViewGONE);
            this.viewLine.setVisibility(blManVMShowEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blManVM.showEmpty
        flag 1 (0x2L): blManVM
        flag 2 (0x4L): null
    flag mapping end*/
}
