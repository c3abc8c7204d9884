/*
 * Pushes HomeViewModel state onto the home screen's views: visibility of the banner, report,
 * operate, city-team and pager sections, the city-name and pending-count text, and four click
 * commands. The constructor collects the views through mapBindings and then calls invalidateAll.
 * After that, setHomeVM and the LiveData callbacks routed through onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits, reads and re-observes only
 * the LiveData whose bits are set, and applies the results. mDirtyFlags is shared between those
 * callers and the binding pass, and every access to it holds the lock on this. The
 * showCityTeamMutableLiveData value gates the other sections: showOperateBanner is only read while
 * the city team is hidden.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

/**
 * Declares only two container views of its own. The other view fields, the 0x80 homeVM slot and
 * mHomeVM are inherited from HomeFragmentBinding, which the constructor fills.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * Null tells mapBindings that no included layouts need their own bindings here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by tag; each value is that view's index in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nothing is recorded here, so the include slot passed to mapBindings stays null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 16 to 27 follow slots 0 to 15, which hold the tagged views. Together they fill
        // the 28 slots requested in the public constructor.
        sViewsWithIds.put(R.id.scrollerLayout, 16);
        sViewsWithIds.put(R.id.ct_top_tab, 17);
        sViewsWithIds.put(R.id.iv_left_logo, 18);
        sViewsWithIds.put(R.id.view_top_line, 19);
        sViewsWithIds.put(R.id.iv_operate_one, 20);
        sViewsWithIds.put(R.id.iv_operate_two, 21);
        sViewsWithIds.put(R.id.iv_operate_three, 22);
        sViewsWithIds.put(R.id.view_sort_bg, 23);
        sViewsWithIds.put(R.id.tv_sort, 24);
        sViewsWithIds.put(R.id.view_sort_line, 25);
        sViewsWithIds.put(R.id.tv_type, 26);
        // magic_indicator at 27 is the highest index, so the array needs exactly 28 entries.
        sViewsWithIds.put(R.id.magic_indicator, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * mboundView9 holds the room-city row; it has no public field, so only executeBindings sets
     * its visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * Entry point: builds the 28-slot view array from the inflated root, then hands it to the
     * private constructor.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If the layout gains or loses views, the 28 must still cover the highest index used in
        // the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * The 7 passed to super is the number of LiveData observer slots, matching localFieldId 0 to 6
     * in onFieldChange and the indices given to updateLiveDataRegistration.
     */
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parameter order of HomeFragmentBinding's constructor. Each
        // cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 7
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[27]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.view.View) bindings[10]
                , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.youth.banner.Banner) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.superluo.textbannerlibrary.TextBannerView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[15]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[19]
        );
        // Resets the tag of each bound view that came from slots 0 to 15 to null.
        this.cityTeamFrameLayout.setTag(null);
        this.conVpStickyHeader.setTag(null);
        this.ivMinePlan.setTag(null);
        this.ivSignUpReport.setTag(null);
        this.ivSignUpReportRight.setTag(null);
        this.layoutOperate.setTag(null);
        // Slots 6 and 9 have no inherited field, so they are kept here for the visibility updates
        // in executeBindings.
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.reportBg.setTag(null);
        this.title.setTag(null);
        this.topBanner.setTag(null);
        this.tvAddress.setTag(null);
        this.tvSignUpReport.setTag(null);
        this.tvUnReviewNumber.setTag(null);
        this.viewPager.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass never touches an
        // unset view.
        invalidateAll();
    }

    /**
     * Marks every value stale and schedules a pass. It is also used by the constructor for the
     * first bind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is flag 8, and every mask in the first section of executeBindings includes it,
            // so this one bit forces all sections to recompute. Plain assignment also drops the
            // all-ones starting value of the field.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock writers use, so a bit set by another thread is seen.
        synchronized (this) {
            // Any set bit counts, including one that arrived after the last pass took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // homeVM is the only variable; any other id returns false and the value is ignored. A
        // value that is not a HomeViewModel throws ClassCastException at the cast.
        if (BR.homeVM == variableId) {
            setHomeVM((com.evrelin.model_meetup.viewmodel.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeVM(@Nullable com.evrelin.model_meetup.viewmodel.HomeViewModel HomeVM) {
        this.mHomeVM = HomeVM;
        synchronized (this) {
            // Flag 7 (0x80) is in every read mask of executeBindings. The next pass therefore
            // rereads all fields of the new ViewModel and moves each observer slot onto its
            // LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Lets listeners on this binding know that the homeVM variable itself was replaced.
        notifyPropertyChanged(BR.homeVM);
        // Requested after the bit is set, so the pass that runs will see 0x80.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and slot n sets
        // bit 1 << n. The casts are unchecked and rely on each slot holding the LiveData type
        // registered for it.
        switch (localFieldId) {
            case 0:
                return onChangeHomeVMShowOperateBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeHomeVMShowRoomCity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeHomeVMExamineSignupCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeHomeVMShowCityTeamMutableLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeHomeVMShowBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeHomeVMCurrentCity((androidx.lifecycle.MutableLiveData<com.evrelin.lib_common.bean.meetup.CityBean>) object, fieldId);
            case 6:
                return onChangeHomeVMShowExamineSignupCount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    /**
     * Slot 0: showOperateBanner. Its bit is in mask 0x189, which recomputes the city-team check
     * and then the operate row.
     */
    private boolean onChangeHomeVMShowOperateBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeVMShowOperateBanner, int fieldId) {
        // Only a change reported for BR._all marks the bit; any other field id returns false. A
        // true result tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1: showRoomCity drives the four report views and, through mask 0x18a, the room-city row
     * mboundView9.
     */
    private boolean onChangeHomeVMShowRoomCity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeVMShowRoomCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2: the pending-count text only; its visibility comes from slot 6.
     */
    private boolean onChangeHomeVMExamineSignupCount(androidx.lifecycle.MutableLiveData<java.lang.String> HomeVMExamineSignupCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: showCityTeamMutableLiveData is in masks 0x188, 0x189, 0x18a and 0x18b, so a change
     * here touches more views than any other slot.
     */
    private boolean onChangeHomeVMShowCityTeamMutableLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeVMShowCityTeamMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4: showBanner, applied only to topBanner.
     */
    private boolean onChangeHomeVMShowBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeVMShowBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5: currentCity, whose name fills tvAddress.
     */
    private boolean onChangeHomeVMCurrentCity(androidx.lifecycle.MutableLiveData<com.evrelin.lib_common.bean.meetup.CityBean> HomeVMCurrentCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: showExamineSignupCount, applied only to tvUnReviewNumber's visibility.
     */
    private boolean onChangeHomeVMShowExamineSignupCount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeVMShowExamineSignupCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the values whose dirty bits are set, in dependency order, then applies them
     * to the views in a second section.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared bits under the lock. A change during this pass sets fresh
        // bits and schedules another pass instead of being lost. The local copy is then extended
        // with branch bits without touching the field.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A visibility of 0 equals View.VISIBLE, so each
        // one is applied only under the same mask that computed it.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeVMShowOperateBanner = null;
        java.lang.Boolean homeVMShowOperateBannerGetValue = null;
        java.lang.Boolean homeVMShowRoomCityGetValue = null;
        java.lang.Boolean homeVMShowCityTeamMutableLiveDataGetValue = null;
        java.lang.Boolean homeVMShowBannerGetValue = null;
        java.lang.Boolean homeVMShowExamineSignupCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeVMShowRoomCity = null;
        java.lang.String homeVMCurrentCityGetValueName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeam3 = false;
        // true while the city team section is hidden
        boolean homeVMHideCityTeam = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeVMShowCityTeamMutableLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeVMExamineSignupCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeVMShowRoomCity = false;
        com.evrelin.lib_common.bean.meetup.CityBean homeVMCurrentCityGetValue = null;
        androidx.lifecycle.MutableLiveData<com.evrelin.lib_common.bean.meetup.CityBean> homeVMCurrentCity = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeVMShowExamineSignupCount = false;
        // Final visibility of layoutOperate: GONE while the city team shows, otherwise the
        // operate-banner visibility.
        int layoutOperateAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowOperateBannerViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeVMShowOperateBanner = false;
        java.lang.String homeVMExamineSignupCountGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand HomeVMOnRoomClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeVMShowExamineSignupCount = null;
        int tvUnReviewNumberViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowExamineSignupCount = 0;
        int cityTeamFrameLayoutAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamViewVISIBLEViewGONE = 0;
        int layoutOperateAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowOperateBannerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeVMShowBanner = null;
        // Final visibility of mboundView9: GONE while the city team shows, otherwise the room-city
        // visibility.
        int mboundView9AndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowRoomCityAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamViewGONEAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowRoomCityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeVMShowBanner = false;
        int topBannerViewVISIBLEViewGONE = 0;
        // Reads the ViewModel once for the whole pass; a replacement during the pass sets 0x80
        // again and is handled by the next pass.
        com.evrelin.model_meetup.viewmodel.HomeViewModel HomeVM = mHomeVM;
        me.goldze.mvvmhabit.binding.command.BindingCommand HomeVMOnGo2MeetupManagerClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand HomeVMOnActivitiesTitleClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand HomeVMOnLocationClicked = null;
        int ivSignUpReportViewVISIBLEViewGONE = 0;
        int conVpStickyHeaderAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamViewGONEViewVISIBLE = 0;

        // 0x1ff covers flags 0 to 8: any LiveData slot, the ViewModel itself, or invalidateAll.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The commands are plain fields, not observed, so they are reread only when homeVM is
            // replaced or all values are invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null ViewModel the commands stay null and are bound as null below.
                    if (HomeVM != null) {
                        // read homeVM.onLocationClicked
                        HomeVMOnLocationClicked = HomeVM.onLocationClicked;
                        // read homeVM.onGo2MeetupManagerClick
                        HomeVMOnGo2MeetupManagerClick = HomeVM.onGo2MeetupManagerClick;
                        // read homeVM.onActivitiesTitleClick
                        HomeVMOnActivitiesTitleClick = HomeVM.onActivitiesTitleClick;
                        // read homeVM.onRoomClicked
                        HomeVMOnRoomClicked = HomeVM.onRoomClicked;
                    }


            }
            // Runs when showRoomCity, homeVM or everything changed.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (HomeVM != null) {
                        // read homeVM.showRoomCity
                        homeVMShowRoomCity = HomeVM.showRoomCity;
                    }
                    // Points observer slot 1 at the current LiveData, so after a ViewModel swap
                    // further changes come from the new instance.
                    updateLiveDataRegistration(1, homeVMShowRoomCity);


                    if (homeVMShowRoomCity != null) {
                        // read homeVM.showRoomCity.getValue()
                        homeVMShowRoomCityGetValue = homeVMShowRoomCity.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showRoomCity.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHomeVMShowRoomCity = androidx.databinding.ViewDataBinding.safeUnbox(homeVMShowRoomCityGetValue);
                // Records in the local copy which branch of showRoomCity was taken.
                if ((dirtyFlags & 0x40182L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeVMShowRoomCity) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showRoomCity.getValue()) ? View.VISIBLE : View.GONE
                    ivSignUpReportViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeVMShowRoomCity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text is passed on unboxed, so the value may be null when the LiveData or the
            // ViewModel is absent.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (HomeVM != null) {
                        // read homeVM.examineSignupCount
                        homeVMExamineSignupCount = HomeVM.examineSignupCount;
                    }
                    updateLiveDataRegistration(2, homeVMExamineSignupCount);


                    if (homeVMExamineSignupCount != null) {
                        // read homeVM.examineSignupCount.getValue()
                        homeVMExamineSignupCountGetValue = homeVMExamineSignupCount.getValue();
                    }
            }
            // The mask includes 0x1 and 0x2 because the operate and room-city rows depend on the
            // city-team state. For example, dirty 0x1 alone still rereads
            // showCityTeamMutableLiveData here.
            if ((dirtyFlags & 0x18bL) != 0) {


                    if (HomeVM != null) {
                        // read homeVM.showCityTeamMutableLiveData
                        homeVMShowCityTeamMutableLiveData = HomeVM.showCityTeamMutableLiveData;
                    }
                    updateLiveDataRegistration(3, homeVMShowCityTeamMutableLiveData);


                    if (homeVMShowCityTeamMutableLiveData != null) {
                        // read homeVM.showCityTeamMutableLiveData.getValue()
                        homeVMShowCityTeamMutableLiveDataGetValue = homeVMShowCityTeamMutableLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showCityTeamMutableLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeam3 = androidx.databinding.ViewDataBinding.safeUnbox(homeVMShowCityTeamMutableLiveDataGetValue);
                // 0x188 covers the city-team slot, homeVM and invalidateAll: the cases where the
                // city-team views themselves change.
                if ((dirtyFlags & 0x188L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeam3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Same mask, so the city-team frame's visibility is only computed when it will
                // also be applied.
                if ((dirtyFlags & 0x188L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showCityTeamMutableLiveData.getValue()) ? View.VISIBLE : View.GONE
                    cityTeamFrameLayoutAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeam3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showCityTeamMutableLiveData.getValue())
                    homeVMHideCityTeam = !androidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeam3;
                // The only place bit 0x400 is set, and block 472 runs only on that bit.
                // showOperateBanner is therefore read and observed only while the city team is
                // hidden.
                if ((dirtyFlags & 0x189L) != 0) {
                    if(homeVMHideCityTeam) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Local branch bits for the sticky-header value computed just below.
                if ((dirtyFlags & 0x188L) != 0) {
                    if(homeVMHideCityTeam) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Bit 0x40000 sends the pass into block 501 so the room-city value is available
                // for mboundView9 while the city team is hidden.
                if ((dirtyFlags & 0x18aL) != 0) {
                    if(homeVMHideCityTeam) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The opposite of the city-team frame: sticky header, mboundView6 and the pager
                // show only while the city team is hidden.
                if ((dirtyFlags & 0x188L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showCityTeamMutableLiveData.getValue()) ? View.VISIBLE : View.GONE
                    conVpStickyHeaderAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamViewGONEViewVISIBLE = ((homeVMHideCityTeam) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Runs when showBanner, homeVM or everything changed; a null value hides topBanner.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (HomeVM != null) {
                        // read homeVM.showBanner
                        homeVMShowBanner = HomeVM.showBanner;
                    }
                    updateLiveDataRegistration(4, homeVMShowBanner);


                    if (homeVMShowBanner != null) {
                        // read homeVM.showBanner.getValue()
                        homeVMShowBannerGetValue = homeVMShowBanner.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showBanner.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHomeVMShowBanner = androidx.databinding.ViewDataBinding.safeUnbox(homeVMShowBannerGetValue);
                // Local branch bits for showBanner.
                if ((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeVMShowBanner) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showBanner.getValue()) ? View.VISIBLE : View.GONE
                    topBannerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeVMShowBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when currentCity, homeVM or everything changed.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (HomeVM != null) {
                        // read homeVM.currentCity
                        homeVMCurrentCity = HomeVM.currentCity;
                    }
                    updateLiveDataRegistration(5, homeVMCurrentCity);


                    if (homeVMCurrentCity != null) {
                        // read homeVM.currentCity.getValue()
                        homeVMCurrentCityGetValue = homeVMCurrentCity.getValue();
                    }


                    // The name stays null when the ViewModel, the LiveData or its value is
                    // missing.
                    if (homeVMCurrentCityGetValue != null) {
                        // read homeVM.currentCity.getValue().name
                        homeVMCurrentCityGetValueName = homeVMCurrentCityGetValue.getName();
                    }
            }
            // Runs when showExamineSignupCount, homeVM or everything changed.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (HomeVM != null) {
                        // read homeVM.showExamineSignupCount
                        homeVMShowExamineSignupCount = HomeVM.showExamineSignupCount;
                    }
                    updateLiveDataRegistration(6, homeVMShowExamineSignupCount);


                    if (homeVMShowExamineSignupCount != null) {
                        // read homeVM.showExamineSignupCount.getValue()
                        homeVMShowExamineSignupCountGetValue = homeVMShowExamineSignupCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showExamineSignupCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHomeVMShowExamineSignupCount = androidx.databinding.ViewDataBinding.safeUnbox(homeVMShowExamineSignupCountGetValue);
                // Local branch bits for the pending-count visibility.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeVMShowExamineSignupCount) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showExamineSignupCount.getValue()) ? View.VISIBLE : View.GONE
                    tvUnReviewNumberViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowExamineSignupCount = ((androidxDatabindingViewDataBindingSafeUnboxHomeVMShowExamineSignupCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Reached only through bit 0x400 from the check at 363. While the city team shows, slot 0
        // is not updated in this pass.
        if ((dirtyFlags & 0x400L) != 0) {


                if (HomeVM != null) {
                    // read homeVM.showOperateBanner
                    homeVMShowOperateBanner = HomeVM.showOperateBanner;
                }
            // Registers slot 0, so later operate-banner changes arrive through onFieldChange.
            updateLiveDataRegistration(0, homeVMShowOperateBanner);


                if (homeVMShowOperateBanner != null) {
                    // read homeVM.showOperateBanner.getValue()
                    homeVMShowOperateBannerGetValue = homeVMShowOperateBanner.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showOperateBanner.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHomeVMShowOperateBanner = androidx.databinding.ViewDataBinding.safeUnbox(homeVMShowOperateBannerGetValue);
            // Local branch bits for showOperateBanner.
            if ((dirtyFlags & 0x400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHomeVMShowOperateBanner) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showOperateBanner.getValue()) ? View.VISIBLE : View.GONE
                layoutOperateAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowOperateBannerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeVMShowOperateBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Rereads showRoomCity when the city team is hidden. This covers a pass where only
        // showCityTeamMutableLiveData changed: dirty 0x8 skips block 287, yet mboundView9 still
        // needs the room-city value.
        if ((dirtyFlags & 0x40000L) != 0) {


                if (HomeVM != null) {
                    // read homeVM.showRoomCity
                    homeVMShowRoomCity = HomeVM.showRoomCity;
                }
            // Re-registering slot 1 with the same LiveData keeps its observer in place.
            updateLiveDataRegistration(1, homeVMShowRoomCity);


                if (homeVMShowRoomCity != null) {
                    // read homeVM.showRoomCity.getValue()
                    homeVMShowRoomCityGetValue = homeVMShowRoomCity.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showRoomCity.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHomeVMShowRoomCity = androidx.databinding.ViewDataBinding.safeUnbox(homeVMShowRoomCityGetValue);
            if ((dirtyFlags & 0x40182L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHomeVMShowRoomCity) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(homeVM.showRoomCity.getValue()) ? View.VISIBLE : View.GONE
                ivSignUpReportViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeVMShowRoomCity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: showCityTeam false and showOperateBanner true give hide true, then bit 0x400,
        // then VISIBLE from block 472, so layoutOperate is VISIBLE. With showCityTeam true the
        // result is GONE whatever the banner flag is.
        if ((dirtyFlags & 0x189L) != 0) {

                // read !showCityTeam ? (showOperateBanner ? View.VISIBLE : View.GONE) : View.GONE
                layoutOperateAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowOperateBannerViewVISIBLEViewGONE = ((homeVMHideCityTeam) ? (layoutOperateAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowOperateBannerViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // Example: city team hidden and showRoomCity false give GONE for mboundView9; city team
        // shown gives GONE regardless. The room-city value comes from block 287 or block 501.
        if ((dirtyFlags & 0x18aL) != 0) {

                // read !showCityTeam ? (showRoomCity ? View.VISIBLE : View.GONE) : View.GONE
                mboundView9AndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowRoomCityAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamViewGONEAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowRoomCityViewVISIBLEViewGONE = ((homeVMHideCityTeam) ? (ivSignUpReportViewVISIBLEViewGONE) : (android.view.View.GONE));
        }

        // Click commands are rebound only when the ViewModel is replaced or all values are
        // invalidated; the false argument is passed through unchanged.
        if ((dirtyFlags & 0x180L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivMinePlan, HomeVMOnGo2MeetupManagerClick, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivSignUpReportRight, HomeVMOnRoomClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.title, HomeVMOnActivitiesTitleClick, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvAddress, HomeVMOnLocationClicked, false);
        }
        // Exactly one side is visible: either cityTeamFrameLayout, or the group of
        // conVpStickyHeader, mboundView6 and viewPager.
        if ((dirtyFlags & 0x188L) != 0) {

            this.cityTeamFrameLayout.setVisibility(cityTeamFrameLayoutAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamViewVISIBLEViewGONE);
            this.conVpStickyHeader.setVisibility(conVpStickyHeaderAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(conVpStickyHeaderAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamViewGONEViewVISIBLE);
            this.viewPager.setVisibility(conVpStickyHeaderAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamViewGONEViewVISIBLE);
        }
        // The four report views share one visibility value, so they always show or hide together.
        if ((dirtyFlags & 0x182L) != 0) {

            this.ivSignUpReport.setVisibility(ivSignUpReportViewVISIBLEViewGONE);
            this.ivSignUpReportRight.setVisibility(ivSignUpReportViewVISIBLEViewGONE);
            this.reportBg.setVisibility(ivSignUpReportViewVISIBLEViewGONE);
            this.tvSignUpReport.setVisibility(ivSignUpReportViewVISIBLEViewGONE);
        }
        // Same mask as the computation at 530, so the value applied was computed in this pass.
        if ((dirtyFlags & 0x189L) != 0) {

            this.layoutOperate.setVisibility(layoutOperateAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowOperateBannerViewVISIBLEViewGONE);
        }
        // Same mask as the computation at 535.
        if ((dirtyFlags & 0x18aL) != 0) {

            this.mboundView9.setVisibility(mboundView9AndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowRoomCityAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowCityTeamViewGONEAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowRoomCityViewVISIBLEViewGONE);
        }
        // Applied only when the banner value was recomputed.
        if ((dirtyFlags & 0x190L) != 0) {

            this.topBanner.setVisibility(topBannerViewVISIBLEViewGONE);
        }
        // A null name comes from a missing city or ViewModel.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, homeVMCurrentCityGetValueName);
        }
        // Text and visibility of tvUnReviewNumber come from different slots, 2 and 6, and are
        // applied separately.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnReviewNumber, homeVMExamineSignupCountGetValue);
        }
        // Visibility is set after the text, so a hidden count may still hold its latest text.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.tvUnReviewNumber.setVisibility(tvUnReviewNumberViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxHomeVMShowExamineSignupCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVM.showOperateBanner
        flag 1 (0x2L): homeVM.showRoomCity
        flag 2 (0x4L): homeVM.examineSignupCount
        flag 3 (0x8L): homeVM.showCityTeamMutableLiveData
        flag 4 (0x10L): homeVM.showBanner
        flag 5 (0x20L): homeVM.currentCity
        flag 6 (0x40L): homeVM.showExamineSignupCount
        flag 7 (0x80L): homeVM
        flag 8 (0x100L): null
        flag 9 (0x200L): !showCityTeam ? (showOperateBanner ? View.VISIBLE : View.GONE) : View.GONE
        flag 10 (0x400L): !showCityTeam ? (showOperateBanner ? View.VISIBLE : View.GONE) : View.GONE
        flag 11 (0x800L): showCityTeam ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): showCityTeam ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): showExamineSignupCount ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): showExamineSignupCount ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): !showCityTeam ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): !showCityTeam ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): !showCityTeam ? (showRoomCity ? View.VISIBLE : View.GONE) : View.GONE
        flag 18 (0x40000L): !showCityTeam ? (showRoomCity ? View.VISIBLE : View.GONE) : View.GONE
        flag 19 (0x80000L): showRoomCity ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): showRoomCity ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): showBanner ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): showBanner ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): showOperateBanner ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): showOperateBanner ? View.VISIBLE : View.GONE
    flag mapping end*/
}
