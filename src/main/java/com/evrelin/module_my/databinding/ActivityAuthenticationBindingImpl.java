/*
 * Keeps the views of a form holding phone, ID code and name in step with an
 * AuthenticationViewModel. Each of seven LiveData fields on the view model owns one bit of
 * mDirtyFlags (ids 0–6 map to bits 0x1–0x40); the view model itself owns 0x80 and a full refresh
 * owns 0x100. Setting the view model, or a change in an observed LiveData, ORs in its bit and asks
 * for a rebind. executeBindings later takes and clears the flags, reads only the fields whose bits
 * are set, re-registers observers, and pushes text, visibility and click commands into the views.
 * Two inverse listeners write edits in the ID and name fields back into the view model, so those
 * texts flow both ways while the phone text only flows out.
 */
package com.evrelin.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

/**
 * Of the 17 view slots, twelve go to the superclass's public fields and five unnamed views (slots
 * 0, 1, 6, 7, 8) stay private here, where this class sets their visibility or click handling.
 */
public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding {

    /**
     * The layout includes no other layouts, so the view walk gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no expressions to slots 9–16 of the bindings array; the
        // library finds slots 0–8, the views with binding expressions, by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 9);
        sViewsWithIds.put(R.id.iv_tips, 10);
        sViewsWithIds.put(R.id.tv_phone_label, 11);
        sViewsWithIds.put(R.id.tv_id_label, 12);
        sViewsWithIds.put(R.id.tv_name_label, 13);
        sViewsWithIds.put(R.id.iv_auth_success, 14);
        sViewsWithIds.put(R.id.tv_success_label, 15);
        sViewsWithIds.put(R.id.iv_auth_over, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits etId, reads the text as a String and stores it in idCardCode.
        // For example, typing a digit fires this, setValue triggers the observer, onFieldChange
        // sets 0x20, and the next executeBindings calls setText with the same string, which the
        // adapter skips because the text already matches, so the edit does not loop.
        @Override
        public void onChange() {
            // push the edited text back into AuthenticationVM.idCardCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etId);
            // Copied into a local so that the null check and the use see the same view model even
            // if setAuthenticationVM runs in between.
            com.evrelin.module_my.viewmodel.AuthenticationViewModel authenticationVM = mAuthenticationVM;
            // With no view model or no idCardCode LiveData, the edit is dropped and stays only in
            // the view.
            if (authenticationVM != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> authenticationVMIdCardCode = authenticationVM.idCardCode;
                if (authenticationVMIdCardCode != null) {
                    authenticationVMIdCardCode.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the ID listener but for etName and the name LiveData (bit 0x8); a missing
        // view model or LiveData drops the edit.
        @Override
        public void onChange() {
            // push the edited text back into AuthenticationVM.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.evrelin.module_my.viewmodel.AuthenticationViewModel authenticationVM = mAuthenticationVM;
            if (authenticationVM != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> authenticationVMName = authenticationVM.name;
                if (authenticationVMName != null) {
                    authenticationVMName.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the tree under root and fills a 17-slot array, with index 0 being the root
     * LinearLayout, using view tags for slots 0–8 and sViewsWithIds for slots 9–16.
     */
    public ActivityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed local fields, matching the ids 0–6 passed to
        // updateLiveDataRegistration. Each cast must match the view type at that slot in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the marker tags mapBindings relied on; they are not needed once the references
        // are stored.
        this.btnCommit.setTag(null);
        this.etId.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPhone.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; without it the views would show
        // layout defaults until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x100. That is enough because every group mask in
                // executeBindings includes 0x100, so all fields are reread, and the text watchers
                // are installed only when this bit is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the authenticationVM variable belongs to this layout; any other id returns false,
        // so the caller can tell the variable was not used here.
        if (BR.authenticationVM == variableId) {
            setAuthenticationVM((com.evrelin.module_my.viewmodel.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthenticationVM(@Nullable com.evrelin.module_my.viewmodel.AuthenticationViewModel AuthenticationVM) {
        // The field is stored before the flag is raised so the rebind reads the new view model.
        // Bit 0x80 is in every group mask, so a new view model rereads all seven LiveData fields,
        // moves the observers to them and refreshes both click commands.
        this.mAuthenticationVM = AuthenticationVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of the @Bindable getter that the variable changed.
        notifyPropertyChanged(BR.authenticationVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Translates the local field id used at registration into its dirty bit, id n to bit 1<<n;
        // a change on idCardCode (id 5), for example, sets 0x20. A true return means a rebind is
        // wanted; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthenticationVMShowAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAuthenticationVMPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAuthenticationVMShowSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAuthenticationVMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAuthenticationVMShowGoOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAuthenticationVMIdCardCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAuthenticationVMShowOver((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthenticationVMShowAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AuthenticationVMShowAuth, int fieldId) {
        // Only a whole-object change (BR._all) marks the field; any other fieldId leaves the flags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationVMPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> AuthenticationVMPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationVMShowSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AuthenticationVMShowSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationVMName(androidx.lifecycle.MutableLiveData<java.lang.String> AuthenticationVMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationVMShowGoOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AuthenticationVMShowGoOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationVMIdCardCode(androidx.lifecycle.MutableLiveData<java.lang.String> AuthenticationVMIdCardCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationVMShowOver(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AuthenticationVMShowOver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a requested rebind fires and pushes current view-model values into the views, but
     * only for the parts whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that a change arriving during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null: null text, false flags
        // and therefore View.GONE.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> authenticationVMShowAuth = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowAuthGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> authenticationVMPhoneNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowSuccessGetValue = false;
        com.evrelin.module_my.viewmodel.AuthenticationViewModel authenticationVM = mAuthenticationVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> authenticationVMIdCardCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> authenticationVMName = null;
        java.lang.String authenticationVMPhoneNumberGetValue = null;
        java.lang.Boolean authenticationVMShowAuthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> authenticationVMShowSuccess = null;
        java.lang.Boolean authenticationVMShowOverGetValue = null;
        java.lang.Boolean authenticationVMShowSuccessGetValue = null;
        java.lang.Boolean authenticationVMShowGoOnGetValue = null;
        int authenticationVMShowAuthViewVISIBLEViewGONE = 0;
        int authenticationVMShowSuccessViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> authenticationVMShowGoOn = null;
        int authenticationVMShowGoOnViewVISIBLEViewGONE = 0;
        java.lang.String authenticationVMIdCardCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowGoOnGetValue = false;
        java.lang.String authenticationVMNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowOverGetValue = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand authenticationVMOnCommitClicked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand authenticationVMOnGoPublishClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> authenticationVMShowOver = null;
        int authenticationVMShowOverViewVISIBLEViewGONE = 0;

        // 0x1ff covers bits 0–8. With none of them set there is nothing to read, and every later
        // block is skipped too, since all their masks fall within it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs when showAuth changed (0x1), the view model changed (0x80) or everything was
            // invalidated (0x100).
            if ((dirtyFlags & 0x181L) != 0) {
                    if (authenticationVM != null) {
                        // read AuthenticationVM.showAuth
                        authenticationVMShowAuth = authenticationVM.showAuth;
                    }
                    // Registers an observer on the current showAuth LiveData under id 0, replacing
                    // any earlier one; with a null LiveData it only removes the old observer, so a
                    // cleared view model stops feeding this view.
                    updateLiveDataRegistration(0, authenticationVMShowAuth);


                    // A null LiveData and a null value both end in false through safeUnbox, so a
                    // missing showAuth hides the section: null → false → View.GONE.
                    if (authenticationVMShowAuth != null) {
                        // read AuthenticationVM.showAuth.getValue()
                        authenticationVMShowAuthGetValue = authenticationVMShowAuth.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AuthenticationVM.showAuth.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowAuthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(authenticationVMShowAuthGetValue);
                if ((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowAuthGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AuthenticationVM.showAuth.getValue()) ? View.VISIBLE : View.GONE
                    authenticationVMShowAuthViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowAuthGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The phone number involves no visibility choice; a null view model or LiveData leaves
            // the text null, and tvPhone then shows nothing.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (authenticationVM != null) {
                        // read AuthenticationVM.phoneNumber
                        authenticationVMPhoneNumber = authenticationVM.phoneNumber;
                    }
                    // Observer id 1 maps back to bit 0x2 in onFieldChange.
                    updateLiveDataRegistration(1, authenticationVMPhoneNumber);


                    if (authenticationVMPhoneNumber != null) {
                        // read AuthenticationVM.phoneNumber.getValue()
                        authenticationVMPhoneNumberGetValue = authenticationVMPhoneNumber.getValue();
                    }
            }
            // Same pattern as showAuth, with observer id 2 and bit 0x4; a false or missing value
            // hides mboundView6.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (authenticationVM != null) {
                        // read AuthenticationVM.showSuccess
                        authenticationVMShowSuccess = authenticationVM.showSuccess;
                    }
                    updateLiveDataRegistration(2, authenticationVMShowSuccess);


                    if (authenticationVMShowSuccess != null) {
                        // read AuthenticationVM.showSuccess.getValue()
                        authenticationVMShowSuccessGetValue = authenticationVMShowSuccess.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AuthenticationVM.showSuccess.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowSuccessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(authenticationVMShowSuccessGetValue);
                if ((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowSuccessGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AuthenticationVM.showSuccess.getValue()) ? View.VISIBLE : View.GONE
                    authenticationVMShowSuccessViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowSuccessGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Name feeds etName through observer id 3 and bit 0x8, so edits pushed in by the name
            // listener come back here.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (authenticationVM != null) {
                        // read AuthenticationVM.name
                        authenticationVMName = authenticationVM.name;
                    }
                    updateLiveDataRegistration(3, authenticationVMName);


                    if (authenticationVMName != null) {
                        // read AuthenticationVM.name.getValue()
                        authenticationVMNameGetValue = authenticationVMName.getValue();
                    }
            }
            // The two commands are plain fields, not LiveData, so they are reread only when the
            // view model changes or everything is invalidated (mask 0x180); replacing a command on
            // the same view model does not reach the views.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (authenticationVM != null) {
                        // read AuthenticationVM.onCommitClicked
                        authenticationVMOnCommitClicked = authenticationVM.onCommitClicked;
                        // read AuthenticationVM.onGoPublishClicked
                        authenticationVMOnGoPublishClicked = authenticationVM.onGoPublishClicked;
                    }
            }
            // Observer id 4, bit 0x10; decides whether the go-publish text in mboundView7 shows.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (authenticationVM != null) {
                        // read AuthenticationVM.showGoOn
                        authenticationVMShowGoOn = authenticationVM.showGoOn;
                    }
                    updateLiveDataRegistration(4, authenticationVMShowGoOn);


                    if (authenticationVMShowGoOn != null) {
                        // read AuthenticationVM.showGoOn.getValue()
                        authenticationVMShowGoOnGetValue = authenticationVMShowGoOn.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AuthenticationVM.showGoOn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowGoOnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(authenticationVMShowGoOnGetValue);
                if ((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowGoOnGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AuthenticationVM.showGoOn.getValue()) ? View.VISIBLE : View.GONE
                    authenticationVMShowGoOnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowGoOnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Observer id 5, bit 0x20; a view model without idCardCode leaves the text of etId
            // null.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (authenticationVM != null) {
                        // read AuthenticationVM.idCardCode
                        authenticationVMIdCardCode = authenticationVM.idCardCode;
                    }
                    updateLiveDataRegistration(5, authenticationVMIdCardCode);


                    if (authenticationVMIdCardCode != null) {
                        // read AuthenticationVM.idCardCode.getValue()
                        authenticationVMIdCardCodeGetValue = authenticationVMIdCardCode.getValue();
                    }
            }
            // Observer id 6, bit 0x40; controls mboundView8.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (authenticationVM != null) {
                        // read AuthenticationVM.showOver
                        authenticationVMShowOver = authenticationVM.showOver;
                    }
                    updateLiveDataRegistration(6, authenticationVMShowOver);


                    if (authenticationVMShowOver != null) {
                        // read AuthenticationVM.showOver.getValue()
                        authenticationVMShowOverGetValue = authenticationVMShowOver.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AuthenticationVM.showOver.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowOverGetValue = androidx.databinding.ViewDataBinding.safeUnbox(authenticationVMShowOverGetValue);
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowOverGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AuthenticationVM.showOver.getValue()) ? View.VISIBLE : View.GONE
                    authenticationVMShowOverViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAuthenticationVMShowOverGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Both click targets get their commands together because both depend only on the view
            // model; with a null view model, null commands are passed.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.btnCommit, authenticationVMOnCommitClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView7, authenticationVMOnGoPublishClicked, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so the value echoed back after a user edit does not reset the cursor or fire
            // the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId, authenticationVMIdCardCodeGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the full-refresh bit installs the watchers, so they are added once on the first
            // bind rather than on every change; they route edits to the two inverse listeners
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The same echo rule as for etId applies to the name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, authenticationVMNameGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // When showAuth is true the section in mboundView1 shows; when it is false or null,
            // GONE removes it from the layout.
            this.mboundView1.setVisibility(authenticationVMShowAuthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The success section follows showSuccess the same way.
            this.mboundView6.setVisibility(authenticationVMShowSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // mboundView7 is both the go-publish click target and the view hidden by showGoOn, so
            // hiding it also removes that tap target.
            this.mboundView7.setVisibility(authenticationVMShowGoOnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // mboundView8 follows showOver.
            this.mboundView8.setVisibility(authenticationVMShowOverViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // tvPhone is one-way: no watcher is attached, so it only reflects phoneNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, authenticationVMPhoneNumberGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authenticationVM.showAuth
        flag 1 (0x2L): authenticationVM.phoneNumber
        flag 2 (0x4L): authenticationVM.showSuccess
        flag 3 (0x8L): authenticationVM.name
        flag 4 (0x10L): authenticationVM.showGoOn
        flag 5 (0x20L): authenticationVM.idCardCode
        flag 6 (0x40L): authenticationVM.showOver
        flag 7 (0x80L): authenticationVM
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(authenticationVM.showAuth.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(authenticationVM.showAuth.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(authenticationVM.showOver.getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(authenticationVM.showOver.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(authenticationVM.showSuccess.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(authenticationVM.showSuccess.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(authenticationVM.showGoOn.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(authenticationVM.showGoOn.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
