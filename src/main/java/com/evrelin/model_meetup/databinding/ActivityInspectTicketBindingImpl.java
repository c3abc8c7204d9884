/*
 * Binds the inspect-ticket layout to an InspectTicketViewModel, whose showEmpty LiveData decides
 * whether the image view held in mboundView1 is shown. A setter marks a dirty bit and asks for a
 * rebind. executeBindings later reads those bits, subscribes to the current showEmpty and applies
 * VISIBLE or GONE. Every read and write of mDirtyFlags happens while holding the lock on this
 * binding, so bits set by an observer and by a setter cannot interleave.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.InspectTicketViewModel;

public class ActivityInspectTicketBindingImpl extends ActivityInspectTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 2 to 10 feed
        // the base-class fields. Slots 0 and 1 are not listed and end up in mboundView0 and
        // mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.verify_view, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.rv_type, 6);
        sViewsWithIds.put(R.id.tips_bg, 7);
        sViewsWithIds.put(R.id.ticket_tips, 8);
        sViewsWithIds.put(R.id.ticket_flag, 9);
        sViewsWithIds.put(R.id.rv_ticket, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ActivityInspectTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInspectTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the single showEmpty LiveData registered at
        // slot 0 in executeBindings. The views follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[2]
            , (com.evrelin.lib_common.widget.VerificationCodeV3EditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A full invalidation at the end of construction makes the first binding pass set the
        // image's visibility even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, replaces the initial all-ones value with the
                // single invalidate-all bit, and that bit falls inside the 0x7 mask that
                // executeBindings checks.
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
        // Only BR.inspectTicketVM is accepted. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.inspectTicketVM == variableId) {
            setInspectTicketVM((InspectTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInspectTicketVM(@Nullable InspectTicketViewModel InspectTicketVM) {
        this.mInspectTicketVM = InspectTicketVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read showEmpty from the new instance. A null view
            // model is allowed and hides the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inspectTicketVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInspectTicketVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInspectTicketVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InspectTicketVMShowEmpty, int fieldId) {
        // A LiveData update arrives with BR._all, which marks bit 0x1 and returns true to request
        // a rebind. Other field ids are ignored.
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
            // Copying and clearing the flags in one locked step means a change arriving mid-update
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean inspectTicketVMShowEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> inspectTicketVMShowEmpty = null;
        int androidxDatabindingViewDataBindingSafeUnboxInspectTicketVMShowEmptyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxInspectTicketVMShowEmpty = false;
        com.evrelin.model_meetup.viewmodel.InspectTicketViewModel inspectTicketVM = mInspectTicketVM;

        if ((dirtyFlags & 0x7L) != 0) {



                if (inspectTicketVM != null) {
                    // read inspectTicketVM.showEmpty
                    inspectTicketVMShowEmpty = inspectTicketVM.showEmpty;
                }
                // Registering on every pass moves the observer to the current LiveData. A null
                // argument drops an earlier subscription, so a replaced view model's updates stop
                // reaching this binding.
                updateLiveDataRegistration(0, inspectTicketVMShowEmpty);


                if (inspectTicketVMShowEmpty != null) {
                    // read inspectTicketVM.showEmpty.getValue()
                    inspectTicketVMShowEmptyGetValue = inspectTicketVMShowEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(inspectTicketVM.showEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxInspectTicketVMShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(inspectTicketVMShowEmptyGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxInspectTicketVMShowEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(inspectTicketVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxInspectTicketVMShowEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxInspectTicketVMShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with no view model, or with showEmpty holding null, safeUnbox gives false
            // and the image is GONE. Once showEmpty is set to true, bit 0x1 is marked, 0x1 & 0x7
            // is nonzero, and this line sets VISIBLE.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInspectTicketVMShowEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: inspectTicketVM.showEmpty
        0x2L: inspectTicketVM
        0x4L: invalidate all
        0x8L / 0x10L: branches of the showEmpty visibility ternary
    */
}
