/*
 * Shows one month of a calendar above a list of meetups for that month, with blue dots on days
 * with upcoming meetups and light blue dots on past ones. initData runs its steps in a fixed
 * order: initRecyclerView builds the adapter before initEvent attaches listeners to it, and
 * requestData runs last, once currentYear and currentMonth are set. Each month swipe updates those
 * fields and queries again. A meetupList result refills the adapter, rebuilds the calendar dots
 * and jumps to the first upcoming meetup. Row actions open the detail page, post a team-chat
 * event, or confirm a cancellation through a two-button dialog.
 */
package com.evrelin.model_meetup.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.ManagerMeetupV3Adapter;
import com.evrelin.model_meetup.databinding.ActivityMeetupManagerV3Binding;
import com.evrelin.model_meetup.view.calendar.DisableDecorator;
import com.evrelin.model_meetup.view.calendar.EventDecorator;
import com.evrelin.model_meetup.view.calendar.SelectorDateDecorator;
import com.evrelin.model_meetup.viewmodel.MeetupManagerV3ViewModel;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;

public class MeetupManagerV3Activity extends BaseActivity<ActivityMeetupManagerV3Binding, MeetupManagerV3ViewModel> {
    private ManagerMeetupV3Adapter managerMeetupAdapter;

    /**
     * currentYear and currentMonth track the month on screen. currentMonth is one-based (1 to 12),
     * as getDaysCountOfMonth expects, and is reduced by one wherever a CalendarDay is built.
     */
    private int currentYear;
    private int currentMonth;
    /**
     * Month text used inside the date strings that requestData sends.
     */
    private String currentMonthStr;

    /**
     * Days with past and upcoming meetups in the current list; every handleDateDot call rebuilds
     * them from scratch.
     */
    ArrayList<CalendarDay> beforeDates = new ArrayList<>();
    ArrayList<CalendarDay> afterDates = new ArrayList<>();
    /**
     * 将来时间在全部数据中的集合位置
     */
    private ArrayList<Integer> afterPositions = new ArrayList<>();

    /**
     * Millis of the last tapped day, used to toggle a selection off on a second tap; it is 0 after
     * a toggle-off.
     */
    private Long lastSelectedDate;

