/*
 * Binds a ForwardTeamViewModel to the activity_forward_team views. Each of two text views gets a
 * text size chosen from the model's showRecent LiveData and a click command. Setting the model, a
 * showRecent change or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock and reapplies only the
 * bindings they cover. The LiveData is watched through local field slot 0, and its change events
 * return through onFieldChange.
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
import com.evrelin.module_msg.renshi.viewmodel.ForwardTeamViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityForwardTeamBindingImpl extends ActivityForwardTeamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views located by id rather than by binding tag, mapped to their index in the bindings array:
    // topBar at 3, viewPager at 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityForwardTeamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a five-slot array: 0 is the root ConstraintLayout, 1 and 2 are the two
    // text views, and 3 and 4 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityForwardTeamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observed slot used for showRecent.
    super(bindingComponent, root, 1
        , (com.evrelin.lib_common.widget.TitleBar) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.evrelin.lib_common.view.CustomViewPager) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags on the root and the two bound text views are cleared once the views are captured,
    // leaving setTag free for other use.
    this.mboundView0.setTag(null);
    this.tvJoinedTeam.setTag(null);
    this.tvManagerTeam.setTag(null);
    setRootTag(root);
    // Starting with bit 0x4 makes the first executeBindings apply every binding, even before any
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already enables every branch of
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a binding pass is still owed.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the forwardTeamVM id is handled; any other id returns false and changes nothing, and a
    // value of the wrong type makes the cast throw.
    if (BR.forwardTeamVM == variableId) {
      setForwardTeamVM((ForwardTeamViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setForwardTeamVM(@Nullable ForwardTeamViewModel ForwardTeamVM) {
    this.mForwardTeamVM = ForwardTeamVM;
    synchronized(this) {
      // Bit 0x2 covers both the text sizes and the click commands, because a new model can bring a
      // different showRecent LiveData and different commands.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.forwardTeamVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the showRecent LiveData registered in executeBindings; any other slot id reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeForwardTeamVMShowRecent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeForwardTeamVMShowRecent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ForwardTeamVMShowRecent, int fieldId) {
    // Only BR._all events set bit 0x1 and report a change; any other field id is ignored.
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
    // Snapshot and clear under the lock, so a change that arrives while views are updated sets
    // fresh bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean forwardTeamVMShowRecentGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxForwardTeamVMShowRecentGetValue = false;
    float forwardTeamVMShowRecentTvJoinedTeamAndroidDimenDp16TvJoinedTeamAndroidDimenDp14 = 0f;
    ForwardTeamViewModel forwardTeamVM = mForwardTeamVM;
    float forwardTeamVMShowRecentTvManagerTeamAndroidDimenDp14TvManagerTeamAndroidDimenDp16 = 0f;
    BindingCommand forwardTeamVMOnJoinedClicked = null;
    BindingCommand forwardTeamVMOnAdminClicked = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> forwardTeamVMShowRecent = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        if (forwardTeamVM != null) {
          // read forwardTeamVM.onAdminClicked
          forwardTeamVMOnAdminClicked = forwardTeamVM.onAdminClicked;
          // read forwardTeamVM.onJoinedClicked
          forwardTeamVMOnJoinedClicked = forwardTeamVM.onJoinedClicked;
        }
      }
      // showRecent is read for any dirty bit, so a LiveData update (0x1) alone still refreshes
      // both sizes.
      if (forwardTeamVM != null) {
        // read forwardTeamVM.showRecent
        forwardTeamVMShowRecent = forwardTeamVM.showRecent;
      }
      // Re-registering slot 0 on every pass moves the observer to the new model's LiveData when
      // the model is replaced; a null model leaves the slot with no LiveData to observe.
      updateLiveDataRegistration(0, forwardTeamVMShowRecent);


      if (forwardTeamVMShowRecent != null) {
        // read forwardTeamVM.showRecent.getValue()
        forwardTeamVMShowRecentGetValue = forwardTeamVMShowRecent.getValue();
      }
      // read androidx.databinding.ViewDataBinding.safeUnbox(forwardTeamVM.showRecent.getValue())
      androidxDatabindingViewDataBindingSafeUnboxForwardTeamVMShowRecentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(forwardTeamVMShowRecentGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxForwardTeamVMShowRecentGetValue) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(forwardTeamVM.showRecent.getValue()) ? @dimen/dp_16 : @dimen/dp_14
      forwardTeamVMShowRecentTvJoinedTeamAndroidDimenDp16TvJoinedTeamAndroidDimenDp14 = androidxDatabindingViewDataBindingSafeUnboxForwardTeamVMShowRecentGetValue ? tvJoinedTeam.getResources().getDimension(R.dimen.dp_16) : tvJoinedTeam.getResources().getDimension(R.dimen.dp_14);
      // read androidx.databinding.ViewDataBinding.safeUnbox(forwardTeamVM.showRecent.getValue()) ? @dimen/dp_14 : @dimen/dp_16
      forwardTeamVMShowRecentTvManagerTeamAndroidDimenDp14TvManagerTeamAndroidDimenDp16 = androidxDatabindingViewDataBindingSafeUnboxForwardTeamVMShowRecentGetValue ? tvManagerTeam.getResources().getDimension(R.dimen.dp_14) : tvManagerTeam.getResources().getDimension(R.dimen.dp_16);
    }
    // Example: showRecent true gives tvJoinedTeam the dp_16 size and tvManagerTeam dp_14, while
    // false or null swaps them; both are pixel values from getDimension.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvJoinedTeam, forwardTeamVMShowRecentTvJoinedTeamAndroidDimenDp16TvJoinedTeamAndroidDimenDp14);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvManagerTeam, forwardTeamVMShowRecentTvManagerTeamAndroidDimenDp14TvManagerTeamAndroidDimenDp16);
    }
    // Click commands are reapplied only for bits 0x2 or 0x4, so a showRecent change alone keeps
    // the current listeners.
    if ((dirtyFlags & 0x6L) != 0) {

      // Both commands are null when no model is set, and the adapter receives null.
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvJoinedTeam, forwardTeamVMOnJoinedClicked, false);
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvManagerTeam, forwardTeamVMOnAdminClicked, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
