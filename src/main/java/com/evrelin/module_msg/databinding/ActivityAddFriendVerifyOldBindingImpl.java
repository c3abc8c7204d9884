/*
 * Connects the views of an add-friend verification screen to an AddFriendVerifyViewModel through
 * Android data binding. Bits in mDirtyFlags record what changed: 0x1, 0x2 and 0x4 stand for the
 * customTagText, nickname and showAddTag LiveData, 0x8 for a new view model and 0x10 for a full
 * refresh. setAddFriVerifyVM and onFieldChange set bits and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-registers the LiveData it reads and writes
 * only the affected values into views. The two InverseBindingListener fields carry edits in the
 * custom tag and nickname boxes back into the matching LiveData, which gives two-way binding.
 */
package com.evrelin.module_msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.AddFriendVerifyViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

@SuppressWarnings("unchecked")
public class ActivityAddFriendVerifyOldBindingImpl extends ActivityAddFriendVerifyOldBinding {

    /**
     * No included layouts. sViewsWithIds tells mapBindings to place the views with ids topBar and
     * flow_tags in binding slots 6 and 7; executeBindings writes no values into either.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.flow_tags, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText nicknameEdit;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // listeners
    private InverseBindingListener customTagTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addFriVerifyVM.customTagText.getValue()
            //         is addFriVerifyVM.customTagText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCustomTag);
            // localize variables for thread safety
            // addFriVerifyVM.customTagText != null
            boolean addFriVerifyVMCustomTagTextJavaLangObjectNull = false;
            // addFriVerifyVM.customTagText
            androidx.lifecycle.MutableLiveData<java.lang.String> addFriVerifyVMCustomTagText = null;
            // addFriVerifyVM != null
            boolean addFriVerifyVMJavaLangObjectNull = false;
            // addFriVerifyVM
            AddFriendVerifyViewModel addFriVerifyVM = mAddFriVerifyVM;



            addFriVerifyVMJavaLangObjectNull = (addFriVerifyVM) != (null);
            if (addFriVerifyVMJavaLangObjectNull) {


                addFriVerifyVMCustomTagText = addFriVerifyVM.customTagText;

                addFriVerifyVMCustomTagTextJavaLangObjectNull = (addFriVerifyVMCustomTagText) != (null);
                if (addFriVerifyVMCustomTagTextJavaLangObjectNull) {




                    addFriVerifyVMCustomTagText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as customTagTextListener, from nicknameEdit into nickname. If the view
     * model or nickname is null, the edit is not saved.
     */
    private InverseBindingListener nicknameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addFriVerifyVM.nickname.getValue()
            //         is addFriVerifyVM.nickname.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nicknameEdit);
            // localize variables for thread safety
            // addFriVerifyVM.nickname != null
            boolean addFriVerifyVMNicknameJavaLangObjectNull = false;
            // addFriVerifyVM != null
            boolean addFriVerifyVMJavaLangObjectNull = false;
            // addFriVerifyVM.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> addFriVerifyVMNickname = null;
            // addFriVerifyVM
            AddFriendVerifyViewModel addFriVerifyVM = mAddFriVerifyVM;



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

