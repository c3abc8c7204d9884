/*
 * Keeps one process-wide instance that shows at most one server-down message at a time.
 * displayDialog builds a fresh CustomDialog unless the previous one is still showing, and
 * isShowing reports on the held dialog. dismissDialog closes the dialog and drops the reference,
 * so the next displayDialog creates a new one.
 */
package com.evrelin.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evrelin.lib_common.R;

public class ServerDownDialog {
    private static ServerDownDialog mInstance;
    private Dialog mDialog;

    private ServerDownDialog() {
    }

    public static ServerDownDialog getInstance() {
        if (mInstance == null) {
            mInstance = new ServerDownDialog();
        }
        return mInstance;
    }

    public void displayDialog(Context context, String msg, View.OnClickListener listener) {
        // A second call while the dialog is up is ignored, and its message and listener are lost.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new CustomDialog(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogView = inflater.inflate(R.layout.dialog_server_down, null);
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
        Button btn_exit = (Button) dialogView.findViewById(R.id.btn_update);

        mDialog.setContentView(dialogView);
        tv_content.setText(msg);
        btn_exit.setText("OK");
        // The click only reaches the caller's listener. Nothing here closes the dialog, and
        // touches outside are ignored below, so closing goes through dismissDialog.
        btn_exit.setOnClickListener(listener);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
    }


    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
