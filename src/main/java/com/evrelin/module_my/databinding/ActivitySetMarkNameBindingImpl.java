/*
 * Keeps the edit box and the markName LiveData in step both ways, shows or hides the clear icon
 * from showClear, and wires onClearClicked to that icon. Setters and LiveData callbacks only set
 * bits in mDirtyFlags. executeBindings takes those bits under the lock, reads the view model's
 * fields and updates only the views whose bits are set. The constructor maps the views and calls
 * invalidateAll, so the first bind covers everything, including the text listener.
 */
package com.evrelin.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivitySetMarkNameBindingImpl extends ActivitySetMarkNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 3);
    sViewsWithIds.put(R.id.view_bg, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView2;
  // Inverse Binding Event Handlers
  private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Get the text String data from changed view
      java.lang.String etContentGetTextJavaLangObjectNullJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
      // setMarkNameActivityVM
      com.evrelin.module_my.viewmodel.SetMarkNameViewModel setMarkNameActivityVM = mSetMarkNameActivityVM;

      if ((setMarkNameActivityVM) != (null)) {
        // setMarkNameActivityVM.markName
        androidx.lifecycle.MutableLiveData<java.lang.String> setMarkNameActivityVMMarkName = setMarkNameActivityVM.markName;
        if ((setMarkNameActivityVMMarkName) != (null)) {
          // viewModel.markName.setValue({value})
          setMarkNameActivityVMMarkName.setValue(etContentGetTextJavaLangObjectNullJavaLangString);
        }
      }
    }
  };
        public ActivitySetMarkNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
          // 5 is the number of view slots mapBindings fills: root, edit box, clear icon, top bar
          // and background.
          this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private ActivitySetMarkNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // The 2 local fields are the LiveData observers: index 0 for showClear and index 1 for
          // markName.
          super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[3]
            , (android.view.View) bindings[4]
            );
          // Clearing the tags removes the markers that were used to find the bound views during
          // mapping.
          this.etContent.setTag(null);
          this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
          this.mboundView0.setTag(null);
          this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
          this.mboundView2.setTag(null);
          setRootTag(root);
          invalidateAll();
        }

        @Override
        public void invalidateAll() {
          synchronized(this) {
            // This assigns rather than ORs. Bit 0x8 is inside every mask in executeBindings (0xf,
            // 0xd, 0xc, 0xe), so the next pass refreshes every view and also installs the text
            // listener.
            mDirtyFlags = 0x8L;
          }
          requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
          synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
              return true;
            }
          }
          return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
          boolean variableSet = true;
          if (BR.setMarkNameActivityVM == variableId) {
            setSetMarkNameActivityVM((com.evrelin.module_my.viewmodel.SetMarkNameViewModel) variable);
          }
          else {
            variableSet = false;
          }
          return variableSet;
        }

        public void setSetMarkNameActivityVM(@Nullable com.evrelin.module_my.viewmodel.SetMarkNameViewModel SetMarkNameActivityVM) {
          this.mSetMarkNameActivityVM = SetMarkNameActivityVM;
          synchronized(this) {
            // Bit 0x4 is inside masks 0xd, 0xc and 0xe, so a new model makes the next pass reread
            // showClear, onClearClicked and markName, but not reinstall the text listener.
            mDirtyFlags |= 0x4L;
          }
          notifyPropertyChanged(BR.setMarkNameActivityVM);
          super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          // These ids match the indices passed to updateLiveDataRegistration in executeBindings.
          switch (localFieldId) {
            case 0 :
            return onChangeSetMarkNameActivityVMShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
            return onChangeSetMarkNameActivityVMMarkName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
          }
          return false;
        }
        private boolean onChangeSetMarkNameActivityVMShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SetMarkNameActivityVMShowClear, int fieldId) {
          // Only a whole-object change counts. Returning true tells the base class to schedule a
          // rebind.
          if (fieldId == BR._all) {
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
            return true;
          }
          return false;
        }
        private boolean onChangeSetMarkNameActivityVMMarkName(androidx.lifecycle.MutableLiveData<java.lang.String> SetMarkNameActivityVMMarkName, int fieldId) {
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
          // Copying and clearing the bits under the lock means a change that arrives during
          // binding sets fresh bits and triggers another pass instead of being lost.
          long dirtyFlags = 0;
          synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
          }
          // field variables
          java.lang.Boolean setMarkNameActivityVMShowClearGetValue = null;
          int setMarkNameActivityVMShowClearViewVISIBLEViewGONE = 0;
          java.lang.String setMarkNameActivityVMMarkNameGetValue = null;
          androidx.lifecycle.MutableLiveData<java.lang.String> setMarkNameActivityVMMarkName = null;
          BindingCommand setMarkNameActivityVMOnClearClicked = null;
          com.evrelin.module_my.viewmodel.SetMarkNameViewModel setMarkNameActivityVM = mSetMarkNameActivityVM;
          androidx.lifecycle.MutableLiveData<java.lang.Boolean> setMarkNameActivityVMShowClear = null;
          boolean setMarkNameActivityVMShowClearJavaLangBooleanViewGONEViewVISIBLE = false;

          // 0xf covers any of the four input bits, so nothing is read when none are set.
          if ((dirtyFlags & 0xfL) != 0) {


              // 0xd combines showClear, the model and the initial bind; a markName change alone
              // skips the visibility work.
              if ((dirtyFlags & 0xdL) != 0) {

                  if (setMarkNameActivityVM != null) {
                    // read setMarkNameActivityVM.showClear
                    setMarkNameActivityVMShowClear = setMarkNameActivityVM.showClear;
                  }
                  // Observes the current showClear LiveData, or drops the old observer when it is
                  // null, so later value changes arrive at onFieldChange with id 0.
                  updateLiveDataRegistration(0, setMarkNameActivityVMShowClear);


                  if (setMarkNameActivityVMShowClear != null) {
                    // read setMarkNameActivityVM.showClear.getValue()
                    setMarkNameActivityVMShowClearGetValue = setMarkNameActivityVMShowClear.getValue();
                  }
                  // read ViewDataBinding.safeUnbox(setMarkNameActivityVM.showClear.getValue())
                  setMarkNameActivityVMShowClearJavaLangBooleanViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(setMarkNameActivityVMShowClearGetValue);
                  if((dirtyFlags & 0xdL) != 0) {
                    if(setMarkNameActivityVMShowClearJavaLangBooleanViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                  }


                      // read setMarkNameActivityVMShowClearJavaLangBooleanViewGONEViewVISIBLE ? View.VISIBLE : View.GONE
                      setMarkNameActivityVMShowClearViewVISIBLEViewGONE = ((setMarkNameActivityVMShowClearJavaLangBooleanViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
              }

              // 0xc is the model bit or the initial bit. The command is a plain field, so it is
              // reread only when the model is replaced.
              if ((dirtyFlags & 0xcL) != 0) {

                  if (setMarkNameActivityVM != null) {
                    // read setMarkNameActivityVM.onClearClicked
                    setMarkNameActivityVMOnClearClicked = setMarkNameActivityVM.onClearClicked;
                  }
              }

              // 0xe combines markName, the model and the initial bind.
              if ((dirtyFlags & 0xeL) != 0) {

                  if (setMarkNameActivityVM != null) {
                    // read setMarkNameActivityVM.markName
                    setMarkNameActivityVMMarkName = setMarkNameActivityVM.markName;
                  }
                  // Registered as local field 1 so that text changes pushed into markName mark bit
                  // 0x2.
                  updateLiveDataRegistration(1, setMarkNameActivityVMMarkName);


                  if (setMarkNameActivityVMMarkName != null) {
                    // read setMarkNameActivityVM.markName.getValue()
                    setMarkNameActivityVMMarkNameGetValue = setMarkNameActivityVMMarkName.getValue();
                  }
              }
          }
          if ((dirtyFlags & 0xeL) != 0) {

              // Writes the model's text into the edit box whenever markName, the model or the
              // initial bit changed.
              androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, setMarkNameActivityVMMarkNameGetValue);
          }
          if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on the initial pass (bit 0x8). Only the after-change inverse listener
            // is supplied, with no before, on or after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
          }
          if ((dirtyFlags & 0xdL) != 0) {

            // Uses the value computed under mask 0xd above, so the gating here must stay the same
            // as that block.
            this.mboundView2.setVisibility(setMarkNameActivityVMShowClearViewVISIBLEViewGONE);
          }
          if ((dirtyFlags & 0xcL) != 0) {

            // The command is null when no model is set.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView2, setMarkNameActivityVMOnClearClicked, false);
          }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): setMarkNameActivityVM.showClear
            flag 1 (0x2L): setMarkNameActivityVM.markName
            flag 2 (0x4L): setMarkNameActivityVM
            flag 3 (0x8L): null
            flag 4 (0x10L): View.GONE
            flag 5 (0x20L): View.VISIBLE
          flag mapping end*/
      }