    /**
     * mapBindings walks the root view tree and fills an array of 8 slots, indexed by binding tag
     * or by the positions given in sViewsWithIds.
     */
    public ActivityAddFriendVerifyOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 reserves local field ids 0, 1 and 2, which updateLiveDataRegistration and
     * onFieldChange use. Slots 4, 3, 7, 2 and 6 become the base class's public view fields, and
     * setTag(null) clears the binding tags once mapping is done.
     */
    private ActivityAddFriendVerifyOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.evrelin.lib_common.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[6]
            );
        this.btnAddEdited.setTag(null);
        this.etCustomTag.setTag(null);
        this.llEditArea.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nicknameEdit = (android.widget.EditText) bindings[5];
        this.nicknameEdit.setTag(null);
        // invalidateAll comes last, so the first executeBindings writes every value and attaches
        // the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone matches every mask in executeBindings
                // (0x18, 0x19, 0x1a, 0x1c), so every branch runs, including the watcher setup that
                // tests 0x10 only.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
     * Returns false for any id other than BR.addFriVerifyVM, telling the caller this layout has no
     * such variable. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addFriVerifyVM == variableId) {
            setAddFriVerifyVM((com.evrelin.module_msg.renshi.viewmodel.AddFriendVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 matches all the value masks but not the 0x10 watcher branch. Switching view models
     * therefore rebinds values and re-registers LiveData without adding the text watchers again.
     */
    public void setAddFriVerifyVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.AddFriendVerifyViewModel AddFriVerifyVM) {
        this.mAddFriVerifyVM = AddFriVerifyVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addFriVerifyVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // custom tag text, 1 nickname, 2 showAddTag. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddFriVerifyVMCustomTagText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddFriVerifyVMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddFriVerifyVMShowAddTag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddFriVerifyVMCustomTagText(androidx.lifecycle.MutableLiveData<java.lang.String> AddFriVerifyVMCustomTagText, int fieldId) {
        // LiveData emissions arrive with BR._all, so any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddFriVerifyVMNickname(androidx.lifecycle.MutableLiveData<java.lang.String> AddFriVerifyVMNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddFriVerifyVMShowAddTag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddFriVerifyVMShowAddTag, int fieldId) {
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
        // Copies and clears under the lock. Changes flagged while this method runs set fresh bits
        // in mDirtyFlags and are handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addFriVerifyVMCustomTagTextGetValue = null;
        java.lang.Boolean addFriVerifyVMShowAddTagGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addFriVerifyVMCustomTagText = null;
        int addFriVerifyVMShowAddTagViewVISIBLEViewGONE = 0;
        com.evrelin.module_msg.renshi.viewmodel.AddFriendVerifyViewModel addFriVerifyVM = mAddFriVerifyVM;
        int addFriVerifyVMShowAddTagViewGONEViewVISIBLE = 0;
        java.lang.String addFriVerifyVMNicknameGetValue = null;
        boolean booleanUnboxAddFriVerifyVMShowAddTagGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> addFriVerifyVMNickname = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> addFriVerifyVMShowAddTag = null;
        BindingCommand addFriVerifyVMOnEditCustomTagClick = null;
        BindingCommand addFriVerifyVMOnTagFinishedClicked = null;

        // 0x1f catches any tracked change. The mask 0x19 below is custom tag text (0x1), view
        // model (0x8) or full refresh (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (addFriVerifyVM != null) {
                        // read addFriVerifyVM.customTagText
                        addFriVerifyVMCustomTagText = addFriVerifyVM.customTagText;
                    }
                    // Also called when the LiveData is null, so a replaced or removed view model's
                    // old observation in slot 0 is dropped.
                    updateLiveDataRegistration(0, addFriVerifyVMCustomTagText);


                    if (addFriVerifyVMCustomTagText != null) {
                        // read addFriVerifyVM.customTagText.getValue()
                        addFriVerifyVMCustomTagTextGetValue = addFriVerifyVMCustomTagText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (addFriVerifyVM != null) {
                        // read addFriVerifyVM.nickname
                        addFriVerifyVMNickname = addFriVerifyVM.nickname;
                    }
                    // Slot 1 follows nickname the same way; a null view model gives a null value
                    // and the box is cleared.
                    updateLiveDataRegistration(1, addFriVerifyVMNickname);


                    if (addFriVerifyVMNickname != null) {
                        // read addFriVerifyVM.nickname.getValue()
                        addFriVerifyVMNicknameGetValue = addFriVerifyVMNickname.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (addFriVerifyVM != null) {
                        // read addFriVerifyVM.showAddTag
                        addFriVerifyVMShowAddTag = addFriVerifyVM.showAddTag;
                    }
                    // Slot 2 follows showAddTag. The unboxing below turns a missing or null value
                    // into false.
                    updateLiveDataRegistration(2, addFriVerifyVMShowAddTag);


                    if (addFriVerifyVMShowAddTag != null) {
                        // read addFriVerifyVM.showAddTag.getValue()
                        addFriVerifyVMShowAddTagGetValue = addFriVerifyVMShowAddTag.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(addFriVerifyVM.showAddTag.getValue())
                    booleanUnboxAddFriVerifyVMShowAddTagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addFriVerifyVMShowAddTagGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(booleanUnboxAddFriVerifyVMShowAddTagGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read addFriVerifyVM.showAddTag.getValue() ? View.VISIBLE : View.GONE
                    addFriVerifyVMShowAddTagViewVISIBLEViewGONE = ((booleanUnboxAddFriVerifyVMShowAddTagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read addFriVerifyVM.showAddTag.getValue() ? View.GONE : View.VISIBLE
                    addFriVerifyVMShowAddTagViewGONEViewVISIBLE = ((booleanUnboxAddFriVerifyVMShowAddTagGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The click commands are plain fields, not LiveData, so they are read again only when
            // the view model changes or on a full refresh, and no registration is made.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (addFriVerifyVM != null) {
                        // read addFriVerifyVM.onEditCustomTagClick
                        addFriVerifyVMOnEditCustomTagClick = addFriVerifyVM.onEditCustomTagClick;
                        // read addFriVerifyVM.onTagFinishedClicked
                        addFriVerifyVMOnTagFinishedClicked = addFriVerifyVM.onTagFinishedClicked;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, both commands passed here are null.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.btnAddEdited, addFriVerifyVMOnTagFinishedClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView1, addFriVerifyVMOnEditCustomTagClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomTag, addFriVerifyVMCustomTagTextGetValue);
        }
        // Runs only on a full refresh. The watchers call the inverse listeners, which read
        // mAddFriVerifyVM each time, so they need no reattaching when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomTag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customTagTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameTextListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: showAddTag true gives llEditArea VISIBLE and mboundView1 GONE; false or
            // null gives the reverse, so exactly one of the two is shown.
            this.llEditArea.setVisibility(addFriVerifyVMShowAddTagViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(addFriVerifyVMShowAddTagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the nickname value, or null when the view model or its nickname LiveData is
            // absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEdit, addFriVerifyVMNicknameGetValue);
        }
    }
}
