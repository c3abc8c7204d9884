/*
 * Keeps the views of the first profile-details screen in step with an EnhanceInfoFirstViewModel.
 * Each of its six LiveData fields (birthday, showDefPhoto, nickName, female, isNext, male) and the
 * view model variable owns one bit in mDirtyFlags. Observer callbacks and setters set those bits
 * and ask for a rebind. executeBindings later takes a snapshot of the bits, reads only the values
 * those bits cover and pushes them into the views. Going the other way, the nickname EditText
 * writes its text back into nickName through an inverse listener, and the click listener classes
 * forward view clicks to the view model's handler methods.
 */
package com.evrelin.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;

/**
 * Bit layout of mDirtyFlags: 0x1 birthday, 0x2 showDefPhoto, 0x4 nickName, 0x8 female, 0x10
 * isNext, 0x20 male, 0x40 view model reassigned, 0x80 full invalidation. The masks in
 * executeBindings are unions of these bits, for example 0xc1 = birthday | view model | all.
 */
public class ActivityEnhanceInfoFirstBindingImpl extends ActivityEnhanceInfoFirstBinding  {

    /**
     * Stays null because the layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no bound expression to their slot in the
     * bindings array. Slots 9 to 17 come from here, while slots 0 to 8 are found through binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.iv_pic, 10);
        sViewsWithIds.put(R.id.tv_upload_pic, 11);
        sViewsWithIds.put(R.id.tv_title_sex, 12);
        sViewsWithIds.put(R.id.tv_title_sex_tips, 13);
        sViewsWithIds.put(R.id.tv_title_nickname, 14);
        sViewsWithIds.put(R.id.tv_title_birthday, 15);
        sViewsWithIds.put(R.id.iv_arrow_birthday, 16);
        sViewsWithIds.put(R.id.tv_tips, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    /**
     * Views 7 and 8 have no id in the layout, so these fields are the only handle executeBindings
     * has on them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // variables
    private OnClickListenerImpl3 mEifViewModelOnFemaleClickAndroidViewViewOnClickListener;
    /**
     * These listener fields start null and are created on the first bind that has a non-null view
     * model. After that they are reused and only repointed through setValue.
     */
    private OnClickListenerImpl1 mEifViewModelOnMaleClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mEifViewModelOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEifViewModelOnSelectBirthdayAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEifViewModelOnUseDefPhotoClickAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener etNickNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the nickname text changes and copies the new text into viewModel.nickName. The
        // resulting LiveData change sets bit 0x4, and the next executeBindings writes the same
        // text back into etNickName.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.getValue()
            //         is viewModel.nickName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = null;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel
            com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel viewModel = mEifViewModel;



