/*
 * Keeps the create-activities entry of the information screen in step with
 * MineInformationViewModel. The view in slot 2 and tvCreateAuth are shown or hidden together from
 * the showCreateActivitiesAuth LiveData, and both receive the onCreateActivitiesAuthClicked
 * command. Setting the view model, a LiveData change and invalidateAll each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and applies
 * only the updates they cover, and it re-registers the LiveData as local field 0 on each pass.
 */
package com.evrelin.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class FragmentMineInformationBindingImpl extends FragmentMineInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_base_info_title, 3);
        sViewsWithIds.put(R.id.tv_base_info_value, 4);
        sViewsWithIds.put(R.id.tv_industry_info_title, 5);
        sViewsWithIds.put(R.id.tv_industry_info_value, 6);
        sViewsWithIds.put(R.id.tv_life_info_title, 7);
        sViewsWithIds.put(R.id.tv_life_info_value, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public FragmentMineInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: index 1 is tvCreateAuth while indices 3 to 8 follow sViewsWithIds, so a
     * mismatch would cast the wrong view into a field. The 1 passed up reserves one observable
     * field, the LiveData watched as local field 0.
     */
    private FragmentMineInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on each bound view once the view has been captured into
        // its field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCreateAuth.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first pass
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything, bit 0x2 marks a new view model and bit 0x1
                // marks a showCreateActivitiesAuth change. executeBindings tests these bits as
                // masks.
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
        // Any other id returns false, so the caller knows this layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.mineInformationVM == variableId) {
            setMineInformationVM((com.evrelin.module_my.viewmodel.MineInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineInformationVM(@Nullable com.evrelin.module_my.viewmodel.MineInformationViewModel MineInformationVM) {
        this.mMineInformationVM = MineInformationVM;
        synchronized(this) {
            // Only the view-model bit is raised; executeBindings then reads the LiveData from the
            // new view model and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineInformationVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, via updateLiveDataRegistration in
                // executeBindings, so any other id reports no change.
                return onChangeMineInformationVMShowCreateActivitiesAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineInformationVMShowCreateActivitiesAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineInformationVMShowCreateActivitiesAuth, int fieldId) {
        // Only a change reported for the whole object marks bit 0x1, and returning true tells the
        // base class to schedule a rebind.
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mineInformationVMShowCreateActivitiesAuthViewVISIBLEViewGONE = 0;
        com.evrelin.module_my.viewmodel.MineInformationViewModel mineInformationVM = mMineInformationVM;
        java.lang.Boolean mineInformationVMShowCreateActivitiesAuthGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand mineInformationVMOnCreateActivitiesAuthClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineInformationVMShowCreateActivitiesAuth = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The click command is re-read only for a new view model or a full refresh, so a
                // LiveData change alone (bit 0x1) leaves the handlers as they were.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (mineInformationVM != null) {
                            // read mineInformationVM.onCreateActivitiesAuthClicked
                            mineInformationVMOnCreateActivitiesAuthClicked = mineInformationVM.onCreateActivitiesAuthClicked;
                        }
                }
                if (mineInformationVM != null) {
                    // read mineInformationVM.showCreateActivitiesAuth
                    mineInformationVMShowCreateActivitiesAuth = mineInformationVM.showCreateActivitiesAuth;
                }
                // Re-registering on each pass moves the observer from an earlier view model's
                // LiveData to the current one, or drops it when the view model is null.
                updateLiveDataRegistration(0, mineInformationVMShowCreateActivitiesAuth);


                if (mineInformationVMShowCreateActivitiesAuth != null) {
                    // read mineInformationVM.showCreateActivitiesAuth.getValue()
                    mineInformationVMShowCreateActivitiesAuthGetValue = mineInformationVMShowCreateActivitiesAuth.getValue();
                }
            // safeUnbox turns a null Boolean into false, so with no view model or no value yet,
            // both views end up View.GONE.
            boolean androidxDatabindingViewDataBindingSafeUnboxMineInformationVMShowCreateActivitiesAuthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mineInformationVMShowCreateActivitiesAuthGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMineInformationVMShowCreateActivitiesAuthGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // if  (mineInformationVM.showCreateActivitiesAuth.getValue()) ? View.VISIBLE : View.GONE
            mineInformationVMShowCreateActivitiesAuthViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMineInformationVMShowCreateActivitiesAuthGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((0x7L & dirtyFlags) != 0) {

            // Both views always share one visibility: a value of true gives View.VISIBLE to each,
            // and false or null gives View.GONE.
            this.mboundView2.setVisibility(mineInformationVMShowCreateActivitiesAuthViewVISIBLEViewGONE);
            this.tvCreateAuth.setVisibility(mineInformationVMShowCreateActivitiesAuthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When mineInformationVM is null the command stays null and is still passed along. The
            // trailing false is handed to BindingAdapterUtils.onClickCommand unchanged.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView2, mineInformationVMOnCreateActivitiesAuthClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvCreateAuth, mineInformationVMOnCreateActivitiesAuthClicked, false);
        }
    }

    /**
     * Starts as all ones, so the binding counts as dirty before the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
