/*
 * Keeps the school EditText, a clear image and the ChooseSchoolViewModel in sync in both
 * directions. Changes reach the views through a dirty-flag word: the view-model setter, the
 * LiveData callbacks in onFieldChange and invalidateAll set bits. executeBindings later reads
 * those bits, re-registers the observed LiveData and writes only the views the bits affect. Text
 * typed into editSchool flows back into viewModel.school through an inverse listener installed on
 * the full rebind. The school text, the clear image's visibility and its click command come from
 * three view-model members.
 */
package com.evrelin.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityChooseSchoolBindingImpl extends ActivityChooseSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound expressions are listed here; editSchool in slot 1 and the clear
        // image in slot 2 are found by their binding tags, giving seven slots with the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.view_base_bg, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.recycler_school, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clear image: its visibility follows showClearSchool and its click is wired to
     * onClearSchoolClicked.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener editSchoolandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current editSchool text into viewModel.school, reading mChooseSchoolVM at
        // call time, and does nothing when the view model or its school LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.school.getValue()
            //         is viewModel.school.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSchool);
            // viewModel.school
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSchool = null;
            // viewModel
            com.evrelin.module_login.viewmodel.ChooseSchoolViewModel viewModel = mChooseSchoolVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.school != null
            boolean viewModelSchoolJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSchool = viewModel.school;

                viewModelSchoolJavaLangObjectNull = (viewModelSchool) != (null);
                if (viewModelSchoolJavaLangObjectNull) {




                    // This setValue makes the LiveData notify, which brings a rebind back to
                    // setText with the same string.
                    viewModelSchool.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts as all ones until the constructor's invalidateAll narrows it. Bits: 0x1
     * showClearSchool, 0x2 school, 0x4 view model, 0x8 full rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityChooseSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChooseSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes showClearSchool and slot 1 observes school, matching the
        // ids passed to updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.editSchool.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, yet every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe,
                // 0x8) contains that bit, so a full rebind recomputes and applies all the views.
                mDirtyFlags = 0x8L;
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
        // Any other variable id is refused with false, leaving the binding unchanged.
        if (BR.chooseSchoolVM == variableId) {
            setChooseSchoolVM((com.evrelin.module_login.viewmodel.ChooseSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChooseSchoolVM(@Nullable com.evrelin.module_login.viewmodel.ChooseSchoolViewModel ChooseSchoolVM) {
        this.mChooseSchoolVM = ChooseSchoolVM;
        synchronized(this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe, so a new view model refreshes the click command,
            // the visibility and the text and swaps both LiveData registrations. 0x8 is not set,
            // so the text watcher stays as installed.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of the binding itself; requestRebind then
        // schedules executeBindings for the new flags.
        notifyPropertyChanged(BR.chooseSchoolVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChooseSchoolVMShowClearSchool((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChooseSchoolVMSchool((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseSchoolVMShowClearSchool(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChooseSchoolVMShowClearSchool, int fieldId) {
        // LiveData changes arrive with BR._all; returning true lets the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 alone matches only the 0xd and 0xf masks, so just the clear image's
                    // visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseSchoolVMSchool(androidx.lifecycle.MutableLiveData<java.lang.String> ChooseSchoolVMSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 alone matches 0xe and 0xf, so only school is re-read and editSchool's
                    // text is set again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change flagged during this pass
            // stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand chooseSchoolVMOnClearSchoolClicked = null;
        java.lang.Boolean chooseSchoolVMShowClearSchoolGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChooseSchoolVMShowClearSchoolGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chooseSchoolVMShowClearSchool = null;
        int chooseSchoolVMShowClearSchoolViewVISIBLEViewINVISIBLE = 0;
        java.lang.String chooseSchoolVMSchoolGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chooseSchoolVMSchool = null;
        com.evrelin.module_login.viewmodel.ChooseSchoolViewModel chooseSchoolVM = mChooseSchoolVM;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                    if (chooseSchoolVM != null) {
                        // read chooseSchoolVM.onClearSchoolClicked
                        chooseSchoolVMOnClearSchoolClicked = chooseSchoolVM.onClearSchoolClicked;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {


                    if (chooseSchoolVM != null) {
                        // read chooseSchoolVM.showClearSchool
                        chooseSchoolVMShowClearSchool = chooseSchoolVM.showClearSchool;
                    }
                    // Registering even a null LiveData removes the observer from whatever was in
                    // slot 0 before, so a replaced view model stops driving rebinds.
                    updateLiveDataRegistration(0, chooseSchoolVMShowClearSchool);


                    if (chooseSchoolVMShowClearSchool != null) {
                        // read chooseSchoolVM.showClearSchool.getValue()
                        chooseSchoolVMShowClearSchoolGet = chooseSchoolVMShowClearSchool.getValue();
                    }


                    // safeUnbox maps null to false: with no view model, no LiveData or a null
                    // value the image becomes INVISIBLE, while TRUE gives VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxChooseSchoolVMShowClearSchoolGet = androidx.databinding.ViewDataBinding.safeUnbox(chooseSchoolVMShowClearSchoolGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChooseSchoolVMShowClearSchoolGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(chooseSchoolVM.showClearSchool.getValue()) ? View.VISIBLE : View.INVISIBLE
                    chooseSchoolVMShowClearSchoolViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxChooseSchoolVMShowClearSchoolGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if (chooseSchoolVM != null) {
                        // read chooseSchoolVM.school
                        chooseSchoolVMSchool = chooseSchoolVM.school;
                    }
                    // Same re-registration for slot 1; a null school leaves
                    // chooseSchoolVMSchoolGet null, so the text is set to null.
                    updateLiveDataRegistration(1, chooseSchoolVMSchool);


                    if (chooseSchoolVMSchool != null) {
                        // read chooseSchoolVM.school.getValue()
                        chooseSchoolVMSchoolGet = chooseSchoolVMSchool.getValue();
                    }
                }
        }
        if ((0xeL & dirtyFlags) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown, which
            // stops the inverse listener's setValue from bouncing back into another text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSchool, chooseSchoolVMSchoolGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind; the listener reads mChooseSchoolVM when the text
            // changes, so swapping the view model does not require reinstalling it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSchool, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSchoolandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(chooseSchoolVMShowClearSchoolViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the command read above, null when there is no view model, to the project's
            // click adapter on the clear image.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView2, chooseSchoolVMOnClearSchoolClicked, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chooseSchoolVM.showClearSchool
        flag 1 (0x2L): chooseSchoolVM.school
        flag 2 (0x4L): chooseSchoolVM
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(chooseSchoolVM.showClearSchool.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(chooseSchoolVM.showClearSchool.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
