/*
 * Connects the user-management screen's layout to a UserManageViewModel: one RelativeLayout and
 * the delete button show only for friends, five switches track boolean LiveData (four of them
 * inverted), two text views show string LiveData, and click commands are attached to the switches,
 * buttons and rows. Each LiveData owns one bit in mDirtyFlags, bit 0x100 marks a new view model
 * and bit 0x200 forces everything. The onChange handlers and setUserManageVM set bits and request
 * a rebind. executeBindings later takes and clears the bits, then re-reads and re-applies only the
 * values whose bits were set.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.BindingAdapterUtils;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.UserManageViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Concrete binding for the layout: it keeps the views that have bindings but no public field as
 * private mboundView fields, indexed by their slot in the mapped bindings array.
 */
public class ActivityUserManageBindingImpl extends ActivityUserManageBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slot in the bindings
        // array; only the top bar is here, so it lands at index 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final AppCompatButton mboundView10;
    @NonNull
    private final Switch mboundView2;
    @NonNull
    private final Switch mboundView3;
    @NonNull
    private final Switch mboundView5;
    @NonNull
    private final Switch mboundView7;
    @NonNull
    private final Switch mboundView8;
    @NonNull
    private final RelativeLayout mboundView9;

    /**
     * mapBindings walks the inflated tree into a 12-slot array (indices 0 to 11): tagged views
     * fill slots 0 to 10 and the top bar fills slot 11 through sViewsWithIds.
     */
    public ActivityUserManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the top bar and the two text views at slots 4 and 6 to the superclass fields, and
     * keeps the rest privately.
     */
    private ActivityUserManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed fields, matching local field ids 0 to 7 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (MineTopBar) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to find the view, once
        // the view is held in a field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Switch) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (Switch) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (Switch) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Switch) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLabelNoLook.setTag(null);
        this.tvLabelNoLooked.setTag(null);
        // Links the binding to the root view so that the root's binding can be looked up later.
        setRootTag(root);
        // Schedules the first full bind, because no value has been written to any view yet.
        invalidateAll();
    }

    /**
     * Sets the dirty bits to just the force-all bit 0x200, not an OR. Every mask in
     * executeBindings includes 0x200, so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including ones raised by LiveData changes that have not been applied yet,
     * counts as pending.
     */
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
     * Only the userManageVM variable is known here; any other id is ignored and reported as false,
     * so the caller can tell that the layout did not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userManageVM == variableId) {
            setUserManageVM((UserManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x100 rather than specific fields, because a new view model may hold different
     * LiveData instances; every mask in executeBindings includes 0x100, so all eight observers are
     * re-registered and all commands are re-read.
     */
    @Override
    public void setUserManageVM(@Nullable UserManageViewModel UserManageVM) {
        this.mUserManageVM = UserManageVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.userManageVM);
        super.requestRebind();
    }

    /**
     * Routes a change callback by the local field id that was given to updateLiveDataRegistration.
     * For example, id 4 is inBlack and sets bit 0x10. A true return tells the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserManageVMShowMyIntersection((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeUserManageVMShowAdverseCircle((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeUserManageVMNoLook((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeUserManageVMShowAdverseIntersection((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeUserManageVMInBlack((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeUserManageVMIsFriend((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeUserManageVMShowMyCircle((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeUserManageVMNoLooked((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the eight handlers marks its own bit only for a whole-value change (BR._all), which
     * is the id a LiveData observer reports. Any other field id is ignored and returns false, so
     * no rebind follows.
     */
    private boolean onChangeUserManageVMShowMyIntersection(MutableLiveData<Boolean> UserManageVMShowMyIntersection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManageVMShowAdverseCircle(MutableLiveData<Boolean> UserManageVMShowAdverseCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManageVMNoLook(MutableLiveData<String> UserManageVMNoLook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManageVMShowAdverseIntersection(MutableLiveData<Boolean> UserManageVMShowAdverseIntersection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManageVMInBlack(MutableLiveData<Boolean> UserManageVMInBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManageVMIsFriend(MutableLiveData<Boolean> UserManageVMIsFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManageVMShowMyCircle(MutableLiveData<Boolean> UserManageVMShowMyCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserManageVMNoLooked(MutableLiveData<String> UserManageVMNoLooked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after a rebind request and applies only the parts of the view model
     * whose dirty bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so that changes arriving while views are
        // updated set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> userManageVMShowMyIntersection = null;
        Boolean userManageVMShowMyIntersectionGetValue = null;
        boolean noShowMyIntersectionChecked = false;
        String userManageVMNoLookGetValue = null;
        MutableLiveData<Boolean> userManageVMShowAdverseCircle = null;
        Boolean userManageVMShowAdverseCircleGetValue = null;
        boolean noShowAdverseCircleChecked = false;
        MutableLiveData<Boolean> userManageVMShowAdverseIntersection = null;
        Boolean userManageVMShowAdverseIntersectionGetValue = null;
        boolean noShowAdverseIntersectionChecked = false;
        UserManageViewModel userManageVM = mUserManageVM;
        String userManageVMNoLookedGetValue = null;
        BindingCommand userManageVMOnNoShowMyIntersectionClicked = null;
        MutableLiveData<Boolean> userManageVMShowMyCircle = null;
        Boolean userManageVMShowMyCircleGetValue = null;
        boolean noShowMyCircleChecked = false;
        BindingCommand userManageVMOnBlackListChanged = null;
        BindingCommand userManageVMOnSetMarkerClicked = null;
        BindingCommand userManageVMOnNoShowAdverseCircleClicked = null;
        BindingCommand userManageVMOnNoShowAdverseIntersectionClicked = null;
        MutableLiveData<Boolean> userManageVMInBlack = null;
        Boolean userManageVMInBlackGetValue = null;
        boolean inBlackChecked = false;
        MutableLiveData<String> userManageVMNoLook = null;
        BindingCommand userManageVMOnDeleteFriend = null;
        int isFriendVisibility = 0;
        MutableLiveData<Boolean> userManageVMIsFriend = null;
        Boolean userManageVMIsFriendGetValue = null;
        boolean userManageVMIsFriendUnboxed = false;
        BindingCommand userManageVMOnNoShowMyCircleClicked = null;
        BindingCommand userManageVMOnComplainClicked = null;
        MutableLiveData<String> userManageVMNoLooked = null;

        // 0x3ff covers bits 0 to 9: the eight LiveData bits, the view-model bit and the force-all
        // bit.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Mask 0x301 is showMyIntersection's own bit plus the view-model and force-all
                // bits. For example, if only showMyIntersection posts a new value, dirtyFlags is
                // 0x1, so only this block and its setChecked below run.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (userManageVM != null) {
                            // read userManageVM.showMyIntersection
                            userManageVMShowMyIntersection = userManageVM.showMyIntersection;
                        }
                        // Re-registers the observer for slot 0 against the current LiveData
                        // instance, so a replaced view model's old LiveData stops triggering
                        // rebinds; a null instance leaves the slot with nothing to observe.
                        updateLiveDataRegistration(0, userManageVMShowMyIntersection);
                        // When the view model, the LiveData or its value is null, safeUnbox yields
                        // false, so the negated result leaves this switch checked. The same holds
                        // for the other inverted switches.
                        if (userManageVMShowMyIntersection != null) {
                            // read userManageVM.showMyIntersection.getValue()
                            userManageVMShowMyIntersectionGetValue = userManageVMShowMyIntersection.getValue();
                        }


                        // read !safeUnbox(userManageVM.showMyIntersection.getValue())
                        noShowMyIntersectionChecked = !ViewDataBinding.safeUnbox(userManageVMShowMyIntersectionGetValue);
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        if (userManageVM != null) {
                            // read userManageVM.showAdverseCircle
                            userManageVMShowAdverseCircle = userManageVM.showAdverseCircle;
                        }
                        updateLiveDataRegistration(1, userManageVMShowAdverseCircle);
                        if (userManageVMShowAdverseCircle != null) {
                            // read userManageVM.showAdverseCircle.getValue()
                            userManageVMShowAdverseCircleGetValue = userManageVMShowAdverseCircle.getValue();
                        }


                        // read !safeUnbox(userManageVM.showAdverseCircle.getValue())
                        noShowAdverseCircleChecked = !ViewDataBinding.safeUnbox(userManageVMShowAdverseCircleGetValue);
                }
                // The two string fields are not unboxed; with no view model or no value, null is
                // passed to setText for the matching text view.
                if ((dirtyFlags & 0x304L) != 0) {
                        if (userManageVM != null) {
                            // read userManageVM.noLook
                            userManageVMNoLook = userManageVM.noLook;
                        }
                        updateLiveDataRegistration(2, userManageVMNoLook);
                        if (userManageVMNoLook != null) {
                            // read userManageVM.noLook.getValue()
                            userManageVMNoLookGetValue = userManageVMNoLook.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (userManageVM != null) {
                            // read userManageVM.showAdverseIntersection
                            userManageVMShowAdverseIntersection = userManageVM.showAdverseIntersection;
                        }
                        updateLiveDataRegistration(3, userManageVMShowAdverseIntersection);
                        if (userManageVMShowAdverseIntersection != null) {
                            // read userManageVM.showAdverseIntersection.getValue()
                            userManageVMShowAdverseIntersectionGetValue = userManageVMShowAdverseIntersection.getValue();
                        }


                        // read !safeUnbox(userManageVM.showAdverseIntersection.getValue())
                        noShowAdverseIntersectionChecked = !ViewDataBinding.safeUnbox(userManageVMShowAdverseIntersectionGetValue);
                }
                // inBlack is the only boolean field bound without negation: true means the switch
                // is checked, and null means unchecked.
                if ((dirtyFlags & 0x310L) != 0) {
                        if (userManageVM != null) {
                            // read userManageVM.inBlack
                            userManageVMInBlack = userManageVM.inBlack;
                        }
                        updateLiveDataRegistration(4, userManageVMInBlack);
                        if (userManageVMInBlack != null) {
                            // read userManageVM.inBlack.getValue()
                            userManageVMInBlackGetValue = userManageVMInBlack.getValue();
                        }


                        // read safeUnbox(userManageVM.inBlack.getValue())
                        inBlackChecked = ViewDataBinding.safeUnbox(userManageVMInBlackGetValue);
                }
                // A null or false isFriend gives GONE, so the friend-only row and the delete
                // button stay hidden until isFriend holds true.
                if ((dirtyFlags & 0x320L) != 0) {
                        if (userManageVM != null) {
                            // read userManageVM.isFriend
                            userManageVMIsFriend = userManageVM.isFriend;
                        }
                        updateLiveDataRegistration(5, userManageVMIsFriend);
                        if (userManageVMIsFriend != null) {
                            // read userManageVM.isFriend.getValue()
                            userManageVMIsFriendGetValue = userManageVMIsFriend.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(userManageVM.isFriend.getValue())
                        userManageVMIsFriendUnboxed = ViewDataBinding.safeUnbox(userManageVMIsFriendGetValue);
                    if((dirtyFlags & 0x320L) != 0) {
                        if(userManageVMIsFriendUnboxed) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(userManageVM.isFriend.getValue()) ? view.VISIBLE : view.GONE
                        isFriendVisibility = ((userManageVMIsFriendUnboxed) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        if (userManageVM != null) {
                            // read userManageVM.showMyCircle
                            userManageVMShowMyCircle = userManageVM.showMyCircle;
                        }
                        updateLiveDataRegistration(6, userManageVMShowMyCircle);
                        if (userManageVMShowMyCircle != null) {
                            // read userManageVM.showMyCircle.getValue()
                            userManageVMShowMyCircleGetValue = userManageVMShowMyCircle.getValue();
                        }


                        // read !safeUnbox(userManageVM.showMyCircle.getValue())
                        noShowMyCircleChecked = !ViewDataBinding.safeUnbox(userManageVMShowMyCircleGetValue);
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        if (userManageVM != null) {
                            // read userManageVM.noLooked
                            userManageVMNoLooked = userManageVM.noLooked;
                        }
                        updateLiveDataRegistration(7, userManageVMNoLooked);
                        if (userManageVMNoLooked != null) {
                            // read userManageVM.noLooked.getValue()
                            userManageVMNoLookedGetValue = userManageVMNoLooked.getValue();
                        }
                }
        }
        // Both views share one computed visibility, so they always appear and disappear together.
        if ((dirtyFlags & 0x320L) != 0) {

                this.mboundView1.setVisibility(isFriendVisibility);
                this.mboundView10.setVisibility(isFriendVisibility);
        }
        // Commands are re-read only when the view model changes or everything is invalidated, not
        // when a LiveData changes, because they are plain fields on the view model rather than
        // observed values.
        if ((dirtyFlags & 0x300L) != 0) {

                if (userManageVM != null) {
                    // read userManageVM.onSetMarkerClicked
                    userManageVMOnSetMarkerClicked = userManageVM.onSetMarkerClicked;
                    // read userManageVM.onNoShowAdverseCircleClicked
                    userManageVMOnNoShowAdverseCircleClicked = userManageVM.onNoShowAdverseCircleClicked;
                    // read userManageVM.onNoShowMyIntersectionClicked
                    userManageVMOnNoShowMyIntersectionClicked = userManageVM.onNoShowMyIntersectionClicked;
                    // read userManageVM.onNoShowAdverseIntersectionClicked
                    userManageVMOnNoShowAdverseIntersectionClicked = userManageVM.onNoShowAdverseIntersectionClicked;
                    // read userManageVM.onNoShowMyCircleClicked
                    userManageVMOnNoShowMyCircleClicked = userManageVM.onNoShowMyCircleClicked;
                    // read userManageVM.onDeleteFriend
                    userManageVMOnDeleteFriend = userManageVM.onDeleteFriend;
                    // read userManageVM.onBlackListChanged
                    userManageVMOnBlackListChanged = userManageVM.onBlackListChanged;
                    // read userManageVM.onComplainClicked
                    userManageVMOnComplainClicked = userManageVM.onComplainClicked;
                }


                BindingAdapterUtils.onClickCommand(this.mboundView1, userManageVMOnSetMarkerClicked, false);
                BindingAdapterUtils.onClickCommand(this.mboundView10, userManageVMOnDeleteFriend, false);
                BindingAdapterUtils.onClickCommand(this.mboundView2, userManageVMOnNoShowAdverseIntersectionClicked, false);
                BindingAdapterUtils.onClickCommand(this.mboundView3, userManageVMOnNoShowMyIntersectionClicked, false);
                BindingAdapterUtils.onClickCommand(this.mboundView5, userManageVMOnNoShowAdverseCircleClicked, false);
                BindingAdapterUtils.onClickCommand(this.mboundView7, userManageVMOnNoShowMyCircleClicked, false);
                BindingAdapterUtils.onClickCommand(this.mboundView8, userManageVMOnBlackListChanged, false);
                BindingAdapterUtils.onClickCommand(this.mboundView9, userManageVMOnComplainClicked, false);
        }
        // Each view update uses the same mask as the block that computed its value, so a switch is
        // only written when its own value, the view model or the force-all bit changed. Its local
        // variable is therefore never applied while still at its default.
        if ((dirtyFlags & 0x308L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView2, noShowAdverseIntersectionChecked);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView3, noShowMyIntersectionChecked);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView5, noShowAdverseCircleChecked);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView7, noShowMyCircleChecked);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView8, inBlackChecked);
        }
        // Text updates are guarded the same way: the noLook view is touched only when bit 0x4,
        // 0x100 or 0x200 was set.
        if ((dirtyFlags & 0x304L) != 0) {
                TextViewBindingAdapter.setText(this.tvLabelNoLook, userManageVMNoLookGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                TextViewBindingAdapter.setText(this.tvLabelNoLooked, userManageVMNoLookedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userManageVM.showMyIntersection
        flag 1 (0x2L): userManageVM.showAdverseCircle
        flag 2 (0x4L): userManageVM.noLook
        flag 3 (0x8L): userManageVM.showAdverseIntersection
        flag 4 (0x10L): userManageVM.inBlack
        flag 5 (0x20L): userManageVM.isFriend
        flag 6 (0x40L): userManageVM.showMyCircle
        flag 7 (0x80L): userManageVM.noLooked
        flag 8 (0x100L): userManageVM
        flag 9 (0x200L): null
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(userManageVM.isFriend.getValue()) ? view.VISIBLE : view.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(userManageVM.isFriend.getValue()) ? view.VISIBLE : view.GONE
    flag mapping end*/
}
