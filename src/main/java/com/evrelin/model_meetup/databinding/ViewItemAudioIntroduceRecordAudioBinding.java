/*
 * Declares the typed view fields and the recordAudioItem variable for the
 * view_item_audio_introduce_record_audio layout, plus static inflate and bind factories that all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A concrete
 * subclass supplies the views through the constructor and implements setRecordAudioItem, which
 * stores into mRecordAudioItem. getRecordAudioItem returns whatever was last stored. Every
 * overload that lacks a component argument fills it in with DataBindingUtil.getDefaultComponent().
 */
package com.evrelin.model_meetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewItemAudioIntroduceRecordAudioBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final pl.droidsonroids.gif.GifImageView gifPlayAudio;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAnim;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDuration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRecordSecond;
    /**
     * Written only through setRecordAudioItem. It is null until that method is first called, and
     * null again after a call with null.
     */
    @Bindable
    protected com.evrelin.model_meetup.view.MeetUpIntroduceRecordAudioView mRecordAudioItem;

    /**
     * _localFieldCount sizes the base class's table of observed fields, and the shown subclass
     * passes 0. Each view argument arrives already cast by the subclass from its slot in the
     * mapped layout.
     */
    protected ViewItemAudioIntroduceRecordAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pl.droidsonroids.gif.GifImageView gifPlayAudio
        , androidx.appcompat.widget.AppCompatImageView ivAnim
        , androidx.appcompat.widget.AppCompatImageView ivDelete
        , androidx.appcompat.widget.AppCompatImageView ivPlay
        , androidx.appcompat.widget.AppCompatTextView tvDuration
        , androidx.appcompat.widget.AppCompatTextView tvRecordSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifPlayAudio = gifPlayAudio;
        this.ivAnim = ivAnim;
        this.ivDelete = ivDelete;
        this.ivPlay = ivPlay;
        this.tvDuration = tvDuration;
        this.tvRecordSecond = tvRecordSecond;
    }
    /**
     * The concrete binding stores the value in mRecordAudioItem, sets its dirty bit and schedules
     * a rebind, so the views change on the next pass and not during this call.
     */
    public abstract void setRecordAudioItem(@Nullable com.evrelin.model_meetup.view.MeetUpIntroduceRecordAudioView RecordAudioItem);
    @Nullable
    public com.evrelin.model_meetup.view.MeetUpIntroduceRecordAudioView getRecordAudioItem() {
        return mRecordAudioItem;
    }
    /**
     * When root is non-null it supplies layout parameters for the inflated root view, and when
     * attachToRoot is also true the tree is added to it, following LayoutInflater's usual
     * contract.
     */
    public static ViewItemAudioIntroduceRecordAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemAudioIntroduceRecordAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ((ViewItemAudioIntroduceRecordAudioBinding)androidx.databinding.ViewDataBinding.<ViewItemAudioIntroduceRecordAudioBinding>inflateInternal(
            inflater, com.evrelin.model_meetup.R.layout.view_item_audio_introduce_record_audio, root, attachToRoot, component)
        );
    }
    public static ViewItemAudioIntroduceRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemAudioIntroduceRecordAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree starts detached and gets no parent
        // layout parameters.
        return ((ViewItemAudioIntroduceRecordAudioBinding)androidx.databinding.ViewDataBinding.<ViewItemAudioIntroduceRecordAudioBinding>inflateInternal(
            inflater, com.evrelin.model_meetup.R.layout.view_item_audio_introduce_record_audio, null, false, component)
        );
    }
    public static ViewItemAudioIntroduceRecordAudioBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemAudioIntroduceRecordAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a view_item_audio_introduce_record_audio layout, since the
        // layout id passed here decides which binding type is built and the cast relies on it.
        return (ViewItemAudioIntroduceRecordAudioBinding)bind(component, view, com.evrelin.model_meetup.R.layout.view_item_audio_introduce_record_audio);
    }
}
