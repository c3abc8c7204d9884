/*
 * Binds the third-step layout to an EnhanceInfoThirdViewModel in both directions. The model's city
 * LiveData fills the city edit field, and edits flow back into it through an inverse listener. The
 * model's isNext flag picks the button background, whether the button is clickable and wired to
 * onClickFinished, and the image and visibility of a second view. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under a lock and updates just the views whose inputs changed.
 */
package com.evrelin.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;

public class ActivityEnhanceInfoThirdBindingImpl extends ActivityEnhanceInfoThirdBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve from an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 4 to 9 for views that have an id but no expression; slots
        // 0 to 3 are found through the tags the layout places on bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_city, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.view_bg, 7);
        sViewsWithIds.put(R.id.tv_get_lbs, 8);
        sViewsWithIds.put(R.id.recycler_school, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 is a bound view with no public field; its image and visibility follow isNext.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private OnClickListenerImpl mEitViewModelOnClickFinishedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    // property city
    private androidx.databinding.InverseBindingListener editCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the edit field's text changes and copies the new string into the model's
        // city.
        @Override
        public void onChange() {
            // Inverse of eitViewModel.city.getValue()
            //         is eitViewModel.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCity);
            // localize variables for thread safety
            // eitViewModel
            com.evrelin.module_login.viewmodel.EnhanceInfoThirdViewModel eitViewModel = mEitViewModel;
            // eitViewModel != null
            boolean eitViewModelJavaLangObjectNull = false;
            // eitViewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> eitViewModelCity = null;
            // eitViewModel.city != null
            boolean eitViewModelCityJavaLangObjectNull = false;
            // With no model, or a model whose city is null, the typed text is simply dropped.
            eitViewModelJavaLangObjectNull = (eitViewModel) != (null);
            if (eitViewModelJavaLangObjectNull) {


                eitViewModelCity = eitViewModel.city;

                eitViewModelCityJavaLangObjectNull = (eitViewModelCity) != (null);
                if (eitViewModelCityJavaLangObjectNull) {

                    // Writing the value triggers the registered city observer, which sets flag 0x2
                    // and schedules a rebind of the field.
                    eitViewModelCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityEnhanceInfoThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count, 0 to 9; mapBindings returns the views found for them in slot
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEnhanceInfoThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for isNext and 1 for city, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags the runtime used to find the bound views leaves them free for app use.
        this.button.setTag(null);
        this.editCity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the initial-binding flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing every pending bit with the initial-binding
                // flag 0x8, which executeBindings treats as covering every group, and the watcher
                // install too.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the eitViewModel variable is handled; any other id returns false so the caller
        // knows this layout does not use it.
        if (BR.eitViewModel == variableId) {
            setEitViewModel((com.evrelin.module_login.viewmodel.EnhanceInfoThirdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEitViewModel(@Nullable com.evrelin.module_login.viewmodel.EnhanceInfoThirdViewModel EitViewModel) {
        this.mEitViewModel = EitViewModel;
        synchronized(this) {
            // Flag 0x4 is part of both the 0xd and 0xe masks, so a new model rebinds the click,
            // button state and city text.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of this binding before scheduling the rebind.
        notifyPropertyChanged(BR.eitViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeEitViewModelIsNext((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEitViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEitViewModelIsNext(androidx.databinding.ObservableBoolean EitViewModelIsNext, int fieldId) {
        // Only a whole-object change marks the field dirty; other field ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEitViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> EitViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a change arriving during this pass sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eitViewModelCityGetValue = null;
        androidx.databinding.ObservableBoolean eitViewModelIsNext = null;
        boolean eitViewModelIsNextGet = false;
        boolean eitViewModelIsNext1 = false;
        android.view.View.OnClickListener eitViewModelOnClickFinishedAndroidViewViewOnClickListener = null;
        // Read once into a local so the whole pass uses one model even if the setter runs
        // concurrently.
        com.evrelin.module_login.viewmodel.EnhanceInfoThirdViewModel eitViewModel = mEitViewModel;
        android.graphics.drawable.Drawable eitViewModelIsNextButtonAndroidDrawableBgRectangleBlue10CommonButtonAndroidDrawableBgRectangleGray10Common = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> eitViewModelCity = null;
        android.graphics.drawable.Drawable eitViewModelIsNextMboundView2AndroidDrawableImgBtnCardViewMboundView2AndroidDrawableImgBtnCardViewGray = null;
        int eitViewModelIsNextViewGONEViewVISIBLE = 0;

        // 0xf covers flags 0 to 3; with none of them set nothing is computed and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isNext, model and initial binding; the click listener is rebuilt under this
            // mask because the button's clickable state depends on isNext too.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (eitViewModel != null) {
                        // read eitViewModel::onClickFinished
                        if (mEitViewModelOnClickFinishedAndroidViewViewOnClickListener == null) {
                            // A single listener object is kept and reused; only its target model
                            // is swapped.
                            mEitViewModelOnClickFinishedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // Yields null when the model is null, which removes the click handler.
                        eitViewModelOnClickFinishedAndroidViewViewOnClickListener = mEitViewModelOnClickFinishedAndroidViewViewOnClickListener.setValue(eitViewModel);
                    }
            }
            // 0xe is city, model and initial binding.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (eitViewModel != null) {
                        // read eitViewModel.city
                        eitViewModelCity = eitViewModel.city;
                    }
                    // Switches the city observer to the current LiveData, or drops it when null,
                    // so edits to an old model's city stop rebinding this view.
                    updateLiveDataRegistration(1, eitViewModelCity);


                    // With no model or no city the text stays null, which clears the field.
                    if (eitViewModelCity != null) {
                        // read eitViewModel.city.getValue()
                        eitViewModelCityGetValue = eitViewModelCity.getValue();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (eitViewModel != null) {
                        // read eitViewModel.isNext
                        eitViewModelIsNext = eitViewModel.isNext;
                    }
                    // Same observer switch for isNext in slot 0.
                    updateRegistration(0, eitViewModelIsNext);


                    if (eitViewModelIsNext != null) {
                        // read eitViewModel.isNext.get()
                        eitViewModelIsNextGet = eitViewModelIsNext.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(eitViewModelIsNextGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                        // read !eitViewModelIsNextGet
                        eitViewModelIsNext1 = !eitViewModelIsNextGet;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(eitViewModelIsNext1) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // Example: isNext true gives the blue background and a clickable button; false
                    // gives the gray one and a non-clickable button.
                    if(eitViewModelIsNextGet) {
                        eitViewModelIsNextButtonAndroidDrawableBgRectangleBlue10CommonButtonAndroidDrawableBgRectangleGray10Common = getDrawableFromResource(button, R.drawable.bg_rectangle_blue_10_common);
                    } else {
                        eitViewModelIsNextButtonAndroidDrawableBgRectangleBlue10CommonButtonAndroidDrawableBgRectangleGray10Common = getDrawableFromResource(button, R.drawable.bg_rectangle_gray_10_common);
                    }


                    // With isNext true the view shows img_btn_card_view_gray and is VISIBLE; with
                    // isNext false it gets img_btn_card_view but is GONE.
                    eitViewModelIsNextMboundView2AndroidDrawableImgBtnCardViewMboundView2AndroidDrawableImgBtnCardViewGray = getDrawableFromResource(mboundView2, eitViewModelIsNext1 ? R.drawable.img_btn_card_view : R.drawable.img_btn_card_view_gray);
                    eitViewModelIsNextViewGONEViewVISIBLE = ((eitViewModelIsNext1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, eitViewModelIsNextButtonAndroidDrawableBgRectangleBlue10CommonButtonAndroidDrawableBgRectangleGray10Common);
            // The third argument sets the button's clickable state, so a false isNext disables
            // clicks even when a listener is present.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.button, eitViewModelOnClickFinishedAndroidViewViewOnClickListener, eitViewModelIsNextGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, eitViewModelIsNextMboundView2AndroidDrawableImgBtnCardViewMboundView2AndroidDrawableImgBtnCardViewGray);
            this.mboundView2.setVisibility(eitViewModelIsNextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for a new city value or a new model, so switching models replaces the field
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCity, eitViewModelCityGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The text watcher is installed only on the initial pass, since the listener reads
            // mEitViewModel at each change and needs no rebinding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCityandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that click events are forwarded to; it is swapped by setValue.
         */
        private com.evrelin.module_login.viewmodel.EnhanceInfoThirdViewModel value;
        public OnClickListenerImpl setValue(com.evrelin.module_login.viewmodel.EnhanceInfoThirdViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClick to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onClickFinished.
            this.value.onClickFinished(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eitViewModel.isNext
        flag 1 (0x2L): eitViewModel.city
        flag 2 (0x4L): eitViewModel
        flag 3 (0x8L): initial binding
        flags 4-7 (0x10L-0x80L): branches of !eitViewModel.isNext
        flags 8-9 (0x100L, 0x200L): branches of eitViewModel.isNext
    flag mapping end*/
}
