/*
 * Backs a team chat's info screen by holding LiveData for the bound views and exposing a
 * BindingCommand for each click or toggle. Most commands either post a TeamChatInfoEvent with a
 * numeric type on RxBus or open a route carrying the team id. The do-not-disturb and pin toggles
 * call the NIM SDK directly. The public request methods call the group service through ApiUtils;
 * their results are stored in LiveData, posted as further events, or end the page. The team
 * LiveData must hold a Team before any command that reads its id runs.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.entity.msg.TeamMeetInfoBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.renshi.event.TeamChatInfoEvent;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TeamChatInfoViewModel extends BaseViewModel {
    private static final String TAG = "TeamChatInfoViewModel";
    /**
     * Must be set by the caller before use: each command that reads the id through
     * Objects.requireNonNull throws NullPointerException if it is clicked while this is empty.
     */
    public MutableLiveData<Team> team;
    public MutableLiveData<String> tName;
    public MutableLiveData<String> teamNickName;
    public MutableLiveData<Boolean> isOwnerSelf;
    public MutableLiveData<Boolean> isGo2UpdateTeamName;
    public MutableLiveData<String> activitiesName;
    public MutableLiveData<Boolean> isShowActivitiesName = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isManagerSelf;
    public MutableLiveData<Boolean> showAllMemeber;
    public MutableLiveData<Boolean> showTeamQrCode;
    public MutableLiveData<Boolean> showTeamAnnouncement;
    public MutableLiveData<String> teamAnnouncement;
    public MutableLiveData<Boolean> noDisturbing;
    public MutableLiveData<Boolean> stickUp;
    /**
     * Filled only by a successful getUserGroupChatMeetupInfo and read by onActivitiesNameClick; it
     * stays null until that request succeeds.
     */
    public MutableLiveData<TeamMeetInfoBean> teamMeetInfoBeanMutableLiveData;
    /**
     * The Application, handed to RxHelper.observableIO2Main for every request in this class.
     */
    private Context mContext;

    public TeamChatInfoViewModel(Application application) {
        super(application);
        mContext = application;
        team = new MutableLiveData<>();
        tName = new MutableLiveData<>();
        teamNickName = new MutableLiveData<>();
        isOwnerSelf = new MutableLiveData<>(false);
        isGo2UpdateTeamName = new MutableLiveData<>(false);
        activitiesName = new MutableLiveData<>("");
        isManagerSelf = new MutableLiveData<>(false);
        showAllMemeber = new MutableLiveData<>(false);
        showTeamQrCode = new MutableLiveData<>(true);
        showTeamAnnouncement = new MutableLiveData<>(true);
        teamAnnouncement = new MutableLiveData<>();
        noDisturbing = new MutableLiveData<>(false);
        stickUp = new MutableLiveData<>(false);
        teamMeetInfoBeanMutableLiveData = new MutableLiveData<>();
    }

    //查看所有群成员
    public BindingCommand onShowAllMembersClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Like the other event-posting commands, this only posts a TeamChatInfoEvent with a
            // type code on RxBus; nothing in this class waits for it or handles it.
            RxBus.getDefault().post(new TeamChatInfoEvent(6));
        }
    });

    //编辑群名称
    public BindingCommand onEditTeamNameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the current id and name so the edit page starts with them; requireNonNull
            // fails fast if team is unset, and the second getValue relies on that check having
            // passed.
            ARouter.getInstance().
                    build("/message/renshi/ui/update_team_name")
                    .withString("tid", Objects.requireNonNull(team.getValue()).getId())
                    .withString("tname", team.getValue().getName())
                    .navigation();
        }
    });

    //点击用户活动用户名
    public BindingCommand onActivitiesNameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each link of the chain is null-checked, so a click before the meetup info arrives,
            // or when there is no activity user URL, does nothing.
            if (teamMeetInfoBeanMutableLiveData.getValue() != null && teamMeetInfoBeanMutableLiveData.getValue().activitiesUser != null && teamMeetInfoBeanMutableLiveData.getValue().activitiesUser.activityUserUrl != null) {
                new Router("/mine/web_container").build().withString("url", teamMeetInfoBeanMutableLiveData.getValue().activitiesUser.activityUserUrl).navigation();
            }
        }
    });

    //去群内创建活动
    public BindingCommand onGo2CreateMeetupClick = new BindingCommand(() -> {
        // Starts meetup creation for this team id, then finishes the current page through
        // BaseViewModel.
        new Router("/meetup/create").build().withString("tid", Objects.requireNonNull(team.getValue()).getId()).navigation();
        finish();
    });

    //群二维码
    public BindingCommand onQrCodeClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            TeamChatInfoEvent event = new TeamChatInfoEvent(7);
            RxBus.getDefault().post(event);
        }
    });

    //分享群
    public BindingCommand onShareTeamClicked = new BindingCommand(() -> {
        TeamChatInfoEvent event = new TeamChatInfoEvent(9);
        RxBus.getDefault().post(event);
    });

    //查找聊天记录
    public BindingCommand onSearchHistoryClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    //添加成员
    public BindingCommand onAddUserClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new TeamChatInfoEvent(10));
        }
    });

    //群公告
    public BindingCommand onAnnouncementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The owner always opens the announcement page with type 1, even when the text is
            // empty; anyone else opens it with type 2, and only when there is announcement text.
            if (isOwnerSelf.getValue()) {
                ARouter.getInstance()
                        .build("/message/renshi/ui/announcement")
                        .withInt("type", 1)
                        .withString("teamId", Objects.requireNonNull(team.getValue()).getId())
                        .withString("announcement", teamAnnouncement.getValue())
                        .navigation();
            } else {
                if (!TextUtils.isEmpty(teamAnnouncement.getValue()))
                    ARouter.getInstance()
                            .build("/message/renshi/ui/announcement")
                            .withInt("type", 2)
                            .withString("teamId", Objects.requireNonNull(team.getValue()).getId())
                            .withString("announcement", teamAnnouncement.getValue())
                            .navigation();
            }
        }
    });

    //群管理
    public BindingCommand onTeamManageClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new TeamChatInfoEvent(5, "跳转群管理"));
        }
    });

    //群昵称
    public BindingCommand onTeamNickNameClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new TeamChatInfoEvent(8, "跳转群昵称"));
        }
    });

    //消息免打扰
    public BindingCommand<Boolean> onNoDisturbingChanged = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // The switch state maps to a notify mode, for example switching on sends Mute for the
            // team id and switching off sends All.
            updateNotify(aBoolean ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All);
        }
    });

    //置顶
    public BindingCommand<Boolean> onStickyChanged = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // Looks up the team's recent-contact entry; if there is none there is nothing to tag
            // and the change is dropped.
            RecentContact recent = NIMClient.getService(MsgService.class).
                    queryRecentContact(Objects.requireNonNull(team.getValue()).getId(), SessionTypeEnum.Team);
            if (recent == null) {
                return;
            }
            // The tag is added or removed only when its current state differs, so
            // updateRecentAndNotify runs only on a real change.
            if (aBoolean) {
                if (!CommonUtil.isStickyTagSet(recent)) {
                    CommonUtil.addStickyTag(recent);
                    NIMClient.getService(MsgService.class).updateRecentAndNotify(recent); // 刷新
                }
            } else {
                if (CommonUtil.isStickyTagSet(recent)) {
                    CommonUtil.removeStickTag(recent);
                    NIMClient.getService(MsgService.class).updateRecentAndNotify(recent); // 刷新
                }
            }
        }
    });

    //清空聊天记录
    public BindingCommand onClearMsgClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new TeamChatInfoEvent(1, "清空聊天记录"));
        }
    });

    //投诉
    public BindingCommand onComplaintClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/message/renshi/ui/complain")
                    .withInt("type", 3)
                    .withString("businessId", team.getValue().getId())
                    .navigation();
        }
    });

    //解散群组
    public BindingCommand onTeamDissolveClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new TeamChatInfoEvent(3, "普通群解散"));
        }
    });

    //退群
    public BindingCommand onQuitTeamClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new TeamChatInfoEvent(2, "退出群聊"));
        }
    });

    /**
     * Sends the mode to the NIM team service asynchronously. Success is only logged, and a failure
     * code or exception message is shown as a toast. No LiveData is changed here.
     */
    private void updateNotify(TeamMessageNotifyTypeEnum mode) {
        NIMClient.getService(TeamService.class).muteTeam(Objects.requireNonNull(team.getValue()).getId(), mode)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        KLog.e("设置成功 " + mode);
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtils.showShortSafe("设置失败" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.showShortSafe("设置失败" + exception.getMessage());
                    }
                });
    }

    /**
     * 解散活动群和转普通群
     */
    public void dissolutionMeetupGroupChat(String tid) {
        // Only a successful call posts event type 4; a failure posts nothing and shows nothing.
        ApiUtils.getInstance().getGroupService().getDisMeetupGroupChat(tid).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Void>() {
            @Override
            public void onSuccess(Void data) {
                RxBus.getDefault().post(new TeamChatInfoEvent(4, "解散活动群和转普通群"));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });

    }

    /**
     * 获取群聊及活动信息
     */
    public void getUserGroupChatMeetupInfo(String tid) {
        // The dialog opened here is dismissed in both the success and failure callbacks.
        showDialog();
        ApiUtils.getInstance().getGroupService().getUserGroupChatAndMeetupList(tid).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<TeamMeetInfoBean>() {
            @Override
            public void onSuccess(TeamMeetInfoBean data) {
                dismissDialog();
                // Storing the bean is what lets onActivitiesNameClick find the activity user URL.
                teamMeetInfoBeanMutableLiveData.setValue(data);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
            }
        });
    }

    /**
     * 修改群状态
     */
    public void alterGroupStatus(String tid) {
        ApiUtils.getInstance().getGroupService().getAlertGroupStatus(tid).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Void>() {
            @Override
            public void onSuccess(Void data) {
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    /**
     * Shows a dialog and asks the group service to change the icon for tid, then dismisses the
     * dialog and finishes the page whether the call succeeds or fails.
     */
    public void altertGroupIcon(String tid) {
        showDialog();
        ApiUtils.getInstance().getGroupService().getAlertGroupIcon(tid).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Void>() {
            @Override
            public void onSuccess(Void data) {
                dismissDialog();
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
                finish();
            }
        });
    }
}
