/*
 * Popup with three rows that forward taps to an optional listener as meetup, action or schedule
 * clicks, and that report every dismissal. Views are looked up in onCreate before their click
 * handlers are attached. The listener is read at tap time, so it can be set before or after the
 * dialog is shown. Taps do not close the dialog themselves.
 */
package com.evrelin.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.evrelin.lib_common.R;

// 发布的弹出窗口
public class IssueDialog extends Dialog {

    private RelativeLayout rlMeetup;
    private RelativeLayout rlAction;
    private RelativeLayout rlSchedule;
    public OnIssueClickListener clickListener;


    public IssueDialog(Context context) {
        super(context, R.style.CustomTransparentDialog);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)   {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meetup_dialog_layout);
        setCanceledOnTouchOutside(true);
        // Must come after setContentView, because the rows are found in the inflated layout, and
        // before initEvent, which attaches handlers to them.
        initView();
        initEvent();
    }

    private void initEvent() {
        rlMeetup.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onMeetupClick();
            }
        });

        rlAction.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onActionClick();
            }
        });

        rlSchedule.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onScheduleClick();
            }
        });
    }

    private void initView() {
        rlMeetup = (RelativeLayout)findViewById(R.id.meetup);
        rlAction = (RelativeLayout)findViewById(R.id.action);
        rlSchedule = (RelativeLayout)findViewById(R.id.schedule);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (clickListener != null) {
            clickListener.onDismissed();
        }
    }

    public IssueDialog setClickListener(OnIssueClickListener clickL) {
        this.clickListener = clickL;
        return this;
    }
    public interface OnIssueClickListener {
        void onMeetupClick();
        void onActionClick();
        void onScheduleClick();
        void onDismissed();
    }
}
