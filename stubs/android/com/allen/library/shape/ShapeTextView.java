/*
 * Stand-in for SuperTextView's ShapeTextView (com.allen.library.shape, lygttpod/SuperTextView), which no
 * registry serves: a text view whose background shape is driven by its ShapeBuilder
 * (getShapeBuilder().setShapeSolidColor(..).setShapeStrokeColor(..).into(view)).
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.allen.library.helper.ShapeBuilder;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The builder that holds this view's shape colours; call into(this) to repaint. */
    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
