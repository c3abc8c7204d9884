/*
 * Supplies LoadSir's no-network view, which StatusViews builds in code with no spinner and no
 * picture.
 */
package me.goldze.mvvmhabit.page_status;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

/** The no-network state: 网络不可用，点击重试. A tap asks for a reload. */
public class NoNetWorkCallback extends Callback {

    @Override
    protected int onCreateView() {
        // No layout resource id; onBuildView makes the view.
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        return StatusViews.build(context, false, 0, "网络不可用，点击重试");
    }
}
