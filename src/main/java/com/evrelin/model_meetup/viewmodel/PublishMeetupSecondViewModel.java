/*
 * Backs the second step of publishing a meetup. It holds the chosen start time, address and
 * estimated duration as LiveData, and it builds the wheel pickers and the pop-up list that fill
 * them. init must run first, because it stores the Activity that both pickers are built on and
 * loads the duration options from an asset JSON file. The start-time picker reads day, hour and
 * minute string lists built by preTime, starting from the instant computed by resetCoreTime. Its
 * selection is parsed back into milliseconds, clamped to that earliest start, and published as
 * display text. The year arrows switch between this year's and next year's day lists through the
 * shared year field.
 */
package com.evrelin.model_meetup.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.bean.EstimateTimeChooseBean;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

public class PublishMeetupSecondViewModel extends BaseViewModel {

    //确认事项
    public MutableLiveData<Boolean> isNext = new MutableLiveData<>(false);
    //开始时间 显示str
    public MutableLiveData<String> startTimeShowStr = new MutableLiveData<>("");
    //地址 地址信息
    public MutableLiveData<RsAddrSelectBean> addrInfo = new MutableLiveData<>();
    //地址 详细地址
    public MutableLiveData<String> addressDetailStr = new MutableLiveData<>("");
    //地址 显示标题
    public MutableLiveData<String> addressPoiNameStr = new MutableLiveData<>("选择地点");
    //预估时间
    public MutableLiveData<EstimateTimeChooseBean> estimateTime = new MutableLiveData<>();
    /**
     * Holds the Application context given to the constructor. The estimate picker uses it to
     * resolve the outside-shade colour.
     */
    public Context mContext;
    /**
     * Set only by init. Both pickers and vibrate dereference it, so the click handlers must not
     * run before init.
     */
    public Activity activity;
    /**
     * Duration options parsed from the asset JSON in init. The picker row index maps directly onto
     * this list's index.
     */
    public List<EstimateTimeChooseBean> estimateTimeChooseList;
    private CustomPopWindow estimateTimeChooseView = null;

    public PublishMeetupSecondViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    /**
     * Call once, before any click handler. The options list and the date lists are filled here and
     * reused by every picker opening.
     */
    public void init(Activity activity) {
        this.activity = activity;

        //估计时间
        String timeStr = ResourceUtils.readAssets2String("dict/estimate_time.json");
        estimateTimeChooseList = JSON.parseArray(timeStr, EstimateTimeChooseBean.class);
        // Builds the picker rows now, so that a first click finds the lists already filled.
        preTime();
    }

