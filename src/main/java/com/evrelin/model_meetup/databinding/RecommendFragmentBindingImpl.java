/*
 * Keeps the recommend layout in step with its view model through a three-bit dirty mask: 0x1 for a
 * showEmpty change, 0x2 for a new model and 0x4 for a full invalidate. Setting the model or a
 * showEmpty change sets its bit and asks for a rebind. executeBindings then swaps the mask out
 * under a lock, re-observes showEmpty and shows either the LinearLayout or the list, never both.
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

public class RecommendFragmentBindingImpl extends RecommendFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views needing only a reference, keyed by id to their bindings slot; slots 0 to 2 hold
        // the root scroll layout, the list and the inner LinearLayout, which the constructor reads
        // by index.
        sViewsWithIds.put(R.id.layout_feature, 3);
        sViewsWithIds.put(R.id.tv_feature_text, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.text_click_reload, 6);
        sViewsWithIds.put(R.id.loadfailtext, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * -1 sets every bit, so a rebind is reported pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public RecommendFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering the indexes 0 to 7 read in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecommendFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: showEmpty, registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollLayout.setTag(null);
        setRootTag(root);
        // The first pass runs even with no model: showEmpty reads as null, safeUnbox gives false,
        // so recyclerView is VISIBLE and the LinearLayout GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so it alone re-evaluates the single visibility
                // expression.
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
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout.
        if (BR.recommendVM == variableId) {
            setRecommendVM((com.evrelin.model_meetup.viewmodel.RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendVM(@Nullable com.evrelin.model_meetup.viewmodel.RecommendViewModel RecommendVM) {
        this.mRecommendVM = RecommendVM;
        synchronized(this) {
            // 0x2 is inside 0x7, so assigning any model, null included, recomputes both
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recommendVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other localFieldId returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RecommendVMShowEmpty, int fieldId) {
        // Only BR._all sets bit 0x1; other field ids leave the mask unchanged.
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
            // Taking and zeroing the mask under the lock lets changes made during this pass set
            // new bits and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> recommendVMShowEmpty = null;
        int recyclerViewAndroidxRecyclerviewWidgetRecyclerViewGoneAndroidxRecyclerviewWidgetRecyclerViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRecommendVMShowEmpty = false;
        java.lang.Boolean recommendVMShowEmptyGetValue = null;
        int mboundView2AndroidxRecyclerviewWidgetRecyclerViewGoneAndroidxRecyclerviewWidgetRecyclerViewVISIBLE = 0;
        com.evrelin.model_meetup.viewmodel.RecommendViewModel recommendVM = mRecommendVM;

        // 0x7 covers all three input bits, since the one expression depends on the model, its
        // showEmpty LiveData and full invalidation alike.
        if ((dirtyFlags & 0x7L) != 0) {



                if (recommendVM != null) {
                    // read recommendVM.showEmpty
                    recommendVMShowEmpty = recommendVM.showEmpty;
                }
                // Points the slot 0 observer at the current showEmpty; passing null when there is
                // no model drops the earlier observation.
                updateLiveDataRegistration(0, recommendVMShowEmpty);


                if (recommendVMShowEmpty != null) {
                    // read recommendVM.showEmpty.getValue()
                    recommendVMShowEmptyGetValue = recommendVMShowEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(recommendVM.showEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRecommendVMShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(recommendVMShowEmptyGetValue);
            // Bits 0x8 to 0x40 are set only on the local copy, to note which arm of each ternary
            // applies; mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRecommendVMShowEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(recommendVM.showEmpty.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                recyclerViewAndroidxRecyclerviewWidgetRecyclerViewGoneAndroidxRecyclerviewWidgetRecyclerViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRecommendVMShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(recommendVM.showEmpty.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                mboundView2AndroidxRecyclerviewWidgetRecyclerViewGoneAndroidxRecyclerviewWidgetRecyclerViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRecommendVMShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: showEmpty true sets the LinearLayout VISIBLE and recyclerView GONE; false or a
        // null value gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidxRecyclerviewWidgetRecyclerViewGoneAndroidxRecyclerviewWidgetRecyclerViewVISIBLE);
            this.recyclerView.setVisibility(recyclerViewAndroidxRecyclerviewWidgetRecyclerViewGoneAndroidxRecyclerviewWidgetRecyclerViewVISIBLE);
        }
    }
}
