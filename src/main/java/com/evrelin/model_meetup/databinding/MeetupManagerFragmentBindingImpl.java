/*
 * Connects the meetup manager layout to its view model by tracking changed inputs in a bit mask
 * and pushing LiveData values into the views on each rebind. Setting the view model, or a change
 * in either observed LiveData (emptyStr in slot 0, showEmpty in slot 1), ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the mask under a lock,
 * re-registers the LiveData observers and updates only the views whose inputs changed. showEmpty
 * switches between the empty-state container and the list, and emptyStr fills the empty label.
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

public class MeetupManagerFragmentBindingImpl extends MeetupManagerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need a reference, keyed by id to their slot in the bindings array; slots
        // 0 to 3 are the root, the list, the inner container and the empty label, which the
        // constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.view_dot, 5);
        sViewsWithIds.put(R.id.view_line_left, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Bit meanings: 0x1 emptyStr changed, 0x2 showEmpty changed, 0x4 view model set, 0x8 full
     * invalidate. Starting at -1 sets every bit, so hasPendingBindings is true before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MeetupManagerFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeetupManagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange and
        // the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvList.setTag(null);
        this.tvEmpty.setTag(null);
        // setRootTag records this binding on the root view after the bound views' tags are reset
        // to null.
        setRootTag(root);
        // Forces a first full pass even without a view model: showEmpty then reads as null,
        // safeUnbox gives false, so the container is GONE, rvList VISIBLE and the empty label gets
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x8 lies in both the 0xd and 0xe
                // masks and so re-evaluates every expression.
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.fMeetupManagerVM == variableId) {
            setFMeetupManagerVM((com.evrelin.model_meetup.viewmodel.MeetupManagerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFMeetupManagerVM(@Nullable com.evrelin.model_meetup.viewmodel.MeetupManagerFragmentViewModel FMeetupManagerVM) {
        this.mFMeetupManagerVM = FMeetupManagerVM;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model, or null, refreshes both the label text
            // and the visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fMeetupManagerVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFMeetupManagerVMEmptyStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFMeetupManagerVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFMeetupManagerVMEmptyStr(androidx.lifecycle.MutableLiveData<java.lang.String> FMeetupManagerVMEmptyStr, int fieldId) {
        // Only BR._all marks the text dirty; any other fieldId returns false and leaves the mask
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFMeetupManagerVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FMeetupManagerVMShowEmpty, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> fMeetupManagerVMEmptyStr = null;
        int fMeetupManagerVMShowEmptyBooleanViewVISIBLEViewGONE = 0;
        int rvListAndroidxRecyclerviewWidgetRecyclerViewVISIBLEAndroidxRecyclerviewWidgetRecyclerViewGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFMeetupManagerVMShowEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fMeetupManagerVMShowEmpty = null;
        com.evrelin.model_meetup.viewmodel.MeetupManagerFragmentViewModel fMeetupManagerVM = mFMeetupManagerVM;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFMeetupManagerVMEmptyStr = null;
        java.lang.Boolean fMeetupManagerVMShowEmptyGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so a showEmpty change alone skips re-reading emptyStr.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fMeetupManagerVM != null) {
                        // read fMeetupManagerVM.emptyStr
                        fMeetupManagerVMEmptyStr = fMeetupManagerVM.emptyStr;
                    }
                    // Re-registering slot 0 points the observer at the current LiveData; when the
                    // model is null a null is passed and the earlier observation is dropped.
                    updateLiveDataRegistration(0, fMeetupManagerVMEmptyStr);


                    if (fMeetupManagerVMEmptyStr != null) {
                        // read fMeetupManagerVM.emptyStr.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxFMeetupManagerVMEmptyStr = fMeetupManagerVMEmptyStr.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so an emptyStr change alone leaves the visibilities
            // untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fMeetupManagerVM != null) {
                        // read fMeetupManagerVM.showEmpty
                        fMeetupManagerVMShowEmpty = fMeetupManagerVM.showEmpty;
                    }
                    // Slot 1 is the showEmpty observer that onFieldChange maps to bit 0x2.
                    updateLiveDataRegistration(1, fMeetupManagerVMShowEmpty);


                    if (fMeetupManagerVMShowEmpty != null) {
                        // read fMeetupManagerVM.showEmpty.getValue()
                        fMeetupManagerVMShowEmptyGetValue = fMeetupManagerVMShowEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fMeetupManagerVM.showEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxFMeetupManagerVMShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(fMeetupManagerVMShowEmptyGetValue);
                // The bits 0x10 to 0x80 are set only on the local copy and record which visibility
                // branch applies; mDirtyFlags is not touched.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFMeetupManagerVMShowEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFMeetupManagerVMShowEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(fMeetupManagerVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                    fMeetupManagerVMShowEmptyBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFMeetupManagerVMShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(fMeetupManagerVM.showEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxFMeetupManagerVMShowEmpty = !androidxDatabindingViewDataBindingSafeUnboxFMeetupManagerVMShowEmpty;
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(fMeetupManagerVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                    rvListAndroidxRecyclerviewWidgetRecyclerViewVISIBLEAndroidxRecyclerviewWidgetRecyclerViewGone = ((androidxDatabindingViewDataBindingSafeUnboxFMeetupManagerVMShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: showEmpty true gives the container VISIBLE and rvList GONE; false or a null
        // value gives the container GONE and rvList VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(fMeetupManagerVMShowEmptyBooleanViewVISIBLEViewGONE);
            this.rvList.setVisibility(rvListAndroidxRecyclerviewWidgetRecyclerViewVISIBLEAndroidxRecyclerviewWidgetRecyclerViewGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the model or emptyStr is null the text passed is null, which clears the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, androidxDatabindingViewDataBindingSafeUnboxFMeetupManagerVMEmptyStr);
        }
    }
}
