/*
 * Drives a compact user card that can be opened from two sources. With type 1 it works from
 * userInfo, a search result set by the screen. With type 2 it works from friendInfo, loaded by
 * getApplyUserInfo, together with blackStatus and friendId. Three binding commands branch on type
 * to add the user, open their profile page, or start a P2P chat. onSendMsgClick passes the
 * Activity given through setActivity, so that call should come first.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.entity.meetup.ApplyInfoRes;
import com.evrelin.lib_common.network.entity.msg.SearchUserRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.module_msg.app.KnowUikit;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SimpleFriendInfoViewModel extends BaseViewModel {
    private static final String TAG = "SimpleFriendInfoViewModel";
    private Context mContext;
    //上个页面的类型
    public MutableLiveData<Integer> type;
    public MutableLiveData<String> imageUrl;
    public MutableLiveData<String> nickName;
    public MutableLiveData<String> lastLoc;
    public MutableLiveData<Boolean> isShowLoc;
    public MutableLiveData<SearchUserRes> userInfo;//查询返回的用户信息
    public MutableLiveData<ApplyInfoRes> friendInfo;//点击通知返回的好友信息
    public MutableLiveData<Boolean> clickableContact;//是否可以聊天好友
    public MutableLiveData<Boolean> showMsgList;//是否显示消息
    public MutableLiveData<Boolean> buttonMsg;
    public MutableLiveData<Integer> blackStatus;//黑名单的状态
    public MutableLiveData<Integer> friendId;//用于加好友验证信息的ID
    private Activity activity;
    /**
     * type starts at 0, which none of the commands handle. Until the screen sets type to 1 or 2,
     * all three commands do nothing. blackStatus and friendId also start at 0.
     */
    public SimpleFriendInfoViewModel(Application application) {
        super(application);
        mContext = application;
        type = new MutableLiveData<>(0);
        imageUrl = new MutableLiveData<>();
        nickName = new MutableLiveData<>();
        lastLoc = new MutableLiveData<>();
        isShowLoc = new MutableLiveData<>(false);
        userInfo = new MutableLiveData<>();
        friendInfo = new MutableLiveData<>();
        clickableContact = new MutableLiveData<>(true);
        showMsgList = new MutableLiveData<>(false);
        buttonMsg = new MutableLiveData<>(false);
        blackStatus = new MutableLiveData<>(0);
        friendId = new MutableLiveData<>(0);
    }
    /**
     * startP2PSession needs an Activity rather than the Application context, which is why it is
     * stored here; until this is called the field is null.
     */
    public void setActivity(Activity activity){
        this.activity = activity;
    }
    //获取好友申请详情
    public void getApplyUserInfo(int userId){
        // friendInfo is set only for a non-null result. On failure the dialog is closed and
        // friendInfo keeps its previous value.
        showDialog();
        ApiUtils.getInstance().getMessageService()
                .getApplyInfo(userId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<ApplyInfoRes>() {
                    @Override
                    public void onSuccess(ApplyInfoRes result) {
                        dismissDialog();
                        if (result != null){
                            friendInfo.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }
    /**
     * 点击添加好友
     */
    public BindingCommand onAddContact = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // type.getValue() is unboxed in each comparison. Type 1 opens the add-friend message
            // page with userInfo and closes this screen.
            if(type.getValue() == 1){
                ARouter.getInstance().build("/message/renshi/ui/add_friend_msg")
                        .withParcelable("userInfo",userInfo.getValue())
                        .navigation();
                finish();
            }
            if(type.getValue() == 2){
                // Status 0 opens the verification page with friendId and friendInfo as JSON, then
                // closes this screen. Statuses 1 and 2 only show a toast and keep the screen open.
                // Any other value shows a toast and closes it.
                switch (blackStatus.getValue()){
                    case 0:
                        //没有拉黑
                        ARouter.getInstance()
                                .build("/message/renshi/ui/add_friend_verify")
                                .withInt("friend_id",friendId.getValue())
                                .withString("info", FastJsonUtils.objectToJson(friendInfo.getValue()))
                                .navigation();
                        finish();
                        break;
                    case 1:
                        //被对方拉黑
                        ToastUtils.showShortSafe("您已被对方拉黑");
                        break;
                    case 2:
                        //已拉黑对方
                        ToastUtils.showShortSafe("您已将对方拉黑");
                        break;
                    default:
                        ToastUtils.showShortSafe("黑名单状态无效");
                        finish();
                        break;
                }
            }
        }
    });
    /**
     * 点击进入好友详情页面
     */
    public BindingCommand onAllInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both types open the same profile route and differ only in where the user ID comes
            // from. This screen is not closed.
            if(type.getValue() == 1){
                ARouter.getInstance().build("/mine/mine_home_index")
                        .withInt("userId",userInfo.getValue().getUserId())
                        .navigation();
            }
            if(type.getValue() == 2){
                ARouter.getInstance().build("/mine/mine_home_index")
                        .withInt("userId",friendInfo.getValue().getUserId())
                        .navigation();
            }
        }
    });
    /**
     * 点击发消息
     */
    public BindingCommand onSendMsgClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(type.getValue() == 1){
                KnowUikit.startP2PSession(activity,String.valueOf(userInfo.getValue().getUserId()));
            }
            if(type.getValue() == 2){
                // Type 2 wraps friendInfo in Objects.requireNonNull, so pressing send before
                // getApplyUserInfo has filled it throws NullPointerException here.
                KnowUikit.startP2PSession(activity,String.valueOf(Objects.requireNonNull(friendInfo.getValue()).getUserId()));
            }
        }
    });
}
