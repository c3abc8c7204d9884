/*
 * Backs a profile page for another user: it loads that user's profile and moment list from the
 * network and exposes each shown value as LiveData for data binding. getUserInfo stores the
 * response in personalInfo, and updateUserInfo then derives the friend or stranger flags, display
 * name, title, info line and labels from it. The click commands read personalInfo and those flags,
 * so they depend on a successful getUserInfo having run first. A failed request, an incomplete
 * profile or a cancelled account closes the screen through finish().
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.user.UserRealm;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.network.entity.msg.SearchUserRes;
import com.evrelin.lib_common.network.entity.user.PersonalInfoRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Deprecated
public class PersonalHomeViewModel extends BaseViewModel {

    /**
     * Matches the "type" extra of 1 that onSetClicked sends to the user_manage route for a friend.
     */
    public static final int TYPE_FRIEND = 1;

    /**
     * Matches the "type" extra of 2 that onSetClicked sends for a stranger.
     */
    public static final int TYPE_STRANGER = 2;

    /**
     * The Application context, which stays valid for the whole ViewModel lifetime; it is used for
     * the Rx transformer and the clipboard.
     */
    private Context mContext;

    /**
     * updateUserInfo always sets isFriend and isStranger as opposites; both stay false until a
     * profile has loaded.
     */
    public MutableLiveData<Boolean> isFriend;

    public MutableLiveData<Boolean> isStranger;

    public MutableLiveData<String> title;

    public MutableLiveData<String> avatarUrl;

    /**
     * 性别
     */
    public MutableLiveData<Boolean> isMan;
    /**
     * The friend's remark name when one is set, otherwise the user's own nickname.
     */
    public MutableLiveData<String> nickName;
    public MutableLiveData<String> labelRealName;
    public MutableLiveData<Boolean> isRealName;

    /**
     * Age, then city and school when present, each preceded by " • ", e.g. age 20 with city
     * "Wuhan" and no school gives " • 20 • Wuhan".
     */
    public MutableLiveData<String> middleInfo;
    /**
     * Holds the user code behind a fixed prefix that contains a colon; onKnowCodeLongClicked
     * relies on that colon to cut the code back out.
     */
    public MutableLiveData<String> knowCode;
    public MutableLiveData<String> background;
    public MutableLiveData<String> hotLife;

    public MutableLiveData<Boolean> isShowActionBar;
    public MutableLiveData<Boolean> showEmpty;

    /**
     * 专注标签
     */
    public MutableLiveData<List<String>> focusLabels;

    /**
     * 个人信息
     */
    public MutableLiveData<PersonalInfoRes> personalInfo;

    /**
     * Starts at 1 and is replaced by the background colour id from the user's settings, or by null
     * when the response has no settings.
     */
    public MutableLiveData<Integer> bgColorId;

    /**
     * 动态列表
     */
    public MutableLiveData<PageInfo<MomentListBean>> momentListMutableLiveData;

    public MutableLiveData<Boolean> isSpecial;

    /**
     * The large avatar URL handed to the big-photo route; it is null until a profile has loaded.
     */
    public MutableLiveData<String> avatarBigUrl;

    /**
     * Starts true and becomes false only after a successful profile response has been applied.
     */
    public MutableLiveData<Boolean> loading;

    /**
     * Every LiveData is created here, so views can bind before any request runs. The Boolean flags
     * get defaults because the commands unbox isFriend and isStranger and would throw on null.
     */
    public PersonalHomeViewModel(Application application) {
        super(application);
        mContext = application;

        isFriend = new MutableLiveData<>(false);
        isStranger = new MutableLiveData<>(false);
        title = new MutableLiveData<>();
        avatarUrl = new MutableLiveData<>();
        isMan = new MutableLiveData<>(false);
        nickName = new MutableLiveData<>();
        labelRealName = new MutableLiveData<>();
        isRealName = new MutableLiveData<>(false);
        middleInfo = new MutableLiveData<>();
        knowCode = new MutableLiveData<>();
        background = new MutableLiveData<>();
        hotLife = new MutableLiveData<>();
        isShowActionBar = new MutableLiveData<>(false);
        showEmpty = new MutableLiveData<>(true);
        focusLabels = new MutableLiveData<>();
        personalInfo = new MutableLiveData<>();
        bgColorId = new MutableLiveData<>(1);
        momentListMutableLiveData = new MutableLiveData<>();
        isSpecial = new MutableLiveData<>(false);
        avatarBigUrl = new MutableLiveData<>();
        loading = new MutableLiveData<>(true);
    }

    /**
     * Fetches one page of the given user's moments. A non-null page is published; a null page
     * leaves the list untouched and sets showEmpty.
     */
    public void requestMineIndexCircleListData(int currentPage,int userId) {

        ApiUtils.getInstance().getMomentService().getMineIndexMomentListData(currentPage,userId).compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MomentListBean>>(){
                    @Override
                    public void onSuccess(PageInfo<MomentListBean> data) {
                        if (data!=null){
                            momentListMutableLiveData.setValue(data);
                        }else {
                            showEmpty.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        // On failure a null page is published, unlike the null-success case, which
                        // leaves the previous page in place.
                        momentListMutableLiveData.setValue(null);
                    }
                });
    }

    /**
     * personalInfo is set before updateUserInfo runs, so the commands can read it. loading is
     * cleared even if updateUserInfo has just called finish() on an invalid profile.
     */
    public void getUserInfo(int userId){
        ApiUtils.getInstance().getUserService().getOtherUserInfo(userId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PersonalInfoRes>() {
                    @Override
                    public void onSuccess(PersonalInfoRes result) {
                        personalInfo.setValue(result);
                        updateUserInfo(result);
                        loading.setValue(false);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        finish();
                    }
                });
    }

    /**
     * Validates the profile, then fills every display field from it. Either early return leaves
     * the fields as they were and closes the screen.
     */
    private void updateUserInfo(PersonalInfoRes result) {
        if (result==null || result.getUserAllInfoDTO().getUserBaseDTO()==null || result.getUserAllInfoDTO().getUserBaseInfoDTO()==null){
            ToastUtils.showShortSafe("用户信息为空");
            PersonalHomeViewModel.this.finish();
            return;
        }
        // A cancellation status of 1 marks an account as closed; the user is told and nothing is
        // displayed.
        if (result.getUserAllInfoDTO().getUserBaseDTO().getCancellationStatus() == 1) {
            ToastUtils.showShortSafe("用户已注销");
            PersonalHomeViewModel.this.finish();
            return;
        }
        bgColorId.setValue(result.getUserSettingsVO() == null ? null : result.getUserSettingsVO().getBackgroundColorId());
        avatarUrl.setValue(result.getUserAllInfoDTO().getUserBaseDTO().getPicture());

        String nicknameMarks = null;
        // A friendship record is what separates a friend from a stranger, and only a friend can
        // carry a remark name.
        if (result.getUserFriendShip() != null) {
            nicknameMarks = result.getUserFriendShip().getNicknameMarks();
            isFriend.setValue(true);
            isStranger.setValue(false);
        } else {
            isFriend.setValue(false);
            isStranger.setValue(true);
        }
        String nickname = result.getUserAllInfoDTO().getUserBaseDTO().getNickname();
        // A non-empty remark wins. For example, remark "Al" with nickname "Alice" gives nickName
        // "Al" and the title "Al的动态".
        if (!TextUtils.isEmpty(nicknameMarks)) {
            nickName.setValue(nicknameMarks);
            title.setValue(nicknameMarks + "的动态");
        } else {
            nickName.setValue(nickname);
            title.setValue(nickname + "的动态");
        }

        // Only sex 1 counts as male; any other value, including 0, sets isMan to false.
        isMan.setValue(result.getUserAllInfoDTO().getUserBaseInfoDTO().getSex() == 1 ? true : false);
        int age = result.getUserAllInfoDTO().getUserBaseInfoDTO().getAge();
        String city = result.getUserAllInfoDTO().getUserBaseInfoDTO().getCity();
        String school = result.getUserAllInfoDTO().getUserBaseInfoDTO().getSchool();

        StringBuilder middleInfo = new StringBuilder();
        // Age is always added, even when it is 0, while city and school are skipped when empty.
        middleInfo.append(" • " + age);
        if (!TextUtils.isEmpty(city)) {
            middleInfo.append(" • " + city);
        }
        if (!TextUtils.isEmpty(school)) {
            middleInfo.append(" • " + school);
        }
        this.middleInfo.setValue(middleInfo.toString());

        knowCode.setValue("认识号 :  " + result.getUserAllInfoDTO().getUserBaseDTO().getUserCode());
        // Only a status of 1 counts as verified. The next line reads back the value just set to
        // pick the label text.
        isRealName.setValue(result.getUserAllInfoDTO().getRealNameStatus() == 1);
        if (isRealName.getValue()) {
            labelRealName.setValue("已实名");
        } else {
            labelRealName.setValue("未实名");
        }

        // An empty experience or life text is replaced with a fixed placeholder, so the bound
        // views never show blank.
        if (TextUtils.isEmpty(result.getUserAllInfoDTO().getUserBaseInfoDTO().getExperienceBackground())) {
            background.setValue("暂未分享行业经历");
        }else {
            background.setValue(result.getUserAllInfoDTO().getUserBaseInfoDTO().getExperienceBackground());
        }
        if (TextUtils.isEmpty(result.getUserAllInfoDTO().getUserBaseInfoDTO().getEnthusiasmForLife())) {
            hotLife.setValue("暂未表达生活热情");
        }else {
            hotLife.setValue(result.getUserAllInfoDTO().getUserBaseInfoDTO().getEnthusiasmForLife());
        }

        // Flattens every realm's child entries into one list of names in order. For example,
        // realms with 2 and 1 children give 3 labels. A null or empty realm list gives an empty
        // list, not null.
        List<String> focusLabels = new ArrayList<>();
        List<UserRealm> userRealmList = result.getUserAllInfoDTO().getUserRealmList();
        if (userRealmList != null && userRealmList.size() > 0) {
            for (int i = 0; i < userRealmList.size(); i++) {
                for (int j = 0; j < userRealmList.get(i).getSonUld().size(); j++) {
                    focusLabels.add(((UserRealm.SonUldBean) userRealmList.get(i).getSonUld().get(j)).getName());
                }
            }
        }
        this.focusLabels.setValue(focusLabels);
        avatarBigUrl.setValue(result.getUserAllInfoDTO().getUserBaseDTO().getPictureBigUrl());
    }

    public BindingCommand onBackClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand onAvatarClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the big-photo route with whatever avatarBigUrl holds at the time of the click.
            ARouter.getInstance().build("/message/renshi/ui/big_photo").withString("url", avatarBigUrl.getValue()).navigation();
        }
    });

    public BindingCommand onSetClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Friends are sent with type 1 plus their remark name, strangers with type 2 and no
            // remark. Because the flags are exclusive, at most one navigation happens, and none
            // happens before the profile loads.
            if (isFriend.getValue()) {
                ARouter.getInstance().build("/message/renshi/ui/user_manage")
                        .withInt("type", 1)
                        .withInt("sex", personalInfo.getValue().getUserAllInfoDTO().getUserBaseInfoDTO().getSex())
                        .withInt("userId", personalInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getUserId())
                        .withString("marks", personalInfo.getValue().getUserFriendShip().getNicknameMarks()).navigation();
            }
            if (isStranger.getValue()) {
                ARouter.getInstance().build("/message/renshi/ui/user_manage")
                        .withInt("type", 2)
                        .withInt("sex", personalInfo.getValue().getUserAllInfoDTO().getUserBaseInfoDTO().getSex())
                        .withInt("userId", personalInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getUserId()).navigation();
            }
        }
    });

    public BindingCommand onSendMsgClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A friend can always be messaged: the user id is posted as a string in a HomeEvent
            // and the page closes. A stranger can be messaged only when allowStrangerSendMessage
            // is 1.
            if (isFriend.getValue()) {
                HomeEvent homeEvent = new HomeEvent();
                homeEvent.setType(HomeEvent.TYPE_TO_P2P_CHAT);
                homeEvent.setMessage(String.valueOf(personalInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getUserId()));
                RxBus.getDefault().post(homeEvent);
                finish();
                return;
            }

            if (isStranger.getValue()) {
                if (personalInfo.getValue().getAllowStrangerSendMessage() == 1) {
                    HomeEvent homeEvent = new HomeEvent();
                    homeEvent.setType(HomeEvent.TYPE_TO_P2P_CHAT);
                    homeEvent.setMessage(String.valueOf(personalInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getUserId()));
                    RxBus.getDefault().post(homeEvent);
                    finish();
                    return;
                }
            }
            // Reached when neither branch returned, including before the profile loads, when both
            // flags are false.
            ToastUtils.showShortSafe("该用户已设置不接收非好友消息");
        }
    });

    public BindingCommand onAddFriendClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Copies the fields the add-friend screen needs into a SearchUserRes. The address
            // comes from the top-level response rather than the user DTO.
            SearchUserRes searchUserRes = new SearchUserRes();
            searchUserRes.setPicture(personalInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getPicture());
            searchUserRes.setNickname(personalInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getNickname());
            searchUserRes.setAddressInfo(personalInfo.getValue().getAddress());
            searchUserRes.setUserId(personalInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getUserId());
            searchUserRes.setUserCode(personalInfo.getValue().getUserAllInfoDTO().getUserBaseDTO().getUserCode());
            ARouter.getInstance().build("/message/renshi/ui/add_friend_msg").withParcelable("userInfo", searchUserRes).navigation();
        }
    });

    public BindingCommand onKnowCodeLongClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the second piece after splitting on ":". For user code 123 the text "认识号 :
            // 123" gives "  123", with both spaces kept.
            ClipData mClipData = ClipData.newPlainText("know_code", knowCode.getValue().split(":")[1]);
            cm.setPrimaryClip(mClipData);
            ToastUtils.showShortSafe("认识号已复制到剪切板");
        }
    });
}
