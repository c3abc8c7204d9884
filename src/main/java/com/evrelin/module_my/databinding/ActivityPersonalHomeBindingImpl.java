/*
 * Binds the personal home screen's layout to a view model: each of its sixteen LiveData fields
 * gets an observer slot and a dirty bit, and executeBindings copies their current values into
 * text, images, drawables, colors, visibility and click commands on the views. The constructor
 * takes the inflated views out of the tree by index, passes most of them to the base class, keeps
 * the rest in private fields, then marks everything dirty. Setting the view model or a change in
 * one of its LiveData fields sets bits in mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. Bit 16 means a new view model and bit 17 means a full refresh, and either one
 * reruns every block.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

/**
 * Concrete binding for the personal home layout, with one bindable variable, personalHomeVM. Its
 * state is the dirty bit set plus the view model reference, and the views it touches are fixed
 * once the constructor returns.
 */
public class ActivityPersonalHomeBindingImpl extends ActivityPersonalHomeBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 23 to 36 of the bindings array, for views that have an id
     * but no binding expression. Slots 0 to 22 hold the views that carry binding expressions,
     * which mapBindings finds by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast index in the private constructor. For example,
        // bottom_space lands in slot 31, and bindings[31] is cast to Space there; a mismatch would
        // fail that cast at inflate time.
        sViewsWithIds.put(R.id.top_bar_container, 23);
        sViewsWithIds.put(R.id.status_space, 24);
        sViewsWithIds.put(R.id.top_bar, 25);
        sViewsWithIds.put(R.id.user_info_container, 26);
        sViewsWithIds.put(R.id.tv_label_focus, 27);
        sViewsWithIds.put(R.id.labels_view, 28);
        sViewsWithIds.put(R.id.tv_label_background, 29);
        sViewsWithIds.put(R.id.tv_label_life, 30);
        sViewsWithIds.put(R.id.bottom_space, 31);
        sViewsWithIds.put(R.id.hrLayout, 32);
        sViewsWithIds.put(R.id.refreshLayout, 33);
        sViewsWithIds.put(R.id.iv_drawer, 34);
        sViewsWithIds.put(R.id.iv_action, 35);
        sViewsWithIds.put(R.id.iv_empty, 36);
    }

    /**
     * Root view at slot 0. It is kept here because the base class has no field for it, and it is
     * only used to clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shown only while isFriend is true, and runs onSendMsgClicked when tapped.
     */
    @NonNull
    private final LinearLayout mboundView14;
    /**
     * Visible only while isStranger is true; it has no click binding.
     */
    @NonNull
    private final RelativeLayout mboundView15;
    /**
     * Runs onAddFriendClicked when tapped; its visibility is not bound here.
     */
    @NonNull
    private final RelativeLayout mboundView16;
    /**
     * Runs the same onSendMsgClicked command as mboundView14, so both views trigger one action.
     */
    @NonNull
    private final RelativeLayout mboundView17;
    /**
     * Visible while isShowActionBar is false, which is the inverse of ivTopAvatar and mboundView4.
     */
    @NonNull
    private final ConstraintLayout mboundView18;
    /**
     * Shows the title text, the same value that is written into mboundView4.
     */
    @NonNull
    private final TextView mboundView19;
    /**
     * Second copy of the title, shown only while isShowActionBar is true.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Visible only while showEmpty is true; rvMineIndex gets the opposite visibility.
     */
    @NonNull
    private final TextView mboundView21;
    /**
     * Visible only while loading is true; scrollLayout gets the opposite visibility.
     */
    @NonNull
    private final RelativeLayout mboundView22;
    /**
     * Bits 0 to 15 each stand for one LiveData slot, bit 16 (0x10000) for a new view model and bit
     * 17 (0x20000) for a full refresh. All reads and writes happen inside synchronized(this). It
     * starts with every bit set, and the constructor's invalidateAll then replaces it with
     * 0x20000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 37 slots, indices 0 to 36.
     * The slots come from the binding tags and from the sViewsWithIds id table.
     */
    public ActivityPersonalHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * The cast order must follow the base class constructor's parameter order exactly. The 16 is
     * the number of LiveData observer slots, and it matches cases 0 to 15 in onFieldChange and the
     * slot ids passed to updateLiveDataRegistration.
     */
    private ActivityPersonalHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
                , (android.widget.Space) bindings[31]
                , (com.evrelin.lib_common.view.HrLayout) bindings[32]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (com.donkingliang.labels.LabelsView) bindings[28]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
                , (android.widget.TextView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        );
        // Clears the binding tags that mapBindings used to locate each bound view, so the views'
        // tags hold no binding markers after inflation.
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.ivSex.setTag(null);
        this.ivTopAvatar.setTag(null);
        // Views with expressions but no base-class field are cast from their slots here, and their
        // tags are cleared in the same way.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvMineIndex.setTag(null);
        this.scrollLayout.setTag(null);
        this.tvAgeHomeSchool.setTag(null);
        this.tvBackground.setTag(null);
        this.tvHotLife.setTag(null);
        this.tvKnowCode.setTag(null);
        this.tvNickname.setTag(null);
        this.tvRealname.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass finds no unset
        // field. It sets bit 17, which reruns every block and fills all views with defaults or
        // view model values.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20000, which drops any pending bits. Nothing is lost, because
     * every mask in executeBindings includes 0x20000, so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row end up
        // in one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change or invalidateAll and the
     * start of the next executeBindings.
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
     * Accepts only BR.personalHomeVM and returns true for it. Any other id is ignored and returns
     * false. A non-null object of another type under that id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.personalHomeVM == variableId) {
            setPersonalHomeVM((com.evrelin.module_my.viewmodel.PersonalHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonalHomeVM(@Nullable com.evrelin.module_my.viewmodel.PersonalHomeViewModel PersonalHomeVM) {
        // The reference is stored before the bit is raised, so the pass triggered below reads the
        // new model. A null model is accepted; the pass then writes defaults such as false-based
        // visibilities and null text.
        this.mPersonalHomeVM = PersonalHomeVM;
        synchronized(this) {
            // Bit 16 reruns every block, because the commands and all sixteen LiveData fields
            // belong to the replaced model and must be read and re-registered from it.
            mDirtyFlags |= 0x10000L;
        }
        // Tells anyone observing this binding as an observable that the variable changed, then
        // schedules the rebind.
        notifyPropertyChanged(BR.personalHomeVM);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData reports a change. localFieldId is the slot given to
     * updateLiveDataRegistration, so case n must handle the same field as slot n in
     * executeBindings. A true result asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonalHomeVMIsMan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePersonalHomeVMNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePersonalHomeVMIsFriend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePersonalHomeVMLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePersonalHomeVMIsStranger((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePersonalHomeVMIsRealName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePersonalHomeVMIsSpecial((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePersonalHomeVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangePersonalHomeVMTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePersonalHomeVMAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePersonalHomeVMHotLife((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePersonalHomeVMLabelRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePersonalHomeVMBackground((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangePersonalHomeVMIsShowActionBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangePersonalHomeVMMiddleInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePersonalHomeVMKnowCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, isMan: a whole-object change (BR._all) sets bit 0x1, which reruns the ivSex icon
     * block. Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangePersonalHomeVMIsMan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PersonalHomeVMIsMan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, nickName: sets bit 0x2, which refreshes only tvNickname's text.
     */
    private boolean onChangePersonalHomeVMNickName(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalHomeVMNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, isFriend: sets bit 0x4, which toggles mboundView14's visibility.
     */
    private boolean onChangePersonalHomeVMIsFriend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PersonalHomeVMIsFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, loading: sets bit 0x8, which swaps visibility between mboundView22 and scrollLayout.
     */
    private boolean onChangePersonalHomeVMLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PersonalHomeVMLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, isStranger: sets bit 0x10, which toggles mboundView15.
     */
    private boolean onChangePersonalHomeVMIsStranger(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PersonalHomeVMIsStranger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, isRealName: sets bit 0x20, which restyles tvRealname's background and text color but
     * not its text.
     */
    private boolean onChangePersonalHomeVMIsRealName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PersonalHomeVMIsRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, isSpecial: sets bit 0x40, which toggles ivMore.
     */
    private boolean onChangePersonalHomeVMIsSpecial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PersonalHomeVMIsSpecial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, showEmpty: sets bit 0x80, which swaps visibility between mboundView21 and
     * rvMineIndex.
     */
    private boolean onChangePersonalHomeVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PersonalHomeVMShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, title: sets bit 0x100, which rewrites both title views, mboundView19 and
     * mboundView4.
     */
    private boolean onChangePersonalHomeVMTitle(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalHomeVMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, avatarUrl: sets bit 0x200, which passes the URL to both ivAvatar and ivTopAvatar.
     */
    private boolean onChangePersonalHomeVMAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalHomeVMAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, hotLife: sets bit 0x400 for tvHotLife's text.
     */
    private boolean onChangePersonalHomeVMHotLife(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalHomeVMHotLife, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, labelRealName: sets bit 0x800 for tvRealname's text, which is kept apart from its
     * style bit 0x20.
     */
    private boolean onChangePersonalHomeVMLabelRealName(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalHomeVMLabelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, background: sets bit 0x1000 for tvBackground's text.
     */
    private boolean onChangePersonalHomeVMBackground(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalHomeVMBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, isShowActionBar: sets bit 0x2000, which drives three visibilities: ivTopAvatar,
     * mboundView4 and mboundView18.
     */
    private boolean onChangePersonalHomeVMIsShowActionBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PersonalHomeVMIsShowActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, middleInfo: sets bit 0x4000 for tvAgeHomeSchool's text.
     */
    private boolean onChangePersonalHomeVMMiddleInfo(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalHomeVMMiddleInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, knowCode: sets bit 0x8000 for tvKnowCode's text.
     */
    private boolean onChangePersonalHomeVMKnowCode(androidx.lifecycle.MutableLiveData<java.lang.String> PersonalHomeVMKnowCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads and converts values for each set bit, then writes to the
     * views. The compute and apply blocks for a field use the same mask, so a view is only written
     * when its value was just computed.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being written sets a fresh bit for the next pass and is not wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. Values for skipped blocks stay at these defaults but
        // are never applied, because their apply blocks share the same mask.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> personalHomeVMIsMan = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> personalHomeVMNickName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> personalHomeVMIsStranger = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> personalHomeVMKnowCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> personalHomeVMIsRealName = null;
        java.lang.String personalHomeVMHotLifeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> personalHomeVMIsSpecial = null;
        java.lang.String personalHomeVMNickNameGetValue = null;
        java.lang.Boolean personalHomeVMIsRealNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> personalHomeVMMiddleInfo = null;
        java.lang.Boolean personalHomeVMIsManGetValue = null;
        java.lang.String personalHomeVMAvatarUrlGetValue = null;
        // The model is read once, so the whole pass works against a single reference even if
        // setPersonalHomeVM runs meanwhile.
        com.evrelin.module_my.viewmodel.PersonalHomeViewModel personalHomeVM = mPersonalHomeVM;
        int personalHomeVMIsStrangerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> personalHomeVMTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> personalHomeVMLabelRealName = null;
        int personalHomeVMShowEmptyViewVISIBLEViewGONE = 0;
        java.lang.String personalHomeVMMiddleInfoGetValue = null;
        int personalHomeVMIsFriendViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> personalHomeVMIsFriend = null;
        java.lang.Boolean personalHomeVMIsFriendGetValue = null;
        java.lang.Boolean personalHomeVMIsStrangerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> personalHomeVMLoading = null;
        java.lang.Boolean personalHomeVMLoadingGetValue = null;
        int personalHomeVMIsSpecialViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> personalHomeVMIsShowActionBar = null;
        java.lang.Boolean personalHomeVMIsShowActionBarGetValue = null;
        int personalHomeVMLoadingViewVISIBLEViewGONE = 0;
        java.lang.String personalHomeVMKnowCodeGetValue = null;
        int personalHomeVMLoadingViewGONEViewVISIBLE = 0;
        java.lang.Boolean personalHomeVMIsSpecialGetValue = null;
        java.lang.String personalHomeVMLabelRealNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> personalHomeVMShowEmpty = null;
        java.lang.Boolean personalHomeVMShowEmptyGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personalHomeVMOnSendMsgClicked = null;
        java.lang.String personalHomeVMBackgroundGetValue = null;
        int personalHomeVMShowEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> personalHomeVMAvatarUrl = null;
        android.graphics.drawable.Drawable personalHomeVMIsRealNameViewRealnameDrawableViewUnRealnameDrawb = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> personalHomeVMHotLife = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personalHomeVMOnBackClicked = null;
        android.graphics.drawable.Drawable personalHomeVMIsManViewManWomanWomanDrawableViewManDrawable = null;
        int personalHomeVMIsShowActionBarViewVISIBLEViewGONE = 0;
        int personalHomeVMIsShowActionBarViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> personalHomeVMBackground = null;
        java.lang.String personalHomeVMTitleGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personalHomeVMOnSetClicked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personalHomeVMOnKnowCodeLongClicked = null;
        int personalHomeVMIsRealNameViewCOLORBLACKViewHOMETAB = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand personalHomeVMOnAvatarClicked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personalHomeVMOnAddFriendClicked = null;

        // 0x3ffff covers bits 0 to 17, the only bits ever set on mDirtyFlags. If none is set, the
        // compute phase is skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Commands are plain fields, not LiveData, so they are re-read only on a new model or
            // a full refresh. Replacing a command on the same model is not seen until one of those
            // two bits is set.
            if ((dirtyFlags & 0x30000L) != 0) {
                    // With a null model the commands stay null, and null is what the click
                    // adapters below receive.
                    if (personalHomeVM != null) {
                        // read PersonalHomeVM.onSetClicked
                        personalHomeVMOnSetClicked = personalHomeVM.onSetClicked;
                        // read PersonalHomeVM.onAvatarClicked
                        personalHomeVMOnAvatarClicked = personalHomeVM.onAvatarClicked;
                        // read PersonalHomeVM.onKnowCodeLongClicked
                        personalHomeVMOnKnowCodeLongClicked = personalHomeVM.onKnowCodeLongClicked;
                        // read PersonalHomeVM.onSendMsgClicked
                        personalHomeVMOnSendMsgClicked = personalHomeVM.onSendMsgClicked;
                        // read PersonalHomeVM.onBackClicked
                        personalHomeVMOnBackClicked = personalHomeVM.onBackClicked;
                        // read PersonalHomeVM.onAddFriendClicked
                        personalHomeVMOnAddFriendClicked = personalHomeVM.onAddFriendClicked;
                    }
            }
            // Example: after a change in isMan, dirtyFlags is 0x1, 0x1 & 0x30001 is nonzero, and
            // only this block and the ivSex apply block run.
            if ((dirtyFlags & 0x30001L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.isMan
                            personalHomeVMIsMan = personalHomeVM.isMan;
                        }
                        // Re-registers slot 0 on the LiveData object taken from the current model,
                        // so after a model swap the observer follows the new instance. The slot
                        // number must equal case 0 in onFieldChange.
                        updateLiveDataRegistration(0, personalHomeVMIsMan);


                        // With a null model or LiveData the value stays null, and safeUnbox below
                        // turns a null Boolean into false.
                        if (personalHomeVMIsMan != null) {
                            // read PersonalHomeVM.isMan.getValue()
                            personalHomeVMIsManGetValue = personalHomeVMIsMan.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isMan.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsManGetValue = androidx.databinding.ViewDataBinding.safeUnbox(personalHomeVMIsManGetValue);
                    // The extra branch bits are ORed only into the local copy, never into
                    // mDirtyFlags, so they do not make another pass run.
                    if((dirtyFlags & 0x30001L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsManGetValue) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isMan.getValue()) ? @drawable/icon_man : @drawable/icon_woman
                        personalHomeVMIsManViewManWomanWomanDrawableViewManDrawable = ((androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsManGetValue) ? (getDrawableFromResource(ivSex, R.drawable.icon_man)) : (getDrawableFromResource(ivSex, R.drawable.icon_woman)));
            }
            // nickName needs no conversion: the raw String, possibly null, goes straight to
            // tvNickname.
            if ((dirtyFlags & 0x30002L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.nickName
                            personalHomeVMNickName = personalHomeVM.nickName;
                        }
                        // Slot 1 must match case 1 in onFieldChange.
                        updateLiveDataRegistration(1, personalHomeVMNickName);


                        if (personalHomeVMNickName != null) {
                            // read PersonalHomeVM.nickName.getValue()
                            personalHomeVMNickNameGetValue = personalHomeVMNickName.getValue();
                        }
            }
            // isFriend becomes one visibility value: VISIBLE when true, GONE when false or null.
            if ((dirtyFlags & 0x30004L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.isFriend
                            personalHomeVMIsFriend = personalHomeVM.isFriend;
                        }
                        // Slot 2 must match case 2 in onFieldChange.
                        updateLiveDataRegistration(2, personalHomeVMIsFriend);


                        if (personalHomeVMIsFriend != null) {
                            // read PersonalHomeVM.isFriend.getValue()
                            personalHomeVMIsFriendGetValue = personalHomeVMIsFriend.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isFriend.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsFriendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(personalHomeVMIsFriendGetValue);
                    if((dirtyFlags & 0x30004L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsFriendGetValue) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isFriend.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        personalHomeVMIsFriendViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsFriendGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // loading yields two opposite visibilities, so exactly one of mboundView22 and
            // scrollLayout is shown. For example, true gives VISIBLE and GONE.
            if ((dirtyFlags & 0x30008L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.loading
                            personalHomeVMLoading = personalHomeVM.loading;
                        }
                        // Slot 3 must match case 3 in onFieldChange.
                        updateLiveDataRegistration(3, personalHomeVMLoading);


                        if (personalHomeVMLoading != null) {
                            // read PersonalHomeVM.loading.getValue()
                            personalHomeVMLoadingGetValue = personalHomeVMLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.loading.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(personalHomeVMLoadingGetValue);
                    if((dirtyFlags & 0x30008L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMLoadingGetValue) {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.loading.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        personalHomeVMLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.loading.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                        personalHomeVMLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // isStranger gives VISIBLE only when true; null counts as false and hides
            // mboundView15.
            if ((dirtyFlags & 0x30010L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.isStranger
                            personalHomeVMIsStranger = personalHomeVM.isStranger;
                        }
                        // Slot 4 must match case 4 in onFieldChange.
                        updateLiveDataRegistration(4, personalHomeVMIsStranger);


                        if (personalHomeVMIsStranger != null) {
                            // read PersonalHomeVM.isStranger.getValue()
                            personalHomeVMIsStrangerGetValue = personalHomeVMIsStranger.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isStranger.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsStrangerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(personalHomeVMIsStrangerGetValue);
                    if((dirtyFlags & 0x30010L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsStrangerGetValue) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isStranger.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        personalHomeVMIsStrangerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsStrangerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isRealName picks both a background drawable and a text color, resolved through
            // tvRealname. For example, true gives bg_realname with home_tab_hint, and false or
            // null gives bg_un_realname with black.
            if ((dirtyFlags & 0x30020L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.isRealName
                            personalHomeVMIsRealName = personalHomeVM.isRealName;
                        }
                        // Slot 5 must match case 5 in onFieldChange.
                        updateLiveDataRegistration(5, personalHomeVMIsRealName);


                        if (personalHomeVMIsRealName != null) {
                            // read PersonalHomeVM.isRealName.getValue()
                            personalHomeVMIsRealNameGetValue = personalHomeVMIsRealName.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isRealName.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsRealNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(personalHomeVMIsRealNameGetValue);
                    if((dirtyFlags & 0x30020L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsRealNameGetValue) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isRealName.getValue()) ? @drawable/bg_realname : @drawable/bg_un_realname
                        personalHomeVMIsRealNameViewRealnameDrawableViewUnRealnameDrawb = ((androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsRealNameGetValue) ? (getDrawableFromResource(tvRealname, R.drawable.bg_realname)) : (getDrawableFromResource(tvRealname, R.drawable.bg_un_realname)));


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isRealName.getValue()) ? @color/home_tab_hint : @color/black
                        personalHomeVMIsRealNameViewCOLORBLACKViewHOMETAB = ((androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsRealNameGetValue) ? (getColorFromResource(tvRealname, R.color.home_tab_hint)) : (getColorFromResource(tvRealname, R.color.black)));
            }
            // isSpecial is inverted: true hides ivMore and false or null shows it.
            if ((dirtyFlags & 0x30040L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.isSpecial
                            personalHomeVMIsSpecial = personalHomeVM.isSpecial;
                        }
                        // Slot 6 must match case 6 in onFieldChange.
                        updateLiveDataRegistration(6, personalHomeVMIsSpecial);


                        if (personalHomeVMIsSpecial != null) {
                            // read PersonalHomeVM.isSpecial.getValue()
                            personalHomeVMIsSpecialGetValue = personalHomeVMIsSpecial.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isSpecial.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsSpecialGetValue = androidx.databinding.ViewDataBinding.safeUnbox(personalHomeVMIsSpecialGetValue);
                    if((dirtyFlags & 0x30040L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsSpecialGetValue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isSpecial.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                        personalHomeVMIsSpecialViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsSpecialGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // showEmpty yields two opposite visibilities. true shows mboundView21 and hides
            // rvMineIndex; false or null does the reverse.
            if ((dirtyFlags & 0x30080L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.showEmpty
                            personalHomeVMShowEmpty = personalHomeVM.showEmpty;
                        }
                        // Slot 7 must match case 7 in onFieldChange.
                        updateLiveDataRegistration(7, personalHomeVMShowEmpty);


                        if (personalHomeVMShowEmpty != null) {
                            // read PersonalHomeVM.showEmpty.getValue()
                            personalHomeVMShowEmptyGetValue = personalHomeVMShowEmpty.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.showEmpty.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(personalHomeVMShowEmptyGetValue);
                    if((dirtyFlags & 0x30080L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMShowEmptyGetValue) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x10000000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.showEmpty.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                        personalHomeVMShowEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMShowEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.showEmpty.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        personalHomeVMShowEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title value is kept raw and later written into two separate views.
            if ((dirtyFlags & 0x30100L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.title
                            personalHomeVMTitle = personalHomeVM.title;
                        }
                        // Slot 8 must match case 8 in onFieldChange.
                        updateLiveDataRegistration(8, personalHomeVMTitle);


                        if (personalHomeVMTitle != null) {
                            // read PersonalHomeVM.title.getValue()
                            personalHomeVMTitleGetValue = personalHomeVMTitle.getValue();
                        }
            }
            // The avatar URL is passed unchanged, including null when the model or its value is
            // missing.
            if ((dirtyFlags & 0x30200L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.avatarUrl
                            personalHomeVMAvatarUrl = personalHomeVM.avatarUrl;
                        }
                        // Slot 9 must match case 9 in onFieldChange.
                        updateLiveDataRegistration(9, personalHomeVMAvatarUrl);


                        if (personalHomeVMAvatarUrl != null) {
                            // read PersonalHomeVM.avatarUrl.getValue()
                            personalHomeVMAvatarUrlGetValue = personalHomeVMAvatarUrl.getValue();
                        }
            }
            // hotLife is passed through unchanged to tvHotLife.
            if ((dirtyFlags & 0x30400L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.hotLife
                            personalHomeVMHotLife = personalHomeVM.hotLife;
                        }
                        // Slot 10 must match case 10 in onFieldChange.
                        updateLiveDataRegistration(10, personalHomeVMHotLife);


                        if (personalHomeVMHotLife != null) {
                            // read PersonalHomeVM.hotLife.getValue()
                            personalHomeVMHotLifeGetValue = personalHomeVMHotLife.getValue();
                        }
            }
            // labelRealName is the text for tvRealname, which is independent of the isRealName
            // styling block.
            if ((dirtyFlags & 0x30800L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.labelRealName
                            personalHomeVMLabelRealName = personalHomeVM.labelRealName;
                        }
                        // Slot 11 must match case 11 in onFieldChange.
                        updateLiveDataRegistration(11, personalHomeVMLabelRealName);


                        if (personalHomeVMLabelRealName != null) {
                            // read PersonalHomeVM.labelRealName.getValue()
                            personalHomeVMLabelRealNameGetValue = personalHomeVMLabelRealName.getValue();
                        }
            }
            // background is passed through unchanged to tvBackground.
            if ((dirtyFlags & 0x31000L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.background
                            personalHomeVMBackground = personalHomeVM.background;
                        }
                        // Slot 12 must match case 12 in onFieldChange.
                        updateLiveDataRegistration(12, personalHomeVMBackground);


                        if (personalHomeVMBackground != null) {
                            // read PersonalHomeVM.background.getValue()
                            personalHomeVMBackgroundGetValue = personalHomeVMBackground.getValue();
                        }
            }
            // isShowActionBar yields VISIBLE/GONE for the action bar views and the opposite for
            // mboundView18. For example, false shows mboundView18 and hides ivTopAvatar and
            // mboundView4.
            if ((dirtyFlags & 0x32000L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.isShowActionBar
                            personalHomeVMIsShowActionBar = personalHomeVM.isShowActionBar;
                        }
                        // Slot 13 must match case 13 in onFieldChange.
                        updateLiveDataRegistration(13, personalHomeVMIsShowActionBar);


                        if (personalHomeVMIsShowActionBar != null) {
                            // read PersonalHomeVM.isShowActionBar.getValue()
                            personalHomeVMIsShowActionBarGetValue = personalHomeVMIsShowActionBar.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isShowActionBar.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsShowActionBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(personalHomeVMIsShowActionBarGetValue);
                    if((dirtyFlags & 0x32000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsShowActionBarGetValue) {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isShowActionBar.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                        personalHomeVMIsShowActionBarViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsShowActionBarGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // read androidx.databinding.ViewDataBinding.safeUnbox(PersonalHomeVM.isShowActionBar.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        personalHomeVMIsShowActionBarViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPersonalHomeVMIsShowActionBarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // middleInfo is passed through unchanged to tvAgeHomeSchool.
            if ((dirtyFlags & 0x34000L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.middleInfo
                            personalHomeVMMiddleInfo = personalHomeVM.middleInfo;
                        }
                        // Slot 14 must match case 14 in onFieldChange.
                        updateLiveDataRegistration(14, personalHomeVMMiddleInfo);


                        if (personalHomeVMMiddleInfo != null) {
                            // read PersonalHomeVM.middleInfo.getValue()
                            personalHomeVMMiddleInfoGetValue = personalHomeVMMiddleInfo.getValue();
                        }
            }
            // knowCode is passed through unchanged to tvKnowCode.
            if ((dirtyFlags & 0x38000L) != 0) {

                        if (personalHomeVM != null) {
                            // read PersonalHomeVM.knowCode
                            personalHomeVMKnowCode = personalHomeVM.knowCode;
                        }
                        // Slot 15 must match case 15 in onFieldChange.
                        updateLiveDataRegistration(15, personalHomeVMKnowCode);


                        if (personalHomeVMKnowCode != null) {
                            // read PersonalHomeVM.knowCode.getValue()
                            personalHomeVMKnowCodeGetValue = personalHomeVMKnowCode.getValue();
                        }
            }
        }
        // Apply phase. Each block writes only the views tied to its bits. Where a view is written
        // by two blocks, as with tvRealname, mboundView14 and ivTopAvatar, each block sets a
        // different property, so the order of blocks does not matter.
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, personalHomeVMNickNameGetValue);
        }
        // Background and text color change together because both come from isRealName; the text
        // itself is set separately under bit 0x800.
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRealname, personalHomeVMIsRealNameViewRealnameDrawableViewUnRealnameDrawb);
            this.tvRealname.setTextColor(personalHomeVMIsRealNameViewCOLORBLACKViewHOMETAB);
        }
        // Click and long-click commands are attached only on a new model or a full refresh.
        // mboundView14 and mboundView17 both get onSendMsgClicked.
        if ((dirtyFlags & 0x30000L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivAvatar, personalHomeVMOnAvatarClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivBack, personalHomeVMOnBackClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivMore, personalHomeVMOnSetClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView14, personalHomeVMOnSendMsgClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView16, personalHomeVMOnAddFriendClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView17, personalHomeVMOnSendMsgClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onLongClickCommand(this.tvKnowCode, personalHomeVMOnKnowCodeLongClicked);
        }
        // The same URL is handed to two different adapter methods, one for the large avatar and
        // one for the small top-bar avatar.
        if ((dirtyFlags & 0x30200L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.loadRectangleImage(this.ivAvatar, personalHomeVMAvatarUrlGetValue);
            com.evrelin.lib_common.BindingAdapterUtils.loadMiniRectangleImage(this.ivTopAvatar, personalHomeVMAvatarUrlGetValue);
        }
        // ivMore is hidden when isSpecial is true.
        if ((dirtyFlags & 0x30040L) != 0) {

            this.ivMore.setVisibility(personalHomeVMIsSpecialViewGONEViewVISIBLE);
        }
        // Writes the icon drawable chosen from isMan.
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSex, personalHomeVMIsManViewManWomanWomanDrawableViewManDrawable);
        }
        // ivTopAvatar and mboundView4 share one visibility value, and mboundView18 always gets the
        // opposite one.
        if ((dirtyFlags & 0x32000L) != 0) {

            this.ivTopAvatar.setVisibility(personalHomeVMIsShowActionBarViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(personalHomeVMIsShowActionBarViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(personalHomeVMIsShowActionBarViewVISIBLEViewGONE);
        }
        // mboundView15 follows isStranger.
        if ((dirtyFlags & 0x30010L) != 0) {

            this.mboundView15.setVisibility(personalHomeVMIsStrangerViewVISIBLEViewGONE);
        }
        // Exactly one of the empty view and the list is visible at a time.
        if ((dirtyFlags & 0x30080L) != 0) {

            this.mboundView21.setVisibility(personalHomeVMShowEmptyViewVISIBLEViewGONE);
            this.rvMineIndex.setVisibility(personalHomeVMShowEmptyViewGONEViewVISIBLE);
        }
        // Exactly one of the loading view and the scroll container is visible at a time.
        if ((dirtyFlags & 0x30008L) != 0) {

            this.mboundView22.setVisibility(personalHomeVMLoadingViewVISIBLEViewGONE);
            this.scrollLayout.setVisibility(personalHomeVMLoadingViewGONEViewVISIBLE);
        }
        // mboundView14 follows isFriend; its click command is set in the command block above.
        if ((dirtyFlags & 0x30004L) != 0) {

            this.mboundView14.setVisibility(personalHomeVMIsFriendViewVISIBLEViewGONE);
        }
        // Writes tvBackground's text from the background field.
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackground, personalHomeVMBackgroundGetValue);
        }
        // Writes tvHotLife's text from the hotLife field.
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotLife, personalHomeVMHotLifeGetValue);
        }
        // tvAgeHomeSchool takes its text from the middleInfo field.
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeHomeSchool, personalHomeVMMiddleInfoGetValue);
        }
        // Writes tvRealname's text, separate from its isRealName styling.
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealname, personalHomeVMLabelRealNameGetValue);
        }
        // tvKnowCode gets its text here; its long-click command is set in the command block.
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKnowCode, personalHomeVMKnowCodeGetValue);
        }
        // The title goes to both views, so a title change refreshes the visible one whatever the
        // action bar state.
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, personalHomeVMTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, personalHomeVMTitleGetValue);
        }
    }

}
