/*
 * Binds the publish-moment screen's views to two variables: a PublishMomentActivity that supplies
 * click handlers and meetup text, and a PublishMomentViewModel whose four MutableLiveData fields
 * drive content text, visibility and the publish button background. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads
 * only the sources the bits touch, and writes only the views that depend on them. Bits 0x1 to 0x8
 * are the LiveData slots 0 to 3, 0x10 is the activity, 0x20 the view model, and 0x40 forces
 * everything.
 */
package com.evrelin.module_circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;

public class ActivityPublishMomentBindingImpl extends ActivityPublishMomentBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 24 of the bindings array for views found by id alone; slots 0
     * to 11 are absent here and are the views whose tags the constructor resets after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_space, 12);
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.rv_photo, 14);
        sViewsWithIds.put(R.id.tv_creator_tips, 15);
        sViewsWithIds.put(R.id.tv_sponsor_title, 16);
        sViewsWithIds.put(R.id.tv_sponsorTime, 17);
        sViewsWithIds.put(R.id.tv_choose_place, 18);
        sViewsWithIds.put(R.id.tv_open_status, 19);
        sViewsWithIds.put(R.id.layout_upload_process, 20);
        sViewsWithIds.put(R.id.iv_upload_icon, 21);
        sViewsWithIds.put(R.id.tv_progress, 22);
        sViewsWithIds.put(R.id.progressbar, 23);
        sViewsWithIds.put(R.id.view_all_loading, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.evrelin.module_circle.databinding.ActivityPublishMomentBindingImpl.OnClickListenerImpl chooseMeetClickListener;
    /**
     * Each cached listener is created on first use in executeBindings and then reused, with only
     * its PublishMomentActivity target replaced on later binds.
     */
    private com.evrelin.module_circle.databinding.ActivityPublishMomentBindingImpl.OnClickListenerImpl1 choosePlaceClickListener;
    private com.evrelin.module_circle.databinding.ActivityPublishMomentBindingImpl.OnClickListenerImpl2 openStatusClickListener;

    /**
     * Sizes the bindings array at 25, covering slots 0 to 24: the root at 0, the bound views at 1
     * to 11, and the id-only views listed in sViewsWithIds.
     */
    public ActivityPublishMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of LiveData slots, matching registration indices 0 to 3
     * in executeBindings and the cases in onFieldChange.
     */
    private ActivityPublishMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.evrelin.module_circle.view.ScrollEditTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Space) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[24]
            );
        // Each of slots 1 to 11, plus the root at 0, gets its tag reset to null once the view has
        // been placed in its field.
        this.etContent.setTag(null);
        this.ivBack.setTag(null);
        this.ivChooseMeetup.setTag(null);
        this.ivChoosePhoto.setTag(null);
        this.ivPublishMoment.setTag(null);
        this.ivSponsorPhoto.setTag(null);
        this.layoutChoosePlace.setTag(null);
        this.layoutMeetupInfo.setTag(null);
        this.layoutOpenStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSponsorAdd.setTag(null);
        this.tvSponsorName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40 alone, because every mask tested in executeBindings
     * (0x50, 0x60, 0x61, 0x62, 0x64, 0x68, 0x6f) contains 0x40, so that one bit reruns every
     * branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, i.e. between a setter or LiveData change and the
     * next executeBindings, which clears the field.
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
     * Routes a variable by its BR id to the matching setter; any other id is ignored and false is
     * returned, so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.publishActivity == variableId) {
            setPublishActivity((com.evrelin.module_circle.ui.PublishMomentActivity) variable);
        }
        else if (BR.publishMomentVM == variableId) {
            setPublishMomentVM((com.evrelin.module_circle.viewmodel.PublishMomentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x10, so the next bind refreshes the three click listeners and the meetup
     * photo, address and creator, and leaves the view-model bindings alone.
     */
    @Override
    public void setPublishActivity(@Nullable com.evrelin.module_circle.ui.PublishMomentActivity PublishActivity) {
        this.mPublishActivity = PublishActivity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.publishActivity);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x20; since every view-model mask includes 0x20, all four LiveData fields are
     * reread and re-registered, along with onBackClicked.
     */
    @Override
    public void setPublishMomentVM(@Nullable com.evrelin.module_circle.viewmodel.PublishMomentViewModel PublishMomentVM) {
        this.mPublishMomentVM = PublishMomentVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.publishMomentVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 isShowChooseMeetup, 1
     * contentData, 2 isNext, 3 showFunctional; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePublishMomentVMIsShowChooseMeetup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePublishMomentVMContentData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePublishMomentVMIsNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePublishMomentVMShowFunctional((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true only when fieldId is BR._all; any other fieldId leaves the
     * flags untouched and returns false. The three handlers below follow the same pattern for bits
     * 0x2, 0x4 and 0x8.
     */
    private boolean onChangePublishMomentVMIsShowChooseMeetup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublishMomentVMIsShowChooseMeetup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMomentVMContentData(androidx.lifecycle.MutableLiveData<java.lang.String> PublishMomentVMContentData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMomentVMIsNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublishMomentVMIsNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishMomentVMShowFunctional(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PublishMomentVMShowFunctional, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads from the activity and view model only the values whose
     * masks match the dirty bits, then it writes only the views whose masks match. For example, a
     * contentData change sets 0x2; 0x2 & 0x6f and 0x2 & 0x62 are nonzero, so only contentData is
     * read and etContent updated, while 0x2 & 0x61 is zero, so meetup visibility is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean publishMomentVMIsShowChooseMeetupGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPublishMomentVMShowFunctional = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> publishMomentVMShowFunctional = null;
        java.lang.Boolean publishMomentVMShowFunctionalGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPublishMomentVMIsShowChooseMeetup = false;
        com.evrelin.module_circle.viewmodel.PublishMomentViewModel publishMomentVM = mPublishMomentVM;
        android.graphics.drawable.Drawable publishMomentVMIsNextViewObtainStyledAttributesPublishMomentVMIsNextInttrueIntfalseDrawableLeftStart0 = null;
        java.lang.String publishActivityMeetupAddress = null;
        java.lang.String publishMomentVMContentDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> publishMomentVMIsNext = null;
        java.lang.Boolean publishMomentVMIsNextGetValue = null;
        android.view.View.OnClickListener publishActivityChooseMeetClickAndroidViewViewOnClickListenerNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> publishMomentVMContentData = null;
        int publishMomentVMShowFunctionalViewGONEViewVISIBLE = 0;
        java.lang.String publishActivityMeetupPhotoUrl = null;
        android.view.View.OnClickListener publishActivityOpenStatusClickAndroidViewViewOnClickListenerNull = null;
        int publishMomentVMIsShowChooseMeetupViewVISIBLEViewGONE = 0;
        com.evrelin.module_circle.ui.PublishMomentActivity publishActivity = mPublishActivity;
        boolean androidxDatabindingViewDataBindingSafeUnboxPublishMomentVMIsNext = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand publishMomentVMOnBackClicked = null;
        java.lang.String publishActivityMeetupCreator = null;
        android.view.View.OnClickListener publishActivityChoosePlaceClickAndroidViewViewOnClickListenerNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> publishMomentVMIsShowChooseMeetup = null;

        // 0x50 is the activity bit plus the full-invalidate bit. With a null activity all six
        // locals stay null, so the three views get null click listeners and the meetup texts and
        // photo are set to null.
        if ((dirtyFlags & 0x50L) != 0) {

            if (publishActivity != null) {
                // read PublishActivity::onChooseMeetClicked
                publishActivityChooseMeetClickAndroidViewViewOnClickListenerNull = (((chooseMeetClickListener == null) ? (chooseMeetClickListener = new com.evrelin.module_circle.databinding.ActivityPublishMomentBindingImpl.OnClickListenerImpl()) : chooseMeetClickListener).setValue(publishActivity));
                // read PublishActivity::onChoosePlaceClicked
                publishActivityChoosePlaceClickAndroidViewViewOnClickListenerNull = (((choosePlaceClickListener == null) ? (choosePlaceClickListener = new com.evrelin.module_circle.databinding.ActivityPublishMomentBindingImpl.OnClickListenerImpl1()) : choosePlaceClickListener).setValue(publishActivity));
                // read PublishActivity::onOpenStatusClicked
                publishActivityOpenStatusClickAndroidViewViewOnClickListenerNull = (((openStatusClickListener == null) ? (openStatusClickListener = new com.evrelin.module_circle.databinding.ActivityPublishMomentBindingImpl.OnClickListenerImpl2()) : openStatusClickListener).setValue(publishActivity));
                // read PublishActivity.meetupAddress
                publishActivityMeetupAddress = publishActivity.meetupAddress;
                // read PublishActivity.meetupPhotoUrl
                publishActivityMeetupPhotoUrl = publishActivity.meetupPhotoUrl;
                // read PublishActivity.meetupCreator
                publishActivityMeetupCreator = publishActivity.meetupCreator;
            }
        }
        // 0x6f combines every view-model bit (0x1, 0x2, 0x4, 0x8, 0x20) with 0x40, so this block
        // is skipped when only the activity changed.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {

                    if (publishMomentVM != null) {
                        // read PublishMomentVM.onBackClicked
                        publishMomentVMOnBackClicked = publishMomentVM.onBackClicked;
                    }
            }

            // Runs when the view model is replaced (0x20), when isShowChooseMeetup emits (0x1), or
            // on a full invalidate.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (publishMomentVM != null) {
                        // read PublishMomentVM.isShowChooseMeetup
                        publishMomentVMIsShowChooseMeetup = publishMomentVM.isShowChooseMeetup;
                    }
                    // Registering in slot 0 moves the observer to the current LiveData; with a
                    // null view model the value passed is null, and the value then unboxes to
                    // false, so the layout is hidden.
                    updateLiveDataRegistration(0, publishMomentVMIsShowChooseMeetup);


                    if (publishMomentVMIsShowChooseMeetup != null) {
                        // read PublishMomentVM.isShowChooseMeetup.getValue()
                        publishMomentVMIsShowChooseMeetupGetValue = publishMomentVMIsShowChooseMeetup.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(PublishMomentVM.isShowChooseMeetup.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPublishMomentVMIsShowChooseMeetup = androidx.databinding.ViewDataBinding.safeUnbox(publishMomentVMIsShowChooseMeetupGetValue);
                // The true/false outcome is recorded as bit 0x400 or 0x200 in the local copy only;
                // mDirtyFlags never receives these bits.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPublishMomentVMIsShowChooseMeetup) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PublishMomentVM.isShowChooseMeetup.getValue()) ? View.VISIBLE : View.GONE
                    publishMomentVMIsShowChooseMeetupViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPublishMomentVMIsShowChooseMeetup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Reread on view-model replacement, a contentData emission or a full invalidate; a
            // null view model or null value leaves the text to be set to null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (publishMomentVM != null) {
                        // read PublishMomentVM.contentData
                        publishMomentVMContentData = publishMomentVM.contentData;
                    }
                    updateLiveDataRegistration(1, publishMomentVMContentData);


                    if (publishMomentVMContentData != null) {
                        // read PublishMomentVM.contentData.getValue()
                        publishMomentVMContentDataGetValue = publishMomentVMContentData.getValue();
                    }
            }


            // safeUnbox turns a null isNext into false, so a missing view model or unset value
            // picks bg_btn_publish_moment_unable.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (publishMomentVM != null) {
                        // read PublishMomentVM.isNext
                        publishMomentVMIsNext = publishMomentVM.isNext;
                    }
                    updateLiveDataRegistration(2, publishMomentVMIsNext);


                    if (publishMomentVMIsNext != null) {
                        // read PublishMomentVM.isNext.getValue()
                        publishMomentVMIsNextGetValue = publishMomentVMIsNext.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(PublishMomentVM.isNext.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPublishMomentVMIsNext = androidx.databinding.ViewDataBinding.safeUnbox(publishMomentVMIsNextGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPublishMomentVMIsNext) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PublishMomentVM.isNext.getValue()) ? R.drawable.bg_btn_publish_moment_able : R.drawable.bg_btn_publish_moment_unable
                    publishMomentVMIsNextViewObtainStyledAttributesPublishMomentVMIsNextInttrueIntfalseDrawableLeftStart0 = getDrawableFromResource(ivPublishMoment, ((androidxDatabindingViewDataBindingSafeUnboxPublishMomentVMIsNext) ? (R.drawable.bg_btn_publish_moment_able) : (R.drawable.bg_btn_publish_moment_unable)));
            }


            // A single showFunctional value sets the visibility of three views: ivChoosePhoto,
            // layoutChoosePlace and layoutOpenStatus. A null value counts as false and hides them.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (publishMomentVM != null) {
                        // read PublishMomentVM.showFunctional
                        publishMomentVMShowFunctional = publishMomentVM.showFunctional;
                    }
                    updateLiveDataRegistration(3, publishMomentVMShowFunctional);


                    if (publishMomentVMShowFunctional != null) {
                        // read PublishMomentVM.showFunctional.getValue()
                        publishMomentVMShowFunctionalGetValue = publishMomentVMShowFunctional.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(PublishMomentVM.showFunctional.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPublishMomentVMShowFunctional = androidx.databinding.ViewDataBinding.safeUnbox(publishMomentVMShowFunctionalGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPublishMomentVMShowFunctional) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(PublishMomentVM.showFunctional.getValue()) ? View.VISIBLE : View.GONE
                    publishMomentVMShowFunctionalViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPublishMomentVMShowFunctional) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The apply phase tests each mask again so that a view is written only when one of its
        // sources changed; the values computed above are used only under the same masks.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, publishMomentVMContentDataGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // ivBack is handed to onClickCommand together with the view model's onBackClicked
            // command, which is null when there is no view model, and the flag false.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivBack, publishMomentVMOnBackClicked, false);
        }
        // Changes under the same 0x50 mask as the reads, so the listeners and the meetup texts and
        // photo always come from the same activity instance.
        if ((dirtyFlags & 0x50L) != 0) {

            this.ivChooseMeetup.setOnClickListener(publishActivityChooseMeetClickAndroidViewViewOnClickListenerNull);
            com.evrelin.lib_common.BindingAdapterUtils.rectangleTenImagePath(this.ivSponsorPhoto, publishActivityMeetupPhotoUrl);
            this.layoutChoosePlace.setOnClickListener(publishActivityChoosePlaceClickAndroidViewViewOnClickListenerNull);
            this.layoutOpenStatus.setOnClickListener(publishActivityOpenStatusClickAndroidViewViewOnClickListenerNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsorAdd, publishActivityMeetupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsorName, publishActivityMeetupCreator);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // layoutChoosePlace receives both a click listener under 0x50 and a visibility here;
            // the two are set independently and a hidden layout keeps its listener.
            this.ivChoosePhoto.setVisibility(publishMomentVMShowFunctionalViewGONEViewVISIBLE);
            this.layoutChoosePlace.setVisibility(publishMomentVMShowFunctionalViewGONEViewVISIBLE);
            this.layoutOpenStatus.setVisibility(publishMomentVMShowFunctionalViewGONEViewVISIBLE);
        }
        // The background drawable was resolved against ivPublishMoment during the read phase and
        // is only applied here.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPublishMoment, publishMomentVMIsNextViewObtainStyledAttributesPublishMomentVMIsNextInttrueIntfalseDrawableLeftStart0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // layoutMeetupInfo is VISIBLE only when isShowChooseMeetup holds true; false or null
            // gives GONE.
            this.layoutMeetupInfo.setVisibility(publishMomentVMIsShowChooseMeetupViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evrelin.module_circle.ui.PublishMomentActivity value;
        /**
         * Returns null for a null activity so the view gets no listener at all, rather than one
         * whose onClick would dereference a null target.
         */
        public OnClickListenerImpl setValue(com.evrelin.module_circle.ui.PublishMomentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and the clicked view to the activity's onChooseMeetClicked.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseMeetClicked(arg0); 
        }
    }
    /**
     * Same contract as OnClickListenerImpl, forwarding to onChoosePlaceClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evrelin.module_circle.ui.PublishMomentActivity value;
        public OnClickListenerImpl1 setValue(com.evrelin.module_circle.ui.PublishMomentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChoosePlaceClicked(arg0); 
        }
    }
    /**
     * Same contract as OnClickListenerImpl, forwarding to onOpenStatusClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evrelin.module_circle.ui.PublishMomentActivity value;
        public OnClickListenerImpl2 setValue(com.evrelin.module_circle.ui.PublishMomentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenStatusClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishMomentVM.isShowChooseMeetup
        flag 1 (0x2L): publishMomentVM.contentData
        flag 2 (0x4L): publishMomentVM.isNext
        flag 3 (0x8L): publishMomentVM.showFunctional
        flag 4 (0x10L): publishActivity
        flag 5 (0x20L): publishMomentVM
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(publishMomentVM.isNext.getValue()) ? R.drawable.bg_btn_publish_moment_able : R.drawable.bg_btn_publish_moment_unable
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(publishMomentVM.isNext.getValue()) ? R.drawable.bg_btn_publish_moment_able : R.drawable.bg_btn_publish_moment_unable
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(publishMomentVM.isShowChooseMeetup.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(publishMomentVM.isShowChooseMeetup.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(publishMomentVM.showFunctional.getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(publishMomentVM.showFunctional.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
