/*
 * Keeps the team nickname screen's edit field, clear icon and the icon's click command in sync
 * with an UpdateTeamNickNameViewModel. Replacing the view model, or a change in its showClear or
 * etNickName LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits and updates only the affected views. Text the user types goes back into
 * etNickName through etNicknameandroidTextAttrChanged, whose watcher is installed only on a full
 * invalidation.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

/**
 * mDirtyFlags bits: 0x1 means showClear emitted, 0x2 means etNickName emitted, 0x4 means the view
 * model was replaced, and 0x8 means a full invalidation. As a result, mask 0xd drives the clear
 * icon's visibility and mask 0xe drives the text.
 */
public class ActivityUpdateTeamNickNameBindingImpl extends ActivityUpdateTeamNickNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views fill slots 3 to 6 (top bar, line, tips, submit button); slots 0 to 2
        // hold the root, the nickname field and the clear icon.
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The clear icon; its visibility follows showClear and its click follows onClearClicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNicknameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etNickname and copies the text into etNickName; nothing is
        // stored while the view model or its etNickName is null.
        @Override
        public void onChange() {
            // Inverse of updateTeamNickNameKnowVM.etNickName.getValue()
            //         is updateTeamNickNameKnowVM.etNickName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // localize variables for thread safety
            // updateTeamNickNameKnowVM != null
            boolean updateTeamNickNameKnowVMJavaLangObjectNull = false;
            // updateTeamNickNameKnowVM.etNickName != null
            boolean updateTeamNickNameKnowVMEtNickNameJavaLangObjectNull = false;
            // updateTeamNickNameKnowVM.etNickName
            androidx.lifecycle.MutableLiveData<java.lang.String> updateTeamNickNameKnowVMEtNickName = null;
            // updateTeamNickNameKnowVM
            com.evrelin.module_msg.renshi.viewmodel.UpdateTeamNickNameViewModel updateTeamNickNameKnowVM = mUpdateTeamNickNameKnowVM;

            updateTeamNickNameKnowVMJavaLangObjectNull = (updateTeamNickNameKnowVM) != (null);
            if (updateTeamNickNameKnowVMJavaLangObjectNull) {


                updateTeamNickNameKnowVMEtNickName = updateTeamNickNameKnowVM.etNickName;
                updateTeamNickNameKnowVMEtNickNameJavaLangObjectNull = (updateTeamNickNameKnowVMEtNickName) != (null);
                if (updateTeamNickNameKnowVMEtNickNameJavaLangObjectNull) {


                    // Setting the value fires the slot 1 observer, which sets bit 0x2 and
                    // schedules a rebind; that rebind writes back equal text, which setText skips.
                    updateTeamNickNameKnowVMEtNickName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityUpdateTeamNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has seven slots, one for each tagged or id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateTeamNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots: 0 for showClear and 1 for etNickName. Each array
        // index cast must line up with the superclass constructor's parameter order, for example
        // the submit button comes from slot 6.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tag that mapBindings used to find the view.
        this.etNickname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Turns the initial -1 into 0x8 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x8, so this alone refreshes every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full invalidation, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.updateTeamNickNameKnowVM returns false without touching state.
        if (BR.updateTeamNickNameKnowVM == variableId) {
            setUpdateTeamNickNameKnowVM((com.evrelin.module_msg.renshi.viewmodel.UpdateTeamNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpdateTeamNickNameKnowVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.UpdateTeamNickNameViewModel UpdateTeamNickNameKnowVM) {
        // The field is stored before the flag; executeBindings reads the field after taking the
        // flags, so a rebind never pairs the new bit with the old model.
        this.mUpdateTeamNickNameKnowVM = UpdateTeamNickNameKnowVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.updateTeamNickNameKnowVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls. A true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateTeamNickNameKnowVMShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUpdateTeamNickNameKnowVMEtNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateTeamNickNameKnowVMShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UpdateTeamNickNameKnowVMShowClear, int fieldId) {
        // Only BR._all, which LiveData changes report, sets the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateTeamNickNameKnowVMEtNickName(androidx.lifecycle.MutableLiveData<java.lang.String> UpdateTeamNickNameKnowVMEtNickName, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes that arrive mid-bind set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> updateTeamNickNameKnowVMShowClear = null;
        java.lang.Boolean updateTeamNickNameKnowVMShowClearGetValue = null;
        com.evrelin.module_msg.renshi.viewmodel.UpdateTeamNickNameViewModel updateTeamNickNameKnowVM = mUpdateTeamNickNameKnowVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> updateTeamNickNameKnowVMEtNickName = null;
        java.lang.String updateTeamNickNameKnowVMEtNickNameGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand updateTeamNickNameKnowVMOnClearClicked = null;
        int updateTeamNickNameKnowVMShowClearViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a showClear change, a new view model or a full invalidation; an edit to
            // the text alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (updateTeamNickNameKnowVM != null) {
                        // read updateTeamNickNameKnowVM.showClear
                        updateTeamNickNameKnowVMShowClear = updateTeamNickNameKnowVM.showClear;
                    }
                    // Points the slot 0 observer at the current view model's showClear; passing
                    // null removes the earlier observation.
                    updateLiveDataRegistration(0, updateTeamNickNameKnowVMShowClear);


                    if (updateTeamNickNameKnowVMShowClear != null) {
                        // read updateTeamNickNameKnowVM.showClear.getValue()
                        updateTeamNickNameKnowVMShowClearGetValue = updateTeamNickNameKnowVMShowClear.getValue();
                    }


                    boolean androidxDatabindingViewDataBindingSafeUnboxUpdateTeamNickNameKnowVMShowClearGetValue = false;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(updateTeamNickNameKnowVM.showClear.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxUpdateTeamNickNameKnowVMShowClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(updateTeamNickNameKnowVMShowClearGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxUpdateTeamNickNameKnowVMShowClearGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // val updateTeamNickNameKnowVM.showClear.getValue() == true ? View.VISIBLE : View.INVISIBLE
                    updateTeamNickNameKnowVMShowClearViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxUpdateTeamNickNameKnowVMShowClearGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe covers an etNickName change, a new view model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (updateTeamNickNameKnowVM != null) {
                        // read updateTeamNickNameKnowVM.etNickName
                        updateTeamNickNameKnowVMEtNickName = updateTeamNickNameKnowVM.etNickName;
                    }
                    updateLiveDataRegistration(1, updateTeamNickNameKnowVMEtNickName);


                    if (updateTeamNickNameKnowVMEtNickName != null) {
                        // read updateTeamNickNameKnowVM.etNickName.getValue()
                        updateTeamNickNameKnowVMEtNickNameGetValue = updateTeamNickNameKnowVMEtNickName.getValue();
                    }
            }
            // The click command is not observed; it is reread only when the view model is replaced
            // or on a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (updateTeamNickNameKnowVM != null) {
                        // read updateTeamNickNameKnowVM.onClearClicked
                        updateTeamNickNameKnowVMOnClearClicked = updateTeamNickNameKnowVM.onClearClicked;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // An equal text is skipped by TextViewBindingAdapter.setText, so typing does not reset
            // the field or the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, updateTeamNickNameKnowVMEtNickNameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is installed once per full invalidation; only the inverse listener
            // receives the edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNicknameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask that computed the visibility value, so the value is always
            // fresh when applied.
            this.mboundView2.setVisibility(updateTeamNickNameKnowVMShowClearViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the current view model's command to the shared adapter, with false as its last
            // argument.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView2, updateTeamNickNameKnowVMOnClearClicked, false);
        }
    }
}
