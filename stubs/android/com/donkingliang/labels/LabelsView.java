/*
 * Stand-in for LabelsView (com.donkingliang.labels, donkingliang), which no registry serves: lays out
 * one rounded TextView per label, wrapping to new lines. A tap reports to the OnLabelClickListener.
 * Labels are selectable (single choice; tapping the selected one again unselects it) once an
 * OnLabelSelectChangeListener is set, and user taps that change the selection are reported to it;
 * setSelects/clearAllSelect change the selection without reporting.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {
    private static final int NORMAL_BG = 0xFFF2F3F7, SELECTED_BG = 0xFFE7EBF8;
    private static final int NORMAL_TEXT = 0xFF636B79, SELECTED_TEXT = 0xFF002FA7;
    private final int mHorizontalSpace;
    private final int mVerticalSpace;
    private OnLabelClickListener mLabelClickListener;
    private OnLabelSelectChangeListener mLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    /**
     * No XML attributes are read in this stub, so colours, text size, spacing and select type are
     * fixed, whereas the library's LabelsView takes them from the layout.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontalSpace = dp(8);
        mVerticalSpace = dp(8);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final String data = labels.get(i);
            final TextView label = new TextView(getContext());
            label.setText(data);
            label.setTag(data);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{SELECTED_TEXT, NORMAL_TEXT}));
            label.setPadding(dp(12), dp(5), dp(12), dp(5));
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_selected}, rounded(SELECTED_BG));
            bg.addState(new int[]{}, rounded(NORMAL_BG));
            label.setBackground(bg);
            label.setOnClickListener(v -> onLabelTapped(label, data, position));
            addView(label);
        }
    }

    private void onLabelTapped(TextView label, Object data, int position) {
        // Here selection turns on once a select-change listener is set, whereas the library's
        // LabelsView selects only under a select type, which defaults to none.
        if (mLabelSelectChangeListener != null) {
            boolean select = !label.isSelected();
            if (select) {
                for (int i = 0; i < getChildCount(); i++) {
                    View other = getChildAt(i);
                    if (other != label && other.isSelected()) {
                        other.setSelected(false);
                        mLabelSelectChangeListener.onLabelSelectChange((TextView) other, other.getTag(), false, i);
                    }
                }
            }
            label.setSelected(select);
            mLabelSelectChangeListener.onLabelSelectChange(label, data, select, position);
        }
        if (mLabelClickListener != null) mLabelClickListener.onLabelClick(label, data, position);
    }

    /** Selects these positions (single choice: the last valid one wins). */
    public void setSelects(int... positions) {
        int chosen = -1;
        for (int p : positions) if (p >= 0 && p < getChildCount()) chosen = p;
        if (chosen < 0) return;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == chosen);
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(false);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mLabelSelectChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int needed = lineWidth == 0 ? w : lineWidth + mHorizontalSpace + w;
            if (bounded && lineWidth > 0 && needed > maxWidth) {
                totalHeight += lineHeight + mVerticalSpace;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mHorizontalSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(4));
        return d;
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
