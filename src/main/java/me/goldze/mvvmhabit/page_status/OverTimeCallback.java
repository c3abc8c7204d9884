/*
 * Supplies LoadSir's timed-out view, which StatusViews builds in code with no spinner and no
 * picture.
 */
package me.goldze.mvvmhabit.page_status;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

/** The timed-out state: 请求超时，点击重试. A tap asks for a reload. */
public class OverTimeCallback extends Callback {

    @Override
    protected int onCreateView() {
        // No layout resource id; onBuildView makes the view.
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        return StatusViews.build(context, false, 0, "请求超时，点击重试");
    }
}
