/*
 * Concrete binding for the friend-list layout, which has no binding expressions. The constructor
 * maps the root LinearLayout, the top bar, the contact list and the side bar from a 4-slot array,
 * and executeBindings only clears the dirty bits. Of its two flag bits, 0x1 is for the view model
 * and 0x2 for a full invalidation. setFriendListVM sets neither bit, so assigning the model never
 * triggers a rebind.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.FriendListViewModel;

public class ActivityFriendListBindingImpl extends ActivityFriendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views go to slots 1 to 3; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.contact_recyclerview, 2);
        sViewsWithIds.put(R.id.bar_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityFriendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.evrelin.lib_common.widget.azlist.AZWaveSideBarView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the pass it schedules writes no views.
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
        // Any other variable id returns false and changes nothing.
        if (BR.friendListVM == variableId) {
            setFriendListVM((FriendListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendListVM(@Nullable FriendListViewModel FriendListVM) {
        // Stores the model without setting a dirty bit or requesting a rebind, since
        // executeBindings reads no model values.
        this.mFriendListVM = FriendListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so hasPendingBindings reports false once this
        // pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): friendListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
