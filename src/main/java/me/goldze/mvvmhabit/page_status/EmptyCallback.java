/*
 * Supplies LoadSir's empty-state view, which StatusViews builds in code with no spinner.
 */
package me.goldze.mvvmhabit.page_status;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

/** The empty state: 暂无数据, or the picture and text the page passes. A tap asks for a reload. */
public class EmptyCallback extends Callback {
    private final int drawable;
    private final String text;

    /**
     * Drawable 0 means StatusViews adds no picture, only the text.
     */
    public EmptyCallback() {
        this(0, "暂无数据");
    }

    public EmptyCallback(int drawable, String text) {
        this.drawable = drawable;
        this.text = text;
    }

    @Override
    protected int onCreateView() {
        // No layout resource id; the view comes from onBuildView.
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        return StatusViews.build(context, false, drawable, text);
    }
}
