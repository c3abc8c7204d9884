/*
 * Concrete binding for activity_new_msg that collects the layout's views into a six-slot array and
 * hands the four named ones to the parent constructor. No layout expression reads the view model,
 * so it watches no observable fields and its rebind pass only clears the dirty flags.
 */
package com.evrelin.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class ActivityNewMsgBindingImpl extends ActivityNewMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 hold the two
        // LinearLayouts that carry no id, so there are 6 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.switch_msg_notice, 3);
        sViewsWithIds.put(R.id.switch_msg_voice, 4);
        sViewsWithIds.put(R.id.switch_msg_shock, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNewMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed fields; the casts follow the slot map, e.g. slot 3 is
        // switch_msg_notice and slot 5 is switch_msg_shock.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout used so the binding could locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag this class uses, meaning a full refresh.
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
        if (BR.newMsgVM == variableId) {
            setNewMsgVM((com.evrelin.module_my.viewmodel.NewMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty flag and requests no rebind, and executeBindings
     * reads nothing from it.
     */
    public void setNewMsgVM(@Nullable com.evrelin.module_my.viewmodel.NewMsgViewModel NewMsgVM) {
        this.mNewMsgVM = NewMsgVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
