/*
 * Connects the map address picker layout to its AddrMapSelectViewModel and AddrMapSelectActivity.
 * Each setter stores its variable, sets that variable's bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and rewires the views they affect. The locate
 * and search buttons share one callback path: each listener carries a numeric id, and
 * _internalCallbackOnClick uses it to pick the activity method, reading mAct only at the moment of
 * the click.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

/**
 * Binds activity_addr_map_select: back runs the model's onBackClicked, the locate and search
 * buttons call the screen's onLocationBtnClick and doSearchByKeyWords.
 */
public class ActivityAddrMapSelectBindingImpl extends ActivityAddrMapSelectBinding implements com.evrelin.model_meetup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no bound expression to their slot in the array
        // mapBindings fills; the private constructor casts those slots into the superclass's
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.status_space, 7);
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.iv_submit, 9);
        sViewsWithIds.put(R.id.bg_search, 10);
        sViewsWithIds.put(R.id.et_search_content, 11);
        sViewsWithIds.put(R.id.search_content_hint, 12);
        sViewsWithIds.put(R.id.iv_mark_pos, 14);
        sViewsWithIds.put(R.id.container_location_addrs, 15);
        sViewsWithIds.put(R.id.rv_location_result, 16);
        sViewsWithIds.put(R.id.container_search_addrs, 17);
        sViewsWithIds.put(R.id.rv_search_result, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityAddrMapSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one past the highest slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddrMapSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.baidu.mapapi.map.MapView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Space) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find the views with
        // expressions.
        this.mboundView0.setTag(null);
        this.btnLocation.setTag(null);
        this.btnSearch.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values _internalCallbackOnClick switches on;
        // these listeners are built once and never rebuilt.
        mCallback1 = new com.evrelin.model_meetup.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evrelin.model_meetup.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, yet every check in executeBindings masks with 0x7 or
                // 0x4, so the first bind still runs all of them.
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

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell nothing
     * was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.evrelin.model_meetup.viewmodel.AddrMapSelectViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.evrelin.model_meetup.ui.AddrMapSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrelin.model_meetup.viewmodel.AddrMapSelectViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model bit; notifyPropertyChanged informs observers of the binding, and
            // requestRebind schedules executeBindings instead of running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setAct(@Nullable com.evrelin.model_meetup.ui.AddrMapSelectActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    /**
     * No observable is registered (the local field count passed up is 0), so only the setters and
     * invalidateAll ever mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during the bind sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.model_meetup.viewmodel.AddrMapSelectViewModel model = mModel;
        com.evrelin.model_meetup.ui.AddrMapSelectActivity act = mAct;

        if ((dirtyFlags & 0x7L) != 0) {
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The back button is rebound on any change and receives null while no model is set.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivBack, model != null ? model.onBackClicked : null, false);
        }
        // The two button listeners depend on neither variable, so they are attached only on a pass
        // with the 0x4 bit, that is on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLocation.setOnClickListener(mCallback1);
            this.btnSearch.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click before setAct, or after setAct(null), does nothing because mAct is checked when
        // the click arrives.
        switch(sourceId) {
            case 1: {
                com.evrelin.model_meetup.ui.AddrMapSelectActivity act = mAct;
                if ((act) != (null)) {
                    act.onLocationBtnClick();
                }
                break;
            }
            case 2: {
                com.evrelin.model_meetup.ui.AddrMapSelectActivity act = mAct;
                if ((act) != (null)) {
                    act.doSearchByKeyWords();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): act
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
