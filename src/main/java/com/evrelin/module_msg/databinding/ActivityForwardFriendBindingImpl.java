/*
 * Implements the forward-friend binding. It watches the showRecent LiveData of a
 * ForwardFriendViewModel, swaps the text sizes of tvJoinedTeam and tvManagerTeam, and wires their
 * clicks to onJoinedClicked and onAdminClicked. Changes only set bits in mDirtyFlags (0x1
 * showRecent, 0x2 the view model, 0x4 a full refresh), and executeBindings applies them later in
 * one pass.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.ForwardFriendViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityForwardFriendBindingImpl extends ActivityForwardFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar and the pager carry no expressions, so they are found by id and put at
        // slots 3 and 4. Slots 0 to 2 are the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityForwardFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityForwardFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot: showRecent in slot 0.
        super(bindingComponent, root, 1
            , (com.evrelin.lib_common.widget.TitleBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.evrelin.lib_common.view.CustomViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJoinedTeam.setTag(null);
        this.tvManagerTeam.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies in both masks, 0x7 and 0x6, so the first
                // pass sets the sizes and the clicks.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only forwardFriendVM is accepted; any other id returns false.
        if (BR.forwardFriendVM == variableId) {
            setForwardFriendVM((ForwardFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForwardFriendVM(@Nullable ForwardFriendViewModel ForwardFriendVM) {
        this.mForwardFriendVM = ForwardFriendVM;
        synchronized(this) {
            // 0x2 lies in both masks, so a new view model rereads showRecent and rebinds both
            // clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.forwardFriendVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForwardFriendVMShowRecent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForwardFriendVMShowRecent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ForwardFriendVMShowRecent, int fieldId) {
        // Only BR._all marks showRecent dirty. Because 0x1 is outside mask 0x6, a showRecent
        // change alone refreshes the sizes but leaves the clicks bound as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change during the pass sets fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // androidx.databinding.ViewDataBinding.safeUnbox(forwardFriendVM.showRecent.getValue()) ? @dimen/dp_14 : @dimen/dp_16
        float forwardFriendVMShowRecentViewDataBindingSafeUnboxForwardFriendVMShowRecentGetValueDimenDp14DimenDp16 = 0f;
        // androidx.databinding.ViewDataBinding.safeUnbox(forwardFriendVM.showRecent.getValue())
        boolean forwardFriendVMShowRecentViewDataBindingSafeUnboxForwardFriendVMShowRecentGetValue = false;
        // forwardFriendVM.showRecent
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> forwardFriendVMShowRecent = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(forwardFriendVM.showRecent.getValue()) ? @dimen/dp_16 : @dimen/dp_14
        float forwardFriendVMShowRecentViewDataBindingSafeUnboxForwardFriendVMShowRecentGetValueDimenDp16DimenDp14 = 0f;
        // forwardFriendVM
        ForwardFriendViewModel forwardFriendVM = mForwardFriendVM;
        // forwardFriendVM.showRecent.getValue()
        java.lang.Boolean forwardFriendVMShowRecentGetValue = null;
        // forwardFriendVM.onAdminClicked
        BindingCommand forwardFriendVMOnAdminClicked = null;
        // forwardFriendVM.onJoinedClicked
        BindingCommand forwardFriendVMOnJoinedClicked = null;

        // 0x7 covers all three input bits, so this block runs on any change.
        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are reread only for a new view model or a full refresh, and they become
            // null when the view model is null.
            if ((dirtyFlags & 0x6L) != 0) {
                // read forwardFriendVM.onAdminClicked
                forwardFriendVMOnAdminClicked = (forwardFriendVM != null) ? (forwardFriendVM.onAdminClicked) : (null);
                // read forwardFriendVM.onJoinedClicked
                forwardFriendVMOnJoinedClicked = (forwardFriendVM != null) ? (forwardFriendVM.onJoinedClicked) : (null);
            }

                if (forwardFriendVM != null) {
                    // read forwardFriendVM.showRecent
                    forwardFriendVMShowRecent = forwardFriendVM.showRecent;
                }
                // Keeps observer slot 0 on the current showRecent and removes it when the view
                // model is null. A missing value then unboxes to false.
                updateLiveDataRegistration(0, forwardFriendVMShowRecent);


                if (forwardFriendVMShowRecent != null) {
                    // read forwardFriendVM.showRecent.getValue()
                    forwardFriendVMShowRecentGetValue = forwardFriendVMShowRecent.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(forwardFriendVM.showRecent.getValue())
                forwardFriendVMShowRecentViewDataBindingSafeUnboxForwardFriendVMShowRecentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(forwardFriendVMShowRecentGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(forwardFriendVMShowRecentViewDataBindingSafeUnboxForwardFriendVMShowRecentGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(forwardFriendVM.showRecent.getValue()) ? @dimen/dp_14 : @dimen/dp_16
                forwardFriendVMShowRecentViewDataBindingSafeUnboxForwardFriendVMShowRecentGetValueDimenDp14DimenDp16 = ((forwardFriendVMShowRecentViewDataBindingSafeUnboxForwardFriendVMShowRecentGetValue) ? (tvManagerTeam.getResources().getDimension(R.dimen.dp_14)) : (tvManagerTeam.getResources().getDimension(R.dimen.dp_16)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(forwardFriendVM.showRecent.getValue()) ? @dimen/dp_16 : @dimen/dp_14
                forwardFriendVMShowRecentViewDataBindingSafeUnboxForwardFriendVMShowRecentGetValueDimenDp16DimenDp14 = ((forwardFriendVMShowRecentViewDataBindingSafeUnboxForwardFriendVMShowRecentGetValue) ? (tvJoinedTeam.getResources().getDimension(R.dimen.dp_16)) : (tvJoinedTeam.getResources().getDimension(R.dimen.dp_14)));
        }
        // The two sizes are always opposite. showRecent true gives tvJoinedTeam dp_16 and
        // tvManagerTeam dp_14, and false or null gives the reverse. getDimension returns pixels
        // and the adapter applies them as pixel sizes.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvJoinedTeam, forwardFriendVMShowRecentViewDataBindingSafeUnboxForwardFriendVMShowRecentGetValueDimenDp16DimenDp14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvManagerTeam, forwardFriendVMShowRecentViewDataBindingSafeUnboxForwardFriendVMShowRecentGetValueDimenDp14DimenDp16);
        }
        // Both clicks are rebound together, and they are null with no view model.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvJoinedTeam, forwardFriendVMOnJoinedClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvManagerTeam, forwardFriendVMOnAdminClicked, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
