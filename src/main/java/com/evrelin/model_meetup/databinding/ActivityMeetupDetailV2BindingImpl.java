/*
 * Binds the meetup detail screen's layout to three variables: a MeetupActiveBean item, a
 * MeetupDetailV2ViewModel and a MeetupDetailV2Activity. Setters and LiveData change callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock. It then computes texts, drawables, visibilities and click handlers only
 * for the groups whose bits are set, and pushes them onto the views. The view model's three
 * Boolean LiveData fields are observed through registration slots 0 to 2. The activity's click
 * methods are reached through small reusable listener objects declared at the end.
 */
package com.evrelin.model_meetup.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.BindingAdapterUtils;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.MeetupDetailV2Activity;
import com.evrelin.model_meetup.viewmodel.MeetupDetailV2ViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Holds the views and variables for the meetup detail layout and turns variable changes into view
 * updates. Every public setter here, and every LiveData change callback, ends in one
 * executeBindings pass.
 */
public class ActivityMeetupDetailV2BindingImpl extends ActivityMeetupDetailV2Binding {

    /**
     * Null because the layout binds no included layouts through this class, so mapBindings has no
     * include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 45 to 69 of the bindings array. These views carry no binding
     * expressions and are found by id. Slots 0 to 44 are the views that do have expressions;
     * mapBindings finds those through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 45);
        sViewsWithIds.put(R.id.toolbar_layout, 46);
        sViewsWithIds.put(R.id.iv_top_bg, 47);
        sViewsWithIds.put(R.id.tv_banner_index, 48);
        sViewsWithIds.put(R.id.toolbar, 49);
        sViewsWithIds.put(R.id.topBar, 50);
        sViewsWithIds.put(R.id.scrollView, 51);
        sViewsWithIds.put(R.id.view_user_info_temp, 52);
        sViewsWithIds.put(R.id.layout_content, 53);
        sViewsWithIds.put(R.id.view_line_from_meet, 54);
        sViewsWithIds.put(R.id.tv_time, 55);
        sViewsWithIds.put(R.id.view_line_address, 56);
        sViewsWithIds.put(R.id.tv_address_detail, 57);
        sViewsWithIds.put(R.id.view_space_address, 58);
        sViewsWithIds.put(R.id.tv_money, 59);
        sViewsWithIds.put(R.id.view_line, 60);
        sViewsWithIds.put(R.id.tv_tips, 61);
        sViewsWithIds.put(R.id.iv_mine_todo, 62);
        sViewsWithIds.put(R.id.layout_join_end, 63);
        sViewsWithIds.put(R.id.tv_signup_end_hour, 64);
        sViewsWithIds.put(R.id.tv_signup_split_1, 65);
        sViewsWithIds.put(R.id.tv_signup_end_minute, 66);
        sViewsWithIds.put(R.id.tv_signup_split_2, 67);
        sViewsWithIds.put(R.id.tv_signup_end_second, 68);
        sViewsWithIds.put(R.id.tv_signup_label, 69);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * These three image views and the root, slots 2, 32, 37 and 0, are kept as private fields
     * here. They are filled at the end of the constructor after the superclass has taken its own
     * views.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivFeatured;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivSubMeetPage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivSignUpBg;
    // variables
    @Nullable
    private OnClickListenerImpl1 mMeetupDetailV2ActOnAddTripClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mMeetupDetailV2ActOnGo2MineTodoClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mMeetupDetailV2ActOnMoreBtnClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mMeetupDetailV2ActOnNavigationViewClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mMeetupDetailV2ActOnShareBtnClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mMeetupDetailV2ActOnSignupBtnClickAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1, 0x2 and 0x4 are the showOpenTeamBtnStatus, showBanner and showLink
     * LiveData. 0x8 is meetupItem, 0x10 is the view model, 0x20 is the activity and 0x40 is
     * invalidate-all. Higher bits are set only on the local copy inside executeBindings. The field
     * starts with every bit set, so the binding counts as pending from the start. The
     * constructor's invalidateAll then replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityMeetupDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 70 is the size of the bindings array, one slot for each index 0 to 69 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }

    private ActivityMeetupDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class to reserve three observable field slots. These match the
        // three updateLiveDataRegistration indexes and the cases in onFieldChange. Each cast picks
        // a slot by index, so the order of arguments must match the superclass constructor's
        // parameter order exactly.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[45]
                , (com.allen.library.shape.ShapeTextView) bindings[44]
                , (com.allen.library.shape.ShapeTextView) bindings[38]
                , (com.allen.library.shape.ShapeTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[63]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (com.youth.banner.Banner) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (androidx.core.widget.NestedScrollView) bindings[51]
                , (android.widget.Space) bindings[23]
                , (android.widget.Space) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[49]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[46]
                , (com.youth.banner.Banner) bindings[1]
                , (com.evrelin.lib_common.widget.MineTopBar) bindings[50]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.allen.library.shape.ShapeTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (com.allen.library.shape.ShapeTextView) bindings[28]
                , (android.view.View) bindings[60]
                , (android.view.View) bindings[56]
                , (android.view.View) bindings[54]
                , (android.view.View) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[52]
        );
        // Clearing the tags removes the binding tags that mapBindings used to find these views, so
        // no stale tag values stay on them at runtime.
        this.btnAddTrip.setTag(null);
        this.btnOpenTeam.setTag(null);
        this.btnSignUp.setTag(null);
        this.ivAddUndetermined.setTag(null);
        this.ivAddUndeterminedUnorganized.setTag(null);
        this.ivLinkLogo.setTag(null);
        this.ivMore.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivSex.setTag(null);
        this.ivShare.setTag(null);
        this.ivSponsorPhoto.setTag(null);
        this.layoutFromMeet.setTag(null);
        this.layoutSignUp.setTag(null);
        this.layoutUnorganizedButtom.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.ivFeatured = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivFeatured.setTag(null);
        this.ivSubMeetPage = (androidx.appcompat.widget.AppCompatImageView) bindings[32];
        this.ivSubMeetPage.setTag(null);
        this.ivSignUpBg = (androidx.appcompat.widget.AppCompatImageView) bindings[37];
        this.ivSignUpBg.setTag(null);
        this.meetBanner.setTag(null);
        this.rvSignUsers.setTag(null);
        this.spaceLink.setTag(null);
        this.spaceTop.setTag(null);
        this.topBanner.setTag(null);
        this.tvActName.setTag(null);
        this.tvActTips.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressDistance.setTag(null);
        this.tvAddressFromMeet.setTag(null);
        this.tvAgeRealNameStatus.setTag(null);
        this.tvContentDetail.setTag(null);
        this.tvContentTitle.setTag(null);
        this.tvCurrentPassRate.setTag(null);
        this.tvLink.setTag(null);
        this.tvLinkDesc.setTag(null);
        this.tvLinkUrl.setTag(null);
        this.tvMineToDo.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPublishTime.setTag(null);
        this.tvSignature.setTag(null);
        this.tvSubMeet.setTag(null);
        this.tvTimeFromMeet.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewsIncr.setTag(null);
        this.viewLinkBg.setTag(null);
        this.viewSubBg.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first full pass, so views show correct defaults
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR is enough because bit 0x40 is part of every mask tested in
        // executeBindings, so it alone forces every group to recompute.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit, including the initial -1 before the constructor finishes, means
        // executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, so a caller setting
        // variables generically can tell the id was not accepted. A variable whose type does not
        // match fails at the cast.
        boolean variableSet = true;
        if (BR.meetupItem == variableId) {
            setMeetupItem((com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean) variable);
        } else if (BR.meetupDetailV2Model == variableId) {
            setMeetupDetailV2Model((com.evrelin.model_meetup.viewmodel.MeetupDetailV2ViewModel) variable);
        } else if (BR.meetupDetailV2Act == variableId) {
            setMeetupDetailV2Act((com.evrelin.model_meetup.ui.MeetupDetailV2Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMeetupItem(@Nullable com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean meetupItem) {
        // The field is written before the dirty bit is set. A pass that sees bit 0x8 therefore
        // also sees the new item when it reads mMeetupItem.
        this.mMeetupItem = meetupItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers first; requestRebind then schedules executeBindings rather
        // than running it inline, so several setters called together end in a single pass.
        notifyPropertyChanged(BR.meetupItem);
        super.requestRebind();
    }

    @Override
    public void setMeetupDetailV2Model(@Nullable com.evrelin.model_meetup.viewmodel.MeetupDetailV2ViewModel meetupDetailV2Model) {
        // Replacing the view model sets bit 0x10. That bit is in masks 0x51, 0x52 and 0x54, so the
        // next pass moves all three LiveData registrations to the new model's fields.
        this.mMeetupDetailV2Model = meetupDetailV2Model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.meetupDetailV2Model);
        super.requestRebind();
    }

    @Override
    public void setMeetupDetailV2Act(@Nullable com.evrelin.model_meetup.ui.MeetupDetailV2Activity meetupDetailV2Act) {
        // Bit 0x20 only affects the listener group (mask 0x60). A new activity rebinds the six
        // click listeners and nothing else.
        this.mMeetupDetailV2Act = meetupDetailV2Act;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.meetupDetailV2Act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // showOpenTeamBtnStatus, 1 is showBanner, 2 is showLink. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeMeetupDetailV2ModelShowOpenTeamBtnStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeMeetupDetailV2ModelShowBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeMeetupDetailV2ModelShowLink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMeetupDetailV2ModelShowOpenTeamBtnStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MeetupDetailV2ModelShowOpenTeamBtnStatus, int fieldId) {
        // LiveData changes arrive with BR._all. Only that id marks the slot dirty and returns
        // true, which makes the base class schedule a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeetupDetailV2ModelShowBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MeetupDetailV2ModelShowBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeetupDetailV2ModelShowLink(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MeetupDetailV2ModelShowLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs while this pass is binding sets
        // its bit in the cleared field and so gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one consistent set
        // even if a setter replaces a field midway.
        MeetupActiveBean meetupItem = mMeetupItem;
        MeetupDetailV2ViewModel meetupDetailV2Model = mMeetupDetailV2Model;
        MeetupDetailV2Activity meetupDetailV2Act = mMeetupDetailV2Act;

        String meetupItemAddressDetails = null;
        String meetupItemDetailedContent = null;
        String meetupItemDistince = null;
        String meetupItemMeetupTitle = null;
        String meetupItemCreateTimeFormat = null;
        String meetupItemViewsIncr = null;
        String meetupItemSignature = null;
        String meetupItemActPicture = null;
        String meetupItemPicture = null;
        String meetupItemAvatar = null;
        MeetupActiveBean.FromMeetupInfo meetupItemFromMeetupInfo = null;
        String meetupItemFromMeetupInfoAddressDetails = null;
        String meetupItemFromMeetupInfoMeetupTitle = null;
        String meetupItemFromMeetupInfoBeginTimeFormat = null;
        boolean meetupItemIsCollection = false;
        boolean meetupItemIsActivitiesCode = false;
        boolean meetupItemIsHasSubclassMeetupList = false;
        boolean meetupItemIsShowUnorganizedActivitiesButton = false;
        boolean meetupItemIsHasFromMeetupInfo = false;
        boolean meetupItemIsMan = false;
        int meetupItemFeatured = 0;
        Drawable tvMineToDoDrawableStart = null;
        Drawable ivSexDrawable = null;
        // views shown only for ordinary meetups (hidden for activities)
        int meetupOnlyVisibility = 0;
        // views shown only for activities
        int activityOnlyVisibility = 0;
        int signatureVisibility = 0;
        int tvSignatureVisibility = 0;
        int layoutUnorganizedButtomVisibility = 0;
        int subMeetVisibility = 0;
        int contentDetailVisibility = 0;
        int contentTitleVisibility = 0;
        int fromMeetVisibility = 0;
        int featuredVisibility = 0;

        BindingCommand meetupDetailV2ModelOnGo2SubMeetPageClick = null;
        BindingCommand meetupDetailV2ModelOnGo2WebClick = null;
        BindingCommand meetupDetailV2ModelOnOpenTeamChatClick = null;
        BindingCommand meetupDetailV2ModelOnOpenFromMeetClick = null;
        BindingCommand meetupDetailV2ModelOnJoinPeopleClick = null;
        BindingCommand meetupDetailV2ModelOnAddUndeterminedClick = null;
        BindingCommand meetupDetailV2ModelOnUserDetailClick = null;
        MutableLiveData<Boolean> meetupDetailV2ModelShowOpenTeamBtnStatus = null;
        MutableLiveData<Boolean> meetupDetailV2ModelShowBanner = null;
        MutableLiveData<Boolean> meetupDetailV2ModelShowLink = null;
        Boolean meetupDetailV2ModelShowOpenTeamBtnStatusGetValue = null;
        Boolean meetupDetailV2ModelShowBannerGetValue = null;
        Boolean meetupDetailV2ModelShowLinkGetValue = null;
        int btnOpenTeamVisibility = 0;
        int layoutSignUpVisibility = 0;
        Drawable ivSignUpBgDrawable = null;
        int topBannerVisibility = 0;
        int linkVisibility = 0;

        View.OnClickListener meetupDetailV2ActOnGo2MineTodoClickAndroidViewViewOnClickListener = null;
        View.OnClickListener meetupDetailV2ActOnAddTripClickAndroidViewViewOnClickListener = null;
        View.OnClickListener meetupDetailV2ActOnNavigationViewClickAndroidViewViewOnClickListener = null;
        View.OnClickListener meetupDetailV2ActOnSignupBtnClickAndroidViewViewOnClickListener = null;
        View.OnClickListener meetupDetailV2ActOnShareBtnClickAndroidViewViewOnClickListener = null;
        View.OnClickListener meetupDetailV2ActOnMoreBtnClickAndroidViewViewOnClickListener = null;

        // Mask 0x48 is item or invalidate-all. When the item is null, every string stays null and
        // every boolean false, so the screen is treated as a non-activity, unfeatured meetup. All
        // its optional sections are hidden and its texts are cleared.
        if ((dirtyFlags & 0x48L) != 0) {
            if (meetupItem != null) {
                meetupItemAddressDetails = meetupItem.getAddressDetails();
                meetupItemDetailedContent = meetupItem.getDetailedContent();
                meetupItemIsCollection = meetupItem.isCollection();
                meetupItemIsActivitiesCode = meetupItem.isActivitiesCode();
                meetupItemDistince = meetupItem.getDistince();
                meetupItemIsHasSubclassMeetupList = meetupItem.isHasSubclassMeetupList();
                meetupItemIsShowUnorganizedActivitiesButton = meetupItem.isShowUnorganizedActivitiesButton();
                meetupItemMeetupTitle = meetupItem.getMeetupTitle();
                meetupItemIsHasFromMeetupInfo = meetupItem.isHasFromMeetupInfo();
                meetupItemFromMeetupInfo = meetupItem.getFromMeetupInfo();
                meetupItemCreateTimeFormat = meetupItem.getCreateTimeFormat();
                meetupItemIsMan = meetupItem.isMan();
                meetupItemFeatured = meetupItem.getFeatured();
                meetupItemViewsIncr = meetupItem.getViewsIncr();
            }
            // The branches below add bits only to the local copy. The 0x80, 0x4000000000 and
            // 0x2000000000 bits are the ones read back later in this method.
            if (meetupItemIsCollection) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            // 0x80 requests the signature, 0x4000000000 / 0x2000000000 pick the avatar source
            if (meetupItemIsActivitiesCode) {
                dirtyFlags |= 0x100L | 0x4000000L | 0x4000000000L;
            } else {
                dirtyFlags |= 0x80L | 0x2000000L | 0x2000000000L;
            }
            if (meetupItemIsShowUnorganizedActivitiesButton) {
                dirtyFlags |= 0x10000000000L;
            } else {
                dirtyFlags |= 0x8000000000L;
            }
            if (meetupItemIsMan) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
            // TextUtils.isEmpty is true for both null and "", so a missing or blank description
            // hides tvContentDetail.
            boolean detailedContentEmpty = TextUtils.isEmpty(meetupItemDetailedContent);
            // The to-do label's leading icon shows the "added" drawable while the item is in the
            // user's collection, and the "add" drawable otherwise.
            tvMineToDoDrawableStart = getDrawableFromResource(tvMineToDo,
                    meetupItemIsCollection ? R.drawable.icon_added_to_do : R.drawable.icon_add_to_do);
            // Example: for an activity (isActivitiesCode true), the sponsor photo, sex icon,
            // nickname and age status use GONE. The activity-only views, such as ivPhoto and
            // tvActName, use VISIBLE.
            meetupOnlyVisibility = meetupItemIsActivitiesCode ? View.GONE : View.VISIBLE;
            layoutUnorganizedButtomVisibility = meetupItemIsShowUnorganizedActivitiesButton ? View.VISIBLE : View.GONE;
            boolean meetupTitleEmpty = TextUtils.isEmpty(meetupItemMeetupTitle);
            ivSexDrawable = getDrawableFromResource(ivSex,
                    meetupItemIsMan ? R.drawable.icon_man : R.drawable.icon_woman);
            // Any non-zero featured value shows the badge. For example, 1 gives VISIBLE and 0
            // gives GONE.
            boolean notFeatured = meetupItemFeatured == 0;
            if (detailedContentEmpty) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            if (!meetupItemIsActivitiesCode) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            if (!meetupItemIsHasSubclassMeetupList) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            if (meetupTitleEmpty) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
            if (!meetupItemIsHasFromMeetupInfo) {
                dirtyFlags |= 0x40000000L;
            } else {
                dirtyFlags |= 0x20000000L;
            }
            if (notFeatured) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            // Only the three texts of the originating meetup are read from the nested object. When
            // it is null they stay null and the matching text views are cleared. The fromMeet
            // layout's visibility comes from isHasFromMeetupInfo, not from this null check.
            if (meetupItemFromMeetupInfo != null) {
                meetupItemFromMeetupInfoAddressDetails = meetupItemFromMeetupInfo.getAddressDetails();
                meetupItemFromMeetupInfoMeetupTitle = meetupItemFromMeetupInfo.getMeetupTitle();
                meetupItemFromMeetupInfoBeginTimeFormat = meetupItemFromMeetupInfo.getBeginTimeFormat();
            }
            contentDetailVisibility = detailedContentEmpty ? View.GONE : View.VISIBLE;
            activityOnlyVisibility = !meetupItemIsActivitiesCode ? View.GONE : View.VISIBLE;
            subMeetVisibility = !meetupItemIsHasSubclassMeetupList ? View.GONE : View.VISIBLE;
            contentTitleVisibility = meetupTitleEmpty ? View.GONE : View.VISIBLE;
            fromMeetVisibility = !meetupItemIsHasFromMeetupInfo ? View.GONE : View.VISIBLE;
            featuredVisibility = notFeatured ? View.GONE : View.VISIBLE;
        }
        // Mask 0x57 is the view model, invalidate-all, or any of the three LiveData slots. Each
        // inner block narrows it to its own bit.
        if ((dirtyFlags & 0x57L) != 0) {
            // The click commands are plain fields of the view model, not observables. They are
            // re-read only when the model itself changes or on invalidate-all. With a null model
            // they stay null and are passed as null to the click adapter below.
            if ((dirtyFlags & 0x50L) != 0 && meetupDetailV2Model != null) {
                meetupDetailV2ModelOnGo2SubMeetPageClick = meetupDetailV2Model.onGo2SubMeetPageClick;
                meetupDetailV2ModelOnGo2WebClick = meetupDetailV2Model.onGo2WebClick;
                meetupDetailV2ModelOnOpenTeamChatClick = meetupDetailV2Model.onOpenTeamChatClick;
                meetupDetailV2ModelOnOpenFromMeetClick = meetupDetailV2Model.onOpenFromMeetClick;
                meetupDetailV2ModelOnJoinPeopleClick = meetupDetailV2Model.onJoinPeopleClick;
                meetupDetailV2ModelOnAddUndeterminedClick = meetupDetailV2Model.onAddUndeterminedClick;
                meetupDetailV2ModelOnUserDetailClick = meetupDetailV2Model.onUserDetailClick;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (meetupDetailV2Model != null) {
                    meetupDetailV2ModelShowOpenTeamBtnStatus = meetupDetailV2Model.showOpenTeamBtnStatus;
                }
                // This runs even with a null model. It then registers null, which drops any
                // observer on a previous model's LiveData in slot 0.
                updateLiveDataRegistration(0, meetupDetailV2ModelShowOpenTeamBtnStatus);
                if (meetupDetailV2ModelShowOpenTeamBtnStatus != null) {
                    meetupDetailV2ModelShowOpenTeamBtnStatusGetValue = meetupDetailV2ModelShowOpenTeamBtnStatus.getValue();
                }
                // safeUnbox turns a null Boolean into false. Before the LiveData holds a value,
                // the open-team button is GONE, the sign-up layout is VISIBLE and it uses the
                // normal background.
                boolean showOpenTeamBtn = ViewDataBinding.safeUnbox(meetupDetailV2ModelShowOpenTeamBtnStatusGetValue);
                if (showOpenTeamBtn) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
                // The open-team button and the sign-up layout are driven by opposite conditions,
                // so at any time exactly one of the two is visible.
                btnOpenTeamVisibility = showOpenTeamBtn ? View.VISIBLE : View.GONE;
                if (!showOpenTeamBtn) {
                    dirtyFlags |= 0x10000L | 0x40000000000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x20000000000L;
                }
                // the sign-up area is shown (with the normal background) only while the open-team button is hidden
                ivSignUpBgDrawable = getDrawableFromResource(ivSignUpBg,
                        !showOpenTeamBtn ? R.drawable.img_btn_card_view : R.drawable.img_btn_card_view_gray);
                layoutSignUpVisibility = !showOpenTeamBtn ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (meetupDetailV2Model != null) {
                    meetupDetailV2ModelShowBanner = meetupDetailV2Model.showBanner;
                }
                // Slot 1 must match case 1 of onFieldChange, or showBanner changes would mark the
                // wrong bit.
                updateLiveDataRegistration(1, meetupDetailV2ModelShowBanner);
                if (meetupDetailV2ModelShowBanner != null) {
                    meetupDetailV2ModelShowBannerGetValue = meetupDetailV2ModelShowBanner.getValue();
                }
                boolean showBanner = ViewDataBinding.safeUnbox(meetupDetailV2ModelShowBannerGetValue);
                if (showBanner) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                // Only the top banner follows this flag. With a null model or no value yet, it is
                // GONE.
                topBannerVisibility = showBanner ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (meetupDetailV2Model != null) {
                    meetupDetailV2ModelShowLink = meetupDetailV2Model.showLink;
                }
                // Slot 2 is showLink. All six link views below share the one visibility computed
                // from it.
                updateLiveDataRegistration(2, meetupDetailV2ModelShowLink);
                if (meetupDetailV2ModelShowLink != null) {
                    meetupDetailV2ModelShowLinkGetValue = meetupDetailV2ModelShowLink.getValue();
                }
                boolean showLink = ViewDataBinding.safeUnbox(meetupDetailV2ModelShowLinkGetValue);
                if (showLink) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
                linkVisibility = showLink ? View.VISIBLE : View.GONE;
            }
        }
        // The stubs are only filled when an activity is present. With a null activity, every
        // listener local stays null and the views below get null listeners, which clears any
        // earlier ones.
        if ((dirtyFlags & 0x60L) != 0 && meetupDetailV2Act != null) {
            if (mMeetupDetailV2ActOnGo2MineTodoClickAndroidViewViewOnClickListener == null) {
                mMeetupDetailV2ActOnGo2MineTodoClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the stub itself for a non-null activity, so the local holds the
            // same object that is cached in the field.
            meetupDetailV2ActOnGo2MineTodoClickAndroidViewViewOnClickListener = mMeetupDetailV2ActOnGo2MineTodoClickAndroidViewViewOnClickListener.setValue(meetupDetailV2Act);
            if (mMeetupDetailV2ActOnAddTripClickAndroidViewViewOnClickListener == null) {
                mMeetupDetailV2ActOnAddTripClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            meetupDetailV2ActOnAddTripClickAndroidViewViewOnClickListener = mMeetupDetailV2ActOnAddTripClickAndroidViewViewOnClickListener.setValue(meetupDetailV2Act);
            if (mMeetupDetailV2ActOnNavigationViewClickAndroidViewViewOnClickListener == null) {
                mMeetupDetailV2ActOnNavigationViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            meetupDetailV2ActOnNavigationViewClickAndroidViewViewOnClickListener = mMeetupDetailV2ActOnNavigationViewClickAndroidViewViewOnClickListener.setValue(meetupDetailV2Act);
            if (mMeetupDetailV2ActOnSignupBtnClickAndroidViewViewOnClickListener == null) {
                mMeetupDetailV2ActOnSignupBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            meetupDetailV2ActOnSignupBtnClickAndroidViewViewOnClickListener = mMeetupDetailV2ActOnSignupBtnClickAndroidViewViewOnClickListener.setValue(meetupDetailV2Act);
            if (mMeetupDetailV2ActOnShareBtnClickAndroidViewViewOnClickListener == null) {
                mMeetupDetailV2ActOnShareBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            meetupDetailV2ActOnShareBtnClickAndroidViewViewOnClickListener = mMeetupDetailV2ActOnShareBtnClickAndroidViewViewOnClickListener.setValue(meetupDetailV2Act);
            if (mMeetupDetailV2ActOnMoreBtnClickAndroidViewViewOnClickListener == null) {
                mMeetupDetailV2ActOnMoreBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            meetupDetailV2ActOnMoreBtnClickAndroidViewViewOnClickListener = mMeetupDetailV2ActOnMoreBtnClickAndroidViewViewOnClickListener.setValue(meetupDetailV2Act);
        }
        // Bit 0x80 is set above only when the item is not an activity. The signature is therefore
        // never read for activities, and signatureVisibility stays at its default there.
        if ((dirtyFlags & 0x80L) != 0) {
            if (meetupItem != null) {
                meetupItemSignature = meetupItem.getSignature();
            }
            // A null or "" signature gives GONE. This only reaches tvSignature for non-activity
            // items, through the choice a few lines below.
            boolean signatureEmpty = TextUtils.isEmpty(meetupItemSignature);
            if (signatureEmpty) {
                dirtyFlags |= 0x400000000L;
            } else {
                dirtyFlags |= 0x200000000L;
            }
            signatureVisibility = signatureEmpty ? View.GONE : View.VISIBLE;
        }
        // Only one of the two picture getters runs in a pass. For example, an activity sets
        // 0x4000000000 and reads getActPicture, while getPicture is skipped and meetupItemPicture
        // stays null.
        if ((dirtyFlags & 0x4000000000L) != 0 && meetupItem != null) {
            meetupItemActPicture = meetupItem.getActPicture();
        }
        if ((dirtyFlags & 0x2000000000L) != 0 && meetupItem != null) {
            meetupItemPicture = meetupItem.getPicture();
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // For an activity the signature view is GONE whatever signatureVisibility holds.
            // Otherwise it follows the empty check on the signature.
            tvSignatureVisibility = !meetupItemIsActivitiesCode ? signatureVisibility : View.GONE;
            // A single avatar URL feeds both photo views below. The activity flag decides both
            // which picture supplies it and which of the two views is visible.
            meetupItemAvatar = meetupItemIsActivitiesCode ? meetupItemActPicture : meetupItemPicture;
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnAddTrip.setOnClickListener(meetupDetailV2ActOnAddTripClickAndroidViewViewOnClickListener);
            this.btnSignUp.setOnClickListener(meetupDetailV2ActOnSignupBtnClickAndroidViewViewOnClickListener);
            this.ivMore.setOnClickListener(meetupDetailV2ActOnMoreBtnClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(meetupDetailV2ActOnShareBtnClickAndroidViewViewOnClickListener);
            // The address text and the distance text share one listener, so tapping either one
            // calls the activity's navigation handler.
            this.tvAddress.setOnClickListener(meetupDetailV2ActOnNavigationViewClickAndroidViewViewOnClickListener);
            this.tvAddressDistance.setOnClickListener(meetupDetailV2ActOnNavigationViewClickAndroidViewViewOnClickListener);
            this.tvMineToDo.setOnClickListener(meetupDetailV2ActOnGo2MineTodoClickAndroidViewViewOnClickListener);
        }
        // Runs for the open-team LiveData as well as for model or invalidate-all changes. This
        // keeps the button, the sign-up layout and its background in step with each other.
        if ((dirtyFlags & 0x51L) != 0) {
            this.btnOpenTeam.setVisibility(btnOpenTeamVisibility);
            this.layoutSignUp.setVisibility(layoutSignUpVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivSignUpBg, ivSignUpBgDrawable);
        }
        // Runs only for model or invalidate-all changes, matching when the commands were read. A
        // LiveData-only pass leaves the existing click commands in place.
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapterUtils.onClickCommand(this.btnOpenTeam, meetupDetailV2ModelOnOpenTeamChatClick, false);
            // Several views share a command. Both add-undetermined icons use one command, and the
            // join-people command serves the signed-users list, the pass-rate text and the
            // view-count text.
            BindingAdapterUtils.onClickCommand(this.ivAddUndetermined, meetupDetailV2ModelOnAddUndeterminedClick, false);
            BindingAdapterUtils.onClickCommand(this.ivAddUndeterminedUnorganized, meetupDetailV2ModelOnAddUndeterminedClick, false);
            BindingAdapterUtils.onClickCommand(this.ivPhoto, meetupDetailV2ModelOnUserDetailClick, false);
            BindingAdapterUtils.onClickCommand(this.ivSponsorPhoto, meetupDetailV2ModelOnUserDetailClick, false);
            BindingAdapterUtils.onClickCommand(this.layoutFromMeet, meetupDetailV2ModelOnOpenFromMeetClick, false);
            BindingAdapterUtils.onClickCommand(this.ivSubMeetPage, meetupDetailV2ModelOnGo2SubMeetPageClick, false);
            BindingAdapterUtils.onClickCommand(this.rvSignUsers, meetupDetailV2ModelOnJoinPeopleClick, false);
            BindingAdapterUtils.onClickCommand(this.tvActName, meetupDetailV2ModelOnUserDetailClick, false);
            BindingAdapterUtils.onClickCommand(this.tvCurrentPassRate, meetupDetailV2ModelOnJoinPeopleClick, false);
            BindingAdapterUtils.onClickCommand(this.tvLink, meetupDetailV2ModelOnGo2WebClick, false);
            BindingAdapterUtils.onClickCommand(this.tvViewsIncr, meetupDetailV2ModelOnJoinPeopleClick, false);
            BindingAdapterUtils.onClickCommand(this.viewLinkBg, meetupDetailV2ModelOnGo2WebClick, false);
        }
        // Six views are shown or hidden together from the single linkVisibility value, so the link
        // section appears or disappears as one unit.
        if ((dirtyFlags & 0x54L) != 0) {
            this.ivLinkLogo.setVisibility(linkVisibility);
            this.spaceLink.setVisibility(linkVisibility);
            this.tvLink.setVisibility(linkVisibility);
            this.tvLinkDesc.setVisibility(linkVisibility);
            this.tvLinkUrl.setVisibility(linkVisibility);
            this.viewLinkBg.setVisibility(linkVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // ivPhoto and ivSponsorPhoto receive the same URL through two different loader
            // helpers. Only the one matching the item kind is visible, because they use opposite
            // visibilities.
            BindingAdapterUtils.loadAvatar6(this.ivPhoto, meetupItemAvatar);
            this.ivPhoto.setVisibility(activityOnlyVisibility);
            this.ivSex.setVisibility(meetupOnlyVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivSex, ivSexDrawable);
            BindingAdapterUtils.loadAvatar(this.ivSponsorPhoto, meetupItemAvatar);
            this.ivSponsorPhoto.setVisibility(meetupOnlyVisibility);
            this.layoutFromMeet.setVisibility(fromMeetVisibility);
            this.layoutUnorganizedButtom.setVisibility(layoutUnorganizedButtomVisibility);
            this.ivFeatured.setVisibility(featuredVisibility);
            this.ivSubMeetPage.setVisibility(subMeetVisibility);
            // The sub-meet page icon, meetBanner, tvSubMeet and viewSubBg all follow
            // isHasSubclassMeetupList. They appear or vanish together.
            this.meetBanner.setVisibility(subMeetVisibility);
            this.spaceTop.setVisibility(activityOnlyVisibility);
            this.tvActName.setVisibility(activityOnlyVisibility);
            this.tvActTips.setVisibility(activityOnlyVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, meetupItemAddressDetails);
            TextViewBindingAdapter.setText(this.tvAddressDistance, meetupItemDistince);
            // These three texts come from the nested originating meetup. They are null, and so
            // cleared, when that object is missing.
            TextViewBindingAdapter.setText(this.tvAddressFromMeet, meetupItemFromMeetupInfoAddressDetails);
            this.tvAgeRealNameStatus.setVisibility(meetupOnlyVisibility);
            TextViewBindingAdapter.setText(this.tvContentDetail, meetupItemDetailedContent);
            this.tvContentDetail.setVisibility(contentDetailVisibility);
            TextViewBindingAdapter.setText(this.tvContentTitle, meetupItemMeetupTitle);
            this.tvContentTitle.setVisibility(contentTitleVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvMineToDo, tvMineToDoDrawableStart);
            this.tvNickname.setVisibility(meetupOnlyVisibility);
            TextViewBindingAdapter.setText(this.tvPublishTime, meetupItemCreateTimeFormat);
            this.tvPublishTime.setVisibility(activityOnlyVisibility);
            this.tvSignature.setVisibility(tvSignatureVisibility);
            this.tvSubMeet.setVisibility(subMeetVisibility);
            TextViewBindingAdapter.setText(this.tvTimeFromMeet, meetupItemFromMeetupInfoBeginTimeFormat);
            TextViewBindingAdapter.setText(this.tvTitle, meetupItemFromMeetupInfoMeetupTitle);
            TextViewBindingAdapter.setText(this.tvViewsIncr, meetupItemViewsIncr);
            this.viewSubBg.setVisibility(subMeetVisibility);
        }
        // Only the top banner depends on slot 1. A showBanner change alone updates just this view.
        if ((dirtyFlags & 0x52L) != 0) {
            this.topBanner.setVisibility(topBannerVisibility);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Forwards clicks to the activity's to-go-to-my-to-do handler. setValue is called here
         * only with a non-null activity, so value is set whenever this stub is attached to a view.
         */
        private MeetupDetailV2Activity value;

