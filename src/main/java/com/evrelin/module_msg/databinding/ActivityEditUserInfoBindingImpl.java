/*
 * Keeps the edit-user-info screen's views in step with an EditUserInfoViewModel through Android
 * data binding, in both directions. Thirteen MutableLiveData fields of the view model are observed
 * under local field ids 0 to 12. A change to one of them sets that field's bit in mDirtyFlags.
 * executeBindings later copies and clears the flags, rereads only the dirty fields, and pushes
 * text, visibility, a background color, an image and a click command onto the views. Four edit
 * texts also feed back the other way: their InverseBindingListeners write typed text into the
 * matching LiveData. setEditUserInfoVM and invalidateAll set two extra bits that make the next
 * pass reread every field.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.EditUserInfoViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds the views at indexes 0 to 16 of the layout to one nullable EditUserInfoViewModel. Every
 * read and write of mDirtyFlags happens inside synchronized(this), so setters, change callbacks
 * and executeBindings all work on one consistent set of bits.
 */
public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding  {

    /**
     * Null: mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, for views that executeBindings never
     * writes to; it is filled once in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.topBar maps to 14, so mapBindings puts that view at bindings[14], and
        // the constructor hands it to the superclass as a MineTopBar.
        sViewsWithIds.put(R.id.topBar, 14);
        sViewsWithIds.put(R.id.ll_edit_school, 15);
        sViewsWithIds.put(R.id.recycler_school, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The constructor fills each mboundView field from bindings at the index in its name; for
     * example, mboundView11 is bindings[11]. This one is shown only while isSchoolType is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Visible only while showClearSchool is true; a click runs onClearClicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Receives the image at imageUrl through BindingAdapterUtils.loadImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shown only while isNickType is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Second view wired to onClearClicked; its visibility follows showClear instead of
     * showClearSchool.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Shown only while isBackType is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Two-way bound to expBack: executeBindings writes the value in, and
     * mboundView7androidTextAttrChanged writes typed text back.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Displays backCount as its text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shown only while isLifeType is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener editSchoolandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in editSchool and copies the text into newSchool. If there is
        // no view model, or newSchool is null, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of EditUserInfoVM.newSchool.getValue()
            //         is EditUserInfoVM.newSchool.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSchool);
            // localize variables for thread safety
            // EditUserInfoVM.newSchool
            androidx.lifecycle.MutableLiveData<java.lang.String> etNewSchool = null;
            // EditUserInfoVM != null
            boolean etNewSchoolJavaLangObjectNull = false;
            // EditUserInfoVM.newSchool != null
            boolean etNewSchoolJavaLangObjectNull1 = false;
            // EditUserInfoVM
            EditUserInfoViewModel editUserInfoVM = mEditUserInfoVM;



            etNewSchoolJavaLangObjectNull = (editUserInfoVM) != (null);
            if (etNewSchoolJavaLangObjectNull) {


                // newSchool is read from the view model at each change, not cached, so the text
                // goes into whichever LiveData the current view model holds.
                etNewSchool = editUserInfoVM.newSchool;

                etNewSchoolJavaLangObjectNull1 = (etNewSchool) != (null);
                if (etNewSchoolJavaLangObjectNull1) {




                    // LiveData.setValue must run on the main thread, and text watchers fire there.
                    // The change returns through onFieldChange as bit 0x1. The next pass then sets
                    // the same string on editSchool, and the library's text adapter leaves a view
                    // alone when its text is unchanged, so no update loop forms.
                    etNewSchool.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the school listener, feeding etAboutMe's text into aboutMe; the write comes
     * back as local field 11, bit 0x800.
     */
    private InverseBindingListener etAboutMeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditUserInfoVM.aboutMe.getValue()
            //         is EditUserInfoVM.aboutMe.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAboutMe);
            // localize variables for thread safety
            // EditUserInfoVM != null
            boolean etAboutJavaLangObjectNull = false;
            // EditUserInfoVM
            EditUserInfoViewModel editUserInfoVM = mEditUserInfoVM;
            // EditUserInfoVM.aboutMe != null
            boolean etAboutJavaLangObjectNull1 = false;
            // EditUserInfoVM.aboutMe
            androidx.lifecycle.MutableLiveData<java.lang.String> etAboutMe = null;




            etAboutJavaLangObjectNull = (editUserInfoVM) != (null);
            if (etAboutJavaLangObjectNull) {


                // From here on, etAboutMe names the local LiveData, which shadows the view field
                // of the same name. The text was read from the view earlier, before the local was
                // declared.
                etAboutMe = editUserInfoVM.aboutMe;

                etAboutJavaLangObjectNull1 = (etAboutMe) != (null);
                if (etAboutJavaLangObjectNull1) {




                    // After this write, bit 0x800 reruns only the 0x6800 blocks, which set the
                    // identical text back on etAboutMe.
                    etAboutMe.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds etNickName's text into nickName; the write comes back as local field 12, bit 0x1000.
     */
    private InverseBindingListener etNickNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditUserInfoVM.nickName.getValue()
            //         is EditUserInfoVM.nickName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickName);
            // localize variables for thread safety
            // EditUserInfoVM.nickName != null
            boolean etNickNameJavaLangObjectNull = false;
            // EditUserInfoVM
            EditUserInfoViewModel editUserInfoVM = mEditUserInfoVM;
            // EditUserInfoVM.nickName
            androidx.lifecycle.MutableLiveData<java.lang.String> etNickName = null;
            // EditUserInfoVM != null
            boolean etNickNameJavaLangObjectNull1 = false;




            etNickNameJavaLangObjectNull1 = (editUserInfoVM) != (null);
            if (etNickNameJavaLangObjectNull1) {


                // As in the about-me listener, the local etNickName now shadows the view field
                // that supplied callbackArg_0 above.
                etNickName = editUserInfoVM.nickName;

                etNickNameJavaLangObjectNull = (etNickName) != (null);
                if (etNickNameJavaLangObjectNull) {




                    // For example, typing one letter sets bit 0x1000. Then dirtyFlags & 0x7000 is
                    // the only mask that matches, so the pass rereads nickName alone and resets
                    // etNickName's text.
                    etNickName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds mboundView7's text into expBack; the write comes back as local field 4, bit 0x10.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditUserInfoVM.expBack.getValue()
            //         is EditUserInfoVM.expBack.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // EditUserInfoVM.expBack
            androidx.lifecycle.MutableLiveData<java.lang.String> expBack = null;
            // EditUserInfoVM
            EditUserInfoViewModel editUserInfoVM = mEditUserInfoVM;
            // EditUserInfoVM != null
            boolean expBackJavaLangObjectNull = false;
            // EditUserInfoVM.expBack != null
            boolean expBackJavaLangObjectNull1 = false;




            expBackJavaLangObjectNull = (editUserInfoVM) != (null);
            if (expBackJavaLangObjectNull) {


                expBack = editUserInfoVM.expBack;

                expBackJavaLangObjectNull1 = (expBack) != (null);
                if (expBackJavaLangObjectNull1) {




                    // Bit 0x10 reruns the 0x6010 blocks, which read expBack and set it on
                    // mboundView7 again.
                    expBack.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits. 0x1 through 0x1000 are local fields 0 to 12, in onFieldChange order;
     * 0x2000 means the view model was replaced, and 0x4000 means a full rebind. The field starts
     * with every bit set until the constructor's invalidateAll replaces it with 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding for an inflated root: mapBindings walks the tree and fills a 17-slot
     * array, indexes 0 to 16, from binding tags and from the ids in sViewsWithIds.
     */
    public ActivityEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must match the highest index used anywhere in this class plus one; index 16, the
        // recycler, is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, matching ids 0 to 12 in onFieldChange and
        // the slots passed to updateLiveDataRegistration. The views passed up are the edit texts
        // at 12, 10 and 4, the views at 15, 16 and 0, and the top bar at 14.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (com.evrelin.lib_common.widget.MineTopBar) bindings[14]
            );
        // Binding tags are cleared once each view has been taken from the array.
        this.editSchool.setTag(null);
        this.etAboutMe.setTag(null);
        this.etNickName.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.root.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Queues the first pass with bit 0x4000, which is the only bit that attaches the four text
        // watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4000 rather than adding to them. Every mask tested in
     * executeBindings includes 0x4000, so the next pass rereads all fields, rewrites every view
     * and reattaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Called outside the lock; the scheduled pass takes its own copy of the flags when it
        // runs.
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a pass is still owed to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.editUserInfoVM and returns false for any other id, so callers can tell the
     * layout has no such variable. An object of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editUserInfoVM == variableId) {
            setEditUserInfoVM((EditUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x2000 and queues a pass. Null is allowed: that pass
     * unregisters every LiveData, sets null text, GONE visibility and the base_bg_color
     * background.
     */
    @Override
    public void setEditUserInfoVM(@Nullable EditUserInfoViewModel EditUserInfoVM) {
        this.mEditUserInfoVM = EditUserInfoVM;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Lets anything observing this binding's editUserInfoVM property learn of the swap.
        notifyPropertyChanged(BR.editUserInfoVM);
        // Uses the superclass's requestRebind; since this class does not override it, the call has
        // the same effect as requestRebind().
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the slot given to
     * updateLiveDataRegistration and picks which bit to set. A true result tells the base binding
     * a pass is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditUserInfoVMNewSchool((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditUserInfoVMIsLifeType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEditUserInfoVMShowClearSchool((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEditUserInfoVMIsBackType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEditUserInfoVMExpBack((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEditUserInfoVMIsAvatarType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEditUserInfoVMIsSchoolType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeEditUserInfoVMBackCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeEditUserInfoVMShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeEditUserInfoVMIsNickType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeEditUserInfoVMImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeEditUserInfoVMAboutMe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeEditUserInfoVMNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, counts; any other fieldId returns false and sets
     * nothing. This one marks bit 0x1, which rereads newSchool into editSchool.
     */
    private boolean onChangeEditUserInfoVMNewSchool(androidx.lifecycle.MutableLiveData<java.lang.String> EditUserInfoVMNewSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: mboundView9's visibility is recomputed.
     */
    private boolean onChangeEditUserInfoVMIsLifeType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditUserInfoVMIsLifeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: mboundView13's visibility is recomputed.
     */
    private boolean onChangeEditUserInfoVMShowClearSchool(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditUserInfoVMShowClearSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: mboundView6's visibility is recomputed.
     */
    private boolean onChangeEditUserInfoVMIsBackType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditUserInfoVMIsBackType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: mboundView7's text is rewritten.
     */
    private boolean onChangeEditUserInfoVMExpBack(androidx.lifecycle.MutableLiveData<java.lang.String> EditUserInfoVMExpBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: mboundView1's visibility and the root background are recomputed.
     */
    private boolean onChangeEditUserInfoVMIsAvatarType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditUserInfoVMIsAvatarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: mboundView11's visibility is recomputed.
     */
    private boolean onChangeEditUserInfoVMIsSchoolType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditUserInfoVMIsSchoolType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: mboundView8's text is rewritten.
     */
    private boolean onChangeEditUserInfoVMBackCount(androidx.lifecycle.MutableLiveData<java.lang.String> EditUserInfoVMBackCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: mboundView5's visibility is recomputed.
     */
    private boolean onChangeEditUserInfoVMShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditUserInfoVMShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: mboundView3's visibility is recomputed.
     */
    private boolean onChangeEditUserInfoVMIsNickType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditUserInfoVMIsNickType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: the image in mboundView2 is reloaded.
     */
    private boolean onChangeEditUserInfoVMImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> EditUserInfoVMImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: etAboutMe's text is rewritten.
     */
    private boolean onChangeEditUserInfoVMAboutMe(androidx.lifecycle.MutableLiveData<java.lang.String> EditUserInfoVMAboutMe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: etNickName's text is rewritten.
     */
    private boolean onChangeEditUserInfoVMNickName(androidx.lifecycle.MutableLiveData<java.lang.String> EditUserInfoVMNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases: first it reads every dirty field into locals, then it
     * writes the views. Each view write is guarded by the same mask as its read. For example,
     * dirtyFlags of 0x80 alone reads backCount and sets mboundView8, and it touches nothing else.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets a fresh bit for the next pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> editUserInfoVMNewSchool = null;
        com.evrelin.module_msg.renshi.viewmodel.EditUserInfoViewModel editUserInfoVM = mEditUserInfoVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editUserInfoVMIsLifeType = null;
        java.lang.Boolean editUserInfoVMIsLifeTypeGetValue = null;
        int editUserInfoVMIsLifeTypeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editUserInfoVMShowClearSchool = null;
        boolean editUserInfoVMIsLifeTypeGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editUserInfoVMIsBackType = null;
        java.lang.String editUserInfoVMNewSchoolGetValue = null;
        java.lang.Boolean editUserInfoVMIsBackTypeGetValue = null;
        java.lang.String stringValueOfEditUserInfoVMBackCount = null;
        java.lang.String editUserInfoVMImageUrlGetValue = null;
        int editUserInfoVMShowClearSchoolViewVISIBLEViewGONE = 0;
        boolean editUserInfoVMIsBackTypeGetValueBoolean = false;
        java.lang.Boolean editUserInfoVMShowClearSchoolGetValue = null;
        boolean editUserInfoVMShowClearSchoolGetValueBoolean = false;
        java.lang.String editUserInfoVMAboutMeGetValue = null;
        java.lang.String editUserInfoVMExpBackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editUserInfoVMIsAvatarType = null;
        boolean editUserInfoVMIsAvatarTypeGetValueBoolean = false;
        int editUserInfoVMIsAvatarTypeViewVISIBLEViewGONE = 0;
        int editUserInfoVMIsAvatarTypeRootAndroidColorBlackRootAndroidColorBaseBgColor = 0;
        int editUserInfoVMIsBackTypeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editUserInfoVMIsSchoolType = null;
        java.lang.Boolean editUserInfoVMIsSchoolTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editUserInfoVMBackCount = null;
        int editUserInfoVMIsSchoolTypeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editUserInfoVMShowClear = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editUserInfoVMIsNickType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editUserInfoVMImageUrl = null;
        java.lang.Boolean editUserInfoVMShowClearGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editUserInfoVMAboutMe = null;
        java.lang.Boolean editUserInfoVMIsNickTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editUserInfoVMNickName = null;
        boolean editUserInfoVMIsSchoolTypeGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> editUserInfoVMExpBack = null;
        java.lang.Boolean editUserInfoVMIsAvatarTypeGetValue = null;
        boolean editUserInfoVMShowClearGetValueBoolean = false;
        int editUserInfoVMShowClearViewVISIBLEViewGONE = 0;
        boolean editUserInfoVMIsNickTypeGetValueBoolean = false;
        int editUserInfoVMIsNickTypeViewVISIBLEViewGONE = 0;
        java.lang.String nickNameEditUserInfoVMNickNameGetValue = null;
        BindingCommand onClearClicked = null;

        // 0x7fff covers all fifteen bits, so the whole reading phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is newSchool's bit 0x1 plus the view-model bit 0x2000 and the full-rebind bit
            // 0x4000; the setText below tests the same mask.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.newSchool
                        editUserInfoVMNewSchool = editUserInfoVM.newSchool;
                    }
                    // Moves the slot-0 observer to whatever LiveData the view model now holds.
                    // With a null view model this passes null and observing stops.
                    updateLiveDataRegistration(0, editUserInfoVMNewSchool);


                    if (editUserInfoVMNewSchool != null) {
                        // read editUserInfoVM.newSchool.getValue()
                        editUserInfoVMNewSchoolGetValue = editUserInfoVMNewSchool.getValue();
                    }
            }
            // onClearClicked is read as a plain field, not a LiveData, so it is reread only when
            // the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {



                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.onClearClicked
                        onClearClicked = editUserInfoVM.onClearClicked;
                    }
            }
            // Bit 0x2 for isLifeType, plus 0x2000 and 0x4000.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.isLifeType
                        editUserInfoVMIsLifeType = editUserInfoVM.isLifeType;
                    }
                    // Slot 1 must match the case in onFieldChange that sets bit 0x2.
                    updateLiveDataRegistration(1, editUserInfoVMIsLifeType);


                    if (editUserInfoVMIsLifeType != null) {
                        // read editUserInfoVM.isLifeType.getValue()
                        editUserInfoVMIsLifeTypeGetValue = editUserInfoVMIsLifeType.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset flag hides
                    // mboundView9 instead of throwing.
                    editUserInfoVMIsLifeTypeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editUserInfoVMIsLifeTypeGetValue);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(editUserInfoVMIsLifeTypeGetValueBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read editUserInfoVM.isLifeType.getValue() ? View.VISIBLE : View.GONE
                    editUserInfoVMIsLifeTypeViewVISIBLEViewGONE = ((editUserInfoVMIsLifeTypeGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x4 for showClearSchool; null or false leaves mboundView13 GONE.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.showClearSchool
                        editUserInfoVMShowClearSchool = editUserInfoVM.showClearSchool;
                    }
                    updateLiveDataRegistration(2, editUserInfoVMShowClearSchool);


                    if (editUserInfoVMShowClearSchool != null) {
                        // read editUserInfoVM.showClearSchool.getValue()
                        editUserInfoVMShowClearSchoolGetValue = editUserInfoVMShowClearSchool.getValue();
                    }


                    editUserInfoVMShowClearSchoolGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editUserInfoVMShowClearSchoolGetValue);
                if((dirtyFlags & 0x6004L) != 0) {
                    if(editUserInfoVMShowClearSchoolGetValueBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read editUserInfoVM.showClearSchool.getValue() ? View.VISIBLE : View.GONE
                    editUserInfoVMShowClearSchoolViewVISIBLEViewGONE = ((editUserInfoVMShowClearSchoolGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x8 for isBackType; null or false leaves mboundView6 GONE.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.isBackType
                        editUserInfoVMIsBackType = editUserInfoVM.isBackType;
                    }
                    updateLiveDataRegistration(3, editUserInfoVMIsBackType);


                    if (editUserInfoVMIsBackType != null) {
                        // read editUserInfoVM.isBackType.getValue()
                        editUserInfoVMIsBackTypeGetValue = editUserInfoVMIsBackType.getValue();
                    }


                    editUserInfoVMIsBackTypeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editUserInfoVMIsBackTypeGetValue);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(editUserInfoVMIsBackTypeGetValueBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read editUserInfoVM.isBackType.getValue() ? View.VISIBLE : View.GONE
                    editUserInfoVMIsBackTypeViewVISIBLEViewGONE = ((editUserInfoVMIsBackTypeGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x10 for expBack; a null LiveData leaves the text local null.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.expBack
                        editUserInfoVMExpBack = editUserInfoVM.expBack;
                    }
                    updateLiveDataRegistration(4, editUserInfoVMExpBack);


                    if (editUserInfoVMExpBack != null) {
                        // read editUserInfoVM.expBack.getValue()
                        editUserInfoVMExpBackGetValue = editUserInfoVMExpBack.getValue();
                    }
            }
            // isAvatarType drives two outputs: mboundView1's visibility, and the root background,
            // which is black when true and base_bg_color when false or null.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.isAvatarType
                        editUserInfoVMIsAvatarType = editUserInfoVM.isAvatarType;
                    }
                    updateLiveDataRegistration(5, editUserInfoVMIsAvatarType);


                    if (editUserInfoVMIsAvatarType != null) {
                        // read editUserInfoVM.isAvatarType.getValue()
                        editUserInfoVMIsAvatarTypeGetValue = editUserInfoVMIsAvatarType.getValue();
                    }


                    editUserInfoVMIsAvatarTypeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editUserInfoVMIsAvatarTypeGetValue);
                if((dirtyFlags & 0x6020L) != 0) {
                    if(editUserInfoVMIsAvatarTypeGetValueBoolean) {
                            dirtyFlags |= 0x10000000L | 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L | 0x20000000L;
                    }
                }
                    // read editUserInfoVM.isAvatarType.getValue() ? View.VISIBLE : View.GONE
                    editUserInfoVMIsAvatarTypeViewVISIBLEViewGONE = ((editUserInfoVMIsAvatarTypeGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read editUserInfoVM.isAvatarType.getValue() ? @color/black : @color/base_bg_color
                    editUserInfoVMIsAvatarTypeRootAndroidColorBlackRootAndroidColorBaseBgColor = ((editUserInfoVMIsAvatarTypeGetValueBoolean) ? (getColorFromResource(root, R.color.black)) : (getColorFromResource(root, R.color.base_bg_color)));
            }
            // Bit 0x40 for isSchoolType, controlling mboundView11.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.isSchoolType
                        editUserInfoVMIsSchoolType = editUserInfoVM.isSchoolType;
                    }
                    updateLiveDataRegistration(6, editUserInfoVMIsSchoolType);


                    if (editUserInfoVMIsSchoolType != null) {
                        // read editUserInfoVM.isSchoolType.getValue()
                        editUserInfoVMIsSchoolTypeGetValue = editUserInfoVMIsSchoolType.getValue();
                    }


                    editUserInfoVMIsSchoolTypeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editUserInfoVMIsSchoolTypeGetValue);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(editUserInfoVMIsSchoolTypeGetValueBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read editUserInfoVM.isSchoolType.getValue() ? View.VISIBLE : View.GONE
                    editUserInfoVMIsSchoolTypeViewVISIBLEViewGONE = ((editUserInfoVMIsSchoolTypeGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x80 for backCount. The LiveData already holds a String, which goes to
            // mboundView8 unchanged.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.backCount
                        editUserInfoVMBackCount = editUserInfoVM.backCount;
                    }
                    updateLiveDataRegistration(7, editUserInfoVMBackCount);


                    if (editUserInfoVMBackCount != null) {
                        // read editUserInfoVM.backCount.getValue()
                        stringValueOfEditUserInfoVMBackCount = editUserInfoVMBackCount.getValue();
                    }
            }
            // Bit 0x100 for showClear, controlling mboundView5.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.showClear
                        editUserInfoVMShowClear = editUserInfoVM.showClear;
                    }
                    updateLiveDataRegistration(8, editUserInfoVMShowClear);


                    if (editUserInfoVMShowClear != null) {
                        // read editUserInfoVM.showClear.getValue()
                        editUserInfoVMShowClearGetValue = editUserInfoVMShowClear.getValue();
                    }


                    editUserInfoVMShowClearGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editUserInfoVMShowClearGetValue);
                if((dirtyFlags & 0x6100L) != 0) {
                    if(editUserInfoVMShowClearGetValueBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read editUserInfoVM.showClear.getValue() ? View.VISIBLE : View.GONE
                    editUserInfoVMShowClearViewVISIBLEViewGONE = ((editUserInfoVMShowClearGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x200 for isNickType, controlling mboundView3.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.isNickType
                        editUserInfoVMIsNickType = editUserInfoVM.isNickType;
                    }
                    updateLiveDataRegistration(9, editUserInfoVMIsNickType);


                    if (editUserInfoVMIsNickType != null) {
                        // read editUserInfoVM.isNickType.getValue()
                        editUserInfoVMIsNickTypeGetValue = editUserInfoVMIsNickType.getValue();
                    }


                    editUserInfoVMIsNickTypeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editUserInfoVMIsNickTypeGetValue);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(editUserInfoVMIsNickTypeGetValueBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read editUserInfoVM.isNickType.getValue() ? View.VISIBLE : View.GONE
                    editUserInfoVMIsNickTypeViewVISIBLEViewGONE = ((editUserInfoVMIsNickTypeGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x400 for imageUrl.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.imageUrl
                        editUserInfoVMImageUrl = editUserInfoVM.imageUrl;
                    }
                    updateLiveDataRegistration(10, editUserInfoVMImageUrl);


                    if (editUserInfoVMImageUrl != null) {
                        // read editUserInfoVM.imageUrl.getValue()
                        editUserInfoVMImageUrlGetValue = editUserInfoVMImageUrl.getValue();
                    }
            }
            // Bit 0x800 for aboutMe.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.aboutMe
                        editUserInfoVMAboutMe = editUserInfoVM.aboutMe;
                    }
                    updateLiveDataRegistration(11, editUserInfoVMAboutMe);


                    if (editUserInfoVMAboutMe != null) {
                        // read editUserInfoVM.aboutMe.getValue()
                        editUserInfoVMAboutMeGetValue = editUserInfoVMAboutMe.getValue();
                    }
            }
            // 0x7000 is nickName's bit 0x1000 plus 0x2000 and 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (editUserInfoVM != null) {
                        // read editUserInfoVM.nickName
                        editUserInfoVMNickName = editUserInfoVM.nickName;
                    }
                    updateLiveDataRegistration(12, editUserInfoVMNickName);


                    if (editUserInfoVMNickName != null) {
                        // read editUserInfoVM.nickName.getValue()
                        nickNameEditUserInfoVMNickNameGetValue = editUserInfoVMNickName.getValue();
                    }
            }
        }
        // View writes come only after all reads, and each uses the mask that produced its value,
        // so no view is set from a default left by a skipped read.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSchool, editUserInfoVMNewSchoolGetValue);
        }
        // Only a full rebind attaches the text watchers. Replacing the view model keeps the
        // watchers already in place, and those read mEditUserInfoVM afresh on every change.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSchool, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSchoolandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAboutMe, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAboutMeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // Rewrites etAboutMe only when aboutMe, the view model or everything is dirty.
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAboutMe, editUserInfoVMAboutMeGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, nickNameEditUserInfoVMNickNameGetValue);
        }
        // Both writes depend on the single isAvatarType value read above.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.mboundView1.setVisibility(editUserInfoVMIsAvatarTypeViewVISIBLEViewGONE);
            // The color int is wrapped in a drawable before it is set as the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, androidx.databinding.adapters.Converters.convertColorToDrawable(editUserInfoVMIsAvatarTypeRootAndroidColorBlackRootAndroidColorBaseBgColor));
        }
        // GONE, not INVISIBLE, when false, so the hidden row takes no space.
        if ((dirtyFlags & 0x6040L) != 0) {

            this.mboundView11.setVisibility(editUserInfoVMIsSchoolTypeViewVISIBLEViewGONE);
        }
        // mboundView13's visibility, from showClearSchool.
        if ((dirtyFlags & 0x6004L) != 0) {

            this.mboundView13.setVisibility(editUserInfoVMShowClearSchoolViewVISIBLEViewGONE);
        }
        // The same command object goes to both clear views. The false argument is passed through
        // to BindingAdapterUtils.onClickCommand unchanged.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView13, onClearClicked, false);
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView5, onClearClicked, false);
        }
        // Reloads mboundView2 only when imageUrl, the view model or everything is dirty.
        if ((dirtyFlags & 0x6400L) != 0) {

            com.evrelin.lib_common.BindingAdapterUtils.loadImage(this.mboundView2, editUserInfoVMImageUrlGetValue);
        }
        // mboundView3's visibility, from isNickType.
        if ((dirtyFlags & 0x6200L) != 0) {

            this.mboundView3.setVisibility(editUserInfoVMIsNickTypeViewVISIBLEViewGONE);
        }
        // mboundView5's visibility, from showClear.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.mboundView5.setVisibility(editUserInfoVMShowClearViewVISIBLEViewGONE);
        }
        // mboundView6's visibility, from isBackType.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.mboundView6.setVisibility(editUserInfoVMIsBackTypeViewVISIBLEViewGONE);
        }
        // Writes expBack into the two-way field mboundView7.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, editUserInfoVMExpBackGetValue);
        }
        // Writes backCount into mboundView8.
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfEditUserInfoVMBackCount);
        }
        // mboundView9's visibility, from isLifeType.
        if ((dirtyFlags & 0x6002L) != 0) {

            this.mboundView9.setVisibility(editUserInfoVMIsLifeTypeViewVISIBLEViewGONE);
        }
    }
}
