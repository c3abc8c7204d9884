/*
 * Keeps a text view in step with a preview view model: the view model's text LiveData becomes the
 * view's text, and its finish-click command becomes the view's click handler. Each kind of change
 * sets its own bit in mDirtyFlags: setting the view model, the LiveData firing, or a full
 * invalidation. executeBindings later applies them in one pass, clearing the bits under the lock
 * and redoing only the reads each bit calls for. The constructor maps the inflated views and then
 * invalidates everything, so the first pass sets both text and click.
 */
package com.evrelin.module_msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

public class ActivityPreviewTextBindingImpl extends ActivityPreviewTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the top bar is found by id, in slot 2; slots 0 and 1 are filled with the bound root
        // and text view during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityPreviewTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the scroll view root, 1 the text view, 2 the top bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed text LiveData, registered as field 0.
        super(bindingComponent, root, 1
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4, the bit that makes both masks in executeBindings
                // pass.
                mDirtyFlags = 0x4L;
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
        if (BR.previewTextVM == variableId) {
            setPreviewTextVM((com.evrelin.module_msg.renshi.viewmodel.PreviewTextViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPreviewTextVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.PreviewTextViewModel PreviewTextVM) {
        this.mPreviewTextVM = PreviewTextVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.previewTextVM);
        // Only requests a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreviewTextVMText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewTextVMText(androidx.lifecycle.MutableLiveData<java.lang.String> PreviewTextVMText, int fieldId) {
        // Only a whole-object change marks the text dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so changes made during the pass set fresh bits
            // for the next one.
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand PreviewTextVMOnFinishClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> PreviewTextVMText = null;
        com.evrelin.module_msg.renshi.viewmodel.PreviewTextViewModel PreviewTextVM = mPreviewTextVM;
        java.lang.String PreviewTextVMTextGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (PreviewTextVM != null) {
                    // read PreviewTextVM.text
                    PreviewTextVMText = PreviewTextVM.text;
                }
                // Moves the observer to the current LiveData, or drops it when the view model is
                // null, so a replaced view model's old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, PreviewTextVMText);


                if (PreviewTextVMText != null) {
                    // read PreviewTextVM.text.getValue()
                    PreviewTextVMTextGetValue = PreviewTextVMText.getValue();
                }
        }

        // Example: a LiveData change alone sets 0x1, which passes 0x7 but fails 0x6, so only the
        // text is reapplied and the click command is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                if (PreviewTextVM != null) {
                    // read PreviewTextVM.onFinishClick
                    PreviewTextVMOnFinishClick = PreviewTextVM.onFinishClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, PreviewTextVMTextGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvContent, PreviewTextVMOnFinishClick, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewTextVM.text
        flag 1 (0x2L): previewTextVM
        flag 2 (0x4L): null
    flag mapping end*/
}
