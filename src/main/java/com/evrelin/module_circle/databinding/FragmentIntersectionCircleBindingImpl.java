/*
 * Binds the intersection-circle fragment layout to an IntersectionCircleViewModel. Two Boolean
 * LiveData values drive the visibility of the list and of the empty-state image, and the image is
 * wired to a click command. Dirty bits 0x1 and 0x2 mark changes to showEmpty and
 * isHasIntersection, 0x4 a new view model and 0x8 a full invalidation; each setter or observer
 * callback ORs in its bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, reads only what the set bits need, and records branch results as extra bits in its
 * local copy. Of these, 0x40 (showEmpty false) decides whether isHasIntersection must be read for
 * the list.
 */
package com.evrelin.module_circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.viewmodel.IntersectionCircleViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentIntersectionCircleBindingImpl extends FragmentIntersectionCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 of the six-slot bindings array are found by view id. Slots 0 to 2 are the root,
     * the list and the image, which carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.text_click_reload, 4);
        sViewsWithIds.put(R.id.loadfailtext, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIntersectionCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentIntersectionCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is showEmpty and slot 1 is isHasIntersection.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.ivNopeIntersection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvIntersectionCircle.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x8, which replaces the all-ones initial value, so the first pass
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask tested in executeBindings (0xf, 0xe, 0xc), so all
                // three view updates run.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than intersectionCircleVM. A wrongly typed value for that
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.intersectionCircleVM == variableId) {
            setIntersectionCircleVM((IntersectionCircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntersectionCircleVM(@Nullable IntersectionCircleViewModel IntersectionCircleVM) {
        this.mIntersectionCircleVM = IntersectionCircleVM;
        synchronized(this) {
            // Bit 0x4 falls inside the masks 0xf, 0xe and 0xc, so a new view model refreshes both
            // visibilities and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.intersectionCircleVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to showEmpty and slot 1 to isHasIntersection; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIntersectionCircleVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIntersectionCircleVMIsHasIntersection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntersectionCircleVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IntersectionCircleVMShowEmpty, int fieldId) {
        // Only BR._all marks showEmpty dirty (0x1). Because 0x1 is outside 0xe and 0xc, a
        // showEmpty change alone touches neither the image nor its click command.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntersectionCircleVMIsHasIntersection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IntersectionCircleVMIsHasIntersection, int fieldId) {
        // Bit 0x2 lies inside 0xe and 0xf, so both the image's and the list's visibility are
        // recomputed, but the click command is not.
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
        // Snapshots and clears the bits under the lock, so changes that arrive mid-pass set fresh
        // bits and schedule another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand IntersectionCircleVMOnNopeIntersectionClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> IntersectionCircleVMIsHasIntersection = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> IntersectionCircleVMShowEmpty = null;
        int ViewGONEIntersectionCircleVMIsHasIntersectionViewVISIBLEViewGONE = 0;
        java.lang.Boolean IntersectionCircleVMShowEmptyGetValue = null;
        int IntersectionCircleVMIsHasIntersectionViewVISIBLEViewGONE = 0;
        com.evrelin.module_circle.viewmodel.IntersectionCircleViewModel IntersectionCircleVM = mIntersectionCircleVM;
        int IntersectionCircleVMIsHasIntersectionViewGONEViewVISIBLE = 0;

        boolean androidxDatabindingViewDataBindingSafeUnboxIntersectionCircleVMShowEmptyGetValue = false;
        java.lang.Boolean IntersectionCircleVMIsHasIntersectionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIntersectionCircleVMIsHasIntersectionGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // onNopeIntersectionClick is a plain field, not an observed one, so it is reread
                // only when the view model is set or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (IntersectionCircleVM != null) {
                            // read IntersectionCircleVM.onNopeIntersectionClick
                            IntersectionCircleVMOnNopeIntersectionClick = IntersectionCircleVM.onNopeIntersectionClick;
                        }
                }


                if (IntersectionCircleVM != null) {
                    // read IntersectionCircleVM.showEmpty
                    IntersectionCircleVMShowEmpty = IntersectionCircleVM.showEmpty;
                }
                // A null view model unregisters slot 0, and showEmpty then unboxes to false.
                updateLiveDataRegistration(0, IntersectionCircleVMShowEmpty);


                if (IntersectionCircleVMShowEmpty != null) {
                    // read IntersectionCircleVM.showEmpty.getValue()
                    IntersectionCircleVMShowEmptyGetValue = IntersectionCircleVMShowEmpty.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(IntersectionCircleVM.showEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIntersectionCircleVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(IntersectionCircleVMShowEmptyGetValue);
            // Records whether showEmpty is true (0x80) or false (0x40). 0x40 is what later forces
            // isHasIntersection to be read for the list.
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIntersectionCircleVMShowEmptyGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Reads isHasIntersection when it changed, the view model changed, or everything was
            // invalidated. A true value sets the image to GONE and false sets it to VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (IntersectionCircleVM != null) {
                            // read IntersectionCircleVM.isHasIntersection
                            IntersectionCircleVMIsHasIntersection = IntersectionCircleVM.isHasIntersection;
                        }
                        updateLiveDataRegistration(1, IntersectionCircleVMIsHasIntersection);


                        if (IntersectionCircleVMIsHasIntersection != null) {
                            // read IntersectionCircleVM.isHasIntersection.getValue()
                            IntersectionCircleVMIsHasIntersectionGetValue = IntersectionCircleVMIsHasIntersection.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(IntersectionCircleVM.isHasIntersection.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxIntersectionCircleVMIsHasIntersectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(IntersectionCircleVMIsHasIntersectionGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxIntersectionCircleVMIsHasIntersectionGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0x40L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxIntersectionCircleVMIsHasIntersectionGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(IntersectionCircleVM.isHasIntersection.getValue()) ? View.GONE : View.VISIBLE
                        IntersectionCircleVMIsHasIntersectionViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIntersectionCircleVMIsHasIntersectionGetValue) ? (8) : (0));
            }
        }
        // When showEmpty is false, the list's visibility depends on isHasIntersection, so it is
        // read here even if only bit 0x1 was dirty and the block above was skipped. Example: the
        // dirty bits are 0x1, showEmpty turns false and isHasIntersection is true, so this block
        // yields VISIBLE (0) for the list and the image is left as it was.
        if ((dirtyFlags & 0x40L) != 0) {

                if (IntersectionCircleVM != null) {
                    // read IntersectionCircleVM.isHasIntersection
                    IntersectionCircleVMIsHasIntersection = IntersectionCircleVM.isHasIntersection;
                }
                updateLiveDataRegistration(1, IntersectionCircleVMIsHasIntersection);


                if (IntersectionCircleVMIsHasIntersection != null) {
                    // read IntersectionCircleVM.isHasIntersection.getValue()
                    IntersectionCircleVMIsHasIntersectionGetValue = IntersectionCircleVMIsHasIntersection.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(IntersectionCircleVM.isHasIntersection.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIntersectionCircleVMIsHasIntersectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(IntersectionCircleVMIsHasIntersectionGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIntersectionCircleVMIsHasIntersectionGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIntersectionCircleVMIsHasIntersectionGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(IntersectionCircleVM.isHasIntersection.getValue()) ? View.VISIBLE : View.GONE
                IntersectionCircleVMIsHasIntersectionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIntersectionCircleVMIsHasIntersectionGetValue) ? (0) : (8));
        }
        // The list is GONE whenever showEmpty is true; otherwise it follows isHasIntersection
        // (VISIBLE if true, GONE if false). When showEmpty is true the 0x40 block did not run, and
        // its default of 0 is never used because the first branch wins.
        if ((dirtyFlags & 0xfL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(IntersectionCircleVM.showEmpty.getValue()) ? View.GONE : androidx.databinding.ViewDataBinding.safeUnbox(IntersectionCircleVM.isHasIntersection.getValue()) ? View.VISIBLE : View.GONE
                ViewGONEIntersectionCircleVMIsHasIntersectionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIntersectionCircleVMShowEmptyGetValue) ? (8) : (IntersectionCircleVMIsHasIntersectionViewVISIBLEViewGONE));
        }
        // Runs only when isHasIntersection or the view model changed, or on full invalidation; a
        // showEmpty change alone leaves the image's visibility as it was.
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivNopeIntersection.setVisibility(IntersectionCircleVMIsHasIntersectionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the current command, which is null when no view model is set, to the shared
            // click adapter in lib_common.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivNopeIntersection, IntersectionCircleVMOnNopeIntersectionClick, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: with showEmpty false and isHasIntersection false, the list is GONE and the
            // image VISIBLE. With no view model, both values unbox to false and give that same
            // result.
            this.rvIntersectionCircle.setVisibility(ViewGONEIntersectionCircleVMIsHasIntersectionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
