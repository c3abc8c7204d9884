/*
 * Binds a contact-form layout to a ContactViewModel in both directions. executeBindings copies the
 * model's contactWay, questions and numbers LiveData into two edit fields and a text view, and
 * styles the submit button from isFinish. Two InverseBindingListener fields push typed text back
 * into contactWay and questions. Each change source ORs a bit into mDirtyFlags under the object
 * lock (0x1 contactWay, 0x2 isFinish, 0x4 questions, 0x8 numbers, 0x10 the model, 0x20 a full
 * invalidation) and asks for a rebind, and executeBindings refreshes only the views whose mask
 * overlaps those bits.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.ContactViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 联系我们页面
 */
public class ActivityContactBindingImpl extends ActivityContactBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views that have an id but no binding expression in slots 5 to 9 of the array
        // mapBindings fills; slots 0 to 4 hold the bound views that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.tv_label_contact, 7);
        sViewsWithIds.put(R.id.tv_label_question, 8);
        sViewsWithIds.put(R.id.images_recycler, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener editInviteCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the contact-way field's text changes, once the watcher is installed. It reads
        // the text and sets it as the LiveData value only if both the model and its contactWay are
        // non-null; with a null model the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of contactVM.contactWay.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInviteCode);
            // localize variables for thread safety
            // contactVM != null
            boolean contactVMJavaLangObjectNull = false;
            // contactVM
            ContactViewModel contactVM = mContactVM;
            // contactVM.contactWay != null
            boolean contactVMContactWayJavaLangObjectNull = false;
            // contactVM.contactWay
            androidx.lifecycle.MutableLiveData<java.lang.String> contactVMContactWay = null;


            contactVMJavaLangObjectNull = (contactVM) != (null);
            if (contactVMJavaLangObjectNull) {


                contactVMContactWay = contactVM.contactWay;

                contactVMContactWayJavaLangObjectNull = (contactVMContactWay) != (null);
                if (contactVMContactWayJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, where the text watcher fires.
                    // The new value then reaches onChangeContactVMContactWay through slot 0 and
                    // schedules a rebind of this same field.
                    contactVMContactWay.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same path as the contact-way listener, but for the questions field (bindings slot 2) and
        // the model's questions LiveData.
        @Override
        public void onChange() {
            // Inverse of contactVM.questions.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // contactVM != null
            boolean contactVMJavaLangObjectNull = false;
            // contactVM.questions
            androidx.lifecycle.MutableLiveData<java.lang.String> contactVMQuestions = null;
            // contactVM.questions != null
            boolean contactVMQuestionsJavaLangObjectNull = false;
            // contactVM
            ContactViewModel contactVM = mContactVM;


            contactVMJavaLangObjectNull = (contactVM) != (null);
            if (contactVMJavaLangObjectNull) {


                contactVMQuestions = contactVM.questions;

                contactVMQuestionsJavaLangObjectNull = (contactVMQuestions) != (null);
                if (contactVMQuestionsJavaLangObjectNull) {




                    contactVMQuestions.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array; the private constructor then
     * takes every view it needs from that array.
     */
    public ActivityContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, which matches cases 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view.
        this.btnSubmit.setTag(null);
        this.editInviteCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // mDirtyFlags starts at -1, so hasPendingBindings already reports true; this call then
        // narrows the flags to a full pass and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every refresh mask in executeBindings (0x31,
                // 0x32, 0x34, 0x30, 0x38, 0x20) contains 0x20, so this one bit redraws everything
                // and installs the watchers.
                mDirtyFlags = 0x20L;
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
        // An unknown variable id leaves the binding unchanged and returns false, so the caller can
        // tell the layout has no such variable.
        if (BR.contactVM == variableId) {
            setContactVM((ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactVM(@Nullable ContactViewModel ContactVM) {
        this.mContactVM = ContactVM;
        synchronized(this) {
            // Bit 0x10 is in every refresh mask except the bare 0x20 one, so a new model,
            // including null, makes all model-dependent views re-read their values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.contactVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 contactWay, 1 isFinish,
        // 2 questions, 3 numbers. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContactVMContactWay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContactVMIsFinish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeContactVMQuestions((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContactVMNumbers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactVMContactWay(androidx.lifecycle.MutableLiveData<java.lang.String> ContactVMContactWay, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other id returns false, so no rebind
        // is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactVMIsFinish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContactVMIsFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactVMQuestions(androidx.lifecycle.MutableLiveData<java.lang.String> ContactVMQuestions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactVMNumbers(androidx.lifecycle.MutableLiveData<java.lang.String> ContactVMNumbers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change that lands during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contactVM.isFinish
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> contactVMIsFinish = null;
        java.lang.String contactVMContactWayGetValue = null;
        // androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishGetValue
        boolean androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishGetValue = false;
        // contactVM.questions.getValue()
        java.lang.String contactVMQuestionsGetValue = null;
        // contactVM.isFinish.getValue()
        java.lang.Boolean contactVMIsFinishGetValue = null;
        // contactVM
        ContactViewModel contactVM = mContactVM;
        // contactVM.contactWay
        androidx.lifecycle.MutableLiveData<java.lang.String> contactVMContactWay = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishBtnSubmitAndroidDrawableBgBtnOkBtnSubmitAndroidDrawableBgBtnLogin = null;
        java.lang.String contactVMNumbersGetValue = null;
        // contactVM.questions
        androidx.lifecycle.MutableLiveData<java.lang.String> contactVMQuestions = null;
        // contactVM.contactWay.getValue()
        java.lang.String contactVMContactWayGetValueContactVMContactWay = null;
        // contactVM.numbers.getValue()
        java.lang.String contactVMNumbersGetValueContactVMNumbers = null;
        // androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishGetValue ? @color/login_black : @color/white
        int androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishBtnSubmitAndroidColorLoginBlackBtnSubmitAndroidColorWhite = 0;
        // contactVM.questions.getValue()
        java.lang.String contactVMQuestionsGetValueContactVMQuestions = null;
        // contactVM.numbers
        androidx.lifecycle.MutableLiveData<java.lang.String> contactVMNumbers = null;
        BindingCommand contactVMOnCommitClicked = null;

        // 0x3f covers all six source bits; if none is set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: contactWay posts a new value, which sets 0x1. Then 0x31 overlaps it, so the
            // field is re-read here and the edit field is rewritten further down, while isFinish,
            // questions and numbers are left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                        // read contactVM.contactWay
                        contactVMContactWay = (contactVM != null) ? contactVM.contactWay : null;
                        // Re-registering slot 0 moves observation to the current LiveData, or
                        // drops it when the model or field is null, so a replaced model no longer
                        // drives this view.
                        updateLiveDataRegistration(0, contactVMContactWay);
                        // read contactVM.contactWay.getValue()
                        contactVMContactWayGetValueContactVMContactWay = (contactVMContactWay != null) ? contactVMContactWay.getValue() : null;
                        // read contactVMContactWayGetValue
                        contactVMContactWayGetValue = contactVMContactWayGetValueContactVMContactWay;
            }
            // safeUnbox turns a null Boolean into false, so a missing model or an unset isFinish
            // gives the bg_btn_login background, white text and a button that cannot be clicked.
            if ((dirtyFlags & 0x32L) != 0) {
                        // read contactVM.isFinish
                        contactVMIsFinish = (contactVM != null) ? contactVM.isFinish : null;
                        updateLiveDataRegistration(1, contactVMIsFinish);
                        // read contactVM.isFinish.getValue()
                        contactVMIsFinishGetValue = (contactVMIsFinish != null) ? contactVMIsFinish.getValue() : null;
                        // read androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishGetValue
                        androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishGetValue = androidx.databinding.ViewDataBinding.safeUnbox(contactVMIsFinishGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishBtnSubmitAndroidDrawableBgBtnOkBtnSubmitAndroidDrawableBgBtnLogin

                        androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishBtnSubmitAndroidDrawableBgBtnOkBtnSubmitAndroidDrawableBgBtnLogin = ((androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishGetValue) ? (getDrawableFromResource(btnSubmit, R.drawable.bg_btn_ok)) : (getDrawableFromResource(btnSubmit, R.drawable.bg_btn_login)));

                        // read androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishGetValue ? @color/login_black : @color/white
                        androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishBtnSubmitAndroidColorLoginBlackBtnSubmitAndroidColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishGetValue) ? (getColorFromResource(btnSubmit, R.color.login_black)) : (getColorFromResource(btnSubmit, R.color.white)));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        // read contactVM.questions
                        contactVMQuestions = (contactVM != null) ? contactVM.questions : null;
                        updateLiveDataRegistration(2, contactVMQuestions);
                        // read contactVM.questions.getValue()
                        contactVMQuestionsGetValueContactVMQuestions = (contactVMQuestions != null) ? contactVMQuestions.getValue() : null;
                        // read contactVMQuestionsGetValue
                        contactVMQuestionsGetValue = contactVMQuestionsGetValueContactVMQuestions;
            }

            // onCommitClicked is a plain field, not LiveData, so it is re-read only when the model
            // changes or on a full pass.
            if ((dirtyFlags & 0x30L) != 0) {
                // read contactVM.onCommitClicked
                        contactVMOnCommitClicked = (contactVM != null) ? contactVM.onCommitClicked : null;
            }
            // The numbers value only flows one way: mboundView3 has no inverse listener.
            if ((dirtyFlags & 0x38L) != 0) {
                        // read contactVM.numbers
                        contactVMNumbers = (contactVM != null) ? contactVM.numbers : null;
                        updateLiveDataRegistration(3, contactVMNumbers);
                        // read contactVM.numbers.getValue()
                        contactVMNumbersGetValueContactVMNumbers = (contactVMNumbers != null) ? contactVMNumbers.getValue() : null;
                        // read contactVMNumbersGetValue
                        contactVMNumbersGetValue = contactVMNumbersGetValueContactVMNumbers;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: isFinish becomes true, so the button gets bg_btn_ok, login_black text, and
            // becomes clickable. When it becomes false or null, the button goes back to the login
            // look.
            ViewBindingAdapter.setBackground(this.btnSubmit, androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishBtnSubmitAndroidDrawableBgBtnOkBtnSubmitAndroidDrawableBgBtnLogin);
            this.btnSubmit.setClickable(androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishGetValue);
            this.btnSubmit.setTextColor(androidxDatabindingViewDataBindingSafeUnboxContactVMIsFinishBtnSubmitAndroidColorLoginBlackBtnSubmitAndroidColorWhite);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null model, a null command is passed to the click adapter.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.btnSubmit, contactVMOnCommitClicked, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText writes only when the text differs, so a value that
            // came from this field's own watcher does not loop back into it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInviteCode, contactVMContactWayGetValue);
        }
        // Watchers are attached only on a full pass, so a model swap does not add them twice. The
        // listeners read mContactVM when they fire, so they follow later model swaps.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInviteCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Refreshed when questions (0x4), the model (0x10) or a full pass (0x20) is flagged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactVMQuestionsGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactVMNumbersGetValue);
        }
    }
}
