/*
 * Binds the all-meetup layout to an AllMeetupViewModel: three of its LiveData fields drive the
 * visibility of a description bar, an empty-state block and the list, and the description text
 * fills a text view. Setting the model, or a change in any observed LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the values whose bits are set and pushes them to the views. Every flag read and
 * write sits inside synchronized(this), so setters and the snapshot in executeBindings don't
 * interleave.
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

public class AllMeetupFragmentBindingImpl extends AllMeetupFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; the numbers are their slots in the
        // bindings array, after the expression-bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.text_click_reload, 6);
        sViewsWithIds.put(R.id.loadfailtext, 7);
    }
    /**
     * LinearLayout at slot 4 whose visibility follows showEmpty; it is not passed to the
     * superclass constructor, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Bit set of pending work: 0x1 description changed, 0x2 showDescription changed, 0x4 showEmpty
     * changed, 0x8 view model replaced, 0x10 full invalidate. Starting at -1 sets every bit, so
     * the first pass rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public AllMeetupFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into 8 slots (0 to 7), matching the highest slot index 7 used in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AllMeetupFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: LiveData registration ids 0, 1 and 2, which
        // onFieldChange maps back to description, showDescription and showEmpty.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The expression-bound views carried layout tags so mapBindings could find them; those
        // tags are cleared once the views sit in their fields.
        this.layoutFeature.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvFeatureText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so executeBindings runs with the 0x10 bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every mask in
                // executeBindings (0x19, 0x1a, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or LiveData change until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the allMeetupVM id is handled; any other id returns false and changes nothing, and
        // a value that is not an AllMeetupViewModel makes the cast throw.
        if (BR.allMeetupVM == variableId) {
            setAllMeetupVM((com.evrelin.model_meetup.viewmodel.AllMeetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllMeetupVM(@Nullable com.evrelin.model_meetup.viewmodel.AllMeetupViewModel AllMeetupVM) {
        this.mAllMeetupVM = AllMeetupVM;
        synchronized(this) {
            // 0x8 is part of all three masks, so the next pass re-reads description,
            // showDescription and showEmpty from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.allMeetupVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so these cases must stay in step with those calls; returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAllMeetupVMDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAllMeetupVMShowDescription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAllMeetupVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllMeetupVMDescription(androidx.lifecycle.MutableLiveData<java.lang.String> AllMeetupVMDescription, int fieldId) {
        // Only a change reported with fieldId BR._all counts; any other id returns false and sets
        // no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllMeetupVMShowDescription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AllMeetupVMShowDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllMeetupVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AllMeetupVMShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> allMeetupVMDescription = null;
        java.lang.String allMeetupVMDescriptionGetValue = null;
        int allMeetupVMShowDescriptionViewVISIBLEViewGONE = 0;
        java.lang.Boolean allMeetupVMShowDescriptionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAllMeetupVMShowDescriptionGetValue = false;
        int allMeetupVMShowEmptyViewVISIBLEViewGONE = 0;
        int allMeetupVMShowEmptyViewGONERecyclerViewVISIBLE = 0;
        java.lang.Boolean allMeetupVMShowEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAllMeetupVMShowEmptyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> allMeetupVMShowDescription = null;
        com.evrelin.model_meetup.viewmodel.AllMeetupViewModel allMeetupVM = mAllMeetupVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> allMeetupVMShowEmpty = null;

        // 0x1f covers all five input bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = full invalidate (0x10) | model replaced (0x8) | description changed (0x1).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (allMeetupVM != null) {
                        // read AllMeetupVM.description
                        allMeetupVMDescription = allMeetupVM.description;
                    }
                    // Points observer slot 0 at the current model's description LiveData, so after
                    // a model swap changes come from the new one; with a null model, null is
                    // passed.
                    updateLiveDataRegistration(0, allMeetupVMDescription);


                    // A null model, LiveData or value leaves the text null, which shows as empty
                    // text.
                    if (allMeetupVMDescription != null) {
                        // read AllMeetupVM.description.getValue()
                        allMeetupVMDescriptionGetValue = allMeetupVMDescription.getValue();
                    }
            }
            // 0x1a = full invalidate (0x10) | model replaced (0x8) | showDescription changed
            // (0x2).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (allMeetupVM != null) {
                        // read AllMeetupVM.showDescription
                        allMeetupVMShowDescription = allMeetupVM.showDescription;
                    }
                    updateLiveDataRegistration(1, allMeetupVMShowDescription);


                    if (allMeetupVMShowDescription != null) {
                        // read AllMeetupVM.showDescription.getValue()
                        allMeetupVMShowDescriptionGetValue = allMeetupVMShowDescription.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AllMeetupVM.showDescription.getValue())
                androidxDatabindingViewDataBindingSafeUnboxAllMeetupVMShowDescriptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(allMeetupVMShowDescriptionGetValue);
            // safeUnbox turned a null Boolean into false, so a missing model, LiveData or value
            // hides the description bar with View.GONE.
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAllMeetupVMShowDescriptionGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AllMeetupVM.showDescription.getValue()) ? View.VISIBLE : View.GONE
                allMeetupVMShowDescriptionViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxAllMeetupVMShowDescriptionGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1c = full invalidate (0x10) | model replaced (0x8) | showEmpty changed (0x4).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (allMeetupVM != null) {
                        // read AllMeetupVM.showEmpty
                        allMeetupVMShowEmpty = allMeetupVM.showEmpty;
                    }
                    updateLiveDataRegistration(2, allMeetupVMShowEmpty);


                    if (allMeetupVMShowEmpty != null) {
                        // read AllMeetupVM.showEmpty.getValue()
                        allMeetupVMShowEmptyGetValue = allMeetupVMShowEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AllMeetupVM.showEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxAllMeetupVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(allMeetupVMShowEmptyGetValue);
            // showEmpty drives two opposite states: true makes the empty block VISIBLE and the
            // list GONE; false, or null unboxed to false, makes the block GONE and the list
            // VISIBLE.
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAllMeetupVMShowEmptyGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AllMeetupVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                allMeetupVMShowEmptyViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxAllMeetupVMShowEmptyGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(AllMeetupVM.showEmpty.getValue()) ? View.GONE : RecyclerView.VISIBLE
                allMeetupVMShowEmptyViewGONERecyclerViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxAllMeetupVMShowEmptyGetValue ? android.view.View.GONE : androidx.recyclerview.widget.RecyclerView.VISIBLE;
            }
        }
        // Each view is written only when its input group is set; for example flags of 0x1 give 0x1
        // & 0x1a = 0 and 0x1 & 0x1c = 0 but 0x1 & 0x19 = 1, so only setText runs.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.layoutFeature.setVisibility(allMeetupVMShowDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(allMeetupVMShowEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(allMeetupVMShowEmptyViewGONERecyclerViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeatureText, allMeetupVMDescriptionGetValue);
        }
    }
}
