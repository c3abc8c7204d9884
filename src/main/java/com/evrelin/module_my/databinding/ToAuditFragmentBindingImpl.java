/*
 * Keeps an image and a title text in the audit layout in step with a ToAuditViewModel. Setting the
 * view model, or a change in its meetup_title or meetup_pic LiveData, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits under the lock, then reloads the
 * image or resets the title only for the bits that are set. The two LiveData fields are observed
 * in local slots 0 and 1, which onFieldChange maps back to dirty bits 0x1 and 0x2.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.ToAuditViewModel;

public class ToAuditFragmentBindingImpl extends ToAuditFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and recycler view take slots 3 and 4 by id. Slots 0 to 2 hold the
        // root, the image and the title, which mapBindings finds by their tags.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ToAuditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToAuditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: meetup_title in slot 0 and meetup_pic in slot 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tags used to locate the bound views, then marks the root as belonging to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 and is part of both 0xd and 0xe, so a full invalidation rebinds
                // the image and the title.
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
        boolean variableSet = true;
        if (BR.auditVM == variableId) {
            setAuditVM((com.evrelin.module_my.viewmodel.ToAuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuditVM(@Nullable ToAuditViewModel AuditVM) {
        this.mAuditVM = AuditVM;
        synchronized(this) {
            // 0x4 is flag 2 and is part of both 0xd and 0xe. A new view model therefore rereads
            // both LiveData fields and moves both observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.auditVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only registered with meetup_title and slot 1 only with meetup_pic, so
                // these casts match what was registered.
                return onChangeAuditVMMeetupTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAuditVMMeetupPic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuditVMMeetupTitle(androidx.lifecycle.MutableLiveData<java.lang.String> AuditVMMeetupTitle, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id returns false and leaves the
        // flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuditVMMeetupPic(androidx.lifecycle.MutableLiveData<java.lang.String> AuditVMMeetupPic, int fieldId) {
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
        synchronized(this) {
            // Copies and resets the flags under the lock. A change during this pass then sets a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> auditVMMeetupTitle = null;
        java.lang.String auditVMMeetupTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> auditVMMeetupPic = null;
        com.evrelin.module_my.viewmodel.ToAuditViewModel auditVM = mAuditVM;
        java.lang.String auditVMMeetupPicGetValue = null;

        // 0xf covers all four defined bits, so any pending change enters here.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1. For example, a title change alone sets 0x1: 0x1 & 0xd is
            // nonzero but 0x1 & 0xe is zero, so only the title text is reset and the image is not
            // reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (auditVM != null) {
                        // read auditVM.meetup_title
                        auditVMMeetupTitle = auditVM.meetup_title;
                    }
                    // Points slot 0 at the current meetup_title LiveData, or at null when there is
                    // no view model.
                    updateLiveDataRegistration(0, auditVMMeetupTitle);


                    if (auditVMMeetupTitle != null) {
                        // read auditVM.meetup_title.getValue()
                        auditVMMeetupTitleGetValue = auditVMMeetupTitle.getValue();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2: a full invalidation, a new view model, or a change to
            // meetup_pic.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (auditVM != null) {
                        // read auditVM.meetup_pic
                        auditVMMeetupPic = auditVM.meetup_pic;
                    }
                    // Points slot 1 at the current meetup_pic LiveData, or at null when there is
                    // no view model.
                    updateLiveDataRegistration(1, auditVMMeetupPic);


                    if (auditVMMeetupPic != null) {
                        // read auditVM.meetup_pic.getValue()
                        auditVMMeetupPicGetValue = auditVMMeetupPic.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The image view in slot 1 receives the picture value, which is null when the view
            // model, the LiveData or its value is missing.
            com.evrelin.lib_common.BindingAdapterUtils.loadAvatar(this.mboundView1, auditVMMeetupPicGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text view in slot 2 shows the title value, or null under the same conditions.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, auditVMMeetupTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auditVM.meetup_title
        flag 1 (0x2L): auditVM.meetup_pic
        flag 2 (0x4L): auditVM
        flag 3 (0x8L): null
    flag mapping end*/
}
