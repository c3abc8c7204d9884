/*
 * Stand-in for SmartGuide's ViewRectClip (aiven.guide.view.clip, aiven163/SmartGuideView), which no
 * registry serves: the highlighted area of a guide layer, the bounds of the view with the given id
 * grown by a padding, with rounded corners.
 */
package aiven.guide.view.clip;

public class ViewRectClip {
    private int dstViewId;
    private int padding;
    private int clipRadius;

    public static ViewRectClip newClipPos() {
        return new ViewRectClip();
    }

    /** Id of the view to highlight (looked up in the guided screen). */
    public ViewRectClip setDstView(int viewId) {
        this.dstViewId = viewId;
        return this;
    }

    /** Extra space around the view, in px. */
    public ViewRectClip setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    /** Corner radius of the highlighted area, in px (negative counts as 0). */
    public ViewRectClip clipRadius(int radius) {
        this.clipRadius = radius;
        return this;
    }

    public int getDstViewId() {
        return dstViewId;
    }

    public int getPadding() {
        return padding;
    }

    public int getClipRadius() {
        return Math.max(0, clipRadius);
    }
}
