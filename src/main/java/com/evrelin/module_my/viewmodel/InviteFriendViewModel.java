/*
 * Backs the invite-friend screen. getMyCard loads the user's card into infos, and each share
 * button becomes a ShareEvent posted on the RxBus, so whichever subscriber handles that event does
 * the actual sharing. The avatar, nickname, code, QR and content LiveData are created here but
 * never filled in this class. inviteCodeClicked acts as a signal that carries no data.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.user.MyCardRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.module_my.event.ShareEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InviteFriendViewModel extends BaseViewModel {

    // 获取我的名片数据
    public MutableLiveData<MyCardRes> infos;
    // 头像
    public MutableLiveData<String> avatarUrl;
    // 对应昵称
    public MutableLiveData<String> nickName;
    // 对应的邀请码
    public MutableLiveData<String> inviteCode;
    // 二维码
    public MutableLiveData<String> qrUrl;
    // 认识号
    public MutableLiveData<String> userCode;
    // 点击复制
    public MutableLiveData<Void> inviteCodeClicked;
    // 邀请内容
    public MutableLiveData<String> inviteContent;

    /**
     * The application context, passed to RxHelper on each request.
     */
    private Context mContext;

    public InviteFriendViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        infos = new MutableLiveData<>();
        avatarUrl = new MutableLiveData<>();
        nickName = new MutableLiveData<>();
        inviteCode = new MutableLiveData<>();
        qrUrl = new MutableLiveData<>();
        userCode = new MutableLiveData<>();
        inviteCodeClicked = new MutableLiveData<>();
        inviteContent = new MutableLiveData<>();
    }

    /**
     * 点击下载
     */
    public BindingCommand onDowload = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Each share command posts a new ShareEvent whose type code picks the target: 1 here
            // for download, then 7, 8, 9 and 10 for the buttons below. The subscriber must use the
            // same codes.
            ShareEvent shareEvent = new ShareEvent();
            shareEvent.setType(1);
            RxBus.getDefault().post(shareEvent);
        }
    });

    /**
     * 点击微信
     */
    public BindingCommand onShareWechat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ShareEvent shareEvent = new ShareEvent();
            shareEvent.setType(7);
            RxBus.getDefault().post(shareEvent);
        }
    });

    /**
     * 点击微信朋友圈
     */
    public BindingCommand onFriendCircle = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ShareEvent shareEvent = new ShareEvent();
            shareEvent.setType(8);
            RxBus.getDefault().post(shareEvent);
        }
    });

    /**
     * 点击QQ
     */
    public BindingCommand onQQ = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ShareEvent shareEvent = new ShareEvent();
            shareEvent.setType(9);
            RxBus.getDefault().post(shareEvent);
        }
    });

    /**
     * 点击新浪
     */
    public BindingCommand onSina = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ShareEvent shareEvent = new ShareEvent();
            shareEvent.setType(10);
            RxBus.getDefault().post(shareEvent);
        }
    });

    /**
     * 点击认识
     */
    public BindingCommand onKnow = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only shows a toast; nothing is posted or shared.
            ToastUtils.showShortSafe("分享到认识");
        }
    });

    /**
     * 点击二维码区域复制
     */
    public BindingCommand onInviteCodeClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Setting null still notifies observers of inviteCodeClicked, so the field works as a
            // click signal; the command itself only shows the "copied" toast.
            inviteCodeClicked.setValue(null);
            ToastUtils.showShortSafe("邀请码已复制到剪切板");
        }
    });

    /**
     * 获取我的名片数据
     */
    public void getMyCard(String myCode){
        // Fetches the card for the given code. Only a non-null response replaces infos, and
        // failures are ignored, so infos keeps its last value.
        ApiUtils.getInstance()
                .getUserService()
                .getMyCard(myCode)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<MyCardRes>() {
                    @Override
                    public void onSuccess(MyCardRes myCardRes) {
                        if (myCardRes != null) {
                            infos.setValue(myCardRes);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                    }
                });
    }

}
