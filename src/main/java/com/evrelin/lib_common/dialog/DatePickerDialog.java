/*
 * Shows the date-picker layout in the CustomDialog style and lets the user close it by touching
 * outside. Its only behaviour is reporting each dismissal to an optional listener.
 */
package com.evrelin.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.evrelin.lib_common.R;

public class DatePickerDialog extends Dialog {

    public OnIssueClickListener clickListener;
    public DatePickerDialog(Context context) {
        super(context, R.style.CustomDialog);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)   {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_picker);
        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
    }

    private void initEvent() {
    }

    private void initView() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (clickListener != null) {
            clickListener.onDismissed();
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public DatePickerDialog setClickListener(OnIssueClickListener clickL) {
        this.clickListener = clickL;
        return this;
    }
    public interface OnIssueClickListener {
        void onDismissed();
    }
}
