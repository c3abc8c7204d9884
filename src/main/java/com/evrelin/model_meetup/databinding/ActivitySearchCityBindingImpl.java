/*
 * Keeps a city-search layout and a SearchCityViewModel in step both ways: the view model's search
 * key, clear-icon visibility and clear command flow into etCity and ivClear, and text typed into
 * etCity flows back into searchKey. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and zeroes those bits under the lock and
 * updates only the views whose bits are set. LiveData slot 0 holds searchKey and slot 1 holds
 * showClearSearch; each is re-registered whenever its field is reread, so its changes come back
 * through onFieldChange with that slot number.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewmodel.SearchCityViewModel;

public class ActivitySearchCityBindingImpl extends ActivitySearchCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids of views with no binding expression, mapped to slots 3 to 6 of the bindings
        // array; slots 0 to 2 hold the root, etCity and ivClear, which the constructor reads by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.view_line_key, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCityandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etCity's text changes, once executeBindings has installed this listener
        // through setTextWatcher on a full invalidation.
        @Override
        public void onChange() {
            // write the edited text back to searchCityVM.searchKey
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCity);
            com.evrelin.model_meetup.viewmodel.SearchCityViewModel searchCityVM = mSearchCityVM;
            // With no view model or no searchKey LiveData, the typed text is dropped and the view
            // model never sees it.
            if (searchCityVM != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> searchCityVMSearchKey = searchCityVM.searchKey;
                if (searchCityVMSearchKey != null) {
                    searchCityVMSearchKey.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivitySearchCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the view tree: bound views go in by their index,
        // and the ids in sViewsWithIds go in at the slot given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange; the views are passed in the base class
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.etCity.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every flag, but this call replaces them with flag 3 alone,
        // which still makes the first executeBindings update every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 by itself triggers every branch of executeBindings, since each of its
                // masks (0xc, 0xd, 0xe, 0x8) contains 0x8; it is also the only flag that installs
                // the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the searchCityVM id is accepted; other ids return false and change nothing, while a
        // value for that id that is not a SearchCityViewModel fails the cast.
        if (BR.searchCityVM == variableId) {
            setSearchCityVM((SearchCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchCityVM(@Nullable SearchCityViewModel SearchCityVM) {
        this.mSearchCityVM = SearchCityVM;
        synchronized(this) {
            // Flag 2 lies in 0xc, 0xd and 0xe, so a new view model makes the next bind reread the
            // clear command, searchKey and showClearSearch, and moves both LiveData registrations
            // to the new instances; a null view model leaves the text null and the icon invisible.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchCityVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateLiveDataRegistration: 0 is searchKey and 1 is showClearSearch; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchCityVMSearchKey((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSearchCityVMShowClearSearch((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchCityVMSearchKey(MutableLiveData<String> SearchCityVMSearchKey, int fieldId) {
        // Only a whole-value change (BR._all, which is what LiveData updates report) marks flag 0;
        // returning true tells the base class the binding is dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchCityVMShowClearSearch(MutableLiveData<Boolean> SearchCityVMShowClearSearch, int fieldId) {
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
            // Flags are copied and zeroed together under the lock, so bits set by another thread
            // during this bind wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean searchCityVMShowClearSearchGetValue = null;
        int searchCityVMShowClearSearchViewVISIBLEViewINVISIBLE = 0;
        java.lang.String searchCityVMSearchKeyGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchCityVMOnClearSearchClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchCityVMSearchKey = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchCityVMShowClearSearch = null;
        com.evrelin.model_meetup.viewmodel.SearchCityViewModel searchCityVM = mSearchCityVM;

        if ((dirtyFlags & 0xfL) != 0) {


            // The clear command is reread only when the view model itself changed (0x4) or on full
            // invalidation (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                    if (searchCityVM != null) {
                        // read searchCityVM.onClearSearchClicked
                        searchCityVMOnClearSearchClicked = searchCityVM.onClearSearchClicked;
                    }
            }
            // Example: a searchKey update sets only 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xe and
            // 0x1 & 0xc are zero, so only the text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (searchCityVM != null) {
                            // read searchCityVM.searchKey
                            searchCityVMSearchKey = searchCityVM.searchKey;
                        }
                        // Re-registering on each read points slot 0 at the current view model's
                        // LiveData; with a null view model the slot holds null.
                        updateLiveDataRegistration(0, searchCityVMSearchKey);


                        if (searchCityVMSearchKey != null) {
                            // read searchCityVM.searchKey.getValue()
                            searchCityVMSearchKeyGetValue = searchCityVMSearchKey.getValue();
                        }
            }
            // Read for flag 1, 2 or 3; safeUnbox turns a null value into false, so a missing or
            // unset showClearSearch hides the icon with INVISIBLE, which keeps its space in the
            // layout.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (searchCityVM != null) {
                            // read searchCityVM.showClearSearch
                            searchCityVMShowClearSearch = searchCityVM.showClearSearch;
                        }
                        updateLiveDataRegistration(1, searchCityVMShowClearSearch);


                        if (searchCityVMShowClearSearch != null) {
                            // read searchCityVM.showClearSearch.getValue()
                            searchCityVMShowClearSearchGetValue = searchCityVMShowClearSearch.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(searchCityVM.showClearSearch.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxSearchCityVMShowClearSearchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(searchCityVMShowClearSearchGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxSearchCityVMShowClearSearchGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(searchCityVM.showClearSearch.getValue()) ? View.VISIBLE : View.INVISIBLE
                        searchCityVMShowClearSearchViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSearchCityVMShowClearSearchGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, searchCityVMSearchKeyGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only full invalidation installs the watcher, so setting a new view model reuses the
            // existing listener, which reads mSearchCityVM at each change rather than a captured
            // instance.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivClear.setVisibility(searchCityVMShowClearSearchViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the command read under mask 0xc, or null when no view model is set.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivClear, searchCityVMOnClearSearchClicked, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchCityVM.searchKey
        flag 1 (0x2L): searchCityVM.showClearSearch
        flag 2 (0x4L): searchCityVM
        flag 3 (0x8L): null
        flag 4 (0x10L): !searchCityVM.showClearSearch.getValue()
        flag 5 (0x20L): searchCityVM.showClearSearch.getValue()
    flag mapping end*/
}
