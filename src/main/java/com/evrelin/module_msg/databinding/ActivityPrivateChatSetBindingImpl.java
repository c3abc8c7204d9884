/*
 * Keeps the private chat settings screen in step with a PrivateChatSetViewModel. It maps the
 * layout's views once, watches ten LiveData fields of the view model, and copies their values into
 * a nickname text, an avatar, three switches and the visibility of several rows. Each watched
 * field, the view model variable and a full invalidate own one bit of a dirty mask.
 * setPrivateChatSetVM, invalidateAll and onFieldChange set bits and request a rebind;
 * executeBindings then takes and clears the mask under the lock and refreshes only the views whose
 * bits are set. Two switches write their checked state back into disturbing and stickUp through
 * inverse listeners, and six views forward taps to BindingCommand fields of the view model.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.BindingAdapterUtils;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.PrivateChatSetViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityPrivateChatSetBindingImpl extends ActivityPrivateChatSetBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id instead of a binding slot of their own. They go to slots 12 and 13 of
     * the bindings array that mapBindings fills, while the constructor reads slots 0 to 11 for the
     * bound views.
     */
    private static final  SparseIntArray sViewsWithIds ;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 12);
        sViewsWithIds.put(R.id.rl_go_index, 13);
    }
    // views
    private final AppCompatTextView mboundView10;
    /**
     * Shows the nickname; it has no listener, so nothing typed or set here flows back.
     */
    private final AppCompatTextView mboundView3;
    /**
     * Bound both ways to disturbing: executeBindings sets its checked state, and
     * disturbingCheckedListener writes a user toggle back into the LiveData.
     */
    private final Switch mboundView5;
    private final Switch mboundView6;
    /**
     * Bound one way to inBlack: executeBindings sets its checked state, and a tap goes to
     * onBlackListChanged instead of writing to the LiveData.
     */
    private final Switch mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener disturbingCheckedListener = new InverseBindingListener() {
        // Runs when the user toggles mboundView5; it reads the switch's current state, not the
        // LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.disturbing.value
            //         is viewModel.disturbing.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            PrivateChatSetViewModel viewModel = mPrivateChatSetVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.disturbing != null
            boolean viewModelDisturbingJavaLangObjectNull = false;
            // With no view model or no disturbing LiveData the write is skipped without an
            // exception, so a toggle made before setPrivateChatSetVM is stored nowhere and the
            // switch keeps its own state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.disturbing
                MutableLiveData<Boolean> viewModelDisturbing = viewModel.disturbing;

                viewModelDisturbingJavaLangObjectNull = (viewModelDisturbing) != (null);
                if (viewModelDisturbingJavaLangObjectNull) {
                    // setValue notifies the observer registered in slot 3, so onFieldChange sets
                    // 0x8 and the next executeBindings calls setChecked with the value just
                    // written. CompoundButtonBindingAdapter.setChecked leaves a view that is
                    // already in that state alone, which stops the round trip from looping.
                    viewModelDisturbing.setValue(((Boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip as disturbingCheckedListener, for mboundView6 and stickUp: slot 8, dirty bit
     * 0x100.
     */
    private InverseBindingListener stickUpCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stickUp.value
            //         is viewModel.stickUp.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // viewModel.stickUp != null
            boolean viewModelStickUpJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.stickUp
            MutableLiveData<Boolean> viewModelStickUp = null;
            // viewModel
            PrivateChatSetViewModel viewModel = mPrivateChatSetVM;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStickUp = viewModel.stickUp;

                viewModelStickUpJavaLangObjectNull = (viewModelStickUp) != (null);
                if (viewModelStickUpJavaLangObjectNull) {
                    viewModelStickUp.setValue(((Boolean) callbackArg_0));
                }
            }
        }
    };

    /**
     * reportLayout, markerLayout and blacklistLayout get their visibility from the view model.
     * remarkLayout, reportLayout, markerLayout and clearMsgLayout forward taps; blacklistLayout
     * only has its visibility set.
     */
    private final RelativeLayout remarkLayout;
    private final RelativeLayout reportLayout;
    private final RelativeLayout markerLayout;
    private final RelativeLayout blacklistLayout;
    private final RelativeLayout clearMsgLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPrivateChatSetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array: slots 0 to 11 for the bound views plus the two
        // id-only views at 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateChatSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields this binding watches, matching slots 0 to 9
        // used with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (AppCompatImageView) bindings[2]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[0]
            , (MineTopBar) bindings[12]
            );
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.avatar.setTag(null);
        this.remarkLayout = (RelativeLayout) bindings[1];
        this.remarkLayout.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.reportLayout = (RelativeLayout) bindings[11];
        this.reportLayout.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.markerLayout = (RelativeLayout) bindings[4];
        this.markerLayout.setTag(null);
        this.mboundView5 = (Switch) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Switch) bindings[6];
        this.mboundView6.setTag(null);
        this.blacklistLayout = (RelativeLayout) bindings[7];
        this.blacklistLayout.setTag(null);
        this.mboundView8 = (Switch) bindings[8];
        this.mboundView8.setTag(null);
        this.clearMsgLayout = (RelativeLayout) bindings[9];
        this.clearMsgLayout.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Queues the first full bind. If it runs before setPrivateChatSetVM, the view model is
        // null, so every switch shows unchecked, the nickname is null and every conditional row is
        // GONE until a later pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed, which also replaces the starting value of
                // -1L. 0x800 alone matches every stored-bit mask in executeBindings, so one pass
                // rebuilds all views. It is also the only bit that installs the two switch
                // listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after any setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // privateChatSetVM is the only variable this layout knows. Any other id returns false so
        // the caller can tell the value was not applied, and that value is never cast.
        if (BR.privateChatSetVM == variableId) {
            setPrivateChatSetVM((PrivateChatSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivateChatSetVM(PrivateChatSetViewModel PrivateChatSetVM) {
        // The field is written before the lock is taken. The 0x400 bit then makes every LiveData
        // block in executeBindings re-read its field from the new view model and move its observer
        // there.
        this.mPrivateChatSetVM = PrivateChatSetVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets outside listeners of this binding hear that the view model was replaced.
        notifyPropertyChanged(BR.privateChatSetVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so case n and dirty bit 1
        // << n name the same LiveData. For example, slot 4 is isFriend and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangePrivateChatSetVMNickname((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangePrivateChatSetVMShowRemarksButton((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePrivateChatSetVMShowReportButton((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangePrivateChatSetVMDisturbing((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangePrivateChatSetVMIsFriend((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangePrivateChatSetVMAvatarUrl((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangePrivateChatSetVMShowDeleteFriendButton((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangePrivateChatSetVMInBlack((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangePrivateChatSetVMStickUp((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangePrivateChatSetVMShowBlacklistButton((MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangePrivateChatSetVMNickname(MutableLiveData<String> PrivateChatSetVMNickname, int fieldId) {
        // LiveData observers report with BR._all, so only that id marks the field dirty. Returning
        // true lets the base class schedule the rebind; the same pattern holds for the nine
        // handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in masks 0xc12 and 0xc52, so a change here re-reads isFriend before
     * showRemarksButton is consulted.
     */
    private boolean onChangePrivateChatSetVMShowRemarksButton(MutableLiveData<Boolean> PrivateChatSetVMShowRemarksButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivateChatSetVMShowReportButton(MutableLiveData<Boolean> PrivateChatSetVMShowReportButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivateChatSetVMDisturbing(MutableLiveData<Boolean> PrivateChatSetVMDisturbing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 feeds both combined visibilities, because masks 0xc12 and 0xc50 include it.
     */
    private boolean onChangePrivateChatSetVMIsFriend(MutableLiveData<Boolean> PrivateChatSetVMIsFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivateChatSetVMAvatarUrl(MutableLiveData<String> PrivateChatSetVMAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears only in masks 0xc50 and 0xc52, so a change here re-reads isFriend before
     * showDeleteFriendButton is consulted.
     */
    private boolean onChangePrivateChatSetVMShowDeleteFriendButton(MutableLiveData<Boolean> PrivateChatSetVMShowDeleteFriendButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivateChatSetVMInBlack(MutableLiveData<Boolean> PrivateChatSetVMInBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivateChatSetVMStickUp(MutableLiveData<Boolean> PrivateChatSetVMStickUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivateChatSetVMShowBlacklistButton(MutableLiveData<Boolean> PrivateChatSetVMShowBlacklistButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x200 follow slots 0 to 9, 0x400 is the view model variable and 0x800 a full
        // invalidate. Bits from 0x1000 up are never stored in mDirtyFlags; they only record which
        // way a boolean went during this pass, so later blocks can test them.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives while views
            // are being updated sets fresh bits and gets its own pass, instead of being wiped by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        PrivateChatSetViewModel PrivateChatSetVM = mPrivateChatSetVM;
        // viewModel.nickname
        MutableLiveData<String> PrivateChatSetVMNickname = null;
        String PrivateChatSetVMNicknameGetValue = null;
        // click commands
        BindingCommand PrivateChatSetVMOnChangeRemarkClick = null;
        BindingCommand PrivateChatSetVMOnBlackListChanged = null;
        BindingCommand PrivateChatSetVMOnClearMsgClick = null;
        BindingCommand PrivateChatSetVMOnDeleteFriend = null;
        BindingCommand PrivateChatSetVMOnSetMarkerClicked = null;
        BindingCommand PrivateChatSetVMOnComplainClick = null;
        // viewModel.showReportButton
        MutableLiveData<Boolean> PrivateChatSetVMShowReportButton = null;
        Boolean PrivateChatSetVMShowReportButtonGetValue = null;
        int PrivateChatSetVMShowReportButtonViewVISIBLEViewGONE = 0;
        // viewModel.disturbing
        MutableLiveData<Boolean> PrivateChatSetVMDisturbing = null;
        Boolean PrivateChatSetVMDisturbingGetValue = null;
        boolean PrivateChatSetVMDisturbingSafeUnbox = false;
        // viewModel.isFriend
        MutableLiveData<Boolean> PrivateChatSetVMIsFriend = null;
        Boolean PrivateChatSetVMIsFriendGetValue = null;
        boolean PrivateChatSetVMIsFriendSafeUnbox = false;
        // viewModel.avatarUrl
        MutableLiveData<String> PrivateChatSetVMAvatarUrl = null;
        String PrivateChatSetVMAvatarUrlGetValue = null;
        // viewModel.inBlack
        MutableLiveData<Boolean> PrivateChatSetVMInBlack = null;
        Boolean PrivateChatSetVMInBlackGetValue = null;
        boolean PrivateChatSetVMInBlackSafeUnbox = false;
        // viewModel.stickUp
        MutableLiveData<Boolean> PrivateChatSetVMStickUp = null;
        Boolean PrivateChatSetVMStickUpGetValue = null;
        boolean PrivateChatSetVMStickUpSafeUnbox = false;
        // viewModel.showBlacklistButton
        MutableLiveData<Boolean> PrivateChatSetVMShowBlacklistButton = null;
        Boolean PrivateChatSetVMShowBlacklistButtonGetValue = null;
        int PrivateChatSetVMShowBlacklistButtonViewVISIBLEViewGONE = 0;
        // viewModel.showRemarksButton
        MutableLiveData<Boolean> PrivateChatSetVMShowRemarksButton = null;
        Boolean PrivateChatSetVMShowRemarksButtonGetValue = null;
        int PrivateChatSetVMShowRemarksButtonViewVISIBLEViewGONE = 0;
        // viewModel.showDeleteFriendButton
        MutableLiveData<Boolean> PrivateChatSetVMShowDeleteFriendButton = null;
        Boolean PrivateChatSetVMShowDeleteFriendButtonGetValue = null;
        int PrivateChatSetVMShowDeleteFriendButtonViewVISIBLEViewGONE = 0;
        // viewModel.isFriend ? remarks / delete friend visibility : GONE
        int PrivateChatSetVMIsFriendShowRemarksButtonViewGONE = 0;
        int PrivateChatSetVMIsFriendShowDeleteFriendButtonViewGONE = 0;

        // 0xfff covers all twelve stored bits, so when nothing is dirty every read below is
        // skipped and the derived bits stay clear.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is nickname (0x1) plus the view model (0x400) and full invalidate (0x800);
            // each field block below follows the same pattern.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (PrivateChatSetVM != null) {
                    // read viewModel.nickname
                    PrivateChatSetVMNickname = PrivateChatSetVM.nickname;
                }
                // Moves slot 0's observer to the current LiveData, or drops it when the view model
                // or field is null. Later setValue calls on nickname then arrive in onFieldChange
                // case 0.
                updateLiveDataRegistration(0, PrivateChatSetVMNickname);

                if (PrivateChatSetVMNickname != null) {
                    // read viewModel.nickname.getValue()
                    PrivateChatSetVMNicknameGetValue = PrivateChatSetVMNickname.getValue();
                }
            }

            // The click commands are plain fields, not LiveData. They are read only when the view
            // model changes or on a full invalidate, and no observer is registered for them.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (PrivateChatSetVM != null) {
                    PrivateChatSetVMOnBlackListChanged = PrivateChatSetVM.onBlackListChanged;
                    PrivateChatSetVMOnClearMsgClick = PrivateChatSetVM.onClearMsgClick;
                    PrivateChatSetVMOnDeleteFriend = PrivateChatSetVM.onDeleteFriend;
                    PrivateChatSetVMOnSetMarkerClicked = PrivateChatSetVM.onSetMarkerClicked;
                    PrivateChatSetVMOnComplainClick = PrivateChatSetVM.onComplainClick;
                    PrivateChatSetVMOnChangeRemarkClick = PrivateChatSetVM.onChangeRemarkClick;
                }
            }

            if ((dirtyFlags & 0xc04L) != 0) {

                if (PrivateChatSetVM != null) {
                    // read viewModel.showReportButton
                    PrivateChatSetVMShowReportButton = PrivateChatSetVM.showReportButton;
                }
                updateLiveDataRegistration(2, PrivateChatSetVMShowReportButton);

                if (PrivateChatSetVMShowReportButton != null) {
                    // read viewModel.showReportButton.getValue()
                    PrivateChatSetVMShowReportButtonGetValue = PrivateChatSetVMShowReportButton.getValue();
                }

                // safeUnbox turns null into false, so a missing view model or unset value hides
                // the report row. For example, true sets derived bit 0x80000 and VISIBLE (0),
                // while null sets 0x40000 and GONE (8).
                boolean PrivateChatSetVMShowReportButtonSafeUnbox = ViewDataBinding.safeUnbox(PrivateChatSetVMShowReportButtonGetValue);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(PrivateChatSetVMShowReportButtonSafeUnbox) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                PrivateChatSetVMShowReportButtonViewVISIBLEViewGONE = ((PrivateChatSetVMShowReportButtonSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                if (PrivateChatSetVM != null) {
                    // read viewModel.disturbing
                    PrivateChatSetVMDisturbing = PrivateChatSetVM.disturbing;
                }
                updateLiveDataRegistration(3, PrivateChatSetVMDisturbing);

                if (PrivateChatSetVMDisturbing != null) {
                    // read viewModel.disturbing.getValue()
                    PrivateChatSetVMDisturbingGetValue = PrivateChatSetVMDisturbing.getValue();
                }

                // A null disturbing value unboxes to false, so the switch shows unchecked.
                PrivateChatSetVMDisturbingSafeUnbox = ViewDataBinding.safeUnbox(PrivateChatSetVMDisturbingGetValue);
            }

            // 0xc52 re-reads isFriend when isFriend, showRemarksButton (0x2) or
            // showDeleteFriendButton (0x40) changes. Each combined visibility below needs
            // isFriend's current value even if only the other field moved.
            if ((dirtyFlags & 0xc52L) != 0) {

                if (PrivateChatSetVM != null) {
                    // read viewModel.isFriend
                    PrivateChatSetVMIsFriend = PrivateChatSetVM.isFriend;
                }
                updateLiveDataRegistration(4, PrivateChatSetVMIsFriend);

                if (PrivateChatSetVMIsFriend != null) {
                    // read viewModel.isFriend.getValue()
                    PrivateChatSetVMIsFriendGetValue = PrivateChatSetVMIsFriend.getValue();
                }

                PrivateChatSetVMIsFriendSafeUnbox = ViewDataBinding.safeUnbox(PrivateChatSetVMIsFriendGetValue);
                // only a friend needs the remarks / delete friend values read below
                if((dirtyFlags & 0xc12L) != 0) {
                    // Derived bit 0x8000 is set only for a friend when the remarks visibility is
                    // dirty. It alone gates the showRemarksButton read below, so for a non-friend
                    // that field is neither read nor re-registered.
                    if(PrivateChatSetVMIsFriendSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc50L) != 0) {
                    // Derived bit 0x800000 gates the showDeleteFriendButton read in the same way,
                    // and only when a friend's delete visibility is dirty.
                    if(PrivateChatSetVMIsFriendSafeUnbox) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc20L) != 0) {

                if (PrivateChatSetVM != null) {
                    // read viewModel.avatarUrl
                    PrivateChatSetVMAvatarUrl = PrivateChatSetVM.avatarUrl;
                }
                // The avatar URL string, null included, is handed unchanged to loadAvatar further
                // down.
                updateLiveDataRegistration(5, PrivateChatSetVMAvatarUrl);

                if (PrivateChatSetVMAvatarUrl != null) {
                    // read viewModel.avatarUrl.getValue()
                    PrivateChatSetVMAvatarUrlGetValue = PrivateChatSetVMAvatarUrl.getValue();
                }
            }

            if ((dirtyFlags & 0xc80L) != 0) {

                if (PrivateChatSetVM != null) {
                    // read viewModel.inBlack
                    PrivateChatSetVMInBlack = PrivateChatSetVM.inBlack;
                }
                updateLiveDataRegistration(7, PrivateChatSetVMInBlack);

                if (PrivateChatSetVMInBlack != null) {
                    // read viewModel.inBlack.getValue()
                    PrivateChatSetVMInBlackGetValue = PrivateChatSetVMInBlack.getValue();
                }

                // inBlack drives only the checked state of mboundView8; the visibility of
                // blacklistLayout comes from showBlacklistButton instead.
                PrivateChatSetVMInBlackSafeUnbox = ViewDataBinding.safeUnbox(PrivateChatSetVMInBlackGetValue);
            }

            if ((dirtyFlags & 0xd00L) != 0) {

                if (PrivateChatSetVM != null) {
                    // read viewModel.stickUp
                    PrivateChatSetVMStickUp = PrivateChatSetVM.stickUp;
                }
                updateLiveDataRegistration(8, PrivateChatSetVMStickUp);

                if (PrivateChatSetVMStickUp != null) {
                    // read viewModel.stickUp.getValue()
                    PrivateChatSetVMStickUpGetValue = PrivateChatSetVMStickUp.getValue();
                }

                // 0xd00 is stickUp's bit 0x100 plus 0xc00. A null value leaves mboundView6
                // unchecked.
                PrivateChatSetVMStickUpSafeUnbox = ViewDataBinding.safeUnbox(PrivateChatSetVMStickUpGetValue);
            }

            if ((dirtyFlags & 0xe00L) != 0) {

                if (PrivateChatSetVM != null) {
                    // read viewModel.showBlacklistButton
                    PrivateChatSetVMShowBlacklistButton = PrivateChatSetVM.showBlacklistButton;
                }
                updateLiveDataRegistration(9, PrivateChatSetVMShowBlacklistButton);

                if (PrivateChatSetVMShowBlacklistButton != null) {
                    // read viewModel.showBlacklistButton.getValue()
                    PrivateChatSetVMShowBlacklistButtonGetValue = PrivateChatSetVMShowBlacklistButton.getValue();
                }

                boolean PrivateChatSetVMShowBlacklistButtonSafeUnbox = ViewDataBinding.safeUnbox(PrivateChatSetVMShowBlacklistButtonGetValue);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(PrivateChatSetVMShowBlacklistButtonSafeUnbox) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // 0xe00 is showBlacklistButton's bit 0x200 plus 0xc00; true gives VISIBLE and
                // false or null gives GONE for blacklistLayout.
                PrivateChatSetVMShowBlacklistButtonViewVISIBLEViewGONE = ((PrivateChatSetVMShowBlacklistButtonSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8000L) != 0) {

            // Runs only after the isFriend block found a friend. For example, isFriend true and
            // showRemarksButton false sets 0x8000, then 0x1000 and GONE, hiding markerLayout;
            // isFriend false skips this block entirely.
            if (PrivateChatSetVM != null) {
                // read viewModel.showRemarksButton
                PrivateChatSetVMShowRemarksButton = PrivateChatSetVM.showRemarksButton;
            }
            updateLiveDataRegistration(1, PrivateChatSetVMShowRemarksButton);

            if (PrivateChatSetVMShowRemarksButton != null) {
                // read viewModel.showRemarksButton.getValue()
                PrivateChatSetVMShowRemarksButtonGetValue = PrivateChatSetVMShowRemarksButton.getValue();
            }

            boolean PrivateChatSetVMShowRemarksButtonSafeUnbox = ViewDataBinding.safeUnbox(PrivateChatSetVMShowRemarksButtonGetValue);
            if((dirtyFlags & 0x8000L) != 0) {
                if(PrivateChatSetVMShowRemarksButtonSafeUnbox) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            PrivateChatSetVMShowRemarksButtonViewVISIBLEViewGONE = ((PrivateChatSetVMShowRemarksButtonSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x800000L) != 0) {

            // Runs only for a friend, via 0x800000. showDeleteFriendButton true sets 0x20000 and
            // VISIBLE, while false or null sets 0x10000 and GONE.
            if (PrivateChatSetVM != null) {
                // read viewModel.showDeleteFriendButton
                PrivateChatSetVMShowDeleteFriendButton = PrivateChatSetVM.showDeleteFriendButton;
            }
            updateLiveDataRegistration(6, PrivateChatSetVMShowDeleteFriendButton);

            if (PrivateChatSetVMShowDeleteFriendButton != null) {
                // read viewModel.showDeleteFriendButton.getValue()
                PrivateChatSetVMShowDeleteFriendButtonGetValue = PrivateChatSetVMShowDeleteFriendButton.getValue();
            }

            boolean PrivateChatSetVMShowDeleteFriendButtonSafeUnbox = ViewDataBinding.safeUnbox(PrivateChatSetVMShowDeleteFriendButtonGetValue);
            if((dirtyFlags & 0x800000L) != 0) {
                if(PrivateChatSetVMShowDeleteFriendButtonSafeUnbox) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            PrivateChatSetVMShowDeleteFriendButtonViewVISIBLEViewGONE = ((PrivateChatSetVMShowDeleteFriendButtonSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xc12L) != 0) {

                // read viewModel.isFriend.getValue() ? (showRemarksButton visibility) : View.GONE
                PrivateChatSetVMIsFriendShowRemarksButtonViewGONE = ((PrivateChatSetVMIsFriendSafeUnbox) ? (PrivateChatSetVMShowRemarksButtonViewVISIBLEViewGONE) : (View.GONE));
        }

        if ((dirtyFlags & 0xc50L) != 0) {

                // read viewModel.isFriend.getValue() ? (showDeleteFriendButton visibility) : View.GONE
                PrivateChatSetVMIsFriendShowDeleteFriendButtonViewGONE = ((PrivateChatSetVMIsFriendSafeUnbox) ? (PrivateChatSetVMShowDeleteFriendButtonViewVISIBLEViewGONE) : (View.GONE));
        }

        if ((dirtyFlags & 0xc20L) != 0) {

            // Runs on an avatarUrl change, a new view model or a full invalidate, passing a null
            // URL through as is.
            BindingAdapterUtils.loadAvatar(this.avatar, PrivateChatSetVMAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // All six commands are rebound together whenever the view model changes; with a null
            // view model each receives a null command.
            BindingAdapterUtils.onClickCommand(this.remarkLayout, PrivateChatSetVMOnChangeRemarkClick, false);
            // mboundView10 is the delete friend text; its visibility is set further down from
            // isFriend and showDeleteFriendButton.
            BindingAdapterUtils.onClickCommand(this.mboundView10, PrivateChatSetVMOnDeleteFriend, false);
            BindingAdapterUtils.onClickCommand(this.reportLayout, PrivateChatSetVMOnComplainClick, false);
            BindingAdapterUtils.onClickCommand(this.markerLayout, PrivateChatSetVMOnSetMarkerClicked, false);
            // A tap on the blacklist switch goes to onBlackListChanged; its checked state only
            // changes through inBlack below.
            BindingAdapterUtils.onClickCommand(this.mboundView8, PrivateChatSetVMOnBlackListChanged, false);
            BindingAdapterUtils.onClickCommand(this.clearMsgLayout, PrivateChatSetVMOnClearMsgClick, false);
        }
        if ((dirtyFlags & 0xc50L) != 0) {

            // Uses 0xc50, the same mask that filled the combined value, so a stale value is never
            // applied.
            this.mboundView10.setVisibility(PrivateChatSetVMIsFriendShowDeleteFriendButtonViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.reportLayout.setVisibility(PrivateChatSetVMShowReportButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // nickname's current value, null included, becomes mboundView3's text.
            TextViewBindingAdapter.setText(this.mboundView3, PrivateChatSetVMNicknameGetValue);
        }
        if ((dirtyFlags & 0xc12L) != 0) {

            // markerLayout's visibility depends on both isFriend and showRemarksButton.
            this.markerLayout.setVisibility(PrivateChatSetVMIsFriendShowRemarksButtonViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView5, PrivateChatSetVMDisturbingSafeUnbox);
        }
        // Only a full invalidate (0x800) attaches the inverse listeners, and setPrivateChatSetVM
        // sets 0x400 alone. The listeners from the first pass stay in place and read
        // mPrivateChatSetVM at call time, so they follow a replaced view model without being
        // reattached.
        if ((dirtyFlags & 0x800L) != 0) {

            // The null first argument means no plain OnCheckedChangeListener is chained, so a
            // toggle runs only the inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (CompoundButton.OnCheckedChangeListener)null, disturbingCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, (CompoundButton.OnCheckedChangeListener)null, stickUpCheckedListener);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // stickUp's unboxed value; null shows unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, PrivateChatSetVMStickUpSafeUnbox);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Hidden unless showBlacklistButton is true.
            this.blacklistLayout.setVisibility(PrivateChatSetVMShowBlacklistButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // inBlack's unboxed value; null shows mboundView8 unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, PrivateChatSetVMInBlackSafeUnbox);
        }
    }
}
