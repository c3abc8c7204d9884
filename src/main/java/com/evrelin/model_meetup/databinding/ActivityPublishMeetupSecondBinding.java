/*
 * Declares the views and the two bindable variables of the activity_publish_meetup_second layout,
 * plus static factories that inflate the layout or wrap an existing view. Every view field is
 * final and set once in the constructor. The variable setters are abstract, and each getter
 * returns the last value stored in its protected field. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.PublishMeetupSecondActivity;
import com.evrelin.model_meetup.viewmodel.PublishMeetupSecondViewModel;

/**
 * Instances come only from inflate or bind. The class is abstract, so the two variable setters
 * must be supplied by a concrete subclass.
 */
public abstract class ActivityPublishMeetupSecondBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAddressIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTopTitle;
    @NonNull
    public final android.widget.Space statusSpace;
    @NonNull
    public final com.evrelin.lib_common.widget.MineTopBar topBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBarLayout;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvAddressPoiName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddressTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddressValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEstimateTimeTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEstimateTimeValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPublishMeetup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStartTimeTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStartTimeValue;
    @NonNull
    public final android.view.View viewAddress;
    @NonNull
    public final android.view.View viewAddressTemp;
    @NonNull
    public final android.view.View viewEstimateTime;
    @NonNull
    public final android.view.View viewLine1;
    @NonNull
    public final android.view.View viewLine2;
    @NonNull
    public final android.view.View viewLine3;
    @NonNull
    public final android.view.View viewStartTime;
    @Bindable
    protected PublishMeetupSecondActivity mPublishMeetupSecondAct;
    @Bindable
    protected PublishMeetupSecondViewModel mPublishMeetupSecondModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. Each view is
     * stored exactly as passed, and because the fields are final a view cannot be swapped after
     * construction.
     */
    protected ActivityPublishMeetupSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivAddress,
        androidx.appcompat.widget.AppCompatImageView ivAddressIcon,
        androidx.appcompat.widget.AppCompatImageView ivBack,
        androidx.appcompat.widget.AppCompatImageView ivNext,
        androidx.appcompat.widget.AppCompatImageView ivTopTitle,
        android.widget.Space statusSpace,
        com.evrelin.lib_common.widget.MineTopBar topBar,
        androidx.constraintlayout.widget.ConstraintLayout topBarLayout,
        com.allen.library.shape.ShapeTextView tvAddressPoiName,
        androidx.appcompat.widget.AppCompatTextView tvAddressTitle,
        androidx.appcompat.widget.AppCompatTextView tvAddressValue,
        androidx.appcompat.widget.AppCompatTextView tvEstimateTimeTitle,
        androidx.appcompat.widget.AppCompatTextView tvEstimateTimeValue,
        androidx.appcompat.widget.AppCompatTextView tvPublishMeetup,
        androidx.appcompat.widget.AppCompatTextView tvStartTimeTitle,
        androidx.appcompat.widget.AppCompatTextView tvStartTimeValue,
        android.view.View viewAddress,
        android.view.View viewAddressTemp,
        android.view.View viewEstimateTime,
        android.view.View viewLine1,
        android.view.View viewLine2,
        android.view.View viewLine3,
        android.view.View viewStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddress = ivAddress;
        this.ivAddressIcon = ivAddressIcon;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.ivTopTitle = ivTopTitle;
        this.statusSpace = statusSpace;
        this.topBar = topBar;
        this.topBarLayout = topBarLayout;
        this.tvAddressPoiName = tvAddressPoiName;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAddressValue = tvAddressValue;
        this.tvEstimateTimeTitle = tvEstimateTimeTitle;
        this.tvEstimateTimeValue = tvEstimateTimeValue;
        this.tvPublishMeetup = tvPublishMeetup;
        this.tvStartTimeTitle = tvStartTimeTitle;
        this.tvStartTimeValue = tvStartTimeValue;
        this.viewAddress = viewAddress;
        this.viewAddressTemp = viewAddressTemp;
        this.viewEstimateTime = viewEstimateTime;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewStartTime = viewStartTime;
    }

    /**
     * Nullable, so passing null is allowed and clears the activity variable.
     */
    public abstract void setPublishMeetupSecondAct(@Nullable PublishMeetupSecondActivity publishMeetupSecondAct);

    @Nullable
    public PublishMeetupSecondActivity getPublishMeetupSecondAct() {
        return mPublishMeetupSecondAct;
    }

    /**
     * Nullable, so passing null is allowed and clears the view model variable.
     */
    public abstract void setPublishMeetupSecondModel(@Nullable PublishMeetupSecondViewModel publishMeetupSecondModel);

    @Nullable
    public PublishMeetupSecondViewModel getPublishMeetupSecondModel() {
        return mPublishMeetupSecondModel;
    }

    /**
     * With attachToRoot true the inflated layout is added under root. With false, root only
     * supplies layout parameters for the layout's top view.
     */
    @NonNull
    public static ActivityPublishMeetupSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishMeetupSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed to activity_publish_meetup_second, and the result is typed
        // as this binding.
        return ViewDataBinding.<ActivityPublishMeetupSecondBinding>inflateInternal(inflater, R.layout.activity_publish_meetup_second, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the top view's layout parameters are not
     * resolved against any parent.
     */
    @NonNull
    public static ActivityPublishMeetupSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishMeetupSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishMeetupSecondBinding>inflateInternal(inflater, R.layout.activity_publish_meetup_second, null, false, component);
    }
    /**
     * For a view already inflated from this layout. Binding goes through the default component.
     */
    @NonNull
    public static ActivityPublishMeetupSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishMeetupSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses which binding is built for the view, and the result is cast to
        // this class.
        return (ActivityPublishMeetupSecondBinding)bind(component, view, R.layout.activity_publish_meetup_second);
    }
}
