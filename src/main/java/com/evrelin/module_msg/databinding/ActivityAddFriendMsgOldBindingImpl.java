/*
 * Keeps the add-friend message screen's views and an AddFriendMsgViewModel in step in both
 * directions. Setting the view model, or a change in any of its four observed LiveData values, ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under a lock and updates only the views tied to them. In the other direction, three
 * InverseBindingListener fields copy text typed into three EditTexts back into the matching
 * LiveData. The text watchers that drive those listeners are attached only on a full invalidation,
 * which the constructor triggers.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 message, 0x2 nickname, 0x4 customTag, 0x8 showAddTag, 0x10 the
 * view model itself, 0x20 full invalidation.
 */
public class ActivityAddFriendMsgOldBindingImpl extends ActivityAddFriendMsgOldBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no expressions; they fill binding slots 7 to 9 and are
        // handed to the superclass without further setup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 7);
        sViewsWithIds.put(R.id.message_area, 8);
        sViewsWithIds.put(R.id.flow_tags, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCustomTagandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etCustomTag once its watcher is attached; with no view model
        // or a null customTag the typed text is simply dropped.
        @Override
        public void onChange() {
            // etCustomTag text -> addFMsgVM.customTag
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCustomTag);
            // Reads the field once into a local so the null check and the use see the same object
            // even if setAddFMsgVM runs meanwhile.
            AddFriendMsgViewModel addFMsgVM = mAddFMsgVM;
            if (addFMsgVM != null) {
                MutableLiveData<String> addFMsgVMCustomTag = addFMsgVM.customTag;
                if (addFMsgVMCustomTag != null) {
                    addFMsgVMCustomTag.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the custom-tag listener, writing the first EditText's text into message.
        @Override
        public void onChange() {
            // mboundView1 text -> addFMsgVM.message
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            AddFriendMsgViewModel addFMsgVM = mAddFMsgVM;
            if (addFMsgVM != null) {
                MutableLiveData<String> addFMsgVMMessage = addFMsgVM.message;
                if (addFMsgVMMessage != null) {
                    addFMsgVMMessage.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern again, writing the EditText at slot 6 into nickname.
        @Override
        public void onChange() {
            // mboundView6 text -> addFMsgVM.nickname
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            AddFriendMsgViewModel addFMsgVM = mAddFMsgVM;
            if (addFMsgVM != null) {
                MutableLiveData<String> addFMsgVMNickname = addFMsgVM.nickname;
                if (addFMsgVMNickname != null) {
                    addFMsgVMNickname.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityAddFriendMsgOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the views with binding indices 0 to 6 plus the three id-only views at 7
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddFriendMsgOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields observed, matching the ids 0 to 3 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.evrelin.lib_common.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // views are left untagged.
        this.btnAddEdited.setTag(null);
        this.etCustomTag.setTag(null);
        this.llEditArea.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        // Must come after the views are captured so the root can be mapped back to this binding.
        setRootTag(root);
        // Forces the first executeBindings to attach the text watchers and read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces the initial all-ones value; 0x20 lies
                // inside every mask tested in executeBindings, so everything is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a change being marked and executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set, so the caller can try another
        // binding.
        if (BR.addFMsgVM == variableId) {
            setAddFMsgVM((com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddFMsgVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel AddFMsgVM) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mAddFMsgVM = AddFMsgVM;
        synchronized(this) {
            // 0x10 is in every value mask, so a new view model re-reads all four LiveData fields
            // and both commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.addFMsgVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the LiveData type registered under that id in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAddFMsgVMMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddFMsgVMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddFMsgVMCustomTag((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddFMsgVMShowAddTag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown field id marks nothing dirty and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeAddFMsgVMMessage(androidx.lifecycle.MutableLiveData<java.lang.String> AddFMsgVMMessage, int fieldId) {
        // LiveData changes arrive with BR._all; any other property id is treated as no change.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddFMsgVMCustomTag(androidx.lifecycle.MutableLiveData<java.lang.String> AddFMsgVMCustomTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddFMsgVMShowAddTag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddFMsgVMShowAddTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes marked while views are being
        // updated land in mDirtyFlags and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> AddFMsgVMMessage = null;
        java.lang.String AddFMsgVMCustomTagGetValue = null;
        java.lang.String AddFMsgVMNicknameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> AddFMsgVMNickname = null;
        int llEditAreaVisibility = 0;
        java.lang.Boolean AddFMsgVMShowAddTagGetValue = null;
        com.evrelin.module_msg.renshi.viewmodel.AddFriendMsgViewModel AddFMsgVM = mAddFMsgVM;
        java.lang.String AddFMsgVMMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> AddFMsgVMCustomTag = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand AddFMsgVMOnAddEditedTag = null;
        int mboundView2Visibility = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand AddFMsgVMOnAddTag = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddFMsgVMShowAddTag = null;

        // 0x3f is the union of all six dirty bits; only the later 0x20-only text-watcher step can
        // run without entering this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, after only message changes the flags are 0x1, so this block runs and
            // the nickname, customTag and showAddTag blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (AddFMsgVM != null) {
                        // read AddFMsgVM.message
                        AddFMsgVMMessage = AddFMsgVM.message;
                    }
                    // Swaps the observer at slot 0 to the current message LiveData; passing null
                    // when the view model or field is null stops observing the old one.
                    updateLiveDataRegistration(0, AddFMsgVMMessage);


                    if (AddFMsgVMMessage != null) {
                        // read AddFMsgVM.message.getValue()
                        AddFMsgVMMessageGetValue = AddFMsgVMMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (AddFMsgVM != null) {
                        // read AddFMsgVM.nickname
                        AddFMsgVMNickname = AddFMsgVM.nickname;
                    }
                    updateLiveDataRegistration(1, AddFMsgVMNickname);


                    if (AddFMsgVMNickname != null) {
                        // read AddFMsgVM.nickname.getValue()
                        AddFMsgVMNicknameGetValue = AddFMsgVMNickname.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (AddFMsgVM != null) {
                        // read AddFMsgVM.customTag
                        AddFMsgVMCustomTag = AddFMsgVM.customTag;
                    }
                    updateLiveDataRegistration(2, AddFMsgVMCustomTag);


                    if (AddFMsgVMCustomTag != null) {
                        // read AddFMsgVM.customTag.getValue()
                        AddFMsgVMCustomTagGetValue = AddFMsgVMCustomTag.getValue();
                    }
            }
            // The click commands are not LiveData, so they are re-read only when the view model is
            // set or everything is invalidated.
            if (((dirtyFlags & 0x30L) != 0)) {


                    if (AddFMsgVM != null) {
                        // read AddFMsgVM.onAddEditedTag
                        AddFMsgVMOnAddEditedTag = AddFMsgVM.onAddEditedTag;
                        // read AddFMsgVM.onAddTag
                        AddFMsgVMOnAddTag = AddFMsgVM.onAddTag;
                    }
            }
            // A null view model, null showAddTag or null value all unbox to false, which hides
            // llEditArea and shows mboundView2.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (AddFMsgVM != null) {
                        // read AddFMsgVM.showAddTag
                        AddFMsgVMShowAddTag = AddFMsgVM.showAddTag;
                    }
                    updateLiveDataRegistration(3, AddFMsgVMShowAddTag);


                    if (AddFMsgVMShowAddTag != null) {
                        // read AddFMsgVM.showAddTag.getValue()
                        AddFMsgVMShowAddTagGetValue = AddFMsgVMShowAddTag.getValue();
                    }


                    boolean AddFMsgVMShowAddTagBoolean = false;
                    // read safeUnbox(AddFMsgVM.showAddTag.getValue())
                    AddFMsgVMShowAddTagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(AddFMsgVMShowAddTagGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    // Example: showAddTag holding true gives llEditArea VISIBLE and mboundView2
                    // GONE; false reverses both.
                    if(AddFMsgVMShowAddTagBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(AddFMsgVM.showAddTag.getValue()) ? View.VISIBLE : View.GONE
                    llEditAreaVisibility = ((AddFMsgVMShowAddTagBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(AddFMsgVM.showAddTag.getValue()) ? View.GONE : View.VISIBLE
                    mboundView2Visibility = ((AddFMsgVMShowAddTagBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Both click handlers are rebound together because they come from the same view model
        // read.
        if ((dirtyFlags & 0x30L) != 0) {

            // A null command is passed through when there is no view model.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.btnAddEdited, AddFMsgVMOnAddEditedTag, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView2, AddFMsgVMOnAddTag, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomTag, AddFMsgVMCustomTagGetValue);
        }
        // Watchers are attached only on a full invalidation, so the same listener objects are not
        // added again on later rebinds.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomTag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomTagandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // The two views always get opposite visibility, so exactly one of them is shown.
        if ((dirtyFlags & 0x38L) != 0) {

            this.llEditArea.setVisibility(llEditAreaVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // Pushes the model's message into the view; the model may be null, for example when there
        // is no view model.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, AddFMsgVMMessageGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, AddFMsgVMNicknameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
