/*
 * Sizes and draws its bars from the library's shared indicator config, which the banner keeps up
 * to date with the page count and current position. onMeasure and onDraw both read that config, so
 * they agree on count, widths and spacing. With one page or none it takes no space and draws
 * nothing.
 */
package com.evrelin.model_meetup.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator of rounded bars in a row: the current page's bar has the selected width and
 * colour, the others the normal ones (both set through the banner's setIndicator* calls).
 */
public class BannerIndicator extends BaseIndicator {
    private final RectF rect = new RectF();

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        // For example, 4 pages with normal width 10, selected width 20 and space 6 give 10 · 3 +
        // 20 + 6 · 3 = 68 px.
        int width = config.getNormalWidth() * (count - 1) + config.getSelectedWidth()
                + config.getIndicatorSpace() * (count - 1);
        setMeasuredDimension(width, Math.max(config.getHeight(), 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float height = getMeasuredHeight();
        // The radius is capped at half the height, so a large configured radius gives fully
        // rounded ends rather than overlapping corners.
        float radius = Math.min(config.getRadius(), height / 2f);
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == config.getCurrentPosition();
            int width = selected ? config.getSelectedWidth() : config.getNormalWidth();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            rect.set(left, 0, left + width, height);
            canvas.drawRoundRect(rect, radius, radius, mPaint);
            // Each bar starts after the previous bar's actual width, so the wider selected bar
            // pushes the bars after it to the right.
            left += width + config.getIndicatorSpace();
        }
    }
}
