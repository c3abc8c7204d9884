/*
 * Declares the binding type for the member selector layout. It holds ten public view references,
 * handed in through the protected constructor, and a bindable TMemberSelectorViewModel that
 * subclasses assign through setTMemberSelectorVM. The static inflate and bind factories go through
 * the data binding runtime with R.layout.activity_t_member_selector. The non-deprecated overloads
 * forward to the deprecated ones using DataBindingUtil's default component.
 */
package com.evrelin.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.widget.TitleBar;
import com.evrelin.lib_common.widget.azlist.AZWaveSideBarView;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewmodel.TMemberSelectorViewModel;

public abstract class ActivityTMemberSelectorBinding extends ViewDataBinding {

    @NonNull
    public final AZWaveSideBarView barList;
    @NonNull
    public final EditText editSearchKey;
    @NonNull
    public final LinearLayout llSearchArea;
    @NonNull
    public final RecyclerView memberRecyclerview;
    @NonNull
    public final RelativeLayout search;
    @NonNull
    public final LinearLayout selectedLayout;
    @NonNull
    public final RecyclerView selectedRecyclerview;
    @NonNull
    public final TitleBar topBar;
    @NonNull
    public final View viewLineKey;
    @NonNull
    public final View viewSpace;

    /**
     * Set only by a subclass's setTMemberSelectorVM, and stays null until then.
     * getTMemberSelectorVM returns it as is.
     */
    @Bindable
    protected TMemberSelectorViewModel mTMemberSelectorVM;

    /**
     * _localFieldCount sets the number of observer slots the superclass reserves for this layout's
     * observed fields.
     */
    protected ActivityTMemberSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AZWaveSideBarView barList, EditText editSearchKey, LinearLayout llSearchArea,
        RecyclerView memberRecyclerview, RelativeLayout search, LinearLayout selectedLayout,
        RecyclerView selectedRecyclerview, TitleBar topBar, View viewLineKey, View viewSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barList = barList;
        this.editSearchKey = editSearchKey;
        this.llSearchArea = llSearchArea;
        this.memberRecyclerview = memberRecyclerview;
        this.search = search;
        this.selectedLayout = selectedLayout;
        this.selectedRecyclerview = selectedRecyclerview;
        this.topBar = topBar;
        this.viewLineKey = viewLineKey;
        this.viewSpace = viewSpace;
    }

    public abstract void setTMemberSelectorVM(@Nullable TMemberSelectorViewModel tMemberSelectorVM);

    @Nullable
    public TMemberSelectorViewModel getTMemberSelectorVM() {
        return mTMemberSelectorVM;
    }

    @NonNull
    public static ActivityTMemberSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityTMemberSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_t_member_selector, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTMemberSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityTMemberSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the new view is not attached
        // anywhere.
        return ViewDataBinding.<ActivityTMemberSelectorBinding>inflateInternal(inflater, R.layout.activity_t_member_selector, null, false, component);
    }

    public static ActivityTMemberSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityTMemberSelectorBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The runtime chooses the concrete binding from the layout id. The cast assumes the view
        // was inflated from activity_t_member_selector.
        return (ActivityTMemberSelectorBinding)bind(component, view, R.layout.activity_t_member_selector);
    }
}
