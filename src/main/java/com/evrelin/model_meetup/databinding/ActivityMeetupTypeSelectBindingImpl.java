/*
 * Turns the inflated meetup-type screen into typed view fields and keeps its two click listeners
 * pointed at the current act variable. Setting act or model marks a dirty bit and asks for a
 * rebind. The later executeBindings pass reads and clears those bits under the object's lock, then
 * rebuilds or clears the listeners. Listener objects are created once and reused, so repeated
 * rebinds only swap the activity they forward to.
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
 * Binds activity_meetup_type_select: the cover button and the next button call the screen's
 * onPicPickerBtnClick and onNextBtnClick; the lists are reached by id.
 */
public class ActivityMeetupTypeSelectBindingImpl extends ActivityMeetupTypeSelectBinding {

    /**
     * Stays null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot, so mapBindings
        // places it at index 3 to 6. Slots 0 to 2 are the tagged root and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_type, 4);
        sViewsWithIds.put(R.id.tv_type_name, 5);
        sViewsWithIds.put(R.id.rv_pic_choose, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mActOnPicPickerBtnClickListener;
    /**
     * Created on the first bind with a non-null act and kept afterwards, like the picker listener
     * above.
     */
    @Nullable
    private OnClickListenerImpl1 mActOnNextBtnClickListener;

    public ActivityMeetupTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6: the root, the two buttons and the four views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMeetupTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The layout tags were only needed by mapBindings to find these views, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.btnChooseCover.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the listeners are set on the first executeBindings pass
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces every bit with flag 2 (0x4), which lies inside the 0x7 mask
                // that executeBindings tests, so both listeners are redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id yields false, so callers can tell the variable does not belong to this
        // layout.
        if (BR.act == variableId) {
            setAct((com.evrelin.model_meetup.ui.MeetupTypeSelectActivity) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.evrelin.model_meetup.viewmodel.MeetupTypeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.evrelin.model_meetup.ui.MeetupTypeSelectActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Example: with flags at 0, setting act leaves 0x1, and the next executeBindings sees
            // 0x1 & 0x7 = 1 and rebinds both buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    public void setModel(@Nullable com.evrelin.model_meetup.viewmodel.MeetupTypeSelectViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.model_meetup.ui.MeetupTypeSelectActivity act = mAct;
        com.evrelin.model_meetup.viewmodel.MeetupTypeSelectViewModel model = mModel;
        android.view.View.OnClickListener actOnPicPickerBtnClickListener = null;
        android.view.View.OnClickListener actOnNextBtnClickListener = null;

        // Any of act, model or the full-rebind bit triggers this block.
        if ((dirtyFlags & 0x7L) != 0) {
            if (act != null) {
                // When act is null both branches are skipped and the listeners stay null, so the
                // buttons below lose their click handlers.
                actOnPicPickerBtnClickListener = (((mActOnPicPickerBtnClickListener == null) ? (mActOnPicPickerBtnClickListener = new OnClickListenerImpl()) : mActOnPicPickerBtnClickListener).setValue(act));
            }
            if (act != null) {
                actOnNextBtnClickListener = (((mActOnNextBtnClickListener == null) ? (mActOnNextBtnClickListener = new OnClickListenerImpl1()) : mActOnNextBtnClickListener).setValue(act));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passing null here removes any earlier listener from the button.
            this.btnChooseCover.setOnClickListener(actOnPicPickerBtnClickListener);
            this.btnNext.setOnClickListener(actOnNextBtnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.MeetupTypeSelectActivity value;
        public OnClickListenerImpl setValue(com.evrelin.model_meetup.ui.MeetupTypeSelectActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings hand setOnClickListener a
            // null listener instead of one that would forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity held at the last rebind.
            this.value.onPicPickerBtnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.MeetupTypeSelectActivity value;
        public OnClickListenerImpl1 setValue(com.evrelin.model_meetup.ui.MeetupTypeSelectActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view in the same way, to the next-button handler.
            this.value.onNextBtnClick(arg0);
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
