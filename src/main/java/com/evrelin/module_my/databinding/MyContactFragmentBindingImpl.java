package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

public class MyContactFragmentBindingImpl extends MyContactFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These seven views have ids only and get slots 8 to 14; slots 0 to 7 are bound views, so
        // mapBindings is sized 15.
        sViewsWithIds.put(R.id.top_parent, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_new_apply, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.tv_mine_team, 12);
        sViewsWithIds.put(R.id.contact_recyclerview, 13);
        sViewsWithIds.put(R.id.bar_list, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View go2ApplyView;
    @NonNull
    private final android.view.View go2MineTeamView;
    // listeners
    private com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl backClickListener;
    private com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl1 moreClickListener;
    private com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl3 searchClickListener;
    private com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl4 go2ApplyClickListener;
    private com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl2 go2MineTeamClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvUnreadNewFriendTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMyConVM.unReadBubbleCount
            //         is mMyConVM.unReadBubbleCount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUnreadNewFriend);
            // localize variables for thread safety
            // mMyConVM
            com.evrelin.module_my.viewmodel.MyContactViewModel myConVM = mMyConVM;
            // mMyConVM != null
            boolean myConVMJavaLangObjectNull = (myConVM) != (null);
            if (myConVMJavaLangObjectNull) {
                // mMyConVM.unReadBubbleCount
                androidx.lifecycle.MutableLiveData<java.lang.String> myConVMUnReadBubbleCount = myConVM.unReadBubbleCount;
                // mMyConVM.unReadBubbleCount != null
                boolean myConVMUnReadBubbleCountJavaLangObjectNull = (myConVMUnReadBubbleCount) != (null);
                if (myConVMUnReadBubbleCountJavaLangObjectNull) {
                    myConVMUnReadBubbleCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits set so nothing counts as bound until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means "everything", including the one-time text-watcher install; 0x1 is the
                // unread count changing and 0x2 is the view model being replaced.
                mDirtyFlags = 0x4L;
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

    public MyContactFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MyContactFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is unReadBubbleCount. Argument order must follow the
        // base constructor's parameter list.
        super(bindingComponent, root, 1
            , (com.evrelin.lib_common.widget.azlist.AZWaveSideBarView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.ivMore.setTag(null);
        this.ivSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.go2ApplyView = (android.view.View) bindings[6];
        this.go2ApplyView.setTag(null);
        this.go2MineTeamView = (android.view.View) bindings[7];
        this.go2MineTeamView.setTag(null);
        this.rlLeft.setTag(null);
        this.tvTitleContact.setTag(null);
        this.tvUnreadNewFriend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false so callers can fall through to other bindings.
        if (BR.myConVM == variableId) {
            setMyConVM((com.evrelin.module_my.viewmodel.MyContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyConVM(@Nullable com.evrelin.module_my.viewmodel.MyContactViewModel MyConVM) {
        this.mMyConVM = MyConVM;
        synchronized(this) {
            // Rebinds click listeners and re-observes the count for the new model; the view
            // model's fields are not otherwise read here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myConVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyConVMUnReadBubbleCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyConVMUnReadBubbleCount(androidx.lifecycle.MutableLiveData<java.lang.String> MyConVMUnReadBubbleCount, int fieldId) {
        // Only whole-value changes mark the binding dirty; finer field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so changes made during this pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myConVMUnReadBubbleCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> myConVMUnReadBubbleCount = null;
        com.evrelin.module_my.viewmodel.MyContactViewModel myConVM = mMyConVM;
        com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl4 myConVMGo2ApplyClickedAndroidViewViewOnClickListener = null;
        com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl2 myConVMGo2MineTeamClickedAndroidViewViewOnClickListener = null;
        com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl myConVMBackClickedAndroidViewViewOnClickListener = null;
        com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl1 myConVMMoreClickedAndroidViewViewOnClickListener = null;
        com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl3 myConVMSearchClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Listeners are rebuilt only when the model changes or on a full rebind; a null
                // model leaves them null, which clears the clicks below.
                if ((dirtyFlags & 0x6L) != 0 && myConVM != null) {
                    // read myConVM::backClicked
                    myConVMBackClickedAndroidViewViewOnClickListener = (((backClickListener == null) ? (backClickListener = new com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl()) : backClickListener).setValue(myConVM));
                    // read myConVM::moreClicked
                    myConVMMoreClickedAndroidViewViewOnClickListener = (((moreClickListener == null) ? (moreClickListener = new com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl1()) : moreClickListener).setValue(myConVM));
                    // read myConVM::go2ApplyClicked
                    myConVMGo2ApplyClickedAndroidViewViewOnClickListener = (((go2ApplyClickListener == null) ? (go2ApplyClickListener = new com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl4()) : go2ApplyClickListener).setValue(myConVM));
                    // read myConVM::go2MineTeamClicked
                    myConVMGo2MineTeamClickedAndroidViewViewOnClickListener = (((go2MineTeamClickListener == null) ? (go2MineTeamClickListener = new com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl2()) : go2MineTeamClickListener).setValue(myConVM));
                    // read myConVM::searchClicked
                    myConVMSearchClickedAndroidViewViewOnClickListener = (((searchClickListener == null) ? (searchClickListener = new com.evrelin.module_my.databinding.MyContactFragmentBindingImpl.OnClickListenerImpl3()) : searchClickListener).setValue(myConVM));
                }


                if (myConVM != null) {
                    // read myConVM.unReadBubbleCount
                    myConVMUnReadBubbleCount = myConVM.unReadBubbleCount;
                }
                // Moves the slot 0 observer to the current model's LiveData, or drops it when
                // null, so a replaced model no longer updates the badge.
                updateLiveDataRegistration(0, myConVMUnReadBubbleCount);


                if (myConVMUnReadBubbleCount != null) {
                    // read myConVM.unReadBubbleCount.getValue()
                    myConVMUnReadBubbleCountGetValue = myConVMUnReadBubbleCount.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivMore.setOnClickListener(myConVMMoreClickedAndroidViewViewOnClickListener);
            this.ivSearch.setOnClickListener(myConVMSearchClickedAndroidViewViewOnClickListener);
            this.go2ApplyView.setOnClickListener(myConVMGo2ApplyClickedAndroidViewViewOnClickListener);
            this.go2MineTeamView.setOnClickListener(myConVMGo2MineTeamClickedAndroidViewViewOnClickListener);
            this.rlLeft.setOnClickListener(myConVMBackClickedAndroidViewViewOnClickListener);
            // The back action is wired to both the left container and the title, so tapping either
            // goes back.
            this.tvTitleContact.setOnClickListener(myConVMBackClickedAndroidViewViewOnClickListener);
        }
        // Runs on count changes too (bit 0x1); a null model or value passes null text to the
        // adapter.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadNewFriend, myConVMUnReadBubbleCountGetValue);
        }
        // The watcher is installed only on full rebinds, since the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUnreadNewFriend, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUnreadNewFriendTextChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evrelin.module_my.viewmodel.MyContactViewModel value;
        public OnClickListenerImpl setValue(com.evrelin.module_my.viewmodel.MyContactViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evrelin.module_my.viewmodel.MyContactViewModel value;
        public OnClickListenerImpl1 setValue(com.evrelin.module_my.viewmodel.MyContactViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.moreClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evrelin.module_my.viewmodel.MyContactViewModel value;
        public OnClickListenerImpl3 setValue(com.evrelin.module_my.viewmodel.MyContactViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.evrelin.module_my.viewmodel.MyContactViewModel value;
        public OnClickListenerImpl4 setValue(com.evrelin.module_my.viewmodel.MyContactViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.go2ApplyClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evrelin.module_my.viewmodel.MyContactViewModel value;
        public OnClickListenerImpl2 setValue(com.evrelin.module_my.viewmodel.MyContactViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.go2MineTeamClicked(arg0); 
        }
    }
}
