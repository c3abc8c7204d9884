/*
 * Holds the state of the create-meetup form and turns it into a MeetupActiveBean. init reads the
 * launch Intent and must run first, because it loads the duration options and sets the defaults.
 * The click handlers then open a ten-minute time picker or bottom list pop-ups, and these write
 * the chosen values back into the observable fields. createSaveBean checks those fields together
 * with the values the screen passes in, and returns a bean to submit or null after a toast.
 * saveCache copies the same fields into SharedPreferences as JSON without any checks, while
 * getMeetupCoverById fetches a cover for a type and publishes it or null.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.PopSelectListAdapter;
import com.evrelin.model_meetup.bean.EstimateTimeChooseBean;
import com.evrelin.model_meetup.view.TenIntervalTimePickerBuilder;
import com.evrelin.model_meetup.view.TenIntervalTimePickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

public class CreateMeetupViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isNext = new MutableLiveData<>(false);//是否开启下一步

    public MutableLiveData<MeetupType> selectMeetupType = new MutableLiveData<>();//当前选择的类型

    public MutableLiveData<String> coverUrl = new MutableLiveData<>();//当前海报地址

    /**
     * The display string has minute precision and the 开始 suffix. It is set together with
     * startTimeVal in the picker callback, and validation and both beans read only startTimeVal.
     */
    public ObservableField<String> startTimeShowStr = new ObservableField<>();//展示用的开始时间
    /**
     * Null until the picker confirms a time, then yyyy-MM-dd HH:mm:ss. The picker parses it back
     * to reopen at the chosen time, so the format must stay in step with getCalendarByStrTime.
     */
    public String startTimeVal = null;//提交上传用的最终时间值

    public ObservableField<EstimateTimeChooseBean> estimateTime = new ObservableField<>();//预计时间

    public ObservableField<RsAddrSelectBean> addrInfo = new ObservableField<>();

    public ObservableField<Boolean> showAddrInputLayout = new ObservableField<>();
    public ObservableField<Boolean> showFeeInputLayout = new ObservableField<>();


    public ObservableField<String> expectCountShowVal = new ObservableField<>();
    /**
     * Kept in step with expectCountShowVal: init sets both to 2 and the count pop-up sets both
     * together. The beans read only this int.
     */
    public int expectCount = 2;    //预计人数

    public ObservableField<String> detailContent = new ObservableField<>();//详细介绍

    /**
     * Filled outside this class. createSaveBean accepts an empty detailContent only when this list
     * has at least one entry.
     */
    public ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> detailMedias = new ArrayList<>();//媒体文件路径

    public ObservableField<Boolean> showFriendsChooseLayout = new ObservableField<>();//是否显示选择用户布局
    public MutableLiveData<MeetupActiveBean> initWithData = new MutableLiveData<>();//是否有有效的初始化数据

    /**
     * Loaded from assets in init and handed to the duration pop-up's adapter, so
     * onEstimateTimeClick depends on init having run.
     */
    private List<EstimateTimeChooseBean> estimateTimeChooseList;   //时间选择数据列表

    public MutableLiveData<Boolean> isChooseMoment = new MutableLiveData<>(false);

    public MutableLiveData<MeetupType> coverByIDMutableLiveData = new MutableLiveData<>();

    /**
     * The dismiss listener sets this back to null, so non-null means a picker was built and not
     * yet dismissed.
     */
    private TenIntervalTimePickerView timePickerView = null;//时间选择弹框
    private CustomPopWindow estimateTimeChooseView = null;//预计时间窗口展示
    private CustomPopWindow expectCountChooseView = null;//预计人数选择窗口展示

    /**
     * The Application passed to the constructor. It is given to the Rx transformer in
     * getMeetupCoverById and is not an Activity.
     */
    private Context mContext;

    public CreateMeetupViewModel(@NonNull Application application) {
        super(application);
        this.mContext = application;
    }

    /**
     * 获得封面
     */
    public void getMeetupCoverById(int meetupTypeId) {
        // A missing result, a result without a poster and a request failure all publish null, so
        // observers of coverByIDMutableLiveData treat null as no cover.
        ApiUtils.getInstance().getMeetupService().getMeetupCoverByIdList(meetupTypeId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<MeetupType>() {
                    @Override
                    public void onSuccess(MeetupType result) {
                        if (result != null && result.getMeetupPosterVo() != null) {
                            coverByIDMutableLiveData.setValue(result);
                        } else {
                            coverByIDMutableLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        coverByIDMutableLiveData.setValue(null);
                    }
                });
    }


    public boolean init(Intent intent) {
        if (intent == null) {
            ToastUtils.showShort("当前未设置参数");
            return false;
        }

        // The duration list is read again on every init call and replaces any earlier list.
        estimateTimeChooseList = JSON.parseArray(ResourceUtils.readAssets2String("dict/estimate_time.json"), EstimateTimeChooseBean.class);

        //默认2小时
        estimateTime.set(new EstimateTimeChooseBean("2小时", 2));
        // Default head count. The int below must match the 2人 shown here, because the beans read
        // only the int.
        expectCountShowVal.set("2人");
        expectCount = 2;

        MeetupType t = intent.getParcelableExtra("type");
        // The plain cover extra is applied first and is replaced further down when an entity is
        // present.
        coverUrl.setValue(intent.getStringExtra("cover"));

        // An entity extra means an existing meetup is being edited. Its type and poster take
        // precedence, and the type extra is then not required.
        MeetupActiveBean initData = intent.getParcelableExtra("entity");
        if (initData != null) {
            MeetupType type = new MeetupType();
            type.setType(initData.getMeetupType());
            type.setMeetupTypeId(initData.getMeetupTypeId());
            selectMeetupType.setValue(type);
            coverUrl.setValue(initData.getPoster());
            // postValue delivers on a later main-loop pass, so observers already see
            // selectMeetupType and coverUrl set. The null posted in the other branch tells them
            // there is nothing to prefill.
            initWithData.postValue(initData);
            return true;
        } else {
            if (t == null) {
                ToastUtils.showShort("当前未选择类型");
                return false;
            } else {
                selectMeetupType.setValue(t);
            }

            initWithData.postValue(null);
            return true;
        }
    }

    /**
     * 显示开始时间选择框
     */
    public void onStartTimeChooseClick(View v) {
        KeyboardUtils.hideSoftInput(v);
        // Only one picker exists at a time: an open one is closed and dropped before a new one is
        // built.
        if (timePickerView != null && timePickerView.isShowing()) {
            timePickerView.dismiss();
            timePickerView = null;
        }

        Calendar startDate = Calendar.getInstance();
        // The lower bound of the wheels is the earliest allowed start, rounded to ten minutes.
        startDate.setTimeInMillis(getStartTimeMillis());
        Calendar selectedData;

        // Reopening after a choice places the wheels at the earlier selection instead of the
        // earliest start.
        if (!TextUtils.isEmpty(startTimeVal)) {
            selectedData = getCalendarByStrTime(startTimeVal);
        } else {
            selectedData = startDate;
        }

        Calendar endDate = Calendar.getInstance();
        // The upper bound is one year ahead, 1000*60*60*24*365 ms. The long cast on the first
        // factor keeps the product of about 3.15e10 from overflowing int.
        endDate.setTimeInMillis(System.currentTimeMillis() + (long) 1000 * 60 * 60 * 24 * 365);

        timePickerView = new TenIntervalTimePickerBuilder(v.getContext(), (date, clickedView) -> {
            //回调
            startTimeVal = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
            startTimeShowStr.set(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(date) + "开始");
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.5f)
                .isAlphaGradient(true)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, layout -> {
                    final TextView tvSubmit = layout.findViewById(R.id.tv_finish);
                    final AppCompatTextView ivCancel = layout.findViewById(R.id.iv_cancel);

                    tvSubmit.setOnClickListener(submitView -> {
                        // returnData runs before dismiss because the dismiss listener clears
                        // timePickerView, which this lambda reads.
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });

                    ivCancel.setOnClickListener(cancelView -> {
                        timePickerView.dismiss();
                    });
                }).build();
        // Clearing the field on every dismiss, whether by submit, cancel or outside touch, is what
        // lets the guard above tell that no picker is open.
        timePickerView.setOnDismissListener(o -> timePickerView = null);

        // These parts are only used to build a log line. The picker itself is positioned by
        // setDate below.
        int year = selectedData.get(Calendar.YEAR);
        int month = selectedData.get(Calendar.MONTH);
        int date = selectedData.get(Calendar.DATE);
        int hour = selectedData.get(Calendar.HOUR_OF_DAY);
        int min = selectedData.get(Calendar.MINUTE);
        String timeStr = year + "-" + month + "-" + date + " " + hour + ":" + min;
        KLog.e(timeStr);

        timePickerView.setDate(selectedData);
        timePickerView.show();
    }

    /**
     * 最早开始时间：当前时间35分钟后，分钟向上取整到10的倍数
     */
    private long getStartTimeMillis() {
        try {
            Calendar calendar = Calendar.getInstance();
            // Example: at 14:07 this gives 14:42, and the rounding below turns minute 42 into 50,
            // so the earliest start is 14:50. A minute that is already a multiple of ten is kept.
            calendar.setTime(new Date(System.currentTimeMillis() + ((long) 1000 * 60 * 35)));
            int month = calendar.get(Calendar.MONTH) + 1;
            int date = calendar.get(Calendar.DATE);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);

            if (min % 10 == 0) {
                min = min - (min % 10);
            } else {
                min = min - (min % 10) + 10;
            }

            StringBuilder timeStr = new StringBuilder();
            timeStr.append(calendar.get(Calendar.YEAR));
            timeStr.append("-");
            // Zero-pads each part so the string matches yyyy-MM-dd HH:mm, for example month 3
            // becomes 03. The +1 above converts Calendar's 0-based month.
            timeStr.append(month > 9 ? month : "0" + month);
            timeStr.append("-");
            timeStr.append(date > 9 ? date : "0" + date);
            timeStr.append(" ");
            timeStr.append(hour > 9 ? hour : "0" + hour);
            timeStr.append(":");
            timeStr.append(min > 9 ? min : "0" + min);


            return TimeUtils.string2Millis(timeStr.toString(), "yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
            // If building or parsing the string throws, the fallback is now plus 35 minutes
            // without rounding.
            return System.currentTimeMillis() + ((long) 1000 * 60 * 35);
        }
    }


    /**
     * 预计活动时间时间 点击展示指作回调
     */
    public void onEstimateTimeClick(View v) {
        KeyboardUtils.hideSoftInput(v);
        // The pop-up field is assigned when createPopListView returns, which happens before any
        // tap, so the item callback can close it. A null item leaves estimateTime unchanged and
        // only closes the pop-up.
        estimateTimeChooseView = createPopListView(v, new PopSelectListAdapter<EstimateTimeChooseBean>(estimateTimeChooseList, (t, pos) -> {
            if (t != null) {
                estimateTime.set(t);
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
     * 预计人数，选择点击回调
     */
    public void onExpectCountClick(View v) {
        KeyboardUtils.hideSoftInput(v);
        // There are fourteen options, 2 to 15, so the list has more than ten items and
        // createPopListView fixes its height at 300dp.
        expectCountChooseView = createPopListView(v, new PopSelectListAdapter<Integer>(Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15), (t, pos) -> {
            if (t != null) {
                expectCount = t;
                expectCountShowVal.set(String.valueOf(t) + "人");
            }

            if (expectCountChooseView != null) {
                expectCountChooseView.dissmiss();
            }
        }) {
            @Override
            public String getItemName(Integer t) {
                return String.valueOf(t);
            }
        });
    }

    /**
     * 创建列表弹框
     */
    private CustomPopWindow createPopListView(View v, @NonNull RecyclerView.Adapter adapter) {
        // The layout is inflated without a parent because the pop-up window hosts it.
        View contentView = LayoutInflater.from(v.getContext()).inflate(R.layout.view_pop_list_window, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);

        // Lists with more than ten rows get a fixed 300dp height so they scroll instead of
        // growing. Ten or fewer keep the height set in the layout.
        if (adapter.getItemCount() > 10) {
            ViewGroup.LayoutParams rvLp = recyclerView.getLayoutParams();
            rvLp.height = DensityUtil.dip2px(v.getContext(), 300);
            recyclerView.setLayoutParams(rvLp);
        }

        LinearLayoutManager manager = new LinearLayoutManager(v.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Builds a full-width, wrap-content pop-up that dims the background and closes on outside
        // touch. It is shown at the bottom of the root view before being returned, so callers
        // receive an already visible window.
        return new CustomPopWindow.PopupWindowBuilder(v.getContext())
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(v.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Expects yyyy-MM-dd HH:mm:ss, the format the picker callback writes into startTimeVal.
     */
    private Calendar getCalendarByStrTime(String timeStr) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(TimeUtils.string2Date(timeStr, "yyyy-MM-dd HH:mm:ss"));
        return ca;
    }

    /**
     * 获取创建的活动实体
     */
    public MeetupActiveBean createSaveBean(int isSyncMoment, int online, String themeVal, String addrInputVal, String feeStartVal, String feeEndVal, boolean isFeeFree, boolean isWhoAll, ArrayList<ContactUserInfo> selectedFriends, ArrayList<ContactUserInfo> selectedInvitation) {

        //判断是否有海报
        if (TextUtils.isEmpty(coverUrl.getValue())) {
            // The checks run in a fixed order, and the first failure shows one toast and returns
            // null. Callers must treat null as not ready to submit.
            ToastUtils.showShort("请上传meetup海报");
            return null;
        }

        if (TextUtils.isEmpty(themeVal)) {
            ToastUtils.showShort("尚未填写主题，请填写后重试");
            return null;
        }


        if (TextUtils.isEmpty(startTimeVal)) {
            ToastUtils.showShort("尚未选择开始时间，请选择后重试");
            return null;
        }

        if (estimateTime.get() == null) {
            ToastUtils.showShort("尚未选择预计进行时长，请选择后重试");
            return null;
        }

        //非线上活动需要校验地址
        if (online != 2) {
            // An online value of 2 skips both address checks, so addrInfo can be null only on that
            // path.
            if (addrInfo.get() == null) {
                ToastUtils.showShort("尚未选择地点，请选择后重试");
                return null;
            }
            if (TextUtils.isEmpty(addrInputVal)) {
                ToastUtils.showShort("尚未填写详细地址，请填写后重试");
                return null;
            }
        }

        //金额判断
        int startFee = -1, endFee = -1;
        // -1 marks a fee as missing, and empty text or a parse failure leaves it at -1. If the
        // first value fails to parse, the second is not parsed at all, so the missing-fee check
        // below fires.
        if (!isFeeFree) {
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

            // A maximum of zero is rejected before the missing check, while a minimum of zero
            // passes. So 0 to 50 is accepted, 20 to 0 hits this toast, and 50 to 20 fails the
            // range check.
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

        //活动文本介绍判断
        if (TextUtils.isEmpty(detailContent.get()) && detailMedias.isEmpty()) {
            // Either text or at least one media entry satisfies the detail requirement.
            ToastUtils.showShort("尚未填写详细介绍，请填写后重试");
            return null;
        }


        MeetupActiveBean saveBean = new MeetupActiveBean();
        saveBean.setSyncMoment(isSyncMoment);
        saveBean.setPoster(coverUrl.getValue());
        if (selectMeetupType.getValue() != null) {
            saveBean.setMeetupTypeId(selectMeetupType.getValue().getMeetupTypeId());
        }
        saveBean.setMeetupTitle(themeVal);
        saveBean.setBeginTime(startTimeVal);

        //预计时间
        if (estimateTime.get() != null) {
            // Always non-null here because of the earlier duration check.
            saveBean.setAboutMeetupTime(estimateTime.get().getAboutMeetupTime());
        }

        // With no place chosen, which only happens on the online path, the bean carries the device
        // position from AppGlobals instead of the address fields.
        if (addrInfo.get() != null) {
            saveBean.setAdCode(addrInfo.get().getAdCode());
            saveBean.setCity(addrInfo.get().getCity());
            saveBean.setAddressDetails(addrInfo.get().getName());
            saveBean.setCounty(addrInfo.get().getCounty());
            saveBean.setGpsLatitude(addrInfo.get().getGpsLatitude());
            saveBean.setGpsLongitude(addrInfo.get().getGpsLongitude());
            saveBean.setProvince(addrInfo.get().getProvince());
            saveBean.setStreet(addrInfo.get().getStreet());
        }else {
            //没有地址，则默认选择当前位置
            saveBean.setGpsLatitude(String.valueOf(AppGlobals.latitude));
            saveBean.setGpsLongitude(String.valueOf(AppGlobals.longitude));
        }

        saveBean.setAddressSpecific(addrInputVal);

        // Cost type 0 means free. Type 1 carries the range validated above, so both ends are at
        // least 0 and start is at most end.
        if (isFeeFree) {
            saveBean.setCostType(0);
        } else {
            saveBean.setCostType(1);
            saveBean.setCostBegin(startFee);
            saveBean.setCostEnd(endFee);
        }

        saveBean.setMeetupNum(expectCount);
        saveBean.setDetailedContent(detailContent.get());
        saveBean.setMeetupInfoList(detailMedias);
        // The setting is 1 when the meetup is visible to all and 2 otherwise, and the value also
        // decides whether friends are listed below.
        saveBean.setSetting(isWhoAll ? 1 : 2);

        List<MeetupActiveBean.FriendUserItem> friendUserIds = new ArrayList<>();

        // Friends are added only when the meetup is not visible to all, each tagged 0.
        // selectedFriends must then be non-null.
        if (!isWhoAll) {
            for (ContactUserInfo item : selectedFriends) {
                friendUserIds.add(new MeetupActiveBean.FriendUserItem(0, item.getUserId()));
            }
        }

        saveBean.setFriendUserIds(friendUserIds);

        List<MeetupActiveBean.FriendUserItem> inviteFriendUserIds = new ArrayList<>();
        // Invitations are always copied, each tagged 1, so selectedInvitation must never be null.
        for (ContactUserInfo item : selectedInvitation) {
            inviteFriendUserIds.add(new MeetupActiveBean.FriendUserItem(1, item.getUserId()));
        }

        saveBean.setInviteFriendUserIds(inviteFriendUserIds);
        return saveBean;
    }


    /**
     * 保存缓存
     */
    public void saveCache(String themeVal, String addrInputVal, String feeStartVal, String feeEndVal, boolean isFeeFree, boolean isWhoAll, ArrayList<ContactUserInfo> selectedFriends, ArrayList<ContactUserInfo> selectedInvitation) {
        //金额判断
        int startFee = -1, endFee = -1;
        // Parses the fees the same way createSaveBean does, but no checks follow, so a draft may
        // be incomplete or inconsistent.
        if (!isFeeFree) {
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
        }


        // Unlike createSaveBean, this does not set sync-moment and does not use the device
        // position when no address is chosen.
        MeetupActiveBean saveBean = new MeetupActiveBean();
        saveBean.setPoster(coverUrl.getValue());
        if (selectMeetupType.getValue() != null) {
            saveBean.setMeetupTypeId(selectMeetupType.getValue().getMeetupTypeId());
        }
        saveBean.setMeetupTitle(themeVal);
        saveBean.setBeginTime(startTimeVal);

        //预计时间
        if (estimateTime.get() != null) {
            saveBean.setAboutMeetupTime(estimateTime.get().getAboutMeetupTime());
        }

        if (addrInfo.get() != null) {
            saveBean.setAdCode(addrInfo.get().getAdCode());
            saveBean.setCity(addrInfo.get().getCity());
            saveBean.setAddressDetails(addrInfo.get().getName());
            saveBean.setCounty(addrInfo.get().getCounty());
            saveBean.setGpsLatitude(addrInfo.get().getGpsLatitude());
            saveBean.setGpsLongitude(addrInfo.get().getGpsLongitude());
            saveBean.setProvince(addrInfo.get().getProvince());
            saveBean.setStreet(addrInfo.get().getStreet());
        }
        saveBean.setAddressSpecific(addrInputVal);


        if (isFeeFree) {
            saveBean.setCostType(0);
        } else {
            saveBean.setCostType(1);
            // Only fees that parsed are stored, so a draft can keep one end of the range without
            // the other.
            if (-1 != startFee) {
                saveBean.setCostBegin(startFee);
            }
            if (-1 != endFee) {
                saveBean.setCostEnd(endFee);
            }
        }

        saveBean.setMeetupNum(expectCount);
        saveBean.setDetailedContent(detailContent.get());
        saveBean.setMeetupInfoList(detailMedias);
        saveBean.setSetting(isWhoAll ? 1 : 2);

        //缓存选人用户信息数据
        if (!isWhoAll) {
            // When the meetup is visible to all, the friends key is not written here, so any
            // earlier value under it remains. The true flag makes SPUtils commit synchronously.
            SPUtils.getInstance().put("create_meetup_cache_select_friends", JSON.toJSONString(selectedFriends), true);
        }

        // Invitations are always cached, and the bean itself is stored next under its own key as
        // JSON.
        SPUtils.getInstance().put("create_meetup_cache_select_invitation", JSON.toJSONString(selectedInvitation), true);

        //缓存实体数据
        SPUtils.getInstance().put("create_meetup_cache", JSON.toJSONString(saveBean), true);
    }

}
