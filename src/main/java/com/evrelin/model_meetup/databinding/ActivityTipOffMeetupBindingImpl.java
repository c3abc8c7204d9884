/*
 * Binds the tip-off layout to a MeetupTipOffActivity so that clicks on the commit button reach the
 * activity's onCommitBtnClick. Setting the activity raises a dirty flag and requests a rebind.
 * executeBindings then wraps the activity in a reused OnClickListenerImpl and puts it on
 * btnCommit. The view model is stored without any rebind, and no LiveData is observed, so
 * onFieldChange never reports a change.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

public class ActivityTipOffMeetupBindingImpl extends ActivityTipOffMeetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression get slots 2 to 6; slot 0 is the root LinearLayout and
        // slot 1 is the commit button, the only child with a binding.
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.rv_pics, 5);
        sViewsWithIds.put(R.id.tv_input_count, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActOnCommitBtnClickAndroidViewViewOnClickListener;

    public ActivityTipOffMeetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTipOffMeetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.evrelin.lib_common.widget.MeetupTopBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with flag 2, which the 0x6 mask in executeBindings
        // includes, so the first bind sets the button's listener.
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
        if (BR.model == variableId) {
            setModel((com.evrelin.model_meetup.viewmodel.MeetupTipOffViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.evrelin.model_meetup.ui.MeetupTipOffActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrelin.model_meetup.viewmodel.MeetupTipOffViewModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setAct(@Nullable com.evrelin.model_meetup.ui.MeetupTipOffActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Flag 1 is within mask 0x6, so the next bind rebuilds the button's listener from the
            // new activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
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
            // Copying and zeroing under the lock keeps any flag raised during the bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actOnCommitBtnClickAndroidViewViewOnClickListener = null;
        com.evrelin.model_meetup.ui.MeetupTipOffActivity act = mAct;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null activity the local stays null and the button's listener is cleared;
                // otherwise the single cached OnClickListenerImpl is retargeted at the current
                // activity.
                if (act != null) {
                    // read act::onCommitBtnClick
                    actOnCommitBtnClickAndroidViewViewOnClickListener = (((mActOnCommitBtnClickAndroidViewViewOnClickListener == null) ? (mActOnCommitBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnCommitBtnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnCommit.setOnClickListener(actOnCommitBtnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.MeetupTipOffActivity value;
        /**
         * Returns itself so the call chains into the listener assignment, or null when given null,
         * so a listener with no target is never handed out.
         */
        public OnClickListenerImpl setValue(com.evrelin.model_meetup.ui.MeetupTipOffActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever the listener came from executeBindings, because a
            // null activity never reaches setValue there.
            this.value.onCommitBtnClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): act
        flag 2 (0x4L): null
    flag mapping end*/
}
