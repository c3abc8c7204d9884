/*
 * Connects the QR screen's layout to a QRViewModel by showing three LiveData strings (an image
 * URL, a QR URL and a code) and wiring five click commands onto the layout's views. Changes are
 * recorded as bits in mDirtyFlags. setQrVM sets one bit, onFieldChange sets one bit per observed
 * LiveData, and invalidateAll sets the full-refresh bit. Each of these paths then requests a
 * rebind. executeBindings later takes and clears the flags under the lock, re-reads only the
 * sources whose bits are set, re-registers the LiveData observers and pushes the values into the
 * views. The bit-to-source mapping is listed after executeBindings.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class ActivityQRBindingImpl extends ActivityQRBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and stored at the given index of the bindings array.
        // Indexes 0 to 9 hold the other views, which are located through their tags, and the
        // constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 10);
        sViewsWithIds.put(R.id.rl_my_qr, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.avatar_temp, 13);
        sViewsWithIds.put(R.id.tv_signature, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ActivityQRBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 covers indexes 0 to 14, so it must grow if a view is mapped to a
        // higher index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQRBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: imageUrl, qrUrl and knowCode. It must
        // match the ids 0 to 2 used by updateLiveDataRegistration and onFieldChange. The casts
        // decide which array slot becomes which base-class field. For example, slot 1 becomes
        // ivAvatar and slot 3 becomes ivQrCode.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.allen.library.shape.ShapeTextView) bindings[14]
            );
        // Each view taken from a tagged slot has its tag cleared once its reference is held,
        // including the root and mboundView2 to mboundView9 below.
        this.ivAvatar.setTag(null);
        this.ivQrCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views receive values (nulls) even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any partial bits and leaves only 0x10. Every
                // mask in executeBindings (0x18, 0x19, 0x1a, 0x1c) contains 0x10, so every view is
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while a change is recorded but executeBindings has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.qrVM, which tells the caller that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.qrVM == variableId) {
            setQrVM((com.evrelin.module_my.viewmodel.QRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQrVM(@Nullable com.evrelin.module_my.viewmodel.QRViewModel QrVM) {
        this.mQrVM = QrVM;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new view model, or null,
            // causes all three LiveData values and all five commands to be read again.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the qrVM property, then schedules executeBindings.
        notifyPropertyChanged(BR.qrVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for imageUrl, 1 for qrUrl,
        // 2 for knowCode. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeQrVMImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQrVMQrUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeQrVMKnowCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrVMImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> QrVMImageUrl, int fieldId) {
        // Only BR._all marks the bit, and returning true tells the base class that a rebind is
        // needed. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrVMQrUrl(androidx.lifecycle.MutableLiveData<java.lang.String> QrVMQrUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrVMKnowCode(androidx.lifecycle.MutableLiveData<java.lang.String> QrVMKnowCode, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change recorded while this
            // method runs therefore sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> qrVMImageUrl = null;
        java.lang.String qrVMQrUrlGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand qrVMOnShareSina = null;
        java.lang.String qrVMKnowCodeGetValue = null;
        java.lang.String qrVMImageUrlGetValue = null;
        com.evrelin.module_my.viewmodel.QRViewModel qrVM = mQrVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> qrVMQrUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand qrVMOnShareWechat = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> qrVMKnowCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand qrVMOnShareQQ = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand qrVMOnDownload = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand qrVMOnShareFriendCircle = null;

        // 0x1f is the union of all five bits. For example, a knowCode change gives flags 0x4, and
        // 0x4 & 0x1c is non-zero while the other masks give 0. Only the code text is then read and
        // set, and the images and commands are left untouched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands depend only on the view model itself (0x8) or a full refresh (0x10),
            // never on a LiveData change.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (qrVM != null) {
                        // read QrVM.onShareSina
                        qrVMOnShareSina = qrVM.onShareSina;
                        // read QrVM.onShareWechat
                        qrVMOnShareWechat = qrVM.onShareWechat;
                        // read QrVM.onShareQQ
                        qrVMOnShareQQ = qrVM.onShareQQ;
                        // read QrVM.onDownload
                        qrVMOnDownload = qrVM.onDownload;
                        // read QrVM.onShareFriendCircle
                        qrVMOnShareFriendCircle = qrVM.onShareFriendCircle;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (qrVM != null) {
                        // read QrVM.imageUrl
                        qrVMImageUrl = qrVM.imageUrl;
                    }
                    // Registration runs even when qrVMImageUrl is null. This drops the observer on
                    // the previous view model's LiveData when the view model is replaced or
                    // cleared.
                    updateLiveDataRegistration(0, qrVMImageUrl);


                    // With a null view model or a null LiveData, the value stays null, and null is
                    // what the image loader receives.
                    if (qrVMImageUrl != null) {
                        // read QrVM.imageUrl.getValue()
                        qrVMImageUrlGetValue = qrVMImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (qrVM != null) {
                        // read QrVM.qrUrl
                        qrVMQrUrl = qrVM.qrUrl;
                    }
                    updateLiveDataRegistration(1, qrVMQrUrl);


                    if (qrVMQrUrl != null) {
                        // read QrVM.qrUrl.getValue()
                        qrVMQrUrlGetValue = qrVMQrUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (qrVM != null) {
                        // read QrVM.knowCode
                        qrVMKnowCode = qrVM.knowCode;
                    }
                    updateLiveDataRegistration(2, qrVMKnowCode);


                    if (qrVMKnowCode != null) {
                        // read QrVM.knowCode.getValue()
                        qrVMKnowCodeGetValue = qrVMKnowCode.getValue();
                    }
            }
        }
        // Mask 0x19 covers an imageUrl change (0x1), a new view model (0x8) and a full refresh
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.loadAvatar(this.ivAvatar, qrVMImageUrlGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The one qrUrl value feeds two views: ivQrCode through loadKnowImage and mboundView4
            // through loadAvatar.
            com.evrelin.lib_common.BindingAdapterUtils.loadKnowImage(this.ivQrCode, qrVMQrUrlGetValue);
            com.evrelin.lib_common.BindingAdapterUtils.loadAvatar(this.mboundView4, qrVMQrUrlGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null code is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, qrVMKnowCodeGetValue);
        }
        // Each of the five row views receives its own command. When the view model is null, all
        // five receive null commands.
        if ((dirtyFlags & 0x18L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView5, qrVMOnDownload, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView6, qrVMOnShareWechat, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView7, qrVMOnShareFriendCircle, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView8, qrVMOnShareQQ, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView9, qrVMOnShareSina, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrVM.imageUrl
        flag 1 (0x2L): qrVM.qrUrl
        flag 2 (0x4L): qrVM.knowCode
        flag 3 (0x8L): qrVM
        flag 4 (0x10L): null
    flag mapping end*/
}
