/*
 * Backs a friend-picking screen. It loads contact candidates from the backend into contactList and
 * the phone address book into mobileAddressBookData. It then acts on a selection in one of several
 * ways: creating an IM team, inviting users to an existing team through the IM SDK or the backend,
 * sending invitation card messages, or sending SMS invites. Results reach the screen through the
 * LiveData fields, finish(), and SelectFriendEvent posts on RxBus. Backend calls are composed with
 * RxHelper.observableIO2Main and handled in BaseObserver callbacks. IM SDK calls report back
 * through RequestCallback implementations.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.im.MsgGroupInvited;
import com.evrelin.lib_common.im.DescribeUtils;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.friend.ContactsInfoRes;
import com.evrelin.lib_common.network.entity.msg.GroupInfoReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_msg.renshi.event.SelectFriendEvent;
import com.evrelin.module_msg.renshi.session.extension.GroupInvitedAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SelectFriendViewModel extends BaseViewModel {
    //筛选类型
    public MutableLiveData<Integer> type;
    //搜索关键词
    public MutableLiveData<String> searchKey;
    //是否显示清除搜索框按钮
    public MutableLiveData<Boolean> showClearSearch;
    //已选择数量
    public MutableLiveData<String> selectedNumber;
    //好友列表
    public MutableLiveData<List<ContactUserInfo>> contactList;
    //手机通讯录好友
    public MutableLiveData<PageInfo<ContactsInfoRes>> mobileAddressBookData = new MutableLiveData<>();
    //是否完成按钮可点击
    public MutableLiveData<Boolean> finishIsAble;
    private static final String TAG = "SelectFriendViewModel";
    /**
     * Holds the Application passed to the constructor, not an Activity. It is only handed to
     * RxHelper.observableIO2Main for each backend call.
     */
    private Context mContext;
    /**
     * showClearSearch and finishIsAble start as false. The other LiveData fields start with no
     * value, so type stays empty until the screen sets it, and onBtnFinishClicked forwards
     * whatever it holds.
     */
    public SelectFriendViewModel(Application application) {
        super(application);
        mContext = application;
        type = new MutableLiveData<>();
        searchKey = new MutableLiveData<>();
        showClearSearch = new MutableLiveData<>(false);
        selectedNumber = new MutableLiveData<>();
        contactList = new MutableLiveData<>();
        finishIsAble = new MutableLiveData<>(false);
    }
    //通过接口获取好友信息
    public void getFriendList(int pageIndex,int pageSize){
        // The first argument is fixed at 4. Each successful page replaces contactList rather than
        // appending to it, so loading page 2 drops page 1 from the observed value.
        ApiUtils.getInstance().getMessageService()
                .getAddressBook(4,pageIndex,pageSize)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<ContactUserInfo>>() {
                    @Override
                    public void onSuccess(PageInfo<ContactUserInfo> result) {
                        // A non-null but empty list is still published. The toast appears only
                        // when the result or its list is null.
                        if(result != null && result.getList() != null){
                            contactList.setValue(result.getList());
                        }else {
                            ToastUtils.showShortSafe("暂无好友");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }
    //清除搜索关键词
    public BindingCommand onClearSearchClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clears the key with null rather than an empty string, so observers of searchKey must
            // accept null.
            searchKey.setValue(null);
        }
    });
    //点击完成按钮
    public BindingCommand onBtnFinishClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The event carries only the current type value, not the selected users.
            RxBus.getDefault().post(new SelectFriendEvent(type.getValue()));
        }
    });
    //*************拉人建群*****************
    public void nimCreateGroup(List<ContactUserInfo> createList){
        //获取当前用户名称
        String owner = UserSpHelper.getNickName();
        // The dialog opened here is dismissed in each of the three createTeam callback branches.
        showDialog("创建中...");
        // Builds the team name from the owner's nickname followed by each member's nickname, comma
        // separated. In the same loop, members collects the user IDs as strings in the same order.
        // Example: owner "Ann" with picks Bo (12) and Cy (34) gives "Ann,Bo,Cy" and ["12","34"].
        StringBuffer nickBuff = new StringBuffer();//昵称字段
        nickBuff.append(owner);
        List<String> members = new ArrayList<>();//账号字段
        for (ContactUserInfo info : createList) {
            nickBuff.append(",");
            nickBuff.append(info.getNickname());
            members.add(String.valueOf(info.getUserId()));
        }
        String name = nickBuff.toString();
        // substring's end index is exclusive, so a name of 23 or more UTF-16 chars keeps its first
        // 22. A 22-char name passes unchanged, and a 30-char name loses its last 8 chars.
        if (name.length() >= 23) {
            name = name.substring(0,22);//名称达到23个字符时，截取前22个
        }
        TeamTypeEnum teamTypeEnum = TeamTypeEnum.Advanced;//固定参数
        // These settings are the same on every creation, and only Name varies per call.
        // MaxMemberCount caps the new team at 200 members.
        HashMap<TeamFieldEnum,Serializable> teamMap = new HashMap<>();//除群类型外的固定参数
        teamMap.put(TeamFieldEnum.Name,name);
        teamMap.put(TeamFieldEnum.BeInviteMode, TeamBeInviteModeEnum.NoAuth);
        teamMap.put(TeamFieldEnum.InviteMode, TeamInviteModeEnum.All);
        teamMap.put(TeamFieldEnum.VerifyType, VerifyTypeEnum.Free);
        teamMap.put(TeamFieldEnum.TeamUpdateMode, TeamUpdateModeEnum.Manager);
        teamMap.put(TeamFieldEnum.MaxMemberCount, 200);
        String postscript = "邀请你加入群组";//邀请附言
        // The selected accounts go straight into createTeam, so they are invited at creation time
        // together with the postscript.
        NIMClient.getService(TeamService.class).createTeam(teamMap,teamTypeEnum,postscript,members)
                .setCallback(new RequestCallback<CreateTeamResult>(){
                    @Override
                    public void onSuccess(CreateTeamResult param) {
                        Team team = param.getTeam();
                        GroupInfoReq req = new GroupInfoReq();
                        // The creator account is parsed with Integer.parseInt for both createUser
                        // and owner. This assumes numeric account IDs; a non-numeric one throws
                        // NumberFormatException inside this callback.
                        req.setCreateUser(Integer.parseInt(team.getCreator()));
                        req.setTid(team.getId());
                        req.setOwner(Integer.parseInt(team.getCreator()));
                        req.setStatus(0);
                        req.setType(2);
                        // The request object is serialized to JSON and stored as the team's
                        // Extension field, with BeInviteMode sent again in the same update.
                        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
                        fields.put(TeamFieldEnum.BeInviteMode, TeamBeInviteModeEnum.NoAuth);
                        fields.put(TeamFieldEnum.Extension, FastJsonUtils.objectToJson(req));
                        // The three follow-up calls are started one after another without waiting
                        // for each other. The dialog is dismissed and the event is posted right
                        // away, before any of them completes.
                        updateTeam(fields,team.getId());
                        altertGroupIcon(team.getId());//生成群头像
                        saveUserGroupChat(team.getId());//同步群信息到后台
                        dismissDialog();
                        // Subscribers receive type 666 with the new team ID in the message field
                        // for a created team.
                        SelectFriendEvent friendEvent = new SelectFriendEvent(666);
                        friendEvent.setMessage(team.getId());
                        RxBus.getDefault().post(friendEvent);
                    }

                    // The SDK error code is turned into display text by DescribeUtils before being
                    // shown.
                    @Override
                    public void onFailed(int code) {
                        dismissDialog();
                        ToastUtils.showLongSafe(DescribeUtils.getIMCodeMsg(code));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        dismissDialog();
                        ToastUtils.showShortSafe("创建群方法异常");
                    }
                });
    }
    //更新群扩展字段
    private void updateTeam(Map<TeamFieldEnum, Serializable> fields, final String tid) {
        // On success it dismisses the dialog again and calls finish(). On failure or exception it
        // only shows the code or message and leaves the screen open.
        NIMClient.getService(TeamService.class).updateTeamFields(tid, fields).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                dismissDialog();
                finish();
            }

            @Override
            public void onFailed(int code) {
                dismissDialog();
                ToastUtils.showShortSafe("更新失败" + code);
            }

            @Override
            public void onException(Throwable exception) {
                dismissDialog();
                ToastUtils.showShortSafe("更新失败" + exception.getMessage());
            }
        });
    }
    //生成群图片
    private void altertGroupIcon(String tid){
        // Asks the backend to generate the icon for team tid. Success is only logged.
        ApiUtils.getInstance().getGroupService()
                .getAlertGroupIcon(tid)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        KLog.i(TAG,"更新头像成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
    //同步群信息到后台
    private void saveUserGroupChat(String tid){
        // Reports the new team ID to the backend. Success is only logged.
        ApiUtils.getInstance().getGroupService()
                .postSaveUserGroupChat(tid)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        KLog.i(TAG,"后台同步群信息成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
    //*************拉人建群--end**************
    /**
     * 获取可以拉进群的好友列表
     */
    public void getToAddGroupUsers(String tid, int pageIndex, int pageSize) {
        ApiUtils.getInstance().getFriendService()
                .getToAddGroupUsers(tid, pageSize, pageIndex)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<ContactUserInfo>>() {
                    @Override
                    public void onSuccess(PageInfo<ContactUserInfo> result) {
                        // Both a null result and an empty list show a toast and close the screen
                        // via finish(). A request failure also closes it, without a toast.
                        if (result != null && result.getList().size() > 0){
                            contactList.setValue(result.getList());
                        }else {
                            ToastUtils.showShortSafe("没有可以拉进群的好友");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        finish();
                    }
                });
    }
    //*****************通过网易云信邀请入群
    public void nimPullGroupUser(String tid, List<String> accounts){
        // The wrapper folds success, failure and exception into onResult with a code. Every branch
        // below ends in finish(), whatever the outcome.
        NIMClient.getService(TeamService.class).addMembersEx(tid, accounts, "邀请您加入群组", "")
                .setCallback(new RequestCallbackWrapper<List<String>>() {
                    @Override
                    public void onResult(int code, List<String> result, Throwable exception) {
                        if (code == ResponseCode.RES_SUCCESS) {//邀请成功
                            ToastUtils.showShortSafe("邀请成功，已进入群聊");
                            finish();
                        } else if (code == 802) {
                            ToastUtils.showShortSafe("邀请失败没有权限");
                            finish();
                        } else if (code == 810) {
                            ToastUtils.showShortSafe("邀请成功，等待好友同意");
                            SelectFriendEvent friendEvent = new SelectFriendEvent(3);
                            friendEvent.setAccounts(accounts);
                            RxBus.getDefault().post(friendEvent);
                            finish();
                        }else {
                            ToastUtils.showShortSafe("邀请失败，"+code);
                            finish();
                        }
                    }
                });
    }
    //*****************通过后台邀请入群***********
    public void serverPullGroupUser(String tid,List<String> accounts){
        // Joins the accounts with commas and no trailing separator, so ["12","34","56"] becomes
        // "12,34,56" and an empty list becomes "". The arguments 1 and "sendTeam" are fixed. The
        // screen closes only on success; on failure it stays open and shows the server's message.
        showDialog();
        StringBuffer sb = new StringBuffer();
        for (int i = 0;i < accounts.size(); i++){
            sb.append(accounts.get(i));
            if(i != accounts.size()-1){
                sb.append(",");
            }
        }
        ApiUtils.getInstance().getGroupService()
                .sendCardToIm(tid,sb.toString(),1,"sendTeam")
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        ToastUtils.showLong("已发送");
                        dismissDialog();
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }
    //发送群邀请卡片
    public void sendGroupInvitedMsg(List<String> accounts , String team, String imageUrl){
        // One attachment and one config object are built once and shared by every message created
        // in the loop below.
        GroupInvitedAttachment groupInvitedAttachment = new GroupInvitedAttachment();
        MsgGroupInvited msgGroupInvited = new MsgGroupInvited();
        msgGroupInvited.setContent("邀请你加入群聊“群聊名称”,点击可查看详情");
        msgGroupInvited.setFrom(NimUIKit.getAccount());
        msgGroupInvited.setTeam_id(team);
        msgGroupInvited.setTitle("邀请你加入群聊");
        msgGroupInvited.setImage_url(imageUrl);
        groupInvitedAttachment.setBean(msgGroupInvited);
        //发送自定义消息
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = true;
        config.enablePersist = true;
        config.enablePush = true;
        config.enablePushNick = true;
        config.enableUnreadCount = true;
        // Sends one P2P custom message per account, so n accounts produce n separate sends.
        for (int i = 0;i< accounts.size(); i++){
            IMMessage message = MessageBuilder.createCustomMessage(
                    accounts.get(i),
                    SessionTypeEnum.P2P,
                    groupInvitedAttachment.toJson(false),
                    groupInvitedAttachment
            );
            message.setPushContent("邀请你加入群聊");
            message.setConfig(config);
            // The second argument false marks this as a first send rather than a resend. No
            // callback is attached, so per-recipient failures are not reported here.
            NIMClient.getService(MsgService.class).sendMessage(message,false);
        }
    }
    //***************通讯录邀请***************
    //请求手机通讯录
    public void requestMobileAddressBook(int pageIndex){
        // The page size is fixed at 200. Success publishes the result even if it is null, and
        // failure publishes null, so observers see null in both cases.
        showDialog();
        ApiUtils.getInstance().getFriendService()
                .queryMobileAddressBook(pageIndex,200)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<ContactsInfoRes>>() {
                    @Override
                    public void onSuccess(PageInfo<ContactsInfoRes> result) {
                        dismissDialog();
                        mobileAddressBookData.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        mobileAddressBookData.setValue(null);
                    }
                });
    }
    //通讯录-发邀请
    public void sendInviteSms(String phone,String teamId){
        // The argument 2 is fixed. A success toast is shown; on failure only the dialog is closed.
        showDialog();
        ApiUtils.getInstance().getFriendService()
                .sendInvitationSms(phone,2,teamId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        dismissDialog();
                        ToastUtils.showShort("邀请已发送");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();

                    }
                });
    }
}
