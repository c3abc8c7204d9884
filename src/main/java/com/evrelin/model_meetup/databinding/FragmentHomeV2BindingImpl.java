/*
 * Keeps the home screen's views in step with a HomeViewModel by turning six of its LiveData values
 * and its four click commands into view visibility, text and click handling. Setting the view
 * model or any watched LiveData ORs a bit into a shared dirty mask under a lock and asks for a
 * rebind. executeBindings later takes and clears that mask, reads only the values whose bits are
 * set, and writes only the views that depend on them. The city-team flag gates two other values:
 * the operate banner and the report layout only show while the city team is hidden.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

/**
 * Binds fields inherited from FragmentHomeV2Binding to views in the inflated layout, plus one
 * private view, and owns the dirty mask that executeBindings consumes.
 */
public class FragmentHomeV2BindingImpl extends FragmentHomeV2Binding {

    /**
     * No included sub-layouts are bound, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array, for views that are located by id and
     * have no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 16 to 32 are filled from this table, while slots 0 to 15 hold the views that carry
        // bound expressions, so the array passed to mapBindings needs 33 entries.
        sViewsWithIds.put(R.id.ct_top_tab, 16);
        sViewsWithIds.put(R.id.iv_left_logo, 17);
        sViewsWithIds.put(R.id.view_top_line, 18);
        sViewsWithIds.put(R.id.scrollerLayout, 19);
        sViewsWithIds.put(R.id.app_bar, 20);
        sViewsWithIds.put(R.id.toolbar_layout, 21);
        sViewsWithIds.put(R.id.iv_operate_one, 22);
        sViewsWithIds.put(R.id.iv_operate_two, 23);
        sViewsWithIds.put(R.id.iv_operate_three, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.view_sort_bg, 26);
        sViewsWithIds.put(R.id.tv_sort, 27);
        sViewsWithIds.put(R.id.view_sort_line, 28);
        sViewsWithIds.put(R.id.tv_type, 29);
        sViewsWithIds.put(R.id.view_sort_line_2, 30);
        sViewsWithIds.put(R.id.tv_deploy, 31);
        sViewsWithIds.put(R.id.magic_indicator, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    /**
     * Public entry point: it locates every view under root first, then hands the filled array to
     * the private constructor.
     */
    public FragmentHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot used, which is 32 for magic_indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the located views, in slot order, and passes them on to the parent fields.
     */
    private FragmentHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching registration indices 0 to 5 and the cases
        // in onFieldChange; bindings[0] is the root SmartRefreshLayout.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[32]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags on the views that have bound expressions leaves them untagged once
        // they have been located.
        this.cityTeamFrameLayout.setTag(null);
        this.conVpStickyHeader.setTag(null);
        this.ivMinePlan.setTag(null);
        this.ivSignUpReport.setTag(null);
        this.ivSignUpReportRight.setTag(null);
        this.layoutOperate.setTag(null);
        this.layoutReport.setTag(null);
        // The ConstraintLayout at slot 6 has no inherited field, so it is held here and its
        // visibility follows the inverse of the city-team flag.
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        this.reportBg.setTag(null);
        this.title.setTag(null);
        this.topBanner.setTag(null);
        this.tvAddress.setTag(null);
        this.tvSignUpReport.setTag(null);
        this.tvUnReviewNumber.setTag(null);
        this.viewPager.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // Queues a first full bind, so every view gets its initial state even before a view model
        // is set.
        invalidateAll();
    }

    /**
     * Marks everything for recomputation and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here, because 0x80 is part of every mask
                // that executeBindings tests directly, so all values are read again.
                mDirtyFlags = 0x80L;
        }
        // The rebind runs later, so several invalidations in a row collapse into one
        // executeBindings pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a change has been recorded but
     * executeBindings has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, so a bit set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts a variable by its generated id and returns false for any id other than homeV2VM, so
     * a caller can tell whether this layout uses that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeV2VM == variableId) {
            // A value that is not a HomeViewModel fails this cast with a ClassCastException.
            setHomeV2VM((com.evrelin.model_meetup.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model, which may be null, and schedules a rebind.
     */
    @Override
    public void setHomeV2VM(@Nullable com.evrelin.model_meetup.viewmodel.HomeViewModel HomeV2VM) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mHomeV2VM = HomeV2VM;
        synchronized(this) {
            // Bit 0x40 makes the commands and all six LiveData values be read again from the new
            // model, and their observer slots be re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding know that the homeV2VM property changed.
        notifyPropertyChanged(BR.homeV2VM);
        super.requestRebind();
    }

    /**
     * Routes a change from the LiveData registered at slot localFieldId to the handler that sets
     * that slot's dirty bit; the return value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the first argument of each updateLiveDataRegistration call
        // in executeBindings: 0 city team, 1 banner, 2 operate banner, 3 signup count, 4 room
        // city, 5 current city.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeV2VMShowCityTeamMutableLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeV2VMShowBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHomeV2VMShowOperateBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHomeV2VMExamineSignupCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHomeV2VMShowRoomCity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeHomeV2VMCurrentCity((androidx.lifecycle.MutableLiveData<com.evrelin.lib_common.bean.meetup.CityBean>) object, fieldId);
        }
        // An unknown slot records nothing and asks for no rebind.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks slot 0 dirty with bit 0x1, which recomputes the
     * city-team frame, sticky header, pager, operate and report layouts; any other fieldId is
     * ignored.
     */
    private boolean onChangeHomeV2VMShowCityTeamMutableLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeV2VMShowCityTeamMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a whole-object change, which affects only topBanner.
     */
    private boolean onChangeHomeV2VMShowBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeV2VMShowBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 on a whole-object change; the value is only read later if the city team is
     * hidden.
     */
    private boolean onChangeHomeV2VMShowOperateBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeV2VMShowOperateBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 on a whole-object change, which re-reads the text for tvUnReviewNumber.
     */
    private boolean onChangeHomeV2VMExamineSignupCount(androidx.lifecycle.MutableLiveData<java.lang.String> HomeV2VMExamineSignupCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 on a whole-object change, which drives the four sign-up report views and,
     * through the city-team gate, layoutReport.
     */
    private boolean onChangeHomeV2VMShowRoomCity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeV2VMShowRoomCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 on a whole-object change, which re-reads the city name shown in tvAddress.
     */
    private boolean onChangeHomeV2VMCurrentCity(androidx.lifecycle.MutableLiveData<com.evrelin.lib_common.bean.meetup.CityBean> HomeV2VMCurrentCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending rebind: it reads the view model values selected by the dirty bits, works
     * out the visibility ints, then writes only the views whose bits are set.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that lands while this method
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamMutableLiveData = false;
        int homeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamViewGONEViewVISIBLE = 0;
        java.lang.Boolean homeV2VMShowRoomCityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBanner = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeV2VMExamineSignupCount = null;
        int homeV2VMShowCityTeamBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.Boolean homeV2VMShowBannerGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBannerViewVISIBLEViewGONE = 0;
        int homeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBannerViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBannerViewVISIBLEViewGONE = 0;
        int homeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowRoomCityViewVISIBLEViewGONE = 0;
        java.lang.Boolean homeV2VMShowOperateBannerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeam = false;
        // The view model is read once into a local, so a concurrent setHomeV2VM cannot mix two
        // models within one pass.
        com.evrelin.model_meetup.viewmodel.HomeViewModel homeV2VM = mHomeV2VM;
        androidx.lifecycle.MutableLiveData<com.evrelin.lib_common.bean.meetup.CityBean> homeV2VMCurrentCity = null;
        java.lang.String stringValueHomeV2VMCurrentCityGetValueGetName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeV2VMShowBanner = null;
        int androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowRoomCityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeV2VMShowOperateBanner = null;
        com.evrelin.lib_common.bean.meetup.CityBean homeV2VMCurrentCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeV2VMShowRoomCity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand HomeV2VMOnGo2MeetupManagerClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand HomeV2VMOnRoomClicked = null;
        java.lang.String homeV2VMExamineSignupCountGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand HomeV2VMOnActivitiesTitleClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand HomeV2VMOnLocationClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeV2VMShowCityTeamMutableLiveData = null;
        java.lang.Boolean homeV2VMShowCityTeamMutableLiveDataGetValue = null;

        // 0xff covers the six LiveData bits, the view-model bit and the invalidate bit, so nothing
        // in this block runs when only derived bits are set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Commands are re-read only when the model changes or everything is invalidated,
            // because they are plain fields rather than LiveData.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null model the four commands stay null and are passed to
                    // onClickCommand as null.
                    if (homeV2VM != null) {
                        // read homeV2VM.onGo2MeetupManagerClick
                        HomeV2VMOnGo2MeetupManagerClick = homeV2VM.onGo2MeetupManagerClick;
                        // read homeV2VM.onRoomClicked
                        HomeV2VMOnRoomClicked = homeV2VM.onRoomClicked;
                        // read homeV2VM.onActivitiesTitleClick
                        HomeV2VMOnActivitiesTitleClick = homeV2VM.onActivitiesTitleClick;
                        // read homeV2VM.onLocationClicked
                        HomeV2VMOnLocationClicked = homeV2VM.onLocationClicked;
                    }
            }
            // This block runs if the city team, operate banner or room city changed, because each
            // combined visibility below depends on the city-team flag.
            if ((dirtyFlags & 0xd5L) != 0) {


                    // With a null model the LiveData stays null, and registering null at slot 0
                    // leaves nothing observed there.
                    if (homeV2VM != null) {
                        // read homeV2VM.showCityTeamMutableLiveData
                        homeV2VMShowCityTeamMutableLiveData = homeV2VM.showCityTeamMutableLiveData;
                    }
                    // Re-registering on each pass moves the observer at slot 0 to the current
                    // model's LiveData, so changes from a replaced model no longer arrive.
                    updateLiveDataRegistration(0, homeV2VMShowCityTeamMutableLiveData);


                    if (homeV2VMShowCityTeamMutableLiveData != null) {
                        // read homeV2VM.showCityTeamMutableLiveData.getValue()
                        homeV2VMShowCityTeamMutableLiveDataGetValue = homeV2VMShowCityTeamMutableLiveData.getValue();
                    }

                    // safeUnbox maps a null Boolean to false, so a missing or unset value counts
                    // as "city team hidden".
                    androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamMutableLiveData = androidx.databinding.ViewDataBinding.safeUnbox(homeV2VMShowCityTeamMutableLiveDataGetValue);
                // The extra bits set here record which way the value went for the rest of this
                // pass, on the local copy only.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamMutableLiveData) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Example: a value of true gives VISIBLE for cityTeamFrameLayout, while the
                // inverse below gives GONE for the pager views.
                if((dirtyFlags & 0xc1L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeV2VM.showCityTeamMutableLiveData.getValue()) ? View.VISIBLE : View.GONE
                        homeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamMutableLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(homeV2VM.showCityTeamMutableLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeam = !androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamMutableLiveData;
                // The negated flag is what gates the operate banner and report layout, so the
                // branch bits are keyed to it.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeam) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Setting 0x800 when the city team is hidden triggers the second room-city read
                // further down.
                if((dirtyFlags & 0xd1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeam) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Setting 0x200000 only when the city team is hidden is what allows
                // showOperateBanner to be read at all.
                if((dirtyFlags & 0xc5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeam) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // The sticky header, the ConstraintLayout at slot 6 and the view pager all share
                // this inverse value.
                if((dirtyFlags & 0xc1L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeV2VM.showCityTeamMutableLiveData.getValue()) ? View.GONE : View.VISIBLE
                        homeV2VMShowCityTeamBooleanTrueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamMutableLiveData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The banner does not depend on the city team, so it is read only when its own bit,
            // the model bit or the invalidate bit is set.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (homeV2VM != null) {
                        // read homeV2VM.showBanner
                        homeV2VMShowBanner = homeV2VM.showBanner;
                    }
                    updateLiveDataRegistration(1, homeV2VMShowBanner);


                    if (homeV2VMShowBanner != null) {
                        // read homeV2VM.showBanner.getValue()
                        homeV2VMShowBannerGetValue = homeV2VMShowBanner.getValue();
                    }

                    // Here a null value likewise means false, which hides topBanner.
                    boolean androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowBanner = androidx.databinding.ViewDataBinding.safeUnbox(homeV2VMShowBannerGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowBanner) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The int stored here ends up as the visibility of topBanner.
                if((dirtyFlags & 0xc2L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeV2VM.showBanner.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBannerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The signup count is used as a raw String, with no unboxing or default, so a null
            // value reaches setText as null.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (homeV2VM != null) {
                        // read homeV2VM.examineSignupCount
                        homeV2VMExamineSignupCount = homeV2VM.examineSignupCount;
                    }
                    // Slot 3 follows the current model, just like the other registrations.
                    updateLiveDataRegistration(3, homeV2VMExamineSignupCount);


                    if (homeV2VMExamineSignupCount != null) {
                        // read homeV2VM.examineSignupCount.getValue()
                        homeV2VMExamineSignupCountGetValue = homeV2VMExamineSignupCount.getValue();
                    }
            }
            // Room city is read here when its own bit, the model bit or the invalidate bit is set.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (homeV2VM != null) {
                        // read homeV2VM.showRoomCity
                        homeV2VMShowRoomCity = homeV2VM.showRoomCity;
                    }
                    // Slot 4 can also be registered again in the 0x800 block below, with the same
                    // LiveData of the same model.
                    updateLiveDataRegistration(4, homeV2VMShowRoomCity);


                    if (homeV2VMShowRoomCity != null) {
                        // read homeV2VM.showRoomCity.getValue()
                        homeV2VMShowRoomCityGetValue = homeV2VMShowRoomCity.getValue();
                    }

                    // The local assigned here holds the unboxed showRoomCity value, with null read
                    // as false.
                    androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBanner = androidx.databinding.ViewDataBinding.safeUnbox(homeV2VMShowRoomCityGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBanner) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // One VISIBLE/GONE value drives all four sign-up report views.
                if((dirtyFlags & 0xd0L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeV2VM.showRoomCity.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowRoomCityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The city name is reached through two possibly-null steps, the LiveData and its
            // CityBean.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (homeV2VM != null) {
                        // read homeV2VM.currentCity
                        homeV2VMCurrentCity = homeV2VM.currentCity;
                    }
                    // Slot 5 is re-registered against the current model's currentCity.
                    updateLiveDataRegistration(5, homeV2VMCurrentCity);


                    if (homeV2VMCurrentCity != null) {
                        // read homeV2VM.currentCity.getValue()
                        homeV2VMCurrentCityGetValue = homeV2VMCurrentCity.getValue();
                    }


                    // If there is no city yet, the name stays null and is passed to tvAddress as
                    // null.
                    if (homeV2VMCurrentCityGetValue != null) {
                        // read homeV2VM.currentCity.getValue().getName()
                        stringValueHomeV2VMCurrentCityGetValueGetName = homeV2VMCurrentCityGetValue.getName();
                    }
            }
        }
        // the operate banner is only read while the city team is hidden
        if ((dirtyFlags & 0x200000L) != 0) {

                // Without a model the operate-banner LiveData is null, which gives GONE below.
                if (homeV2VM != null) {
                    // read homeV2VM.showOperateBanner
                    homeV2VMShowOperateBanner = homeV2VM.showOperateBanner;
                }
                // Slot 2 is registered only on passes where the city team is hidden, so on other
                // passes nothing new is registered for it.
                updateLiveDataRegistration(2, homeV2VMShowOperateBanner);


                if (homeV2VMShowOperateBanner != null) {
                    // read homeV2VM.showOperateBanner.getValue()
                    homeV2VMShowOperateBannerGetValue = homeV2VMShowOperateBanner.getValue();
                }

                // A null value counts as false, so the operate banner is GONE.
                boolean androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBannerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeV2VMShowOperateBannerGetValue);
            // This repeats the outer test and is always true inside this block.
            if((dirtyFlags & 0x200000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBannerGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(homeV2VM.showOperateBanner.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBannerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBannerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the room city is needed for the report layout while the city team is hidden
        if ((dirtyFlags & 0x800L) != 0) {

                // This re-reads showRoomCity for the report layout; the value matches the earlier
                // read when both run in the same pass.
                if (homeV2VM != null) {
                    // read homeV2VM.showRoomCity
                    homeV2VMShowRoomCity = homeV2VM.showRoomCity;
                }
                // Registering the same LiveData at slot 4 a second time leaves it as the observed
                // value.
                updateLiveDataRegistration(4, homeV2VMShowRoomCity);


                if (homeV2VMShowRoomCity != null) {
                    // read homeV2VM.showRoomCity.getValue()
                    homeV2VMShowRoomCityGetValue = homeV2VMShowRoomCity.getValue();
                }

                // The same local is reused, so the combined report value below sees the room-city
                // result from whichever read ran last.
                androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBanner = androidx.databinding.ViewDataBinding.safeUnbox(homeV2VMShowRoomCityGetValue);
            // Because 0x800 is in the mask 0x8d0, this test is always true inside this block.
            if((dirtyFlags & 0x8d0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBanner) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(homeV2VM.showRoomCity.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowRoomCityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: city team false and room city null gives a negated flag of true, so the inner
        // GONE is chosen and layoutReport is hidden.
        if ((dirtyFlags & 0xd1L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(homeV2VM.showCityTeamMutableLiveData.getValue()) ? (showRoomCity ? View.VISIBLE : View.GONE) : View.GONE
                homeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowRoomCityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeam) ? (androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowRoomCityViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // Example: city team false and operate banner true gives VISIBLE; when the city team is
        // true, GONE is chosen and the operate banner value is not needed.
        if ((dirtyFlags & 0xc5L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(homeV2VM.showCityTeamMutableLiveData.getValue()) ? (showOperateBanner ? View.VISIBLE : View.GONE) : View.GONE
                homeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBannerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeam) ? (androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBannerViewVISIBLEViewGONE) : (android.view.View.GONE));
        }

            // All four writes share bit 0x1, so toggling the city team shows either the team frame
            // or the pager group, never both.
            if ((dirtyFlags & 0xc1L) != 0) {
                this.cityTeamFrameLayout.setVisibility(homeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamViewGONEViewVISIBLE);
                this.conVpStickyHeader.setVisibility(homeV2VMShowCityTeamBooleanTrueViewVISIBLEViewGONE);
                this.mboundView6.setVisibility(homeV2VMShowCityTeamBooleanTrueViewVISIBLEViewGONE);
                this.viewPager.setVisibility(homeV2VMShowCityTeamBooleanTrueViewVISIBLEViewGONE);
            }
            // Click handlers are rebound only on a model change or a full invalidation, and each
            // receives a command that may be null.
            if ((dirtyFlags & 0xc0L) != 0) {
                com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivMinePlan, HomeV2VMOnGo2MeetupManagerClick, false);
                com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivSignUpReportRight, HomeV2VMOnRoomClicked, false);
                com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.title, HomeV2VMOnActivitiesTitleClick, false);
                com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvAddress, HomeV2VMOnLocationClicked, false);
            }
            // The same visibility goes to the report icon, its right-hand icon, the background and
            // the label.
            if ((dirtyFlags & 0xd0L) != 0) {
                this.ivSignUpReport.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowRoomCityViewVISIBLEViewGONE);
                this.ivSignUpReportRight.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowRoomCityViewVISIBLEViewGONE);
                this.reportBg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowRoomCityViewVISIBLEViewGONE);
                this.tvSignUpReport.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowRoomCityViewVISIBLEViewGONE);
            }
            // layoutOperate is written whenever the city team, operate banner, model or
            // full-invalidate bit is set.
            if ((dirtyFlags & 0xc5L) != 0) {
                this.layoutOperate.setVisibility(homeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBannerViewVISIBLEViewGONE);
            }
            // layoutReport combines the city-team gate with room city and so is written under the
            // wider 0xd1 mask.
            if ((dirtyFlags & 0xd1L) != 0) {
                this.layoutReport.setVisibility(homeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowRoomCityViewVISIBLEViewGONE);
            }
            // topBanner depends only on showBanner.
            if ((dirtyFlags & 0xc2L) != 0) {
                this.topBanner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeV2VMShowOperateBannerViewVISIBLEViewGONE);
            }
            // tvAddress shows the current city's name, and its click handler is bound separately
            // under 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, stringValueHomeV2VMCurrentCityGetValueGetName);
            }
            // tvUnReviewNumber shows the signup count string exactly as the LiveData holds it.
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnReviewNumber, homeV2VMExamineSignupCountGetValue);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
