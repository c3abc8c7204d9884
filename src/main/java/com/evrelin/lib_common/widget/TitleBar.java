/*
 * Inflates the shared top-bar layout into itself and keeps handles to its views. It reads the
 * MineTopBar attributes once in the constructor. Each setter returns this, so calls can be
 * chained.
 */
package com.evrelin.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.lib_common.R;

/**
 * A page's top bar: a status-bar spacer, a back area on the left, the title and an optional text
 * button on the right. It uses the same layout and attributes (titleText, mRightText, mRightVisible) as MineTopBar.
 */
public class TitleBar extends LinearLayout {

    private View viewStatus;
    private View rlLeft;
    private View rlRight;
    private View ivRight;
    private TextView tvTitle;
    private TextView tvRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this as the root adds the layout's views to this bar and returns the bar
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_mine_top_bar, this);
        viewStatus = view.findViewById(R.id.view_status);
        rlLeft = view.findViewById(R.id.rl_left);
        rlRight = view.findViewById(R.id.rl_right);
        ivRight = view.findViewById(R.id.iv_right);
        tvTitle = view.findViewById(R.id.tv_title);
        tvRight = view.findViewById(R.id.tv_right);
        // That view is hidden whenever the layout has it, so it never shows in this bar.
        View tvMeetup = view.findViewById(R.id.tv_meetup);
        if (tvMeetup != null) {
            tvMeetup.setVisibility(GONE);
        }
        boolean rightVisible = false;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MineTopBar);
            // An empty or missing titleText keeps the layout's own title text, since setTitle
            // ignores empty input.
            setTitle(array.getString(R.styleable.MineTopBar_titleText));
            String rightText = array.getString(R.styleable.MineTopBar_mRightText);
            if (!TextUtils.isEmpty(rightText)) {
                // setRightText shows the text but not the right area; mRightVisible still decides
                // that.
                setRightText(rightText);
            }
            rightVisible = array.getBoolean(R.styleable.MineTopBar_mRightVisible, false);
            array.recycle();
        }
        // Runs even without attrs, so the right area starts hidden unless mRightVisible is true.
        setRightVisible(rightVisible);
    }

    /** Height of the status-bar spacer in pixels; 0 hides it. */
    public TitleBar setStatusHeight(int height) {
        if (viewStatus == null) {
            return this;
        }
        // Zero removes the spacer from the layout entirely; any other value sets it to exactly
        // that height.
        if (height == 0) {
            viewStatus.setVisibility(GONE);
        } else {
            viewStatus.setVisibility(VISIBLE);
            viewStatus.getLayoutParams().height = height;
            viewStatus.requestLayout();
        }
        return this;
    }

    public TitleBar setTitle(String title) {
        // Null or empty is ignored rather than clearing the title.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        return this;
    }

    public TitleBar setLeftClickListener(OnClickListener listener) {
        // Clicks land on the whole left area, not only its icon.
        rlLeft.setOnClickListener(listener);
        return this;
    }

    public TitleBar setRightClickListener(OnClickListener listener) {
        rlRight.setOnClickListener(listener);
        return this;
    }

    /** Shows the text on the right, instead of the right icon. */
    public TitleBar setRightText(String text) {
        // Hides the right icon when the layout has one, but leaves rlRight's visibility unchanged;
        // call setRightVisible(true) as well.
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
        if (ivRight != null) {
            ivRight.setVisibility(GONE);
        }
        return this;
    }

    public TitleBar setRightVisible(boolean visible) {
        // GONE, not INVISIBLE, so a hidden right area takes no room.
        rlRight.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }
}
