/*
 * Builds a bottom message-action menu from the dialog_msg_menu layout. Both constructors run
 * initView right after the base constructor. initView inflates the layout, keeps three clickable
 * rows and three labels, and installs the content view. The public setters then only attach click
 * listeners to those rows or change label text, so they work only once construction has finished.
 */
package com.evrelin.lib_common.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.lib_common.R;

public class RxDialogMsgMenu extends RxDialog {

    private RelativeLayout rlDelete;
    private RelativeLayout rlStickUp;
    private RelativeLayout rlReaded;

    private TextView tvTitle;
    private TextView tvStickUp;
    private TextView tvReadManage;

    public RxDialogMsgMenu(Activity context) {
        super(context, 1.0f, Gravity.BOTTOM);
        initView();
    }

    public RxDialogMsgMenu(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    public void setReadManageText(String title){
        // String.valueOf turns a null argument into the text "null" instead of passing null to the
        // view.
        tvReadManage.setText(String.valueOf(title));
    }

    public void setDeleteListener(View.OnClickListener deleteListener){
        rlDelete.setOnClickListener(deleteListener);
    }

    public void setStickUpListener(View.OnClickListener stickUpListener){
        rlStickUp.setOnClickListener(stickUpListener);
    }

    public void setReadedListener(View.OnClickListener readedListener){
        rlReaded.setOnClickListener(readedListener);
    }

    public void setStickUpText(String stick){
        tvStickUp.setText(String.valueOf(stick));
    }

    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_msg_menu, null);
        rlDelete = dialogView.findViewById(R.id.rl_delete);
        rlStickUp = dialogView.findViewById(R.id.rl_stick_up);
        rlReaded = dialogView.findViewById(R.id.rl_readed);
        tvTitle = dialogView.findViewById(R.id.tv_title);
        tvStickUp = dialogView.findViewById(R.id.tv_stick_up);
        tvReadManage = dialogView.findViewById(R.id.tv_read_manage);
        setContentView(dialogView);
        setFullScreenWidth();
        // The dialog_bottom style supplies the window's enter and exit animations.
        getWindow().setWindowAnimations(R.style.dialog_bottom);
    }
}
