/*
 * Lets the user view and change their birthday and choose whether it is public. initData puts the
 * stored birthday into the view model, binds the privacy switch, and builds a date-only picker.
 * The picker is preset to the stored date and limited to 1 January 1900 through 18 years before
 * today. The picker opens when an UpdateUserInfoEvent of type 4 arrives on RxBus. Confirming a
 * date shows it, keeps it in currentBirthday and sends it through updateBirthday, and scrolling
 * the wheels updates a constellation label inside the picker.
 */
package com.evrelin.module_my.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ConstellationUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.TimeUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityBirthdaySettingBinding;
import com.evrelin.module_my.viewmodel.BirthdaySettingViewModel;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class BirthdaySettingActivity extends BaseActivity<ActivityBirthdaySettingBinding, BirthdaySettingViewModel> {

    /**
     * Found inside the picker's custom layout, so it stays null until customLayout has run.
     */
    private AppCompatTextView tv_constellation;
    /**
     * Created in initTimePicker and null before that, which is why the RxBus handler checks it
     * before calling show.
     */
    private TimePickerView birthdayPicker;
    private Disposable mSubscription;
    /**
     * Holds the birthday text last read from storage or chosen in the picker.
     */
    private String currentBirthday;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_birthday_setting;
    }

    @Override
    public int initVariableId() {
        return BR.birthdayVM;
    }

    @Override
    public void initData() {
        initTopBar();

        // Subscribed before initTimePicker builds the picker; any type-4 event handled before then
        // is skipped by the null check.
        registerRxbus();

        initEvent();

        initTimePicker();

        viewModel.birthday.setValue(UserSpHelper.getLoginInfo().getUserBaseInfoDTO().getBirthday());
    }

    private void registerRxbus() {
        RxSubscriptions.add(mSubscription = RxBus.getDefault().toObservable(UpdateUserInfoEvent.class).subscribe(updateUserInfoEvent -> {
            // Only type 4 opens the picker; every other type is ignored.
            if (updateUserInfoEvent.getType() == 4){
                if (birthdayPicker != null)
                    birthdayPicker.show();
            }
        }));
    }

    private void removeRxbus(){
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * 初始化监听事件
     */
    private void initEvent() {
        // 是否公开生日
        binding.switchBirthday.setChecked(UserSpHelper.getBirthdaySecret() == 0);
        // A checked switch means the birthday is public: a stored 0 checks it, and toggling sends
        // 0 when checked and 1 when unchecked.
        binding.switchBirthday.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.updateBirthdayStatus(isChecked ? 0 : 1));
    }

    private void initTimePicker() {

        // 初始设置时间
        currentBirthday = UserSpHelper.getLoginInfo().getUserBaseInfoDTO().getBirthday();
        // Expects "yyyy-MM-dd"; a null birthday yields no parts, and non-numeric parts throw in
        // parseInt below.
        String[] dateParts = currentBirthday == null ? null : currentBirthday.split("-");

        Calendar selectedData = Calendar.getInstance();

        // A null birthday or fewer than three parts fall back to 1 January 2000.
        if (dateParts != null && dateParts.length > 2){
            // Calendar months start at zero, so "1995-07-14" becomes set(1995, 6, 14); the time of
            // day stays at the current time.
            selectedData.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2]));
        }else {
            // 设置默认的时间
            selectedData.set(2000, 0, 1);
        }

        // 设置自定义可选时间
        Calendar startDate = Calendar.getInstance();
        // Earliest date the wheels allow.
        startDate.set(1900, 0, 1);

        // 今年往前18年
        Calendar endDate = Calendar.getInstance();
        // The latest selectable date is today moved back 18 years, so any later date cannot be
        // picked.
        endDate.add(Calendar.YEAR, -18);

        // Called with the confirmed date; the same formatted text goes to the displayed value,
        // currentBirthday and the update request. The type array below enables only the year,
        // month and day wheels.
        birthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                viewModel.birthday.setValue(TimeUtils.getDate(date));
                // 更新时间
                currentBirthday = TimeUtils.getDate(date);
                viewModel.updateBirthday(currentBirthday);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setContentTextSize(17)
                .setOutSideCancelable(true)
                .setDividerColor(ResUtils.getColor(R.color.transparent))
                .setDate(selectedData)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the library's own buttons, so both handlers
                        // are wired here by hand.
                        TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        AppCompatTextView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheel date to onTimeSelect, and the
                                // picker is then closed.
                                birthdayPicker.returnData();
                                birthdayPicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only dismisses, so no date is delivered or saved.
                                birthdayPicker.dismiss();
                            }
                        });

                        // The tv_private view is made visible and reused as the constellation
                        // label.
                        v.findViewById(R.id.tv_private).setVisibility(View.VISIBLE);
                        tv_constellation = v.findViewById(R.id.tv_private);
                    }
                })
                .setTimeSelectChangeListener(date -> {
                    // Each wheel change works out the constellation again from the new month and
                    // day; the year plays no part.
                    String constellation = ConstellationUtils.getConstellation(TimeUtil.getMonth(date.getTime()), TimeUtil.getDay(date.getTime()));
                    tv_constellation.setText(constellation);
                }).build();

    }

    /**
     * 初始化头部
     */
    private void initTopBar() {
        // 重新调整标题栏高度，防止高度太矮或太高
        StatusBar.fitSystemBar(this);
        int statuBarHeight = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        // The top bar gets the status-bar height so that it is neither too short nor too tall.
        binding.topBar.setStatusHeight(statuBarHeight);

        // 设置左部点击事件
        binding.topBar.setLeftClickListener(view -> BirthdaySettingActivity.this.finish());
        // 设置背景颜色
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeRxbus();
    }
}
