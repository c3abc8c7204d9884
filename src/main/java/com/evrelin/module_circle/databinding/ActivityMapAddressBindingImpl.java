/*
 * Binds activity_map_address: it finds the layout's views, keeps the activity and view-model
 * variables, and on each binding pass turns them into click handlers. Setters record a bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Activity methods are reached through three
 * reusable listener objects, and the view model's back command goes to a shared click adapter on
 * the back button and the title.
 */
package com.evrelin.module_circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.ui.MapAddressActivity;

public class ActivityMapAddressBindingImpl extends ActivityMapAddressBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression get fixed slots 6 to 9; slots 0 to 5 are the
        // root and the bound views, located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 6);
        sViewsWithIds.put(R.id.iv_mark_pos, 7);
        sViewsWithIds.put(R.id.layout_detail, 8);
        sViewsWithIds.put(R.id.tv_address_detail, 9);
    }

    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached so a changed activity reuses the same listener object instead of a new one per pass.
     */
    private OnClickListenerImpl mActOnPoiClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActOnLocationBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActNavigationWithMapAndroidViewViewOnClickListener;

    public ActivityMapAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count, indexes 0 to 9 of the bindings array unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMapAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing inside either variable is watched, so only the
        // setters trigger rebinds.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.baidu.mapapi.map.MapView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the tags that were used to find these views during mapping.
        this.btnBack.setTag(null);
        this.btnLocation.setTag(null);
        this.ivNavigation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tvAddressName.setTag(null);
        setRootTag(root);
        // Makes the first binding pass cover every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit; it lies in both masks 0x5 and 0x6 used in
            // executeBindings, so both groups of views are rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false so the caller can tell this layout has no such
        // variable.
        if (BR.act == variableId) {
            setAct((com.evrelin.module_circle.ui.MapAddressActivity) variable);
        } else if (BR.mapAddressModel == variableId) {
            setMapAddressModel((com.evrelin.module_circle.viewmodel.MapAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable com.evrelin.module_circle.ui.MapAddressActivity Act) {
        this.mAct = Act;
        synchronized (this) {
            // 0x1 marks act as changed; notifyPropertyChanged tells observers of this binding
            // before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setMapAddressModel(@Nullable com.evrelin.module_circle.viewmodel.MapAddressViewModel MapAddressModel) {
        this.mMapAddressModel = MapAddressModel;
        synchronized (this) {
            // 0x2 marks the view model as changed, which only affects the back-click views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mapAddressModel);
        super.requestRebind();
    }

    /**
     * Always false because this layout registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the same lock the setters use, so a flag set during this pass
        // survives for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // act
        com.evrelin.module_circle.ui.MapAddressActivity act = mAct;
        // act.onPoiClick
        android.view.View.OnClickListener actOnPoiClickAndroidViewViewOnClickListener = null;
        // act.onLocationBtnClick
        android.view.View.OnClickListener actOnLocationBtnClickAndroidViewViewOnClickListener = null;
        // act.navigationWithMap
        android.view.View.OnClickListener actNavigationWithMapAndroidViewViewOnClickListener = null;
        // mapAddressModel
        com.evrelin.module_circle.viewmodel.MapAddressViewModel mapAddressModel = mMapAddressModel;
        // mapAddressModel.onBackClicked
        me.goldze.mvvmhabit.binding.command.BindingCommand mapAddressModelOnBackClicked = null;

        // 0x5 is act or the full-invalidate bit. Example: after setAct alone the flags are 0x1, so
        // 0x1 & 0x5 is nonzero and the listeners are rebuilt, while 0x1 & 0x6 is zero and the back
        // command is left alone.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null activity all three listeners stay null, and the later setOnClickListener
            // calls clear the click handlers.
            if (act != null) {
                // read act.onPoiClick
                actOnPoiClickAndroidViewViewOnClickListener = (((mActOnPoiClickAndroidViewViewOnClickListener == null) ? (mActOnPoiClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnPoiClickAndroidViewViewOnClickListener).setValue(act));
                // read act.onLocationBtnClick
                actOnLocationBtnClickAndroidViewViewOnClickListener = (((mActOnLocationBtnClickAndroidViewViewOnClickListener == null) ? (mActOnLocationBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActOnLocationBtnClickAndroidViewViewOnClickListener).setValue(act));
                // read act.navigationWithMap
                actNavigationWithMapAndroidViewViewOnClickListener = (((mActNavigationWithMapAndroidViewViewOnClickListener == null) ? (mActNavigationWithMapAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActNavigationWithMapAndroidViewViewOnClickListener).setValue(act));
            }
        }
        // 0x6 is the view model or the full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {


            if (mapAddressModel != null) {
                // read mapAddressModel.onBackClicked
                mapAddressModelOnBackClicked = mapAddressModel.onBackClicked;
            }
        }
        // When the model is null the command stays null and is handed to the adapter as is.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.btnBack, mapAddressModelOnBackClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.titleText, mapAddressModelOnBackClicked, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnLocation.setOnClickListener(actOnLocationBtnClickAndroidViewViewOnClickListener);
            this.ivNavigation.setOnClickListener(actNavigationWithMapAndroidViewViewOnClickListener);
            this.tvAddressName.setOnClickListener(actOnPoiClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The activity whose method onClick calls; setValue returns null for a null value, so a
         * listener is only handed out while it has a target.
         */
        private MapAddressActivity value;

        public OnClickListenerImpl setValue(MapAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Calls straight through to the stored activity; executeBindings only calls setValue after
         * checking act is non-null.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onPoiClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private MapAddressActivity value;

        public OnClickListenerImpl1 setValue(MapAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLocationBtnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private MapAddressActivity value;

        public OnClickListenerImpl2 setValue(MapAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.navigationWithMap(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): mapAddressModel
        flag 2 (0x4L): null
    flag mapping end*/
}
