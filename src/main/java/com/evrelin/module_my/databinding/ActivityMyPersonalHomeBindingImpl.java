/*
 * Keeps the personal home screen's views in step with a MyPersonalHomeViewModel. The constructor
 * pulls 38 views out of the inflated layout, setMyPerHomeVM attaches the view model, and
 * executeBindings copies the view model's values and click commands onto the views. Pending work
 * is tracked as bits in mDirtyFlags under this object's monitor: bits 0 to 11 stand for the twelve
 * observed LiveData fields, bit 12 for a new view model and bit 13 for a full refresh. Each
 * LiveData is registered under a fixed local id while binding, so a later value change comes back
 * through onFieldChange as that id, sets the matching bit and leads to another pass that rewrites
 * only the views tied to the set bits.
 */
package com.evrelin.module_my.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.MyPersonalHomeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding for the personal home layout; views reached through a field of the parent class are set
 * up by the super call, and the rest are held in the private fields below.
 */
public class ActivityMyPersonalHomeBindingImpl extends ActivityMyPersonalHomeBinding {

    /**
     * No included sub-layouts are handed to mapBindings, so all 38 slots are filled from this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 23 to 37 of the bindings array; these views take no bound values
     * here and are located by id, while slots 0 to 22 hold the views this class writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_layout, 23);
        sViewsWithIds.put(R.id.top_bar_container, 24);
        sViewsWithIds.put(R.id.status_space, 25);
        sViewsWithIds.put(R.id.top_bar, 26);
        sViewsWithIds.put(R.id.user_info_container, 27);
        sViewsWithIds.put(R.id.tv_label_focus, 28);
        sViewsWithIds.put(R.id.labels_view, 29);
        sViewsWithIds.put(R.id.tv_label_background, 30);
        sViewsWithIds.put(R.id.tv_label_life, 31);
        sViewsWithIds.put(R.id.bottom_space, 32);
        sViewsWithIds.put(R.id.hrLayout, 33);
        sViewsWithIds.put(R.id.refreshLayout, 34);
        sViewsWithIds.put(R.id.iv_drawer, 35);
        sViewsWithIds.put(R.id.iv_action, 36);
        sViewsWithIds.put(R.id.tv_my_action, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bound views kept only in this class, each given its slot in the private constructor and
     * written to in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivInviteAddFriend;
    @NonNull
    private final android.widget.LinearLayout llSaySome;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clActionBarContent;
    @NonNull
    private final android.widget.TextView tvEmptyHint;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvInviteAddFriend;

    /**
     * Scans the root once with a capacity of 38, one more than the highest slot used (37), and
     * passes the filled array to the private constructor.
     */
    public ActivityMyPersonalHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 given to super is the number of local observer ids, 0 to 11, which must match the
     * cases in onFieldChange and the ids passed to updateLiveDataRegistration; each cast must
     * agree with the view type at that slot or a ClassCastException is thrown.
     */
    private ActivityMyPersonalHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.Space) bindings[32]
            , (com.evrelin.lib_common.view.HrLayout) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.donkingliang.labels.LabelsView) bindings[29]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            );
        // Clears the tags mapBindings used to find the bound views, leaving the tags free for
        // other uses once the array is built.
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivNotify.setTag(null);
        this.ivSex.setTag(null);
        this.ivTopAvatar.setTag(null);
        // The root layout sits in slot 0; the other private views follow at the slots they were
        // mapped to.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivInviteAddFriend = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.ivInviteAddFriend.setTag(null);
        this.llSaySome = (android.widget.LinearLayout) bindings[19];
        this.llSaySome.setTag(null);
        this.clActionBarContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.clActionBarContent.setTag(null);
        this.tvEmptyHint = (android.widget.TextView) bindings[22];
        this.tvEmptyHint.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvInviteAddFriend = (android.widget.TextView) bindings[4];
        this.tvInviteAddFriend.setTag(null);
        this.rvMineIndex.setTag(null);
        this.tvAgeHomeSchool.setTag(null);
        this.tvBackground.setTag(null);
        this.tvEditUserInfo.setTag(null);
        this.tvHotLife.setTag(null);
        this.tvKnowCode.setTag(null);
        this.tvMyCollected.setTag(null);
        this.tvMyIssue.setTag(null);
        this.tvMySignUp.setTag(null);
        this.tvNickname.setTag(null);
        this.tvRealname.setTag(null);
        // Marks the root so the binding can be looked up again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first bind, so every view is filled even before a view model is set.
        invalidateAll();
    }

    /**
     * Sets only bit 13 (0x2000) rather than OR-ing it in, which is enough because every apply
     * check in executeBindings includes 0x2000; for example 0x2000 & 0x3001 is 0x2000, which is
     * nonzero, so the avatar block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is from an invalidation or change until
     * executeBindings clears the flags at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the myPerHomeVM variable id; any other id leaves state unchanged and returns
     * false, and a value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myPerHomeVM == variableId) {
            setMyPerHomeVM((MyPersonalHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPerHomeVM(@Nullable MyPersonalHomeViewModel myPerHomeVM) {
        this.mMyPerHomeVM = myPerHomeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners of this binding that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.myPerHomeVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings gave the LiveData in updateLiveDataRegistration,
     * so id 0 is avatarUrl through id 11 hotLife. Each id maps to bit 1 << id, and unknown ids
     * return false and set nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLabelRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBackground((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIsShowActionBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMiddleInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIsRealName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeIsMan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeKnowCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeHotLife((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is how a LiveData value update arrives, dirties
     * bit 0; any other field id returns false so no rebind follows.
     */
    private boolean onChangeAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> AvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the text of tvRealname, applied by the 0x3002 check.
     */
    private boolean onChangeLabelRealName(androidx.lifecycle.MutableLiveData<java.lang.String> LabelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the tvBackground text.
     */
    private boolean onChangeBackground(androidx.lifecycle.MutableLiveData<java.lang.String> Background, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the title text only; the title's visibility follows isShowActionBar instead.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes the visibility of the top bar views.
     */
    private boolean onChangeIsShowActionBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 switches between the empty hint and the list.
     */
    private boolean onChangeShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the tvAgeHomeSchool text.
     */
    private boolean onChangeMiddleInfo(androidx.lifecycle.MutableLiveData<java.lang.String> MiddleInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 picks the background and text color of tvRealname, separate from its text.
     */
    private boolean onChangeIsRealName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the nickname text.
     */
    private boolean onChangeNickName(androidx.lifecycle.MutableLiveData<java.lang.String> NickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 picks the sex icon.
     */
    private boolean onChangeIsMan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsMan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the tvKnowCode text.
     */
    private boolean onChangeKnowCode(androidx.lifecycle.MutableLiveData<java.lang.String> KnowCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the tvHotLife text.
     */
    private boolean onChangeHotLife(androidx.lifecycle.MutableLiveData<java.lang.String> HotLife, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every value the dirty bits call for, then writes them to
     * views, so each view is only written when its own bit, bit 12 or bit 13 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnEditInfoClicked = null;
        BindingCommand viewModelOnNewReplyClicked = null;
        BindingCommand viewModelOnAvatarClicked = null;
        BindingCommand viewModelOnMyCollectedClicked = null;
        BindingCommand viewModelOnSaySomeClicked = null;
        BindingCommand viewModelOnMySignedClicked = null;
        BindingCommand viewModelOnInviteAddFriendClicked = null;
        BindingCommand viewModelOnRealNameClicked = null;
        BindingCommand viewModelOnBackClicked = null;
        BindingCommand viewModelOnMyIssueClicked = null;
        // The view model is read once, so all values in this pass come from the same instance even
        // if setMyPerHomeVM runs meanwhile.
        MyPersonalHomeViewModel viewModel = mMyPerHomeVM;
        MutableLiveData<String> viewModelAvatarUrl = null;
        String viewModelAvatarUrlValue = null;
        MutableLiveData<String> viewModelLabelRealName = null;
        String viewModelLabelRealNameValue = null;
        MutableLiveData<String> viewModelBackground = null;
        String viewModelBackgroundValue = null;
        MutableLiveData<String> viewModelTitle = null;
        String viewModelTitleValue = null;
        MutableLiveData<Boolean> viewModelIsShowActionBar = null;
        Boolean viewModelIsShowActionBarValue = null;
        int actionBarShownVisibility = 0;
        int actionBarHiddenVisibility = 0;
        MutableLiveData<Boolean> viewModelShowEmpty = null;
        Boolean viewModelShowEmptyValue = null;
        int emptyShownVisibility = 0;
        int emptyHiddenVisibility = 0;
        MutableLiveData<String> viewModelMiddleInfo = null;
        String viewModelMiddleInfoValue = null;
        MutableLiveData<Boolean> viewModelIsRealName = null;
        Boolean viewModelIsRealNameValue = null;
        Drawable realNameBackground = null;
        int realNameTextColor = 0;
        MutableLiveData<String> viewModelNickName = null;
        String viewModelNickNameValue = null;
        MutableLiveData<Boolean> viewModelIsMan = null;
        Boolean viewModelIsManValue = null;
        Drawable sexDrawable = null;
        MutableLiveData<String> viewModelKnowCode = null;
        String viewModelKnowCodeValue = null;
        MutableLiveData<String> viewModelHotLife = null;
        String viewModelHotLifeValue = null;

        // 0x3fff covers bits 0 to 13; with none of them set there is nothing to read, and the
        // apply checks below also find nothing to do.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Commands are plain fields, not LiveData, so they are read only when the view model
            // is replaced or everything is refreshed; with a null view model they stay null.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                viewModelOnEditInfoClicked = viewModel.onEditInfoClicked;
                viewModelOnNewReplyClicked = viewModel.onNewReplyClicked;
                viewModelOnAvatarClicked = viewModel.onAvatarClicked;
                viewModelOnMyCollectedClicked = viewModel.onMyCollectedClicked;
                viewModelOnSaySomeClicked = viewModel.onSaySomeClicked;
                viewModelOnMySignedClicked = viewModel.onMySignedClicked;
                viewModelOnInviteAddFriendClicked = viewModel.onInviteAddFriendClicked;
                viewModelOnRealNameClicked = viewModel.onRealNameClicked;
                viewModelOnBackClicked = viewModel.onBackClicked;
                viewModelOnMyIssueClicked = viewModel.onMyIssueClicked;
            }
            // Each block below follows one pattern: take the LiveData from the view model, or null
            // without one, register it under its fixed id, then read its current value, which
            // stays null if the LiveData is missing.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    // Registering under id 0 swaps out any observer on a previous avatarUrl
                    // LiveData, so changes in a replaced view model no longer dirty this binding.
                    updateLiveDataRegistration(0, viewModelAvatarUrl);

                    if (viewModelAvatarUrl != null) {
                        viewModelAvatarUrlValue = viewModelAvatarUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelRealName
                        viewModelLabelRealName = viewModel.labelRealName;
                    }
                    updateLiveDataRegistration(1, viewModelLabelRealName);

                    if (viewModelLabelRealName != null) {
                        viewModelLabelRealNameValue = viewModelLabelRealName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                    }
                    updateLiveDataRegistration(2, viewModelBackground);

                    if (viewModelBackground != null) {
                        viewModelBackgroundValue = viewModelBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(3, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowActionBar
                        viewModelIsShowActionBar = viewModel.isShowActionBar;
                    }
                    updateLiveDataRegistration(4, viewModelIsShowActionBar);

                    if (viewModelIsShowActionBar != null) {
                        viewModelIsShowActionBarValue = viewModelIsShowActionBar.getValue();
                    }
                    // safeUnbox turns a missing or null Boolean into false, so with no value the
                    // action bar counts as hidden.
                    boolean showActionBar = ViewDataBinding.safeUnbox(viewModelIsShowActionBarValue);
                    if ((dirtyFlags & 0x3010L) != 0) {
                        if (showActionBar) {
                            dirtyFlags |= 0x20000L | 0x200000L;
                        } else {
                            dirtyFlags |= 0x10000L | 0x100000L;
                        }
                    }
                    // The two visibilities are opposites; for example, true gives ivNotify,
                    // ivTopAvatar and tvTitle VISIBLE and clActionBarContent GONE, and false gives
                    // the reverse.
                    actionBarShownVisibility = showActionBar ? View.VISIBLE : View.GONE;
                    actionBarHiddenVisibility = showActionBar ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.showEmpty;
                    }
                    updateLiveDataRegistration(5, viewModelShowEmpty);

                    if (viewModelShowEmpty != null) {
                        viewModelShowEmptyValue = viewModelShowEmpty.getValue();
                    }
                    // A null value counts as false, which shows the list and hides the empty hint.
                    boolean showEmpty = ViewDataBinding.safeUnbox(viewModelShowEmptyValue);
                    if ((dirtyFlags & 0x3020L) != 0) {
                        if (showEmpty) {
                            dirtyFlags |= 0x80000L | 0x2000000L;
                        } else {
                            dirtyFlags |= 0x40000L | 0x1000000L;
                        }
                    }
                    // For example, showEmpty true gives tvEmptyHint VISIBLE and rvMineIndex GONE.
                    emptyHiddenVisibility = showEmpty ? View.GONE : View.VISIBLE;
                    emptyShownVisibility = showEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.middleInfo
                        viewModelMiddleInfo = viewModel.middleInfo;
                    }
                    updateLiveDataRegistration(6, viewModelMiddleInfo);

                    if (viewModelMiddleInfo != null) {
                        viewModelMiddleInfoValue = viewModelMiddleInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRealName
                        viewModelIsRealName = viewModel.isRealName;
                    }
                    updateLiveDataRegistration(7, viewModelIsRealName);

                    if (viewModelIsRealName != null) {
                        viewModelIsRealNameValue = viewModelIsRealName.getValue();
                    }
                    // Null is treated as false, giving the un-realname background and black text.
                    boolean isRealName = ViewDataBinding.safeUnbox(viewModelIsRealNameValue);
                    if ((dirtyFlags & 0x3080L) != 0) {
                        if (isRealName) {
                            dirtyFlags |= 0x8000L | 0x800000L;
                        } else {
                            dirtyFlags |= 0x4000L | 0x400000L;
                        }
                    }
                    // The drawable and color are resolved through tvRealname, so they come from
                    // that view's resources and theme.
                    realNameBackground = getDrawableFromResource(this.tvRealname,
                            isRealName ? R.drawable.bg_realname : R.drawable.bg_un_realname);
                    realNameTextColor = getColorFromResource(this.tvRealname,
                            isRealName ? R.color.home_tab_hint : R.color.black);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateLiveDataRegistration(8, viewModelNickName);

                    if (viewModelNickName != null) {
                        viewModelNickNameValue = viewModelNickName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMan
                        viewModelIsMan = viewModel.isMan;
                    }
                    updateLiveDataRegistration(9, viewModelIsMan);

                    if (viewModelIsMan != null) {
                        viewModelIsManValue = viewModelIsMan.getValue();
                    }
                    // A null isMan becomes false, so a missing value shows icon_woman.
                    boolean isMan = ViewDataBinding.safeUnbox(viewModelIsManValue);
                    if ((dirtyFlags & 0x3200L) != 0) {
                        if (isMan) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    // Both icons are loaded through ivSex; only the one chosen by isMan is
                    // fetched.
                    sexDrawable = isMan
                            ? getDrawableFromResource(this.ivSex, R.drawable.icon_man)
                            : getDrawableFromResource(this.ivSex, R.drawable.icon_woman);
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.knowCode
                        viewModelKnowCode = viewModel.knowCode;
                    }
                    updateLiveDataRegistration(10, viewModelKnowCode);

                    if (viewModelKnowCode != null) {
                        viewModelKnowCodeValue = viewModelKnowCode.getValue();
                    }
            }
            // hotLife is the last value read; everything after this only writes views.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hotLife
                        viewModelHotLife = viewModel.hotLife;
                    }
                    updateLiveDataRegistration(11, viewModelHotLife);

                    if (viewModelHotLife != null) {
                        viewModelHotLifeValue = viewModelHotLife.getValue();
                    }
            }
        }

        // The same URL feeds both avatars, the large one and the small one in the top bar, through
        // separate loaders.
        if ((dirtyFlags & 0x3001L) != 0) {
            com.evrelin.lib_common.BindingAdapterUtils.loadRectangleImage(this.ivAvatar, viewModelAvatarUrlValue);
            com.evrelin.lib_common.BindingAdapterUtils.loadMiniRectangleImage(this.ivTopAvatar, viewModelAvatarUrlValue);
        }
        // Commands are bound again on each view model change; both the invite icon and the invite
        // text get the same command, and a null command is passed through when no view model is
        // set.
        if ((dirtyFlags & 0x3000L) != 0) {
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivAvatar, viewModelOnAvatarClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivBack, viewModelOnBackClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivNotify, viewModelOnNewReplyClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivInviteAddFriend, viewModelOnInviteAddFriendClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.llSaySome, viewModelOnSaySomeClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvInviteAddFriend, viewModelOnInviteAddFriendClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvEditUserInfo, viewModelOnEditInfoClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvMyCollected, viewModelOnMyCollectedClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvMyIssue, viewModelOnMyIssueClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvMySignUp, viewModelOnMySignedClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvRealname, viewModelOnRealNameClicked, false);
        }
        // Visibility only; tvTitle's text is set under its own bit further down, so either can
        // change without the other.
        if ((dirtyFlags & 0x3010L) != 0) {
            this.ivNotify.setVisibility(actionBarShownVisibility);
            this.ivTopAvatar.setVisibility(actionBarShownVisibility);
            this.clActionBarContent.setVisibility(actionBarHiddenVisibility);
            this.tvTitle.setVisibility(actionBarShownVisibility);
        }
        // Runs for isMan changes or a full refresh, with sexDrawable picked in the read phase.
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSex, sexDrawable);
        }
        // The hint and the list always get opposite visibilities.
        if ((dirtyFlags & 0x3020L) != 0) {
            this.tvEmptyHint.setVisibility(emptyShownVisibility);
            this.rvMineIndex.setVisibility(emptyHiddenVisibility);
        }
        // A null title passes a null text to the adapter.
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeHomeSchool, viewModelMiddleInfoValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackground, viewModelBackgroundValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotLife, viewModelHotLifeValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKnowCode, viewModelKnowCodeValue);
        }
        // The nickname text comes from nickName; a null value passes a null text.
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelNickNameValue);
        }
        // Appearance of tvRealname follows isRealName, while its text below follows labelRealName,
        // so each can change without resetting the other.
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRealname, realNameBackground);
            this.tvRealname.setTextColor(realNameTextColor);
        }
        // The text comes from labelRealName, not isRealName; a null label passes a null text.
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealname, viewModelLabelRealNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): labelRealName
        flag 2 (0x4L): background
        flag 3 (0x8L): title
        flag 4 (0x10L): isShowActionBar
        flag 5 (0x20L): showEmpty
        flag 6 (0x40L): middleInfo
        flag 7 (0x80L): isRealName
        flag 8 (0x100L): nickName
        flag 9 (0x200L): isMan
        flag 10 (0x400L): knowCode
        flag 11 (0x800L): hotLife
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
