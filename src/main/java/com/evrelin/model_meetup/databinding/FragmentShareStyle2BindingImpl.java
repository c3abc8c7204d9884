/*
 * Writes the sponsor name, title, time, place and fee from a MeetupShareInfo into the five text
 * views of fragment_share_style_2. mapBindings fills eight slots: the root at 0, bound texts at 1
 * to 5, the sponsor photo at 6 and the QR code at 7. setInfo flags bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and rewrites all five texts whenever any bit was
 * set.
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
 * Binds fragment_share_style_2: the sponsor name and the meetup's title, time, place and fee come
 * from info.
 */
public class FragmentShareStyle2BindingImpl extends FragmentShareStyle2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-only views take slots 6 and 7, after the five bound texts.
        sViewsWithIds.put(R.id.iv_sponsor_photo, 6);
        sViewsWithIds.put(R.id.iv_qr_code, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // variables

    public FragmentShareStyle2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five texts and two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShareStyle2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivQrCode comes from slot 7 and ivSponsorPhoto from slot 6, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clearing the tag after mapping leaves the view's tag free for other use.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called only after every field is set, so the first pass can write to all five text
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the no-variable bit. That is enough for hasPendingBindings to report
                // work and for the 0x3 mask to pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than info.
        if (BR.info == variableId) {
            setInfo((com.evrelin.model_meetup.bean.MeetupShareInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.evrelin.model_meetup.bean.MeetupShareInfo Info) {
        // The order is store, flag, notify, then request. The scheduled pass then reads the value
        // just stored.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a bit set by another thread after this point is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Held in a local so one pass uses one bean throughout.
        com.evrelin.model_meetup.bean.MeetupShareInfo info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null info gives null to all five views. For example, the first pass after
            // construction has flags 0x2 and no bean, so every text gets null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, info != null ? info.getSponsorName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, info != null ? info.getMeetupTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, info != null ? info.getTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, info != null ? info.getPos() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, info != null ? info.getFee() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
