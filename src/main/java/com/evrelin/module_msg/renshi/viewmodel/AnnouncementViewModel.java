/*
 * Edits a group announcement and then notifies all members. updateTeamAnnounce writes it through
 * the NIM TeamService, modifyAnnounce through the app's group API. After either succeeds,
 * sendImNoticeAll prefixes @所有人 and asks the server to notify members; when that succeeds,
 * updateLocalMessage inserts the same text as a local team message. The edit and finish commands
 * only post AnnouncementEvent codes for the screen to act on.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.im.DescribeUtils;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.module_msg.renshi.event.AnnouncementEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AnnouncementViewModel extends BaseViewModel {

    private static final String TAG = "AnnouncementViewModel";
    private Context mContext;

    public MutableLiveData<String> announcement;
    /**
     * Starts false and is not changed in this class.
     */
    public MutableLiveData<Boolean> enableEdit;

    public AnnouncementViewModel(@NonNull Application application) {
        super(application);
        mContext = application;;
        announcement = new MutableLiveData<String>();
        enableEdit = new MutableLiveData<>(false);
    }

    public BindingCommand onEditTextClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new AnnouncementEvent(2));
        }
    });

    public BindingCommand onFinishedClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new AnnouncementEvent(1));
        }
    });

    public void updateTeamAnnounce(final String teamId, final String announcement){
        showDialog();
        NIMClient.getService(TeamService.class)
                .updateTeam(teamId, TeamFieldEnum.Announcement,announcement)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        dismissDialog();
                        // 群公告圈人通知
                        sendImNoticeAll(teamId, "@所有人 "+announcement);
                        // finish is called without waiting for the notice request started just
                        // above.
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        dismissDialog();
                        ToastUtils.showShortSafe(DescribeUtils.getIMCodeMsg(code));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        dismissDialog();
                        // getMessage() may return null, which string concatenation appends as
                        // "null".
                        ToastUtils.showShortSafe("公告设置失败"+exception.getMessage());
                    }
                });
    }

    /**
     * Same flow as updateTeamAnnounce but through the app's group service. A failure shows the
     * server's message as a long toast and keeps the screen open.
     */
    public void modifyAnnounce(String tid, String content){
        showDialog();

        ApiUtils.getInstance().getGroupService().modifyAnnouncement(tid,content)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        dismissDialog();
                        // 群公告圈人通知 (an emptied announcement tells no one)
                        if (!TextUtils.isEmpty(content)) sendImNoticeAll(tid, "@所有人 " + content);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    private void sendImNoticeAll(String tid,String msg){
        ApiUtils.getInstance().getGroupService().sendImNoticeAll(tid,msg)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // The local copy is added only after the server notice succeeds. On
                        // failure nothing is inserted and no toast is shown.
                        updateLocalMessage(tid,msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }


    private void updateLocalMessage(String tid,String msg){
        // Builds a text message for team session tid and stores it only in the local message
        // store, with AppGlobals.getAccount() as the sender account.
        IMMessage message = MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team,msg);
        NIMClient.getService(MsgService.class).insertLocalMessage(message, AppGlobals.getAccount());
    }
}
