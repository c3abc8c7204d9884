/*
 * Binds the meetup manager layout to a MeetupManagerV3ViewModel, showing either the list or an
 * empty-state container with a message. The constructor maps the layout's views into a ten-slot
 * array, passes them to the superclass and marks everything dirty. setManagerV3VM, the two
 * LiveData callbacks and invalidateAll each set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes those bits, re-reads only the affected LiveData, re-registers
 * observers on it and updates just the views that depend on it. The lock on this guards
 * mDirtyFlags between the methods that set bits and the one that clears them.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

public class ActivityMeetupManagerV3BindingImpl extends ActivityMeetupManagerV3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expressions and use slots 4 to 9. Slots 0 to 3 hold the
        // root, rvList, the inner container and tvEmpty, which mapBindings locates by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.tv_current_time, 5);
        sViewsWithIds.put(R.id.calendar_view, 6);
        sViewsWithIds.put(R.id.view_content, 7);
        sViewsWithIds.put(R.id.view_dot, 8);
        sViewsWithIds.put(R.id.view_line_left, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityMeetupManagerV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 to 9, which the private constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMeetupManagerV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is emptyStr and slot 1 is showEmpty.
        // These are the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are mapped, their binding tags are cleared so the tag is free again for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvList.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Without this first invalidation, nothing would be bound until a variable or LiveData
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment sets only 0x8, which falls in both masks used later. 0x8 &
                // 0xd and 0x8 & 0xe are both nonzero, so a full rebind re-reads both LiveData
                // fields.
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
        // Unknown ids return false, so callers can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.managerV3VM == variableId) {
            setManagerV3VM((com.evrelin.model_meetup.viewmodel.MeetupManagerV3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManagerV3VM(@Nullable com.evrelin.model_meetup.viewmodel.MeetupManagerV3ViewModel ManagerV3VM) {
        // The field is stored before the flag is set, so the next pass reads the new view model.
        // That pass also moves both observers onto the new view model's LiveData.
        this.mManagerV3VM = ManagerV3VM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.managerV3VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeManagerV3VMEmptyStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeManagerV3VMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerV3VMEmptyStr(androidx.lifecycle.MutableLiveData<java.lang.String> ManagerV3VMEmptyStr, int fieldId) {
        // Only a whole-value change (BR._all) marks emptyStr dirty and returns true to request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManagerV3VMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManagerV3VMShowEmpty, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that lands during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int managerV3VMShowEmptyViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> managerV3VMEmptyStr = null;
        java.lang.Boolean managerV3VMShowEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> managerV3VMShowEmpty = null;
        java.lang.String managerV3VMEmptyStrGetValue = null;
        com.evrelin.model_meetup.viewmodel.MeetupManagerV3ViewModel managerV3VM = mManagerV3VM;
        boolean androidxDataBindingViewDataBindingSafeUnboxManagerV3VMShowEmptyGetValue = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxManagerV3VMShowEmpty = false;
        int managerV3VMShowEmptyViewGONEViewVISIBLE = 0;

        // 0xf covers all four input bits: emptyStr, showEmpty, a new view model and a full rebind.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8: emptyStr changed, the view model was replaced, or a full
                // rebind is due.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (managerV3VM != null) {
                            // read managerV3VM.emptyStr
                            managerV3VMEmptyStr = managerV3VM.emptyStr;
                        }
                        // This is called even when the LiveData is null, so slot 0 always follows
                        // the current view model's emptyStr.
                        updateLiveDataRegistration(0, managerV3VMEmptyStr);
                        if (managerV3VMEmptyStr != null) {
                            // read managerV3VM.emptyStr.getValue()
                            managerV3VMEmptyStrGetValue = managerV3VMEmptyStr.getValue();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8, the showEmpty counterpart of the mask above.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (managerV3VM != null) {
                            // read managerV3VM.showEmpty
                            managerV3VMShowEmpty = managerV3VM.showEmpty;
                        }
                        updateLiveDataRegistration(1, managerV3VMShowEmpty);
                        if (managerV3VMShowEmpty != null) {
                            // read managerV3VM.showEmpty.getValue()
                            managerV3VMShowEmptyGetValue = managerV3VMShowEmpty.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(managerV3VM.showEmpty.getValue())
                        androidxDataBindingViewDataBindingSafeUnboxManagerV3VMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(managerV3VMShowEmptyGetValue);

                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDataBindingViewDataBindingSafeUnboxManagerV3VMShowEmptyGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(managerV3VM.showEmpty.getValue())
                        androidxDataBindingViewDataBindingSafeUnboxManagerV3VMShowEmpty = !androidxDataBindingViewDataBindingSafeUnboxManagerV3VMShowEmptyGetValue;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(managerV3VM.showEmpty.getValue()) ? View.INVISIBLE : View.VISIBLE
                        managerV3VMShowEmptyViewINVISIBLEViewVISIBLE = ((androidxDataBindingViewDataBindingSafeUnboxManagerV3VMShowEmptyGetValue) ? (View.INVISIBLE) : (View.VISIBLE));

                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDataBindingViewDataBindingSafeUnboxManagerV3VMShowEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(managerV3VM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                        managerV3VMShowEmptyViewGONEViewVISIBLE = ((androidxDataBindingViewDataBindingSafeUnboxManagerV3VMShowEmpty) ? (View.GONE) : (View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The empty container uses GONE and gives up its space. The list uses INVISIBLE
                // and keeps its place in the layout.
                this.mboundView2.setVisibility(managerV3VMShowEmptyViewGONEViewVISIBLE);
                this.rvList.setVisibility(managerV3VMShowEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When there is no view model or emptyStr, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, managerV3VMEmptyStrGetValue);
        }
    }
    // dirty flag: 0x1 emptyStr, 0x2 showEmpty, 0x4 managerV3VM, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
