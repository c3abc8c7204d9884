/*
 * Keeps the old find-friend search screen in step with a FindFriendViewModel. Four LiveData values
 * drive the delete icon, the clear button, the result area and the empty-result view, and fill the
 * search text, while three BindingCommand fields are wired to clicks. Change callbacks and
 * setFindFriendVM only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose inputs changed: 0x1 showDelete, 0x2
 * showClear, 0x4 searchKey, 0x8 showEmpty, 0x10 the view model, 0x20 a full refresh. Text typed
 * into the search box flows back into searchKey through an inverse listener, so the text binding
 * runs both ways.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.FindFriendViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Concrete binding created for the layout; the base class holds the views that need no bound field
 * here, such as resultEmpty and the title bar.
 */
public class ActivityFindFriendOldBindingImpl extends ActivityFindFriendOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and put at slots 7 to 10
        // of the bindings array. Slots 0 to 6 are the tagged views that expressions touch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 7);
        sViewsWithIds.put(R.id.icon_search, 8);
        sViewsWithIds.put(R.id.result_area, 9);
        sViewsWithIds.put(R.id.flow_tags, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container shown only while showEmpty is false; it is always the opposite of resultEmpty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Delete icon: VISIBLE only when showDelete holds true, and its clicks run onDelete.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final EditText searchEdit;
    /**
     * When showClear is false this button is made INVISIBLE, not GONE, so it keeps its space in
     * the row.
     */
    @NonNull
    private final ImageView clearButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton searchButton;
    // Inverse Binding Event Handlers

    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the search box and copies the current text into searchKey. If
        // the view model or its searchKey is null, the edit is dropped and lives only in the view.
        @Override
        public void onChange() {
            // Inverse of findFriendVM.searchKey.getValue()
            //         is findFriendVM.searchKey.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // findFriendVM
            FindFriendViewModel findFriendVM = mFindFriendVM;
            // findFriendVM.searchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> findFriendVMSearchKey = null;
            // findFriendVM.searchKey != null
            boolean findFriendVMSearchKeyJavaLangObjectNull = false;
            // findFriendVM != null
            boolean findFriendVMJavaLangObjectNull = false;



            findFriendVMJavaLangObjectNull = (findFriendVM) != (null);
            if (findFriendVMJavaLangObjectNull) {


                findFriendVMSearchKey = findFriendVM.searchKey;

                findFriendVMSearchKeyJavaLangObjectNull = (findFriendVMSearchKey) != (null);
                if (findFriendVMSearchKeyJavaLangObjectNull) {




                    // Setting the LiveData fires onChangeFindFriendVMSearchKey, which sets bit
                    // 0x4, so a later pass writes the same text back to the EditText.
                    findFriendVMSearchKey.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array. Bound views are placed by
     * their binding tags, and the other views by sViewsWithIds.
     */
    public ActivityFindFriendOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFindFriendOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, matching cases 0 to 3 in
        // onFieldChange. Slot 6 is the resultEmpty view that the base class holds.
        super(bindingComponent, root, 4
            , (com.evrelin.lib_common.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the binding marker from the layout, which mapBindings has already
        // used to place the view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.resultEmpty.setTag(null);
        this.searchEdit = (android.widget.EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.searchButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.searchButton.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Must come after every view field is assigned, because it schedules executeBindings,
        // which touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, rather than ORing them, with the full-refresh bit 0x20,
                // which also replaces the all-ones start value. Every mask in executeBindings
                // contains 0x20, so the next pass rereads every value, and it is the only bit that
                // installs the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the flags are zero only right after
            // executeBindings has taken them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the findFriendVM variable is known here; any other id returns false and changes
        // nothing.
        if (BR.findFriendVM == variableId) {
            setFindFriendVM((FindFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFindFriendVM(@Nullable FindFriendViewModel FindFriendVM) {
        this.mFindFriendVM = FindFriendVM;
        synchronized(this) {
            // Bit 0x10 is in every mask except the 0x20-only watcher test. A new view model
            // therefore rereads all four LiveData values, moves their observers and rebinds the
            // three click commands, but leaves the text watcher as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.findFriendVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 showDelete, 1
        // showClear, 2 searchKey, 3 showEmpty. Each handler sets bit 1 shifted left by its slot,
        // so slot 2 sets 0x4. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFindFriendVMShowDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFindFriendVMShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFindFriendVMSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFindFriendVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFindFriendVMShowDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FindFriendVMShowDelete, int fieldId) {
        // LiveData changes arrive with BR._all, and only then is the bit set. Returning true tells
        // the base class to schedule a rebind, while any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindFriendVMShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FindFriendVMShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindFriendVMSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> FindFriendVMSearchKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindFriendVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FindFriendVMShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that lands during this pass
            // then sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // findFriendVM != null
        boolean findFriendVMJavaLangObjectNull = false;
        // findFriendVM.showDelete.getValue()
        java.lang.Boolean findFriendVMShowDeleteGetValue = null;
        // findFriendVM
        FindFriendViewModel findFriendVM = mFindFriendVM;
        // findFriendVM.showEmpty
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> findFriendVMShowEmpty = null;
        // findFriendVM.showEmpty.getValue()
        java.lang.Boolean findFriendVMShowEmptyGetValue = null;
        // findFriendVM.onSearch
        BindingCommand findFriendVMOnSearch = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showClear.getValue())
        boolean findFriendVMShowClearViewDataBindingSafeUnboxFindFriendVMShowClearGetValue = false;
        // findFriendVM.onClear
        BindingCommand findFriendVMOnClear = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showEmpty.getValue())
        boolean findFriendVMShowEmptyViewDataBindingSafeUnboxFindFriendVMShowEmptyGetValue = false;
        // findFriendVM.showClear.getValue()
        java.lang.Boolean findFriendVMShowClearGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showDelete.getValue())
        boolean findFriendVMShowDeleteViewDataBindingSafeUnboxFindFriendVMShowDeleteGetValue = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
        int findFriendVMShowEmptyViewDataBindingSafeUnboxFindFriendVMShowEmptyGetValueViewVISIBLEViewGONE = 0;
        // findFriendVM.showDelete
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> findFriendVMShowDelete = null;
        // findFriendVM.showClear
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> findFriendVMShowClear = null;
        // !androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
        int findFriendVMShowEmptyViewDataBindingSafeUnboxFindFriendVMShowEmptyGetValueViewVISIBLEViewGONE1 = 0;
        // findFriendVM.onDelete
        BindingCommand findFriendVMOnDelete = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showClear.getValue()) ? View.VISIBLE : View.INVISIBLE
        int findFriendVMShowClearViewDataBindingSafeUnboxFindFriendVMShowClearGetValueViewVISIBLEViewINVISIBLE = 0;
        // findFriendVM.searchKey.getValue()
        java.lang.String findFriendVMSearchKeyValue = null;
        // findFriendVM.searchKey
        androidx.lifecycle.MutableLiveData<java.lang.String> findFriendVMSearchKey = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showDelete.getValue()) ? View.VISIBLE : View.GONE
        int findFriendVMShowDeleteViewDataBindingSafeUnboxFindFriendVMShowDeleteGetValueViewVISIBLEViewGONE = 0;

        // 0x3f is the union of all six input bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read findFriendVM != null
                findFriendVMJavaLangObjectNull = (findFriendVM) != (null);
            // The commands are reread only when the view model changed (0x10) or on a full refresh
            // (0x20); LiveData bits alone never touch them. With a null view model all three
            // become null.
            if ((dirtyFlags & 0x30L) != 0) {
                // read findFriendVM.onSearch
                findFriendVMOnSearch = (findFriendVMJavaLangObjectNull) ? (findFriendVM.onSearch) : (null);
                // read findFriendVM.onClear
                findFriendVMOnClear = (findFriendVMJavaLangObjectNull) ? (findFriendVM.onClear) : (null);
                // read findFriendVM.onDelete
                findFriendVMOnDelete = (findFriendVMJavaLangObjectNull) ? (findFriendVM.onDelete) : (null);
            }


            if ((dirtyFlags & 0x31L) != 0) {

                    if (findFriendVMJavaLangObjectNull) {
                            // read findFriendVM.showDelete
                            findFriendVMShowDelete = findFriendVM.showDelete;
                    }
                    // Moves the slot-0 observer onto the current LiveData and off any older one.
                    // When the view model is null this passes null and only removes the observer.
                    updateLiveDataRegistration(0, findFriendVMShowDelete);


                    // A null LiveData and a null value both unbox to false, which makes the icon
                    // GONE. For example, showDelete holding true gives VISIBLE.
                    if (findFriendVMShowDelete != null) {
                        // read findFriendVM.showDelete.getValue()
                        findFriendVMShowDeleteGetValue = findFriendVMShowDelete.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showDelete.getValue())
                    findFriendVMShowDeleteViewDataBindingSafeUnboxFindFriendVMShowDeleteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(findFriendVMShowDeleteGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(findFriendVMShowDeleteViewDataBindingSafeUnboxFindFriendVMShowDeleteGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showDelete.getValue()) ? View.VISIBLE : View.GONE
                    findFriendVMShowDeleteViewDataBindingSafeUnboxFindFriendVMShowDeleteGetValueViewVISIBLEViewGONE = ((findFriendVMShowDeleteViewDataBindingSafeUnboxFindFriendVMShowDeleteGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (findFriendVMJavaLangObjectNull) {
                            // read findFriendVM.showClear
                            findFriendVMShowClear = findFriendVM.showClear;
                    }
                    // Same pattern as showDelete, in slot 1, except that false or null maps to
                    // INVISIBLE instead of GONE.
                    updateLiveDataRegistration(1, findFriendVMShowClear);


                    if (findFriendVMShowClear != null) {
                        // read findFriendVM.showClear.getValue()
                        findFriendVMShowClearGetValue = findFriendVMShowClear.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showClear.getValue())
                    findFriendVMShowClearViewDataBindingSafeUnboxFindFriendVMShowClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(findFriendVMShowClearGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(findFriendVMShowClearViewDataBindingSafeUnboxFindFriendVMShowClearGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showClear.getValue()) ? View.VISIBLE : View.INVISIBLE
                    findFriendVMShowClearViewDataBindingSafeUnboxFindFriendVMShowClearGetValueViewVISIBLEViewINVISIBLE = ((findFriendVMShowClearViewDataBindingSafeUnboxFindFriendVMShowClearGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (findFriendVMJavaLangObjectNull) {
                            // read findFriendVM.searchKey
                            findFriendVMSearchKey = findFriendVM.searchKey;
                    }
                    // Slot 2. The string goes to the EditText as it is, and null is passed on when
                    // the view model or the LiveData is null.
                    updateLiveDataRegistration(2, findFriendVMSearchKey);


                    if (findFriendVMSearchKey != null) {
                        // read findFriendVM.searchKey.getValue()
                        findFriendVMSearchKeyValue = findFriendVMSearchKey.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (findFriendVMJavaLangObjectNull) {
                            // read findFriendVM.showEmpty
                            findFriendVMShowEmpty = findFriendVM.showEmpty;
                    }
                    // Slot 3: one boolean yields two opposite visibilities. showEmpty true gives
                    // resultEmpty VISIBLE and mboundView4 GONE; false or null gives the reverse.
                    // Exactly one of the two is ever shown.
                    updateLiveDataRegistration(3, findFriendVMShowEmpty);


                    if (findFriendVMShowEmpty != null) {
                        // read findFriendVM.showEmpty.getValue()
                        findFriendVMShowEmptyGetValue = findFriendVMShowEmpty.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showEmpty.getValue())
                    findFriendVMShowEmptyViewDataBindingSafeUnboxFindFriendVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(findFriendVMShowEmptyGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(findFriendVMShowEmptyViewDataBindingSafeUnboxFindFriendVMShowEmptyGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                    findFriendVMShowEmptyViewDataBindingSafeUnboxFindFriendVMShowEmptyGetValueViewVISIBLEViewGONE = ((findFriendVMShowEmptyViewDataBindingSafeUnboxFindFriendVMShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(findFriendVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                    findFriendVMShowEmptyViewDataBindingSafeUnboxFindFriendVMShowEmptyGetValueViewVISIBLEViewGONE1 = ((!findFriendVMShowEmptyViewDataBindingSafeUnboxFindFriendVMShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads are done, and each write uses the same mask as
        // its read. A view is touched only when its LiveData, the view model or a full refresh
        // changed.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView4.setVisibility(findFriendVMShowEmptyViewDataBindingSafeUnboxFindFriendVMShowEmptyGetValueViewVISIBLEViewGONE1);
            this.resultEmpty.setVisibility(findFriendVMShowEmptyViewDataBindingSafeUnboxFindFriendVMShowEmptyGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView5.setVisibility(findFriendVMShowDeleteViewDataBindingSafeUnboxFindFriendVMShowDeleteGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText alone when its text already
            // matches. This keeps the echo from the inverse listener from resetting the text while
            // the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, findFriendVMSearchKeyValue);
        }
        // Only the full-refresh bit installs the watcher, so it is attached after construction and
        // again on any later invalidateAll. The three callbacks are null, which leaves the inverse
        // listener as the only work the watcher does.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , searchEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.clearButton.setVisibility(findFriendVMShowClearViewDataBindingSafeUnboxFindFriendVMShowClearGetValueViewVISIBLEViewINVISIBLE);
        }
        // All three click commands are rebound together from the current view model, and they are
        // null when it is null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.clearButton, findFriendVMOnClear, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.searchButton, findFriendVMOnSearch, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView5, findFriendVMOnDelete, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
