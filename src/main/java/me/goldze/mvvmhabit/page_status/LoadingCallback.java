/*
 * Supplies LoadSir's loading-state view. onBuildView makes a StatusViews column with a spinner and
 * no picture.
 */
package me.goldze.mvvmhabit.page_status;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

/**
 * The loading state: a spinner with 加载中…, or the layout the page passes (e.g. a skeleton of
 * the page). Taps on it do not ask for a reload.
 */
public class LoadingCallback extends Callback {
    private final int layout;

    public LoadingCallback() {
        this(0);
    }

    public LoadingCallback(int layout) {
        this.layout = layout;
    }

    @Override
    protected int onCreateView() {
        // The layout id given to the constructor, 0 by default.
        return layout;
    }

    @Override
    protected View onBuildView(Context context) {
        return StatusViews.build(context, true, 0, "加载中…");
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true consumes the tap, so LoadSir does not treat it as a reload request.
        return true;
    }
}
