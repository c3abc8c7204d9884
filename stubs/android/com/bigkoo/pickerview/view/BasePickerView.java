/*
 * Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view), which no registry
 * serves. The picker is a full-screen translucent Dialog: the outside area takes outSideColor (a tap on
 * it cancels when allowed), and at the bottom sit either the caller's custom layout (passed to its
 * CustomListener) or a default bar with cancel/confirm, above a row of wheels (WheelView) built in code, with
 * the library's wheel ids (year … second, options1 … options3). If the custom layout holds a ViewGroup with id "optionspicker"/"timepicker", the wheels
 * go in there; otherwise they are placed under the custom layout.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    protected LinearLayout wheelsLayout;
    /** The wheels' ids, as the library's layouts name them, in their order in the row. */
    private static final String[] TIME_WHEELS = {"year", "month", "day", "hour", "min", "second"},
            OPTION_WHEELS = {"options1", "options2", "options3"};
    private String[] wheelIds;
    private Dialog dialog;
    private View clickView;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
    }

    /** Builds the dialog content; holderIdName names the wheel container a custom layout may have. */
    protected void initViews(String holderIdName) {
        wheelIds = "timepicker".equals(holderIdName) ? TIME_WHEELS : OPTION_WHEELS;
        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelsLayout.setGravity(Gravity.CENTER);
        wheelsLayout.setBackgroundColor(mPickerOptions.bgColorWheel);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true); // taps on the panel must not reach the outside area
        ViewGroup.LayoutParams wheelsLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, panel, false);
            panel.addView(custom);
            if (mPickerOptions.customListener != null) mPickerOptions.customListener.customLayout(custom);
            int holderId = context.getResources().getIdentifier(holderIdName, "id", context.getPackageName());
            View holder = holderId == 0 ? null : custom.findViewById(holderId);
            if (holder instanceof ViewGroup) {
                ((ViewGroup) holder).addView(wheelsLayout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                panel.addView(wheelsLayout, wheelsLp);
            }
        } else {
            panel.addView(createTopBar());
            panel.addView(wheelsLayout, wheelsLp);
        }

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(mPickerOptions.outSideColor);
        root.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) dismiss();
        });
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // This stub always shows the picker in its own full-screen translucent Dialog, whereas the
        // library by default adds the picker's view to the activity's decor view and uses a dialog
        // only when asked to.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) onDismissListener.onDismiss(BasePickerView.this);
        });
    }

    private View createTopBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        int pad = dp(16);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(mPickerOptions.textColorCancel);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(mPickerOptions.textColorConfirm);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        submit.setPadding(pad, pad / 2, pad, pad / 2);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        return bar;
    }

    /** One wheel of the row, styled from the options. */
    protected NumberPicker newWheel() {
        // The library's WheelView is a custom-drawn View; here it is a NumberPicker, so of the
        // wheel styling only text size, text color and a hidden divider take effect, and line
        // spacing, visible count, alpha gradient and divider color do not.
        NumberPicker wheel = new WheelView(context);
        int at = wheelsLayout.getChildCount();
        if (at < wheelIds.length) wheel.setId(context.getResources().getIdentifier(wheelIds[at], "id", context.getPackageName()));
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
        wheel.setTextColor(mPickerOptions.textColorCenter);
        if (Color.alpha(mPickerOptions.dividerColor) == 0) wheel.setSelectionDividerHeight(0);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Called by the confirm button; subclasses hand the current wheel values to their listener. */
    public void returnData() {
    }

    public void show() {
        show(null);
    }

    /** Shows the picker; v is handed back to the select listener as the view that opened it. */
    public void show(View v) {
        clickView = v;
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    protected View getClickView() {
        return clickView;
    }

    private int dp(int v) {
        return Math.round(v * context.getResources().getDisplayMetrics().density);
    }
}
