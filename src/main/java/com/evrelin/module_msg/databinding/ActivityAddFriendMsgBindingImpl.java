/*
 * Keeps the add-friend message screen and an AddFriendMsgViewModel in sync in both directions.
 * Setting the view model, or a change in one of its four observed LiveData fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, reads only
 * the values whose bits are set, and writes them into etContent, messageArea and tvUserEmpty. The
 * three InverseBindingListener fields carry edited text back into nickname, message and
 * nicknameMobile once the first full pass has installed the text watchers. mDirtyFlags is the
 * shared state, and every write to it happens inside synchronized(this).
 */
package com.evrelin.module_msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

public class ActivityAddFriendMsgBindingImpl extends ActivityAddFriendMsgBinding {

    /**
     * No included layouts, so sIncludes stays null. sViewsWithIds gives each id-only view its slot
     * in the bindings array; slots 0–3 have no entry because they hold the root and the three
     * views this binding writes to.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each pair maps a layout id to an index in the 14-slot array filled by mapBindings, and
        // the constructor casts bindings[i] to the view type expected at that position, so an
        // index here and its cast there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.tv_apply_title, 5);
        sViewsWithIds.put(R.id.view_line_apply, 6);
        sViewsWithIds.put(R.id.tv_mark_title, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.note, 9);
        sViewsWithIds.put(R.id.layout_note, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.tv_note_tips, 12);
        sViewsWithIds.put(R.id.view_note_line, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    /**
     * Runs when etContent's text changes and copies it into nickname. It does so only when both
     * the view model and its nickname LiveData are non-null, so edits made before setAddFMsgVM is
     * called are not stored anywhere.
     */
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into addFMsgVM.nickname
            java.lang.String nicknameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            androidx.lifecycle.MutableLiveData<java.lang.String> addFMsgVMNickname = null;
            com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel addFMsgVM = mAddFMsgVM;
            // addFMsgVM != null
            boolean addFMsgVMJavaLangObjectNull = false;
            // addFMsgVM.nickname != null
            boolean addFMsgVMNickNameJavaLangObjectNull = false;



