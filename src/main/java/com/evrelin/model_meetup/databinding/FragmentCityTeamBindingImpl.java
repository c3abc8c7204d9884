/*
 * Maps fragment_city_team, a FrameLayout root, to its two id views: webView in slot 1 and
 * iv_k_logo in slot 2. cityTeamVM is accepted through setVariable but only kept in a field.
 * executeBindings clears the dirty flags and writes nothing, so nothing on screen depends on the
 * view model.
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
 * Binding for fragment_city_team with no binding expressions: the web view and the logo are
 * reached by id only.
 */
public class FragmentCityTeamBindingImpl extends FragmentCityTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are bound here, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.iv_k_logo, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCityTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCityTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the ImageView before the ScrollWebView, so slot 2 is passed ahead
        // of slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.evrelin.model_meetup.view.ScrollWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so hasPendingBindings reports true until the first pass
                // clears it.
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
        // Any id other than cityTeamVM returns false.
        if (BR.cityTeamVM == variableId) {
            setCityTeamVM((com.evrelin.model_meetup.viewmodel.CityTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityTeamVM(@Nullable com.evrelin.model_meetup.viewmodel.CityTeamViewModel CityTeamVM) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because no
        // view in this layout reads it.
        this.mCityTeamVM = CityTeamVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared and then left unused, since there is nothing to write to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
