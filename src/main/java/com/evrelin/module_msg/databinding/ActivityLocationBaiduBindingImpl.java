/*
 * Maps seven views, keeps the root and the progress bar itself, and holds one LiveData
 * registration on the model's showLoading. Setting a new model, or a change in that LiveData, sets
 * a dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, moves the observer to the current model's LiveData, and sets the progress bar to VISIBLE
 * or GONE. The constructor ends with invalidateAll so that this happens once before any model is
 * set.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

/**
 * Binding of activity_location_baidu: the loading indicator (slot 1) is shown while locationVM.showLoading is true.
 */
public class ActivityLocationBaiduBindingImpl extends ActivityLocationBaiduBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are the root and the progress bar, which have no id entry here. The id
        // slots run from 2 to 6, hence the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.bmapView, 2);
        sViewsWithIds.put(R.id.location_info, 3);
        sViewsWithIds.put(R.id.marker_address, 4);
        sViewsWithIds.put(R.id.my_location, 5);
        sViewsWithIds.put(R.id.topBar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityLocationBaiduBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLocationBaiduBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field index 0, the slot that updateLiveDataRegistration later uses
        // for showLoading.
        super(bindingComponent, root, 1
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; together with 0x1 and 0x2 it makes up the 0x7
                // mask tested in executeBindings.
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
        if (BR.locationVM == variableId) {
            setLocationVM((com.evrelin.module_msg.renshi.viewmodel.LocationBaiduViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocationVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.LocationBaiduViewModel LocationVM) {
        this.mLocationVM = LocationVM;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so a new model moves the observer to that model's
            // showLoading on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because index 0 only ever receives the showLoading LiveData.
                return onChangeLocationVMShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationVMShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LocationVMShowLoading, int fieldId) {
        // LiveData reports every change with BR._all, and returning true makes the base class
        // schedule a rebind. Any other id is ignored.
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
            // Copying and zeroing together under the lock means that a flag set by another thread
            // after this point starts a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.module_msg.renshi.viewmodel.LocationBaiduViewModel locationVM = mLocationVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> locationVMShowLoading = null;
        java.lang.Boolean locationVMShowLoadingGetValue = null;
        int locationVMShowLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (locationVM != null) {
                    // read locationVM.showLoading
                    locationVMShowLoading = locationVM.showLoading;
                }
                // Called even when the model is null: a null argument drops the old observer, so
                // at most one LiveData is watched.
                updateLiveDataRegistration(0, locationVMShowLoading);
                // safeUnbox maps null to false. With no model, no LiveData or no value yet, the
                // chain runs null, then false, then GONE; only a true value gives VISIBLE.
                if (locationVMShowLoading != null) {
                    // read locationVM.showLoading.getValue()
                    locationVMShowLoadingGetValue = locationVMShowLoading.getValue();
                }
                // read safeUnbox(locationVM.showLoading.getValue()) ? View.VISIBLE : View.GONE
                locationVMShowLoadingViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(locationVMShowLoadingGetValue)
                        ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Every dirty bit lies in 0x7, so the visibility is reapplied on each pass even when
            // it has not changed.
            this.mboundView1.setVisibility(locationVMShowLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationVM.showLoading
        flag 1 (0x2L): locationVM
        flag 2 (0x4L): null
    flag mapping end*/
}
