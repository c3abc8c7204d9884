/*
 * Binds the more-information screen's views to a MoreInformationViewModel. The constructor
 * collects the layout's views into an array, keeps the tagged ones as fields and requests a first
 * full bind. Three LiveData fields of the view model are observed under local ids 0 to 2
 * (birthday, isHasIndustry, personalInfoResOther). Their changes, and a new view model, set bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and
 * clears those bits, recomputes only the values whose inputs are dirty, and writes texts and
 * visibilities to the views.
 */
package com.evrelin.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class ActivityMoreInformationBindingImpl extends ActivityMoreInformationBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an android:id but no binding expression to slots 13 to 20 of the
     * bindings array; the private constructor passes those slots to the superclass's named view
     * fields, while tagged views fill slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 13);
        sViewsWithIds.put(R.id.base_bg, 14);
        sViewsWithIds.put(R.id.tv_title_birthday, 15);
        sViewsWithIds.put(R.id.tv_title_constellation, 16);
        sViewsWithIds.put(R.id.tv_title_home_town, 17);
        sViewsWithIds.put(R.id.tv_title_school, 18);
        sViewsWithIds.put(R.id.tv_title_industry, 19);
        // Slot 20 is the highest index, which is why the public constructor asks mapBindings for
        // 21 slots.
        sViewsWithIds.put(R.id.focus_labels_view, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * boundView0 to boundView12 are the views at slots 0 to 12; only executeBindings writes to
     * them, through text and visibility setters.
     */
    @NonNull
    private final android.widget.RelativeLayout boundView1;
    @NonNull
    private final android.view.View boundView10;
    @NonNull
    private final android.widget.LinearLayout boundView11;
    @NonNull
    private final android.view.View boundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView3;
    @NonNull
    private final android.view.View boundView4;
    @NonNull
    private final android.widget.RelativeLayout boundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView6;
    @NonNull
    private final android.view.View boundView7;
    @NonNull
    private final android.widget.RelativeLayout boundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView9;

    public ActivityMoreInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view in its slot, so the array
        // length 21 must stay at least one more than the largest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMoreInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count and must match the ids 0, 1 and 2 used by onFieldChange
        // and updateLiveDataRegistration; each cast must match the view type at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[14]
            , (com.donkingliang.labels.LabelsView) bindings[20]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Each tagged view's tag is cleared after it is taken from the array, since the tag only
        // served to locate it.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.RelativeLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.view.View) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.LinearLayout) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.view.View) bindings[12];
        this.boundView12.setTag(null);
        this.boundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.view.View) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.RelativeLayout) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.view.View) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.RelativeLayout) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.boundView9.setTag(null);
        // Ties this binding to the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every group mask used in executeBindings (0x19, 0x1a, 0x1c
                // and 0x1f), so assigning it alone makes every branch run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; since mDirtyFlags starts with all bits set,
            // a new instance reports true until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.moreInfoVM is accepted; any other id returns false without casting, so callers
        // can tell the variable is not part of this layout.
        if (BR.moreInfoVM == variableId) {
            setMoreInfoVM((com.evrelin.module_my.viewmodel.MoreInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreInfoVM(@Nullable com.evrelin.module_my.viewmodel.MoreInformationViewModel MoreInfoVM) {
        // Bit 0x8 lies in all three group masks, so a new view model makes every LiveData be
        // re-read and re-registered. With null, all LiveData become null: birthday text is
        // cleared, industry views go GONE (safeUnbox gives false), BirthSecret stays 0 so the
        // birthday row is VISIBLE, and city and school rows go GONE.
        this.mMoreInfoVM = MoreInfoVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding itself that the variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.moreInfoVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings (0
        // birthday, 1 isHasIndustry, 2 personalInfoResOther); any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreInfoVMBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMoreInfoVMIsHasIndustry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMoreInfoVMPersonalInfoResOther((androidx.lifecycle.MutableLiveData<com.evrelin.lib_common.network.entity.user.PersonalInfoRes>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreInfoVMBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> MoreInfoVMBirthday, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; only then is bit 0x1 set and true returned
        // so a rebind is scheduled, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isHasIndustry, setting bit 0x2.
     */
    private boolean onChangeMoreInfoVMIsHasIndustry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MoreInfoVMIsHasIndustry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for personalInfoResOther, setting bit 0x4.
     */
    private boolean onChangeMoreInfoVMPersonalInfoResOther(androidx.lifecycle.MutableLiveData<com.evrelin.lib_common.network.entity.user.PersonalInfoRes> MoreInfoVMPersonalInfoResOther, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalInfoResCityJavaLangStringNull = null;
        java.lang.String moreInfoVMBirthdayGetValue = null;
        java.lang.String personalInfoResSchoolJavaLangStringNull = null;
        int androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.evrelin.lib_common.network.entity.user.PersonalInfoRes> MoreInfoVMPersonalInfoResOther = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MoreInfoVMBirthday = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> MoreInfoVMIsHasIndustry = null;
        com.evrelin.lib_common.network.entity.user.PersonalInfoRes personalInfoResOtherGetValue = null;
        com.evrelin.lib_common.bean.user.UserInfo personalInfoResOtherGetValueUserAllInfoDTO = null;
        boolean safeUnboxMoreInfoVMIsHasIndustryGetValue = false;
        int androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE1 = 0;
        boolean personalInfoResBirthSecretInt0 = false;
        com.evrelin.module_my.viewmodel.MoreInformationViewModel moreInfoVM = mMoreInfoVM;
        int androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE2 = 0;
        boolean textUtilsIsEmptyPersonalInfoResCity = false;
        java.lang.Boolean moreInfoVMIsHasIndustryGetValue = null;
        java.lang.String personalInfoResConstellationJavaLangStringNull = null;
        int personalInfoResBirthSecret = 0;
        com.evrelin.lib_common.bean.user.UserBaseInfoDTO personalInfoResOtherGetValueUserAllInfoDTOUserBaseInfoDTO = null;
        boolean textUtilsIsEmptyPersonalInfoResSchool = false;
        int androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE3 = 0;

        // 0x1f covers bits 0 to 4 (three LiveData, view model, invalidate all); bits 5 to 12 are
        // only ever set on the local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is birthday (0x1), view model (0x8) and invalidate all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (moreInfoVM != null) {
                        // read moreInfoVM.birthday
                        MoreInfoVMBirthday = moreInfoVM.birthday;
                    }
                    // Moves the observer at id 0 to the current LiveData and drops the previous
                    // one; with null, the id is left unobserved.
                    updateLiveDataRegistration(0, MoreInfoVMBirthday);


                    if (MoreInfoVMBirthday != null) {
                        // read moreInfoVM.birthday.getValue()
                        moreInfoVMBirthdayGetValue = MoreInfoVMBirthday.getValue();
                    }
            }
            // 0x1a is isHasIndustry (0x2), view model and invalidate all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (moreInfoVM != null) {
                        // read moreInfoVM.isHasIndustry
                        MoreInfoVMIsHasIndustry = moreInfoVM.isHasIndustry;
                    }
                    updateLiveDataRegistration(1, MoreInfoVMIsHasIndustry);


                    if (MoreInfoVMIsHasIndustry != null) {
                        // read moreInfoVM.isHasIndustry.getValue()
                        moreInfoVMIsHasIndustryGetValue = MoreInfoVMIsHasIndustry.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(moreInfoVM.isHasIndustry.getValue())
                    safeUnboxMoreInfoVMIsHasIndustryGetValue = ViewDataBinding.safeUnbox(moreInfoVMIsHasIndustryGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    // safeUnbox turns a null Boolean into false, so an unset isHasIndustry hides
                    // boundView11 and boundView12.
                    if(safeUnboxMoreInfoVMIsHasIndustryGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(moreInfoVM.isHasIndustry.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE2 = ((safeUnboxMoreInfoVMIsHasIndustryGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is personalInfoResOther (0x4), view model and invalidate all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (moreInfoVM != null) {
                        // read moreInfoVM.personalInfoResOther
                        MoreInfoVMPersonalInfoResOther = moreInfoVM.personalInfoResOther;
                    }
                    updateLiveDataRegistration(2, MoreInfoVMPersonalInfoResOther);


                    if (MoreInfoVMPersonalInfoResOther != null) {
                        // read moreInfoVM.personalInfoResOther.getValue()
                        personalInfoResOtherGetValue = MoreInfoVMPersonalInfoResOther.getValue();
                    }


                    // Each link of the chain is null-checked; a null anywhere leaves the three
                    // strings null and BirthSecret at 0.
                    if (personalInfoResOtherGetValue != null) {
                        // read moreInfoVM.personalInfoResOther.getValue().getUserAllInfoDTO()
                        personalInfoResOtherGetValueUserAllInfoDTO = personalInfoResOtherGetValue.getUserAllInfoDTO();
                    }


                    if (personalInfoResOtherGetValueUserAllInfoDTO != null) {
                        // read moreInfoVM.personalInfoResOther.getValue().getUserAllInfoDTO().getUserBaseInfoDTO()
                        personalInfoResOtherGetValueUserAllInfoDTOUserBaseInfoDTO = personalInfoResOtherGetValueUserAllInfoDTO.getUserBaseInfoDTO();
                    }


                    // All four fields are read together from UserBaseInfoDTO, so they stay
                    // consistent within one pass.
                    if (personalInfoResOtherGetValueUserAllInfoDTOUserBaseInfoDTO != null) {
                        // read moreInfoVM.personalInfoResOther.getValue().getUserAllInfoDTO().getUserBaseInfoDTO().Constellation
                        personalInfoResConstellationJavaLangStringNull = personalInfoResOtherGetValueUserAllInfoDTOUserBaseInfoDTO.getConstellation();
                        // read moreInfoVM.personalInfoResOther.getValue().getUserAllInfoDTO().getUserBaseInfoDTO().BirthSecret
                        personalInfoResBirthSecret = personalInfoResOtherGetValueUserAllInfoDTOUserBaseInfoDTO.getBirthSecret();
                        // read moreInfoVM.personalInfoResOther.getValue().getUserAllInfoDTO().getUserBaseInfoDTO().City
                        personalInfoResCityJavaLangStringNull = personalInfoResOtherGetValueUserAllInfoDTOUserBaseInfoDTO.getCity();
                        // read moreInfoVM.personalInfoResOther.getValue().getUserAllInfoDTO().getUserBaseInfoDTO().School
                        personalInfoResSchoolJavaLangStringNull = personalInfoResOtherGetValueUserAllInfoDTOUserBaseInfoDTO.getSchool();
                    }


                    // read (personalInfoRes.BirthSecret == 0)
                    personalInfoResBirthSecretInt0 = ((personalInfoResBirthSecret) == (0));
                    // read TextUtils.isEmpty(personalInfoRes.City)
                    textUtilsIsEmptyPersonalInfoResCity = android.text.TextUtils.isEmpty(personalInfoResCityJavaLangStringNull);
                    // read TextUtils.isEmpty(personalInfoRes.School)
                    textUtilsIsEmptyPersonalInfoResSchool = android.text.TextUtils.isEmpty(personalInfoResSchoolJavaLangStringNull);
                // BirthSecret 0 shows the birthday row (boundView1 and boundView4) and any other
                // value, such as 1, hides it; since a broken chain leaves it at 0, the row is
                // shown when no data is present.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(personalInfoResBirthSecretInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // TextUtils.isEmpty treats null and "" alike, so the city row (boundView5 and
                // boundView7) is VISIBLE only for a non-empty city such as "Paris", and GONE for
                // "" or null.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(!textUtilsIsEmptyPersonalInfoResCity) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // School follows the same rule for boundView8 and boundView10.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(!textUtilsIsEmptyPersonalInfoResSchool) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (personalInfoRes.BirthSecret == 0) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE = ((personalInfoResBirthSecretInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !TextUtils.isEmpty(personalInfoRes.City) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE1 = ((!textUtilsIsEmptyPersonalInfoResCity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !TextUtils.isEmpty(personalInfoRes.School) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE3 = ((!textUtilsIsEmptyPersonalInfoResSchool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writes happen only for the groups whose bits were dirty, so an unchanged input
            // leaves its views untouched; boundView1 and boundView4 share the BirthSecret
            // visibility, and boundView3, boundView6 and boundView9 get constellation, city and
            // school text.
            this.boundView1.setVisibility(androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE);
            this.boundView10.setVisibility(androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE3);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, and null is passed through as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, personalInfoResConstellationJavaLangStringNull);
            this.boundView4.setVisibility(androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE);
            this.boundView5.setVisibility(androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, personalInfoResCityJavaLangStringNull);
            this.boundView7.setVisibility(androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE1);
            this.boundView8.setVisibility(androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, personalInfoResSchoolJavaLangStringNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both industry views share one visibility value, so they always show or hide
            // together.
            this.boundView11.setVisibility(androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE2);
            this.boundView12.setVisibility(androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewViewGONE2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Birthday text comes from the birthday LiveData, while the visibility of its row is
            // decided by BirthSecret from personalInfoResOther.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, moreInfoVMBirthdayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreInfoVM.birthday
        flag 1 (0x2L): moreInfoVM.isHasIndustry
        flag 2 (0x4L): moreInfoVM.personalInfoResOther
        flag 3 (0x8L): moreInfoVM
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): !TextUtils.isEmpty(personalInfoRes.City) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !TextUtils.isEmpty(personalInfoRes.City) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (personalInfoRes.BirthSecret == 0) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (personalInfoRes.BirthSecret == 0) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !TextUtils.isEmpty(personalInfoRes.School) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): !TextUtils.isEmpty(personalInfoRes.School) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ViewDataBinding.safeUnbox(moreInfoVM.isHasIndustry.getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): ViewDataBinding.safeUnbox(moreInfoVM.isHasIndustry.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