        public OnClickListenerImpl setValue(MeetupDetailV2Activity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGo2MineTodoClick(arg0);
        }
    }

    /**
     * Forwards clicks on btnAddTrip to the activity's onAddTripClick. Like every stub here, its
     * setValue returns null for a null activity, so a null activity leaves no listener attached.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private MeetupDetailV2Activity value;

        public OnClickListenerImpl1 setValue(MeetupDetailV2Activity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddTripClick(arg0);
        }
    }

    /**
     * Forwards clicks on btnSignUp to onSignupBtnClick. Whether the user can reach that button at
     * all depends on layoutSignUp's visibility, which is set from the open-team LiveData.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private MeetupDetailV2Activity value;

        public OnClickListenerImpl3 setValue(MeetupDetailV2Activity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignupBtnClick(arg0);
        }
    }

    /**
     * Forwards clicks on ivShare to the activity's onShareBtnClick. The instance is reused across
     * passes, and only its activity reference is updated.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private MeetupDetailV2Activity value;

        public OnClickListenerImpl4 setValue(MeetupDetailV2Activity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareBtnClick(arg0);
        }
    }

    /**
     * Shared by tvAddress and tvAddressDistance. Clicks on either one reach the activity's
     * onNavigationViewClick with the clicked view as the argument.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private MeetupDetailV2Activity value;

        public OnClickListenerImpl2 setValue(MeetupDetailV2Activity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNavigationViewClick(arg0);
        }
    }

    /**
     * Forwards clicks on ivMore to the activity's onMoreBtnClick. The instance is cached in its
     * field after the first pass that has an activity.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private MeetupDetailV2Activity value;

        public OnClickListenerImpl5 setValue(MeetupDetailV2Activity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreBtnClick(arg0);
        }
    }

}