    public void preTime() {
        if (monthDayList != null)
            monthDayList.clear();
        if (hourList != null)
            hourList.clear();
        if (minuteList != null)
            minuteList.clear();

        // Recomputes startDate, year and month before the lists are built, so the day list starts
        // at the current start month.
        resetCoreTime();

        // Produces 24 labels, "00时" through "23时". The hour wheel index therefore equals the hour
        // of day, which the initial selection relies on.
        for (int i = 0; i < 24; i++) {
            hourList.add(i < 10 ? "0" + i + "时" : i + "时");
        }
        // Six minute steps of ten, so a minute value m is selected at index m/10. This works
        // because the start minute is always rounded down to a multiple of ten.
        minuteList.add("00分");
        minuteList.add("10分");
        minuteList.add("20分");
        minuteList.add("30分");
        minuteList.add("40分");
        minuteList.add("50分");


        // Lists every day from the first of the start month to December 31 as "MM月dd日|weekday".
        // Day d of the start month sits at index d-1, which is why the picker opens at startDay -
        // 1.
        for (int i = month; i <= 12; i++) {
            for (int j = 1; j <= getMonthOfDay(year, i); j++) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(i < 10 ? "0" + i + "月" : i + "月");
                stringBuffer.append(j < 10 ? "0" + j + "日" : j + "日");
                stringBuffer.append("|");
                stringBuffer.append(TimeUtil.getWeekOfDate(executeDate(year + "-" + i + "-" + j)));
                monthDayList.add(stringBuffer.toString());
            }
        }
        // Fills the full following year. Month 0 adds nothing because getMonthOfDay returns 0 for
        // it.
        for (int i = 0; i <= 12; i++) {
            for (int j = 1; j <= getMonthOfDay((year + 1), i); j++) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(i < 10 ? "0" + i + "月" : i + "月");
                stringBuffer.append(j < 10 ? "0" + j + "日" : j + "日");
                stringBuffer.append("|");
                stringBuffer.append(TimeUtil.getWeekOfDate(executeDate(year + 1 + "-" + i + "-" + j)));
                monthDayNextYearList.add(stringBuffer.toString());
            }

        }
    }

    Calendar selectedData;
    private OptionsPickerView pvTime;

    /**
     * Parses a "yyyy-MM-dd" string for the weekday lookup. The parts come unpadded, for example
     * year-3-5, and on a parse failure the trace is printed and null is returned.
     */
    private Date executeDate(String time) { //这儿提供的是日期解析的字符串格式，要与输入的保持一致
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.parse(time);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    Calendar startDate, endDate; //最小时间限制，最大时间限制

    /**
     * Sets the earliest selectable instant and derives the picker's starting year, month, day,
     * hour and minute from it. selectedData points at the same Calendar object as startDate, not a
     * copy.
     */
    private void resetCoreTime() {
        startDate = Calendar.getInstance();
        startDate.setTimeInMillis(getStartTimeMillis());
        selectedData = startDate;
        year = selectedData.get(Calendar.YEAR);
        month = selectedData.get(Calendar.MONTH) + 1;
        //最大可选范围,往后推一年
        endDate = Calendar.getInstance();
        // The upper bound is now plus 365 days. The forward year arrow compares only its year
        // against the displayed year.
        endDate.setTimeInMillis(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 365L);

        startDay = startDate.get(Calendar.DATE);
        startHour = startDate.get(Calendar.HOUR_OF_DAY);
        startMinute = startDate.get(Calendar.MINUTE);;
    }

    private int year = 2022;
    private int startDay;
    private int startHour;
    private int startMinute;
    private int month;
    private List<String> monthDayList = new ArrayList<>();
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();
    private List<String> monthDayNextYearList = new ArrayList<>();

    //根据年月，获得该月的天数
    public int getMonthOfDay(int year, int month) {
        int day = 0;
        boolean flag = false;//flag为ture,表示年份为闰年
        switch (year % 4) {
            case 0:
                flag = true;
                break;
            default:
                flag = false;
                break;
        }
        switch (year % 100) {
            case 0:
                flag = false;
                break;
            default:
                break;
        }
        switch (year % 400) {
            case 0:
                flag = true;
                break;
            default:
                break;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = flag ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
        }
        return day;
    }

    /**
     * The confirmed start time in epoch milliseconds. It is set only in the start picker's select
     * callback.
     */
    public long time;
    /**
     * The same instant as a decimal string. It stays null until a start time is confirmed.
     */
    public String startTimeVal = null;

    public void onStartTimeChooseClick(View v) {

        KeyboardUtils.hideSoftInput(v);

        // Dismisses a picker that is still on screen before a new one replaces the reference.
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
            pvTime = null;
        }
        // Refreshes the earliest start and resets year to the start year, so each opening begins
        // on the current year's list.
        resetCoreTime();


        pvTime = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx;
                // The displayed year picks which list the indices refer to. An entry such as
                // "03月05日|weekday" becomes "03-05 " after the replacements and the split. With
                // "09时" giving "09:" and "30分" giving "30", the result is year + "-03-05 09:30".
                if (startDate.get(Calendar.YEAR) == year) {
                    tx = year + "-" +
                            monthDayList.get(options1).replace("月", "-").replace("日", " ").split("\\|")[0] +
                            hourList.get(options2).replace("时", ":") +
                            minuteList.get(options3).replace("分", "");
                } else {
                    tx = year + "-" +
                            monthDayNextYearList.get(options1).replace("月", "-").replace("日", " ").split("\\|")[0] +
                            hourList.get(options2).replace("时", ":") +
                            minuteList.get(options3).replace("分", "");
                }
                KLog.e(tx);
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date d = sdf.parse(tx);
                    // A day, hour and minute combination earlier than the computed start is
                    // clamped up to that start. For example, choosing hour 00 on the start day
                    // yields the start time itself.
                    if (d.getTime() < startDate.getTimeInMillis()) {
                        d = startDate.getTime();
                    }
                    time = d.getTime();
                    startTimeVal = "" + time;
                    // Years other than the start year include the year in the displayed text; the
                    // start year shows only month, day and time.
                    if (startDate.get(Calendar.YEAR) == year) {
                        startTimeShowStr.setValue(TimeUtils.getSafeDateFormat("MM-dd HH:mm").format(d));
                    } else {
                        startTimeShowStr.setValue(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(d));
                    }
                } catch (ParseException e) {
                    KLog.e(e);
                }
            }
        }).setContentTextSize(17)
                .setSelectOptions(startDay - 1, startHour, startMinute/10)
                .isAlphaGradient(true)
                .setItemVisibleCount(7)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.5f)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // Gives a short haptic tick on every wheel change.
                        vibrate();
                    }
                })
                .setCyclic(false, false, false)
                .setDividerColor(ResUtils.getColor(R.color.transparent))
                .setTextColorCenter(ResUtils.getColor(R.color.common_text_color))
                .setOutSideColor(ResUtils.getColor(R.color.transparency_30))
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void customLayout(View view) {
                        TextView tv_time = view.findViewById(R.id.tv_time);
                        tv_time.setText(year + "年");
                        AppCompatImageView tv_before = view.findViewById(R.id.tv_before);
                        AppCompatImageView tv_after = view.findViewById(R.id.tv_after);
                        tv_before.setOnClickListener(v -> {
                            // The back arrow does nothing while the start year is shown. Otherwise
                            // it restores this year's list and reselects the start day and hour
                            // with minute 00.
                            if (startDate.get(Calendar.YEAR) == year)
                                return;
                            year--;
                            tv_time.setText(year + "年");
                            tv_before.setImageResource(startDate.get(Calendar.YEAR) == year ? R.drawable.icon_btn_arrow_before_unable : R.drawable.icon_btn_arrow_before);
                            tv_after.setImageResource(endDate.get(Calendar.YEAR) == year ? R.drawable.icon_btn_arrow_after_unable : R.drawable.icon_btn_arrow_after);


                            pvTime.setNPicker(monthDayList, hourList, minuteList);
                            pvTime.setSelectOptions(startDay - 1, startHour, 0);
                        });

                        tv_after.setOnClickListener(v -> {
                            int tempYear = endDate.get(Calendar.YEAR);
                            // The forward arrow stops once the year reaches the year of endDate.
                            // It then loads the next-year list and selects its first entry.
                            if (tempYear == year)
                                return;
                            year++;
                            tv_time.setText(year + "年");
                            tv_before.setImageResource(startDate.get(Calendar.YEAR) == year ? R.drawable.icon_btn_arrow_before_unable : R.drawable.icon_btn_arrow_before);
                            tv_after.setImageResource(endDate.get(Calendar.YEAR) == year ? R.drawable.icon_btn_arrow_after_unable : R.drawable.icon_btn_arrow_after);


                            pvTime.setNPicker(monthDayNextYearList, hourList, minuteList);
                            pvTime.setSelectOptions(0, 0, 0);

                        });


                        AppCompatTextView tvSubmit = view.findViewById(R.id.tv_finish);
                        AppCompatTextView tvCancel = view.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(v -> {
                            // returnData fires the select callback above with the current wheel
                            // positions. Since outside taps do not cancel, this and the cancel
                            // button are the only ways to close the picker.
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tvCancel.setOnClickListener(v -> pvTime.dismiss());
                    }
                })
                .build();
        // The lists are attached after build and refer to the current year, matching the
        // resetCoreTime call above.
        pvTime.setNPicker(monthDayList, hourList, minuteList);
        pvTime.show();

    }


    private void vibrate() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        // Vibrates for 100 milliseconds through the system vibrator service.
        vibrator.vibrate(100);
    }


    /**
     * Returns now plus one hour, with the minute floored to a multiple of ten and the seconds
     * dropped. For example, 14:37 becomes 15:37 and then 15:30. If formatting or parsing throws,
     * it falls back to now plus 35 minutes with no rounding.
     */
    public long getStartTimeMillis() {

        try {
            Calendar dataC = Calendar.getInstance();
            dataC.setTime(new Date(System.currentTimeMillis() + 60 * 60 * 1000));
            int mYear = dataC.get(Calendar.YEAR);
            int mMonth = dataC.get(Calendar.MONTH);
            int mDay = dataC.get(Calendar.DAY_OF_MONTH);
            int hour = dataC.get(Calendar.HOUR_OF_DAY);
            int minute = dataC.get(Calendar.MINUTE);
            minute = minute - minute % 10;
            StringBuilder sb = new StringBuilder();
            sb.append(mYear).append("-").append((mMonth + 1) > 9 ? mMonth + 1 : "0" + (mMonth + 1)).append("-");
            sb.append((mDay > 9 ? mDay : "0" + mDay)).append(" ").append(hour > 9 ? hour : "0" + hour).append(":").append(minute > 9 ? minute : "0" + minute);
            KLog.e(sb.toString());
            return TimeUtils.string2Millis(sb.toString(), "yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis() + 1000 * 60 * 35;
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string into a Calendar. Any exception is swallowed, which
     * leaves the Calendar at the current time.
     */
    private Calendar getCalendarByStrTime(String str) {
        Calendar minC = Calendar.getInstance();
        try {
            minC.setTime(TimeUtils.string2Date(str, "yyyy-MM-dd HH:mm:ss"));
        } catch (Exception e) {
        }
        return minC;
    }

    /**
     * =========================================================================================================
     * 选择预估时间
     */
    private OptionsPickerView homePicker;
    /**
     * Index of the last confirmed duration. It is reused as the initial wheel position on later
     * openings.
     */
    private int selectTimePosition;

    /**
     * Shows a single-wheel picker over the duration list. Confirming publishes the chosen bean to
     * estimateTime and remembers its index.
     */
    public void onEstimateTimeClick(View v) {
        KeyboardUtils.hideSoftInput(v);
        homePicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                EstimateTimeChooseBean tx = estimateTimeChooseList.get(options1);
                // A null list element leaves the previous value in place, but its index is still
                // recorded.
                if (null != tx) {
                    estimateTime.setValue(tx);
                }
                selectTimePosition = options1;
            }
        }).setContentTextSize(17).setOutSideCancelable(false).setDividerColor(ResUtils.getColor(R.color.transparent))
                .setSelectOptions(estimateTime.getValue() == null ? 3 : selectTimePosition)
                .isAlphaGradient(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTextColorCenter(ResUtils.getColor(R.color.common_text_color))
                .setOutSideColor(ContextCompat.getColor(mContext, R.color.transparency_30))
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void customLayout(View view) {
                        // The shared layout also holds the year-switch row and the title, which
                        // this picker hides.
                        view.findViewById(R.id.layout_choose).setVisibility(View.GONE);
                        view.findViewById(R.id.tv_title).setVisibility(View.GONE);
                        AppCompatTextView tvSubmit = view.findViewById(R.id.tv_finish);
                        AppCompatTextView tvCancel = view.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(v -> {
                            homePicker.returnData();
                            homePicker.dismiss();
                        });
                        tvCancel.setOnClickListener(v -> homePicker.dismiss());
                    }
                })
                .build();
        homePicker.setPicker(estimateTimeChooseList);
        homePicker.show();

    }

    /**
     * pop_list 中间放一个列表
     */
    private CustomPopWindow createPopListView(View v, RecyclerView.Adapter adapter) {
        // Inflates a RecyclerView pop-up for the given adapter and shows it at the bottom of the
        // root view. The returned window is already visible.
        View contentView = LayoutInflater.from(v.getContext())
                .inflate(R.layout.view_pop_list_window, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        // More than five items caps the list height at 300dp so it scrolls. Shorter lists keep the
        // height set in the layout.
        if (adapter.getItemCount() > 5) {
            ViewGroup.LayoutParams rvLp = recyclerView.getLayoutParams();
            rvLp.height = DensityUtil.dip2px(v.getContext(), 300);
            recyclerView.setLayoutParams(rvLp);
        }
        LinearLayoutManager manager = new LinearLayoutManager(v.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        //创建并显示popWindow
        return new CustomPopWindow.PopupWindowBuilder(v.getContext())
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 调整透明度
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)//点击外部关闭
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //设置弹出框大小
                .create()
                .showAtLocation(v.getRootView(), Gravity.BOTTOM, 0, 0);

    }


}
