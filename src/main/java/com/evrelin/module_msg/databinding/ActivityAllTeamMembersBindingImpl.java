/*
 * Keeps the all-team-members screen's views in step with an AllTeamMembersViewModel. It drives the
 * search field's text, the visibility and click command of the clear icon (mboundView3), and the
 * visibility of the delete icon. Setting the view model, or a change in one of its three observed
 * LiveData fields, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then reads
 * only the values whose bits are set and pushes them to the views. Text typed into the search
 * field flows back into searchKey through an inverse listener attached on the first pass. Every
 * read and write of mDirtyFlags happens under the object's lock, so a change racing with a rebind
 * is kept for the next pass.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityAllTeamMembersBindingImpl extends ActivityAllTeamMembersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id, each mapped to its slot
        // in the bindings array; slots 0 to 3 hold the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.iv_add_user, 5);
        sViewsWithIds.put(R.id.view_space, 6);
        sViewsWithIds.put(R.id.layout_search, 7);
        sViewsWithIds.put(R.id.view_line_key, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityAllTeamMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills an array of 10 views, indexed by
        // binding tag or by the sViewsWithIds slot; the private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAllTeamMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the slot ids used by
        // updateLiveDataRegistration and onFieldChange: 0 searchKey, 1 showClearSearch, 2
        // isOwnerSelf.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags the layout placed on these views, now that mapBindings has
        // located them.
        this.editSearchKey.setTag(null);
        this.ivDeleteUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag lets this binding be looked up from the root view; invalidateAll then queues
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every update block in
                // executeBindings includes 0x10 in its mask, so all views are refreshed and the
                // text watcher is reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the allMemberVM variable is accepted; any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with ClassCastException, while null is
        // accepted and leaves the views on their defaults.
        if (BR.allMemberVM == variableId) {
            setAllMemberVM((com.evrelin.module_msg.renshi.viewmodel.AllTeamMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllMemberVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.AllTeamMembersViewModel AllMemberVM) {
        this.mAllMemberVM = AllMemberVM;
        synchronized(this) {
            // Bit 0x8 makes every block that reads from the view model run, so each LiveData
            // registration moves to the new instance's fields.
            mDirtyFlags |= 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row are applied in one pass.
        notifyPropertyChanged(BR.allMemberVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return asks ViewDataBinding to schedule a rebind; unknown slots return false and
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAllMemberVMSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAllMemberVMShowClearSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAllMemberVMIsOwnerSelf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllMemberVMSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> AllMemberVMSearchKey, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks the field dirty; any
        // other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllMemberVMShowClearSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AllMemberVMShowClearSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllMemberVMIsOwnerSelf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AllMemberVMIsOwnerSelf, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives while views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> AllMemberVMShowClearSearch = null;
        BindingCommand AllMemberVMOnClearSearchClicked = null;
        java.lang.Boolean AllMemberVMShowClearSearchGetValue = null;
        java.lang.String AllMemberVMSearchKeyGetValue = null;
        int AllMemberVMShowClearSearchViewVISIBLEViewINVISIBLE = 0;
        int AllMemberVMIsOwnerSelfViewVISIBLEViewGONE = 0;
        java.lang.Boolean AllMemberVMIsOwnerSelfGetValue = null;
        com.evrelin.module_msg.renshi.viewmodel.AllTeamMembersViewModel AllMemberVM = mAllMemberVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> AllMemberVMSearchKey = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> AllMemberVMIsOwnerSelf = null;

        // 0x1f covers all five change bits; each inner block tests its own source bit plus 0x8
        // (view model) and 0x10 (full refresh).
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is searchKey 0x1, view model 0x8 and full refresh 0x10.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (AllMemberVM != null) {
                            // read AllMemberVM.searchKey
                            AllMemberVMSearchKey = AllMemberVM.searchKey;
                        }
                        // Re-points slot 0 at the current searchKey LiveData, or clears it when
                        // the view model or field is null, so the old LiveData's changes stop
                        // reaching this binding.
                        updateLiveDataRegistration(0, AllMemberVMSearchKey);


                        if (AllMemberVMSearchKey != null) {
                            // read AllMemberVM.searchKey.getValue()
                            AllMemberVMSearchKeyGetValue = AllMemberVMSearchKey.getValue();
                        }
                }
                if ((dirtyFlags & 0x18L) != 0) {

                        if (AllMemberVM != null) {
                            // read AllMemberVM.onClearSearchClicked
                            AllMemberVMOnClearSearchClicked = AllMemberVM.onClearSearchClicked;
                        }
                }
                // Example: if only showClearSearch changed, dirtyFlags is 0x2; 0x2 & 0x1a is
                // nonzero, so this block runs, while the 0x19, 0x18 and 0x1c blocks are skipped
                // and only the clear icon's visibility is set.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (AllMemberVM != null) {
                            // read AllMemberVM.showClearSearch
                            AllMemberVMShowClearSearch = AllMemberVM.showClearSearch;
                        }
                        updateLiveDataRegistration(1, AllMemberVMShowClearSearch);


                        // safeUnbox turns a null LiveData value, or a missing view model, into
                        // false, so the clear icon falls back to INVISIBLE and keeps its space in
                        // the layout.
                        if (AllMemberVMShowClearSearch != null) {
                            // read AllMemberVM.showClearSearch.getValue()
                            AllMemberVMShowClearSearchGetValue = AllMemberVMShowClearSearch.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(AllMemberVM.showClearSearch.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxAllMemberVMShowClearSearchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(AllMemberVMShowClearSearchGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxAllMemberVMShowClearSearchGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(AllMemberVM.showClearSearch.getValue()) ? View.VISIBLE : View.INVISIBLE
                        AllMemberVMShowClearSearchViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxAllMemberVMShowClearSearchGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (AllMemberVM != null) {
                            // read AllMemberVM.isOwnerSelf
                            AllMemberVMIsOwnerSelf = AllMemberVM.isOwnerSelf;
                        }
                        updateLiveDataRegistration(2, AllMemberVMIsOwnerSelf);


                        // As with the clear icon, a missing view model or null value unboxes to
                        // false, and the delete icon becomes GONE.
                        if (AllMemberVMIsOwnerSelf != null) {
                            // read AllMemberVM.isOwnerSelf.getValue()
                            AllMemberVMIsOwnerSelfGetValue = AllMemberVMIsOwnerSelf.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(AllMemberVM.isOwnerSelf.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxAllMemberVMIsOwnerSelfGetValue = androidx.databinding.ViewDataBinding.safeUnbox(AllMemberVMIsOwnerSelfGetValue);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxAllMemberVMIsOwnerSelfGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(AllMemberVM.isOwnerSelf.getValue()) ? View.VISIBLE : View.GONE
                        AllMemberVMIsOwnerSelfViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAllMemberVMIsOwnerSelfGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so text echoed back through the inverse listener does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearchKey, AllMemberVMSearchKeyGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on the full-refresh bit:
            // the first pass after construction or after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearchKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchKeyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivDeleteUser.setVisibility(AllMemberVMIsOwnerSelfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setVisibility(AllMemberVMShowClearSearchViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebinds the clear icon's click to the view model's onClearSearchClicked command
            // whenever the view model changes; with no view model the command passed is null.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView3, AllMemberVMOnClearSearchClicked, false);
        }
    }
    // callback impls
    private androidx.databinding.InverseBindingListener editSearchKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field's text changes and copies that text into searchKey; if the
        // view model or its searchKey is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of AllMemberVM.searchKey.getValue()
            //         is AllMemberVM.searchKey.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearchKey);
            // AllMemberVM.searchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> AllMemberVMSearchKey = null;
            // AllMemberVM
            com.evrelin.module_msg.renshi.viewmodel.AllTeamMembersViewModel AllMemberVM = mAllMemberVM;
            // AllMemberVM.searchKey != null
            boolean AllMemberVMSearchKeyJavaLangObjectNull = false;



            AllMemberVMSearchKeyJavaLangObjectNull = (AllMemberVM) != (null);
            if (AllMemberVMSearchKeyJavaLangObjectNull) {




                AllMemberVMSearchKey = AllMemberVM.searchKey;
                AllMemberVMSearchKeyJavaLangObjectNull = (AllMemberVMSearchKey) != (null);
                if (AllMemberVMSearchKeyJavaLangObjectNull) {




                    AllMemberVMSearchKey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AllMemberVM.searchKey
        flag 1 (0x2L): AllMemberVM.showClearSearch
        flag 2 (0x4L): AllMemberVM.isOwnerSelf
        flag 3 (0x8L): AllMemberVM
        flag 4 (0x10L): null
    flag mapping end*/
}
