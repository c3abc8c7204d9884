/*
 * Binds the member-selector screen's views to a TMemberSelectorViewModel. The search EditText is
 * bound both ways to searchKey. The clear icon gets its visibility and click command, the finish
 * text gets its label, background, clickability and click command, and the selected-members layout
 * gets its visibility. setTMemberSelectorVM and the LiveData observers routed through
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits, re-reads only the affected values, re-registers observers and writes the views. Text
 * typed into the search box flows back to searchKey through the inverse listener, and every read
 * or write of mDirtyFlags happens under synchronized(this).
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityTMemberSelectorBindingImpl extends ActivityTMemberSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 5 to 12 are id-only
        // views handed to the base constructor. Slots 0 to 4 are the expression-bound views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.view_space, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.ll_search_area, 8);
        sViewsWithIds.put(R.id.view_line_key, 9);
        sViewsWithIds.put(R.id.member_recyclerview, 10);
        sViewsWithIds.put(R.id.bar_list, 11);
        sViewsWithIds.put(R.id.selected_recyclerview, 12);
    }
    /**
     * Copies the search box text into searchKey when the user edits it. If the view model or its
     * searchKey is null, the edit is dropped. The new value then fires the searchKey observer (bit
     * 0x1), and the next pass writes the same text back through TextViewBindingAdapter.setText,
     * which leaves the view alone when the contents are equal.
     */
    private InverseBindingListener editSearchKeyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into tMemberSelectorVM.searchKey
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editSearchKey);
            // tMemberSelectorVM.searchKey
            MutableLiveData<java.lang.String> tMemberSelectorVMSearchKey = null;
            // tMemberSelectorVM.searchKey != null
            boolean tMemberSelectorVMSearchKeyJavaLangObjectNull = false;
            // tMemberSelectorVM != null
            boolean tMemberSelectorVMJavaLangObjectNull = false;
            // tMemberSelectorVM
            com.evrelin.module_msg.renshi.viewmodel.TMemberSelectorViewModel tMemberSelectorVM = mTMemberSelectorVM;



            tMemberSelectorVMJavaLangObjectNull = (tMemberSelectorVM) != (null);
            if (tMemberSelectorVMJavaLangObjectNull) {


                tMemberSelectorVMSearchKey = tMemberSelectorVM.searchKey;

                tMemberSelectorVMSearchKeyJavaLangObjectNull = (tMemberSelectorVMSearchKey) != (null);
                if (tMemberSelectorVMSearchKeyJavaLangObjectNull) {



                    // setValue, not postValue, so the LiveData updates at once on the thread that
                    // delivered the text change.
                    tMemberSelectorVMSearchKey.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    // bits 0-4: live data fields, bit 5: view model, bit 6: initial bind
    private long mDirtyFlags = -1L;
    /**
     * Bound views the base class does not expose: bindings[0] is the root layout, bindings[2] the
     * clear-search image and bindings[4] the finish text.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    private final AppCompatTextView mboundView4;

    public ActivityTMemberSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count for indexes 0 to 12, the highest index used in sViewsWithIds and
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTMemberSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots and must match the five cases in onFieldChange and
        // the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.evrelin.lib_common.widget.azlist.AZWaveSideBarView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Tags were only needed to locate these views while mapping, so they are cleared once the
        // references are stored.
        this.editSearchKey.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.selectedLayout.setTag(null);
        // Links the root view to this binding so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules a first full pass, so the text watcher is installed and every view gets its
        // initial value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, and that single bit is enough: every mask in executeBindings
     * contains 0x40 (for example 0x61 & 0x40 = 0x40), so all values are recomputed, and the
     * 0x40-only watcher setup runs too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any change is still waiting for executeBindings; this layout has no included
     * bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.tMemberSelectorVM belongs to this layout. Any other id returns false, and an object
     * of the wrong type fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tMemberSelectorVM == variableId) {
            setTMemberSelectorVM((com.evrelin.module_msg.renshi.viewmodel.TMemberSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag so the coming pass reads the new model. Bit 0x20 is in
     * every LiveData mask, so all five observers move from the old model's LiveData to the new
     * one's, and a null model clears them.
     */
    @Override
    public void setTMemberSelectorVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.TMemberSelectorViewModel TMemberSelectorVM) {
        this.mTMemberSelectorVM = TMemberSelectorVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tMemberSelectorVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration: 0 searchKey, 1
     * showBottomBar, 2 showClearSearch, 3 finishIsAble, 4 selectedNum. Returning true makes the
     * base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTMemberSelectorVMSearchKey((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTMemberSelectorVMShowBottomBar((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTMemberSelectorVMShowClearSearch((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTMemberSelectorVMFinishIsAble((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTMemberSelectorVMSelectedNum((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes always arrive as BR._all, and any other id is ignored. Bit 0x1 matches only
     * mask 0x61, so a search text change refreshes just the EditText.
     */
    private boolean onChangeTMemberSelectorVMSearchKey(MutableLiveData<java.lang.String> TMemberSelectorVMSearchKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches mask 0x62 and refreshes only the selected layout's visibility.
     */
    private boolean onChangeTMemberSelectorVMShowBottomBar(MutableLiveData<java.lang.Boolean> TMemberSelectorVMShowBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches mask 0x64 and refreshes only the clear icon's visibility.
     */
    private boolean onChangeTMemberSelectorVMShowClearSearch(MutableLiveData<java.lang.Boolean> TMemberSelectorVMShowClearSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches mask 0x68 and refreshes the finish text's background and clickability.
     */
    private boolean onChangeTMemberSelectorVMFinishIsAble(MutableLiveData<java.lang.Boolean> TMemberSelectorVMFinishIsAble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches mask 0x70 and refreshes only the finish text's label.
     */
    private boolean onChangeTMemberSelectorVMSelectedNum(MutableLiveData<java.lang.String> TMemberSelectorVMSelectedNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that lands mid-pass sets fresh
     * bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> tMemberSelectorVMSearchKey = null;
        java.lang.String tMemberSelectorVMSearchKeyGet = null;
        java.lang.Boolean tMemberSelectorVMShowBottomBarGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTMemberSelectorVMShowBottomBarGet = false;
        MutableLiveData<java.lang.Boolean> tMemberSelectorVMShowBottomBar = null;
        int tMemberSelectorVMShowBottomBarViewVISIBLEViewGONE = 0;
        BindingCommand tMemberSelectorVMOnClearSearchClicked = null;
        java.lang.Boolean tMemberSelectorVMShowClearSearchGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTMemberSelectorVMShowClearSearchGet = false;
        int tMemberSelectorVMShowClearSearchViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable tMemberSelectorVMFinishIsAbleMboundView4AndroidDrawableBgRectangleBlueTwoTop10MboundView4AndroidDrawableBgRectangleBlueLightTwoTop10 = null;
        MutableLiveData<java.lang.Boolean> tMemberSelectorVMShowClearSearch = null;
        MutableLiveData<java.lang.Boolean> tMemberSelectorVMFinishIsAble = null;
        com.evrelin.module_msg.renshi.viewmodel.TMemberSelectorViewModel tMemberSelectorVM = mTMemberSelectorVM;
        java.lang.Boolean tMemberSelectorVMFinishIsAbleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTMemberSelectorVMFinishIsAbleGet = false;
        MutableLiveData<java.lang.String> tMemberSelectorVMSelectedNum = null;
        BindingCommand tMemberSelectorVMOnFinishedClicked = null;
        java.lang.String tMemberSelectorVMSelectedNumGet = null;

        // 0x7f covers bits 0 to 6, meaning any source change or full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (tMemberSelectorVM != null) {
                        // read tMemberSelectorVM.searchKey
                        tMemberSelectorVMSearchKey = tMemberSelectorVM.searchKey;
                    }
                    // This runs even when the model is null, so a model swap or removal detaches
                    // the old observer from slot 0 and the text becomes null.
                    updateLiveDataRegistration(0, tMemberSelectorVMSearchKey);


                    if (tMemberSelectorVMSearchKey != null) {
                        // read tMemberSelectorVM.searchKey.getValue()
                        tMemberSelectorVMSearchKeyGet = tMemberSelectorVMSearchKey.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (tMemberSelectorVM != null) {
                        // read tMemberSelectorVM.showBottomBar
                        tMemberSelectorVMShowBottomBar = tMemberSelectorVM.showBottomBar;
                    }
                    updateLiveDataRegistration(1, tMemberSelectorVMShowBottomBar);


                    if (tMemberSelectorVMShowBottomBar != null) {
                        // read tMemberSelectorVM.showBottomBar.getValue()
                        tMemberSelectorVMShowBottomBarGet = tMemberSelectorVMShowBottomBar.getValue();
                    }

                    // A null model or unset value unboxes to false, so the bottom layout becomes
                    // GONE by default.
                    androidxDatabindingViewDataBindingSafeUnboxTMemberSelectorVMShowBottomBarGet = androidx.databinding.ViewDataBinding.safeUnbox(tMemberSelectorVMShowBottomBarGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTMemberSelectorVMShowBottomBarGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(tMemberSelectorVMShowBottomBar.getValue())
                    tMemberSelectorVMShowBottomBarViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTMemberSelectorVMShowBottomBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click commands are plain fields, not LiveData, so they are re-read only when the
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (tMemberSelectorVM != null) {
                        // read tMemberSelectorVM.onClearSearchClicked
                        tMemberSelectorVMOnClearSearchClicked = tMemberSelectorVM.onClearSearchClicked;
                        // read tMemberSelectorVM.onFinishedClicked
                        tMemberSelectorVMOnFinishedClicked = tMemberSelectorVM.onFinishedClicked;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (tMemberSelectorVM != null) {
                        // read tMemberSelectorVM.showClearSearch
                        tMemberSelectorVMShowClearSearch = tMemberSelectorVM.showClearSearch;
                    }
                    updateLiveDataRegistration(2, tMemberSelectorVMShowClearSearch);


                    if (tMemberSelectorVMShowClearSearch != null) {
                        // read tMemberSelectorVM.showClearSearch.getValue()
                        tMemberSelectorVMShowClearSearchGet = tMemberSelectorVMShowClearSearch.getValue();
                    }

                    // A null value gives false, so the clear icon becomes INVISIBLE and keeps its
                    // space, unlike the bottom layout, which collapses.
                    androidxDatabindingViewDataBindingSafeUnboxTMemberSelectorVMShowClearSearchGet = androidx.databinding.ViewDataBinding.safeUnbox(tMemberSelectorVMShowClearSearchGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTMemberSelectorVMShowClearSearchGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(tMemberSelectorVMShowClearSearch.getValue())
                    tMemberSelectorVMShowClearSearchViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxTMemberSelectorVMShowClearSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (tMemberSelectorVM != null) {
                        // read tMemberSelectorVM.finishIsAble
                        tMemberSelectorVMFinishIsAble = tMemberSelectorVM.finishIsAble;
                    }
                    updateLiveDataRegistration(3, tMemberSelectorVMFinishIsAble);


                    if (tMemberSelectorVMFinishIsAble != null) {
                        // read tMemberSelectorVM.finishIsAble.getValue()
                        tMemberSelectorVMFinishIsAbleGet = tMemberSelectorVMFinishIsAble.getValue();
                    }

                    // true selects bg_rectangle_blue_two_top_10, while false or null selects the
                    // light variant; the same boolean drives clickability below.
                    androidxDatabindingViewDataBindingSafeUnboxTMemberSelectorVMFinishIsAbleGet = androidx.databinding.ViewDataBinding.safeUnbox(tMemberSelectorVMFinishIsAbleGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTMemberSelectorVMFinishIsAbleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(tMemberSelectorVMFinishIsAble.getValue())
                    tMemberSelectorVMFinishIsAbleMboundView4AndroidDrawableBgRectangleBlueTwoTop10MboundView4AndroidDrawableBgRectangleBlueLightTwoTop10 = androidxDatabindingViewDataBindingSafeUnboxTMemberSelectorVMFinishIsAbleGet ? getDrawableFromResource(mboundView4, R.drawable.bg_rectangle_blue_two_top_10) : getDrawableFromResource(mboundView4, R.drawable.bg_rectangle_blue_light_two_top_10);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (tMemberSelectorVM != null) {
                        // read tMemberSelectorVM.selectedNum
                        tMemberSelectorVMSelectedNum = tMemberSelectorVM.selectedNum;
                    }
                    // selectedNum supplies the finish text's label, not a count used in any
                    // calculation.
                    updateLiveDataRegistration(4, tMemberSelectorVMSelectedNum);


                    if (tMemberSelectorVMSelectedNum != null) {
                        // read tMemberSelectorVM.selectedNum.getValue()
                        tMemberSelectorVMSelectedNumGet = tMemberSelectorVMSelectedNum.getValue();
                    }
            }
        }
        // Mask 0x61 means the search key, the model or a full invalidation changed.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearchKey, tMemberSelectorVMSearchKeyGet);
        }
        // The watcher is installed only on full invalidation, not on model changes, because the
        // listener reads mTMemberSelectorVM each time it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearchKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchKeyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(tMemberSelectorVMShowClearSearchViewVISIBLEViewINVISIBLE);
        }
        // With a null model, null commands are passed for both views.
        if ((dirtyFlags & 0x60L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView2, tMemberSelectorVMOnClearSearchClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView4, tMemberSelectorVMOnFinishedClicked, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, tMemberSelectorVMFinishIsAbleMboundView4AndroidDrawableBgRectangleBlueTwoTop10MboundView4AndroidDrawableBgRectangleBlueLightTwoTop10);
            // Within one pass this runs after the click-command block, so the finishIsAble value
            // is the last clickability written to mboundView4.
            this.mboundView4.setClickable(androidxDatabindingViewDataBindingSafeUnboxTMemberSelectorVMFinishIsAbleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Shows the selectedNum string as the finish text's label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tMemberSelectorVMSelectedNumGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // GONE removes the selected-members area from layout entirely when showBottomBar is
            // false or missing.
            this.selectedLayout.setVisibility(tMemberSelectorVMShowBottomBarViewVISIBLEViewGONE);
        }
    }
}
