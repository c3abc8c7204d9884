/*
 * Binds an InviteFriendViewModel to the invite-friend screen. Six MutableLiveData<String> fields
 * of the view model feed two image views and four text views. Seven BindingCommand fields become
 * click handlers on six share or action layouts and on the invite-code text. Each LiveData and the
 * view model itself own one bit of mDirtyFlags, and bit 0x80 stands for a full refresh.
 * setInviteVM or a LiveData change sets a bit and asks for a rebind; executeBindings then takes
 * the bits, re-reads only the matching values and pushes them into the views. The registration ids
 * 0 to 5 passed to updateLiveDataRegistration must match the cases of onFieldChange.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

/**
 * Holds the views that have no public field in the base binding, plus the dirty-bit state that
 * executeBindings consumes.
 */
public class ActivityInviteFriendBindingImpl extends ActivityInviteFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to resolve through sIncludes.
        sIncludes = null;
        // Views that carry a layout id but no binding are found by id and put at fixed slots 13 to
        // 17 of the bindings array; mapBindings fills the other slots, 0 to 12, by looking up view
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 13);
        sViewsWithIds.put(R.id.ll_middle, 14);
        sViewsWithIds.put(R.id.qr_root, 15);
        sViewsWithIds.put(R.id.iv_logo, 16);
        sViewsWithIds.put(R.id.ll_bottom_actions, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * qqLayout through friendCircleLayout, except mboundView3, only receive click commands in
     * executeBindings; they have no text or image binding.
     */
    @NonNull
    private final android.widget.LinearLayout qqLayout;
    @NonNull
    private final android.widget.LinearLayout sinaLayout;
    @NonNull
    private final android.widget.LinearLayout knowLayout;
    /**
     * This text view at slot 3 has no id; it shows inviteVM.inviteContent under bit 0x20.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout downloadLayout;
    @NonNull
    private final android.widget.LinearLayout wechatLayout;
    @NonNull
    private final android.widget.LinearLayout friendCircleLayout;

    /**
     * The 18 passed to mapBindings is the size of the bindings array: one more than 17, the
     * highest slot used in sViewsWithIds.
     */
    public ActivityInviteFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one for each MutableLiveData, matching ids
        // 0 to 5 in updateLiveDataRegistration and onFieldChange; each cast picks a public view
        // from its slot in bindings.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Once a bound view has been picked out of bindings, its tag is reset to null.
        this.ivAvatar.setTag(null);
        this.ivQrCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qqLayout = (android.widget.LinearLayout) bindings[10];
        this.qqLayout.setTag(null);
        this.sinaLayout = (android.widget.LinearLayout) bindings[11];
        this.sinaLayout.setTag(null);
        this.knowLayout = (android.widget.LinearLayout) bindings[12];
        this.knowLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.downloadLayout = (android.widget.LinearLayout) bindings[7];
        this.downloadLayout.setTag(null);
        this.wechatLayout = (android.widget.LinearLayout) bindings[8];
        this.wechatLayout.setTag(null);
        this.friendCircleLayout = (android.widget.LinearLayout) bindings[9];
        this.friendCircleLayout.setTag(null);
        this.nickname.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvUserCode.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before
        // setInviteVM is called; with a null view model the views receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings (0xc0, 0xc1 up to
                // 0xe0), so setting only this bit refreshes all views and re-registers all six
                // LiveData observers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending whenever any dirty bit is still set, that is, between a change and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.inviteVM is recognised; any other id returns false and changes no state, while a
        // value of the wrong type for inviteVM fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.inviteVM == variableId) {
            setInviteVM((com.evrelin.module_my.viewmodel.InviteFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInviteVM(@Nullable com.evrelin.module_my.viewmodel.InviteFriendViewModel InviteVM) {
        // The new model is stored before bit 0x40 is set, so the rebind reads the new instance;
        // because 0x40 is in every mask, all text, images and click commands refresh and the
        // LiveData observers move to the new model's fields.
        this.mInviteVM = InviteVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the binding itself that inviteVM has changed.
        notifyPropertyChanged(BR.inviteVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from an observed LiveData by the id it was registered under in
        // updateLiveDataRegistration; ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInviteVMAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInviteVMNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInviteVMInviteCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInviteVMQrUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInviteVMUserCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInviteVMInviteContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInviteVMAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> InviteVMAvatarUrl, int fieldId) {
        // Only a whole-object change, fieldId BR._all, sets bit 0x1, and returning true reports
        // that the change affects the layout; the five methods below follow the same pattern with
        // bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInviteVMNickName(androidx.lifecycle.MutableLiveData<java.lang.String> InviteVMNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInviteVMInviteCode(androidx.lifecycle.MutableLiveData<java.lang.String> InviteVMInviteCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInviteVMQrUrl(androidx.lifecycle.MutableLiveData<java.lang.String> InviteVMQrUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInviteVMUserCode(androidx.lifecycle.MutableLiveData<java.lang.String> InviteVMUserCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInviteVMInviteContent(androidx.lifecycle.MutableLiveData<java.lang.String> InviteVMInviteContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> inviteVMUserCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand inviteVMOnSina = null;
        java.lang.String inviteVMAvatarUrlGetValue = null;
        java.lang.String inviteVMNickNameGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand inviteVMOnInviteCodeClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> inviteVMInviteCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> inviteVMInviteContent = null;
        java.lang.String inviteVMUserCodeGetValue = null;
        // Reading the model once into a local keeps the whole pass on one instance, even if
        // setInviteVM runs meanwhile.
        com.evrelin.module_my.viewmodel.InviteFriendViewModel inviteVM = mInviteVM;
        me.goldze.mvvmhabit.binding.command.BindingCommand inviteVMOnDowload = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand inviteVMOnKnow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> inviteVMQrUrl = null;
        java.lang.String inviteVMInviteContentGetValue = null;
        java.lang.String inviteVMInviteCodeGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand inviteVMOnFriendCircle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand inviteVMOnShareWechat = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> inviteVMAvatarUrl = null;
        java.lang.String inviteVMQrUrlGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand inviteVMOnQQ = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> inviteVMNickName = null;

        // 0xff covers all eight flags; when none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Commands are read only when the view model is replaced (0x40) or on a full refresh
            // (0x80); a LiveData change on its own leaves the click handlers untouched.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (inviteVM != null) {
                    // read inviteVM.onSina
                    inviteVMOnSina = inviteVM.onSina;
                    // read inviteVM.onDowload
                    inviteVMOnDowload = inviteVM.onDowload;
                    // read inviteVM.onQQ
                    inviteVMOnQQ = inviteVM.onQQ;
                    // read inviteVM.onInviteCodeClicked
                    inviteVMOnInviteCodeClicked = inviteVM.onInviteCodeClicked;
                    // read inviteVM.onShareWechat
                    inviteVMOnShareWechat = inviteVM.onShareWechat;
                    // read inviteVM.onKnow
                    inviteVMOnKnow = inviteVM.onKnow;
                    // read inviteVM.onFriendCircle
                    inviteVMOnFriendCircle = inviteVM.onFriendCircle;
                }
            }
            // Mask 0xc1 is the avatarUrl bit plus the two whole-refresh bits. Example: after a
            // nickName change the flags are 0x2, and 0x2 & 0xc1 is 0, so this block and the avatar
            // update are skipped, while 0x2 & 0xc2 is 0x2, so only nickname is re-read and set.
            if ((dirtyFlags & 0xc1L) != 0) {


                if (inviteVM != null) {
                    // read inviteVM.avatarUrl
                    inviteVMAvatarUrl = inviteVM.avatarUrl;
                }
                // Re-registers the observer under id 0 on the current LiveData; when inviteVM is
                // null this passes null, which drops the observation.
                updateLiveDataRegistration(0, inviteVMAvatarUrl);


                // With a null view model or a null LiveData the value stays null, and that null is
                // then pushed into the view.
                if (inviteVMAvatarUrl != null) {
                    // read inviteVM.avatarUrl.getValue()
                    inviteVMAvatarUrlGetValue = inviteVMAvatarUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (inviteVM != null) {
                    // read inviteVM.nickName
                    inviteVMNickName = inviteVM.nickName;
                }
                updateLiveDataRegistration(1, inviteVMNickName);


                if (inviteVMNickName != null) {
                    // read inviteVM.nickName.getValue()
                    inviteVMNickNameGetValue = inviteVMNickName.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (inviteVM != null) {
                    // read inviteVM.inviteCode
                    inviteVMInviteCode = inviteVM.inviteCode;
                }
                updateLiveDataRegistration(2, inviteVMInviteCode);


                if (inviteVMInviteCode != null) {
                    // read inviteVM.inviteCode.getValue()
                    inviteVMInviteCodeGetValue = inviteVMInviteCode.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                if (inviteVM != null) {
                    // read inviteVM.qrUrl
                    inviteVMQrUrl = inviteVM.qrUrl;
                }
                updateLiveDataRegistration(3, inviteVMQrUrl);


                if (inviteVMQrUrl != null) {
                    // read inviteVM.qrUrl.getValue()
                    inviteVMQrUrlGetValue = inviteVMQrUrl.getValue();
                }
            }
            // 0xd0 is the userCode bit 0x10 combined with 0xc0.
            if ((dirtyFlags & 0xd0L) != 0) {


                if (inviteVM != null) {
                    // read inviteVM.userCode
                    inviteVMUserCode = inviteVM.userCode;
                }
                updateLiveDataRegistration(4, inviteVMUserCode);


                if (inviteVMUserCode != null) {
                    // read inviteVM.userCode.getValue()
                    inviteVMUserCodeGetValue = inviteVMUserCode.getValue();
                }
            }
            // 0xe0 is the inviteContent bit 0x20 combined with 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {


                if (inviteVM != null) {
                    // read inviteVM.inviteContent
                    inviteVMInviteContent = inviteVM.inviteContent;
                }
                updateLiveDataRegistration(5, inviteVMInviteContent);


                if (inviteVMInviteContent != null) {
                    // read inviteVM.inviteContent.getValue()
                    inviteVMInviteContentGetValue = inviteVMInviteContent.getValue();
                }
            }
        }
        // Each view update below uses the same mask as its read above, so a view is set only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.rectangleTenImagePath(this.ivAvatar, inviteVMAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.loadImage(this.ivQrCode, inviteVMQrUrlGetValue);
        }
        // When the view model is null every command here is null and is passed on to
        // onClickCommand as it is.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.qqLayout, inviteVMOnQQ, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.sinaLayout, inviteVMOnSina, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.knowLayout, inviteVMOnKnow, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.downloadLayout, inviteVMOnDowload, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.wechatLayout, inviteVMOnShareWechat, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.friendCircleLayout, inviteVMOnFriendCircle, false);
            // tvInviteCode gets a click command here and its text further down, under a different
            // mask.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvInviteCode, inviteVMOnInviteCodeClicked, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inviteVMInviteContentGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, inviteVMNickNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCode, inviteVMInviteCodeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCode, inviteVMUserCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteVM.avatarUrl
        flag 1 (0x2L): inviteVM.nickName
        flag 2 (0x4L): inviteVM.inviteCode
        flag 3 (0x8L): inviteVM.qrUrl
        flag 4 (0x10L): inviteVM.userCode
        flag 5 (0x20L): inviteVM.inviteContent
        flag 6 (0x40L): inviteVM
        flag 7 (0x80L): null
    flag mapping end*/
}
