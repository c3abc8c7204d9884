/*
 * Shows a more-actions sheet for a meetup, with edit and report rows that forward taps to an
 * optional listener.
 */
package com.evrelin.lib_common.dialog.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evrelin.lib_common.R;

public class MeetDetailMoreDialogFragment extends BaseDialogFragment {

    private boolean isMineSelf;
    private LinearLayout rl_edit, rl_report;
    public OnItemClickListener listener;

    private View view;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.layout_bottom_meet_detail_more_dialog, container, false);
        initEvent(view);
        return view;
    }

    /**
     * Taps are ignored while no listener is set; the listener is read at tap time, so it may be
     * set after the view is built.
     */
    private void initEvent(View contentView) {
        rl_edit = contentView.findViewById(R.id.rl_edit);
        rl_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditMeetClick();
                }
            }
        });
        rl_report = contentView.findViewById(R.id.rl_report);
        rl_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReportClick();
                }
            }
        });
        // Each build hides the edit row and shows the report row, so of the two callbacks only
        // onReportClick is reachable from this layout.
        rl_edit.setVisibility(View.GONE);
        rl_report.setVisibility(View.VISIBLE);
    }

    public void setIsMineSelf(boolean flag) {
        this.isMineSelf = flag;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks for the two rows; the sheet does not dismiss itself after either one.
     */
    public interface OnItemClickListener {
        void onEditMeetClick();

        void onReportClick();
    }
}
