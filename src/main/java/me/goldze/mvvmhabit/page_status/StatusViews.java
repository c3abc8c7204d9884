/*
 * Builds a vertical, centred LinearLayout on white and adds its children in a fixed order: the
 * spinner if one is asked for, the picture if a resource id is given, then the label.
 */
package me.goldze.mvvmhabit.page_status;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds the page-state views in code: a centred column on white with an optional spinner or
 * picture above a line of grey text.
 */
final class StatusViews {

    private StatusViews() {
    }

    /** drawableRes 0 shows no picture. */
    static View build(Context context, boolean progress, int drawableRes, String text) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.setBackgroundColor(Color.WHITE);
        // Converts 12 dp to pixels for this screen, e.g. 24 px at density 2. The result pads all
        // four sides of the label.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        if (progress) {
            column.addView(new ProgressBar(context));
        }
        // When progress is true and the id is non-zero, both appear, with the spinner on top.
        if (drawableRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(drawableRes);
            column.addView(image);
        }
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.parseColor("#999999"));
        // The size is in sp, so it follows the user's font-size setting.
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setGravity(Gravity.CENTER);
        label.setPadding(gap, gap, gap, gap);
        column.addView(label);
        return column;
    }
}
