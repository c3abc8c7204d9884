/*
 * Drives a screen for creating or editing a meetup: it holds the form state in LiveData fields and
 * plain fields, offers bottom pop-up lists and a time picker that write into that state, and turns
 * it into a request. `init` must run first, because it loads the person-count and duration option
 * lists from assets that the pop-up handlers read. The screen calls `createSubmitBean` to validate
 * the inputs and build a `MeetupActiveBean`. It then passes a non-null result to
 * `requestCreateMeetup`, which posts it as JSON to the edit or create endpoint depending on
 * `isEditor`. On success it broadcasts refresh events, opens the detail route and finishes the
 * page.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.MeetupFragmentEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.network.entity.meetup.MeetupTypesRes;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.PopSelectListAdapter;
import com.evrelin.model_meetup.bean.EstimateTimeChooseBean;
import com.evrelin.model_meetup.bean.PersonCountChooseBean;
import com.evrelin.model_meetup.view.TenIntervalTimePickerBuilder;
import com.evrelin.model_meetup.view.TenIntervalTimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Deprecated
public class PublishMeetupViewModel extends BaseViewModel {
    /**
     * Set in `init`; it is the host for the dialogs shown on request failure, which need an
     * Activity rather than the application context.
     */
    public Activity activity;
    /**
     * Holds the Application passed to the constructor; it is handed to
     * `RxHelper.observableIO2Main` for every request.
     */
    public Context mContext;
    /**
     * Set to true once a create or edit request finishes, on both success and failure.
     */
    public MutableLiveData<Boolean> isHideLoading = new MutableLiveData<>(false);

    public boolean isEditor; //是否编辑，为true则编辑，false则创建新的发布
    public int meetupID; //编辑的meetupID

    public MutableLiveData<String> strTitle = new MutableLiveData<>("");
    public MutableLiveData<String> strContent = new MutableLiveData<>("");

    //选填信息是否展示判断
    public MutableLiveData<Boolean> isShowStartTime = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowEstimateTime = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowAddress = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowMoney = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowFeeInputLayout = new MutableLiveData<>(false);

    public MutableLiveData<List<MeetupType>> mTypeList = new MutableLiveData();

    public MutableLiveData<String> startTimeShowStr = new MutableLiveData<>("请选择开始时间");
    public String startTimeVal = null;
    public MutableLiveData<EstimateTimeChooseBean> estimateTime = new MutableLiveData<>();
    public List<EstimateTimeChooseBean> estimateTimeChooseList;  //预计时长
    private CustomPopWindow estimateTimeChooseView = null;

    public MutableLiveData<RsAddrSelectBean> addrInfo = new MutableLiveData<>();

    public List<PersonCountChooseBean> personCountChooseList; //期望人数
    public MutableLiveData<PersonCountChooseBean> expectCountShowVal = new MutableLiveData<>();  //期望人数
    private CustomPopWindow expectCountChooseView = null;
    /**
     * Person count sent as `meetupNum`. Its default of 3 matches the initial display item set in
     * `init`, so the two agree until the user picks from the list.
     */
    public int expectCount = 3;

    /**
     * Media items attached to the meetup; `createSubmitBean` copies them into the bean only when
     * the list is non-empty.
     */
    public ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> detailMedias = new ArrayList<>();

    public MutableLiveData<Boolean> isAddressDetailsEditText = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isFreeEditText = new MutableLiveData<>(false);

    public PublishMeetupViewModel(Application application) {
        super(application);
        mContext = application;
    }

    /**
     * Both asset lists are parsed with fastjson into bean lists. The expected-count display gets a
     * default item here, while `estimateTime` gets none, so it stays null until the user picks a
     * duration.
     */
    public void init(Activity activity) {
        this.activity = activity;
        String personCountListJson = ResourceUtils.readAssets2String("dict/person_count.json");
        personCountChooseList = JSON.parseArray(personCountListJson, PersonCountChooseBean.class);
        expectCountShowVal.setValue(new PersonCountChooseBean("1-3人", 3));

        String estimateTimeChooseListJson = ResourceUtils.readAssets2String("dict/estimate_time.json");
        estimateTimeChooseList = JSON.parseArray(estimateTimeChooseListJson, EstimateTimeChooseBean.class);
    }

    //获取Meetup类型列表
    public void getMeetupTypeList() {
        ApiUtils.getInstance().getMeetupService()
                .getMeetUpType()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<MeetupTypesRes>() {

                    @Override
                    public void onSuccess(MeetupTypesRes result) {
                        // Only a non-empty list reaches `mTypeList`; a null or empty response
                        // shows a toast and leaves the previous value in place.
                        if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                            mTypeList.setValue(result.getList());
                        } else {
                            ToastUtils.showShortSafe("meetup类型获取失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShortSafe("筛选类型获取失败");
                    }
                });
    }

    /**
     * Both branches serialize the same bean to a UTF-8 JSON body and run on IO with results
     * delivered on the main thread. The loading dialog shown here is dismissed in every success
     * and failure callback.
     */
    public void requestCreateMeetup(MeetupActiveBean bean) {
        this.showDialog();
        if (isEditor) {
            //请求编辑
            ApiUtils.getInstance().getMeetupService()
                    .editMeetup(RequestBody.create(FastJsonUtils.objectToJson(bean), MediaType.parse("application/json; charset=utf-8")))
                    .compose(RxHelper.observableIO2Main(mContext))
                    .subscribe(new BaseObserver<HashMap<String, Integer>>() {

                        @Override
                        public void onSuccess(HashMap<String, Integer> result) {
                            // Editing navigates with the stored `meetupID` rather than anything
                            // from the response, so the result map is not read on this path.
                            dismissDialog();
                            isHideLoading.setValue(true);
                            ToastUtils.showShort("Meetup编辑成功");
                            //通知我发布的界面刷新
                            RxBus.getDefault().post(new MeetupFragmentEvent(2));
                            RxBus.getDefault().post(new MeetupFragmentEvent(3));
                            Bundle bundle = new Bundle();
                            bundle.putInt("meetup_id", meetupID);
                            bundle.putBoolean("preview", false);
                            ARouter.getInstance().build("/meetup/ui/detail").with(bundle).navigation();
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            dismissDialog();
                            isHideLoading.setValue(true);
                        }
                    });
        } else {
            //请求发布
            ApiUtils.getInstance().getMeetupService()
                    .postCreateMeetupActive(RequestBody.create(FastJsonUtils.objectToJson(bean), MediaType.parse("application/json; charset=utf-8")))
                    .compose(RxHelper.observableIO2Main(mContext))
                    .subscribe(new BaseObserver<HashMap<String, Integer>>() {

                        @Override
                        public void onSuccess(HashMap<String, Integer> result) {
                            dismissDialog();
                            isHideLoading.setValue(true);
                            // All post-create steps, including `finish()`, run only when the
                            // response carries a `meetupId` key. Without that key, the dialog is
                            // dismissed but the page stays open.
                            if (result.containsKey("meetupId")) {
                                ToastUtils.showShort("Meetup发布成功");
                                //通知我发布的界面刷新
                                RxBus.getDefault().post(new MeetupFragmentEvent(2));
                                //通知首页刷新
                                RxBus.getDefault().post(new HomeEvent(HomeEvent.TYPE_UPDATE_ALL));
                                RxBus.getDefault().post(new HomeEvent(HomeEvent.TYPE_UPDATE_RECOMMEND));
                                // The detail page opens only for a positive id. The page still
                                // finishes for an id of 0 or less, as long as the key was present.
                                if (result.get("meetupId") > 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("meetup_id", result.get("meetupId"));
                                    bundle.putBoolean("preview", false);
                                    ARouter.getInstance().build("/meetup/ui/detail").with(bundle).navigation();
                                }
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            dismissDialog();
                            isHideLoading.setValue(true);
                            // The failure message is matched against fixed codes. This one opens a
                            // two-button dialog whose confirm button closes it and routes to the
                            // authentication page with type 1; any unmatched code shows nothing
                            // here.
                            if (errorMsg.equals("80003")) {
                                CommonDialog.getInstance().showTwoButtonAndTitleDialog(
                                        activity,
                                        "实名认证提示",
                                        "「认识」希望营造真实的社交氛围，为了更好地提供服务，请完成实名认证。\n\n实名认证信息仅用于身份核验，不会公开展示，我们将采取严格的技术措施保护你的个人信息。",
                                        "去认证",
                                        "忽略",
                                        v -> {
                                            //去认证
                                            CommonDialog.getInstance().dismissDialog();
                                            ARouter.getInstance().build("/mine/authentication").withInt("type", 1).navigation();
                                        },
                                        v -> {
                                            //取消
                                            CommonDialog.getInstance().dismissDialog();
                                        }
                                );
                            }
                            // This code shows a one-button notice that only closes itself.
                            if (errorMsg.equals("80022")) {
                                //群数量达上限
                                CommonDialog.getInstance().showOneButtonAndTitleDialog(
                                        activity,
                                        "群数量已达上限",
                                        "请先解散部分不常用群再尝试发布",
                                        "我知道了",
                                        v -> {
                                            //取消
                                            CommonDialog.getInstance().dismissDialog();
                                        }
                                );
                            }
                        }
                    });
        }
    }

    /**
     * 从用户输入信息创建要提交的bean
     * @return MeetupActiveBean 返回提交的bean，为null说明有问题(toast已经显示)
     */
    public MeetupActiveBean createSubmitBean(int meetupTypeId, String addrDetail, String feeStartVal, String feeEndVal) {
        // The description must be at least 5 characters long. For example, "hi" is rejected with a
        // toast and null is returned before any other field is checked.
        if (strContent.getValue().equals("") || strContent.getValue().length() < 5) {
            ToastUtils.showShort("描述太少啦，至少5个字");
            return null;
        }

        // -1 marks a fee field that is empty or did not parse.
        int startFee = -1, endFee = -1;

        // Fees are validated only when the fee input layout is visible. A parse failure is caught
        // and leaves the value at -1, so it falls into the "not filled in" check below.
        if (isShowFeeInputLayout.getValue()) {
            try {
                if (!TextUtils.isEmpty(feeStartVal)) {
                    startFee = Integer.parseInt(feeStartVal);
                }
                if (!TextUtils.isEmpty(feeEndVal)) {
                    endFee = Integer.parseInt(feeEndVal);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The checks run in order: a zero maximum first, then a missing bound, then an
            // inverted range. For example, ("0","0") fails the first check, ("","100") the second
            // and ("100","50") the third, while ("50","100") passes with startFee 50 and endFee
            // 100.
            if (endFee == 0) {
                ToastUtils.showShort("费用最大值不能为0，请检查后重试");
                return null;
            }
            if (startFee == -1 || endFee == -1) {
                ToastUtils.showShort("尚未填写预估费用，请填写后重试");
                return null;
            }
            if (startFee > endFee) {
                ToastUtils.showShort("费用区间有误，请检查后重试");
                return null;
            }
        }

        MeetupActiveBean saveBean = new MeetupActiveBean();
        // The id is set only when editing, so a create request carries no meetup id.
        if (isEditor) {
            saveBean.setMeetupId(meetupID);
        }
        saveBean.setMeetupTypeId(meetupTypeId);
        saveBean.setMeetupNum(expectCount);
        saveBean.setDetailedContent(strContent.getValue());
        saveBean.setBeginTime(startTimeVal);
        saveBean.setMeetupTitle(strTitle.getValue());
        // A duration whose `getAboutMeetupTime()` is 0 is treated like no selection and left
        // unset.
        if (estimateTime.getValue() != null && estimateTime.getValue().getAboutMeetupTime() != 0) {
            saveBean.setAboutMeetupTime(estimateTime.getValue().getAboutMeetupTime());
        }
        // With a chosen address, all location fields come from it. Without one, only latitude and
        // longitude are sent, taken from the global location values and converted to strings.
        if (addrInfo.getValue() != null) {
            saveBean.setAdCode(addrInfo.getValue().getAdCode());
            saveBean.setCity(addrInfo.getValue().getCity());
            saveBean.setAddressDetails(addrInfo.getValue().getName());
            saveBean.setCounty(addrInfo.getValue().getCounty());
            saveBean.setGpsLatitude(addrInfo.getValue().getGpsLatitude());
            saveBean.setGpsLongitude(addrInfo.getValue().getGpsLongitude());
            saveBean.setProvince(addrInfo.getValue().getProvince());
            saveBean.setStreet(addrInfo.getValue().getStreet());
        } else {
            saveBean.setGpsLatitude(String.valueOf(AppGlobals.latitude));
            saveBean.setGpsLongitude(String.valueOf(AppGlobals.longitude));
        }
        // The extra address detail text is sent whether or not an address was picked.
        saveBean.setAddressSpecific(addrDetail);
        // Cost type depends on the two visibility flags. With the money section hidden it is 2,
        // with the section shown but no fee inputs it is 0, and with fee inputs shown it is 1,
        // which also sends the validated range.
        if (!isShowMoney.getValue()) {
            saveBean.setCostType(2);
        } else {
            if (!isShowFeeInputLayout.getValue()) {
                saveBean.setCostType(0);
            } else {
                saveBean.setCostType(1);
                saveBean.setCostBegin(startFee);
                saveBean.setCostEnd(endFee);
            }
        }
        if (detailMedias != null && !detailMedias.isEmpty()) {
            KLog.e("detailMedias size=" + detailMedias.size());
            saveBean.setMeetupInfoList(detailMedias);
        }

        return saveBean;
    }

    /**
     * Picking an item updates both the count sent to the server and the displayed item, then
     * closes the pop-up. The window is stored in the field so the click callback, which runs after
     * the assignment, can dismiss it.
     */
    public void onExpectCountClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        // The list comes from `init`, so calling this before `init` would pass a null list to the
        // adapter.
        expectCountChooseView = createPopListView(view, new PopSelectListAdapter<PersonCountChooseBean>(personCountChooseList, (t, pos) -> {
            if (t != null) {
                expectCount = t.getPersonCount();
                expectCountShowVal.setValue(t);
            }
            if (expectCountChooseView != null) {
                expectCountChooseView.dissmiss();
            }
        }) {
            @Override
            public String getItemName(PersonCountChooseBean t) {
                return String.valueOf(t.getName());
            }
        });
    }

    /**
     * Works like the person-count pop-up, but it writes only the `estimateTime` LiveData, which
     * `createSubmitBean` later reads.
     */
    public void onEstimateTimeClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        estimateTimeChooseView = createPopListView(view, new PopSelectListAdapter<EstimateTimeChooseBean>(estimateTimeChooseList, (t, pos) -> {
            if (t != null) {
                estimateTime.setValue(t);
            }
            if (estimateTimeChooseView != null) {
                estimateTimeChooseView.dissmiss();
            }
        }) {
            @Override
            public String getItemName(EstimateTimeChooseBean t) {
                return t.getName();
            }
        });
    }

    /**
     * The pop-up is inflated without a parent. It is shown immediately at the bottom of the root
     * view with full width, a background dimmed to alpha 0.7, and dismissal on outside touch. The
     * returned window lets the caller close it from an item click.
     */
    private CustomPopWindow createPopListView(View v, RecyclerView.Adapter adapter) {
        View contentView = LayoutInflater.from(v.getContext()).inflate(R.layout.view_pop_list_window, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        //设置内容为RecyclerView
        //判断itemCount设置recyclerView高度
        if(adapter.getItemCount() > 5) {
            ViewGroup.LayoutParams rvLp = recyclerView.getLayoutParams();
            rvLp.height = DensityUtil.dip2px(v.getContext(), 300);
            recyclerView.setLayoutParams(rvLp);
        }
        final LinearLayoutManager manager = new LinearLayoutManager(v.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        //创建并显示popWindow
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(v.getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(v.getRootView(), Gravity.BOTTOM, 0, 0);

        return popWindow;
    }

    public void onStartTimeChooseClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        // An open picker is closed and dropped first, so only one picker is tied to the field at a
        // time.
        if (timePickerView != null && timePickerView.isShowing()) {
            timePickerView.dismiss();
            timePickerView = null;
        }

        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(getStartTimeMillis());

        // The picker opens on the previously chosen time if there is one; otherwise it opens on
        // the earliest allowed start.
        Calendar selectedData;
        if (!TextUtils.isEmpty(startTimeVal)) {
            selectedData = getCalendarByStrTime(startTimeVal);
        } else {
            selectedData = startDate;
        }

        Calendar endDate = Calendar.getInstance();
        //最晚可选一年(365天)后
        endDate.setTimeInMillis(System.currentTimeMillis() + 31536000000L);

        // The selection callback stores two forms of the date: `startTimeVal` with seconds for the
        // request, and a display string without seconds followed by the "start" suffix.
        timePickerView = new TenIntervalTimePickerBuilder(view.getContext(), (date, v) -> {
            startTimeVal = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
            startTimeShowStr.setValue(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(date) + "开始");
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.5f)
                .isAlphaGradient(true)
                .setDividerColor(ResUtils.getColor(R.color.transparent))
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    final AppCompatTextView ivCancel = v.findViewById(R.id.iv_cancel);

                    // The finish button calls `returnData` and then dismisses. The picker's
                    // selection reaches the callback above only through this button, while the
                    // cancel button just dismisses.
                    tvSubmit.setOnClickListener(v12 -> {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });

                    ivCancel.setOnClickListener(v1 -> timePickerView.dismiss());

                })
                .build();

        // Clearing the field on dismiss lets the next click build a fresh picker.
        timePickerView.setOnDismissListener(o -> {
            timePickerView = null;
        });
        int year, month, day, hour, minute;
        year = selectedData.get(Calendar.YEAR);
        month = selectedData.get(Calendar.MONTH);
        day = selectedData.get(Calendar.DATE);
        hour = selectedData.get(Calendar.HOUR_OF_DAY);
        minute = selectedData.get(Calendar.MINUTE);
        // Used only for the log line below. `Calendar.MONTH` is zero-based here and nothing is
        // padded.
        String dateStr = year + "-" + month + "-" + day + " " + hour + ":" + minute;
        KLog.e(dateStr);
        //显示
        timePickerView.setDate(selectedData);
        timePickerView.show();
    }

    /**
     * Referenced by the button lambdas at click time, after `build()` has assigned it.
     */
    private TenIntervalTimePickerView timePickerView = null;

    //最早开始时间：35分钟后，分钟向上取整到10的倍数
    private long getStartTimeMillis() {
        // Adds 35 minutes, rounds the minute up to the next multiple of 10 and drops the seconds
        // by rebuilding a "yyyy-MM-dd HH:mm" string and parsing it back. For example, at 14:02
        // plus 35 minutes is 14:37, and 37 rounds to 40, giving 14:40. At 14:05 the result is
        // already 14:40 and stays there.
        try {
            Calendar calendar = Calendar.getInstance();
            Date curDate = new Date(System.currentTimeMillis() + 35 * 60 * 1000L);
            calendar.setTime(curDate);
            int year, month, day, hour, minute;
            year = calendar.get(Calendar.YEAR);
            // `Calendar.MONTH` is zero-based, so 1 is added to get the 1-12 month that the date
            // pattern expects.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DATE);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            if (minute % 10 == 0) {
                minute = minute - minute % 10;
            } else {
                minute = minute - minute % 10 + 10;
            }
            StringBuilder startTimeStr = new StringBuilder();
            startTimeStr.append(year).append("-");
            // Values below 10 get a leading zero, so every field has two digits and matches the
            // fixed pattern.
            startTimeStr.append(month > 9 ? month : "0" + month).append("-");
            startTimeStr.append(day > 9 ? day : "0" + day).append(" ");
            startTimeStr.append(hour > 9 ? hour : "0" + hour).append(":");
            startTimeStr.append(minute > 9 ? minute : "0" + minute);
            //将字符串格式化成时间戳
            return TimeUtils.string2Millis(startTimeStr.toString(), "yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
            // If formatting or parsing throws, the fallback is 35 minutes from now, without
            // rounding.
            return System.currentTimeMillis() + 35 * 60 * 1000L;
        }
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string such as the one stored in `startTimeVal`. If parsing
     * throws, the exception is swallowed and the returned calendar keeps the current time.
     */
    private Calendar getCalendarByStrTime(String timeStr) {
        Calendar calendar = Calendar.getInstance();
        try {
            Date curDate = TimeUtils.string2Date(timeStr, "yyyy-MM-dd HH:mm:ss");
            calendar.setTime(curDate);
        } catch (Exception e) {
        }
        return calendar;
    }

    //取消
    public BindingCommand onBackClicked = new BindingCommand<>(() -> finish());

    //移除开始时间
    public BindingCommand onDeleteStartTimeClicked = new BindingCommand(() -> {
        // Hides the start-time row, restores the placeholder text and clears the value, so the
        // next bean is built with a null begin time.
        isShowStartTime.setValue(false);
        startTimeShowStr.setValue("请选择开始时间");
        startTimeVal = null;
    });

    //移除预估时间
    public BindingCommand onDeleteEstimateTimeClicked = new BindingCommand(() -> {
        // A null value makes `createSubmitBean` skip the duration.
        isShowEstimateTime.setValue(false);
        estimateTime.setValue(null);
    });

    //移除地址
    public BindingCommand onDeleteAddressClicked = new BindingCommand(() -> {
        // Clearing the address makes the next bean fall back to the global coordinates.
        isShowAddress.setValue(false);
        addrInfo.setValue(null);
    });
    //移除费用
    public BindingCommand onDeleteMoneyClicked = new BindingCommand(() -> {
        // With both flags false, the next bean gets cost type 2 and no range, whatever was typed
        // into the fee fields.
        isShowMoney.setValue(false);
        isShowFeeInputLayout.setValue(false);
    });

}
