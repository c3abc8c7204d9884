/*
 * Binds the big-photo layout to a BigPhotoViewModel so that a click on the photo view runs the
 * model's onDismissClicked command. The constructor maps the view tree into a three-slot array,
 * passes the photo view and top bar to the superclass, and marks everything dirty. setBigPhotoVM
 * stores the model, sets its dirty bit and asks for a rebind. executeBindings later takes and
 * clears the dirty bits under the lock and re-applies the click command. No field of the model is
 * observed, so only a new model or invalidateAll causes work.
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

public class ActivityBigPhotoBindingImpl extends ActivityBigPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top bar has an id but no expression, so it gets slot 2; mapBindings puts the root in
        // slot 0 and the photo view in slot 1.
        sViewsWithIds.put(R.id.topBar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBigPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of slots: root, photo view and top bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBigPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[2]
            );
        this.ivPhoto.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so the click command is applied even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, and executeBindings tests mask 0x3, so a full invalidate alone
                // re-applies the click binding.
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
        // Any other id returns false so the caller knows this binding has no such variable.
        if (BR.bigPhotoVM == variableId) {
            setBigPhotoVM((com.evrelin.module_msg.renshi.viewmodel.BigPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBigPhotoVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.BigPhotoViewModel BigPhotoVM) {
        this.mBigPhotoVM = BigPhotoVM;
        synchronized(this) {
            // Flag 0 (0x1) also falls inside mask 0x3, so a new model re-reads onDismissClicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bigPhotoVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.module_msg.renshi.viewmodel.BigPhotoViewModel bigPhotoVM = mBigPhotoVM;
        me.goldze.mvvmhabit.binding.command.BindingCommand bigPhotoVMOnDismissClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the command stays null and onClickCommand receives null.
                if (bigPhotoVM != null) {
                    // read bigPhotoVM.onDismissClicked
                    bigPhotoVMOnDismissClicked = bigPhotoVM.onDismissClicked;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivPhoto, bigPhotoVMOnDismissClicked, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bigPhotoVM
        flag 1 (0x2L): null
    flag mapping end*/
}
