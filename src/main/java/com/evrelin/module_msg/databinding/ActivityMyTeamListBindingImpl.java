/*
 * Binds a MyTeamListViewModel to the team list screen. The model's showEmpty LiveData decides
 * whether the list or an empty-state text is shown. Setting the model, or a change to showEmpty,
 * only marks bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, re-reads the model, re-registers the LiveData observer and
 * sets the visibility of both views. The constructor assigns the view fields before invalidateAll,
 * so that the first pass already has views to update.
 */
package com.evrelin.module_msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

/**
 * <p>Databinding类
 */
public class ActivityMyTeamListBindingImpl extends ActivityMyTeamListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout pulls in no included bindings, so sIncludes stays null. The title bar has an
        // id but no bound expression, so its id is mapped to slot 3 for mapBindings to place it.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMyTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root at 0, recycler at 1, empty text at 2 and title
        // bar at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; showEmpty uses local id 0 in both
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops each bound view's tag once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.teamRecyclerview.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4, so the first executeBindings applies every binding even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already matches the 0x7 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, the full-rebind bit included, is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the myTeamListVM id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.myTeamListVM == variableId) {
            setMyTeamListVM((com.evrelin.module_msg.renshi.viewmodel.MyTeamListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyTeamListVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.MyTeamListViewModel MyTeamListVM) {
        // Null is allowed: executeBindings then drops the showEmpty observer and treats showEmpty
        // as false, which shows the list and hides the empty text.
        this.mMyTeamListVM = MyTeamListVM;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced, so showEmpty is read again from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myTeamListVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is showEmpty, the same id used in updateLiveDataRegistration(0, ...).
                return onChangeMyTeamListVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyTeamListVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MyTeamListVMShowEmpty, int fieldId) {
        // Only a whole-object change counts; any other field id returns false and schedules no
        // rebind.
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
            // Snapshot and reset are done together under the lock, so a change marked while the
            // views are being updated lands in the fresh mDirtyFlags and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean myTeamListVMShowEmptyGetValue = null;
        int myTeamListVMShowEmptyViewGONEViewVISIBLE = 0;
        com.evrelin.module_msg.renshi.viewmodel.MyTeamListViewModel myTeamListVM = mMyTeamListVM;
        int myTeamListVMShowEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> myTeamListVMShowEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (myTeamListVM != null) {
                    // read myTeamListVM.showEmpty
                    myTeamListVMShowEmpty = myTeamListVM.showEmpty;
                }
                // Moves the observer to the current showEmpty LiveData, or removes it when the
                // model or the field is null, so later changes reach onFieldChange with local id
                // 0.
                updateLiveDataRegistration(0, myTeamListVMShowEmpty);


                if (myTeamListVMShowEmpty != null) {
                    // read myTeamListVM.showEmpty.getValue()
                    myTeamListVMShowEmptyGetValue = myTeamListVMShowEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(myTeamListVM.showEmpty.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxMyTeamListVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(myTeamListVMShowEmptyGetValue);
            // safeUnbox maps a null value to false, so an unset showEmpty counts as not empty.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMyTeamListVMShowEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(myTeamListVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                myTeamListVMShowEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMyTeamListVMShowEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(myTeamListVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                myTeamListVMShowEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMyTeamListVMShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setMyTeamListVM, dirtyFlags is 0x2 and 0x2 & 0x7 is non-zero. If
            // showEmpty holds true, the text gets VISIBLE (0) and the recycler GONE (8); if it is
            // false or null, the two are swapped.
            this.mboundView2.setVisibility(myTeamListVMShowEmptyViewVISIBLEViewGONE);
            this.teamRecyclerview.setVisibility(myTeamListVMShowEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myTeamListVM.showEmpty
        flag 1 (0x2L): myTeamListVM
        flag 2 (0x4L): android.databinding.noPartialBinding
        flags 3-6 (0x8L-0x40L): branches of myTeamListVM.showEmpty
      flag mapping end*/
}
