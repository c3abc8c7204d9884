/*
 * Keeps the create-team screen's views in step with a view model's LiveData fields and sends user
 * input back into them. The two edit fields show searchKey and teamName, the switch shows stickUp,
 * the clear-search icon's visibility follows showClearSearch, and the submit text view takes its
 * label, background, clickability and click command from the model. A new view model or a LiveData
 * notification sets a bit in the shared mDirtyFlags mask under a lock and requests a rebind.
 * executeBindings then snapshots and clears that mask, re-reads only the fields whose bits are
 * set, and updates only the views that depend on them. Text edits and switch toggles travel the
 * other way through three inverse listeners, which are attached once, on the first pass after
 * invalidateAll.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.BindingAdapterUtils;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Bits 0–5 of the dirty mask match local field ids 0–5; bit 6 means a new view model and bit 7
 * means a full refresh.
 */
public class ActivityCreateTeamBindingImpl extends ActivityCreateTeamBinding  {

    /**
     * No included layouts, so every view is found directly in this layout's tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, each with its fixed slot (6–16)
        // in the bindings array; slots 0–5 hold the views tagged for expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.tv_auto_pass_title, 8);
        sViewsWithIds.put(R.id.tv_auto_pass_tips, 9);
        sViewsWithIds.put(R.id.view_space, 10);
        sViewsWithIds.put(R.id.iv_search, 11);
        sViewsWithIds.put(R.id.view_line_key, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.contact_recyclerview, 14);
        sViewsWithIds.put(R.id.selectedLayout, 15);
        sViewsWithIds.put(R.id.selected_recyclerview, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clear-search icon: showClearSearch sets its visibility and onClearSearchClicked is bound to
     * its clicks.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Submit text view: its label comes from selectedNumber, its background and clickability from
     * finishIsAble, and its clicks go to onSubmitClicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSearchKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editSearchKey's text changes and copies the current text into searchKey.
        @Override
        public void onChange() {
            // Inverse of createTeamVM.searchKey.getValue()
            //         is createTeamVM.searchKey.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearchKey);
            // localize variables for thread safety
            // createTeamVM != null
            boolean createTeamVMJavaLangObjectNull = false;
            // createTeamVM
            com.evrelin.module_msg.renshi.viewmodel.CreateTeamViewModel createTeamVM = mCreateTeamVM;
            // createTeamVM.searchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> createTeamVMSearchKey = null;
            // createTeamVM.searchKey != null
            boolean createTeamVMSearchKeyJavaLangObjectNull = false;



            // If the view model or its searchKey is null, the edit stays only in the view and is
            // not stored anywhere.
            createTeamVMJavaLangObjectNull = (createTeamVM) != (null);
            if (createTeamVMJavaLangObjectNull) {


                createTeamVMSearchKey = createTeamVM.searchKey;

                createTeamVMSearchKeyJavaLangObjectNull = (createTeamVMSearchKey) != (null);
                if (createTeamVMSearchKeyJavaLangObjectNull) {




                    // This binding observes searchKey at slot 4, so this write sets bit 0x10 and
                    // schedules a pass that writes the text back into editSearchKey.
                    createTeamVMSearchKey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the search listener, but for etTeamName and teamName, which is observed
     * at slot 5 (bit 0x20).
     */
    private androidx.databinding.InverseBindingListener etTeamNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createTeamVM.teamName.getValue()
            //         is createTeamVM.teamName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTeamName);
            // localize variables for thread safety
            // createTeamVM != null
            boolean createTeamVMJavaLangObjectNull = false;
            // createTeamVM.teamName != null
            boolean createTeamVMTeamNameJavaLangObjectNull = false;
            // createTeamVM
            com.evrelin.module_msg.renshi.viewmodel.CreateTeamViewModel createTeamVM = mCreateTeamVM;
            // createTeamVM.teamName
            androidx.lifecycle.MutableLiveData<java.lang.String> createTeamVMTeamName = null;



