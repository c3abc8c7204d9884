/*
 * Binds the create-meetup screen's views to a CreateMeetupViewModel and a CreateMeetupActivity
 * through the androidx data binding library. Setting either variable, calling invalidateAll, or a
 * change in one of the ten observed model fields sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the values whose masks meet them,
 * and refreshes the matching views. Model fields drive texts, paired visibility toggles and the
 * button styles; clicks reach activity or model methods through small cached listener stubs, and
 * the back image goes through _internalCallbackOnClick.
 */
package com.evrelin.model_meetup.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.widget.stackavatar.DiscussionAvatarView;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.bean.EstimateTimeChooseBean;
import com.evrelin.model_meetup.generated.callback.OnClickListener;
import com.evrelin.model_meetup.ui.CreateMeetupActivity;
import com.evrelin.model_meetup.viewmodel.CreateMeetupViewModel;

/**
 * Implements OnClickListener.Listener so the shared OnClickListener callback can send clicks back
 * here by source id; only source id 1 is created, for the back image.
 */
public class ActivityCreateMeetupBindingImpl extends ActivityCreateMeetupBinding implements OnClickListener.Listener {

    /**
     * Null because this layout binds no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 18 to 50 are the views found by id;
     * slots 0 to 17 are the views that carry binding expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads; for example
        // R.id.cv_submit at 50 is cast to CardView there, so moving an entry means changing both
        // places.
        sViewsWithIds.put(R.id.view_1, 18);
        sViewsWithIds.put(R.id.layout_top, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.view_2, 21);
        sViewsWithIds.put(R.id.layout_content, 22);
        sViewsWithIds.put(R.id.iv_cover, 23);
        sViewsWithIds.put(R.id.tv_choose_edit_cover, 24);
        sViewsWithIds.put(R.id.etTheme, 25);
        sViewsWithIds.put(R.id.tv_start_time_title, 26);
        sViewsWithIds.put(R.id.tv_time_title, 27);
        sViewsWithIds.put(R.id.tv_address_title, 28);
        sViewsWithIds.put(R.id.tv_choose_adress, 29);
        sViewsWithIds.put(R.id.et_addr_input, 30);
        sViewsWithIds.put(R.id.tv_money_title, 31);
        sViewsWithIds.put(R.id.rg_fee, 32);
        sViewsWithIds.put(R.id.rb_free_fee, 33);
        sViewsWithIds.put(R.id.rb_aa_fee, 34);
        sViewsWithIds.put(R.id.et_fee_start, 35);
        sViewsWithIds.put(R.id.et_fee_end, 36);
        sViewsWithIds.put(R.id.tv_person_title, 37);
        sViewsWithIds.put(R.id.tv_introduce_title, 38);
        sViewsWithIds.put(R.id.tv_deploy_range, 39);
        sViewsWithIds.put(R.id.rg_who_visible, 40);
        sViewsWithIds.put(R.id.rb_who_all, 41);
        sViewsWithIds.put(R.id.rb_who_friends, 42);
        sViewsWithIds.put(R.id.tv_friends_choose_label, 43);
        sViewsWithIds.put(R.id.avatar_view_friends, 44);
        sViewsWithIds.put(R.id.tv_add_invitation_title, 45);
        sViewsWithIds.put(R.id.avatar_view_invitation, 46);
        sViewsWithIds.put(R.id.v_real_name, 47);
        sViewsWithIds.put(R.id.layout_indicator_bottom, 48);
        sViewsWithIds.put(R.id.cv_preview, 49);
        sViewsWithIds.put(R.id.cv_submit, 50);
    }
    // listeners
    private OnClickListenerImpl5 mActOnAddressSelectClickAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one stub, created the first time executeBindings needs it and
     * then pointed at a new target through setValue. A stub already attached to a view therefore
     * follows whatever model or activity was bound last.
     */
    private OnClickListenerImpl3 mActOnChooseMomentClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActOnDetailedIntroductionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mActOnInvitationBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActOnPreviewBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mActOnVisibleFriendsChooseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelOnEstimateTimeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mModelOnExpectCountClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mModelOnStartTimeChooseClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Bound views kept only in this class; the digits in each name give the view's slot in the
     * bindings array, e.g. mboundView10 is bindings[10].
     */
    private final AppCompatImageView mboundView1;
    private final AppCompatTextView mboundView10;
    private final AppCompatTextView mboundView11;
    private final LinearLayout mboundView12;
    private final View mboundView13;
    private final LinearLayout mboundView14;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final LinearLayout mboundView6;
    private final View mboundView7;
    private final LinearLayout mboundView8;
    private final View mboundView9;
    // variables
    private final View.OnClickListener mCallback1;

