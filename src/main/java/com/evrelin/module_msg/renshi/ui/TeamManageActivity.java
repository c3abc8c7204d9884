/*
 * Shows the group management screen for the group named by tid. Route extras are injected in
 * initParam, then initData seeds the TeamManageViewModel and subscribes to TeamManageEvent on the
 * RxBus. Events posted on that bus drive the actions: opening the member selector, confirming a
 * group-type change or a dissolution through CommonDialog, leaving meetup mode, or closing the
 * screen. initData reads tid, type and meetupId, so it relies on injection having run first. The
 * subscription is registered with RxSubscriptions and removed again in onDestroy.
 */
package com.evrelin.module_msg.renshi.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityTeamManagerBinding;
import com.evrelin.module_msg.renshi.event.TeamManageEvent;
import com.evrelin.module_msg.renshi.viewmodel.TeamManageViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * Description:<br>
 * 群管理
 */
public class TeamManageActivity extends BaseActivity<ActivityTeamManagerBinding, TeamManageViewModel> {

    private static final String TAG = "TeamManagerActivity";
    private Disposable mSubscriber;
    private Context mContext;
    /**
     * A value of 1 marks a meetup group, and a type 3 event rewrites it to 3.
     */
    public int type;
    public int meetupId;
    public String tid;
    public String owner;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_team_manager;
    }

    @Override
    public int initVariableId() {
        return BR.teamManageVM;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    public void registerRxbus() {
        // The consumer reads tid and owner when each event arrives, not when it subscribes.
        mSubscriber = RxBus.getDefault().toObservable(TeamManageEvent.class).subscribe(new Consumer<TeamManageEvent>() {
            @Override
            public void accept(TeamManageEvent teamManageEvent) throws Exception {
                int type = teamManageEvent.getType();
                switch (type){
                    case 1:
                        // Opens the member selector with type 2, passing this group's tid and
                        // passing owner under the key creator.
                        ARouter.getInstance().build("/message/renshi/ui/team_member_selector")
                                .withInt("type", 2)
                                .withString("tid",tid)
                                .withString("creator",owner)
                                .navigation();
                        break;
                    case 2:
                        // Only the confirm button calls alterGroupType. Both buttons close the
                        // shared CommonDialog instance.
                        CommonDialog.getInstance().showTwoButtonAndTitleDialog(TeamManageActivity.this, "", "转为长期群组后，本群组可永久存在", "确定", "取消", v -> {
                            viewModel.alterGroupType(tid);
                            CommonDialog.getInstance().dismissDialog();
                        }, v -> CommonDialog.getInstance().dismissDialog());
                        break;
                    case 3:
                        // The class prefix is needed because the local variable type shadows the
                        // field. Setting the field to 3 means it no longer equals 1, matching
                        // isMeetup false.
                        TeamManageActivity.this.type = 3;
                        viewModel.isMeetup.setValue(false);
                        break;
                    case 7:
                        // When isMeetupStart is true, the warning also says that dissolving
                        // cancels the published activity. Otherwise it only asks to confirm
                        // dissolving.
                        CommonDialog.getInstance().showTwoButtonAndTitleDialog(TeamManageActivity.this, "", viewModel.isMeetupStart.getValue() ? "解散群组的同时会取消发布该活动，确定解散本群组" : "确定解散本群组", "确定", "取消", 
                                v -> {
                                    viewModel.dissolutionMeetupGroupChat(tid);
                                    CommonDialog.getInstance().dismissDialog();
                                }, v ->  CommonDialog.getInstance().dismissDialog());
                        break;
                    // Any code can close this screen by posting an event of type 8; types with no
                    // case here are ignored.
                    case 8:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        // Registering the subscription lets removeRxbus take it out again by the same reference.
        RxSubscriptions.add(mSubscriber);
    }

    public void removeRxbus() {
        RxSubscriptions.remove(mSubscriber);
    }

    @Override
    public void initData() {
        mContext = this;
        this.initTopBar();
        // Join mode is loaded for tid. The switch wired in initEvent toggles it with the same tid.
        viewModel.getJoinMode(tid);
        // Owner transfer is hidden only for meetup groups. Type 1 gives false, and any other
        // value, including the default 0, gives true.
        viewModel.isShowTeamTransferOwner.setValue(type != 1);
        viewModel.dismissTeamStr.setValue("解散群组");
        // For example, type 1 with meetupId 42 sets isMeetup true and requests the begin time of
        // meetup 42.
        if (type != 1) {
            viewModel.isMeetup.setValue(false);
        } else {
            viewModel.isMeetup.setValue(true);
            viewModel.getMeetupBeginTime(meetupId);
        }
        registerRxbus();
        initEvent();
    }

    private void initEvent() {
        binding.switchAuto.setOnClickListener(v -> viewModel.setModifyJoinMode(tid));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Takes out the subscription added in registerRxbus, so bus events are no longer handled
        // for this screen.
        removeRxbus();
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        // mContext is set by initData just before this call, so initTopBar must not run earlier.
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.topBar.setTitle("群组管理");
    }


}
