/*
 * Stand-in for SmartGuide's IntroPanel (aiven.guide.view.face, aiven163/SmartGuideView), which no
 * registry serves: the explanatory picture of a guide layer, its size, and where it sits relative to
 * the highlighted area (see SmartGuide.AlignX/AlignY) plus an offset.
 */
package aiven.guide.view.face;

import android.content.Context;

import aiven.guide.view.SmartGuide;

public class IntroPanel {
    private final Context context;
    private int introBmpRes;
    private SmartGuide.AlignX alignX = SmartGuide.AlignX.ALIGN_LEFT;
    private SmartGuide.AlignY alignY = SmartGuide.AlignY.ALIGN_BOTTOM;
    private int width, height;
    private int offsetX, offsetY;

    private IntroPanel(Context context) {
        this.context = context;
    }

    public static IntroPanel newIntroPanel(Context context) {
        return new IntroPanel(context);
    }

    /** Drawable resource shown as the panel. */
    public IntroPanel setIntroBmp(int drawableRes) {
        this.introBmpRes = drawableRes;
        return this;
    }

    public IntroPanel setAlign(SmartGuide.AlignX alignX, SmartGuide.AlignY alignY) {
        this.alignX = alignX;
        this.alignY = alignY;
        return this;
    }

    /** Panel size in px. */
    public IntroPanel setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Offset in px (x to the right, y away from the highlighted area). */
    public IntroPanel setOffset(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public int getIntroBmpRes() {
        return introBmpRes;
    }

    public SmartGuide.AlignX getAlignX() {
        return alignX;
    }

    public SmartGuide.AlignY getAlignY() {
        return alignY;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }
}
