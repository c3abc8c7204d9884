/*
 * Binds the share-app layout to a ShareAppActivity so that five clickable containers forward their
 * clicks to that activity's onDownload, onShareWechat, onShareWeChatCircle, onShareQQ and
 * onShareSina methods. The constructor maps the inflated view tree into nine slots, clears the
 * binding tags and sets the catch-all dirty bit. setAct records the activity and sets bit 0x1, and
 * executeBindings later takes and clears the dirty bits under the object lock. On each dirty pass
 * it reuses one cached listener object per target method, points that listener at the current
 * activity, and attaches it, or attaches null when no activity is set.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class ActivityShareAppBindingImpl extends ActivityShareAppBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 6 to 8 of the bindings
        // array; slots 0 to 5 hold the root and the five views that get click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.rl_my_qr, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private OnClickListenerImpl mActOnShareWeChatCircleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActOnDownloadAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActOnShareWechatAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActOnShareQQAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActOnShareSinaAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a nine-slot array (root at 0, click targets at 1 to 5,
     * id-only views at 6 to 8), which the private constructor then unpacks.
     */
    public ActivityShareAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShareAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; slots 8, 7 and 6 become
        // the parent's llBottom, rlMyQr and topBar fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // which frees the tag for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that a later lookup for the same root can find
        // it.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings writes all five listeners even if setAct is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the catch-all bit, and executeBindings treats it
                // exactly like the act bit (mask 0x5), so a pending 0x1 is still covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.evrelin.module_my.ui.ShareAppActivity) variable);
        }
        else if (BR.shareAppVM == variableId) {
            setShareAppVM((com.evrelin.module_my.viewmodel.ShareAppViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id, so
            // the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.evrelin.module_my.ui.ShareAppActivity Act) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // activity. requestRebind schedules that pass instead of running it here.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Override
    public void setShareAppVM(@Nullable com.evrelin.module_my.viewmodel.ShareAppViewModel ShareAppVM) {
        // Only stores the value. No dirty bit exists for it, no rebind is requested, and
        // executeBindings never reads it.
        this.mShareAppVM = ShareAppVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setAct that arrives during the pass
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.module_my.ui.ShareAppActivity act = mAct;
        android.view.View.OnClickListener actOnShareWeChatCircleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOnDownloadAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOnShareWechatAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOnShareQQAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOnShareSinaAndroidViewViewOnClickListener = null;

        // 0x5 joins the act bit 0x1 and the catch-all bit 0x4. For example, after invalidateAll
        // the flags are 0x4, and 0x4 & 0x5 = 0x4, so this block runs. When act is null the inner
        // block is skipped and every local stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (act != null) {
                if (mActOnShareWeChatCircleAndroidViewViewOnClickListener == null) {
                    mActOnShareWeChatCircleAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself only for a non-null activity, so each local
                // is always either the cached object or null.
                actOnShareWeChatCircleAndroidViewViewOnClickListener = mActOnShareWeChatCircleAndroidViewViewOnClickListener.setValue(act);
                if (mActOnDownloadAndroidViewViewOnClickListener == null) {
                    mActOnDownloadAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                actOnDownloadAndroidViewViewOnClickListener = mActOnDownloadAndroidViewViewOnClickListener.setValue(act);
                if (mActOnShareWechatAndroidViewViewOnClickListener == null) {
                    mActOnShareWechatAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                actOnShareWechatAndroidViewViewOnClickListener = mActOnShareWechatAndroidViewViewOnClickListener.setValue(act);
                if (mActOnShareQQAndroidViewViewOnClickListener == null) {
                    mActOnShareQQAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                actOnShareQQAndroidViewViewOnClickListener = mActOnShareQQAndroidViewViewOnClickListener.setValue(act);
                if (mActOnShareSinaAndroidViewViewOnClickListener == null) {
                    mActOnShareSinaAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                actOnShareSinaAndroidViewViewOnClickListener = mActOnShareSinaAndroidViewViewOnClickListener.setValue(act);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Slot wiring: view 1 calls onDownload, 2 calls onShareWechat, 3 calls
            // onShareWeChatCircle, 4 calls onShareQQ, and 5 calls onShareSina.
            this.mboundView1.setOnClickListener(actOnDownloadAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actOnShareWechatAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(actOnShareWeChatCircleAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(actOnShareQQAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(actOnShareSinaAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity. It is set only through setValue, and the listener reaches a view only
         * after setValue has returned it for a non-null value.
         */
        private com.evrelin.module_my.ui.ShareAppActivity value;
        public OnClickListenerImpl setValue(com.evrelin.module_my.ui.ShareAppActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. The other four listener classes follow this
            // pattern, each with a different activity method.
            this.value.onShareWeChatCircle(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evrelin.module_my.ui.ShareAppActivity value;
        public OnClickListenerImpl1 setValue(com.evrelin.module_my.ui.ShareAppActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDownload(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evrelin.module_my.ui.ShareAppActivity value;
        public OnClickListenerImpl2 setValue(com.evrelin.module_my.ui.ShareAppActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareWechat(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evrelin.module_my.ui.ShareAppActivity value;
        public OnClickListenerImpl3 setValue(com.evrelin.module_my.ui.ShareAppActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareQQ(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.evrelin.module_my.ui.ShareAppActivity value;
        public OnClickListenerImpl4 setValue(com.evrelin.module_my.ui.ShareAppActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareSina(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 2 (0x4L): null
    flag mapping end*/
}
