/*
 * Backs a team management screen. The click commands post a TeamManageEvent with a type code on
 * RxBus and leave the handling to its subscribers. The public methods call the group and meetup
 * services, then update LiveData, toast, post events or finish the page. stickUp holds the join
 * mode: getJoinMode reads it from the cached team, and setModifyJoinMode writes it back to the
 * server.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.event.DeleteUserEvent;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.module_msg.renshi.event.MyTeamListEvent;
import com.evrelin.module_msg.renshi.event.TeamManageEvent;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TeamManageViewModel extends BaseViewModel {
    private static final String TAG = "TeamManagerViewModel";
    /**
     * Is true when the team's verify type value is 0, as set by getJoinMode, and is sent as "0" by
     * setModifyJoinMode. It starts as true before the team has been read.
     */
    public MutableLiveData<Boolean> stickUp = new MutableLiveData<Boolean>(true);
    public MutableLiveData<Boolean> isShowTeamTransferOwner = new MutableLiveData<>(false);
    /**
     * Set from the meetup begin-time query; it keeps its last value if the query fails.
     */
    public MutableLiveData<Boolean> isMeetupStart = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isMeetup;
    public MutableLiveData<String> dismissTeamStr = new MutableLiveData<>("");
    private Context mContext;

    public TeamManageViewModel(Application application) {
        super(application);
        mContext = application;
        isMeetup = new MutableLiveData<>(false);
    }

    //转让群主
    public BindingCommand onTransferOwnerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new TeamManageEvent(1, "转让群主"));
        }
    });

    //解散群组
    public BindingCommand onDismissTeamClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new TeamManageEvent(7, "解散群组"));
        }
    });

    //转为好友群
    public BindingCommand onConvertToFriendTeamClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new TeamManageEvent(2, "转为好友群"));
        }
    });

    //转为好友群
    public void alterGroupType(String tid){
        // On success the dialog closes, a toast shows, event type 3 is posted and the page
        // finishes. On failure only the dialog closes and the server message is toasted, so the
        // page stays open.
        showDialog("转为好友群...");
        ApiUtils.getInstance().getGroupService().getAlterGroupType(tid).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Void>() {
            @Override
            public void onSuccess(Void data) {
                dismissDialog();
                ToastUtils.showShortSafe("已转为长期群组");
                RxBus.getDefault().post(new TeamManageEvent(3, "转为好友群成功"));
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
                ToastUtils.showLong(errorMsg);
            }
        });
    }
    public void setModifyJoinMode(String tid) {
        // For example, stickUp true sends "0" and false sends "1". Both callbacks are empty, so
        // stickUp is not re-read after the call.
        ApiUtils.getInstance().getGroupService().setModifyJoinMode(tid, stickUp.getValue() ? "0" : "1").compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Void>() {
            @Override
            public void onSuccess(Void data) {

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * 查询活动是否已开始
     */
    public void getMeetupBeginTime(int tid) {
        ApiUtils.getInstance().getMeetupService().queryMeetupBeginTime(tid).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                isMeetupStart.setValue(data);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * 解散活动群
     */
    public void dissolutionMeetupGroupChat(String tid) {
        showDialog();
        ApiUtils.getInstance().getGroupService().dissolutionMeetupGroupChat(tid).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Void>() {
            @Override
            public void onSuccess(Void data) {
                // On success three events are posted in order before the page finishes:
                // TeamManageEvent type 5, MyTeamListEvent type 8, and a DeleteUserEvent carrying
                // tid.
                dismissDialog();
                TeamManageEvent event = new TeamManageEvent();
                event.setType(5);
                RxBus.getDefault().post(event);
                MyTeamListEvent listEvent = new MyTeamListEvent(8);
                RxBus.getDefault().post(listEvent);
                RxBus.getDefault().post(new DeleteUserEvent(tid));
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
                ToastUtils.showLong(errorMsg);
            }
        });
    }

    /**
     * 获取入群模式
     */
    public void getJoinMode(String tid) {
        // Reads the team from NimUIKit's provider cache; if the team is absent, stickUp keeps its
        // previous value.
        Team tmp = NimUIKit.getTeamProvider().getTeamById(tid);
        if (tmp == null) {
            return;
        }
        stickUp.setValue(tmp.getVerifyType().getValue() == 0);
    }
}
