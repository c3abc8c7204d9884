/*
 * Binds the activity-code share screen's views to four variables: the screen's activity, a meetup
 * bean, a share bean and a view model whose showMeet LiveData is observed. Each setter stores its
 * variable, sets one bit in mDirtyFlags and requests a rebind. A change to the observed LiveData
 * sets its own bit through onFieldChange. executeBindings then takes and clears those bits under
 * the lock and recomputes only the values whose bits are set. It pushes texts, visibilities, the
 * QR image and click listeners into the views, and the listeners forward clicks to methods on the
 * activity, so no button responds until the activity variable is set.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

public class ActivityActivitiesCodeShareBindingImpl extends ActivityActivitiesCodeShareBinding  {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 33 of the bindings array; these views have ids but no binding
     * expressions, while slots 0 to 16 hold the views that carry expressions and are found by
     * their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 17);
        sViewsWithIds.put(R.id.cl_middle, 18);
        sViewsWithIds.put(R.id.qr_root, 19);
        sViewsWithIds.put(R.id.iv_top_knower, 20);
        sViewsWithIds.put(R.id.bg_meet_content, 21);
        sViewsWithIds.put(R.id.iv_avatar, 22);
        sViewsWithIds.put(R.id.tv_code, 23);
        sViewsWithIds.put(R.id.view_line, 24);
        sViewsWithIds.put(R.id.tv_activities_status, 25);
        sViewsWithIds.put(R.id.iv_empty_horn, 26);
        sViewsWithIds.put(R.id.bg_meet, 27);
        sViewsWithIds.put(R.id.iv_cover, 28);
        sViewsWithIds.put(R.id.tv_tips, 29);
        sViewsWithIds.put(R.id.tv_know_logo, 30);
        sViewsWithIds.put(R.id.space_qr_bottom, 31);
        sViewsWithIds.put(R.id.bottom, 32);
        sViewsWithIds.put(R.id.layout_bottom, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and bound views 10 to 14 have no field on the base binding, so they are held here;
     * executeBindings attaches the download listener to view 10 and the four share listeners to
     * views 11 to 14.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    // variables
    private OnClickListenerImpl mActivitiesCodeShareActOnShareKnowPersonClickAndroidViewViewOnClickListener;
    /**
     * Cached listener holders, one per activity click method; each is created the first time a
     * non-null activity is bound and then reused, with only its target activity replaced on later
     * rebinds.
     */
    private OnClickListenerImpl1 mActivitiesCodeShareActOnShareWechatAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivitiesCodeShareActOnShareKnowTeamClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivitiesCodeShareActOnShareSinaAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActivitiesCodeShareActOnShareQQAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mActivitiesCodeShareActOnDownloadClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mActivitiesCodeShareActOnShareWeChatCircleAndroidViewViewOnClickListener;
    /**
     * Bit meanings: 0x1 showMeet value changed, 0x2 activity set, 0x4 meetBean set, 0x8 view model
     * set, 0x10 shareBean set, 0x20 full invalidation. It starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 34-slot array, indices 0 to 33, from the view
     * tags and sViewsWithIds, then the private constructor takes the views out of it.
     */
    public ActivityActivitiesCodeShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityActivitiesCodeShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only showMeet, at local field id 0, which
        // matches case 0 in onFieldChange and updateLiveDataRegistration(0, ...). The views follow
        // in the order the base constructor expects, each taken from its fixed array index.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.Space) bindings[31]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[15]
            , (com.allen.library.shape.ShapeTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[24]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no binding
        // marker once they are mapped.
        this.ivMoreMeet.setTag(null);
        this.ivQrCode.setTag(null);
        this.layoutInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.tvAddress.setTag(null);
        this.tvMeetTitle.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvShareKnowPerson.setTag(null);
        this.tvShareKnowTeam.setTag(null);
        this.tvSponsorTitle.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings writes every view, even
        // before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: every block mask in executeBindings
                // (0x22, 0x24, 0x30, 0x29) includes 0x20, so this single bit recomputes
                // everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 after invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A known id with a value of the wrong type fails at the cast with ClassCastException; an
        // unknown id returns false so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        if (BR.activitiesCodeShareAct == variableId) {
            setActivitiesCodeShareAct((com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity) variable);
        }
        else if (BR.meetBean == variableId) {
            setMeetBean((com.evrelin.lib_common.network.entity.meetup.ShareActivitiesIndexMeetBean) variable);
        }
        else if (BR.activitiesCodeShareVM == variableId) {
            setActivitiesCodeShareVM((com.evrelin.model_meetup.viewmodel.ActivitiesCodeShareViewModel) variable);
        }
        else if (BR.shareBean == variableId) {
            setShareBean((com.evrelin.lib_common.network.entity.meetup.ShareActivitiesCodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivitiesCodeShareAct(@Nullable com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity ActivitiesCodeShareAct) {
        // Bit 0x2 makes the next executeBindings rebuild the seven click listeners.
        // notifyPropertyChanged informs callbacks registered on this binding, and requestRebind
        // schedules executeBindings.
        this.mActivitiesCodeShareAct = ActivitiesCodeShareAct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activitiesCodeShareAct);
        super.requestRebind();
    }
    @Override
    public void setMeetBean(@Nullable com.evrelin.lib_common.network.entity.meetup.ShareActivitiesIndexMeetBean MeetBean) {
        // Bit 0x4 drives the meetup title, address, cost and time texts and the ivMoreMeet
        // visibility.
        this.mMeetBean = MeetBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.meetBean);
        super.requestRebind();
    }
    @Override
    public void setActivitiesCodeShareVM(@Nullable com.evrelin.model_meetup.viewmodel.ActivitiesCodeShareViewModel ActivitiesCodeShareVM) {
        // Bit 0x8 makes executeBindings read showMeet again from the new view model and move the
        // LiveData observation to it.
        this.mActivitiesCodeShareVM = ActivitiesCodeShareVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activitiesCodeShareVM);
        super.requestRebind();
    }
    @Override
    public void setShareBean(@Nullable com.evrelin.lib_common.network.entity.meetup.ShareActivitiesCodeBean ShareBean) {
        // Bit 0x10 drives the QR image, the nickname text and the introduction text.
        this.mShareBean = ShareBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shareBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the showMeet LiveData, is observed; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivitiesCodeShareVMShowMeet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitiesCodeShareVMShowMeet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivitiesCodeShareVMShowMeet, int fieldId) {
        // A LiveData change arrives with BR._all, so only that id sets bit 0x1. Returning true
        // tells the base binding that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by a setter while this
        // method runs stay in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, 0 or false, so when a source variable is null its views get
        // null text, GONE or no click listener.
        android.view.View.OnClickListener activitiesCodeShareActOnShareKnowPersonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitiesCodeShareActOnShareWechatAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitiesCodeShareActOnShareKnowTeamClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitiesCodeShareActOnShareSinaAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitiesCodeShareActOnShareQQAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitiesCodeShareActOnDownloadClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitiesCodeShareActOnShareWeChatCircleAndroidViewViewOnClickListener = null;
        java.lang.String meetBeanActivitiesMeetupIndexVosGetInt0MeetupTitle = null;
        com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity activitiesCodeShareAct = mActivitiesCodeShareAct;
        com.evrelin.lib_common.network.entity.meetup.ShareActivitiesIndexMeetBean.ActivitiesMeetupIndexVo meetBeanActivitiesMeetupIndexVosGetInt0 = null;
        java.lang.String meetBeanActivitiesMeetupIndexVosGetInt0BeginTimeFormat = null;
        java.lang.String meetBeanActivitiesMeetupIndexVosGetInt0Cost = null;
        int activitiesCodeShareVMShowMeetViewVISIBLEViewGONE = 0;
        com.evrelin.lib_common.network.entity.meetup.ShareActivitiesIndexMeetBean meetBean = mMeetBean;
        int meetBeanInProgressMeetupInt1ViewVISIBLEViewGONE = 0;
        java.lang.String shareBeanNickname = null;
        java.lang.String meetBeanActivitiesMeetupIndexVosGetInt0AddressDetails = null;
        java.lang.Boolean activitiesCodeShareVMShowMeetGetValue = null;
        com.evrelin.model_meetup.viewmodel.ActivitiesCodeShareViewModel activitiesCodeShareVM = mActivitiesCodeShareVM;
        java.lang.String shareBeanIntroduction = null;
        com.evrelin.lib_common.network.entity.meetup.ShareActivitiesCodeBean shareBean = mShareBean;
        java.lang.String shareBeanQrCodeUrl = null;
        boolean meetBeanInProgressMeetupInt1 = false;
        int meetBeanInProgressMeetup = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> activitiesCodeShareVMShowMeet = null;
        java.util.List<com.evrelin.lib_common.network.entity.meetup.ShareActivitiesIndexMeetBean.ActivitiesMeetupIndexVo> meetBeanActivitiesMeetupIndexVos = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivitiesCodeShareVMShowMeetGetValue = false;

        // Mask 0x22: the activity changed or a full invalidation is pending.
        if ((dirtyFlags & 0x22L) != 0) {



                // With a null activity all seven locals stay null, and the final block then
                // removes the click listeners from the views. Otherwise each holder is created
                // once and retargeted by setValue.
                if (activitiesCodeShareAct != null) {
                    // read activitiesCodeShareAct::onShareKnowPersonClick
                    activitiesCodeShareActOnShareKnowPersonClickAndroidViewViewOnClickListener = (((mActivitiesCodeShareActOnShareKnowPersonClickAndroidViewViewOnClickListener == null) ? (mActivitiesCodeShareActOnShareKnowPersonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitiesCodeShareActOnShareKnowPersonClickAndroidViewViewOnClickListener).setValue(activitiesCodeShareAct));
                    // read activitiesCodeShareAct::onShareWechat
                    activitiesCodeShareActOnShareWechatAndroidViewViewOnClickListener = (((mActivitiesCodeShareActOnShareWechatAndroidViewViewOnClickListener == null) ? (mActivitiesCodeShareActOnShareWechatAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivitiesCodeShareActOnShareWechatAndroidViewViewOnClickListener).setValue(activitiesCodeShareAct));
                    // read activitiesCodeShareAct::onShareKnowTeamClick
                    activitiesCodeShareActOnShareKnowTeamClickAndroidViewViewOnClickListener = (((mActivitiesCodeShareActOnShareKnowTeamClickAndroidViewViewOnClickListener == null) ? (mActivitiesCodeShareActOnShareKnowTeamClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivitiesCodeShareActOnShareKnowTeamClickAndroidViewViewOnClickListener).setValue(activitiesCodeShareAct));
                    // read activitiesCodeShareAct::onShareSina
                    activitiesCodeShareActOnShareSinaAndroidViewViewOnClickListener = (((mActivitiesCodeShareActOnShareSinaAndroidViewViewOnClickListener == null) ? (mActivitiesCodeShareActOnShareSinaAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivitiesCodeShareActOnShareSinaAndroidViewViewOnClickListener).setValue(activitiesCodeShareAct));
                    // read activitiesCodeShareAct::onShareQQ
                    activitiesCodeShareActOnShareQQAndroidViewViewOnClickListener = (((mActivitiesCodeShareActOnShareQQAndroidViewViewOnClickListener == null) ? (mActivitiesCodeShareActOnShareQQAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivitiesCodeShareActOnShareQQAndroidViewViewOnClickListener).setValue(activitiesCodeShareAct));
                    // read activitiesCodeShareAct::onDownloadClick
                    activitiesCodeShareActOnDownloadClickAndroidViewViewOnClickListener = (((mActivitiesCodeShareActOnDownloadClickAndroidViewViewOnClickListener == null) ? (mActivitiesCodeShareActOnDownloadClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivitiesCodeShareActOnDownloadClickAndroidViewViewOnClickListener).setValue(activitiesCodeShareAct));
                    // read activitiesCodeShareAct::onShareWeChatCircle
                    activitiesCodeShareActOnShareWeChatCircleAndroidViewViewOnClickListener = (((mActivitiesCodeShareActOnShareWeChatCircleAndroidViewViewOnClickListener == null) ? (mActivitiesCodeShareActOnShareWeChatCircleAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivitiesCodeShareActOnShareWeChatCircleAndroidViewViewOnClickListener).setValue(activitiesCodeShareAct));
                }
        }
        // Mask 0x24: meetBean changed or a full invalidation is pending.
        if ((dirtyFlags & 0x24L) != 0) {



                // A null meetBean leaves inProgressMeetup at 0 and the list null, so ivMoreMeet
                // ends up GONE and all four meetup texts end up null.
                if (meetBean != null) {
                    // read meetBean.inProgressMeetup
                    meetBeanInProgressMeetup = meetBean.getInProgressMeetup();
                    // read meetBean.activitiesMeetupIndexVos
                    meetBeanActivitiesMeetupIndexVos = meetBean.getActivitiesMeetupIndexVos();
                }


                // read meetBean.inProgressMeetup > 1
                meetBeanInProgressMeetupInt1 = (meetBeanInProgressMeetup) > (1);
            if((dirtyFlags & 0x24L) != 0) {
                if(meetBeanInProgressMeetupInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Only the first list entry is shown. The empty check guards get(0), and a null or
                // empty list leaves the entry null so the four texts are cleared.
                if (meetBeanActivitiesMeetupIndexVos != null && !meetBeanActivitiesMeetupIndexVos.isEmpty()) {
                    // read meetBean.activitiesMeetupIndexVos.get(0)
                    meetBeanActivitiesMeetupIndexVosGetInt0 = meetBeanActivitiesMeetupIndexVos.get(0);
                }


                // read meetBean.inProgressMeetup > 1 ? View.VISIBLE : View.GONE
                meetBeanInProgressMeetupInt1ViewVISIBLEViewGONE = ((meetBeanInProgressMeetupInt1) ? (View.VISIBLE) : (View.GONE));


                // The title, address, begin time and cost all come from that first entry and are
                // used only in the 0x24 block below.
                if (meetBeanActivitiesMeetupIndexVosGetInt0 != null) {
                    // read meetBean.activitiesMeetupIndexVos.get(0).meetupTitle
                    meetBeanActivitiesMeetupIndexVosGetInt0MeetupTitle = meetBeanActivitiesMeetupIndexVosGetInt0.getMeetupTitle();
                    // read meetBean.activitiesMeetupIndexVos.get(0).addressDetails
                    meetBeanActivitiesMeetupIndexVosGetInt0AddressDetails = meetBeanActivitiesMeetupIndexVosGetInt0.getAddressDetails();
                    // read meetBean.activitiesMeetupIndexVos.get(0).beginTimeFormat
                    meetBeanActivitiesMeetupIndexVosGetInt0BeginTimeFormat = meetBeanActivitiesMeetupIndexVosGetInt0.getBeginTimeFormat();
                    // read meetBean.activitiesMeetupIndexVos.get(0).cost
                    meetBeanActivitiesMeetupIndexVosGetInt0Cost = meetBeanActivitiesMeetupIndexVosGetInt0.getCost();
                }
        }
        // Mask 0x30: shareBean changed or a full invalidation is pending.
        if ((dirtyFlags & 0x30L) != 0) {




                // A null shareBean leaves the nickname, introduction and QR URL null, and they are
                // still passed on to the views.
                if (shareBean != null) {
                    // read shareBean.nickname
                    shareBeanNickname = shareBean.getNickname();
                    // read shareBean.qrCodeUrl
                    shareBeanQrCodeUrl = shareBean.getQrCodeUrl();
                    // read shareBean.introduction
                    shareBeanIntroduction = shareBean.getIntroduction();
                }
        }
        // Mask 0x29: the showMeet value changed (0x1), the view model was replaced (0x8), or a
        // full invalidation (0x20) is pending.
        if ((dirtyFlags & 0x29L) != 0) {



                // A null view model leaves the LiveData null, which makes the visibility below
                // GONE.
                if (activitiesCodeShareVM != null) {
                    // read activitiesCodeShareVM.showMeet
                    activitiesCodeShareVMShowMeet = activitiesCodeShareVM.showMeet;
                }
                // Points observed slot 0 at the current LiveData so its later changes reach
                // onFieldChange. Passing null drops the previous observation.
                updateLiveDataRegistration(0, activitiesCodeShareVMShowMeet);


                if (activitiesCodeShareVMShowMeet != null) {
                    // read activitiesCodeShareVM.showMeet.getValue()
                    activitiesCodeShareVMShowMeetGetValue = activitiesCodeShareVMShowMeet.getValue();
                }


                // read safeUnbox(activitiesCodeShareVM.showMeet.getValue())
                androidxDatabindingViewDataBindingSafeUnboxActivitiesCodeShareVMShowMeetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activitiesCodeShareVMShowMeetGetValue);
            if((dirtyFlags & 0x29L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxActivitiesCodeShareVMShowMeetGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(activitiesCodeShareVM.showMeet.getValue()) ? View.VISIBLE : View.GONE
                activitiesCodeShareVMShowMeetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxActivitiesCodeShareVMShowMeetGetValue) ? (View.VISIBLE) : (View.GONE));
        }

        // Views are written only for the blocks whose bits were set, using the values computed
        // above.
        if ((dirtyFlags & 0x24L) != 0) {

            // Example: an inProgressMeetup of 2 gives 2 > 1, so the view is VISIBLE; a value of 1
            // or 0 gives GONE.
            this.ivMoreMeet.setVisibility(meetBeanInProgressMeetupInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, meetBeanActivitiesMeetupIndexVosGetInt0AddressDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetTitle, meetBeanActivitiesMeetupIndexVosGetInt0MeetupTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, meetBeanActivitiesMeetupIndexVosGetInt0Cost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, meetBeanActivitiesMeetupIndexVosGetInt0BeginTimeFormat);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The QR URL, which may be null, is passed to the project's loadImage adapter for
            // ivQrCode.
            com.evrelin.lib_common.BindingAdapterUtils.loadImage(this.ivQrCode, shareBeanQrCodeUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, shareBeanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsorTitle, shareBeanIntroduction);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Shows or hides layoutInfo from the showMeet value computed in the 0x29 block.
            this.layoutInfo.setVisibility(activitiesCodeShareVMShowMeetViewVISIBLEViewGONE);
        }
        // A null listener here detaches the click handler, so these views stop responding once the
        // activity is cleared.
        if ((dirtyFlags & 0x22L) != 0) {

            // View 10 goes to onDownloadClick, 11 to onShareWechat, 12 to onShareWeChatCircle, 13
            // to onShareQQ and 14 to onShareSina. The two text views go to the two share-know
            // handlers.
            this.mboundView10.setOnClickListener(activitiesCodeShareActOnDownloadClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(activitiesCodeShareActOnShareWechatAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(activitiesCodeShareActOnShareWeChatCircleAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(activitiesCodeShareActOnShareQQAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(activitiesCodeShareActOnShareSinaAndroidViewViewOnClickListener);
            this.tvShareKnowPerson.setOnClickListener(activitiesCodeShareActOnShareKnowPersonClickAndroidViewViewOnClickListener);
            this.tvShareKnowTeam.setOnClickListener(activitiesCodeShareActOnShareKnowTeamClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to onShareKnowPersonClick on the stored activity. setValue returns null when
     * it is given null, so a view receives no listener rather than one with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value;
        public OnClickListenerImpl setValue(com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a view this holder was attached to, which happens only after
            // setValue was called with a non-null activity.
            value.onShareKnowPersonClick(arg0);
        }
    }
    /**
     * Same holder pattern as above, forwarding to onShareWechat; it is attached to view 11.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value;
        public OnClickListenerImpl1 setValue(com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShareWechat(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onShareKnowTeamClick; it is attached to tvShareKnowTeam.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value;
        public OnClickListenerImpl2 setValue(com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShareKnowTeamClick(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onShareSina; it is attached to view 14.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value;
        public OnClickListenerImpl3 setValue(com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShareSina(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onShareQQ; it is attached to view 13.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value;
        public OnClickListenerImpl4 setValue(com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShareQQ(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onDownloadClick; it is attached to view 10, the
     * LinearLayoutCompat.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value;
        public OnClickListenerImpl5 setValue(com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onDownloadClick(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onShareWeChatCircle; it is attached to view 12.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value;
        public OnClickListenerImpl6 setValue(com.evrelin.model_meetup.ui.ActivitiesCodeShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged, so the activity method can tell which
            // view fired.
            value.onShareWeChatCircle(arg0);
        }
    }
}
