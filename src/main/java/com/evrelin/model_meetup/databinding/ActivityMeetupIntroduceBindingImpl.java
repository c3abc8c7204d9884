/*
 * Connects the meetup introduce layout to its activity by mapping the inflated view tree into
 * fixed slots and attaching click listeners to three containers, which forward to the activity's
 * picture, audio-record and video handlers. Setters set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later copies and clears those bits, and it acts only when the
 * act bit or the full-invalidate bit is set. Each of the three small listener classes is created
 * once and then given a new target on each pass.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

public class ActivityMeetupIntroduceBindingImpl extends ActivityMeetupIntroduceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5 to 11 of the bindings array; slots 0 to 4 are not listed here
        // and are filled from views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_video, 5);
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.etContent, 7);
        sViewsWithIds.put(R.id.layout_audio, 8);
        sViewsWithIds.put(R.id.audioView, 9);
        sViewsWithIds.put(R.id.rv_pic, 10);
        sViewsWithIds.put(R.id.iv_audio_record, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    // variables
    private OnClickListenerImpl mActOnPicSelectClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActOnAudioRecordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActOnVideoSelectClickAndroidViewViewOnClickListener;

    public ActivityMeetupIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view into an array of 12 slots (0 to 11), which covers the largest index
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMeetupIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has anything to
        // watch. Slot 1 is the video layout, which is why the next line clears its tag.
        super(bindingComponent, root, 0
            , (com.evrelin.model_meetup.view.MeetUpIntroduceAudioView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.evrelin.lib_common.widget.MeetupTopBar) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags of the views found by tag (slots 0 to 4) removes the binding markers
        // once they have been resolved.
        this.layoutVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so a later lookup of that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flag word with 0x4, so the first executeBindings runs the
        // listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither the model bit nor the act bit. Because 0x4 & 0x6 is nonzero, a
                // full invalidate rebinds the listeners even when act has not changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the model bit 0x1, which executeBindings
            // ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than model and act, which tells the caller the
        // id was not used by this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.evrelin.model_meetup.viewmodel.MeetupIntroduceViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.evrelin.model_meetup.ui.MeetupIntroduceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrelin.model_meetup.viewmodel.MeetupIntroduceViewModel Model) {
        // Stores the model only. No dirty bit is raised, no rebind is requested, and
        // executeBindings does not read mModel.
        this.mModel = Model;
    }
    @Override
    public void setAct(@Nullable com.evrelin.model_meetup.ui.MeetupIntroduceActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 marks act as changed. The notification and the rebind request happen after
            // the lock is released.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock the setters use keeps any bit set
        // during this pass for the next one instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.model_meetup.ui.MeetupIntroduceActivity act = mAct;
        android.view.View.OnClickListener actOnPicSelectClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOnAudioRecordClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOnVideoSelectClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the act bit 0x2 and the full-invalidate bit 0x4. For example, after setAct
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the block runs; a model-only change of 0x1
        // gives 0 and is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // Each listener is created on first use and kept in its field, then retargeted
                // with setValue(act). If act is null, the three locals stay null and the calls
                // below remove the containers' click listeners.
                if (act != null) {
                    // read act::onPicSelectClick
                    actOnPicSelectClickAndroidViewViewOnClickListener = (((mActOnPicSelectClickAndroidViewViewOnClickListener == null) ? (mActOnPicSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnPicSelectClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::onAudioRecordClick
                    actOnAudioRecordClickAndroidViewViewOnClickListener = (((mActOnAudioRecordClickAndroidViewViewOnClickListener == null) ? (mActOnAudioRecordClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActOnAudioRecordClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::onVideoSelectClick
                    actOnVideoSelectClickAndroidViewViewOnClickListener = (((mActOnVideoSelectClickAndroidViewViewOnClickListener == null) ? (mActOnVideoSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActOnVideoSelectClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Slot 2 starts audio recording, slot 3 starts video selection and slot 4 starts
            // picture selection.
            this.mboundView2.setOnClickListener(actOnAudioRecordClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(actOnVideoSelectClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(actOnPicSelectClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this field without a check. That holds because setValue returns
         * null instead of this when given null, so a listener with no target is never attached.
         */
        private com.evrelin.model_meetup.ui.MeetupIntroduceActivity value;
        public OnClickListenerImpl setValue(com.evrelin.model_meetup.ui.MeetupIntroduceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPicSelectClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as the picture listener, but it forwards to onAudioRecordClick.
         */
        private com.evrelin.model_meetup.ui.MeetupIntroduceActivity value;
        public OnClickListenerImpl1 setValue(com.evrelin.model_meetup.ui.MeetupIntroduceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAudioRecordClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern again, forwarding to onVideoSelectClick.
         */
        private com.evrelin.model_meetup.ui.MeetupIntroduceActivity value;
        public OnClickListenerImpl2 setValue(com.evrelin.model_meetup.ui.MeetupIntroduceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVideoSelectClick(arg0);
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
