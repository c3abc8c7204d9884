/*
 * Keeps the fragment_mine views in step with a MineViewModel through a bit set of dirty flags.
 * setMineVM, invalidateAll and the LiveData callbacks routed through onFieldChange OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and refreshes only the views whose mask overlaps them. Each pass re-registers seven
 * LiveData values as observed fields, and an inverse listener copies edits in etSignature back
 * into the signature LiveData. The flag mapping at the end names the source of each bit.
 */
package com.evrelin.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  /**
   * There are no included layouts, so mapBindings has nothing to resolve for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the ids of views that carry no binding expressions to slots 17 to 28 of the bindings
    // array. Slots 0 to 16 belong to views with expressions, which are found through their binding
    // tags, so the array has 29 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 17);
    sViewsWithIds.put(R.id.iv_mine_plan, 18);
    sViewsWithIds.put(R.id.scroll_view, 19);
    sViewsWithIds.put(R.id.auto_poll_recyclerView, 20);
    sViewsWithIds.put(R.id.iv_edit, 21);
    sViewsWithIds.put(R.id.view_edit_signature, 22);
    sViewsWithIds.put(R.id.layout_activity, 23);
    sViewsWithIds.put(R.id.iv_activity_photo, 24);
    sViewsWithIds.put(R.id.activity_temp, 25);
    sViewsWithIds.put(R.id.tv_activity_name_tips, 26);
    sViewsWithIds.put(R.id.tv_activity_doing_num, 27);
    sViewsWithIds.put(R.id.layout_fragment, 28);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * These are bound views with no id in the layout, kept private. Slot 0 is the root
   * ConstraintLayout, slots 1 and 3 are image views and slot 5 is a ConstraintLayout; the last
   * three each get a click command.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView3;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
  // Inverse Binding Event Handlers
  private InverseBindingListener etSignatureandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on every text change of etSignature and is installed through setTextWatcher in
    // executeBindings. It reads mMineVM once into a local, so a concurrent setMineVM cannot switch
    // the model between the null check and the write.
    @Override
    public void onChange() {
      // Inverse of mMineVM.signature.getValue()
      //         is mMineVM.signature.setValue((java.lang.String) callbackArg0)
      java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSignature);
      // localize variables for thread safety
      // mMineVM != null
      boolean mMineVMJavaLangObjectNull = false;
      // mMineVM.signature
      androidx.lifecycle.MutableLiveData<java.lang.String> mMineVMSignature = null;
      // mMineVM
      com.evrelin.module_my.viewmodel.MineViewModel mMineVM = FragmentMineBindingImpl.this.mMineVM;
      // mMineVM.signature != null
      boolean mMineVMSignatureJavaLangObjectNull = false;

      // If either the model or its signature LiveData is null, the edit is dropped and nothing is
      // kept for later.
      mMineVMJavaLangObjectNull = (mMineVM) != (null);
      if (mMineVMJavaLangObjectNull) {


        // read mMineVM.signature
        mMineVMSignature = mMineVM.signature;

        mMineVMSignatureJavaLangObjectNull = (mMineVMSignature) != (null);
        if (mMineVMSignatureJavaLangObjectNull) {


          // setValue must run on the main thread, which is where the text watcher fires. The new
          // value comes back through onChangeMineVMSignature as flag 0x20. The adapter's setText
          // leaves the field alone when the text already matches, so the round trip does not loop.
          mMineVMSignature.setValue(((java.lang.String) (callbackArg0)));
        }
      }
    }
  };

  // General
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated tree and fills a 29-slot array, indexed as set out in
   * sViewsWithIds.
   */
  public FragmentMineBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observed local fields, ids 0 to 6 in onFieldChange. The casts below pick
    // each view by its slot; for example, etSignature comes from slot 12.
    super(bindingComponent, root, 7
        , (android.view.View) bindings[25]
        , (com.evrelin.module_my.view.AutoPollRecyclerView) bindings[20]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[28]
        , (com.allen.library.shape.ShapeTextView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[19]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.allen.library.shape.ShapeTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.view.View) bindings[22]
        );
    // Clears the tags the layout used to locate bound views, now that those views are held in
    // fields. setRootTag then marks the root as belonging to this binding.
    this.etSignature.setTag(null);
    this.ivGoInformation.setTag(null);
    this.ivMore.setTag(null);
    this.ivPhoto.setTag(null);
    this.ivUnActivity.setTag(null);
    this.layoutActivityCodeInfo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mineActivities.setTag(null);
    this.tvActivityName.setTag(null);
    this.tvKnowCode.setTag(null);
    this.tvNickname.setTag(null);
    this.tvPublishMoment.setTag(null);
    this.tvResidentCity.setTag(null);
    this.tvUnReviewNumber.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 flags with 0x100, so the first pass binds every value and installs
    // the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only flag 8 is set, but every mask in executeBindings includes 0x100, so a full
      // invalidation still re-reads all values. The watcher block, keyed on 0x100 alone, runs only
      // on these full passes.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any flag is set, including the time between a rebind request and the next
    // executeBindings.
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
    // mineVM is the only variable of this layout. Any other id is ignored and returns false.
    if (BR.mineVM == variableId) {
      setMineVM((com.evrelin.module_my.viewmodel.MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Flag 0x80 is part of every mask except the watcher one. A new model therefore re-reads every
   * LiveData, moves the observers onto the new model's values and re-binds all click commands.
   */
  public void setMineVM(@Nullable com.evrelin.module_my.viewmodel.MineViewModel MineVM) {
    this.mMineVM = MineVM;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.mineVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so case n
    // must match the field registered with n. The flag for id n is 1 << n; for example, id 5
    // (signature) sets 0x20. Returning true lets ViewDataBinding schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeMineVMResidentCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeMineVMShowExamineSignupCount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeMineVMKnowCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeMineVMActNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeMineVMExamineSignupCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeMineVMSignature((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeMineVMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMineVMResidentCity(androidx.lifecycle.MutableLiveData<java.lang.String> MineVMResidentCity, int fieldId) {
    // LiveData changes arrive with fieldId BR._all. Any other id leaves the flags untouched and
    // returns false, so no rebind is requested.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineVMShowExamineSignupCount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineVMShowExamineSignupCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineVMKnowCode(androidx.lifecycle.MutableLiveData<java.lang.String> MineVMKnowCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineVMActNickname(androidx.lifecycle.MutableLiveData<java.lang.String> MineVMActNickname, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineVMExamineSignupCount(androidx.lifecycle.MutableLiveData<java.lang.String> MineVMExamineSignupCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineVMSignature(androidx.lifecycle.MutableLiveData<java.lang.String> MineVMSignature, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMineVMNickname(androidx.lifecycle.MutableLiveData<java.lang.String> MineVMNickname, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags in one locked step means a change landing during this pass sets
    // a fresh bit and triggers another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start as null, false or 0. When mMineVM is null they keep these values, so the texts
    // are bound from null and both visibility results come out as GONE.
    androidx.lifecycle.MutableLiveData<java.lang.String> mMineVMResidentCity = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMineVMShowExamineSignupCount = null;
    java.lang.String mMineVMKnowCodeGetValue = null;
    java.lang.Boolean mMineVMShowExamineSignupCountGetValue = null;
    int mMineVMShowExamineSignupCountViewVISIBLEViewGONE = 0;
    com.evrelin.module_my.viewmodel.MineViewModel mMineVM = this.mMineVM;
    java.lang.String mMineVMNicknameGetValue = null;
    BindingCommand mMineVMOnOpenMineTicketsClickedOnClickCommand = null;
    java.lang.String mMineVMActNicknameGetValue = null;
    java.lang.String mMineVMExamineSignupCountGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> mMineVMKnowCode = null;
    BindingCommand mMineVMOnOpenActivitiesHomeClickedOnClickCommand = null;
    java.lang.String mMineVMResidentCityGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> mMineVMSignature = null;
    BindingCommand mMineVMOnMyHomePageClickedOnClickCommand = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> mMineVMActNickname = null;
    java.lang.String mMineVMSignatureGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> mMineVMNickname = null;
    BindingCommand mMineVMOnGo2MeetupManagerClickOnClickCommand = null;
    int mMineVMResidentCityViewGONEViewVISIBLE = 0;
    BindingCommand mMineVMOnGo2QrCodeClickedOnClickCommand = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> mMineVMExamineSignupCount = null;
    BindingCommand mMineVMOnAvatarClickedOnClickCommand = null;
    BindingCommand mMineVMOnGo2SettingClickedOnClickCommand = null;
    BindingCommand mMineVMOnGo2PublishMomentClickedOnClickCommand = null;
    boolean showExamineSignupCountGetValue = false;
    boolean residentCityGetValueEmpty = false;

    // 0x1ff covers flags 0 to 8, the only bits ever written to mDirtyFlags, so any pass with
    // pending work reads values here.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // 0x181 means the resident city changed (0x1), a new model was set (0x80) or this is a full
      // pass (0x100). The later blocks follow the same pattern with their own low bit.
      if ((dirtyFlags & 0x181L) != 0) {
        if (mMineVM != null) {
          // read mMineVM.residentCity
          mMineVMResidentCity = mMineVM.residentCity;
        }
        // Registers the observer for field 0 on the current LiveData, replacing any earlier
        // registration; a null argument drops it. LiveData is observed only once a lifecycle owner
        // is set on this binding.
        updateLiveDataRegistration(0, mMineVMResidentCity);


        // A null or empty city such as "" makes TextUtils.isEmpty true, which hides tvResidentCity
        // with GONE. Any non-empty text shows it.
        if (mMineVMResidentCity != null) {
          // read mMineVM.residentCity.getValue()
          mMineVMResidentCityGetValue = mMineVMResidentCity.getValue();
        }


        // read TextUtils.isEmpty(mMineVM.residentCity.getValue())
        residentCityGetValueEmpty = android.text.TextUtils.isEmpty(mMineVMResidentCityGetValue);
        if((dirtyFlags & 0x181L) != 0) {
          if(residentCityGetValueEmpty) {
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x800L;
          }
        }


        // read TextUtils.isEmpty(mMineVM.residentCity.getValue()) ? View.GONE : View.VISIBLE
        mMineVMResidentCityViewGONEViewVISIBLE = ((residentCityGetValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x182L) != 0) {
        if (mMineVM != null) {
          // read mMineVM.showExamineSignupCount
          mMineVMShowExamineSignupCount = mMineVM.showExamineSignupCount;
        }
        updateLiveDataRegistration(1, mMineVMShowExamineSignupCount);


        // safeUnbox turns a null Boolean into false, so an unset showExamineSignupCount hides
        // tvUnReviewNumber exactly as false does.
        if (mMineVMShowExamineSignupCount != null) {
          // read mMineVM.showExamineSignupCount.getValue()
          mMineVMShowExamineSignupCountGetValue = mMineVMShowExamineSignupCount.getValue();
        }


        // read safeUnbox(mMineVM.showExamineSignupCount.getValue())
        showExamineSignupCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMineVMShowExamineSignupCountGetValue);
        if((dirtyFlags & 0x182L) != 0) {
          if(showExamineSignupCountGetValue) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }


        // read mMineVM.showExamineSignupCount.getValue() ? View.VISIBLE : View.GONE
        mMineVMShowExamineSignupCountViewVISIBLEViewGONE = ((showExamineSignupCountGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // The click commands have no LiveData of their own. They are read only when the model itself
      // changes (0x80) or on a full pass (0x100).
      if ((dirtyFlags & 0x180L) != 0) {


        if (mMineVM != null) {
          // read mMineVM.onOpenMineTicketsClicked
          mMineVMOnOpenMineTicketsClickedOnClickCommand = mMineVM.onOpenMineTicketsClicked;
          // read mMineVM.onOpenActivitiesHomeClicked
          mMineVMOnOpenActivitiesHomeClickedOnClickCommand = mMineVM.onOpenActivitiesHomeClicked;
          // read mMineVM.onMyHomePageClicked
          mMineVMOnMyHomePageClickedOnClickCommand = mMineVM.onMyHomePageClicked;
          // read mMineVM.onGo2MeetupManagerClick
          mMineVMOnGo2MeetupManagerClickOnClickCommand = mMineVM.onGo2MeetupManagerClick;
          // read mMineVM.onGo2QrCodeClicked
          mMineVMOnGo2QrCodeClickedOnClickCommand = mMineVM.onGo2QrCodeClicked;
          // read mMineVM.onAvatarClicked
          mMineVMOnAvatarClickedOnClickCommand = mMineVM.onAvatarClicked;
          // read mMineVM.onGo2PublishMomentClicked
          mMineVMOnGo2PublishMomentClickedOnClickCommand = mMineVM.onGo2PublishMomentClicked;
          // read mMineVM.onGo2SettingClicked
          mMineVMOnGo2SettingClickedOnClickCommand = mMineVM.onGo2SettingClicked;
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {
        if (mMineVM != null) {
          // read mMineVM.knowCode
          mMineVMKnowCode = mMineVM.knowCode;
        }
        updateLiveDataRegistration(2, mMineVMKnowCode);


        if (mMineVMKnowCode != null) {
          // read mMineVM.knowCode.getValue()
          mMineVMKnowCodeGetValue = mMineVMKnowCode.getValue();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {
        if (mMineVM != null) {
          // read mMineVM.actNickname
          mMineVMActNickname = mMineVM.actNickname;
        }
        updateLiveDataRegistration(3, mMineVMActNickname);


        if (mMineVMActNickname != null) {
          // read mMineVM.actNickname.getValue()
          mMineVMActNicknameGetValue = mMineVMActNickname.getValue();
        }
      }
      // examineSignupCount supplies only the text of tvUnReviewNumber; its visibility comes from
      // showExamineSignupCount.
      if ((dirtyFlags & 0x190L) != 0) {
        if (mMineVM != null) {
          // read mMineVM.examineSignupCount
          mMineVMExamineSignupCount = mMineVM.examineSignupCount;
        }
        updateLiveDataRegistration(4, mMineVMExamineSignupCount);


        if (mMineVMExamineSignupCount != null) {
          // read mMineVM.examineSignupCount.getValue()
          mMineVMExamineSignupCountGetValue = mMineVMExamineSignupCount.getValue();
        }
      }
      // This block also runs on the 0x20 that results from the inverse listener's own write to
      // signature.
      if ((dirtyFlags & 0x1a0L) != 0) {
        if (mMineVM != null) {
          // read mMineVM.signature
          mMineVMSignature = mMineVM.signature;
        }
        updateLiveDataRegistration(5, mMineVMSignature);


        if (mMineVMSignature != null) {
          // read mMineVM.signature.getValue()
          mMineVMSignatureGetValue = mMineVMSignature.getValue();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        if (mMineVM != null) {
          // read mMineVM.nickname
          mMineVMNickname = mMineVM.nickname;
        }
        updateLiveDataRegistration(6, mMineVMNickname);


        if (mMineVMNickname != null) {
          // read mMineVM.nickname.getValue()
          mMineVMNicknameGetValue = mMineVMNickname.getValue();
        }
      }
    }
    // Pushes the model text into etSignature. Unlike the watcher installation below, this runs on
    // every signature change.
    if ((dirtyFlags & 0x1a0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSignature, mMineVMSignatureGetValue);
    }
    // Installs the inverse listener only on full passes. The before, on and after callbacks are
    // null, so only the listener reacts to edits.
    if ((dirtyFlags & 0x100L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSignature, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSignatureandroidTextAttrChanged);
    }
    // Several views share one command. ivGoInformation, tvNickname and tvResidentCity open the
    // home page, while ivUnActivity, layoutActivityCodeInfo and mineActivities open the activities
    // home. With a null model, each view receives a null command.
    if ((dirtyFlags & 0x180L) != 0) {

      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivGoInformation, mMineVMOnMyHomePageClickedOnClickCommand, false);
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivMore, mMineVMOnGo2SettingClickedOnClickCommand, false);
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivPhoto, mMineVMOnAvatarClickedOnClickCommand, false);
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.ivUnActivity, mMineVMOnOpenActivitiesHomeClickedOnClickCommand, false);
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.layoutActivityCodeInfo, mMineVMOnOpenActivitiesHomeClickedOnClickCommand, false);
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView1, mMineVMOnOpenMineTicketsClickedOnClickCommand, false);
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView3, mMineVMOnGo2QrCodeClickedOnClickCommand, false);
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView5, mMineVMOnGo2MeetupManagerClickOnClickCommand, false);
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mineActivities, mMineVMOnOpenActivitiesHomeClickedOnClickCommand, false);
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvNickname, mMineVMOnMyHomePageClickedOnClickCommand, false);
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvPublishMoment, mMineVMOnGo2PublishMomentClickedOnClickCommand, false);
      com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.tvResidentCity, mMineVMOnMyHomePageClickedOnClickCommand, false);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityName, mMineVMActNicknameGetValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKnowCode, mMineVMKnowCodeGetValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, mMineVMNicknameGetValue);
    }
    // Text and visibility are updated together from the same value. A city that becomes empty is
    // written and then hidden in the same pass.
    if ((dirtyFlags & 0x181L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentCity, mMineVMResidentCityGetValue);
      this.tvResidentCity.setVisibility(mMineVMResidentCityViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnReviewNumber, mMineVMExamineSignupCountGetValue);
    }
    // Visibility follows showExamineSignupCount, while the text above comes from
    // examineSignupCount. A count of "3" with the flag false is still written, but the view stays
    // GONE.
    if ((dirtyFlags & 0x182L) != 0) {

      this.tvUnReviewNumber.setVisibility(mMineVMShowExamineSignupCountViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): mMineVM.residentCity
      flag 1 (0x2L): mMineVM.showExamineSignupCount
      flag 2 (0x4L): mMineVM.knowCode
      flag 3 (0x8L): mMineVM.actNickname
      flag 4 (0x10L): mMineVM.examineSignupCount
      flag 5 (0x20L): mMineVM.signature
      flag 6 (0x40L): mMineVM.nickname
      flag 7 (0x80L): mMineVM
      flag 8 (0x100L): null
      flag 9 (0x200L): mMineVM.showExamineSignupCount.getValue() ? View.VISIBLE : View.GONE
      flag 10 (0x400L): mMineVM.showExamineSignupCount.getValue() ? View.VISIBLE : View.GONE
      flag 11 (0x800L): TextUtils.isEmpty(mMineVM.residentCity.getValue()) ? View.GONE : View.VISIBLE
      flag 12 (0x1000L): TextUtils.isEmpty(mMineVM.residentCity.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
