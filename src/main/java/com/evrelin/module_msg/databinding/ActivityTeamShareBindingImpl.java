/*
 * Binds the team-share screen's views to three variables. A ShareTeamBean supplies the avatar,
 * address, cost and start time; a TeamShareActivity receives the download, share and two "know"
 * clicks; and a TeamShareViewModel holds three Boolean LiveData values that set the visibility of
 * the meet-info block and of the time and address texts. Each setter and each observed LiveData
 * change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the object lock, recomputes only the values whose inputs are dirty, and pushes
 * them to the views. The isNormal value decides, through extra bits set only within that pass,
 * whether isShowTime and isShowAddress are read at all.
 */
package com.evrelin.module_msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

/**
 * Dirty bits: 0x1, 0x2 and 0x4 mark changes to the isShowAddress, isShowTime and isNormalLiveData
 * LiveData; 0x8, 0x10 and 0x20 mark a new bean, activity and view model; 0x40 means rebind
 * everything. Bits from 0x80 up are set only on the local copy inside executeBindings to record
 * which branch was taken, and of these only 0x80 and 0x2000 gate later work, reading isShowTime
 * and isShowAddress.
 */
public class ActivityTeamShareBindingImpl extends ActivityTeamShareBinding  {

    /**
     * There are no included layouts, so null goes on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views this class doesn't set up itself to slots 13 to 26 of the bindings array;
     * slots 0 to 12 hold the views it does set up.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 13);
        sViewsWithIds.put(R.id.cl_middle, 14);
        sViewsWithIds.put(R.id.layout_root, 15);
        sViewsWithIds.put(R.id.iv_top_knower, 16);
        sViewsWithIds.put(R.id.bg_meet_content, 17);
        sViewsWithIds.put(R.id.tv_team_name, 18);
        sViewsWithIds.put(R.id.iv_cover, 19);
        sViewsWithIds.put(R.id.tv_person, 20);
        sViewsWithIds.put(R.id.tv_tips, 21);
        sViewsWithIds.put(R.id.iv_team_qr_code, 22);
        sViewsWithIds.put(R.id.tv_know_logo, 23);
        sViewsWithIds.put(R.id.space_bottom, 24);
        sViewsWithIds.put(R.id.bottom, 25);
        sViewsWithIds.put(R.id.layout_bottom, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView10;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView6;
    @NonNull
    private final android.widget.LinearLayout boundView7;
    @NonNull
    private final android.widget.LinearLayout boundView8;
    @NonNull
    private final android.widget.LinearLayout boundView9;
    // listeners
    private OnClickListenerImpl mActOnShareKnowPersonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActOnShareQQAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActOnDownloadClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActOnShareWechatAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActOnShareSinaAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mActOnShareWeChatCircleAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mActOnShareKnowTeamClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root into an array of 27 slots, indices 0 to 26, and hands it to the
     * private constructor.
     */
    public ActivityTeamShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityTeamShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable fields, matching local ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Space) bindings[24]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clears the tags that let mapBindings locate these views, so the views carry no tag after
        // setup.
        this.ivAvatar.setTag(null);
        this.layoutMeetInfo.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (android.widget.LinearLayout) bindings[10];
        this.boundView10.setTag(null);
        this.boundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.LinearLayout) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.LinearLayout) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.LinearLayout) bindings[9];
        this.boundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvMoney.setTag(null);
        this.tvShareKnowPerson.setTag(null);
        this.tvShareKnowTeam.setTag(null);
        this.tvTime.setTag(null);
        // Links root back to this binding so the binding can be reached from the view.
        setRootTag(root);
        // Sets 0x40 so the first executeBindings fills every view; until then mDirtyFlags holds
        // the all-ones value from its initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x40; every top-level
                // mask in executeBindings (0x48, 0x50, 0x64 to 0x67) includes 0x40, so no update
                // is lost.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching setter; a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.shareTeamBean == variableId) {
            setShareTeamBean((com.evrelin.lib_common.network.entity.msg.ShareTeamBean) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.evrelin.module_msg.renshi.ui.TeamShareActivity) variable);
        }
        else if (BR.shareTeamVM == variableId) {
            setShareTeamVM((com.evrelin.module_msg.renshi.viewmodel.TeamShareViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same bean again still marks 0x8 and rebinds, since nothing compares old and new
     * values.
     */
    public void setShareTeamBean(@Nullable com.evrelin.lib_common.network.entity.msg.ShareTeamBean ShareTeamBean) {
        this.mShareTeamBean = ShareTeamBean;
        synchronized(this) {
            // 0x8 drives only the avatar image and the address, cost and time texts.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged runs before the rebind request, so observers of this binding hear
        // of the change at once.
        notifyPropertyChanged(BR.shareTeamBean);
        super.requestRebind();
    }
    /**
     * 0x10 refreshes only the seven click listeners; a null activity clears all of them.
     */
    public void setAct(@Nullable com.evrelin.module_msg.renshi.ui.TeamShareActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    /**
     * 0x20 forces all three LiveData to be read and observed again, since the new view model may
     * hold different LiveData objects.
     */
    public void setShareTeamVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.TeamShareViewModel ShareTeamVM) {
        this.mShareTeamVM = ShareTeamVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.shareTeamVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration: 0 for isShowAddress, 1 for
     * isShowTime, 2 for isNormalLiveData. Returning true reports that the change dirtied this
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareTeamVMIsShowAddress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShareTeamVMIsShowTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShareTeamVMIsNormalLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 2 are ignored.
        return false;
    }
    private boolean onChangeShareTeamVMIsShowAddress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShareTeamVMIsShowAddress, int fieldId) {
        // Only a BR._all notification, the id a LiveData change arrives with, sets the bit; any
        // other field id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2 for isShowTime.
     */
    private boolean onChangeShareTeamVMIsShowTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShareTeamVMIsShowTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for isNormalLiveData; it is part of every visibility mask, so one change can alter
     * all three views.
     */
    private boolean onChangeShareTeamVMIsNormalLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShareTeamVMIsNormalLiveData, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // adds bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false; when a branch is skipped because its bits are clean,
        // the matching view update below is skipped too.
        java.lang.String shareTeamBeanMeetupDetailVoBeanCost = null;
        com.evrelin.lib_common.network.entity.msg.ShareTeamBean shareTeamBean = mShareTeamBean;
        int shareTeamVMIsShowAddressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> shareTeamVMIsShowAddress = null;
        com.evrelin.lib_common.network.entity.msg.ShareTeamBean.MeetupDetailVoBean shareTeamBeanMeetupDetailVoBean = null;
        int isNormalViewGONEShareTeamVMIsShowTimeViewVISIBLEViewGONE = 0;
        java.lang.Boolean shareTeamVMIsShowAddressGetValue = null;
        com.evrelin.module_msg.renshi.ui.TeamShareActivity act = mAct;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> shareTeamVMIsNormalLiveData = null;
        java.lang.Boolean shareTeamVMIsNormalLiveDataGetValue = null;
        int isNormalViewGONEIsNormalViewGONEShareTeamVMIsShowTimeViewVISIBLEViewGONE = 0;
        java.lang.Boolean shareTeamVMIsShowTimeGetValue = null;
        java.lang.String shareTeamBeanMeetupDetailVoBeanBeginTimeFormat = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> shareTeamVMIsShowTime = null;
        int shareTeamVMIsShowAddressViewVISIBLEViewGONEInShareTeamVMIsShowAddressViewGONEViewVISIBLE = 0;
        boolean shareTeamVMIsShowAddressGetValue1 = false;
        int shareTeamVMIsShowTimeViewVISIBLEViewGONE = 0;
        java.lang.String shareTeamBeanMeetupDetailVoBeanAddressDetails = null;
        com.evrelin.module_msg.renshi.viewmodel.TeamShareViewModel shareTeamVM = mShareTeamVM;
        java.lang.String shareTeamBeanIcon = null;
        boolean shareTeamVMIsShowTimeGetValue1 = false;
        boolean shareTeamVMIsNormalLiveDataGetValue1 = false;
        android.view.View.OnClickListener androidPropertyActOnShareKnowPersonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidPropertyActOnShareQQAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidPropertyActOnDownloadClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidPropertyActOnShareWechatAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidPropertyActOnShareSinaAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidPropertyActOnShareWeChatCircleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidPropertyActOnShareKnowTeamClickAndroidViewViewOnClickListener = null;

        // Bean or full rebind: reads the icon and meetup details; a null bean or null
        // meetupDetailVo leaves the locals null, which empties the views below.
        if ((dirtyFlags & 0x48L) != 0) {

                if (shareTeamBean != null) {
                    // read shareTeamBean.icon
                    shareTeamBeanIcon = shareTeamBean.getIcon();
                    // read shareTeamBean.meetupDetailVo
                    shareTeamBeanMeetupDetailVoBean = shareTeamBean.getMeetupDetailVo();
                }

                if (shareTeamBeanMeetupDetailVoBean != null) {
                    // read shareTeamBean.meetupDetailVo.cost
                    shareTeamBeanMeetupDetailVoBeanCost = shareTeamBeanMeetupDetailVoBean.getCost();
                    // read shareTeamBean.meetupDetailVo.addressDetails
                    shareTeamBeanMeetupDetailVoBeanAddressDetails = shareTeamBeanMeetupDetailVoBean.getAddressDetails();
                    // read shareTeamBean.meetupDetailVo.beginTimeFormat
                    shareTeamBeanMeetupDetailVoBeanBeginTimeFormat = shareTeamBeanMeetupDetailVoBean.getBeginTimeFormat();
                }
        }

        // Activity or full rebind. Each listener object is created once and reused, and setValue
        // points it at the current activity.
        if ((dirtyFlags & 0x50L) != 0) {

                // With a null act every listener local stays null, so the views below get null
                // listeners and stop responding to clicks.
                if (act != null) {
                    // read ((act.onShareKnowPersonClick(arg0))
                    if (mActOnShareKnowPersonClickAndroidViewViewOnClickListener == null) {
                        mActOnShareKnowPersonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    androidPropertyActOnShareKnowPersonClickAndroidViewViewOnClickListener = mActOnShareKnowPersonClickAndroidViewViewOnClickListener.setValue(act);
                    // read ((act.onShareQQ(arg0))
                    if (mActOnShareQQAndroidViewViewOnClickListener == null) {
                        mActOnShareQQAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    androidPropertyActOnShareQQAndroidViewViewOnClickListener = mActOnShareQQAndroidViewViewOnClickListener.setValue(act);
                    // read ((act.onDownloadClick(arg0))
                    if (mActOnDownloadClickAndroidViewViewOnClickListener == null) {
                        mActOnDownloadClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    androidPropertyActOnDownloadClickAndroidViewViewOnClickListener = mActOnDownloadClickAndroidViewViewOnClickListener.setValue(act);
                    // read ((act.onShareWechat(arg0))
                    if (mActOnShareWechatAndroidViewViewOnClickListener == null) {
                        mActOnShareWechatAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    androidPropertyActOnShareWechatAndroidViewViewOnClickListener = mActOnShareWechatAndroidViewViewOnClickListener.setValue(act);
                    // read ((act.onShareSina(arg0))
                    if (mActOnShareSinaAndroidViewViewOnClickListener == null) {
                        mActOnShareSinaAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    androidPropertyActOnShareSinaAndroidViewViewOnClickListener = mActOnShareSinaAndroidViewViewOnClickListener.setValue(act);
                    // read ((act.onShareWeChatCircle(arg0))
                    if (mActOnShareWeChatCircleAndroidViewViewOnClickListener == null) {
                        mActOnShareWeChatCircleAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    androidPropertyActOnShareWeChatCircleAndroidViewViewOnClickListener = mActOnShareWeChatCircleAndroidViewViewOnClickListener.setValue(act);
                    // read ((act.onShareKnowTeamClick(arg0))
                    if (mActOnShareKnowTeamClickAndroidViewViewOnClickListener == null) {
                        mActOnShareKnowTeamClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    androidPropertyActOnShareKnowTeamClickAndroidViewViewOnClickListener = mActOnShareKnowTeamClickAndroidViewViewOnClickListener.setValue(act);
                }
        }

        // Runs when any of the three LiveData, the view model or everything is dirty, because
        // isNormal feeds every visibility result.
        if ((dirtyFlags & 0x67L) != 0) {
            if (shareTeamVM != null) {
                // read shareTeamVM.isNormalLiveData
                shareTeamVMIsNormalLiveData = shareTeamVM.isNormalLiveData;
            }
            // Observes the current isNormalLiveData under local id 2, so its later changes reach
            // onFieldChange case 2.
            updateLiveDataRegistration(2, shareTeamVMIsNormalLiveData);


            // safeUnbox below turns a missing or null value into false, so an unset isNormal
            // counts as not normal.
            if (shareTeamVMIsNormalLiveData != null) {
                // read shareTeamVM.isNormalLiveData.getValue()
                shareTeamVMIsNormalLiveDataGetValue = shareTeamVMIsNormalLiveData.getValue();
            }


            // read safeUnbox(shareTeamVM.isNormalLiveData.getValue())
            shareTeamVMIsNormalLiveDataGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(shareTeamVMIsNormalLiveDataGetValue);
            // For tvTime (mask 0x66): false sets 0x80, which makes the isShowTime block run; true
            // sets 0x100 and skips it.
            if((dirtyFlags & 0x66L) != 0) {
                if(shareTeamVMIsNormalLiveDataGetValue1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Branch bits for the meet-info block; 0x200 and 0x400 are not tested again in this
            // pass.
            if((dirtyFlags & 0x64L) != 0) {
                if(shareTeamVMIsNormalLiveDataGetValue1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // For tvAddress (mask 0x65): false sets 0x2000 to read isShowAddress; true sets 0x4000
            // and skips it.
            if((dirtyFlags & 0x65L) != 0) {
                if(shareTeamVMIsNormalLiveDataGetValue1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // A normal team hides the meet-info block. Example: isNormal null unboxes to false,
            // giving VISIBLE.
            if((dirtyFlags & 0x64L) != 0) {
                // read shareTeamVM.isNormalLiveData.getValue() ? View.GONE : View.VISIBLE
                isNormalViewGONEShareTeamVMIsShowTimeViewVISIBLEViewGONE = ((shareTeamVMIsNormalLiveDataGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Reached only when isNormal was false in this pass, so while isNormal is true
        // isShowAddress is neither read nor observed again.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (shareTeamVM != null) {
                // read shareTeamVM.isShowAddress
                shareTeamVMIsShowAddress = shareTeamVM.isShowAddress;
            }
            // Local id 0 ties changes of isShowAddress to onFieldChange case 0.
            updateLiveDataRegistration(0, shareTeamVMIsShowAddress);


            if (shareTeamVMIsShowAddress != null) {
                // read shareTeamVM.isShowAddress.getValue()
                shareTeamVMIsShowAddressGetValue = shareTeamVMIsShowAddress.getValue();
            }


            // read safeUnbox(shareTeamVM.isShowAddress.getValue())
            shareTeamVMIsShowAddressGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(shareTeamVMIsShowAddressGetValue);
            // 0x800 and 0x1000 only record the branch; nothing tests them later.
            if((dirtyFlags & 0x2000L) != 0) {
                if(shareTeamVMIsShowAddressGetValue1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read shareTeamVM.isShowAddress.getValue() ? View.VISIBLE : View.GONE
            shareTeamVMIsShowAddressViewVISIBLEViewGONE = ((shareTeamVMIsShowAddressGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mirrors the address block for isShowTime, gated by 0x80 and observed under local id 1.
        if ((dirtyFlags & 0x80L) != 0) {
            if (shareTeamVM != null) {
                // read shareTeamVM.isShowTime
                shareTeamVMIsShowTime = shareTeamVM.isShowTime;
            }
            updateLiveDataRegistration(1, shareTeamVMIsShowTime);


            if (shareTeamVMIsShowTime != null) {
                // read shareTeamVM.isShowTime.getValue()
                shareTeamVMIsShowTimeGetValue = shareTeamVMIsShowTime.getValue();
            }


            // read safeUnbox(shareTeamVM.isShowTime.getValue())
            shareTeamVMIsShowTimeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(shareTeamVMIsShowTimeGetValue);
            // 0x8000 and 0x10000 are likewise never tested afterwards.
            if((dirtyFlags & 0x80L) != 0) {
                if(shareTeamVMIsShowTimeGetValue1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // read shareTeamVM.isShowTime.getValue() ? View.VISIBLE : View.GONE
            shareTeamVMIsShowTimeViewVISIBLEViewGONE = ((shareTeamVMIsShowTimeGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // tvTime cases: isNormal true gives GONE; isNormal false with isShowTime true gives
        // VISIBLE; isNormal false with isShowTime null gives GONE, because safeUnbox yields false.
        if ((dirtyFlags & 0x66L) != 0) {

                // When isNormal is true the isShowTime visibility was never computed and still
                // holds 0, which equals View.VISIBLE, so this branch must set GONE explicitly.
                if(shareTeamVMIsNormalLiveDataGetValue1) {
                    // read isNormalLiveData.getValue() ? View.GONE : isShowTime.getValue() ? View.VISIBLE : View.GONE
                    isNormalViewGONEIsNormalViewGONEShareTeamVMIsShowTimeViewVISIBLEViewGONE = android.view.View.GONE;
                }
                else {
                    // read isNormalLiveData.getValue() ? View.GONE : isShowTime.getValue() ? View.VISIBLE : View.GONE
                    isNormalViewGONEIsNormalViewGONEShareTeamVMIsShowTimeViewVISIBLEViewGONE = shareTeamVMIsShowTimeViewVISIBLEViewGONE;
                }
        }
        // Same rule for tvAddress: isNormal true forces GONE, and otherwise the isShowAddress
        // result applies.
        if ((dirtyFlags & 0x65L) != 0) {

                if(shareTeamVMIsNormalLiveDataGetValue1) {
                    // read isNormalLiveData.getValue() ? View.GONE : isShowAddress.getValue() ? View.VISIBLE : View.GONE
                    shareTeamVMIsShowAddressViewVISIBLEViewGONEInShareTeamVMIsShowAddressViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                    // read isNormalLiveData.getValue() ? View.GONE : isShowAddress.getValue() ? View.VISIBLE : View.GONE
                    shareTeamVMIsShowAddressViewVISIBLEViewGONEInShareTeamVMIsShowAddressViewGONEViewVISIBLE = shareTeamVMIsShowAddressViewVISIBLEViewGONE;
                }
        }
        // loadRectangleImage receives the icon even when it is null; a null text leaves each text
        // view empty.
        if ((dirtyFlags & 0x48L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.loadRectangleImage(this.ivAvatar, shareTeamBeanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, shareTeamBeanMeetupDetailVoBeanAddressDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, shareTeamBeanMeetupDetailVoBeanCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, shareTeamBeanMeetupDetailVoBeanBeginTimeFormat);
        }
        // Meet-info block visibility depends only on isNormal.
        if ((dirtyFlags & 0x64L) != 0) {

            this.layoutMeetInfo.setVisibility(isNormalViewGONEShareTeamVMIsShowTimeViewVISIBLEViewGONE);
        }
        // boundView10 goes to Sina, 6 to download, 7 to Wechat, 8 to WeChat circle and 9 to QQ;
        // the two "know" texts get their own handlers.
        if ((dirtyFlags & 0x50L) != 0) {

            this.boundView10.setOnClickListener(androidPropertyActOnShareSinaAndroidViewViewOnClickListener);
            this.boundView6.setOnClickListener(androidPropertyActOnDownloadClickAndroidViewViewOnClickListener);
            this.boundView7.setOnClickListener(androidPropertyActOnShareWechatAndroidViewViewOnClickListener);
            this.boundView8.setOnClickListener(androidPropertyActOnShareWeChatCircleAndroidViewViewOnClickListener);
            this.boundView9.setOnClickListener(androidPropertyActOnShareQQAndroidViewViewOnClickListener);
            this.tvShareKnowPerson.setOnClickListener(androidPropertyActOnShareKnowPersonClickAndroidViewViewOnClickListener);
            this.tvShareKnowTeam.setOnClickListener(androidPropertyActOnShareKnowTeamClickAndroidViewViewOnClickListener);
        }
        // tvAddress visibility, computed in the 0x65 block above.
        if ((dirtyFlags & 0x65L) != 0) {

            this.tvAddress.setVisibility(shareTeamVMIsShowAddressViewVISIBLEViewGONEInShareTeamVMIsShowAddressViewGONEViewVISIBLE);
        }
        // tvTime visibility, computed in the 0x66 block above.
        if ((dirtyFlags & 0x66L) != 0) {

            this.tvTime.setVisibility(isNormalViewGONEIsNormalViewGONEShareTeamVMIsShowTimeViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The activity the click is forwarded to; replaced on each rebind that has a non-null act.
         */
        private com.evrelin.module_msg.renshi.ui.TeamShareActivity value;
        public OnClickListenerImpl setValue(com.evrelin.module_msg.renshi.ui.TeamShareActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the activity stored by setValue.
            this.value.onShareKnowPersonClick(arg0); 
        }
    }
    /**
     * Same holder shape as above, forwarding to onShareQQ.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.evrelin.module_msg.renshi.ui.TeamShareActivity value;
        public OnClickListenerImpl1 setValue(com.evrelin.module_msg.renshi.ui.TeamShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareQQ(arg0); 
        }
    }
    /**
     * Same holder shape, forwarding to onDownloadClick for the download button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.evrelin.module_msg.renshi.ui.TeamShareActivity value;
        public OnClickListenerImpl2 setValue(com.evrelin.module_msg.renshi.ui.TeamShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDownloadClick(arg0); 
        }
    }
    /**
     * Same holder shape, forwarding to onShareWechat.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.evrelin.module_msg.renshi.ui.TeamShareActivity value;
        public OnClickListenerImpl3 setValue(com.evrelin.module_msg.renshi.ui.TeamShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareWechat(arg0); 
        }
    }
    /**
     * Same holder shape, forwarding to onShareSina.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.evrelin.module_msg.renshi.ui.TeamShareActivity value;
        public OnClickListenerImpl4 setValue(com.evrelin.module_msg.renshi.ui.TeamShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareSina(arg0); 
        }
    }
    /**
     * Same holder shape, forwarding to onShareWeChatCircle.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.evrelin.module_msg.renshi.ui.TeamShareActivity value;
        public OnClickListenerImpl5 setValue(com.evrelin.module_msg.renshi.ui.TeamShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareWeChatCircle(arg0); 
        }
    }
    /**
     * Same holder shape, forwarding to onShareKnowTeamClick for tvShareKnowTeam.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.evrelin.module_msg.renshi.ui.TeamShareActivity value;
        public OnClickListenerImpl6 setValue(com.evrelin.module_msg.renshi.ui.TeamShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareKnowTeamClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
