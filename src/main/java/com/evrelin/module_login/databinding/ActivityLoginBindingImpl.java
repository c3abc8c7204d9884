/*
 * Binds the login layout's views to a LoginViewModel's LiveData fields and click commands, both
 * ways for the two edit texts. Setting the view model, or a change in one of its LiveData fields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock, re-reads only the fields whose mask matches, re-registers
 * observers for them and pushes the values to the views. The two inverse listeners, attached on a
 * full rebind, carry edited text back into the view model's phoneNumber and codeNumber.
 */
package com.evrelin.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;

/**
 * Concrete binding for the login layout: it holds the three bound views that the parent class does
 * not expose and moves all values between the views and the model.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; these seven views (slots 7 to 13) are
     * found by id, while slots 0 to 6 are found through tags that the constructor clears
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.view_temp, 8);
        sViewsWithIds.put(R.id.layout_phone, 9);
        sViewsWithIds.put(R.id.view_line_phone, 10);
        sViewsWithIds.put(R.id.layout_code, 11);
        sViewsWithIds.put(R.id.checkbox_agree, 12);
        sViewsWithIds.put(R.id.tv_agreement, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image whose visibility follows showClear and whose click runs onClearClicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Image whose visibility follows showClearCode and whose click runs onClearCodeClicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMsgCodeListener =
            new androidx.databinding.InverseBindingListener() {
                // Runs when the code edit text changes and copies its current text into
                // loginVM.codeNumber; it does nothing when no view model is set or its codeNumber
                // is null.
                @Override
                public void onChange() {
                    // Inverse of loginVM.codeNumber.getValue()
                    //         is loginVM.codeNumber.setValue((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 =
                            androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMsgCode);
                    // localize variables for thread safety
                    // loginVM != null
                    boolean loginVMJavaLangObjectNull = false;
                    // loginVM
                    com.evrelin.module_login.viewmodel.LoginViewModel loginVM = mLoginVM;
                    // loginVM.codeNumber != null
                    boolean loginVMCodeNumberJavaLangObjectNull = false;
                    // loginVM.codeNumber
                    androidx.lifecycle.MutableLiveData<java.lang.String> loginVMCodeNumber = null;


                    loginVMJavaLangObjectNull = (loginVM) != (null);
                    if (loginVMJavaLangObjectNull) {

                        loginVMCodeNumber = loginVM.codeNumber;

                        loginVMCodeNumberJavaLangObjectNull = (loginVMCodeNumber) != (null);
                        if (loginVMCodeNumberJavaLangObjectNull) {


                            // Writing the LiveData makes the observer registered under id 4 set
                            // bit 0x10, so the next pass writes the same text back into etMsgCode.
                            loginVMCodeNumber.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            };
    private androidx.databinding.InverseBindingListener etPhoneNumListener =
            new androidx.databinding.InverseBindingListener() {
                // Same as the code listener, but for the phone edit text and loginVM.phoneNumber.
                @Override
                public void onChange() {
                    // Inverse of loginVM.phoneNumber.getValue()
                    //         is loginVM.phoneNumber.setValue((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 =
                            androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNum);
                    // localize variables for thread safety
                    // loginVM != null
                    boolean loginVMJavaLangObjectNull = false;
                    // loginVM
                    com.evrelin.module_login.viewmodel.LoginViewModel loginVM = mLoginVM;
                    // loginVM.phoneNumber != null
                    boolean loginVMPhoneNumberJavaLangObjectNull = false;
                    // loginVM.phoneNumber
                    androidx.lifecycle.MutableLiveData<java.lang.String> loginVMPhoneNumber = null;


                    loginVMJavaLangObjectNull = (loginVM) != (null);
                    if (loginVMJavaLangObjectNull) {

                        loginVMPhoneNumber = loginVM.phoneNumber;

                        loginVMPhoneNumberJavaLangObjectNull = (loginVMPhoneNumber) != (null);
                        if (loginVMPhoneNumberJavaLangObjectNull) {



                            // This write reaches the observer under id 2, which sets bit 0x4 and
                            // triggers a pass that refreshes etPhoneNum.
                            loginVMPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            };

    // bits 0-5: view-model LiveData fields, bit 6: the view model, bit 7: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Collects 14 views from the root into an array, by tag or through sViewsWithIds, then passes
     * them to the private constructor.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one per LiveData id 0 to 5 used by onFieldChange and
        // updateLiveDataRegistration; each cast must match the view type at that slot in the
        // layout.
        super(bindingComponent, root, 6, (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.evrelin.lib_common.view.PhoneNumberEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        // The tags on these views served only to locate them for mapBindings, so they are reset to
        // null once the views are held.
        this.etMsgCode.setTag(null);
        this.etPhoneNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.submit.setTag(null);
        this.tvSendMsg.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup on the root view can find
        // this instance.
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 7 is part of every mask in executeBindings
                // and forces all blocks to run anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a change until the pass that clears
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.loginVM is accepted; any other id returns false to tell the caller that this layout
     * lacks that variable. A value that is not a LoginViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginVM == variableId) {
            setLoginVM((com.evrelin.module_login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginVM(@Nullable com.evrelin.module_login.viewmodel.LoginViewModel LoginVM) {
        // The field is assigned before bit 0x40 is set. Bit 6 is in every data mask, so the next
        // pass re-reads all six LiveData fields and all four commands from the new model.
        this.mLoginVM = LoginVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loginVM);
        // Schedules executeBindings; the views are not updated inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observed change by the id it was registered under in executeBindings: 0
        // showClearCode, 1 showClear, 2 phoneNumber, 3 sendMsgText, 4 codeNumber, 5 sendMsgAble.
        // Unknown ids return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVMShowClearCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginVMShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoginVMPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginVMSendMsgText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginVMCodeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginVMSendMsgAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all, the id used for a change to the whole object, and returns
     * true to request a rebind; other field ids are ignored and return false.
     */
    private boolean onChangeLoginVMShowClearCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginVMShowClearCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, for showClear; same rule as the handler above.
     */
    private boolean onChangeLoginVMShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginVMShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, for phoneNumber.
     */
    private boolean onChangeLoginVMPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> LoginVMPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, for sendMsgText.
     */
    private boolean onChangeLoginVMSendMsgText(androidx.lifecycle.MutableLiveData<java.lang.String> LoginVMSendMsgText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, for codeNumber.
     */
    private boolean onChangeLoginVMCodeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> LoginVMCodeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, for sendMsgAble.
     */
    private boolean onChangeLoginVMSendMsgAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginVMSendMsgAble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginVM.showClearCode
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginVMShowClearCode = null;
        // loginVM.showClear
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginVMShowClear = null;
        // loginVM.onClearClicked
        me.goldze.mvvmhabit.binding.command.BindingCommand onClearClicked =
            null;
        // loginVM.phoneNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> loginVMPhoneNumber = null;
        // loginVM.sendMsgText
        androidx.lifecycle.MutableLiveData<java.lang.String> loginVMSendMsgText = null;
        // Reads the view model once, so every block in this pass uses the same instance even if
        // setLoginVM runs meanwhile.
        com.evrelin.module_login.viewmodel.LoginViewModel loginVM = mLoginVM;
        // loginVM.showClearCode.getValue()
        java.lang.Boolean showClearCode = null;
        // safeUnbox(loginVM.sendMsgAble.getValue())
        boolean sendMsgAbleBoolean = false;
        // loginVM.onClearCodeClicked
        me.goldze.mvvmhabit.binding.command.BindingCommand onClearCodeClicked =
            null;
        // loginVM.phoneNumber.getValue()
        java.lang.String loginVMPhoneNumberGetValue = null;
        // loginVM.showClear.getValue() ? View.VISIBLE : View.INVISIBLE
        int showClearVisibility = 0;
        // loginVM.sendMsgAble.getValue()
        java.lang.Boolean sendMsgAbleGetValue = null;
        // loginVM.showClear.getValue()
        java.lang.Boolean showClearGetValue = null;
        // loginVM.codeNumber.getValue()
        java.lang.String codeNumber = null;
        // loginVM.showClearCode.getValue() ? View.VISIBLE : View.INVISIBLE
        int showClearCodeVisibility = 0;
        // loginVM.sendMsgText.getValue()
        java.lang.String loginVMSendMsgTextGetValue = null;
        // loginVM.codeNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> loginVMCodeNumber = null;
        // loginVM.sendMsgAble
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginVMSendMsgAble = null;
        // loginVM.onVerifyCodeClicked
        me.goldze.mvvmhabit.binding.command.BindingCommand onVerifyCodeClicked =
            null;
        // loginVM.onSendMsgClicked
        me.goldze.mvvmhabit.binding.command.BindingCommand onSendMsgClicked =
            null;
        // loginVM.sendMsgAble.getValue() ? @color/gray_e7ebf8 : @color/color_98aadb
        int loginVMSendMsgAbleGetValueMyGrayE7ebf8MyColor98aadb = 0;

        // 0xff covers all eight flag bits; with none set, nothing is read and every view block
        // below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {



                // 0xc1 means bit 0 (showClearCode changed), bit 6 (new model) or bit 7 (full
                // rebind). Example: after setLoginVM only 0x40 is set, and 0x40 & 0xc1 = 0x40, so
                // the block runs; after a phoneNumber change alone, 0x4 & 0xc1 = 0, so it is
                // skipped.
                if ((dirtyFlags & 0xc1L) != 0) {

                    if (loginVM != null) {
                        // read loginVM.showClearCode
                        loginVMShowClearCode = loginVM.showClearCode;
                    }
                    // Observes the current LiveData under id 0; when there is no model, null is
                    // passed and any observer on the old LiveData is dropped.
                    updateLiveDataRegistration(0, loginVMShowClearCode);


                    if (loginVMShowClearCode != null) {
                        // read loginVM.showClearCode.getValue()
                        showClearCode = loginVMShowClearCode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginVM.showClearCode.getValue())
                    boolean showClearCodeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(((java.lang.Boolean) (showClearCode)));
                    // The bits ORed in here go only into the local copy and record which branch of
                    // the ternary this pass took; mDirtyFlags is not touched.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(showClearCodeBoolean) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // loginVM.showClearCode.getValue() ? View.VISIBLE : View.INVISIBLE
                    showClearCodeVisibility = ((showClearCodeBoolean) ? (0) : (4));
                }


                // Same steps for showClear under id 1. A null value unboxes to false, giving 4
                // (INVISIBLE), so the clear image keeps its layout space.
                if ((dirtyFlags & 0xc2L) != 0) {


                    if (loginVM != null) {
                        // read loginVM.showClear
                        loginVMShowClear = loginVM.showClear;
                    }
                    updateLiveDataRegistration(1, loginVMShowClear);


                    if (loginVMShowClear != null) {
                        // read loginVM.showClear.getValue()
                        showClearGetValue = loginVMShowClear.getValue();
                    }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginVM.showClear.getValue())
                    boolean showClearBoolean = androidx.databinding.ViewDataBinding.safeUnbox(((java.lang.Boolean) (showClearGetValue)));
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(showClearBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // loginVM.showClear.getValue() ? View.VISIBLE : View.INVISIBLE
                    showClearVisibility = ((showClearBoolean) ? (0) : (4));
                }
                // The four commands are plain fields, not LiveData, so they are re-read only on a
                // new model or a full rebind, never on a LiveData change.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (loginVM != null) {
                            // read loginVM.onClearClicked
                            onClearClicked = loginVM.onClearClicked;
                            // read loginVM.onClearCodeClicked
                            onClearCodeClicked = loginVM.onClearCodeClicked;
                            // read loginVM.onVerifyCodeClicked
                            onVerifyCodeClicked = loginVM.onVerifyCodeClicked;
                            // read loginVM.onSendMsgClicked
                            onSendMsgClicked = loginVM.onSendMsgClicked;
                        }
                }


                // phoneNumber under id 2; the mask 0xc4 is bit 2, 6 or 7.
                if ((dirtyFlags & 0xc4L) != 0) {


                    if (loginVM != null) {
                        // read loginVM.phoneNumber
                        loginVMPhoneNumber = loginVM.phoneNumber;
                    }
                    updateLiveDataRegistration(2, loginVMPhoneNumber);


                    if (loginVMPhoneNumber != null) {
                        // read loginVM.phoneNumber.getValue()
                        loginVMPhoneNumberGetValue = loginVMPhoneNumber.getValue();
                    }
                }
                // sendMsgText under id 3; the mask 0xc8 is bit 3, 6 or 7.
                if ((dirtyFlags & 0xc8L) != 0) {


                    if (loginVM != null) {
                        // read loginVM.sendMsgText
                        loginVMSendMsgText = loginVM.sendMsgText;
                    }
                    updateLiveDataRegistration(3, loginVMSendMsgText);


                    if (loginVMSendMsgText != null) {
                        // read loginVM.sendMsgText.getValue()
                        loginVMSendMsgTextGetValue = loginVMSendMsgText.getValue();
                    }
                }



                // codeNumber under id 4; the mask 0xd0 is bit 4, 6 or 7.
                if ((dirtyFlags & 0xd0L) != 0) {


                    if (loginVM != null) {
                        // read loginVM.codeNumber
                        loginVMCodeNumber = loginVM.codeNumber;
                    }
                    updateLiveDataRegistration(4, loginVMCodeNumber);


                    if (loginVMCodeNumber != null) {
                        // read loginVM.codeNumber.getValue()
                        codeNumber = loginVMCodeNumber.getValue();
                    }
                }




                // sendMsgAble under id 5; the mask 0xe0 is bit 5, 6 or 7.
                if ((dirtyFlags & 0xe0L) != 0) {


                    if (loginVM != null) {
                        // read loginVM.sendMsgAble
                        loginVMSendMsgAble = loginVM.sendMsgAble;
                    }
                    updateLiveDataRegistration(5, loginVMSendMsgAble);


                    if (loginVMSendMsgAble != null) {
                        // read loginVM.sendMsgAble.getValue()
                        sendMsgAbleGetValue = loginVMSendMsgAble.getValue();
                    }
                    // Example: true picks gray_e7ebf8 and later makes tvSendMsg clickable; false
                    // or null picks color_98aadb and makes it not clickable. The colour is
                    // resolved through tvSendMsg's resources.
                    sendMsgAbleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(sendMsgAbleGetValue);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(sendMsgAbleBoolean) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // loginVM.sendMsgAble.getValue() ? @color/gray_e7ebf8 : @color/color_98aadb
                    loginVMSendMsgAbleGetValueMyGrayE7ebf8MyColor98aadb = ((sendMsgAbleBoolean) ? (getColorFromResource(tvSendMsg, R.color.gray_e7ebf8)) : (getColorFromResource(tvSendMsg, R.color.color_98aadb)));
                }

        }


        // Writes codeNumber into the code field; this block also runs after the user types,
        // because the inverse listener's setValue sets bit 0x10.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMsgCode, codeNumber);
        }

        // Only bit 7 attaches the watchers, so they are not attached again when the model changes.
        // They read mLoginVM each time text changes, so a later model still receives edits.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMsgCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMsgCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // Writes the phone value; a null view model or value passes null to setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, loginVMPhoneNumberGetValue);
        }


        if ((dirtyFlags & 0xc2L) != 0) {

            // Shows or hides the phone clear image according to showClear.
            this.mboundView2.setVisibility(showClearVisibility);
        }
        // Wires the four click commands on a new model or a full rebind; with no model each
        // command is null and is passed on unchanged.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView2, onClearClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView4, onClearCodeClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.submit, onVerifyCodeClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvSendMsg, onSendMsgClicked, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Shows or hides the code clear image according to showClearCode.
            this.mboundView4.setVisibility(showClearCodeVisibility);
        }

        if ((dirtyFlags & 0xe0L) != 0) {

            // Clickability and colour come from the same unboxed value, so they always match
            // within a pass.
            this.tvSendMsg.setClickable(sendMsgAbleBoolean);
            this.tvSendMsg.setTextColor(loginVMSendMsgAbleGetValueMyGrayE7ebf8MyColor98aadb);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // Label of the send button, taken from sendMsgText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendMsg, loginVMSendMsgTextGetValue);
        }
    }
}
