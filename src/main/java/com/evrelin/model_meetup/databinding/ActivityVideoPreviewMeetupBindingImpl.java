/*
 * Concrete binding for activity_video_preview_meetup that only maps views: the constructor puts
 * the root ConstraintLayout and the player into a two-slot array and passes the player to the base
 * class. setModel and setAct keep their arguments for the getters, onFieldChange returns false,
 * and executeBindings only resets mDirtyFlags without touching any view.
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

public class ActivityVideoPreviewMeetupBindingImpl extends ActivityVideoPreviewMeetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only player is looked up by id, into slot 1; slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.player, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoPreviewMeetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPreviewMeetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.evrelin.model_meetup.view.MeetupPreviewVideoPlayer) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Two variable ids are recognised, model and act; anything else returns false.
        if (BR.model == variableId) {
            setModel((com.evrelin.model_meetup.viewmodel.VideoPreviewViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.evrelin.model_meetup.ui.VideoPreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both setters only store the reference: no dirty bit, no property notification and no rebind,
     * so the getters see the new value but nothing on screen changes.
     */
    public void setModel(@Nullable com.evrelin.model_meetup.viewmodel.VideoPreviewViewModel Model) {
        this.mModel = Model;
    }
    public void setAct(@Nullable com.evrelin.model_meetup.ui.VideoPreviewActivity Act) {
        this.mAct = Act;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false afterwards
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
