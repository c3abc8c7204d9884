/*
 * Binds the friends-circle fragment layout to a FriendsCircleViewModel and switches between a list
 * and an empty-state container using the view model's showEmpty LiveData. Setting the view model,
 * or a change to showEmpty, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the object lock and applies the two visibilities. Bit 0x1
 * marks a showEmpty change, 0x2 a new view model and 0x4 a full invalidation, so the mask 0x7
 * covers every cause of a rebind.
 */
package com.evrelin.module_circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.viewmodel.FriendsCircleViewModel;

public class FragmentFirendsCircleBindingImpl extends FragmentFirendsCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to the fixed slots 3 to 5 of the six-slot bindings array. Slots 0 to 2
     * hold the root and the two views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.scrollerLayout, 4);
        sViewsWithIds.put(R.id.loadfailtext, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentFirendsCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all six views in one pass, then hands the array to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFirendsCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the showEmpty LiveData, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag this view carried for mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvIntersectionCircle.setTag(null);
        setRootTag(root);
        // Forces the first bind to read everything, and replaces the all-ones initial value of
        // mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the full-invalidation bit alone is enough:
                // every step in executeBindings tests the mask 0x7.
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
        // Returns false for any id other than friendsCircleVM and leaves the binding untouched. A
        // value of the wrong type for that id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.friendsCircleVM == variableId) {
            setFriendsCircleVM((FriendsCircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendsCircleVM(@Nullable FriendsCircleViewModel FriendsCircleVM) {
        // The field is written before the lock is taken. Bit 0x2 then makes the next
        // executeBindings reread showEmpty from the new view model, or use defaults if the view
        // model is null.
        this.mFriendsCircleVM = FriendsCircleVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.friendsCircleVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFriendsCircleVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFriendsCircleVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FriendsCircleVMShowEmpty, int fieldId) {
        // Only a whole-value change (BR._all) marks showEmpty dirty and returns true; any other id
        // is ignored.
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
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> FriendsCircleVMShowEmpty = null;
        int ViewGONEViewVISIBLE = 0;
        int ViewVISIBLEViewGONE = 0;
        java.lang.Boolean FriendsCircleVMShowEmptyGetValue = null;
        com.evrelin.module_circle.viewmodel.FriendsCircleViewModel FriendsCircleVM = mFriendsCircleVM;
        boolean androidxDatabindingViewDataBindingSafeUnboxFriendsCircleVMShowEmptyGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (FriendsCircleVM != null) {
                    // read FriendsCircleVM.showEmpty
                    FriendsCircleVMShowEmpty = FriendsCircleVM.showEmpty;
                }
                // Points observer slot 0 at the current LiveData so that its later changes reach
                // onFieldChange. With a null view model this passes null, and the value below
                // unboxes to false.
                updateLiveDataRegistration(0, FriendsCircleVMShowEmpty);


                if (FriendsCircleVMShowEmpty != null) {
                    // read FriendsCircleVM.showEmpty.getValue()
                    FriendsCircleVMShowEmptyGetValue = FriendsCircleVMShowEmpty.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(FriendsCircleVM.showEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxFriendsCircleVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(FriendsCircleVMShowEmptyGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFriendsCircleVMShowEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(FriendsCircleVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFriendsCircleVMShowEmptyGetValue) ? (8) : (0));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(FriendsCircleVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                ViewVISIBLEViewGONE = ((!androidxDatabindingViewDataBindingSafeUnboxFriendsCircleVMShowEmptyGetValue) ? (8) : (0));
        }
        // Example: showEmpty true gives mboundView2 VISIBLE (0) and the list GONE (8). False or
        // null gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(ViewVISIBLEViewGONE);
            this.rvIntersectionCircle.setVisibility(ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
