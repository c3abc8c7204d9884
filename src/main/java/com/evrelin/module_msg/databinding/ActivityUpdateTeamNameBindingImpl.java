/*
 * Keeps the team-name edit screen's views and an UpdateTeamNameViewModel in sync in both
 * directions. Setting the view model, or a change in its teamName or showClear LiveData, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed: the edit text, the clear icon's visibility and
 * the icon's click command. Text typed by the user flows back into teamName through
 * editNameandroidTextAttrChanged, whose watcher is installed only on a full invalidation. Every
 * read and write of the flags happens under the instance lock.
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
 * mDirtyFlags bits: 0x1 means teamName emitted, 0x2 means showClear emitted, 0x4 means the view
 * model was replaced, and 0x8 means a full invalidation.
 */
public class ActivityUpdateTeamNameBindingImpl extends ActivityUpdateTeamNameBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored in these
        // slots of the bindings array; slots 0 to 2 hold the root, the edit text and the clear
        // icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The clear icon; its visibility follows showClear and its click follows onClearClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text's content changes and copies that text into teamName; if the
        // view model or its teamName is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of updateTeamNameVM.teamName.getValue()
            //         is updateTeamNameVM.teamName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // updateTeamNameVM
            com.evrelin.module_msg.renshi.viewmodel.UpdateTeamNameViewModel updateTeamNameVM = mUpdateTeamNameVM;
            // updateTeamNameVM != null
            boolean updateTeamNameVMJavaLangObjectNull = false;
            // updateTeamNameVM.teamName != null
            boolean updateTeamNameVMTeamNameJavaLangObjectNull = false;
            // updateTeamNameVM.teamName
            androidx.lifecycle.MutableLiveData<java.lang.String> updateTeamNameVMTeamName = null;

            updateTeamNameVMJavaLangObjectNull = (updateTeamNameVM) != (null);
            if (updateTeamNameVMJavaLangObjectNull) {


                updateTeamNameVMTeamName = updateTeamNameVM.teamName;
                updateTeamNameVMTeamNameJavaLangObjectNull = (updateTeamNameVMTeamName) != (null);
                if (updateTeamNameVMTeamNameJavaLangObjectNull) {


                    // Setting the value fires the slot 0 observer, which sets bit 0x1 and
                    // schedules a rebind; that rebind writes the same text back, and setText
                    // ignores it because the text is equal.
                    updateTeamNameVMTeamName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a five-element array with the tagged views and
     * the two id-only views before delegating.
     */
    public ActivityUpdateTeamNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateTeamNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observation slots: 0 for teamName and 1 for showClear.
        // Each array index cast here must match the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tag that mapBindings used to locate the view, leaving the tag free
        // for app code.
        this.editName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8 and requests the first bind, which reads every value
        // and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough, because every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full invalidation, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.updateTeamNameVM is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.updateTeamNameVM == variableId) {
            setUpdateTeamNameVM((com.evrelin.module_msg.renshi.viewmodel.UpdateTeamNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpdateTeamNameVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.UpdateTeamNameViewModel UpdateTeamNameVM) {
        // The field is written before the flag is set; executeBindings reads mUpdateTeamNameVM
        // only after taking the flags, so it sees the new model. Bit 0x4 forces teamName,
        // showClear and onClearClick to be reread, because every mask includes 0x4.
        this.mUpdateTeamNameVM = UpdateTeamNameVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.updateTeamNameVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateTeamNameVMTeamName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUpdateTeamNameVMShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateTeamNameVMTeamName(androidx.lifecycle.MutableLiveData<java.lang.String> UpdateTeamNameVMTeamName, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the bit; any other id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateTeamNameVMShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UpdateTeamNameVMShowClear, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String updateTeamNameVMTeamNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> updateTeamNameVMTeamName = null;
        com.evrelin.module_msg.renshi.viewmodel.UpdateTeamNameViewModel updateTeamNameVM = mUpdateTeamNameVM;
        java.lang.Boolean updateTeamNameVMShowClearGetValue = null;
        int updateTeamNameVMShowClearViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> updateTeamNameVMShowClear = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand updateTeamNameVMOnClearClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a teamName change, a new view model or a full invalidation. A change to
            // showClear alone (0x2) skips rereading the text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (updateTeamNameVM != null) {
                        // read updateTeamNameVM.teamName
                        updateTeamNameVMTeamName = updateTeamNameVM.teamName;
                    }
                    // Re-registering on each pass moves the slot 0 observer to whichever teamName
                    // the current view model holds; passing null removes the earlier observation.
                    updateLiveDataRegistration(0, updateTeamNameVMTeamName);


                    if (updateTeamNameVMTeamName != null) {
                        // read updateTeamNameVM.teamName.getValue()
                        updateTeamNameVMTeamNameGetValue = updateTeamNameVMTeamName.getValue();
                    }
            }
            // 0xe covers a showClear change, a new view model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (updateTeamNameVM != null) {
                        // read updateTeamNameVM.showClear
                        updateTeamNameVMShowClear = updateTeamNameVM.showClear;
                    }
                    updateLiveDataRegistration(1, updateTeamNameVMShowClear);


                    if (updateTeamNameVMShowClear != null) {
                        // read updateTeamNameVM.showClear.getValue()
                        updateTeamNameVMShowClearGetValue = updateTeamNameVMShowClear.getValue();
                    }


                    boolean androidxDatabindingViewDataBindingSafeUnboxUpdateTeamNameVMShowClearGetValue = false;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(updateTeamNameVM.showClear.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxUpdateTeamNameVMShowClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(updateTeamNameVMShowClearGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxUpdateTeamNameVMShowClearGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // val updateTeamNameVM.showClear.getValue() == true ? View.VISIBLE : View.GONE
                    updateTeamNameVMShowClearViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxUpdateTeamNameVMShowClearGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The click command is reread only when the view model is replaced or on a full
        // invalidation (0xc). The field itself is not observed.
        if ((dirtyFlags & 0xcL) != 0) {

                if (updateTeamNameVM != null) {
                    // read updateTeamNameVM.onClearClick
                    updateTeamNameVMOnClearClick = updateTeamNameVM.onClearClick;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the value, which keeps the inverse listener's own writes from echoing back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, updateTeamNameVMTeamNameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is installed only on a full invalidation because the listener object
            // never changes. The three null callbacks mean only the inverse listener is told of
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // GONE also removes the icon from the layout, so neighbouring views reflow.
            this.mboundView2.setVisibility(updateTeamNameVMShowClearViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This uses the same mask as the command read, so the command passed on always belongs
            // to the current view model.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView2, updateTeamNameVMOnClearClick, false);
        }
    }
}
