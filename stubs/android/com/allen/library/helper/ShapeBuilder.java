/*
 * Stand-in for SuperTextView's ShapeBuilder (com.allen.library.helper, lygttpod/SuperTextView), which
 * no registry serves. It keeps the solid and stroke colours a caller sets and paints them on a view as a
 * GradientDrawable. If the view already has a GradientDrawable background (e.g. a rounded shape from the
 * layout), that drawable is mutated so its corners and outline stay; otherwise a plain rectangle is made.
 */
package com.allen.library.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private Integer solidColor;
    private Integer strokeColor;

    public ShapeBuilder setShapeSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    /** Paints the current colours as the background of the view. */
    public void into(View view) {
        Drawable bg = view.getBackground();
        GradientDrawable shape = bg instanceof GradientDrawable
                ? (GradientDrawable) bg.mutate() : new GradientDrawable();
        if (!(bg instanceof GradientDrawable)) shape.setShape(GradientDrawable.RECTANGLE);
        if (solidColor != null) shape.setColor(solidColor);
        if (strokeColor != null) {
            int width = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
            shape.setStroke(width, strokeColor);
        }
        view.setBackground(shape);
        view.invalidate();
    }
}
