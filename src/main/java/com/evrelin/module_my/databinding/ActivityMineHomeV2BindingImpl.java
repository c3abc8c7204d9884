/*
 * Keeps the views of a profile home layout in step with a MineHomeViewModel. Ten of its
 * MutableLiveData fields drive texts, a text size and visibilities, and six of its BindingCommand
 * fields are attached to views as click handlers. Change notices come through setMineHomeVM,
 * invalidateAll or onFieldChange. Each of these only sets bits in the shared mDirtyFlags mask
 * under the object lock and then asks for a rebind. executeBindings later takes and clears that
 * mask, recomputes only the values whose bits are set, re-registers observation of each LiveData
 * it reads, and writes the results to the views. Bits 0x1 to 0x200 stand for the ten LiveData
 * slots, 0x400 for the view model itself and 0x800 for a full invalidation.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.MineHomeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The view references passed to the superclass constructor become the named view fields used
 * below, such as tvNickname and rvMineIndex. The three views that only this class touches are kept
 * in private fields.
 */
public class ActivityMineHomeV2BindingImpl extends ActivityMineHomeV2Binding {

    /**
     * Always null, so mapBindings binds no included layouts for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slot numbers 16 to 29 in the array that mapBindings fills. Slots 0 to
     * 15 are filled by mapBindings from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads for that view.
        // For example, topBar is put at 16 and read back as bindings[16].
        sViewsWithIds.put(R.id.topBar, 16);
        sViewsWithIds.put(R.id.scrollerLayout, 17);
        sViewsWithIds.put(R.id.app_bar, 18);
        sViewsWithIds.put(R.id.toolbar_layout, 19);
        sViewsWithIds.put(R.id.layout_core, 20);
        sViewsWithIds.put(R.id.auto_poll_recyclerView, 21);
        sViewsWithIds.put(R.id.iv_activity_photo, 22);
        sViewsWithIds.put(R.id.activity_temp, 23);
        sViewsWithIds.put(R.id.tv_activity_name_tips, 24);
        sViewsWithIds.put(R.id.tv_activity_doing_num, 25);
        sViewsWithIds.put(R.id.tv_last_address, 26);
        sViewsWithIds.put(R.id.tv_mine_deploy, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.refreshLayout, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view from slot 11, made VISIBLE only while showEmpty unboxes to true.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Image view from slot 12, made VISIBLE only while isMine is false or null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;

    /**
     * Assigns 0x800 rather than OR-ing it in. Every mask tested in executeBindings contains 0x800,
     * so the next pass recomputes and rewrites every value, and any bits pending before are
     * covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        // The rebind request is made after the lock is released, so the lock is held only for the
        // flag write.
        requestRebind();
    }

    /**
     * True from any change notice or invalidateAll until the next executeBindings takes the mask
     * and resets it to zero.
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
     * Only the mineHomeVM variable id is handled; any other id returns false and changes nothing,
     * which tells the caller this layout does not know that variable. A non-null value of another
     * type for that id fails the cast with ClassCastException, while null passes through and
     * clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mineHomeVM == variableId) {
            setMineHomeVM((MineHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineHomeVM(@Nullable MineHomeViewModel MineHomeVM) {
        // The field is written outside the lock; only the flag update is guarded.
        this.mMineHomeVM = MineHomeVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Listeners on this binding are told the variable changed before a rebind is scheduled.
        notifyPropertyChanged(BR.mineHomeVM);
        super.requestRebind();
    }

    /**
     * Locates 30 views (slots 0 to 29) under root, using sViewsWithIds for the id-based slots, and
     * hands the array to the private constructor.
     */
    public ActivityMineHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMineHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields the superclass keeps, one per LiveData
        // slot 0 to 9 as used by updateLiveDataRegistration and onFieldChange. The other arguments
        // are the views cast from their slots in the mapped array.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (com.evrelin.module_my.view.AutoPollRecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.allen.library.shape.ShapeTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // These views were found through their layout tags; those tags are cleared here once the
        // references are held.
        this.ivGoInformation.setTag(null);
        this.ivPhoto.setTag(null);
        this.layoutActivityCodeInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.rvMineIndex.setTag(null);
        this.tvActivityName.setTag(null);
        this.tvAddFriend.setTag(null);
        this.tvKnowCode.setTag(null);
        this.tvNickname.setTag(null);
        this.tvRealNickname.setTag(null);
        this.tvResidentCity.setTag(null);
        this.tvSendMsgFriend.setTag(null);
        this.tvSendMsgStranger.setTag(null);
        this.tvSignatureV2.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x800 and schedules the first
        // full bind.
        invalidateAll();
    }

    /**
     * Called when a LiveData observed in slot localFieldId changes. Slot numbers match the
     * updateLiveDataRegistration calls in executeBindings; for example, slot 2 is nickNameReal and
     * slot 9 is knowCode. Any other slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineHomeVMSignature((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineHomeVMNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineHomeVMNickNameReal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineHomeVMIsStranger((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMineHomeVMIsMine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMineHomeVMResidentCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMineHomeVMIsFriend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMineHomeVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMineHomeVMActNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMineHomeVMKnowCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit and returns true so the base class schedules a rebind; a
     * fieldId other than BR._all leaves the mask alone and returns false. Bit 0x1 selects the
     * signature block, which sets both the text and the visibility of tvSignatureV2.
     */
    private boolean onChangeMineHomeVMSignature(androidx.lifecycle.MutableLiveData<java.lang.String> MineHomeVMSignature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the nickName block, which recomputes both the text and the text size of
     * tvNickname.
     */
    private boolean onChangeMineHomeVMNickName(androidx.lifecycle.MutableLiveData<java.lang.String> MineHomeVMNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the nickNameReal block, which sets only the text of tvRealNickname.
     */
    private boolean onChangeMineHomeVMNickNameReal(androidx.lifecycle.MutableLiveData<java.lang.String> MineHomeVMNickNameReal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the isStranger block, which drives two views together: tvAddFriend and
     * tvSendMsgStranger.
     */
    private boolean onChangeMineHomeVMIsStranger(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineHomeVMIsStranger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the isMine block, which sets the visibility of mboundView12.
     */
    private boolean onChangeMineHomeVMIsMine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineHomeVMIsMine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the residentCity block, which sets both the text and the visibility of
     * tvResidentCity.
     */
    private boolean onChangeMineHomeVMResidentCity(androidx.lifecycle.MutableLiveData<java.lang.String> MineHomeVMResidentCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the isFriend block, which sets the visibility of tvSendMsgFriend.
     */
    private boolean onChangeMineHomeVMIsFriend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineHomeVMIsFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the showEmpty block, which sets the opposite visibilities of mboundView11
     * and rvMineIndex.
     */
    private boolean onChangeMineHomeVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineHomeVMShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects the actNickname block, which sets the text of tvActivityName and the
     * visibility of layoutActivityCodeInfo.
     */
    private boolean onChangeMineHomeVMActNickname(androidx.lifecycle.MutableLiveData<java.lang.String> MineHomeVMActNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects the knowCode block, which sets only the text of tvKnowCode.
     */
    private boolean onChangeMineHomeVMKnowCode(androidx.lifecycle.MutableLiveData<java.lang.String> MineHomeVMKnowCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each block whose mask overlaps the taken flags reads its
     * LiveData and derives a value. Then a second series of checks with the same masks writes
     * those values to the views. Views whose bits are clear are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A notice that arrives while the views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mineHomeVMSignature = null;
        java.lang.String mineHomeVMSignatureGetValue = null;
        boolean textUtilsIsEmptyMineHomeVMSignature = false;
        int mineHomeVMSignatureEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mineHomeVMNickName = null;
        int mineHomeVMNickNameLength = 0;
        boolean mineHomeVMNickNameLengthInt12 = false;
        float nickNameTextSize = 0;
        java.lang.String mineHomeVMNickNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mineHomeVMNickNameReal = null;
        java.lang.String mineHomeVMNickNameRealGetValue = null;
        BindingCommand mineHomeVMOnAddFriendClicked = null;
        BindingCommand mineHomeVMOnSendMsgToStrangerClicked = null;
        BindingCommand mineHomeVMOnSendMsgToFriendClicked = null;
        BindingCommand mineHomeVMOnOpenActivitiesHomeClicked = null;
        BindingCommand mineHomeVMOnMoreInformationPageClicked = null;
        BindingCommand mineHomeVMOnAvatarClicked = null;
        int androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsStrangerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineHomeVMIsStranger = null;
        java.lang.Boolean mineHomeVMIsStrangerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsStrangerGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsMineViewVISIBLEViewGONE = 0;
        java.lang.Boolean mineHomeVMIsMineGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineHomeVMIsMine = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsMineGetValue = false;
        boolean notMineHomeVMIsMine = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mineHomeVMResidentCity = null;
        java.lang.String mineHomeVMResidentCityGetValue = null;
        boolean textUtilsIsEmptyMineHomeVMResidentCity = false;
        int mineHomeVMResidentCityEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineHomeVMIsFriend = null;
        int androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsFriendViewVISIBLEViewGONE = 0;
        java.lang.Boolean mineHomeVMIsFriendGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsFriendGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineHomeVMShowEmpty = null;
        java.lang.Boolean mineHomeVMShowEmptyGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMineHomeVMShowEmptyViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMineHomeVMShowEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mineHomeVMActNickname = null;
        java.lang.String mineHomeVMActNicknameGetValue = null;
        boolean textUtilsIsEmptyMineHomeVMActNickname = false;
        int mineHomeVMActNicknameEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mineHomeVMKnowCode = null;
        java.lang.String mineHomeVMKnowCodeGetValue = null;
        // Read once into a local, so every block of this pass uses the same view model even if
        // setMineHomeVM runs meanwhile.
        com.evrelin.module_my.viewmodel.MineHomeViewModel mineHomeVM = mMineHomeVM;
        boolean androidxDatabindingViewDataBindingSafeUnboxMineHomeVMShowEmptyGetValue = false;

        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is the signature bit plus the two full-update bits 0x400 and 0x800. Every
            // later block uses the same pattern with its own bit, so a view model swap or
            // invalidateAll reaches all of them.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (mineHomeVM != null) {
                        // read MineHomeVM.signature
                        mineHomeVMSignature = mineHomeVM.signature;
                    }
                    // Moves the observation in slot 0 to the current LiveData, or drops it when
                    // there is no view model. Later changes of the new object then reach
                    // onFieldChange, and the previous object is no longer followed.
                    updateLiveDataRegistration(0, mineHomeVMSignature);


                    // A null LiveData or a null value leaves the text null. TextUtils.isEmpty
                    // treats null and "" alike, so tvSignatureV2 goes GONE for both and is VISIBLE
                    // for any other string, even " ".
                    if (mineHomeVMSignature != null) {
                        // read MineHomeVM.signature.getValue()
                        mineHomeVMSignatureGetValue = mineHomeVMSignature.getValue();
                    }


                    // read TextUtils.isEmpty(MineHomeVM.signature.getValue())
                    textUtilsIsEmptyMineHomeVMSignature = android.text.TextUtils.isEmpty(mineHomeVMSignatureGetValue);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(textUtilsIsEmptyMineHomeVMSignature) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read TextUtils.isEmpty(MineHomeVM.signature.getValue()) ? View.GONE : View.VISIBLE
                    mineHomeVMSignatureEmptyViewGONEViewVISIBLE = ((textUtilsIsEmptyMineHomeVMSignature) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xc02 covers the nickName bit, so text and size are always recomputed together.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (mineHomeVM != null) {
                        // read MineHomeVM.nickName
                        mineHomeVMNickName = mineHomeVM.nickName;
                    }
                    updateLiveDataRegistration(1, mineHomeVMNickName);


                    // Null counts as length 0. length() counts UTF-16 units, so 13 units, such as
                    // 12 letters plus one character stored as a surrogate pair, exceed 12 and
                    // choose dp_12. Exactly 12, fewer, or null choose dp_16. getDimension returns
                    // the size in pixels, taken from tvNickname's resources.
                    if (mineHomeVMNickName != null) {
                        // read MineHomeVM.nickName.getValue()
                        mineHomeVMNickNameGetValue = mineHomeVMNickName.getValue();
                    }


                    // read MineHomeVM.nickName.getValue().length()
                    mineHomeVMNickNameLength = ((mineHomeVMNickNameGetValue) != null) ? (mineHomeVMNickNameGetValue.length()) : (0);
                    // read (MineHomeVM.nickName.getValue().length()) > (12)
                    mineHomeVMNickNameLengthInt12 = ((mineHomeVMNickNameLength) > (12) ? true : false);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(mineHomeVMNickNameLengthInt12) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read (MineHomeVM.nickName.getValue().length()) > (12) ? @dimen/dp_12 : @dimen/dp_16
                    nickNameTextSize = mineHomeVMNickNameLengthInt12 ? tvNickname.getResources().getDimension(R.dimen.dp_12) : tvNickname.getResources().getDimension(R.dimen.dp_16);
            }
            // Mask 0xc04 covers nickNameReal, whose value is used only as text, with no derived
            // value.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (mineHomeVM != null) {
                        // read MineHomeVM.nickNameReal
                        mineHomeVMNickNameReal = mineHomeVM.nickNameReal;
                    }
                    updateLiveDataRegistration(2, mineHomeVMNickNameReal);


                    if (mineHomeVMNickNameReal != null) {
                        // read MineHomeVM.nickNameReal.getValue()
                        mineHomeVMNickNameRealGetValue = mineHomeVMNickNameReal.getValue();
                    }
            }
            // Commands are plain fields read without observation. They are picked up only when the
            // view model is replaced or everything is invalidated, never on a LiveData change.
            // With a null view model all six stay null.
            if ((dirtyFlags & 0xc00L) != 0 && mineHomeVM != null) {
                    mineHomeVMOnAddFriendClicked = mineHomeVM.onAddFriendClicked;
                    mineHomeVMOnSendMsgToStrangerClicked = mineHomeVM.onSendMsgToStrangerClicked;
                    mineHomeVMOnSendMsgToFriendClicked = mineHomeVM.onSendMsgToFriendClicked;
                    mineHomeVMOnOpenActivitiesHomeClicked = mineHomeVM.onOpenActivitiesHomeClicked;
                    mineHomeVMOnMoreInformationPageClicked = mineHomeVM.onMoreInformationPageClicked;
                    mineHomeVMOnAvatarClicked = mineHomeVM.onAvatarClicked;
            }
            // Mask 0xc08 covers isStranger.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (mineHomeVM != null) {
                        // read MineHomeVM.isStranger
                        mineHomeVMIsStranger = mineHomeVM.isStranger;
                    }
                    updateLiveDataRegistration(3, mineHomeVMIsStranger);


                    // safeUnbox maps a null Boolean to false, so a missing value hides both
                    // stranger actions; only true shows them.
                    if (mineHomeVMIsStranger != null) {
                        // read MineHomeVM.isStranger.getValue()
                        mineHomeVMIsStrangerGetValue = mineHomeVMIsStranger.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MineHomeVM.isStranger.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsStrangerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mineHomeVMIsStrangerGetValue);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsStrangerGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MineHomeVM.isStranger.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsStrangerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsStrangerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc10 covers isMine.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (mineHomeVM != null) {
                        // read MineHomeVM.isMine
                        mineHomeVMIsMine = mineHomeVM.isMine;
                    }
                    updateLiveDataRegistration(4, mineHomeVMIsMine);


                    // The value is negated after unboxing: null or false gives VISIBLE for
                    // mboundView12, and only true hides it.
                    if (mineHomeVMIsMine != null) {
                        // read MineHomeVM.isMine.getValue()
                        mineHomeVMIsMineGetValue = mineHomeVMIsMine.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MineHomeVM.isMine.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsMineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mineHomeVMIsMineGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(MineHomeVM.isMine.getValue())
                    notMineHomeVMIsMine = !androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsMineGetValue;
                if((dirtyFlags & 0xc10L) != 0) {
                    if(notMineHomeVMIsMine) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(MineHomeVM.isMine.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsMineViewVISIBLEViewGONE = ((notMineHomeVMIsMine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc20 covers residentCity.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (mineHomeVM != null) {
                        // read MineHomeVM.residentCity
                        mineHomeVMResidentCity = mineHomeVM.residentCity;
                    }
                    updateLiveDataRegistration(5, mineHomeVMResidentCity);


                    // Empty or null hides tvResidentCity, yet its text is still written, so it
                    // shows at once when a city arrives.
                    if (mineHomeVMResidentCity != null) {
                        // read MineHomeVM.residentCity.getValue()
                        mineHomeVMResidentCityGetValue = mineHomeVMResidentCity.getValue();
                    }


                    // read TextUtils.isEmpty(MineHomeVM.residentCity.getValue())
                    textUtilsIsEmptyMineHomeVMResidentCity = android.text.TextUtils.isEmpty(mineHomeVMResidentCityGetValue);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(textUtilsIsEmptyMineHomeVMResidentCity) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read TextUtils.isEmpty(MineHomeVM.residentCity.getValue()) ? View.GONE : View.VISIBLE
                    mineHomeVMResidentCityEmptyViewGONEViewVISIBLE = ((textUtilsIsEmptyMineHomeVMResidentCity) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xc40 covers isFriend.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (mineHomeVM != null) {
                        // read MineHomeVM.isFriend
                        mineHomeVMIsFriend = mineHomeVM.isFriend;
                    }
                    updateLiveDataRegistration(6, mineHomeVMIsFriend);


                    // Only true shows tvSendMsgFriend; false or null, unboxed to false, leaves it
                    // GONE.
                    if (mineHomeVMIsFriend != null) {
                        // read MineHomeVM.isFriend.getValue()
                        mineHomeVMIsFriendGetValue = mineHomeVMIsFriend.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MineHomeVM.isFriend.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsFriendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mineHomeVMIsFriendGetValue);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsFriendGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MineHomeVM.isFriend.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsFriendViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsFriendGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc80 covers showEmpty.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (mineHomeVM != null) {
                        // read MineHomeVM.showEmpty
                        mineHomeVMShowEmpty = mineHomeVM.showEmpty;
                    }
                    updateLiveDataRegistration(7, mineHomeVMShowEmpty);


                    // Both visibilities come from the one unboxed value, so mboundView11 and
                    // rvMineIndex are never visible together. A null value counts as false,
                    // showing the list and hiding the text.
                    if (mineHomeVMShowEmpty != null) {
                        // read MineHomeVM.showEmpty.getValue()
                        mineHomeVMShowEmptyGetValue = mineHomeVMShowEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MineHomeVM.showEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMineHomeVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mineHomeVMShowEmptyGetValue);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMineHomeVMShowEmptyGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MineHomeVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxMineHomeVMShowEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMineHomeVMShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MineHomeVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxMineHomeVMShowEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMineHomeVMShowEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd00 is actNickname's bit 0x100 plus the full-update bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (mineHomeVM != null) {
                        // read MineHomeVM.actNickname
                        mineHomeVMActNickname = mineHomeVM.actNickname;
                    }
                    updateLiveDataRegistration(8, mineHomeVMActNickname);


                    // The visibility of layoutActivityCodeInfo follows actNickname, not knowCode:
                    // an empty or null actNickname hides the whole layout even when a code is
                    // present.
                    if (mineHomeVMActNickname != null) {
                        // read MineHomeVM.actNickname.getValue()
                        mineHomeVMActNicknameGetValue = mineHomeVMActNickname.getValue();
                    }


                    // read TextUtils.isEmpty(MineHomeVM.actNickname.getValue())
                    textUtilsIsEmptyMineHomeVMActNickname = android.text.TextUtils.isEmpty(mineHomeVMActNicknameGetValue);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(textUtilsIsEmptyMineHomeVMActNickname) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read TextUtils.isEmpty(MineHomeVM.actNickname.getValue()) ? View.GONE : View.VISIBLE
                    mineHomeVMActNicknameEmptyViewGONEViewVISIBLE = ((textUtilsIsEmptyMineHomeVMActNickname) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe00 is knowCode's bit 0x200 plus the full-update bits; only the text depends on
            // it.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (mineHomeVM != null) {
                        // read MineHomeVM.knowCode
                        mineHomeVMKnowCode = mineHomeVM.knowCode;
                    }
                    updateLiveDataRegistration(9, mineHomeVMKnowCode);


                    if (mineHomeVMKnowCode != null) {
                        // read MineHomeVM.knowCode.getValue()
                        mineHomeVMKnowCodeGetValue = mineHomeVMKnowCode.getValue();
                    }
            }
        }
        // The second phase starts here, mirroring the masks of the first. ivGoInformation,
        // tvNickname, tvRealNickname and tvResidentCity all get the same more-information command,
        // so changing that one command affects all four views.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivGoInformation, mineHomeVMOnMoreInformationPageClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivPhoto, mineHomeVMOnAvatarClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.layoutActivityCodeInfo, mineHomeVMOnOpenActivitiesHomeClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvAddFriend, mineHomeVMOnAddFriendClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvNickname, mineHomeVMOnMoreInformationPageClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvRealNickname, mineHomeVMOnMoreInformationPageClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvResidentCity, mineHomeVMOnMoreInformationPageClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvSendMsgFriend, mineHomeVMOnSendMsgToFriendClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvSendMsgStranger, mineHomeVMOnSendMsgToStrangerClicked, false);
        }
        // The tvActivityName text and the container visibility are written together because both
        // come from actNickname.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.layoutActivityCodeInfo.setVisibility(mineHomeVMActNicknameEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityName, mineHomeVMActNicknameGetValue);
        }
        // The two opposite values from the showEmpty block are applied together.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMineHomeVMShowEmptyViewVISIBLEViewGONE);
            this.rvMineIndex.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMineHomeVMShowEmptyViewGONEViewVISIBLE);
        }
        // Only mboundView12 depends on isMine.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsMineViewVISIBLEViewGONE);
        }
        // tvAddFriend and tvSendMsgStranger share one value, so they appear and disappear
        // together.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.tvAddFriend.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsStrangerViewVISIBLEViewGONE);
            this.tvSendMsgStranger.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsStrangerViewVISIBLEViewGONE);
        }
        // tvKnowCode gets the raw value; null is passed through unchanged.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKnowCode, mineHomeVMKnowCodeGetValue);
        }
        // Text and pixel size are set in the same pass, so a new name never shows with the size
        // chosen for the previous one.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, mineHomeVMNickNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNickname, nickNameTextSize);
        }
        // tvRealNickname shows the raw nickNameReal value.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealNickname, mineHomeVMNickNameRealGetValue);
        }
        // Text and visibility are applied as a pair from the same residentCity value.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentCity, mineHomeVMResidentCityGetValue);
            this.tvResidentCity.setVisibility(mineHomeVMResidentCityEmptyViewGONEViewVISIBLE);
        }
        // Only tvSendMsgFriend depends on isFriend.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.tvSendMsgFriend.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMineHomeVMIsFriendViewVISIBLEViewGONE);
        }
        // Text and visibility are applied as a pair from the same signature value.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignatureV2, mineHomeVMSignatureGetValue);
            this.tvSignatureV2.setVisibility(mineHomeVMSignatureEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
