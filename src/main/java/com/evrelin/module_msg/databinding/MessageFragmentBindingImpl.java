/*
 * Binds the message screen layout to a MessageViewModel: the constructor maps the inflated views,
 * while setMessageVM and three LiveData observers mark bits in mDirtyFlags that executeBindings
 * later reads to push values into views. Bits 0x1, 0x2 and 0x4 stand for changes in showOpenSet,
 * unReadContactCount and showUnReadContactCount, 0x8 for a new view model and 0x10 for a full
 * invalidation. Each view update is guarded by a mask combining its own source bit with 0x8 and
 * 0x10, so one LiveData change only touches the views that depend on it. Click handlers are
 * rewired only when the view model itself changes or everything is invalidated.
 */
package com.evrelin.module_msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MessageFragmentBindingImpl extends MessageFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; each id maps to a slot in the bindings
        // array, after slots 0 to 7 which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.top_parent, 9);
        sViewsWithIds.put(R.id.tv_title_message, 10);
        sViewsWithIds.put(R.id.iv_bell, 11);
        sViewsWithIds.put(R.id.btn_open, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.rv_recommend, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Space spaceBottom;
    /**
     * Created lazily once and reused across rebinds; setValue only swaps the view model it
     * forwards to.
     */
    @Nullable
    private OnClickListenerImpl mMoreClickListener;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public MessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 to 16 used in the constructor and
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.Space) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.cancelTips.setTag(null);
        this.ivGoContacts.setTag(null);
        this.ivMore.setTag(null);
        this.layoutMsgTips.setTag(null);
        // rootLayout and spaceBottom come from slots 0 and 7 and are held here rather than passed
        // to the base class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spaceBottom = (android.widget.Space) bindings[7];
        this.spaceBottom.setTag(null);
        this.tvUnReadNumber.setTag(null);
        this.viewSpaceTips.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already satisfies every mask checked
                // in executeBindings (0x18, 0x19, 0x1a, 0x1c and 0x1f).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.messageVM == variableId) {
            setMessageVM((com.evrelin.module_msg.renshi.viewmodel.MessageViewModel) variable);
        }
        else {
            // Unknown ids are reported back as false so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.MessageViewModel MessageVM) {
        this.mMessageVM = MessageVM;
        synchronized(this) {
            // Bit 0x8 is part of every mask, so a new view model recomputes all views, click
            // handlers included.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot index given to updateLiveDataRegistration in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageVMShowOpenSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMessageVMUnReadContactCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageVMShowUnReadContactCount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageVMShowOpenSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MessageVMShowOpenSet, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other field id returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageVMUnReadContactCount(androidx.lifecycle.MutableLiveData<java.lang.String> MessageVMUnReadContactCount, int fieldId) {
        // Same rule, setting bit 0x2 for the unread count text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageVMShowUnReadContactCount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MessageVMShowUnReadContactCount, int fieldId) {
        // Same rule, setting bit 0x4 for the unread count visibility.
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
        // Snapshot and clear under the lock, so changes arriving while binding set fresh bits and
        // lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean messageVMShowOpenSetGetValue = null;
        android.view.View.OnClickListener messageVMMoreClickedMMoreClickListenerAndroidViewViewOnClickListener = null;
        BindingCommand messageVMOnCancelTipClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> messageVMUnReadContactCount = null;
        int messageVMShowOpenSetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> messageVMShowUnReadContactCount = null;
        com.evrelin.module_msg.renshi.viewmodel.MessageViewModel messageVM = mMessageVM;
        java.lang.Boolean messageVMShowUnReadContactCountGetValue = null;
        BindingCommand messageVMContactsClicked = null;
        int messageVMShowUnReadContactCountViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> messageVMShowOpenSet = null;
        java.lang.String messageVMUnReadContactCountGetValue = null;
        BindingCommand messageVMOnOpenSetClicked = null;

        // 0x1f is the union of all five source bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {
                    // With a null view model every click target stays null, and the views below
                    // are handed null handlers.
                    if (messageVM != null) {
                        // read messageVM::moreClicked
                        messageVMMoreClickedMMoreClickListenerAndroidViewViewOnClickListener = (((mMoreClickListener == null) ? (mMoreClickListener = new OnClickListenerImpl()) : mMoreClickListener).setValue(messageVM));
                        // read messageVM.contactsClicked
                        messageVMContactsClicked = messageVM.contactsClicked;
                        // read messageVM.onCancelTipClicked
                        messageVMOnCancelTipClicked = messageVM.onCancelTipClicked;
                        // read messageVM.onOpenSetClicked
                        messageVMOnOpenSetClicked = messageVM.onOpenSetClicked;
                    }
                }

                // Example: after showOpenSet changes, dirtyFlags is 0x1; 0x1 & 0x19 is nonzero so
                // this block runs, while 0x1 & 0x18 is zero so click handlers are left alone.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (messageVM != null) {
                        // read messageVM.showOpenSet
                        messageVMShowOpenSet = messageVM.showOpenSet;
                    }
                    // Keeps observer slot 0 on the LiveData the view model currently holds, so its
                    // later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, messageVMShowOpenSet);
                    if (messageVMShowOpenSet != null) {
                        // read messageVM.showOpenSet.getValue()
                        messageVMShowOpenSetGetValue = messageVMShowOpenSet.getValue();
                    }
                    // A null Boolean unboxes to false, which maps to GONE below.
                    boolean messageVMShowOpenSetGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(messageVMShowOpenSetGetValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(messageVMShowOpenSetGetValueViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read (messageVM.showOpenSet.getValue()._n_) ? View.VISIBLE : View.GONE
                    messageVMShowOpenSetViewVISIBLEViewGONE = ((messageVMShowOpenSetGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (messageVM != null) {
                        // read messageVM.unReadContactCount
                        messageVMUnReadContactCount = messageVM.unReadContactCount;
                    }
                    // Slot 1 follows the unread count text; with a null view model the value stays
                    // null.
                    updateLiveDataRegistration(1, messageVMUnReadContactCount);
                    if (messageVMUnReadContactCount != null) {
                        // read messageVM.unReadContactCount.getValue()
                        messageVMUnReadContactCountGetValue = messageVMUnReadContactCount.getValue();
                    }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (messageVM != null) {
                        // read messageVM.showUnReadContactCount
                        messageVMShowUnReadContactCount = messageVM.showUnReadContactCount;
                    }
                    // Slot 2 follows whether the unread count is shown.
                    updateLiveDataRegistration(2, messageVMShowUnReadContactCount);
                    if (messageVMShowUnReadContactCount != null) {
                        // read messageVM.showUnReadContactCount.getValue()
                        messageVMShowUnReadContactCountGetValue = messageVMShowUnReadContactCount.getValue();
                    }
                    // As with showOpenSet, a null value hides the count with GONE.
                    boolean messageVMShowUnReadContactCountGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(messageVMShowUnReadContactCountGetValue);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(messageVMShowUnReadContactCountGetValueViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read (messageVM.showUnReadContactCount.getValue()._n_) ? View.VISIBLE : View.GONE
                    messageVMShowUnReadContactCountViewVISIBLEViewGONE = ((messageVMShowUnReadContactCountGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Handlers are set only for bits 0x8 or 0x10, since LiveData changes never alter them.
        if ((dirtyFlags & 0x18L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.cancelTips, messageVMOnCancelTipClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivGoContacts, messageVMContactsClicked, false);
            this.ivMore.setOnClickListener(messageVMMoreClickedMMoreClickListenerAndroidViewViewOnClickListener);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.viewSpaceTips, messageVMOnOpenSetClicked, false);
        }
        // The tips layout and the bottom space share one visibility value, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.layoutMsgTips.setVisibility(messageVMShowOpenSetViewVISIBLEViewGONE);
            this.spaceBottom.setVisibility(messageVMShowOpenSetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The count string is shown as read, without any conversion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnReadNumber, messageVMUnReadContactCountGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvUnReadNumber takes its text and its visibility from two separate LiveData, so
            // either can change without rebinding the other.
            this.tvUnReadNumber.setVisibility(messageVMShowUnReadContactCountViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evrelin.module_msg.renshi.viewmodel.MessageViewModel value;
        public OnClickListenerImpl setValue(com.evrelin.module_msg.renshi.viewmodel.MessageViewModel value) {
            this.value = value;
            // Returning null for a null view model makes ivMore receive no listener at all rather
            // than one that would call into null.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model given at the last setValue.
            this.value.moreClicked(arg0); 
        }
    }
}
