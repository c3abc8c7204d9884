/*
 * Wires one list-item layout to a MeetUpIntroduceAudioView kept in mAudioItem, and its only output
 * is the click command placed on gifPlayAudio. The public constructor resolves the layout's views
 * into a seven-slot array, and the private constructor hands those slots to the base class and
 * schedules a first pass. setAudioItem and invalidateAll record pending work in mDirtyFlags while
 * holding the object's lock. executeBindings takes and clears those flags under the same lock
 * before it applies anything. No field of the item is observed, so a new onAudioClick reaches the
 * view only after setAudioItem or invalidateAll runs again.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

public class ViewItemAudioIntroduceAudioBindingImpl extends ViewItemAudioIntroduceAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the GIF
        // view, are located without an entry here, which is why only slots 2 to 6 appear and
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_duration, 2);
        sViewsWithIds.put(R.id.iv_delete_record, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.iv_anim, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemAudioIntroduceAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemAudioIntroduceAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the GIF view and the root.
        this.gifPlayAudio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies a click command even if
        // no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every step in executeBindings tests the mask
                // 0x3, so this single bit already forces a full pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.audioItem so the caller knows the variable is not
        // part of this layout. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.audioItem == variableId) {
            setAudioItem((com.evrelin.model_meetup.view.MeetUpIntroduceAudioView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAudioItem(@Nullable com.evrelin.model_meetup.view.MeetUpIntroduceAudioView AudioItem) {
        this.mAudioItem = AudioItem;
        synchronized(this) {
            // Bit 0x1 records the new item. notifyPropertyChanged then informs listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.audioItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered for observation and there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are swapped out under the lock, a setter call made during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.model_meetup.view.MeetUpIntroduceAudioView audioItem = mAudioItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand audioItemOnAudioClick = null;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the
        // command is read. With a null item it stays null, and null is what the click adapter
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (audioItem != null) {
                    // read audioItem.onAudioClick
                    audioItemOnAudioClick = audioItem.onAudioClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.gifPlayAudio, audioItemOnAudioClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioItem
        flag 1 (0x2L): null
    flag mapping end*/
}
