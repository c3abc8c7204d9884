/*
 * Binds a MeetupManagerViewModel to the meetup manager screen. It drives three tab text views,
 * three section headers with their indicator views, a list and an empty-state layout from the view
 * model's LiveData fields and click commands. Each observed LiveData field owns a local field id
 * from 0 to 9 and the matching dirty bit, while bit 0x400 marks a new view model and bit 0x800 a
 * full invalidation. setManagerVM, invalidateAll and onFieldChange only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits, re-reads just the
 * affected fields, re-registers their observers and pushes colors, backgrounds, visibility, text
 * and commands onto the views. Three inverse listeners carry changes of the tab texts back into
 * the view model, so those texts are two-way.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

/**
 * Keeps the views that carry binding expressions but are not exposed by the superclass. Every view
 * comes from one array filled by mapBindings, so each index the constructor reads must match the
 * slot that the layout tags or sViewsWithIds assign to that view.
 */
public class ActivityMeetupManagerBindingImpl extends ActivityMeetupManagerBinding  {

    /**
     * No layouts are included, so mapBindings receives null here and fills no included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have an id but no binding expression to their slots in the
     * bindings array; the constructor reads slots 15 to 20 from it to hand these views to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 15);
        sViewsWithIds.put(R.id.layout_first, 16);
        sViewsWithIds.put(R.id.layout_status, 17);
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.text_click_reload, 19);
        // Slot 20 is the highest index used anywhere, which is why the public constructor asks
        // mapBindings for 21 slots.
        sViewsWithIds.put(R.id.loadfailtext, 20);
    }
    /**
     * Root of the layout, slot 0; it is only untagged and never receives a bound value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Deploy section container, slot 1; executeBindings attaches the view model's onDeployClick
     * command to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Empty-state layout, slot 14; it is visible exactly when showEmpty is true and always gets
     * the opposite visibility of rvList.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Slot 3 indicator of the deploy section; VISIBLE when selectedDeploy is true, otherwise GONE.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Sign-up section container, slot 4, clicked through onSignUpClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Slot 6 indicator of the sign-up section, following selectedSignUp.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Collection section container, slot 7, clicked through onCollectionClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Slot 9 indicator of the collection section, following selectedCollection.
     */
    @NonNull
    private final android.view.View mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tab1TextListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on tvTab1 whenever that view's
        // text changes; it reads the current text and stores it in textTabA. The view model is
        // taken from mManagerVM at the moment of the change, not when the watcher was installed,
        // so a later setManagerVM redirects these writes without reinstalling anything. If the
        // view model or its textTabA is null the new text is dropped.
        @Override
        public void onChange() {
            // Inverse of managerVM.textTabA.get()
            //         is managerVM.textTabA.set((java.lang.String) callbackArg_0)
            java.lang.String tab1TextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTab1);
            // managerVM != null
            boolean managerVMJavaLangObjectNull = false;
            // managerVM
            com.evrelin.model_meetup.viewmodel.MeetupManagerViewModel managerVM = mManagerVM;
            // managerVM.textTabA
            androidx.lifecycle.MutableLiveData<java.lang.String> managerVMTextTabA = null;
            // managerVM.textTabA != null
            boolean managerVMTextTabAJavaLangObjectNull = false;



