/*
 * Keeps the views of a friend-info screen in step with a SimpleFriendInfoViewModel by tracking
 * which of its LiveData fields changed. The constructor captures the views, clears their tags and
 * schedules a full bind. Afterwards onFieldChange (for the seven observed LiveData) and
 * setSimpleVM (for a new view model) each OR one bit into the shared mDirtyFlags, always under
 * synchronized(this). executeBindings takes and clears those bits, re-reads and re-observes only
 * the LiveData whose bit is set, works out text, visibility, images, colours and click commands,
 * then writes them to the views under the same bit masks.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

public class ActivitySimpleFriendInfoBindingImpl extends ActivitySimpleFriendInfoBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to slots 9 and 10 of the
        // bindings array, so mapBindings can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 9);
        sViewsWithIds.put(R.id.msg_recyclerview, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.TextView allInfoText;
    @NonNull
    private final android.widget.RelativeLayout msgListLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton addContactButton;
    @NonNull
    private final android.widget.TextView msgHintText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton sendMsgButton;

    public ActivitySimpleFriendInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 11-slot array: slots 0 to 8 hold views with
        // expressions, and slots 9 and 10 hold the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleFriendInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one observer slot for each LiveData index 0 to 6 handled
        // in onFieldChange. Slots 3, 10 and 9 become the superclass's lastLocation, RecyclerView
        // and MineTopBar.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[9]
            );
        // Each captured view has its tag cleared so the tag no longer holds the marker that
        // mapBindings used to find it.
        this.lastLocation.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.allInfoText = (android.widget.TextView) bindings[4];
        this.allInfoText.setTag(null);
        this.msgListLayout = (android.widget.RelativeLayout) bindings[5];
        this.msgListLayout.setTag(null);
        this.addContactButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.addContactButton.setTag(null);
        this.msgHintText = (android.widget.TextView) bindings[7];
        this.msgHintText.setTag(null);
        this.sendMsgButton = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.sendMsgButton.setTag(null);
        // Links this binding to the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Ends construction with a pending full bind, so the views get defaults even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8. Every mask tested in executeBindings (0x180, 0x181, 0x182,
                // 0x184, 0x188, 0x190, 0x1a0, 0x1c0) contains it, so one plain assignment forces
                // every view update on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.simpleVM == variableId) {
            setSimpleVM((com.evrelin.module_msg.renshi.viewmodel.SimpleFriendInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.SimpleFriendInfoViewModel SimpleVM) {
        // Bit 0x80 is part of every mask, so a new view model (or null) causes all seven LiveData
        // to be re-read and re-registered, and all three commands to be re-attached.
        mSimpleVM = SimpleVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells anyone observing this binding's bindable simpleVM property that it changed.
        notifyPropertyChanged(BR.simpleVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleVMButtonMsg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSimpleVMIsShowLoc((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSimpleVMNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSimpleVMLastLoc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSimpleVMImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSimpleVMShowMsgList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSimpleVMClickableContact((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleVMButtonMsg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SimpleVMButtonMsg, int fieldId) {
        // A LiveData change is reported with BR._all. Only that id marks the field dirty; any
        // other fieldId is ignored and returns false. The six handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleVMIsShowLoc(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SimpleVMIsShowLoc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleVMNickName(androidx.lifecycle.MutableLiveData<java.lang.String> SimpleVMNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleVMLastLoc(androidx.lifecycle.MutableLiveData<java.lang.String> SimpleVMLastLoc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleVMImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> SimpleVMImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleVMShowMsgList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SimpleVMShowMsgList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleVMClickableContact(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SimpleVMClickableContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while views are
        // being updated then sets a fresh bit and triggers another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the view model or one of
        // its LiveData is null.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> simpleVMButtonMsg = null;
        boolean simpleVMIsShowLocBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> simpleVMIsShowLoc = null;
        java.lang.String simpleVMNickNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> simpleVMNickName = null;
        boolean simpleVMButtonMsgBoolean = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand simpleVMOnAllInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> simpleVMClickableContact = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> simpleVMLastLoc = null;
        boolean simpleVMClickableContactBoolean = false;
        int simpleVMIsShowLocViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> simpleVMImageUrl = null;
        java.lang.String simpleVMLastLocGetValue = null;
        java.lang.String simpleVMImageUrlGetValue = null;
        com.evrelin.module_msg.renshi.viewmodel.SimpleFriendInfoViewModel simpleVM = mSimpleVM;
        int simpleVMButtonMsgViewVISIBLEViewGONE = 0;
        java.lang.Boolean simpleVMIsShowLocGetValue = null;
        java.lang.Boolean simpleVMClickableContactGetValue = null;
        java.lang.Boolean simpleVMShowMsgListGetValue = null;
        boolean simpleVMShowMsgListBoolean = false;
        int simpleVMButtonMsgViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand simpleVMOnAddContact = null;
        java.lang.Boolean simpleVMButtonMsgGetValue = null;
        android.graphics.drawable.Drawable contactDrawableStartRoundedDrawable = null;
        int simpleVMClickableContactViewAddContactButtonAndroidColorWhiteViewAddContactButtonAndroidColorGray = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> simpleVMShowMsgList = null;
        int simpleVMShowMsgListViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand simpleVMOnSendMsgClick = null;
        android.graphics.drawable.Drawable contactBackgroundRoundedDrawable = null;

        // 0x1ff covers flags 0 to 8. With none of them set, nothing is read, and the update checks
        // below also fail.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is buttonMsg, view model and full rebind. For example, a nickName change sets
            // only 0x4, and 0x4 & 0x181 is 0, so this block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (simpleVM != null) {
                        // read simpleVM.buttonMsg
                        simpleVMButtonMsg = simpleVM.buttonMsg;
                    }
                    // Moves observer slot 0 onto the current buttonMsg LiveData, or clears it when
                    // that is null. Its next change then comes back as localFieldId 0.
                    updateLiveDataRegistration(0, simpleVMButtonMsg);


                    if (simpleVMButtonMsg != null) {
                        // read simpleVM.buttonMsg.getValue()
                        simpleVMButtonMsgGetValue = simpleVMButtonMsg.getValue();
                    }

                    // safeUnbox turns a null Boolean into false. With no view model, the send
                    // button is hidden and the add-contact button and hint are shown.
                    simpleVMButtonMsgBoolean = androidx.databinding.ViewDataBinding.safeUnbox(simpleVMButtonMsgGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(simpleVMButtonMsgBoolean) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read simpleVM.buttonMsg.getValue() ? View.VISIBLE : View.GONE
                    simpleVMButtonMsgViewVISIBLEViewGONE = ((simpleVMButtonMsgBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read simpleVM.buttonMsg.getValue() ? View.GONE : View.VISIBLE
                    simpleVMButtonMsgViewGONEViewVISIBLE = ((simpleVMButtonMsgBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs only when nickName (0x4), the view model or a full rebind is dirty. A null
            // LiveData leaves the text null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (simpleVM != null) {
                        // read simpleVM.nickName
                        simpleVMNickName = simpleVM.nickName;
                    }
                    updateLiveDataRegistration(2, simpleVMNickName);


                    if (simpleVMNickName != null) {
                        // read simpleVM.nickName.getValue()
                        simpleVMNickNameGetValue = simpleVMNickName.getValue();
                    }
            }
            // The three commands are plain fields with no observer slot, so they are read again
            // only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (simpleVM != null) {
                        // read simpleVM.onAllInfo
                        simpleVMOnAllInfo = simpleVM.onAllInfo;
                        // read simpleVM.onAddContact
                        simpleVMOnAddContact = simpleVM.onAddContact;
                        // read simpleVM.onSendMsgClick
                        simpleVMOnSendMsgClick = simpleVM.onSendMsgClick;
                    }
            }
            // isShowLoc is observed in slot 1 and controls only whether lastLocation is visible.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (simpleVM != null) {
                        // read simpleVM.isShowLoc
                        simpleVMIsShowLoc = simpleVM.isShowLoc;
                    }
                    updateLiveDataRegistration(1, simpleVMIsShowLoc);


                    if (simpleVMIsShowLoc != null) {
                        // read simpleVM.isShowLoc.getValue()
                        simpleVMIsShowLocGetValue = simpleVMIsShowLoc.getValue();
                    }

                    // A null or false isShowLoc gives View.GONE for lastLocation.
                    simpleVMIsShowLocBoolean = androidx.databinding.ViewDataBinding.safeUnbox(simpleVMIsShowLocGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(simpleVMIsShowLocBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read simpleVM.isShowLoc.getValue() ? View.VISIBLE : View.GONE
                    simpleVMIsShowLocViewVISIBLEViewGONE = ((simpleVMIsShowLocBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // lastLoc in slot 3 supplies the text of lastLocation. It is kept apart from isShowLoc
            // so each can change alone.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (simpleVM != null) {
                        // read simpleVM.lastLoc
                        simpleVMLastLoc = simpleVM.lastLoc;
                    }
                    updateLiveDataRegistration(3, simpleVMLastLoc);


                    if (simpleVMLastLoc != null) {
                        // read simpleVM.lastLoc.getValue()
                        simpleVMLastLocGetValue = simpleVMLastLoc.getValue();
                    }
            }
            // imageUrl in slot 4. A null URL is still passed on to the image loader below.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (simpleVM != null) {
                        // read simpleVM.imageUrl
                        simpleVMImageUrl = simpleVM.imageUrl;
                    }
                    updateLiveDataRegistration(4, simpleVMImageUrl);


                    if (simpleVMImageUrl != null) {
                        // read simpleVM.imageUrl.getValue()
                        simpleVMImageUrlGetValue = simpleVMImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (simpleVM != null) {
                        // read simpleVM.showMsgList
                        simpleVMShowMsgList = simpleVM.showMsgList;
                    }
                    updateLiveDataRegistration(5, simpleVMShowMsgList);


                    if (simpleVMShowMsgList != null) {
                        // read simpleVM.showMsgList.getValue()
                        simpleVMShowMsgListGetValue = simpleVMShowMsgList.getValue();
                    }

                    // A null showMsgList unboxes to false, which hides msgListLayout.
                    simpleVMShowMsgListBoolean = androidx.databinding.ViewDataBinding.safeUnbox(simpleVMShowMsgListGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(simpleVMShowMsgListBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read simpleVM.showMsgList.getValue() ? View.VISIBLE : View.GONE
                    simpleVMShowMsgListViewVISIBLEViewGONE = ((simpleVMShowMsgListBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // clickableContact in slot 6 drives four properties of addContactButton: background,
            // text colour, start drawable and clickable. Colours and drawables are looked up from
            // the button's own resources.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (simpleVM != null) {
                        // read simpleVM.clickableContact
                        simpleVMClickableContact = simpleVM.clickableContact;
                    }
                    updateLiveDataRegistration(6, simpleVMClickableContact);


                    if (simpleVMClickableContact != null) {
                        // read simpleVM.clickableContact.getValue()
                        simpleVMClickableContactGetValue = simpleVMClickableContact.getValue();
                    }

                    // When true, the button gets white text and the icon_smile and black
                    // background drawables. When false or null, it gets gray999 text and the smile
                    // and f8 drawables.
                    simpleVMClickableContactBoolean = androidx.databinding.ViewDataBinding.safeUnbox(simpleVMClickableContactGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(simpleVMClickableContactBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read simpleVM.clickableContact.getValue() ? R.color.white : R.color.gray999
                    simpleVMClickableContactViewAddContactButtonAndroidColorWhiteViewAddContactButtonAndroidColorGray = ((androidx.databinding.ViewDataBinding.safeUnbox(simpleVMClickableContactGetValue)) ? (getColorFromResource(addContactButton, R.color.white)) : (getColorFromResource(addContactButton, R.color.gray999)));
                    // read simpleVM.clickableContact.getValue() ? R.drawable.icon_smile : R.drawable.smile
                    contactDrawableStartRoundedDrawable = ((androidx.databinding.ViewDataBinding.safeUnbox(simpleVMClickableContactGetValue)) ? (getDrawableFromResource(addContactButton, R.drawable.icon_smile)) : (getDrawableFromResource(addContactButton, R.drawable.smile)));
                    // read simpleVM.clickableContact.getValue() ? R.drawable.bg_rectangle_black_22 : R.drawable.bg_rectangle_f8_22
                    contactBackgroundRoundedDrawable = ((androidx.databinding.ViewDataBinding.safeUnbox(simpleVMClickableContactGetValue)) ? (getDrawableFromResource(addContactButton, R.drawable.bg_rectangle_black_22)) : (getDrawableFromResource(addContactButton, R.drawable.bg_rectangle_f8_22)));
            }
        }
        // Second phase. Each view write is guarded by the same mask as the block that computed its
        // value, so a write always uses a value read in this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            // lastLocation is slot 3, held in the superclass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastLocation, simpleVMLastLocGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.lastLocation.setVisibility(simpleVMIsShowLocViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Reruns whenever imageUrl, the view model or a full rebind is dirty, even if the URL
            // itself did not change.
            com.evrelin.lib_common.BindingAdapterUtils.loadMiniRectangleImage(this.avatarImage, simpleVMImageUrlGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, simpleVMNickNameGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The commands are attached under 0x180, so they change only when the view model is
            // swapped or on a full rebind.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.allInfoText, simpleVMOnAllInfo, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.addContactButton, simpleVMOnAddContact, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.sendMsgButton, simpleVMOnSendMsgClick, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.msgListLayout.setVisibility(simpleVMShowMsgListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Background, colour and drawable are all taken from the one clickableContact value
            // read above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.addContactButton, contactBackgroundRoundedDrawable);
            this.addContactButton.setTextColor(simpleVMClickableContactViewAddContactButtonAndroidColorWhiteViewAddContactButtonAndroidColorGray);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.addContactButton, contactDrawableStartRoundedDrawable);
            // On a pass where both this block and the 0x180 block run, this call comes after the
            // click commands are attached, so it writes the last clickable state of
            // addContactButton.
            this.addContactButton.setClickable(simpleVMClickableContactBoolean);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // When buttonMsg is true, sendMsgButton is shown and addContactButton and msgHintText
            // are hidden. When it is false or null, the opposite applies.
            this.addContactButton.setVisibility(simpleVMButtonMsgViewGONEViewVISIBLE);
            this.msgHintText.setVisibility(simpleVMButtonMsgViewGONEViewVISIBLE);
            this.sendMsgButton.setVisibility(simpleVMButtonMsgViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleVM.buttonMsg
        flag 1 (0x2L): simpleVM.isShowLoc
        flag 2 (0x4L): simpleVM.nickName
        flag 3 (0x8L): simpleVM.lastLoc
        flag 4 (0x10L): simpleVM.imageUrl
        flag 5 (0x20L): simpleVM.showMsgList
        flag 6 (0x40L): simpleVM.clickableContact
        flag 7 (0x80L): simpleVM
        flag 8 (0x100L): null
    flag mapping end*/
}
