/*
 * Binds a FriendVerifyViewModel to the activity_friend_verify views. Each of tvFriendsApply and
 * tvTeamApply gets a text size chosen from the model's showFriendsApply LiveData and a click
 * command. Setting the model, a showFriendsApply change or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the object's
 * lock and reapplies only the bindings those bits cover. The LiveData is observed through local
 * field slot 0, whose events come back via onFieldChange.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.FriendVerifyViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityFriendVerifyBindingImpl extends ActivityFriendVerifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views located by id rather than by binding tag, mapped to their index in the bindings array:
    // topBar 3, iv_unread_new_friend 4, request_recyclerview 5, viewPager 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 3);
    sViewsWithIds.put(R.id.iv_unread_new_friend, 4);
    sViewsWithIds.put(R.id.request_recyclerview, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityFriendVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a seven-slot array: 0 is the root ConstraintLayout, 1 and 2 are the two
    // bound text views, and 3 to 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityFriendVerifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments are reordered to match the base constructor, so each cast must use the index
    // given above, and the field count of 1 reserves the showFriendsApply slot.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.evrelin.lib_common.widget.TitleBar) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.evrelin.lib_common.view.CustomViewPager) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFriendsApply.setTag(null);
    // The tags on the root and the two bound text views are cleared after lookup, leaving setTag
    // free for other use.
    this.tvTeamApply.setTag(null);
    setRootTag(root);
    // Starting with bit 0x4 makes the first pass apply every binding, even with no model yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone enables every branch of executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a binding pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the friendVerifyVM id is handled; any other id returns false and changes nothing, and a
    // value of the wrong type makes the cast throw.
    if (BR.friendVerifyVM == variableId) {
      setFriendVerifyVM((FriendVerifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFriendVerifyVM(@Nullable FriendVerifyViewModel FriendVerifyVM) {
    this.mFriendVerifyVM = FriendVerifyVM;
    synchronized(this) {
      // Bit 0x2 covers text sizes and click commands, because a new model may carry a different
      // LiveData and different commands.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.friendVerifyVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the showFriendsApply LiveData registered in executeBindings; any other slot id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeFriendVerifyVMShowFriendsApply((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFriendVerifyVMShowFriendsApply(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FriendVerifyVMShowFriendsApply, int fieldId) {
    // Only BR._all events set bit 0x1 and report a change.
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
    // Snapshot and clear under the lock, so a change arriving during the view updates sets fresh
    // bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean friendVerifyVMShowFriendsApplyGetValue = null;
    float friendVerifyVMShowFriendsApplyTvFriendsApplyAndroidDimenDp16TvFriendsApplyAndroidDimenDp14 = 0f;
    boolean androidxDatabindingViewDataBindingSafeUnboxFriendVerifyVMShowFriendsApplyGetValue = false;
    FriendVerifyViewModel friendVerifyVM = mFriendVerifyVM;
    BindingCommand friendVerifyVMOnFriendsApplyClicked = null;
    float friendVerifyVMShowFriendsApplyTvTeamApplyAndroidDimenDp14TvTeamApplyAndroidDimenDp16 = 0f;
    BindingCommand friendVerifyVMOnTeamApplyClicked = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> friendVerifyVMShowFriendsApply = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        if (friendVerifyVM != null) {
          // read friendVerifyVM.onFriendsApplyClicked
          friendVerifyVMOnFriendsApplyClicked = friendVerifyVM.onFriendsApplyClicked;
          // read friendVerifyVM.onTeamApplyClicked
          friendVerifyVMOnTeamApplyClicked = friendVerifyVM.onTeamApplyClicked;
        }
      }
      // showFriendsApply is read for any dirty bit, so a LiveData update (0x1) alone still
      // refreshes both sizes.
      if (friendVerifyVM != null) {
        // read friendVerifyVM.showFriendsApply
        friendVerifyVMShowFriendsApply = friendVerifyVM.showFriendsApply;
      }
      // Re-registering slot 0 each pass moves the observer onto the current model's LiveData when
      // the model is replaced; a null model leaves the slot with nothing to observe.
      updateLiveDataRegistration(0, friendVerifyVMShowFriendsApply);


      if (friendVerifyVMShowFriendsApply != null) {
        // read friendVerifyVM.showFriendsApply.getValue()
        friendVerifyVMShowFriendsApplyGetValue = friendVerifyVMShowFriendsApply.getValue();
      }
      // read androidx.databinding.ViewDataBinding.safeUnbox(friendVerifyVM.showFriendsApply.getValue())
      androidxDatabindingViewDataBindingSafeUnboxFriendVerifyVMShowFriendsApplyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(friendVerifyVMShowFriendsApplyGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxFriendVerifyVMShowFriendsApplyGetValue) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(friendVerifyVM.showFriendsApply.getValue()) ? @dimen/dp_16 : @dimen/dp_14
      friendVerifyVMShowFriendsApplyTvFriendsApplyAndroidDimenDp16TvFriendsApplyAndroidDimenDp14 = androidxDatabindingViewDataBindingSafeUnboxFriendVerifyVMShowFriendsApplyGetValue ? tvFriendsApply.getResources().getDimension(R.dimen.dp_16) : tvFriendsApply.getResources().getDimension(R.dimen.dp_14);
      // read androidx.databinding.ViewDataBinding.safeUnbox(friendVerifyVM.showFriendsApply.getValue()) ? @dimen/dp_14 : @dimen/dp_16
      friendVerifyVMShowFriendsApplyTvTeamApplyAndroidDimenDp14TvTeamApplyAndroidDimenDp16 = androidxDatabindingViewDataBindingSafeUnboxFriendVerifyVMShowFriendsApplyGetValue ? tvTeamApply.getResources().getDimension(R.dimen.dp_14) : tvTeamApply.getResources().getDimension(R.dimen.dp_16);
    }
    // Example: showFriendsApply true gives tvFriendsApply the dp_16 size and tvTeamApply dp_14,
    // while false or null swaps them; both are pixel values from getDimension.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvFriendsApply, friendVerifyVMShowFriendsApplyTvFriendsApplyAndroidDimenDp16TvFriendsApplyAndroidDimenDp14);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTeamApply, friendVerifyVMShowFriendsApplyTvTeamApplyAndroidDimenDp14TvTeamApplyAndroidDimenDp16);
    }
    // Commands are reapplied only for bits 0x2 or 0x4, so a showFriendsApply change alone keeps
    // the existing listeners.
    if ((dirtyFlags & 0x6L) != 0) {

      // With no model both commands are null and the adapter receives null.
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvFriendsApply, friendVerifyVMOnFriendsApplyClicked, false);
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvTeamApply, friendVerifyVMOnTeamApplyClicked, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
