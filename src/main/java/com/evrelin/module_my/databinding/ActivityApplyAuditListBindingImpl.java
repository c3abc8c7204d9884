/*
 * Binds a three-tab layout to an ApplyAuditViewModel. Each tab's text colour and bottom indicator
 * follow one Boolean LiveData, and each tab's click runs a command read from the view model.
 * Setting the view model, or a change in an observed LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits were set. LiveData registrations are refreshed by index 0 to
 * 2, so the binding observes whichever LiveData instances the current view model holds.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class ActivityApplyAuditListBindingImpl extends ActivityApplyAuditListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the top bar and view pager ids to slots 4 and 5 of the bindings array; these views
     * carry no expressions, so they are located by id, while the root (slot 0) and the three tabs
     * (slots 1 to 3) are located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyAuditListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 6 slots, whose indexes the
        // private constructor relies on when casting each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAuditListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, matching registration indexes 0, 1 and 2
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the views were located by once mapping is done.
        this.mboundView0.setTag(null);
        this.tvLeft.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass so the tabs get their initial colours, indicators and
        // click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask executeBindings tests (0x18, 0x19, 0x1a, 0x1c),
                // so this one bit makes every tab and all click commands rebind; plain assignment
                // is enough because it covers any bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after the constructor this is 0x10 until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the applyVM variable belongs to this layout; any other id returns false so the
        // caller knows nothing was set, and a value of the wrong type fails at the cast.
        if (BR.applyVM == variableId) {
            setApplyVM((com.evrelin.module_my.viewmodel.ApplyAuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyVM(@Nullable com.evrelin.module_my.viewmodel.ApplyAuditViewModel ApplyVM) {
        this.mApplyVM = ApplyVM;
        synchronized(this) {
            // 0x8 is also in every executeBindings mask, so a new view model re-reads all three
            // LiveData values and all three click commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.applyVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is selectTwo (middle
        // tab), 1 is selectThree (right tab), 2 is selectOne (left tab); a true result tells the
        // base class the binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyVMSelectTwo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeApplyVMSelectThree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeApplyVMSelectOne((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyVMSelectTwo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ApplyVMSelectTwo, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the flag; bit 0x1 lies only
        // in mask 0x19 (besides 0x1f), so just the middle tab is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyVMSelectThree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ApplyVMSelectThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyVMSelectOne(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ApplyVMSelectOne, int fieldId) {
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
        // Copying and zeroing the flags under the lock lets changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int applyVMSelectTwoTvAndroidColorMineHintTvAndroidColorLoginBlack = 0;
        java.lang.Boolean applyVMSelectTwoGetValue = null;
        java.lang.Boolean applyVMSelectOneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> applyVMSelectTwo = null;
        int applyVMSelectThreeTvAndroidColorMineHintTvAndroidColorLoginBlack = 0;
        android.graphics.drawable.Drawable applyVMSelectTwoTvMiddleAndroidDrawableMineTabReminderTvMiddleAndroidDrawableNull = null;
        android.graphics.drawable.Drawable applyVMSelectOneTvLeftAndroidDrawableMineTabReminderTvLeftAndroidDrawableNull = null;
        com.evrelin.module_my.viewmodel.ApplyAuditViewModel applyVM = mApplyVM;
        java.lang.Boolean applyVMSelectThreeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> applyVMSelectThree = null;
        android.graphics.drawable.Drawable applyVMSelectThreeTvRightAndroidDrawableMineTabReminderTvRightAndroidDrawableNull = null;
        int applyVMSelectOneTvAndroidColorMineHintTvAndroidColorLoginBlack = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand applyVMOnRightTabClickedOnRightTab = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand applyVMOnLeftTabClickedOnLeftTab = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> applyVMSelectOne = null;
        boolean applyVMSelectThreeGetValueUnboxed = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand applyVMOnMiddleTabClickedOnMiddleTab = null;
        boolean applyVMSelectTwoGetValueUnboxed = false;
        boolean applyVMSelectOneGetValueUnboxed = false;

        // 0x1f covers flags 0 to 4; the branch bits 5 to 16 set further down never trigger reads
        // on their own.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Click commands depend only on the view model reference (0x8) or a full invalidation
            // (0x10), not on any LiveData value.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (applyVM != null) {
                        // read applyVM.onMiddleTabClicked
                        applyVMOnMiddleTabClickedOnMiddleTab = applyVM.onMiddleTabClicked;
                        // read applyVM.onLeftTabClicked
                        applyVMOnLeftTabClickedOnLeftTab = applyVM.onLeftTabClicked;
                        // read applyVM.onRightTabClicked
                        applyVMOnRightTabClickedOnRightTab = applyVM.onRightTabClicked;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (applyVM != null) {
                        // read applyVM.selectTwo
                        applyVMSelectTwo = applyVM.selectTwo;
                    }
                    // Moves the observer at index 0 to the current LiveData, or drops it when
                    // null, so a replaced view model's LiveData stop triggering rebinds.
                    updateLiveDataRegistration(0, applyVMSelectTwo);


                    if (applyVMSelectTwo != null) {
                        // read applyVM.selectTwo.getValue()
                        applyVMSelectTwoGetValue = applyVMSelectTwo.getValue();
                    }


                    // read safeUnbox(applyVM.selectTwo.getValue())
                    applyVMSelectTwoGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(applyVMSelectTwoGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(applyVMSelectTwoGetValueUnboxed) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // Example: selectTwo holding true gives tvMiddle the login_black colour and
                    // the mine_tab_reminder indicator; false or null gives mine_hint and no
                    // indicator.
                    if (applyVMSelectTwoGetValueUnboxed) {
                      applyVMSelectTwoTvAndroidColorMineHintTvAndroidColorLoginBlack = getColorFromResource(tvMiddle, R.color.login_black);

                    } else {
                     applyVMSelectTwoTvAndroidColorMineHintTvAndroidColorLoginBlack = getColorFromResource(tvMiddle, R.color.mine_hint);

                    }

                    if (applyVMSelectTwoGetValueUnboxed) {

                        applyVMSelectTwoTvMiddleAndroidDrawableMineTabReminderTvMiddleAndroidDrawableNull = getDrawableFromResource(tvMiddle, R.drawable.mine_tab_reminder);
                    } else {
                        applyVMSelectTwoTvMiddleAndroidDrawableMineTabReminderTvMiddleAndroidDrawableNull = (android.graphics.drawable.Drawable)null;
                    }
            }
            // Same pattern for selectThree at registration index 1, which drives the right tab.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (applyVM != null) {
                        // read applyVM.selectThree
                        applyVMSelectThree = applyVM.selectThree;
                    }
                    updateLiveDataRegistration(1, applyVMSelectThree);


                    if (applyVMSelectThree != null) {
                        // read applyVM.selectThree.getValue()
                        applyVMSelectThreeGetValue = applyVMSelectThree.getValue();
                    }


                    // read safeUnbox(applyVM.selectThree.getValue())
                    applyVMSelectThreeGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(applyVMSelectThreeGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(applyVMSelectThreeGetValueUnboxed) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    if (applyVMSelectThreeGetValueUnboxed) {
                      applyVMSelectThreeTvAndroidColorMineHintTvAndroidColorLoginBlack = getColorFromResource(tvRight, R.color.login_black);

                    } else {
                     applyVMSelectThreeTvAndroidColorMineHintTvAndroidColorLoginBlack = getColorFromResource(tvRight, R.color.mine_hint);

                    }

                    if (applyVMSelectThreeGetValueUnboxed) {

                        applyVMSelectThreeTvRightAndroidDrawableMineTabReminderTvRightAndroidDrawableNull = getDrawableFromResource(tvRight, R.drawable.mine_tab_reminder);
                    } else {
                        applyVMSelectThreeTvRightAndroidDrawableMineTabReminderTvRightAndroidDrawableNull = (android.graphics.drawable.Drawable)null;
                    }
            }
            // Same pattern for selectOne at registration index 2, which drives the left tab; field
            // indexes do not follow the left-to-right tab order.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (applyVM != null) {
                        // read applyVM.selectOne
                        applyVMSelectOne = applyVM.selectOne;
                    }
                    updateLiveDataRegistration(2, applyVMSelectOne);


                    if (applyVMSelectOne != null) {
                        // read applyVM.selectOne.getValue()
                        applyVMSelectOneGetValue = applyVMSelectOne.getValue();
                    }


                    // read safeUnbox(applyVM.selectOne.getValue())
                    applyVMSelectOneGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(applyVMSelectOneGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(applyVMSelectOneGetValueUnboxed) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    if (applyVMSelectOneGetValueUnboxed) {

                        applyVMSelectOneTvLeftAndroidDrawableMineTabReminderTvLeftAndroidDrawableNull = getDrawableFromResource(tvLeft, R.drawable.mine_tab_reminder);
                    } else {
                        applyVMSelectOneTvLeftAndroidDrawableMineTabReminderTvLeftAndroidDrawableNull = (android.graphics.drawable.Drawable)null;
                    }
                    if (applyVMSelectOneGetValueUnboxed) {
                      applyVMSelectOneTvAndroidColorMineHintTvAndroidColorLoginBlack = getColorFromResource(tvLeft, R.color.login_black);

                    } else {
                     applyVMSelectOneTvAndroidColorMineHintTvAndroidColorLoginBlack = getColorFromResource(tvLeft, R.color.mine_hint);

                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null drawable here clears the bottom indicator, which is how an unselected tab
            // loses it.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.tvLeft, applyVMSelectOneTvLeftAndroidDrawableMineTabReminderTvLeftAndroidDrawableNull);
            this.tvLeft.setTextColor(applyVMSelectOneTvAndroidColorMineHintTvAndroidColorLoginBlack);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When applyVM is null, all three commands are passed as null.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvLeft, applyVMOnLeftTabClickedOnLeftTab, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvMiddle, applyVMOnMiddleTabClickedOnMiddleTab, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvRight, applyVMOnRightTabClickedOnRightTab, false);
        }
        // Each tab is written only when its own mask matched, so a change to one LiveData leaves
        // the other two tabs untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.tvMiddle, applyVMSelectTwoTvMiddleAndroidDrawableMineTabReminderTvMiddleAndroidDrawableNull);
            this.tvMiddle.setTextColor(applyVMSelectTwoTvAndroidColorMineHintTvAndroidColorLoginBlack);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.tvRight, applyVMSelectThreeTvRightAndroidDrawableMineTabReminderTvRightAndroidDrawableNull);
            this.tvRight.setTextColor(applyVMSelectThreeTvAndroidColorMineHintTvAndroidColorLoginBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyVM.selectTwo
        flag 1 (0x2L): applyVM.selectThree
        flag 2 (0x4L): applyVM.selectOne
        flag 3 (0x8L): applyVM
        flag 4 (0x10L): null
        flags 5-16 (0x20L-0x10000L): branch flags for the values of applyVM.selectOne, selectTwo and selectThree
    flag mapping end*/
}
