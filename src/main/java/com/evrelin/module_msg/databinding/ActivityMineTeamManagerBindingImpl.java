/*
 * Keeps one LiveData observer on the model's showJoined and wires the model's two click commands
 * to the tab labels. setMimeTeamVM and the showJoined callback only set dirty bits and request a
 * rebind. executeBindings later reads and clears those bits under the lock, re-reads what they
 * cover, and pushes text sizes and click handlers to the labels. The constructor finishes with
 * invalidateAll so that the first pass runs with the full-invalidate bit set.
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
import com.evrelin.module_msg.renshi.viewmodel.MineTeamManagerViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding for activity_mine_team_manager: showJoined picks which tab label (joined teams or
 * managed teams) gets the larger text size, and each label runs its click command.
 */
public class ActivityMineTeamManagerBindingImpl extends ActivityMineTeamManagerBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bindings sit in slots 3 and 4; slots 0 to 2 are the root and the
        // two labels, so 5 slots in total.
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMineTeamManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of five slots, indexed as
        // sViewsWithIds and the bound views describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMineTeamManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field index 0 for showJoined. Slots 1 and 2 hold the labels, which
        // are found through their binding markers rather than through sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.evrelin.lib_common.widget.TitleBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.evrelin.lib_common.view.CustomViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing these tags removes the markers mapBindings used to locate the labels;
        // setRootTag then stores this binding on the root so that bind can return it.
        this.tvJoinedTeam.setTag(null);
        this.tvManagerTeam.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once every view field is set, because it can schedule
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; with 0x1 (showJoined) and 0x2 (view model) it
                // makes up the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, so this stays true from invalidateAll until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mimeTeamVM == variableId) {
            setMimeTeamVM((MineTeamManagerViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMimeTeamVM(@Nullable MineTeamManagerViewModel MimeTeamVM) {
        this.mMimeTeamVM = MimeTeamVM;
        synchronized(this) {
            // A new view model sets 0x2, which is in both masks: the click commands are re-read
            // and the showJoined registration moves to the new model.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged reports the new variable to listeners on this binding, separately
        // from the rebind requested next.
        notifyPropertyChanged(BR.mimeTeamVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 only ever receives showJoined through updateLiveDataRegistration, so the
                // cast holds.
                return onChangeMimeTeamVMShowJoined((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMimeTeamVMShowJoined(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MimeTeamVMShowJoined, int fieldId) {
        // LiveData changes arrive with BR._all, and returning true asks the base class to schedule
        // a rebind. Other ids are ignored.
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
        synchronized(this) {
            // Taking and clearing the bits under one lock means that a flag set by another thread
            // after this point causes a further pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // androidx.databinding.ViewDataBinding.safeUnbox(mimeTeamVM.showJoined.getValue()) ? @dimen/dp_14 : @dimen/dp_16
        float mimeTeamVMShowJoinedViewDataBindingSafeUnboxMimeTeamVMShowJoinedGetValueDimenDp14DimenDp16 = 0f;
        // androidx.databinding.ViewDataBinding.safeUnbox(mimeTeamVM.showJoined.getValue())
        boolean mimeTeamVMShowJoinedViewDataBindingSafeUnboxMimeTeamVMShowJoinedGetValue = false;
        // mimeTeamVM.showJoined
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mimeTeamVMShowJoined = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(mimeTeamVM.showJoined.getValue()) ? @dimen/dp_16 : @dimen/dp_14
        float mimeTeamVMShowJoinedViewDataBindingSafeUnboxMimeTeamVMShowJoinedGetValueDimenDp16DimenDp14 = 0f;
        // mimeTeamVM
        MineTeamManagerViewModel mimeTeamVM = mMimeTeamVM;
        // mimeTeamVM.showJoined.getValue()
        java.lang.Boolean mimeTeamVMShowJoinedGetValue = null;
        // mimeTeamVM.onAdminClicked
        BindingCommand mimeTeamVMOnAdminClicked = null;
        // mimeTeamVM.onJoinedClicked
        BindingCommand mimeTeamVMOnJoinedClicked = null;

                // 0x7 includes every bit, so any change recomputes the text sizes, while the inner
                // 0x6 test skips the command reads when only showJoined (0x1) changed.
                if ((dirtyFlags & 0x7L) != 0) {


            // Example: if only showJoined changed, dirtyFlags is 0x1. Then 0x1 & 0x7 is nonzero
            // and the sizes are recomputed, but 0x1 & 0x6 is zero, so the commands stay null here
            // and the click adapter at the end is not called.
            if ((dirtyFlags & 0x6L) != 0) {
                // read mimeTeamVM.onAdminClicked
                mimeTeamVMOnAdminClicked = (mimeTeamVM != null) ? (mimeTeamVM.onAdminClicked) : (null);
                // read mimeTeamVM.onJoinedClicked
                mimeTeamVMOnJoinedClicked = (mimeTeamVM != null) ? (mimeTeamVM.onJoinedClicked) : (null);
            }

                // showJoined is read on every pass so that the registration below always follows
                // the current model.
                if (mimeTeamVM != null) {
                    // read mimeTeamVM.showJoined
                    mimeTeamVMShowJoined = mimeTeamVM.showJoined;
                }
                // Passing null when mimeTeamVM is null removes the observer from the previous
                // model's LiveData.
                updateLiveDataRegistration(0, mimeTeamVMShowJoined);


                // A null LiveData leaves the value null, which safeUnbox turns into false, so with
                // no model the labels get the false-case sizes.
                if (mimeTeamVMShowJoined != null) {
                    // read mimeTeamVM.showJoined.getValue()
                    mimeTeamVMShowJoinedGetValue = mimeTeamVMShowJoined.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mimeTeamVM.showJoined.getValue())
                mimeTeamVMShowJoinedViewDataBindingSafeUnboxMimeTeamVMShowJoinedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mimeTeamVMShowJoinedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(mimeTeamVMShowJoinedViewDataBindingSafeUnboxMimeTeamVMShowJoinedGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mimeTeamVM.showJoined.getValue()) ? @dimen/dp_14 : @dimen/dp_16
                mimeTeamVMShowJoinedViewDataBindingSafeUnboxMimeTeamVMShowJoinedGetValueDimenDp14DimenDp16 = ((mimeTeamVMShowJoinedViewDataBindingSafeUnboxMimeTeamVMShowJoinedGetValue) ? (tvManagerTeam.getResources().getDimension(R.dimen.dp_14)) : (tvManagerTeam.getResources().getDimension(R.dimen.dp_16)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(mimeTeamVM.showJoined.getValue()) ? @dimen/dp_16 : @dimen/dp_14
                mimeTeamVMShowJoinedViewDataBindingSafeUnboxMimeTeamVMShowJoinedGetValueDimenDp16DimenDp14 = ((mimeTeamVMShowJoinedViewDataBindingSafeUnboxMimeTeamVMShowJoinedGetValue) ? (tvJoinedTeam.getResources().getDimension(R.dimen.dp_16)) : (tvJoinedTeam.getResources().getDimension(R.dimen.dp_14)));
        }
        // Example: showJoined true gives tvJoinedTeam dp_16 and tvManagerTeam dp_14; false, null
        // or no model gives tvJoinedTeam dp_14 and tvManagerTeam dp_16.
        if ((dirtyFlags & 0x7L) != 0) {

            // getDimension returns pixels, and the setTextSize adapter applies the value as
            // pixels, so density scaling is not applied twice.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvJoinedTeam, mimeTeamVMShowJoinedViewDataBindingSafeUnboxMimeTeamVMShowJoinedGetValueDimenDp16DimenDp14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvManagerTeam, mimeTeamVMShowJoinedViewDataBindingSafeUnboxMimeTeamVMShowJoinedGetValueDimenDp14DimenDp16);
        }
        // Only a new model or a full rebind reattaches the click handlers, because the commands
        // are fields of the model and showJoined changes do not affect them.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model both commands are null and are passed on to onClickCommand as
            // null.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvJoinedTeam, mimeTeamVMOnJoinedClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvManagerTeam, mimeTeamVMOnAdminClicked, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
