/*
 * Concrete binding for the city-select layout, which finds the root ConstraintLayout and seven
 * views by id in one pass and passes them to the base constructor. A single dirty-flag word,
 * guarded by synchronizing on the instance, records whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings reads and clears it. The only variable it
 * accepts is the city-select view model, which it stores.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.CitySelectV2ViewModel;

public class ActivityCitySelectV2BindingImpl extends ActivityCitySelectV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so R.id.open_recycler lands in bindings[4], which the private constructor casts to
        // openRecycler. Changing a slot here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.tv_opened_title, 3);
        sViewsWithIds.put(R.id.open_recycler, 4);
        sViewsWithIds.put(R.id.tv_un_open_title, 5);
        sViewsWithIds.put(R.id.un_open_recycler, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
    }
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCitySelectV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root in slot 0 plus the seven mapped ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCitySelectV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (MineTopBar) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears any tag on the root layout, then setRootTag records this binding on the root view
        // so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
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
        // Only the view-model id is accepted, and any other id returns false. A value of the wrong
        // type fails at the cast with a ClassCastException, while null is passed through.
        if (BR.citySelectV2VM == variableId) {
            setCitySelectV2VM((CitySelectV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCitySelectV2VM(@Nullable CitySelectV2ViewModel CitySelectV2VM) {
        // Stores the reference without touching mDirtyFlags.
        this.mCitySelectV2VM = CitySelectV2VM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block means a concurrent
            // invalidateAll is either taken now or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
