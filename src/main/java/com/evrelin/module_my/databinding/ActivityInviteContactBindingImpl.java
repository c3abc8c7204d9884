/*
 * Ties InviteContactViewModel state to the invite-contact screen: the phone-number text, the
 * shared visibility of the upload button and phone text, and the visibility of the know-users
 * title. A 64-bit dirty mask records what changed: 0x1 bindPhoneNum, 0x2 showEmptyKnowUser, 0x4
 * showEmpty (each set by onFieldChange), 0x8 a new view model from setInviteContactVM, and 0x10 a
 * full invalidation. Each writer requests a rebind, and executeBindings then snapshots the mask,
 * re-reads only the LiveData the set bits cover, re-registers observers and pushes values into the
 * views.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewmodel.InviteContactViewModel;

public class ActivityInviteContactBindingImpl extends ActivityInviteContactBinding {

  /**
   * This layout has no include tags, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have an id but no binding expression, keyed by resource id to their slot in the
   * bindings array; slots 0 to 3 stay free for the root and the three bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.iv_tips, 6);
    sViewsWithIds.put(R.id.scroll_view, 7);
    sViewsWithIds.put(R.id.iv_progress, 8);
    sViewsWithIds.put(R.id.view_progress_one, 9);
    sViewsWithIds.put(R.id.view_progress_two, 10);
    sViewsWithIds.put(R.id.view_progress_three, 11);
    sViewsWithIds.put(R.id.temp_view, 12);
    sViewsWithIds.put(R.id.iv_wx, 13);
    sViewsWithIds.put(R.id.tv_wx_title, 14);
    sViewsWithIds.put(R.id.tv_wx_tips, 15);
    sViewsWithIds.put(R.id.view_line_empty, 16);
    sViewsWithIds.put(R.id.view_layout_wx, 17);
    sViewsWithIds.put(R.id.rv_know_users, 18);
    sViewsWithIds.put(R.id.tv_mobile_title, 19);
    sViewsWithIds.put(R.id.rv_contacts, 20);
  }
  /**
   * Root ConstraintLayout taken from slot 0; kept so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityInviteContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the array size, one slot for each index from 0 to 20 used below and in sViewsWithIds;
    // a smaller size would leave those indices outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityInviteContactBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 local fields match the LiveData registrations with ids 0, 1 and 2 in executeBindings;
    // the casts must follow the slot numbers from sViewsWithIds, for example slot 20 is rvContacts
    // and slot 5 is refreshLayout.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.view.View) bindings[12]
        , (com.evrelin.lib_common.widget.MineTopBar) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[10]
        );
    // Tags on the bound views are cleared once mapping is done; setRootTag then records this
    // binding on the root view.
    this.btnUploadContact.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBindPhoneNum.setTag(null);
    this.tvKnowTitle.setTag(null);
    setRootTag(root);
    // Runs after the field initializer of mDirtyFlags, so the all-ones start value is replaced by
    // 0x10 and the first pass binds everything once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in every mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x1f), so a full
        // invalidation refreshes all three bound values.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial all-ones value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than BR.inviteContactVM so the caller can tell the variable
    // does not belong to this layout.
    if (BR.inviteContactVM == variableId) {
      setInviteContactVM((com.evrelin.module_my.viewmodel.InviteContactViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInviteContactVM(@Nullable InviteContactViewModel InviteContactVM) {
    // Stored before the flag is set so a rebind triggered by this call reads the new model.
    this.mInviteContactVM = InviteContactVM;
    synchronized(this) {
      // Bit 0x8 makes the next pass re-read all three LiveData fields and move the observers from
      // the old model's LiveData to the new one's.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.inviteContactVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the id passed to updateLiveDataRegistration: 0 bindPhoneNum, 1
    // showEmptyKnowUser, 2 showEmpty; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeInviteContactVMBindPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeInviteContactVMShowEmptyKnowUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeInviteContactVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInviteContactVMBindPhoneNum(MutableLiveData<String> InviteContactVMBindPhoneNum,
      int fieldId) {
    // Changes observed on a LiveData arrive with BR._all; a true result tells the base class to
    // schedule a rebind, while other field ids leave the mask unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInviteContactVMShowEmptyKnowUser(MutableLiveData<Boolean> InviteContactVMShowEmptyKnowUser,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInviteContactVMShowEmpty(MutableLiveData<Boolean> InviteContactVMShowEmpty,
      int fieldId) {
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
    // Copy and clear under the lock so a change arriving while views are updated sets fresh bits
    // and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> inviteContactVMBindPhoneNum = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> inviteContactVMShowEmptyKnowUser = null;
    int inviteContactVMShowEmptyKnowUserViewGONEViewVISIBLE = 0;
    java.lang.String inviteContactVMBindPhoneNumGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> inviteContactVMShowEmpty = null;
    java.lang.Boolean inviteContactVMShowEmptyGetValue = null;
    int inviteContactVMShowEmptyViewGONEViewVISIBLE = 0;
    com.evrelin.module_my.viewmodel.InviteContactViewModel inviteContactVM = mInviteContactVM;
    java.lang.Boolean inviteContactVMShowEmptyKnowUserGetValue = null;

    // 0x1f covers bits 0x1 to 0x10; with none of them set there is nothing to read, and the view
    // updates below are skipped as well.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x10 | 0x8 | 0x1, so the phone number is re-read on full invalidation, on a new
      // model, or when only bindPhoneNum changed.
      if ((dirtyFlags & 0x19L) != 0) {
            if (inviteContactVM != null) {
                // read invite_contact_VM.bindPhoneNum
                inviteContactVMBindPhoneNum = inviteContactVM.bindPhoneNum;
            }
            // Registering a null LiveData drops the observer on slot 0, so with a null model
            // nothing is observed here and the text becomes null.
            updateLiveDataRegistration(0, inviteContactVMBindPhoneNum);


            if (inviteContactVMBindPhoneNum != null) {
                // read invite_contact_VM.bindPhoneNum.getValue()
                inviteContactVMBindPhoneNumGetValue = inviteContactVMBindPhoneNum.getValue();
            }
      }
      if ((dirtyFlags & 0x1aL) != 0) {


            if (inviteContactVM != null) {
                // read invite_contact_VM.showEmptyKnowUser
                inviteContactVMShowEmptyKnowUser = inviteContactVM.showEmptyKnowUser;
            }
            updateLiveDataRegistration(1, inviteContactVMShowEmptyKnowUser);


            if (inviteContactVMShowEmptyKnowUser != null) {
                // read invite_contact_VM.showEmptyKnowUser.getValue()
                inviteContactVMShowEmptyKnowUserGetValue = inviteContactVMShowEmptyKnowUser.getValue();
            }

            boolean inviteContactVMShowEmptyKnowUserJavaLangBooleanFalse = false;
            // safeUnbox turns null into false, so a missing model or unset value keeps tvKnowTitle
            // VISIBLE, while true hides it with GONE.
            inviteContactVMShowEmptyKnowUserJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(inviteContactVMShowEmptyKnowUserGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(inviteContactVMShowEmptyKnowUserJavaLangBooleanFalse) {
                        // These higher bits record the chosen branch only in the local copy;
                        // mDirtyFlags was already cleared and does not receive them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                inviteContactVMShowEmptyKnowUserViewGONEViewVISIBLE = ((inviteContactVMShowEmptyKnowUserJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x1cL) != 0) {


            if (inviteContactVM != null) {
                // read invite_contact_VM.showEmpty
                inviteContactVMShowEmpty = inviteContactVM.showEmpty;
            }
            updateLiveDataRegistration(2, inviteContactVMShowEmpty);


            if (inviteContactVMShowEmpty != null) {
                // read invite_contact_VM.showEmpty.getValue()
                inviteContactVMShowEmptyGetValue = inviteContactVMShowEmpty.getValue();
            }

            boolean inviteContactVMShowEmptyJavaLangBooleanFalse = false;
            // The value is negated: showEmpty true gives false here and VISIBLE, while false or
            // null gives true and GONE. Example: a model whose showEmpty holds null hides both the
            // upload button and the phone text.
            inviteContactVMShowEmptyJavaLangBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(inviteContactVMShowEmptyGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(inviteContactVMShowEmptyJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                inviteContactVMShowEmptyViewGONEViewVISIBLE = ((inviteContactVMShowEmptyJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    }
    // The upload button and phone text share one visibility and are touched only when showEmpty,
    // the model or everything is dirty.
    if ((dirtyFlags & 0x1cL) != 0) {

      this.btnUploadContact.setVisibility(inviteContactVMShowEmptyViewGONEViewVISIBLE);
      this.tvBindPhoneNum.setVisibility(inviteContactVMShowEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The library adapter sets the text; a null value from a missing model or empty LiveData is
      // passed through as is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindPhoneNum, inviteContactVMBindPhoneNumGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.tvKnowTitle.setVisibility(inviteContactVMShowEmptyKnowUserViewGONEViewVISIBLE);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x10 before any
   * binding pass, and every write happens while holding the lock on this.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
