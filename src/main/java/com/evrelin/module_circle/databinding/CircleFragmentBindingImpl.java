/*
 * Data binding implementation that ties the circle tab's layout to a CircleViewModel. It observes
 * five LiveData flags of the view model, each with its own dirty bit, and a bit for the view model
 * and one for everything. executeBindings reads the values whenever any bit is set and applies
 * them: three unread dots shown or hidden, and the two titles styled by which page is on. Click
 * commands for the titles and the bell are attached only when the view model itself changes or
 * everything is invalidated.
 */
package com.evrelin.module_circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;

/**
 * Binds circle_fragment to a CircleViewModel: the two titles switch the page and show which one is
 * current, the dots show unread notices, and the bell opens the notices.
 */
public class CircleFragmentBindingImpl extends CircleFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are mapped by id here, in slots 7 to 11; slots 1
        // to 6 hold the views that have expressions.
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public CircleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, six views with expressions and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CircleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields are the five LiveData flags, numbered 0 to 4 in the same order as
        // updateLiveDataRegistration and onFieldChange use them.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.legacy.widget.Space) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags of the views with expressions once they are bound to their
        // fields.
        this.ivMessageNotice.setTag(null);
        this.ivUnreadCircle.setTag(null);
        this.ivUnreadCommentLike.setTag(null);
        this.ivUnreadIntersection.setTag(null);
        this.tvFriendsCircleTitle.setTag(null);
        this.tvIntersectionCircleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit for everything; it falls inside both the 0x7f and 0x60 masks, so
                // both parts of executeBindings run.
                mDirtyFlags = 0x40L;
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
        if (BR.circleVM == variableId) {
            setCircleVM((com.evrelin.module_circle.viewmodel.CircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircleVM(@Nullable com.evrelin.module_circle.viewmodel.CircleViewModel CircleVM) {
        this.mCircleVM = CircleVM;
        synchronized(this) {
            // Bit 0x20 lies in both masks, so a new view model rereads all five flags and
            // reattaches the click commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.circleVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; each case marks that
        // field's own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleVMShowFriendsCircle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCircleVMShowIntersectionCircle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCircleVMShowUnreadCircleNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCircleVMShowUnreadIntersectionNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCircleVMShowUnreadCommentLikeNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleVMShowFriendsCircle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> circleVMShowFriendsCircle, int fieldId) {
        // The change is accepted only when fieldId is BR._all, which marks the whole field value
        // as changed; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleVMShowIntersectionCircle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> circleVMShowIntersectionCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleVMShowUnreadCircleNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> circleVMShowUnreadCircleNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleVMShowUnreadIntersectionNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> circleVMShowUnreadIntersectionNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleVMShowUnreadCommentLikeNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> circleVMShowUnreadCommentLikeNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.module_circle.viewmodel.CircleViewModel circleVM = mCircleVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> circleVMShowFriendsCircle = null;
        java.lang.Boolean circleVMShowFriendsCircleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> circleVMShowIntersectionCircle = null;
        java.lang.Boolean circleVMShowIntersectionCircleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> circleVMShowUnreadCircleNotice = null;
        java.lang.Boolean circleVMShowUnreadCircleNoticeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> circleVMShowUnreadIntersectionNotice = null;
        java.lang.Boolean circleVMShowUnreadIntersectionNoticeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> circleVMShowUnreadCommentLikeNotice = null;
        java.lang.Boolean circleVMShowUnreadCommentLikeNoticeValue = null;

        // 0x7f covers all seven bits, so a change in any one flag rereads and reapplies all five.
        if ((dirtyFlags & 0x7fL) != 0) {
            // With no view model every LiveData stays null, so each registration is dropped and
            // each value stays null.
            if (circleVM != null) {
                circleVMShowFriendsCircle = circleVM.showFriendsCircle;
                circleVMShowIntersectionCircle = circleVM.showIntersectionCircle;
                circleVMShowUnreadCircleNotice = circleVM.showUnreadCircleNotice;
                circleVMShowUnreadIntersectionNotice = circleVM.showUnreadIntersectionNotice;
                circleVMShowUnreadCommentLikeNotice = circleVM.showUnreadCommentLikeNotice;
            }
            // Registering on each pass ties slot 0 to whatever LiveData the current view model
            // holds, so swapping the view model stops updates from the old one.
            updateLiveDataRegistration(0, circleVMShowFriendsCircle);
            if (circleVMShowFriendsCircle != null) {
                circleVMShowFriendsCircleValue = circleVMShowFriendsCircle.getValue();
            }
            updateLiveDataRegistration(1, circleVMShowIntersectionCircle);
            if (circleVMShowIntersectionCircle != null) {
                circleVMShowIntersectionCircleValue = circleVMShowIntersectionCircle.getValue();
            }
            updateLiveDataRegistration(2, circleVMShowUnreadCircleNotice);
            if (circleVMShowUnreadCircleNotice != null) {
                circleVMShowUnreadCircleNoticeValue = circleVMShowUnreadCircleNotice.getValue();
            }
            updateLiveDataRegistration(3, circleVMShowUnreadIntersectionNotice);
            if (circleVMShowUnreadIntersectionNotice != null) {
                circleVMShowUnreadIntersectionNoticeValue = circleVMShowUnreadIntersectionNotice.getValue();
            }
            updateLiveDataRegistration(4, circleVMShowUnreadCommentLikeNotice);
            if (circleVMShowUnreadCommentLikeNotice != null) {
                circleVMShowUnreadCommentLikeNoticeValue = circleVMShowUnreadCommentLikeNotice.getValue();
            }
        }
        if ((dirtyFlags & 0x7fL) != 0) {
            // safeUnbox turns a null value into false, so a missing flag hides the dot.
            this.ivUnreadCircle.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(circleVMShowUnreadCircleNoticeValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivUnreadIntersection.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(circleVMShowUnreadIntersectionNoticeValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivUnreadCommentLike.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(circleVMShowUnreadCommentLikeNoticeValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            // When showFriendsCircle is true the title gets the first colour at 20sp; false or
            // null gives the second colour at 16sp.
            this.tvFriendsCircleTitle.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(circleVMShowFriendsCircleValue) ? 0xFF1B1D26 : 0xFFA8AFBA);
            this.tvFriendsCircleTitle.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, androidx.databinding.ViewDataBinding.safeUnbox(circleVMShowFriendsCircleValue) ? 20 : 16);
            // Styled the same way from showIntersectionCircle, so each title reflects its own
            // flag.
            this.tvIntersectionCircleTitle.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(circleVMShowIntersectionCircleValue) ? 0xFF1B1D26 : 0xFFA8AFBA);
            this.tvIntersectionCircleTitle.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, androidx.databinding.ViewDataBinding.safeUnbox(circleVMShowIntersectionCircleValue) ? 20 : 16);
        }
        // 0x60 is the view model bit and the everything bit, so a LiveData change alone never
        // reattaches the click commands.
        if ((dirtyFlags & 0x60L) != 0) {
            // With no view model a null command is passed for each of the three views.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvFriendsCircleTitle, circleVM != null ? circleVM.onFriendsCircleTitleClicked : null, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvIntersectionCircleTitle, circleVM != null ? circleVM.onIntersectionCircleTitleClicked : null, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivMessageNotice, circleVM != null ? circleVM.onMessageClicked : null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circleVM.showFriendsCircle
        flag 1 (0x2L): circleVM.showIntersectionCircle
        flag 2 (0x4L): circleVM.showUnreadCircleNotice
        flag 3 (0x8L): circleVM.showUnreadIntersectionNotice
        flag 4 (0x10L): circleVM.showUnreadCommentLikeNotice
        flag 5 (0x20L): circleVM
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
