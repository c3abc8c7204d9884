/*
 * Keeps the avatar image, the name text and four click handlers of the contact layout in step with
 * a MyContactViewModel. Setting the view model, or a change in its avatarUrl or nickname LiveData,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock and reapplies only the view groups whose bits are set. The two LiveData fields
 * are observed in local slots 0 and 1, and onFieldChange maps each slot back to its dirty bit.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.MyContactViewModel;

public class MyContactFragmentOldBindingImpl extends MyContactFragmentOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 5 to 8 of the bindings array. Slots 0 to 4 hold the views
        // that carry bound expressions, and mapBindings finds those by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slice_one, 5);
        sViewsWithIds.put(R.id.tv_label_friend, 6);
        sViewsWithIds.put(R.id.contact_recyclerview, 7);
        sViewsWithIds.put(R.id.bar_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MyContactFragmentOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyContactFragmentOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: avatarUrl in slot 0 and nickname in slot 1,
        // matching the cases in onFieldChange. The casts must follow the base constructor's
        // parameter order, so bindings[2] becomes ivAvatar and bindings[3] becomes tvName.
        super(bindingComponent, root, 2
            , (com.evrelin.lib_common.widget.azlist.AZWaveSideBarView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. Every mask tested in executeBindings (0xf, 0xd, 0xe, 0xc)
                // includes it, so a full invalidation reruns every block.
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
        // Any other variable id returns false and leaves the binding's state untouched.
        if (BR.myConVM == variableId) {
            setMyConVM((MyContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyConVM(@Nullable MyContactViewModel MyConVM) {
        this.mMyConVM = MyConVM;
        synchronized(this) {
            // 0x4 is flag 2, which is part of 0xd, 0xe and 0xc. A new view model therefore rereads
            // both LiveData fields and both commands, and moves the observers in slots 0 and 1
            // onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myConVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with avatarUrl and slot 1 only with nickname, so
                // these casts match what was registered.
                return onChangeMyConVMAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMyConVMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyConVMAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> MyConVMAvatarUrl, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id returns false and sets no dirty
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyConVMNickname(androidx.lifecycle.MutableLiveData<java.lang.String> MyConVMNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. A change that arrives during this pass
            // then sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> myConVMAvatarUrl = null;
        com.evrelin.module_my.viewmodel.MyContactViewModel myConVM = mMyConVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> myConVMNickname = null;
        java.lang.String myConVMNicknameGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand myConVMOnMyHomePageClicked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand myConVMOnSetClicked = null;
        java.lang.String myConVMAvatarUrlGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 together. For example, a change to avatarUrl alone sets 0x1:
            // 0x1 & 0xd is nonzero, but 0x1 & 0xe and 0x1 & 0xc are zero, so only the avatar is
            // reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (myConVM != null) {
                        // read myConVM.avatarUrl
                        myConVMAvatarUrl = myConVM.avatarUrl;
                    }
                    // Points slot 0 at the current avatarUrl LiveData and replaces whatever it
                    // observed before. With no view model, it passes null.
                    updateLiveDataRegistration(0, myConVMAvatarUrl);


                    if (myConVMAvatarUrl != null) {
                        // read myConVM.avatarUrl.getValue()
                        myConVMAvatarUrlGetValue = myConVMAvatarUrl.getValue();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2: a full invalidation, a new view model, or a change to
            // nickname.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (myConVM != null) {
                        // read myConVM.nickname
                        myConVMNickname = myConVM.nickname;
                    }
                    updateLiveDataRegistration(1, myConVMNickname);


                    if (myConVMNickname != null) {
                        // read myConVM.nickname.getValue()
                        myConVMNicknameGetValue = myConVMNickname.getValue();
                    }
            }
            // 0xc is 0x8 and 0x4 only. The commands are plain fields that nothing observes, so
            // they are reread only on a full invalidation or a new view model.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (myConVM != null) {
                        // read myConVM.onMyHomePageClicked
                        myConVMOnMyHomePageClicked = myConVM.onMyHomePageClicked;
                        // read myConVM.onSetClicked
                        myConVMOnSetClicked = myConVM.onSetClicked;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model, the LiveData or its value is null.
            com.evrelin.lib_common.BindingAdapterUtils.loadAvatar(this.ivAvatar, myConVMAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The home-page command goes to ivAvatar, mboundView4 and tvName, and mboundView1 gets
            // the settings command. All four are null when there is no view model.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivAvatar, myConVMOnMyHomePageClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView1, myConVMOnSetClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView4, myConVMOnMyHomePageClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvName, myConVMOnMyHomePageClicked, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows the nickname value in tvName, or null when the view model or its LiveData is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, myConVMNicknameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myConVM.avatarUrl
        flag 1 (0x2L): myConVM.nickname
        flag 2 (0x4L): myConVM
        flag 3 (0x8L): null
    flag mapping end*/
}
