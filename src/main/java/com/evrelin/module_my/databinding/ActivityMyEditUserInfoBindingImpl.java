/*
 * Binds an edit-profile screen to an EditUserInfoViewModel: fourteen LiveData fields on the view
 * model fill texts, colours and visibilities, and its click commands are attached to the rows. A
 * change is recorded as a bit in mDirtyFlags. Bits come from setEditVM, from invalidateAll, or
 * from onFieldChange when a registered LiveData emits; each of these then asks for a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, reads only the view-model
 * values whose bits are set, and then pushes those values into the matching views. Bit 0x4000 (new
 * view model) and bit 0x8000 (full refresh) are part of every mask, so either one refreshes every
 * view.
 */
package com.evrelin.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Tracks one editVM variable. Views that the base class does not expose are kept here as
 * mboundViewN fields, where N is the slot of that view in the bindings array.
 */
public class ActivityMyEditUserInfoBindingImpl extends com.evrelin.module_my.databinding.ActivityMyEditUserInfoBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them and only resolves views in
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to bindings-array slots 25 to 45. Views that carry binding expressions are
     * found by tag in slots 0 to 24 instead. Each pair of id and slot must match the cast applied
     * to that slot in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 25 is the top bar, which the constructor casts to MineTopBar. Slots 26 to 45 are
        // the row container, the titles and the arrow and QR images, which no expression in
        // executeBindings touches.
        sViewsWithIds.put(R.id.topBar, 25);
        sViewsWithIds.put(R.id.layout_convert_manager, 26);
        sViewsWithIds.put(R.id.tv_title_nick_name, 27);
        sViewsWithIds.put(R.id.iv_nick_next, 28);
        sViewsWithIds.put(R.id.tv_title_know, 29);
        sViewsWithIds.put(R.id.tv_title_sex, 30);
        sViewsWithIds.put(R.id.tv_title_birthday, 31);
        sViewsWithIds.put(R.id.iv_birthday_next, 32);
        sViewsWithIds.put(R.id.tv_title_home_town, 33);
        sViewsWithIds.put(R.id.iv_home_next, 34);
        sViewsWithIds.put(R.id.tv_title_school, 35);
        sViewsWithIds.put(R.id.iv_school_next, 36);
        sViewsWithIds.put(R.id.tv_title_industry, 37);
        sViewsWithIds.put(R.id.iv_focus_next, 38);
        sViewsWithIds.put(R.id.tv_title_life, 39);
        sViewsWithIds.put(R.id.iv_arrow_life, 40);
        sViewsWithIds.put(R.id.tv_title_qr, 41);
        sViewsWithIds.put(R.id.iv_qr, 42);
        sViewsWithIds.put(R.id.iv_qr_next, 43);
        sViewsWithIds.put(R.id.tv_title_city, 44);
        sViewsWithIds.put(R.id.iv_city_next, 45);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Home-town row. Clicks run onHomeTownClicked, and homePickerAble switches its clickable state
     * on and off.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    /**
     * School row. Clicks run onSchoolClicked.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    /**
     * Row wired to onEditAreaClicked. Its text and visibility partners are mboundView16 and
     * focusLabelsView.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Row wired to onLifeClicked. The text next to it, mboundView20, is hidden when
     * isHasHotForLife is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    /**
     * Row wired to onGo2MineQrCodeClicked.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    /**
     * Row wired to onGo2UpdateResidentCityClicked. The city text goes to mboundView24.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Nickname row. Clicks run onNickNameClicked, and the nickname text goes to mboundView6.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Birthday row. Clicks run onBirthdayClicked, and the birthday text goes to mboundView10.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * Sizes the bindings array at 46, which is 25 tagged views (slots 0 to 24) plus 21 views found
     * by id (slots 25 to 45). mapBindings fills the array from the inflated root before the
     * private constructor reads from it.
     */
    public ActivityMyEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to super is the number of LiveData slots. It must equal the localFieldId range
     * 0 to 13 that onFieldChange switches on and that executeBindings registers.
     */
    private ActivityMyEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.donkingliang.labels.LabelsView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.ImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags stay only
        // on views that are still unresolved.
        this.focusLabelsView.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivAvatarHorn.setTag(null);
        this.ivChoosePhoto.setTag(null);
        // Each slot is cast to the widget type found in the layout. If the layout changes a view's
        // type without this cast changing to match, construction fails with a ClassCastException.
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The root also carries a binding tag, so it is cleared the same way as the child views.
        this.root.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first pass fills every view even
        // before a view model is set. With no view model, every text is set to null and every
        // Boolean counts as false.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x8000 instead of OR-ing it in. This is enough because every
     * section mask in executeBindings includes 0x8000, so every section runs again.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and LiveData callbacks can change while
        // executeBindings takes its snapshot.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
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

    /**
     * Accepts only the editVM id. Any other id returns false and changes nothing. A non-null value
     * of the wrong type for editVM throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editVM == variableId) {
            setEditVM((com.evrelin.module_my.viewmodel.EditUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4000 makes the next pass read every LiveData and command from the new view model again
     * and move the observers onto it. Passing null detaches the observers; after that, texts
     * become null, Booleans become false and click commands become null.
     */
    public void setEditVM(@Nullable com.evrelin.module_my.viewmodel.EditUserInfoViewModel EditVM) {
        this.mEditVM = EditVM;
        synchronized(this) {
            // The bit is set before the notify and the rebind request, so the scheduled pass
            // already sees it.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.editVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditVMIsHasSchool((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEditVMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEditVMIsHasHotForLife((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEditVMAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEditVMIsHasIndustry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEditVMKnowCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEditVMSchool((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEditVMBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeEditVMResidentCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeEditVMSex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeEditVMAboutMe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeEditVMHomePickerAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeEditVMHomeTown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeEditVMIsHasHomeTown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditVMIsHasSchool(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIsHasSchool, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Only then is bit 0x1 set and true
        // returned, so a rebind is requested. Every other id is ignored. The thirteen handlers
        // below follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMNickname(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMNickname, int fieldId) {
        // Bit 0x2 causes a refresh of the nickname text in mboundView6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIsHasHotForLife(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIsHasHotForLife, int fieldId) {
        // Bit 0x4 causes a refresh of the visibility of mboundView20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMAvatarUrl, int fieldId) {
        // Bit 0x8 causes the avatar image to reload into ivAvatar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIsHasIndustry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIsHasIndustry, int fieldId) {
        // Bit 0x10 drives two opposite visibilities, on focusLabelsView and on mboundView16.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMKnowCode(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMKnowCode, int fieldId) {
        // Bit 0x20 causes a refresh of the text in mboundView7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMSchool(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMSchool, int fieldId) {
        // Bit 0x40 causes a refresh of the school text in mboundView14. Its colour depends on bit
        // 0x1 instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMBirthday, int fieldId) {
        // Bit 0x80 causes a refresh of the birthday text in mboundView10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMResidentCity(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMResidentCity, int fieldId) {
        // Bit 0x100 causes a refresh of the resident-city text in mboundView24.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMSex(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMSex, int fieldId) {
        // Bit 0x200 causes a refresh of the sex text in mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMAboutMe(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMAboutMe, int fieldId) {
        // Bit 0x400 causes a refresh of both the text and the visibility of mboundView21.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMHomePickerAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMHomePickerAble, int fieldId) {
        // Bit 0x800 causes a refresh of whether the home-town row mboundView11 is clickable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMHomeTown(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMHomeTown, int fieldId) {
        // Bit 0x1000 causes a refresh of the home-town text in mboundView12.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIsHasHomeTown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIsHasHomeTown, int fieldId) {
        // Bit 0x2000 causes a refresh of the home-town text colour in mboundView12, without
        // touching its text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases. First it reads values for each set bit, then it writes only to the
        // views whose masks match. Both phases test the same mask, so a view never receives a
        // default that was not computed.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them under the lock. A change that arrives during
            // this pass sets a fresh bit and is handled by the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (null, 0 and false) are what the views receive when the view model or a
        // LiveData is null. For example, a null birthday LiveData leaves the birthday text null.
        java.lang.Boolean editVMIsHasSchoolGetValue = null;
        java.lang.String editVMNicknameGetValue = null;
        java.lang.Boolean editVMIsHasHotForLifeGetValue = null;
        int aboutMeVisibility = 0;
        com.evrelin.module_my.viewmodel.EditUserInfoViewModel editVM = mEditVM;
        java.lang.Boolean editVMHomePickerAbleGetValue = null;
        int hotForLifeVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIsHasSchool = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMResidentCity = null;
        java.lang.String editVMResidentCityGetValue = null;
        java.lang.Boolean editVMIsHasIndustryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMAvatarUrl = null;
        java.lang.String editVMAboutMeGetValue = null;
        boolean homePickerAbleUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMAboutMe = null;
        int schoolTextColor = 0;
        BindingCommand editVMOnGo2UpdateResidentCityClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMNickname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMSchool = null;
        BindingCommand editVMOnGo2MineQrCodeClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIsHasHomeTown = null;
        java.lang.String editVMHomeTownGetValue = null;
        BindingCommand editVMOnLifeClicked = null;
        BindingCommand editVMOnEditAreaClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIsHasHotForLife = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMKnowCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMSex = null;
        java.lang.String editVMSchoolGetValue = null;
        BindingCommand editVMOnNickNameClicked = null;
        java.lang.String editVMSexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMBirthday = null;
        int industryVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMHomePickerAble = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMHomeTown = null;
        BindingCommand editVMOnChangeAvatarClicked = null;
        BindingCommand editVMOnHomeTownClicked = null;
        java.lang.String editVMAvatarUrlGetValue = null;
        java.lang.String editVMBirthdayGetValue = null;
        BindingCommand editVMOnSchoolClicked = null;
        int noIndustryVisibility = 0;
        java.lang.Boolean editVMIsHasHomeTownGetValue = null;
        java.lang.String editVMKnowCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIsHasIndustry = null;
        BindingCommand editVMOnBirthdayClicked = null;
        int homeTownTextColor = 0;

        // 0xffff covers bits 0 to 15, which are the fourteen fields plus the view-model and
        // refresh bits. If none of them is set, the read phase is skipped.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 combines 0x8000 (full refresh), 0x4000 (new view model) and 0x1 (isHasSchool
            // changed). The later masks follow the same form with their own field bit.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (editVM != null) {
                        // read editVM.isHasSchool
                        editVMIsHasSchool = editVM.isHasSchool;
                    }
                    // Registration happens before the value is read, in every case. It moves the
                    // observer in slot 0 to the current LiveData, or drops it when that LiveData
                    // is null, so later emissions reach onFieldChange.
                    updateLiveDataRegistration(0, editVMIsHasSchool);


                    if (editVMIsHasSchool != null) {
                        // read editVM.isHasSchool.getValue()
                        editVMIsHasSchoolGetValue = editVMIsHasSchool.getValue();
                    }

                    boolean isHasSchool = false;

                    // safeUnbox turns a null Boolean into false. With no view model or no value,
                    // the school is treated as absent.
                    isHasSchool = androidx.databinding.ViewDataBinding.safeUnbox(editVMIsHasSchoolGetValue);
                // Sets a branch bit in the local copy only, 0x8000000 for true and 0x4000000 for
                // false. These match flags 27 and 26 in the flag mapping. mDirtyFlags is not
                // changed.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(isHasSchool) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.isHasSchool.getValue()) ? @color/hint_text_color : @color/hint_text_d3d7dc
                schoolTextColor = getColorFromResource(mboundView14, isHasSchool ? R.color.hint_text_color : R.color.hint_text_d3d7dc);
            }
            if ((dirtyFlags & 0xc002L) != 0) {


                    if (editVM != null) {
                        // read editVM.nickname
                        editVMNickname = editVM.nickname;
                    }
                    // Slot 1 follows the nickname LiveData. Reading its value here ties the
                    // mboundView6 text to its current value.
                    updateLiveDataRegistration(1, editVMNickname);


                    if (editVMNickname != null) {
                        // read editVM.nickname.getValue()
                        editVMNicknameGetValue = editVMNickname.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {


                    if (editVM != null) {
                        // read editVM.isHasHotForLife
                        editVMIsHasHotForLife = editVM.isHasHotForLife;
                    }
                    // Slot 2 follows isHasHotForLife. If the view model is swapped, the observer
                    // moves to the new instance's LiveData.
                    updateLiveDataRegistration(2, editVMIsHasHotForLife);


                    if (editVMIsHasHotForLife != null) {
                        // read editVM.isHasHotForLife.getValue()
                        editVMIsHasHotForLifeGetValue = editVMIsHasHotForLife.getValue();
                    }

                    boolean isHasHotForLife = false;

                    isHasHotForLife = androidx.databinding.ViewDataBinding.safeUnbox(editVMIsHasHotForLifeGetValue);
                if((dirtyFlags & 0xc004L) != 0) {
                    if(isHasHotForLife) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.isHasHotForLife.getValue()) ? View.GONE : View.VISIBLE
                hotForLifeVisibility = isHasHotForLife ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc008L) != 0) {


                    if (editVM != null) {
                        // read editVM.avatarUrl
                        editVMAvatarUrl = editVM.avatarUrl;
                    }
                    // Slot 3 follows avatarUrl. A null value is still passed to loadRectangleImage
                    // later.
                    updateLiveDataRegistration(3, editVMAvatarUrl);


                    if (editVMAvatarUrl != null) {
                        // read editVM.avatarUrl.getValue()
                        editVMAvatarUrlGetValue = editVMAvatarUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {


                    if (editVM != null) {
                        // read editVM.isHasIndustry
                        editVMIsHasIndustry = editVM.isHasIndustry;
                    }
                    updateLiveDataRegistration(4, editVMIsHasIndustry);


                    if (editVMIsHasIndustry != null) {
                        // read editVM.isHasIndustry.getValue()
                        editVMIsHasIndustryGetValue = editVMIsHasIndustry.getValue();
                    }

                    boolean isHasIndustry = false;
                    boolean noIndustry = false;

                    // A single unboxed value drives both industry views, so exactly one of them is
                    // visible at a time.
                    isHasIndustry = androidx.databinding.ViewDataBinding.safeUnbox(editVMIsHasIndustryGetValue);
                if((dirtyFlags & 0xc010L) != 0) {
                    if(isHasIndustry) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.isHasIndustry.getValue()) ? View.VISIBLE : View.GONE
                industryVisibility = isHasIndustry ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.isHasIndustry.getValue()) ? false : true
                noIndustry = ((isHasIndustry) ? (false) : (true)) ? true : false;
                // Branch bits 0x800000 and 0x400000, like the others, are set only in the local
                // copy.
                if((dirtyFlags & 0xc010L) != 0) {
                    if(noIndustry) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.isHasIndustry.getValue()) ? false : true ? View.VISIBLE : View.GONE
                noIndustryVisibility = noIndustry ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc020L) != 0) {


                    if (editVM != null) {
                        // read editVM.knowCode
                        editVMKnowCode = editVM.knowCode;
                    }
                    // Slot 5 follows knowCode. Its value becomes the text of mboundView7.
                    updateLiveDataRegistration(5, editVMKnowCode);


                    if (editVMKnowCode != null) {
                        // read editVM.knowCode.getValue()
                        editVMKnowCodeGetValue = editVMKnowCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {


                    if (editVM != null) {
                        // read editVM.school
                        editVMSchool = editVM.school;
                    }
                    // Slot 6 follows the school text. The school colour is computed separately
                    // under bit 0x1.
                    updateLiveDataRegistration(6, editVMSchool);


                    if (editVMSchool != null) {
                        // read editVM.school.getValue()
                        editVMSchoolGetValue = editVMSchool.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {


                    if (editVM != null) {
                        // read editVM.birthday
                        editVMBirthday = editVM.birthday;
                    }
                    // Slot 7 follows birthday. Its value becomes the text of mboundView10.
                    updateLiveDataRegistration(7, editVMBirthday);


                    if (editVMBirthday != null) {
                        // read editVM.birthday.getValue()
                        editVMBirthdayGetValue = editVMBirthday.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {


                    if (editVM != null) {
                        // read editVM.residentCity
                        editVMResidentCity = editVM.residentCity;
                    }
                    // Slot 8 follows residentCity. Its value becomes the text of mboundView24.
                    updateLiveDataRegistration(8, editVMResidentCity);


                    if (editVMResidentCity != null) {
                        // read editVM.residentCity.getValue()
                        editVMResidentCityGetValue = editVMResidentCity.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {


                    if (editVM != null) {
                        // read editVM.sex
                        editVMSex = editVM.sex;
                    }
                    // Slot 9 follows sex. Its value becomes the text of mboundView8.
                    updateLiveDataRegistration(9, editVMSex);


                    if (editVMSex != null) {
                        // read editVM.sex.getValue()
                        editVMSexGetValue = editVMSex.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {


                    if (editVM != null) {
                        // read editVM.aboutMe
                        editVMAboutMe = editVM.aboutMe;
                    }
                    // Slot 10 follows aboutMe. Both its text and its visibility are derived from
                    // this single read.
                    updateLiveDataRegistration(10, editVMAboutMe);


                    if (editVMAboutMe != null) {
                        // read editVM.aboutMe.getValue()
                        editVMAboutMeGetValue = editVMAboutMe.getValue();
                    }
                // read android.text.TextUtils.isEmpty(editVM.aboutMe.getValue())
                boolean editVMAboutMeGetValueIsEmptyEditVMAboutMe = android.text.TextUtils.isEmpty(editVMAboutMeGetValue);
                if((dirtyFlags & 0xc400L) != 0) {
                    if(editVMAboutMeGetValueIsEmptyEditVMAboutMe) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read android.text.TextUtils.isEmpty(editVM.aboutMe.getValue()) ? View.GONE : View.VISIBLE
                aboutMeVisibility = editVMAboutMeGetValueIsEmptyEditVMAboutMe ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc800L) != 0) {


                    if (editVM != null) {
                        // read editVM.homePickerAble
                        editVMHomePickerAble = editVM.homePickerAble;
                    }
                    // Slot 11 follows homePickerAble.
                    updateLiveDataRegistration(11, editVMHomePickerAble);


                    if (editVMHomePickerAble != null) {
                        // read editVM.homePickerAble.getValue()
                        editVMHomePickerAbleGetValue = editVMHomePickerAble.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.homePickerAble.getValue())
                homePickerAbleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(editVMHomePickerAbleGetValue);
            }
            // 0xd000 is 0x8000, 0x4000 and 0x1000. A home-town text change alone does not
            // recompute the colour.
            if ((dirtyFlags & 0xd000L) != 0) {


                    if (editVM != null) {
                        // read editVM.homeTown
                        editVMHomeTown = editVM.homeTown;
                    }
                    updateLiveDataRegistration(12, editVMHomeTown);


                    if (editVMHomeTown != null) {
                        // read editVM.homeTown.getValue()
                        editVMHomeTownGetValue = editVMHomeTown.getValue();
                    }
            }
            // 0xe000 is 0x8000, 0x4000 and 0x2000. It drives only the home-town colour.
            if ((dirtyFlags & 0xe000L) != 0) {


                    if (editVM != null) {
                        // read editVM.isHasHomeTown
                        editVMIsHasHomeTown = editVM.isHasHomeTown;
                    }
                    updateLiveDataRegistration(13, editVMIsHasHomeTown);


                    if (editVMIsHasHomeTown != null) {
                        // read editVM.isHasHomeTown.getValue()
                        editVMIsHasHomeTownGetValue = editVMIsHasHomeTown.getValue();
                    }

                    boolean isHasHomeTown = false;

                    isHasHomeTown = androidx.databinding.ViewDataBinding.safeUnbox(editVMIsHasHomeTownGetValue);
                if((dirtyFlags & 0xe000L) != 0) {
                    if(isHasHomeTown) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(editVM.isHasHomeTown.getValue()) ? @color/hint_text_color : @color/hint_text_d3d7dc
                homeTownTextColor = isHasHomeTown ? getColorFromResource(mboundView12, R.color.hint_text_color) : getColorFromResource(mboundView12, R.color.hint_text_d3d7dc);
            }
            // The commands are plain fields, not LiveData, so they are read only on a new view
            // model or a full refresh. Assigning a new command on the same view model takes effect
            // only after setEditVM or invalidateAll.
            if ((dirtyFlags & 0xc000L) != 0) {


                if (editVM != null) {
                    // read editVM.onHomeTownClicked
                    editVMOnHomeTownClicked = editVM.onHomeTownClicked;
                    // read editVM.onGo2UpdateResidentCityClicked
                    editVMOnGo2UpdateResidentCityClicked = editVM.onGo2UpdateResidentCityClicked;
                    // read editVM.onChangeAvatarClicked
                    editVMOnChangeAvatarClicked = editVM.onChangeAvatarClicked;
                    // read editVM.onNickNameClicked
                    editVMOnNickNameClicked = editVM.onNickNameClicked;
                    // read editVM.onEditAreaClicked
                    editVMOnEditAreaClicked = editVM.onEditAreaClicked;
                    // read editVM.onLifeClicked
                    editVMOnLifeClicked = editVM.onLifeClicked;
                    // read editVM.onBirthdayClicked
                    editVMOnBirthdayClicked = editVM.onBirthdayClicked;
                    // read editVM.onSchoolClicked
                    editVMOnSchoolClicked = editVM.onSchoolClicked;
                    // read editVM.onGo2MineQrCodeClicked
                    editVMOnGo2MineQrCodeClicked = editVM.onGo2MineQrCodeClicked;
                }
            }
        }
        // Write phase. Each block reuses a mask from the read phase. For example, if only bit 0x2
        // is set, then only mboundView6 receives new text.
        if ((dirtyFlags & 0xc010L) != 0) {

            this.focusLabelsView.setVisibility(industryVisibility);
            this.mboundView16.setVisibility(noIndustryVisibility);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Runs on every avatar-URL emission, and also on a new view model or a full refresh.
            com.evrelin.lib_common.BindingAdapterUtils.loadRectangleImage(this.ivAvatar, editVMAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // ivAvatar, ivAvatarHorn and ivChoosePhoto all share onChangeAvatarClicked. When the
            // view model is null, each view receives a null command.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivAvatar, editVMOnChangeAvatarClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivAvatarHorn, editVMOnChangeAvatarClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivChoosePhoto, editVMOnChangeAvatarClicked, false);
            // Each row gets its own command, one row per setting. The commands come from the
            // snapshot taken under mask 0xc000.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView11, editVMOnHomeTownClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView13, editVMOnSchoolClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView15, editVMOnEditAreaClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView19, editVMOnLifeClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView22, editVMOnGo2MineQrCodeClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView23, editVMOnGo2UpdateResidentCityClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView5, editVMOnNickNameClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView9, editVMOnBirthdayClicked, false);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is already equal,
            // which avoids needless text resets.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, editVMBirthdayGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Only changes whether the row can be clicked. The command attached above stays in
            // place.
            this.mboundView11.setClickable(homePickerAbleUnboxed);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // The text and the colour of mboundView12 are updated under separate masks, so either
            // one can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, editVMHomeTownGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // Applies the colour resolved under mask 0xe000.
            this.mboundView12.setTextColor(homeTownTextColor);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // The school text in mboundView14 is refreshed by bit 0x40 and its colour by bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, editVMSchoolGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Applies the colour resolved from isHasSchool.
            this.mboundView14.setTextColor(schoolTextColor);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // GONE when isHasHotForLife is true, and VISIBLE otherwise.
            this.mboundView20.setVisibility(hotForLifeVisibility);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, editVMAboutMeGetValue);
            // Applied in the same pass as the text, so an empty aboutMe is never shown as a
            // visible blank view.
            this.mboundView21.setVisibility(aboutMeVisibility);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Shows the resident city, or null when the view model or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, editVMResidentCityGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Shows the nickname read from slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, editVMNicknameGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Shows the knowCode value read from slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, editVMKnowCodeGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Shows the sex value read from slot 9. This is the last of the view updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, editVMSexGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): editVM.isHasSchool
        flag 1 (0x2L): editVM.nickname
        flag 2 (0x4L): editVM.isHasHotForLife
        flag 3 (0x8L): editVM.avatarUrl
        flag 4 (0x10L): editVM.isHasIndustry
        flag 5 (0x20L): editVM.knowCode
        flag 6 (0x40L): editVM.school
        flag 7 (0x80L): editVM.birthday
        flag 8 (0x100L): editVM.residentCity
        flag 9 (0x200L): editVM.sex
        flag 10 (0x400L): editVM.aboutMe
        flag 11 (0x800L): editVM.homePickerAble
        flag 12 (0x1000L): editVM.homeTown
        flag 13 (0x2000L): editVM.isHasHomeTown
        flag 14 (0x4000L): editVM
        flag 15 (0x8000L): null
        flag 16 (0x10000L): TextUtils.isEmpty(editVM.aboutMe) ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): TextUtils.isEmpty(editVM.aboutMe) ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): editVM.isHasHotForLife == true ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): editVM.isHasHotForLife == true ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): editVM.isHasIndustry == true ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): editVM.isHasIndustry == true ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): editVM.isHasIndustry == false ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): editVM.isHasIndustry == false ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): editVM.isHasHomeTown == true ? @color/hint_text_color : @color/hint_text_d3d7dc
        flag 25 (0x2000000L): editVM.isHasHomeTown == true ? @color/hint_text_color : @color/hint_text_d3d7dc
        flag 26 (0x4000000L): editVM.isHasSchool == true ? @color/hint_text_color : @color/hint_text_d3d7dc
        flag 27 (0x8000000L): editVM.isHasSchool == true ? @color/hint_text_color : @color/hint_text_d3d7dc
    flag mapping end*/
}
