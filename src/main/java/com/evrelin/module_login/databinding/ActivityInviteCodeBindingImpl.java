/*
 * Links the invite-code screen to InviteCodeViewModel: the edit text mirrors inviteVM.inviteCode
 * in both directions, and the confirm button's background, clickability and click handler follow
 * inviteVM.enableConfirm. setInviteVM, callbacks from the two observed fields and invalidateAll
 * record changes as bits in mDirtyFlags. executeBindings later takes those bits under the object's
 * lock to decide which views to refresh. Registration slot 0 tracks inviteCode and slot 1 tracks
 * enableConfirm, so replacing the view model moves both subscriptions to the new fields.
 */
package com.evrelin.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;
import com.evrelin.module_login.viewmodel.InviteCodeViewModel;

public class ActivityInviteCodeBindingImpl extends ActivityInviteCodeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root, the edit text and the button fill slots 0 to 2; topBar is found by its id and put
    // in slot 3, which is why mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final AppCompatButton mboundView2;
  @Nullable
  private OnClickListenerImpl confirmClickListener;
  // Inverse Binding Event Handlers

  private InverseBindingListener inviteCodeChanged = new InverseBindingListener() {
    // Runs on each text change of editInviteCode and copies the text into inviteVM.inviteCode;
    // nothing is written while the view model or its field is null.
    @Override
    public void onChange() {
      // Inverse of inviteVM.inviteCode.get()
      //         is inviteVM.inviteCode.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(editInviteCode);
      // localize variables for thread safety
      // inviteVM
      InviteCodeViewModel inviteVM = mInviteVM;
      // inviteVM.inviteCode != null
      boolean inviteVMInviteCodeJavaLangObjectNull = false;
      // inviteVM.inviteCode
      ObservableField<String> inviteVMInviteCode = null;

      inviteVMInviteCodeJavaLangObjectNull = (inviteVM) != (null);
      if (inviteVMInviteCodeJavaLangObjectNull) {


        inviteVMInviteCode = inviteVM.inviteCode;

        inviteVMInviteCodeJavaLangObjectNull = (inviteVMInviteCode) != (null);
        if (inviteVMInviteCodeJavaLangObjectNull) {




          inviteVMInviteCode.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /* flag mapping
      flag 0 (0x1L): inviteVM.inviteCode
      flag 1 (0x2L): inviteVM.enableConfirm
      flag 2 (0x4L): inviteVM
      flag 3 (0x8L): null
      flag 4 (0x10L): safeUnbox(inviteVM.enableConfirm.get()) is false
      flag 5 (0x20L): safeUnbox(inviteVM.enableConfirm.get()) is true
    flag mapping end*/
  private long mDirtyFlags = -1L;
  public ActivityInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable fields this binding can register, matching slots 0 and 1
    // used by updateRegistration.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[1]
        , (com.evrelin.lib_common.widget.MineTopBar) bindings[3]
        );
    this.editInviteCode.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; the text watcher is attached on this and any later
    // invalidateAll.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 falls inside every mask in executeBindings (0xf, 0xe, 0xd, 0x8), so all values are
      // re-read; assigning instead of OR-ing drops pending single-field bits it already covers.
      mDirtyFlags = 8L;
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
      // Returns false for any id other than inviteVM, telling the caller this layout has no such
      // variable.
      if (BR.inviteVM == variableId) {
        setInviteVM((InviteCodeViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setInviteVM(@Nullable InviteCodeViewModel InviteVM) {
    this.mInviteVM = InviteVM;
    synchronized(this) {
      // Bit 0x4 lies in both the 0xe and 0xd masks, so a new or null view model refreshes the
      // text, the button and both field registrations.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.inviteVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; a true result asks the base class for
    // a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeInviteVMInviteCode((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeInviteVMEnableConfirm((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInviteVMInviteCode(ObservableField<String> InviteVMInviteCode, int fieldId) {
    // Only BR._all counts, which ObservableField sends from set; other ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInviteVMEnableConfirm(ObservableField<Boolean> InviteVMEnableConfirm, int fieldId) {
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
    // Copying and clearing under the lock means a change arriving during this pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String inviteVMInviteCodeGet = null;
    com.evrelin.module_login.viewmodel.InviteCodeViewModel inviteVM = mInviteVM;
    android.view.View.OnClickListener inviteVMOnConfirmGetViewAndroidViewViewOnClickListener = null;
    boolean javaLangBooleanFalseInviteVMEnableConfirmGet = false;
    java.lang.Boolean inviteVMEnableConfirmGet = null;
    android.graphics.drawable.Drawable viewMboundView2AndroidDrawableBgBtnLoginViewMboundView2AndroidDrawableBgBtnOk = null;
    androidx.databinding.ObservableField<java.lang.String> inviteVMInviteCode = null;
    androidx.databinding.ObservableField<java.lang.Boolean> inviteVMEnableConfirm = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xe covers enableConfirm (0x2), view model (0x4) and full (0x8). Example: an
        // enableConfirm holding null makes safeUnbox return false, so the button gets bg_btn_login
        // and becomes unclickable; true gives bg_btn_ok and a clickable button.
        if ((dirtyFlags & 0xeL) != 0) {

                // One listener object is reused across passes and pointed at the current view
                // model; with no view model the listener stays null.
                if (inviteVM != null) {
                    // read inviteVM::onConfirm
                    inviteVMOnConfirmGetViewAndroidViewViewOnClickListener = (((confirmClickListener == null) ? (confirmClickListener = new OnClickListenerImpl()) : confirmClickListener).setValue(inviteVM));
                    // read inviteVM.enableConfirm
                    inviteVMEnableConfirm = inviteVM.enableConfirm;
                }
            // Called even with null, so the previous model's enableConfirm stops driving this
            // binding once the model is replaced or cleared.
            updateRegistration(1, inviteVMEnableConfirm);


                if (inviteVMEnableConfirm != null) {
                    // read inviteVM.enableConfirm.get()
                    inviteVMEnableConfirmGet = inviteVMEnableConfirm.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(inviteVM.enableConfirm.get())
                javaLangBooleanFalseInviteVMEnableConfirmGet = androidx.databinding.ViewDataBinding.safeUnbox(inviteVMEnableConfirmGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(javaLangBooleanFalseInviteVMEnableConfirmGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read javaLangBooleanFalseInviteVMEnableConfirmGet ? @drawable/bg_btn_ok : @drawable/bg_btn_login
                viewMboundView2AndroidDrawableBgBtnLoginViewMboundView2AndroidDrawableBgBtnOk = ((javaLangBooleanFalseInviteVMEnableConfirmGet) ? (getDrawableFromResource(mboundView2, R.drawable.bg_btn_ok)) : (getDrawableFromResource(mboundView2, R.drawable.bg_btn_login)));
        }
        // 0xd covers inviteCode (0x1), view model (0x4) and full (0x8); typing sets only 0x1, so
        // this branch runs while the button branch is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (inviteVM != null) {
                    // read inviteVM.inviteCode
                    inviteVMInviteCode = inviteVM.inviteCode;
                }
            updateRegistration(0, inviteVMInviteCode);


                if (inviteVMInviteCode != null) {
                    // read inviteVM.inviteCode.get()
                    inviteVMInviteCodeGet = inviteVMInviteCode.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInviteCode, inviteVMInviteCodeGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inviteCodeChanged);
    }
    // setOnClick also sets clickability from the same boolean, so a disabled state both swaps the
    // background and blocks clicks from reaching onConfirm.
    if ((dirtyFlags & 0xeL) != 0) {
        // api target 1

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewMboundView2AndroidDrawableBgBtnLoginViewMboundView2AndroidDrawableBgBtnOk);
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, inviteVMOnConfirmGetViewAndroidViewViewOnClickListener, javaLangBooleanFalseInviteVMEnableConfirmGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * setValue returns null for a null model, so no click listener is attached to the button.
     */
    private InviteCodeViewModel value;
    public OnClickListenerImpl setValue(InviteCodeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the view model's onConfirm; value was set in executeBindings
      // before the listener reached the button.
      this.value.onConfirm(arg0); 
    }
  }
}
