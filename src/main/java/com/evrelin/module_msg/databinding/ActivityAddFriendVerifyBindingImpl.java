/*
 * Binds the add-friend verification screen's views to an AddFriendVerifyViewModel and uses a bit
 * mask of dirty flags to decide which views need refreshing. Setting the view model, or a change
 * in one of its three observed LiveData values, sets a bit and requests a rebind. executeBindings
 * then takes and clears the mask under the lock, re-reads only the affected values and pushes them
 * to the edit field and the quick-name text view. Two inverse listeners carry the user's edits
 * from those views back into the nickname and nicknameMobile LiveData, giving two-way text
 * binding.
 */
package com.evrelin.module_msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

public class ActivityAddFriendVerifyBindingImpl extends ActivityAddFriendVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 3 to 10 of the bindings array. Slots 0 to 2 hold the root,
        // etContent and tvUserEmpty, which are found by tag rather than by id, so mapBindings
        // needs 11 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.tv_mark_title, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.note, 6);
        sViewsWithIds.put(R.id.layout_note, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.tv_note_tips, 9);
        sViewsWithIds.put(R.id.view_note_line, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddFriendVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 11-element array. The private
        // constructor then casts each slot by position, so the slot numbers must match the
        // superclass constructor's argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddFriendVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that were used to locate these views during mapBindings, now that the
        // binding holds direct references to them.
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserEmpty.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Replaces the initial mask of -1 with 0x10, so the first executeBindings pass refreshes
        // every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask tested in executeBindings (0x18, 0x19,
                // 0x1a, 0x1c, 0x10) includes it, so all views get updated.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that the writers use; any bit still set means a
        // rebind has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the addFriVerifyVM id is accepted; any other id leaves this false so callers can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.addFriVerifyVM == variableId) {
            setAddFriVerifyVM((com.evrelin.module_msg.renshi.viewmodel.AddFriendVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddFriVerifyVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.AddFriendVerifyViewModel AddFriVerifyVM) {
        // Bit 0x8 marks the view model as replaced. Every field mask includes 0x8, so all three
        // LiveData are re-read and re-registered against the new model, and the click command is
        // read again.
        this.mAddFriVerifyVM = AddFriVerifyVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addFriVerifyVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 is showQuickName, 1
        // is nickname, 2 is nicknameMobile. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddFriVerifyVMShowQuickName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAddFriVerifyVMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddFriVerifyVMNicknameMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddFriVerifyVMShowQuickName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddFriVerifyVMShowQuickName, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id sets bit 0x1; any other id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for nickname, setting bit 0x2 so that only the edit field's text is refreshed.
     */
    private boolean onChangeAddFriVerifyVMNickname(androidx.lifecycle.MutableLiveData<java.lang.String> AddFriVerifyVMNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for nicknameMobile, setting bit 0x4 so that only tvUserEmpty's text is
     * refreshed.
     */
    private boolean onChangeAddFriVerifyVMNicknameMobile(androidx.lifecycle.MutableLiveData<java.lang.String> AddFriVerifyVMNicknameMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addFriVerifyVMNicknameGetValue = null;
        java.lang.String addFriVerifyVMNicknameMobileGetValue = null;
        java.lang.Boolean addFriVerifyVMShowQuickNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAddFriVerifyVMShowQuickNameGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> addFriVerifyVMShowQuickName = null;
        com.evrelin.module_msg.renshi.viewmodel.AddFriendVerifyViewModel addFriVerifyVM = mAddFriVerifyVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> addFriVerifyVMNickname = null;
        int addFriVerifyVMShowQuickNameViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> addFriVerifyVMNicknameMobile = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand addFriVerifyVMOnQuickSetNameClick = null;

        // 0x1f covers bits 0x1 to 0x10; when none of them is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (addFriVerifyVM != null) {
                        // read addFriVerifyVM.onQuickSetNameClick
                        addFriVerifyVMOnQuickSetNameClick = addFriVerifyVM.onQuickSetNameClick;
                    }
            }
            // Example: showQuickName changes, so the mask is 0x1. Since 0x1 & 0x19 is non-zero
            // this block runs, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so nickname and
            // nicknameMobile are not re-read.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (addFriVerifyVM != null) {
                        // read addFriVerifyVM.showQuickName
                        addFriVerifyVMShowQuickName = addFriVerifyVM.showQuickName;
                    }
                    // Re-registering slot 0 points the observer at the current LiveData, or at
                    // none when it is null, so a replaced view model stops sending updates from
                    // its old LiveData.
                    updateLiveDataRegistration(0, addFriVerifyVMShowQuickName);


                    if (addFriVerifyVMShowQuickName != null) {
                        // read addFriVerifyVM.showQuickName.getValue()
                        addFriVerifyVMShowQuickNameGetValue = addFriVerifyVMShowQuickName.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(addFriVerifyVM.showQuickName.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAddFriVerifyVMShowQuickNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addFriVerifyVMShowQuickNameGetValue);
                // safeUnbox turns a null Boolean, from a missing model or an unset value, into
                // false, which leaves tvUserEmpty GONE. The chosen branch is then recorded in the
                // local mask copy as 0x40 for true or 0x20 for false.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAddFriVerifyVMShowQuickNameGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(addFriVerifyVM.showQuickName.getValue()) ? View.VISIBLE : View.GONE
                    addFriVerifyVMShowQuickNameViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAddFriVerifyVMShowQuickNameGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (addFriVerifyVM != null) {
                        // read addFriVerifyVM.nickname
                        addFriVerifyVMNickname = addFriVerifyVM.nickname;
                    }
                    updateLiveDataRegistration(1, addFriVerifyVMNickname);


                    if (addFriVerifyVMNickname != null) {
                        // read addFriVerifyVM.nickname.getValue()
                        addFriVerifyVMNicknameGetValue = addFriVerifyVMNickname.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (addFriVerifyVM != null) {
                        // read addFriVerifyVM.nicknameMobile
                        addFriVerifyVMNicknameMobile = addFriVerifyVM.nicknameMobile;
                    }
                    updateLiveDataRegistration(2, addFriVerifyVMNicknameMobile);


                    if (addFriVerifyVMNicknameMobile != null) {
                        // read addFriVerifyVM.nicknameMobile.getValue()
                        addFriVerifyVMNicknameMobileGetValue = addFriVerifyVMNicknameMobile.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for bits 0x2, 0x8 or 0x10. A null value from a missing view model or LiveData
            // is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, addFriVerifyVMNicknameGetValue);
        }
        // The watchers are attached only on a full refresh, that is after construction or
        // invalidateAll, not each time a value changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserEmpty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserEmptyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmpty, addFriVerifyVMNicknameMobileGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for bits 0x1, 0x8 or 0x10 and applies the VISIBLE/GONE value computed from
            // showQuickName.
            this.tvUserEmpty.setVisibility(addFriVerifyVMShowQuickNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebinds onQuickSetNameClick whenever the model is replaced or on a full refresh;
            // when there is no model, a null command is passed.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvUserEmpty, addFriVerifyVMOnQuickSetNameClick, false);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etContent's current text and writes it into nickname. Doing so sets dirty bit 0x2
        // through onFieldChange, and the following pass writes the same text back to etContent.
        @Override
        public void onChange() {
            // Inverse of addFriVerifyVM.nickname.getValue()
            //         is addFriVerifyVM.nickname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // addFriVerifyVM
            com.evrelin.module_msg.renshi.viewmodel.AddFriendVerifyViewModel addFriVerifyVM = mAddFriVerifyVM;
            // addFriVerifyVM != null
            boolean addFriVerifyVMJavaLangObjectNull = false;
            // addFriVerifyVM.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> addFriVerifyVMNickname = null;
            // addFriVerifyVM.nickname != null
            boolean addFriVerifyVMNicknameJavaLangObjectNull = false;



            // If the view model or its nickname LiveData is null, the user's edit is dropped and
            // nothing is written.
            addFriVerifyVMJavaLangObjectNull = (addFriVerifyVM) != (null);
            if (addFriVerifyVMJavaLangObjectNull) {


                addFriVerifyVMNickname = addFriVerifyVM.nickname;

                addFriVerifyVMNicknameJavaLangObjectNull = (addFriVerifyVMNickname) != (null);
                if (addFriVerifyVMNicknameJavaLangObjectNull) {




                    addFriVerifyVMNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvUserEmptyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the etContent listener for tvUserEmpty, writing its text into nicknameMobile,
        // which causes a bit-0x4 rebind.
        @Override
        public void onChange() {
            // Inverse of addFriVerifyVM.nicknameMobile.getValue()
            //         is addFriVerifyVM.nicknameMobile.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserEmpty);
            // addFriVerifyVM.nicknameMobile
            androidx.lifecycle.MutableLiveData<java.lang.String> addFriVerifyVMNicknameMobile = null;
            // addFriVerifyVM != null
            boolean addFriVerifyVMJavaLangObjectNull = false;
            // addFriVerifyVM
            com.evrelin.module_msg.renshi.viewmodel.AddFriendVerifyViewModel addFriVerifyVM = mAddFriVerifyVM;
            // addFriVerifyVM.nicknameMobile != null
            boolean addFriVerifyVMNicknameMobileJavaLangObjectNull = false;



            // The edit is dropped when the view model or nicknameMobile is null.
            addFriVerifyVMJavaLangObjectNull = (addFriVerifyVM) != (null);
            if (addFriVerifyVMJavaLangObjectNull) {


                addFriVerifyVMNicknameMobile = addFriVerifyVM.nicknameMobile;

                addFriVerifyVMNicknameMobileJavaLangObjectNull = (addFriVerifyVMNicknameMobile) != (null);
                if (addFriVerifyVMNicknameMobileJavaLangObjectNull) {




                    addFriVerifyVMNicknameMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
}
