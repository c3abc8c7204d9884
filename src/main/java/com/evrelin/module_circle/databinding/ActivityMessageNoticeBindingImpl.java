/*
 * Binds activity_message_notice so it shows either the notice list or an empty-state LinearLayout,
 * driven by the view model's showEmpty LiveData. Setting the view model marks it dirty; each
 * binding pass re-reads showEmpty, moves the LiveData observer to the current instance, and sets
 * the two visibilities as opposites. When the LiveData emits, onFieldChange marks it dirty so a
 * new pass runs.
 */
package com.evrelin.module_circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;

public class ActivityMessageNoticeBindingImpl extends ActivityMessageNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included sub-layouts.
        sIncludes = null;
        // Slots 3 to 6 hold views found by id; slots 0 to 2 are the root, the RecyclerView and the
        // empty-state container, which carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.loadfailtext, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-state container whose visibility is always the inverse of the list's.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Setters, the LiveData callback and invalidateAll set only bits 0x1, 0x2 and 0x4; mask 0x7 in
     * executeBindings covers all three.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageNoticeVM.showEmpty
        flag 1 (0x2L): messageNoticeVM
        flag 2 (0x4L): null
        flag 3 (0x8L): messageNoticeVM.showEmpty.getValue() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): messageNoticeVM.showEmpty.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): messageNoticeVM.showEmpty.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): messageNoticeVM.showEmpty.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/

    public ActivityMessageNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMessageNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, used for showEmpty.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.evrelin.lib_common.widget.MineTopBar) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvMessageNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because every check in executeBindings uses mask 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.messageNoticeVM == variableId) {
            setMessageNoticeVM((com.evrelin.module_circle.viewmodel.MessageNoticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageNoticeVM(@Nullable com.evrelin.module_circle.viewmodel.MessageNoticeViewModel MessageNoticeVM) {
        this.mMessageNoticeVM = MessageNoticeVM;
        synchronized (this) {
            // 0x2 marks a new view model; the old one's LiveData stays observed until the next
            // pass re-registers field 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageNoticeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the showEmpty LiveData registered in executeBindings.
                return onChangeMessageNoticeVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageNoticeVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MessageNoticeVMShowEmpty, int fieldId) {
        // LiveData emissions arrive with BR._all, so each one sets flag 0x1 and returns true to
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the setters' lock so changes made during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // messageNoticeVM.showEmpty.getValue() ? View.GONE : View.VISIBLE
        int messageNoticeVMShowEmptyViewGONEViewVISIBLE = 0;
        // messageNoticeVM
        com.evrelin.module_circle.viewmodel.MessageNoticeViewModel messageNoticeVM = mMessageNoticeVM;
        // messageNoticeVM.showEmpty.getValue()
        java.lang.Boolean messageNoticeVMShowEmptyGetValue = null;
        // messageNoticeVM.showEmpty.getValue() ? View.VISIBLE : View.GONE
        int messageNoticeVMShowEmptyViewVISIBLEViewGONE = 0;
        // messageNoticeVM.showEmpty
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> messageNoticeVMShowEmpty = null;
        // messageNoticeVM.showEmpty.getValue()
        boolean messageNoticeVMShowEmptyGetValueAndroidxDatabindingViewDataBindingSafeUnboxMessageNoticeVMShowEmptyGetValue = false;

        // A changed showEmpty, a replaced view model or a full invalidate all lead to the same
        // full recompute.
        if ((dirtyFlags & 0x7L) != 0) {


            // A null view model leaves the LiveData null, which unregisters any old observer
            // below.
            if (messageNoticeVM != null) {
                // read messageNoticeVM.showEmpty
                messageNoticeVMShowEmpty = messageNoticeVM.showEmpty;
            }

            // Moves the observer to the current LiveData and drops it from any previous one; a
            // null value only unregisters.
            updateLiveDataRegistration(0, messageNoticeVMShowEmpty);


            // getValue can be null before anything is set; safeUnbox then yields false.
            if (messageNoticeVMShowEmpty != null) {
                // read messageNoticeVM.showEmpty.getValue()
                messageNoticeVMShowEmptyGetValue = messageNoticeVMShowEmpty.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(messageNoticeVM.showEmpty.getValue())
            messageNoticeVMShowEmptyGetValueAndroidxDatabindingViewDataBindingSafeUnboxMessageNoticeVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(messageNoticeVMShowEmptyGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (messageNoticeVMShowEmptyGetValueAndroidxDatabindingViewDataBindingSafeUnboxMessageNoticeVMShowEmptyGetValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: showEmpty holding true gives the empty container VISIBLE and the list GONE;
        // false, null or a null view model unbox to false and give the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            // read messageNoticeVM.showEmpty.getValue() ? View.GONE : View.VISIBLE
            messageNoticeVMShowEmptyViewGONEViewVISIBLE = ((messageNoticeVMShowEmptyGetValueAndroidxDatabindingViewDataBindingSafeUnboxMessageNoticeVMShowEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read messageNoticeVM.showEmpty.getValue() ? View.VISIBLE : View.GONE
            messageNoticeVMShowEmptyViewVISIBLEViewGONE = ((!messageNoticeVMShowEmptyGetValueAndroidxDatabindingViewDataBindingSafeUnboxMessageNoticeVMShowEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(messageNoticeVMShowEmptyViewVISIBLEViewGONE);
            this.rvMessageNotice.setVisibility(messageNoticeVMShowEmptyViewGONEViewVISIBLE);
        }
    }
}
