/*
 * Binds the meetup share screen's views to a MeetupShareActivity. The constructor reads the views
 * from a 28-slot array, hands the named ones to the superclass, keeps six containers in local
 * fields and marks everything dirty. setAct stores the activity, sets dirty bit 0x2 and asks for a
 * rebind. executeBindings then takes and clears the dirty flags under the lock, reads shareInfo,
 * activeBean and seven click handlers from the activity, and pushes them into two images, six
 * texts and seven click targets; it reads only the activity. Seven small listener classes forward
 * clicks to the activity and are cached per binding, so a rebind reuses them.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evrelin.lib_common.BindingAdapterUtils;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.ui.MeetupShareActivity;

public class ActivityMeetupShareBindingImpl extends ActivityMeetupShareBinding  {

    /**
     * Stays null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills; slots 16 to 27 are
        // listed here, while slots 0 to 15 are the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.cl_middle, 18);
        sViewsWithIds.put(R.id.qr_root, 19);
        sViewsWithIds.put(R.id.iv_cover, 20);
        sViewsWithIds.put(R.id.iv_logo, 21);
        sViewsWithIds.put(R.id.bg_meet_content, 22);
        sViewsWithIds.put(R.id.tv_sponsorUserCont, 23);
        sViewsWithIds.put(R.id.tv_tips, 24);
        sViewsWithIds.put(R.id.tv_know_logo, 25);
        sViewsWithIds.put(R.id.bottom, 26);
        sViewsWithIds.put(R.id.layout_bottom, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Containers 10 to 13 are the WeChat, WeChat circle, QQ and Sina share buttons, as
     * executeBindings wires them.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Click target for the download handler; mboundView0 above is the layout root at slot 0.
     */
    @NonNull
    private final LinearLayoutCompat mboundView9;
    // listeners
    private OnClickListenerImpl mActOnShareKnowPersonClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created the first time a non-null activity is bound, then re-pointed
     * with setValue on later passes.
     */
    private OnClickListenerImpl1 mActOnShareQQAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActOnDownloadClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActOnShareWeChatCircleAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActOnShareWechatAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mActOnShareKnowTeamClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mActOnShareSinaAndroidViewViewOnClickListener;

    public ActivityMeetupShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 28 covers slots 0 to 27, where 27 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMeetupShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Clearing the tags that marked bound views during mapping leaves each view's tag free for
        // other use.
        this.ivAvatar.setTag(null);
        this.ivQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvShareKnowPerson.setTag(null);
        this.tvShareKnowTeam.setTag(null);
        this.tvSponsorAdd.setTag(null);
        this.tvSponsorDetail.setTag(null);
        this.tvSponsorMoney.setTag(null);
        this.tvSponsorTime.setTag(null);
        this.tvSponsorTitle.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings pass writes every view even before an
        // activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the flags instead of combining them, so the initial
                // all-ones value becomes exactly 0x4.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it at once, so several changes can be
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x2 from setAct or 0x4 from invalidateAll, means views still
            // hold stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated variable ID; an unknown ID returns false so the caller can
        // tell this layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.evrelin.model_meetup.viewmodel.MeetupShareViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.evrelin.model_meetup.ui.MeetupShareActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrelin.model_meetup.viewmodel.MeetupShareViewModel Model) {
        // Only stores the model: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads it.
        this.mModel = Model;
    }
    public void setAct(@Nullable com.evrelin.model_meetup.ui.MeetupShareActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // OR keeps a pending 0x4 from invalidateAll, so setting the activity right after
            // construction still leaves 0x6 for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers registered on this binding that the act property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to, so no rebind is ever
        // triggered from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one lock means a setAct that arrives while binding runs sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actActiveBeanDetailedContent = null;
        java.lang.String actShareInfoFee = null;
        // The activity is read once into a local so every value in this pass comes from the same
        // instance.
        com.evrelin.model_meetup.ui.MeetupShareActivity act = mAct;
        java.lang.String actActiveBeanQrCodeUrl = null;
        java.lang.String actShareInfoSponsorPhotoUrl = null;
        android.view.View.OnClickListener actOnShareKnowPersonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOnShareWeChatCircleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOnShareQQAndroidViewViewOnClickListener = null;
        java.lang.String actShareInfoTime = null;
        com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean actActiveBean = null;
        android.view.View.OnClickListener actOnDownloadClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOnShareWechatAndroidViewViewOnClickListener = null;
        java.lang.String actShareInfoPos = null;
        com.evrelin.model_meetup.bean.MeetupShareInfo actShareInfo = null;
        android.view.View.OnClickListener actOnShareKnowTeamClickAndroidViewViewOnClickListener = null;
        java.lang.String actShareInfoMeetupTitle = null;
        java.lang.String actShareInfoSponsorName = null;
        android.view.View.OnClickListener actOnShareSinaAndroidViewViewOnClickListener = null;


        // Mask 0x6 covers both bits: after construction the flags are 0x4, and 0x4 & 0x6 = 4, so
        // the block runs; after setAct alone they are 0x2, and 0x2 & 0x6 = 2, so it runs as well.
        if ((dirtyFlags & 0x6L) != 0) {



                // When act is null every local stays null, so the later block clears the texts and
                // images and removes all seven click listeners.
                if (act != null) {
                    // read act::onShareKnowPersonClick
                    actOnShareKnowPersonClickAndroidViewViewOnClickListener = (((mActOnShareKnowPersonClickAndroidViewViewOnClickListener == null) ? (mActOnShareKnowPersonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnShareKnowPersonClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::onShareQQ
                    actOnShareQQAndroidViewViewOnClickListener = (((mActOnShareQQAndroidViewViewOnClickListener == null) ? (mActOnShareQQAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActOnShareQQAndroidViewViewOnClickListener).setValue(act));
                    // read act.shareInfo
                    actShareInfo = act.shareInfo;
                    // read act::onDownloadClick
                    actOnDownloadClickAndroidViewViewOnClickListener = (((mActOnDownloadClickAndroidViewViewOnClickListener == null) ? (mActOnDownloadClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActOnDownloadClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::onShareWeChatCircle
                    actOnShareWeChatCircleAndroidViewViewOnClickListener = (((mActOnShareWeChatCircleAndroidViewViewOnClickListener == null) ? (mActOnShareWeChatCircleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActOnShareWeChatCircleAndroidViewViewOnClickListener).setValue(act));
                    // read act::onShareWechat
                    actOnShareWechatAndroidViewViewOnClickListener = (((mActOnShareWechatAndroidViewViewOnClickListener == null) ? (mActOnShareWechatAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActOnShareWechatAndroidViewViewOnClickListener).setValue(act));
                    // read act.activeBean
                    actActiveBean = act.activeBean;
                    // read act::onShareKnowTeamClick
                    actOnShareKnowTeamClickAndroidViewViewOnClickListener = (((mActOnShareKnowTeamClickAndroidViewViewOnClickListener == null) ? (mActOnShareKnowTeamClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActOnShareKnowTeamClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::onShareSina
                    actOnShareSinaAndroidViewViewOnClickListener = (((mActOnShareSinaAndroidViewViewOnClickListener == null) ? (mActOnShareSinaAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActOnShareSinaAndroidViewViewOnClickListener).setValue(act));
                }


                // A missing shareInfo leaves all six of its values null, so those texts and the
                // avatar are cleared rather than keeping old content.
                if (actShareInfo != null) {
                    // read act.shareInfo.sponsorPhotoUrl
                    actShareInfoSponsorPhotoUrl = actShareInfo.getSponsorPhotoUrl();
                    // read act.shareInfo.time
                    actShareInfoTime = actShareInfo.getTime();
                    // read act.shareInfo.fee
                    actShareInfoFee = actShareInfo.getFee();
                    // read act.shareInfo.sponsorName
                    actShareInfoSponsorName = actShareInfo.getSponsorName();
                    // read act.shareInfo.meetupTitle
                    actShareInfoMeetupTitle = actShareInfo.getMeetupTitle();
                    // read act.shareInfo.pos
                    actShareInfoPos = actShareInfo.getPos();
                }


                // A missing activeBean leaves the QR code URL and the detail text null.
                if (actActiveBean != null) {
                    // read act.activeBean.qrCodeUrl
                    actActiveBeanQrCodeUrl = actActiveBean.getQrCodeUrl();
                    // read act.activeBean.detailedContent
                    actActiveBeanDetailedContent = actActiveBean.getDetailedContent();
                }
        }
        // The same mask guards the writes, so views are touched only on passes where the activity
        // or the full invalidation bit was set.
        if ((dirtyFlags & 0x6L) != 0) {

            // The URL may be null here when the activity or its shareInfo is null; the common
            // adapter receives it unchanged.
            BindingAdapterUtils.rectangleTenImagePath(this.ivAvatar, actShareInfoSponsorPhotoUrl);
            BindingAdapterUtils.loadImage(this.ivQrCode, actActiveBeanQrCodeUrl);
            // A null listener here, from a null activity, removes any earlier click handler from
            // the container.
            this.mboundView10.setOnClickListener(actOnShareWechatAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(actOnShareWeChatCircleAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(actOnShareQQAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(actOnShareSinaAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(actOnDownloadClickAndroidViewViewOnClickListener);
            // The library adapter leaves the view alone when the new text equals what it already
            // shows, which avoids needless relayout on repeated binds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, actShareInfoSponsorName);
            this.tvShareKnowPerson.setOnClickListener(actOnShareKnowPersonClickAndroidViewViewOnClickListener);
            this.tvShareKnowTeam.setOnClickListener(actOnShareKnowTeamClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsorAdd, actShareInfoPos);
            // The detail text comes from activeBean, while the other five texts come from
            // shareInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsorDetail, actActiveBeanDetailedContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsorMoney, actShareInfoFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsorTime, actShareInfoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsorTitle, actShareInfoMeetupTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity this listener forwards to; it is replaced on each bind pass.
         */
        private MeetupShareActivity value;
        /**
         * Returning null for a null activity makes the caller pass null to setOnClickListener, so
         * no listener holding a null target is ever attached.
         */
        public OnClickListenerImpl setValue(MeetupShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the activity's know-person handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.onShareKnowPersonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MeetupShareActivity value;
        /**
         * Same contract as the first listener: null in gives null out, so the QQ button loses its
         * listener.
         */
        public OnClickListenerImpl1 setValue(MeetupShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the QQ share handler.
            value.onShareQQ(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MeetupShareActivity value;
        public OnClickListenerImpl2 setValue(MeetupShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the download handler.
            value.onDownloadClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MeetupShareActivity value;
        public OnClickListenerImpl3 setValue(MeetupShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the WeChat circle share handler.
            value.onShareWeChatCircle(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MeetupShareActivity value;
        public OnClickListenerImpl4 setValue(MeetupShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the WeChat share handler.
            value.onShareWechat(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MeetupShareActivity value;
        public OnClickListenerImpl5 setValue(MeetupShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the know-team handler.
            value.onShareKnowTeamClick(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private MeetupShareActivity value;
        public OnClickListenerImpl6 setValue(MeetupShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the Sina share handler.
            value.onShareSina(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
