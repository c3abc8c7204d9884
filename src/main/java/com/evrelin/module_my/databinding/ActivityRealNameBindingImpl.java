/*
 * Binds the real-name form to a RealNameViewModel in both directions. executeBindings pushes the
 * phone, name and ID LiveData strings into their text views and wires the submit command. Two
 * inverse listeners, attached through text watchers only on a full refresh, write edited name and
 * ID text back into the view model's LiveData. Change tracking uses dirty bits: the setter, the
 * LiveData callbacks and invalidateAll set bits, and executeBindings consumes them under the lock.
 * A write-back changes the LiveData, which marks that field dirty again and sends the same text
 * back through setText.
 */
package com.evrelin.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class ActivityRealNameBindingImpl extends ActivityRealNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views go to array indexes 5 to 11. Indexes 0 to 4 are the tagged views,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(R.id.view_line_a, 7);
        sViewsWithIds.put(R.id.view_line_b, 8);
        sViewsWithIds.put(R.id.view_line_c, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.tv_contact_us, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvIdNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in tvIdNum and stores the current text into idCardCode. The
        // model is read from mRealNameVM at call time, so edits go to whichever model is current.
        // If the model or its LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of realNameVM.idCardCode
            //         is realNameVM.idCardCode = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvIdNum);
            // realNameVM.idCardCode
            androidx.lifecycle.MutableLiveData<java.lang.String> realNameVMIdCardCode = null;
            // realNameVM != null
            boolean realNameVMJavaLangObjectNull = false;
            // realNameVM.idCardCode != null
            boolean realNameVMIdCardCodeJavaLangObjectNull = false;
            // realNameVM
            com.evrelin.module_my.viewmodel.RealNameViewModel realNameVM = mRealNameVM;



            realNameVMJavaLangObjectNull = (realNameVM) != (null);
            if (realNameVMJavaLangObjectNull) {


                realNameVMIdCardCode = realNameVM.idCardCode;

                realNameVMIdCardCodeJavaLangObjectNull = (realNameVMIdCardCode) != (null);
                if (realNameVMIdCardCodeJavaLangObjectNull) {




                    // setValue notifies this binding's own observer, so bit 0x4 is set and the
                    // next pass calls setText with the same string. TextViewBindingAdapter.setText
                    // leaves the text unchanged when the contents already match.
                    realNameVMIdCardCode.setValue(((java.lang.String) ((java.lang.Object) (callbackArg_0))));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in tvName and stores the text into name, following the same
        // null checks and write-back path as the ID listener above.
        @Override
        public void onChange() {
            // Inverse of realNameVM.name
            //         is realNameVM.name = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // realNameVM.name
            androidx.lifecycle.MutableLiveData<java.lang.String> realNameVMName = null;
            // realNameVM.name != null
            boolean realNameVMNameJavaLangObjectNull = false;
            // realNameVM != null
            boolean realNameVMJavaLangObjectNull = false;
            // realNameVM
            com.evrelin.module_my.viewmodel.RealNameViewModel realNameVM = mRealNameVM;



            realNameVMJavaLangObjectNull = (realNameVM) != (null);
            if (realNameVMJavaLangObjectNull) {


                realNameVMName = realNameVM.name;

                realNameVMNameJavaLangObjectNull = (realNameVMName) != (null);
                if (realNameVMNameJavaLangObjectNull) {




                    // The write-back marks bit 0x2, so the 0x1a block in executeBindings sets
                    // tvName again with the text it already shows.
                    realNameVMName.setValue(((java.lang.String) ((java.lang.Object) (callbackArg_0))));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): realNameVM.phoneNumber
        flag 1 (0x2L): realNameVM.name
        flag 2 (0x4L): realNameVM.idCardCode
        flag 3 (0x8L): realNameVM
        flag 4 (0x10L): null
    flag mapping end*/

    public ActivityRealNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers indexes 0 to 11, the highest being tv_contact_us.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are phoneNumber (0), name (1) and idCardCode (2). Among the
        // slots, 1 is tvPhone, 2 is tvName, 3 is tvIdNum and 4 is tvSubmit.
        super(bindingComponent, root, 3
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdNum.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, which is also the only pass that installs the two text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit is the only one that attaches the text watchers. Every
                // invalidateAll therefore re-attaches them, and ordinary data changes never do.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.realNameVM.
        if (BR.realNameVM == variableId) {
            setRealNameVM((com.evrelin.module_my.viewmodel.RealNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRealNameVM(@Nullable com.evrelin.module_my.viewmodel.RealNameViewModel RealNameVM) {
        this.mRealNameVM = RealNameVM;
        synchronized(this) {
            // Bit 0x8 is included in every data mask (0x18, 0x19, 0x1a, 0x1c), so a new model
            // refreshes all three fields and the submit command, but not the watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.realNameVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateLiveDataRegistration calls: 0 is phoneNumber, 1 is name and 2
        // is idCardCode. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRealNameVMPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRealNameVMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRealNameVMIdCardCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRealNameVMPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> RealNameVMPhoneNumber, int fieldId) {
        // Only BR._all marks the bit, and returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealNameVMName(androidx.lifecycle.MutableLiveData<java.lang.String> RealNameVMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealNameVMIdCardCode(androidx.lifecycle.MutableLiveData<java.lang.String> RealNameVMIdCardCode, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so bits set during this pass,
            // for example by a write-back, schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String realNameVMNameGetValue = null;
        java.lang.String realNameVMIdCardCodeGetValue = null;
        com.evrelin.module_my.viewmodel.RealNameViewModel realNameVM = mRealNameVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> realNameVMPhoneNumber = null;
        java.lang.String realNameVMPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> realNameVMName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> realNameVMIdCardCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand realNameVMOnCommitClicked = null;

        // For example, typing in tvName makes the listener set name, which gives flags 0x2. Only
        // the 0x1a blocks pass, so only tvName is read and set again, while the phone, ID and
        // command stay as they are.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (realNameVM != null) {
                        // read realNameVM.phoneNumber
                        realNameVMPhoneNumber = realNameVM.phoneNumber;
                    }
                    // Registering even a null LiveData detaches the observer from the previous
                    // model's phoneNumber.
                    updateLiveDataRegistration(0, realNameVMPhoneNumber);


                    if (realNameVMPhoneNumber != null) {
                        // read realNameVM.phoneNumber.getValue()
                        realNameVMPhoneNumberGetValue = realNameVMPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (realNameVM != null) {
                        // read realNameVM.name
                        realNameVMName = realNameVM.name;
                    }
                    updateLiveDataRegistration(1, realNameVMName);


                    if (realNameVMName != null) {
                        // read realNameVM.name.getValue()
                        realNameVMNameGetValue = realNameVMName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (realNameVM != null) {
                        // read realNameVM.idCardCode
                        realNameVMIdCardCode = realNameVM.idCardCode;
                    }
                    updateLiveDataRegistration(2, realNameVMIdCardCode);


                    if (realNameVMIdCardCode != null) {
                        // read realNameVM.idCardCode.getValue()
                        realNameVMIdCardCodeGetValue = realNameVMIdCardCode.getValue();
                    }
            }
            // The submit command is read only when the model changes or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (realNameVM != null) {
                        // read realNameVM.onCommitClicked
                        realNameVMOnCommitClicked = realNameVM.onCommitClicked;
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdNum, realNameVMIdCardCodeGetValue);
        }
        // Watchers are installed only when the full-refresh bit is set, and each carries the
        // matching inverse listener. The before, on and after callbacks are null.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIdNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIdNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, realNameVMNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvPhone has no inverse listener, so the phone number flows only from the model to
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, realNameVMPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null model passes a null command to the submit view.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvSubmit, realNameVMOnCommitClicked, false);
        }
    }
}
