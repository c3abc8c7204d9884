/*
 * Wires click handling on the address-picking screen from its two bound variables. setModel and
 * setAct set dirty bits 0x1 and 0x2, invalidateAll sets 0x4, and each of these requests a rebind.
 * executeBindings takes and clears the bits under the lock. When the model bits are dirty, it
 * binds the model's onBackClicked command to ivBack and titleText. When the activity bits are
 * dirty, it sets btnLocation's listener from the activity. No observable fields are registered, so
 * only the setters or invalidateAll cause a pass.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityChooseAddressBindingImpl extends ActivityChooseAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 17 map plain view ids. Slots 0 to 3 are the root, ivBack, titleText and
        // btnLocation, the views with expressions, whose tags the constructor clears.
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.iv_mark_pos, 5);
        sViewsWithIds.put(R.id.status_space, 6);
        sViewsWithIds.put(R.id.topBar, 7);
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.iv_submit, 9);
        sViewsWithIds.put(R.id.layout_content, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.etSearchContent, 12);
        sViewsWithIds.put(R.id.iv_search, 13);
        sViewsWithIds.put(R.id.view_line_key, 14);
        sViewsWithIds.put(R.id.searchContentHint, 15);
        sViewsWithIds.put(R.id.rv_location_result, 16);
        sViewsWithIds.put(R.id.rv_search_result, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActOnLocationBtnClickListener;

    public ActivityChooseAddressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityChooseAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.baidu.mapapi.map.MapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Space) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        this.mDirtyFlags = -1L;
        this.btnLocation.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so a full invalidate rebinds both
                // click groups.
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
        // Unknown ids change nothing and return false.
        if (BR.model == variableId) {
            setModel((com.evrelin.model_meetup.viewmodel.ChooseAddressViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.evrelin.model_meetup.ui.ChooseAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrelin.model_meetup.viewmodel.ChooseAddressViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setAct(@Nullable com.evrelin.model_meetup.ui.ChooseAddressActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.model_meetup.viewmodel.ChooseAddressViewModel model = mModel;
        com.evrelin.model_meetup.ui.ChooseAddressActivity act = mAct;

        BindingCommand modelOnBackClicked = null;
        android.view.View.OnClickListener actOnLocationBtnClickListener = null;

        // 0x5 covers a model change or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.onBackClicked
                    modelOnBackClicked = model.onBackClicked;
                }
        }
        // 0x6 covers an activity change or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                if (act != null) {
                    // read act::onLocationBtnClick
                    actOnLocationBtnClickListener = (((mActOnLocationBtnClickListener == null) ? (mActOnLocationBtnClickListener = new OnClickListenerImpl()) : mActOnLocationBtnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same command goes to both views, so tapping the title acts like tapping the back
            // icon.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivBack, modelOnBackClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.titleText, modelOnBackClicked, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes null when the activity is null, which clears the button's listener.
            this.btnLocation.setOnClickListener(actOnLocationBtnClickListener);
        }
    }
    /**
     * Forwards each click to the held activity's onLocationBtnClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.ChooseAddressActivity value;
        public OnClickListenerImpl setValue(com.evrelin.model_meetup.ui.ChooseAddressActivity value) {
            this.value = value;
            // Returns null for a null activity, so the button never holds a listener whose onClick
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returned
            // null otherwise.
            this.value.onLocationBtnClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
