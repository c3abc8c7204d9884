/*
 * Binds a meetup detail screen to three variables: a MeetupDetailViewModel, a MeetupDetailActivity
 * and a MeetupActiveBean. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later snapshots and clears those bits, reads the variables,
 * and writes text, visibility, a start drawable and click listeners to each view whose mask
 * intersects the snapshot. Four LiveData fields of the view model are observed through
 * registration slots 0 to 3, and onFieldChange maps them back to dirty bits. Click listeners are
 * small adapter classes, cached per binding and pointed at the activity or view model on each
 * pass.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.MeetupDetailActivity;
import com.evrelin.model_meetup.viewmodel.MeetupDetailViewModel;

/**
 * The flag mapping near the end of the class says which bit stands for which input. Bits 0 to 7
 * are inputs that callers set in mDirtyFlags; bits 8 to 19 are set only on the local copy inside
 * executeBindings, to record which branch was taken.
 */
public class ActivityMeetupDetailBindingImpl extends ActivityMeetupDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are pulled in through include tags, so mapBindings gets null here and
        // hasPendingBindings has only its own flags to check.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 23 to 52 hold views that are
        // only reached by id and have no expressions; slots 0 to 22 hold the views with
        // expressions, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.iv_top_bg, 24);
        sViewsWithIds.put(R.id.iv_top_bg_mask, 25);
        sViewsWithIds.put(R.id.tv_banner_index, 26);
        sViewsWithIds.put(R.id.iv_poster, 27);
        sViewsWithIds.put(R.id.tv_content_title, 28);
        sViewsWithIds.put(R.id.tv_content_detail, 29);
        sViewsWithIds.put(R.id.view_line, 30);
        sViewsWithIds.put(R.id.tv_deploy_people, 31);
        sViewsWithIds.put(R.id.layout_info, 32);
        sViewsWithIds.put(R.id.iv_time, 33);
        sViewsWithIds.put(R.id.tv_time, 34);
        sViewsWithIds.put(R.id.tv_end_time, 35);
        sViewsWithIds.put(R.id.iv_address, 36);
        sViewsWithIds.put(R.id.iv_money, 37);
        sViewsWithIds.put(R.id.tv_fee, 38);
        sViewsWithIds.put(R.id.iv_people, 39);
        sViewsWithIds.put(R.id.iv_go_comment, 40);
        sViewsWithIds.put(R.id.tv_signup_label, 41);
        sViewsWithIds.put(R.id.tv_signup_end_day, 42);
        sViewsWithIds.put(R.id.tv_signup_end_hour, 43);
        sViewsWithIds.put(R.id.tv_signup_split_1, 44);
        sViewsWithIds.put(R.id.tv_signup_end_minute, 45);
        sViewsWithIds.put(R.id.tv_signup_split_2, 46);
        sViewsWithIds.put(R.id.tv_signup_end_second, 47);
        sViewsWithIds.put(R.id.top_bg_shape, 48);
        sViewsWithIds.put(R.id.layout_ope, 49);
        sViewsWithIds.put(R.id.line_top_1, 50);
        sViewsWithIds.put(R.id.line_top_2, 51);
        sViewsWithIds.put(R.id.layout_error, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold bound views that have no id-based field in the superclass.
     * mboundView14 and rvComment toggle opposite each other, mboundView19 triggers a reload,
     * mboundView7 opens user detail, and mboundView8 shows the nickname.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // variables
    private OnClickListenerImpl mActOnSignupBtnClickAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one adapter instance. It is created the first time
     * executeBindings needs it and retargeted through setValue on later passes, so a rebind does
     * not allocate a new listener.
     */
    private OnClickListenerImpl1 mActOnGo2AllMeeupCommentClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActOnShareBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActOnReloadClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mActOnCollectBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mModelOnMoreBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mActOnUserDetailClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mActOnNaviViewClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mActOnJoinPeopleClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated hierarchy once and fills an array of 53 slots, one for each
     * view index from 0 to 52. The private constructor then hands the typed views to the
     * superclass.
     */
    public ActivityMeetupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityMeetupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots, matching LiveData registrations 0 to
        // 3 in executeBindings. Each cast assumes the layout holds that view type at that index; a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 4
            , (com.evrelin.lib_common.widget.stackavatar.DiscussionAvatarView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.evrelin.lib_common.utils.DrawableCenterTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.youth.banner.Banner) bindings[1]
            , (android.view.View) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.allen.library.shape.ShapeTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[30]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the tags
        // are left free for other use.
        this.avatarViewPass.setTag(null);
        this.btnBack.setTag(null);
        this.btnSignUp.setTag(null);
        this.ivCollect.setTag(null);
        this.ivMoreDetail.setTag(null);
        this.ivShareDetail.setTag(null);
        this.ivSponsorPhoto.setTag(null);
        this.ivUserArrow.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutSignUp.setTag(null);
        // Slot 0 is the root ConstraintLayout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvComment.setTag(null);
        this.topBanner.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressDetail.setTag(null);
        this.tvAllComment.setTag(null);
        this.tvCurrentPassRate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // Links the root view back to this binding, so looking up the binding from the root view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even before any
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than ORing it in. Bit 7 is part of every mask tested in
                // executeBindings (0xbf, 0xb1, 0x91, 0x92, 0x94, 0x90, 0x98, 0xa0, 0xc0), so this
                // one bit forces every block to run. Dropping the other pending bits loses
                // nothing, because everything is rebound anyway.
                mDirtyFlags = 0x80L;
        }
        // Schedules a pass rather than binding at once, so several changes in a row collapse into
        // one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller setting variables
        // generically can tell it was ignored. A known id with a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((MeetupDetailViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((MeetupDetailActivity) variable);
        }
        else if (BR.meetupItem == variableId) {
            setMeetupItem((MeetupActiveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 4 (0x10). The old model's LiveData observers stay in
     * place until the next executeBindings calls updateLiveDataRegistration with the new model's
     * fields, which swaps them out, or drops them if the model is null.
     */
    public void setModel(@Nullable MeetupDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's own model property, then schedules the rebind that
        // actually touches views.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 5 (0x20). On the next pass every listener that targets the activity is rebuilt.
     * layoutContent and tvCurrentPassRate are also rebound, because their mask 0xb1 includes this
     * bit.
     */
    public void setAct(@Nullable MeetupDetailActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    /**
     * Sets bit 6 (0x40). Only the five text views under mask 0xc0 depend on the item, so no
     * view-model work is redone.
     */
    public void setMeetupItem(@Nullable MeetupActiveBean MeetupItem) {
        this.mMeetupItem = MeetupItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.meetupItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is isPreView, 1 is
        // isAbleJoin, 2 is showBanner and 3 is isShowComment. Returning true tells the base class
        // a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsPreView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsAbleJoin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelShowBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsShowComment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsPreView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPreView, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks bit 0. Any other field id is
        // ignored and returns false, which requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1 (0x2); mask 0x92 in executeBindings catches it and refreshes the sign-up button
     * drawable.
     */
    private boolean onChangeModelIsAbleJoin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsAbleJoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2 (0x4); mask 0x94 catches it and updates topBanner visibility.
     */
    private boolean onChangeModelShowBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 3 (0x8); mask 0x98 catches it and updates the two comment-related visibilities.
     */
    private boolean onChangeModelIsShowComment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsShowComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock. If a change lands while views are
        // being written, it sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every block in this pass sees the same
        // model, act and meetupItem even if a setter runs meanwhile.
        MeetupDetailViewModel model = mModel;
        java.lang.Boolean modelIsPreViewGetValue = null;
        int viewGONEViewVISIBLEModelIsPreViewInt1 = 0;
        java.lang.Boolean modelIsAbleJoinGetValue = null;
        android.graphics.drawable.Drawable btnSignUpAndroidDrawableIcSignupBtnSignUpAndroidDrawableIcSignup = null;
        java.lang.Boolean modelShowBannerGetValue = null;
        int viewVISIBLEViewGONEModelShowBannerInt0 = 0;
        boolean modelIsPreViewViewBooleanFalse = false;
        boolean viewBooleanTrueViewBooleanFalse = false;
        boolean safeUnboxViewBooleanTrueViewBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPreView = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsAbleJoin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowBanner = null;
        android.view.View.OnClickListener modelOnMoreBtnClick = null;
        android.view.View.OnClickListener actOnSignupBtnClick = null;
        android.view.View.OnClickListener actOnGo2AllMeeupCommentClicked = null;
        android.view.View.OnClickListener actOnShareBtnClick = null;
        android.view.View.OnClickListener actOnReloadClick = null;
        android.view.View.OnClickListener actOnBackClick = null;
        android.view.View.OnClickListener actOnCollectBtnClick = null;
        android.view.View.OnClickListener actOnNaviViewClick = null;
        android.view.View.OnClickListener actOnUserDetailClick = null;
        android.view.View.OnClickListener actOnJoinPeopleClick = null;
        MeetupDetailActivity act = mAct;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsShowComment = null;
        int viewVISIBLEViewGONEModelIsShowCommentInt1 = 0;
        java.lang.Boolean modelIsShowCommentGetValue = null;
        int viewVISIBLEViewGONENotModelIsShowCommentInt1 = 0;
        com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean meetupItem = mMeetupItem;
        java.lang.String meetupItemGetAddressDetails = null;
        java.lang.String meetupItemGetMeetupType = null;
        java.lang.String meetupItemGetMeetupTitle = null;
        java.lang.String meetupItemGetNickname = null;

        // 0xbf covers the four LiveData bits, the model, act and bit 7, but not meetupItem (0x40).
        // A change to the item alone therefore skips every view-model read.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xb1 adds act to isPreView and the model, because the clickable flags computed here
            // are paired with activity listeners near the end of the method.
            if ((dirtyFlags & 0xb1L) != 0) {

                    if (model != null) {
                        // read model.isPreView
                        modelIsPreView = model.isPreView;
                    }
                    // Puts slot 0 on the current LiveData, replacing an older registration or
                    // unregistering when the value is null. The LiveData is observed only while
                    // the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, modelIsPreView);


                    // A null model, null LiveData or null value all leave the Boolean null, and
                    // safeUnbox turns null into false. Preview mode is therefore off unless
                    // isPreView explicitly holds true.
                    if (modelIsPreView != null) {
                        // read model.isPreView.getValue()
                        modelIsPreViewGetValue = modelIsPreView.getValue();
                    }


                    // read safeUnbox(model.isPreView.getValue())
                    modelIsPreViewViewBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelIsPreViewGetValue);
                // Records the branch taken in the local copy only, as listed in the flag mapping;
                // these bits are never written back to mDirtyFlags.
                if((dirtyFlags & 0xb1L) != 0) {
                    if(modelIsPreViewViewBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The same branch is recorded for the visibility mapping, under the narrower mask
                // 0x91, which leaves out act.
                if((dirtyFlags & 0x91L) != 0) {
                    if(modelIsPreViewViewBooleanFalse) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read !safeUnbox(model.isPreView.getValue())
                    viewBooleanTrueViewBooleanFalse = !modelIsPreViewViewBooleanFalse;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!safeUnbox(model.isPreView.getValue()))
                    safeUnboxViewBooleanTrueViewBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewBooleanTrueViewBooleanFalse);

                // Example: isPreView true makes layoutSignUp GONE. False, a null value or a null
                // model makes it VISIBLE.
                if ((dirtyFlags & 0x91L) != 0) {
                    // read (isPreView) ? (View.GONE) : (View.VISIBLE)
                        viewGONEViewVISIBLEModelIsPreViewInt1 = ((modelIsPreViewViewBooleanFalse) ? ((int) (android.view.View.GONE)) : ((int) (android.view.View.VISIBLE)));
                }
            }

            // Slot 1, isAbleJoin, is read when it, the model or bit 7 changed.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (model != null) {
                        // read model.isAbleJoin
                        modelIsAbleJoin = model.isAbleJoin;
                    }
                    // Registering here keeps isAbleJoin observed even though its value does not
                    // alter the chosen drawable.
                    updateLiveDataRegistration(1, modelIsAbleJoin);


                    if (modelIsAbleJoin != null) {
                        // read model.isAbleJoin.getValue()
                        modelIsAbleJoinGetValue = modelIsAbleJoin.getValue();
                    }


                    // read safeUnbox(model.isAbleJoin.getValue())
                    boolean isAbleJoinViewBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelIsAbleJoinGetValue);
                if((dirtyFlags & 0x92L) != 0) {
                    if(isAbleJoinViewBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Both sides of the choice name R.drawable.ic_signup, so btnSignUp gets the same
                // start drawable whatever isAbleJoin holds. getDrawableFromResource resolves the
                // drawable through the button's context.
                if ((dirtyFlags & 0x92L) != 0) {
                    // read (isAbleJoin) ? (@drawable/ic_signup) : (@drawable/ic_signup)
                    btnSignUpAndroidDrawableIcSignupBtnSignUpAndroidDrawableIcSignup = getDrawableFromResource(btnSignUp, isAbleJoinViewBooleanFalse ? R.drawable.ic_signup : R.drawable.ic_signup);
                }
            }

            // Slot 2 is showBanner. True makes topBanner VISIBLE; false or null makes it GONE,
            // which is the opposite default from isPreView's mapping.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (model != null) {
                        // read model.showBanner
                        modelShowBanner = model.showBanner;
                    }
                    updateLiveDataRegistration(2, modelShowBanner);


                    if (modelShowBanner != null) {
                        // read model.showBanner.getValue()
                        modelShowBannerGetValue = modelShowBanner.getValue();
                    }


                    // read safeUnbox(model.showBanner.getValue())
                    boolean showBannerViewBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelShowBannerGetValue);
                // The branch record for showBanner also stays in the local copy only.
                if((dirtyFlags & 0x94L) != 0) {
                    if(showBannerViewBooleanFalse) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read (showBanner) ? (View.VISIBLE) : (View.GONE)
                    viewVISIBLEViewGONEModelShowBannerInt0 = ((showBannerViewBooleanFalse) ? ((int) (android.view.View.VISIBLE)) : ((int) (android.view.View.GONE)));
            }
            // Mask 0x90 means only a new model or bit 7 rebuilds this listener; LiveData changes
            // alone leave it as it is. With a null model the local stays null, and ivMoreDetail
            // loses its click listener below.
            if ((dirtyFlags & 0x90L) != 0) {



                    if (model != null) {
                        // read model::onMoreBtnClick
                        modelOnMoreBtnClick = (((mModelOnMoreBtnClickAndroidViewViewOnClickListener == null) ? (mModelOnMoreBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mModelOnMoreBtnClickAndroidViewViewOnClickListener).setValue(model));
                    }
            }

            // Slot 3, isShowComment, drives two opposite visibilities. Example: true makes
            // rvComment VISIBLE and mboundView14 GONE; false or null does the reverse.
            if ((dirtyFlags & 0x98L) != 0) {

                    if (model != null) {
                        // read model.isShowComment
                        modelIsShowComment = model.isShowComment;
                    }
                    updateLiveDataRegistration(3, modelIsShowComment);


                    if (modelIsShowComment != null) {
                        // read model.isShowComment.getValue()
                        modelIsShowCommentGetValue = modelIsShowComment.getValue();
                    }


                    // read safeUnbox(model.isShowComment.getValue())
                    boolean isShowCommentViewBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowCommentGetValue);
                if((dirtyFlags & 0x98L) != 0) {
                    if(isShowCommentViewBooleanFalse1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read (isShowComment) ? (View.VISIBLE) : (View.GONE)
                    viewVISIBLEViewGONEModelIsShowCommentInt1 = ((isShowCommentViewBooleanFalse1) ? ((int) (android.view.View.VISIBLE)) : ((int) (android.view.View.GONE)));
                    // read !safeUnbox(model.isShowComment.getValue())
                    boolean viewBooleanTrueViewBooleanFalse1 = !isShowCommentViewBooleanFalse1;
                // The branch record for the negated value is kept separate from the one at the
                // earlier check, as the flag mapping lists.
                if((dirtyFlags & 0x98L) != 0) {
                    if(viewBooleanTrueViewBooleanFalse1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (!isShowComment) ? (View.VISIBLE) : (View.GONE)
                    viewVISIBLEViewGONENotModelIsShowCommentInt1 = viewBooleanTrueViewBooleanFalse1 ? View.VISIBLE : View.GONE;
            }
        }
        // Activity listeners are built when act, isPreView, the model or bit 7 changed. The first
        // seven are built only under 0xa0, while the user-detail and join-people listeners are
        // also needed by the 0xb1 block that sets clickability.
        if ((dirtyFlags & 0xb1L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {




                    // Each cached adapter is created on first need and then retargeted by
                    // setValue. Because act is checked for null first, setValue never returns null
                    // here; with act null, the local simply stays null.
                    if (act != null) {
                        // read act::onSignupBtnClick
                        actOnSignupBtnClick = (((mActOnSignupBtnClickAndroidViewViewOnClickListener == null) ? (mActOnSignupBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnSignupBtnClickAndroidViewViewOnClickListener).setValue(act));
                    }



                    if (act != null) {
                        // read act::onGo2AllMeeupCommentClicked
                        actOnGo2AllMeeupCommentClicked = (((mActOnGo2AllMeeupCommentClickedAndroidViewViewOnClickListener == null) ? (mActOnGo2AllMeeupCommentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActOnGo2AllMeeupCommentClickedAndroidViewViewOnClickListener).setValue(act));
                    }



                    if (act != null) {
                        // read act::onShareBtnClick
                        actOnShareBtnClick = (((mActOnShareBtnClickAndroidViewViewOnClickListener == null) ? (mActOnShareBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActOnShareBtnClickAndroidViewViewOnClickListener).setValue(act));
                    }



                    if (act != null) {
                        // read act::onReloadClick
                        actOnReloadClick = (((mActOnReloadClickAndroidViewViewOnClickListener == null) ? (mActOnReloadClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActOnReloadClickAndroidViewViewOnClickListener).setValue(act));
                    }



                    if (act != null) {
                        // read act::onBackClick
                        actOnBackClick = (((mActOnBackClickAndroidViewViewOnClickListener == null) ? (mActOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActOnBackClickAndroidViewViewOnClickListener).setValue(act));
                    }



                    if (act != null) {
                        // read act::onCollectBtnClick
                        actOnCollectBtnClick = (((mActOnCollectBtnClickAndroidViewViewOnClickListener == null) ? (mActOnCollectBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActOnCollectBtnClickAndroidViewViewOnClickListener).setValue(act));
                    }



                    // One navigation listener serves both tvAddress and tvAddressDetail.
                    if (act != null) {
                        // read act::onNaviViewClick
                        actOnNaviViewClick = (((mActOnNaviViewClickAndroidViewViewOnClickListener == null) ? (mActOnNaviViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mActOnNaviViewClickAndroidViewViewOnClickListener).setValue(act));
                    }


            }




                    // Computed outside the 0xa0 check because layoutContent needs it whenever
                    // isPreView changes, even when act did not change.
                    if (act != null) {
                        // read act::onUserDetailClick
                        actOnUserDetailClick = (((mActOnUserDetailClickAndroidViewViewOnClickListener == null) ? (mActOnUserDetailClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mActOnUserDetailClickAndroidViewViewOnClickListener).setValue(act));
                    }



                    // Likewise needed by tvCurrentPassRate on isPreView changes, as well as by
                    // avatarViewPass on act changes.
                    if (act != null) {
                        // read act::onJoinPeopleClick
                        actOnJoinPeopleClick = (((mActOnJoinPeopleClickAndroidViewViewOnClickListener == null) ? (mActOnJoinPeopleClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mActOnJoinPeopleClickAndroidViewViewOnClickListener).setValue(act));
                    }


        }
        // With a null meetupItem all four strings stay null, and the text views below are given
        // null.
        if ((dirtyFlags & 0xc0L) != 0) {

                // getMeetupType is read once but feeds two views, ivUserArrow and tvType.
                if (meetupItem != null) {
                    // read meetupItem.getAddressDetails()
                    meetupItemGetAddressDetails = meetupItem.getAddressDetails();
                    // read meetupItem.getMeetupType()
                    meetupItemGetMeetupType = meetupItem.getMeetupType();
                    // read meetupItem.getMeetupTitle()
                    meetupItemGetMeetupTitle = meetupItem.getMeetupTitle();
                    // read meetupItem.getNickname()
                    meetupItemGetNickname = meetupItem.getNickname();
                }
        }
        // Passing null listeners when act is null removes clicks from these views. A non-null
        // listener also makes its view clickable. ivSponsorPhoto and mboundView7 share the
        // user-detail listener.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.avatarViewPass.setOnClickListener(actOnJoinPeopleClick);
            this.btnBack.setOnClickListener(actOnBackClick);
            this.ivCollect.setOnClickListener(actOnCollectBtnClick);
            this.ivShareDetail.setOnClickListener(actOnShareBtnClick);
            this.ivSponsorPhoto.setOnClickListener(actOnUserDetailClick);
            this.layoutSignUp.setOnClickListener(actOnSignupBtnClick);
            this.mboundView19.setOnClickListener(actOnReloadClick);
            this.mboundView7.setOnClickListener(actOnUserDetailClick);
            this.tvAddress.setOnClickListener(actOnNaviViewClick);
            this.tvAddressDetail.setOnClickListener(actOnNaviViewClick);
            this.tvAllComment.setOnClickListener(actOnGo2AllMeeupCommentClicked);
        }
        // Runs on isAbleJoin, model or bit 7 changes and writes the drawable resolved earlier in
        // this pass.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnSignUp, btnSignUpAndroidDrawableIcSignupBtnSignUpAndroidDrawableIcSignup);
        }
        // Applies the view-model listener; a null model clears it.
        if ((dirtyFlags & 0x90L) != 0) {

            this.ivMoreDetail.setOnClickListener(modelOnMoreBtnClick);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so rebinding
        // the same item causes no needless relayout.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivUserArrow, meetupItemGetMeetupType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, meetupItemGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, meetupItemGetAddressDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, meetupItemGetMeetupTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, meetupItemGetMeetupType);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and then the clickable flag, which
            // here is the negation of isPreView. In preview mode layoutContent and
            // tvCurrentPassRate keep a listener but are not clickable; outside it they react to
            // clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.layoutContent, actOnUserDetailClick, viewBooleanTrueViewBooleanFalse);
            // safeUnbox of a primitive boolean returns it unchanged, so both views use the same
            // clickable value.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvCurrentPassRate, actOnJoinPeopleClick, safeUnboxViewBooleanTrueViewBooleanFalse);
        }
        // Hides the sign-up area in preview mode, using the value computed under the same 0x91
        // mask.
        if ((dirtyFlags & 0x91L) != 0) {

            this.layoutSignUp.setVisibility(viewGONEViewVISIBLEModelIsPreViewInt1);
        }
        // Written together so the two comment views never disagree after a pass.
        if ((dirtyFlags & 0x98L) != 0) {

            this.mboundView14.setVisibility(viewVISIBLEViewGONENotModelIsShowCommentInt1);
            this.rvComment.setVisibility(viewVISIBLEViewGONEModelIsShowCommentInt1);
        }
        // The banner's visibility follows showBanner only; its content is not set by this binding.
        if ((dirtyFlags & 0x94L) != 0) {

            this.topBanner.setVisibility(viewVISIBLEViewGONEModelShowBannerInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isPreView
        flag 1 (0x2L): model.isAbleJoin
        flag 2 (0x4L): model.showBanner
        flag 3 (0x8L): model.isShowComment
        flag 4 (0x10L): model
        flag 5 (0x20L): act
        flag 6 (0x40L): meetupItem
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(model.isAbleJoin.getValue()) ? @drawable/ic_signup : @drawable/ic_signup
        flag 9 (0x200L): safeUnbox(model.isAbleJoin.getValue()) ? @drawable/ic_signup : @drawable/ic_signup
        flag 10 (0x400L): safeUnbox(model.isShowComment.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): safeUnbox(model.isShowComment.getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): safeUnbox(model.isPreView.getValue()) ? false : true
        flag 13 (0x2000L): safeUnbox(model.isPreView.getValue()) ? false : true
        flag 14 (0x4000L): !safeUnbox(model.isShowComment.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): !safeUnbox(model.isShowComment.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): safeUnbox(model.showBanner.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): safeUnbox(model.showBanner.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): safeUnbox(model.isPreView.getValue()) ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): safeUnbox(model.isPreView.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The click target, replaced on every pass that rebuilds activity listeners.
         */
        private MeetupDetailActivity value;
        /**
         * Returns this only when a target is given, so a null activity yields a null listener
         * instead of one that would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(MeetupDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the activity's sign-up handler; layoutSignUp uses this
         * listener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignupBtnClick(arg0); 
        }
    }
    /**
     * Adapter for tvAllComment, forwarding to the activity's handler for opening all comments.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MeetupDetailActivity value;
        /**
         * Same contract as the other setValue methods: a null target gives a null listener.
         */
        public OnClickListenerImpl1 setValue(MeetupDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGo2AllMeeupCommentClicked(arg0); 
        }
    }
    /**
     * Adapter for ivShareDetail, forwarding to the activity's share handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MeetupDetailActivity value;
        public OnClickListenerImpl2 setValue(MeetupDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareBtnClick(arg0); 
        }
    }
    /**
     * Adapter for mboundView19, forwarding to the activity's reload handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MeetupDetailActivity value;
        public OnClickListenerImpl3 setValue(MeetupDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReloadClick(arg0); 
        }
    }
    /**
     * Adapter for btnBack, forwarding to the activity's back handler.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MeetupDetailActivity value;
        public OnClickListenerImpl4 setValue(MeetupDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Adapter for ivCollect, forwarding to the activity's collect handler.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MeetupDetailActivity value;
        public OnClickListenerImpl5 setValue(MeetupDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCollectBtnClick(arg0); 
        }
    }
    /**
     * The only adapter that targets the view model rather than the activity; ivMoreDetail uses it.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private MeetupDetailViewModel value;
        /**
         * Rebound only under mask 0x90, so swapping the model is what retargets it.
         */
        public OnClickListenerImpl6 setValue(MeetupDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreBtnClick(arg0); 
        }
    }
    /**
     * Adapter shared by ivSponsorPhoto, mboundView7 and layoutContent, forwarding to the
     * activity's user-detail handler.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private MeetupDetailActivity value;
        public OnClickListenerImpl7 setValue(MeetupDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUserDetailClick(arg0); 
        }
    }
    /**
     * Adapter shared by tvAddress and tvAddressDetail, forwarding to the activity's navigation
     * handler.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private MeetupDetailActivity value;
        public OnClickListenerImpl8 setValue(MeetupDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviViewClick(arg0); 
        }
    }
    /**
     * Adapter shared by avatarViewPass and tvCurrentPassRate, forwarding to the activity's
     * join-people handler.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private MeetupDetailActivity value;
        public OnClickListenerImpl9 setValue(MeetupDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onJoinPeopleClick(arg0); 
        }
    }
}
