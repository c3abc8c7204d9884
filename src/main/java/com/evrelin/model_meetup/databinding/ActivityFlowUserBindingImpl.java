/*
 * Implements the flow user binding by collecting the inflated views into an array, then setting
 * their visibility from the view model's showEmpty LiveData. A change arrives either through
 * setFlowUserVM or through the LiveData observer registered in executeBindings. Each change sets a
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings then snapshots
 * and clears the flags, re-registers the observer on the current model's LiveData, and applies one
 * visibility to the list and the opposite one to the empty-state views.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

public class ActivityFlowUserBindingImpl extends ActivityFlowUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The layout has no included layouts. topBar is located by its id and lands at index 5 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills a six-slot array: indices 0 to 4 hold the tagged views
     * and index 5 holds topBar from the id table. The private constructor then unpacks the array.
     */
    public ActivityFlowUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because the only observed value is showEmpty, at slot 0.
     * Array positions are fixed, so each cast must match that slot's view.
     */
    private ActivityFlowUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tags mapBindings used to find these views. setRootTag then stores this
        // binding on the root so a later bind call finds it, and invalidateAll queues the first
        // full pass.
        this.ivEmptyHorn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestRecyclerview.setTag(null);
        this.tvFriendsEmpty.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the full-refresh bit 0x4. Nothing pending is lost, because 0x4 alone passes the 0x7
     * check that executeBindings uses for every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.flowUserVM is recognised; any other id leaves the binding untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flowUserVM == variableId) {
            setFlowUserVM((com.evrelin.model_meetup.viewmodel.FlowUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies listeners and requests a rebind. The LiveData observer is moved to
     * the new model later, in executeBindings, not here.
     */
    public void setFlowUserVM(@Nullable com.evrelin.model_meetup.viewmodel.FlowUserViewModel FlowUserVM) {
        this.mFlowUserVM = FlowUserVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flowUserVM);
        super.requestRebind();
    }

    /**
     * Slot 0 is the showEmpty LiveData. A true return tells the base class to request a rebind;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlowUserVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is how a LiveData value change arrives, sets bit
     * 0x1; other field ids are ignored.
     */
    private boolean onChangeFlowUserVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlowUserVMShowEmpty, int fieldId) {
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
        // Copies and clears the flags inside the lock, so a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flowUserVMShowEmptyGetValue = null;
        int flowUserVMShowEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> flowUserVMShowEmpty = null;
        int viewVISIBLEViewGONE = 0;
        com.evrelin.model_meetup.viewmodel.FlowUserViewModel flowUserVM = mFlowUserVM;
        boolean flowUserVMShowEmptyGetValueBoolean = false;
        boolean flowUserVMShowEmptyViewModelShowEmptyFalse = false;

        // Mask 0x7 covers the showEmpty change, a new model and a full refresh. With a null model,
        // flowUserVMShowEmpty stays null, the registration at slot 0 is dropped, and safeUnbox
        // turns the missing value into false.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (flowUserVM != null) {
                        // read flowUserVM.showEmpty
                        flowUserVMShowEmpty = flowUserVM.showEmpty;
                    }
                    // Registering again on every pass moves the observer to the current model's
                    // LiveData, so replacing the model stops updates from the old one.
                    updateLiveDataRegistration(0, flowUserVMShowEmpty);


                    if (flowUserVMShowEmpty != null) {
                        // read flowUserVM.showEmpty.getValue()
                        flowUserVMShowEmptyGetValue = flowUserVMShowEmpty.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(flowUserVM.showEmpty.getValue())
                    flowUserVMShowEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(flowUserVMShowEmptyGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(flowUserVMShowEmptyGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(flowUserVM.showEmpty.getValue())
                        flowUserVMShowEmptyViewModelShowEmptyFalse = !flowUserVMShowEmptyGetValueBoolean;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(flowUserVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                    viewVISIBLEViewGONE = ((flowUserVMShowEmptyGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x7L) != 0) {
                    if(flowUserVMShowEmptyViewModelShowEmptyFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(flowUserVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                    flowUserVMShowEmptyViewVISIBLEViewGONE = ((flowUserVMShowEmptyViewModelShowEmptyFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: showEmpty true gives safeUnbox true. The list gets GONE, and the negated value,
        // false, gives VISIBLE to the horn image, the empty text and the line. A false or null
        // value reverses this, so only the list shows.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivEmptyHorn.setVisibility(flowUserVMShowEmptyViewVISIBLEViewGONE);
            this.requestRecyclerview.setVisibility(viewVISIBLEViewGONE);
            this.tvFriendsEmpty.setVisibility(flowUserVMShowEmptyViewVISIBLEViewGONE);
            this.viewLine.setVisibility(flowUserVMShowEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
