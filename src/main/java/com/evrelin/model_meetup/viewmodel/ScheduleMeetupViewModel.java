/*
 * Backs a screen for creating or editing a meetup schedule. init must run first: it loads the
 * reminder and repeat dictionaries from assets, then fills the bound fields either with defaults
 * or with an existing schedule. The time-picker handlers keep two copies of each time: a
 * minute-precision string for display and a seconds-precision string that is saved and sent.
 * getSaveEntity turns that state into a request bean, and doCreateSave or doEditSave posts it. On
 * success the code may, after a calendar-permission check, write one system calendar event per
 * reminder and then open the schedule detail page.
 */
package com.evrelin.model_meetup.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.event.MeetupFragmentEvent;
import com.evrelin.lib_common.network.entity.meetup.MeetupScheduleBean;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.calender.CalendarEvent;
import com.evrelin.lib_common.utils.calender.CalendarProviderManager;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ScheduleMeetupViewModel extends BaseViewModel {
    /**
     * 主题
     */
    public MutableLiveData<String> planTitle = new MutableLiveData<>();
    /**
     * 开始时间
     */
    public ObservableField<String> planBeginTime = new ObservableField<>();
    /**
     * Seconds-precision start time in yyyy-MM-dd HH:mm:ss. It seeds the picker's initial
     * selection, is sent as planBegin, and is the source for the repeat rule value in
     * createPlanRule.
     */
    public String planBeginSavedTime = null;
    /**
     * 结束时间
     */
    public ObservableField<String> planEndTime = new ObservableField<>();
    /**
     * Seconds-precision end time, kept in step with planEndTime whenever the picker or either init
     * path sets it.
     */
    public String planEndTimeSavedTime = null;
    /**
     * 说明
     */
    public ObservableField<String> planExplain = new ObservableField<>();
    /**
     * 地址
     */
    public ObservableField<String> addressDetails = new ObservableField<>();
    /**
     * 提醒规则
     */
    public MutableLiveData<List<MeetupScheduleBean.PlanRemindDtoItem>> planRemindDtoList = new MutableLiveData<>();
    /**
     * 周期规则
     */
    public ObservableField<MeetupScheduleBean.PlanRuleDto> planRuleDto = new ObservableField<>();
    /**
     * Filled from assets on every init call and read by the popup adapters outside this class.
     */
    public List<MeetupScheduleBean.PlanRemindDtoItem> remindDictList;
    public List<MeetupScheduleBean.PlanRuleDto> repeatDictList;
    /**
     * Can only be true when an existing schedule bean was supplied, because init turns it back to
     * false otherwise.
     */
    private boolean isEdit = false;
    /**
     * Non-null only in edit mode. While it is set, both time-select handlers return without
     * opening a picker, so the start and end times cannot change during an edit.
     */
    private MeetupScheduleBean meetupScheduleBean = null;
    /**
     * Address picked by the user, read field by field in getSaveEntity. When it is null, every
     * address field is sent as an empty string.
     */
    private RsAddrSelectBean selectAddr = null;
    /**
     * The picker currently on screen, or null. The dismiss listener in showTimePicker clears it,
     * so at most one picker is tracked.
     */
    private TimePickerView timePickerView = null;
    public CustomPopWindow repeatSelectWindow = null;
    public CustomPopWindow remindAddWindow = null;

    public ScheduleMeetupViewModel(Application application) {
        super(application);
    }

    /**
     * The dictionaries load before the mode check, so they are ready in both modes. A request to
     * edit with a null bean falls back to add mode, because initEditView reads the bean without a
     * null check.
     */
    public void init(boolean isEdit, MeetupScheduleBean meetupScheduleBean) {
        this.isEdit = isEdit;
        this.meetupScheduleBean = meetupScheduleBean;


        String remindRulesStr = ResourceUtils.readAssets2String("dict/remind_rule.json");
        String repeatRulesStr = ResourceUtils.readAssets2String("dict/repeat_rule.json");
        remindDictList = JSON.parseArray(remindRulesStr, MeetupScheduleBean.PlanRemindDtoItem.class);
        repeatDictList = JSON.parseArray(repeatRulesStr, MeetupScheduleBean.PlanRuleDto.class);

        if (isEdit && meetupScheduleBean == null) {
            this.isEdit = false;
        }
        if (this.isEdit) {
            initEditView();
        } else {
            initAddView();
        }
    }

    /**
     * Clears any previous bean so the time pickers stay enabled. It then proposes a one-hour slot
     * starting at the next whole hour, with one 10-minute reminder and rule 0 ("不重复"). The
     * reminder list uses postValue, so observers receive it on a later main-thread pass, not
     * synchronously.
     */
    private void initAddView() {
        this.meetupScheduleBean = null;
        long currentStartTimeMills = getDefaultStartTime();
        // 3600000 ms is one hour, so the default end time is exactly one hour after the default
        // start.
        long currentEndTimeMills = currentStartTimeMills + 3600000L;

        String ymdhmStartTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(currentStartTimeMills);
        String ymdhmsStartTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(currentStartTimeMills);
        String ymdhmEndTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(currentEndTimeMills);
        String ymdhmsEndCurTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(currentEndTimeMills);

        planBeginTime.set(ymdhmStartTime);
        planBeginSavedTime = ymdhmsStartTime;

        planEndTime.set(ymdhmEndTime);
        planEndTimeSavedTime = ymdhmsEndCurTime;

        List<MeetupScheduleBean.PlanRemindDtoItem> list = new ArrayList<>();
        list.add(new MeetupScheduleBean.PlanRemindDtoItem(10, "开始前10分钟"));
        planRemindDtoList.postValue(list);

        planRuleDto.set(new MeetupScheduleBean.PlanRuleDto(0, "不重复", ""));
    }

    /**
     * Adds one hour to now and drops the minutes by rebuilding a zero-padded string that ends in
     * ":00". For example, at 14:25 the time becomes 15:25 and then 15:00. If parsing throws, it
     * falls back to now plus one hour without rounding.
     */
    private long getDefaultStartTime() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(System.currentTimeMillis() + 3600000L)); // + 1hour
            int year = calendar.get(Calendar.YEAR);
            int month = (calendar.get(Calendar.MONTH) + 1);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);

            String ymdhm = year + "-"
                    + (month > 9 ? month : ("0" + month)) + "-"
                    + (day > 9 ? day : ("0" + day)) + " "
                    + (hour > 9 ? hour : ("0" + hour)) + ":00";

            return TimeUtils.string2Millis(ymdhm, "yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis() + 3600000L;
    }

    /**
     * Display text is city, county and name joined with no separator. The full bean is kept for
     * getSaveEntity.
     */
    public void setSelectAddr(RsAddrSelectBean selectBean) {
        this.selectAddr = selectBean;
        addressDetails.set(selectBean.getCity() + selectBean.getCounty() + selectBean.getName());
    }

    /**
     * Copies the existing schedule into the bound fields. A null explain or address is shown as a
     * single space instead of null.
     */
    private void initEditView() {
        planTitle.setValue(meetupScheduleBean.getPlanTitle());

        String planBeginValue = meetupScheduleBean.getPlanBegin();
        planBeginSavedTime = planBeginValue;
        planBeginTime.set(getYmdhmFromYmdhmsVal(planBeginValue));

        String planEndValue = meetupScheduleBean.getPlanEnd();
        planEndTimeSavedTime = planEndValue;
        planEndTime.set(getYmdhmFromYmdhmsVal(planEndValue));


        if (meetupScheduleBean.getPlanExplain() != null) {
            planExplain.set(meetupScheduleBean.getPlanExplain());
        } else {
            planExplain.set(" ");
        }

        if (meetupScheduleBean.getAddressDetails() != null) {
            addressDetails.set(meetupScheduleBean.getAddressDetails());
        } else {
            addressDetails.set(" ");
        }

        planRemindDtoList.postValue(meetupScheduleBean.getPlanRemindDtoList());

        planRuleDto.set(meetupScheduleBean.getPlanRuleDto());
    }

    /**
     * Reformats a seconds-precision time to minute precision; for example, 14:30:00 on any day
     * becomes 14:30 on that day. Empty input returns "", and if parsing throws, the input comes
     * back unchanged.
     */
    private String getYmdhmFromYmdhmsVal(String val) {
        if (TextUtils.isEmpty(val)) {
            return "";
        }
        try {
            long timeMillis = TimeUtils.string2Millis(val, "yyyy-MM-dd HH:mm:ss");
            return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(timeMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

    /**
     * Hides the keyboard first so the picker is not covered. The picker starts at the saved start
     * time and limits the choice to years 2020 through 2250. The selection updates both the saved
     * string and the display string.
     */
    public void onStartTimeSelectClick(View v) {
        KeyboardUtils.hideSoftInput(v);

        if (meetupScheduleBean != null) {
            return;
        }

        try {
            showTimePicker(v, planBeginSavedTime, "2020-1-1 00:00:00", "2250-1-1 00:00:00", (date, v1) -> {
                planBeginSavedTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                planBeginTime.set(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm"));
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Same flow as the start picker, applied to the end time. No check compares the end with the
     * start.
     */
    public void onEndTimeSelectClick(View v) {
        KeyboardUtils.hideSoftInput(v);

        if (meetupScheduleBean != null) {
            return;
        }

        try {
            showTimePicker(v, planEndTimeSavedTime, "2020-1-1 00:00:00", "2250-1-1 00:00:00", (date, v1) -> {
                planEndTimeSavedTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                planEndTime.set(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm"));
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Inflates a vertical RecyclerView popup for the given adapter and shows it at the bottom of
     * the root view. The background dims to 0.7 alpha, and a touch outside dismisses it. The
     * window is already showing when it is returned, so callers keep it only to dismiss it later.
     */
    public CustomPopWindow createPopListView(View v, RecyclerView.Adapter adapter) {
        View contentView = LayoutInflater.from(v.getContext()).inflate(R.layout.view_pop_list_window, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(v.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        return new CustomPopWindow.PopupWindowBuilder(v.getContext())
                //显示的布局，还可以通过设置一个View
                .setView(contentView)
                .enableBackgroundDark(true) // 弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)       // 控制亮度
                .setFocusable(true)         //是否获取焦点
                .setOutsideTouchable(true) //是否PopupWindow 以外触摸有效
                .enableOutsideTouchableDissmiss(true)//点击外部window消失
                //设置宽高
                .size(-1, -2)
                .create()//创建PopupWindow
                //显示PopupWindow
                .showAtLocation(v.getRootView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Dismisses and forgets any picker still showing before building a new one. Every time string
     * must be in yyyy-MM-dd HH:mm:ss because getCalendarByStrTime parses with that pattern. The
     * type array shows year through minute and hides seconds.
     */
    private void showTimePicker(View view, String currentTime, String startTime, String endTime, OnTimeSelectListener listener) {
        if (timePickerView != null && timePickerView.isShowing()) {
            timePickerView.dismiss();
            timePickerView = null;
        }
        Calendar selectedData = getCalendarByStrTime(currentTime);
        Calendar startDate = getCalendarByStrTime(startTime);
        Calendar endDate = getCalendarByStrTime(endTime);

        timePickerView = new TimePickerBuilder(view.getContext(), listener)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, false})
                .setItemVisibleCount(5)//可以显示五个项目
                .setLineSpacingMultiplier(2.5f)
                .isAlphaGradient(true)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    AppCompatTextView ivCancel = v.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(v12 -> {
                        // returnData hands the selected date to the listener passed in. Without
                        // it, the finish button would only close the picker.
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    ivCancel.setOnClickListener(v1 -> {
                        timePickerView.dismiss();
                    });
                })
                .build();
        // Clearing the field on any dismissal lets the next showTimePicker call skip the dismiss
        // step.
        timePickerView.setOnDismissListener(o -> timePickerView = null);
        timePickerView.setDate(selectedData);
        timePickerView.show();
    }

    private Calendar getCalendarByStrTime(String timeStr) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.string2Date(timeStr, "yyyy-MM-dd HH:mm:ss"));
        return calendar;
    }

    /**
     * In edit mode it copies the original bean and replaces only the reminders and repeat rule, so
     * the title and explain arguments are not used. In create mode an empty title shows a toast
     * and returns null, which callers treat as "do not save".
     */
    public MeetupScheduleBean getSaveEntity(String planTitleVal, String planExplainVal) {
        if (isEdit) {
            MeetupScheduleBean resultBean = new MeetupScheduleBean(meetupScheduleBean);
            resultBean.setPlanRemindDtoList(planRemindDtoList.getValue());
            resultBean.setPlanRuleDto(createPlanRule(planRuleDto.get()));
            return resultBean;
        }

        MeetupScheduleBean resultBean = new MeetupScheduleBean();
        if (TextUtils.isEmpty(planTitleVal)) {
            ToastUtils.showShort("尚未填写主题，请填写后重试！");
            return null;
        }
        resultBean.setAdCode(selectAddr == null ? "" : selectAddr.getAdCode());
        resultBean.setAddressDetails(selectAddr == null ? "" : selectAddr.getName());
        resultBean.setCity(selectAddr == null ? "" : selectAddr.getCity());
        resultBean.setCounty(selectAddr == null ? "" : selectAddr.getCounty());
        resultBean.setGpsLatitude(selectAddr == null ? "" : selectAddr.getGpsLatitude());
        resultBean.setGpsLongitude(selectAddr == null ? "" : selectAddr.getGpsLongitude());
        resultBean.setProvince(selectAddr == null ? "" : selectAddr.getProvince());
        resultBean.setStreet(selectAddr == null ? "" : selectAddr.getStreet());
        resultBean.setPlanBegin(planBeginSavedTime);
        resultBean.setPlanEnd(planEndTimeSavedTime);
        resultBean.setPlanExplain(planExplainVal);
        resultBean.setPlanTitle(planTitleVal);
        resultBean.setPlanRemindDtoList(planRemindDtoList.getValue());
        resultBean.setPlanRuleDto(createPlanRule(planRuleDto.get()));
        return resultBean;
    }

    /**
     * A null bean from getSaveEntity means validation already showed a toast, so nothing is
     * posted. The loading dialog is closed on both success and failure.
     */
    public void doCreateSave(Activity act, String planTitleVal, String planExplainVal) {
        MeetupScheduleBean saveBean = getSaveEntity(planTitleVal, planExplainVal);
        if (saveBean == null) {
            return;
        }

        showDialog("正在创建日程...");
        ApiUtils.getInstance().getMeetupService().postCreateSchedule(
                RequestBody.create(FastJsonUtils.objectToJson(saveBean), MediaType.parse("application/json; charset=utf-8"))
        ).compose(RxHelper.observableIO2Main(act)).subscribe(new BaseObserver<HashMap<String, Integer>>() {
            @Override
            public void onSuccess(HashMap<String, Integer> result) {
                dismissDialog();
                ToastUtils.showShort("日程创建成功");
                // Posts MeetupFragmentEvent(2) on RxBus for whatever listens to it.
                RxBus.getDefault().post(new MeetupFragmentEvent(2));

                // planId stays 0 when the response has no "planId" key.
                int planId = 0;
                if (result.containsKey("planId")) {
                    planId = result.get("planId");
                }
                // Only a positive id on SDK below 24 goes straight to the detail page. Every other
                // case, including a missing id on any SDK, goes through the calendar step with
                // end2Finish true, which navigates afterwards.
                if (planId > 0 && Build.VERSION.SDK_INT < 24) {
                    finish2Detail(planId);
                    finish();
                } else {
                    check2InsertSysCalender(act, saveBean, true, planId);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
            }
        });
    }


    /**
     * The caller builds saveBean, and a null one is ignored. resultCallback receives the same
     * success or failure after the dialog closes.
     */
    public void doEditSave(Activity act, MeetupScheduleBean saveBean,
                           MeetupScheduleBean.PlanRemindDtoItem planRemindDtoItem,
                           BaseObserver<Object> resultCallback) {
        if (saveBean == null) {
            return;
        }

        showDialog("正在修改日程...");
        ApiUtils.getInstance().getMeetupService().postUpdateSchedule(
                RequestBody.create(FastJsonUtils.objectToJson(saveBean), MediaType.parse("application/json; charset=utf-8"))
        ).compose(RxHelper.observableIO2Main(act)).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                dismissDialog();
                ToastUtils.showShort("日程修改成功");
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
                // On SDK 24 and up with a reminder given, saveBean's reminder list is replaced by
                // that single item before the calendar insert. So exactly one calendar event is
                // written, and end2Finish false keeps the screen open.
                if (Build.VERSION.SDK_INT >= 24 && planRemindDtoItem != null) {
                    ArrayList<MeetupScheduleBean.PlanRemindDtoItem> l = new ArrayList<>();
                    l.add(planRemindDtoItem);
                    saveBean.setPlanRemindDtoList(l);
                    check2InsertSysCalender(act, saveBean, false, null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
                if (resultCallback != null) {
                    resultCallback.onFailure(e, errorMsg);
                }
            }
        });
    }

    /**
     * Mutates and returns the same object it receives, so the bound planRuleDto value also gets
     * the new ruleValue. The value is derived from the saved start time: rule 20 uses the weekday,
     * 30 the day of month and 40 the month and day. Rule 0 clears the value and rule 10 sets "0".
     * Any other rule keeps its existing value.
     */
    private MeetupScheduleBean.PlanRuleDto createPlanRule(MeetupScheduleBean.PlanRuleDto planRuleDto) {
        if (planRuleDto == null) {
            return null;
        }

        int rule = planRuleDto.getRule();
        switch (rule) {
            case 0:
                planRuleDto.setRuleValue("");
                break;
            case 10:
                planRuleDto.setRuleValue("0");
                break;
            case 20:
                planRuleDto.setRuleValue(getPerWeek(planBeginSavedTime));
                break;
            case 30:
                planRuleDto.setRuleValue(getPerMonth(planBeginSavedTime));
                break;
            case 40:
                planRuleDto.setRuleValue(getPerYear(planBeginSavedTime));
                break;
        }

        return planRuleDto;
    }

    /**
     * Calendar numbers Sunday as 1 through Saturday as 7, and the switch remaps this so Monday is
     * 1 and Sunday is 7; for example, a Wednesday (Calendar 4) yields "3". The time zone is set
     * after parsing, so the weekday is read in GMT+8.
     */
    private String getPerWeek(String timeStr) {
        Calendar c = Calendar.getInstance();
        c.setTime(TimeUtils.string2Date(timeStr, "yyyy-MM-dd HH:mm:ss"));
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));

        switch (mWay) {
            case "1":
                mWay = "7";
                break;
            case "2":
                mWay = "1";
                break;
            case "3":
                mWay = "2";
                break;
            case "4":
                mWay = "3";
                break;
            case "5":
                mWay = "4";
                break;
            case "6":
                mWay = "5";
                break;
            case "7":
                mWay = "6";
                break;
        }

        return mWay;
    }

    /**
     * Returns the day of month in GMT+8 without padding, so the 5th gives "5".
     */
    private String getPerMonth(String timeStr) {
        Calendar c = Calendar.getInstance();
        c.setTime(TimeUtils.string2Date(timeStr, "yyyy-MM-dd HH:mm:ss"));
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        return "" + mDay;
    }

    /**
     * Returns month and day, each padded to two digits; for example, month 3 day 5 gives "0305",
     * and month 11 day 20 gives "1120".
     */
    private String getPerYear(String timeStr) {
        Calendar c = Calendar.getInstance();
        c.setTime(TimeUtils.string2Date(timeStr, "yyyy-MM-dd HH:mm:ss"));
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        StringBuilder resultBuilder = new StringBuilder();
        if (mMonth <= 9) {
            resultBuilder.append("0");
        }
        resultBuilder.append(mMonth);

        if (mDay <= 9) {
            resultBuilder.append("0");
        }
        resultBuilder.append(mDay);
        return resultBuilder.toString();
    }


    /**
     * Asks for calendar read and write access through UsesPermission. The onTrue path inserts the
     * events, which then handle navigation. The onFalse path skips the insert but, in the create
     * flow, still opens the detail page. onComplete only logs.
     */
    public void check2InsertSysCalender(Activity act, MeetupScheduleBean saveBean, boolean end2Finish, Integer planId) {
        String[] arr = new String[]{
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR};
        new UsesPermission(act, act, arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                KLog.i("低版本权限无需申请: " + join(lowerPermissions));
                insertRemind2SysCalender(act, saveBean, end2Finish, planId);
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                KLog.i("\n 拒绝: " + join(rejectPermissions)
                        + "\n 永久拒绝: " + join(rejectFinalPermissions)
                        + "\n 无效: " + join(invalidPermissions));
                if (end2Finish) {
                    finish2Detail(planId);
                }
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions
                    , ArrayList<String> lowerPermissions
                    , ArrayList<String> rejectFinalPermissions
                    , ArrayList<String> rejectPermissions
                    , ArrayList<String> invalidPermissions) {
                KLog.i("\n 已授权: " + join(resolvePermissions)
                        + "\n低版本权限无需申请: " + join(lowerPermissions)
                        + "\n拒绝: " + join(rejectPermissions)
                        + "\n永久拒绝: " + join(rejectFinalPermissions)
                        + "\n无效: " + join(invalidPermissions));
            }
        };
    }

    /**
     * A null bean or an empty reminder list skips the calendar but still navigates when end2Finish
     * is set. Otherwise each reminder becomes its own calendar event with the same title, explain,
     * address and times, differing only in the reminder rule.
     */
    private void insertRemind2SysCalender(Context context, MeetupScheduleBean saveBean, boolean end2Finish, Integer planId) {
        if (saveBean == null || saveBean.getPlanRemindDtoList() == null || saveBean.getPlanRemindDtoList().size() < 1) {
            if (end2Finish) {
                finish2Detail(planId);
            }
            return;
        }
        List<MeetupScheduleBean.PlanRemindDtoItem> remindDtoItems = saveBean.getPlanRemindDtoList();
        for (MeetupScheduleBean.PlanRemindDtoItem item : remindDtoItems) {
            CalendarProviderManager.addCalendarEvent(
                    context,
                    new CalendarEvent(
                            saveBean.getPlanTitle(),
                            saveBean.getPlanExplain(),
                            saveBean.getAddressDetails(),
                            TimeUtils.string2Millis(saveBean.getPlanBegin(), "yyyy-MM-dd HH:mm:ss"),
                            TimeUtils.string2Millis(saveBean.getPlanEnd(), "yyyy-MM-dd HH:mm:ss"),
                            item.getRemindRule(),
                            null
                    ));
        }

        if (end2Finish) {
            finish2Detail(planId);
        }
    }

    /**
     * Joins readable permission names with commas and trims the trailing comma. An empty list
     * gives "-", so the log line never ends blank.
     */
    private String join(ArrayList<String> ss) {
        StringBuilder str = new StringBuilder();
        for (String s : ss) {
            str.append(Permission.QueryName(s));
            str.append(",");
        }
        if (str.length() > 0) {
            str.setLength(str.length() - 1);
        } else {
            str.append("-");
        }
        return str.toString();
    }

    /**
     * Opens the schedule route in edit mode only for a positive id. The current page finishes
     * either way, so a failed create still leaves the screen.
     */
    private void finish2Detail(Integer planId) {
        if (planId != null && planId > 0) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("edit", true);
            bundle.putInt("plan_id", planId);
            ARouter.getInstance().build("/meetup/schedule").with(bundle).navigation();
        }
        finish();
    }
}
