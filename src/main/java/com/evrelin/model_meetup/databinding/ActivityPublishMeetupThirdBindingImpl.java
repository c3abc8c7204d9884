/*
 * Binds the views of the third meetup-publishing screen to two variables. A
 * PublishMeetupThirdViewModel supplies three LiveData fields that drive the content editor, the
 * auto switch and the two review choice texts. A PublishMeetupThirdActivity supplies the entity
 * and click handlers that drive the source-meetup panel, the back icon and the cancel text.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and updates just the views whose mask matches. Two
 * inverse listeners write edits and switch toggles back into the model, completing two-way binding
 * for those views.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.PublishMeetupThirdActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityPublishMeetupThirdBindingImpl extends ActivityPublishMeetupThirdBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the 25-entry bindings array for views found by id, using slots 14
     * to 24; slots 0 to 13 hold the views that carry expressions, which the constructor casts and
     * clears tags on.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_dialog, 14);
        sViewsWithIds.put(R.id.status_space, 15);
        sViewsWithIds.put(R.id.topBar, 16);
        sViewsWithIds.put(R.id.top_bar, 17);
        sViewsWithIds.put(R.id.iv_top_title, 18);
        sViewsWithIds.put(R.id.iv_next, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.view_line_from_meet, 21);
        sViewsWithIds.put(R.id.rv_photo, 22);
        sViewsWithIds.put(R.id.layout_deploy_setting, 23);
        sViewsWithIds.put(R.id.tv_review_setting_title, 24);
    }

    /**
     * Two-way path for the content editor: fires when etContent's text changes and copies the
     * current text into the model's strContent LiveData.
     */
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPublishMeetupThirdModel.strContent.value
            //         is mPublishMeetupThirdModel.strContent.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // mPublishMeetupThirdModel.strContent
            androidx.lifecycle.MutableLiveData<java.lang.String> mPublishMeetupThirdModelStrContent = null;
            // mPublishMeetupThirdModel.strContent != null
            boolean mPublishMeetupThirdModelStrContentJavaLangObjectNull = false;
            // mPublishMeetupThirdModel
            com.evrelin.model_meetup.viewmodel.PublishMeetupThirdViewModel publishMeetupThirdModel = mPublishMeetupThirdModel;
            // mPublishMeetupThirdModel != null
            boolean mPublishMeetupThirdModelJavaLangObjectNull = false;



            // If the model or its strContent is null the edit is dropped, so the view keeps text
            // the model never sees until the next forward bind overwrites it.
            mPublishMeetupThirdModelJavaLangObjectNull = (publishMeetupThirdModel) != (null);
            if (mPublishMeetupThirdModelJavaLangObjectNull) {


                mPublishMeetupThirdModelStrContent = publishMeetupThirdModel.strContent;

                mPublishMeetupThirdModelStrContentJavaLangObjectNull = (mPublishMeetupThirdModelStrContent) != (null);
                if (mPublishMeetupThirdModelStrContentJavaLangObjectNull) {




                    // Setting the LiveData notifies the registered observer, which marks bit 0x1;
                    // the forward setText then finds the same text and leaves the editor alone, so
                    // the loop stops.
                    mPublishMeetupThirdModelStrContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for switchAuto: copies its checked state into the model's isCheckedDeployIndex
     * whenever the switch toggles.
     */
    private InverseBindingListener switchAutocheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPublishMeetupThirdModel.isCheckedDeployIndex.value
            //         is mPublishMeetupThirdModel.isCheckedDeployIndex.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchAuto.isChecked();
            // localize variables for thread safety
            // mPublishMeetupThirdModel != null
            boolean mPublishMeetupThirdModelJavaLangObjectNull = false;
            // mPublishMeetupThirdModel.isCheckedDeployIndex
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mPublishMeetupThirdModelIsCheckedDeployIndex = null;
            // mPublishMeetupThirdModel
            com.evrelin.model_meetup.viewmodel.PublishMeetupThirdViewModel publishMeetupThirdModel = mPublishMeetupThirdModel;
            // mPublishMeetupThirdModel.isCheckedDeployIndex != null
            boolean mPublishMeetupThirdModelIsCheckedDeployIndexJavaLangObjectNull = false;



            mPublishMeetupThirdModelJavaLangObjectNull = (publishMeetupThirdModel) != (null);
            if (mPublishMeetupThirdModelJavaLangObjectNull) {


                mPublishMeetupThirdModelIsCheckedDeployIndex = publishMeetupThirdModel.isCheckedDeployIndex;

                mPublishMeetupThirdModelIsCheckedDeployIndexJavaLangObjectNull = (mPublishMeetupThirdModelIsCheckedDeployIndex) != (null);
                if (mPublishMeetupThirdModelIsCheckedDeployIndexJavaLangObjectNull) {




                    // The primitive is boxed to Boolean for the LiveData; as above, nothing is
                    // written when the model or the LiveData is null.
                    mPublishMeetupThirdModelIsCheckedDeployIndex.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ActivityPublishMeetupThirdBindingImpl.OnClickListenerImpl mPublishMeetupThirdActOnCancelDeployClickedAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached in these fields and reused on every rebind, so a new activity
     * only swaps the target they forward to.
     */
    private ActivityPublishMeetupThirdBindingImpl.OnClickListenerImpl1 mPublishMeetupThirdActOnBackClickedAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view once and fills a 25-slot array, indexed as described by
     * sViewsWithIds and the constructor's casts.
     */
    public ActivityPublishMeetupThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots, matching the registration ids 0, 1
     * and 2 used in executeBindings and onFieldChange.
     */
    private ActivityPublishMeetupThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.evrelin.lib_common.view.ScrollEditTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.Space) bindings[15]
            , (android.widget.Switch) bindings[10]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Clears the tag each bound view carried for mapBindings to find it, leaving view tags
        // free for other use.
        this.etContent.setTag(null);
        this.ivBack.setTag(null);
        this.layoutFromMeet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAuto.setTag(null);
        this.tvAddressFromMeet.setTag(null);
        this.tvAutoReview.setTag(null);
        this.tvCancelMeetup.setTag(null);
        this.tvDeployIndex.setTag(null);
        this.tvDeployRangeTitle.setTag(null);
        this.tvNeedReview.setTag(null);
        this.tvTimeFromMeet.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDeployLine.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs the views show whatever the layout
        // declared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x20, so this
                // single bit rebinds everything, and it also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining dirty bit means executeBindings has not yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.publishMeetupThirdModel == variableId) {
            setPublishMeetupThirdModel((com.evrelin.model_meetup.viewmodel.PublishMeetupThirdViewModel) variable);
        }
        else if (BR.publishMeetupThirdAct == variableId) {
            setPublishMeetupThirdAct((PublishMeetupThirdActivity) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublishMeetupThirdModel(com.evrelin.model_meetup.viewmodel.PublishMeetupThirdViewModel PublishMeetupThirdModel) {
        // Bit 0x8 is part of every model mask (0x29, 0x2a, 0x28, 0x2c), so a new model re-reads
        // all three LiveData fields and both commands and moves the observers onto the new model's
        // LiveData.
        this.mPublishMeetupThirdModel = PublishMeetupThirdModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding itself; the view update comes from the following
        // requestRebind.
        notifyPropertyChanged(BR.publishMeetupThirdModel);
        super.requestRebind();
    }
    @Override
    public void setPublishMeetupThirdAct(PublishMeetupThirdActivity PublishMeetupThirdAct) {
        this.mPublishMeetupThirdAct = PublishMeetupThirdAct;
        synchronized(this) {
            // Bit 0x10 only appears in mask 0x30, so a new activity refreshes listeners and the
            // source-meetup panel without touching model-bound views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.publishMeetupThirdAct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 content, 1 need-review, 2
        // deploy-index; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePublishMeetupThirdModelStrContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePublishMeetupThirdModelIsCheckedNeedReview((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePublishMeetupThirdModelIsCheckedDeployIndex((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublishMeetupThirdModelStrContent(androidx.lifecycle.MutableLiveData<java.lang.String> PublishMeetupThirdModelStrContent, int fieldId) {
        // LiveData observers report BR._all, so that value marks bit 0x1; returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMeetupThirdModelIsCheckedNeedReview(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublishMeetupThirdModelIsCheckedNeedReview, int fieldId) {
        // Marks bit 0x2, which drives only the two review choice drawables.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMeetupThirdModelIsCheckedDeployIndex(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublishMeetupThirdModelIsCheckedDeployIndex, int fieldId) {
        // Marks bit 0x4, which drives only switchAuto's checked state.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strContent = null;
        java.lang.String fromMeetupInfoMeetupTitle = null;
        java.lang.String fromMeetupInfoBeginTimeFormat = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> publishMeetupThirdModelStrContent = null;
        boolean isHasFromMeetupInfo = false;
        android.view.View.OnClickListener publishMeetupThirdActOnBackClickedAndroidViewViewOnClickListener = null;
        int publishMeetupThirdActEntityIsHasFromMeetupInfoViewGONEViewVISIBLE = 0;
        java.lang.Boolean publishMeetupThirdModelIsCheckedNeedReviewGetValue = null;
        boolean publishMeetupThirdModelIsCheckedNeedReviewBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> publishMeetupThirdModelIsCheckedNeedReview = null;
        boolean publishMeetupThirdModelIsCheckedDeployIndexBoolean = false;
        android.graphics.drawable.Drawable publishMeetupThirdModelIsCheckedNeedReviewBooleanTvAutoReviewTvNeedReviewTvAutoReviewGetDrawableTvAutoReviewImgCheckboxUnCheckedTvAutoReviewGetDrawableTvAutoReviewImgCheckboxChecked = null;
        java.lang.String fromMeetupInfoAddressDetails = null;
        android.view.View.OnClickListener publishMeetupThirdActOnCancelDeployClickedAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable publishMeetupThirdModelIsCheckedNeedReviewBooleanTvAutoReviewTvNeedReviewTvAutoReviewGetDrawableTvAutoReviewImgCheckboxUnCheckedTvAutoReviewGetDrawableTvNeedReviewImgCheckboxChecked = null;
        // Both variables are read once into locals so a concurrent setter cannot swap them halfway
        // through the pass.
        com.evrelin.model_meetup.viewmodel.PublishMeetupThirdViewModel publishMeetupThirdModel = mPublishMeetupThirdModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> publishMeetupThirdModelIsCheckedDeployIndex = null;
        java.lang.Boolean publishMeetupThirdModelIsCheckedDeployIndexGetValue = null;
        com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean publishMeetupThirdActEntity = null;
        com.evrelin.model_meetup.ui.PublishMeetupThirdActivity publishMeetupThirdAct = mPublishMeetupThirdAct;
        BindingCommand publishMeetupThirdModelOnCheckedNeedReviewClicked = null;
        com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean.FromMeetupInfo fromMeetupInfo = null;
        BindingCommand publishMeetupThirdModelOnCheckedAutoReviewClicked = null;

        // 0x2f covers every bit that can change a model-derived value (0x1, 0x2, 0x4, 0x8, 0x20);
        // the locals keep their null or false defaults when the model is null.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Runs on a content change, a new model or a full invalidation.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (publishMeetupThirdModel != null) {
                        // read publishMeetupThirdModel.strContent
                        publishMeetupThirdModelStrContent = publishMeetupThirdModel.strContent;
                    }
                    // Moves the observer in slot 0 to the current LiveData and drops the previous
                    // one; with a null model this only unregisters, and the editor is later given
                    // null text.
                    updateLiveDataRegistration(0, publishMeetupThirdModelStrContent);


                    if (publishMeetupThirdModelStrContent != null) {
                        // read publishMeetupThirdModel.strContent.getValue()
                        strContent = publishMeetupThirdModelStrContent.getValue();
                    }
            }
            // Both drawables come from one flag and are opposite: true gives tvNeedReview the
            // checked image and tvAutoReview the unchecked one, false the reverse, so the two
            // texts act as a pair of exclusive choices.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (publishMeetupThirdModel != null) {
                        // read publishMeetupThirdModel.isCheckedNeedReview
                        publishMeetupThirdModelIsCheckedNeedReview = publishMeetupThirdModel.isCheckedNeedReview;
                    }
                    updateLiveDataRegistration(1, publishMeetupThirdModelIsCheckedNeedReview);


                    // When the LiveData is null or has no value yet, safeUnbox turns the null
                    // Boolean into false, which selects the checked image for tvAutoReview.
                    if (publishMeetupThirdModelIsCheckedNeedReview != null) {
                        // read publishMeetupThirdModel.isCheckedNeedReview.getValue()
                        publishMeetupThirdModelIsCheckedNeedReviewGetValue = publishMeetupThirdModelIsCheckedNeedReview.getValue();
                    }


                    // read safeUnbox(publishMeetupThirdModel.isCheckedNeedReview.getValue())
                    publishMeetupThirdModelIsCheckedNeedReviewBoolean = ViewDataBinding.safeUnbox(publishMeetupThirdModelIsCheckedNeedReviewGetValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(publishMeetupThirdModelIsCheckedNeedReviewBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read isCheckedNeedReview ? @drawable/img_checkbox_un_checked : @drawable/img_checkbox_checked
                    publishMeetupThirdModelIsCheckedNeedReviewBooleanTvAutoReviewTvNeedReviewTvAutoReviewGetDrawableTvAutoReviewImgCheckboxUnCheckedTvAutoReviewGetDrawableTvAutoReviewImgCheckboxChecked = ((publishMeetupThirdModelIsCheckedNeedReviewBoolean) ? (getDrawableFromResource(tvAutoReview, R.drawable.img_checkbox_un_checked)) : (getDrawableFromResource(tvAutoReview, R.drawable.img_checkbox_checked)));
                    // read isCheckedNeedReview ? @drawable/img_checkbox_checked : @drawable/img_checkbox_un_checked
                    publishMeetupThirdModelIsCheckedNeedReviewBooleanTvAutoReviewTvNeedReviewTvAutoReviewGetDrawableTvAutoReviewImgCheckboxUnCheckedTvAutoReviewGetDrawableTvNeedReviewImgCheckboxChecked = ((publishMeetupThirdModelIsCheckedNeedReviewBoolean) ? (getDrawableFromResource(tvNeedReview, R.drawable.img_checkbox_checked)) : (getDrawableFromResource(tvNeedReview, R.drawable.img_checkbox_un_checked)));
            }
            // The two commands are plain fields, not LiveData, so nothing observes them; they are
            // refreshed only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (publishMeetupThirdModel != null) {
                        // read publishMeetupThirdModel.onCheckedNeedReviewClicked
                        publishMeetupThirdModelOnCheckedNeedReviewClicked = publishMeetupThirdModel.onCheckedNeedReviewClicked;
                        // read publishMeetupThirdModel.onCheckedAutoReviewClicked
                        publishMeetupThirdModelOnCheckedAutoReviewClicked = publishMeetupThirdModel.onCheckedAutoReviewClicked;
                    }
            }
            // Same null handling as above: a missing model, LiveData or value all give false,
            // leaving switchAuto unchecked.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (publishMeetupThirdModel != null) {
                        // read publishMeetupThirdModel.isCheckedDeployIndex
                        publishMeetupThirdModelIsCheckedDeployIndex = publishMeetupThirdModel.isCheckedDeployIndex;
                    }
                    updateLiveDataRegistration(2, publishMeetupThirdModelIsCheckedDeployIndex);


                    if (publishMeetupThirdModelIsCheckedDeployIndex != null) {
                        // read publishMeetupThirdModel.isCheckedDeployIndex.getValue()
                        publishMeetupThirdModelIsCheckedDeployIndexGetValue = publishMeetupThirdModelIsCheckedDeployIndex.getValue();
                    }


                    // read safeUnbox(publishMeetupThirdModel.isCheckedDeployIndex.getValue())
                    publishMeetupThirdModelIsCheckedDeployIndexBoolean = ViewDataBinding.safeUnbox(publishMeetupThirdModelIsCheckedDeployIndexGetValue);
            }
        }
        // 0x30 covers a new activity or a full invalidation; with a null activity both click
        // listeners and all panel texts stay null.
        if ((dirtyFlags & 0x30L) != 0) {



                // Each cached listener's setValue points it at the current activity and returns
                // itself, so only the first pass allocates.
                if (publishMeetupThirdAct != null) {
                    // read publishMeetupThirdAct::onCancelDeployClicked
                    publishMeetupThirdActOnCancelDeployClickedAndroidViewViewOnClickListener = (((mPublishMeetupThirdActOnCancelDeployClickedAndroidViewViewOnClickListener == null) ? (mPublishMeetupThirdActOnCancelDeployClickedAndroidViewViewOnClickListener = new ActivityPublishMeetupThirdBindingImpl.OnClickListenerImpl()) : mPublishMeetupThirdActOnCancelDeployClickedAndroidViewViewOnClickListener).setValue(publishMeetupThirdAct));
                    // read publishMeetupThirdAct::onBackClicked
                    publishMeetupThirdActOnBackClickedAndroidViewViewOnClickListener = (((mPublishMeetupThirdActOnBackClickedAndroidViewViewOnClickListener == null) ? (mPublishMeetupThirdActOnBackClickedAndroidViewViewOnClickListener = new ActivityPublishMeetupThirdBindingImpl.OnClickListenerImpl1()) : mPublishMeetupThirdActOnBackClickedAndroidViewViewOnClickListener).setValue(publishMeetupThirdAct));
                    // read publishMeetupThirdAct.entity
                    publishMeetupThirdActEntity = publishMeetupThirdAct.entity;
                }


                // A null entity leaves isHasFromMeetupInfo false, so the whole source-meetup group
                // is set to GONE; with a non-null entity reporting true it becomes VISIBLE.
                if (publishMeetupThirdActEntity != null) {
                    // read publishMeetupThirdAct.entity.fromMeetupInfo
                    fromMeetupInfo = publishMeetupThirdActEntity.getFromMeetupInfo();
                    // read publishMeetupThirdAct.entity.hasFromMeetupInfo
                    isHasFromMeetupInfo = publishMeetupThirdActEntity.isHasFromMeetupInfo();
                }


                // Each text stays null when fromMeetupInfo is null, so the title, time and address
                // views are cleared rather than keeping old values.
                if (fromMeetupInfo != null) {
                    // read publishMeetupThirdAct.entity.fromMeetupInfo.meetupTitle
                    fromMeetupInfoMeetupTitle = fromMeetupInfo.getMeetupTitle();
                    // read publishMeetupThirdAct.entity.fromMeetupInfo.beginTimeFormat
                    fromMeetupInfoBeginTimeFormat = fromMeetupInfo.getBeginTimeFormat();
                    // read publishMeetupThirdAct.entity.fromMeetupInfo.addressDetails
                    fromMeetupInfoAddressDetails = fromMeetupInfo.getAddressDetails();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(!isHasFromMeetupInfo) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !hasFromMeetupInfo ? View.GONE : View.VISIBLE
                publishMeetupThirdActEntityIsHasFromMeetupInfoViewGONEViewVISIBLE = ((!isHasFromMeetupInfo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

                // TextViewBindingAdapter.setText returns early when the editor already shows equal
                // text, so rebinding after a user edit does not reset the cursor.
                TextViewBindingAdapter.setText(this.etContent, strContent);
        }
        // The text watcher and checked listener do not depend on any variable, so they are
        // attached only when the full-invalidation bit is present, normally on the first bind.
        if ((dirtyFlags & 0x20L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAuto, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAutocheckedAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                this.ivBack.setOnClickListener(publishMeetupThirdActOnBackClickedAndroidViewViewOnClickListener);
                // Five views share this one visibility value: layoutFromMeet, switchAuto,
                // tvDeployIndex, tvDeployRangeTitle and viewDeployLine.
                this.layoutFromMeet.setVisibility(publishMeetupThirdActEntityIsHasFromMeetupInfoViewGONEViewVISIBLE);
                this.switchAuto.setVisibility(publishMeetupThirdActEntityIsHasFromMeetupInfoViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressFromMeet, fromMeetupInfoAddressDetails);
                // With a null activity the local listener is null, so the cancel text and back
                // icon lose their click handlers.
                this.tvCancelMeetup.setOnClickListener(publishMeetupThirdActOnCancelDeployClickedAndroidViewViewOnClickListener);
                this.tvDeployIndex.setVisibility(publishMeetupThirdActEntityIsHasFromMeetupInfoViewGONEViewVISIBLE);
                this.tvDeployRangeTitle.setVisibility(publishMeetupThirdActEntityIsHasFromMeetupInfoViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeFromMeet, fromMeetupInfoBeginTimeFormat);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, fromMeetupInfoMeetupTitle);
                this.viewDeployLine.setVisibility(publishMeetupThirdActEntityIsHasFromMeetupInfoViewGONEViewVISIBLE);
        }
        // Runs on a deploy-index change, a new model or a full invalidation; setChecked can fire
        // the inverse listener, which writes the same value back.
        if ((dirtyFlags & 0x2cL) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAuto, publishMeetupThirdModelIsCheckedDeployIndexBoolean);
        }
        // Bit 0x2 or a new model updates both start drawables together, keeping the pair opposite.
        if ((dirtyFlags & 0x2aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAutoReview, publishMeetupThirdModelIsCheckedNeedReviewBooleanTvAutoReviewTvNeedReviewTvAutoReviewGetDrawableTvAutoReviewImgCheckboxUnCheckedTvAutoReviewGetDrawableTvAutoReviewImgCheckboxChecked);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvNeedReview, publishMeetupThirdModelIsCheckedNeedReviewBooleanTvAutoReviewTvNeedReviewTvAutoReviewGetDrawableTvAutoReviewImgCheckboxUnCheckedTvAutoReviewGetDrawableTvNeedReviewImgCheckboxChecked);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // The model's commands are attached through the shared lib_common adapter; the
                // click behavior comes from the commands themselves.
                com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvAutoReview, publishMeetupThirdModelOnCheckedAutoReviewClicked, false);
                com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvNeedReview, publishMeetupThirdModelOnCheckedNeedReviewClicked, false);
        }
    }

    /**
     * Forwards clicks on ivBack to the bound activity's onBackClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PublishMeetupThirdActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0);
        }

        public OnClickListenerImpl1 setValue(PublishMeetupThirdActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller install no listener, instead of
            // one that would throw NullPointerException on click.
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on tvCancelMeetup to the bound activity's onCancelDeployClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PublishMeetupThirdActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelDeployClicked(arg0);
        }

        public OnClickListenerImpl setValue(PublishMeetupThirdActivity value) {
            this.value = value;
            // Same null rule as the back listener: a null activity yields no listener.
            return value == null ? null : this;
        }
    }
}
