/*
 * Stand-in for SmartGuide's GuidView (aiven.guide.view.layer, aiven163/SmartGuideView), which no
 * registry serves: the full-screen overlay of one guide layer. It paints the base colour everywhere
 * except a rounded hole over the target view, shows the intro picture next to the hole, and on a tap
 * tells its SmartGuide whether the hole, the picture or the rest was tapped.
 */
package aiven.guide.view.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import aiven.guide.view.SmartGuide;
import aiven.guide.view.clip.ViewRectClip;
import aiven.guide.view.face.IntroPanel;

public class GuidView extends FrameLayout {
    /** Where a tap landed. */
    public interface OnTapListener {
        void onTap(GuidView view, int area);
    }

    public static final int AREA_EMPTY = 0, AREA_CLIP = 1, AREA_INTRO = 2;

    private final View target;
    private final ViewRectClip clip;
    private final IntroPanel panel;
    private final ImageView panelView;
    private final OnTapListener tapListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF clipRect = new RectF();

    public GuidView(Context context, int baseColor, View target, ViewRectClip clip, IntroPanel panel,
                    OnTapListener tapListener) {
        super(context);
        this.target = target;
        this.clip = clip;
        this.panel = panel;
        this.tapListener = tapListener;
        setWillNotDraw(false);
        setClickable(true);
        paint.setColor(baseColor);
        paint.setStyle(Paint.Style.FILL);
        if (panel != null) {
            panelView = new ImageView(context);
            panelView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (panel.getIntroBmpRes() != 0) panelView.setImageResource(panel.getIntroBmpRes());
            addView(panelView, new LayoutParams(panel.getWidth() > 0 ? panel.getWidth() : LayoutParams.WRAP_CONTENT,
                    panel.getHeight() > 0 ? panel.getHeight() : LayoutParams.WRAP_CONTENT));
        } else {
            panelView = null;
        }
    }

    /** The highlighted area in this view's coordinates (empty when there is no target). */
    private void updateClipRect() {
        clipRect.setEmpty();
        if (target == null || clip == null || !target.isShown()) return;
        int[] t = new int[2], me = new int[2];
        target.getLocationInWindow(t);
        getLocationInWindow(me);
        int pad = clip.getPadding();
        clipRect.set(t[0] - me[0] - pad, t[1] - me[1] - pad,
                t[0] - me[0] + target.getWidth() + pad, t[1] - me[1] + target.getHeight() + pad);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (panelView == null) return;
        updateClipRect();
        int w = panelView.getMeasuredWidth(), h = panelView.getMeasuredHeight();
        // ALIGN_LEFT: the x offset is measured from the highlighted area's right edge.
        float x = clipRect.right + panel.getOffsetX();
        float y = panel.getAlignY() == SmartGuide.AlignY.ALIGN_TOP
                ? clipRect.top - h - panel.getOffsetY() : clipRect.bottom + panel.getOffsetY();
        int px = (int) Math.max(0, Math.min(x, getWidth() - w));
        int py = (int) Math.max(0, Math.min(y, getHeight() - h));
        panelView.layout(px, py, px + w, py + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateClipRect();
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!clipRect.isEmpty()) {
            float r = clip.getClipRadius();
            path.addRoundRect(clipRect, r, r, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float x = event.getX(), y = event.getY();
            int area = AREA_EMPTY;
            updateClipRect();
            Rect panelBounds = new Rect();
            if (panelView != null) panelView.getHitRect(panelBounds);
            if (clipRect.contains(x, y)) area = AREA_CLIP;
            else if (panelView != null && panelBounds.contains((int) x, (int) y)) area = AREA_INTRO;
            if (tapListener != null) tapListener.onTap(this, area);
        }
        return true; // the overlay takes every touch while it is shown
    }
}
