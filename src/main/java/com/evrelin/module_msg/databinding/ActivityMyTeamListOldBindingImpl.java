/*
 * Keeps the search-enabled team list in step with four MyTeamListViewModel members: three LiveData
 * (showClear, editSearchKey, showEmpty) and one BindingCommand (onClearClick). Changes arrive
 * through setMyTeamListVM and onFieldChange, and each sets one bit in mDirtyFlags. executeBindings
 * then reads only the members whose bits are set, re-registers their observers and pushes the
 * values to the views. Typed text flows the other way, through
 * editSearchKeyandroidTextAttrChanged, into editSearchKey. That change then comes back as bit 0x2
 * and is written to the EditText again.
 */
package com.evrelin.module_msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * <p>Databinding类
 */
public class ActivityMyTeamListOldBindingImpl extends ActivityMyTeamListOldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 hold the title bar and the search row. Both have ids but no bound
        // expression, so mapBindings needs their ids to place them.
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.ll_search_area, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clear icon; its visibility follows showClear and its click runs onClearClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Empty-state text, shown in place of the list when showEmpty is true.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSearchKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of editSearchKey: reads the current text and stores it in the
        // model's editSearchKey LiveData. If the model or that LiveData is null, the typed text is
        // stored nowhere.
        @Override
        public void onChange() {
            // Inverse of MyTeamListVM.editSearchKey.getValue()
            //         is MyTeamListVM.editSearchKey.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearchKey);
            // MyTeamListVM.editSearchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> MyTeamListVMEditSearchKey = null;
            // MyTeamListVM
            com.evrelin.module_msg.renshi.viewmodel.MyTeamListViewModel myTeamListVM = mMyTeamListVM;
            // MyTeamListVM.editSearchKey != null
            boolean myTeamListVMJavaLangObjectNull = false;



            // The one boolean is reused for both null checks, first on the model and then on its
            // LiveData.
            myTeamListVMJavaLangObjectNull = (myTeamListVM) != (null);
            if (myTeamListVMJavaLangObjectNull) {


                MyTeamListVMEditSearchKey = myTeamListVM.editSearchKey;

                myTeamListVMJavaLangObjectNull = (MyTeamListVMEditSearchKey) != (null);
                if (myTeamListVMJavaLangObjectNull) {




                    // setValue makes the LiveData notify its observers, and this binding is one of
                    // them while registered at local id 1, so the change comes back through
                    // onFieldChange.
                    MyTeamListVMEditSearchKey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityMyTeamListOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, EditText 1, clear icon 2, recycler 3, empty text 4, title bar 5, search
        // row 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyTeamListOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: showClear 0, editSearchKey 1 and showEmpty 2, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[5]
            );
        this.editSearchKey.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.teamRecyclerview.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x10, so the first pass also attaches the text watcher; partial
        // passes never attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, so the finer bits can be
                // dropped.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than myTeamListVM returns false and leaves the binding unchanged; a value
        // of the wrong type throws ClassCastException.
        if (BR.myTeamListVM == variableId) {
            setMyTeamListVM((com.evrelin.module_msg.renshi.viewmodel.MyTeamListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyTeamListVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.MyTeamListViewModel MyTeamListVM) {
        this.mMyTeamListVM = MyTeamListVM;
        synchronized(this) {
            // Bit 0x8 is in every read mask (0x19, 0x18, 0x1a, 0x1c), so a new model gets all four
            // members read again. This includes onClearClick, which has no bit of its own.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.myTeamListVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one LiveData and one dirty bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeMyTeamListVMShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMyTeamListVMEditSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMyTeamListVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyTeamListVMShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MyTeamListVMShowClear, int fieldId) {
        // In this and the two handlers below, only whole-object notifications count; any other
        // field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTeamListVMEditSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> MyTeamListVMEditSearchKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTeamListVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MyTeamListVMShowEmpty, int fieldId) {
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
            // Takes and clears the bits under the lock, so changes marked during this pass wait
            // for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean myTeamListVMShowClearGetValue = null;
        BindingCommand myTeamListVMOnClearClick = null;
        int myTeamListVMShowEmptyViewGONEViewVISIBLE = 0;
        com.evrelin.module_msg.renshi.viewmodel.MyTeamListViewModel myTeamListVM = mMyTeamListVM;
        java.lang.String myTeamListVMEditSearchKeyGetValue = null;
        int myTeamListVMShowClearViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean myTeamListVMShowEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> myTeamListVMShowClear = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> myTeamListVMEditSearchKey = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> myTeamListVMShowEmpty = null;
        int myTeamListVMShowEmptyViewVISIBLEViewGONE = 0;

        // 0x1f covers all five input bits; when none is set, no member is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is full rebind 0x10 plus model 0x8 plus showClear 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (myTeamListVM != null) {
                        // read myTeamListVM.showClear
                        myTeamListVMShowClear = myTeamListVM.showClear;
                    }
                    // Observes the current showClear LiveData, or drops the observer at id 0 when
                    // it is null.
                    updateLiveDataRegistration(0, myTeamListVMShowClear);


                    if (myTeamListVMShowClear != null) {
                        // read myTeamListVM.showClear.getValue()
                        myTeamListVMShowClearGetValue = myTeamListVMShowClear.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(myTeamListVM.showClear.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxMyTeamListVMShowClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(myTeamListVMShowClearGetValue);
                // safeUnbox makes a null value false, so the clear icon stays INVISIBLE until
                // showClear holds true.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMyTeamListVMShowClearGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(myTeamListVM.showClear.getValue()) ? View.VISIBLE : View.INVISIBLE
                    myTeamListVMShowClearViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMyTeamListVMShowClearGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // onClearClick is a plain field, not LiveData, so it is read only on a full rebind or
            // a new model (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (myTeamListVM != null) {
                        // read myTeamListVM.onClearClick
                        myTeamListVMOnClearClick = myTeamListVM.onClearClick;
                    }
            }
            // Mask 0x1a adds the editSearchKey bit 0x2 to the full and model bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (myTeamListVM != null) {
                        // read myTeamListVM.editSearchKey
                        myTeamListVMEditSearchKey = myTeamListVM.editSearchKey;
                    }
                    // Re-registers local id 1 on the current editSearchKey, so text written back
                    // by the inverse listener reaches onFieldChange.
                    updateLiveDataRegistration(1, myTeamListVMEditSearchKey);


                    if (myTeamListVMEditSearchKey != null) {
                        // read myTeamListVM.editSearchKey.getValue()
                        myTeamListVMEditSearchKeyGetValue = myTeamListVMEditSearchKey.getValue();
                    }
            }
            // Mask 0x1c adds the showEmpty bit 0x4 to the full and model bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (myTeamListVM != null) {
                        // read myTeamListVM.showEmpty
                        myTeamListVMShowEmpty = myTeamListVM.showEmpty;
                    }
                    updateLiveDataRegistration(2, myTeamListVMShowEmpty);


                    if (myTeamListVMShowEmpty != null) {
                        // read myTeamListVM.showEmpty.getValue()
                        myTeamListVMShowEmptyGetValue = myTeamListVMShowEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(myTeamListVM.showEmpty.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxMyTeamListVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(myTeamListVMShowEmptyGetValue);
                // A null showEmpty counts as false: the list is shown and the empty text hidden.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMyTeamListVMShowEmptyGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(myTeamListVM.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                    myTeamListVMShowEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMyTeamListVMShowEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(myTeamListVM.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                    myTeamListVMShowEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMyTeamListVMShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText returns early when the view already shows an equal
            // text, so echoing back text the user just typed does not start another round through
            // the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearchKey, myTeamListVMEditSearchKeyGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-rebind bit attaches the inverse listener. This happens on the first
            // pass and on any later invalidateAll; partial updates leave the existing watcher in
            // place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearchKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchKeyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // VISIBLE when showClear is true, otherwise INVISIBLE, so the icon keeps its space
            // either way.
            this.mboundView2.setVisibility(myTeamListVMShowClearViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Wires the icon's click to onClearClick; with a null model the command passed is
            // null.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView2, myTeamListVMOnClearClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: typing marks 0x2. Of the apply masks only 0x1a matches (0x2 & 0x10, 0x19,
            // 0x18 and 0x1c are all zero), so only setText runs. A showEmpty change marks 0x4,
            // which only matches 0x1c: true gives text VISIBLE and list GONE, and false or null
            // the reverse.
            this.mboundView4.setVisibility(myTeamListVMShowEmptyViewVISIBLEViewGONE);
            this.teamRecyclerview.setVisibility(myTeamListVMShowEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myTeamListVM.showClear
        flag 1 (0x2L): myTeamListVM.editSearchKey
        flag 2 (0x4L): myTeamListVM.showEmpty
        flag 3 (0x8L): myTeamListVM
        flag 4 (0x10L): android.databinding.noPartialBinding
        flags 5, 6, 9, 10 (0x20L, 0x40L, 0x200L, 0x400L): branches of myTeamListVM.showEmpty
        flags 7, 8 (0x80L, 0x100L): branches of myTeamListVM.showClear
    flag mapping end*/
}
