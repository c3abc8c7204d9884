/*
 * Keeps the complaint form in step with a ComplainViewModel: the description EditText shows
 * content and writes typed text back to it, a TextView shows textNum, and the submit button's
 * background, clickability and click command follow commitAble and onCommitClicked. The three
 * LiveData fields are observed as local fields 0 to 2. A change there sets that field's dirty bit
 * through onFieldChange, while setComplainVM sets bit 3 and invalidateAll sets bit 4.
 * executeBindings then reads and applies only the parts whose masks overlap the collected bits.
 * Text typed into editDescribe goes back through editDescribeListener into content, and the
 * resulting change of content returns through field 2.
 */
package com.evrelin.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;

public class ActivityComplainBindingImpl extends ActivityComplainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 4 to 6; slots 0 to 3 hold the root,
        // editDescribe, the counter text and the submit button.
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.tv_label_one, 5);
        sViewsWithIds.put(R.id.images_recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener editDescribeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of complainVM.content.getValue()
            //         is complainVM.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editDescribe);
            // complainVM
            com.evrelin.module_msg.renshi.viewmodel.ComplainViewModel complainVM = mComplainVM;
            // complainVM != null
            boolean complainVMJavaLangObjectNull = false;
            // complainVM.content != null
            boolean complainVMContentJavaLangObjectNull = false;
            // complainVM.content
            androidx.lifecycle.MutableLiveData<java.lang.String> complainVMContent = null;

            complainVMJavaLangObjectNull = (complainVM) != (null);
            if (complainVMJavaLangObjectNull) {


                complainVMContent = complainVM.content;

                complainVMContentJavaLangObjectNull = (complainVMContent) != (null);
                if (complainVMContentJavaLangObjectNull) {




                    // setValue delivers at once to observers, including this binding's field 2,
                    // which then marks 0x4 dirty.
                    complainVMContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four bound views plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: commitAble (0), textNum (1) and content (2).
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.evrelin.lib_common.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.editDescribe.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask tested in executeBindings (0x19, 0x1a, 0x1c,
                // 0x18, 0x10) contains it, so a full invalidate redoes all bindings and installs
                // the text watcher.
                mDirtyFlags = 0x10L;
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
        if (BR.complainVM == variableId) {
            setComplainVM((com.evrelin.module_msg.renshi.viewmodel.ComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComplainVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.ComplainViewModel ComplainVM) {
        this.mComplainVM = ComplainVM;
        synchronized(this) {
            // Flag 3 is in every mask except 0x10, so a new model re-reads all fields and
            // re-registers observers but does not reinstall the text watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.complainVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeComplainVMCommitAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeComplainVMTextNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeComplainVMContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComplainVMCommitAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ComplainVMCommitAble, int fieldId) {
            // A LiveData change arrives as BR._all; returning true is what makes the base class
            // schedule a rebind, while other ids are ignored.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeComplainVMTextNum(androidx.lifecycle.MutableLiveData<java.lang.String> ComplainVMTextNum, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeComplainVMContent(androidx.lifecycle.MutableLiveData<java.lang.String> ComplainVMContent, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model yields: empty texts, no command, false for
        // commitAble.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> complainVMCommitAble = null;
        java.lang.String complainVMTextNumGetValue = null;
        boolean complainVMCommitAbleBoolean = false;
        java.lang.String complainVMContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> complainVMTextNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> complainVMContent = null;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableBgRectangleBlue10CommonMboundView3AndroidDrawableBgRectangleGray10Common = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand complainVMOnCommitClicked = null;
        java.lang.Boolean complainVMCommitAbleGetValue = null;
        com.evrelin.module_msg.renshi.viewmodel.ComplainViewModel complainVM = mComplainVM;

        // Mask 0x19 is commitAble (0x1), the model (0x8) and full invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (complainVM != null) {
                    // read complainVM.commitAble
                    complainVMCommitAble = complainVM.commitAble;
                }
                // Points observer slot 0 at the current LiveData, or at none when null, so later
                // changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, complainVMCommitAble);


                // A null LiveData or null value leaves the Boolean null; safeUnbox turns that into
                // false, so the button gets the gray drawable and is not clickable.
                if (complainVMCommitAble != null) {
                    // read complainVM.commitAble.getValue()
                    complainVMCommitAbleGetValue = complainVMCommitAble.getValue();
                }


                // read ViewDataBinding.safeUnbox(complainVM.commitAble.getValue())
                complainVMCommitAbleBoolean = ViewDataBinding.safeUnbox(complainVMCommitAbleGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(complainVMCommitAbleBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read complainVMCommitAble ? @drawable/bg_rectangle_blue_10_common : @drawable/bg_rectangle_gray_10_common
                mboundView3AndroidDrawableBgRectangleBlue10CommonMboundView3AndroidDrawableBgRectangleGray10Common = complainVMCommitAbleBoolean ? getDrawableFromResource(mboundView3, R.drawable.bg_rectangle_blue_10_common) : getDrawableFromResource(mboundView3, R.drawable.bg_rectangle_gray_10_common);
        }
        // Mask 0x1a is textNum (0x2), the model and full invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (complainVM != null) {
                    // read complainVM.textNum
                    complainVMTextNum = complainVM.textNum;
                }
                updateLiveDataRegistration(1, complainVMTextNum);


                if (complainVMTextNum != null) {
                    // read complainVM.textNum.getValue()
                    complainVMTextNumGetValue = complainVMTextNum.getValue();
                }
        }
        // Mask 0x1c is content (0x4), the model and full invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (complainVM != null) {
                    // read complainVM.content
                    complainVMContent = complainVM.content;
                }
                updateLiveDataRegistration(2, complainVMContent);


                if (complainVMContent != null) {
                    // read complainVM.content.getValue()
                    complainVMContentGetValue = complainVMContent.getValue();
                }
        }
        // onCommitClicked is a plain field, not observed, so a new command in the same model is
        // only picked up after setComplainVM or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {



                if (complainVM != null) {
                    // read complainVM.onCommitClicked
                    complainVMOnCommitClicked = complainVM.onCommitClicked;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: content changes, onFieldChange sets 0x4, and 0x4 & 0x1c is nonzero while
            // 0x4 & 0x1a and 0x4 & 0x19 are zero, so only this text is updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDescribe, complainVMContentGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change inverse listener is set; the watcher is installed only on a
            // full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDescribe, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDescribeListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, complainVMTextNumGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Background and clickability come from the same boolean, so a gray button is never
            // clickable and a blue one always is.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidDrawableBgRectangleBlue10CommonMboundView3AndroidDrawableBgRectangleGray10Common);
            this.mboundView3.setClickable(complainVMCommitAbleBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebound only with mask 0x18, that is, on a new model or a full invalidate.
            com.evrelin.lib_common.BindingAdapterUtils.onClickCommand(this.mboundView3, complainVMOnCommitClicked, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complainVM.commitAble
        flag 1 (0x2L): complainVM.textNum
        flag 2 (0x4L): complainVM.content
        flag 3 (0x8L): complainVM
        flag 4 (0x10L): null
        flag 5 (0x20L): complainVM.commitAble ? @drawable/bg_rectangle_blue_10_common : @drawable/bg_rectangle_gray_10_common
        flag 6 (0x40L): complainVM.commitAble ? @drawable/bg_rectangle_blue_10_common : @drawable/bg_rectangle_gray_10_common
    flag mapping end*/
}
