// Stand-in for LoadSir's Callback (com.kingja.loadsir): one page state (loading, empty, error...)
// that a LoadService can show in place of its target's content.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One page state. A state gives its layout through onCreateView, or 0 and builds its view in
 * code through onBuildView. Tapping the state's view asks the page to reload, unless
 * onReloadEvent takes the tap.
 */
public abstract class Callback {

    /** Told when the user taps a state view that asks for a reload (fail, empty, no network...). */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of this state, or 0 when the view is built in code by onBuildView. */
    protected abstract int onCreateView();

    /** Builds the state's view in code; used when onCreateView returns 0. */
    protected View onBuildView(Context context) {
        return null;
    }

    /** True when this state takes the tap itself, so no reload is asked for. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Makes a new view of this state for the given context, wired to the reload listener. */
    public View getRootView(final Context context, final OnReloadListener listener) {
        int layout = onCreateView();
        View view = layout != 0 ? LayoutInflater.from(context).inflate(layout, null, false) : onBuildView(context);
        if (view == null) {
            throw new IllegalStateException(getClass().getName() + " has neither a layout nor a view");
        }
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, v) && listener != null) {
                listener.onReload(v);
            }
        });
        return view;
    }
}
