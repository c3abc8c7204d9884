/*
 * Backs the "mine" profile screen. It loads the current user's profile, saves edits, deletes a
 * cover image, reads the pending signup-review count, and handles the screen's click commands.
 * Each loaded profile is published to userInfoMutableLiveData and also copied into stored login
 * info through a JSON round-trip into LoginInfo that keeps the stored token. Edits made through
 * saveUserInfo(req) and deleteCover call queryMineInfo again on success, so the LiveData and the
 * stored copy refresh together. Click commands mostly navigate by route path with ARouter or
 * Router, some reading LiveData values held here.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.user.UserInfo;
import com.evrelin.lib_common.bean.user.UserSecondPageVO;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.network.entity.user.SaveUserInfoReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_router.core.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineViewModel extends BaseViewModel {
    /**
     * Latest profile from queryMineInfo. It can be set to null when the server returns no body.
     */
    public MutableLiveData<UserInfo> userInfoMutableLiveData = new MutableLiveData<>();//用户信息

    public MutableLiveData<String> nickname = new MutableLiveData<>();
    public MutableLiveData<String> actNickname = new MutableLiveData<>();
    public MutableLiveData<String> activityUserUrl = new MutableLiveData<>();
    /**
     * No method here sets knowCode. onCopyClicked reads it and strips the "认识号：" label before
     * copying.
     */
    public MutableLiveData<String> knowCode = new MutableLiveData<>();
    /**
     * The text is built once, at construction, from the stored resident city. A later change to
     * the stored value does not reach this LiveData unless something sets it again.
     */
    public MutableLiveData<String> residentCity = new MutableLiveData<>("常驻城市 :  " + UserSpHelper.getResidentCity());
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<Boolean>(false);
    public MutableLiveData<PageInfo<MomentListBean>> momentListMutableLiveData = new MutableLiveData<>();

    //个人主页内容     ------------->
    public MutableLiveData<String> signature = new MutableLiveData<>("");//个性签名
    public MutableLiveData<Boolean> isRealName = new MutableLiveData<Boolean>(false);//是否已实名认证
    public MutableLiveData<ArrayList<String>> uploadPhotosFinishedListMutableLiveData = new MutableLiveData<>();//上传的图片集合
    public MutableLiveData<Boolean> showUnreadCommentLikeNotice = new MutableLiveData<>(false);
    /**
     * Kept as a String. It starts at "0", is replaced by the server value in
     * getMeetupSignupExamineCount, and is reset to "0" after opening the meetup manager.
     */
    public MutableLiveData<String> examineSignupCount = new MutableLiveData<>("0");
    public MutableLiveData<Boolean> showExamineSignupCount = new MutableLiveData<>(false);
    FragmentActivity fragmentActivity;
    /**
     * Application context, used for the request transformer and for the clipboard service.
     */
    Context mContext;

    public MineViewModel(Application application) {
        super(application);
        this.mContext = application;
    }


    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }


    /**
     * 获取 我的 用户信息
     */
    public void queryMineInfo() {
        // The whole result path runs in onSuccess. Nothing is cached before the response arrives.
        ApiUtils.getInstance().getUserService().getMimeInfo()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo result) {

                        // Published before the null check, so observers also receive a null
                        // profile. Only non-null results are written to storage.
                        userInfoMutableLiveData.setValue(result);
                        if (result == null) return;
                        // Serialising UserInfo and parsing it as LoginInfo copies every field
                        // whose JSON name matches, without a hand-written mapper.
                        String json = FastJsonUtils.objectToJson(result);
                        LoginInfo loginInfo = FastJsonUtils.jsonToObject(json, LoginInfo.class);
                        // Re-applies the currently stored token so the saved LoginInfo keeps it.
                        // requireNonNull throws if the JSON conversion returned null.
                        Objects.requireNonNull(loginInfo).setToken(UserSpHelper.getToken());
                        UserSpHelper.saveLoginInfo(loginInfo);
                        //通知 首页更新tab
                        RxBus.getDefault().post(new HomeEvent(HomeEvent.UPDATE_HOME_MEET_ADD_STATUS));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The failure message is shown as a long toast, and
                        // userInfoMutableLiveData keeps its old value.
                        ToastUtils.showLong(errorMsg);
                    }
                });

    }


    /**
     * 修改用户个人信息
     */
    public void saveUserInfo(SaveUserInfoReq req) {
        // Opens a dialog that both callbacks close. On success it closes before the profile
        // refresh starts, and that refresh shows no dialog of its own.
        showDialog();
        ApiUtils.getInstance().getUserService().saveUserInfo(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        dismissDialog();
                        //刷新数据
                        queryMineInfo();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });

    }
    /**
     * Same flow as in MineMomentViewModel: a non-null page is published, a null body sets
     * showEmpty, and a failure publishes null.
     */
    public void requestMineIndexCircleListData(int currentPage, int userId) {
        ApiUtils.getInstance().getMomentService().getMineIndexMomentListData(currentPage,userId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MomentListBean>>() {
                    @Override
                    public void onSuccess(PageInfo<MomentListBean> data) {
                        if (data != null) {
                            momentListMutableLiveData.setValue(data);
                        }else{
                            showEmpty.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        momentListMutableLiveData.setValue(null);
                    }
                });

    }


    /**
     * Fire-and-forget: both callbacks are empty, so the caller learns nothing about the outcome.
     */
    public void requestCircleLiked(int type,Long id) {
        ApiUtils.getInstance().getMomentService().getMomentLiked(type,id)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });

    }


    /**
     * Wraps the signature in a UserSecondPageVO inside a new request and sends it through the
     * two-argument overload. Unlike saveUserInfo(req), that overload does not refresh the profile
     * afterwards.
     */
    public void saveSignature(String signature) {
        UserSecondPageVO userSecondPageVO = new UserSecondPageVO();
        userSecondPageVO.setSignature(signature);
        SaveUserInfoReq req = new SaveUserInfoReq();
        req.setUserSecondPageVO(userSecondPageVO);
        saveUserInfo("", req);
    }

    /**
     * Uses saveUserInfoWithResult instead of saveUserInfo. On success only the stored signature is
     * updated locally.
     */
    public void saveUserInfo(String from, SaveUserInfoReq req) {
        ApiUtils.getInstance().getUserService().saveUserInfoWithResult(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo result) {
                        // The cached signature is read from req, not from the returned LoginInfo.
                        // Every request reaching this line must carry a UserSecondPageVO, as
                        // saveSignature guarantees.
                        UserSpHelper.updateSignature(req.getUserSecondPageVO().getSignature());
                        dismissDialog();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });

    }

    /**
     * delUrl is sent as given. The dialog opened here is closed in both callbacks.
     */
    public void deleteCover(String delUrl) {
        showDialog();
        ApiUtils.getInstance().getUserService().deleteCover(delUrl)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        dismissDialog();
                        //刷新数据

                        queryMineInfo();
                        // Posted immediately after queryMineInfo is called, without waiting for
                        // the refreshed profile to arrive.
                        RxBus.getDefault().post(new UpdateUserInfoEvent(666));

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });

    }


    /**
     * Fills examineSignupCount from the server map. On failure the count keeps its current value.
     */
    public void getMeetupSignupExamineCount() {

        ApiUtils.getInstance().getMeetupService().getMeetupSignupExamineCount()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<HashMap<String,String>>() {
                    @Override
                    public void onSuccess(HashMap<String,String> result) {

                        // Reads the "examineSignupCount" key. If the map lacks that key,
                        // HashMap.get returns null and null is stored.
                        examineSignupCount.setValue(result.get("examineSignupCount"));

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**
     * Passes the current count to the meetup-manager screen as an extra, then resets it to "0". A
     * later read sees zero until the next fetch.
     */
    public BindingCommand onGo2MeetupManagerClick = new BindingCommand(() -> {
        ARouter.getInstance().build("/meetup/meetup_manager_v3")
                .withString("examineSignupCount", examineSignupCount.getValue())
                .navigation();
        examineSignupCount.setValue("0");
    });

    /**
     * 点击复制
     */
    public BindingCommand onCopyClicked = new BindingCommand(() -> {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Removes the "认识号：" label so only the code itself goes to the clipboard. The clip label
        // is null.
        ClipData clipData = ClipData.newPlainText(null, knowCode.getValue().replace("认识号：", ""));
        // The copy and the "已复制" toast only happen when the clipboard service was obtained.
        if (cmb != null) {
            cmb.setPrimaryClip(clipData);
            ToastUtils.showShort("已复制");
        }
    });
    /**
     * Falls back to the stored activity URL if the profile has not loaded yet.
     */
    public BindingCommand onOpenActivitiesHomeClicked = new BindingCommand(() -> {
        //判断有没有创建过活动号
        if (userInfoMutableLiveData.getValue() != null && userInfoMutableLiveData.getValue().getActivitiesUserDTO() != null
                && Objects.requireNonNull(userInfoMutableLiveData.getValue()).getActivitiesUserDTO().getActUserId() == 0) {
            // Reached only when the profile is loaded, has an activities user, and that user's
            // actUserId is 0. In that case the profile's create-activity URL opens. With actUserId
            // 42, or no activities user, control falls through to activityUserUrl below.
            new Router("/mine/web_container").build()
                    .withString("url", userInfoMutableLiveData.getValue().getActivitiesUserDTO().getCreateActivityUrl())
                    .navigation();
            return;
        }
        // Opens whatever activityUserUrl holds. No method in this class sets it.
        new Router("/mine/web_container").build()
                .withString("url", activityUserUrl.getValue())
                .navigation();
    });
    public BindingCommand onOpenMineTicketsClicked = new BindingCommand(() -> {
        // Same web-container route as above, with a fixed URL from KnowConfig.
        new Router("/mine/web_container").build()
                .withString("url", KnowConfig.MINE_TICKETS_URL)
                .navigation();
    });

    /**
     * 跳转认证详情
     */
    public BindingCommand onGo2RealNameClicked = new BindingCommand(() -> {
        // Only unverified users are sent to the authentication screen. When isRealName is true,
        // the tap does nothing.
        if (!isRealName.getValue()) {
            ARouter.getInstance()
                    .build("/mine/authentication")
                    .navigation();
        }
    });
    public BindingCommand onAvatarClicked = new BindingCommand(() -> {
        // The avatar URL comes from stored user data via UserSpHelper.getPicture(), not from
        // userInfoMutableLiveData.
        ARouter.getInstance().build("/message/renshi/ui/big_photo")
                .withString("url", UserSpHelper.getPicture())
                .navigation();
    });
    public BindingCommand onGo2SettingClicked = new BindingCommand(() -> {
        ARouter.getInstance().build("/mine/setting").navigation();
    });

    public BindingCommand onGo2QrCodeClicked = new BindingCommand(() -> {
        ARouter.getInstance().build("/mine/qr").navigation();
    });
    public BindingCommand onMyHomePageClicked = new BindingCommand(() -> {
        // Passes the current photo list as is. It is null if nothing has set
        // uploadPhotosFinishedListMutableLiveData.
        ARouter.getInstance().build("/mine/my_edit_user_info")
                .withStringArrayList("uploadPhotosFinishedList", uploadPhotosFinishedListMutableLiveData.getValue())
                .navigation();

    });
    public BindingCommand onGo2PublishMomentClicked = new BindingCommand(() -> {
        ARouter.getInstance().build("/circle/publishMoment").navigation();
    });

    public BindingCommand onNewReplyClicked = new BindingCommand(() -> {
        // Hides the notice before navigating. It then writes 0 to the "hasNewNoticeCommentAndLike"
        // preference, so the cleared state also holds when the flag is next read from storage.
        showUnreadCommentLikeNotice.setValue(false);
        ARouter.getInstance().build("/circle/messageNotice").navigation();
        SPUtils.getInstance().put("hasNewNoticeCommentAndLike", 0);
    });
}
