/*
 * Generated binding that keeps the search EditText and the view model's searchKey LiveData in step
 * in both directions. Changes are tracked as dirty bits: bit 0 for a searchKey change, bit 1 for a
 * replaced view model and bit 2 for a full invalidation. Setters and callbacks set these bits
 * under a lock. executeBindings consumes them, rereads the model, re-registers the LiveData
 * observer and pushes text to the view. Edits flow back through an inverse listener that writes
 * the text into searchKey, and the constructor ends with invalidateAll so the first pass installs
 * the watcher and sets the initial text.
 */
package com.netease.nim.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.netease.nim.uikit.BR;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ait.selector.KnowAitContactSelectorViewModel;

public class ActivityKnowAitContactSelectorBindingImpl extends ActivityKnowAitContactSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots 2 and 3 of the bindings array; slots 0 and 1 hold the
        // root and the EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into KnowAitVM.searchKey
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // The model is read at call time, so edits go to whichever model is current; a null
            // model or a null searchKey drops the edit.
            KnowAitContactSelectorViewModel knowAitVM = mKnowAitVM;
            if (knowAitVM != null) {
                MutableLiveData<String> knowAitVMSearchKey = knowAitVM.searchKey;
                if (knowAitVMSearchKey != null) {
                    knowAitVMSearchKey.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityKnowAitContactSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityKnowAitContactSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, namely slot 0 for the searchKey LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only bit 2, which executeBindings treats as both refreshing the text and installing
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, since bit 2 alone already triggers
                // every update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only knowAitVM belongs to this layout; any other id returns false to tell the caller the
        // variable was not applied.
        if (BR.knowAitVM == variableId) {
            setKnowAitVM((com.netease.nim.uikit.business.ait.selector.KnowAitContactSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKnowAitVM(@Nullable com.netease.nim.uikit.business.ait.selector.KnowAitContactSelectorViewModel KnowAitVM) {
        this.mKnowAitVM = KnowAitVM;
        synchronized(this) {
            // Bit 1 makes the next pass reread searchKey from the new model and move the observer
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.knowAitVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; it is registered in executeBindings.
                return onChangeKnowAitVMSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKnowAitVMSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> KnowAitVMSearchKey, int fieldId) {
        // LiveData updates arrive with the BR._all id and mark bit 0; returning true asks the base
        // class to rebind.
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
            // The flags are taken and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String knowAitVMSearchKeyGetValue = null;
        com.netease.nim.uikit.business.ait.selector.KnowAitContactSelectorViewModel knowAitVM = mKnowAitVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> knowAitVMSearchKey = null;

        // Any of the three bits causes searchKey to be read again from the current model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (knowAitVM != null) {
                    // read KnowAitVM.searchKey
                    knowAitVMSearchKey = knowAitVM.searchKey;
                }
                // Moves the slot 0 observer to the current searchKey, or drops it when the model
                // or its LiveData is null, so a replaced model's LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(0, knowAitVMSearchKey);


                if (knowAitVMSearchKey != null) {
                    // read KnowAitVM.searchKey.getValue()
                    knowAitVMSearchKeyGetValue = knowAitVMSearchKey.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null when there is no model or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, knowAitVMSearchKeyGetValue);
        }
        // Only a full invalidation installs the watcher, so replacing the model does not add it
        // again; e.g. after setKnowAitVM the flags are 0x2, which passes the 0x7 test for the text
        // but not the 0x4 test.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): KnowAitVM.searchKey
        flag 1 (0x2L): KnowAitVM
        flag 2 (0x4L): null
    flag mapping end*/
}
