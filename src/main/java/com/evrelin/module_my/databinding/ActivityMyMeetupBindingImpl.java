/*
 * Turns three ObservableBoolean flags of MyMeetupViewModel into the text color and bottom drawable
 * of tvLeft, tvMiddle and tvRight, and turns clicks on those labels into onTabClick calls with 0,
 * 1 and 2. Changes are recorded as bits in mDirtyFlags by setMyMeetupVM, by the observable
 * callbacks through onFieldChange, and by invalidateAll. executeBindings later takes and clears
 * those bits under a lock and redoes only the labels whose bits are set. Each observable is
 * re-registered in every pass that touches its label, so swapping the view model or its flag
 * objects moves the listeners along with it.
 */
package com.evrelin.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class ActivityMyMeetupBindingImpl extends ActivityMyMeetupBinding implements com.evrelin.module_my.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have ids but no expressions to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // topBar and viewpager take slots 4 and 5; the root is slot 0 and the three labels take 1
        // to 3 through their binding tags, six slots in all.
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a six-element array, which the private constructor unpacks.
     */
    public ActivityMyMeetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyMeetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observables, ids 0 to 2, matching the updateRegistration
        // calls and the cases in onFieldChange; the slot casts assume the view types the layout
        // declares.
        super(bindingComponent, root, 3
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find these views while mapping.
        this.mboundView0.setTag(null);
        this.tvLeft.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvRight.setTag(null);
        // Marks root as belonging to this binding so a later bind call can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.evrelin.module_my.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evrelin.module_my.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.evrelin.module_my.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; click listeners are attached only in that kind of pass,
        // and source ids 1, 2 and 3 given above are the values _internalCallbackOnClick switches
        // on.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 rather than ORing, since every refresh mask in
     * executeBindings includes that bit, so the next pass recomputes all three labels and
     * reattaches listeners. mDirtyFlags starts at -1, all bits set, until the constructor calls
     * this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any change bit waits for executeBindings, which resets the flags to 0.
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
     * Routes a layout variable by BR id; any id other than myMeetupVM and type returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myMeetupVM == variableId) {
            setMyMeetupVM((com.evrelin.module_my.viewmodel.MyMeetupViewModel) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyMeetupVM(@Nullable com.evrelin.module_my.viewmodel.MyMeetupViewModel MyMeetupVM) {
        this.mMyMeetupVM = MyMeetupVM;
        synchronized(this) {
            // Bit 0x8 is in all three label masks, so a new model, or null, refreshes every label
            // and re-registers its three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.myMeetupVM);
        super.requestRebind();
    }
    /**
     * Only stores the value: no expression in executeBindings reads mType, so no bit is set and no
     * rebind is requested.
     */
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 selectThree, 1 selectTwo, 2
     * selectOne. Returning true means a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyMeetupVMSelectThree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMyMeetupVMSelectTwo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMyMeetupVMSelectOne((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyMeetupVMSelectThree(androidx.databinding.ObservableBoolean MyMeetupVMSelectThree, int fieldId) {
        // ObservableBoolean reports changes with BR._all, so any set() on selectThree marks bit
        // 0x1, which only the tvRight mask 0x29 contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for selectTwo with bit 0x2, read only by the tvMiddle mask 0x2a.
     */
    private boolean onChangeMyMeetupVMSelectTwo(androidx.databinding.ObservableBoolean MyMeetupVMSelectTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for selectOne with bit 0x4, read only by the tvLeft mask 0x2c.
     */
    private boolean onChangeMyMeetupVMSelectOne(androidx.databinding.ObservableBoolean MyMeetupVMSelectOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each label mask is its own observable bit plus 0x8 for a model change and 0x20 for a full
     * refresh: 0x29 for tvRight, 0x2a for tvMiddle and 0x2c for tvLeft, with 0x2f their union.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable tvLeftDrawableBottom = null;
        int tvRightTextColor = 0;
        com.evrelin.module_my.viewmodel.MyMeetupViewModel myMeetupVM = mMyMeetupVM;
        boolean MyMeetupVMSelectOne1 = false;
        androidx.databinding.ObservableBoolean MyMeetupVMSelectThree = null;
        int tvMiddleTextColor = 0;
        boolean MyMeetupVMSelectThree1 = false;
        boolean MyMeetupVMSelectTwo1 = false;
        android.graphics.drawable.Drawable tvMiddleDrawableBottom = null;
        android.graphics.drawable.Drawable tvRightDrawableBottom = null;
        androidx.databinding.ObservableBoolean MyMeetupVMSelectTwo = null;
        int tvLeftTextColor = 0;
        androidx.databinding.ObservableBoolean MyMeetupVMSelectOne = null;

        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                // With no model the observable stays null, the flag reads false, and the label
                // gets the mine_hint color and no bottom drawable.
                if (myMeetupVM != null) {
                    // read MyMeetupVM.selectThree
                    MyMeetupVMSelectThree = myMeetupVM.selectThree;
                }
                // Moves the slot 0 listener onto the current selectThree object, or drops it when
                // null, so later set() calls on that object reach onFieldChange.
                updateRegistration(0, MyMeetupVMSelectThree);

                if (MyMeetupVMSelectThree != null) {
                    MyMeetupVMSelectThree1 = MyMeetupVMSelectThree.get();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (MyMeetupVMSelectThree1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read MyMeetupVM.selectThree ? @color/login_black : @color/mine_hint
                tvRightTextColor = ((MyMeetupVMSelectThree1) ? (getColorFromResource(tvRight, R.color.login_black)) : (getColorFromResource(tvRight, R.color.mine_hint)));
                // read MyMeetupVM.selectThree ? @drawable/mine_tab_reminder : null
                tvRightDrawableBottom = ((MyMeetupVMSelectThree1) ? (getDrawableFromResource(tvRight, R.drawable.mine_tab_reminder)) : null);
            }
            // Same steps for selectTwo in slot 1, driving tvMiddle.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (myMeetupVM != null) {
                    // read MyMeetupVM.selectTwo
                    MyMeetupVMSelectTwo = myMeetupVM.selectTwo;
                }
                updateRegistration(1, MyMeetupVMSelectTwo);

                if (MyMeetupVMSelectTwo != null) {
                    MyMeetupVMSelectTwo1 = MyMeetupVMSelectTwo.get();
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (MyMeetupVMSelectTwo1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read MyMeetupVM.selectTwo ? @color/login_black : @color/mine_hint
                tvMiddleTextColor = ((MyMeetupVMSelectTwo1) ? (getColorFromResource(tvMiddle, R.color.login_black)) : (getColorFromResource(tvMiddle, R.color.mine_hint)));
                // read MyMeetupVM.selectTwo ? @drawable/mine_tab_reminder : null
                tvMiddleDrawableBottom = ((MyMeetupVMSelectTwo1) ? (getDrawableFromResource(tvMiddle, R.drawable.mine_tab_reminder)) : null);
            }
            // Same steps for selectOne in slot 2, driving tvLeft.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (myMeetupVM != null) {
                    // read MyMeetupVM.selectOne
                    MyMeetupVMSelectOne = myMeetupVM.selectOne;
                }
                updateRegistration(2, MyMeetupVMSelectOne);

                if (MyMeetupVMSelectOne != null) {
                    MyMeetupVMSelectOne1 = MyMeetupVMSelectOne.get();
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (MyMeetupVMSelectOne1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read MyMeetupVM.selectOne ? @drawable/mine_tab_reminder : null
                tvLeftDrawableBottom = ((MyMeetupVMSelectOne1) ? (getDrawableFromResource(tvLeft, R.drawable.mine_tab_reminder)) : null);
                // read MyMeetupVM.selectOne ? @color/login_black : @color/mine_hint
                tvLeftTextColor = ((MyMeetupVMSelectOne1) ? (getColorFromResource(tvLeft, R.color.login_black)) : (getColorFromResource(tvLeft, R.color.mine_hint)));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x2cL) != 0) {
            // Example: selectOne set to true marks bit 0x4, and 0x4 & 0x2c is nonzero, so only
            // tvLeft changes, getting the login_black color and mine_tab_reminder under its text
            // while the other labels keep their values.
            TextViewBindingAdapter.setDrawableBottom(this.tvLeft, tvLeftDrawableBottom);
            this.tvLeft.setTextColor(tvLeftTextColor);
        }
        // Only a full refresh attaches listeners, so a model swap through bit 0x8 leaves them in
        // place; they read mMyMeetupVM at click time and act on whichever model is current.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvLeft.setOnClickListener(mCallback1);
            this.tvMiddle.setOnClickListener(mCallback2);
            this.tvRight.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setDrawableBottom(this.tvMiddle, tvMiddleDrawableBottom);
            this.tvMiddle.setTextColor(tvMiddleTextColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setDrawableBottom(this.tvRight, tvRightDrawableBottom);
            this.tvRight.setTextColor(tvRightTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is tvLeft, 2 tvMiddle and 3 tvRight, and each maps to the zero-based tab
        // index passed to onTabClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evrelin.module_my.viewmodel.MyMeetupViewModel myMeetupVM = mMyMeetupVM;
                boolean MyMeetupVMNotNull = (myMeetupVM) != (null);

                // A click with no model set does nothing.
                if (MyMeetupVMNotNull) {
                    myMeetupVM.onTabClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evrelin.module_my.viewmodel.MyMeetupViewModel myMeetupVM = mMyMeetupVM;
                boolean MyMeetupVMNotNull = (myMeetupVM) != (null);

                if (MyMeetupVMNotNull) {
                    myMeetupVM.onTabClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.evrelin.module_my.viewmodel.MyMeetupViewModel myMeetupVM = mMyMeetupVM;
                boolean MyMeetupVMNotNull = (myMeetupVM) != (null);

                if (MyMeetupVMNotNull) {
                    myMeetupVM.onTabClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