            createTeamVMJavaLangObjectNull = (createTeamVM) != (null);
            if (createTeamVMJavaLangObjectNull) {


                createTeamVMTeamName = createTeamVM.teamName;

                createTeamVMTeamNameJavaLangObjectNull = (createTeamVMTeamName) != (null);
                if (createTeamVMTeamNameJavaLangObjectNull) {




                    createTeamVMTeamName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the switch's checked state into stickUp, which is observed at slot 0 (bit 0x1); the
     * primitive is boxed on the way in.
     */
    private androidx.databinding.InverseBindingListener switchAutoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createTeamVM.stickUp.getValue()
            //         is createTeamVM.stickUp.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switchAuto.isChecked();
            // localize variables for thread safety
            // createTeamVM
            com.evrelin.module_msg.renshi.viewmodel.CreateTeamViewModel createTeamVM = mCreateTeamVM;
            // createTeamVM.stickUp != null
            boolean createTeamVMStickUpJavaLangObjectNull = false;
            // createTeamVM.stickUp
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> createTeamVMStickUp = null;
            // createTeamVM != null
            boolean createTeamVMJavaLangObjectNull = false;


            createTeamVMJavaLangObjectNull = (createTeamVM) != (null);
            if (createTeamVMJavaLangObjectNull) {


                createTeamVMStickUp = createTeamVM.stickUp;

                createTeamVMStickUpJavaLangObjectNull = (createTeamVMStickUp) != (null);
                if (createTeamVMStickUpJavaLangObjectNull) {




                    createTeamVMStickUp.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    // -1L means all bits are flipped on (dirty).
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createTeamVM.stickUp
        flag 1 (0x2L): createTeamVM.selectedNumber
        flag 2 (0x4L): createTeamVM.finishIsAble
        flag 3 (0x8L): createTeamVM.showClearSearch
        flag 4 (0x10L): createTeamVM.searchKey
        flag 5 (0x20L): createTeamVM.teamName
        flag 6 (0x40L): createTeamVM
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(createTeamVM.showClearSearch.getValue()) is false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(createTeamVM.showClearSearch.getValue()) is true
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(createTeamVM.finishIsAble.getValue()) is false
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(createTeamVM.finishIsAble.getValue()) is true
    flag mapping end*/

    public ActivityCreateTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 17-slot array: 6 tagged views plus the
        // 11 id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityCreateTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, one for each id that onFieldChange
        // handles.
        super(bindingComponent,
                root,
                6,
                (androidx.recyclerview.widget.RecyclerView) bindings[14],
                (androidx.appcompat.widget.AppCompatEditText) bindings[3],
                (androidx.appcompat.widget.AppCompatEditText) bindings[1],
                (android.widget.ImageView) bindings[11],
                (android.widget.LinearLayout) bindings[15],
                (androidx.recyclerview.widget.RecyclerView) bindings[16],
                (android.view.View) bindings[13],
                (android.widget.Switch) bindings[2],
                (com.evrelin.lib_common.widget.TitleBar) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (android.view.View) bindings[7],
                (android.view.View) bindings[12],
                (android.view.View) bindings[10]);
        // The tags were only needed so mapBindings could find these views; clearing them leaves
        // each view's tag free.
        this.editSearchKey.setTag(null);
        this.etTeamName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.switchAuto.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        setRootTag(root);
        // Marks the full-refresh bit so the first pass both fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it also clears bits 8–11. Every mask tested in
            // executeBindings (0xff, 0xc1, 0xc2, 0xc4, 0xc8, 0xc0, 0xd0, 0xe0, 0x80) contains
            // 0x80, so a full refresh runs every block, including the one that attaches listeners.
            mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; it does not run it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any invalidation or field change until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.createTeamVM is accepted. Any other id returns false so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.createTeamVM == variableId) {
            setCreateTeamVM((com.evrelin.module_msg.renshi.viewmodel.CreateTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateTeamVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.CreateTeamViewModel CreateTeamVM) {
        // The field is written outside the lock. Bit 0x40 is in every per-field mask, so the next
        // pass re-reads every field from the new model and moves each LiveData registration onto
        // it.
        this.mCreateTeamVM = CreateTeamVM;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own bindable createTeamVM property.
        notifyPropertyChanged(BR.createTeamVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and its dirty bit is 1 <<
        // id. For example, id 3 is showClearSearch, which sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateTeamVMStickUp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCreateTeamVMSelectedNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCreateTeamVMFinishIsAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCreateTeamVMShowClearSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCreateTeamVMSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCreateTeamVMTeamName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateTeamVMStickUp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CreateTeamVMStickUp, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Returning true tells the caller that a
        // rebind is needed; this bit refreshes only the switch (mask 0xc1).
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateTeamVMSelectedNumber(androidx.lifecycle.MutableLiveData<java.lang.String> CreateTeamVMSelectedNumber, int fieldId) {
        // Bit 0x2 refreshes only the submit label (mask 0xc2).
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateTeamVMFinishIsAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CreateTeamVMFinishIsAble, int fieldId) {
        // Bit 0x4 refreshes the submit background and clickability (mask 0xc4).
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateTeamVMShowClearSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CreateTeamVMShowClearSearch, int fieldId) {
        // Bit 0x8 refreshes the clear icon's visibility (mask 0xc8).
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateTeamVMSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> CreateTeamVMSearchKey, int fieldId) {
        // Bit 0x10 rewrites editSearchKey's text (mask 0xd0).
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateTeamVMTeamName(androidx.lifecycle.MutableLiveData<java.lang.String> CreateTeamVMTeamName, int fieldId) {
        // Bit 0x20 rewrites etTeamName's text (mask 0xe0).
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the mask together under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> createTeamVMStickUp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> createTeamVMSelectedNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> createTeamVMFinishIsAble = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> createTeamVMShowClearSearch = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> createTeamVMSearchKey = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> createTeamVMTeamName = null;
        // Reading the model once keeps a concurrent setCreateTeamVM from mixing two models within
        // one pass.
        com.evrelin.module_msg.renshi.viewmodel.CreateTeamViewModel createTeamVM = mCreateTeamVM;
        // localize variables for thread safety
        // createTeamVM.stickUp.getValue()
        java.lang.Boolean createTeamVMStickUpGetValue = null;
        // createTeamVM.finishIsAble.getValue()
        java.lang.Boolean createTeamVMFinishIsAbleGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(createTeamVM.stickUp.getValue())
        boolean createTeamVMStickUpGetValueViewDataBindingSafeUnboxCreateTeamVMStickUpGetValue = false;
        // createTeamVM.selectedNumber.getValue()
        java.lang.String createTeamVMSelectedNumberGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(createTeamVM.finishIsAble.getValue())
        boolean createTeamVMFinishIsAbleGetValueViewDataBindingSafeUnboxCreateTeamVMFinishIsAbleGetValue = false;
        // createTeamVM.onClearSearchClicked
        BindingCommand createTeamVMOnClearSearchClicked = null;
        // createTeamVM.searchKey.getValue()
        java.lang.String createTeamVMSearchKeyGetValue = null;
        // createTeamVM.onSubmitClicked
        BindingCommand createTeamVMOnSubmitClicked = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(createTeamVM.showClearSearch.getValue())
        boolean createTeamVMShowClearSearchGetValueViewDataBindingSafeUnboxCreateTeamVMShowClearSearchGetValue = false;
        // createTeamVM.teamName.getValue()
        java.lang.String createTeamVMTeamNameGetValue = null;
        // createTeamVM.showClearSearch.getValue()
        java.lang.Boolean createTeamVMShowClearSearchGetValue = null;
        // background of the submit button, depending on createTeamVM.finishIsAble
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxCreateTeamVMFinishIsAbleGetValueCreateTeamVMFinishIsAbleGetValueCom = null;
        // !androidx.databinding.ViewDataBinding.safeUnbox(createTeamVM.showClearSearch.getValue()) ? View.INVISIBLE : View.VISIBLE
        int androidxDatabindingViewDataBindingSafeUnboxCreateTeamVMShowClearSearchGetValueCreateTeamVMShowClearSearchGetValueInvisibleViewVisible = 0;

        // 0xff covers bits 0–7, which are the only bits ever stored in mDirtyFlags; bits 8–11
        // exist only in this local copy.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for a stickUp change (0x1), a new model (0x40) or a full refresh (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                if (createTeamVM != null) {
                    // read createTeamVM.stickUp
                    createTeamVMStickUp = createTeamVM.stickUp;
                }
                // Observes stickUp at slot 0; when the model is null, null is passed here.
                updateLiveDataRegistration(0, createTeamVMStickUp);


                // A null model, null LiveData or null value all leave the Boolean null, and
                // safeUnbox turns that into false, so the switch ends up unchecked.
                if (createTeamVMStickUp != null) {
                    // read createTeamVM.stickUp.getValue()
                    createTeamVMStickUpGetValue = createTeamVMStickUp.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(createTeamVM.stickUp.getValue())
                    createTeamVMStickUpGetValueViewDataBindingSafeUnboxCreateTeamVMStickUpGetValue = androidx.databinding.ViewDataBinding.safeUnbox(createTeamVMStickUpGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (createTeamVM != null) {
                    // read createTeamVM.selectedNumber
                    createTeamVMSelectedNumber = createTeamVM.selectedNumber;
                }
                // Observes selectedNumber at slot 1; its string becomes the submit label as it is,
                // with null passed through unchanged.
                updateLiveDataRegistration(1, createTeamVMSelectedNumber);


                if (createTeamVMSelectedNumber != null) {
                    // read createTeamVM.selectedNumber.getValue()
                    createTeamVMSelectedNumberGetValue = createTeamVMSelectedNumber.getValue();
                }
            }
            // finishIsAble picks the drawable and the clickable flag from the same unboxed value.
            // For example, true gives bg_rectangle_blue_two_top_10 and clickable; false or null
            // gives the light drawable and not clickable.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (createTeamVM != null) {
                    // read createTeamVM.finishIsAble
                    createTeamVMFinishIsAble = createTeamVM.finishIsAble;
                }
                updateLiveDataRegistration(2, createTeamVMFinishIsAble);


                if (createTeamVMFinishIsAble != null) {
                    // read createTeamVM.finishIsAble.getValue()
                    createTeamVMFinishIsAbleGetValue = createTeamVMFinishIsAble.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(createTeamVM.finishIsAble.getValue())
                    createTeamVMFinishIsAbleGetValueViewDataBindingSafeUnboxCreateTeamVMFinishIsAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(createTeamVMFinishIsAbleGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(createTeamVMFinishIsAbleGetValueViewDataBindingSafeUnboxCreateTeamVMFinishIsAbleGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(createTeamVM.finishIsAble.getValue()) ? @drawable/bg_rectangle_blue_two_top_10 : @drawable/bg_rectangle_blue_light_two_top_10
                    androidxDatabindingViewDataBindingSafeUnboxCreateTeamVMFinishIsAbleGetValueCreateTeamVMFinishIsAbleGetValueCom = createTeamVMFinishIsAbleGetValueViewDataBindingSafeUnboxCreateTeamVMFinishIsAbleGetValue ? getDrawableFromResource(mboundView5, R.drawable.bg_rectangle_blue_two_top_10) : getDrawableFromResource(mboundView5, R.drawable.bg_rectangle_blue_light_two_top_10);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (createTeamVM != null) {
                    // read createTeamVM.showClearSearch
                    createTeamVMShowClearSearch = createTeamVM.showClearSearch;
                }
                // Observes showClearSearch at slot 3.
                updateLiveDataRegistration(3, createTeamVMShowClearSearch);


                // A null or false value becomes INVISIBLE, so the icon is hidden but still takes
                // up its space; only true shows it.
                if (createTeamVMShowClearSearch != null) {
                    // read createTeamVM.showClearSearch.getValue()
                    createTeamVMShowClearSearchGetValue = createTeamVMShowClearSearch.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(createTeamVM.showClearSearch.getValue())
                    createTeamVMShowClearSearchGetValueViewDataBindingSafeUnboxCreateTeamVMShowClearSearchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(createTeamVMShowClearSearchGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(createTeamVMShowClearSearchGetValueViewDataBindingSafeUnboxCreateTeamVMShowClearSearchGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(createTeamVM.showClearSearch.getValue()) ? View.INVISIBLE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxCreateTeamVMShowClearSearchGetValueCreateTeamVMShowClearSearchGetValueInvisibleViewVisible = ((!createTeamVMShowClearSearchGetValueViewDataBindingSafeUnboxCreateTeamVMShowClearSearchGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // onSubmitClicked and onClearSearchClicked are plain fields that nobody observes. They
            // are re-read only when a model is set or on a full refresh, so changing them later on
            // the same model does not reach the views.
            if ((dirtyFlags & 0xc0L) != 0) {



                if (createTeamVM != null) {
                    // read createTeamVM.onSubmitClicked
                    createTeamVMOnSubmitClicked = createTeamVM.onSubmitClicked;
                    // read createTeamVM.onClearSearchClicked
                    createTeamVMOnClearSearchClicked = createTeamVM.onClearSearchClicked;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (createTeamVM != null) {
                    // read createTeamVM.searchKey
                    createTeamVMSearchKey = createTeamVM.searchKey;
                }
                // Observes searchKey at slot 4, the slot whose change the search listener's write
                // triggers.
                updateLiveDataRegistration(4, createTeamVMSearchKey);


                if (createTeamVMSearchKey != null) {
                    // read createTeamVM.searchKey.getValue()
                    createTeamVMSearchKeyGetValue = createTeamVMSearchKey.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (createTeamVM != null) {
                    // read createTeamVM.teamName
                    createTeamVMTeamName = createTeamVM.teamName;
                }
                // Observes teamName at slot 5.
                updateLiveDataRegistration(5, createTeamVMTeamName);


                if (createTeamVMTeamName != null) {
                    // read createTeamVM.teamName.getValue()
                    createTeamVMTeamNameGetValue = createTeamVMTeamName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearchKey, createTeamVMSearchKeyGetValue);
        }
        // Runs only on a full refresh. The listeners read mCreateTeamVM each time they fire, so
        // swapping the model later needs no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearchKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchKeyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTeamName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTeamNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAuto, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAutoandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTeamName, createTeamVMTeamNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Uses the visibility value computed in the 0xc8 block of this same pass.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCreateTeamVMShowClearSearchGetValueCreateTeamVMShowClearSearchGetValueInvisibleViewVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both click targets are handed to BindingAdapterUtils.onClickCommand together with
            // their view-model commands, which may be null.
            BindingAdapterUtils.onClickCommand(this.mboundView4, createTeamVMOnClearSearchClicked, false);
            BindingAdapterUtils.onClickCommand(this.mboundView5, createTeamVMOnSubmitClicked, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxCreateTeamVMFinishIsAbleGetValueCreateTeamVMFinishIsAbleGetValueCom);
            // Follows the same finishIsAble value that chose the background.
            this.mboundView5.setClickable(createTeamVMFinishIsAbleGetValueViewDataBindingSafeUnboxCreateTeamVMFinishIsAbleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Sets the submit label to the selectedNumber string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, createTeamVMSelectedNumberGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Sets the switch to the unboxed stickUp value, which is false when it is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAuto, createTeamVMStickUpGetValueViewDataBindingSafeUnboxCreateTeamVMStickUpGetValue);
        }
    }
}
