/*
 * Keeps two unnamed switches in the activity_privacy layout checked to match the view model's
 * allowStrSee and allowFriSee LiveData. Setting the view model, or a change in either LiveData,
 * raises a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears the
 * flags under the lock and rereads only the values whose bits are set. It also moves its LiveData
 * observation to the current objects and pushes the booleans into the switches. invalidateAll
 * forces both values to be reread.
 */
package com.evrelin.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The named views fill slots 4 to 9 of a ten-slot array; slots 0 to 3 are two
        // LinearLayouts and two Switches that have no id and are kept only privately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.tv_recommend, 5);
        sViewsWithIds.put(R.id.switch_recommend_team, 6);
        sViewsWithIds.put(R.id.switch_send_msg, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.switch_address, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Switch mboundView2;
    @NonNull
    private final android.widget.Switch mboundView3;

    public ActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, 0 for allowFriSee and 1 for allowStrSee, the
        // same numbers that onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Switch) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag meaning refresh everything; it is part of both masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        if (BR.privacyVM == variableId) {
            setPrivacyVM((com.evrelin.module_my.viewmodel.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes both LiveData reads run again, since either object may differ on the new view
     * model; notifyPropertyChanged tells outside listeners of BR.privacyVM.
     */
    public void setPrivacyVM(@Nullable com.evrelin.module_my.viewmodel.PrivacyViewModel PrivacyVM) {
        this.mPrivacyVM = PrivacyVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.privacyVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePrivacyVMAllowFriSee((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePrivacyVMAllowStrSee((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrivacyVMAllowFriSee(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PrivacyVMAllowFriSee, int fieldId) {
        // A LiveData change arrives with BR._all; returning true lets the library schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacyVMAllowStrSee(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PrivacyVMAllowStrSee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a flag raised while the views update
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> privacyVMAllowFriSee = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPrivacyVMAllowFriSeeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> privacyVMAllowStrSee = null;
        java.lang.Boolean privacyVMAllowFriSeeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPrivacyVMAllowStrSeeGetValue = false;
        java.lang.Boolean privacyVMAllowStrSeeGetValue = null;
        com.evrelin.module_my.viewmodel.PrivacyViewModel privacyVM = mPrivacyVM;

        // 0xf covers all four flags; the inner masks pick which reads are due.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so allowFriSee is reread when it changed, when the view model
            // changed, or on a full refresh, but not when only allowStrSee fired (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (privacyVM != null) {
                        // read privacyVM.allowFriSee
                        privacyVMAllowFriSee = privacyVM.allowFriSee;
                    }
                    // Registering with null when the view model or field is null drops the old
                    // observation, so a LiveData that is no longer current stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, privacyVMAllowFriSee);


                    // When the LiveData is null the value stays null, and safeUnbox then yields
                    // false, leaving the switch unchecked.
                    if (privacyVMAllowFriSee != null) {
                        // read privacyVM.allowFriSee.getValue()
                        privacyVMAllowFriSeeGetValue = privacyVMAllowFriSee.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(privacyVM.allowFriSee.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPrivacyVMAllowFriSeeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(privacyVMAllowFriSeeGetValue);
            }
            // 0xe is 0x2|0x4|0x8, the matching mask for allowStrSee.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (privacyVM != null) {
                        // read privacyVM.allowStrSee
                        privacyVMAllowStrSee = privacyVM.allowStrSee;
                    }
                    updateLiveDataRegistration(1, privacyVMAllowStrSee);


                    if (privacyVMAllowStrSee != null) {
                        // read privacyVM.allowStrSee.getValue()
                        privacyVMAllowStrSeeGetValue = privacyVMAllowStrSee.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(privacyVM.allowStrSee.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPrivacyVMAllowStrSeeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(privacyVMAllowStrSeeGetValue);
            }
        }
        // Example: a change to allowStrSee alone leaves 0x2, which passes 0xe but fails 0xd, so
        // only mboundView2 is updated and mboundView3 keeps its state.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxPrivacyVMAllowStrSeeGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxPrivacyVMAllowFriSeeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacyVM.allowFriSee
        flag 1 (0x2L): privacyVM.allowStrSee
        flag 2 (0x4L): privacyVM
        flag 3 (0x8L): null
    flag mapping end*/
}
