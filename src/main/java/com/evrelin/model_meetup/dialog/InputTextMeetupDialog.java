/*
 * Shows an input layout as a full-width dialog pinned to the bottom of the screen, which closes on
 * back or on a touch outside it. Only the one-argument constructor inflates the layout and applies
 * these window settings; the other two constructors only pass their arguments on.
 */
package com.evrelin.model_meetup.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.evrelin.model_meetup.R;

@Deprecated
public class InputTextMeetupDialog extends AppCompatDialog {
    private Context mContext;


    /**
     * Layout and window settings are applied here, right after the content is set, in the style
     * the layout expects.
     */
    public InputTextMeetupDialog(Context context) {
        super(context, R.style.inputDialog);
        mContext = context;
        init();
        setLayout();
    }

    private void init() {
        setContentView(R.layout.dialog_input_meetup);
    }

    /**
     * Does not inflate the layout or change the window, and leaves mContext null.
     */
    public InputTextMeetupDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected InputTextMeetupDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);//底部
        WindowManager m = getWindow().getWindowManager();
        m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度设置为屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);     //设置生效

        setCancelable(true);//用户可以点击后退键关闭Dialog
        getWindow().setSoftInputMode(4);
        setCanceledOnTouchOutside(true);//用户可以点击外部使之关闭Dialog
    }


    @Override
    public void dismiss() {

        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }


}
