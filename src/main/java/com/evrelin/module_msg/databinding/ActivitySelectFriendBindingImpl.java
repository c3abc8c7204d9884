/*
 * Keeps the friend-selection screen in step with a SelectFriendViewModel. Four LiveData fields
 * drive the search box, the clear icon and the finish button: the search key, the selected-count
 * text, whether finish is enabled, and whether the clear icon shows. Two click commands drive the
 * clear icon and the finish button. Each change sets a bit in mDirtyFlags and requests a rebind,
 * and executeBindings later takes and clears those bits and refreshes only the views they cover.
 * Text typed into the search box flows back into searchKey through an inverse listener, which
 * makes that field two-way.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.SelectFriendViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivitySelectFriendBindingImpl extends ActivitySelectFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps laid-out view ids to slots in the bindings array. Slots 0 to 3 hold the root,
        // search box, clear icon and finish button, which are found by their binding tags instead.
        // The array has 16 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.view_space, 5);
        sViewsWithIds.put(R.id.ll_search_area, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.view_line_key, 9);
        sViewsWithIds.put(R.id.contact_recyclerview, 10);
        sViewsWithIds.put(R.id.tv_mobile_tips, 11);
        sViewsWithIds.put(R.id.mobile_recyclerview, 12);
        sViewsWithIds.put(R.id.bar_list, 13);
        sViewsWithIds.put(R.id.selectedLayout, 14);
        sViewsWithIds.put(R.id.selected_recyclerview, 15);
    }

    /**
     * These views have bindings but no field in the base class, so they are kept here for
     * executeBindings to update.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView clearSearchView;
    private final android.widget.TextView finishButton;
    /**
     * Inverse binding for the search box: on each text change it copies the EditText text into
     * searchKey. It skips the write when the view model or its searchKey is null. The write
     * changes the LiveData, which comes back through local field 0 and sets bit 0x1, so the text
     * is pushed to the view again on the next rebind.
     */
    private InverseBindingListener editSearchKeyTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editSearchKeyTextString = TextViewBindingAdapter.getTextString(editSearchKey);

            SelectFriendViewModel selectFriendVM = mSelectFriendVM;
            boolean selectFriendVMJavaLangObjectNull = false;
            boolean selectFriendVMJavaLangObjectRefSelectFriendVMSearchKeyJavaLangString = false;

            selectFriendVMJavaLangObjectNull = (selectFriendVM) != (null);
            if (selectFriendVMJavaLangObjectNull) {


                // read selectFriendVM.searchKey
                selectFriendVMJavaLangObjectRefSelectFriendVMSearchKeyJavaLangString = ((selectFriendVM.searchKey) != (null));
            }
            if (selectFriendVMJavaLangObjectRefSelectFriendVMSearchKeyJavaLangString) {


                selectFriendVM.searchKey.setValue(((java.lang.String) (editSearchKeyTextString)));
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 searchKey, 0x2 selectedNumber, 0x4 finishIsAble, 0x8
     * showClearSearch, 0x10 view model replaced, 0x20 full rebind. It starts at -1, so every bit
     * reads as pending until the constructor's invalidateAll sets it to 0x20. Guarded by this.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 15 from tags and from the id table before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySelectFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData fields, matching local ids 0 to 3 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 4
                , (com.evrelin.lib_common.widget.azlist.AZWaveSideBarView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.evrelin.lib_common.widget.TitleBar) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[5]
        );
        // Binding tags are only needed for the lookup in mapBindings, so each tagged view has its
        // tag cleared once found.
        this.editSearchKey.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearSearchView = (android.widget.ImageView) bindings[2];
        this.clearSearchView.setTag(null);
        this.finishButton = (android.widget.TextView) bindings[3];
        this.finishButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask tested in executeBindings contains 0x20, so
            // all views are set and the text watcher is installed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.selectFriendVM == variableId) {
            setSelectFriendVM((com.evrelin.module_msg.renshi.viewmodel.SelectFriendViewModel) variable);
        } else {
            // Unknown variable ids return false, which tells the caller the variable does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectFriendVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.SelectFriendViewModel SelectFriendVM) {
        this.mSelectFriendVM = SelectFriendVM;
        synchronized (this) {
            // 0x10 is in every mask except the watcher's 0x20. A new view model therefore
            // refreshes all views and re-registers all four LiveData fields but leaves the
            // installed text watcher as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectFriendVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the indexes passed to updateLiveDataRegistration: 0 searchKey, 1
        // selectedNumber, 2 finishIsAble, 3 showClearSearch. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeSelectFriendVMSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSelectFriendVMSelectedNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeSelectFriendVMFinishIsAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeSelectFriendVMShowClearSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectFriendVMSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> SelectFriendVMSearchKey, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectFriendVMSelectedNumber(androidx.lifecycle.MutableLiveData<java.lang.String> SelectFriendVMSelectedNumber, int fieldId) {
        // Same rule as searchKey, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectFriendVMFinishIsAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectFriendVMFinishIsAble, int fieldId) {
        // Same rule, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectFriendVMShowClearSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectFriendVMShowClearSearch, int fieldId) {
        // Same rule, marking bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes arriving during this pass
        // set bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectFriendVMSearchKeyGetValue = null;
        java.lang.String selectFriendVMSelectedNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> selectFriendVMFinishIsAble = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> selectFriendVMSearchKey = null;
        int androidxDatabindingViewDataBindingSafeUnboxSelectFriendVMShowClearSearchViewVISIBLEViewVISIBLEINVISIBLE = 0;
        com.evrelin.module_msg.renshi.viewmodel.SelectFriendViewModel selectFriendVM = mSelectFriendVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> selectFriendVMShowClearSearch = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> selectFriendVMSelectedNumber = null;
        BindingCommand selectFriendVMOnClearSearchClicked = null;
        android.graphics.drawable.Drawable finishButtonAndroidDrawableFinishDrawableFinishDrawable = null;
        java.lang.Boolean selectFriendVMFinishIsAbleGetValue = null;
        boolean selectFriendVMFinishIsAbleGetValueAndroidxDatabindingViewDataBindingSafeUnboxSelectFriendVMFinishIsAbleGetValue = false;
        BindingCommand selectFriendVMOnBtnFinishClicked = null;
        boolean selectFriendVMShowClearSearchGetValueAndroidxDatabindingViewDataBindingSafeUnboxSelectFriendVMShowClearSearchGetValue = false;
        java.lang.Boolean selectFriendVMShowClearSearchGetValue = null;

        // 0x3f covers every input bit; when none is set, no view-model values are read. Example:
        // after only showClearSearch changes, the flags are 0x8, so only the 0x38 blocks run and
        // the click commands and other views are left untouched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {


                // With a null view model both commands stay null and are bound as null.
                if (selectFriendVM != null) {
                    // read selectFriendVM.onClearSearchClicked
                    selectFriendVMOnClearSearchClicked = selectFriendVM.onClearSearchClicked;
                    // read selectFriendVM.onBtnFinishClicked
                    selectFriendVMOnBtnFinishClicked = selectFriendVM.onBtnFinishClicked;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                if (selectFriendVM != null) {
                    // read selectFriendVM.searchKey
                    selectFriendVMSearchKey = selectFriendVM.searchKey;
                }
                // Re-registering on each pass moves the observer to the new LiveData when the view
                // model is replaced, and drops it when the field is null.
                updateLiveDataRegistration(0, selectFriendVMSearchKey);


                if (selectFriendVMSearchKey != null) {
                    // read selectFriendVM.searchKey.value
                    selectFriendVMSearchKeyGetValue = selectFriendVMSearchKey.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (selectFriendVM != null) {
                    // read selectFriendVM.selectedNumber
                    selectFriendVMSelectedNumber = selectFriendVM.selectedNumber;
                }
                updateLiveDataRegistration(1, selectFriendVMSelectedNumber);


                if (selectFriendVMSelectedNumber != null) {
                    // read selectFriendVM.selectedNumber.value
                    selectFriendVMSelectedNumberGetValue = selectFriendVMSelectedNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (selectFriendVM != null) {
                    // read selectFriendVM.finishIsAble
                    selectFriendVMFinishIsAble = selectFriendVM.finishIsAble;
                }
                updateLiveDataRegistration(2, selectFriendVMFinishIsAble);


                if (selectFriendVMFinishIsAble != null) {
                    // read selectFriendVM.finishIsAble.value
                    selectFriendVMFinishIsAbleGetValue = selectFriendVMFinishIsAble.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing or unset finishIsAble
                // gives the light background and a non-clickable button.
                selectFriendVMFinishIsAbleGetValueAndroidxDatabindingViewDataBindingSafeUnboxSelectFriendVMFinishIsAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(selectFriendVMFinishIsAbleGetValue);
            // Records in the local flags which background branch was taken: 0x80 for true, 0x40
            // for false.
            if((dirtyFlags & 0x34L) != 0) {
                if(selectFriendVMFinishIsAbleGetValueAndroidxDatabindingViewDataBindingSafeUnboxSelectFriendVMFinishIsAbleGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(selectFriendVM.finishIsAble.value) ? @drawable/bg_rectangle_blue_two_top_10 : @drawable/bg_rectangle_blue_light_two_top_10
                finishButtonAndroidDrawableFinishDrawableFinishDrawable = selectFriendVMFinishIsAbleGetValueAndroidxDatabindingViewDataBindingSafeUnboxSelectFriendVMFinishIsAbleGetValue ? getDrawableFromResource(finishButton, R.drawable.bg_rectangle_blue_two_top_10) : getDrawableFromResource(finishButton, R.drawable.bg_rectangle_blue_light_two_top_10);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (selectFriendVM != null) {
                    // read selectFriendVM.showClearSearch
                    selectFriendVMShowClearSearch = selectFriendVM.showClearSearch;
                }
                updateLiveDataRegistration(3, selectFriendVMShowClearSearch);


                if (selectFriendVMShowClearSearch != null) {
                    // read selectFriendVM.showClearSearch.value
                    selectFriendVMShowClearSearchGetValue = selectFriendVMShowClearSearch.getValue();
                }


                // A null value unboxes to false and makes the icon INVISIBLE, so it still keeps
                // its space in the layout.
                selectFriendVMShowClearSearchGetValueAndroidxDatabindingViewDataBindingSafeUnboxSelectFriendVMShowClearSearchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(selectFriendVMShowClearSearchGetValue);
            // 0x200 marks the visible branch and 0x100 the hidden one in the local flags.
            if((dirtyFlags & 0x38L) != 0) {
                if(selectFriendVMShowClearSearchGetValueAndroidxDatabindingViewDataBindingSafeUnboxSelectFriendVMShowClearSearchGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(selectFriendVM.showClearSearch.value) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxSelectFriendVMShowClearSearchViewVISIBLEViewVISIBLEINVISIBLE = ((selectFriendVMShowClearSearchGetValueAndroidxDatabindingViewDataBindingSafeUnboxSelectFriendVMShowClearSearchGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for searchKey or view-model changes; a null value is passed to the EditText as
            // it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearchKey, selectFriendVMSearchKeyGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full rebind (0x20). Replacing the view model does not reattach
            // it, and the listener reads mSelectFriendVM at each change, so it follows the current
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearchKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)editSearchKeyTextChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.clearSearchView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectFriendVMShowClearSearchViewVISIBLEViewVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Rebound only when the view model is replaced or on a full rebind; both calls pass
            // false as the last argument.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.clearSearchView, selectFriendVMOnClearSearchClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.finishButton, selectFriendVMOnBtnFinishClicked, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.finishButton, finishButtonAndroidDrawableFinishDrawableFinishDrawable);
            // Clickability follows the same unboxed value as the background and is set after the
            // click command bindings in the same pass.
            this.finishButton.setClickable(selectFriendVMFinishIsAbleGetValueAndroidxDatabindingViewDataBindingSafeUnboxSelectFriendVMFinishIsAbleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The finish button's label is the selectedNumber text; a null value goes to the view
            // as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishButton, selectFriendVMSelectedNumberGetValue);
        }
    }
}
