/*
 * Drives the empty state of the meet list from MineMeetViewModel.showEmpty: one boolean sets the
 * visibility of the text view in slot 2, the ClassicsFooter and the RecyclerView. Setting the view
 * model, a LiveData change and invalidateAll each add a bit to mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-registers the LiveData as local field 0 and
 * applies the three visibilities. The refresh layout and tvMineDeploy are only exposed as fields
 * and get no bound values here.
 */
package com.evrelin.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class FragmentMineMeetBindingImpl extends FragmentMineMeetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.tv_mine_deploy, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.scwang.smart.refresh.footer.ClassicsFooter mboundView3;

    public FragmentMineMeetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers decide which view each cast receives: the list is slot 1, while the refresh
     * layout and tvMineDeploy sit at 4 and 5 from sViewsWithIds. One observable field is reserved
     * for showEmpty.
     */
    private FragmentMineMeetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's layout tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[3];
        this.mboundView3.setTag(null);
        this.rvMineIndex.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass; 0x2 is set for a new view model and 0x1 for a showEmpty
                // change.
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
        // Returns false for any other variable id, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.mineMeetVM == variableId) {
            setMineMeetVM((com.evrelin.module_my.viewmodel.MineMeetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineMeetVM(@Nullable com.evrelin.module_my.viewmodel.MineMeetViewModel MineMeetVM) {
        this.mMineMeetVM = MineMeetVM;
        synchronized(this) {
            // Only the view-model bit is raised; executeBindings then re-reads showEmpty from the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineMeetVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is showEmpty, registered in executeBindings, so any other id
                // reports no change.
                return onChangeMineMeetVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineMeetVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineMeetVMShowEmpty, int fieldId) {
        // Only whole-object changes mark bit 0x1 and return true, which makes the base class
        // schedule a rebind.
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
        // Taking and clearing the flags under the lock keeps a concurrent change from being wiped;
        // that change sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mineMeetVMShowEmptyViewVISIBLEViewGONE = 0;
        int MineMeetVMShowEmptyViewVISIBLEViewGONE = 0;
        int mineMeetVMShowEmptyViewGONEViewVISIBLE = 0;
        java.lang.Boolean mineMeetVMShowEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMineMeetVMShowEmptyGetValue = false;
        com.evrelin.module_my.viewmodel.MineMeetViewModel mineMeetVM = mMineMeetVM;
        boolean MineMeetVMShowEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineMeetVMShowEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (mineMeetVM != null) {
                    // read mineMeetVM.showEmpty
                    mineMeetVMShowEmpty = mineMeetVM.showEmpty;
                }
                // Moves the observer onto the current view model's showEmpty, or removes it when
                // there is none, so an old view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, mineMeetVMShowEmpty);


                if (mineMeetVMShowEmpty != null) {
                    // read mineMeetVM.showEmpty.getValue()
                    mineMeetVMShowEmptyGetValue = mineMeetVMShowEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mineMeetVM.showEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMineMeetVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mineMeetVMShowEmptyGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMineMeetVMShowEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


            // if  (androidx.databinding.ViewDataBinding.safeUnbox(mineMeetVM.showEmpty.getValue())) ? View.VISIBLE : View.GONE
            mineMeetVMShowEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMineMeetVMShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !androidx.databinding.ViewDataBinding.safeUnbox(mineMeetVM.showEmpty.getValue())
            MineMeetVMShowEmpty = !androidxDatabindingViewDataBindingSafeUnboxMineMeetVMShowEmptyGetValue;
            // if  (androidx.databinding.ViewDataBinding.safeUnbox(mineMeetVM.showEmpty.getValue())) ? View.GONE : View.VISIBLE
            mineMeetVMShowEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMineMeetVMShowEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x7L) != 0) {
                if(MineMeetVMShowEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // if  (!androidx.databinding.ViewDataBinding.safeUnbox(mineMeetVM.showEmpty.getValue())) ? View.VISIBLE : View.GONE
                MineMeetVMShowEmptyViewVISIBLEViewGONE = ((MineMeetVMShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((0x7L & dirtyFlags) != 0) {

            // With showEmpty true, the text view becomes View.VISIBLE and both the footer and the
            // list View.GONE. With false or no value, the text view is GONE and the footer and
            // list are VISIBLE.
            this.mboundView2.setVisibility(mineMeetVMShowEmptyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(MineMeetVMShowEmptyViewVISIBLEViewGONE);
            this.rvMineIndex.setVisibility(mineMeetVMShowEmptyViewGONEViewVISIBLE);
        }
    }
    /**
     * All ones at field initialisation, then narrowed to 0x4 by the constructor's invalidateAll,
     * so the first pass refreshes everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
