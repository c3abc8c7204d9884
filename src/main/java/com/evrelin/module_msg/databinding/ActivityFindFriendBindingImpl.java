/*
 * Connects FindFriendViewModel to the find-friend views and keeps them in step. A bitmask of dirty
 * flags records what changed: each of the three observed LiveData values (showClear, searchKey,
 * showEmpty), a view model swap, and a full refresh. Setters and LiveData observers set bits and
 * request a rebind, and executeBindings later reads and clears the mask and updates only the
 * affected views. Text typed into the search box flows back into searchKey through an inverse
 * listener, which closes the two-way loop.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityFindFriendBindingImpl extends ActivityFindFriendBinding  {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expressions to array slots 9 through 22 of the 23-slot
     * bindings array. Slots 0 through 8 hold the views that have expressions, which are located by
     * tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.iv_scan, 11);
        sViewsWithIds.put(R.id.tv_scan_title, 12);
        sViewsWithIds.put(R.id.tv_scan_tips, 13);
        sViewsWithIds.put(R.id.view_line_scan, 14);
        sViewsWithIds.put(R.id.iv_wx, 15);
        sViewsWithIds.put(R.id.tv_wx_title, 16);
        sViewsWithIds.put(R.id.tv_wx_tips, 17);
        sViewsWithIds.put(R.id.view_line_empty, 18);
        sViewsWithIds.put(R.id.iv_contact, 19);
        sViewsWithIds.put(R.id.tv_contact_title, 20);
        sViewsWithIds.put(R.id.tv_contact_tips, 21);
        sViewsWithIds.put(R.id.view_line_contact, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three id-less views in slots 6, 7 and 8 receive the scan, invite-WeChat and
     * invite-contacts click commands in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher whenever etContent changes. It writes the current text into
        // searchKey only when both the view model and searchKey are non-null, and otherwise drops
        // the edit. The write notifies the searchKey observer, which sets bit 0x2 and pushes the
        // text back. TextViewBindingAdapter.setText makes no change when the text is identical, so
        // that loop stops after one round.
        @Override
        public void onChange() {
            // Inverse of mFindFriendVM.searchKey.getValue()
            String findFriendVMSearchKeyGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // mFindFriendVM.searchKey != null
            boolean findFriendVMSearchKeyJavaLangObjectNull = false;
            // mFindFriendVM
            com.evrelin.module_msg.renshi.viewmodel.FindFriendViewModel findFriendVM = mFindFriendVM;
            // mFindFriendVM.searchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> findFriendVMSearchKey = null;



            findFriendVMSearchKeyJavaLangObjectNull = (findFriendVM) != (null);
            if (findFriendVMSearchKeyJavaLangObjectNull) {


                findFriendVMSearchKey = findFriendVM.searchKey;

                findFriendVMSearchKeyJavaLangObjectNull = (findFriendVMSearchKey) != (null);
                if (findFriendVMSearchKeyJavaLangObjectNull) {




                    findFriendVMSearchKey.setValue(((java.lang.String) (findFriendVMSearchKeyGetValue)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findFriendVM.showClear
        flag 1 (0x2L): findFriendVM.searchKey
        flag 2 (0x4L): findFriendVM.showEmpty
        flag 3 (0x8L): findFriendVM
        flag 4 (0x10L): null
        flag 5 (0x20L): findFriendVM.showEmpty ? View.VISIBLE : View.GONE
        flag 6 (0x40L): findFriendVM.showEmpty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): findFriendVM.showClear ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): findFriendVM.showClear ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    public ActivityFindFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 23-slot array, using tags for
        // slots 0 through 8 and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFindFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 because three LiveData values are observed, registered under local ids 0, 1 and
        // 2. The slot indices here must agree with sViewsWithIds and the layout tags.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            );
        // The tags were needed only to find the views during mapBindings, so they are cleared
        // here. setRootTag stores this binding on the root so that bind(view) can find it later.
        this.etContent.setTag(null);
        this.iconSearch.setTag(null);
        this.ivDelete.setTag(null);
        this.ivEmptyHorn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvUserEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is included in every mask that executeBindings tests. For example, 0x10 & 0x19 =
     * 0x10, which is non-zero, so every view is refreshed and the text watcher is installed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.findFriendVM, which tells generic callers that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.findFriendVM == variableId) {
            setFindFriendVM((com.evrelin.module_msg.renshi.viewmodel.FindFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFindFriendVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.FindFriendViewModel FindFriendVM) {
        this.mFindFriendVM = FindFriendVM;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x18, 0x19, 0x1a and 0x1c, so a new view model rereads all
            // commands and LiveData and moves the observers. Only the watcher step, which is gated
            // on 0x10 alone, is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.findFriendVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that was passed to updateLiveDataRegistration (0 for showClear, 1
     * for searchKey, 2 for showEmpty). Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFindFriendVMShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFindFriendVMSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFindFriendVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFindFriendVMShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FindFriendVMShowClear, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindFriendVMSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> FindFriendVMSearchKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindFriendVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FindFriendVMShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean findFriendVMShowClearGetValue = null;
        int findFriendVMShowEmptyViewVISIBLEViewGONE = 0;
        boolean findFriendVMShowEmptyBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> findFriendVMSearchKey = null;
        java.lang.String findFriendVMSearchKeyGetValue = null;
        java.lang.Boolean findFriendVMShowEmptyGetValue = null;
        int findFriendVMShowClearViewVISIBLEViewINVISIBLE = 0;
        com.evrelin.module_msg.renshi.viewmodel.FindFriendViewModel findFriendVM = mFindFriendVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> findFriendVMShowClear = null;
        boolean findFriendVMShowClearBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> findFriendVMShowEmpty = null;
        BindingCommand findFriendVMOnInviteWXFriends = null;
        BindingCommand findFriendVMOnSearch = null;
        BindingCommand findFriendVMOnClear = null;
        BindingCommand findFriendVMOnScan = null;
        BindingCommand findFriendVMOnInviteContactsFriends = null;

        // The commands are plain fields with no observer, so they are read only on a full refresh
        // (0x10) or a view model swap (0x8).
        if ((dirtyFlags & 0x18L) != 0) {

                if (findFriendVM != null) {
                    // read findFriendVM.onInviteWXFriends
                    findFriendVMOnInviteWXFriends = findFriendVM.onInviteWXFriends;
                    // read findFriendVM.onSearch
                    findFriendVMOnSearch = findFriendVM.onSearch;
                    // read findFriendVM.onClear
                    findFriendVMOnClear = findFriendVM.onClear;
                    // read findFriendVM.onScan
                    findFriendVMOnScan = findFriendVM.onScan;
                    // read findFriendVM.onInviteContactsFriends
                    findFriendVMOnInviteContactsFriends = findFriendVM.onInviteContactsFriends;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {


                if (findFriendVM != null) {
                    // read findFriendVM.showClear
                    findFriendVMShowClear = findFriendVM.showClear;
                }
                // Moves the id-0 observer onto the current showClear LiveData, or drops it when
                // the view model or the LiveData is null.
                updateLiveDataRegistration(0, findFriendVMShowClear);


                if (findFriendVMShowClear != null) {
                    // read findFriendVM.showClear.getValue()
                    findFriendVMShowClearGetValue = findFriendVMShowClear.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showClear.getValue())
                findFriendVMShowClearBoolean = androidx.databinding.ViewDataBinding.safeUnbox(findFriendVMShowClearGetValue);
            // Records the chosen branch in the local copy of the flags only; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x19L) != 0) {
                if(findFriendVMShowClearBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showClear.getValue()) ? View.VISIBLE : View.INVISIBLE
                findFriendVMShowClearViewVISIBLEViewINVISIBLE = ((findFriendVMShowClearBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x1a combines searchKey (0x2), a view model swap and a full refresh. With no view
        // model or LiveData, the text stays null.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (findFriendVM != null) {
                    // read findFriendVM.searchKey
                    findFriendVMSearchKey = findFriendVM.searchKey;
                }
                updateLiveDataRegistration(1, findFriendVMSearchKey);


                if (findFriendVMSearchKey != null) {
                    // read findFriendVM.searchKey.getValue()
                    findFriendVMSearchKeyGetValue = findFriendVMSearchKey.getValue();
                }
        }
        // Trace: showEmpty holding null unboxes to false through safeUnbox, so both the
        // empty-state icon and the label become GONE.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (findFriendVM != null) {
                    // read findFriendVM.showEmpty
                    findFriendVMShowEmpty = findFriendVM.showEmpty;
                }
                updateLiveDataRegistration(2, findFriendVMShowEmpty);


                if (findFriendVMShowEmpty != null) {
                    // read findFriendVM.showEmpty.getValue()
                    findFriendVMShowEmptyGetValue = findFriendVMShowEmpty.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showEmpty.getValue())
                findFriendVMShowEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(findFriendVMShowEmptyGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(findFriendVMShowEmptyBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                findFriendVMShowEmptyViewVISIBLEViewGONE = ((findFriendVMShowEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, findFriendVMSearchKeyGetValue);
        }
        // Attached only on a full refresh, because the listener lives as long as the binding and
        // reads mFindFriendVM at the moment the text changes, so a view model swap needs no
        // reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null command is passed through as-is when no view model is set.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.iconSearch, findFriendVMOnSearch, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivDelete, findFriendVMOnClear, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView6, findFriendVMOnScan, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView7, findFriendVMOnInviteWXFriends, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView8, findFriendVMOnInviteContactsFriends, false);
        }
        // INVISIBLE keeps ivDelete's layout space, unlike the GONE used for the empty-state views
        // below.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivDelete.setVisibility(findFriendVMShowClearViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The icon and the label share one computed visibility, so they always show or hide
            // together.
            this.ivEmptyHorn.setVisibility(findFriendVMShowEmptyViewVISIBLEViewGONE);
            this.tvUserEmpty.setVisibility(findFriendVMShowEmptyViewVISIBLEViewGONE);
        }
    }
}
