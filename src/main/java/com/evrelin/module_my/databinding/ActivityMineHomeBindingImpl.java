/*
 * Binds a MineHomeViewModel to the views of a profile home screen: twelve MutableLiveData fields
 * drive texts, visibilities, text sizes and colours, and eight BindingCommand fields become click
 * handlers. Each observed LiveData owns one bit of mDirtyFlags (0x1 through 0x800), the view model
 * variable owns 0x1000 and a full invalidation owns 0x2000. setMineHome2VM and onFieldChange only
 * set bits and ask for a rebind. executeBindings later takes and clears the bits under the lock,
 * re-reads only what is dirty, moves LiveData observers to the current view model and pushes the
 * results into the views.
 */
package com.evrelin.module_my.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.BindingAdapterUtils;
import com.evrelin.lib_common.view.CustomViewPager;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.view.AutoPollRecyclerView;
import com.evrelin.module_my.viewmodel.MineHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Holds the three views that the base class has no fields for. All per-change bookkeeping lives in
 * mDirtyFlags, which is shared between the setter, the LiveData callbacks and executeBindings and
 * is always touched under the instance lock.
 */
public class ActivityMineHomeBindingImpl extends ActivityMineHomeBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to slots 20 to 29 of the
        // bindings array. Views with expressions take slots 0 to 19 and are found through their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id topBar lands in slot 20, which the private constructor
        // casts to MineTopBar.
        sViewsWithIds.put(R.id.topBar, 20);
        sViewsWithIds.put(R.id.auto_poll_recyclerView, 21);
        sViewsWithIds.put(R.id.iv_activity_photo, 22);
        sViewsWithIds.put(R.id.activity_temp, 23);
        sViewsWithIds.put(R.id.tv_activity_name_tips, 24);
        sViewsWithIds.put(R.id.tv_activity_doing_num, 25);
        sViewsWithIds.put(R.id.tv_last_address, 26);
        sViewsWithIds.put(R.id.tv_mine_deploy, 27);
        sViewsWithIds.put(R.id.refreshLayout, 28);
        sViewsWithIds.put(R.id.viewPager, 29);
    }
    /**
     * Root layout, slot 0. Only its tag is cleared; no expression writes to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 11, the view whose visibility follows showEmpty (VISIBLE when showEmpty is true),
     * opposite to rvMineIndex.
     */
    @NonNull
    private final AppCompatTextView mboundView11;
    /**
     * Slot 16, an image whose visibility is the inverse of isMine.
     */
    @NonNull
    private final AppCompatImageView mboundView16;

    /**
     * Walks the inflated tree once into a 30-slot array (20 tagged views plus 10 id-only views)
     * and hands it to the private constructor.
     */
    public ActivityMineHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMineHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of observable local fields; it must match localFieldIds 0 to 11 used
        // in onFieldChange and updateLiveDataRegistration. The casts must follow the order of the
        // base class constructor's parameters, since each slot index is tied to one view.
        super(bindingComponent, root, 12
            , (View) bindings[23]
            , (AutoPollRecyclerView) bindings[21]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (SmartRefreshLayout) bindings[28]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[14]
            , (RecyclerView) bindings[10]
            , (MineTopBar) bindings[20]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (ShapeTextView) bindings[26]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (ShapeTextView) bindings[17]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[7]
            , (CustomViewPager) bindings[29]
            );
        // Each tag was set in the layout so mapBindings could find the view. Clearing it here
        // leaves the views' tags free for other code once the array has been built.
        this.ivGoInformation.setTag(null);
        this.ivPhoto.setTag(null);
        this.layoutActivityCodeInfo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.rlInfo.setTag(null);
        this.rlMoment.setTag(null);
        this.rvMineIndex.setTag(null);
        this.tvActivityName.setTag(null);
        this.tvAddFriend.setTag(null);
        this.tvInfoTitle.setTag(null);
        this.tvKnowCode.setTag(null);
        this.tvMomentTitle.setTag(null);
        this.tvNickname.setTag(null);
        this.tvRealNickname.setTag(null);
        this.tvResidentCity.setTag(null);
        this.tvSendMsgFriend.setTag(null);
        this.tvSendMsgStranger.setTag(null);
        this.tvSignatureV2.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x2000 bit is inside every mask tested in
                // executeBindings, because each mask includes 0x3000. So a full pass re-reads
                // every LiveData, re-registers every observer and rewrites every view.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the initial all-ones value of the field before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // mineHome2VM is the only variable this layout declares. Any other id returns false and
        // leaves the binding unchanged. A value of the wrong type fails with a ClassCastException
        // at the cast.
        if (BR.mineHome2VM == variableId) {
            setMineHome2VM((MineHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineHome2VM(@Nullable MineHomeViewModel MineHome2VM) {
        // Stores the new view model before setting bit 0x1000. Every block in executeBindings
        // tests that bit, so a new or null view model re-reads all fields and drops or moves all
        // twelve observers.
        this.mMineHome2VM = MineHome2VM;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies anyone observing this binding that the variable changed. requestRebind then
        // schedules executeBindings rather than running it inline.
        notifyPropertyChanged(BR.mineHome2VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. For
        // example, residentCity is registered in slot 2, so its change arrives as case 2 and sets
        // bit 0x4. An unknown slot returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMineHome2VMSignature((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeMineHome2VMNickNameReal((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeMineHome2VMResidentCity((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeMineHome2VMShowInformation((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeMineHome2VMIsMine((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeMineHome2VMKnowCode((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeMineHome2VMIsStranger((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeMineHome2VMActNickname((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeMineHome2VMIsFriend((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeMineHome2VMShowEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeMineHome2VMNickName((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeMineHome2VMShowMoment((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineHome2VMSignature(MutableLiveData<String> MineHome2VMSignature, int fieldId) {
        // Only BR._all marks the field dirty; any other fieldId returns false and changes no
        // flags. Bit 0x1 re-runs the signature block and the tvSignatureV2 text and visibility
        // update.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineHome2VMNickNameReal(MutableLiveData<String> MineHome2VMNickNameReal, int fieldId) {
        // Bit 0x2 affects only tvRealNickname's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineHome2VMResidentCity(MutableLiveData<String> MineHome2VMResidentCity, int fieldId) {
        // Bit 0x4 re-runs the residentCity block, which updates both the text and the visibility
        // of tvResidentCity.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineHome2VMShowInformation(MutableLiveData<Boolean> MineHome2VMShowInformation, int fieldId) {
        // Bit 0x8 restyles tvInfoTitle, both its colour and its size.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineHome2VMIsMine(MutableLiveData<Boolean> MineHome2VMIsMine, int fieldId) {
        // Bit 0x10 toggles mboundView16's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineHome2VMKnowCode(MutableLiveData<String> MineHome2VMKnowCode, int fieldId) {
        // Bit 0x20 rewrites tvKnowCode's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineHome2VMIsStranger(MutableLiveData<Boolean> MineHome2VMIsStranger, int fieldId) {
        // Bit 0x40 shows or hides tvAddFriend and tvSendMsgStranger together.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineHome2VMActNickname(MutableLiveData<String> MineHome2VMActNickname, int fieldId) {
        // Bit 0x80 drives both the text of tvActivityName and the visibility of
        // layoutActivityCodeInfo.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineHome2VMIsFriend(MutableLiveData<Boolean> MineHome2VMIsFriend, int fieldId) {
        // Bit 0x100 toggles tvSendMsgFriend.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineHome2VMShowEmpty(MutableLiveData<Boolean> MineHome2VMShowEmpty, int fieldId) {
        // Bit 0x200 flips mboundView11 and rvMineIndex in opposite directions.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineHome2VMNickName(MutableLiveData<String> MineHome2VMNickName, int fieldId) {
        // Bit 0x400 rewrites tvNickname's text together with its size.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineHome2VMShowMoment(MutableLiveData<Boolean> MineHome2VMShowMoment, int fieldId) {
        // Bit 0x800 restyles tvMomentTitle, both its colour and its size.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags. Bits that arrive while this method runs set fresh
        // bits in the field and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model. With a null view model every LiveData
        // stays null: texts become null, empty checks give GONE, booleans unbox to false, click
        // commands are null, and the only view forced VISIBLE is mboundView16, because it uses the
        // inverse of isMine.
        MineHomeViewModel MineHome2VM = mMineHome2VM;
        MutableLiveData<String> signatureLiveData = null;
        String mineHome2VMSignature = null;
        int signatureVisibility = 0;
        MutableLiveData<String> nickNameRealLiveData = null;
        String mineHome2VMNickNameReal = null;
        MutableLiveData<String> residentCityLiveData = null;
        String mineHome2VMResidentCity = null;
        int residentCityVisibility = 0;
        BindingCommand onAvatarClicked = null;
        BindingCommand onInfoTabClicked = null;
        BindingCommand onSendMsgToStrangerClicked = null;
        BindingCommand onMomentTabClicked = null;
        BindingCommand onMoreInformationPageClicked = null;
        BindingCommand onSendMsgToFriendClicked = null;
        BindingCommand onAddFriendClicked = null;
        BindingCommand onOpenActivitiesHomeClicked = null;
        MutableLiveData<Boolean> showInformationLiveData = null;
        Boolean mineHome2VMShowInformationValue = null;
        int infoTitleTextColor = 0;
        float infoTitleTextSize = 0;
        MutableLiveData<Boolean> isMineLiveData = null;
        Boolean mineHome2VMIsMineValue = null;
        int mineIconVisibility = 0;
        MutableLiveData<String> knowCodeLiveData = null;
        String mineHome2VMKnowCode = null;
        MutableLiveData<Boolean> isStrangerLiveData = null;
        Boolean mineHome2VMIsStrangerValue = null;
        int strangerVisibility = 0;
        MutableLiveData<String> actNicknameLiveData = null;
        String mineHome2VMActNickname = null;
        int actNicknameVisibility = 0;
        MutableLiveData<Boolean> isFriendLiveData = null;
        Boolean mineHome2VMIsFriendValue = null;
        int friendVisibility = 0;
        MutableLiveData<Boolean> showEmptyLiveData = null;
        Boolean mineHome2VMShowEmptyValue = null;
        int emptyViewVisibility = 0;
        int listVisibility = 0;
        MutableLiveData<String> nickNameLiveData = null;
        String mineHome2VMNickName = null;
        int mineHome2VMNickNameLength = 0;
        float nicknameTextSize = 0;
        MutableLiveData<Boolean> showMomentLiveData = null;
        Boolean mineHome2VMShowMomentValue = null;
        int momentTitleTextColor = 0;
        float momentTitleTextSize = 0;

        // 0x3fff covers bits 0 to 13, that is, the twelve field bits plus the view model and
        // full-invalidate bits. If none are set, no value is computed.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x3001 is the signature bit together with 0x1000 and 0x2000, so this block runs on a
            // signature change, a view model change or a full invalidation. Each later block
            // follows the same pattern with its own bit.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (MineHome2VM != null) {
                    // read mineHome2VM.signature
                    signatureLiveData = MineHome2VM.signature;
                }
                // Moves the observer in slot 0 to the current LiveData, or removes it when the
                // value is null. The slot number must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, signatureLiveData);

                if (signatureLiveData != null) {
                    // read mineHome2VM.signature.getValue()
                    mineHome2VMSignature = signatureLiveData.getValue();
                }
                // read TextUtils.isEmpty(mineHome2VM.signature.getValue())
                boolean signatureIsEmpty = TextUtils.isEmpty(mineHome2VMSignature);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(signatureIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read TextUtils.isEmpty(mineHome2VM.signature.getValue()) ? View.GONE : View.VISIBLE
                    signatureVisibility = ((signatureIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (MineHome2VM != null) {
                    // read mineHome2VM.nickNameReal
                    nickNameRealLiveData = MineHome2VM.nickNameReal;
                }
                // Slot 1, case 1 in onFieldChange.
                updateLiveDataRegistration(1, nickNameRealLiveData);

                if (nickNameRealLiveData != null) {
                    // read mineHome2VM.nickNameReal.getValue()
                    mineHome2VMNickNameReal = nickNameRealLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (MineHome2VM != null) {
                    // read mineHome2VM.residentCity
                    residentCityLiveData = MineHome2VM.residentCity;
                }
                updateLiveDataRegistration(2, residentCityLiveData);

                if (residentCityLiveData != null) {
                    // read mineHome2VM.residentCity.getValue()
                    mineHome2VMResidentCity = residentCityLiveData.getValue();
                }
                // read TextUtils.isEmpty(mineHome2VM.residentCity.getValue())
                boolean residentCityIsEmpty = TextUtils.isEmpty(mineHome2VMResidentCity);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(residentCityIsEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read TextUtils.isEmpty(mineHome2VM.residentCity.getValue()) ? View.GONE : View.VISIBLE
                    residentCityVisibility = ((residentCityIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The commands are plain fields, not LiveData, so no observer tracks them. They are
            // re-read only when the view model is replaced or everything is invalidated, and
            // replacing a command on the same view model reaches the views only after one of those
            // events.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (MineHome2VM != null) {
                    // read the click commands of mineHome2VM
                    onAvatarClicked = MineHome2VM.onAvatarClicked;
                    onInfoTabClicked = MineHome2VM.onInfoTabClicked;
                    onSendMsgToStrangerClicked = MineHome2VM.onSendMsgToStrangerClicked;
                    onMomentTabClicked = MineHome2VM.onMomentTabClicked;
                    onMoreInformationPageClicked = MineHome2VM.onMoreInformationPageClicked;
                    onSendMsgToFriendClicked = MineHome2VM.onSendMsgToFriendClicked;
                    onAddFriendClicked = MineHome2VM.onAddFriendClicked;
                    onOpenActivitiesHomeClicked = MineHome2VM.onOpenActivitiesHomeClicked;
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (MineHome2VM != null) {
                    // read mineHome2VM.showInformation
                    showInformationLiveData = MineHome2VM.showInformation;
                }
                updateLiveDataRegistration(3, showInformationLiveData);

                if (showInformationLiveData != null) {
                    // read mineHome2VM.showInformation.getValue()
                    mineHome2VMShowInformationValue = showInformationLiveData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mineHome2VM.showInformation.getValue())
                boolean showInformation = ViewDataBinding.safeUnbox(mineHome2VMShowInformationValue);
                if((dirtyFlags & 0x3008L) != 0) {
                    if(showInformation) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read showInformation ? @color/black_333333 : @color/gray_777777
                infoTitleTextColor = ((showInformation) ? (getColorFromResource(tvInfoTitle, R.color.black_333333)) : (getColorFromResource(tvInfoTitle, R.color.gray_777777)));
                // read showInformation ? @dimen/dp_18 : @dimen/dp_15
                infoTitleTextSize = tvInfoTitle.getResources().getDimension((showInformation) ? (R.dimen.dp_18) : (R.dimen.dp_15));
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (MineHome2VM != null) {
                    // read mineHome2VM.isMine
                    isMineLiveData = MineHome2VM.isMine;
                }
                updateLiveDataRegistration(4, isMineLiveData);

                if (isMineLiveData != null) {
                    // read mineHome2VM.isMine.getValue()
                    mineHome2VMIsMineValue = isMineLiveData.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(mineHome2VM.isMine.getValue())
                boolean notMine = !ViewDataBinding.safeUnbox(mineHome2VMIsMineValue);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(notMine) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read notMine ? View.VISIBLE : View.GONE
                    mineIconVisibility = ((notMine) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (MineHome2VM != null) {
                    // read mineHome2VM.knowCode
                    knowCodeLiveData = MineHome2VM.knowCode;
                }
                // Slot 5. The code value is shown as stored, with no empty check, so a null value
                // clears tvKnowCode.
                updateLiveDataRegistration(5, knowCodeLiveData);

                if (knowCodeLiveData != null) {
                    // read mineHome2VM.knowCode.getValue()
                    mineHome2VMKnowCode = knowCodeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (MineHome2VM != null) {
                    // read mineHome2VM.isStranger
                    isStrangerLiveData = MineHome2VM.isStranger;
                }
                updateLiveDataRegistration(6, isStrangerLiveData);

                if (isStrangerLiveData != null) {
                    // read mineHome2VM.isStranger.getValue()
                    mineHome2VMIsStrangerValue = isStrangerLiveData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mineHome2VM.isStranger.getValue())
                boolean isStranger = ViewDataBinding.safeUnbox(mineHome2VMIsStrangerValue);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(isStranger) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read isStranger ? View.VISIBLE : View.GONE
                    strangerVisibility = ((isStranger) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (MineHome2VM != null) {
                    // read mineHome2VM.actNickname
                    actNicknameLiveData = MineHome2VM.actNickname;
                }
                updateLiveDataRegistration(7, actNicknameLiveData);

                if (actNicknameLiveData != null) {
                    // read mineHome2VM.actNickname.getValue()
                    mineHome2VMActNickname = actNicknameLiveData.getValue();
                }
                // read TextUtils.isEmpty(mineHome2VM.actNickname.getValue())
                boolean actNicknameIsEmpty = TextUtils.isEmpty(mineHome2VMActNickname);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(actNicknameIsEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read TextUtils.isEmpty(mineHome2VM.actNickname.getValue()) ? View.GONE : View.VISIBLE
                    actNicknameVisibility = ((actNicknameIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (MineHome2VM != null) {
                    // read mineHome2VM.isFriend
                    isFriendLiveData = MineHome2VM.isFriend;
                }
                updateLiveDataRegistration(8, isFriendLiveData);

                if (isFriendLiveData != null) {
                    // read mineHome2VM.isFriend.getValue()
                    mineHome2VMIsFriendValue = isFriendLiveData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mineHome2VM.isFriend.getValue())
                boolean isFriend = ViewDataBinding.safeUnbox(mineHome2VMIsFriendValue);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(isFriend) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read isFriend ? View.VISIBLE : View.GONE
                    friendVisibility = ((isFriend) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (MineHome2VM != null) {
                    // read mineHome2VM.showEmpty
                    showEmptyLiveData = MineHome2VM.showEmpty;
                }
                updateLiveDataRegistration(9, showEmptyLiveData);

                if (showEmptyLiveData != null) {
                    // read mineHome2VM.showEmpty.getValue()
                    mineHome2VMShowEmptyValue = showEmptyLiveData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mineHome2VM.showEmpty.getValue())
                boolean showEmpty = ViewDataBinding.safeUnbox(mineHome2VMShowEmptyValue);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(showEmpty) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // read showEmpty ? View.VISIBLE : View.GONE
                    emptyViewVisibility = ((showEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read showEmpty ? View.GONE : View.VISIBLE
                    listVisibility = ((showEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (MineHome2VM != null) {
                    // read mineHome2VM.nickName
                    nickNameLiveData = MineHome2VM.nickName;
                }
                updateLiveDataRegistration(10, nickNameLiveData);

                if (nickNameLiveData != null) {
                    // read mineHome2VM.nickName.getValue()
                    mineHome2VMNickName = nickNameLiveData.getValue();
                }

                // A null nickname keeps the length at 0, which takes the larger dp_16 size below.
                if (mineHome2VMNickName != null) {
                    // read (mineHome2VM.nickName.getValue()).length()
                    mineHome2VMNickNameLength = mineHome2VMNickName.length();
                }

                // read (mineHome2VM.nickName.getValue()).length() > 12
                boolean mineHome2VMNickNameLength12 = (mineHome2VMNickNameLength) > (12);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(mineHome2VMNickNameLength12) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read (mineHome2VM.nickName.getValue()).length() > 12 ? @dimen/dp_12 : @dimen/dp_16
                nicknameTextSize = ((mineHome2VMNickNameLength12) ? (tvNickname.getResources().getDimension(R.dimen.dp_12)) : (tvNickname.getResources().getDimension(R.dimen.dp_16)));
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                if (MineHome2VM != null) {
                    // read mineHome2VM.showMoment
                    showMomentLiveData = MineHome2VM.showMoment;
                }
                // Slot 11, the last of the twelve declared in the constructor.
                updateLiveDataRegistration(11, showMomentLiveData);

                if (showMomentLiveData != null) {
                    // read mineHome2VM.showMoment.getValue()
                    mineHome2VMShowMomentValue = showMomentLiveData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mineHome2VM.showMoment.getValue())
                boolean showMoment = ViewDataBinding.safeUnbox(mineHome2VMShowMomentValue);
                if((dirtyFlags & 0x3800L) != 0) {
                    if(showMoment) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read showMoment ? @dimen/dp_18 : @dimen/dp_15
                momentTitleTextSize = ((showMoment) ? (tvMomentTitle.getResources().getDimension(R.dimen.dp_18)) : (tvMomentTitle.getResources().getDimension(R.dimen.dp_15)));
                // read showMoment ? @color/black_333333 : @color/gray_777777
                momentTitleTextColor = getColorFromResource(tvMomentTitle, (showMoment) ? (R.color.black_333333) : (R.color.gray_777777));
            }
            }
        // Click handlers are rebound only on 0x1000 or 0x2000. ivGoInformation, tvNickname,
        // tvRealNickname and tvResidentCity all share onMoreInformationPageClicked. A null command
        // is passed through as null when there is no view model.
        if ((dirtyFlags & 0x3000L) != 0) {

            BindingAdapterUtils.onClickCommand(this.ivGoInformation, onMoreInformationPageClicked, false);
            BindingAdapterUtils.onClickCommand(this.ivPhoto, onAvatarClicked, false);
            BindingAdapterUtils.onClickCommand(this.layoutActivityCodeInfo, onOpenActivitiesHomeClicked, false);
            BindingAdapterUtils.onClickCommand(this.rlInfo, onInfoTabClicked, false);
            BindingAdapterUtils.onClickCommand(this.rlMoment, onMomentTabClicked, false);
            BindingAdapterUtils.onClickCommand(this.tvAddFriend, onAddFriendClicked, false);
            BindingAdapterUtils.onClickCommand(this.tvNickname, onMoreInformationPageClicked, false);
            BindingAdapterUtils.onClickCommand(this.tvRealNickname, onMoreInformationPageClicked, false);
            BindingAdapterUtils.onClickCommand(this.tvResidentCity, onMoreInformationPageClicked, false);
            BindingAdapterUtils.onClickCommand(this.tvSendMsgFriend, onSendMsgToFriendClicked, false);
            BindingAdapterUtils.onClickCommand(this.tvSendMsgStranger, onSendMsgToStrangerClicked, false);
        }
        // Text and container visibility change together, so an empty name never leaves a visible
        // but blank container.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.layoutActivityCodeInfo.setVisibility(actNicknameVisibility);
            TextViewBindingAdapter.setText(this.tvActivityName, mineHome2VMActNickname);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // mboundView11 and rvMineIndex always receive opposite values from the same showEmpty
            // read.
            this.mboundView11.setVisibility(emptyViewVisibility);
            this.rvMineIndex.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Uses the inverted isMine value computed above.
            this.mboundView16.setVisibility(mineIconVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Both stranger actions share one visibility value, so they are always shown or hidden
            // together.
            this.tvAddFriend.setVisibility(strangerVisibility);
            this.tvSendMsgStranger.setVisibility(strangerVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Colour and size are applied under the same bit, so the info tab's style never mixes
            // its selected and unselected states.
            this.tvInfoTitle.setTextColor(infoTitleTextColor);
            TextViewBindingAdapter.setTextSize(this.tvInfoTitle, infoTitleTextSize);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.tvKnowCode, mineHome2VMKnowCode);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Same pairing for the moment tab, driven by showMoment.
            this.tvMomentTitle.setTextColor(momentTitleTextColor);
            TextViewBindingAdapter.setTextSize(this.tvMomentTitle, momentTitleTextSize);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The text is set before the size. Both values come from the same nickname read, so
            // the size always matches the text shown.
            TextViewBindingAdapter.setText(this.tvNickname, mineHome2VMNickName);
            TextViewBindingAdapter.setTextSize(this.tvNickname, nicknameTextSize);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.tvRealNickname, mineHome2VMNickNameReal);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The text and its visibility come from the same read; a null city sets null text and
            // hides the view.
            TextViewBindingAdapter.setText(this.tvResidentCity, mineHome2VMResidentCity);
            this.tvResidentCity.setVisibility(residentCityVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Shown only when isFriend is true.
            this.tvSendMsgFriend.setVisibility(friendVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Signature text and visibility use the same read, so an empty signature is both
            // cleared and hidden.
            TextViewBindingAdapter.setText(this.tvSignatureV2, mineHome2VMSignature);
            this.tvSignatureV2.setVisibility(signatureVisibility);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. The
     * constructor's invalidateAll then replaces the value with 0x2000 before the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
