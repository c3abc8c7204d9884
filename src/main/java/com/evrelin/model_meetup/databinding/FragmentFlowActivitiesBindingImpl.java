/*
 * Drives the flow-activities screen from a FlowActivitiesViewModel by turning two observed Boolean
 * LiveData fields and the view model reference into view visibility and a click command. Each
 * input owns a dirty bit. Setters and LiveData callbacks set bits and request a rebind.
 * executeBindings later takes and clears all bits under the object lock, then updates only the
 * views whose masks meet those bits. showEmpty switches between an empty-state layout and the main
 * list, showFlowUserEmpty hides the user list, and onGo2FlowUserClick is bound to the tvGoFlow
 * view.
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

public class FragmentFlowActivitiesBindingImpl extends FragmentFlowActivitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 5 and 6 in the bindings array, so
        // mapBindings can place them. sIncludes stays null because nothing is included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_click_reload, 5);
        sViewsWithIds.put(R.id.loadfailtext, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentFlowActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots. Indexes 0 to 4 are tagged views that mapBindings finds, and 5 and
        // 6 come from sViewsWithIds. The filled array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFlowActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        // Each cast depends on the view sitting at that slot index in the array.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.allen.library.shape.ShapeTextView) bindings[2]
            );
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        // The tags that let mapBindings find these views are cleared once the views are mapped.
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvFlowUser.setTag(null);
        this.tvGoFlow.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views start from the state
        // of a null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It lies in the 0xd, 0xe and 0xc masks, so every block
                // in executeBindings runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the flowMeetupVM id is accepted. Any other id returns false and changes nothing,
        // and an object of the wrong type for that id fails the cast.
        if (BR.flowMeetupVM == variableId) {
            setFlowMeetupVM((com.evrelin.model_meetup.viewmodel.FlowActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlowMeetupVM(@Nullable com.evrelin.model_meetup.viewmodel.FlowActivitiesViewModel FlowMeetupVM) {
        this.mFlowMeetupVM = FlowMeetupVM;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new view model re-reads both LiveData fields and
            // the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flowMeetupVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for showEmpty and 1 for
        // showFlowUserEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeFlowMeetupVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFlowMeetupVMShowFlowUserEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlowMeetupVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlowMeetupVMShowEmpty, int fieldId) {
        // LiveData changes arrive with BR._all, and returning true asks for a rebind. For example,
        // a new showEmpty value sets 0x1, which only the 0xd mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlowMeetupVMShowFlowUserEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlowMeetupVMShowFlowUserEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives during this pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> flowMeetupVMShowEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> flowMeetupVMShowFlowUserEmpty = null;
        boolean flowMeetupVMShowEmptyGetValueInt0 = false;
        com.evrelin.model_meetup.viewmodel.FlowActivitiesViewModel flowMeetupVM = mFlowMeetupVM;
        boolean flowMeetupVMShowFlowUserEmptyGetValueInt1 = false;
        int flowMeetupVMShowEmptyGetValueInt0ViewGONEViewVISIBLE = 0;
        java.lang.Boolean flowMeetupVMShowFlowUserEmptyGetValue = null;
        java.lang.Boolean flowMeetupVMShowEmptyGetValue = null;
        int flowMeetupVMShowEmptyGetValueInt0ViewVISIBLEViewGONE = 0;
        int flowMeetupVMShowFlowUserEmptyGetValueInt1ViewGONEViewVISIBLE = 0;
        BindingCommand flowMeetupVMOnGo2FlowUserClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    // With no view model the LiveData stays null, and the value below unboxes to
                    // false.
                    if (flowMeetupVM != null) {
                        flowMeetupVMShowEmpty = flowMeetupVM.showEmpty;
                    }
                    // Registering the current LiveData in slot 0 sends its later changes through
                    // onFieldChange. Re-registering on each pass follows a swapped view model.
                    updateLiveDataRegistration(0, flowMeetupVMShowEmpty);
                    if (flowMeetupVMShowEmpty != null) {
                        flowMeetupVMShowEmptyGetValue = flowMeetupVMShowEmpty.getValue();
                    }
                    // safeUnbox turns a null value into false.
                    flowMeetupVMShowEmptyGetValueInt0 = ViewDataBinding.safeUnbox(flowMeetupVMShowEmptyGetValue);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (flowMeetupVMShowEmptyGetValueInt0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // When showEmpty is true, mboundView4 is VISIBLE and recyclerView is GONE.
                    // When it is false or null, the two are reversed.
                    flowMeetupVMShowEmptyGetValueInt0ViewVISIBLEViewGONE = ((flowMeetupVMShowEmptyGetValueInt0) ? (View.VISIBLE) : (View.GONE));
                    flowMeetupVMShowEmptyGetValueInt0ViewGONEViewVISIBLE = ((flowMeetupVMShowEmptyGetValueInt0) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (flowMeetupVM != null) {
                        flowMeetupVMShowFlowUserEmpty = flowMeetupVM.showFlowUserEmpty;
                    }
                    updateLiveDataRegistration(1, flowMeetupVMShowFlowUserEmpty);
                    if (flowMeetupVMShowFlowUserEmpty != null) {
                        flowMeetupVMShowFlowUserEmptyGetValue = flowMeetupVMShowFlowUserEmpty.getValue();
                    }
                    flowMeetupVMShowFlowUserEmptyGetValueInt1 = ViewDataBinding.safeUnbox(flowMeetupVMShowFlowUserEmptyGetValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (flowMeetupVMShowFlowUserEmptyGetValueInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // When showFlowUserEmpty is true, rvFlowUser is GONE. When it is false or
                    // null, rvFlowUser is VISIBLE.
                    flowMeetupVMShowFlowUserEmptyGetValueInt1ViewGONEViewVISIBLE = ((flowMeetupVMShowFlowUserEmptyGetValueInt1) ? (View.GONE) : (View.VISIBLE));
            }
            // The command is a plain field with no observer, so it is read only when the view
            // model reference changes (0x4) or everything is invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                    if (flowMeetupVM != null) {
                        flowMeetupVMOnGo2FlowUserClick = flowMeetupVM.onGo2FlowUserClick;
                    }
            }
        }

        // Views are touched only for bits that are set. After a change to showFlowUserEmpty alone
        // (0x2), only rvFlowUser is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setVisibility(flowMeetupVMShowEmptyGetValueInt0ViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(flowMeetupVMShowEmptyGetValueInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rvFlowUser.setVisibility(flowMeetupVMShowFlowUserEmptyGetValueInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Hands the view model's command to tvGoFlow. The command is null when no view model
            // is set.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvGoFlow, flowMeetupVMOnGo2FlowUserClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flowMeetupVM.showEmpty
        flag 1 (0x2L): flowMeetupVM.showFlowUserEmpty
        flag 2 (0x4L): flowMeetupVM
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): branches of the visibility expressions
    flag mapping end*/
}
