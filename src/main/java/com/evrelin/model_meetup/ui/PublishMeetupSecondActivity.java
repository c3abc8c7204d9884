/*
 * Collects the second publish step's start time, expected duration and place into a
 * MeetupActiveBean that is passed along the publish chain as an intent extra. On start the meetup
 * is injected and the view model's observers are registered. Only then are the values the meetup
 * already holds pushed into the view model, so those observers redraw the place labels and the
 * Next state. Every exit runs fillEntity, which writes the choices back into the same entity
 * object. Results follow one convention: RESULT_OK with an entity means back, and RESULT_OK
 * without one ends the chain.
 */
package com.evrelin.model_meetup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.bean.EstimateTimeChooseBean;
import com.evrelin.model_meetup.databinding.ActivityPublishMeetupSecondBinding;
import com.evrelin.model_meetup.viewmodel.PublishMeetupSecondViewModel;


import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Second publish step: start time, expected duration and place. Next is enabled once a start
 * time and a place are chosen, and carries the meetup (entity) on to the third step. Back hands
 * the meetup, with what was chosen here, to the first step; "取消发布" drops the whole chain.
 */
@Route(path = "/meetup/publish_second")
public class PublishMeetupSecondActivity extends BaseActivity<ActivityPublishMeetupSecondBinding, PublishMeetupSecondViewModel> {
    /**
     * Request codes that let onActivityResult tell a place-picker result from a third-step result.
     */
    private static final int REQUEST_ADDRESS = 7;
    private static final int REQUEST_THIRD = 1002;

