/*
 * Binds a recent-contacts screen to a RecentContactViewModel with two-way text. searchKey fills
 * the search box, and typing writes back into searchKey through an inverse listener.
 * showClearSearch controls the clear icon in slot 2, whose click runs onClearSearchClicked. Dirty
 * bits are 0x1 for showClearSearch, 0x2 for searchKey, 0x4 for the view model and 0x8 for a full
 * refresh. executeBindings combines them so each view is touched only when one of its inputs
 * changed.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.RecentContactViewModel;

public class FragmentRecentContactBindingImpl extends FragmentRecentContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by id; slots 0 to 2 are not listed here, and the constructor
        // clears their tags after mapping.
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_team_empty, 4);
        sViewsWithIds.put(R.id.iv_empty_horn, 5);
        sViewsWithIds.put(R.id.ll_search_area, 6);
        sViewsWithIds.put(R.id.view_line_search, 7);
        sViewsWithIds.put(R.id.contact_recyclerview, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // state
    private long mDirtyFlags = -1L;

    public FragmentRecentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: showClearSearch under local id 0 and searchKey under local id 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.editSearchKey.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The listener field is already assigned at this point, because field initializers run
        // right after super returns. The first pass can therefore install it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0xc, 0xd, 0xe). It is
                // also the only bit that installs the text watcher.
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
        // Any id other than recentContactVM is rejected with false.
        if (BR.recentContactVM == variableId) {
            setRecentContactVM((RecentContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentContactVM(@Nullable RecentContactViewModel RecentContactVM) {
        // Bit 0x4 makes the next pass re-read showClearSearch, searchKey and the clear command
        // from the new model. The watcher is not reinstalled, because it already looks the model
        // up on each change.
        this.mRecentContactVM = RecentContactVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recentContactVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration calls in executeBindings; other ids
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentContactVMShowClearSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRecentContactVMSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentContactVMShowClearSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RecentContactVMShowClearSearch, int fieldId) {
        // Only BR._all counts, which is how LiveData changes are reported; it sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentContactVMSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> RecentContactVMSearchKey, int fieldId) {
        // A new searchKey value sets 0x2. This includes values that arrive from the user's own
        // typing.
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
            // Taking and zeroing the mask under one lock lets changes made during this pass land
            // in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recentContactVMSearchKeyGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recentContactVMOnClearSearchClicked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRecentContactVMShowClearSearchGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> recentContactVMSearchKey = null;
        com.evrelin.module_msg.renshi.viewmodel.RecentContactViewModel recentContactVM = mRecentContactVM;
        java.lang.Boolean recentContactVMShowClearSearchGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> recentContactVMShowClearSearch = null;
        int recentContactVMShowClearSearchViewVISIBLEViewINVISIBLE = 0;

        // 0xf is any bit at all; with none set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc: the clear command can only change with a new model or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (recentContactVM != null) {
                        // read RecentContactVM.onClearSearchClicked
                        recentContactVMOnClearSearchClicked = recentContactVM.onClearSearchClicked;
                    }
            }
            // 0xd: showClearSearch values, a new model or a full refresh. Example: false or null
            // unboxes to false and gives INVISIBLE, so the icon keeps its layout space; true gives
            // VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (recentContactVM != null) {
                        // read RecentContactVM.showClearSearch
                        recentContactVMShowClearSearch = recentContactVM.showClearSearch;
                    }
                    // Moves the observer for id 0 to the current showClearSearch; null leaves
                    // nothing observed under that id.
                    updateLiveDataRegistration(0, recentContactVMShowClearSearch);


                    if (recentContactVMShowClearSearch != null) {
                        // read RecentContactVM.showClearSearch.getValue()
                        recentContactVMShowClearSearchGetValue = recentContactVMShowClearSearch.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(RecentContactVM.showClearSearch.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxRecentContactVMShowClearSearchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(recentContactVMShowClearSearchGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRecentContactVMShowClearSearchGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(RecentContactVM.showClearSearch.getValue()) ? View.VISIBLE : View.INVISIBLE
                    recentContactVMShowClearSearchViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRecentContactVMShowClearSearchGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0xe: searchKey values, a new model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (recentContactVM != null) {
                        // read RecentContactVM.searchKey
                        recentContactVMSearchKey = recentContactVM.searchKey;
                    }
                    // Observing searchKey under id 1 is what carries text written by the inverse
                    // listener back into a rebind.
                    updateLiveDataRegistration(1, recentContactVMSearchKey);


                    if (recentContactVMSearchKey != null) {
                        // read RecentContactVM.searchKey.getValue()
                        recentContactVMSearchKeyGetValue = recentContactVMSearchKey.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setText leaves the box alone when the contents are unchanged. Text that came from
            // typing and returns through searchKey does not reset the box or start another round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearchKey, recentContactVMSearchKeyGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed on a full refresh only, with editSearchKeyandroidTextAttrChanged as the
            // after-change callback and no before or on-change hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearchKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchKeyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The clear icon's visibility follows showClearSearch alone.
            this.mboundView2.setVisibility(recentContactVMShowClearSearchViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model the icon receives a null command.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView2, recentContactVMOnClearSearchClicked, false);
        }
    }

    // listener fields
    private androidx.databinding.InverseBindingListener editSearchKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Example: typing "ab" reads "ab" from the box, calls searchKey.setValue("ab"), fires id
        // 1, sets 0x2 and rebinds, where setText sees no change.
        @Override
        public void onChange() {
            // Inverse of RecentContactVM.searchKey.get()
            //         is RecentContactVM.searchKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearchKey);
            // localize variables for thread safety
            // RecentContactVM != null
            boolean RecentContactVMJavaLangObjectNull = false;
            // RecentContactVM
            com.evrelin.module_msg.renshi.viewmodel.RecentContactViewModel RecentContactVM = mRecentContactVM;
            // RecentContactVM.searchKey != null
            boolean RecentContactVMSearchKeyJavaLangObjectNull = false;
            // RecentContactVM.searchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> recentContactVMSearchKey = null;



            // When the model or its searchKey is null, typed text is stored nowhere and no
            // exception is raised.
            RecentContactVMJavaLangObjectNull = (RecentContactVM) != (null);
            if (RecentContactVMJavaLangObjectNull) {




                recentContactVMSearchKey = RecentContactVM.searchKey;

                RecentContactVMSearchKeyJavaLangObjectNull = (recentContactVMSearchKey) != (null);
                if (RecentContactVMSearchKeyJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread. The text watcher
                    // invokes this from the box's own callbacks.
                    recentContactVMSearchKey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