            addFMsgVMJavaLangObjectNull = (addFMsgVM) != (null);
            if (addFMsgVMJavaLangObjectNull) {
                addFMsgVMNickname = addFMsgVM.nickname;
                addFMsgVMNickNameJavaLangObjectNull = (addFMsgVMNickname) != (null);
                if (addFMsgVMNickNameJavaLangObjectNull) {


                    addFMsgVMNickname.setValue(((java.lang.String) (nicknameValue)));
                }
            }
        }
    };
    /**
     * Same pattern for messageArea: its text goes into message only when mAddFMsgVM and message
     * are both non-null.
     */
    private InverseBindingListener messageAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into addFMsgVM.message
            java.lang.String messageValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageArea);
            androidx.lifecycle.MutableLiveData<java.lang.String> addFMsgVMMessage = null;
            com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel addFMsgVM = mAddFMsgVM;
            // addFMsgVM != null
            boolean addFMsgVMJavaLangObjectNull = false;
            // addFMsgVM.message != null
            boolean addFMsgVMMessageJavaLangObjectNull = false;



            addFMsgVMJavaLangObjectNull = (addFMsgVM) != (null);
            if (addFMsgVMJavaLangObjectNull) {
                addFMsgVMMessage = addFMsgVM.message;
                addFMsgVMMessageJavaLangObjectNull = (addFMsgVMMessage) != (null);
                if (addFMsgVMMessageJavaLangObjectNull) {


                    addFMsgVMMessage.setValue(((java.lang.String) (messageValue)));
                }
            }
        }
    };
    /**
     * Same pattern for tvUserEmpty: its text goes into nicknameMobile. The same view also has its
     * visibility and click command set in executeBindings.
     */
    private InverseBindingListener tvUserEmptyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into addFMsgVM.nicknameMobile
            java.lang.String nicknameMobileValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserEmpty);
            androidx.lifecycle.MutableLiveData<java.lang.String> addFMsgVMNicknameMobile = null;
            com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel addFMsgVM = mAddFMsgVM;
            // addFMsgVM != null
            boolean addFMsgVMJavaLangObjectNull = false;
            // addFMsgVM.nicknameMobile != null
            boolean addFMsgVMNickNameMobileJavaLangObjectNull = false;



            addFMsgVMJavaLangObjectNull = (addFMsgVM) != (null);
            if (addFMsgVMJavaLangObjectNull) {
                addFMsgVMNicknameMobile = addFMsgVM.nicknameMobile;
                addFMsgVMNickNameMobileJavaLangObjectNull = (addFMsgVMNicknameMobile) != (null);
                if (addFMsgVMNickNameMobileJavaLangObjectNull) {


                    addFMsgVMNicknameMobile.setValue(((java.lang.String) (nicknameMobileValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree into a 14-element array (slots 0–13), which the private
     * constructor unpacks.
     */
    public ActivityAddFriendMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddFriendMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching localFieldIds 0–3 in
        // onFieldChange. The views must follow the parent constructor's parameter order.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            );
        // Clears the marker tags that mapBindings used to find these views, leaving the tags free
        // for other use.
        this.etContent.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.messageArea.setTag(null);
        this.tvUserEmpty.setTag(null);
        // Stores this binding on the root view so a later bind(view) on the same root can find it.
        setRootTag(root);
        // Forces the first full binding pass, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask tested in executeBindings (0x31, 0x32, 0x30,
                // 0x34, 0x38, 0x20) contains it. Assigning it, rather than OR-ing it in, is
                // therefore enough to refresh every view and attach the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.addFMsgVM is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.addFMsgVM == variableId) {
            setAddFMsgVM((com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddFMsgVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel AddFMsgVM) {
        // Flag 0x10 is part of masks 0x31, 0x32, 0x30, 0x34 and 0x38, so a new view model
        // refreshes all four values and the click command. It does not reinstall the text
        // watchers, which need 0x20; the listeners read mAddFMsgVM only when they fire, so they
        // already follow the current view model.
        this.mAddFMsgVM = AddFMsgVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.addFMsgVM);
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // message, 1 nickname, 2 showQuickName, 3 nicknameMobile. Returning true tells the base
        // class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddFMsgVMMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddFMsgVMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddFMsgVMShowQuickName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAddFMsgVMNicknameMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddFMsgVMMessage(androidx.lifecycle.MutableLiveData<java.lang.String> AddFMsgVMMessage, int fieldId) {
        // Only BR._all marks message dirty (bit 0x1); any other field id returns false, so no
        // rebind happens.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddFMsgVMNickname(androidx.lifecycle.MutableLiveData<java.lang.String> AddFMsgVMNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 marks nickname dirty.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddFMsgVMShowQuickName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddFMsgVMShowQuickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 marks showQuickName dirty, which drives tvUserEmpty's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddFMsgVMNicknameMobile(androidx.lifecycle.MutableLiveData<java.lang.String> AddFMsgVMNicknameMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 marks nicknameMobile dirty.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> addFMsgVMMessage = null;
        int addFMsgVMShowQuickNameViewVISIBLEViewGONE = 0;
        java.lang.String addFMsgVMNicknameGetValue = null;
        java.lang.String addFMsgVMNicknameMobileGetValue = null;
        java.lang.String addFMsgVMMessageGetValue = null;
        java.lang.Boolean addFMsgVMShowQuickNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> addFMsgVMShowQuickName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addFMsgVMNickname = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand addFMsgVMOnQuickSetNameClickAndAddFMsgVMNull = null;
        com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel addFMsgVM = mAddFMsgVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> addFMsgVMNicknameMobile = null;

        // 0x3f covers bits 0–5; when none is set, no view-model values are read at all.
        if ((dirtyFlags & 0x3fL) != 0) {
        // 0x31 is message (0x1) plus view model (0x10) plus full pass (0x20). For example, if only
        // message changed, dirtyFlags is 0x1, so this block and the messageArea setText run and
        // the other blocks are skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                if (addFMsgVM != null) {
                    // read addFMsgVM.message
                    addFMsgVMMessage = addFMsgVM.message;
                }
                // Moves the slot-0 observer onto the current message LiveData, or drops it when
                // that is null. Replacing the view model therefore stops updates from the old one.
                updateLiveDataRegistration(0, addFMsgVMMessage);


                // If the view model or its LiveData is null, the value stays null and that null is
                // what messageArea receives.
                if (addFMsgVMMessage != null) {
                    // read addFMsgVM.message.value
                    addFMsgVMMessageGetValue = addFMsgVMMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (addFMsgVM != null) {
                    // read addFMsgVM.nickname
                    addFMsgVMNickname = addFMsgVM.nickname;
                }
                updateLiveDataRegistration(1, addFMsgVMNickname);


                if (addFMsgVMNickname != null) {
                    // read addFMsgVM.nickname.value
                    addFMsgVMNicknameGetValue = addFMsgVMNickname.getValue();
                }
        }
        // onQuickSetNameClick is a plain field, not LiveData, so only a new view model or a full
        // pass (0x30) refreshes it.
        if ((dirtyFlags & 0x30L) != 0) {

                if (addFMsgVM != null) {
                    // read addFMsgVM.onQuickSetNameClick
                    addFMsgVMOnQuickSetNameClickAndAddFMsgVMNull = addFMsgVM.onQuickSetNameClick;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (addFMsgVM != null) {
                    // read addFMsgVM.showQuickName
                    addFMsgVMShowQuickName = addFMsgVM.showQuickName;
                }
                updateLiveDataRegistration(2, addFMsgVMShowQuickName);


                if (addFMsgVMShowQuickName != null) {
                    // read addFMsgVM.showQuickName.value
                    addFMsgVMShowQuickNameGetValue = addFMsgVMShowQuickName.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset or missing showQuickName
                // hides tvUserEmpty with GONE.
                boolean androidxDatabindingViewDataBindingSafeUnboxAddFMsgVMShowQuickNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addFMsgVMShowQuickNameGetValue);


                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAddFMsgVMShowQuickNameGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read addFMsgVM.showQuickName.value ? View.VISIBLE : View.GONE
                addFMsgVMShowQuickNameViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAddFMsgVMShowQuickNameGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (addFMsgVM != null) {
                    // read addFMsgVM.nicknameMobile
                    addFMsgVMNicknameMobile = addFMsgVM.nicknameMobile;
                }
                updateLiveDataRegistration(3, addFMsgVMNicknameMobile);


                if (addFMsgVMNicknameMobile != null) {
                    // read addFMsgVM.nicknameMobile.value
                    addFMsgVMNicknameMobileGetValue = addFMsgVMNicknameMobile.getValue();
                }
        }
        }
        // Phase two writes to the views, using the same masks as the reads above, so a view is
        // touched only when its value was just read.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, addFMsgVMNicknameGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are attached only on the full pass (0x20). Each one calls back into the
            // matching InverseBindingListener field when the user edits the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageAreaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserEmpty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserEmptyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageArea, addFMsgVMMessageGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmpty, addFMsgVMNicknameMobileGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility comes from showQuickName: true gives VISIBLE, while false or null gives
            // GONE.
            this.tvUserEmpty.setVisibility(addFMsgVMShowQuickNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The command is null when no view model is set; the third argument is passed as
            // false.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvUserEmpty, addFMsgVMOnQuickSetNameClickAndAddFMsgVMNull, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addFMsgVM.message
        flag 1 (0x2L): addFMsgVM.nickname
        flag 2 (0x4L): addFMsgVM.showQuickName
        flag 3 (0x8L): addFMsgVM.nicknameMobile
        flag 4 (0x10L): addFMsgVM
        flag 5 (0x20L): null
        flag 6 (0x40L): addFMsgVM.showQuickName ? View.VISIBLE : View.GONE
        flag 7 (0x80L): addFMsgVM.showQuickName ? View.VISIBLE : View.GONE
    flag mapping end*/
}
