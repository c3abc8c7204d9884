/*
 * Builds its whole layout in code: a white, rounded vertical box at least three quarters of the
 * screen wide, holding the title, the content, a one-pixel divider and the button row. The
 * constructor runs RxDialog's setup first, then this one, so setContentView comes after the
 * no-title request. The setters only change text, and the views exist from construction on.
 */
package com.evrelin.lib_common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.lib_common.utils.ScreenUtils;

/**
 * A notice with a title, a text and one button (确定 unless set otherwise). The button closes the
 * dialog until a listener is put on getSureView().
 */
public class RxDialogSure extends RxDialog {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvSure;

    public RxDialogSure(Context context) {
        super(context);
        // Calls this class's own private initView, not the parent's, which already ran inside
        // super.
        initView();
    }

    private void initView() {
        Context context = getContext();
        // 20 dp converted to pixels; the content uses half of it on top so that it sits close
        // under the title.
        int pad = ScreenUtils.dip2px(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(ScreenUtils.dip2px(10));
        root.setBackground(bg);
        // A minimum width only; for example, a 1080 px wide screen gives 810 px, and integer
        // division drops any fraction.
        root.setMinimumWidth(ScreenUtils.getScreenWidth() * 3 / 4);

        mTvTitle = new TextView(context);
        mTvTitle.setText("提示");
        mTvTitle.setTextSize(17);
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTvTitle.setTextColor(Color.parseColor("#283243"));
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setPadding(pad, pad, pad, 0);
        root.addView(mTvTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mTvContent = new TextView(context);
        mTvContent.setTextSize(15);
        mTvContent.setTextColor(Color.parseColor("#636B79"));
        mTvContent.setGravity(Gravity.CENTER);
        mTvContent.setPadding(pad, pad / 2, pad, pad);
        root.addView(mTvContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        mTvSure = new TextView(context);
        mTvSure.setText("确定");
        mTvSure.setTextSize(16);
        mTvSure.setTextColor(Color.parseColor("#6682CA"));
        mTvSure.setGravity(Gravity.CENTER);
        // Default action only; calling setOnClickListener on getSureView replaces it, so a new
        // listener must call dismiss itself if the dialog should close.
        mTvSure.setOnClickListener(v -> dismiss());
        root.addView(mTvSure, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(48)));

        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides Dialog.setTitle to put the text into the custom title view, since the window's
        // own title is turned off.
        mTvTitle.setText(title);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setSure(String sure) {
        mTvSure.setText(sure);
    }

    public TextView getSureView() {
        return mTvSure;
    }
}
