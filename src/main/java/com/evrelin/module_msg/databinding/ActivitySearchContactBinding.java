/*
 * Gives typed access to the views of the contact search layout, plus the bound search view model.
 * These views include an edit text, a tag flow layout, two recycler views, the top bar, and a set
 * of images, texts and plain views. Each view is fixed at construction as a final field. The
 * static inflate overloads inflate the layout resource and the bind overloads attach to an
 * existing view, all through the same library entry points with the default or a given binding
 * component. Setting the view model is left to a subclass.
 */
package com.evrelin.module_msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.R;

public abstract class ActivitySearchContactBinding extends ViewDataBinding {

    /**
     * Text entry field; this class adds no listener to it, so reading or watching its text falls
     * to the caller.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etContent;
    /**
     * Tag flow layout; its contents are not filled in this class.
     */
    @NonNull
    public final com.evrelin.lib_common.flowlayout.TagFlowLayout flowTags;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivContact;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmptyHorn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivScan;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWx;
    /**
     * Neither recycler view gets an adapter or layout manager in this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView labelsRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultRecycler;
    @NonNull
    public final com.evrelin.lib_common.widget.MineTopBar topBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContactTips;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContactTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvScanTips;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvScanTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWxTips;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWxTitle;
    /**
     * Five fields are typed only as View, so callers get no widget-specific methods on them.
     */
    @NonNull
    public final android.view.View viewLayoutWx;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewLineContact;
    @NonNull
    public final android.view.View viewLineEmpty;
    @NonNull
    public final android.view.View viewLineScan;
    /**
     * Written by the subclass's setSearchVM; protected, so only this class and subclasses reach
     * the field directly.
     */
    @Bindable
    protected com.evrelin.module_msg.renshi.viewmodel.SearchContactViewModel mSearchVM;

    /**
     * Receives all 23 views already resolved, in declared field order; because many share a type,
     * a wrong argument order in the subclass would compile and put the wrong widget in a field.
     */
    protected ActivitySearchContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etContent
        , com.evrelin.lib_common.flowlayout.TagFlowLayout flowTags
        , androidx.appcompat.widget.AppCompatImageView iconSearch
        , androidx.appcompat.widget.AppCompatImageView ivContact
        , androidx.appcompat.widget.AppCompatImageView ivDelete
        , androidx.appcompat.widget.AppCompatImageView ivEmptyHorn
        , androidx.appcompat.widget.AppCompatImageView ivScan
        , androidx.appcompat.widget.AppCompatImageView ivWx
        , androidx.recyclerview.widget.RecyclerView labelsRecycler
        , androidx.recyclerview.widget.RecyclerView resultRecycler
        , com.evrelin.lib_common.widget.MineTopBar topBar
        , androidx.appcompat.widget.AppCompatTextView tvContactTips
        , androidx.appcompat.widget.AppCompatTextView tvContactTitle
        , androidx.appcompat.widget.AppCompatTextView tvScanTips
        , androidx.appcompat.widget.AppCompatTextView tvScanTitle
        , androidx.appcompat.widget.AppCompatTextView tvUserEmpty
        , androidx.appcompat.widget.AppCompatTextView tvWxTips
        , androidx.appcompat.widget.AppCompatTextView tvWxTitle
        , android.view.View viewLayoutWx
        , android.view.View viewLine
        , android.view.View viewLineContact
        , android.view.View viewLineEmpty
        , android.view.View viewLineScan
    ) {
        // The local field count sizes the slots the base class uses for observed values.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.flowTags = flowTags;
        this.iconSearch = iconSearch;
        this.ivContact = ivContact;
        this.ivDelete = ivDelete;
        this.ivEmptyHorn = ivEmptyHorn;
        this.ivScan = ivScan;
        this.ivWx = ivWx;
        this.labelsRecycler = labelsRecycler;
        this.resultRecycler = resultRecycler;
        this.topBar = topBar;
        this.tvContactTips = tvContactTips;
        this.tvContactTitle = tvContactTitle;
        this.tvScanTips = tvScanTips;
        this.tvScanTitle = tvScanTitle;
        this.tvUserEmpty = tvUserEmpty;
        this.tvWxTips = tvWxTips;
        this.tvWxTitle = tvWxTitle;
        this.viewLayoutWx = viewLayoutWx;
        this.viewLine = viewLine;
        this.viewLineContact = viewLineContact;
        this.viewLineEmpty = viewLineEmpty;
        this.viewLineScan = viewLineScan;
    }
    public abstract void setSearchVM(@Nullable com.evrelin.module_msg.renshi.viewmodel.SearchContactViewModel SearchVM);
    @Nullable
    public com.evrelin.module_msg.renshi.viewmodel.SearchContactViewModel getSearchVM() {
        // Returns null until setSearchVM has run.
        return mSearchVM;
    }
    @NonNull
    public static ActivitySearchContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Picks up the default binding component and forwards to the overload that does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivitySearchContactBinding>inflateInternal(inflater, R.layout.activity_search_contact, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<ActivitySearchContactBinding>inflateInternal(inflater, R.layout.activity_search_contact, null, false, component);
    }
    public static ActivitySearchContactBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchContactBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view belonging to this layout.
        return (ActivitySearchContactBinding)bind(component, view, R.layout.activity_search_contact);
    }
}
