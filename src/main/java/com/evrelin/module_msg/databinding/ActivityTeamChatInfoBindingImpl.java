/*
 * Binds the team chat info screen's views to a TeamChatInfoViewModel using Android data binding. A
 * bit mask of pending changes, mDirtyFlags, connects the pieces. Setting the view model or a
 * change in one of its ten observed LiveData fields sets a bit there and requests a rebind.
 * executeBindings then takes those bits and recomputes only the views whose inputs changed.
 * Visibility, text and checked state come from LiveData values, while click and checked-change
 * handlers come from command fields read from the view model. Some views depend on two inputs; for
 * example, mboundView14's visibility is derived from both the owner flag and the announcement
 * text.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.network.entity.msg.TeamMeetInfoBean;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.TeamChatInfoViewModel;

/**
 * Holds the bound views and the dirty-bit bookkeeping; the base class supplies the id'd view
 * fields plus mTeamChatInfoVM and mTeamInfoBean.
 */
public class ActivityTeamChatInfoBindingImpl extends ActivityTeamChatInfoBinding  {

    /**
     * Null means the layout has no included layouts whose bindings must be mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array.
        // They take slots 29 to 33, after the tagged views at 0 to 28, so the base class can still
        // receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 29);
        sViewsWithIds.put(R.id.iv_team_photo, 30);
        sViewsWithIds.put(R.id.meet_recycler, 31);
        sViewsWithIds.put(R.id.tv_name, 32);
        sViewsWithIds.put(R.id.member_recycler, 33);
    }
    /**
     * Each mboundViewN is a view with a binding expression but no id field; N is its slot in the
     * array filled by mapBindings.
     */
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.Switch mboundView20;
    @NonNull
    private final android.widget.Switch mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.Button mboundView26;
    @NonNull
    private final android.widget.Button mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final android.widget.Space mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills a 34-slot array, one slot per index 0 to
     * 33, which the private constructor then distributes.
     */
    public ActivityTeamChatInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityTeamChatInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observable slots this binding tracks; these are the
        // LiveData slots 0 to 9 handled by onFieldChange. The remaining arguments are the id'd
        // views, in the order the base constructor declares them.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[29]
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            );
        // Clearing the tag removes the marker mapBindings used to find this view, so the view's
        // tag is free afterwards.
        this.ivAddUser.setTag(null);
        this.ivQrCode.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.Switch) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.Switch) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.Button) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.Button) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Space) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvActivitiesName.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer, so it overwrites the all-ones starting value of
        // mDirtyFlags with 0x1000 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-refresh bit. Every section mask in executeBindings includes
                // it, so the next pass recomputes every bound view. Assignment rather than OR also
                // drops any individual bits, because they are all covered.
                mDirtyFlags = 0x1000L;
        }
        // Asks for an executeBindings pass; the bits stay set until that pass takes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the lone 0x1000 left by invalidateAll before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. A wrong object type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.teamChatInfoVM == variableId) {
            setTeamChatInfoVM((TeamChatInfoViewModel) variable);
        }
        else if (BR.teamInfoBean == variableId) {
            setTeamInfoBean((TeamMeetInfoBean) variable);
        }
        else {
            // Unknown ids leave everything unchanged and return false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamChatInfoVM(@Nullable TeamChatInfoViewModel TeamChatInfoVM) {
        // Stored before the bit is set, so a pass triggered by the bit reads the new model.
        this.mTeamChatInfoVM = TeamChatInfoVM;
        synchronized(this) {
            // 0x400 appears in every section mask of executeBindings. Replacing the model
            // therefore re-reads every LiveData, re-registers every observer and rebinds every
            // command.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that the teamChatInfoVM property changed, then asks
        // for the rebind.
        notifyPropertyChanged(BR.teamChatInfoVM);
        super.requestRebind();
    }
    @Override
    public void setTeamInfoBean(@Nullable TeamMeetInfoBean TeamInfoBean) {
        // Only stores the bean. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mTeamInfoBean.
        this.mTeamInfoBean = TeamInfoBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so case N handles the LiveData registered under slot N.
        switch (localFieldId) {
            case 0 :
                return onChangeTeamChatInfoVMIsShowActivitiesName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTeamChatInfoVMStickUp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTeamChatInfoVMIsGo2UpdateTeamName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTeamChatInfoVMTeamNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTeamChatInfoVMShowTeamAnnouncement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTeamChatInfoVMActivitiesName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTeamChatInfoVMTName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTeamChatInfoVMTeamAnnouncement((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeTeamChatInfoVMIsOwnerSelf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeTeamChatInfoVMNoDisturbing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 9 report no change, so no rebind follows.
        return false;
    }
    /**
     * Each handler sets bit 1 << slot, 0x1 here for slot 0. The bit is set only when fieldId is
     * BR._all, which is how a LiveData value change is reported. Returning true tells the base
     * class a rebind is needed.
     */
    private boolean onChangeTeamChatInfoVMIsShowActivitiesName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamChatInfoVMIsShowActivitiesName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; read back by the 0x1402 sections that drive the sticky switch.
     */
    private boolean onChangeTeamChatInfoVMStickUp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamChatInfoVMStickUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; consumed by the 0x1404 sections for mboundView10's visibility and
     * mboundView8's clickability.
     */
    private boolean onChangeTeamChatInfoVMIsGo2UpdateTeamName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamChatInfoVMIsGo2UpdateTeamName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; only the team nickname text in mboundView23 depends on it.
     */
    private boolean onChangeTeamChatInfoVMTeamNickName(androidx.lifecycle.MutableLiveData<java.lang.String> TeamChatInfoVMTeamNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; drives the shared visibility of mboundView12 and mboundView16.
     */
    private boolean onChangeTeamChatInfoVMShowTeamAnnouncement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamChatInfoVMShowTeamAnnouncement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; only the text of tvActivitiesName depends on it.
     */
    private boolean onChangeTeamChatInfoVMActivitiesName(androidx.lifecycle.MutableLiveData<java.lang.String> TeamChatInfoVMActivitiesName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; only the text of mboundView9 depends on it.
     */
    private boolean onChangeTeamChatInfoVMTName(androidx.lifecycle.MutableLiveData<java.lang.String> TeamChatInfoVMTName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. It feeds the 0x1480 announcement sections and, through 0x1580,
     * mboundView14's visibility.
     */
    private boolean onChangeTeamChatInfoVMTeamAnnouncement(androidx.lifecycle.MutableLiveData<java.lang.String> TeamChatInfoVMTeamAnnouncement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. It feeds the owner-only outputs under 0x1500 and mboundView14 under
     * 0x1580.
     */
    private boolean onChangeTeamChatInfoVMIsOwnerSelf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamChatInfoVMIsOwnerSelf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200; only the checked state of mboundView20 depends on it.
     */
    private boolean onChangeTeamChatInfoVMNoDisturbing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamChatInfoVMNoDisturbing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: false flags, null
        // text and commands, and 0 for visibility, which is VISIBLE.
        boolean isShowActivitiesNameGetValue = false;
        int mboundView6AndroidViewVisibleMboundView6AndroidViewGONE = 0;
        int tvActivitiesNameAndroidViewVisibleTvActivitiesNameAndroidViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamChatInfoVMIsShowActivitiesName = null;
        java.lang.String teamChatInfoVMTeamAnnouncementGetValue = null;
        java.lang.String teamChatInfoVMTeamAnnouncementToString = null;
        boolean isGo2UpdateTeamNameGetValue = false;
        int mboundView10AndroidViewVisibleMboundView10AndroidViewGONE = 0;
        int mboundView12mboundView16AndroidViewVisibleMboundView12AndroidViewGONE = 0;
        // Read once so the whole pass uses one model, even if setTeamChatInfoVM runs meanwhile.
        com.evrelin.module_msg.renshi.viewmodel.TeamChatInfoViewModel TeamChatInfoVM = mTeamChatInfoVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamChatInfoVMIsGo2UpdateTeamName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnComplaintClicked = null;
        int mboundView13AndroidViewVISIBLEAndroidViewINVISIBLE = 0;
        boolean stickUpGetValue = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnQuitTeamClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> TeamChatInfoVMTeamNickName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamChatInfoVMShowTeamAnnouncement = null;
        int mboundView15AndroidViewGONEAndroidViewVISIBLE = 0;
        int mboundView14AndroidViewVisibleMboundView15Visibility = 0;
        int mboundView18AndroidViewVisibleMboundView18AndroidViewGONE = 0;
        java.lang.Boolean isShowActivitiesNameGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> TeamChatInfoVMActivitiesName = null;
        boolean showTeamAnnouncementGetValue = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> TeamChatInfoVMOnStickyChanged = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnAddUserClicked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnGo2CreateMeetupClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnTeamManageClicked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> TeamChatInfoVMOnNoDisturbingChanged = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnTeamDissolveClicked = null;
        java.lang.Boolean teamChatInfoVMIsGo2UpdateTeamNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> TeamChatInfoVMTName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnActivitiesNameClick = null;
        java.lang.Boolean teamChatInfoVMIsOwnerSelfGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> TeamChatInfoVMTeamAnnouncement = null;
        boolean teamChatInfoVMIsOwnerSelfGetValue2 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnAnnouncementClick = null;
        java.lang.Boolean isStickUpGetValue = null;
        int mboundView27AndroidViewGONEMboundView27AndroidViewVISIBLE = 0;
        boolean noDisturbingGetValue = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnShowAllMembersClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnClearMsgClicked = null;
        java.lang.Boolean teamChatInfoVMNoDisturbingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamChatInfoVMStickUp = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamChatInfoVMIsOwnerSelf = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnEditTeamNameClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamChatInfoVMNoDisturbing = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnSearchHistoryClicked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnTeamNickNameClicked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnQrCodeClicked = null;
        java.lang.Boolean showTeamAnnouncementGetValue1 = null;
        java.lang.String teamChatInfoVMActivitiesNameGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand TeamChatInfoVMOnShareTeamClicked = null;
        java.lang.String teamChatInfoVMTNameGetValue = null;
        java.lang.String teamChatInfoVMTeamNickNameGetValue = null;

        // 0x17ff covers the full-refresh bit, the model bit 0x400 and the ten slot bits 0x3ff. If
        // none is set, no LiveData is read, though the later view updates still test their own
        // masks.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // Each section mask is 0x1000 | 0x400 | the slot bit. A section reruns on a full
            // refresh, a new model or a change to its own LiveData; 0x1401 is slot 0 here.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (TeamChatInfoVM != null) {
                        // read TeamChatInfoVM.isShowActivitiesName
                        TeamChatInfoVMIsShowActivitiesName = TeamChatInfoVM.isShowActivitiesName;
                    }
                    // Registering under slot 0 routes this LiveData's changes to onFieldChange
                    // case 0. Registering null, when the model is null, drops the observer on any
                    // earlier LiveData.
                    updateLiveDataRegistration(0, TeamChatInfoVMIsShowActivitiesName);


                    if (TeamChatInfoVMIsShowActivitiesName != null) {
                        // read TeamChatInfoVM.isShowActivitiesName.getValue()
                        isShowActivitiesNameGetValue1 = TeamChatInfoVMIsShowActivitiesName.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeamChatInfoVM.isShowActivitiesName.getValue())
                    isShowActivitiesNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isShowActivitiesNameGetValue1);
                // Bits 0x10000000 and 0x8000000 only record which branch was taken; they stay in
                // the local copy and are never written back.
                if((dirtyFlags & 0x1401L) != 0) {
                    if(isShowActivitiesNameGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // tvActivitiesName becomes VISIBLE (0) when the flag is true, and the mboundView6
                // Space becomes GONE (8). A false flag swaps them, so exactly one of the two is
                // shown.
                if((dirtyFlags & 0x1401L) != 0) {
                    if(!isShowActivitiesNameGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(TeamChatInfoVM.isShowActivitiesName.getValue()) ? 0 : 8
                tvActivitiesNameAndroidViewVisibleTvActivitiesNameAndroidViewGONE = ((isShowActivitiesNameGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(TeamChatInfoVM.isShowActivitiesName.getValue()) ? 0 : 8
                mboundView6AndroidViewVisibleMboundView6AndroidViewGONE = ((!isShowActivitiesNameGetValue) ? (0) : (8));
            }

            // Commands are plain fields rather than LiveData, so they are re-read only on a full
            // refresh or a new model. With a null model, each stays null.
            if ((dirtyFlags & 0x1400L) != 0) {



                    if (TeamChatInfoVM != null) {
                        // read TeamChatInfoVM.onComplaintClicked
                        TeamChatInfoVMOnComplaintClicked = TeamChatInfoVM.onComplaintClicked;
                        // read TeamChatInfoVM.onQuitTeamClicked
                        TeamChatInfoVMOnQuitTeamClicked = TeamChatInfoVM.onQuitTeamClicked;
                        // read TeamChatInfoVM.onAddUserClicked
                        TeamChatInfoVMOnAddUserClicked = TeamChatInfoVM.onAddUserClicked;
                        // read TeamChatInfoVM.onGo2CreateMeetupClick
                        TeamChatInfoVMOnGo2CreateMeetupClick = TeamChatInfoVM.onGo2CreateMeetupClick;
                        // read TeamChatInfoVM.onSearchHistoryClicked
                        TeamChatInfoVMOnSearchHistoryClicked = TeamChatInfoVM.onSearchHistoryClicked;
                        // read TeamChatInfoVM.onActivitiesNameClick
                        TeamChatInfoVMOnActivitiesNameClick = TeamChatInfoVM.onActivitiesNameClick;
                        // read TeamChatInfoVM.onAnnouncementClick
                        TeamChatInfoVMOnAnnouncementClick = TeamChatInfoVM.onAnnouncementClick;
                        // read TeamChatInfoVM.onShowAllMembersClick
                        TeamChatInfoVMOnShowAllMembersClick = TeamChatInfoVM.onShowAllMembersClick;
                        // read TeamChatInfoVM.onClearMsgClicked
                        TeamChatInfoVMOnClearMsgClicked = TeamChatInfoVM.onClearMsgClicked;
                        // read TeamChatInfoVM.onQrCodeClicked
                        TeamChatInfoVMOnQrCodeClicked = TeamChatInfoVM.onQrCodeClicked;
                        // read TeamChatInfoVM.onShareTeamClicked
                        TeamChatInfoVMOnShareTeamClicked = TeamChatInfoVM.onShareTeamClicked;
                        // read TeamChatInfoVM.onStickyChanged
                        TeamChatInfoVMOnStickyChanged = TeamChatInfoVM.onStickyChanged;
                        // read TeamChatInfoVM.onTeamManageClicked
                        TeamChatInfoVMOnTeamManageClicked = TeamChatInfoVM.onTeamManageClicked;
                        // read TeamChatInfoVM.onNoDisturbingChanged
                        TeamChatInfoVMOnNoDisturbingChanged = TeamChatInfoVM.onNoDisturbingChanged;
                        // read TeamChatInfoVM.onTeamDissolveClicked
                        TeamChatInfoVMOnTeamDissolveClicked = TeamChatInfoVM.onTeamDissolveClicked;
                        // read TeamChatInfoVM.onEditTeamNameClick
                        TeamChatInfoVMOnEditTeamNameClick = TeamChatInfoVM.onEditTeamNameClick;
                        // read TeamChatInfoVM.onTeamNickNameClicked
                        TeamChatInfoVMOnTeamNickNameClicked = TeamChatInfoVM.onTeamNickNameClicked;
                    }
            }
            // Slot 1; a null or unset stickUp value unboxes to false, leaving the switch
            // unchecked.
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (TeamChatInfoVM != null) {
                        // read TeamChatInfoVM.stickUp
                        TeamChatInfoVMStickUp = TeamChatInfoVM.stickUp;
                    }
                    updateLiveDataRegistration(1, TeamChatInfoVMStickUp);


                    if (TeamChatInfoVMStickUp != null) {
                        // read TeamChatInfoVM.stickUp.getValue()
                        isStickUpGetValue = TeamChatInfoVMStickUp.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeamChatInfoVM.stickUp.getValue())
                    stickUpGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isStickUpGetValue);
            }
            // Slot 2. The unboxed flag sets both mboundView10's visibility (0 when true, 8 when
            // false) and mboundView8's clickability.
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (TeamChatInfoVM != null) {
                        // read TeamChatInfoVM.isGo2UpdateTeamName
                        TeamChatInfoVMIsGo2UpdateTeamName = TeamChatInfoVM.isGo2UpdateTeamName;
                    }
                    updateLiveDataRegistration(2, TeamChatInfoVMIsGo2UpdateTeamName);


                    if (TeamChatInfoVMIsGo2UpdateTeamName != null) {
                        // read TeamChatInfoVM.isGo2UpdateTeamName.getValue()
                        teamChatInfoVMIsGo2UpdateTeamNameGetValue = TeamChatInfoVMIsGo2UpdateTeamName.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeamChatInfoVM.isGo2UpdateTeamName.getValue())
                    isGo2UpdateTeamNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(teamChatInfoVMIsGo2UpdateTeamNameGetValue);
                // Like the other branch bits, 0x100000 and 0x80000 only mark the outcome inside
                // this pass.
                if((dirtyFlags & 0x1404L) != 0) {
                    if(isGo2UpdateTeamNameGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(TeamChatInfoVM.isGo2UpdateTeamName.getValue()) ? 0 : 8
                mboundView10AndroidViewVisibleMboundView10AndroidViewGONE = ((isGo2UpdateTeamNameGetValue) ? (0) : (8));
            }
            // A String LiveData needs no unboxing, so a null value reaches setText unchanged.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (TeamChatInfoVM != null) {
                        // read TeamChatInfoVM.teamNickName
                        TeamChatInfoVMTeamNickName = TeamChatInfoVM.teamNickName;
                    }
                    updateLiveDataRegistration(3, TeamChatInfoVMTeamNickName);


                    if (TeamChatInfoVMTeamNickName != null) {
                        // read TeamChatInfoVM.teamNickName.getValue()
                        teamChatInfoVMTeamNickNameGetValue = TeamChatInfoVMTeamNickName.getValue();
                    }
            }
            // Slot 4. A true value gives 0 (VISIBLE) and false gives 8 (GONE), and mboundView12
            // and mboundView16 both take this one value.
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (TeamChatInfoVM != null) {
                        // read TeamChatInfoVM.showTeamAnnouncement
                        TeamChatInfoVMShowTeamAnnouncement = TeamChatInfoVM.showTeamAnnouncement;
                    }
                    updateLiveDataRegistration(4, TeamChatInfoVMShowTeamAnnouncement);


                    if (TeamChatInfoVMShowTeamAnnouncement != null) {
                        // read TeamChatInfoVM.showTeamAnnouncement.getValue()
                        showTeamAnnouncementGetValue1 = TeamChatInfoVMShowTeamAnnouncement.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeamChatInfoVM.showTeamAnnouncement.getValue())
                    showTeamAnnouncementGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showTeamAnnouncementGetValue1);
                if((dirtyFlags & 0x1410L) != 0) {
                    if(showTeamAnnouncementGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(TeamChatInfoVM.showTeamAnnouncement.getValue()) ? 0 : 8
                mboundView12mboundView16AndroidViewVisibleMboundView12AndroidViewGONE = ((showTeamAnnouncementGetValue) ? (0) : (8));
            }
            // Slot 5; the value goes straight to tvActivitiesName's text.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (TeamChatInfoVM != null) {
                        // read TeamChatInfoVM.activitiesName
                        TeamChatInfoVMActivitiesName = TeamChatInfoVM.activitiesName;
                    }
                    updateLiveDataRegistration(5, TeamChatInfoVMActivitiesName);


                    if (TeamChatInfoVMActivitiesName != null) {
                        // read TeamChatInfoVM.activitiesName.getValue()
                        teamChatInfoVMActivitiesNameGetValue = TeamChatInfoVMActivitiesName.getValue();
                    }
            }
            // Slot 6; the value goes straight to mboundView9's text.
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (TeamChatInfoVM != null) {
                        // read TeamChatInfoVM.tName
                        TeamChatInfoVMTName = TeamChatInfoVM.tName;
                    }
                    updateLiveDataRegistration(6, TeamChatInfoVMTName);


                    if (TeamChatInfoVMTName != null) {
                        // read TeamChatInfoVM.tName.getValue()
                        teamChatInfoVMTNameGetValue = TeamChatInfoVMTName.getValue();
                    }
            }
            // Slot 7, the announcement text, which drives three views: mboundView13, mboundView15
            // and mboundView14.
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (TeamChatInfoVM != null) {
                        // read TeamChatInfoVM.teamAnnouncement
                        TeamChatInfoVMTeamAnnouncement = TeamChatInfoVM.teamAnnouncement;
                    }
                    updateLiveDataRegistration(7, TeamChatInfoVMTeamAnnouncement);


                    if (TeamChatInfoVMTeamAnnouncement != null) {
                        // read TeamChatInfoVM.teamAnnouncement.getValue()
                        teamChatInfoVMTeamAnnouncementGetValue = TeamChatInfoVMTeamAnnouncement.getValue();
                    }


                    // The null check keeps toString from failing. TextUtils.isEmpty treats both
                    // null and "" as empty.
                    if (teamChatInfoVMTeamAnnouncementGetValue != null) {
                        // read TeamChatInfoVM.teamAnnouncement.getValue().toString()
                        teamChatInfoVMTeamAnnouncementToString = teamChatInfoVMTeamAnnouncementGetValue.toString();
                    }
                    // read android.text.TextUtils.isEmpty(TeamChatInfoVM.teamAnnouncement.getValue().toString())
                    boolean teamAnnouncementIsEmpty = android.text.TextUtils.isEmpty(teamChatInfoVMTeamAnnouncementToString);
                // After these outcome bits, mboundView13 gets 0 (VISIBLE) when the announcement is
                // empty and 4 (INVISIBLE) otherwise, so it keeps its space. mboundView15 gets 8
                // (GONE) when empty and 0 otherwise. For example, "Hi" gives 13 INVISIBLE and 15
                // VISIBLE, while null gives 13 VISIBLE and 15 GONE.
                if((dirtyFlags & 0x1480L) != 0) {
                    if(teamAnnouncementIsEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // The mask adds 0x800000, the not-owner bit, so this outcome is also recorded when
                // the owner-dependent path needs the announcement's emptiness.
                if((dirtyFlags & 0x801480L) != 0) {
                    if(teamAnnouncementIsEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read android.text.TextUtils.isEmpty(TeamChatInfoVM.teamAnnouncement.getValue().toString()) ? 0 : 4
                mboundView13AndroidViewVISIBLEAndroidViewINVISIBLE = ((teamAnnouncementIsEmpty) ? (0) : (4));
                // read android.text.TextUtils.isEmpty(TeamChatInfoVM.teamAnnouncement.getValue().toString()) ? 8 : 0
                mboundView15AndroidViewGONEAndroidViewVISIBLE = ((teamAnnouncementIsEmpty) ? (8) : (0));
            }
            // 0x1580 adds the announcement bit 0x80 to the owner bit 0x100. mboundView14 depends
            // on both, so a change to either must re-read the owner flag here.
            if ((dirtyFlags & 0x1580L) != 0) {

                    if (TeamChatInfoVM != null) {
                        // read TeamChatInfoVM.isOwnerSelf
                        TeamChatInfoVMIsOwnerSelf = TeamChatInfoVM.isOwnerSelf;
                    }
                    // Slot 8; an unset isOwnerSelf unboxes to false, so the user is treated as not
                    // the owner.
                    updateLiveDataRegistration(8, TeamChatInfoVMIsOwnerSelf);


                    if (TeamChatInfoVMIsOwnerSelf != null) {
                        // read TeamChatInfoVM.isOwnerSelf.getValue()
                        teamChatInfoVMIsOwnerSelfGetValue = TeamChatInfoVMIsOwnerSelf.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeamChatInfoVM.isOwnerSelf.getValue())
                    teamChatInfoVMIsOwnerSelfGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(teamChatInfoVMIsOwnerSelfGetValue);
                // 0x1500 limits these outcome bits to the outputs that depend on ownership alone.
                if((dirtyFlags & 0x1500L) != 0) {
                    if(teamChatInfoVMIsOwnerSelfGetValue2) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Sets 0x800000 when the user is not the owner; that bit opens the announcement
                // re-check after this block.
                if((dirtyFlags & 0x1580L) != 0) {
                    if(teamChatInfoVMIsOwnerSelfGetValue2) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // For the owner, mboundView18 and mboundView19 are VISIBLE (0) and mboundView27 is
                // GONE (8); for anyone else the values swap.
                if((dirtyFlags & 0x1500L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeamChatInfoVM.isOwnerSelf.getValue()) ? 8 : 0
                    mboundView27AndroidViewGONEMboundView27AndroidViewVISIBLE = ((teamChatInfoVMIsOwnerSelfGetValue2) ? (8) : (0));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeamChatInfoVM.isOwnerSelf.getValue()) ? 0 : 8
                    mboundView18AndroidViewVisibleMboundView18AndroidViewGONE = ((teamChatInfoVMIsOwnerSelfGetValue2) ? (0) : (8));
                }
            }
            // Slot 9; a null or unset value unboxes to false, leaving the do-not-disturb switch
            // unchecked.
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (TeamChatInfoVM != null) {
                        // read TeamChatInfoVM.noDisturbing
                        TeamChatInfoVMNoDisturbing = TeamChatInfoVM.noDisturbing;
                    }
                    updateLiveDataRegistration(9, TeamChatInfoVMNoDisturbing);


                    if (TeamChatInfoVMNoDisturbing != null) {
                        // read TeamChatInfoVM.noDisturbing.getValue()
                        teamChatInfoVMNoDisturbingGetValue = TeamChatInfoVMNoDisturbing.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeamChatInfoVM.noDisturbing.getValue())
                    noDisturbingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(teamChatInfoVMNoDisturbingGetValue);
            }
        }
        // when the user is not the owner, mboundView14 follows the announcement's visibility
        if ((dirtyFlags & 0x800000L) != 0) {

                // When only isOwnerSelf changed, the 0x1480 section was skipped and mboundView15's
                // visibility local is still its default of 0. Re-reading the announcement here
                // gives mboundView14 the real value. If 0x1480 also ran, the same result is
                // computed again.
                if (TeamChatInfoVM != null) {
                    // read TeamChatInfoVM.teamAnnouncement
                    TeamChatInfoVMTeamAnnouncement = TeamChatInfoVM.teamAnnouncement;
                }
                // Registers the same LiveData under slot 7 again, keeping it routed to
                // onFieldChange case 7.
                updateLiveDataRegistration(7, TeamChatInfoVMTeamAnnouncement);


                if (TeamChatInfoVMTeamAnnouncement != null) {
                    // read TeamChatInfoVM.teamAnnouncement.getValue()
                    teamChatInfoVMTeamAnnouncementGetValue = TeamChatInfoVMTeamAnnouncement.getValue();
                }


                if (teamChatInfoVMTeamAnnouncementGetValue != null) {
                    // read TeamChatInfoVM.teamAnnouncement.getValue().toString()
                    teamChatInfoVMTeamAnnouncementToString = teamChatInfoVMTeamAnnouncementGetValue.toString();
                }
                // read android.text.TextUtils.isEmpty(TeamChatInfoVM.teamAnnouncement.getValue().toString())
                boolean teamAnnouncementIsEmpty = android.text.TextUtils.isEmpty(teamChatInfoVMTeamAnnouncementToString);
            // Same outcome bookkeeping as the 0x1480 section, repeated because this block can run
            // without it.
            if((dirtyFlags & 0x1480L) != 0) {
                if(teamAnnouncementIsEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x801480L) != 0) {
                if(teamAnnouncementIsEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


            // read android.text.TextUtils.isEmpty(TeamChatInfoVM.teamAnnouncement.getValue().toString()) ? 8 : 0
            mboundView15AndroidViewGONEAndroidViewVISIBLE = ((teamAnnouncementIsEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x1580L) != 0) {
            // Owner: 0, so mboundView14 is always VISIBLE. Not owner: it copies mboundView15's
            // visibility. For example, a non-owner with a null announcement gets 8 and both are
            // hidden; a non-owner with "Hi" gets 0 and both show.
            mboundView14AndroidViewVisibleMboundView15Visibility = ((teamChatInfoVMIsOwnerSelfGetValue2) ? (0) : (mboundView15AndroidViewGONEAndroidViewVISIBLE));
        }

        // Wires click and checked-change handlers to the commands read above. The same 0x1400 mask
        // means these are rebound only when the commands could have changed.
        if ((dirtyFlags & 0x1400L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivAddUser, TeamChatInfoVMOnAddUserClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivQrCode, TeamChatInfoVMOnQrCodeClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivShare, TeamChatInfoVMOnShareTeamClicked, false);
            // mboundView11 and ivQrCode share onQrCodeClicked, and further down mboundView25 and
            // mboundView28 share onComplaintClicked. Changing one command affects both views.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView11, TeamChatInfoVMOnQrCodeClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView12, TeamChatInfoVMOnAnnouncementClick, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView17, TeamChatInfoVMOnSearchHistoryClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView18, TeamChatInfoVMOnTeamManageClicked, false);
            // Switch changes are passed to the Boolean commands, onNoDisturbingChanged here and
            // onStickyChanged next.
            com.evrelin.lib_common.BindingAdapterUtils.onCheckedChangeCommand(this.mboundView20, TeamChatInfoVMOnNoDisturbingChanged);
            com.evrelin.lib_common.BindingAdapterUtils.onCheckedChangeCommand(this.mboundView21, TeamChatInfoVMOnStickyChanged);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView22, TeamChatInfoVMOnTeamNickNameClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView24, TeamChatInfoVMOnClearMsgClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView25, TeamChatInfoVMOnComplaintClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView26, TeamChatInfoVMOnTeamDissolveClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView27, TeamChatInfoVMOnQuitTeamClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView28, TeamChatInfoVMOnComplaintClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView4, TeamChatInfoVMOnShowAllMembersClick, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView5, TeamChatInfoVMOnGo2CreateMeetupClick, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView8, TeamChatInfoVMOnEditTeamNameClick, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvActivitiesName, TeamChatInfoVMOnActivitiesNameClick, false);
        }
        // Changes to isGo2UpdateTeamName drive two properties: mboundView10 is shown and
        // mboundView8 is clickable only while the flag is true.
        if ((dirtyFlags & 0x1404L) != 0) {

            this.mboundView10.setVisibility(mboundView10AndroidViewVisibleMboundView10AndroidViewGONE);
            this.mboundView8.setClickable(isGo2UpdateTeamNameGetValue);
        }
        // Both views take one value, so the announcement row and mboundView16 are shown and hidden
        // together.
        if ((dirtyFlags & 0x1410L) != 0) {

            this.mboundView12.setVisibility(mboundView12mboundView16AndroidViewVisibleMboundView12AndroidViewGONE);
            this.mboundView16.setVisibility(mboundView12mboundView16AndroidViewVisibleMboundView12AndroidViewGONE);
        }
        // setText receives the announcement value as read, which may be null, not the toString
        // copy used for the emptiness test.
        if ((dirtyFlags & 0x1480L) != 0) {

            this.mboundView13.setVisibility(mboundView13AndroidViewVISIBLEAndroidViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, teamChatInfoVMTeamAnnouncementGetValue);
            this.mboundView15.setVisibility(mboundView15AndroidViewGONEAndroidViewVISIBLE);
        }
        // Under 0x1580, this runs when either the owner flag or the announcement changes, matching
        // how the value was derived.
        if ((dirtyFlags & 0x1580L) != 0) {

            this.mboundView14.setVisibility(mboundView14AndroidViewVisibleMboundView15Visibility);
        }
        // mboundView18 and mboundView19 share one owner-only visibility; mboundView27 takes the
        // opposite value.
        if ((dirtyFlags & 0x1500L) != 0) {

            this.mboundView18.setVisibility(mboundView18AndroidViewVisibleMboundView18AndroidViewGONE);
            this.mboundView19.setVisibility(mboundView18AndroidViewVisibleMboundView18AndroidViewGONE);
            this.mboundView27.setVisibility(mboundView27AndroidViewGONEMboundView27AndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the switch already has
            // that state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView20, noDisturbingGetValue);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView21, stickUpGetValue);
        }
        // Writes the team nickname, which may be null, into mboundView23.
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, teamChatInfoVMTeamNickNameGetValue);
        }
        // Applies the paired visibilities computed together, so tvActivitiesName and the
        // mboundView6 Space always switch in the same pass.
        if ((dirtyFlags & 0x1401L) != 0) {

            this.mboundView6.setVisibility(mboundView6AndroidViewVisibleMboundView6AndroidViewGONE);
            this.tvActivitiesName.setVisibility(tvActivitiesNameAndroidViewVisibleTvActivitiesNameAndroidViewGONE);
        }
        // Writes the tName value, which may be null, into mboundView9.
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, teamChatInfoVMTNameGetValue);
        }
        // Visibility and text of tvActivitiesName come from separate LiveData (slots 0 and 5) and
        // update independently.
        if ((dirtyFlags & 0x1420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivitiesName, teamChatInfoVMActivitiesNameGetValue);
        }
    }
    /**
     * Bits 0x1 to 0x200 are LiveData slots 0 to 9, 0x400 is the view model and 0x1000 is the full
     * refresh. Higher bits appear only in executeBindings' local copy. The all-ones start value is
     * overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
