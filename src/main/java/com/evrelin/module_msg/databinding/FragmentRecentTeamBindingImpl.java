/*
 * Implements the recent-team binding by mapping the layout's views into slots and keeping the
 * search field in two-way sync with the view model's searchKey. It also shows or hides a
 * clear-search icon from showClearSearch and wires that icon's click to onClearSearchClicked.
 * Changes arrive through setRecentTeamVM or the two LiveData observers, and each of them ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, then
 * updates only the views whose inputs changed. Bit 0x1 stands for searchKey, 0x2 for
 * showClearSearch, 0x4 for the model itself and 0x8 for the full first pass.
 */
package com.evrelin.module_msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.RecentTeamViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentRecentTeamBindingImpl extends FragmentRecentTeamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 are views found by id; slots 0 to 2 (the root, the search field and the
        // clear icon) are reached through their binding tags, which gives the nine slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_team_empty, 4);
        sViewsWithIds.put(R.id.iv_empty_horn, 5);
        sViewsWithIds.put(R.id.ll_search_area, 6);
        sViewsWithIds.put(R.id.view_line_search, 7);
        sViewsWithIds.put(R.id.contact_recyclerview, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView clearSearchView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSearchKeyTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearchKey);
            com.evrelin.module_msg.renshi.viewmodel.RecentTeamViewModel recentTeamVM = mRecentTeamVM;
            boolean recentTeamVMSearchKeyGetValueJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> recentTeamVMSearchKey = null;

            recentTeamVMSearchKeyGetValueJavaLangObjectNull = (recentTeamVM) != (null);
            if (recentTeamVMSearchKeyGetValueJavaLangObjectNull) {

                recentTeamVMSearchKey = recentTeamVM.searchKey;
                recentTeamVMSearchKeyGetValueJavaLangObjectNull = (recentTeamVMSearchKey) != (null);
                if (recentTeamVMSearchKeyGetValueJavaLangObjectNull) {

                    recentTeamVMSearchKey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll sets the real starting value.
     */
    private long mDirtyFlags = -1L;
    public FragmentRecentTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecentTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 observes searchKey and id 1 observes showClearSearch, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the binding tags read by mapBindings, then tags the root with this binding before
        // queuing the first full pass.
        this.editSearchKey.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearSearchView = (android.widget.ImageView) bindings[2];
        this.clearSearchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-pass bit
                // 0x8, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout has no included
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recentTeamVM == variableId) {
            setRecentTeamVM((RecentTeamViewModel) variable);
        }
        else {
            // Any other variable id is rejected, so the caller can tell that this layout does not
            // declare it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecentTeamVM(@Nullable RecentTeamViewModel RecentTeamVM) {
        this.mRecentTeamVM = RecentTeamVM;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread searchKey, showClearSearch and
            // onClearSearchClicked from the new model and move both LiveData registrations to it.
            // A null model leaves empty text, an invisible clear icon and a null command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recentTeamVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecentTeamVMSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecentTeamVMShowClearSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentTeamVMSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> RecentTeamVMSearchKey, int fieldId) {
        // Only a whole-value change reported by the LiveData observer (BR._all) marks the field
        // dirty; any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentTeamVMShowClearSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RecentTeamVMShowClearSearch, int fieldId) {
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
            // Snapshots and clears the flags under the lock, so a change made while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recentTeamVMShowClearSearchViewVISIBLEViewINVISIBLE = 0;
        java.lang.String recentTeamVMSearchKeyGetValue = null;
        com.evrelin.module_msg.renshi.viewmodel.RecentTeamViewModel recentTeamVM = mRecentTeamVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> recentTeamVMSearchKey = null;
        boolean recentTeamVMShowClearSearchViewVISIBLEViewINVISIBLERecentTeamVMShowClearSearch = false;
        BindingCommand recentTeamVMOnClearSearchClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> recentTeamVMShowClearSearch = null;
        java.lang.Boolean recentTeamVMShowClearSearchGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers searchKey, the model and the full pass. For example, a searchKey change
            // gives 0x1, which matches 0xd but not 0xc or 0xe, so only the text is reread and set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (recentTeamVM != null) {
                        // read recentTeamVM.searchKey
                        recentTeamVMSearchKey = recentTeamVM.searchKey;
                    }
                    // Registering null drops any observer left on a previous model's searchKey.
                    updateLiveDataRegistration(0, recentTeamVMSearchKey);


                    if (recentTeamVMSearchKey != null) {
                        // read recentTeamVM.searchKey.getValue()
                        recentTeamVMSearchKeyGetValue = recentTeamVMSearchKey.getValue();
                    }
            }
            // The click command has no observer of its own, so it is reread only when the model is
            // replaced or on the full pass.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (recentTeamVM != null) {
                        // read recentTeamVM.onClearSearchClicked
                        recentTeamVMOnClearSearchClicked = recentTeamVM.onClearSearchClicked;
                    }
            }
            // A null or unset showClearSearch unboxes to false, so the icon becomes INVISIBLE and
            // keeps its layout space; only true makes it VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (recentTeamVM != null) {
                        // read recentTeamVM.showClearSearch
                        recentTeamVMShowClearSearch = recentTeamVM.showClearSearch;
                    }
                    updateLiveDataRegistration(1, recentTeamVMShowClearSearch);


                    if (recentTeamVMShowClearSearch != null) {
                        // read recentTeamVM.showClearSearch.getValue()
                        recentTeamVMShowClearSearchGetValue = recentTeamVMShowClearSearch.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(recentTeamVM.showClearSearch.getValue())
                    recentTeamVMShowClearSearchViewVISIBLEViewINVISIBLERecentTeamVMShowClearSearch = androidx.databinding.ViewDataBinding.safeUnbox(recentTeamVMShowClearSearchGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(recentTeamVMShowClearSearchViewVISIBLEViewINVISIBLERecentTeamVMShowClearSearch) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(recentTeamVM.showClearSearch.getValue()) ? View.VISIBLE : View.INVISIBLE
                    recentTeamVMShowClearSearchViewVISIBLEViewINVISIBLE = ((recentTeamVMShowClearSearchViewVISIBLEViewINVISIBLERecentTeamVMShowClearSearch) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // The adapter leaves the field alone when its content already equals the value, so the
        // echo from the inverse listener does not rewrite the text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearchKey, recentTeamVMSearchKeyGetValue);
        }
        // Only invalidateAll sets bit 0x8, so the watcher that drives the inverse listener is
        // installed on the full pass and not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearchKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchKeyTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.clearSearchView.setVisibility(recentTeamVMShowClearSearchViewVISIBLEViewINVISIBLE);
        }
        // The command, which may be null, is handed to the shared click adapter each time the
        // model changes.
        if ((dirtyFlags & 0xcL) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.clearSearchView, recentTeamVMOnClearSearchClicked, false);
        }
    }
}
