/*
 * Connects the schedule-meetup screen's views to a ScheduleMeetupViewModel ("model") and a
 * ScheduleMeetupActivity ("act"). The setters, invalidateAll and the onChange handlers each set a
 * bit in mDirtyFlags and then schedule or signal a rebind. executeBindings later takes those bits
 * and clears them under the lock. It reads only the values whose own bit, the model bit 0x40 or
 * the full-refresh bit 0x100 is set, re-attaches observers to them and pushes text and click
 * listeners into the views. Bits 0 to 5 match the local field ids used by onFieldChange and
 * updateRegistration, so the flag mapping, those ids and every mask must stay in step.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

public class ActivityScheduleMeetupBindingImpl extends ActivityScheduleMeetupBinding  {

    /**
     * No included layouts here, so mapBindings receives null for them alongside the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slot in the bindings array. Slots
        // 0 to 8 are the tagged views handled in the constructor and 9 to 25 come from this table,
        // which is why mapBindings is asked for 26 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_space, 9);
        sViewsWithIds.put(R.id.topBar, 10);
        sViewsWithIds.put(R.id.view_2, 11);
        sViewsWithIds.put(R.id.iv_icon_add_schedule, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.layoutTime, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.layoutAddress, 16);
        sViewsWithIds.put(R.id.tv_address_title, 17);
        sViewsWithIds.put(R.id.line3, 18);
        sViewsWithIds.put(R.id.tvExplainLabel, 19);
        sViewsWithIds.put(R.id.tvRemindLabel, 20);
        sViewsWithIds.put(R.id.containerRemind, 21);
        sViewsWithIds.put(R.id.line_bottom, 22);
        sViewsWithIds.put(R.id.layoutRepeat, 23);
        sViewsWithIds.put(R.id.tv_repeat_title, 24);
        sViewsWithIds.put(R.id.layout_error, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows addressDetails and calls the activity's onAddrSelectClick when tapped.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the repeat rule's ruleStr and calls onSelectRepeatBtnClick when tapped.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Has no text binding, only the onReloadClick listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // variables
    private OnClickListenerImpl mModelOnEndTimeSelectClickAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created lazily the first time its target is non-null in
     * executeBindings. After that the same instance is reused, and only the object it forwards to
     * is swapped.
     */
    private OnClickListenerImpl1 mActOnSelectRepeatBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelOnStartTimeSelectClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActOnAddRemindBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActOnReloadClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mActOnAddrSelectClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 26-entry array from the view tags and
     * sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityScheduleMeetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the number of observable local fields, matching ids 0 to 5 in onFieldChange. The
     * views must follow the superclass constructor's parameter order, or fields would be cast to
     * or assigned the wrong view.
     */
    private ActivityScheduleMeetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[9]
            , (com.evrelin.lib_common.widget.MeetupTopBar) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Clears the layout tags mapBindings used to find these views, so the tags do not linger
        // on the live views.
        this.btnRemind.setTag(null);
        this.etExplain.setTag(null);
        this.etTheme.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        // Links the root view to this binding so a later bind lookup on that view returns this
        // instance.
        setRootTag(root);
        // The first pass relies on bit 0x100, which is part of every mask in executeBindings, so
        // every view is filled once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because 0x100
                // alone reaches every block that those bits would.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; this layout has no child bindings to ask as
        // well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.evrelin.model_meetup.viewmodel.ScheduleMeetupViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.evrelin.model_meetup.ui.ScheduleMeetupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrelin.model_meetup.viewmodel.ScheduleMeetupViewModel Model) {
        // Bit 0x40 appears in every model mask (0x140 to 0x160 and 0x17f). For example, after
        // setModel the next pass rereads all six fields, re-registers their observers and rebuilds
        // both time listeners.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.evrelin.model_meetup.ui.ScheduleMeetupActivity Act) {
        // Bit 0x80 is part of only the 0x180 mask, so swapping the activity rebuilds the four
        // activity listeners and touches no text.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. A true result tells the caller a rebind is needed, and ids outside 0 to
        // 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPlanRuleDto((androidx.databinding.ObservableField<com.evrelin.lib_common.network.entity.meetup.MeetupScheduleBean.PlanRuleDto>) object, fieldId);
            case 1 :
                return onChangeModelPlanExplain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPlanEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPlanTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPlanBeginTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelAddressDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks the field dirty. A notification for a named
     * property returns false and causes no rebind.
     */
    private boolean onChangeModelPlanRuleDto(androidx.databinding.ObservableField<com.evrelin.lib_common.network.entity.meetup.MeetupScheduleBean.PlanRuleDto> ModelPlanRuleDto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlanExplain(androidx.databinding.ObservableField<java.lang.String> ModelPlanExplain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlanEndTime(androidx.databinding.ObservableField<java.lang.String> ModelPlanEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * planTitle is a MutableLiveData registered through updateLiveDataRegistration, but it shares
     * the same BR._all check. Its bit 0x8 drives only the etTheme text.
     */
    private boolean onChangeModelPlanTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPlanTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlanBeginTime(androidx.databinding.ObservableField<java.lang.String> ModelPlanBeginTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAddressDetails(androidx.databinding.ObservableField<java.lang.String> ModelAddressDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while views
        // are being updated sets a fresh bit and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel and mAct are copied into locals so one pass uses a single instance even if a
        // setter runs meanwhile.
        com.evrelin.model_meetup.viewmodel.ScheduleMeetupViewModel model = mModel;
        java.lang.String modelPlanExplainGet = null;
        androidx.databinding.ObservableField<com.evrelin.lib_common.network.entity.meetup.MeetupScheduleBean.PlanRuleDto> modelPlanRuleDto = null;
        androidx.databinding.ObservableField<java.lang.String> modelPlanEndTime = null;
        android.view.View.OnClickListener modelOnEndTimeSelectClickAndroidViewViewOnClickListener = null;
        java.lang.String modelPlanRuleDtoGetRuleStr = null;
        android.view.View.OnClickListener actOnSelectRepeatBtnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOnStartTimeSelectClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelPlanExplain = null;
        com.evrelin.model_meetup.ui.ScheduleMeetupActivity act = mAct;
        android.view.View.OnClickListener actOnAddRemindBtnClickAndroidViewViewOnClickListener = null;
        java.lang.String modelPlanEndTimeGet = null;
        android.view.View.OnClickListener actOnReloadClickAndroidViewViewOnClickListener = null;
        java.lang.String modelAddressDetailsGet = null;
        com.evrelin.lib_common.network.entity.meetup.MeetupScheduleBean.PlanRuleDto modelPlanRuleDtoGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPlanTitle = null;
        com.evrelin.model_meetup.viewmodel.ScheduleMeetupViewModel modelGetModelOnEndTimeSelectClick = null;
        androidx.databinding.ObservableField<java.lang.String> modelAddressDetails = null;
        java.lang.String modelPlanBeginTimeGet = null;
        java.lang.String modelPlanTitleGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelPlanBeginTime = null;
        android.view.View.OnClickListener actOnAddrSelectClickAndroidViewViewOnClickListener = null;

        // 0x17f is bits 0 to 6 plus 0x100. When only the activity bit 0x80 is set, every model
        // read is skipped.
        if ((dirtyFlags & 0x17fL) != 0) {


            // The two time-picker listeners depend only on which model is set, not on its fields,
            // so they rebuild under 0x140. If model is null both stay null, and the views below
            // get a null listener.
            if ((dirtyFlags & 0x140L) != 0) {



                    // read model
                    modelGetModelOnEndTimeSelectClick = model;
                if (modelGetModelOnEndTimeSelectClick != null) {
                    // read model.onEndTimeSelectClick
                    modelOnEndTimeSelectClickAndroidViewViewOnClickListener = (((mModelOnEndTimeSelectClickAndroidViewViewOnClickListener == null) ? (mModelOnEndTimeSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnEndTimeSelectClickAndroidViewViewOnClickListener).setValue(modelGetModelOnEndTimeSelectClick));


                    // read model.onStartTimeSelectClick
                    modelOnStartTimeSelectClickAndroidViewViewOnClickListener = (((mModelOnStartTimeSelectClickAndroidViewViewOnClickListener == null) ? (mModelOnStartTimeSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelOnStartTimeSelectClickAndroidViewViewOnClickListener).setValue(modelGetModelOnEndTimeSelectClick));
                }
            }
            // The same pattern applies to each field block: its own bit, the model bit or the full
            // bit reopens it. updateRegistration moves the observer for local id 0 to the current
            // field object, which may be null. A null model, field or value leaves ruleStr null.
            // For example, a planRuleDto change sets 0x1, and 0x141 & 0x1 is non-zero, so only
            // this read and the repeat text run.
            if ((dirtyFlags & 0x141L) != 0) {

                if (model != null) {
                    // read model.planRuleDto
                    modelPlanRuleDto = model.planRuleDto;
                }
                updateRegistration(0, modelPlanRuleDto);


                if (modelPlanRuleDto != null) {
                    // read model.planRuleDto.get()
                    modelPlanRuleDtoGet = modelPlanRuleDto.get();
                }


                if (modelPlanRuleDtoGet != null) {
                    // read model.planRuleDto.get().ruleStr
                    modelPlanRuleDtoGetRuleStr = modelPlanRuleDtoGet.getRuleStr();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                if (model != null) {
                    // read model.planExplain
                    modelPlanExplain = model.planExplain;
                }
                updateRegistration(1, modelPlanExplain);


                if (modelPlanExplain != null) {
                    // read model.planExplain.get()
                    modelPlanExplainGet = modelPlanExplain.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                if (model != null) {
                    // read model.planEndTime
                    modelPlanEndTime = model.planEndTime;
                }
                updateRegistration(2, modelPlanEndTime);


                if (modelPlanEndTime != null) {
                    // read model.planEndTime.get()
                    modelPlanEndTimeGet = modelPlanEndTime.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                if (model != null) {
                    // read model.planTitle
                    modelPlanTitle = model.planTitle;
                }
                // getValue can be null before the LiveData holds a value, and that null then
                // reaches etTheme as text.
                updateLiveDataRegistration(3, modelPlanTitle);


                if (modelPlanTitle != null) {
                    // read model.planTitle.getValue()
                    modelPlanTitleGetValue = modelPlanTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                if (model != null) {
                    // read model.planBeginTime
                    modelPlanBeginTime = model.planBeginTime;
                }
                updateRegistration(4, modelPlanBeginTime);


                if (modelPlanBeginTime != null) {
                    // read model.planBeginTime.get()
                    modelPlanBeginTimeGet = modelPlanBeginTime.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                if (model != null) {
                    // read model.addressDetails
                    modelAddressDetails = model.addressDetails;
                }
                updateRegistration(5, modelAddressDetails);


                if (modelAddressDetails != null) {
                    // read model.addressDetails.get()
                    modelAddressDetailsGet = modelAddressDetails.get();
                }
            }
        }
        // 0x180 is the activity bit plus the full bit. With a null act all four listeners stay
        // null, and the matching views lose their click handlers.
        if ((dirtyFlags & 0x180L) != 0) {


            if (act != null) {
                // read act
                actOnSelectRepeatBtnClickAndroidViewViewOnClickListener = (((mActOnSelectRepeatBtnClickAndroidViewViewOnClickListener == null) ? (mActOnSelectRepeatBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActOnSelectRepeatBtnClickAndroidViewViewOnClickListener).setValue(act));
                actOnAddRemindBtnClickAndroidViewViewOnClickListener = (((mActOnAddRemindBtnClickAndroidViewViewOnClickListener == null) ? (mActOnAddRemindBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActOnAddRemindBtnClickAndroidViewViewOnClickListener).setValue(act));
                actOnReloadClickAndroidViewViewOnClickListener = (((mActOnReloadClickAndroidViewViewOnClickListener == null) ? (mActOnReloadClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActOnReloadClickAndroidViewViewOnClickListener).setValue(act));
                actOnAddrSelectClickAndroidViewViewOnClickListener = (((mActOnAddrSelectClickAndroidViewViewOnClickListener == null) ? (mActOnAddrSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActOnAddrSelectClickAndroidViewViewOnClickListener).setValue(act));
            }
        }
        // The view writes come after all reads have finished. Each write is guarded by the same
        // mask as the read that produced its value, because otherwise a value left at its null
        // default would overwrite the view.
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnRemind.setOnClickListener(actOnAddRemindBtnClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(actOnAddrSelectClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(actOnSelectRepeatBtnClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(actOnReloadClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // an EditText the user is typing in keeps its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExplain, modelPlanExplainGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTheme, modelPlanTitleGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelAddressDetailsGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelPlanRuleDtoGetRuleStr);
        }
        // Both time fields share mask 0x140 because both of their listeners are rebuilt together
        // above.
        if ((dirtyFlags & 0x140L) != 0) {

            this.tvEndTime.setOnClickListener(modelOnEndTimeSelectClickAndroidViewViewOnClickListener);
            this.tvStartTime.setOnClickListener(modelOnStartTimeSelectClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, modelPlanEndTimeGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, modelPlanBeginTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target is set on each rebind, and the holder registered on the view is this same
         * instance.
         */
        private com.evrelin.model_meetup.viewmodel.ScheduleMeetupViewModel value;
        /**
         * Returns null when given null, so the caller assigns no listener. Otherwise it returns
         * this, which lets the cached holder double as the listener.
         */
        public OnClickListenerImpl setValue(com.evrelin.model_meetup.viewmodel.ScheduleMeetupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndTimeSelectClick(arg0); 
        }
    }
    /**
     * Same holder pattern, but it forwards to onStartTimeSelectClick on the model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.viewmodel.ScheduleMeetupViewModel value;
        public OnClickListenerImpl2 setValue(com.evrelin.model_meetup.viewmodel.ScheduleMeetupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartTimeSelectClick(arg0); 
        }
    }
    /**
     * Activity-targeted holders follow the same null-or-this rule, each forwarding the clicked
     * view to a different activity method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.ScheduleMeetupActivity value;
        public OnClickListenerImpl1 setValue(com.evrelin.model_meetup.ui.ScheduleMeetupActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectRepeatBtnClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.ScheduleMeetupActivity value;
        public OnClickListenerImpl3 setValue(com.evrelin.model_meetup.ui.ScheduleMeetupActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddRemindBtnClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.ScheduleMeetupActivity value;
        public OnClickListenerImpl4 setValue(com.evrelin.model_meetup.ui.ScheduleMeetupActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReloadClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.ScheduleMeetupActivity value;
        public OnClickListenerImpl5 setValue(com.evrelin.model_meetup.ui.ScheduleMeetupActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddrSelectClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.planRuleDto
        flag 1 (0x2L): model.planExplain
        flag 2 (0x4L): model.planEndTime
        flag 3 (0x8L): model.planTitle
        flag 4 (0x10L): model.planBeginTime
        flag 5 (0x20L): model.addressDetails
        flag 6 (0x40L): model
        flag 7 (0x80L): act
        flag 8 (0x100L): null
    flag mapping end*/
}
