/*
 * Shows a short message with an acknowledge area. Each of the four constructors inflates the
 * layout and sets it as the content, so setContent and setIKnowListener work right after
 * construction. The acknowledge area does nothing until setIKnowListener gives it a handler.
 */
package com.evrelin.lib_common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.lib_common.R;

public class RxDialogIKnow extends RxDialog {
    private LinearLayout root;
    private TextView mTvContent;
    private RelativeLayout rlIKnow;

    public RxDialogIKnow(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogIKnow(Context context, boolean cancelable,
                         DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogIKnow(Context context) {
        super(context);
        initView();
    }

    public RxDialogIKnow(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setIKnowListener(View.OnClickListener listener) {
        rlIKnow.setOnClickListener(listener);
    }

    /**
     * Gives callers the root layout of the inflated view, so they can adjust its layout or
     * styling.
     */
    public LinearLayout getRoot() {
        return root;
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_i_know, null);

        root = (LinearLayout) view.findViewById(R.id.root);
        mTvContent = (TextView) view.findViewById(R.id.tv_content);
        rlIKnow = view.findViewById(R.id.rl_i_know);
        setContentView(view);
    }
}
