/*
 * Connects activity_all_meetup_comment to an AllMeetupCommentActivity and an
 * AllMeetupCommentViewModel. Each setter sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings then points the write-comment view's click at the activity through one reusable
 * listener object that is repointed on every pass.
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
 * Binds activity_all_meetup_comment: the "write a comment" field calls the screen's
 * onGoCommentClick.
 */
public class ActivityAllMeetupCommentBindingImpl extends ActivityAllMeetupCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 hold views with ids and no expressions; slot 0 is the root and slot 1 is
        // the write-comment view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_comment, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mAllCommentActivityOnGoCommentClickListener;

    public ActivityAllMeetupCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one past the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAllMeetupCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is watched, so changes inside the model never
        // trigger a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivGoComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, and the 0x7 masks in executeBindings include it, so the
                // first bind sets the click listener.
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
        // Unknown ids fall through to false so that the caller knows the variable was not applied.
        if (BR.allCommentActivity == variableId) {
            setAllCommentActivity((com.evrelin.model_meetup.ui.AllMeetupCommentActivity) variable);
        }
        else if (BR.allCommentModel == variableId) {
            setAllCommentModel((com.evrelin.model_meetup.viewmodel.AllMeetupCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllCommentActivity(@Nullable com.evrelin.model_meetup.ui.AllMeetupCommentActivity AllCommentActivity) {
        this.mAllCommentActivity = AllCommentActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allCommentActivity);
        super.requestRebind();
    }

    public void setAllCommentModel(@Nullable com.evrelin.model_meetup.viewmodel.AllMeetupCommentViewModel AllCommentModel) {
        this.mAllCommentModel = AllCommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.allCommentModel);
        super.requestRebind();
    }

    /**
     * With no local fields there is nothing to react to, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.model_meetup.ui.AllMeetupCommentActivity allCommentActivity = mAllCommentActivity;
        com.evrelin.model_meetup.viewmodel.AllMeetupCommentViewModel allCommentModel = mAllCommentModel;
        android.view.View.OnClickListener allCommentActivityOnGoCommentClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (allCommentActivity != null) {
                // One OnClickListenerImpl is created on first need and reused, with setValue
                // pointing it at the current activity; while the activity is null the local stays
                // null.
                allCommentActivityOnGoCommentClickListener = (((mAllCommentActivityOnGoCommentClickListener == null) ? (mAllCommentActivityOnGoCommentClickListener = new OnClickListenerImpl()) : mAllCommentActivityOnGoCommentClickListener).setValue(allCommentActivity));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any bit, so a null activity installs a null listener and clears the previous
            // one, and a model change re-sets the same listener.
            this.ivGoComment.setOnClickListener(allCommentActivityOnGoCommentClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to the activity held here; setValue returns null for a null activity, so
         * the binding installs no listener rather than one with nothing to call.
         */
        private com.evrelin.model_meetup.ui.AllMeetupCommentActivity value;
        public OnClickListenerImpl setValue(com.evrelin.model_meetup.ui.AllMeetupCommentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGoCommentClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allCommentActivity
        flag 1 (0x2L): allCommentModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
