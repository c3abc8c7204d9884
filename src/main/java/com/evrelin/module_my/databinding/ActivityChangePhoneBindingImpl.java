/*
 * Keeps the change-phone screen's views in step with a ChangePhoneViewModel. Five LiveData fields
 * drive the views' text, backgrounds, colour and clickability, and two EditTexts write user edits
 * back into phoneNumber and verifyCode. Each change from a LiveData, from setChangePVM or from
 * invalidateAll sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks
 * match. Local field ids 0 to 4 tie each LiveData registration to its change handler, so
 * onFieldChange and executeBindings must use the same numbering.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression: topBar goes to slot 6 and
        // view_line_phone to slot 7 of the eight-slot array that mapBindings fills. Slots 0 to 5
        // are the views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.view_line_phone, 7);
    }
    // views
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    /**
     * Root LinearLayout from slot 0; its tag is cleared and the binding is attached to it through
     * setRootTag.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextView from slot 4 that shares the countDown text, the sendClickable background and
     * clickability, and the verify-code command with tvSendMsg.
     */
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current etCode text into changePVM.verifyCode. If the view model or its
        // LiveData is null, the edit is dropped and the model never sees the typed text.
        @Override
        public void onChange() {
            // Inverse of changePVM.verifyCode.getValue()
            //         is changePVM.verifyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // changePVM
            com.evrelin.module_my.viewmodel.ChangePhoneViewModel changePVM = mChangePVM;
            // changePVM != null
            boolean changePVMJavaLangObjectNull = false;
            // changePVM.verifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> changePVMVerifyCode = null;
            // changePVM.verifyCode != null
            boolean changePVMVerifyCodeJavaLangObjectNull = false;
            // changePVM != null
            changePVMJavaLangObjectNull = (changePVM) != (null);
            if (changePVMJavaLangObjectNull) {




                changePVMVerifyCode = changePVM.verifyCode;

                // changePVM.verifyCode != null
                changePVMVerifyCodeJavaLangObjectNull = (changePVMVerifyCode) != (null);
                if (changePVMVerifyCodeJavaLangObjectNull) {




                    // setValue notifies observers, including this binding through local field 0,
                    // which marks bit 0x1 and schedules a pass that writes the value back into
                    // etCode.
                    changePVMVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the verify-code listener, but for etPhone into changePVM.phoneNumber, which
        // is observed through local field 4 and bit 0x10.
        @Override
        public void onChange() {
            // Inverse of changePVM.phoneNumber.getValue()
            //         is changePVM.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // changePVM
            com.evrelin.module_my.viewmodel.ChangePhoneViewModel changePVM = mChangePVM;
            // changePVM.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> changePVMPhoneNumber = null;
            // changePVM.phoneNumber != null
            boolean changePVMPhoneNumberJavaLangObjectNull = false;
            // changePVM != null
            boolean changePVMJavaLangObjectNull = false;
            // changePVM != null
            changePVMJavaLangObjectNull = (changePVM) != (null);
            if (changePVMJavaLangObjectNull) {




                changePVMPhoneNumber = changePVM.phoneNumber;

                // changePVM.phoneNumber != null
                changePVMPhoneNumberJavaLangObjectNull = (changePVMPhoneNumber) != (null);
                if (changePVMPhoneNumberJavaLangObjectNull) {




                    changePVMPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 verifyCode, 0x2 changeAble, 0x4 countDown, 0x8 sendClickable, 0x10 phoneNumber,
     * 0x20 the view model itself, 0x40 full invalidation. Starting at -1 means every bit is set
     * until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eight views, six by tag and two by the ids above, and hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of LiveData slots registered in executeBindings (ids 0 to 4). The
        // casts take slot 3 as etCode, 1 as etPhone, 6 as topBar, 2 as tvSendMsg and 7 as
        // view_line_phone.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // The tags only served mapBindings to locate views, so they are cleared once the views are
        // held in fields.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 5 is the AppCompatButton whose background follows changeAble and whose click runs
        // onChangedClicked.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSendMsg.setTag(null);
        setRootTag(root);
        // Without this first invalidation, no view would be bound and no text watcher attached
        // until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough for a full pass because every mask in
                // executeBindings includes 0x40; for example 0x40 & 0x61 is nonzero, so verifyCode
                // is read. The assignment replaces any pending bits rather than adding to them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view-model swap that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the changePVM variable is recognised; any other id returns false and leaves this
        // binding unchanged. A value of the wrong type throws ClassCastException in the cast.
        if (BR.changePVM == variableId) {
            setChangePVM((com.evrelin.module_my.viewmodel.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePVM(@Nullable com.evrelin.module_my.viewmodel.ChangePhoneViewModel ChangePVM) {
        // The field is written before the dirty bit so the pass requested below reads the new view
        // model. 0x20 is in every section mask, so a swap rebinds all views and re-registers all
        // five LiveData fields.
        this.mChangePVM = ChangePVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.changePVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 verifyCode, 1 changeAble,
        // 2 countDown, 3 sendClickable, 4 phoneNumber. An unknown id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePVMVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChangePVMChangeAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeChangePVMCountDown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChangePVMSendClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeChangePVMPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePVMVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ChangePVMVerifyCode, int fieldId) {
        // Only BR._all counts as a change. Returning true after marking 0x1 lets the base class
        // schedule a rebind; any other fieldId returns false and nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePVMChangeAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChangePVMChangeAble, int fieldId) {
        // Same rule for changeAble, bit 0x2, which picks the button background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePVMCountDown(androidx.lifecycle.MutableLiveData<java.lang.String> ChangePVMCountDown, int fieldId) {
        // Same rule for countDown, bit 0x4, whose text fills both verify-code views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePVMSendClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChangePVMSendClickable, int fieldId) {
        // Same rule for sendClickable, bit 0x8, which sets clickability, backgrounds and text
        // colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePVMPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ChangePVMPhoneNumber, int fieldId) {
        // Same rule for phoneNumber, bit 0x10, which refreshes etPhone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step. A change that lands while views are being
        // updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // changePVM.verifyCode
        androidx.lifecycle.MutableLiveData<java.lang.String> changePVMVerifyCode = null;
        // changePVM
        com.evrelin.module_my.viewmodel.ChangePhoneViewModel changePVM = mChangePVM;
        // changePVM.onChangedClicked
        BindingCommand changePVMOnChangedClicked = null;
        // changePVM.onGetVerifyCodeClicked
        BindingCommand changePVMOnGetVerifyCodeClicked = null;
        // changePVM.verifyCode.getValue()
        java.lang.String changePVMVerifyCodeGetValue = null;
        // changePVM.changeAble
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> changePVMChangeAble = null;
        // changePVM.countDown.getValue()
        java.lang.String changePVMCountDownGetValue = null;
        // changePVM.changeAble.getValue()
        java.lang.Boolean changePVMChangeAbleGetValue = null;
        // changePVM.sendClickable
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> changePVMSendClickable = null;
        // changePVM.countDown
        androidx.lifecycle.MutableLiveData<java.lang.String> changePVMCountDown = null;
        // changePVM.sendClickable.getValue()
        java.lang.Boolean changePVMSendClickableGetValue = null;
        int tvSendMsgAndroidColorColorE7ebf8AndroidColorColor98aadb = 0;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableBgRectangleBlack14MboundView4AndroidDrawableBgRectangleE614 = null;
        android.graphics.drawable.Drawable mboundView5AndroidDrawableBgRectangleBlack25MboundView5AndroidDrawableBgRectangleE6_25 = null;
        boolean changeAble1 = false;
        boolean sendClickable1 = false;
        // changePVM.phoneNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> changePVMPhoneNumber = null;
        // changePVM.phoneNumber.getValue()
        java.lang.String changePVMPhoneNumberGetValue = null;

        // 0x7f covers all seven bits. Inside it, each block reads its LiveData only when that
        // field's bit, the view-model bit 0x20 or the invalidation bit 0x40 is set. With a null
        // changePVM every LiveData stays null, so the views get null text, false flags and the
        // false-branch resources.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (changePVM != null) {
                        // read changePVM.verifyCode
                        changePVMVerifyCode = changePVM.verifyCode;
                    }
                    // Registration runs on every pass through this block, even with null, so the
                    // binding follows the current verifyCode object and drops one left over from a
                    // replaced view model.
                    updateLiveDataRegistration(0, changePVMVerifyCode);


                    if (changePVMVerifyCode != null) {
                        // read changePVM.verifyCode.getValue()
                        changePVMVerifyCodeGetValue = changePVMVerifyCode.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. A missing or unset changeAble therefore
            // picks bg_rectangle_e6_25, and true picks bg_rectangle_black_25 for the button.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (changePVM != null) {
                        // read changePVM.changeAble
                        changePVMChangeAble = changePVM.changeAble;
                    }
                    updateLiveDataRegistration(1, changePVMChangeAble);


                    if (changePVMChangeAble != null) {
                        // read changePVM.changeAble.getValue()
                        changePVMChangeAbleGetValue = changePVMChangeAble.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(changePVM.changeAble.getValue())
                    changeAble1 = ViewDataBinding.safeUnbox(changePVMChangeAbleGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(changeAble1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read changeAble ? @drawable/bg_rectangle_black_25 : @drawable/bg_rectangle_e6_25
                mboundView5AndroidDrawableBgRectangleBlack25MboundView5AndroidDrawableBgRectangleE6_25 = changeAble1 ? getDrawableFromResource(mboundView5, R.drawable.bg_rectangle_black_25) : getDrawableFromResource(mboundView5, R.drawable.bg_rectangle_e6_25);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (changePVM != null) {
                        // read changePVM.countDown
                        changePVMCountDown = changePVM.countDown;
                    }
                    updateLiveDataRegistration(2, changePVMCountDown);


                    if (changePVMCountDown != null) {
                        // read changePVM.countDown.getValue()
                        changePVMCountDownGetValue = changePVMCountDown.getValue();
                    }
            }
            // sendClickable sets three things for the verify-code views. True gives
            // bg_rectangle_black_14 and text colour gray_e7ebf8; false or null gives
            // bg_rectangle_e6_14 and color_98aadb.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (changePVM != null) {
                        // read changePVM.sendClickable
                        changePVMSendClickable = changePVM.sendClickable;
                    }
                    updateLiveDataRegistration(3, changePVMSendClickable);


                    if (changePVMSendClickable != null) {
                        // read changePVM.sendClickable.getValue()
                        changePVMSendClickableGetValue = changePVMSendClickable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(changePVM.sendClickable.getValue())
                    sendClickable1 = ViewDataBinding.safeUnbox(changePVMSendClickableGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(sendClickable1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read sendClickable ? @color/gray_e7ebf8 : @color/color_98aadb
                tvSendMsgAndroidColorColorE7ebf8AndroidColorColor98aadb = sendClickable1 ? getColorFromResource(tvSendMsg, R.color.gray_e7ebf8) : getColorFromResource(tvSendMsg, R.color.color_98aadb);


                // read sendClickable ? @drawable/bg_rectangle_black_14 : @drawable/bg_rectangle_e6_14
                mboundView4AndroidDrawableBgRectangleBlack14MboundView4AndroidDrawableBgRectangleE614 = sendClickable1 ? getDrawableFromResource(mboundView4, R.drawable.bg_rectangle_black_14) : getDrawableFromResource(mboundView4, R.drawable.bg_rectangle_e6_14);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (changePVM != null) {
                        // read changePVM.phoneNumber
                        changePVMPhoneNumber = changePVM.phoneNumber;
                    }
                    updateLiveDataRegistration(4, changePVMPhoneNumber);


                    if (changePVMPhoneNumber != null) {
                        // read changePVM.phoneNumber.getValue()
                        changePVMPhoneNumberGetValue = changePVMPhoneNumber.getValue();
                    }
            }
            // The two commands are plain fields rather than LiveData, so they are re-read only
            // when the view model changes or on full invalidation (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                if (changePVM != null) {
                    // read changePVM.onChangedClicked
                    changePVMOnChangedClicked = changePVM.onChangedClicked;
                    // read changePVM.onGetVerifyCodeClicked
                    changePVMOnGetVerifyCodeClicked = changePVM.onGetVerifyCodeClicked;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, changePVMVerifyCodeGetValue);
        }
        // Watchers are attached only on full invalidation. They read mChangePVM at the moment text
        // changes, so a view-model swap needs no new watcher.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, changePVMPhoneNumberGetValue);
        }
        // mboundView4 and tvSendMsg get the same clickable value, so neither takes taps while
        // sendClickable is false.
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4AndroidDrawableBgRectangleBlack14MboundView4AndroidDrawableBgRectangleE614);
            this.mboundView4.setClickable(sendClickable1);
            this.tvSendMsg.setClickable(sendClickable1);
            this.tvSendMsg.setTextColor(tvSendMsgAndroidColorColorE7ebf8AndroidColorColor98aadb);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The same countDown string is shown in both mboundView4 and tvSendMsg.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, changePVMCountDownGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendMsg, changePVMCountDownGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both verify-code views run onGetVerifyCodeClicked and the button runs
            // onChangedClicked. With a null view model these commands are passed as null.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView4, changePVMOnGetVerifyCodeClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView5, changePVMOnChangedClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvSendMsg, changePVMOnGetVerifyCodeClicked, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The button background chosen from changeAble is applied only when bit 0x2, 0x20 or
            // 0x40 was set.
            ViewBindingAdapter.setBackground(this.mboundView5, mboundView5AndroidDrawableBgRectangleBlack25MboundView5AndroidDrawableBgRectangleE6_25);
        }
    }
}
