/*
 * Shows a MeetupType in one list item: its type string goes into ivName, and ivRecommend is
 * visible only when recommend equals 1. The constructor maps five view slots, hands them to the
 * base class and marks everything dirty. setMeetUpType and invalidateAll set bits in mDirtyFlags
 * under the object's lock. executeBindings takes and clears those bits under the lock, then
 * recomputes both values from the current item. No field of the item is observed, so an edited
 * item updates the views only after setMeetUpType or invalidateAll is called again.
 */
package com.evrelin.model_meetup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;

public class ViewItemMeetupTypeBindingImpl extends ViewItemMeetupTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only layoutTips (slot 3) and ivPic (slot 4) are looked up by id. Slots 0 to 2, the root,
        // ivName and ivRecommend, are located by their tags, which is why those three have their
        // tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTips, 3);
        sViewsWithIds.put(R.id.ivPic, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemMeetupTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemMeetupTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to ivName, slot 4 to ivPic, slot 2 to ivRecommend and slot 3 to layoutTips.
        // These indices must stay in line with sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.ivName.setTag(null);
        this.ivRecommend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so that, with no item set yet, ivName gets null text and
        // ivRecommend is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone 0x2 still passes the 0x3 mask, so a full rebind follows.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for variables this layout does not declare, and throws at the cast if the
     * value is not a MeetupType.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.meetUpType == variableId) {
            setMeetUpType((com.evrelin.lib_common.network.entity.meetup.MeetupType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeetUpType(@Nullable com.evrelin.lib_common.network.entity.meetup.MeetupType MeetUpType) {
        this.mMeetUpType = MeetUpType;
        synchronized(this) {
            // ORing keeps any pending full-invalidate bit. notifyPropertyChanged and requestRebind
            // then inform listeners and schedule the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meetUpType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, there is no change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set by a setter after this swap schedule a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meetUpTypeType = null;
        // Stays 0 when the item is null, which makes the equality test false.
        int meetUpTypeRecommend = 0;
        int ivRecommendAndroidxDatabindingViewDataBindingVISIBLEInt0ViewGONE = 0;
        boolean meetUpTypeRecommendEquals1 = false;
        com.evrelin.lib_common.network.entity.meetup.MeetupType meetUpType = mMeetUpType;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: an item with recommend 1 gives VISIBLE. With recommend 0, 2 or a null
                // item the result is GONE, and a null item also leaves the type text null.
                if (meetUpType != null) {
                    // read meetUpType.type
                    meetUpTypeType = meetUpType.getType();
                    // read meetUpType.recommend
                    meetUpTypeRecommend = meetUpType.getRecommend();
                }


                // read (meetUpType.recommend) == (1)
                meetUpTypeRecommendEquals1 = (meetUpTypeRecommend) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(meetUpTypeRecommendEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read meetUpType.recommend == 1 ? View.VISIBLE : View.GONE
                ivRecommendAndroidxDatabindingViewDataBindingVISIBLEInt0ViewGONE = ((meetUpTypeRecommendEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the type string through the binding text adapter, and a null item sends null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivName, meetUpTypeType);
            // Applies the visibility chosen above, so only a recommend value of exactly 1 shows
            // the view.
            this.ivRecommend.setVisibility(ivRecommendAndroidxDatabindingViewDataBindingVISIBLEInt0ViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meetUpType
        flag 1 (0x2L): null
    flag mapping end*/
}
