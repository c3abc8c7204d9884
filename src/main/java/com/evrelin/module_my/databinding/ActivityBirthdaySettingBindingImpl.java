/*
 * Keeps the birthday settings screen in step with a BirthdaySettingViewModel: the text of its
 * birthday LiveData is shown in mboundView2, and its onBirthdayClicked command is attached to
 * mboundView1. setBirthdayVM, invalidateAll and onFieldChange each record a change as a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views that the bits concern.
 */
package com.evrelin.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class ActivityBirthdaySettingBindingImpl extends ActivityBirthdaySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id go into slots 3 to 9 of the bindings array, and slots 0 to 2 hold the
        // views this class binds itself, so mapBindings is given 10 slots.
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.tv_title_birthday, 5);
        sViewsWithIds.put(R.id.iv_birthday_next, 6);
        sViewsWithIds.put(R.id.tv_birthday, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.switch_birthday, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityBirthdaySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBirthdaySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0 is the birthday LiveData, registered in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.Switch) bindings[9]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks every binding as pending, so the first executeBindings fills both views even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x4 alone is enough because both masks tested in
                // executeBindings, 0x7 and 0x6, include it.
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
        if (BR.birthdayVM == variableId) {
            setBirthdayVM((com.evrelin.module_my.viewmodel.BirthdaySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than birthdayVM, so a caller can tell the variable
            // was not applied.
            return variableSet;
    }

    @Override
    public void setBirthdayVM(@Nullable com.evrelin.module_my.viewmodel.BirthdaySettingViewModel BirthdayVM) {
        this.mBirthdayVM = BirthdayVM;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, which refreshes both the text and
            // the click binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.birthdayVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot is reported as no change.
                return onChangeBirthdayVMBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBirthdayVMBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> BirthdayVMBirthday, int fieldId) {
        // Only the catch-all property id counts as a change of the birthday value; other ids
        // return false and leave the flags alone.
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
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Update MutableLiveData {@link BirthdaySettingViewModel#birthday}
        androidx.lifecycle.MutableLiveData<java.lang.String> birthdayVMBirthday = null;
        java.lang.String birthdayVMBirthdayGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand birthdayVMOnBirthdayClicked = null;
        com.evrelin.module_my.viewmodel.BirthdaySettingViewModel birthdayVM = mBirthdayVM;

        if ((dirtyFlags & 0x7L) != 0) {



                if (birthdayVM != null) {
                    // read birthdayVM.birthday
                    birthdayVMBirthday = birthdayVM.birthday;
                }
                // With no view model this registers null, which drops any earlier observation, so
                // an old view model's LiveData stops marking this binding dirty.
                updateLiveDataRegistration(0, birthdayVMBirthday);


                if (birthdayVMBirthday != null) {
                    // read birthdayVM.birthday.getValue()
                    birthdayVMBirthdayGetValue = birthdayVMBirthday.getValue();
                }
        }
        // The click command is re-read only when the view model changed or everything was
        // invalidated; a plain birthday change sets only 0x1, and 0x1 & 0x6 is 0, so the listener
        // is left as it is.
        if ((dirtyFlags & 0x6L) != 0 && birthdayVM != null) {
            // read birthdayVM.onBirthdayClicked
            birthdayVMOnBirthdayClicked = birthdayVM.onBirthdayClicked;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView1, birthdayVMOnBirthdayClicked, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, no LiveData or an unset value, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, birthdayVMBirthdayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): birthdayVM.birthday
        flag 1 (0x2L): birthdayVM
        flag 2 (0x4L): null
    flag mapping end*/
}
