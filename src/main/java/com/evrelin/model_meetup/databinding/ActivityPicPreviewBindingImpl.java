/*
 * Maps the picture preview layout into view fields and tracks the act and model variables with
 * dirty bits. Setters mark a bit and request a rebind, and executeBindings only reads and clears
 * the bits. Setting a variable therefore changes no view, and the pager and buttons are wired
 * through the public fields.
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

/**
 * Binding for activity_pic_preview with no binding expressions: every view is reached by id.
 */
public class ActivityPicPreviewBindingImpl extends ActivityPicPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are all reached by id; slot 0 is the tagged root FrameLayout.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    public ActivityPicPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPicPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // The root is held privately; only the four id views are exposed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass that, with no expressions, only clears the dirty bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind flag; hasPendingBindings stays true until
                // the next executeBindings clears it.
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
        if (BR.act == variableId) {
            // The cast throws ClassCastException if the value passed under BR.act is not a
            // PicPreviewActivity.
            setAct((com.evrelin.model_meetup.ui.PicPreviewActivity) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.evrelin.model_meetup.viewmodel.PicPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.evrelin.model_meetup.ui.PicPreviewActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Flag 0 marks act; setModel below uses flag 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    public void setModel(@Nullable com.evrelin.model_meetup.viewmodel.PicPreviewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock clears the pending work even though no view is updated.
            mDirtyFlags = 0;
        }
        com.evrelin.model_meetup.ui.PicPreviewActivity act = mAct;
        com.evrelin.model_meetup.viewmodel.PicPreviewViewModel model = mModel;

        // No view reads act or model, so this block has nothing to update.
        if ((dirtyFlags & 0x7L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
