/*
 * Draws a loading dialog in code, with no layout resource: a spinner above a line of text in a
 * vertical card on a transparent window. The Dialog is built lazily on the first show and reused
 * after that; show only updates the text when the dialog is already up. BaseActivity and
 * BaseFragment each keep one and dismiss it when their view goes away.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The modal loading dialog of a screen: a spinner over a line of text on a dark rounded card. */
final class LoadingDialog {
    private final Activity activity;
    private Dialog dialog;
    private TextView text;

    LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    /** Shows the dialog, or updates its text if it is already up. An empty title shows 加载中... */
    void show(String title) {
        // No dialog is shown for an activity that is finishing or destroyed, since its window is
        // on the way out.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog == null) {
            build();
        }
        // The text is set on every call, so a second show with a new title updates the visible
        // dialog.
        text.setText(TextUtils.isEmpty(title) ? "加载中..." : title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void build() {
        // The sizes below are dp multiplied by density: at density 2, the padding is 40 px, the
        // minimum width 240 px and the corner radius 16 px.
        float dp = activity.getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        int pad = (int) (20 * dp);
        card.setPadding(pad, pad, pad, pad);
        card.setMinimumWidth((int) (120 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * dp);
        card.setBackground(background);
        card.addView(new ProgressBar(activity));
        text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setPadding(0, (int) (10 * dp), 0, 0);
        card.addView(text);
        dialog = new Dialog(activity);
        // Must come before setContentView, since Android rejects window features requested after
        // the content is set.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(card);
        // Taps outside do not close it; the back key still can, since cancelable is left at its
        // default.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets only the rounded card show, without the default
            // dialog frame behind it.
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
    }
}
