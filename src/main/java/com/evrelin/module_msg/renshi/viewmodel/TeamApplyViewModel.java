/*
 * Drives a screen that lists join applications to the user's teams and offers invite actions.
 * getTeamApplyList loads the list in one request and sets showEmpty. agreeUserReq and
 * deleteUserReq act on one application by uid, with agree reporting success or certain errors
 * through two Boolean LiveData for the view to react to. The WeChat invite needs the share config
 * cached by requestShareConfig and an activity given through setFragmentActivity before the
 * command runs.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.base.TeamApplyBean;
import com.evrelin.lib_common.network.entity.meetup.UserShareConfig;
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

public class TeamApplyViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> showEmpty;
    /**
     * Set true only by agreeUserReq when the error message is one of two codes; it is never reset
     * to false here.
     */
    public MutableLiveData<Boolean>  isNeedResetItemData;
    /**
     * Set true after each successful agree and never reset here, so observers must react to
     * repeated true values.
     */
    public MutableLiveData<Boolean> isNeedResetItemDataSuccess;
    public MutableLiveData<List<TeamApplyBean>> teamApplyLiveData;
    /**
     * Stays null until requestShareConfig succeeds and is set back to null when a request fails.
     */
    public MutableLiveData<UserShareConfig> shareConfigMutableLiveData=new MutableLiveData<>();

    Context mContext;

    public BindingCommand onInviteContactsFriends;
    public BindingCommand onInviteWXFriends;
    /**
     * go2WXShare uses this for both the share call and the card image, so it must be set before
     * onInviteWXFriends fires.
     */
    private FragmentActivity fragmentActivity;

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public TeamApplyViewModel(@NonNull Application application) {
        super(application);
        showEmpty =new MutableLiveData<>(false);
        isNeedResetItemData =new MutableLiveData<>(false);
        isNeedResetItemDataSuccess =new MutableLiveData<>(false);
        teamApplyLiveData=new MutableLiveData<>();

        onInviteContactsFriends=new BindingCommand<>(()->{
            new Router("/mine/invite_contact").build().navigation();
        });

        onInviteWXFriends=new BindingCommand<>(()->{
            UserShareConfig shareConfig=shareConfigMutableLiveData.getValue();
            // Without a cached config the tap only starts a fetch and asks the user to retry; a
            // later tap shares if that fetch has succeeded.
            if(shareConfig==null){
                requestShareConfig();
                ToastUtils.showShort("网络繁忙，请重试");
                return;
            }
            go2WXShare(shareConfig);
        });

        mContext=application;
    }

    private void go2WXShare(UserShareConfig shareConfig) {
        // Shares a WeChat link card built from the config's page URL, title, image URL and
        // content; start and result need no handling, so only error and cancel show a toast.
        RsUmengHelper.getInstance().shareWithUrl(
                fragmentActivity,
                SHARE_MEDIA.WEIXIN,
                shareConfig.getPageUrl(),
                shareConfig.getCardTitle(),
                new UMImage(fragmentActivity, shareConfig.getCardImageUrl()),
                shareConfig.getCardContent(), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort(String.format("分享出错:%s",throwable.getMessage()));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort("取消分享");
                    }
                });
    }

    public void getTeamApplyList(){
        showDialog();
        // Asks for page 1 with size 999 to get everything at once; applications beyond the first
        // 999 are not loaded.
        ApiUtils.getInstance().getGroupService().getTeamApplyList(1,999)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<TeamApplyBean>>() {
                    @Override
                    public void onSuccess(PageInfo<TeamApplyBean> result) {
                        dismissDialog();
                        // A null result or empty list shows the empty state and keeps the previous
                        // teamApplyLiveData value.
                        if(result!=null&&!result.getList().isEmpty()){
                            showEmpty.setValue(false);
                            teamApplyLiveData.setValue(result.getList());
                        }else {
                            showEmpty.setValue(true);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        // A failed load also shows the empty state, with the error message as a
                        // toast.
                        showEmpty.setValue(true);
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    public void deleteUserReq(int uid){
        showDialog();
        // Neither callback touches any LiveData, so the ignored item is not removed or reloaded by
        // this ViewModel.
        ApiUtils.getInstance().getGroupService().ignoreUserTeamApply(uid)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        dismissDialog();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    public void agreeUserReq(int uid){
        showDialog();
        ApiUtils.getInstance().getGroupService().agreeUserTeamApply(uid)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {

                        dismissDialog();
                        // Success sets only this flag; the application list is not reloaded here.
                        isNeedResetItemDataSuccess.setValue(true);

                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showLong(errorMsg);
                        // The error text is compared as a string, so the flag is set only when the
                        // message is exactly "90001" or "90002"; any other text only shows the
                        // toast.
                        if(errorMsg.equals("90001")||errorMsg.equals("90002")){
                            isNeedResetItemData.setValue(true);
                        }
                    }
                });
    }


    public void requestShareConfig(){
        ApiUtils.getInstance().getUserService()
                .queryShareConfig("add_friend_share",""+ UserSpHelper.getUserId())
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserShareConfig>() {
                    @Override
                    public void onSuccess(UserShareConfig result) {
                        shareConfigMutableLiveData.setValue(result);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        shareConfigMutableLiveData.setValue(null);
                    }
                });
    }



}
