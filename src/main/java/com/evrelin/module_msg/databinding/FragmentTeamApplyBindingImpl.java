/*
 * Drives a team-apply screen from a TeamApplyViewModel. The model's showEmpty LiveData switches
 * the screen between a request list and a group of empty-state views, and two plain views forward
 * clicks to the model's invite commands. Each change is recorded as a bit in mDirtyFlags: 0x1 for
 * a showEmpty change, 0x2 for a new model and 0x4 for invalidateAll, and every path that records a
 * bit then asks for a rebind. executeBindings later takes and clears those bits under the lock,
 * re-registers the LiveData observer at local slot 0, and applies visibility and click commands
 * according to which bits were set.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentTeamApplyBindingImpl extends FragmentTeamApplyBinding {

    /**
     * Null because no included binding layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no binding expression are found by id and stored at
        // slots 13 through 20; slots 0 to 12 hold the views located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_wx, 13);
        sViewsWithIds.put(R.id.tv_wx_title, 14);
        sViewsWithIds.put(R.id.tv_wx_tips, 15);
        sViewsWithIds.put(R.id.view_line_empty, 16);
        sViewsWithIds.put(R.id.iv_contact, 17);
        sViewsWithIds.put(R.id.tv_contact_title, 18);
        sViewsWithIds.put(R.id.tv_contact_tips, 19);
        sViewsWithIds.put(R.id.view_line_contact, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView12;

    public FragmentTeamApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an array of 21 slots, one more
        // than the highest index, 20, used below; a smaller count would leave those slots out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTeamApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which is later used for showEmpty. The
        // casts follow the superclass constructor's parameter order, so reordering them would put
        // views in the wrong fields or make a cast fail.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            );
        // Views found by their binding tags have the tag reset to null once mapped, so the marker
        // tags are not left on them; id-only views from sViewsWithIds are not touched.
        this.ivEmoj1.setTag(null);
        this.ivEmoj2.setTag(null);
        this.ivEmoj3.setTag(null);
        this.ivEmptyHorn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.requestRecyclerview.setTag(null);
        this.tvEmptyTips.setTag(null);
        this.tvEmptyTipsTwo.setTag(null);
        this.tvFriendsEmpty.setTag(null);
        this.viewLine.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view; the
        // next line then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone matches both masks used in
                // executeBindings (0x4 & 0x7 = 4 and 0x4 & 0x6 = 4), so the next pass refreshes
                // both visibility and click commands.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value and any bit from a
            // change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.teamApplyVM is accepted; any other id leaves the binding untouched and returns
        // false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (com.evrelin.module_msg.BR.teamApplyVM == variableId) {
            setTeamApplyVM((com.evrelin.module_msg.renshi.viewmodel.TeamApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamApplyVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.TeamApplyViewModel TeamApplyVM) {
        // Only the flag update is synchronized, not the field write. Bit 0x2 lies in both the 0x7
        // and the 0x6 masks, so a new model makes the next pass re-read showEmpty and both
        // commands.
        this.mTeamApplyVM = TeamApplyVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's teamApplyVM property are told of the change before the
        // rebind is requested.
        notifyPropertyChanged(com.evrelin.module_msg.BR.teamApplyVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one passed to updateLiveDataRegistration in executeBindings; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTeamApplyVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeamApplyVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamApplyVMShowEmpty, int fieldId) {
        // A LiveData emission arrives with BR._all as its fieldId. Only that case sets bit 0x1 and
        // returns true, which marks the change as needing a rebind.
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
            // Copies and clears under the lock, so a change that lands during this pass sets fresh
            // bits and triggers a later pass instead of being wiped by a clear at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand teamApplyVMOnInviteContactsFriends = null;
        BindingCommand teamApplyVMOnInviteWXFriends = null;
        int recyclerviewVISIBLERecyclerviewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> teamApplyVMShowEmpty = null;
        java.lang.Boolean teamApplyVMShowEmptyGetValue = null;
        int ivEmoj1ViewGONEIvEmoj1ViewVISIBLE = 0;
        com.evrelin.module_msg.renshi.viewmodel.TeamApplyViewModel teamApplyVM = mTeamApplyVM;
        boolean androidxDatabindingViewDataBindingSafeUnboxTeamApplyVMShowEmpty = false;
        boolean teamApplyVMShowEmptyBoolean_1 = false;

        // 0x7 covers a showEmpty change, a new model or a full invalidate; any one of them
        // recomputes both visibility values.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves showEmpty null, which unregisters the observer below and
                // resolves to "not empty".
                if (teamApplyVM != null) {
                    // read teamApplyVM.showEmpty
                    teamApplyVMShowEmpty = teamApplyVM.showEmpty;
                }
            // Re-registered on every pass so that switching models moves the observer from the old
            // LiveData to the new one; passing null drops the observation at slot 0.
            updateLiveDataRegistration(0, teamApplyVMShowEmpty);


            // A null LiveData or a null value unboxes to false through safeUnbox.
            if (teamApplyVMShowEmpty != null) {
                // read teamApplyVM.showEmpty.getValue()
                teamApplyVMShowEmptyGetValue = teamApplyVMShowEmpty.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(teamApplyVM.showEmpty.getValue())
            androidxDatabindingViewDataBindingSafeUnboxTeamApplyVMShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(teamApplyVMShowEmptyGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTeamApplyVMShowEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(teamApplyVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
            recyclerviewVISIBLERecyclerviewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTeamApplyVMShowEmpty) ? (View.GONE) : (View.VISIBLE));


            // read !androidx.databinding.ViewDataBinding.safeUnbox(teamApplyVM.showEmpty.getValue())
            teamApplyVMShowEmptyBoolean_1 = !androidxDatabindingViewDataBindingSafeUnboxTeamApplyVMShowEmpty;
            if((dirtyFlags & 0x7L) != 0) {
                if(teamApplyVMShowEmptyBoolean_1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(teamApplyVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
            ivEmoj1ViewGONEIvEmoj1ViewVISIBLE = ((teamApplyVMShowEmptyBoolean_1) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x6 excludes the showEmpty bit, so a LiveData emission alone does not re-read the
        // commands; only a new model or a full invalidate does.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model both commands stay null and are still passed to the click
                // adapter below.
                if (teamApplyVM != null) {
                    // read teamApplyVM.onInviteContactsFriends
                    teamApplyVMOnInviteContactsFriends = teamApplyVM.onInviteContactsFriends;
                    // read teamApplyVM.onInviteWXFriends
                    teamApplyVMOnInviteWXFriends = teamApplyVM.onInviteWXFriends;
                }
        }
        // Worked case: showEmpty true makes the list GONE and every empty-state view VISIBLE,
        // while false or null makes the list VISIBLE and the empty-state views GONE. The one
        // computed value serves all nine empty-state views, including mboundView10.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivEmoj1.setVisibility(ivEmoj1ViewGONEIvEmoj1ViewVISIBLE);
            this.ivEmoj2.setVisibility(ivEmoj1ViewGONEIvEmoj1ViewVISIBLE);
            this.ivEmoj3.setVisibility(ivEmoj1ViewGONEIvEmoj1ViewVISIBLE);
            this.ivEmptyHorn.setVisibility(ivEmoj1ViewGONEIvEmoj1ViewVISIBLE);
            this.mboundView10.setVisibility(ivEmoj1ViewGONEIvEmoj1ViewVISIBLE);
            this.requestRecyclerview.setVisibility(recyclerviewVISIBLERecyclerviewGONE);
            this.tvEmptyTips.setVisibility(ivEmoj1ViewGONEIvEmoj1ViewVISIBLE);
            this.tvEmptyTipsTwo.setVisibility(ivEmoj1ViewGONEIvEmoj1ViewVISIBLE);
            this.tvFriendsEmpty.setVisibility(ivEmoj1ViewGONEIvEmoj1ViewVISIBLE);
            this.viewLine.setVisibility(ivEmoj1ViewGONEIvEmoj1ViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView11 receives the WX invite command and mboundView12 the contacts invite
            // command, each handed to the shared lib_common click adapter together with false.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView11, teamApplyVMOnInviteWXFriends, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView12, teamApplyVMOnInviteContactsFriends, false);
        }
    }
    /**
     * Starts as all ones so that hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamApplyVM.showEmpty
        flag 1 (0x2L): teamApplyVM
    flag mapping end*/
}
