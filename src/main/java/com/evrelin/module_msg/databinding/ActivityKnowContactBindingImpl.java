/*
 * Maps the four tagged views of the contact book layout into an array, hands the side bar, the
 * list and the top bar to the base class, and then marks everything dirty so that a first pass is
 * scheduled. Setting the view model only flags and reports the change, and each pass simply clears
 * the flags because no view reads the model.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

/**
 * Binding of activity_know_contact (module_msg's contact book): its views are found by id; the layout binds no expression to knowContactVM, so
 * executeBindings has nothing to set. Bit 0x1 marks a new view model, 0x2 a full rebind.
 */
public class ActivityKnowContactBindingImpl extends ActivityKnowContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root view, which is why mapBindings is given an
        // array size of 4.
        sViewsWithIds.put(R.id.bar_list, 1);
        sViewsWithIds.put(R.id.contact_recyclerview, 2);
        sViewsWithIds.put(R.id.topBar, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityKnowContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityKnowContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evrelin.lib_common.widget.azlist.AZWaveSideBarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used, and setRootTag then stores
        // this binding on the root so that a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every field is assigned, because it may schedule
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards earlier bits. The word stays nonzero, so
                // hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.knowContactVM == variableId) {
            setKnowContactVM((com.evrelin.module_msg.renshi.viewmodel.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKnowContactVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.ContactsViewModel KnowContactVM) {
        this.mKnowContactVM = KnowContactVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.knowContactVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is ever registered that could report a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): knowContactVM
        flag 1 (0x2L): null
    flag mapping end*/
}
