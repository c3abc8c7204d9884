/*
 * Keeps the views of the layout in step with a UserInfoSecondViewModel by recording what changed
 * as bits in mDirtyFlags and redrawing only the affected views. Setting the view model, or a
 * change in one of its five observed LiveData fields (life, school, isHasIndustry, isNext, home),
 * ORs a bit into the flags and requests a rebind. executeBindings later takes and clears the flags
 * under the lock, reads the current values, and pushes text, visibility, an image and click
 * listeners into the views whose bits are set. In the other direction, two inverse listeners copy
 * text typed into etLife and tvSchool back into life and school. Clicks reach the view model
 * through four small listener holders that are reused across rebinds.
 */
package com.evrelin.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.UserInfoSecondViewModel;

public class ActivityUserInfoSecondBindingImpl extends ActivityUserInfoSecondBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that have ids but no binding expression the array slots 9 to 20, so
        // mapBindings can place them; the bound views take the lower slots 0 to 8 read in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.tv_title_home, 12);
        sViewsWithIds.put(R.id.iv_arrow_home, 13);
        sViewsWithIds.put(R.id.tv_title_school, 14);
        sViewsWithIds.put(R.id.iv_arrow_school, 15);
        sViewsWithIds.put(R.id.tv_title_industry, 16);
        sViewsWithIds.put(R.id.iv_arrow_industry, 17);
        sViewsWithIds.put(R.id.tv_title_life, 18);
        sViewsWithIds.put(R.id.tv_number_life, 19);
        sViewsWithIds.put(R.id.tv_number_life_right, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views with no id of their own are only reachable through these fields, taken from
     * slots 7 and 8.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // variables
    private OnClickListenerImpl mUisVMOnSelectIndustryClickAndroidViewViewOnClickListener;
    /**
     * Each holder is created once and then pointed at the current view model in executeBindings,
     * so a rebind reuses the same listener object instead of allocating a new one.
     */
    private OnClickListenerImpl1 mUisVMOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUisVMOnSelectHomeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mUisVMOnSelectSchoolClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etLifeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etLife's text changes and stores that text into uisVM.life. If the view model
        // or its life field is null, the typed text is simply not stored. The setValue makes
        // onChangeUisVMLife set flag 0x1, which sets etLife's text again on the next pass;
        // TextViewBindingAdapter.setText leaves a view alone when the text already matches, which
        // keeps the two directions from looping.
        @Override
        public void onChange() {
            // Inverse of uisVM.life.getValue()
            //         is uisVM.life.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLife);
            // localize variables for thread safety
            // uisVM != null
            boolean uisVMJavaLangObjectNull = false;
            // uisVM
            UserInfoSecondViewModel uisVM = mUisVM;
            // uisVM.life != null
            boolean uisVMLifeJavaLangObjectNull = false;
            // uisVM.life
            androidx.lifecycle.MutableLiveData<java.lang.String> uisVMLife = null;



            // The view model is copied into a local before the check, so a concurrent setUisVM
            // cannot swap it between the null test and the read of life.
            uisVMJavaLangObjectNull = (uisVM) != (null);
            if (uisVMJavaLangObjectNull) {


                uisVMLife = uisVM.life;

                uisVMLifeJavaLangObjectNull = (uisVMLife) != (null);
                if (uisVMLifeJavaLangObjectNull) {




                    uisVMLife.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvSchoolandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the etLife listener, but it moves tvSchool's text into uisVM.school,
        // and does nothing when either is null.
        @Override
        public void onChange() {
            // Inverse of uisVM.school.getValue()
            //         is uisVM.school.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSchool);
            // localize variables for thread safety
            // uisVM != null
            boolean uisVMJavaLangObjectNull = false;
            // uisVM
            UserInfoSecondViewModel uisVM = mUisVM;
            // uisVM.school != null
            boolean uisVMSchoolJavaLangObjectNull = false;
            // uisVM.school
            androidx.lifecycle.MutableLiveData<java.lang.String> uisVMSchool = null;



            uisVMJavaLangObjectNull = (uisVM) != (null);
            if (uisVMJavaLangObjectNull) {


                uisVMSchool = uisVM.school;

                uisVMSchoolJavaLangObjectNull = (uisVMSchool) != (null);
                if (uisVMSchoolJavaLangObjectNull) {




                    uisVMSchool.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 21 slots (0 to 20), using the tags of
     * the bound views and the id table above.
     */
    public ActivityUserInfoSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData fields this binding observes; their local ids 0 to 4 are
        // the ones onFieldChange switches on.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.donkingliang.labels.LabelsView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that were used to find these views, so the views' tags are left free
        // once the bindings have been mapped.
        this.etLife.setTag(null);
        this.focusLabelsView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.submit.setTag(null);
        this.tvHome.setTag(null);
        this.tvIndustry.setTag(null);
        this.tvSchool.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Requests the first full bind; without it no view would get its values or its text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings (0x61, 0x62, 0x60, 0x64,
                // 0x68, 0x70) contains bit 0x40, so a pass with the flags at 0x40 refreshes every
                // view and also attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change that has not yet been bound,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than uisVM, so the caller can tell that the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.uisVM == variableId) {
            setUisVM((com.evrelin.module_login.viewmodel.UserInfoSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUisVM(@Nullable com.evrelin.module_login.viewmodel.UserInfoSecondViewModel UisVM) {
        // Flag 0x20 is part of every mask except the watcher-only 0x40, so swapping the view model
        // re-reads all five LiveData fields and listeners. The text watchers are not attached
        // again, because 0x20 & 0x40 is 0.
        this.mUisVM = UisVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.uisVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, and id n sets flag bit 1 <<
        // n. For example, 3 (isNext) sets 0x8. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUisVMLife((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUisVMSchool((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUisVMIsHasIndustry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUisVMIsNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeUisVMHome((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUisVMLife(androidx.lifecycle.MutableLiveData<java.lang.String> UisVMLife, int fieldId) {
        // LiveData changes arrive with BR._all. Any other fieldId returns false and leaves the
        // flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUisVMSchool(androidx.lifecycle.MutableLiveData<java.lang.String> UisVMSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUisVMIsHasIndustry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UisVMIsHasIndustry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUisVMIsNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UisVMIsNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUisVMHome(androidx.lifecycle.MutableLiveData<java.lang.String> UisVMHome, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uisVMLifeGetValue = null;
        int uisVMIsHasIndustryViewVISIBLEViewGONE = 0;
        java.lang.String uisVMSchoolGetValue = null;
        com.evrelin.module_login.viewmodel.UserInfoSecondViewModel uisVM = mUisVM;
        android.view.View.OnClickListener uisVMOnSelectIndustryClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> uisVMLife = null;
        android.view.View.OnClickListener uisVMOnNextClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean uisVMIsNextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> uisVMIsHasIndustry = null;
        java.lang.Boolean uisVMIsHasIndustryGetValue = null;
        android.graphics.drawable.Drawable uisVMIsNextMboundView7AndroidDrawableImgBtnCardViewMboundView7AndroidDrawableImgBtnCardViewGray = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> uisVMIsNext = null;
        android.view.View.OnClickListener uisVMOnSelectHomeClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> uisVMSchool = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> uisVMHome = null;
        java.lang.String uisVMHomeGetValue = null;
        android.view.View.OnClickListener uisVMOnSelectSchoolClickAndroidViewViewOnClickListener = null;

        // 0x7f covers flags 0 to 6, which are every flag that can be set from outside. Bits from
        // 0x80 up are only ever set on this local copy.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is life (0x1), the view model (0x20) and a full invalidation (0x40). The
                // life text is re-read when any of these changes.
                if ((dirtyFlags & 0x61L) != 0) {



                        if (uisVM != null) {
                            // read uisVM.life
                            uisVMLife = uisVM.life;
                        }
                        // Moves the observation at slot 0 to the current life LiveData, so after a
                        // view model swap the old one no longer triggers rebinds. A null argument
                        // leaves slot 0 unobserved.
                        updateLiveDataRegistration(0, uisVMLife);


                        // When the view model or its life is null, the value stays null and etLife
                        // is given null text below.
                        if (uisVMLife != null) {
                            // read uisVM.life.getValue()
                            uisVMLifeGetValue = uisVMLife.getValue();
                        }
                }
                // 0x62 is school (0x2) plus the view model and full-invalidation bits; the steps
                // mirror the life branch, using observer slot 1.
                if ((dirtyFlags & 0x62L) != 0) {



                        if (uisVM != null) {
                            // read uisVM.school
                            uisVMSchool = uisVM.school;
                        }
                        updateLiveDataRegistration(1, uisVMSchool);


                        if (uisVMSchool != null) {
                            // read uisVM.school.getValue()
                            uisVMSchoolGetValue = uisVMSchool.getValue();
                        }
                }
                // Listeners are rebuilt only when the view model changes or on a full
                // invalidation. With a null view model all four stay null, so the click listeners
                // below are cleared.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (uisVM != null) {
                            // read uisVM::onSelectIndustryClick
                            uisVMOnSelectIndustryClickAndroidViewViewOnClickListener = (((mUisVMOnSelectIndustryClickAndroidViewViewOnClickListener == null) ? (mUisVMOnSelectIndustryClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUisVMOnSelectIndustryClickAndroidViewViewOnClickListener).setValue(uisVM));
                            // read uisVM::onNextClick
                            uisVMOnNextClickAndroidViewViewOnClickListener = (((mUisVMOnNextClickAndroidViewViewOnClickListener == null) ? (mUisVMOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUisVMOnNextClickAndroidViewViewOnClickListener).setValue(uisVM));
                            // read uisVM::onSelectHomeClick
                            uisVMOnSelectHomeClickAndroidViewViewOnClickListener = (((mUisVMOnSelectHomeClickAndroidViewViewOnClickListener == null) ? (mUisVMOnSelectHomeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUisVMOnSelectHomeClickAndroidViewViewOnClickListener).setValue(uisVM));
                            // read uisVM::onSelectSchoolClick
                            uisVMOnSelectSchoolClickAndroidViewViewOnClickListener = (((mUisVMOnSelectSchoolClickAndroidViewViewOnClickListener == null) ? (mUisVMOnSelectSchoolClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mUisVMOnSelectSchoolClickAndroidViewViewOnClickListener).setValue(uisVM));
                        }
                }
                // safeUnbox turns a null Boolean into false. An unset isHasIndustry therefore
                // hides focusLabelsView with View.GONE, and only true gives View.VISIBLE.
                if ((dirtyFlags & 0x64L) != 0) {



                        if (uisVM != null) {
                            // read uisVM.isHasIndustry
                            uisVMIsHasIndustry = uisVM.isHasIndustry;
                        }
                        updateLiveDataRegistration(2, uisVMIsHasIndustry);


                        if (uisVMIsHasIndustry != null) {
                            // read uisVM.isHasIndustry.getValue()
                            uisVMIsHasIndustryGetValue = uisVMIsHasIndustry.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(uisVM.isHasIndustry.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxUisVMIsHasIndustryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(uisVMIsHasIndustryGetValue);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxUisVMIsHasIndustryGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(uisVM.isHasIndustry.getValue()) ? View.VISIBLE : View.GONE
                        uisVMIsHasIndustryViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxUisVMIsHasIndustryGetValue) ? ((int)android.view.View.VISIBLE) : ((int)android.view.View.GONE));
                }
                // The choice is inverted. If isNext is null or false, safeUnbox gives false, the
                // negation gives true, and mboundView7 shows img_btn_card_view. If isNext is true,
                // it shows img_btn_card_view_gray.
                if ((dirtyFlags & 0x68L) != 0) {



                        if (uisVM != null) {
                            // read uisVM.isNext
                            uisVMIsNext = uisVM.isNext;
                        }
                        updateLiveDataRegistration(3, uisVMIsNext);


                        if (uisVMIsNext != null) {
                            // read uisVM.isNext.getValue()
                            uisVMIsNextGetValue = uisVMIsNext.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(uisVM.isNext.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxUisVMIsNextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(uisVMIsNextGetValue);
                        // read !androidxDatabindingViewDataBindingSafeUnboxUisVMIsNextGetValue
                        boolean androidxDatabindingViewDataBindingSafeUnboxUisVMIsNextGetValueNotAndroidxDatabindingViewDataBindingSafeUnboxUisVMIsNextGetValue = !androidxDatabindingViewDataBindingSafeUnboxUisVMIsNextGetValue;
                    if((dirtyFlags & 0x68L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxUisVMIsNextGetValueNotAndroidxDatabindingViewDataBindingSafeUnboxUisVMIsNextGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read !androidxDatabindingViewDataBindingSafeUnboxUisVMIsNextGetValue ? @drawable/img_btn_card_view : @drawable/img_btn_card_view_gray
                        uisVMIsNextMboundView7AndroidDrawableImgBtnCardViewMboundView7AndroidDrawableImgBtnCardViewGray = ((androidxDatabindingViewDataBindingSafeUnboxUisVMIsNextGetValueNotAndroidxDatabindingViewDataBindingSafeUnboxUisVMIsNextGetValue) ? (getDrawableFromResource(mboundView7, R.drawable.img_btn_card_view)) : (getDrawableFromResource(mboundView7, R.drawable.img_btn_card_view_gray)));
                }
                // 0x70 is home (0x10) plus the view model and full-invalidation bits; observer
                // slot 4 follows the current home LiveData.
                if ((dirtyFlags & 0x70L) != 0) {



                        if (uisVM != null) {
                            // read uisVM.home
                            uisVMHome = uisVM.home;
                        }
                        updateLiveDataRegistration(4, uisVMHome);


                        if (uisVMHome != null) {
                            // read uisVM.home.getValue()
                            uisVMHomeGetValue = uisVMHome.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLife, uisVMLifeGetValue);
        }
        // Runs only when bit 0x40 is set, from invalidateAll, so each text watcher is attached
        // during a full bind. A view model swap alone (0x20) does not touch the watchers.
        if ((dirtyFlags & 0x40L) != 0) {

            // The last argument is the inverse listener. The three null callbacks mean no other
            // before, on or after text hooks are installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLife, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLifeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSchool, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSchoolandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.focusLabelsView.setVisibility(uisVMIsHasIndustryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView7.setImageDrawable(uisVMIsNextMboundView7AndroidDrawableImgBtnCardViewMboundView7AndroidDrawableImgBtnCardViewGray);
        }
        // mboundView8 and submit both get the same onNextClick listener, so either view triggers
        // the next step in the view model.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView8.setOnClickListener(uisVMOnNextClickAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(uisVMOnNextClickAndroidViewViewOnClickListener);
            this.tvHome.setOnClickListener(uisVMOnSelectHomeClickAndroidViewViewOnClickListener);
            this.tvIndustry.setOnClickListener(uisVMOnSelectIndustryClickAndroidViewViewOnClickListener);
            this.tvSchool.setOnClickListener(uisVMOnSelectSchoolClickAndroidViewViewOnClickListener);
        }
        // tvHome only shows the value of home. Unlike etLife and tvSchool it has no inverse
        // listener, so its text never flows back into the view model.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHome, uisVMHomeGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchool, uisVMSchoolGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evrelin.module_login.viewmodel.UserInfoSecondViewModel value;
        /**
         * Returns null when given a null view model. That null is what executeBindings installs
         * with setOnClickListener, which removes the click handler instead of leaving one that
         * would call a null value.
         */
        public OnClickListenerImpl setValue(com.evrelin.module_login.viewmodel.UserInfoSecondViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is non-null whenever this listener is installed, because setValue returns null for
         * a null view model; the click is forwarded with the clicked view.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.onSelectIndustryClick(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView8 and submit to onNextClick, with the same null-returning
     * setValue rule.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evrelin.module_login.viewmodel.UserInfoSecondViewModel value;
        public OnClickListenerImpl1 setValue(com.evrelin.module_login.viewmodel.UserInfoSecondViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onNextClick(arg0); 
        }
    }
    /**
     * Forwards clicks on tvHome to onSelectHomeClick, with the same null-returning setValue rule.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evrelin.module_login.viewmodel.UserInfoSecondViewModel value;
        public OnClickListenerImpl2 setValue(com.evrelin.module_login.viewmodel.UserInfoSecondViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSelectHomeClick(arg0); 
        }
    }
    /**
     * Forwards clicks on tvSchool to onSelectSchoolClick, with the same null-returning setValue
     * rule.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evrelin.module_login.viewmodel.UserInfoSecondViewModel value;
        public OnClickListenerImpl3 setValue(com.evrelin.module_login.viewmodel.UserInfoSecondViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSelectSchoolClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uisVM.life
        flag 1 (0x2L): uisVM.school
        flag 2 (0x4L): uisVM.isHasIndustry
        flag 3 (0x8L): uisVM.isNext
        flag 4 (0x10L): uisVM.home
        flag 5 (0x20L): uisVM
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(uisVM.isHasIndustry.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(uisVM.isHasIndustry.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !androidxDatabindingViewDataBindingSafeUnboxUisVMIsNextGetValue ? @drawable/img_btn_card_view : @drawable/img_btn_card_view_gray
        flag 10 (0x400L): !androidxDatabindingViewDataBindingSafeUnboxUisVMIsNextGetValue ? @drawable/img_btn_card_view : @drawable/img_btn_card_view_gray
    flag mapping end*/
}
