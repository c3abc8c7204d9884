/*
 * Backs a team member picker and the team owner transfer that follows it, exposing LiveData for
 * search, bars, the finish button, the selected count and two member lists. One member list comes
 * from the NIM team provider and the other from one backend page. A transfer runs in a fixed
 * order: transferTeamOwner calls the NIM SDK, its success calls alterGroupOwner(tid) on the
 * backend, and that success starts altertGroupIcon, posts TeamManageEvent(8) and finishes the
 * screen. The finish button only posts TMemberSelectorEvent(1), so a subscriber of that event has
 * to act on the current selection.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.friend.ToDelAndTransferGroupUsers;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.module_msg.renshi.event.TMemberSelectorEvent;
import com.evrelin.module_msg.renshi.event.TeamManageEvent;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TMemberSelectorViewModel extends BaseViewModel {
    private static final  String TAG ="TMemberSelectorViewModel";

    //搜索关键字
    public MutableLiveData<String> searchKey;
    //是否显示清除按钮
    public MutableLiveData<Boolean> showClearSearch;
    //是否显示群主信息行
    public MutableLiveData<Boolean>  showOwnerBar;
    //是否显示底部完成按钮
    public MutableLiveData<Boolean> showBottomBar;

    //完成按钮是否可用
    public MutableLiveData<Boolean> finishIsAble;
    //选中人数
    public MutableLiveData<String>  selectedNum;

    /**
     * Written only by getMemberListFromNIM, and only with a non-empty result.
     */
    public MutableLiveData<List<TeamMember>> teamMembsers;

    /**
     * Written only by getGroupMembers, with the list of a single requested page.
     */
    public MutableLiveData<List<ToDelAndTransferGroupUsers.ListBean>> groupUserMembers;

    /**
     * Holds the Application and is passed to every RxHelper.observableIO2Main call.
     */
    private Context mContext;

    public TMemberSelectorViewModel(@NonNull Application application) {
        super(application);
        mContext =application;

        // The bars start hidden and finish starts disabled, while searchKey, selectedNum and both
        // member lists start with no value (null).
        showOwnerBar =new MutableLiveData<>(false);
        searchKey =new MutableLiveData<>();
        showClearSearch =new MutableLiveData<>(false);
        teamMembsers =new MutableLiveData<>();
        finishIsAble =new MutableLiveData<>(false);
        selectedNum =new MutableLiveData<>();
        groupUserMembers =new MutableLiveData<>();
        showBottomBar=new MutableLiveData<>(false);
    }

    //清除搜索关键字
    public BindingCommand onClearSearchClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clears the key by setting null, not an empty string, so searchKey observers must
            // treat null as no search.
            searchKey.setValue(null);
        }
    });

    //完成选择
    public BindingCommand onFinishedClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The event carries only the code 1 and no members, so its subscriber must read the
            // selection from its own state.
            RxBus.getDefault().post(new TMemberSelectorEvent(1));
        }
    });

    public void getMemberListFromNIM(String tid){
        NimUIKit.getTeamProvider().fetchTeamMemberList(tid, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                // A failed, null or empty fetch leaves teamMembsers untouched, so observers get no
                // update rather than an empty list.
                if(success&&result!=null&&!result.isEmpty()){
                    teamMembsers.setValue(result);
                }
            }
        });
    }

    public void transferTeamOwner(String teamId,String account){
        // The member list returned on success is ignored; the tid alone is passed on to sync the
        // new owner with the backend.
        NIMClient.getService(TeamService.class).transferTeam(teamId, account, false).setCallback(new RequestCallback<List<TeamMember>>() {
            @Override
            public void onSuccess(List<TeamMember> param) {
                //转让成功

                alterGroupOwner(teamId);
            }

            @Override
            public void onFailed(int code) {
                // The SDK error code is appended to the toast text, for example a code of 1 gives
                // "转让失败1".
                ToastUtils.showShortSafe("转让失败" + code);
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtils.showShortSafe("转让异常" + exception.getMessage());
            }
        });


    }


    /**
     * Backend step after an SDK transfer. On success it starts the group icon update, posts
     * TeamManageEvent(8) for other screens, then finishes. On failure the error message is shown
     * as a toast.
     */
    public void alterGroupOwner(String tid){
        ApiUtils.getInstance().getGroupService().getAlterGroupOwner(tid)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        ToastUtils.showShortSafe("转让成功");
                        // altertGroupIcon is asynchronous, so the finish() just below runs before
                        // it completes, and altertGroupIcon then calls finish() again in both of
                        // its callbacks.
                        altertGroupIcon(tid);
                        RxBus.getDefault().post(new TeamManageEvent(8,"群主转让成功"));
                        finish();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShortSafe("转让失败" + errorMsg);
                    }
                });

    }
    /**
     * Also sends the new owner's account to the backend, then follows the same success path with a
     * different toast; transferTeamOwner does not call this overload.
     */
    public void alterGroupOwner(String tid,String account){
        ApiUtils.getInstance().getGroupService().getAlterGroupOwner(tid,account)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        ToastUtils.showShortSafe("已转让");
                        altertGroupIcon(tid);
                        RxBus.getDefault().post(new TeamManageEvent(8,"群主转让成功"));
                        finish();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShortSafe("转让失败" + errorMsg);
                    }
                });

    }

    public void getGroupMembers(String tid,int pageSize,int pageNum){
        // The dialog is dismissed in both callbacks, so every request closes what it opened.
        showDialog();
        ApiUtils.getInstance().getFriendService().getGroupUsers(tid,pageSize,pageNum)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<ToDelAndTransferGroupUsers>() {
                    @Override
                    public void onSuccess(ToDelAndTransferGroupUsers result) {
                        dismissDialog();
                        // A null or empty page leaves groupUserMembers unchanged, so observers get
                        // no signal when paging runs past the last page.
                        if(result.getList()!=null&&result.getList().size()>0){
                            groupUserMembers.setValue(result.getList());
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    public void altertGroupIcon(String tid){
        // The screen finishes whether the icon update succeeds or fails; failure only closes the
        // dialog.
        showDialog();
        ApiUtils.getInstance().getGroupService().getAlertGroupIcon(tid)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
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
