/*
 * Declares the views and the meetUpType variable for the view_item_meetup_type layout, and offers
 * inflate and bind factories that all resolve to that layout id through ViewDataBinding. The
 * concrete subclass passes in the mapped views and implements setMeetUpType, which fills
 * mMeetUpType. getMeetUpType then returns that value as stored. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewItemMeetupTypeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ivName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRecommend;
    @NonNull
    public final android.widget.LinearLayout layoutTips;
    /**
     * Null until setMeetUpType stores a value, and null again if null is set.
     */
    @Bindable
    protected com.evrelin.lib_common.network.entity.meetup.MeetupType mMeetUpType;

    /**
     * The subclass passes a local field count of 0 and views already cast from their mapped slots.
     * Each reference is final, so it names the same view for the binding's whole life.
     */
    protected ViewItemMeetupTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView ivName
        , androidx.appcompat.widget.AppCompatImageView ivPic
        , androidx.appcompat.widget.AppCompatImageView ivRecommend
        , android.widget.LinearLayout layoutTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivName = ivName;
        this.ivPic = ivPic;
        this.ivRecommend = ivRecommend;
        this.layoutTips = layoutTips;
    }
    /**
     * In the concrete binding this schedules a rebind, so ivName and ivRecommend change on the
     * next pass, not during the call.
     */
    public abstract void setMeetUpType(@Nullable com.evrelin.lib_common.network.entity.meetup.MeetupType MeetUpType);
    @Nullable
    public com.evrelin.lib_common.network.entity.meetup.MeetupType getMeetUpType() {
        return mMeetUpType;
    }
    /**
     * root, when non-null, supplies layout parameters, and attachToRoot also decides whether the
     * new tree is added to it.
     */
    public static ViewItemMeetupTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemMeetupTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ((ViewItemMeetupTypeBinding)androidx.databinding.ViewDataBinding.<ViewItemMeetupTypeBinding>inflateInternal(
            inflater, com.evrelin.model_meetup.R.layout.view_item_meetup_type, root, attachToRoot, component)
        );
    }
    public static ViewItemMeetupTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemMeetupTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached with no parent layout
        // parameters.
        return ((ViewItemMeetupTypeBinding)androidx.databinding.ViewDataBinding.<ViewItemMeetupTypeBinding>inflateInternal(
            inflater, com.evrelin.model_meetup.R.layout.view_item_meetup_type, null, false, component)
        );
    }
    public static ViewItemMeetupTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemMeetupTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects the binding type, so view must be the root of a
        // view_item_meetup_type layout for the cast to hold.
        return (ViewItemMeetupTypeBinding)bind(component, view, com.evrelin.model_meetup.R.layout.view_item_meetup_type);
    }
}
