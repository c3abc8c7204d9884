/*
 * Connects the first meetup-publishing screen to a PublishMeetupFirstActivity and a
 * PublishMeetupFirstViewModel. The setters and the LiveData change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes a copy of those bits, clears them,
 * and pushes only the affected values into the views. Title text and count text flow both ways:
 * strTitle and textNum are written into etTitle and tvTextNum, and edits made in those views go
 * back into the same LiveData through the two inverse listeners. The isNext value picks the next
 * button's drawable and decides whether it is clickable.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.PublishMeetupFirstActivity;
import com.evrelin.model_meetup.viewmodel.PublishMeetupFirstViewModel;

public class ActivityPublishMeetupFirstBindingImpl extends ActivityPublishMeetupFirstBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 10 in the array
        // that mapBindings fills. The private constructor reads those same slots, so the two sets
        // of indexes must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.iv_top_title, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.rv_top_tag, 8);
        sViewsWithIds.put(R.id.rv_center_tag, 9);
        sViewsWithIds.put(R.id.rv_bottom_tag, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mPublishMeetupFirstActOnNextClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etTitle through the watcher installed in executeBindings.
        // If the view model or its strTitle is null, the edit is dropped. Setting strTitle raises
        // flag 0x4 and a rebind that writes the text back into etTitle.
        // TextViewBindingAdapter.setText skips that write when the text is unchanged, so no loop
        // forms.
        @Override
        public void onChange() {
            // writes etTitle's text back to PublishMeetupFirstModel.strTitle
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            PublishMeetupFirstViewModel publishMeetupFirstModel = mPublishMeetupFirstModel;
            if (publishMeetupFirstModel != null) {
                MutableLiveData<java.lang.String> publishMeetupFirstModelStrTitle = publishMeetupFirstModel.strTitle;
                if (publishMeetupFirstModelStrTitle != null) {
                    publishMeetupFirstModelStrTitle.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as the etTitle listener, but for tvTextNum and textNum. Its change comes
     * back through flag 0x2.
     */
    private InverseBindingListener tvTextNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes tvTextNum's text back to PublishMeetupFirstModel.textNum
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTextNum);
            PublishMeetupFirstViewModel publishMeetupFirstModel = mPublishMeetupFirstModel;
            if (publishMeetupFirstModel != null) {
                MutableLiveData<java.lang.String> publishMeetupFirstModelTextNum = publishMeetupFirstModel.textNum;
                if (publishMeetupFirstModelTextNum != null) {
                    publishMeetupFirstModelTextNum.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills an array of 11 slots. Slots 0 to 3 come
     * from the tagged views that carry expressions (root, ivNext, etTitle, tvTextNum). Slots 4 to
     * 10 come from sViewsWithIds.
     */
    public ActivityPublishMeetupFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPublishMeetupFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots: 0 for isNext, 1 for textNum and 2 for
        // strTitle. These match the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.evrelin.model_meetup.view.AutoPullTagRecyclerView) bindings[10]
            , (com.evrelin.model_meetup.view.AutoPullTagRecyclerView) bindings[9]
            , (com.evrelin.model_meetup.view.AutoPullTagRecyclerView) bindings[8]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // mapBindings found these views by their binding tags, so the tags are cleared once the
        // views are stored.
        this.etTitle.setTag(null);
        this.ivNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTextNum.setTag(null);
        // Attaches this binding to the root view so that a later lookup on that view finds it.
        // invalidateAll must come after the fields are set, because it schedules the first full
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) is the full-rebind bit. Every mask in executeBindings (0x39, 0x3f,
                // 0x34, 0x32, 0x31, 0x20) contains it, so assigning it alone runs every branch. It
                // is also the only bit that installs the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is only read and written under this lock, because setters and LiveData
        // callbacks may mark it while a bind is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id that this layout does not declare. A value of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.publishMeetupFirstAct == variableId) {
            setPublishMeetupFirstAct((com.evrelin.model_meetup.ui.PublishMeetupFirstActivity) variable);
        }
        else if (BR.publishMeetupFirstModel == variableId) {
            setPublishMeetupFirstModel((com.evrelin.model_meetup.viewmodel.PublishMeetupFirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0x8 falls only inside mask 0x39, so changing the activity re-evaluates just the click
     * listener and the isNext branch.
     */
    public void setPublishMeetupFirstAct(@Nullable com.evrelin.model_meetup.ui.PublishMeetupFirstActivity PublishMeetupFirstAct) {
        this.mPublishMeetupFirstAct = PublishMeetupFirstAct;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.publishMeetupFirstAct);
        super.requestRebind();
    }
    /**
     * Flag 0x10 falls inside masks 0x39, 0x32 and 0x34, so a new model re-reads and re-observes
     * all three LiveData fields. A null model makes every bound value null or false.
     */
    public void setPublishMeetupFirstModel(@Nullable com.evrelin.model_meetup.viewmodel.PublishMeetupFirstViewModel PublishMeetupFirstModel) {
        this.mPublishMeetupFirstModel = PublishMeetupFirstModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.publishMeetupFirstModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the base
     * class to schedule a rebind. Any slot not listed returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePublishMeetupFirstModelIsNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePublishMeetupFirstModelTextNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePublishMeetupFirstModelStrTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so only that id marks isNext dirty.
     */
    private boolean onChangePublishMeetupFirstModelIsNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublishMeetupFirstModelIsNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMeetupFirstModelTextNum(androidx.lifecycle.MutableLiveData<java.lang.String> PublishMeetupFirstModelTextNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMeetupFirstModelStrTitle(androidx.lifecycle.MutableLiveData<java.lang.String> PublishMeetupFirstModelStrTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean publishMeetupFirstModelIsNextGetValue = null;
        android.view.View.OnClickListener publishMeetupFirstActOnNextClickedAndroidViewViewOnClickListener = null;
        com.evrelin.model_meetup.viewmodel.PublishMeetupFirstViewModel publishMeetupFirstModel = mPublishMeetupFirstModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> publishMeetupFirstModelIsNext = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> publishMeetupFirstModelTextNum = null;
        java.lang.String publishMeetupFirstModelTextNumGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPublishMeetupFirstModelIsNextGetValue = false;
        com.evrelin.model_meetup.ui.PublishMeetupFirstActivity publishMeetupFirstAct = mPublishMeetupFirstAct;
        java.lang.String publishMeetupFirstModelStrTitleGetValue = null;
        android.graphics.drawable.Drawable publishMeetupFirstModelIsNextIvNextAndroidDrawableBtnNextAbleIvNextAndroidDrawableBtnNextUnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> publishMeetupFirstModelStrTitle = null;

        // 0x39 means isNext, the activity, the model or a full rebind. One OnClickListenerImpl is
        // created lazily and reused, pointed at the current activity. If the activity is null, the
        // listener stays null.
        if ((dirtyFlags & 0x39L) != 0) {

                if (publishMeetupFirstAct != null) {
                    // read PublishMeetupFirstAct::onNextClicked
                    publishMeetupFirstActOnNextClickedAndroidViewViewOnClickListener = (((mPublishMeetupFirstActOnNextClickedAndroidViewViewOnClickListener == null) ? (mPublishMeetupFirstActOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPublishMeetupFirstActOnNextClickedAndroidViewViewOnClickListener).setValue(publishMeetupFirstAct));
                }
        }
        // 0x3f is any of flags 0 to 5, the only bits that can require re-reading model values.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x39L) != 0) {

                        if (publishMeetupFirstModel != null) {
                            // read PublishMeetupFirstModel.isNext
                            publishMeetupFirstModelIsNext = publishMeetupFirstModel.isNext;
                        }
                    // Moves observation of slot 0 to the current isNext LiveData, or stops it when
                    // there is none. Later changes then come back through onFieldChange case 0.
                    // LiveData is only observed once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, publishMeetupFirstModelIsNext);


                    if (publishMeetupFirstModelIsNext != null) {
                        // read PublishMeetupFirstModel.isNext.getValue()
                        publishMeetupFirstModelIsNextGetValue = publishMeetupFirstModelIsNext.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PublishMeetupFirstModel.isNext.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPublishMeetupFirstModelIsNextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(publishMeetupFirstModelIsNextGetValue);
                // safeUnbox maps null to false. A missing model, a missing isNext, or a null value
                // all therefore take the false branch.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPublishMeetupFirstModelIsNextGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: isNext holding Boolean.TRUE gives btn_next_able. Holding null gives
                // safeUnbox false and so btn_next_unable.
                if((dirtyFlags & 0x31L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(PublishMeetupFirstModel.isNext.getValue()) ? @drawable/btn_next_able : @drawable/btn_next_unable
                    publishMeetupFirstModelIsNextIvNextAndroidDrawableBtnNextAbleIvNextAndroidDrawableBtnNextUnable = androidxDatabindingViewDataBindingSafeUnboxPublishMeetupFirstModelIsNextGetValue ? getDrawableFromResource(ivNext, R.drawable.btn_next_able) : getDrawableFromResource(ivNext, R.drawable.btn_next_unable);
                }
                }

                // 0x32 covers textNum, the model or a full rebind. The field is re-observed in
                // slot 1 before its current value is read.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (publishMeetupFirstModel != null) {
                            // read PublishMeetupFirstModel.textNum
                            publishMeetupFirstModelTextNum = publishMeetupFirstModel.textNum;
                        }
                    updateLiveDataRegistration(1, publishMeetupFirstModelTextNum);


                    if (publishMeetupFirstModelTextNum != null) {
                        // read PublishMeetupFirstModel.textNum.getValue()
                        publishMeetupFirstModelTextNumGetValue = publishMeetupFirstModelTextNum.getValue();
                    }
                }
                // 0x34 covers strTitle, the model or a full rebind. The field is re-observed in
                // slot 2 before its current value is read.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (publishMeetupFirstModel != null) {
                            // read PublishMeetupFirstModel.strTitle
                            publishMeetupFirstModelStrTitle = publishMeetupFirstModel.strTitle;
                        }
                    updateLiveDataRegistration(2, publishMeetupFirstModelStrTitle);


                    if (publishMeetupFirstModelStrTitle != null) {
                        // read PublishMeetupFirstModel.strTitle.getValue()
                        publishMeetupFirstModelStrTitleGetValue = publishMeetupFirstModelStrTitle.getValue();
                    }
                }
        }
        // A null value here comes from a missing model, a missing LiveData, or a LiveData with no
        // value yet.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, publishMeetupFirstModelStrTitleGetValue);
        }
        // Only the full-rebind bit reaches this branch. The watchers are therefore attached after
        // construction or invalidateAll, and not when the model changes. They stay valid because
        // the inverse listeners read mPublishMeetupFirstModel each time they run.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTextNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTextNumandroidTextAttrChanged);
        }
        // Applies the drawable chosen from isNext. 0x31 is the subset of 0x39 that excludes the
        // activity bit, so changing the activity alone leaves the drawable as it is.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNext, publishMeetupFirstModelIsNextIvNextAndroidDrawableBtnNextAbleIvNextAndroidDrawableBtnNextUnable);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The listener and the clickable state are set together. With isNext false or null,
            // ivNext is made non-clickable even when a listener exists.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivNext, publishMeetupFirstActOnNextClickedAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxPublishMeetupFirstModelIsNextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextNum, publishMeetupFirstModelTextNumGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. It is replaced on each rebind through
         * setValue.
         */
        private PublishMeetupFirstActivity value;
        /**
         * Returns null when the activity is null, so the view gets no listener instead of one that
         * would call a method on null when clicked.
         */
        public OnClickListenerImpl setValue(PublishMeetupFirstActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishMeetupFirstModel.isNext
        flag 1 (0x2L): publishMeetupFirstModel.textNum
        flag 2 (0x4L): publishMeetupFirstModel.strTitle
        flag 3 (0x8L): publishMeetupFirstAct
        flag 4 (0x10L): publishMeetupFirstModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(publishMeetupFirstModel.isNext.getValue()) ? @drawable/btn_next_able : @drawable/btn_next_unable
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(publishMeetupFirstModel.isNext.getValue()) ? @drawable/btn_next_able : @drawable/btn_next_unable
    flag mapping end*/
}
