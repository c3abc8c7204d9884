/*
 * Binds the second meetup-publishing screen to its view model and activity, keeping an observed
 * start time, estimate time, address detail, address name and "next" state in sync with the views,
 * and routing clicks to handler methods. A dirty-flag word, mDirtyFlags, records what changed. The
 * two variable setters, the LiveData change callbacks and invalidateAll set bits in it and request
 * a rebind. executeBindings takes and clears those bits, then re-reads and pushes only what the
 * set bits cover. A text watcher on the address-name view writes user edits back into the model's
 * addressPoiNameStr, giving two-way binding for that one field.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

/**
 * Each bit in mDirtyFlags stands for one source (see the flag mapping at the end). Each block in
 * executeBindings tests a mask made of its own source bit, the model or activity bit, and bit
 * 0x80, so a full invalidation reaches every block.
 */
public class ActivityPublishMeetupSecondBindingImpl extends ActivityPublishMeetupSecondBinding  {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots in the bindings array, so the
     * superclass can still receive those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 23 are taken here by id, while slots 0 to 11 belong to views carrying
        // binding expressions. The constructor reads them back by these same indexes, so the two
        // must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_space, 12);
        sViewsWithIds.put(R.id.topBar, 13);
        sViewsWithIds.put(R.id.top_bar_layout, 14);
        sViewsWithIds.put(R.id.iv_top_title, 15);
        sViewsWithIds.put(R.id.tv_start_time_title, 16);
        sViewsWithIds.put(R.id.view_line1, 17);
        sViewsWithIds.put(R.id.tv_estimate_time_title, 18);
        sViewsWithIds.put(R.id.view_line2, 19);
        sViewsWithIds.put(R.id.tv_address_title, 20);
        sViewsWithIds.put(R.id.view_line3, 21);
        sViewsWithIds.put(R.id.view_address_temp, 22);
        sViewsWithIds.put(R.id.iv_address_icon, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mPublishMeetupSecondActOnBackClickedAndroidViewViewOnClickListener;
    /**
     * One cached listener instance per handler. executeBindings creates each on first use and then
     * only re-targets it with setValue, so a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl2 mPublishMeetupSecondActOnCancelDeployClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPublishMeetupSecondActOnAddressSelectClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPublishMeetupSecondActOnNextClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPublishMeetupSecondModelOnStartTimeChooseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPublishMeetupSecondModelOnEstimateTimeClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvAddressPoiNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the view's current text into addressPoiNameStr. If either the model or that
        // LiveData is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of publishMeetupSecondModel.addressPoiNameStr
            //         is publishMeetupSecondModel.addressPoiNameStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddressPoiName);
            // localize variables for thread safety
            // publishMeetupSecondModel
            com.evrelin.model_meetup.viewmodel.PublishMeetupSecondViewModel publishMeetupSecondModel = mPublishMeetupSecondModel;
            // publishMeetupSecondModel != null
            boolean publishMeetupSecondModelJavaLangObjectNull = false;
            // publishMeetupSecondModel.addressPoiNameStr
            androidx.lifecycle.MutableLiveData<java.lang.String> publishMeetupSecondModelAddressPoiNameStr = null;
            // publishMeetupSecondModel.addressPoiNameStr != null
            boolean publishMeetupSecondModelAddressPoiNameStrJavaLangObjectNull = false;



            // Reads the model into a local first, so a concurrent setPublishMeetupSecondModel
            // cannot swap it between the null check and the use.
            publishMeetupSecondModelJavaLangObjectNull = (publishMeetupSecondModel) != (null);
            if (publishMeetupSecondModelJavaLangObjectNull) {


                publishMeetupSecondModelAddressPoiNameStr = publishMeetupSecondModel.addressPoiNameStr;

                publishMeetupSecondModelAddressPoiNameStrJavaLangObjectNull = (publishMeetupSecondModelAddressPoiNameStr) != (null);
                if (publishMeetupSecondModelAddressPoiNameStrJavaLangObjectNull) {





                    // MutableLiveData.setValue must run on the main thread. That holds here
                    // because text-change callbacks fire on the UI thread. The new value triggers
                    // onFieldChange id 4 and a rebind, and the setText adapter skips unchanged
                    // text, so this does not loop.
                    publishMeetupSecondModelAddressPoiNameStr.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Public entry point. It collects the layout's views into a 24-slot array (indexes 0 through
     * 23) and hands them to the private constructor.
     */
    public ActivityPublishMeetupSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must cover the highest slot index used, 23 for iv_address_icon. A smaller value
        // would drop views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type in the order the superclass constructor expects. A
     * slot pointing at a view of another type would fail here with a ClassCastException.
     */
    private ActivityPublishMeetupSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields. It matches the ids 0 through 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.Space) bindings[12]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // tag free for other uses.
        this.ivAddress.setTag(null);
        this.ivBack.setTag(null);
        this.ivNext.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only as a field, since no expression
        // targets it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressPoiName.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvEstimateTimeValue.setTag(null);
        this.tvPublishMeetup.setTag(null);
        this.tvStartTimeValue.setTag(null);
        this.viewAddress.setTag(null);
        this.viewEstimateTime.setTag(null);
        this.viewStartTime.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a first full pass, so every view gets its initial value and listener even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 0x80 alone already satisfies every block
                // mask in executeBindings, so nothing else needs to be kept.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since there are no included child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code that knows only BR ids set either of the two variables. It returns false for any
     * other id, so callers can tell the id was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.publishMeetupSecondAct == variableId) {
            // A value of the wrong type throws ClassCastException here instead of being ignored.
            setPublishMeetupSecondAct((com.evrelin.model_meetup.ui.PublishMeetupSecondActivity) variable);
        }
        else if (BR.publishMeetupSecondModel == variableId) {
            setPublishMeetupSecondModel((com.evrelin.model_meetup.viewmodel.PublishMeetupSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublishMeetupSecondAct(@Nullable com.evrelin.model_meetup.ui.PublishMeetupSecondActivity PublishMeetupSecondAct) {
        this.mPublishMeetupSecondAct = PublishMeetupSecondAct;
        synchronized(this) {
            // Bit 0x20 is set under the lock because executeBindings reads and clears mDirtyFlags
            // under the same monitor.
            mDirtyFlags |= 0x20L;
        }
        // Tells any registered property-change callbacks about the new variable before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.publishMeetupSecondAct);
        super.requestRebind();
    }
    @Override
    public void setPublishMeetupSecondModel(@Nullable com.evrelin.model_meetup.viewmodel.PublishMeetupSecondViewModel PublishMeetupSecondModel) {
        this.mPublishMeetupSecondModel = PublishMeetupSecondModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.publishMeetupSecondModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts are unchecked. They rely on slot 0 having been registered with the
                // addressDetailStr LiveData, and the same rule holds for slots 1 to 4.
                return onChangePublishMeetupSecondModelAddressDetailStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePublishMeetupSecondModelEstimateTime((androidx.lifecycle.MutableLiveData<com.evrelin.model_meetup.bean.EstimateTimeChooseBean>) object, fieldId);
            case 2 :
                return onChangePublishMeetupSecondModelStartTimeShowStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePublishMeetupSecondModelIsNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePublishMeetupSecondModelAddressPoiNameStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublishMeetupSecondModelAddressDetailStr(androidx.lifecycle.MutableLiveData<java.lang.String> PublishMeetupSecondModelAddressDetailStr, int fieldId) {
        // LiveData changes arrive with BR._all, which marks bit 0x1. Returning true makes the
        // caller schedule a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above for estimateTime, marking bit 0x2.
     */
    private boolean onChangePublishMeetupSecondModelEstimateTime(androidx.lifecycle.MutableLiveData<com.evrelin.model_meetup.bean.EstimateTimeChooseBean> PublishMeetupSecondModelEstimateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for startTimeShowStr, marking bit 0x4.
     */
    private boolean onChangePublishMeetupSecondModelStartTimeShowStr(androidx.lifecycle.MutableLiveData<java.lang.String> PublishMeetupSecondModelStartTimeShowStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isNext, marking bit 0x8. That reaches the drawable and next-click blocks.
     */
    private boolean onChangePublishMeetupSecondModelIsNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublishMeetupSecondModelIsNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for addressPoiNameStr, marking bit 0x10. The write-back from the text watcher
     * also arrives through here.
     */
    private boolean onChangePublishMeetupSecondModelAddressPoiNameStr(androidx.lifecycle.MutableLiveData<java.lang.String> PublishMeetupSecondModelAddressPoiNameStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads values from the model and activity, and registers
     * LiveData observers, for each block whose mask overlaps the dirty bits. Then, after "batch
     * finished", it pushes those values onto the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears mDirtyFlags under the lock. A change that arrives while this
        // pass runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean publishMeetupSecondModelIsNextGetValue = null;
        java.lang.String publishMeetupSecondModelEstimateTimeName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPublishMeetupSecondModelIsNextGetValue = false;
        android.view.View.OnClickListener publishMeetupSecondModelOnEstimateTimeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener publishMeetupSecondActOnBackClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener publishMeetupSecondActOnCancelDeployClickedAndroidViewViewOnClickListener = null;
        java.lang.String publishMeetupSecondModelAddressPoiNameStrGetValue = null;
        android.view.View.OnClickListener publishMeetupSecondActOnAddressSelectClickAndroidViewViewOnClickListener = null;
        // The two variables are copied to locals once, so this whole pass sees one consistent
        // model and activity.
        com.evrelin.model_meetup.viewmodel.PublishMeetupSecondViewModel publishMeetupSecondModel = mPublishMeetupSecondModel;
        androidx.lifecycle.MutableLiveData<com.evrelin.model_meetup.bean.EstimateTimeChooseBean> publishMeetupSecondModelEstimateTime = null;
        android.view.View.OnClickListener publishMeetupSecondModelOnStartTimeChooseClickAndroidViewViewOnClickListener = null;
        java.lang.String publishMeetupSecondModelStartTimeShowStrGetValue = null;
        android.view.View.OnClickListener publishMeetupSecondActOnNextClickedAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> publishMeetupSecondModelIsNext = null;
        android.graphics.drawable.Drawable publishMeetupSecondModelIsNextIvNextAndroidDrawableBtnNextAbleIvNextAndroidDrawableBtnNextUnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> publishMeetupSecondModelAddressDetailStr = null;
        java.lang.String publishMeetupSecondModelAddressDetailStrGetValue = null;
        com.evrelin.model_meetup.bean.EstimateTimeChooseBean publishMeetupSecondModelEstimateTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> publishMeetupSecondModelStartTimeShowStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> publishMeetupSecondModelAddressPoiNameStr = null;
        com.evrelin.model_meetup.ui.PublishMeetupSecondActivity publishMeetupSecondAct = mPublishMeetupSecondAct;

        // Mask 0xe8 covers isNext (0x8), the activity (0x20), the model (0x40) and a full
        // invalidation (0x80).
        if ((dirtyFlags & 0xe8L) != 0) {



                if (publishMeetupSecondModel != null) {
                    // read publishMeetupSecondModel.isNext
                    publishMeetupSecondModelIsNext = publishMeetupSecondModel.isNext;
                }
                // Observes the current isNext LiveData under slot 3 and drops any previous one.
                // Passing null only unregisters, so a null model leaves nothing observed.
                updateLiveDataRegistration(3, publishMeetupSecondModelIsNext);


                if (publishMeetupSecondModelIsNext != null) {
                    // read publishMeetupSecondModel.isNext.getValue()
                    publishMeetupSecondModelIsNextGetValue = publishMeetupSecondModelIsNext.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(publishMeetupSecondModel.isNext.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPublishMeetupSecondModelIsNextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(publishMeetupSecondModelIsNextGetValue);
            if((dirtyFlags & 0xc8L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPublishMeetupSecondModelIsNextGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Picks the drawable from the unboxed flag. For example, isNext holding true gives
            // btn_next_able, while false or null gives btn_next_unable.
            if((dirtyFlags & 0xc8L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(publishMeetupSecondModel.isNext.getValue()) ? @drawable/btn_next_able : @drawable/btn_next_unable
                publishMeetupSecondModelIsNextIvNextAndroidDrawableBtnNextAbleIvNextAndroidDrawableBtnNextUnable = ((androidxDatabindingViewDataBindingSafeUnboxPublishMeetupSecondModelIsNextGetValue) ? (getDrawableFromResource(ivNext, R.drawable.btn_next_able)) : (getDrawableFromResource(ivNext, R.drawable.btn_next_unable)));
            }
        }
        // Mask 0xd0 covers the address name (0x10), the model and a full invalidation.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (publishMeetupSecondModel != null) {
                    // read publishMeetupSecondModel.addressPoiNameStr
                    publishMeetupSecondModelAddressPoiNameStr = publishMeetupSecondModel.addressPoiNameStr;
                }
                // Slot 4 must match case 4 in onFieldChange and the id the write-back path reports
                // through.
                updateLiveDataRegistration(4, publishMeetupSecondModelAddressPoiNameStr);


                if (publishMeetupSecondModelAddressPoiNameStr != null) {
                    // read publishMeetupSecondModel.addressPoiNameStr.getValue()
                    publishMeetupSecondModelAddressPoiNameStrGetValue = publishMeetupSecondModelAddressPoiNameStr.getValue();
                }
        }
        // Mask 0xc1 covers the address detail (0x1), the model and a full invalidation.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (publishMeetupSecondModel != null) {
                    // read publishMeetupSecondModel.addressDetailStr
                    publishMeetupSecondModelAddressDetailStr = publishMeetupSecondModel.addressDetailStr;
                }
                // Slot 0 registration; a null LiveData just clears the previous observer.
                updateLiveDataRegistration(0, publishMeetupSecondModelAddressDetailStr);


                if (publishMeetupSecondModelAddressDetailStr != null) {
                    // read publishMeetupSecondModel.addressDetailStr.getValue()
                    publishMeetupSecondModelAddressDetailStrGetValue = publishMeetupSecondModelAddressDetailStr.getValue();
                }
        }
        // Mask 0xc2 covers the estimate time (0x2), the model and a full invalidation.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (publishMeetupSecondModel != null) {
                    // read publishMeetupSecondModel.estimateTime
                    publishMeetupSecondModelEstimateTime = publishMeetupSecondModel.estimateTime;
                }
                // Slot 1 registration, paired with case 1 in onFieldChange.
                updateLiveDataRegistration(1, publishMeetupSecondModelEstimateTime);


                if (publishMeetupSecondModelEstimateTime != null) {
                    // read publishMeetupSecondModel.estimateTime.getValue()
                    publishMeetupSecondModelEstimateTimeGetValue = publishMeetupSecondModelEstimateTime.getValue();
                }


                // A null bean leaves the name null, and that null is what tvEstimateTimeValue
                // receives.
                if (publishMeetupSecondModelEstimateTimeGetValue != null) {
                    // read publishMeetupSecondModel.estimateTime.getValue().getName()
                    publishMeetupSecondModelEstimateTimeName = publishMeetupSecondModelEstimateTimeGetValue.getName();
                }
        }
        // Mask 0xc4 covers the start time (0x4), the model and a full invalidation.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (publishMeetupSecondModel != null) {
                    // read publishMeetupSecondModel.startTimeShowStr
                    publishMeetupSecondModelStartTimeShowStr = publishMeetupSecondModel.startTimeShowStr;
                }
                // Slot 2 registration, paired with case 2 in onFieldChange.
                updateLiveDataRegistration(2, publishMeetupSecondModelStartTimeShowStr);


                if (publishMeetupSecondModelStartTimeShowStr != null) {
                    // read publishMeetupSecondModel.startTimeShowStr.getValue()
                    publishMeetupSecondModelStartTimeShowStrGetValue = publishMeetupSecondModelStartTimeShowStr.getValue();
                }
        }
        // Mask 0xa0 covers only the activity and a full invalidation, since these three handlers
        // live on the activity.
        if ((dirtyFlags & 0xa0L) != 0) {



                // With a null activity, none of these locals is assigned, so they stay null and
                // the views below get their listeners cleared.
                if (publishMeetupSecondAct != null) {
                    // read publishMeetupSecondAct::onBackClicked
                    publishMeetupSecondActOnBackClickedAndroidViewViewOnClickListener = (((mPublishMeetupSecondActOnBackClickedAndroidViewViewOnClickListener == null) ? (mPublishMeetupSecondActOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPublishMeetupSecondActOnBackClickedAndroidViewViewOnClickListener).setValue(publishMeetupSecondAct));
                    // read publishMeetupSecondAct::onCancelDeployClicked
                    publishMeetupSecondActOnCancelDeployClickedAndroidViewViewOnClickListener = (((mPublishMeetupSecondActOnCancelDeployClickedAndroidViewViewOnClickListener == null) ? (mPublishMeetupSecondActOnCancelDeployClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPublishMeetupSecondActOnCancelDeployClickedAndroidViewViewOnClickListener).setValue(publishMeetupSecondAct));
                    // read publishMeetupSecondAct::onAddressSelectClick
                    publishMeetupSecondActOnAddressSelectClickAndroidViewViewOnClickListener = (((mPublishMeetupSecondActOnAddressSelectClickAndroidViewViewOnClickListener == null) ? (mPublishMeetupSecondActOnAddressSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPublishMeetupSecondActOnAddressSelectClickAndroidViewViewOnClickListener).setValue(publishMeetupSecondAct));
                }
        }
        // Mask 0xc0: the start-time and estimate-time handlers belong to the model, so only the
        // model bit or a full invalidation rebuilds them.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (publishMeetupSecondModel != null) {
                    // read publishMeetupSecondModel::onStartTimeChooseClick
                    publishMeetupSecondModelOnStartTimeChooseClickAndroidViewViewOnClickListener = (((mPublishMeetupSecondModelOnStartTimeChooseClickAndroidViewViewOnClickListener == null) ? (mPublishMeetupSecondModelOnStartTimeChooseClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPublishMeetupSecondModelOnStartTimeChooseClickAndroidViewViewOnClickListener).setValue(publishMeetupSecondModel));
                    // read publishMeetupSecondModel::onEstimateTimeClick
                    publishMeetupSecondModelOnEstimateTimeClickAndroidViewViewOnClickListener = (((mPublishMeetupSecondModelOnEstimateTimeClickAndroidViewViewOnClickListener == null) ? (mPublishMeetupSecondModelOnEstimateTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPublishMeetupSecondModelOnEstimateTimeClickAndroidViewViewOnClickListener).setValue(publishMeetupSecondModel));
                }
        }
        // The next listener depends only on the activity, but it shares mask 0xe8 with isNext. Its
        // setter below also sets clickability from isNext, so both values must be ready together.
        if ((dirtyFlags & 0xe8L) != 0) {



                if (publishMeetupSecondAct != null) {
                    // read publishMeetupSecondAct::onNextClicked
                    publishMeetupSecondActOnNextClickedAndroidViewViewOnClickListener = (((mPublishMeetupSecondActOnNextClickedAndroidViewViewOnClickListener == null) ? (mPublishMeetupSecondActOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPublishMeetupSecondActOnNextClickedAndroidViewViewOnClickListener).setValue(publishMeetupSecondAct));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // The same address-select listener goes on both ivAddress and viewAddress, so either
            // view opens address selection.
            this.ivAddress.setOnClickListener(publishMeetupSecondActOnAddressSelectClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(publishMeetupSecondActOnBackClickedAndroidViewViewOnClickListener);
            this.tvPublishMeetup.setOnClickListener(publishMeetupSecondActOnCancelDeployClickedAndroidViewViewOnClickListener);
            this.viewAddress.setOnClickListener(publishMeetupSecondActOnAddressSelectClickAndroidViewViewOnClickListener);
        }
        // Applies the drawable chosen above whenever isNext, the model or a full invalidation is
        // dirty.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNext, publishMeetupSecondModelIsNextIvNextAndroidDrawableBtnNextAbleIvNextAndroidDrawableBtnNextUnable);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // Sets the next listener and also sets clickability from isNext. With isNext false or
            // null, ivNext holds a listener but is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivNext, publishMeetupSecondActOnNextClickedAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxPublishMeetupSecondModelIsNextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The setText adapter skips text equal to what is already shown, which keeps the
            // cursor in place and stops a loop with the write-back watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPoiName, publishMeetupSecondModelAddressPoiNameStrGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on bit 0x80, so the watcher is attached once on a full invalidation and
            // not added again on each rebind. The three null arguments mean only the after-change
            // inverse callback is wired.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddressPoiName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressPoiNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressValue, publishMeetupSecondModelAddressDetailStrGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimateTimeValue, publishMeetupSecondModelEstimateTimeName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTimeValue, publishMeetupSecondModelStartTimeShowStrGetValue);
        }
        // Attaches the model's time handlers. A null model clears both listeners.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.viewEstimateTime.setOnClickListener(publishMeetupSecondModelOnEstimateTimeClickAndroidViewViewOnClickListener);
            this.viewStartTime.setOnClickListener(publishMeetupSecondModelOnStartTimeChooseClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.PublishMeetupSecondActivity value;
        /**
         * Returns null for a null target, so the caller sets no listener instead of one that would
         * fail with a NullPointerException on click. The stored target is replaced on each call.
         */
        public OnClickListenerImpl setValue(com.evrelin.model_meetup.ui.PublishMeetupSecondActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0);
        }
    }
    /**
     * Forwards a click on viewStartTime to the model's onStartTimeChooseClick; setValue returns
     * null for a null model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.viewmodel.PublishMeetupSecondViewModel value;
        public OnClickListenerImpl1 setValue(com.evrelin.model_meetup.viewmodel.PublishMeetupSecondViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartTimeChooseClick(arg0);
        }
    }
    /**
     * Forwards a click on tvPublishMeetup to the activity's onCancelDeployClicked; null handling
     * matches the other stubs.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.PublishMeetupSecondActivity value;
        public OnClickListenerImpl2 setValue(com.evrelin.model_meetup.ui.PublishMeetupSecondActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelDeployClicked(arg0);
        }
    }
    /**
     * Forwards a click on viewEstimateTime to the model's onEstimateTimeClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.viewmodel.PublishMeetupSecondViewModel value;
        public OnClickListenerImpl3 setValue(com.evrelin.model_meetup.viewmodel.PublishMeetupSecondViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEstimateTimeClick(arg0);
        }
    }
    /**
     * Forwards a click on ivNext to the activity's onNextClicked. Whether the click arrives at all
     * depends on the clickable flag set from isNext.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.PublishMeetupSecondActivity value;
        public OnClickListenerImpl4 setValue(com.evrelin.model_meetup.ui.PublishMeetupSecondActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0);
        }
    }
    /**
     * Forwards clicks from both ivAddress and viewAddress to the activity's onAddressSelectClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.PublishMeetupSecondActivity value;
        public OnClickListenerImpl5 setValue(com.evrelin.model_meetup.ui.PublishMeetupSecondActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddressSelectClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): publishMeetupSecondModel.addressDetailStr
        flag 1 (0x2L): publishMeetupSecondModel.estimateTime
        flag 2 (0x4L): publishMeetupSecondModel.startTimeShowStr
        flag 3 (0x8L): publishMeetupSecondModel.isNext
        flag 4 (0x10L): publishMeetupSecondModel.addressPoiNameStr
        flag 5 (0x20L): publishMeetupSecondAct
        flag 6 (0x40L): publishMeetupSecondModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(publishMeetupSecondModel.isNext.getValue()) ? @drawable/btn_next_able : @drawable/btn_next_unable
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(publishMeetupSecondModel.isNext.getValue()) ? @drawable/btn_next_able : @drawable/btn_next_unable
    flag mapping end*/
}
