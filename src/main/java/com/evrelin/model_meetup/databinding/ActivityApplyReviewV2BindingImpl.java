/*
 * Keeps the review screen's list, its background and the empty-state text in step with the view
 * model's showEmpty LiveData. Setting the model, or a change in that LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-registers the observer on the current model's LiveData, and sets visibility on the three
 * views. Bit 0x1 marks a showEmpty change, 0x2 a new model and 0x4 a full invalidate. Outside the
 * constructor and field initializer, every read or write of mDirtyFlags happens while holding this
 * binding's monitor.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

public class ActivityApplyReviewV2BindingImpl extends ActivityApplyReviewV2Binding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 16 of the bindings array. Slot 0 is the root and slots 1 to
        // 3 hold the views with expressions, which are found by their layout tags and have those
        // tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.base_bg, 5);
        sViewsWithIds.put(R.id.tv_date_time, 6);
        sViewsWithIds.put(R.id.tv_about_time, 7);
        sViewsWithIds.put(R.id.iv_bg_mask, 8);
        sViewsWithIds.put(R.id.layout_base_info, 9);
        sViewsWithIds.put(R.id.tv_title_content, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.tv_location, 13);
        sViewsWithIds.put(R.id.view_mask_temp, 14);
        sViewsWithIds.put(R.id.iv_activities_flag, 15);
        sViewsWithIds.put(R.id.tv_activities_flag, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityApplyReviewV2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityApplyReviewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the showEmpty LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.allen.library.shape.ShapeTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            );
        // Sets all bits for the moment; invalidateAll below narrows them to 0x4.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.tvEmpty.setTag(null);
        this.viewRvBg.setTag(null);
        // Links this binding to its root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings tests the mask 0x7, so a full
                // invalidate recomputes every visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.reviewActiveVM is accepted. Any other id changes nothing and returns false.
        if (BR.reviewActiveVM == variableId) {
            setReviewActiveVM((com.evrelin.model_meetup.viewmodel.ApplyReviewV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewActiveVM(@Nullable com.evrelin.model_meetup.viewmodel.ApplyReviewV2ViewModel ReviewActiveVM) {
        this.mReviewActiveVM = ReviewActiveVM;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so a new model, or null, always refreshes the
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that its reviewActiveVM property changed.
        notifyPropertyChanged(BR.reviewActiveVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the showEmpty LiveData registered in executeBindings,
                // which makes this cast valid.
                return onChangeReviewActiveVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewActiveVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReviewActiveVMShowEmpty, int fieldId) {
        // A LiveData change reports BR._all. Returning true tells the superclass that a rebind is
        // needed.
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
            // Snapshot and clear under the lock, so a change made during this pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reviewActiveVMShowEmpty = null;
        java.lang.Boolean reviewActiveVMShowEmptyGetValue = null;
        boolean reviewActiveVMShowEmptyGetValueBoolean = false;
        int rvListVISIBLEViewVISIBLE = 0;
        com.evrelin.model_meetup.viewmodel.ApplyReviewV2ViewModel reviewActiveVM = mReviewActiveVM;
        boolean androidxDatabindingViewDataBindingSafeUnboxReviewActiveVMShowEmptyGetValue = false;
        int tvEmptyVISIBLEViewGONE = 0;

        // True when showEmpty changed, the model changed, or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (reviewActiveVM != null) {
                    // read reviewActiveVM.showEmpty
                    reviewActiveVMShowEmpty = reviewActiveVM.showEmpty;
                }
                // Runs even when the value is null. It re-points slot 0 at the current LiveData,
                // or drops the old observer when the model or its showEmpty is null.
                updateLiveDataRegistration(0, reviewActiveVMShowEmpty);


                if (reviewActiveVMShowEmpty != null) {
                    // read reviewActiveVM.showEmpty.getValue()
                    reviewActiveVMShowEmptyGetValue = reviewActiveVMShowEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(reviewActiveVM.showEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxReviewActiveVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reviewActiveVMShowEmptyGetValue);
            // 0x10 and 0x8 record the chosen branch only in the local copy and never reach
            // mDirtyFlags.
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxReviewActiveVMShowEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(reviewActiveVM.showEmpty.getValue())
                reviewActiveVMShowEmptyGetValueBoolean = !androidxDatabindingViewDataBindingSafeUnboxReviewActiveVMShowEmptyGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(reviewActiveVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                rvListVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxReviewActiveVMShowEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // 0x40 and 0x20 likewise record the branch for the negated value, in the local copy
            // only.
            if ((dirtyFlags & 0x7L) != 0) {
                if (reviewActiveVMShowEmptyGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (!androidx.databinding.ViewDataBinding.safeUnbox(reviewActiveVM.showEmpty.getValue())) ? View.GONE : View.VISIBLE
                tvEmptyVISIBLEViewGONE = ((reviewActiveVMShowEmptyGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked example: showEmpty true hides rvList and viewRvBg and shows tvEmpty. A null model
        // or null value unboxes to false, which shows the list and its background and hides
        // tvEmpty.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rvList.setVisibility(rvListVISIBLEViewVISIBLE);
            this.tvEmpty.setVisibility(tvEmptyVISIBLEViewGONE);
            // viewRvBg reuses rvList's value, so the background always hides and shows together
            // with the list.
            this.viewRvBg.setVisibility(rvListVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
