/*
 * Implements the near-people binding: it captures the layout's views, keeps a bitmask of pending
 * work, and on each pass copies values from NearPeopleViewModel into the views. Setting the view
 * model sets a bit and requests a rebind, and so does a change to any of its three observed
 * LiveData values (showLogo, isSelectedFriend, showEmpty). executeBindings later takes and clears
 * the mask and reads only the inputs whose bits are set. It then applies the click commands, the
 * two toggle labels' colors and backgrounds, and the visibility of rlLogo and of the
 * RelativeLayout driven by showEmpty. LiveData observers are registered in slots 0–2 during that
 * pass, and onFieldChange maps those slot numbers back to bits.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class ActivityNearPeopleBindingImpl extends ActivityNearPeopleBinding  {

    /**
     * No included layouts exist in this layout, so there is nothing to map for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to fixed indexes in the bindings
        // array: baidu_map_view to 7, rl_buttons to 8 and iv_k_logo to 9. These indexes match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baidu_map_view, 7);
        sViewsWithIds.put(R.id.rl_buttons, 8);
        sViewsWithIds.put(R.id.iv_k_logo, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 and mboundView4 act as a two-way toggle driven by isSelectedFriend, and
     * mboundView5 follows showEmpty. They are private, so only this class updates them.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Pending-change bits: 0x1 showLogo, 0x2 isSelectedFriend, 0x4 showEmpty, 0x8 view model
     * replaced, 0x10 full refresh. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll narrows the mask to 0x10. After construction, every read and write of this
     * field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityNearPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with a 10-slot array. Views carrying binding tags fill
        // indexes 0–6, and the id lookup above fills 7–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNearPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one slot per observed LiveData. Indexes 1, 2 and 6
        // are ivBack, ivMore and rlLogo, the views with bound expressions that also get public
        // fields.
        super(bindingComponent, root, 3
            , (com.baidu.mapapi.map.MapView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // The tags used to locate bound views are cleared once each view is captured, so they do
        // not stay on the views.
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rlLogo.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask tested in executeBindings,
                // so the next pass refreshes every view whatever other bits were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the nearVM variable is known here. Returning false for any other id tells the
        // caller that this layout has no such variable.
        if (BR.nearVM == variableId) {
            setNearVM((com.evrelin.module_my.viewmodel.NearPeopleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The next pass then hands null commands to the click adapter and unregisters
     * the three LiveData observers. Because null unboxes to false, rlLogo and mboundView5 become
     * GONE.
     */
    public void setNearVM(@Nullable com.evrelin.module_my.viewmodel.NearPeopleViewModel NearVM) {
        this.mNearVM = NearVM;
        synchronized(this) {
            // 0x8 is in every mask checked in executeBindings, so a new view model has all of its
            // fields re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.nearVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showLogo, 1 is
        // isSelectedFriend and 2 is showEmpty. Returning true makes the base class request a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNearVMShowLogo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNearVMIsSelectedFriend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNearVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNearVMShowLogo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NearVMShowLogo, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets the showLogo bit. Any other
        // id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNearVMIsSelectedFriend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NearVMIsSelectedFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNearVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NearVMShowEmpty, int fieldId) {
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
        // Copies and clears the mask under the lock. A change that lands while the views are being
        // updated then sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean NearVMShowLogoGetValue = null;
        int nearVMShowEmptyViewVISIBLEViewGONE = 0;
        com.evrelin.module_my.viewmodel.NearPeopleViewModel nearVM = mNearVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> NearVMShowEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> NearVMIsSelectedFriend = null;
        java.lang.Boolean NearVMShowEmptyGetValue = null;
        int nearVMShowLogoViewVISIBLEViewGONE = 0;
        java.lang.Boolean NearVMIsSelectedFriendGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNearVMIsSelectedFriendGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> NearVMShowLogo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNearVMShowLogoGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNearVMShowEmptyGetValue = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand nearVMOnBackClickedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand nearVMOnSelectedFriendCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand nearVMOnMorePeopleClickedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand nearVMOnSelectedIntersectionCommand = null;
        int mboundView3AndroidColorWhiteAndroidColorGray999 = 0;
        int mboundView4AndroidColorGray999AndroidColorWhite = 0;
        android.graphics.drawable.Drawable nearVMIsSelectedFriendMboundView3DrawableBgNearTextSelectedNull = null;
        android.graphics.drawable.Drawable nearVMIsSelectedFriendNullMboundView4DrawableBgNearTextSelected = null;

        // 0x1f covers the five input bits. When none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are plain fields, not LiveData, so they are re-read only when the view
            // model is replaced (0x8) or on a full refresh (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (nearVM != null) {
                        // read nearVM.onBackClicked
                        nearVMOnBackClickedCommand = nearVM.onBackClicked;
                        // read nearVM.onSelectedFriend
                        nearVMOnSelectedFriendCommand = nearVM.onSelectedFriend;
                        // read nearVM.onMorePeopleClicked
                        nearVMOnMorePeopleClickedCommand = nearVM.onMorePeopleClicked;
                        // read nearVM.onSelectedIntersection
                        nearVMOnSelectedIntersectionCommand = nearVM.onSelectedIntersection;
                    }
            }


            if ((dirtyFlags & 0x19L) != 0) {


                    if (nearVM != null) {
                        // read nearVM.showLogo
                        NearVMShowLogo = nearVM.showLogo;
                    }
                    // Runs even when NearVMShowLogo is null: a null argument drops the earlier
                    // observer in slot 0, and a new LiveData replaces it. Later value changes then
                    // reach onFieldChange as case 0.
                    updateLiveDataRegistration(0, NearVMShowLogo);


                    if (NearVMShowLogo != null) {
                        // read nearVM.showLogo.getValue()
                        NearVMShowLogoGetValue = NearVMShowLogo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(nearVM.showLogo.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxNearVMShowLogoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(NearVMShowLogoGetValue);
                // The bits ORed in here go only into the local copy and record which branch was
                // chosen; they never reach mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxNearVMShowLogoGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(nearVM.showLogo.getValue()) ? View.VISIBLE : View.GONE
                    nearVMShowLogoViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNearVMShowLogoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Example: if only isSelectedFriend changed, the mask is 0x02. 0x1a matches, while
            // 0x18, 0x19 and 0x1c do not, so just the two labels are restyled.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (nearVM != null) {
                        // read nearVM.isSelectedFriend
                        NearVMIsSelectedFriend = nearVM.isSelectedFriend;
                    }
                    updateLiveDataRegistration(1, NearVMIsSelectedFriend);


                    if (NearVMIsSelectedFriend != null) {
                        // read nearVM.isSelectedFriend.getValue()
                        NearVMIsSelectedFriendGetValue = NearVMIsSelectedFriend.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(nearVM.isSelectedFriend.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxNearVMIsSelectedFriendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(NearVMIsSelectedFriendGetValue);
                // When the value is true, mboundView3 gets white text on bg_near_text_selected and
                // mboundView4 gets gray999 text with no background. When it is false, or null
                // (which safeUnbox turns into false), the styles swap, so exactly one label looks
                // selected.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxNearVMIsSelectedFriendGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read nearVM.isSelectedFriend.getValue() ? @color/white : @color/gray999
                    mboundView3AndroidColorWhiteAndroidColorGray999 = ((androidxDatabindingViewDataBindingSafeUnboxNearVMIsSelectedFriendGetValue) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.gray999)));
                    // read nearVM.isSelectedFriend.getValue() ? null : @drawable/bg_near_text_selected
                    nearVMIsSelectedFriendNullMboundView4DrawableBgNearTextSelected = ((androidxDatabindingViewDataBindingSafeUnboxNearVMIsSelectedFriendGetValue) ? (null) : (getDrawableFromResource(mboundView4, R.drawable.bg_near_text_selected)));
                    // read nearVM.isSelectedFriend.getValue() ? @color/gray999 : @color/white
                    mboundView4AndroidColorGray999AndroidColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxNearVMIsSelectedFriendGetValue) ? (getColorFromResource(mboundView4, R.color.gray999)) : (getColorFromResource(mboundView4, R.color.white)));
                    // read nearVM.isSelectedFriend.getValue() ? @drawable/bg_near_text_selected : null
                    nearVMIsSelectedFriendMboundView3DrawableBgNearTextSelectedNull = ((androidxDatabindingViewDataBindingSafeUnboxNearVMIsSelectedFriendGetValue) ? (getDrawableFromResource(mboundView3, R.drawable.bg_near_text_selected)) : (null));
            }


            if ((dirtyFlags & 0x1cL) != 0) {


                    if (nearVM != null) {
                        // read nearVM.showEmpty
                        NearVMShowEmpty = nearVM.showEmpty;
                    }
                    // Slot 2 matches case 2 in onFieldChange. A null showEmpty value unboxes to
                    // false, so mboundView5 becomes GONE.
                    updateLiveDataRegistration(2, NearVMShowEmpty);


                    if (NearVMShowEmpty != null) {
                        // read nearVM.showEmpty.getValue()
                        NearVMShowEmptyGetValue = NearVMShowEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(nearVM.showEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxNearVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(NearVMShowEmptyGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxNearVMShowEmptyGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(nearVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                    nearVMShowEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNearVMShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs after all reads. Each group tests the same mask that computed its values, so
            // views whose inputs did not change keep their current state.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivBack, nearVMOnBackClickedCommand, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivMore, nearVMOnMorePeopleClickedCommand, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView3, nearVMOnSelectedFriendCommand, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView4, nearVMOnSelectedIntersectionCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null drawable clears the background of whichever label is not selected.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, nearVMIsSelectedFriendMboundView3DrawableBgNearTextSelectedNull);
            this.mboundView3.setTextColor(mboundView3AndroidColorWhiteAndroidColorGray999);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, nearVMIsSelectedFriendNullMboundView4DrawableBgNearTextSelected);
            this.mboundView4.setTextColor(mboundView4AndroidColorGray999AndroidColorWhite);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView5.setVisibility(nearVMShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // rlLogo is the only view driven by bit 0x1, so a showLogo change never restyles the
            // labels or commands.
            this.rlLogo.setVisibility(nearVMShowLogoViewVISIBLEViewGONE);
        }
    }
}