    /**
     * Collects all 51 views under the inflated root in one pass, using the id table above for
     * slots 18 to 50, and passes the array to the private constructor.
     */
    public ActivityCreateMeetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the superclass. The 10 is how many observable fields
     * this binding can watch, matching local ids 0 to 9 in onFieldChange.
     */
    private ActivityCreateMeetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (DiscussionAvatarView) bindings[44]
            , (DiscussionAvatarView) bindings[46]
            , (CardView) bindings[49]
            , (CardView) bindings[50]
            , (EditText) bindings[30]
            , (EditText) bindings[36]
            , (EditText) bindings[35]
            , (AppCompatEditText) bindings[25]
            , (AppCompatImageView) bindings[23]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[22]
            , (ConstraintLayout) bindings[48]
            , (RelativeLayout) bindings[19]
            , (RadioButton) bindings[34]
            , (RadioButton) bindings[33]
            , (RadioButton) bindings[41]
            , (RadioButton) bindings[42]
            , (RadioGroup) bindings[32]
            , (RadioGroup) bindings[40]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[43]
            , (AppCompatTextView) bindings[38]
            , (ShapeTextView) bindings[2]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[37]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[47]
            , (View) bindings[18]
            , (View) bindings[21]
            );
        // Clears the binding markers the layout put on each bound view, now that the views have
        // been collected into fields.
        this.layoutAddress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.submit.setTag(null);
        this.tvMeetupType.setTag(null);
        this.tvMomentTip.setTag(null);
        this.tvPreview.setTag(null);
        // Links the root view to this binding object so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind. Until this runs mDirtyFlags is -1, so every bit is set
        // and hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because bit 0x1000 is part of every mask tested in
                // executeBindings; this one bit forces every read and every view update, so any
                // older bits add nothing.
                mDirtyFlags = 0x1000L;
        }
        // Defers the actual work to executeBindings through the library's rebind scheduling
        // instead of touching views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bind is pending whenever any bit is set; executeBindings clears all bits at once,
            // so this turns false only after a full pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a BR id. It returns false for any id other
     * than model and act, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CreateMeetupViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((CreateMeetupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(CreateMeetupViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x400 is part of every model mask, so a new model re-reads and re-registers all
            // ten fields and rebinds the three model listeners. Setting only the model gives flags
            // 0x400, which meets 0x17ff but not 0x1800, so the activity listeners are left as they
            // are.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding's own model property that the variable was swapped.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setAct(CreateMeetupActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x800 is tested only by the two 0x1800 blocks, so a new activity rewires just
            // the six activity listeners; 0x800 & 0x17ff is 0, so no model field is read.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from an observed field to its handler by the local id it was registered
        // under. The unchecked casts rely on executeBindings registering the same types under the
        // same ids, so renumbering on one side requires the same change on the other.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowFeeInputLayout((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelShowFriendsChooseLayout((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsChooseMoment((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsNext((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelExpectCountShowVal((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelDetailContent((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModelStartTimeShowStr((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeModelSelectMeetupType((MutableLiveData<MeetupType>) object, fieldId);
            case 8 :
                return onChangeModelShowAddrInputLayout((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeModelEstimateTime((ObservableField<EstimateTimeChooseBean>) object, fieldId);
        }
        // An unknown local id reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Sets bit 0x1, which drives the fee visibility pair mboundView8 and mboundView9. Only BR._all
     * counts, the id sent when the whole value is replaced; returning true tells the base class a
     * rebind is needed.
     */
    private boolean onChangeModelShowFeeInputLayout(ObservableField<Boolean> ModelShowFeeInputLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which drives the friends-chooser visibility pair mboundView12 and
     * mboundView13.
     */
    private boolean onChangeModelShowFriendsChooseLayout(ObservableField<Boolean> ModelShowFriendsChooseLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which picks tvMomentTip's start drawable. LiveData changes also arrive with
     * BR._all, so this follows the same check as the ObservableField handlers.
     */
    private boolean onChangeModelIsChooseMoment(MutableLiveData<Boolean> ModelIsChooseMoment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which restyles submit and tvPreview together: both backgrounds and the preview
     * text color.
     */
    private boolean onChangeModelIsNext(MutableLiveData<Boolean> ModelIsNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which rewrites only mboundView10's text; its click listener sits under 0x1400
     * and is not rebound by this bit.
     */
    private boolean onChangeModelExpectCountShowVal(ObservableField<String> ModelExpectCountShowVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for the text of mboundView11.
     */
    private boolean onChangeModelDetailContent(ObservableField<String> ModelDetailContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 for the start-time text in mboundView3.
     */
    private boolean onChangeModelStartTimeShowStr(ObservableField<String> ModelStartTimeShowStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for the meetup type text in tvMeetupType.
     */
    private boolean onChangeModelSelectMeetupType(MutableLiveData<MeetupType> ModelSelectMeetupType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which drives the address visibility pair mboundView6 and mboundView7.
     */
    private boolean onChangeModelShowAddrInputLayout(ObservableField<Boolean> ModelShowAddrInputLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200 for the estimate-time text in mboundView4.
     */
    private boolean onChangeModelEstimateTime(ObservableField<EstimateTimeChooseBean> ModelEstimateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass in two phases: first read model and activity values and compute derived
     * visibilities, drawables and listeners, but only in blocks whose mask meets the dirty bits;
     * then write them to views under the same masks. A value not recomputed stays at its default
     * and is never written, because its write block uses the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> modelShowFeeInputLayout = null;
        int modelShowAddrInputLayoutViewGONEViewVISIBLE = 0;
        View.OnClickListener actOnVisibleFriendsChooseClickAndroidViewViewOnClickListener = null;
        Boolean modelShowFriendsChooseLayoutGet = null;
        int modelShowFriendsChooseLayoutViewGONEViewVISIBLE = 0;
        String modelDetailContentGet = null;
        int modelShowFeeInputLayoutViewVISIBLEViewGONE = 0;
        View.OnClickListener modelOnEstimateTimeClickAndroidViewViewOnClickListener = null;
        int modelShowFeeInputLayoutViewGONEViewVISIBLE = 0;
        ObservableField<Boolean> modelShowFriendsChooseLayout = null;
        Drawable modelIsNextTvPreviewAndroidDrawableBgBtnPreviewMeetupAbleTvPreviewAndroidDrawableBgBtnPreviewMeetupUnable = null;
        int modelShowFriendsChooseLayoutViewVISIBLEViewGONE = 0;
        String modelEstimateTimeName = null;
        String modelSelectMeetupTypeType = null;
        Boolean modelIsChooseMomentGetValue = null;
        MutableLiveData<Boolean> modelIsChooseMoment = null;
        View.OnClickListener actOnPreviewBtnClickAndroidViewViewOnClickListener = null;
        View.OnClickListener actOnChooseMomentClickAndroidViewViewOnClickListener = null;
        MutableLiveData<Boolean> modelIsNext = null;
        String modelStartTimeShowStrGet = null;
        Boolean modelShowAddrInputLayoutGet = null;
        // model and act are read once so the whole pass works with one consistent pair, even if a
        // setter runs during the pass.
        CreateMeetupViewModel model = mModel;
        View.OnClickListener actOnDetailedIntroductionClickAndroidViewViewOnClickListener = null;
        View.OnClickListener actOnAddressSelectClickAndroidViewViewOnClickListener = null;
        EstimateTimeChooseBean modelEstimateTimeGet = null;
        View.OnClickListener modelOnStartTimeChooseClickAndroidViewViewOnClickListener = null;
        CreateMeetupActivity act = mAct;
        int modelIsNextTvPreviewAndroidColorBlackTvPreviewAndroidColorCccccc = 0;
        Drawable modelIsNextSubmitAndroidDrawableBgBtnDeployMeetupAbleSubmitAndroidDrawableBgBtnDeployMeetupUnable = null;
        String modelExpectCountShowValGet = null;
        ObservableField<String> modelExpectCountShowVal = null;
        View.OnClickListener modelOnExpectCountClickAndroidViewViewOnClickListener = null;
        MeetupType modelSelectMeetupTypeGetValue = null;
        ObservableField<String> modelDetailContent = null;
        int modelShowAddrInputLayoutViewVISIBLEViewGONE = 0;
        ObservableField<String> modelStartTimeShowStr = null;
        View.OnClickListener actOnInvitationBtnClickAndroidViewViewOnClickListener = null;
        MutableLiveData<MeetupType> modelSelectMeetupType = null;
        ObservableField<Boolean> modelShowAddrInputLayout = null;
        Boolean modelShowFeeInputLayoutGet = null;
        Boolean modelIsNextGetValue = null;
        ObservableField<EstimateTimeChooseBean> modelEstimateTime = null;
        Drawable modelIsChooseMomentTvMomentTipAndroidDrawableImgRvChooseTvMomentTipAndroidDrawableImgRvUnchoose = null;

        // 0x17ff covers bits 0x1 to 0x400 plus 0x1000 but not 0x800, so a pass caused only by
        // setAct skips every model read.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // 0x1401 means full invalidation, a new model, or a fee toggle change. Every field
            // block below uses the same pattern of 0x1000 | 0x400 | its own field bit.
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (model != null) {
                        // read model.showFeeInputLayout
                        modelShowFeeInputLayout = model.showFeeInputLayout;
                    }
                    // Registration is redone on each pass. Passing null, as happens when there is
                    // no model, drops any earlier observation in slot 0; otherwise later changes
                    // to this field call onFieldChange with id 0.
                    updateRegistration(0, modelShowFeeInputLayout);


                    if (modelShowFeeInputLayout != null) {
                        // read model.showFeeInputLayout.get()
                        modelShowFeeInputLayoutGet = modelShowFeeInputLayout.get();
                    }


                    // safeUnbox turns a null Boolean into false, so with no model or an unset
                    // field mboundView8 is GONE and mboundView9 VISIBLE; true gives the opposite.
                    boolean androidxDatabindingViewDataBindingSafeUnboxModelShowFeeInputLayoutGet = ViewDataBinding.safeUnbox(modelShowFeeInputLayoutGet);
                if((dirtyFlags & 0x1401L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelShowFeeInputLayoutGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read model.showFeeInputLayout.get() ? View.VISIBLE : View.GONE
                    modelShowFeeInputLayoutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelShowFeeInputLayoutGet) ? (View.VISIBLE) : (View.GONE));
                    // read model.showFeeInputLayout.get() ? View.GONE : View.VISIBLE
                    modelShowFeeInputLayoutViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelShowFeeInputLayoutGet) ? (View.GONE) : (View.VISIBLE));
            }
            // The three model listeners depend only on which model is bound, so this block tests
            // 0x1400 with no field bit; a field change such as 0x10 does not rebuild them.
            if ((dirtyFlags & 0x1400L) != 0) {


                // When model is null the three locals stay null, and the later setOnClickListener
                // calls remove the listeners from mboundView3, mboundView4 and mboundView10.
                if (model != null) {
                    // read model::onEstimateTimeClick
                    modelOnEstimateTimeClickAndroidViewViewOnClickListener = (((mModelOnEstimateTimeClickAndroidViewViewOnClickListener == null) ? (mModelOnEstimateTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnEstimateTimeClickAndroidViewViewOnClickListener).setValue(model));
                    // read model::onStartTimeChooseClick
                    modelOnStartTimeChooseClickAndroidViewViewOnClickListener = (((mModelOnStartTimeChooseClickAndroidViewViewOnClickListener == null) ? (mModelOnStartTimeChooseClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mModelOnStartTimeChooseClickAndroidViewViewOnClickListener).setValue(model));
                    // read model::onExpectCountClick
                    modelOnExpectCountClickAndroidViewViewOnClickListener = (((mModelOnExpectCountClickAndroidViewViewOnClickListener == null) ? (mModelOnExpectCountClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mModelOnExpectCountClickAndroidViewViewOnClickListener).setValue(model));
                }
            }
            // Same pattern as the fee toggle: true makes mboundView12 VISIBLE and mboundView13
            // GONE, while false or null does the reverse.
            if ((dirtyFlags & 0x1402L) != 0) {


                    if (model != null) {
                        // read model.showFriendsChooseLayout
                        modelShowFriendsChooseLayout = model.showFriendsChooseLayout;
                    }
                    updateRegistration(1, modelShowFriendsChooseLayout);


                    if (modelShowFriendsChooseLayout != null) {
                        // read model.showFriendsChooseLayout.get()
                        modelShowFriendsChooseLayoutGet = modelShowFriendsChooseLayout.get();
                    }


                    boolean androidxDatabindingViewDataBindingSafeUnboxModelShowFriendsChooseLayoutGet = ViewDataBinding.safeUnbox(modelShowFriendsChooseLayoutGet);
                if((dirtyFlags & 0x1402L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelShowFriendsChooseLayoutGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read model.showFriendsChooseLayout.get() ? View.GONE : View.VISIBLE
                    modelShowFriendsChooseLayoutViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelShowFriendsChooseLayoutGet) ? (View.GONE) : (View.VISIBLE));
                    // read model.showFriendsChooseLayout.get() ? View.VISIBLE : View.GONE
                    modelShowFriendsChooseLayoutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelShowFriendsChooseLayoutGet) ? (View.VISIBLE) : (View.GONE));
            }
            // isChooseMoment is LiveData, so it is registered with updateLiveDataRegistration
            // under slot 2. The drawable is looked up through tvMomentTip's resources; null or
            // false gives img_rv_unchoose.
            if ((dirtyFlags & 0x1404L) != 0) {


                    if (model != null) {
                        // read model.isChooseMoment
                        modelIsChooseMoment = model.isChooseMoment;
                    }
                    updateLiveDataRegistration(2, modelIsChooseMoment);


                    if (modelIsChooseMoment != null) {
                        // read model.isChooseMoment.getValue()
                        modelIsChooseMomentGetValue = modelIsChooseMoment.getValue();
                    }


                    boolean androidxDatabindingViewDataBindingSafeUnboxModelIsChooseMomentGetValue = ViewDataBinding.safeUnbox(modelIsChooseMomentGetValue);
                if((dirtyFlags & 0x1404L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsChooseMomentGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read model.isChooseMoment.getValue() ? @drawable/img_rv_choose : @drawable/img_rv_unchoose
                    modelIsChooseMomentTvMomentTipAndroidDrawableImgRvChooseTvMomentTipAndroidDrawableImgRvUnchoose = ((androidxDatabindingViewDataBindingSafeUnboxModelIsChooseMomentGetValue) ? (getDrawableFromResource(tvMomentTip, R.drawable.img_rv_choose)) : (getDrawableFromResource(tvMomentTip, R.drawable.img_rv_unchoose)));
            }
            // A single isNext value sets three things at once. True gives the able backgrounds for
            // tvPreview and submit and a black preview text color; null or false gives the unable
            // backgrounds and the cccccc color.
            if ((dirtyFlags & 0x1408L) != 0) {


                    if (model != null) {
                        // read model.isNext
                        modelIsNext = model.isNext;
                    }
                    updateLiveDataRegistration(3, modelIsNext);


                    if (modelIsNext != null) {
                        // read model.isNext.getValue()
                        modelIsNextGetValue = modelIsNext.getValue();
                    }


                    boolean androidxDatabindingViewDataBindingSafeUnboxModelIsNextGetValue = ViewDataBinding.safeUnbox(modelIsNextGetValue);
                if((dirtyFlags & 0x1408L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsNextGetValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read model.isNext.getValue() ? @drawable/bg_btn_preview_meetup_able : @drawable/bg_btn_preview_meetup_unable
                    modelIsNextTvPreviewAndroidDrawableBgBtnPreviewMeetupAbleTvPreviewAndroidDrawableBgBtnPreviewMeetupUnable = ((androidxDatabindingViewDataBindingSafeUnboxModelIsNextGetValue) ? (getDrawableFromResource(tvPreview, R.drawable.bg_btn_preview_meetup_able)) : (getDrawableFromResource(tvPreview, R.drawable.bg_btn_preview_meetup_unable)));
                    // read model.isNext.getValue() ? @color/black : @color/cccccc
                    modelIsNextTvPreviewAndroidColorBlackTvPreviewAndroidColorCccccc = ((androidxDatabindingViewDataBindingSafeUnboxModelIsNextGetValue) ? (getColorFromResource(tvPreview, R.color.black)) : (getColorFromResource(tvPreview, R.color.cccccc)));
                    // read model.isNext.getValue() ? @drawable/bg_btn_deploy_meetup_able : @drawable/bg_btn_deploy_meetup_unable
                    modelIsNextSubmitAndroidDrawableBgBtnDeployMeetupAbleSubmitAndroidDrawableBgBtnDeployMeetupUnable = ((androidxDatabindingViewDataBindingSafeUnboxModelIsNextGetValue) ? (getDrawableFromResource(submit, R.drawable.bg_btn_deploy_meetup_able)) : (getDrawableFromResource(submit, R.drawable.bg_btn_deploy_meetup_unable)));
            }
            // The text is used as is; a missing model or field leaves modelExpectCountShowValGet
            // null, and that null is what reaches setText.
            if ((dirtyFlags & 0x1410L) != 0) {


                    if (model != null) {
                        // read model.expectCountShowVal
                        modelExpectCountShowVal = model.expectCountShowVal;
                    }
                    updateRegistration(4, modelExpectCountShowVal);


                    if (modelExpectCountShowVal != null) {
                        // read model.expectCountShowVal.get()
                        modelExpectCountShowValGet = modelExpectCountShowVal.get();
                    }
            }
            // Same read pattern for the detail text shown in mboundView11; a null model or field
            // gives null text.
            if ((dirtyFlags & 0x1420L) != 0) {


                    if (model != null) {
                        // read model.detailContent
                        modelDetailContent = model.detailContent;
                    }
                    updateRegistration(5, modelDetailContent);


                    if (modelDetailContent != null) {
                        // read model.detailContent.get()
                        modelDetailContentGet = modelDetailContent.get();
                    }
            }
            // Same read pattern for the start-time text shown in mboundView3.
            if ((dirtyFlags & 0x1440L) != 0) {


                    if (model != null) {
                        // read model.startTimeShowStr
                        modelStartTimeShowStr = model.startTimeShowStr;
                    }
                    updateRegistration(6, modelStartTimeShowStr);


                    if (modelStartTimeShowStr != null) {
                        // read model.startTimeShowStr.get()
                        modelStartTimeShowStrGet = modelStartTimeShowStr.get();
                    }
            }
            // Two null checks guard the chain: a missing LiveData or an empty value both leave the
            // type text null; otherwise getType of the current MeetupType is shown.
            if ((dirtyFlags & 0x1480L) != 0) {


                    if (model != null) {
                        // read model.selectMeetupType
                        modelSelectMeetupType = model.selectMeetupType;
                    }
                    updateLiveDataRegistration(7, modelSelectMeetupType);


                    if (modelSelectMeetupType != null) {
                        // read model.selectMeetupType.getValue()
                        modelSelectMeetupTypeGetValue = modelSelectMeetupType.getValue();
                    }


                    if (modelSelectMeetupTypeGetValue != null) {
                        // read model.selectMeetupType.getValue().type
                        modelSelectMeetupTypeType = modelSelectMeetupTypeGetValue.getType();
                    }
            }
            // True makes mboundView6 VISIBLE and mboundView7 GONE; false or null does the reverse,
            // so exactly one of the two is shown.
            if ((dirtyFlags & 0x1500L) != 0) {


                    if (model != null) {
                        // read model.showAddrInputLayout
                        modelShowAddrInputLayout = model.showAddrInputLayout;
                    }
                    updateRegistration(8, modelShowAddrInputLayout);


                    if (modelShowAddrInputLayout != null) {
                        // read model.showAddrInputLayout.get()
                        modelShowAddrInputLayoutGet = modelShowAddrInputLayout.get();
                    }


                    boolean androidxDatabindingViewDataBindingSafeUnboxModelShowAddrInputLayoutGet = ViewDataBinding.safeUnbox(modelShowAddrInputLayoutGet);
                if((dirtyFlags & 0x1500L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelShowAddrInputLayoutGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read model.showAddrInputLayout.get() ? View.GONE : View.VISIBLE
                    modelShowAddrInputLayoutViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelShowAddrInputLayoutGet) ? (View.GONE) : (View.VISIBLE));
                    // read model.showAddrInputLayout.get() ? View.VISIBLE : View.GONE
                    modelShowAddrInputLayoutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelShowAddrInputLayoutGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Both the field and its current value are null-checked before getName, so a missing
            // choice shows null text rather than throwing.
            if ((dirtyFlags & 0x1600L) != 0) {


                    if (model != null) {
                        // read model.estimateTime
                        modelEstimateTime = model.estimateTime;
                    }
                    updateRegistration(9, modelEstimateTime);


                    if (modelEstimateTime != null) {
                        // read model.estimateTime.get()
                        modelEstimateTimeGet = modelEstimateTime.get();
                    }


                    if (modelEstimateTimeGet != null) {
                        // read model.estimateTime.get().getName()
                        modelEstimateTimeName = modelEstimateTimeGet.getName();
                    }
            }
        }
        // 0x1800 means full invalidation or a new activity. Each of the six stubs is created on
        // first use and then retargeted; if act is null all six locals stay null.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (act != null) {
                    // read act::onVisibleFriendsChooseClick
                    actOnVisibleFriendsChooseClickAndroidViewViewOnClickListener = (((mActOnVisibleFriendsChooseClickAndroidViewViewOnClickListener == null) ? (mActOnVisibleFriendsChooseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnVisibleFriendsChooseClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::onPreviewBtnClick
                    actOnPreviewBtnClickAndroidViewViewOnClickListener = (((mActOnPreviewBtnClickAndroidViewViewOnClickListener == null) ? (mActOnPreviewBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActOnPreviewBtnClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::onChooseMomentClick
                    actOnChooseMomentClickAndroidViewViewOnClickListener = (((mActOnChooseMomentClickAndroidViewViewOnClickListener == null) ? (mActOnChooseMomentClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActOnChooseMomentClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::onDetailedIntroductionClick
                    actOnDetailedIntroductionClickAndroidViewViewOnClickListener = (((mActOnDetailedIntroductionClickAndroidViewViewOnClickListener == null) ? (mActOnDetailedIntroductionClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActOnDetailedIntroductionClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::onAddressSelectClick
                    actOnAddressSelectClickAndroidViewViewOnClickListener = (((mActOnAddressSelectClickAndroidViewViewOnClickListener == null) ? (mActOnAddressSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActOnAddressSelectClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::onInvitationBtnClick
                    actOnInvitationBtnClickAndroidViewViewOnClickListener = (((mActOnInvitationBtnClickAndroidViewViewOnClickListener == null) ? (mActOnInvitationBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mActOnInvitationBtnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // Passing a null local here removes the view's click listener, which is what happens when
        // no activity is bound.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.layoutAddress.setOnClickListener(actOnAddressSelectClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(actOnDetailedIntroductionClickAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(actOnVisibleFriendsChooseClickAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(actOnInvitationBtnClickAndroidViewViewOnClickListener);
            this.tvMomentTip.setOnClickListener(actOnChooseMomentClickAndroidViewViewOnClickListener);
            this.tvPreview.setOnClickListener(actOnPreviewBtnClickAndroidViewViewOnClickListener);
        }
        // mCallback1 never changes, so it is attached only on full invalidation. It reads mAct at
        // click time, so a later setAct takes effect without reattaching it.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Attaches the model listeners computed under the same 0x1400 mask, or clears them when no
        // model is bound.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.mboundView10.setOnClickListener(modelOnExpectCountClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(modelOnStartTimeChooseClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(modelOnEstimateTimeClickAndroidViewViewOnClickListener);
        }
        // Each write block repeats the mask of the block that computed its value, so a view is
        // written only when its source may have changed. For example, setting expectCountShowVal
        // gives bit 0x10, which meets only 0x1410 among these blocks.
        if ((dirtyFlags & 0x1410L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, modelExpectCountShowValGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, modelDetailContentGet);
        }
        // The two views always get opposite visibilities from the same Boolean, so one is shown
        // while the other is hidden.
        if ((dirtyFlags & 0x1402L) != 0) {

            this.mboundView12.setVisibility(modelShowFriendsChooseLayoutViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(modelShowFriendsChooseLayoutViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, modelStartTimeShowStrGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, modelEstimateTimeName);
        }
        // Address pair: the two visibilities were computed together from showAddrInputLayout, so
        // one view is always VISIBLE and the other GONE.
        if ((dirtyFlags & 0x1500L) != 0) {

            this.mboundView6.setVisibility(modelShowAddrInputLayoutViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelShowAddrInputLayoutViewGONEViewVISIBLE);
        }
        // Fee pair: as above, driven by showFeeInputLayout.
        if ((dirtyFlags & 0x1401L) != 0) {

            this.mboundView8.setVisibility(modelShowFeeInputLayoutViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(modelShowFeeInputLayoutViewGONEViewVISIBLE);
        }
        // All three writes share bit 0x8, so the preview and submit styles always change together.
        if ((dirtyFlags & 0x1408L) != 0) {

            ViewBindingAdapter.setBackground(this.submit, modelIsNextSubmitAndroidDrawableBgBtnDeployMeetupAbleSubmitAndroidDrawableBgBtnDeployMeetupUnable);
            ViewBindingAdapter.setBackground(this.tvPreview, modelIsNextTvPreviewAndroidDrawableBgBtnPreviewMeetupAbleTvPreviewAndroidDrawableBgBtnPreviewMeetupUnable);
            this.tvPreview.setTextColor(modelIsNextTvPreviewAndroidColorBlackTvPreviewAndroidColorCccccc);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // Shows the selected meetup type's string, or null when nothing is selected.
            TextViewBindingAdapter.setText(this.tvMeetupType, modelSelectMeetupTypeType);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            // Replaces tvMomentTip's start drawable with the selected or unselected image.
            TextViewBindingAdapter.setDrawableStart(this.tvMomentTip, modelIsChooseMomentTvMomentTipAndroidDrawableImgRvChooseTvMomentTipAndroidDrawableImgRvUnchoose);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // act
        CreateMeetupActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // sourceId is not checked because callback 1 is the only one created. A null activity
        // makes the click do nothing instead of throwing.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            // The back image therefore behaves like the system back action of the bound activity.
            act.onBackPressed();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private CreateMeetupActivity value;

        /**
         * Returns null for a null target so a caller would attach no listener at all;
         * executeBindings only passes non-null targets, so onClick can call through without a
         * check.
         */
        public OnClickListenerImpl8 setValue(CreateMeetupActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards clicks on mboundView14 to the activity's invitation handler.
            this.value.onInvitationBtnClick(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private CreateMeetupViewModel value;

        /**
         * Same retargeting rule as the other stubs; this one holds the model, not the activity.
         */
        public OnClickListenerImpl7 setValue(CreateMeetupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards clicks on mboundView10 to the model's expected-count handler.
            this.value.onExpectCountClick(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private CreateMeetupViewModel value;

        /**
         * Same retargeting rule; the target is the model.
         */
        public OnClickListenerImpl6 setValue(CreateMeetupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards clicks on mboundView3 to the model's start-time handler.
            this.value.onStartTimeChooseClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private CreateMeetupActivity value;

        /**
         * Same retargeting rule; the target is the activity.
         */
        public OnClickListenerImpl5 setValue(CreateMeetupActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards clicks on layoutAddress to the activity's address handler.
            this.value.onAddressSelectClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private CreateMeetupActivity value;

        /**
         * Same retargeting rule; the target is the activity.
         */
        public OnClickListenerImpl4 setValue(CreateMeetupActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards clicks on mboundView11 to the activity's detail handler.
            this.value.onDetailedIntroductionClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private CreateMeetupActivity value;

        /**
         * Same retargeting rule; the target is the activity.
         */
        public OnClickListenerImpl3 setValue(CreateMeetupActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards clicks on tvMomentTip to the activity's choose-moment handler.
            this.value.onChooseMomentClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CreateMeetupActivity value;

        /**
         * Same retargeting rule; the target is the activity.
         */
        public OnClickListenerImpl2 setValue(CreateMeetupActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards clicks on tvPreview to the activity's preview handler.
            this.value.onPreviewBtnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CreateMeetupViewModel value;

        /**
         * Same retargeting rule; the target is the model.
         */
        public OnClickListenerImpl1 setValue(CreateMeetupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards clicks on mboundView4 to the model's estimate-time handler.
            this.value.onEstimateTimeClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CreateMeetupActivity value;

        /**
         * Same retargeting rule; the target is the activity.
         */
        public OnClickListenerImpl setValue(CreateMeetupActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards clicks on mboundView12 to the activity's visible-friends handler.
            this.value.onVisibleFriendsChooseClick(arg0);
        }
    }
}
