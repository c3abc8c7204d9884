/*
 * Backs a user's home page, serving both the signed-in user and other users. getUserInfo fills
 * infoResMutableLiveDataInfo with another user's profile, queryMineInfo fills
 * userInfoMutableLiveData for the current user, and getOtherUserMeetList loads that user's meetups
 * into meetData. The binding commands read these values to copy the code, open pages through
 * ARouter or Router, start a private chat by posting events on the RxBus, or open the add-friend
 * page. The profile and the other values they read must be loaded before those buttons fire.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.bean.user.UserInfo;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.P2PChatEvent;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.msg.SearchUserRes;
import com.evrelin.lib_common.network.entity.user.PersonalInfoRes;
import com.evrelin.lib_common.network.entity.user.SaveUserInfoReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.AESUtil;
import com.evrelin.lib_router.core.Router;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineHomeViewModel extends BaseViewModel {

    Context mContext;

    /**
     * Holds one page of the viewed user's meetups and is set only when getOtherUserMeetList
     * succeeds.
     */
    public MutableLiveData<PageInfo<MeetupVo>> meetData = new MutableLiveData<>();

    public MineHomeViewModel(Application application) {
        super(application);
        this.mContext = application;
    }

    public MutableLiveData<String> avatarBigUrl = new MutableLiveData<>();
    public MutableLiveData<String> nickName = new MutableLiveData<>("");
    public MutableLiveData<String> nickNameReal = new MutableLiveData<>("");
    public MutableLiveData<String> knowCode = new MutableLiveData<>();
    public MutableLiveData<String> residentCity = new MutableLiveData<>();

    public MutableLiveData<String> nicknameMobileLiveData = new MutableLiveData<>("");
    public MutableLiveData<String> nicknameTeamLiveData = new MutableLiveData<>("");

    /**
     * showInformation and showMoment work as a pair of tab flags: the tab commands always set them
     * to opposite values, and the page starts on the information tab.
     */
    public MutableLiveData<Boolean> showInformation = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> showMoment = new MutableLiveData<>(false);
    /**
     * onMoreInformationPageClicked unboxes this directly, so it must never be set to null.
     */
    public MutableLiveData<Boolean> isMine = new MutableLiveData<>(false);
    public MutableLiveData<String> signature = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isRealName = new MutableLiveData<>(false);
    public MutableLiveData<PersonalInfoRes> infoResMutableLiveDataInfo = new MutableLiveData<>();
    /**
     * 我的用户个人详细数据
     */
    public MutableLiveData<UserInfo> userInfoMutableLiveData = new MutableLiveData<>();
    /**
     * 好友关系 默认false
     */
    public MutableLiveData<Boolean> isFriend = new MutableLiveData<>(false);
    /**
     * 是否显示添加好友与发信息
     */
    public MutableLiveData<Boolean> isStranger = new MutableLiveData<>(false);
    /**
     * 活动名称
     */
    public MutableLiveData<String> actNickname = new MutableLiveData<>();
    /**
     * 活动用户主页地址
     */
    public MutableLiveData<String> activityUserUrl = new MutableLiveData<>();
    /**
     * Set to true when the meetup query fails; nothing in this class sets it back to false.
     */
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(false);


    // 点击复制
    public BindingCommand onCopyClicked = new BindingCommand<>(() -> {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Strips the "认识号：" label so that only the code is copied; for example, "认识号：123456"
        // becomes "123456". knowCode must hold a value here, or the replace call throws.
        String password = knowCode.getValue().replace("认识号：", "");
        ClipData clipData = ClipData.newPlainText(null, password);
        // The toast appears only when a clipboard service was obtained and the clip was set.
        if (cmb != null) {
            cmb.setPrimaryClip(clipData);
            ToastUtils.showShort("已复制");
        }
    });

    public BindingCommand onOpenActivitiesHomeClicked = new BindingCommand<>(() -> {
        // Opens the in-app web container on the URL currently held in activityUserUrl.
        new Router("/mine/web_container")
                .build()
                .withString("url", activityUserUrl.getValue())
                .navigation();

    });

    public BindingCommand onGo2PublishMomentClicked = new BindingCommand<>(() -> {
        ARouter.getInstance().build("/circle/publishMoment")
                .navigation();
    });

    public BindingCommand onAvatarClicked = new BindingCommand<>(() -> {
        ARouter.getInstance().build("/message/renshi/ui/big_photo")
                .withString("url", avatarBigUrl.getValue())
                .navigation();

    });

    public BindingCommand onMoreInformationPageClicked = new BindingCommand<>(() -> {
        // The signed-in user goes to the profile editor. Anyone else gets the details page, with
        // the loaded profile passed as a parcelable.
        if (isMine.getValue()) {
            ARouter.getInstance().build("/mine/my_edit_user_info")
                    .navigation();
        } else {
            ARouter.getInstance().build("/mine/moreInformation")
                    .withParcelable("informationOther", infoResMutableLiveDataInfo.getValue())
                    .navigation(); // 进别人的页面
        }

    });

    public BindingCommand onSendMsgToFriendClicked = new BindingCommand<>(() -> {
        // Reads the id through the nested profile DTOs, so the profile must already be loaded.
        int userId = infoResMutableLiveDataInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getUserId();
        // Posts P2PChatEvent first, then a HomeEvent carrying the id as text, then finishes this
        // page. The stranger path below repeats the same sequence.
        RxBus.getDefault().post(new P2PChatEvent(1));
        HomeEvent homeEvent = new HomeEvent();
        homeEvent.setType(HomeEvent.TYPE_TO_P2P_CHAT);
        homeEvent.setMessage(String.valueOf(userId));
        RxBus.getDefault().post(homeEvent);
        finish();
    });

    public BindingCommand onSendMsgToStrangerClicked = new BindingCommand<>(() -> {
        // Only a stranger whose profile has allowStrangerSendMessage equal to 1 can be messaged
        // here. Every other case, friends included, gets the refusal toast.
        if (this.isStranger.getValue() && infoResMutableLiveDataInfo.getValue().getAllowStrangerSendMessage() == 1) {
            RxBus.getDefault().post(new P2PChatEvent(1));
            HomeEvent homeEvent = new HomeEvent();
            homeEvent.setType(HomeEvent.TYPE_TO_P2P_CHAT);
            homeEvent.setMessage(String.valueOf(infoResMutableLiveDataInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getUserId()));
            RxBus.getDefault().post(homeEvent);
            finish();
        } else {
            ToastUtils.showShortSafe("该用户已设置不接收非好友消息");
        }
    });


    public BindingCommand onAddFriendClicked = new BindingCommand<>(() -> {
        // Friendship statuses 10 and 20 are the two block states named by these toasts: 10 means
        // the viewer is blocked by this user, and 20 means the viewer has blocked this user.
        // Either one stops the request, and a null friendship skips both checks.
        if (infoResMutableLiveDataInfo.getValue().getUserFriendShip() != null && infoResMutableLiveDataInfo.getValue().getUserFriendShip().getStatus() == 10) {
            ToastUtils.showLong("你已被对方拉黑，无法发送好友申请");
            return;
        }
        if (infoResMutableLiveDataInfo.getValue().getUserFriendShip() != null && infoResMutableLiveDataInfo.getValue().getUserFriendShip().getStatus() == 20) {
            ToastUtils.showLong("对方已被你拉黑，你可在设置-黑名单管理中解除限制");
            return;
        }

        // Copies the picture, nickname, address, id and code from the profile into a
        // SearchUserRes, which goes to the add-friend page together with the two nickname strings.
        SearchUserRes searchUserRes = new SearchUserRes();
        searchUserRes.setPicture(infoResMutableLiveDataInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getPicture());
        searchUserRes.setNickname(infoResMutableLiveDataInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getNickname());
        searchUserRes.setAddressInfo(infoResMutableLiveDataInfo.getValue().getAddress());
        searchUserRes.setUserId(infoResMutableLiveDataInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getUserId());
        searchUserRes.setUserCode(infoResMutableLiveDataInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getUserCode());

        ARouter.getInstance().build("/message/renshi/ui/add_friend_msg")
                .withParcelable("userInfo", searchUserRes)
                .withString("nicknameMobile", nicknameMobileLiveData.getValue())
                .withString("nicknameTeam", nicknameTeamLiveData.getValue())
                .navigation();
    });

    public BindingCommand onInfoTabClicked = new BindingCommand<>(() -> {
        showInformation.setValue(true);
        showMoment.setValue(false);
    });

    public BindingCommand onMomentTabClicked = new BindingCommand<>(() -> {
        showInformation.setValue(false);
        showMoment.setValue(true);
    });

    /**
     * 获取指定用户信息
     *
     * @param userId 用户id
     */
    public void getUserInfo(int userId) {
        // The id is encrypted with AESUtil before sending, so the request carries the encrypted
        // string rather than the plain number.
        String aesEncryptUserId = AESUtil.encryptUserId(String.valueOf(userId));
        ApiUtils.getInstance()
                .getUserService()
                .getOtherUserInfoV2(aesEncryptUserId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PersonalInfoRes>() {
                    @Override
                    public void onSuccess(PersonalInfoRes userInfo) {
                        infoResMutableLiveDataInfo.setValue(userInfo);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // A failed profile load closes the page, because the commands above depend
                        // on that profile.
                        finish();
                    }
                });
    }

    /**
     * 获取当前登录用户信息
     *
     */
    public void queryMineInfo() {
        ApiUtils.getInstance()
                .getUserService()
                .getMimeInfo()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        userInfoMutableLiveData.setValue(userInfo);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Shows the server message and closes the page when the current user's
                        // info cannot be loaded.
                        ToastUtils.showLong(msg);
                        finish();
                    }
                });
    }

    public void saveUserInfo(SaveUserInfoReq req) {
        showDialog();
        ApiUtils.getInstance()
                .getUserService()
                .saveUserInfo(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void vo) {
                        dismissDialog();
                        // Queries the user's info again after a successful save so
                        // userInfoMutableLiveData shows the stored values. On failure the old data
                        // stays and the message is shown.
                        queryMineInfo();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        dismissDialog();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    // 获取别人的聚单数据
    public void getOtherUserMeetList(int page, int limit, int userCode) {
        ApiUtils.getInstance()
                .getMeetupService()
                .getOtherUserMeetList(page, limit, userCode)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
                    @Override
                    public void onSuccess(PageInfo<MeetupVo> meetupVoPageInfo) {
                        meetData.setValue(meetupVoPageInfo);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Only a failure touches showEmpty; a successful but empty page still goes
                        // to meetData, so the view must judge emptiness from the page itself.
                        showEmpty.setValue(true);
                    }
                });
    }
}
