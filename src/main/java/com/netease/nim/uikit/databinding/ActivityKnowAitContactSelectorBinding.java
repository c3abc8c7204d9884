/*
 * Abstract data binding for the layout activity_know_ait_contact_selector. It exposes the recycler
 * view and the back container, and holds the KnowAitContactSelectorViewModel variable that the
 * generated subclass binds. Every static factory ends in ViewDataBinding.inflateInternal or the
 * bind call with this layout id. Variants without a component argument pass DataBindingUtil's
 * default component, and the deprecated ones let callers supply their own. The constructor hands
 * the root and the local field count to the base class and stores the two views.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ait.selector.KnowAitContactSelectorViewModel;

public abstract class ActivityKnowAitContactSelectorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBack;

    /**
     * Assigned only through setKnowAitVM, which the subclass implements so that it also marks
     * bindings dirty; getKnowAitVM returns null until then.
     */
    @Bindable
    protected KnowAitContactSelectorViewModel mKnowAitVM;

    protected ActivityKnowAitContactSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, RelativeLayout rlBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlBack = rlBack;
    }

    /**
     * Implementations must store the model and schedule a rebind so the search text follows the
     * new model.
     */
    public abstract void setKnowAitVM(@Nullable KnowAitContactSelectorViewModel knowAitVM);

    @Nullable
    public KnowAitContactSelectorViewModel getKnowAitVM() {
        return mKnowAitVM;
    }

    @NonNull
    public static ActivityKnowAitContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKnowAitContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityKnowAitContactSelectorBinding>inflateInternal(inflater, R.layout.activity_know_ait_contact_selector, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKnowAitContactSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKnowAitContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityKnowAitContactSelectorBinding>inflateInternal(inflater, R.layout.activity_know_ait_contact_selector, null, false, component);
    }

    public static ActivityKnowAitContactSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowAitContactSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree against this layout id and casts the result to this type.
        return (ActivityKnowAitContactSelectorBinding)bind(component, view, R.layout.activity_know_ait_contact_selector);
    }
}
