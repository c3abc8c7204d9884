/*
 * Lets the user pick one date inside an activity's time window on a month-by-month calendar.
 * getView inflates the layout, finds the views, wires the handlers, then runs initData, which
 * turns the bean's begin and end timestamps into the first and last month that can be shown. The
 * arrow handlers step currentYear and currentMonth between those bounds, and refreshUiData redraws
 * the header, the calendar page and the arrow icons after each step. A tapped day is kept as a
 * formatted string, and the finish button hands it to the listener.
 */
package com.evrelin.model_meetup.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evrelin.lib_common.R;
import com.evrelin.lib_common.dialog.fragment.BaseDialogFragment;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.model_meetup.view.CalendarView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.utils.KLog;

public class AddTripDialogFragment extends BaseDialogFragment {

    private View view;
    private AppCompatTextView tv_cancel, tv_finish, tv_time;
    private CalendarView calendar;
    private AppCompatImageView iv_after, iv_before;
    public OnItemClickListener listener;

    private MeetupActiveBean bean;
    /**
     * currentYear and currentMonth are the month on screen; beginYear/beginMonth and
     * endYear/endMonth are the limits the arrows stop at.
     */
    private int currentYear, currentMonth, endYear, endMonth, beginYear, beginMonth;
    private String selectDate;

    public AddTripDialogFragment() {
    }

    /**
     * Without a bean, as with the no-argument constructor, initData returns early, so the month
     * fields stay 0 and refreshUiData is never called.
     */
    public AddTripDialogFragment(MeetupActiveBean bean1) {
        super();
        this.bean = bean1;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // initView has to run before initEvent and initData, because both of them read the view
        // fields it fills.
        view = inflater.inflate(R.layout.layout_choose_add_trip_date, container, false);
        initView(view);
        initEvent(view);
        initData();
        // Back presses and outside touches do not close the dialog, so the cancel text is the only
        // place here that dismisses it.
        setCancelable(false);
        return view;
    }

    private void initData() {
        if (bean == null) {
            return;
        }
        // Both time strings are parsed as epoch milliseconds, and a non-numeric string throws
        // NumberFormatException.
        currentYear = TimeUtil.getYear(Long.parseLong(bean.getBeginTime()));
        currentMonth = TimeUtil.getMonth(Long.parseLong(bean.getBeginTime()));
        KLog.e("currentYear =" + currentYear + "currentMonth = " + currentMonth);

        endYear = TimeUtil.getYear(Long.parseLong(bean.getEndTime()));
        endMonth = TimeUtil.getMonth(Long.parseLong(bean.getEndTime()));
        KLog.e("endYear =" + endYear + "endMonth = " + endMonth);

        calendar.setBeginTime(Long.parseLong(bean.getBeginTime()));
        calendar.setEndTime(Long.parseLong(bean.getEndTime()));
        // If the activity has already begun, the first page and the lower limit move to the
        // current month. For example, with a March start and today in May, the first page is May
        // and the back arrow cannot reach April.
        if (TimeUtil.getNow_millisecond() > Long.parseLong(bean.getBeginTime())) {
            currentYear = TimeUtil.getYear(TimeUtil.getNow_millisecond());
            currentMonth = TimeUtil.getMonth(TimeUtil.getNow_millisecond());
            calendar.setBeginTime(TimeUtil.getNow_millisecond());
        }
        // These are copied after that adjustment, so the back limit is the later of the start
        // month and the current month.
        beginYear = currentYear;
        beginMonth = currentMonth;

        // The pattern gives a four-digit year and a zero-padded month and day, joined by hyphens.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        calendar.setShowToday(true);
        calendar.setInterval(false);
        calendar.setOnItemClickListener((calendarView, time) -> {
            // Each tap overwrites the previous choice, and the choice survives a change of month.
            selectDate = dateFormat.format(time);
        });
        refreshUiData();
    }

    private void initView(View mView) {
        calendar = (CalendarView) mView.findViewById(R.id.calendar);
        tv_cancel = (AppCompatTextView) mView.findViewById(R.id.tv_cancel);
        tv_finish = (AppCompatTextView) mView.findViewById(R.id.tv_finish);
        tv_time = (AppCompatTextView) mView.findViewById(R.id.tv_time);
        iv_after = (AppCompatImageView) mView.findViewById(R.id.iv_after);
        iv_before = (AppCompatImageView) mView.findViewById(R.id.iv_before);

    }


    private void initEvent(View contentView) {
        tv_finish.setOnClickListener(view -> {
            // Finish does nothing until a day has been tapped, and it does not dismiss the dialog
            // itself.
            if (listener != null && !TextUtils.isEmpty(selectDate)) {
                listener.onSubmitClick(selectDate);
            }
        });
        iv_after.setOnClickListener(view -> {
            if (currentYear == endYear && currentMonth == endMonth) {
                return;
            }
            // Months are counted 1 to 12 here, so December of year Y becomes January of Y+1.
            if (currentMonth == 12) {
                currentYear++;
                currentMonth = 1;
            } else {
                currentMonth++;
            }
            refreshUiData();
        });
        iv_before.setOnClickListener(view -> {
            if (currentYear == beginYear && currentMonth == beginMonth) {
                return;
            }
            // The back step mirrors the forward one: January of year Y becomes December of Y-1.
            if (currentMonth == 1) {
                currentYear--;
                currentMonth = 12;
            } else {
                currentMonth--;
            }
            refreshUiData();
        });
        tv_cancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    private void refreshUiData() {
        tv_time.setText(currentYear + "年" + currentMonth + "月");
        calendar.setYearMonth(currentYear, currentMonth);
        // The disabled icons only change the look; the guards in the arrow handlers are what
        // actually stop the move past a limit.
        iv_before.setImageResource((currentYear == beginYear && currentMonth == beginMonth) ? R.drawable.icon_month_before_unable : R.drawable.icon_month_before);
        iv_after.setImageResource((currentYear == endYear && currentMonth == endMonth) ? R.drawable.icon_month_after_unable : R.drawable.icon_month_after);
    }

    /**
     * 设置监听器
     *
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 弹出框监听事件
     */
    public interface OnItemClickListener {
        void onSubmitClick(String date);
    }
}
