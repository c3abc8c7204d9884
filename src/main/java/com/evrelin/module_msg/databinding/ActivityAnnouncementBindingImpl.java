/*
 * Binds the announcement screen to an AnnouncementViewModel. The announcement text is shown both
 * in an editable field and in a text view, and enableEdit decides which of them is visible.
 * Setting the view model, or a change in its announcement or enableEdit LiveData, sets a bit in
 * mDirtyFlags and schedules executeBindings, which refreshes only the views tied to the set bits.
 * Edits in the field are written back into announcement by an inverse listener attached on the
 * first pass. Every read and write of the flags is made under the object's lock.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

public class ActivityAnnouncementBindingImpl extends ActivityAnnouncementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id, in slot 4; slots 0 to 3 are the views that carry
        // binding expressions.
        sViewsWithIds.put(R.id.topBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ActivityAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots from the inflated root, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is announcement and slot 1 is enableEdit.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.editAnnouncement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every update block's mask includes it, so setting
                // only this bit redraws all views and attaches the text watcher.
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
        // Any other variable id returns false; a value of the wrong type fails the cast, while
        // null is accepted.
        if (BR.announcementVM == variableId) {
            setAnnouncementVM((com.evrelin.module_msg.renshi.viewmodel.AnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnouncementVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.AnnouncementViewModel AnnouncementVM) {
        this.mAnnouncementVM = AnnouncementVM;
        synchronized(this) {
            // 0x4 marks a new view model, so both reading blocks run and move their LiveData
            // registrations to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.announcementVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match updateLiveDataRegistration; a true return asks ViewDataBinding to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAnnouncementVMAnnouncement((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAnnouncementVMEnableEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnouncementVMAnnouncement(androidx.lifecycle.MutableLiveData<java.lang.String> AnnouncementVMAnnouncement, int fieldId) {
        // LiveData changes are reported with BR._all, and only that id marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnouncementVMEnableEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AnnouncementVMEnableEdit, int fieldId) {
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
            // Takes and clears the flags under the lock, so a change made during this pass sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AnnouncementVMAnnouncementGetValue = null;
        int AnnouncementVMEnableEditViewVISIBLEViewGONE = 0;
        int AnnouncementVMEnableEditViewGONEViewVISIBLE = 0;
        java.lang.Boolean AnnouncementVMEnableEditGetValue = null;
        com.evrelin.module_msg.renshi.viewmodel.AnnouncementViewModel AnnouncementVM = mAnnouncementVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> AnnouncementVMAnnouncement = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> AnnouncementVMEnableEdit = null;

        // 0xf covers announcement 0x1, enableEdit 0x2, view model 0x4 and full refresh 0x8; 0xd is
        // the announcement group and 0xe the enableEdit group.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (AnnouncementVM != null) {
                            // read AnnouncementVM.announcement
                            AnnouncementVMAnnouncement = AnnouncementVM.announcement;
                        }
                        // Re-points slot 0 at the current announcement LiveData, or clears it when
                        // there is none, so the old instance's changes stop reaching this binding.
                        updateLiveDataRegistration(0, AnnouncementVMAnnouncement);


                        if (AnnouncementVMAnnouncement != null) {
                            // read AnnouncementVM.announcement.getValue()
                            AnnouncementVMAnnouncementGetValue = AnnouncementVMAnnouncement.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (AnnouncementVM != null) {
                            // read AnnouncementVM.enableEdit
                            AnnouncementVMEnableEdit = AnnouncementVM.enableEdit;
                        }
                        updateLiveDataRegistration(1, AnnouncementVMEnableEdit);


                        // A missing view model, field or value unboxes to false. Example: with
                        // false, editAnnouncement and mboundView3 are VISIBLE and tvContent is
                        // GONE; with true, it is the other way round.
                        if (AnnouncementVMEnableEdit != null) {
                            // read AnnouncementVM.enableEdit.getValue()
                            AnnouncementVMEnableEditGetValue = AnnouncementVMEnableEdit.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(AnnouncementVM.enableEdit.getValue())
                        boolean AnnouncementVMEnableEditAndroidDatabindingViewDataBindingSafeUnboxAnnouncementVMEnableEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(AnnouncementVMEnableEditGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(AnnouncementVMEnableEditAndroidDatabindingViewDataBindingSafeUnboxAnnouncementVMEnableEditGetValue) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(AnnouncementVM.enableEdit.getValue()) ? View.VISIBLE : View.GONE
                        AnnouncementVMEnableEditViewVISIBLEViewGONE = ((AnnouncementVMEnableEditAndroidDatabindingViewDataBindingSafeUnboxAnnouncementVMEnableEditGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(AnnouncementVM.enableEdit.getValue()) ? View.GONE : View.VISIBLE
                        AnnouncementVMEnableEditViewGONEViewVISIBLE = ((AnnouncementVMEnableEditAndroidDatabindingViewDataBindingSafeUnboxAnnouncementVMEnableEditGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Both views get the same text, so whichever one enableEdit leaves visible shows the
        // current announcement.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAnnouncement, AnnouncementVMAnnouncementGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, AnnouncementVMAnnouncementGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on the full-refresh bit:
            // the first pass, or after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAnnouncement, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAnnouncementandroidTextAttrChanged);
        }
        // Example: dirtyFlags 0x2 (only enableEdit changed) passes 0x2 & 0xe but fails 0xd and
        // 0x8, so only the three visibilities are set and neither text is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            this.editAnnouncement.setVisibility(AnnouncementVMEnableEditViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(AnnouncementVMEnableEditViewGONEViewVISIBLE);
            this.tvContent.setVisibility(AnnouncementVMEnableEditViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private androidx.databinding.InverseBindingListener editAnnouncementandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edit field's text into announcement when the view model and its LiveData are
        // non-null; otherwise the edit is dropped. While slot 0 is being observed, the new value
        // marks 0x1 dirty, and the next pass writes the same text into tvContent.
        @Override
        public void onChange() {
            // Inverse of AnnouncementVM.announcement.getValue()
            //         is AnnouncementVM.announcement.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAnnouncement);
            // AnnouncementVM
            com.evrelin.module_msg.renshi.viewmodel.AnnouncementViewModel AnnouncementVM = mAnnouncementVM;
            // AnnouncementVM.announcement
            androidx.lifecycle.MutableLiveData<java.lang.String> AnnouncementVMAnnouncement = null;
            // AnnouncementVM.announcement != null
            boolean AnnouncementVMAnnouncementJavaLangObjectNull = false;



            AnnouncementVMAnnouncementJavaLangObjectNull = (AnnouncementVM) != (null);
            if (AnnouncementVMAnnouncementJavaLangObjectNull) {




                AnnouncementVMAnnouncement = AnnouncementVM.announcement;
                AnnouncementVMAnnouncementJavaLangObjectNull = (AnnouncementVMAnnouncement) != (null);
                if (AnnouncementVMAnnouncementJavaLangObjectNull) {




                    AnnouncementVMAnnouncement.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AnnouncementVM.announcement
        flag 1 (0x2L): AnnouncementVM.enableEdit
        flag 2 (0x4L): AnnouncementVM
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.VISIBLE
        flag 5 (0x20L): android.view.View.GONE
        flag 6 (0x40L): android.view.View.GONE
        flag 7 (0x80L): android.view.View.VISIBLE
    flag mapping end*/
}
