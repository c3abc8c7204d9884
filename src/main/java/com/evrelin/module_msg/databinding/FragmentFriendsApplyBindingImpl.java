/*
 * Binds a friends-apply screen to a FriendsApplyViewModel. Its showEmpty LiveData switches between
 * an empty-state group and a request list, and two of its commands become click handlers on two
 * plain views. A bitmask records what changed: 0x1 for a new showEmpty value, 0x2 for a new view
 * model and 0x4 for a full refresh. The setter, the LiveData callback and invalidateAll set bits
 * under the object's lock and request a rebind. executeBindings later takes and clears the mask
 * and applies only the updates whose bits are set.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.FriendsApplyViewModel;

public class FragmentFriendsApplyBindingImpl extends FragmentFriendsApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 8 to 15 are located by view id; the views in slots 0 to 7 are not listed here
        // and get their tags cleared in the constructor after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_wx, 8);
        sViewsWithIds.put(R.id.tv_wx_title, 9);
        sViewsWithIds.put(R.id.tv_wx_tips, 10);
        sViewsWithIds.put(R.id.view_line_empty, 11);
        sViewsWithIds.put(R.id.iv_contact, 12);
        sViewsWithIds.put(R.id.tv_contact_title, 13);
        sViewsWithIds.put(R.id.tv_contact_tips, 14);
        sViewsWithIds.put(R.id.view_line_contact, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // state
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a 16-slot array (indices 0 to 15, the highest index used below)
     * and hands it to the private constructor.
     */
    public FragmentFriendsApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only showEmpty, watched under local id 0. Slots
        // are passed in the order the base constructor declares its fields, so these indices must
        // stay in step with the layout and sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            );
        // Clearing the binding tags frees the views' tags for other use; setRootTag then records
        // this binding on the root view.
        this.ivEmptyHorn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.requestRecyclerview.setTag(null);
        this.tvFriendsEmpty.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Starts from a full refresh, so the first executeBindings sets every visibility and click
        // handler even before any view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone satisfies both the 0x7 and 0x6 tests in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction onward and after any change, until executeBindings
            // zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the friendsApplyVM id is accepted; any other id returns false and leaves the
        // binding untouched.
        if (BR.friendsApplyVM == variableId) {
            setFriendsApplyVM((FriendsApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendsApplyVM(@Nullable FriendsApplyViewModel FriendsApplyVM) {
        // Bit 0x2 makes the next pass re-read showEmpty and both commands from the new model.
        // Passing null hides the empty-state views and shows the list, because safeUnbox turns the
        // missing value into false.
        this.mFriendsApplyVM = FriendsApplyVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.friendsApplyVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the showEmpty LiveData registered in executeBindings; returning true lets
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFriendsApplyVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFriendsApplyVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FriendsApplyVMShowEmpty, int fieldId) {
        // LiveData updates arrive with fieldId BR._all, so each new showEmpty value sets 0x1;
        // other field ids are ignored.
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
            // Reading and zeroing the mask in one locked step means a change arriving while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean friendsApplyVMShowEmptyGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand friendsApplyVMOnInviteWXFriendsAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> friendsApplyVMShowEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFriendsApplyVMShowEmptyGetValue = false;
        com.evrelin.module_msg.renshi.viewmodel.FriendsApplyViewModel friendsApplyVM = mFriendsApplyVM;
        me.goldze.mvvmhabit.binding.command.BindingCommand friendsApplyVMOnInviteContactsFriendsAndroidViewViewOnClickListener = null;
        int friendsApplyVMShowEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFriendsApplyVMShowEmptyGetValueViewGONEViewVISIBLE = false;
        int friendsApplyVMShowEmptyViewGONEViewVISIBLERequestRecyclerviewAndroidVisibilityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (friendsApplyVM != null) {
                    // read FriendsApplyVM.showEmpty
                    friendsApplyVMShowEmpty = friendsApplyVM.showEmpty;
                }
                // Registers the observer for local id 0 again on every pass. Swapping the view
                // model therefore moves observation to the new showEmpty, and a null LiveData
                // leaves nothing observed.
                updateLiveDataRegistration(0, friendsApplyVMShowEmpty);


                if (friendsApplyVMShowEmpty != null) {
                    // read FriendsApplyVM.showEmpty.getValue()
                    friendsApplyVMShowEmptyGetValue = friendsApplyVMShowEmpty.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(FriendsApplyVM.showEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxFriendsApplyVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(friendsApplyVMShowEmptyGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFriendsApplyVMShowEmptyGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(FriendsApplyVM.showEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxFriendsApplyVMShowEmptyGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFriendsApplyVMShowEmptyGetValue) ? (false) : (true));
                // read androidx.databinding.ViewDataBinding.safeUnbox(FriendsApplyVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                friendsApplyVMShowEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFriendsApplyVMShowEmptyGetValue) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFriendsApplyVMShowEmptyGetValueViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(FriendsApplyVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                friendsApplyVMShowEmptyViewGONEViewVISIBLERequestRecyclerviewAndroidVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFriendsApplyVMShowEmptyGetValueViewGONEViewVISIBLE) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Commands are read only for a new view model or a full refresh; a showEmpty change
            // (0x1) cannot alter them.
            if (friendsApplyVM != null) {
                // read FriendsApplyVM.onInviteContactsFriends
                friendsApplyVMOnInviteContactsFriendsAndroidViewViewOnClickListener = friendsApplyVM.onInviteContactsFriends;
                // read FriendsApplyVM.onInviteWXFriends
                friendsApplyVMOnInviteWXFriendsAndroidViewViewOnClickListener = friendsApplyVM.onInviteWXFriends;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The horn icon, the group in slot 5, the empty text and the divider share one
            // visibility value.
            this.ivEmptyHorn.setVisibility(friendsApplyVMShowEmptyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(friendsApplyVMShowEmptyViewGONEViewVISIBLE);
            this.requestRecyclerview.setVisibility(friendsApplyVMShowEmptyViewGONEViewVISIBLERequestRecyclerviewAndroidVisibilityViewVISIBLEViewGONE);
            this.tvFriendsEmpty.setVisibility(friendsApplyVMShowEmptyViewGONEViewVISIBLE);
            this.viewLine.setVisibility(friendsApplyVMShowEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Slot 6 receives the WX invite command and slot 7 the contacts invite command; with
            // no view model both receive null.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView6, friendsApplyVMOnInviteWXFriendsAndroidViewViewOnClickListener, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView7, friendsApplyVMOnInviteContactsFriendsAndroidViewViewOnClickListener, false);
        }
    }
}