            // With no view model, or no nickName LiveData, the typed text is dropped rather than
            // throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.nickName
                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    // Uses setValue, which is the main-thread LiveData setter, because text
                    // watcher callbacks arrive on the UI thread.
                    viewModelNickName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The value 18 is the total number of view slots (0 to 17). mapBindings fills the array by
     * walking the root's view tree, using the binding tags and sViewsWithIds.
     */
    public ActivityEnhanceInfoFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Callers hand in the filled bindings array, and the slot order in the super call must match
     * the parent class's constructor parameters.
     */
    private ActivityEnhanceInfoFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The number 6 is how many LiveData observer slots this binding reserves. It matches local
        // field ids 0 to 5 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.allen.library.shape.ShapeTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // hold layout markers.
        this.etNickName.setTag(null);
        this.ivFemale.setTag(null);
        this.ivMale.setTag(null);
        this.layoutBase.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.submit.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvUseDef.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views show view model state
        // (or defaults) before any change event arrives.
        invalidateAll();
    }

    /**
     * Sets only the 0x80 bit. Every mask tested in executeBindings contains 0x80, so all sections
     * rerun, and the text watcher is attached only on this path.
     */
    @Override
    public void invalidateAll() {
        // Locks on the binding because LiveData callbacks, setters and executeBindings all read or
        // modify mDirtyFlags.
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer, since the constructor
                // calls this method right after the fields are initialized.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, meaning a rebind has been requested but
     * executeBindings has not yet consumed it.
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
     * Lets generic code assign the view model by BR id. It returns false for any other id so the
     * caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eifViewModel == variableId) {
            setEifViewModel((com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x40, which reruns every section whose mask includes
     * 0xc0. The LiveData observers move to the new instance only during that next executeBindings
     * pass.
     */
    @Override
    public void setEifViewModel(@Nullable com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel EifViewModel) {
        this.mEifViewModel = EifViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the eifViewModel property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.eifViewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change to the handler for its local field id. A true return tells the
     * framework a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEifViewModelBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEifViewModelShowDefPhoto((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEifViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEifViewModelFemale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEifViewModelIsNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEifViewModelMale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 5 are not registered by this binding, so they cause no rebind.
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. Any other fieldId leaves the flags unchanged
     * and returns false, so no rebind is requested.
     */
    private boolean onChangeEifViewModelBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> EifViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the birthday handler, using bit 0x2.
     */
    private boolean onChangeEifViewModelShowDefPhoto(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EifViewModelShowDefPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4. This fires after the inverse listener writes typed text into
     * nickName.
     */
    private boolean onChangeEifViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> EifViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8.
     */
    private boolean onChangeEifViewModelFemale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EifViewModelFemale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x10. This one fans out to four views, because isNext drives the
     * submit image, view 7 and view 8.
     */
    private boolean onChangeEifViewModelIsNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EifViewModelIsNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x20.
     */
    private boolean onChangeEifViewModelMale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EifViewModelMale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs only when its mask meets the snapshot. For example, after only male
     * changes, dirtyFlags is 0x20: the 0xe0 block runs, while the 0xc0 listener block and the 0xc8
     * female block are skipped, so only ivMale's background is set again.
     */
    @Override
    protected void executeBindings() {
        // Takes the flags and clears them in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and triggers another pass, so no update is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> eifViewModelBirthday = null;
        int eifViewModelIsNextViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNextIvSubmitAndroidDrawableBtnNextAbleIvSubmitAndroidDrawableBtnNextUnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> eifViewModelShowDefPhoto = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEifViewModelFemale = false;
        // Reads the view model field once so the whole pass works on one instance, even if
        // setEifViewModel runs at the same time.
        com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel eifViewModel = mEifViewModel;
        java.lang.String eifViewModelBirthdayGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEifViewModelMale = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEifViewModelShowDefPhotoGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxEifViewModelShowDefPhotoViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> eifViewModelNickName = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxEifViewModelFemaleIvFemaleAndroidDrawableFemaleIvFemaleAndroidDrawableUnFemale = null;
        java.lang.String eifViewModelNickNameGetValue = null;
        java.lang.Boolean eifViewModelShowDefPhotoGetValue = null;
        android.view.View.OnClickListener eifViewModelOnNextClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eifViewModelOnMaleClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNextMboundView8AndroidDrawableBgRectangleBlue10CommonMboundView8AndroidDrawableBgRectangleGray10Common = null;
        android.graphics.drawable.Drawable eifViewModelIsNextMboundView7AndroidDrawableImgBtnCardViewMboundView7AndroidDrawableImgBtnCardViewGray = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> eifViewModelFemale = null;
        java.lang.Boolean eifViewModelFemaleGetValue = null;
        android.view.View.OnClickListener eifViewModelOnSelectBirthdayAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> eifViewModelMale = null;
        java.lang.Boolean eifViewModelMaleGetValue = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxEifViewModelMaleIvMaleAndroidDrawableMaleIvMaleAndroidDrawableUnMale = null;
        android.view.View.OnClickListener eifViewModelOnFemaleClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eifViewModelOnUseDefPhotoClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> eifViewModelIsNext = null;
        java.lang.Boolean eifViewModelIsNextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNext = false;
        boolean notEifViewModelIsNext = false;

        // None of the eight known bits set means nothing to compute, and every apply step below is
        // skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when birthday changed, the view model was replaced, or on a full invalidation.
            // A null view model leaves the value null, and tvBirthday is then set to null text.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (eifViewModel != null) {
                        // read eifViewModel.birthday
                        eifViewModelBirthday = eifViewModel.birthday;
                    }
                    // Registers observation of this LiveData under local field id 0, replacing any
                    // earlier registration, so a replaced view model stops feeding its old
                    // LiveData into this binding.
                    updateLiveDataRegistration(0, eifViewModelBirthday);


                    if (eifViewModelBirthday != null) {
                        // read eifViewModel.birthday.getValue()
                        eifViewModelBirthdayGetValue = eifViewModelBirthday.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // showDefPhoto hides tvUseDef (GONE).
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (eifViewModel != null) {
                        // read eifViewModel.showDefPhoto
                        eifViewModelShowDefPhoto = eifViewModel.showDefPhoto;
                    }
                    updateLiveDataRegistration(1, eifViewModelShowDefPhoto);


                    if (eifViewModelShowDefPhoto != null) {
                        // read eifViewModel.showDefPhoto.getValue()
                        eifViewModelShowDefPhotoGetValue = eifViewModelShowDefPhoto.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(eifViewModel.showDefPhoto.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEifViewModelShowDefPhotoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eifViewModelShowDefPhotoGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEifViewModelShowDefPhotoGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(eifViewModel.showDefPhoto.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxEifViewModelShowDefPhotoViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxEifViewModelShowDefPhotoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The nickname read here feeds setText on etNickName. Its mask 0xc4 does not include
            // 0x80 alone, but 0xc4 includes 0x80 through the c digit, so a full invalidation also
            // refreshes the text.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (eifViewModel != null) {
                        // read eifViewModel.nickName
                        eifViewModelNickName = eifViewModel.nickName;
                    }
                    updateLiveDataRegistration(2, eifViewModelNickName);


                    if (eifViewModelNickName != null) {
                        // read eifViewModel.nickName.getValue()
                        eifViewModelNickNameGetValue = eifViewModelNickName.getValue();
                    }
            }
            // One safeUnbox of isNext drives the look and clickability of submit, view 7 and view
            // 8. The onNextClick listener is rebuilt in the same block so it is reattached
            // together with the clickable flag.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (eifViewModel != null) {
                        // read eifViewModel::onNextClick
                        eifViewModelOnNextClickAndroidViewViewOnClickListener = (((mEifViewModelOnNextClickAndroidViewViewOnClickListener == null) ? (mEifViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEifViewModelOnNextClickAndroidViewViewOnClickListener).setValue(eifViewModel));
                        // read eifViewModel.isNext
                        eifViewModelIsNext = eifViewModel.isNext;
                    }
                    // Local field id 4 pairs with case 4 in onFieldChange, so isNext changes set
                    // bit 0x10 and rerun this block.
                    updateLiveDataRegistration(4, eifViewModelIsNext);


                    if (eifViewModelIsNext != null) {
                        // read eifViewModel.isNext.getValue()
                        eifViewModelIsNextGetValue = eifViewModelIsNext.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(eifViewModel.isNext.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNext = androidx.databinding.ViewDataBinding.safeUnbox(eifViewModelIsNextGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNext) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // A true isNext shows the btn_next_able drawable on submit. A false or null value
                // shows btn_next_unable.
                if(androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNext) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(eifViewModel.isNext.getValue()) ? @drawable/btn_next_able : @drawable/btn_next_unable
                        androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNextIvSubmitAndroidDrawableBtnNextAbleIvSubmitAndroidDrawableBtnNextUnable = getDrawableFromResource(submit, R.drawable.btn_next_able);
                }
                else {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(eifViewModel.isNext.getValue()) ? @drawable/btn_next_able : @drawable/btn_next_unable
                        androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNextIvSubmitAndroidDrawableBtnNextAbleIvSubmitAndroidDrawableBtnNextUnable = getDrawableFromResource(submit, R.drawable.btn_next_unable);
                }
            // The negated value picks view 7's image and visibility. For example, isNext true
            // gives img_btn_card_view_gray and VISIBLE, while false or null gives
            // img_btn_card_view and GONE.
            notEifViewModelIsNext = !androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNext;
            // View 8's background follows isNext directly: blue when true, gray when false or
            // null.
            if(androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNext) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(eifViewModel.isNext.getValue()) ? @drawable/bg_rectangle_blue_10_common : @drawable/bg_rectangle_gray_10_common
                    androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNextMboundView8AndroidDrawableBgRectangleBlue10CommonMboundView8AndroidDrawableBgRectangleGray10Common = getDrawableFromResource(mboundView8, R.drawable.bg_rectangle_blue_10_common);
            }
            else {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(eifViewModel.isNext.getValue()) ? @drawable/bg_rectangle_blue_10_common : @drawable/bg_rectangle_gray_10_common
                    androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNextMboundView8AndroidDrawableBgRectangleBlue10CommonMboundView8AndroidDrawableBgRectangleGray10Common = getDrawableFromResource(mboundView8, R.drawable.bg_rectangle_gray_10_common);
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(notEifViewModelIsNext) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(eifViewModel.isNext.getValue()) ? @drawable/img_btn_card_view : @drawable/img_btn_card_view_gray
                    eifViewModelIsNextMboundView7AndroidDrawableImgBtnCardViewMboundView7AndroidDrawableImgBtnCardViewGray = (notEifViewModelIsNext) ? (getDrawableFromResource(mboundView7, R.drawable.img_btn_card_view)) : (getDrawableFromResource(mboundView7, R.drawable.img_btn_card_view_gray));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(eifViewModel.isNext.getValue()) ? View.GONE : View.VISIBLE
                    eifViewModelIsNextViewGONEViewVISIBLE = (notEifViewModelIsNext) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Listeners depend only on the view model, so the mask 0xc0 ignores LiveData bits.
            // With a null view model all four locals stay null and the views' listeners are
            // cleared.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (eifViewModel != null) {
                        // read eifViewModel::onMaleClick
                        eifViewModelOnMaleClickAndroidViewViewOnClickListener = (((mEifViewModelOnMaleClickAndroidViewViewOnClickListener == null) ? (mEifViewModelOnMaleClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEifViewModelOnMaleClickAndroidViewViewOnClickListener).setValue(eifViewModel));
                        // read eifViewModel::onSelectBirthday
                        eifViewModelOnSelectBirthdayAndroidViewViewOnClickListener = (((mEifViewModelOnSelectBirthdayAndroidViewViewOnClickListener == null) ? (mEifViewModelOnSelectBirthdayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEifViewModelOnSelectBirthdayAndroidViewViewOnClickListener).setValue(eifViewModel));
                        // read eifViewModel::onFemaleClick
                        eifViewModelOnFemaleClickAndroidViewViewOnClickListener = (((mEifViewModelOnFemaleClickAndroidViewViewOnClickListener == null) ? (mEifViewModelOnFemaleClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEifViewModelOnFemaleClickAndroidViewViewOnClickListener).setValue(eifViewModel));
                        // read eifViewModel::onUseDefPhotoClick
                        eifViewModelOnUseDefPhotoClickAndroidViewViewOnClickListener = (((mEifViewModelOnUseDefPhotoClickAndroidViewViewOnClickListener == null) ? (mEifViewModelOnUseDefPhotoClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEifViewModelOnUseDefPhotoClickAndroidViewViewOnClickListener).setValue(eifViewModel));
                    }
            }
            // The female flag picks ivFemale's background: the female drawable when true,
            // un_female when false or null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (eifViewModel != null) {
                        // read eifViewModel.female
                        eifViewModelFemale = eifViewModel.female;
                    }
                    updateLiveDataRegistration(3, eifViewModelFemale);


                    if (eifViewModelFemale != null) {
                        // read eifViewModel.female.getValue()
                        eifViewModelFemaleGetValue = eifViewModelFemale.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(eifViewModel.female.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEifViewModelFemale = androidx.databinding.ViewDataBinding.safeUnbox(eifViewModelFemaleGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEifViewModelFemale) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(eifViewModel.female.getValue()) ? @drawable/female : @drawable/un_female
                    androidxDatabindingViewDataBindingSafeUnboxEifViewModelFemaleIvFemaleAndroidDrawableFemaleIvFemaleAndroidDrawableUnFemale = getDrawableFromResource(ivFemale, (androidxDatabindingViewDataBindingSafeUnboxEifViewModelFemale) ? (R.drawable.female) : (R.drawable.un_female));
            }
            // Mirrors the female block for ivMale, choosing the male or un_male drawable under
            // local field id 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (eifViewModel != null) {
                        // read eifViewModel.male
                        eifViewModelMale = eifViewModel.male;
                    }
                    updateLiveDataRegistration(5, eifViewModelMale);


                    if (eifViewModelMale != null) {
                        // read eifViewModel.male.getValue()
                        eifViewModelMaleGetValue = eifViewModelMale.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(eifViewModel.male.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEifViewModelMale = androidx.databinding.ViewDataBinding.safeUnbox(eifViewModelMaleGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEifViewModelMale) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(eifViewModel.male.getValue()) ? @drawable/male : @drawable/un_male
                    androidxDatabindingViewDataBindingSafeUnboxEifViewModelMaleIvMaleAndroidDrawableMaleIvMaleAndroidDrawableUnMale = getDrawableFromResource(ivMale, (androidxDatabindingViewDataBindingSafeUnboxEifViewModelMale) ? (R.drawable.male) : (R.drawable.un_male));
            }
        }
        // Pushes the nickname into the EditText whenever nickName, the view model or a full
        // invalidation is involved. Typing also cycles through here via the inverse listener.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, eifViewModelNickNameGetValue);
        }
        // The watcher is attached only on a full invalidation, so it is installed once per
        // invalidateAll and not on every text change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
        }
        // The drawable was chosen in the 0xc8 block, which runs under the same mask, so the local
        // is always set when this runs.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFemale, androidxDatabindingViewDataBindingSafeUnboxEifViewModelFemaleIvFemaleAndroidDrawableFemaleIvFemaleAndroidDrawableUnFemale);
        }
        // Attaching null here, when the view model is missing, removes any earlier listener rather
        // than keeping a handler bound to an old view model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.ivFemale.setOnClickListener(eifViewModelOnFemaleClickAndroidViewViewOnClickListener);
            this.ivMale.setOnClickListener(eifViewModelOnMaleClickAndroidViewViewOnClickListener);
            this.tvBirthday.setOnClickListener(eifViewModelOnSelectBirthdayAndroidViewViewOnClickListener);
            this.tvUseDef.setOnClickListener(eifViewModelOnUseDefPhotoClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivMale, androidxDatabindingViewDataBindingSafeUnboxEifViewModelMaleIvMaleAndroidDrawableMaleIvMaleAndroidDrawableUnMale);
        }
        // Both submit and view 8 get the onNextClick listener together with clickable set to
        // isNext, so neither responds to taps while isNext is false or null.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, eifViewModelIsNextMboundView7AndroidDrawableImgBtnCardViewMboundView7AndroidDrawableImgBtnCardViewGray);
            this.mboundView7.setVisibility(eifViewModelIsNextViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNextMboundView8AndroidDrawableBgRectangleBlue10CommonMboundView8AndroidDrawableBgRectangleGray10Common);
            // ViewBindingAdapter.setOnClick sets both the listener and the view's clickable state
            // from the boolean argument.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView8, eifViewModelOnNextClickAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNext);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.submit, androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNextIvSubmitAndroidDrawableBtnNextAbleIvSubmitAndroidDrawableBtnNextUnable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.submit, eifViewModelOnNextClickAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxEifViewModelIsNext);
        }
        // Null birthday text comes from a missing view model or an unset LiveData value.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, eifViewModelBirthdayGetValue);
        }
        // The visibility was computed in the 0xc2 block, so it follows the latest showDefPhoto
        // value or GONE when that value is null.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvUseDef.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEifViewModelShowDefPhotoViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose onNextClick handles the click. executeBindings repoints this
         * field on each rebind that covers bits 0xd0.
         */
        private com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel value;
        /**
         * Returns null for a null view model, so the caller attaches no listener instead of one
         * that would dereference null on click.
         */
        public OnClickListenerImpl setValue(com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is non-null here because executeBindings attaches this instance only after
         * setValue was given a non-null view model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
    /**
     * Same forwarding pattern as OnClickListenerImpl, but calls onMaleClick. It is attached to
     * ivMale.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel value;
        /**
         * Returns this only for a non-null view model, which keeps onClick from running against a
         * null value.
         */
        public OnClickListenerImpl1 setValue(com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMaleClick(arg0); 
        }
    }
    /**
     * Forwards to onSelectBirthday and is attached to tvBirthday in the 0xc0 apply step.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel value;
        /**
         * Same null contract as the other setters: a null view model yields no listener.
         */
        public OnClickListenerImpl2 setValue(com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectBirthday(arg0); 
        }
    }
    /**
     * Forwards to onFemaleClick and is attached to ivFemale.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel value;
        /**
         * Same null contract as the other setters.
         */
        public OnClickListenerImpl3 setValue(com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFemaleClick(arg0); 
        }
    }
    /**
     * Forwards to onUseDefPhotoClick and is attached to tvUseDef, whose visibility follows
     * showDefPhoto.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel value;
        /**
         * Same null contract as the other setters.
         */
        public OnClickListenerImpl4 setValue(com.evrelin.module_login.viewmodel.EnhanceInfoFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUseDefPhotoClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
