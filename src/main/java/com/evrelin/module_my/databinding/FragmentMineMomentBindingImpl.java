package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

/**
 * Binding for a layout that toggles between a moment list and an empty-state text, driven by the
 * showEmpty LiveData on the bound view model.
 */
public class FragmentMineMomentBindingImpl extends FragmentMineMomentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is mapped by id; slots 0 to 2 (root, list, empty text) are
        // tagged views, so mapBindings is sized 4 to hold indices 0 to 3.
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView emptyText;

    /**
     * All bits set so that any pending-bindings check before invalidateAll runs reports dirty
     * work.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMineMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 is showEmpty.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.emptyText.setTag(null);
        this.rvMineIndex.setTag(null);
        setRootTag(root);
        // Forces a first full bind so both visibilities are set even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "everything"; 0x1 is showEmpty changing and 0x2 is the view model
                // being replaced, and executeBindings tests all three with mask 0x7.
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
        // Any other variable id is reported as not set, so callers can try another binding.
        if (BR.mineMomentVM == variableId) {
            setMineMomentVM((com.evrelin.module_my.viewmodel.MineMomentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineMomentVM(@Nullable com.evrelin.module_my.viewmodel.MineMomentViewModel MineMomentVM) {
        this.mMineMomentVM = MineMomentVM;
        synchronized(this) {
            // Marks only the view-model bit; the showEmpty observer is re-registered against the
            // new model in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineMomentVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineMomentVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineMomentVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineMomentVMShowEmpty, int fieldId) {
        // Only whole-value notifications mark the binding dirty; other field ids are ignored and
        // return false.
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
            // Flags are read and cleared under the lock so a change arriving during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mineMomentVMShowEmpty = null;
        int mineMomentVMShowEmptyRvMineIndexAndroidxDatabindingViewDataBindingSafeUnboxMineMomentVMShowEmpty = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineMomentVMShowEmpty1 = null;
        int mineMomentVMShowEmptyEmptyTextAndroidxDatabindingViewDataBindingSafeUnboxMineMomentVMShowEmptyViewVISIBLEViewGONE = 0;
        com.evrelin.module_my.viewmodel.MineMomentViewModel mineMomentVM = mMineMomentVM;
        boolean mineMomentVMShowEmptyAndroidxDatabindingViewDataBindingSafeUnboxMineMomentVMShowEmpty = false;
        java.lang.Boolean mineMomentVMShowEmptyAndroidxDatabindingViewDataBindingSafeUnboxMineMomentVMShowEmpty1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (mineMomentVM != null) {
                    // read mineMomentVM.showEmpty
                    mineMomentVMShowEmpty1 = mineMomentVM.showEmpty;
                }
                // Registers slot 0 on the current LiveData, or unregisters it when the model or
                // field is null, so an old model's LiveData stops driving this view.
                updateLiveDataRegistration(0, mineMomentVMShowEmpty1);


                if (mineMomentVMShowEmpty1 != null) {
                    // read mineMomentVM.showEmpty.getValue()
                    mineMomentVMShowEmpty = mineMomentVMShowEmpty1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mineMomentVM.showEmpty.getValue())
                mineMomentVMShowEmptyAndroidxDatabindingViewDataBindingSafeUnboxMineMomentVMShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(mineMomentVMShowEmpty);
            // These branch bits (0x8 to 0x40) are recorded but no later check reads them; only the
            // 0x7 mask decides what is applied.
            if((dirtyFlags & 0x7L) != 0) {
                if(mineMomentVMShowEmptyAndroidxDatabindingViewDataBindingSafeUnboxMineMomentVMShowEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mineMomentVM.showEmpty.getValue())
                mineMomentVMShowEmptyAndroidxDatabindingViewDataBindingSafeUnboxMineMomentVMShowEmpty1 = androidx.databinding.ViewDataBinding.safeUnbox(mineMomentVMShowEmpty);
            // read androidx.databinding.ViewDataBinding.safeUnbox(mineMomentVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
            mineMomentVMShowEmptyRvMineIndexAndroidxDatabindingViewDataBindingSafeUnboxMineMomentVMShowEmpty = ((mineMomentVMShowEmptyAndroidxDatabindingViewDataBindingSafeUnboxMineMomentVMShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(mineMomentVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
            mineMomentVMShowEmptyEmptyTextAndroidxDatabindingViewDataBindingSafeUnboxMineMomentVMShowEmptyViewVISIBLEViewGONE = ((mineMomentVMShowEmptyAndroidxDatabindingViewDataBindingSafeUnboxMineMomentVMShowEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null view model, null LiveData or null value unboxes to false, giving list VISIBLE and
        // empty text GONE; true gives the reverse, so exactly one of the two is ever shown.
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyText.setVisibility(mineMomentVMShowEmptyEmptyTextAndroidxDatabindingViewDataBindingSafeUnboxMineMomentVMShowEmptyViewVISIBLEViewGONE);
            this.rvMineIndex.setVisibility(mineMomentVMShowEmptyRvMineIndexAndroidxDatabindingViewDataBindingSafeUnboxMineMomentVMShowEmpty);
        }
    }
}
