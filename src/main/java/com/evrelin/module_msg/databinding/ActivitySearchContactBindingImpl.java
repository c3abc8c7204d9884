/*
 * Binds the search-contact screen's views to a SearchContactViewModel. Five LiveData fields on the
 * view model drive the edit box text and the visibility of the edit box, the labels list, the
 * clear icon, the empty-state views and the result list. Four click commands are wired to the
 * search icon, the clear icon and two row views. Each source owns one bit of mDirtyFlags, and
 * setters and LiveData observers set bits and ask for a rebind. executeBindings then snapshots and
 * clears the bits and updates only the views whose bits are set, while text typed into the edit
 * box flows back into the view model's searchKey through an inverse listener.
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

public class ActivitySearchContactBindingImpl extends ActivitySearchContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 11 to 26 are found by id here, while
        // slots 0 to 10 are the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.flow_tags, 13);
        sViewsWithIds.put(R.id.iv_scan, 14);
        sViewsWithIds.put(R.id.tv_scan_title, 15);
        sViewsWithIds.put(R.id.tv_scan_tips, 16);
        sViewsWithIds.put(R.id.view_line_scan, 17);
        sViewsWithIds.put(R.id.iv_wx, 18);
        sViewsWithIds.put(R.id.tv_wx_title, 19);
        sViewsWithIds.put(R.id.tv_wx_tips, 20);
        sViewsWithIds.put(R.id.view_line_empty, 21);
        sViewsWithIds.put(R.id.iv_contact, 22);
        sViewsWithIds.put(R.id.tv_contact_title, 23);
        sViewsWithIds.put(R.id.tv_contact_tips, 24);
        sViewsWithIds.put(R.id.view_line_contact, 25);
        sViewsWithIds.put(R.id.view_layout_wx, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the onInviteContactsFriends click command.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Shown and hidden together with the empty-state icon and text by the showEmpty value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * Receives the onScan click command.
     */
    @NonNull
    private final android.view.View mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into SearchVM.searchKey
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            com.evrelin.module_msg.renshi.viewmodel.SearchContactViewModel searchVM = mSearchVM;
            androidx.lifecycle.MutableLiveData<java.lang.String> searchVMSearchKey = null;
            if (searchVM != null) {
                searchVMSearchKey = searchVM.searchKey;
                if (searchVMSearchKey != null) {
                    searchVMSearchKey.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivitySearchContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 27 covers indexes 0 through 26 read below; mapBindings fills the array
        // both from the id table above and from the views marked for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySearchContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, matching local ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.evrelin.lib_common.flowlayout.TagFlowLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            );
        // Resets the tags that marked these views for lookup once the references have been
        // captured.
        this.etContent.setTag(null);
        this.iconSearch.setTag(null);
        this.ivDelete.setTag(null);
        this.ivEmptyHorn.setTag(null);
        this.labelsRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.resultRecycler.setTag(null);
        this.tvUserEmpty.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-refresh bit set, which is the only pass that
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so the all-ones start value is replaced.
                // 0x40 alone passes every mask tested in executeBindings (0x61, 0x62, 0x60, 0x64,
                // 0x68, 0x70 and 0x40), so every view is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a change that arrived after the last snapshot,
            // means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the searchVM variable id is recognised; any other id leaves this binding untouched
        // and returns false.
        if (BR.searchVM == variableId) {
            setSearchVM((com.evrelin.module_msg.renshi.viewmodel.SearchContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.SearchContactViewModel SearchVM) {
        // Bit 0x20 is in every mask except the bare 0x40 one, so a new view model re-reads all
        // five LiveData fields and all four commands and moves the observers to the new instances.
        // With null, all five values unbox to false: the edit box, empty views and result list
        // become GONE, the clear icon becomes INVISIBLE, the labels list becomes VISIBLE, and the
        // commands become null.
        this.mSearchVM = SearchVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.searchVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the first argument given to updateLiveDataRegistration: 0 showEmpty, 1
        // showEditSearch, 2 searchKey, 3 showClear, 4 showResult; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchVMShowEditSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchVMSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSearchVMShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSearchVMShowResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchVMShowEmpty, int fieldId) {
        // LiveData observers report BR._all; only then is bit 0x1 set and true returned, which
        // lets the base class schedule a rebind for the 0x61 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVMShowEditSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchVMShowEditSearch, int fieldId) {
        // Sets bit 0x2, selecting the 0x62 blocks for the edit box and labels list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVMSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> SearchVMSearchKey, int fieldId) {
        // Sets bit 0x4, selecting the 0x64 blocks for the edit box text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVMShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchVMShowClear, int fieldId) {
        // Sets bit 0x8, selecting the 0x68 blocks for the clear icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVMShowResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchVMShowResult, int fieldId) {
        // Sets bit 0x10, selecting the 0x70 blocks for the result list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock the setters use, so a change landing
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchVMShowEmpty = null;
        java.lang.Boolean searchVMShowClearGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchVMShowEditSearch = null;
        java.lang.String searchVMSearchKeyGetValue = null;
        int searchVMShowEditSearchViewVISIBLEViewGONE = 0;
        com.evrelin.module_msg.renshi.viewmodel.SearchContactViewModel searchVM = mSearchVM;
        java.lang.Boolean searchVMShowEditSearchGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchVMShowClear = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchVMOnScan = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchVMShowResult = null;
        java.lang.Boolean searchVMShowEmptyGetValue = null;
        int searchVMShowClearViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchVMSearchKey = null;
        int searchVMShowResultViewVISIBLEViewGONE = 0;
        int searchVMShowEmptyViewVISIBLEViewGONE = 0;
        int searchVMShowEditSearchViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchVMOnInviteContactsFriends = null;
        java.lang.Boolean searchVMShowResultGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchVMOnSearchOrCancel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchVMOnClear = null;

        // 0x7f covers the five LiveData bits, the view model bit 0x20 and the full-refresh bit
        // 0x40, and every apply mask below lies inside it, so with none set the pass does nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (searchVM != null) {
                        // read SearchVM.showEmpty
                        searchVMShowEmpty = searchVM.showEmpty;
                    }
                    // Moves observer id 0 to whatever LiveData is current; passing null when the
                    // view model is null removes the observer.
                    updateLiveDataRegistration(0, searchVMShowEmpty);


                    if (searchVMShowEmpty != null) {
                        // read SearchVM.showEmpty.getValue()
                        searchVMShowEmptyGetValue = searchVMShowEmpty.getValue();
                    }
                    // safeUnbox turns a null value into false, so an unset showEmpty hides the
                    // empty-state views.
                    boolean SearchVMShowEmptyJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(searchVMShowEmptyGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(SearchVMShowEmptyJavaLangBooleanFalse) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read SearchVM.showEmpty.getValue() ? View.VISIBLE : View.GONE
                    searchVMShowEmptyViewVISIBLEViewGONE = ((SearchVMShowEmptyJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One showEditSearch value yields two opposite visibilities: true gives the edit box
            // VISIBLE and the labels list GONE, while false or null gives the reverse.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (searchVM != null) {
                        // read SearchVM.showEditSearch
                        searchVMShowEditSearch = searchVM.showEditSearch;
                    }
                    updateLiveDataRegistration(1, searchVMShowEditSearch);


                    if (searchVMShowEditSearch != null) {
                        // read SearchVM.showEditSearch.getValue()
                        searchVMShowEditSearchGetValue = searchVMShowEditSearch.getValue();
                    }
                    boolean SearchVMShowEditSearchJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(searchVMShowEditSearchGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(SearchVMShowEditSearchJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read SearchVM.showEditSearch.getValue() ? View.VISIBLE : View.GONE
                    searchVMShowEditSearchViewVISIBLEViewGONE = ((SearchVMShowEditSearchJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read SearchVM.showEditSearch.getValue() ? View.GONE : View.VISIBLE
                    searchVMShowEditSearchViewGONEViewVISIBLE = ((SearchVMShowEditSearchJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The commands are plain fields, not LiveData, so they are read only when the view
            // model is set or on a full refresh; a command replaced on the same view model is not
            // picked up until then.
            if ((dirtyFlags & 0x60L) != 0) {



                        if (searchVM != null) {
                            // read SearchVM.onClear
                            searchVMOnClear = searchVM.onClear;
                            // read SearchVM.onScan
                            searchVMOnScan = searchVM.onScan;
                            // read SearchVM.onInviteContactsFriends
                            searchVMOnInviteContactsFriends = searchVM.onInviteContactsFriends;
                            // read SearchVM.onSearchOrCancel
                            searchVMOnSearchOrCancel = searchVM.onSearchOrCancel;
                        }
                }
            // With a null view model or a null value, null is passed on to setText for the edit
            // box.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (searchVM != null) {
                        // read SearchVM.searchKey
                        searchVMSearchKey = searchVM.searchKey;
                    }
                    updateLiveDataRegistration(2, searchVMSearchKey);


                    if (searchVMSearchKey != null) {
                        // read SearchVM.searchKey.getValue()
                        searchVMSearchKeyGetValue = searchVMSearchKey.getValue();
                    }
            }
            // When false, showClear gives INVISIBLE instead of GONE, so the clear icon keeps its
            // space in the layout.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (searchVM != null) {
                        // read SearchVM.showClear
                        searchVMShowClear = searchVM.showClear;
                    }
                    updateLiveDataRegistration(3, searchVMShowClear);


                    if (searchVMShowClear != null) {
                        // read SearchVM.showClear.getValue()
                        searchVMShowClearGetValue = searchVMShowClear.getValue();
                    }
                    boolean SearchVMShowClearJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(searchVMShowClearGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(SearchVMShowClearJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read SearchVM.showClear.getValue() ? View.VISIBLE : View.INVISIBLE
                    searchVMShowClearViewVISIBLEViewINVISIBLE = ((SearchVMShowClearJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (searchVM != null) {
                        // read SearchVM.showResult
                        searchVMShowResult = searchVM.showResult;
                    }
                    updateLiveDataRegistration(4, searchVMShowResult);


                    if (searchVMShowResult != null) {
                        // read SearchVM.showResult.getValue()
                        searchVMShowResultGetValue = searchVMShowResult.getValue();
                    }
                    boolean SearchVMShowResultJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(searchVMShowResultGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(SearchVMShowResultJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read SearchVM.showResult.getValue() ? View.VISIBLE : View.GONE
                    searchVMShowResultViewVISIBLEViewGONE = ((SearchVMShowResultJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply block repeats the mask of the read block that computed its value, so a view
        // is touched only when one of its sources changed.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, searchVMSearchKeyGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.etContent.setVisibility(searchVMShowEditSearchViewVISIBLEViewGONE);
            this.labelsRecycler.setVisibility(searchVMShowEditSearchViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on the full-refresh bit, so it is installed once; the listener reads
            // mSearchVM at each change and therefore follows a view model set later.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Commands are null when no view model is set and are handed to the helper as they
            // are.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.iconSearch, searchVMOnSearchOrCancel, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivDelete, searchVMOnClear, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView10, searchVMOnInviteContactsFriends, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView9, searchVMOnScan, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivDelete.setVisibility(searchVMShowClearViewVISIBLEViewINVISIBLE);
        }
        // One showEmpty value drives three views, so the empty icon, mboundView8 and the empty
        // text always appear and vanish together.
        if ((dirtyFlags & 0x61L) != 0) {

            this.ivEmptyHorn.setVisibility(searchVMShowEmptyViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(searchVMShowEmptyViewVISIBLEViewGONE);
            this.tvUserEmpty.setVisibility(searchVMShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.resultRecycler.setVisibility(searchVMShowResultViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
