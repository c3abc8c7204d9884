/*
 * The constructor maps the root and four views with ids into the parent's view fields.
 * setMimeTeamFragmentVM and setVariable store the model and request a rebind, and the rebind's
 * executeBindings only resets mDirtyFlags to zero.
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
 * Binding of fragment_mine_team: its views are found by id; the layout binds no expression to mimeTeamFragmentVM, so
 * executeBindings has nothing to set. Bit 0x1 marks a new view model, 0x2 a full rebind.
 */
public class FragmentMineTeamBindingImpl extends FragmentMineTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so these slots run from 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty_horn, 1);
        sViewsWithIds.put(R.id.rv_team, 2);
        sViewsWithIds.put(R.id.tv_team_empty, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as no observable is watched. Each cast must match the view type in
        // the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after the root's own tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // For example, BR.mimeTeamFragmentVM with a MineTeamViewModel sets the model and returns
        // true. Any other id returns false, and an object of the wrong type throws
        // ClassCastException at the cast.
        if (BR.mimeTeamFragmentVM == variableId) {
            setMimeTeamFragmentVM((com.evrelin.module_msg.renshi.viewmodel.MineTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMimeTeamFragmentVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.MineTeamViewModel MimeTeamFragmentVM) {
        this.mMimeTeamFragmentVM = MimeTeamFragmentVM;
        synchronized(this) {
            // The lock guards mDirtyFlags, which executeBindings resets under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for this BR id, and only then schedules the rebind.
        notifyPropertyChanged(BR.mimeTeamFragmentVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mimeTeamFragmentVM
        flag 1 (0x2L): null
    flag mapping end*/
}
