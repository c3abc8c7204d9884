/*
 * Keeps the my-schedule views in step with MyScheduleViewModel. The model's showEmpty LiveData
 * decides whether the empty note or the plan list is visible, and its onBackToTopClicked command
 * is attached to the back-to-top button. Setting the model marks flag 1. A change in showEmpty
 * reaches onFieldChange through the LiveData registration made in executeBindings and marks flag
 * 0. Either leads to one executeBindings pass that reads the current values and updates the views.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

/**
 * Binds activity_my_schedule: the back-to-top button runs onBackToTopClicked, and showEmpty switches
 * between the empty note and the list of plans.
 */
public class ActivityMyScheduleBindingImpl extends ActivityMyScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 10 hold views reached only by id. Slots 0 to 3 are the tagged root, the
        // back-to-top button, the list and the empty-note container.
        sViewsWithIds.put(R.id.calendar_top_week, 4);
        sViewsWithIds.put(R.id.scroll_layout, 5);
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.top_date_label, 7);
        sViewsWithIds.put(R.id.tv_label_one, 8);
        sViewsWithIds.put(R.id.tv_label_two, 9);
        sViewsWithIds.put(R.id.vp_month, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This container is shown only while showEmpty holds true, and the list gets the opposite
     * visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables

    public ActivityMyScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the showEmpty LiveData observed for changes.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.evrelin.model_meetup.view.CalendarTopWeekView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[5]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.backToTop.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside both masks in executeBindings, so visibility and the
                // click command are both redone.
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
        if (BR.myScheduleVM == variableId) {
            setMyScheduleVM((com.evrelin.model_meetup.viewmodel.MyScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyScheduleVM(@Nullable com.evrelin.model_meetup.viewmodel.MyScheduleViewModel MyScheduleVM) {
        this.mMyScheduleVM = MyScheduleVM;
        synchronized(this) {
            // Changing the model sets flag 1, which refreshes visibility and rebinds the
            // back-to-top command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myScheduleVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id is ignored and reported as
                // no change.
                return onChangeMyScheduleVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyScheduleVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> myScheduleVMShowEmpty, int fieldId) {
        // Only BR._all marks the binding dirty; any other field id is reported as no change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.model_meetup.viewmodel.MyScheduleViewModel myScheduleVM = mMyScheduleVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> myScheduleVMShowEmpty = null;
        java.lang.Boolean myScheduleVMShowEmptyValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (myScheduleVM != null) {
                myScheduleVMShowEmpty = myScheduleVM.showEmpty;
            }
            // Moves the slot 0 registration to the new model's LiveData, or drops it when the
            // model or its showEmpty is null, so later value changes call onFieldChange.
            updateLiveDataRegistration(0, myScheduleVMShowEmpty);
            if (myScheduleVMShowEmpty != null) {
                myScheduleVMShowEmptyValue = myScheduleVMShowEmpty.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null value into false. Example: showEmpty holding true shows the
            // empty note and hides the list, while no model or a null value shows the list and
            // hides the note.
            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(myScheduleVMShowEmptyValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.recyclerView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(myScheduleVMShowEmptyValue) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Mask 0x6 omits flag 0, so a showEmpty change alone leaves the click command as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no model a null command is passed, and onClickCommand decides what that means.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.backToTop, myScheduleVM != null ? myScheduleVM.onBackToTopClicked : null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myScheduleVM.showEmpty
        flag 1 (0x2L): myScheduleVM
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
