/*
 * Extends the colour-blending tab title with size and weight changes. onEnter and onLeave turn the
 * library's swipe progress into one selected share from 0 to 1 and pass it to apply. apply then
 * either scales the view or sets the text size by straight-line blending. onSelected and
 * onDeselected only switch the typeface, so the weight changes at the end of a swipe while the
 * size follows the finger.
 */
package com.evrelin.lib_common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab title that grows as its page comes in and shrinks as it goes, besides blending its colour:
 * either its text size moves between the normal and the selected size, or (scale mode) the view is
 * scaled between minScale and 1. The selected title can be bold.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private final boolean selectedBold;
    private final boolean scaleMode;
    private final float minScale;
    private final int normalTextSize;
    private final int selectedTextSize;

    /**
     * @param selectedBold     bold text while selected
     * @param scaleMode        scale the view instead of changing the text size
     * @param minScale         scale of an unselected title in scale mode
     * @param normalTextSize   text size (sp) of an unselected title
     * @param selectedTextSize text size (sp) of the selected title
     */
    public ScaleTransitionPagerTitleView(Context context, boolean selectedBold, boolean scaleMode, float minScale,
                                         int normalTextSize, int selectedTextSize) {
        super(context);
        this.selectedBold = selectedBold;
        this.scaleMode = scaleMode;
        this.minScale = minScale;
        this.normalTextSize = normalTextSize;
        this.selectedTextSize = selectedTextSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (selectedBold) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // The regular typeface is set even when selectedBold is false, so a deselected title
        // always ends up regular.
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // The entering page's share goes from 0 to 1 as enterPercent grows.
        apply(enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The leaving page's share is reversed: leavePercent 0.3 gives 0.7.
        apply(1f - leavePercent);
    }

    /** selectedPart runs 0 (unselected look) to 1 (selected look). */
    private void apply(float selectedPart) {
        if (scaleMode) {
            // For example, minScale 0.8 and a share of 0.5 give 0.8 + 0.2 × 0.5 = 0.9.
            float scale = minScale + (1f - minScale) * selectedPart;
            setScaleX(scale);
            setScaleY(scale);
        } else {
            // For example, sizes 14 and 18 sp with a share of 0.25 give 14 + 4 × 0.25 = 15 sp.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize + (selectedTextSize - normalTextSize) * selectedPart);
        }
    }
}
