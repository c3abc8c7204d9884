/*
 * Binds a MomentShareActivity's shareInfo, a MomentDetailBean, to the share screen: two images,
 * six text views, the visibility of the meet-info block, and click listeners for a download button
 * and four share buttons. setAct sets dirty bit 0x2 and requests a rebind. invalidateAll sets 0x4
 * for the first pass. executeBindings takes and clears the dirty bits under the lock, reads act,
 * act.shareInfo and shareInfo.momentLinkVo with a null check at each level, and then writes every
 * bound view. Each of the five click listeners is created once per binding, then pointed at the
 * current activity on each pass.
 */
package com.evrelin.module_circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;

public class ActivityMomentShareBindingImpl extends ActivityMomentShareBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings finds each listed view by id and puts it at the given index, 15 to 24, of the
     * bindings array. The views at 0 to 14 are found through the layout's binding tags, which the
     * constructor then clears with setTag(null).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 15);
        sViewsWithIds.put(R.id.rl_my_qr, 16);
        sViewsWithIds.put(R.id.tv_expand_or_collapse, 17);
        sViewsWithIds.put(R.id.rv_photo, 18);
        sViewsWithIds.put(R.id.tv_creator_tips, 19);
        sViewsWithIds.put(R.id.tv_sponsor_title, 20);
        sViewsWithIds.put(R.id.tv_sponsorTime, 21);
        sViewsWithIds.put(R.id.iv_qr_code, 22);
        sViewsWithIds.put(R.id.iv_logo, 23);
        sViewsWithIds.put(R.id.layout_bottom, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * These five click targets get no public field; executeBindings only sets their listeners.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat layoutDownload;
    @NonNull
    private final android.widget.LinearLayout layoutWechat;
    @NonNull
    private final android.widget.LinearLayout layoutWechatCircle;
    @NonNull
    private final android.widget.LinearLayout layoutQq;
    @NonNull
    private final android.widget.LinearLayout layoutSina;
    // variables
    @Nullable
    private OnClickListenerImpl1 mDownloadClickListener;
    /**
     * The listener caches start null and are created on the first pass that sees a non-null act,
     * then reused on later passes.
     */
    @Nullable
    private OnClickListenerImpl3 mShareWechatListener;
    @Nullable
    private OnClickListenerImpl2 mShareWeChatCircleListener;
    @Nullable
    private OnClickListenerImpl mShareQqListener;
    @Nullable
    private OnClickListenerImpl4 mShareSinaListener;

    /**
     * mapBindings walks the root and returns a 25-slot array, indices 0 to 24, that holds every
     * view listed by tag or id, which the private constructor then unpacks.
     */
    public ActivityMomentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMomentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its expected view type in the superclass parameter order, for
        // example slot 1 to ivAvatar, 23 to ivLogo and 15 to topBar. The local field count is 0
        // because no observable fields are registered, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags on these views only served mapBindings to locate them, so clearing them leaves
        // View tags free for other code.
        this.ivAvatar.setTag(null);
        this.ivSponsorPhoto.setTag(null);
        this.layoutMeetInfo.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutDownload = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.layoutDownload.setTag(null);
        this.layoutWechat = (android.widget.LinearLayout) bindings[11];
        this.layoutWechat.setTag(null);
        this.layoutWechatCircle = (android.widget.LinearLayout) bindings[12];
        this.layoutWechatCircle.setTag(null);
        this.layoutQq = (android.widget.LinearLayout) bindings[13];
        this.layoutQq.setTag(null);
        this.layoutSina = (android.widget.LinearLayout) bindings[14];
        this.layoutSina.setTag(null);
        this.tvAddress.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvSponsorAdd.setTag(null);
        this.tvSponsorName.setTag(null);
        this.tvTime.setTag(null);
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first binding pass, so the views are filled
        // even if act is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with only the 0x4 "null" flag. Because
                // 0x4 & 0x6 = 0x4, which is non-zero, the first executeBindings still writes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by invalidateAll or setAct means a pass is pending; executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known BR ids. Any other id changes nothing and returns
        // false, so a caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.shareMomentVM == variableId) {
            setShareMomentVM((com.evrelin.module_circle.viewmodel.MomentShareViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.evrelin.module_circle.ui.MomentShareActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareMomentVM(@Nullable com.evrelin.module_circle.viewmodel.MomentShareViewModel ShareMomentVM) {
        // Only stores the reference. executeBindings reads nothing from the view model, so no
        // dirty bit is set and no rebind is requested.
        this.mShareMomentVM = ShareMomentVM;
    }
    public void setAct(@Nullable com.evrelin.module_circle.ui.MomentShareActivity Act) {
        this.mAct = Act;
        // The bit is set under the same lock that executeBindings uses to take the flags, so a
        // call during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of the binding that act changed, and then schedules
        // executeBindings.
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags together means a setter that runs while this pass is
        // binding adds its bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actShareInfoAddressDetails = null;
        android.view.View.OnClickListener actShareInfoLinkIsNullLayoutDownloadAndroidViewViewOnClickListenerLayoutDownloadAndroidViewViewOnClickListener = null;
        com.evrelin.lib_common.network.entity.moment.MomentDetailBean actShareInfo = null;
        java.lang.String actShareInfoLinkNickname = null;
        java.lang.String actShareInfoPicture1 = null;
        java.lang.String actShareInfoContent = null;
        android.view.View.OnClickListener actShareInfoLinkIsNullLayoutWechatCircleAndroidViewViewOnClickListenerLayoutWechatCircleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actShareInfoLinkIsNullLayoutQqAndroidViewViewOnClickListenerLayoutQqAndroidViewViewOnClickListener = null;
        com.evrelin.module_circle.ui.MomentShareActivity act = mAct;
        android.view.View.OnClickListener actShareInfoLinkIsNullLayoutWechatAndroidViewViewOnClickListenerLayoutWechatAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actShareInfoLinkIsNullLayoutSinaAndroidViewViewOnClickListenerLayoutSinaAndroidViewViewOnClickListener = null;
        com.evrelin.lib_common.network.entity.moment.MomentDetailBean.MomentLinkVoBean actShareInfoLink = null;
        int actShareInfoLinkIsNullViewGONEViewVISIBLE = 0;
        java.lang.String actShareInfoPublishTime = null;
        java.lang.String actShareInfoNickname = null;
        java.lang.String actShareInfoLinkAddressDetails = null;
        java.lang.String actShareInfoLinkPicture1 = null;

        // 0x6 is act (0x2) plus the initial flag (0x4), so either a new activity or invalidateAll
        // makes this pass re-read every value.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null act, every listener and actShareInfo stay null. The text views then
                // get null text, the images get null paths, the meet-info block becomes GONE and
                // the five buttons get null listeners. With a non-null act, each setValue call
                // returns the cached listener itself.
                if (act != null) {
                    // read act.onDownloadClick(android.view.View)
                    actShareInfoLinkIsNullLayoutDownloadAndroidViewViewOnClickListenerLayoutDownloadAndroidViewViewOnClickListener = (((mDownloadClickListener == null) ? (mDownloadClickListener = new OnClickListenerImpl1()) : mDownloadClickListener).setValue(act));
                    // read act.shareInfo
                    actShareInfo = act.shareInfo;
                    // read act.onShareWeChatCircle(android.view.View)
                    actShareInfoLinkIsNullLayoutWechatCircleAndroidViewViewOnClickListenerLayoutWechatCircleAndroidViewViewOnClickListener = (((mShareWeChatCircleListener == null) ? (mShareWeChatCircleListener = new OnClickListenerImpl2()) : mShareWeChatCircleListener).setValue(act));
                    // read act.onShareQQ(android.view.View)
                    actShareInfoLinkIsNullLayoutQqAndroidViewViewOnClickListenerLayoutQqAndroidViewViewOnClickListener = (((mShareQqListener == null) ? (mShareQqListener = new OnClickListenerImpl()) : mShareQqListener).setValue(act));
                    // read act.onShareWechat(android.view.View)
                    actShareInfoLinkIsNullLayoutWechatAndroidViewViewOnClickListenerLayoutWechatAndroidViewViewOnClickListener = (((mShareWechatListener == null) ? (mShareWechatListener = new OnClickListenerImpl3()) : mShareWechatListener).setValue(act));
                    // read act.onShareSina(android.view.View)
                    actShareInfoLinkIsNullLayoutSinaAndroidViewViewOnClickListenerLayoutSinaAndroidViewViewOnClickListener = (((mShareSinaListener == null) ? (mShareSinaListener = new OnClickListenerImpl4()) : mShareSinaListener).setValue(act));
                }
            // A null shareInfo leaves its six values null, including momentLinkVo, which also
            // nulls the sponsor values below.
            if (actShareInfo != null) {
                // read act.shareInfo.addressDetails
                actShareInfoAddressDetails = actShareInfo.getAddressDetails();
                // read act.shareInfo.picture
                actShareInfoPicture1 = actShareInfo.getPicture();
                // read act.shareInfo.content
                actShareInfoContent = actShareInfo.getContent();
                // read act.shareInfo.publishTime
                actShareInfoPublishTime = actShareInfo.getPublishTime();
                // read act.shareInfo.momentLinkVo
                actShareInfoLink = actShareInfo.getMomentLinkVo();
                // read act.shareInfo.nickname
                actShareInfoNickname = actShareInfo.getNickname();
            }
            // With no momentLinkVo, the sponsor photo, address and name stay null.
            if (actShareInfoLink != null) {
                // read act.shareInfo.momentLinkVo.addressDetails
                actShareInfoLinkAddressDetails = actShareInfoLink.getAddressDetails();
                // read act.shareInfo.momentLinkVo.picture
                actShareInfoLinkPicture1 = actShareInfoLink.getPicture();
                // read act.shareInfo.momentLinkVo.nickname
                actShareInfoLinkNickname = actShareInfoLink.getNickname();
            }


            // read act.shareInfo.momentLinkVo == null
            boolean actShareInfoLinkIsNull = (actShareInfoLink) == (null);
            // Records which branch was taken: 0x10 when the link is null and 0x8 otherwise,
            // matching flags 4 and 3 in the mapping below. Only the local copy is changed.
            if((dirtyFlags & 0x6L) != 0) {
                if(actShareInfoLinkIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read act.shareInfo.momentLinkVo == null ? View.GONE : View.VISIBLE
                actShareInfoLinkIsNullViewGONEViewVISIBLE = ((actShareInfoLinkIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar gets shareInfo.picture and the sponsor photo gets momentLinkVo.picture;
            // either may be null.
            com.evrelin.lib_common.BindingAdapterUtils.rectangleTenImagePath(this.ivAvatar, actShareInfoPicture1);
            com.evrelin.lib_common.BindingAdapterUtils.rectangleTenImagePath(this.ivSponsorPhoto, actShareInfoLinkPicture1);
            // For example, a shareInfo with a null momentLinkVo gives View.GONE (8), so the block
            // takes no space, while any non-null link gives View.VISIBLE (0).
            this.layoutMeetInfo.setVisibility(actShareInfoLinkIsNullViewGONEViewVISIBLE);
            // Each listener is null when act was null on this pass, so the buttons then have no
            // click handler.
            this.layoutDownload.setOnClickListener(actShareInfoLinkIsNullLayoutDownloadAndroidViewViewOnClickListenerLayoutDownloadAndroidViewViewOnClickListener);
            this.layoutWechat.setOnClickListener(actShareInfoLinkIsNullLayoutWechatAndroidViewViewOnClickListenerLayoutWechatAndroidViewViewOnClickListener);
            this.layoutWechatCircle.setOnClickListener(actShareInfoLinkIsNullLayoutWechatCircleAndroidViewViewOnClickListenerLayoutWechatCircleAndroidViewViewOnClickListener);
            this.layoutQq.setOnClickListener(actShareInfoLinkIsNullLayoutQqAndroidViewViewOnClickListenerLayoutQqAndroidViewViewOnClickListener);
            this.layoutSina.setOnClickListener(actShareInfoLinkIsNullLayoutSinaAndroidViewViewOnClickListenerLayoutSinaAndroidViewViewOnClickListener);
            // Texts come from shareInfo (address, content, nickname, publish time) and from
            // momentLinkVo (sponsor address and name).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, actShareInfoAddressDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, actShareInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, actShareInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsorAdd, actShareInfoLinkAddressDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsorName, actShareInfoLinkNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, actShareInfoPublishTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evrelin.module_circle.ui.MomentShareActivity value;
        /**
         * Returns null for a null activity so the view gets no listener. Otherwise it returns this
         * same object, so one instance serves every rebind.
         */
        public OnClickListenerImpl1 setValue(com.evrelin.module_circle.ui.MomentShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this listener is attached, because setValue returns
            // this only for a non-null activity.
            this.value.onDownloadClick(arg0);
        }
    }
    /**
     * Same pattern as the download listener, forwarding clicks to onShareSina.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.evrelin.module_circle.ui.MomentShareActivity value;
        public OnClickListenerImpl4 setValue(com.evrelin.module_circle.ui.MomentShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareSina(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onShareWechat.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evrelin.module_circle.ui.MomentShareActivity value;
        public OnClickListenerImpl3 setValue(com.evrelin.module_circle.ui.MomentShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareWechat(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onShareQQ.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evrelin.module_circle.ui.MomentShareActivity value;
        public OnClickListenerImpl setValue(com.evrelin.module_circle.ui.MomentShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareQQ(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onShareWeChatCircle.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evrelin.module_circle.ui.MomentShareActivity value;
        public OnClickListenerImpl2 setValue(com.evrelin.module_circle.ui.MomentShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareWeChatCircle(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareMomentVM
        flag 1 (0x2L): act
        flag 2 (0x4L): null
        flag 3 (0x8L): act.shareInfo.momentLinkVo == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): act.shareInfo.momentLinkVo == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
