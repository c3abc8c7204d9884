/*
 * Wires the recorded-audio list item to a MeetUpIntroduceRecordAudioView kept in mRecordAudioItem,
 * and pushes that item's onAudioClick command onto gifPlayAudio. Construction maps seven view
 * slots, passes them to the base class and marks everything dirty. setRecordAudioItem,
 * invalidateAll and executeBindings coordinate through mDirtyFlags under the object's lock.
 * Changes inside the item are not observed; only replacing the item or invalidating triggers a new
 * pass.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

public class ViewItemAudioIntroduceRecordAudioBindingImpl extends ViewItemAudioIntroduceRecordAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 come from view ids. Slot 0 (the root) and slot 1 (the GIF view) are found
        // without an id entry, so the array passed to mapBindings holds 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_record_second, 2);
        sViewsWithIds.put(R.id.tv_duration, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.iv_anim, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemAudioIntroduceRecordAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemAudioIntroduceRecordAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, not declaration order: slot 3 (tv_duration)
        // becomes tvDuration and slot 2 (tv_record_second) becomes tvRecordSecond. Changing an
        // entry in sViewsWithIds therefore means changing the matching index here.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Removes the lookup tags from the two views that were matched without an id.
        this.gifPlayAudio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass so the click command is applied even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. Because every check in executeBindings uses the
                // mask 0x3, setting it alone reruns every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until the first executeBindings, since the
            // field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id is refused with false, and a value of the wrong class throws at
        // the cast.
        boolean variableSet = true;
        if (BR.recordAudioItem == variableId) {
            setRecordAudioItem((com.evrelin.model_meetup.view.MeetUpIntroduceRecordAudioView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordAudioItem(@Nullable com.evrelin.model_meetup.view.MeetUpIntroduceRecordAudioView RecordAudioItem) {
        this.mRecordAudioItem = RecordAudioItem;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a full pass is not downgraded to a
            // partial one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordAudioItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means bits set after this point start a new
            // pass.
            mDirtyFlags = 0;
        }
        com.evrelin.model_meetup.view.MeetUpIntroduceRecordAudioView recordAudioItem = mRecordAudioItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand recordAudioItemOnAudioClick = null;
        // Example: a null item leaves recordAudioItemOnAudioClick null, and that null is still
        // handed to the click adapter because 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (recordAudioItem != null) {
                    // read recordAudioItem.onAudioClick
                    recordAudioItemOnAudioClick = recordAudioItem.onAudioClick;
                }
        }
        // Uses the same mask as the read above, so the adapter call happens exactly when the
        // command was re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.gifPlayAudio, recordAudioItemOnAudioClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordAudioItem
        flag 1 (0x2L): null
    flag mapping end*/
}
