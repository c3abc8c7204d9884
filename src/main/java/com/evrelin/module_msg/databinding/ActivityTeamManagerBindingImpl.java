/*
 * Binds the team-management screen to a TeamManageViewModel in both directions. Setting the view
 * model, or a change in one of its two observed LiveData fields, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of those bits and refreshes only the
 * views each bit affects: three row click commands, a text view fed by dismissTeamStr, and a
 * switch fed by stickUp. Two inverse listeners carry user edits back, writing the text and the
 * checked state into the same LiveData fields. A full invalidation must run once so those
 * listeners get attached, and the constructor does this.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.TeamManageViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Inherits switchAuto, the other views that have IDs, and the mTeamManageVM field from
 * ActivityTeamManagerBinding; this class adds the views that carry bound expressions and all of
 * the update logic.
 */
public class ActivityTeamManagerBindingImpl extends ActivityTeamManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no bound expression get fixed slots 6 to 9 in the array that
        // mapBindings fills; slots 0 to 5 are the ones cast to the bound views in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.tv_auto_pass_title, 7);
        sViewsWithIds.put(R.id.tv_auto_pass_tips, 8);
        sViewsWithIds.put(R.id.label, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of mboundView5 changes: it reads the current text and stores it in
        // dismissTeamStr, and does nothing when either the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of mTeamManageVM.dismissTeamStr.getValue().
            //         is mTeamManageVM.dismissTeamStr.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mTeamManageVM
            TeamManageViewModel mTeamManageVM = ActivityTeamManagerBindingImpl.this.mTeamManageVM;
            // mTeamManageVM.dismissTeamStr
            androidx.lifecycle.MutableLiveData<java.lang.String> mTeamManageVMDismissTeamStr = null;
            // mTeamManageVM != null
            boolean mTeamManageVMJavaLangObjectNull = false;



            // The view model is read from the field on every call, so a model swapped in later by
            // setTeamManageVM is used without reattaching this listener.
            mTeamManageVMJavaLangObjectNull = (mTeamManageVM) != (null);
            if (mTeamManageVMJavaLangObjectNull) {




                mTeamManageVMDismissTeamStr = mTeamManageVM.dismissTeamStr;

                boolean mTeamManageVMDismissTeamStrJavaLangObjectNull = false;
                mTeamManageVMDismissTeamStrJavaLangObjectNull = (mTeamManageVMDismissTeamStr) != (null);
                if (mTeamManageVMDismissTeamStrJavaLangObjectNull) {


                    mTeamManageVMDismissTeamStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener switchAutoandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern for the switch: its checked state is boxed into stickUp, and the write is
        // skipped when the view model or stickUp is null.
        @Override
        public void onChange() {
            // Inverse of mTeamManageVM.stickUp.getValue()
            //         is mTeamManageVM.stickUp.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchAuto.isChecked();
            // localize variables for thread safety
            // mTeamManageVM
            TeamManageViewModel mTeamManageVM = ActivityTeamManagerBindingImpl.this.mTeamManageVM;
            // mTeamManageVM.stickUp
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mTeamManageVMStickUp = null;
            // mTeamManageVM != null
            boolean mTeamManageVMJavaLangObjectNull = false;



            mTeamManageVMJavaLangObjectNull = (mTeamManageVM) != (null);
            if (mTeamManageVMJavaLangObjectNull) {




                mTeamManageVMStickUp = mTeamManageVM.stickUp;

                boolean mTeamManageVMStickUpJavaLangObjectNull = false;
                mTeamManageVMStickUpJavaLangObjectNull = (mTeamManageVMStickUp) != (null);
                if (mTeamManageVMStickUpJavaLangObjectNull) {


                    mTeamManageVMStickUp.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): teamManageVM.stickUp
        flag 1 (0x2L): teamManageVM.dismissTeamStr
        flag 2 (0x4L): teamManageVM
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    /**
     * Maps the ten views under root into a ten-slot array, using the layout's own markers plus
     * sViewsWithIds, and hands that array to the private constructor.
     */
    public ActivityTeamManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTeamManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching ids 0 (stickUp) and 1
        // (dismissTeamStr) in updateLiveDataRegistration and onFieldChange; the views in slots 9,
        // 1, 6, 8 and 7 go to the base class in that order.
        super(bindingComponent, root, 2
            , (TextView) bindings[9]
            , (android.widget.Switch) bindings[1]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once mapBindings has located it, so the tag no longer holds
        // mapping data.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.switchAuto.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Starts with the full-invalidate bit 0x8 so the first executeBindings also attaches the
        // two inverse listeners; the initial -1 in mDirtyFlags only lasts until this call replaces
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone stands for everything, because every mask
                // tested in executeBindings (0xc, 0xd, 0xe, 0xf) includes it, so any other bits
                // would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone LiveData bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only teamManageVM is recognised; any other id leaves the binding unchanged and returns
        // false so the caller can tell the variable was not applied.
        if (BR.teamManageVM == variableId) {
            setTeamManageVM((TeamManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamManageVM(@Nullable TeamManageViewModel TeamManageVM) {
        this.mTeamManageVM = TeamManageVM;
        synchronized(this) {
            // Bit 0x4 marks the view model itself. With flags 0x4, the tests 0x4&0xc, 0x4&0xd and
            // 0x4&0xe all give 0x4, so the commands, switch and text are all re-read. Bit 0x8 is
            // absent, so the listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.teamManageVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is stickUp and 1 is
        // dismissTeamStr. Returning true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTeamManageVMStickUp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTeamManageVMDismissTeamStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeamManageVMStickUp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeamManageVMStickUp, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, and only then is bit 0x1 set. A lone 0x1
        // later passes mask 0xd (the switch) but fails 0xc and 0xe, so only the switch is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamManageVMDismissTeamStr(androidx.lifecycle.MutableLiveData<java.lang.String> TeamManageVMDismissTeamStr, int fieldId) {
        // Likewise for bit 0x2: with flags 0x2 only mask 0xe matches, so only the text view is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxTeamManageVMStickUpGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> teamManageVMDismissTeamStr = null;
        BindingCommand teamManageVMOnTransferOwnerClick = null;
        BindingCommand teamManageVMOnConvertToFriendTeamClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> teamManageVMStickUp = null;
        java.lang.Boolean teamManageVMStickUpGetValue = null;
        BindingCommand teamManageVMOnDismissTeamClick = null;
        java.lang.String teamManageVMDismissTeamStrGetValue = null;
        com.evrelin.module_msg.renshi.viewmodel.TeamManageViewModel teamManageVM = mTeamManageVM;

        // 0xf covers all four bits; when none is set, no view-model value is read at all.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the view model (0x4) or a full invalidate (0x8). The click commands are
            // plain fields, not LiveData, so only these two bits can change them, and a null view
            // model leaves them null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (teamManageVM != null) {
                        // read teamManageVM.onTransferOwnerClick
                        teamManageVMOnTransferOwnerClick = teamManageVM.onTransferOwnerClick;
                        // read teamManageVM.onConvertToFriendTeamClick
                        teamManageVMOnConvertToFriendTeamClick = teamManageVM.onConvertToFriendTeamClick;
                        // read teamManageVM.onDismissTeamClick
                        teamManageVMOnDismissTeamClick = teamManageVM.onDismissTeamClick;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (teamManageVM != null) {
                        // read teamManageVM.stickUp
                        teamManageVMStickUp = teamManageVM.stickUp;
                    }
                    // This is called even when stickUp is null, so observation moves from any
                    // previous LiveData to the current one, or stops. Later changes come back
                    // through onFieldChange with id 0.
                    updateLiveDataRegistration(0, teamManageVMStickUp);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox then
                    // turns it into false, so the switch shows unchecked.
                    if (teamManageVMStickUp != null) {
                        // read teamManageVM.stickUp.getValue()
                        teamManageVMStickUpGetValue = teamManageVMStickUp.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(teamManageVM.stickUp.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxTeamManageVMStickUpGetValue = androidx.databinding.ViewDataBinding.safeUnbox(teamManageVMStickUpGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (teamManageVM != null) {
                        // read teamManageVM.dismissTeamStr
                        teamManageVMDismissTeamStr = teamManageVM.dismissTeamStr;
                    }
                    // Same registration for dismissTeamStr under id 1; its value is read only when
                    // the LiveData exists and is otherwise left null.
                    updateLiveDataRegistration(1, teamManageVMDismissTeamStr);


                    if (teamManageVMDismissTeamStr != null) {
                        // read teamManageVM.dismissTeamStr.getValue()
                        teamManageVMDismissTeamStrGetValue = teamManageVMDismissTeamStr.getValue();
                    }
            }
        }
        // The three rows are rebound under the same mask, 0xc, that the commands were read under,
        // so a change to stickUp or dismissTeamStr alone never touches the rows.
        if ((dirtyFlags & 0xcL) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView2, teamManageVMOnTransferOwnerClick, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView3, teamManageVMOnConvertToFriendTeamClick, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView4, teamManageVMOnDismissTeamClick, false);
        }
        // The library's setText skips the update when the text is unchanged, which stops a value
        // just written back by mboundView5androidTextAttrChanged from echoing.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, teamManageVMDismissTeamStrGetValue);
        }
        // Listeners are attached only on the full-invalidate bit, which is set after construction
        // and again whenever invalidateAll runs. They read mTeamManageVM at call time, so they
        // need no rebinding when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAuto, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAutoandroidCheckedAttrChanged);
        }
        // setChecked only changes the switch when the state differs, so the value the switch
        // listener just wrote into stickUp does not loop back.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAuto, androidxDatabindingViewDataBindingSafeUnboxTeamManageVMStickUpGetValue);
        }
    }
}
