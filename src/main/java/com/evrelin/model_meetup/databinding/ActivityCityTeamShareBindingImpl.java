/*
 * Fills the team share screen from a ShareCityTeamBean and routes its six share and download
 * controls to CityTeamShareActivity methods. Each setter records its own bit in mDirtyFlags and
 * requests a rebind. On any bit, executeBindings rewrites both texts and reassigns all six click
 * listeners. Each control has its own small listener class because each calls a different activity
 * method, and one instance of each class is kept and repointed at whichever activity is current.
 */
package com.evrelin.model_meetup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

/**
 * Binds activity_city_team_share: the team name comes from shareCityTeamBean, and the bottom
 * buttons call the screen's share methods.
 */
public class ActivityCityTeamShareBindingImpl extends ActivityCityTeamShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views with ids but no expressions to their slot in the bindings array; slots 0 to 7
        // and 18 carry expressions and are located by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 8);
        sViewsWithIds.put(R.id.topBar, 9);
        sViewsWithIds.put(R.id.bg_meet_content, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.view_line_title, 12);
        sViewsWithIds.put(R.id.iv_avatar, 13);
        sViewsWithIds.put(R.id.tv_desc, 14);
        sViewsWithIds.put(R.id.view_line_detail, 15);
        sViewsWithIds.put(R.id.iv_team_qr_code, 16);
        sViewsWithIds.put(R.id.tv_tips, 17);
        sViewsWithIds.put(R.id.rv_list, 19);
        sViewsWithIds.put(R.id.bottom, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.layout_bottom, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    // variables
    @Nullable
    private OnClickListenerImpl mCityTeamShareActOnShareKnowPersonClickListener;
    @Nullable
    private OnClickListenerImpl1 mCityTeamShareActOnShareKnowTeamClickListener;
    @Nullable
    private OnClickListenerImpl2 mCityTeamShareActOnShareWechatListener;
    @Nullable
    private OnClickListenerImpl3 mCityTeamShareActOnShareWeChatCircleListener;
    @Nullable
    private OnClickListenerImpl4 mCityTeamShareActOnShareQQListener;
    @Nullable
    private OnClickListenerImpl5 mCityTeamShareActOnDownloadClickListener;

    public ActivityCityTeamShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one past the highest slot used, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCityTeamShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields no observable is watched. The superclass receives the public views
        // in its own parameter order, so the slot indices here do not run in sequence.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Space) bindings[8]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            );
        // Slots 4 to 7 are the share and download buttons, which have no public field, and slot 18
        // shows the group number; they are kept privately so that their listeners and text can be
        // set.
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        // Clearing the tags removes the markers mapBindings used to find the bound views,
        // including the root itself at slot 0.
        this.layoutRoot.setTag(null);
        this.tvShareKnowPerson.setTag(null);
        this.tvShareKnowTeam.setTag(null);
        this.tvTeamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches no variable, yet it lies within the 0xf masks, so the first pass
                // sets every text and every listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variables are accepted; any other id returns false so the caller sees it was not
        // applied.
        if (BR.shareCityTeamBean == variableId) {
            setShareCityTeamBean((com.evrelin.lib_common.network.entity.meetup.ShareCityTeamBean) variable);
        }
        else if (BR.cityTeamShareAct == variableId) {
            setCityTeamShareAct((com.evrelin.model_meetup.ui.CityTeamShareActivity) variable);
        }
        else if (BR.cityTeamShareVM == variableId) {
            setCityTeamShareVM((com.evrelin.model_meetup.viewmodel.CityTeamShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareCityTeamBean(@Nullable com.evrelin.lib_common.network.entity.meetup.ShareCityTeamBean ShareCityTeamBean) {
        this.mShareCityTeamBean = ShareCityTeamBean;
        synchronized(this) {
            // Bit 0x1 is the bean's; the team name and group number texts read it on the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareCityTeamBean);
        super.requestRebind();
    }

    public void setCityTeamShareAct(@Nullable com.evrelin.model_meetup.ui.CityTeamShareActivity CityTeamShareAct) {
        this.mCityTeamShareAct = CityTeamShareAct;
        synchronized(this) {
            // Bit 0x2 is the activity's; on the next pass all six listeners are repointed at it,
            // or cleared if it is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cityTeamShareAct);
        super.requestRebind();
    }

    public void setCityTeamShareVM(@Nullable com.evrelin.model_meetup.viewmodel.CityTeamShareViewModel CityTeamShareVM) {
        this.mCityTeamShareVM = CityTeamShareVM;
        synchronized(this) {
            // Bit 0x4 is the view model's; it is stored and reported, and because every mask is
            // 0xf, this bit also reruns the whole pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cityTeamShareVM);
        super.requestRebind();
    }

    /**
     * With no registered fields there is nothing to react to, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits set by a concurrent setter for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals once keeps the whole pass on one set of values, even if a
        // setter runs partway through.
        com.evrelin.lib_common.network.entity.meetup.ShareCityTeamBean shareCityTeamBean = mShareCityTeamBean;
        com.evrelin.model_meetup.ui.CityTeamShareActivity cityTeamShareAct = mCityTeamShareAct;
        com.evrelin.model_meetup.viewmodel.CityTeamShareViewModel cityTeamShareVM = mCityTeamShareVM;
        android.view.View.OnClickListener cityTeamShareActOnShareKnowPersonClickListener = null;
        android.view.View.OnClickListener cityTeamShareActOnShareKnowTeamClickListener = null;
        android.view.View.OnClickListener cityTeamShareActOnShareWechatListener = null;
        android.view.View.OnClickListener cityTeamShareActOnShareWeChatCircleListener = null;
        android.view.View.OnClickListener cityTeamShareActOnShareQQListener = null;
        android.view.View.OnClickListener cityTeamShareActOnDownloadClickListener = null;

        // Every mask is 0xf, so a change to any one variable recomputes everything, including the
        // listeners when only the bean changed.
        if ((dirtyFlags & 0xfL) != 0) {
            if (cityTeamShareAct != null) {
                // Each listener object is created on first need and reused afterwards; setValue
                // repoints it, and the local stays null while no activity is set.
                cityTeamShareActOnShareKnowPersonClickListener = (((mCityTeamShareActOnShareKnowPersonClickListener == null) ? (mCityTeamShareActOnShareKnowPersonClickListener = new OnClickListenerImpl()) : mCityTeamShareActOnShareKnowPersonClickListener).setValue(cityTeamShareAct));
            }
            if (cityTeamShareAct != null) {
                cityTeamShareActOnShareKnowTeamClickListener = (((mCityTeamShareActOnShareKnowTeamClickListener == null) ? (mCityTeamShareActOnShareKnowTeamClickListener = new OnClickListenerImpl1()) : mCityTeamShareActOnShareKnowTeamClickListener).setValue(cityTeamShareAct));
            }
            if (cityTeamShareAct != null) {
                cityTeamShareActOnShareWechatListener = (((mCityTeamShareActOnShareWechatListener == null) ? (mCityTeamShareActOnShareWechatListener = new OnClickListenerImpl2()) : mCityTeamShareActOnShareWechatListener).setValue(cityTeamShareAct));
            }
            if (cityTeamShareAct != null) {
                cityTeamShareActOnShareWeChatCircleListener = (((mCityTeamShareActOnShareWeChatCircleListener == null) ? (mCityTeamShareActOnShareWeChatCircleListener = new OnClickListenerImpl3()) : mCityTeamShareActOnShareWeChatCircleListener).setValue(cityTeamShareAct));
            }
            if (cityTeamShareAct != null) {
                cityTeamShareActOnShareQQListener = (((mCityTeamShareActOnShareQQListener == null) ? (mCityTeamShareActOnShareQQListener = new OnClickListenerImpl4()) : mCityTeamShareActOnShareQQListener).setValue(cityTeamShareAct));
            }
            if (cityTeamShareAct != null) {
                cityTeamShareActOnDownloadClickListener = (((mCityTeamShareActOnDownloadClickListener == null) ? (mCityTeamShareActOnDownloadClickListener = new OnClickListenerImpl5()) : mCityTeamShareActOnDownloadClickListener).setValue(cityTeamShareAct));
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A null bean sets both texts to null. Otherwise the group line is a fixed label, a
            // space and getTid() joined by string concatenation, so a tid of 123 shows the label
            // followed by 123.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, shareCityTeamBean != null ? shareCityTeamBean.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, shareCityTeamBean != null ? "群号 " + shareCityTeamBean.getTid() : null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With no activity every listener is null, so each control's previous listener is
            // removed; the four buttons without public fields are wired through mboundView4 to
            // mboundView7.
            this.tvShareKnowPerson.setOnClickListener(cityTeamShareActOnShareKnowPersonClickListener);
            this.tvShareKnowTeam.setOnClickListener(cityTeamShareActOnShareKnowTeamClickListener);
            this.mboundView4.setOnClickListener(cityTeamShareActOnShareWechatListener);
            this.mboundView5.setOnClickListener(cityTeamShareActOnShareWeChatCircleListener);
            this.mboundView6.setOnClickListener(cityTeamShareActOnShareQQListener);
            this.mboundView7.setOnClickListener(cityTeamShareActOnDownloadClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards a click to onShareKnowPersonClick on the held activity. setValue returns null
         * for a null activity, so no listener is installed; the five classes below follow the same
         * pattern, each calling its own method.
         */
        private com.evrelin.model_meetup.ui.CityTeamShareActivity value;
        public OnClickListenerImpl setValue(com.evrelin.model_meetup.ui.CityTeamShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareKnowPersonClick(arg0);
        }
    }
    /**
     * Calls onShareKnowTeamClick and is attached to tvShareKnowTeam.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.CityTeamShareActivity value;
        public OnClickListenerImpl1 setValue(com.evrelin.model_meetup.ui.CityTeamShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareKnowTeamClick(arg0);
        }
    }
    /**
     * Calls onShareWechat and is attached to the slot 4 button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.CityTeamShareActivity value;
        public OnClickListenerImpl2 setValue(com.evrelin.model_meetup.ui.CityTeamShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareWechat(arg0);
        }
    }
    /**
     * Calls onShareWeChatCircle and is attached to the slot 5 button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.CityTeamShareActivity value;
        public OnClickListenerImpl3 setValue(com.evrelin.model_meetup.ui.CityTeamShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareWeChatCircle(arg0);
        }
    }
    /**
     * Calls onShareQQ and is attached to the slot 6 button.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.CityTeamShareActivity value;
        public OnClickListenerImpl4 setValue(com.evrelin.model_meetup.ui.CityTeamShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareQQ(arg0);
        }
    }
    /**
     * Calls onDownloadClick and is attached to the slot 7 button.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.evrelin.model_meetup.ui.CityTeamShareActivity value;
        public OnClickListenerImpl5 setValue(com.evrelin.model_meetup.ui.CityTeamShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDownloadClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareCityTeamBean
        flag 1 (0x2L): cityTeamShareAct
        flag 2 (0x4L): cityTeamShareVM
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