            // Working on the local copy means both null checks and the write see the same view
            // model even if setManagerVM runs in between.
            managerVMJavaLangObjectNull = (managerVM) != (null);
            if (managerVMJavaLangObjectNull) {


                managerVMTextTabA = managerVM.textTabA;

                managerVMTextTabAJavaLangObjectNull = (managerVMTextTabA) != (null);
                if (managerVMTextTabAJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds because text
                    // watcher callbacks arrive on the UI thread. The write wakes the textTabA
                    // observer registered at local id 1, so onFieldChange marks bit 0x2 and a
                    // later pass sets the stored text back on tvTab1.
                    managerVMTextTabA.setValue(((java.lang.String) (tab1TextValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tab2TextListener = new androidx.databinding.InverseBindingListener() {
        // Same flow as tab1TextListener, for tvTab2 and textTabB; the written value comes back
        // through local field id 7 as bit 0x80.
        @Override
        public void onChange() {
            // Inverse of managerVM.textTabB.get()
            //         is managerVM.textTabB.set((java.lang.String) callbackArg_0)
            java.lang.String tab2TextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTab2);
            // managerVM != null
            boolean managerVMJavaLangObjectNull = false;
            // managerVM
            com.evrelin.model_meetup.viewmodel.MeetupManagerViewModel managerVM = mManagerVM;
            // managerVM.textTabB
            androidx.lifecycle.MutableLiveData<java.lang.String> managerVMTextTabB = null;
            // managerVM.textTabB != null
            boolean managerVMTextTabBJavaLangObjectNull = false;



            // With no view model there is no target, so the change stays only in the view.
            managerVMJavaLangObjectNull = (managerVM) != (null);
            if (managerVMJavaLangObjectNull) {


                managerVMTextTabB = managerVM.textTabB;

                managerVMTextTabBJavaLangObjectNull = (managerVMTextTabB) != (null);
                if (managerVMTextTabBJavaLangObjectNull) {




                    // This write reaches onChangeManagerVMTextTabB, whose bit selects the 0xc80
                    // group that resets tvTab2's text.
                    managerVMTextTabB.setValue(((java.lang.String) (tab2TextValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tab3TextListener = new androidx.databinding.InverseBindingListener() {
        // Same flow for tvTab3 and textTabC; the written value returns through local field id 2 as
        // bit 0x4.
        @Override
        public void onChange() {
            // Inverse of managerVM.textTabC.get()
            //         is managerVM.textTabC.set((java.lang.String) callbackArg_0)
            java.lang.String tab3TextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTab3);
            // managerVM != null
            boolean managerVMJavaLangObjectNull = false;
            // managerVM
            com.evrelin.model_meetup.viewmodel.MeetupManagerViewModel managerVM = mManagerVM;
            // managerVM.textTabC
            androidx.lifecycle.MutableLiveData<java.lang.String> managerVMTextTabC = null;
            // managerVM.textTabC != null
            boolean managerVMTextTabCJavaLangObjectNull = false;



            // As for the other two tabs, a missing view model or textTabC leaves the change
            // unrecorded.
            managerVMJavaLangObjectNull = (managerVM) != (null);
            if (managerVMJavaLangObjectNull) {


                managerVMTextTabC = managerVM.textTabC;

                managerVMTextTabCJavaLangObjectNull = (managerVMTextTabC) != (null);
                if (managerVMTextTabCJavaLangObjectNull) {




                    // This write reaches onChangeManagerVMTextTabC, whose bit selects the 0xc04
                    // group that resets tvTab3's text.
                    managerVMTextTabC.setValue(((java.lang.String) (tab3TextValue)));
                }
            }
        }
    };
    // Field chaning long
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 21-slot array, putting tagged views at
     * their binding index and id-only views at the slots listed in sViewsWithIds; the private
     * constructor then takes every view from that array.
     */
    public ActivityMeetupManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMeetupManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the superclass how many local field ids, 0 to 9, it must be able to
        // observe; the casts that follow hand it the views in the order its constructor expects,
        // and a view of another type at a slot fails here with ClassCastException.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Each bound view had a tag used only so mapBindings could find it; clearing the tag
        // afterwards leaves getTag() free for other code.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // The tagged views held by the superclass are cleared the same way; the id-only views from
        // slots 15 to 20 carried no binding tag.
        this.rvList.setTag(null);
        this.tvCollectionTitle.setTag(null);
        this.tvDeployTitle.setTag(null);
        this.tvSignTitle.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        this.tvTab3.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass applies all values and installs the text
        // watchers, which only the full-invalidation bit triggers.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than ORing it in, yet no pending change is lost, because every group
     * mask in executeBindings contains 0x800; for example mask 0xc01 tests 0x800 | 0x400 | 0x1, so
     * this single bit re-runs every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Any set bit means some change has not yet reached the views; executeBindings is the only
     * method that clears the flags.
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
     * Only BR.managerVM belongs to this layout; any other id returns false and leaves the binding
     * untouched, while a value of the wrong type for managerVM fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.managerVM == variableId) {
            setManagerVM((com.evrelin.model_meetup.viewmodel.MeetupManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which is part of every field group's mask, so the next pass re-reads every
     * field from the new view model and moves each LiveData registration to it. Passing null makes
     * every read yield null, so booleans unbox to false and texts and commands become null. Bit
     * 0x800 is not set, so the text watchers stay as installed.
     */
    @Override
    public void setManagerVM(@Nullable com.evrelin.model_meetup.viewmodel.MeetupManagerViewModel managerVM) {
        this.mManagerVM = managerVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding object that managerVM changed; this is separate from
        // rebinding the views.
        notifyPropertyChanged(BR.managerVM);
        // Schedules the pass that consumes bit 0x400.
        super.requestRebind();
    }

    /**
     * Called by the superclass when a LiveData registered through updateLiveDataRegistration
     * changes, with the local id used at registration. Each id goes to the handler that marks that
     * field's bit, and a true result asks the superclass to schedule a rebind; an id outside 0 to
     * 9 returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManagerVMIsChooseTabB((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeManagerVMTextTabA((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeManagerVMTextTabC((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeManagerVMIsChooseTabC((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeManagerVMSelectedSignUp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeManagerVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeManagerVMIsChooseTabA((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeManagerVMTextTabB((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeManagerVMSelectedCollection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeManagerVMSelectedDeploy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so this sets bit 0x1 (flag 0); in the next pass only
     * groups testing 0x1 recompute, here mask 0xc01, which restyles tvTab2 and nothing else.
     */
    private boolean onChangeManagerVMIsChooseTabB(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManagerVMIsChooseTabB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0xc02 group, which only resets the text of tvTab1.
     */
    private boolean onChangeManagerVMTextTabA(androidx.lifecycle.MutableLiveData<java.lang.String> ManagerVMTextTabA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects 0xc04 and with it only the text of tvTab3.
     */
    private boolean onChangeManagerVMTextTabC(androidx.lifecycle.MutableLiveData<java.lang.String> ManagerVMTextTabC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects 0xc08, which restyles tvTab3's background and text color.
     */
    private boolean onChangeManagerVMIsChooseTabC(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManagerVMIsChooseTabC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects 0xc10, which updates the sign-up title color and its indicator.
     */
    private boolean onChangeManagerVMSelectedSignUp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManagerVMSelectedSignUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects 0xc20, which swaps the visibility of the empty-state layout and the list.
     */
    private boolean onChangeManagerVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManagerVMShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects 0xc40, which restyles tvTab1.
     */
    private boolean onChangeManagerVMIsChooseTabA(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManagerVMIsChooseTabA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects 0xc80, which resets tvTab2's text.
     */
    private boolean onChangeManagerVMTextTabB(androidx.lifecycle.MutableLiveData<java.lang.String> ManagerVMTextTabB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects 0xd00, which updates the collection title color and indicator.
     */
    private boolean onChangeManagerVMSelectedCollection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManagerVMSelectedCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects 0xe00, which updates the deploy title color and indicator.
     */
    private boolean onChangeManagerVMSelectedDeploy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManagerVMSelectedDeploy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each field whose group mask meets the dirty bits, it reads
     * the value from the view model, re-registers the LiveData and derives display values. Then it
     * writes those values to the views under the same masks, so a view is only touched when its
     * inputs were recomputed in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step; a change arriving while the pass runs
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model or a field is null: booleans
        // stay false, which picks the empty tab drawable, gray colors and GONE indicators, and
        // showEmpty false leaves the empty layout GONE and the list VISIBLE.
        java.lang.Boolean managerVMIsChooseTabBGet = null;
        boolean managerVMIsChooseTabBGetBoolean = false;
        android.graphics.drawable.Drawable managerVMIsChooseTabBTvTab2Background = null;
        int managerVMIsChooseTabBTvTab2TextColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> managerVMIsChooseTabB = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> managerVMTextTabA = null;
        java.lang.String managerVMTextTabAGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> managerVMTextTabC = null;
        java.lang.String managerVMTextTabCGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand managerVMOnDeployClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand managerVMOnSignUpClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand managerVMOnChooseCClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand managerVMOnChooseAClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand managerVMOnChooseBClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand managerVMOnCollectionClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> managerVMIsChooseTabC = null;
        java.lang.Boolean managerVMIsChooseTabCGet = null;
        boolean managerVMIsChooseTabCGetBoolean = false;
        int managerVMIsChooseTabCTvTab3TextColor = 0;
        android.graphics.drawable.Drawable managerVMIsChooseTabCTvTab3Background = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> managerVMSelectedSignUp = null;
        java.lang.Boolean managerVMSelectedSignUpGet = null;
        boolean managerVMSelectedSignUpGetBoolean = false;
        int managerVMSelectedSignUpTvSignTitleTextColor = 0;
        int managerVMSelectedSignUpViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> managerVMShowEmpty = null;
        java.lang.Boolean managerVMShowEmptyGet = null;
        boolean managerVMShowEmptyGetBoolean = false;
        int managerVMShowEmptyViewVISIBLEViewGONE = 0;
        int managerVMShowEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> managerVMIsChooseTabA = null;
        java.lang.Boolean managerVMIsChooseTabAGet = null;
        boolean managerVMIsChooseTabAGetBoolean = false;
        int managerVMIsChooseTabATvTab1TextColor = 0;
        android.graphics.drawable.Drawable managerVMIsChooseTabATvTab1Background = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> managerVMTextTabB = null;
        java.lang.String managerVMTextTabBGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> managerVMSelectedCollection = null;
        java.lang.Boolean managerVMSelectedCollectionGet = null;
        boolean managerVMSelectedCollectionGetBoolean = false;
        int managerVMCollectionTextColor = 0;
        int managerVMCollectionSelectedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> managerVMSelectedDeploy = null;
        java.lang.Boolean managerVMSelectedDeployGet = null;
        boolean managerVMSelectedDeployGetBoolean = false;
        int managerVMDeployTextColor = 0;
        int managerVMDeploySelectedViewVISIBLEViewGONE = 0;
        // Read once so the whole pass uses one view model even if setManagerVM runs meanwhile.
        com.evrelin.model_meetup.viewmodel.MeetupManagerViewModel managerVM = mManagerVM;

        // 0xfff covers flags 0 through 11, every bit this pass handles.
        if ((dirtyFlags & 0xfffL) != 0) {


                // 0xc01 is 0x800 | 0x400 | 0x1: a full invalidation, a new view model or an
                // isChooseTabB change.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (managerVM != null) {
                            // read managerVM.isChooseTabB
                            managerVMIsChooseTabB = managerVM.isChooseTabB;
                        }
                        // Registers at local id 0 whatever LiveData the current view model holds,
                        // dropping the observer on any earlier one, or only dropping it when null;
                        // this is what routes later isChooseTabB changes to onFieldChange case 0.
                        updateLiveDataRegistration(0, managerVMIsChooseTabB);


                        // A missing LiveData leaves the Boolean null, which safeUnbox then turns
                        // into false, so tab B shows as not chosen.
                        if (managerVMIsChooseTabB != null) {
                            // read managerVM.isChooseTabB.get()
                            managerVMIsChooseTabBGet = managerVMIsChooseTabB.getValue();
                        }


                        // read managerVM.isChooseTabB.get()
                        managerVMIsChooseTabBGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(managerVMIsChooseTabBGet);
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(managerVMIsChooseTabBGetBoolean) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                        // read managerVM.isChooseTabB.get() ? @drawable/bg_btn_manager_meetup_tab : @drawable/bg_btn_manager_meetup_tab_empty
                        managerVMIsChooseTabBTvTab2Background = ((managerVMIsChooseTabBGetBoolean) ? (getDrawableFromResource(tvTab2, R.drawable.bg_btn_manager_meetup_tab)) : (getDrawableFromResource(tvTab2, R.drawable.bg_btn_manager_meetup_tab_empty)));
                        // read managerVM.isChooseTabB.get() ? @color/white : @color/gray_acacac
                        managerVMIsChooseTabBTvTab2TextColor = ((managerVMIsChooseTabBGetBoolean) ? (getColorFromResource(tvTab2, R.color.white)) : (getColorFromResource(tvTab2, R.color.gray_acacac)));
                }
                // The tab A text is passed on as read, including null, with no default applied.
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (managerVM != null) {
                            // read managerVM.textTabA
                            managerVMTextTabA = managerVM.textTabA;
                        }
                        // Local id 1 must match case 1 in onFieldChange, or changes of textTabA
                        // would mark the wrong bit.
                        updateLiveDataRegistration(1, managerVMTextTabA);


                        if (managerVMTextTabA != null) {
                            // read managerVM.textTabA.get()
                            managerVMTextTabAGet = managerVMTextTabA.getValue();
                        }
                }
                // Same pattern for textTabC at local id 2.
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (managerVM != null) {
                            // read managerVM.textTabC
                            managerVMTextTabC = managerVM.textTabC;
                        }
                        updateLiveDataRegistration(2, managerVMTextTabC);


                        if (managerVMTextTabC != null) {
                            // read managerVM.textTabC.get()
                            managerVMTextTabCGet = managerVMTextTabC.getValue();
                        }
                }
                // 0xc00 holds no field bit because the commands are plain fields, not LiveData;
                // they are read again only on a full invalidation or a new view model, so
                // replacing a command on an existing view model does not reach the views until
                // setManagerVM is called again.
                if ((dirtyFlags & 0xc00L) != 0) {

                        if (managerVM != null) {
                            // read managerVM.onDeployClick
                            managerVMOnDeployClick = managerVM.onDeployClick;
                            // read managerVM.onSignUpClick
                            managerVMOnSignUpClick = managerVM.onSignUpClick;
                            // read managerVM.onChooseCClick
                            managerVMOnChooseCClick = managerVM.onChooseCClick;
                            // read managerVM.onChooseAClick
                            managerVMOnChooseAClick = managerVM.onChooseAClick;
                            // read managerVM.onChooseBClick
                            managerVMOnChooseBClick = managerVM.onChooseBClick;
                            // read managerVM.onCollectionClick
                            managerVMOnCollectionClick = managerVM.onCollectionClick;
                        }
                }
                // Tab C styling at local id 3; true gives white text on the tab drawable, false
                // gives gray_acacac text on the empty drawable.
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (managerVM != null) {
                            // read managerVM.isChooseTabC
                            managerVMIsChooseTabC = managerVM.isChooseTabC;
                        }
                        updateLiveDataRegistration(3, managerVMIsChooseTabC);


                        if (managerVMIsChooseTabC != null) {
                            // read managerVM.isChooseTabC.get()
                            managerVMIsChooseTabCGet = managerVMIsChooseTabC.getValue();
                        }


                        // read managerVM.isChooseTabC.get()
                        managerVMIsChooseTabCGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(managerVMIsChooseTabCGet);
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(managerVMIsChooseTabCGetBoolean) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read managerVM.isChooseTabC.get() ? @color/white : @color/gray_acacac
                        managerVMIsChooseTabCTvTab3TextColor = ((managerVMIsChooseTabCGetBoolean) ? (getColorFromResource(tvTab3, R.color.white)) : (getColorFromResource(tvTab3, R.color.gray_acacac)));
                        // read managerVM.isChooseTabC.get() ? @drawable/bg_btn_manager_meetup_tab : @drawable/bg_btn_manager_meetup_tab_empty
                        managerVMIsChooseTabCTvTab3Background = ((managerVMIsChooseTabCGetBoolean) ? (getDrawableFromResource(tvTab3, R.drawable.bg_btn_manager_meetup_tab)) : (getDrawableFromResource(tvTab3, R.drawable.bg_btn_manager_meetup_tab_empty)));
                }
                // Sign-up header at local id 4: true gives black_333333 title text and a VISIBLE
                // indicator, false gives gray_acacac and GONE.
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (managerVM != null) {
                            // read managerVM.selectedSignUp
                            managerVMSelectedSignUp = managerVM.selectedSignUp;
                        }
                        updateLiveDataRegistration(4, managerVMSelectedSignUp);


                        if (managerVMSelectedSignUp != null) {
                            // read managerVM.selectedSignUp.get()
                            managerVMSelectedSignUpGet = managerVMSelectedSignUp.getValue();
                        }


                        // read managerVM.selectedSignUp.get()
                        managerVMSelectedSignUpGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(managerVMSelectedSignUpGet);
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(managerVMSelectedSignUpGetBoolean) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read managerVM.selectedSignUp.get() ? @color/black_333333 : @color/gray_acacac
                        managerVMSelectedSignUpTvSignTitleTextColor = ((managerVMSelectedSignUpGetBoolean) ? (getColorFromResource(tvSignTitle, R.color.black_333333)) : (getColorFromResource(tvSignTitle, R.color.gray_acacac)));
                        // read managerVM.selectedSignUp.get() ? View.VISIBLE : View.GONE
                        managerVMSelectedSignUpViewVISIBLEViewGONE = ((managerVMSelectedSignUpGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // One boolean yields two opposite visibilities; with showEmpty true the empty
                // layout is VISIBLE and the list GONE, and the reverse for false or null.
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (managerVM != null) {
                            // read managerVM.showEmpty
                            managerVMShowEmpty = managerVM.showEmpty;
                        }
                        updateLiveDataRegistration(5, managerVMShowEmpty);


                        if (managerVMShowEmpty != null) {
                            // read managerVM.showEmpty.get()
                            managerVMShowEmptyGet = managerVMShowEmpty.getValue();
                        }


                        // read managerVM.showEmpty.get()
                        managerVMShowEmptyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(managerVMShowEmptyGet);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(managerVMShowEmptyGetBoolean) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                        // read managerVM.showEmpty.get() ? View.VISIBLE : View.GONE
                        managerVMShowEmptyViewVISIBLEViewGONE = ((managerVMShowEmptyGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read managerVM.showEmpty.get() ? View.GONE : View.VISIBLE
                        managerVMShowEmptyViewGONEViewVISIBLE = ((managerVMShowEmptyGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Tab A styling at local id 6, with the same colors and drawables as tabs B and C.
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (managerVM != null) {
                            // read managerVM.isChooseTabA
                            managerVMIsChooseTabA = managerVM.isChooseTabA;
                        }
                        updateLiveDataRegistration(6, managerVMIsChooseTabA);


                        if (managerVMIsChooseTabA != null) {
                            // read managerVM.isChooseTabA.get()
                            managerVMIsChooseTabAGet = managerVMIsChooseTabA.getValue();
                        }


                        // read managerVM.isChooseTabA.get()
                        managerVMIsChooseTabAGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(managerVMIsChooseTabAGet);
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(managerVMIsChooseTabAGetBoolean) {
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }


                        // read managerVM.isChooseTabA.get() ? @color/white : @color/gray_acacac
                        managerVMIsChooseTabATvTab1TextColor = ((managerVMIsChooseTabAGetBoolean) ? (getColorFromResource(tvTab1, R.color.white)) : (getColorFromResource(tvTab1, R.color.gray_acacac)));
                        // read managerVM.isChooseTabA.get() ? @drawable/bg_btn_manager_meetup_tab : @drawable/bg_btn_manager_meetup_tab_empty
                        managerVMIsChooseTabATvTab1Background = ((managerVMIsChooseTabAGetBoolean) ? (getDrawableFromResource(tvTab1, R.drawable.bg_btn_manager_meetup_tab)) : (getDrawableFromResource(tvTab1, R.drawable.bg_btn_manager_meetup_tab_empty)));
                }
                // Text of tab B at local id 7, passed on unchanged.
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (managerVM != null) {
                            // read managerVM.textTabB
                            managerVMTextTabB = managerVM.textTabB;
                        }
                        updateLiveDataRegistration(7, managerVMTextTabB);


                        if (managerVMTextTabB != null) {
                            // read managerVM.textTabB.get()
                            managerVMTextTabBGet = managerVMTextTabB.getValue();
                        }
                }
                // 0xd00 is 0x800 | 0x400 | 0x100; collection header at local id 8.
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (managerVM != null) {
                            // read managerVM.selectedCollection
                            managerVMSelectedCollection = managerVM.selectedCollection;
                        }
                        updateLiveDataRegistration(8, managerVMSelectedCollection);


                        if (managerVMSelectedCollection != null) {
                            // read managerVM.selectedCollection.get()
                            managerVMSelectedCollectionGet = managerVMSelectedCollection.getValue();
                        }


                        // read managerVM.selectedCollection.get()
                        managerVMSelectedCollectionGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(managerVMSelectedCollectionGet);
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(managerVMSelectedCollectionGetBoolean) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                        // read managerVM.selectedCollection.get() ? @color/black_333333 : @color/gray_acacac
                        managerVMCollectionTextColor = ((managerVMSelectedCollectionGetBoolean) ? (getColorFromResource(tvCollectionTitle, R.color.black_333333)) : (getColorFromResource(tvCollectionTitle, R.color.gray_acacac)));
                        // read managerVM.selectedCollection.get() ? View.VISIBLE : View.GONE
                        managerVMCollectionSelectedViewVISIBLEViewGONE = ((managerVMSelectedCollectionGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe00 is 0x800 | 0x400 | 0x200; deploy header at local id 9.
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (managerVM != null) {
                            // read managerVM.selectedDeploy
                            managerVMSelectedDeploy = managerVM.selectedDeploy;
                        }
                        updateLiveDataRegistration(9, managerVMSelectedDeploy);


                        if (managerVMSelectedDeploy != null) {
                            // read managerVM.selectedDeploy.get()
                            managerVMSelectedDeployGet = managerVMSelectedDeploy.getValue();
                        }


                        // read managerVM.selectedDeploy.get()
                        managerVMSelectedDeployGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(managerVMSelectedDeployGet);
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(managerVMSelectedDeployGetBoolean) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read managerVM.selectedDeploy.get() ? @color/black_333333 : @color/gray_acacac
                        managerVMDeployTextColor = ((managerVMSelectedDeployGetBoolean) ? (getColorFromResource(tvDeployTitle, R.color.black_333333)) : (getColorFromResource(tvDeployTitle, R.color.gray_acacac)));
                        // read managerVM.selectedDeploy.get() ? View.VISIBLE : View.GONE
                        managerVMDeploySelectedViewVISIBLEViewGONE = ((managerVMSelectedDeployGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Apply phase. Each block tests the same mask as the group that computed its values, so
        // the locals it uses were filled in this pass; the six commands are re-bound together, and
        // with a null view model each becomes null.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView1, managerVMOnDeployClick, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView4, managerVMOnSignUpClick, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView7, managerVMOnCollectionClick, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvTab1, managerVMOnChooseAClick, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvTab2, managerVMOnChooseBClick, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvTab3, managerVMOnChooseCClick, false);
        }
        // The empty-state layout and the list get their opposite visibilities in the same step.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView14.setVisibility(managerVMShowEmptyViewVISIBLEViewGONE);
            this.rvList.setVisibility(managerVMShowEmptyViewGONEViewVISIBLE);
        }
        // Deploy indicator and title color come from the same selectedDeploy value.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView3.setVisibility(managerVMDeploySelectedViewVISIBLEViewGONE);
            this.tvDeployTitle.setTextColor(managerVMDeployTextColor);
        }
        // Sign-up indicator and title color come from the same selectedSignUp value.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView6.setVisibility(managerVMSelectedSignUpViewVISIBLEViewGONE);
            this.tvSignTitle.setTextColor(managerVMSelectedSignUpTvSignTitleTextColor);
        }
        // Collection indicator and title color come from the same selectedCollection value.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mboundView9.setVisibility(managerVMCollectionSelectedViewVISIBLEViewGONE);
            this.tvCollectionTitle.setTextColor(managerVMCollectionTextColor);
        }
        // Background and text color of tvTab1 change together, both derived from isChooseTabA.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTab1, managerVMIsChooseTabATvTab1Background);
            this.tvTab1.setTextColor(managerVMIsChooseTabATvTab1TextColor);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Setting text from the view model fires the tvTab1 watcher, which writes the same
            // string back into textTabA; the next pass finds the view already showing that text,
            // the setText adapter returns without changing it, no watcher fires, and the round
            // trip stops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab1, managerVMTextTabAGet);
        }
        // Only a full invalidation installs the watchers, so they are added at construction and
        // again only on later invalidateAll calls; because the listeners read mManagerVM when they
        // fire, a new view model needs no new watchers.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTab1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tab1TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTab2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tab2TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTab3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tab3TextListener);
        }
        // tvTab2 styling from isChooseTabB, computed in the 0xc01 group.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTab2, managerVMIsChooseTabBTvTab2Background);
            this.tvTab2.setTextColor(managerVMIsChooseTabBTvTab2TextColor);
        }
        // tvTab2 text from textTabB; the tab2TextListener round trip ends here the same way as for
        // tab A.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab2, managerVMTextTabBGet);
        }
        // tvTab3 styling from isChooseTabC, computed in the 0xc08 group.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTab3, managerVMIsChooseTabCTvTab3Background);
            this.tvTab3.setTextColor(managerVMIsChooseTabCTvTab3TextColor);
        }
        // tvTab3 text from textTabC, the last view this pass updates.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab3, managerVMTextTabCGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): managerVM.isChooseTabB
        flag 1 (0x2L): managerVM.textTabA
        flag 2 (0x4L): managerVM.textTabC
        flag 3 (0x8L): managerVM.isChooseTabC
        flag 4 (0x10L): managerVM.selectedSignUp
        flag 5 (0x20L): managerVM.showEmpty
        flag 6 (0x40L): managerVM.isChooseTabA
        flag 7 (0x80L): managerVM.textTabB
        flag 8 (0x100L): managerVM.selectedCollection
        flag 9 (0x200L): managerVM.selectedDeploy
        flag 10 (0x400L): managerVM
        flag 11 (0x800L): null
    flag mapping end*/
}
