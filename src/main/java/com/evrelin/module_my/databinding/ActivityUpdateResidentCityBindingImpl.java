/*
 * Keeps the city edit field in two-way sync with the city LiveData of UpdateResidentCityViewModel
 * and shows its cityHint LiveData as the field's hint. setUpdateResidentCityVM sets bit 0x4.
 * Changes to the observed city and cityHint set bits 0x1 and 0x2 through onFieldChange, and
 * invalidateAll sets 0x8. executeBindings then updates only the outputs whose masks match. User
 * edits travel back through editCityandroidTextAttrChanged, which the first pass installs as a
 * text watcher and which writes the edited text into city.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class ActivityUpdateResidentCityBindingImpl extends ActivityUpdateResidentCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 2 to 8; slot 0 is the root and slot 1 is editCity.
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.tv_title_city, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(R.id.tv_get_lbs, 7);
        sViewsWithIds.put(R.id.recycler_school, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of updateResidentCityVM.city.getValue()
            //         is updateResidentCityVM.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCity);
            // updateResidentCityVM != null
            boolean updateResidentCityVMJavaLangObjectNull = false;
            // updateResidentCityVM.city != null
            boolean updateResidentCityVMCityJavaLangObjectNull = false;
            // updateResidentCityVM.city
            androidx.lifecycle.MutableLiveData<java.lang.String> updateResidentCityVMCity = null;
            // updateResidentCityVM
            com.evrelin.module_my.viewmodel.UpdateResidentCityViewModel updateResidentCityVM = mUpdateResidentCityVM;

            // An edit is pushed back only when both the view model and its city LiveData exist;
            // otherwise the text stays only in the view.
            updateResidentCityVMJavaLangObjectNull = (updateResidentCityVM) != (null);
            if (updateResidentCityVMJavaLangObjectNull) {

                updateResidentCityVMCity = updateResidentCityVM.city;

                updateResidentCityVMCityJavaLangObjectNull = (updateResidentCityVMCity) != (null);
                if (updateResidentCityVMCityJavaLangObjectNull) {

                    // city is observed through registration slot 0, so this write can come back as
                    // bit 0x1 and a rebind that sets the same text on the field.
                    updateResidentCityVMCity.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUpdateResidentCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, editCity, and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateResidentCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local fields: slot 0 watches city and slot 1 watches cityHint, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        // editCity has both an id and a binding expression, so its binding tag is cleared here
        // just like the root's.
        this.editCity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It is part of both output masks, 0xd and 0xe, and it
                // alone gates the watcher install.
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
        if (BR.updateResidentCityVM == variableId) {
            setUpdateResidentCityVM((com.evrelin.module_my.viewmodel.UpdateResidentCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateResidentCityVM(@Nullable com.evrelin.module_my.viewmodel.UpdateResidentCityViewModel UpdateResidentCityVM) {
        this.mUpdateResidentCityVM = UpdateResidentCityVM;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData from the new model and move the
            // registrations over to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.updateResidentCityVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration: 0 for city
        // and 1 for cityHint.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateResidentCityVMCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUpdateResidentCityVMCityHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateResidentCityVMCity(androidx.lifecycle.MutableLiveData<java.lang.String> UpdateResidentCityVMCity, int fieldId) {
        // Only a whole-object change marks the field dirty; any other field id returns false and
        // sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateResidentCityVMCityHint(androidx.lifecycle.MutableLiveData<java.lang.String> UpdateResidentCityVMCityHint, int fieldId) {
        // Same rule as for city, but it sets the hint bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // updateResidentCityVM.city.getValue()
        java.lang.String updateResidentCityVMCityGetValue = null;
        // updateResidentCityVM != null
        boolean updateResidentCityVMJavaLangObjectNull = false;
        // updateResidentCityVM.cityHint
        androidx.lifecycle.MutableLiveData<java.lang.String> updateResidentCityVMCityHint = null;
        // updateResidentCityVM
        com.evrelin.module_my.viewmodel.UpdateResidentCityViewModel updateResidentCityVM = mUpdateResidentCityVM;
        // updateResidentCityVM.cityHint.getValue()
        java.lang.String updateResidentCityVMCityHintGetValue = null;
        // updateResidentCityVM.city
        androidx.lifecycle.MutableLiveData<java.lang.String> updateResidentCityVMCity = null;

        // 0xf means any of the four bits is set. The null check is done once here and reused by
        // the hint branch.
        if ((dirtyFlags & 0xfL) != 0) {

                // read updateResidentCityVM != null
                updateResidentCityVMJavaLangObjectNull = (updateResidentCityVM) != (null);
            // 0xd is city 0x1, view model 0x4 and all 0x8. For example, when only city changes the
            // flags are 0x1: 0x1 & 0xd = 0x1 enters this branch, while 0x1 & 0xe = 0 skips the
            // hint branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (updateResidentCityVM != null) {
                        // read updateResidentCityVM.city
                        updateResidentCityVMCity = updateResidentCityVM.city;
                    }
                    // Registering even a null value drops any observer still attached to a
                    // previous model's city.
                    updateLiveDataRegistration(0, updateResidentCityVMCity);


                    if (updateResidentCityVMCity != null) {
                        // read updateResidentCityVM.city.getValue()
                        updateResidentCityVMCityGetValue = updateResidentCityVMCity.getValue();
                    }
            }
            // 0xe is cityHint 0x2, view model 0x4 and all 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (updateResidentCityVMJavaLangObjectNull) {
                        // read updateResidentCityVM.cityHint
                        updateResidentCityVMCityHint = updateResidentCityVM.cityHint;
                    }
                    // Like slot 0, this moves or drops the observer on cityHint to match the
                    // current model.
                    updateLiveDataRegistration(1, updateResidentCityVMCityHint);


                    if (updateResidentCityVMCityHint != null) {
                        // read updateResidentCityVM.cityHint.getValue()
                        updateResidentCityVMCityHintGetValue = updateResidentCityVMCityHint.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing model or hint LiveData sets a null hint.
            this.editCity.setHint(updateResidentCityVMCityHintGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCity, updateResidentCityVMCityGetValue);
        }
        // Only invalidateAll sets bit 0x8, so setting the model alone (0x4) never installs the
        // watcher again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCityandroidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): updateResidentCityVM.city
        flag 1 (0x2L): updateResidentCityVM.cityHint
        flag 2 (0x4L): updateResidentCityVM
        flag 3 (0x8L): null
    flag mapping end*/
}