    /**
     * The current dot decorators are kept so handleDateDot can remove them before adding new ones;
     * without this, dots from earlier months' data would pile up.
     */
    private EventDecorator afterDecorator;
    private EventDecorator beforeDecorator;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meetup_manager_v3;
    }

    @Override
    public int initVariableId() {
        return BR.managerV3VM;
    }

    @Override
    public void initData() {
        initTopBar();
        initView();
        initRecyclerView();
        initEvent();
        requestData();
    }

    private void requestData() {
        // Covers the whole visible month, from day 01 to its last day; with currentYear 2024 and
        // currentMonth 2 the end day is 29.
        viewModel.queryPlanByDate(currentYear + "-" + currentMonthStr + "-01", currentYear + "-" + currentMonthStr + "-" + getDaysCountOfMonth(currentYear, currentMonth));
    }

    private void initEvent() {
        viewModel.meetupList.observe(this, data -> {
            if (data != null && !data.isEmpty()) {
                // Old rows are cleared before the new list is set, so one month's meetups never
                // mix with another's.
                managerMeetupAdapter.clear();
                managerMeetupAdapter.setMeetupVoList(data);
                managerMeetupAdapter.notifyDataSetChanged();


                handleDateDot(data);
                viewModel.showEmpty.setValue(false);

                KLog.e(getScrollToPosition());
                // Jumps without animation to the first upcoming meetup; this needs afterPositions,
                // so it must stay after the handleDateDot call above.
                binding.rvList.scrollToPosition(getScrollToPosition());
            } else {
                viewModel.showEmpty.setValue(true);
                managerMeetupAdapter.clear();
                // A null or empty result still goes through handleDateDot with an empty list, so
                // the previous month's dots are removed.
                handleDateDot(new ArrayList<>());
            }
        });
        viewModel.needRefresh.observe(this, needRefresh -> {
            if (needRefresh) {
                // Queries again for the month currently on screen.
                requestData();
            }
        });

        managerMeetupAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            Bundle bundle = new Bundle();
            // groupPosition indexes the adapter's meetup list directly; the detail page gets the
            // meetup id with preview set to false.
            bundle.putInt("meetup_id", managerMeetupAdapter.getMeetupVoList().get(groupPosition).getMeetupId());
            bundle.putBoolean("preview", false);
            ARouter.getInstance().build("/meetup/ui/detail").with(bundle).navigation();
        });

        managerMeetupAdapter.setListener(new ManagerMeetupV3Adapter.OnCustomClickListener() {
            @Override
            public void onOpenTeamClicked(int position, MeetupVo bean) {
                HomeEvent event = new HomeEvent();
                event.setType(HomeEvent.TYPE_TO_TEAM_CHAT);
                event.setMessage(bean.getTid());
                // The listener for this HomeEvent on RxBus opens the team chat, with the meetup's
                // tid as the message.
                RxBus.getDefault().post(event);
            }

            @Override
            public void onCancelSignOutClicked(int position, MeetupVo bean) {
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(MeetupManagerV3Activity.this, "取消报名", "取消报名后将无法再次报名\n确定要取消吗？", "暂不取消", "仍要取消", v2 -> {
                    CommonDialog.getInstance().dismissDialog();
                }, v1 -> {
                    CommonDialog.getInstance().dismissDialog();
                    // The second dialog callback dismisses and then sends the request; the first
                    // only dismisses.
                    viewModel.requestCancelSignMeetup(bean.getMeetupId());// 取消报名
                });
            }

            @Override
            public void onCancelTripClicked(int position, MeetupVo bean) {
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(MeetupManagerV3Activity.this, "取消行程", "确定取消该行程？", "暂不取消", "仍要取消", v2 -> {
                    CommonDialog.getInstance().dismissDialog();
                }, v1 -> {
                    CommonDialog.getInstance().dismissDialog();

                    // Trip cancellation sends the begin time along with the meetup id.
                    viewModel.requestCancelTrip(bean.getMeetupId(), bean.getBeginTime());
                });
            }
        });
    }

    private int getScrollToPosition() {
        int positionInAll = 0;

        // 所有行程都已过去时停在第一条
        if (!afterPositions.isEmpty()) {
            // afterPositions is filled in list order, so entry 0 is the first upcoming row; with
            // indexes [3, 4, 7] the list jumps to row 3.
            positionInAll = afterPositions.get(0);
        }

        return positionInAll;
    }

    private void handleDateDot(List<MeetupVo> data) {
        beforeDates.clear();
        afterDates.clear();
        afterPositions.clear();

        try {
            //设置点
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < data.size(); i++) {
                // Begin times must match yyyy-MM-dd HH:mm:ss. A ParseException ends the loop, so
                // later items get no dot, but the decorators below are still replaced with the
                // dates collected so far.
                Date beginDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(data.get(i).getBeginTime());
                calendar.setTime(beginDate);
                // Calendar.MONTH is zero-based, the same convention initView uses when building
                // CalendarDay values.
                CalendarDay calendarDay = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Now is read for each item; a begin time equal to now counts as upcoming, since
                // only a strictly later now marks it past.
                long nowTime = TimeUtil.getNow_millisecond();

                // 已过去时和未来时
                if (nowTime > beginDate.getTime()) {    // 已过去
                    beforeDates.add(calendarDay);
                } else {    // 未来时
                    // i indexes data, the same list given to the adapter, so it doubles as the row
                    // position.
                    afterPositions.add(i);
                    afterDates.add(calendarDay);
                }

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (afterDecorator != null) {
            binding.calendarView.removeDecorator(afterDecorator);
        }
        if (beforeDecorator != null) {
            binding.calendarView.removeDecorator(beforeDecorator);
        }
        afterDecorator = new EventDecorator(ResUtils.getColor(R.color.blue_002fa7), afterDates);
        beforeDecorator = new EventDecorator(ResUtils.getColor(R.color.color_cdd6ef), beforeDates);
        binding.calendarView.addDecorator(afterDecorator);//蓝
        binding.calendarView.addDecorator(beforeDecorator);//浅蓝
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // LinearSmoothScroller reads this as milliseconds per pixel. 50f is twice
                        // its default 25f, so scrolling runs at half speed: at 480 dpi each pixel
                        // takes about 0.104 ms.
                        return 50f / displayMetrics.densityDpi;
                    }

                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Lines the target item's start up with the list's start, whatever
                        // snapPreference says, so the item lands at the top.
                        return boxStart - viewStart;
                    }
                };

                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };

        binding.rvList.setLayoutManager(layoutManager);

        managerMeetupAdapter = new ManagerMeetupV3Adapter(this);

        binding.rvList.setAdapter(managerMeetupAdapter);
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));

        // The cast requires tvCurrentTime to sit in a ConstraintLayout. Using the status bar
        // height as its top margin keeps the month label below the status bar.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvCurrentTime.getLayoutParams();
        params.topMargin = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        binding.tvCurrentTime.setLayoutParams(params);
    }

    private void initView() {
        //标记时间
        currentYear = TimeUtil.getYear(TimeUtil.getNow_millisecond());
        // Month values come from TimeUtil and are read as one-based, as getDaysCountOfMonth
        // expects.
        currentMonth = TimeUtil.getMonth(TimeUtil.getNow_millisecond());
        currentMonthStr = TimeUtil.getMonthStr(TimeUtil.getNow_millisecond());
        binding.tvCurrentTime.setText(currentYear + "年 " + currentMonth + "月");

        //标记时间 , 起始时间现在的前一年 , 终点时间是现在的后一年
        binding.calendarView.state().edit().setFirstDayOfWeek(1).setCalendarDisplayMode(CalendarMode.MONTHS).setMinimumDate(CalendarDay.from(currentYear - 1, currentMonth - 1, 1)).setMaximumDate(CalendarDay.from(currentYear + 1, currentMonth - 1, getDaysCountOfMonth(currentYear + 1, currentMonth))).commit();

        // The library's header is hidden; tvCurrentTime shows the month instead, and the month
        // listener below keeps it up to date.
        binding.calendarView.setTopbarVisible(false);
        binding.calendarView.setSelectedDate(CalendarDay.today());

        binding.calendarView.setSelectionColor(ResUtils.getColor(R.color.color_cdd6ef));
        binding.calendarView.setSelectionMode(0);
        binding.calendarView.setDynamicHeightEnabled(true); //启用自适应高度
        binding.calendarView.addDecorator(new DisableDecorator());//禁用日期

        binding.calendarView.addDecorators(new SelectorDateDecorator());//选择日期
        // Starting at now makes today, which is preselected above, the day that a first tap on
        // today clears.
        lastSelectedDate = TimeUtil.currentTimeMillis();
        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay calendarDay, boolean b) {
                // Tapping the day already selected clears it and resets lastSelectedDate to 0, so
                // a further tap on that day selects it again.
                if (TimeUtil.isSameDay(lastSelectedDate, calendarDay.getDate().getTime())) {
                    widget.clearSelection();
                    lastSelectedDate = 0L;
                    return;
                }
                lastSelectedDate = calendarDay.getDate().getTime();
                KLog.e("onDateSelected selected=" + b);
            }
        });


        binding.calendarView.setOnMonthChangedListener((widget, date) -> {
            currentYear = date.getYear();
            currentMonth = TimeUtil.getMonth(date.getCalendar().getTime().getTime());
            currentMonthStr = TimeUtil.getMonthStr(date.getCalendar().getTime().getTime());
            binding.tvCurrentTime.setText(currentYear + "年 " + currentMonth + "月");

            // Swiping to another month loads that month, which refreshes both the list and the
            // dots.
            requestData();
        });
    }

    /**
     * 获取月的天数
     *
     * @param year
     * @param month
     * @return
     */
    public int getDaysCountOfMonth(int year, int month) {
        // Uses the Gregorian leap rule: 2024 gives 29, 1900 gives 28 (divisible by 100 but not by
        // 400), and 2000 gives 29. A month outside 1 to 12 falls through to 28.
        int days;
        if (month == 2) {
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                days = 29;
            } else {
                days = 28;
            }
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            days = 30;
        } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            days = 31;
        } else {
            days = 28;
        }
        return days;
    }

    /**
     * Decorates the calendar with fixed dates after a two-second pause. doInBackground runs off
     * the main thread, and its list reaches onPostExecute on the main thread.
     */
    private class ApiSimulator extends AsyncTask<Void, Void, List<CalendarDay>> {

        @Override
        protected List<CalendarDay> doInBackground(Void... voids) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            LocalDate origin = LocalDate.now().minusMonths(2);
            ArrayList<CalendarDay> dates = new ArrayList<>();

            CalendarDay day = CalendarDay.from(2022, 7, 19);//All the dates are in 2022
            dates.add(day);
            CalendarDay day3 = CalendarDay.from(2022, 7, 21);
            dates.add(day3);
            CalendarDay day4 = CalendarDay.from(2022, 8, 3);
            dates.add(day4);

            return dates;
        }

        @Override
        protected void onPostExecute(List<CalendarDay> calendarDays) {
            super.onPostExecute(calendarDays);

            // View calls are skipped once the activity is finishing.
            if (isFinishing()) {
                return;
            }

            ArrayList<CalendarDay> dates = new ArrayList<>();

            CalendarDay day = CalendarDay.from(2022, 7, 10);//All the dates are in 2022
            dates.add(day);
            CalendarDay day3 = CalendarDay.from(2022, 7, 5);
            dates.add(day3);
            CalendarDay day2 = CalendarDay.from(2022, 6, 23);
            dates.add(day2);

            // Returned dates get blue dots and the second fixed list gets light blue ones. These
            // decorators are not stored in fields, so handleDateDot never removes them.
            binding.calendarView.addDecorator(new EventDecorator(ResUtils.getColor(R.color.blue_002fa7), calendarDays));//蓝
            binding.calendarView.addDecorator(new EventDecorator(ResUtils.getColor(R.color.color_cdd6ef), dates));//浅蓝
        }
    }
}
