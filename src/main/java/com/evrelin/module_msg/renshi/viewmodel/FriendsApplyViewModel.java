/*
 * Backs a friend-request list screen. getRequestList loads a page of requests into requestList,
 * and deleteFriendReq calls the ignore endpoint. Two invite paths exist: contacts opens the
 * "/mine/invite_contact" route, and WeChat shares a link card built from UserShareConfig through
 * RsUmengHelper. The WeChat path needs requestShareConfig to have filled
 * shareConfigMutableLiveData and setFragmentActivity to have been called first.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.network.entity.meetup.UserShareConfig;
import com.evrelin.lib_common.network.entity.msg.FriendRequestListRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_router.core.Router;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FriendsApplyViewModel extends BaseViewModel {

    /**
     * Activity used both to start the share and to build the card image, so it must be set before
     * onInviteWXFriends runs.
     */
    private FragmentActivity fragmentActivity;

    public MutableLiveData<UserShareConfig> shareConfigMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>();

    //加载列表
    public MutableLiveData<List<FriendRequestListRes.ListBean>> requestList = new MutableLiveData<>();

    public BindingCommand onInviteContactsFriends = new BindingCommand(() -> {
        new Router("/mine/invite_contact").build().navigation();
    });

    /**
     * With no loaded config, the tap starts a fresh config request and shows a retry toast; the
     * user must tap again after it arrives, because this tap does not share.
     */
    public BindingCommand onInviteWXFriends = new BindingCommand(() -> {
        UserShareConfig shareConfig = shareConfigMutableLiveData.getValue();
        if (shareConfig == null) {
            requestShareConfig();
            ToastUtils.showShort("网络繁忙，请重试");
            return;
        }
        go2WXShare(shareConfig);
    });

    private Context mContext;

    public FriendsApplyViewModel(@NonNull Application application) {
        super(application);
    }

    public void setFragmentActivity(FragmentActivity activity) {
        fragmentActivity = activity;
    }

    /**
     * The card uses the config's page URL, title, image URL and content; only errors and
     * cancellation show a toast, start and result are silent.
     */
    private void go2WXShare(UserShareConfig shareConfig) {
        RsUmengHelper.getInstance().shareWithUrl(fragmentActivity, SHARE_MEDIA.WEIXIN, shareConfig.getPageUrl(), shareConfig.getCardTitle(), new UMImage(fragmentActivity, shareConfig.getCardImageUrl()), shareConfig.getCardContent(), new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtils.showShort("取消分享");
            }
        });
    }

    /**
     * Page number and size pass straight to the server; each response replaces requestList with
     * that page's list rather than appending.
     */
    public void getRequestList(int pageNum, int pageSize) {
        showDialog();
        ApiUtils.getInstance()
                .getMessageService()
                .getFriendRequestList(pageNum, pageSize)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<FriendRequestListRes>() {
                    @Override
                    public void onSuccess(FriendRequestListRes t) {
                        dismissDialog();
                        requestList.setValue(t.getList());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    /**
     * Only the dialog is updated on either outcome; requestList is not changed here, so the caller
     * removes the entry from the shown list itself.
     */
    public void deleteFriendReq(int friendId) {
        showDialog();
        ApiUtils.getInstance()
                .getMessageService()
                .getApplyIgnore(friendId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void t) {
                        dismissDialog();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    /**
     * Runs without a dialog; failure posts null, which makes the next WeChat invite tap request
     * the config again.
     */
    public void requestShareConfig() {
        ApiUtils.getInstance().getUserService().queryShareConfig("add_friend_share", UserSpHelper.getUserId() + "")
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserShareConfig>() {
                    @Override
                    public void onSuccess(UserShareConfig t) {
                        shareConfigMutableLiveData.setValue(t);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        shareConfigMutableLiveData.setValue(null);
                    }
                });
    }
}
