/*
 * Implements the address-choosing screen binding. It locates every view of the layout once, then
 * keeps click handlers and visibilities in step with the activity and view model through a bit set
 * of dirty flags. setModel, setAct, a change in the observed isShowDetailSpecificStatus LiveData,
 * or invalidateAll each sets a flag and requests a rebind. executeBindings later takes the flags,
 * recomputes only the values that depend on them and pushes those values to the views. Flag
 * updates happen under the instance lock, so a set and a read-and-clear never interleave.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityChooseAddressV2BindingImpl extends ActivityChooseAddressV2Binding {

    /**
     * There are no included layouts, so mapBindings resolves only views inside this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array, 9
     * through 25; slots 0 to 8 hold the root and the views that carry expressions, which are
     * located through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.iv_mark_pos, 10);
        sViewsWithIds.put(R.id.status_space, 11);
        sViewsWithIds.put(R.id.topBar, 12);
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.etSearchContent, 15);
        sViewsWithIds.put(R.id.iv_search, 16);
        sViewsWithIds.put(R.id.view_line_key, 17);
        sViewsWithIds.put(R.id.searchContentHint, 18);
        sViewsWithIds.put(R.id.rv_location_result, 19);
        sViewsWithIds.put(R.id.rv_search_result, 20);
        sViewsWithIds.put(R.id.view_bg, 21);
        sViewsWithIds.put(R.id.tv_add_poi, 22);
        sViewsWithIds.put(R.id.tv_add_detail, 23);
        sViewsWithIds.put(R.id.tv_input_detail_title, 24);
        sViewsWithIds.put(R.id.et_input_detail_value, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActClickListener;

    /**
     * The slot count of 26 covers the root plus 25 views; mapBindings fills the array in one walk
     * of the root tree.
     */
    public ActivityChooseAddressV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves observer slot 0 for the isShowDetailSpecificStatus
     * LiveData.
     */
    private ActivityChooseAddressV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.baidu.mapapi.map.MapView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[4]
            );
        // Clears the lookup tags that mapBindings used; from here on the views are reached through
        // fields.
        this.btnLocation.setTag(null);
        this.ivBack.setTag(null);
        this.ivSubmit.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tvChangeAddress.setTag(null);
        this.viewSubmit.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Forces a first full pass so the views get their initial listeners and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is part of the masks 0xb, 0xa and 0xc tested in executeBindings, so
                // every group of views is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an id this layout does not declare leaves the binding unchanged and
        // returns false.
        if (BR.model == variableId) {
            setModel((com.evrelin.model_meetup.viewmodel.ChooseAddressV2ViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.evrelin.model_meetup.ui.ChooseAddressV2Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrelin.model_meetup.viewmodel.ChooseAddressV2ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 1 (0x2) falls in masks 0xb and 0xa, so the LiveData registration, the
            // visibilities and the model commands are redone, but the location listener is not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setAct(@Nullable com.evrelin.model_meetup.ui.ChooseAddressV2Activity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Flag 2 (0x4) is only in mask 0xc, so only the location listener is rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the registration made in executeBindings by
            // updateLiveDataRegistration(0, ...).
            case 0 :
                return onChangeModelIsShowDetailSpecificStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsShowDetailSpecificStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowDetailSpecificStatus, int fieldId) {
        // A LiveData change arrives as BR._all. Setting flag 0 (0x1) reruns only the visibility
        // work under mask 0xb, and returning true has the base class schedule a rebind.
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
            // Snapshots and clears the flags under the lock, so a flag set while views are being
            // updated survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.model_meetup.viewmodel.ChooseAddressV2ViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsShowDetailSpecificStatus = null;
        java.lang.Boolean modelIsShowDetailSpecificStatusGetValue = null;
        android.view.View.OnClickListener actOnLocationBtnClickAndroidViewViewOnClickListener = null;
        BindingCommand modelOnBackClicked = null;
        int modelIsShowDetailSpecificStatusGetValueNotViewVISIBLEViewINVISIBLE = 0;
        com.evrelin.model_meetup.ui.ChooseAddressV2Activity act = mAct;
        int modelIsShowDetailSpecificStatusViewVISIBLEViewGONE = 0;
        BindingCommand modelOnChangeAddressClicked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowDetailSpecificStatusGetValue = false;
        boolean modelIsShowDetailSpecificStatusGetValueNot = false;

        // Mask 0xb covers a LiveData change, a model change and a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.isShowDetailSpecificStatus
                    modelIsShowDetailSpecificStatus = model.isShowDetailSpecificStatus;
                }
                // Moves the observer to the current LiveData, or drops it when the model or its
                // field is null, so an old model's changes stop reaching this binding.
                updateLiveDataRegistration(0, modelIsShowDetailSpecificStatus);


                // A null LiveData leaves the value null, and safeUnbox then yields false.
                if (modelIsShowDetailSpecificStatus != null) {
                    // read model.isShowDetailSpecificStatus.getValue()
                    modelIsShowDetailSpecificStatusGetValue = modelIsShowDetailSpecificStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowDetailSpecificStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsShowDetailSpecificStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowDetailSpecificStatusGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsShowDetailSpecificStatusGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.isShowDetailSpecificStatus.getValue())
                modelIsShowDetailSpecificStatusGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxModelIsShowDetailSpecificStatusGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowDetailSpecificStatus.getValue()) ? View.VISIBLE : View.GONE
                modelIsShowDetailSpecificStatusViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsShowDetailSpecificStatusGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xbL) != 0) {
                if(modelIsShowDetailSpecificStatusGetValueNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.isShowDetailSpecificStatus.getValue()) ? View.VISIBLE : View.INVISIBLE
                modelIsShowDetailSpecificStatusGetValueNotViewVISIBLEViewINVISIBLE = ((modelIsShowDetailSpecificStatusGetValueNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // Commands are read only when the model changed or on a full refresh (mask 0xa), not
            // on each LiveData update.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (model != null) {
                        // read model.onBackClicked
                        modelOnBackClicked = model.onBackClicked;
                        // read model.onChangeAddressClicked
                        modelOnChangeAddressClicked = model.onChangeAddressClicked;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // One OnClickListenerImpl is created lazily and reused with only its target
                // swapped; when act is null, the listener stays null and btnLocation's listener is
                // cleared.
                if (act != null) {
                    // read act::onLocationBtnClick
                    actOnLocationBtnClickAndroidViewViewOnClickListener = (((mActClickListener == null) ? (mActClickListener = new OnClickListenerImpl()) : mActClickListener).setValue(act));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A single back command serves both the back icon and the title text.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivBack, modelOnBackClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.titleText, modelOnBackClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvChangeAddress, modelOnChangeAddressClicked, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnLocation.setOnClickListener(actOnLocationBtnClickAndroidViewViewOnClickListener);
        }
        // Worked case: a value of true makes ivSubmit, layoutDetail and viewSubmit VISIBLE and
        // layoutContent INVISIBLE; false or null makes those three GONE and layoutContent VISIBLE.
        // INVISIBLE keeps layoutContent's space in the layout, while GONE frees it.
        if ((dirtyFlags & 0xbL) != 0) {

            this.ivSubmit.setVisibility(modelIsShowDetailSpecificStatusViewVISIBLEViewGONE);
            this.layoutContent.setVisibility(modelIsShowDetailSpecificStatusGetValueNotViewVISIBLEViewINVISIBLE);
            this.layoutDetail.setVisibility(modelIsShowDetailSpecificStatusViewVISIBLEViewGONE);
            this.viewSubmit.setVisibility(modelIsShowDetailSpecificStatusViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.ChooseAddressV2Activity value;
        /**
         * Returns null for a null activity, so the caller installs no listener rather than one
         * that would dereference null on click.
         */
        public OnClickListenerImpl setValue(com.evrelin.model_meetup.ui.ChooseAddressV2Activity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's handler.
            this.value.onLocationBtnClick(arg0);
        }
    }
    // dirty flag bits, lowest first
    private long mDirtyFlags = 0xffffffffffffffffL;
     /* flag mapping
        flag 0 (0x1L): model.isShowDetailSpecificStatus
        flag 1 (0x2L): model
        flag 2 (0x4L): act
        flag 3 (0x8L): null
        flag 4 (0x10L): !safeUnbox(model.isShowDetailSpecificStatus.getValue()) ? View.VISIBLE : View.INVISIBLE == false
        flag 5 (0x20L): !safeUnbox(model.isShowDetailSpecificStatus.getValue()) ? View.VISIBLE : View.INVISIBLE == true
        flag 6 (0x40L): safeUnbox(model.isShowDetailSpecificStatus.getValue()) ? View.VISIBLE : View.GONE == false
        flag 7 (0x80L): safeUnbox(model.isShowDetailSpecificStatus.getValue()) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
