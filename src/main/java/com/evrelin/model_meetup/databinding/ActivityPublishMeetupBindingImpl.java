/*
 * Keeps the publish-meetup screen's views in step with a PublishMeetupViewModel and a
 * PublishMeetupActivity. Ten LiveData fields of the model drive texts and the visibility of the
 * start-time, estimate-time, address, money and fee rows, while the title and content edit boxes
 * write user edits back into the model. Each change (a new model or activity, a LiveData update
 * routed through onFieldChange, or invalidateAll) only records bits in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * just the values whose masks they hit, re-registers LiveData observers by slot number and pushes
 * the results into the views. Taps reach the model or activity through four small cached listener
 * classes and through command objects read from the model.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

/**
 * Slot numbers used below are positions in the Object[] filled by mapBindings: slots 0 to 22 hold
 * the views that carry bindings (the ones whose tags the constructor clears), and slots 23 to 42
 * hold the id-only views listed in sViewsWithIds, 43 slots in all.
 */
public class ActivityPublishMeetupBindingImpl extends ActivityPublishMeetupBinding  {

    /**
     * There are no included layouts, so null is handed to mapBindings as the includes table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot where mapBindings stores that view; these views get no bound
     * expressions here and are only passed on as fields to the superclass constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 23 because slots 0 to 22 are taken by the bound views; for example
        // layout_dialog lands in bindings[23], which the constructor casts to a plain View.
        sViewsWithIds.put(R.id.layout_dialog, 23);
        sViewsWithIds.put(R.id.status_space, 24);
        sViewsWithIds.put(R.id.top_bar, 25);
        sViewsWithIds.put(R.id.tv_title, 26);
        sViewsWithIds.put(R.id.tv_publish_meetup, 27);
        sViewsWithIds.put(R.id.scrollview, 28);
        sViewsWithIds.put(R.id.view_line, 29);
        sViewsWithIds.put(R.id.rv_photo, 30);
        sViewsWithIds.put(R.id.tv_person_title, 31);
        sViewsWithIds.put(R.id.view_line1, 32);
        sViewsWithIds.put(R.id.rb_free_fee, 33);
        sViewsWithIds.put(R.id.rb_aa_fee, 34);
        sViewsWithIds.put(R.id.et_fee_start, 35);
        sViewsWithIds.put(R.id.et_fee_end, 36);
        sViewsWithIds.put(R.id.space_bottom, 37);
        sViewsWithIds.put(R.id.layout_upload_process, 38);
        sViewsWithIds.put(R.id.iv_upload_icon, 39);
        sViewsWithIds.put(R.id.tv_progress, 40);
        sViewsWithIds.put(R.id.progressbar, 41);
        sViewsWithIds.put(R.id.view_all_loading, 42);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPublishMeetupActOnAddressSelectClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on first use in executeBindings and afterwards only
     * re-pointed with setValue, so a rebind does not allocate a new listener.
     */
    private OnClickListenerImpl1 mPublishMeetupModelOnExpectCountClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPublishMeetupModelOnStartTimeChooseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPublishMeetupModelOnEstimateTimeClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when etContent's text changes, through the watcher installed in executeBindings,
        // and copies the new text into the model's strContent so the LiveData holds what the user
        // typed.
        @Override
        public void onChange() {
            // Inverse of publishMeetupModel.strContent.getValue()
            //         is publishMeetupModel.strContent.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // publishMeetupModel != null
            boolean publishMeetupModelJavaLangObjectNull = false;
            // publishMeetupModel
            com.evrelin.model_meetup.viewmodel.PublishMeetupViewModel publishMeetupModel = mPublishMeetupModel;
            // publishMeetupModel.strContent != null
            boolean publishMeetupModelStrContentJavaLangObjectNull = false;
            // publishMeetupModel.strContent
            androidx.lifecycle.MutableLiveData<java.lang.String> publishMeetupModelStrContent = null;



            // With no model bound, or a null strContent, the edit is dropped; nothing is kept for
            // a model set later.
            publishMeetupModelJavaLangObjectNull = (publishMeetupModel) != (null);
            if (publishMeetupModelJavaLangObjectNull) {


                publishMeetupModelStrContent = publishMeetupModel.strContent;

                publishMeetupModelStrContentJavaLangObjectNull = (publishMeetupModelStrContent) != (null);
                if (publishMeetupModelStrContentJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which holds because
                    // the watcher fires from the view's own text change. The LiveData then
                    // notifies the observer registered in slot 9, which sets flag 0x200 and makes
                    // the next rebind push the string back into etContent.
                    publishMeetupModelStrContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the etContent listener, but from etTitle into strTitle; the model change
     * returns as flag 0x20 through slot 5.
     */
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of publishMeetupModel.strTitle.getValue()
            //         is publishMeetupModel.strTitle.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // publishMeetupModel != null
            boolean publishMeetupModelJavaLangObjectNull = false;
            // publishMeetupModel
            com.evrelin.model_meetup.viewmodel.PublishMeetupViewModel publishMeetupModel = mPublishMeetupModel;
            // publishMeetupModel.strTitle != null
            boolean publishMeetupModelStrTitleJavaLangObjectNull = false;
            // publishMeetupModel.strTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> publishMeetupModelStrTitle = null;



            // mPublishMeetupModel is read once into a local so the null check and the write both
            // use the same reference.
            publishMeetupModelJavaLangObjectNull = (publishMeetupModel) != (null);
            if (publishMeetupModelJavaLangObjectNull) {


                publishMeetupModelStrTitle = publishMeetupModel.strTitle;

                publishMeetupModelStrTitleJavaLangObjectNull = (publishMeetupModelStrTitle) != (null);
                if (publishMeetupModelStrTitleJavaLangObjectNull) {




                    publishMeetupModelStrTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 43 is the total slot count: 23 bound views plus the 20 id-only views in sViewsWithIds.
     */
    public ActivityPublishMeetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Private so the array always comes from mapBindings in the public constructor; every slot
     * index below depends on that array's layout.
     */
    private ActivityPublishMeetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData slots this binding can observe, matching ids 0 to 9 in
        // onFieldChange and in the updateLiveDataRegistration calls. The remaining arguments hand
        // each view from its slot to the superclass fields in that constructor's order, so
        // changing a slot number here also changes which field receives the view.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (com.evrelin.lib_common.view.ScrollEditTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioGroup) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.Space) bindings[37]
            , (android.widget.Space) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            );
        // Once the bound views are in the array their lookup tags are cleared, leaving no binding
        // tag on them.
        this.etAddressDetail.setTag(null);
        this.etContent.setTag(null);
        this.etTitle.setTag(null);
        this.ivAddressDelete.setTag(null);
        this.ivBack.setTag(null);
        this.ivEstimateTimeDelete.setTag(null);
        this.ivMoneyDelete.setTag(null);
        this.ivStartTimeDelete.setTag(null);
        this.layoutInputAa.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept in this class rather than in the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgChooseMoney.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvEstimateTimeTitle.setTag(null);
        this.tvEstimateTimeValue.setTag(null);
        this.tvMoneyTitle.setTag(null);
        this.tvPersonValue.setTag(null);
        this.tvStartTimeTitle.setTag(null);
        this.tvStartTimeValue.setTag(null);
        this.viewLine2.setTag(null);
        this.viewLine3.setTag(null);
        this.viewLine4.setTag(null);
        this.viewLine5.setTag(null);
        // Stores this binding on the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views show only what the
        // layout inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: flag 12 (0x1000) is part of every mask in
                // executeBindings, so this single bit re-runs every step, including the
                // text-watcher setup that only 0x1000 triggers. Any other pending bits add nothing
                // and are dropped.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind defers the work, so executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit from any source (a variable setter, a LiveData change or invalidateAll)
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable set by id to its typed setter and returns false for ids this layout does
     * not declare, so the caller can tell the variable was not applied. A value of the wrong type
     * throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.publishMeetupModel == variableId) {
            setPublishMeetupModel((com.evrelin.model_meetup.viewmodel.PublishMeetupViewModel) variable);
        }
        else if (BR.publishMeetupAct == variableId) {
            setPublishMeetupAct((com.evrelin.model_meetup.ui.PublishMeetupActivity) variable);
        }
        else {
            // Unknown ids leave both variables untouched and request no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublishMeetupModel(com.evrelin.model_meetup.viewmodel.PublishMeetupViewModel PublishMeetupModel) {
        this.mPublishMeetupModel = PublishMeetupModel;
        synchronized(this) {
            // Flag 10 (0x400) is part of every model-derived mask, 0x1401 through 0x1600, so a new
            // model, or null, refreshes every value, LiveData registration and click target read
            // from it.
            mDirtyFlags |= 0x400L;
        }
        // Besides the rebind request, property listeners on this binding are told that
        // publishMeetupModel changed.
        notifyPropertyChanged(BR.publishMeetupModel);
        super.requestRebind();
    }
    @Override
    public void setPublishMeetupAct(com.evrelin.model_meetup.ui.PublishMeetupActivity PublishMeetupAct) {
        this.mPublishMeetupAct = PublishMeetupAct;
        synchronized(this) {
            // Flag 11 (0x800) meets only mask 0x1800, so changing the activity re-points the
            // address click listener and leaves every model-driven view alone; 0x800 & 0x17ff is
            // 0, which skips the whole model block.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.publishMeetupAct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case must stay paired with that slot: 0 is isShowEstimateTime, 5 is strTitle, 9 is
        // strContent and so on. An unknown slot returns false and asks for nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePublishMeetupModelIsShowEstimateTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePublishMeetupModelIsShowAddress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePublishMeetupModelIsShowFeeInputLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePublishMeetupModelIsShowStartTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePublishMeetupModelIsShowMoney((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePublishMeetupModelStrTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePublishMeetupModelExpectCountShowVal((androidx.lifecycle.MutableLiveData<com.evrelin.model_meetup.bean.PersonCountChooseBean>) object, fieldId);
            case 7 :
                return onChangePublishMeetupModelEstimateTime((androidx.lifecycle.MutableLiveData<com.evrelin.model_meetup.bean.EstimateTimeChooseBean>) object, fieldId);
            case 8 :
                return onChangePublishMeetupModelStartTimeShowStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePublishMeetupModelStrContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublishMeetupModelIsShowEstimateTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublishMeetupModelIsShowEstimateTime, int fieldId) {
        // LiveData reports its change with BR._all; any other field id is ignored and returns
        // false. Returning true tells the caller a rebind is needed; bit 0x1 meets only mask
        // 0x1401 and the outer 0x17ff, so only the estimate-time row's visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMeetupModelIsShowAddress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublishMeetupModelIsShowAddress, int fieldId) {
        // Bit 0x2 meets only mask 0x1402, the five address-row views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMeetupModelIsShowFeeInputLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublishMeetupModelIsShowFeeInputLayout, int fieldId) {
        // Bit 0x4 meets only mask 0x1404, which shows or hides layoutInputAa.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMeetupModelIsShowStartTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublishMeetupModelIsShowStartTime, int fieldId) {
        // Bit 0x8 meets only mask 0x1408, the start-time row's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMeetupModelIsShowMoney(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublishMeetupModelIsShowMoney, int fieldId) {
        // Bit 0x10 meets only mask 0x1410, the money row including rgChooseMoney.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMeetupModelStrTitle(androidx.lifecycle.MutableLiveData<java.lang.String> PublishMeetupModelStrTitle, int fieldId) {
        // Bit 0x20 meets only mask 0x1420, so etTitle is reset from strTitle; edits typed into
        // etTitle come back this way after the inverse listener stores them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMeetupModelExpectCountShowVal(androidx.lifecycle.MutableLiveData<com.evrelin.model_meetup.bean.PersonCountChooseBean> PublishMeetupModelExpectCountShowVal, int fieldId) {
        // Bit 0x40 meets only mask 0x1440, the person-count text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMeetupModelEstimateTime(androidx.lifecycle.MutableLiveData<com.evrelin.model_meetup.bean.EstimateTimeChooseBean> PublishMeetupModelEstimateTime, int fieldId) {
        // Bit 0x80 meets only mask 0x1480, the estimate-time text; that row's visibility comes
        // from a separate LiveData in slot 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMeetupModelStartTimeShowStr(androidx.lifecycle.MutableLiveData<java.lang.String> PublishMeetupModelStartTimeShowStr, int fieldId) {
        // Bit 0x100 meets only mask 0x1500, the start-time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMeetupModelStrContent(androidx.lifecycle.MutableLiveData<java.lang.String> PublishMeetupModelStrContent, int fieldId) {
        // Bit 0x200 meets only mask 0x1600, which resets etContent from strContent.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each read block tests dirtyFlags against a mask made of its own source bit, flag 10 (model
     * replaced) and flag 12 (full invalidate), and a second pass writes the results to views under
     * the same masks. Worked example: after strTitle changes dirtyFlags is 0x20; 0x20 & 0x17ff and
     * 0x20 & 0x1420 are nonzero while every other mask gives 0, so etTitle.setText is the only
     * view call made.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while the bind runs sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false; a block whose mask is not hit leaves its value
        // unset, but the write pass skips the matching views under the same mask, so these
        // defaults never reach a view.
        java.lang.Boolean publishMeetupModelIsShowEstimateTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> publishMeetupModelIsShowEstimateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> publishMeetupModelIsShowStartTime = null;
        java.lang.String publishMeetupModelEstimateTimeName = null;
        java.lang.String publishMeetupModelStartTimeShowStrGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand publishMeetupModelOnDeleteStartTimeClicked = null;
        int publishMeetupModelIsShowStartTimeViewVISIBLEViewGONE = 0;
        com.evrelin.model_meetup.bean.PersonCountChooseBean publishMeetupModelExpectCountShowValGetValue = null;
        java.lang.Boolean publishMeetupModelIsShowMoneyGetValue = null;
        android.view.View.OnClickListener publishMeetupModelOnExpectCountClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean publishMeetupModelIsShowAddressGetValue = null;
        java.lang.Boolean publishMeetupModelIsShowStartTimeGetValue = null;
        // The model and the activity are each read once into locals, so the whole pass works on
        // one consistent pair.
        com.evrelin.model_meetup.viewmodel.PublishMeetupViewModel publishMeetupModel = mPublishMeetupModel;
        androidx.lifecycle.MutableLiveData<com.evrelin.model_meetup.bean.EstimateTimeChooseBean> publishMeetupModelEstimateTime = null;
        int publishMeetupModelIsShowMoneyViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand publishMeetupModelOnBackClicked = null;
        java.lang.String publishMeetupModelExpectCountShowValName = null;
        java.lang.String publishMeetupModelStrTitleGetValue = null;
        com.evrelin.model_meetup.bean.EstimateTimeChooseBean publishMeetupModelEstimateTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> publishMeetupModelIsShowMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> publishMeetupModelIsShowAddress = null;
        int publishMeetupModelIsShowEstimateTimeViewVISIBLEViewGONE = 0;
        int publishMeetupModelIsShowFeeInputLayoutViewVISIBLEViewGONE = 0;
        java.lang.Boolean publishMeetupModelIsShowFeeInputLayoutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> publishMeetupModelIsShowFeeInputLayout = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> publishMeetupModelStartTimeShowStr = null;
        java.lang.String publishMeetupModelStrContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> publishMeetupModelStrContent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand publishMeetupModelOnDeleteMoneyClicked = null;
        com.evrelin.model_meetup.ui.PublishMeetupActivity publishMeetupAct = mPublishMeetupAct;
        int publishMeetupModelIsShowAddressViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand publishMeetupModelOnDeleteAddressClicked = null;
        androidx.lifecycle.MutableLiveData<com.evrelin.model_meetup.bean.PersonCountChooseBean> publishMeetupModelExpectCountShowVal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> publishMeetupModelStrTitle = null;
        android.view.View.OnClickListener publishMeetupActOnAddressSelectClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener publishMeetupModelOnEstimateTimeClickAndroidViewViewOnClickListener = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand publishMeetupModelOnDeleteEstimateTimeClicked = null;
        android.view.View.OnClickListener publishMeetupModelOnStartTimeChooseClickAndroidViewViewOnClickListener = null;

        // 0x17ff covers flags 0 to 10 and 12, everything that comes from the model; an
        // activity-only change (0x800) skips this block.
        if ((dirtyFlags & 0x17ffL) != 0) {


            if ((dirtyFlags & 0x1401L) != 0) {

                    // With no model the LiveData local stays null, and updateLiveDataRegistration
                    // then drops whatever observer slot 0 held, so the old model's LiveData no
                    // longer reaches this binding.
                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.isShowEstimateTime
                        publishMeetupModelIsShowEstimateTime = publishMeetupModel.isShowEstimateTime;
                    }
                    // Slot number 0 ties this LiveData to case 0 in onFieldChange.
                    updateLiveDataRegistration(0, publishMeetupModelIsShowEstimateTime);


                    // safeUnbox turns a null Boolean into false; a missing model, a null LiveData
                    // or an unset value therefore all give GONE, and the row takes no space.
                    if (publishMeetupModelIsShowEstimateTime != null) {
                        // read publishMeetupModel.isShowEstimateTime.getValue()
                        publishMeetupModelIsShowEstimateTimeGetValue = publishMeetupModelIsShowEstimateTime.getValue();
                    }


                    // read safeUnbox(publishMeetupModel.isShowEstimateTime.getValue())
                    boolean publishMeetupModelIsShowEstimateTimeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(publishMeetupModelIsShowEstimateTimeGetValue);
                if((dirtyFlags & 0x1401L) != 0) {
                    if(publishMeetupModelIsShowEstimateTimeGetValueBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (safeUnbox(publishMeetupModel.isShowEstimateTime.getValue())) ? (View.VISIBLE) : (View.GONE)
                    publishMeetupModelIsShowEstimateTimeViewVISIBLEViewGONE = ((publishMeetupModelIsShowEstimateTimeGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for the address row in slot 1: true gives VISIBLE, false or null gives
            // GONE.
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.isShowAddress
                        publishMeetupModelIsShowAddress = publishMeetupModel.isShowAddress;
                    }
                    updateLiveDataRegistration(1, publishMeetupModelIsShowAddress);


                    if (publishMeetupModelIsShowAddress != null) {
                        // read publishMeetupModel.isShowAddress.getValue()
                        publishMeetupModelIsShowAddressGetValue = publishMeetupModelIsShowAddress.getValue();
                    }


                    // read safeUnbox(publishMeetupModel.isShowAddress.getValue())
                    boolean publishMeetupModelIsShowAddressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(publishMeetupModelIsShowAddressGetValue);
                if((dirtyFlags & 0x1402L) != 0) {
                    if(publishMeetupModelIsShowAddressGetValueBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (safeUnbox(publishMeetupModel.isShowAddress.getValue())) ? (View.VISIBLE) : (View.GONE)
                    publishMeetupModelIsShowAddressViewVISIBLEViewGONE = ((publishMeetupModelIsShowAddressGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2, isShowFeeInputLayout, controls layoutInputAa alone.
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.isShowFeeInputLayout
                        publishMeetupModelIsShowFeeInputLayout = publishMeetupModel.isShowFeeInputLayout;
                    }
                    updateLiveDataRegistration(2, publishMeetupModelIsShowFeeInputLayout);


                    if (publishMeetupModelIsShowFeeInputLayout != null) {
                        // read publishMeetupModel.isShowFeeInputLayout.getValue()
                        publishMeetupModelIsShowFeeInputLayoutGetValue = publishMeetupModelIsShowFeeInputLayout.getValue();
                    }


                    // read safeUnbox(publishMeetupModel.isShowFeeInputLayout.getValue())
                    boolean publishMeetupModelIsShowFeeInputLayoutGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(publishMeetupModelIsShowFeeInputLayoutGetValue);
                if((dirtyFlags & 0x1404L) != 0) {
                    if(publishMeetupModelIsShowFeeInputLayoutGetValueBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read (safeUnbox(publishMeetupModel.isShowFeeInputLayout.getValue())) ? (View.VISIBLE) : (View.GONE)
                    publishMeetupModelIsShowFeeInputLayoutViewVISIBLEViewGONE = ((publishMeetupModelIsShowFeeInputLayoutGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3, isShowStartTime, controls the start-time row.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.isShowStartTime
                        publishMeetupModelIsShowStartTime = publishMeetupModel.isShowStartTime;
                    }
                    updateLiveDataRegistration(3, publishMeetupModelIsShowStartTime);


                    if (publishMeetupModelIsShowStartTime != null) {
                        // read publishMeetupModel.isShowStartTime.getValue()
                        publishMeetupModelIsShowStartTimeGetValue = publishMeetupModelIsShowStartTime.getValue();
                    }


                    // read safeUnbox(publishMeetupModel.isShowStartTime.getValue())
                    boolean publishMeetupModelIsShowStartTimeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(publishMeetupModelIsShowStartTimeGetValue);
                if((dirtyFlags & 0x1408L) != 0) {
                    if(publishMeetupModelIsShowStartTimeGetValueBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (safeUnbox(publishMeetupModel.isShowStartTime.getValue())) ? (View.VISIBLE) : (View.GONE)
                    publishMeetupModelIsShowStartTimeViewVISIBLEViewGONE = ((publishMeetupModelIsShowStartTimeGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Click targets are read from the model only when the model is replaced or on a full
            // invalidate; they are not observed, so reassigning one on the same model shows no
            // effect until one of those happens.
            if ((dirtyFlags & 0x1400L) != 0) {

                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.onDeleteEstimateTimeClicked
                        publishMeetupModelOnDeleteEstimateTimeClicked = publishMeetupModel.onDeleteEstimateTimeClicked;
                    }


                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.onBackClicked
                        publishMeetupModelOnBackClicked = publishMeetupModel.onBackClicked;
                    }


                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.onDeleteAddressClicked
                        publishMeetupModelOnDeleteAddressClicked = publishMeetupModel.onDeleteAddressClicked;
                    }


                    // When the model is null this block is skipped and the local stays null, so
                    // setOnClickListener in the write pass clears the view's click listener.
                    if (publishMeetupModel != null) {
                        // read publishMeetupModel::onExpectCountClick
                        if (mPublishMeetupModelOnExpectCountClickAndroidViewViewOnClickListener == null) {
                            mPublishMeetupModelOnExpectCountClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        // setValue points the shared listener at the current model and returns it,
                        // so the view gets the same object on every rebind.
                        publishMeetupModelOnExpectCountClickAndroidViewViewOnClickListener = mPublishMeetupModelOnExpectCountClickAndroidViewViewOnClickListener.setValue(publishMeetupModel);
                    }


                    // The start-time and estimate-time listeners follow the same create-once,
                    // re-point pattern.
                    if (publishMeetupModel != null) {
                        // read publishMeetupModel::onStartTimeChooseClick
                        if (mPublishMeetupModelOnStartTimeChooseClickAndroidViewViewOnClickListener == null) {
                            mPublishMeetupModelOnStartTimeChooseClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        publishMeetupModelOnStartTimeChooseClickAndroidViewViewOnClickListener = mPublishMeetupModelOnStartTimeChooseClickAndroidViewViewOnClickListener.setValue(publishMeetupModel);
                    }


                    if (publishMeetupModel != null) {
                        // read publishMeetupModel::onEstimateTimeClick
                        if (mPublishMeetupModelOnEstimateTimeClickAndroidViewViewOnClickListener == null) {
                            mPublishMeetupModelOnEstimateTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        publishMeetupModelOnEstimateTimeClickAndroidViewViewOnClickListener = mPublishMeetupModelOnEstimateTimeClickAndroidViewViewOnClickListener.setValue(publishMeetupModel);
                    }


                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.onDeleteStartTimeClicked
                        publishMeetupModelOnDeleteStartTimeClicked = publishMeetupModel.onDeleteStartTimeClicked;
                    }


                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.onDeleteMoneyClicked
                        publishMeetupModelOnDeleteMoneyClicked = publishMeetupModel.onDeleteMoneyClicked;
                    }
            }
            // Slot 4, isShowMoney, controls the money row.
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.isShowMoney
                        publishMeetupModelIsShowMoney = publishMeetupModel.isShowMoney;
                    }
                    updateLiveDataRegistration(4, publishMeetupModelIsShowMoney);


                    if (publishMeetupModelIsShowMoney != null) {
                        // read publishMeetupModel.isShowMoney.getValue()
                        publishMeetupModelIsShowMoneyGetValue = publishMeetupModelIsShowMoney.getValue();
                    }


                    // read safeUnbox(publishMeetupModel.isShowMoney.getValue())
                    boolean publishMeetupModelIsShowMoneyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(publishMeetupModelIsShowMoneyGetValue);
                if((dirtyFlags & 0x1410L) != 0) {
                    if(publishMeetupModelIsShowMoneyGetValueBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read (safeUnbox(publishMeetupModel.isShowMoney.getValue())) ? (View.VISIBLE) : (View.GONE)
                    publishMeetupModelIsShowMoneyViewVISIBLEViewGONE = ((publishMeetupModelIsShowMoneyGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5: strTitle's value goes to etTitle as is, null included.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.strTitle
                        publishMeetupModelStrTitle = publishMeetupModel.strTitle;
                    }
                    updateLiveDataRegistration(5, publishMeetupModelStrTitle);


                    if (publishMeetupModelStrTitle != null) {
                        // read publishMeetupModel.strTitle.getValue()
                        publishMeetupModelStrTitleGetValue = publishMeetupModelStrTitle.getValue();
                    }
            }
            // Slot 6 holds a PersonCountChooseBean; the view shows its getName(), and a null bean
            // leaves the name null.
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.expectCountShowVal
                        publishMeetupModelExpectCountShowVal = publishMeetupModel.expectCountShowVal;
                    }
                    updateLiveDataRegistration(6, publishMeetupModelExpectCountShowVal);


                    if (publishMeetupModelExpectCountShowVal != null) {
                        // read publishMeetupModel.expectCountShowVal.getValue()
                        publishMeetupModelExpectCountShowValGetValue = publishMeetupModelExpectCountShowVal.getValue();
                    }


                    if (publishMeetupModelExpectCountShowValGetValue != null) {
                        // read publishMeetupModel.expectCountShowVal.getValue().name
                        publishMeetupModelExpectCountShowValName = publishMeetupModelExpectCountShowValGetValue.getName();
                    }
            }
            // Slot 7 works like slot 6 with an EstimateTimeChooseBean; changing fields inside the
            // same bean does not notify observers, only a new value set on the LiveData does.
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.estimateTime
                        publishMeetupModelEstimateTime = publishMeetupModel.estimateTime;
                    }
                    updateLiveDataRegistration(7, publishMeetupModelEstimateTime);


                    if (publishMeetupModelEstimateTime != null) {
                        // read publishMeetupModel.estimateTime.getValue()
                        publishMeetupModelEstimateTimeGetValue = publishMeetupModelEstimateTime.getValue();
                    }


                    if (publishMeetupModelEstimateTimeGetValue != null) {
                        // read publishMeetupModel.estimateTime.getValue().name
                        publishMeetupModelEstimateTimeName = publishMeetupModelEstimateTimeGetValue.getName();
                    }
            }
            // Slot 8: startTimeShowStr is shown as text without further formatting here.
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.startTimeShowStr
                        publishMeetupModelStartTimeShowStr = publishMeetupModel.startTimeShowStr;
                    }
                    updateLiveDataRegistration(8, publishMeetupModelStartTimeShowStr);


                    if (publishMeetupModelStartTimeShowStr != null) {
                        // read publishMeetupModel.startTimeShowStr.getValue()
                        publishMeetupModelStartTimeShowStrGetValue = publishMeetupModelStartTimeShowStr.getValue();
                    }
            }
            // Slot 9: strContent feeds etContent and is also where its inverse listener writes.
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (publishMeetupModel != null) {
                        // read publishMeetupModel.strContent
                        publishMeetupModelStrContent = publishMeetupModel.strContent;
                    }
                    updateLiveDataRegistration(9, publishMeetupModelStrContent);


                    if (publishMeetupModelStrContent != null) {
                        // read publishMeetupModel.strContent.getValue()
                        publishMeetupModelStrContentGetValue = publishMeetupModelStrContent.getValue();
                    }
            }
        }
        // The activity path does not depend on the model: mask 0x1800 is hit by
        // setPublishMeetupAct or by a full invalidate.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (publishMeetupAct != null) {
                    // read publishMeetupAct::onAddressSelectClick
                    if (mPublishMeetupActOnAddressSelectClickAndroidViewViewOnClickListener == null) {
                        mPublishMeetupActOnAddressSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // A null activity skips this block and the local stays null, so tvAddressValue
                    // loses its click listener.
                    publishMeetupActOnAddressSelectClickAndroidViewViewOnClickListener = mPublishMeetupActOnAddressSelectClickAndroidViewViewOnClickListener.setValue(publishMeetupAct);
                }
        }
        // Write pass: each group of views is updated under the same mask that computed its value.
        if ((dirtyFlags & 0x1402L) != 0) {

            // One VISIBLE or GONE value goes to all five address views so the row shows and hides
            // as a unit.
            this.etAddressDetail.setVisibility(publishMeetupModelIsShowAddressViewVISIBLEViewGONE);
            this.ivAddressDelete.setVisibility(publishMeetupModelIsShowAddressViewVISIBLEViewGONE);
            this.tvAddressTitle.setVisibility(publishMeetupModelIsShowAddressViewVISIBLEViewGONE);
            this.tvAddressValue.setVisibility(publishMeetupModelIsShowAddressViewVISIBLEViewGONE);
            this.viewLine4.setVisibility(publishMeetupModelIsShowAddressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            // If this changes the text, etContent's watcher fires and the inverse listener stores
            // the string back into strContent, which sets flag 0x200 again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, publishMeetupModelStrContentGetValue);
        }
        // Only a full invalidate (flag 12) installs the text watchers; they read
        // mPublishMeetupModel when they fire, so a later model swap needs no reinstall.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The three null callbacks leave the inverse listener as the only handler attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, publishMeetupModelStrTitleGetValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // Delete and back icons get the model's BindingCommand objects through
            // BindingAdapterUtils.onClickCommand, while the value texts below get the cached
            // OnClickListener objects.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivAddressDelete, publishMeetupModelOnDeleteAddressClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivBack, publishMeetupModelOnBackClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivEstimateTimeDelete, publishMeetupModelOnDeleteEstimateTimeClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivMoneyDelete, publishMeetupModelOnDeleteMoneyClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivStartTimeDelete, publishMeetupModelOnDeleteStartTimeClicked, false);
            this.tvEstimateTimeValue.setOnClickListener(publishMeetupModelOnEstimateTimeClickAndroidViewViewOnClickListener);
            this.tvPersonValue.setOnClickListener(publishMeetupModelOnExpectCountClickAndroidViewViewOnClickListener);
            this.tvStartTimeValue.setOnClickListener(publishMeetupModelOnStartTimeChooseClickAndroidViewViewOnClickListener);
        }
        // Estimate-time row: delete icon, title, value and viewLine3 share one visibility.
        if ((dirtyFlags & 0x1401L) != 0) {

            this.ivEstimateTimeDelete.setVisibility(publishMeetupModelIsShowEstimateTimeViewVISIBLEViewGONE);
            this.tvEstimateTimeTitle.setVisibility(publishMeetupModelIsShowEstimateTimeViewVISIBLEViewGONE);
            this.tvEstimateTimeValue.setVisibility(publishMeetupModelIsShowEstimateTimeViewVISIBLEViewGONE);
            this.viewLine3.setVisibility(publishMeetupModelIsShowEstimateTimeViewVISIBLEViewGONE);
        }
        // Money row: delete icon, radio group, title and viewLine5 share one visibility.
        if ((dirtyFlags & 0x1410L) != 0) {

            this.ivMoneyDelete.setVisibility(publishMeetupModelIsShowMoneyViewVISIBLEViewGONE);
            this.rgChooseMoney.setVisibility(publishMeetupModelIsShowMoneyViewVISIBLEViewGONE);
            this.tvMoneyTitle.setVisibility(publishMeetupModelIsShowMoneyViewVISIBLEViewGONE);
            this.viewLine5.setVisibility(publishMeetupModelIsShowMoneyViewVISIBLEViewGONE);
        }
        // Start-time row: delete icon, title, value and viewLine2 share one visibility.
        if ((dirtyFlags & 0x1408L) != 0) {

            this.ivStartTimeDelete.setVisibility(publishMeetupModelIsShowStartTimeViewVISIBLEViewGONE);
            this.tvStartTimeTitle.setVisibility(publishMeetupModelIsShowStartTimeViewVISIBLEViewGONE);
            this.tvStartTimeValue.setVisibility(publishMeetupModelIsShowStartTimeViewVISIBLEViewGONE);
            this.viewLine2.setVisibility(publishMeetupModelIsShowStartTimeViewVISIBLEViewGONE);
        }
        // The fee input layout has its own flag, so it can be hidden while the money row stays
        // shown.
        if ((dirtyFlags & 0x1404L) != 0) {

            this.layoutInputAa.setVisibility(publishMeetupModelIsShowFeeInputLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Taps on the address value go to the activity rather than the model, which is why
            // this write depends on flag 11.
            this.tvAddressValue.setOnClickListener(publishMeetupActOnAddressSelectClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // Shows the estimate-time bean's name taken in the slot 7 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimateTimeValue, publishMeetupModelEstimateTimeName);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            // Shows the person-count bean's name taken in the slot 6 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonValue, publishMeetupModelExpectCountShowValName);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            // Shows startTimeShowStr as read in the slot 8 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTimeValue, publishMeetupModelStartTimeShowStrGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click target, set through setValue before the listener is attached to a view.
         */
        private com.evrelin.model_meetup.ui.PublishMeetupActivity value;
        public OnClickListenerImpl setValue(com.evrelin.model_meetup.ui.PublishMeetupActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and so clear click handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since executeBindings calls
            // setValue only with a non-null activity.
            value.onAddressSelectClick(arg0); 
        }
    }
    /**
     * Forwards taps on tvPersonValue, with the tapped view, to the model's onExpectCountClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.viewmodel.PublishMeetupViewModel value;
        public OnClickListenerImpl1 setValue(com.evrelin.model_meetup.viewmodel.PublishMeetupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same guarantee as the activity listener: executeBindings sets a non-null model
            // before attaching this one.
            value.onExpectCountClick(arg0); 
        }
    }
    /**
     * Forwards taps on tvStartTimeValue to the model's onStartTimeChooseClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.viewmodel.PublishMeetupViewModel value;
        public OnClickListenerImpl2 setValue(com.evrelin.model_meetup.viewmodel.PublishMeetupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onStartTimeChooseClick(arg0); 
        }
    }
    /**
     * Forwards taps on tvEstimateTimeValue to the model's onEstimateTimeClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.viewmodel.PublishMeetupViewModel value;
        public OnClickListenerImpl3 setValue(com.evrelin.model_meetup.viewmodel.PublishMeetupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onEstimateTimeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishMeetupModel.isShowEstimateTime
        flag 1 (0x2L): publishMeetupModel.isShowAddress
        flag 2 (0x4L): publishMeetupModel.isShowFeeInputLayout
        flag 3 (0x8L): publishMeetupModel.isShowStartTime
        flag 4 (0x10L): publishMeetupModel.isShowMoney
        flag 5 (0x20L): publishMeetupModel.strTitle
        flag 6 (0x40L): publishMeetupModel.expectCountShowVal
        flag 7 (0x80L): publishMeetupModel.estimateTime
        flag 8 (0x100L): publishMeetupModel.startTimeShowStr
        flag 9 (0x200L): publishMeetupModel.strContent
        flag 10 (0x400L): publishMeetupModel
        flag 11 (0x800L): publishMeetupAct
        flag 12 (0x1000L): null
        flag 13 (0x2000L): safeUnbox(publishMeetupModel.isShowEstimateTime.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): safeUnbox(publishMeetupModel.isShowEstimateTime.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): safeUnbox(publishMeetupModel.isShowFeeInputLayout.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): safeUnbox(publishMeetupModel.isShowFeeInputLayout.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): safeUnbox(publishMeetupModel.isShowStartTime.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): safeUnbox(publishMeetupModel.isShowStartTime.getValue()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): safeUnbox(publishMeetupModel.isShowAddress.getValue()) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): safeUnbox(publishMeetupModel.isShowAddress.getValue()) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): safeUnbox(publishMeetupModel.isShowMoney.getValue()) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): safeUnbox(publishMeetupModel.isShowMoney.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
