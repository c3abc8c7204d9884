/*
 * Keeps the manager screen's views in step with a MeetupManagerV2ViewModel: five MutableLiveData
 * fields drive three tab labels' text size, a pending count's text and its visibility, and five
 * commands become click handlers. Setting the view model or a LiveData change records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the views whose bits are set. Each LiveData is watched through a numbered
 * local field slot, 0 to 4, which onFieldChange maps back to its dirty bit, and the constructor
 * calls invalidateAll so the first pass sets every view.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

/**
 * Concrete binding; the view fields and mManagerV2VM it uses come from the base class, and this
 * class adds the dirty-bit bookkeeping and the update pass.
 */
public class ActivityMeetupManagerV2BindingImpl extends ActivityMeetupManagerV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the top bar and the view pager are found by id, at slots 7 and 8 of the bindings
        // array; slots 0 to 6 are tagged views, and executeBindings never writes to either of
        // these two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    public ActivityMeetupManagerV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8, which mapBindings fills from the root
        // view hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMeetupManagerV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots watched, matching cases 0 to 4 in onFieldChange; each
        // array slot is cast to the view type the base constructor expects.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.evrelin.lib_common.widget.MineTopBar) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.evrelin.lib_common.view.CustomViewPager) bindings[8]
        );
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the views this class writes to, after mapBindings has used
        // them to place each view in the array.
        this.boundView.setTag(null);
        this.temp1.setTag(null);
        this.temp2.setTag(null);
        this.tvDeploy.setTag(null);
        this.tvSigned.setTag(null);
        this.tvUnReviewNumber.setTag(null);
        this.tvWillSign.setTag(null);
        setRootTag(root);
        // Queues a first full pass so every bound view gets a value even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: flag 6 (0x40) is part of every update mask below (0x60,
                // 0x61, 0x62, 0x64, 0x68, 0x70), so this one bit forces every view to be
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is owed; sIncludes is null, so there are no included
            // layouts to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the managerV2VM id is accepted; any other id leaves the binding untouched and
        // returns false, telling the caller the variable does not belong here.
        if (BR.managerV2VM == variableId) {
            setManagerV2VM((com.evrelin.model_meetup.viewmodel.MeetupManagerV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManagerV2VM(@Nullable com.evrelin.model_meetup.viewmodel.MeetupManagerV2ViewModel ManagerV2VM) {
        // The 0x20 bit makes the next pass re-read all five commands and re-register all five
        // LiveData slots from the new model, registering null in each slot if the model is null.
        this.mManagerV2VM = ManagerV2VM;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.managerV2VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 selectedSigned, 1 selectedDeploy, 2 examineSignupCount, 3 selectedWillSign, 4
        // showExamineSignupCount; true means the change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeManagerV2VMSelectedSigned((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeManagerV2VMSelectedDeploy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeManagerV2VMExamineSignupCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeManagerV2VMSelectedWillSign((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeManagerV2VMShowExamineSignupCount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 4 are ignored.
        return false;
    }
    private boolean onChangeManagerV2VMSelectedSigned(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManagerV2VMSelectedSigned, int fieldId) {
        // LiveData changes arrive with BR._all, so any value change sets bit 0x1; any other field
        // id marks nothing and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManagerV2VMSelectedDeploy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManagerV2VMSelectedDeploy, int fieldId) {
        // Bit 0x2, picked up by the 0x62 mask that sizes tvDeploy.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManagerV2VMExamineSignupCount(androidx.lifecycle.MutableLiveData<java.lang.String> ManagerV2VMExamineSignupCount, int fieldId) {
        // Bit 0x4, picked up by the 0x64 mask that sets the count text.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManagerV2VMSelectedWillSign(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManagerV2VMSelectedWillSign, int fieldId) {
        // Bit 0x8, picked up by the 0x68 mask that sizes tvWillSign.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManagerV2VMShowExamineSignupCount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManagerV2VMShowExamineSignupCount, int fieldId) {
        // Bit 0x10, picked up by the 0x70 mask that sets the count's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a LiveData is null: null commands and text, and
        // false for each unboxed Boolean.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> managerV2VMSelectedDeploy = null;
        int managerV2VMShowExamineSignupCountViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> managerV2VMExamineSignupCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> managerV2VMSelectedWillSign = null;
        com.evrelin.model_meetup.viewmodel.MeetupManagerV2ViewModel managerV2VM = mManagerV2VM;
        java.lang.String managerV2VMExamineSignupCountGetValue = null;
        java.lang.Boolean managerV2VMShowExamineSignupCountGetValue = null;
        java.lang.Boolean managerV2VMSelectedDeployGetValue = null;
        float tvDeployAndroidDimenDp16TvDeployAndroidDimenDp14 = 0;
        float managerV2VMSelectedSignedTvSignedAndroidResourcesDimenDp16TvSignedAndroidResourcesDimenDp14 = 0;
        java.lang.Boolean managerV2VMSelectedWillSignGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> managerV2VMSelectedSigned = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand managerV2VMOnSelectedSignedClicked =null;
        float managerV2VMSelectedWillSignTvWillSignAndroidResourcesDimenDp16TvWillSignAndroidResourcesDimenDp14 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> managerV2VMShowExamineSignupCount = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand managerV2VMOnSelectedWillSignClicked =null;
        java.lang.Boolean managerV2VMSelectedSignedGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand managerV2VMOnGoV3Clicked =null;
        me.goldze.mvvmhabit.binding.command.BindingCommand managerV2VMOnGoV1Clicked =null;
        me.goldze.mvvmhabit.binding.command.BindingCommand managerV2VMOnSelectedDeployClicked =null;
        boolean managerV2VMSelectedDeployGetValueSafeUnbox = false;
        boolean managerV2VMSelectedSignedGetValueSafeUnbox = false;
        boolean managerV2VMSelectedWillSignGetValueSafeUnbox = false;
        boolean managerV2VMShowExamineSignupCountGetValueSafeUnbox = false;

        // 0x7f covers flags 0 to 6; if none of them is set, nothing below is computed or written.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Commands are re-read only when the model is replaced or everything is invalidated; a
            // LiveData change alone leaves the click handlers as they are.
            if ((dirtyFlags & 0x60L) != 0) {

                if (managerV2VM != null) {
                    // read managerV2VM.onGoV3Clicked
                    managerV2VMOnGoV3Clicked = managerV2VM.onGoV3Clicked;
                    // read managerV2VM.onSelectedWillSignClicked
                    managerV2VMOnSelectedWillSignClicked = managerV2VM.onSelectedWillSignClicked;
                    // read managerV2VM.onSelectedSignedClicked
                    managerV2VMOnSelectedSignedClicked = managerV2VM.onSelectedSignedClicked;
                    // read managerV2VM.onGoV1Clicked
                    managerV2VMOnGoV1Clicked = managerV2VM.onGoV1Clicked;
                    // read managerV2VM.onSelectedDeployClicked
                    managerV2VMOnSelectedDeployClicked = managerV2VM.onSelectedDeployClicked;
                }
            }
            // Worked case: selectedSigned changes, so dirtyFlags is 0x1; 0x1 & 0x61 is non-zero
            // while 0x60, 0x62, 0x64, 0x68 and 0x70 all give zero, so only tvSigned's text size is
            // recomputed and written.
            if ((dirtyFlags & 0x61L) != 0) {

                if (managerV2VM != null) {
                    // read managerV2VM.selectedSigned
                    managerV2VMSelectedSigned = managerV2VM.selectedSigned;
                }
                // Registering on each pass keeps slot 0 pointed at the LiveData the current model
                // holds; passing null leaves slot 0 watching nothing.
                updateLiveDataRegistration(0, managerV2VMSelectedSigned);

                if (managerV2VMSelectedSigned != null) {
                    // read managerV2VM.selectedSigned.getValue()
                    managerV2VMSelectedSignedGetValue = managerV2VMSelectedSigned.getValue();
                }

                // safeUnbox turns a null value into false, so an empty LiveData gives the smaller
                // dp_14 size.
                managerV2VMSelectedSignedGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(managerV2VMSelectedSignedGetValue);
            if((dirtyFlags & 0x61L) != 0) {
                if(managerV2VMSelectedSignedGetValueSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read managerV2VM.selectedSigned.getValue() ? @dimen/dp_16 : @dimen/dp_14
                managerV2VMSelectedSignedTvSignedAndroidResourcesDimenDp16TvSignedAndroidResourcesDimenDp14 = ((managerV2VMSelectedSignedGetValueSafeUnbox) ? (tvSigned.getResources().getDimension(R.dimen.dp_16)) : (tvSigned.getResources().getDimension(R.dimen.dp_14)));
            }
            // Same steps for selectedDeploy in slot 1, sizing tvDeploy from the same two
            // dimensions.
            if ((dirtyFlags & 0x62L) != 0) {

                if (managerV2VM != null) {
                    // read managerV2VM.selectedDeploy
                    managerV2VMSelectedDeploy = managerV2VM.selectedDeploy;
                }
                updateLiveDataRegistration(1, managerV2VMSelectedDeploy);

                if (managerV2VMSelectedDeploy != null) {
                    // read managerV2VM.selectedDeploy.getValue()
                    managerV2VMSelectedDeployGetValue = managerV2VMSelectedDeploy.getValue();
                }

                managerV2VMSelectedDeployGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(managerV2VMSelectedDeployGetValue);
            if((dirtyFlags & 0x62L) != 0) {
                if(managerV2VMSelectedDeployGetValueSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read managerV2VM.selectedDeploy.getValue() ? @dimen/dp_16 : @dimen/dp_14
                tvDeployAndroidDimenDp16TvDeployAndroidDimenDp14 = ((managerV2VMSelectedDeployGetValueSafeUnbox) ? (tvDeploy.getResources().getDimension(R.dimen.dp_16)) : (tvDeploy.getResources().getDimension(R.dimen.dp_14)));
            }
            // The count string is passed on unchanged; a null model, LiveData or value leaves it
            // null for the text write.
            if ((dirtyFlags & 0x64L) != 0) {

                if (managerV2VM != null) {
                    // read managerV2VM.examineSignupCount
                    managerV2VMExamineSignupCount = managerV2VM.examineSignupCount;
                }
                updateLiveDataRegistration(2, managerV2VMExamineSignupCount);

                if (managerV2VMExamineSignupCount != null) {
                    // read managerV2VM.examineSignupCount.getValue()
                    managerV2VMExamineSignupCountGetValue = managerV2VMExamineSignupCount.getValue();
                }
            }
            // Same steps for selectedWillSign in slot 3, sizing tvWillSign.
            if ((dirtyFlags & 0x68L) != 0) {

                if (managerV2VM != null) {
                    // read managerV2VM.selectedWillSign
                    managerV2VMSelectedWillSign = managerV2VM.selectedWillSign;
                }
                updateLiveDataRegistration(3, managerV2VMSelectedWillSign);

                if (managerV2VMSelectedWillSign != null) {
                    // read managerV2VM.selectedWillSign.getValue()
                    managerV2VMSelectedWillSignGetValue = managerV2VMSelectedWillSign.getValue();
                }

                managerV2VMSelectedWillSignGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(managerV2VMSelectedWillSignGetValue);
            if((dirtyFlags & 0x68L) != 0) {
                if(managerV2VMSelectedWillSignGetValueSafeUnbox) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read managerV2VM.selectedWillSign.getValue() ? @dimen/dp_16 : @dimen/dp_14
                managerV2VMSelectedWillSignTvWillSignAndroidResourcesDimenDp16TvWillSignAndroidResourcesDimenDp14 = ((managerV2VMSelectedWillSignGetValueSafeUnbox) ? (tvWillSign.getResources().getDimension(R.dimen.dp_16)) : (tvWillSign.getResources().getDimension(R.dimen.dp_14)));
            }
            // showExamineSignupCount in slot 4 decides whether tvUnReviewNumber is shown.
            if ((dirtyFlags & 0x70L) != 0) {

                if (managerV2VM != null) {
                    // read managerV2VM.showExamineSignupCount
                    managerV2VMShowExamineSignupCount = managerV2VM.showExamineSignupCount;
                }
                updateLiveDataRegistration(4, managerV2VMShowExamineSignupCount);

                if (managerV2VMShowExamineSignupCount != null) {
                    // read managerV2VM.showExamineSignupCount.getValue()
                    managerV2VMShowExamineSignupCountGetValue = managerV2VMShowExamineSignupCount.getValue();
                }

                // A null or unset value unboxes to false and hides the count with GONE, so it
                // takes no space in the layout.
                managerV2VMShowExamineSignupCountGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(managerV2VMShowExamineSignupCountGetValue);
            if((dirtyFlags & 0x70L) != 0) {
                if(managerV2VMShowExamineSignupCountGetValueSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read managerV2VM.showExamineSignupCount.getValue() ? View.VISIBLE : View.GONE
                managerV2VMShowExamineSignupCountViewVISIBLEViewGONE = ((managerV2VMShowExamineSignupCountGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write from here on is guarded by the same mask as the block that computed its
        // value, so a view never receives one of the defaults above unless its block ran.
        if ((dirtyFlags & 0x60L) != 0) {

            // Each command is set as the click action of its view through the shared helper, with
            // false as the last argument for all five.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.temp1, managerV2VMOnGoV1Clicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.temp2, managerV2VMOnGoV3Clicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvDeploy, managerV2VMOnSelectedDeployClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvSigned, managerV2VMOnSelectedSignedClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvWillSign, managerV2VMOnSelectedWillSignClicked, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvDeploy, tvDeployAndroidDimenDp16TvDeployAndroidDimenDp14);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSigned, managerV2VMSelectedSignedTvSignedAndroidResourcesDimenDp16TvSignedAndroidResourcesDimenDp14);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The count's text (0x64) and visibility (0x70) are written under separate masks, so a
            // change to one does not rewrite the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnReviewNumber, managerV2VMExamineSignupCountGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvUnReviewNumber.setVisibility(managerV2VMShowExamineSignupCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvWillSign, managerV2VMSelectedWillSignTvWillSignAndroidResourcesDimenDp16TvWillSignAndroidResourcesDimenDp14);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managerV2VM.selectedSigned
        flag 1 (0x2L): managerV2VM.selectedDeploy
        flag 2 (0x4L): managerV2VM.examineSignupCount
        flag 3 (0x8L): managerV2VM.selectedWillSign
        flag 4 (0x10L): managerV2VM.showExamineSignupCount
        flag 5 (0x20L): managerV2VM
        flag 6 (0x40L): null
        flag 7 (0x80L): managerV2VM.showExamineSignupCount.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): managerV2VM.showExamineSignupCount.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): managerV2VM.selectedSigned.getValue() ? @dimen/dp_16 : @dimen/dp_14
        flag 10 (0x400L): managerV2VM.selectedSigned.getValue() ? @dimen/dp_16 : @dimen/dp_14
        flag 11 (0x800L): managerV2VM.selectedDeploy.getValue() ? @dimen/dp_16 : @dimen/dp_14
        flag 12 (0x1000L): managerV2VM.selectedDeploy.getValue() ? @dimen/dp_16 : @dimen/dp_14
        flag 13 (0x2000L): managerV2VM.selectedWillSign.getValue() ? @dimen/dp_16 : @dimen/dp_14
        flag 14 (0x4000L): managerV2VM.selectedWillSign.getValue() ? @dimen/dp_16 : @dimen/dp_14
    flag mapping end*/
}