    /**
     * Set by ARouter.inject in initParam from the "entity" extra. initData replaces a missing one
     * with a fresh bean, so later code never sees null.
     */
    @Autowired
    public MeetupActiveBean entity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_meetup_second;
    }

    @Override
    public int initVariableId() {
        return BR.publishMeetupSecondModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Must run before initData, which reads entity.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        binding.setPublishMeetupSecondAct(this);
        viewModel.init(this);
        if (entity == null) {
            entity = new MeetupActiveBean();
        }
        // initEvent must come before loadEntityData. The values loadEntityData puts into the view
        // model reach the labels and the Next state only through the observers that initEvent
        // registers.
        initTopBar();
        initEvent();
        loadEntityData();
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        ViewGroup.LayoutParams lp = binding.statusSpace.getLayoutParams();
        // The spacer takes the status bar's height so the content starts below the bar.
        lp.height = BarUtils.getStatusBarHeight();
        binding.statusSpace.setLayoutParams(lp);
        binding.topBar.setTitle("");
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        // The top bar's back goes through onBackClicked, so it returns the meetup just as the
        // system back does.
        binding.topBar.setLeftClickListener(v -> onBackClicked(binding.ivBack));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    private void initEvent() {
        viewModel.startTimeShowStr.observe(this, s -> updateNext());
        viewModel.addrInfo.observe(this, addr -> {
            // No place chosen: the placeholder label is shown and the detail line is cleared.
            if (addr == null) {
                viewModel.addressPoiNameStr.setValue("选择地点");
                viewModel.addressDetailStr.setValue("");
            } else {
                viewModel.addressPoiNameStr.setValue(addr.getName());
                // the picked address already starts with its city and county
                viewModel.addressDetailStr.setValue(TextUtils.isEmpty(addr.getAddressDetails()) ? "" : addr.getAddressDetails());
            }
            updateNext();
        });
    }

    private void updateNext() {
        // startTimeVal is a plain field and is not observed. This check reruns only when
        // startTimeShowStr or addrInfo change, so startTimeVal must be set before
        // startTimeShowStr.
        viewModel.isNext.setValue(!TextUtils.isEmpty(viewModel.startTimeVal)
                && viewModel.addrInfo.getValue() != null);
    }

    /** Shows what the meetup already holds (coming back, or editing). */
    private void loadEntityData() {
        // The raw value goes to startTimeVal before the shown text goes to startTimeShowStr, which
        // is the order updateNext needs.
        if (!TextUtils.isEmpty(entity.getBeginTime())) {
            viewModel.startTimeVal = entity.getBeginTime();
            String show = entity.getBeginTimeFormat();
            if (TextUtils.isEmpty(show)) {
                try {
                    // With no stored display text, the raw value is read as epoch milliseconds and
                    // formatted as month-day hour:minute. A value that isn't a whole number, such
                    // as "x1", fails parseLong and is shown as it is.
                    show = TimeUtils.millis2String(Long.parseLong(entity.getBeginTime()), "MM-dd HH:mm");
                } catch (NumberFormatException e) {
                    show = entity.getBeginTime();
                }
            }
            viewModel.startTimeShowStr.setValue(show);
        }
        // A stored duration of 0 counts as unset. Otherwise the list entry with the same value
        // becomes the choice. If no entry matches, the choice is left as it was.
        if (entity.getAboutMeetupTime() != 0 && viewModel.estimateTimeChooseList != null) {
            for (EstimateTimeChooseBean bean : viewModel.estimateTimeChooseList) {
                if (bean.getAboutMeetupTime() == entity.getAboutMeetupTime()) {
                    viewModel.estimateTime.setValue(bean);
                    break;
                }
            }
        }
        // The place is restored if either a POI name or an area code is stored. With no POI name,
        // the detail address serves as the name, so the label never falls back to the placeholder.
        if (!TextUtils.isEmpty(entity.getAddressPoiName()) || !TextUtils.isEmpty(entity.getAdCode())) {
            RsAddrSelectBean addr = new RsAddrSelectBean();
            addr.setName(TextUtils.isEmpty(entity.getAddressPoiName()) ? entity.getAddressDetails() : entity.getAddressPoiName());
            addr.setAddressDetails(entity.getAddressDetails());
            addr.setAdCode(entity.getAdCode());
            addr.setProvince(entity.getProvince());
            addr.setCity(entity.getCity());
            addr.setCounty(entity.getCounty());
            addr.setStreet(entity.getStreet());
            addr.setGpsLatitude(entity.getGpsLatitude());
            addr.setGpsLongitude(entity.getGpsLongitude());
            addr.setAddressSpecific(entity.getAddressSpecific());
            viewModel.addrInfo.setValue(addr);
        }
    }

    /** Copies what was chosen here into the meetup. */
    private MeetupActiveBean fillEntity() {
        // Fields are written only when this screen holds a value, so an empty choice never clears
        // what the meetup already has. A duration of 0 is skipped the same way.
        if (!TextUtils.isEmpty(viewModel.startTimeVal)) {
            entity.setBeginTime(viewModel.startTimeVal);
            entity.setBeginTimeFormat(viewModel.startTimeShowStr.getValue());
        }
        EstimateTimeChooseBean estimate = viewModel.estimateTime.getValue();
        if (estimate != null && estimate.getAboutMeetupTime() != 0) {
            entity.setAboutMeetupTime(estimate.getAboutMeetupTime());
            entity.setAboutMeetupTimeStr(estimate.getName());
        }
        RsAddrSelectBean addr = viewModel.addrInfo.getValue();
        if (addr != null) {
            entity.setAddressPoiName(addr.getName());
            entity.setAddressDetails(addr.getAddressDetails());
            entity.setAddressSpecific(addr.getAddressSpecific());
            entity.setAdCode(addr.getAdCode());
            entity.setProvince(addr.getProvince());
            entity.setCity(addr.getCity());
            entity.setCounty(addr.getCounty());
            entity.setStreet(addr.getStreet());
            entity.setGpsLatitude(addr.getGpsLatitude());
            entity.setGpsLongitude(addr.getGpsLongitude());
        } else {
            // No place chosen, which back allows: the coordinates held in AppGlobals are stored
            // instead.
            entity.setGpsLatitude(String.valueOf(AppGlobals.latitude));
            entity.setGpsLongitude(String.valueOf(AppGlobals.longitude));
        }
        return entity;
    }

    public void onAddressSelectClick(View view) {
        ARouter.getInstance().build("/meetup/address_choose_v2")
                .withBoolean("fromPublish", true)
                .navigation(this, REQUEST_ADDRESS);
    }

    public void onNextClicked(View view) {
        // Same condition as updateNext, checked again here so the third step never opens without a
        // start time and a place.
        if (TextUtils.isEmpty(viewModel.startTimeVal) || viewModel.addrInfo.getValue() == null) {
            return;
        }
        ARouter.getInstance().build("/meetup/publish_third")
                .withParcelable("entity", fillEntity())
                .navigation(this, REQUEST_THIRD);
    }

    /** Back to the first step with what was chosen here. */
    public void onBackClicked(View view) {
        // RESULT_OK with the filled meetup means back, so the first step gets this screen's
        // choices. The cancel path, by contrast, returns no data.
        setResult(RESULT_OK, new Intent().putExtra("entity", fillEntity()));
        finish();
    }

    public void onCancelDeployClicked(View view) {
        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(this,
                "取消发布",
                "退出此页面后\n本次编辑的内容将不再保留",
                "取消发布",
                "继续编辑",
                v -> {
                    CommonDialog.getInstance().dismissDialog();
                    // RESULT_OK with no entity: by the convention read in onActivityResult, the
                    // caller ends as well, and the whole chain is dropped.
                    setResult(RESULT_OK);
                    finish();
                },
                v -> CommonDialog.getInstance().dismissDialog());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ADDRESS) {
            RsAddrSelectBean selected = data == null ? null : data.getParcelableExtra("entity");
            // A place result without an entity keeps the current place.
            if (selected != null) {
                viewModel.addrInfo.setValue(selected);
            }
        } else if (requestCode == REQUEST_THIRD) {
            MeetupActiveBean back = data == null ? null : data.getParcelableExtra("entity");
            if (back != null) {
                // The third step went back, so its copy of the meetup is kept along with its
                // edits. The fields shown here are not reloaded from it, and fillEntity later
                // writes this screen's choices over it.
                entity = back;
                return;
            }
            // Published or dropped on the third step: end the chain.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back behaves like the top bar's back.
        onBackClicked(binding.ivBack);
    }
}
