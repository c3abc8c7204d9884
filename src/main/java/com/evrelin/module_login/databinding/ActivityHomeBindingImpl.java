package com.evrelin.module_login.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.HomeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds the main frame to homeVM: the tab selection colours, the unread badge and dots, the
 * visibility of the index filter, the floating button and its menu, and the click commands.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 are tagged views with binding expressions; these two only have ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 14);
        sViewsWithIds.put(R.id.layout_bottom, 15);
    }
    private static final int COLOR_SELECTED = 0xFF2962C6;
    private static final int COLOR_NORMAL = 0xFF999999;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local fields: the LiveData of flags 0 to 9 below.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.layoutFlbMenu.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContact.setTag(null);
        this.tvFlb.setTag(null);
        this.tvGo2CreateTeam.setTag(null);
        this.tvGo2PublishMeet.setTag(null);
        this.tvIndexFilter.setTag(null);
        this.tvPublish.setTag(null);
        this.tvTabHome.setTag(null);
        this.tvTabIm.setTag(null);
        this.tvTabMine.setTag(null);
        this.tvUnread.setTag(null);
        this.viewUnreadDot.setTag(null);
        this.viewUnreadMine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        if (BR.homeVM == variableId) {
            setHomeVM((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeVM(@Nullable HomeViewModel HomeVM) {
        this.mHomeVM = HomeVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.homeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the bit of its LiveData in the flag mapping.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 10) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** Registers data as local field localFieldId and reads its value (null for no data). */
    private <T> T observed(int localFieldId, LiveData<T> data) {
        updateLiveDataRegistration(localFieldId, data);
        return data == null ? null : data.getValue();
    }

    private static void setTab(TextView tab, boolean selected) {
        tab.setSelected(selected);
        tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel homeVM = mHomeVM;
        boolean vm = homeVM != null;
        // 0xc00: a new homeVM or a full rebind rereads everything.
        if ((dirtyFlags & 0xc01L) != 0) {
            setTab(this.tvTabIm, safeUnbox(observed(0, vm ? homeVM.selectedIM : null)));
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            setTab(this.tvTabHome, safeUnbox(observed(1, vm ? homeVM.selectedHome : null)));
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            setTab(this.tvTabMine, safeUnbox(observed(2, vm ? homeVM.selectedMine : null)));
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            String unread = observed(3, vm ? homeVM.unread : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnread, unread);
            this.tvUnread.setVisibility(TextUtils.isEmpty(unread) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xc30L) != 0) {
            boolean newFriend = safeUnbox(observed(4, vm ? homeVM.showUnreadNewFriend : null));
            boolean notice = safeUnbox(observed(5, vm ? homeVM.showUnreadNotice : null));
            this.viewUnreadDot.setVisibility(newFriend || notice ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.viewUnreadMine.setVisibility(safeUnbox(observed(6, vm ? homeVM.showUnreadMine : null)) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.tvIndexFilter.setVisibility(safeUnbox(observed(7, vm ? homeVM.showIndexFilter : null)) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xf00L) != 0) {
            boolean showFlb = safeUnbox(observed(8, vm ? homeVM.showFlb : null));
            boolean showNumbers = safeUnbox(observed(9, vm ? homeVM.showNumbers : null));
            this.tvFlb.setVisibility(showFlb ? View.VISIBLE : View.GONE);
            this.layoutFlbMenu.setVisibility(showFlb && showNumbers ? View.VISIBLE : View.GONE);
        }
        // The commands are plain fields, so only a new homeVM or a full rebind sets them.
        if ((dirtyFlags & 0xc00L) != 0) {
            click(this.tvTabIm, vm ? homeVM.onIMClick : null);
            click(this.tvTabHome, vm ? homeVM.onHomeClick : null);
            click(this.tvTabMine, vm ? homeVM.onMineClick : null);
            click(this.tvPublish, vm ? homeVM.onIssueClick : null);
            click(this.tvIndexFilter, vm ? homeVM.onIndexFilterClick : null);
            click(this.tvGo2PublishMeet, vm ? homeVM.onGo2PublishMeetClick : null);
            click(this.tvGo2CreateTeam, vm ? homeVM.onGo2CreateTeamClick : null);
            click(this.tvContact, vm ? homeVM.onContactClick : null);
        }
    }

    private static void click(View view, BindingCommand command) {
        com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(view, command, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVM.selectedIM
        flag 1 (0x2L): homeVM.selectedHome
        flag 2 (0x4L): homeVM.selectedMine
        flag 3 (0x8L): homeVM.unread
        flag 4 (0x10L): homeVM.showUnreadNewFriend
        flag 5 (0x20L): homeVM.showUnreadNotice
        flag 6 (0x40L): homeVM.showUnreadMine
        flag 7 (0x80L): homeVM.showIndexFilter
        flag 8 (0x100L): homeVM.showFlb
        flag 9 (0x200L): homeVM.showNumbers
        flag 10 (0x400L): homeVM
        flag 11 (0x800L): null
    flag mapping end*/
}
