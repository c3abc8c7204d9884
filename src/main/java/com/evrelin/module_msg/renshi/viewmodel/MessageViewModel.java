/*
 * Backs the message screen. It keeps the LiveData the screen observes, turns clicks into
 * navigation or RxBus events, and runs network requests whose results land in that LiveData. Each
 * request comes from ApiUtils and is composed with RxHelper.observableIO2Main. It reports through
 * a BaseObserver whose callbacks write LiveData with setValue, which Android requires on the main
 * thread. Requests that call showDialog also call dismissDialog in both callbacks, so the dialog
 * clears on either outcome. Clicks that the fragment must handle are posted as numbered
 * MessageFragmentEvent codes rather than handled here.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.user.UserInfo;
import com.evrelin.lib_common.network.entity.msg.NewFriendNoticeRes;
import com.evrelin.lib_common.network.entity.msg.RecommendMsgBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.renshi.event.MessageFragmentEvent;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 人事VM
 */
public class MessageViewModel extends BaseViewModel {
    private static final String TAG = "MessageViewModel";
    private Context mContext;
    /**
     * Unread contact count kept as text, with showUnReadContactCount controlling the badge; both
     * are reset when the contacts entry is opened.
     */
    public MutableLiveData<String> unReadContactCount;
    public MutableLiveData<Boolean> showUnReadContactCount;
    /**
     * Set to true after a successful join application so the observer can reload; setting true
     * again still notifies observers.
     */
    public MutableLiveData<Boolean> needRefresh;
    public MutableLiveData<String> mAvatar;
    /**
     * Raw completion status from the server, passed through unchanged;
     * needShowApplyJoinCityTeamDialog is derived from it.
     */
    public MutableLiveData<Integer> needShowCompleteInfoDialog;
    public MutableLiveData<Boolean> needShowApplyJoinCityTeamDialog;
    /**
     * Same status as needShowCompleteInfoDialog but written by the separate lighting query, so
     * each flow triggers only its own observers.
     */
    public MutableLiveData<Integer> needShowCompleteInfoLightDialog;
    public MutableLiveData<Boolean> needShowLightCityTeamPage;
    public MutableLiveData<RecommendMsgBean> recommendData;
    public MutableLiveData<Boolean> showOpenSet;
    public BindingCommand contactsClicked;
    public BindingCommand onCancelTipClicked;
    public BindingCommand onOpenSetClicked;
    /**
     * Rebuilt on every successful profile query and handed to the edit-profile page.
     */
    private ArrayList<String> backgroundImages;

    public MessageViewModel(Application application) {
        super(application);
        unReadContactCount = new MutableLiveData<>("0");
        showUnReadContactCount = new MutableLiveData<>(false);
        needRefresh = new MutableLiveData<>(false);
        needShowCompleteInfoDialog = new MutableLiveData<>(0);
        needShowApplyJoinCityTeamDialog = new MutableLiveData<>(false);
        needShowCompleteInfoLightDialog = new MutableLiveData<>(0);
        needShowLightCityTeamPage = new MutableLiveData<>(false);
        recommendData = new MutableLiveData<>();

        // Clears the count and hides the badge before navigating, so this screen shows no stale
        // count when the user returns.
        BindingAction action = () -> {
            unReadContactCount.setValue("" + 0);
            showUnReadContactCount.setValue(false);
            new Router("/mine/know_contacts").build().navigation();
        };

        contactsClicked = new BindingCommand<>(action);

        // The action reads showOpenSet only when clicked, which is why it can be created before
        // showOpenSet is assigned further down this constructor.
        onCancelTipClicked = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                showOpenSet.setValue(false);
            }
        });

        onOpenSetClicked = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Posts code 2 for the fragment to act on; nothing is opened from here.
                RxBus.getDefault().post(new MessageFragmentEvent(2));
            }
        });

        this.mContext = application;
        showOpenSet = new MutableLiveData<>(false);
        mAvatar = new MutableLiveData<>();
    }


    /**
     * Posts code 1 to the fragment through RxBus; the View parameter lets data binding call this
     * as a click handler.
     */
    public void moreClicked(View v) {
        RxBus.getDefault().post(new MessageFragmentEvent(1));
    }

    public void inviteContactClicked(View v) {
        new Router("/mine/invite_contact").build().navigation();
    }

    /**
     * Fetches the latest friend-application notice and publishes its first picture in mAvatar. For
     * example, pictures ["a","b"] publish "a", while a null result or an empty list publishes
     * null. On failure, the previous avatar stays in place.
     */
    public void getLastedFriendAvatar() {
        ApiUtils.getInstance()
                .getMessageService()
                .getApplyNewFriendNotice()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<NewFriendNoticeRes>() {
                    @Override
                    public void onSuccess(NewFriendNoticeRes result) {
                        if (result == null || result.getPictures().isEmpty()) {
                            mAvatar.setValue(null);
                        } else {
                            mAvatar.setValue(result.getPictures().get(0));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    /**
     * 申请加入城市团
     *
     * @param reasons
     */
    public void requestApplyJoinCityTeam(int cityBranchId, String reasons) {
        // The request body is JSON; for example, id 12 and reasons "hi" give
        // {"cityTeamId":12,"reasons":"hi"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cityTeamId", cityBranchId);
        jsonObject.addProperty("reasons", reasons);

        ApiUtils.getInstance()
                .getGroupService()
                .applyJoinCityTeam(RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        needRefresh.setValue(true);
                        ToastUtils.showLong("发送成功，等待审核");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A toast appears only when the server supplied a message, so a failure
                        // with an empty errorMsg is silent.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showLong(errorMsg);
                        }
                    }
                });
    }

    /**
     * 根据城市编码获取推荐列表
     */
    public void getRecommendList(String cityCode) {
        // A result replaces recommendData as a whole; on failure, recommendData keeps its last
        // value.
        ApiUtils.getInstance()
                .getMessageService()
                .queryMsgRecommendList(cityCode)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<RecommendMsgBean>() {
                    @Override
                    public void onSuccess(RecommendMsgBean result) {
                        recommendData.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    public void queryMineInfo() {
        showDialog();
        ApiUtils.getInstance()
                .getUserService()
                .getMimeInfo()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo result) {
                        dismissDialog();
                        // A new list is made for each success so images from an earlier response
                        // never carry over; with no images, the page receives an empty list rather
                        // than null.
                        backgroundImages = new ArrayList<>();

                        if (result.getBackgroundImages() != null && !result.getBackgroundImages().isEmpty()) {
                            backgroundImages.addAll(result.getBackgroundImages());
                        }

                        // The images are passed under the key "uploadPhotosFinishedList", which
                        // the edit-profile page must read with the same key.
                        ARouter.getInstance()
                                .build("/mine/my_edit_user_info")
                                .withStringArrayList("uploadPhotosFinishedList", backgroundImages)
                                .navigation();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    /**
     * 是否已经完善信息
     */
    public void queryIsCompleteInfo() {
        showDialog();
        // Calls the same endpoint as queryIsCompleteInfoForLight; only the LiveData written
        // differ.
        ApiUtils.getInstance()
                .getUserService()
                .getIsCompleteInfo()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        dismissDialog();
                        // Both values come from one result. For example, result 0 sets
                        // needShowCompleteInfoDialog to 0 and needShowApplyJoinCityTeamDialog to
                        // true, while result 1 sets 1 and false.
                        needShowCompleteInfoDialog.setValue(result);
                        needShowApplyJoinCityTeamDialog.setValue(result == 0);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    /**
     * 是否已经完善信息，用于点亮城市团页面
     */
    public void queryIsCompleteInfoForLight() {
        showDialog();
        ApiUtils.getInstance()
                .getUserService()
                .getIsCompleteInfo()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        dismissDialog();
                        // Mirrors queryIsCompleteInfo: result 0 makes needShowLightCityTeamPage
                        // true, and any other value makes it false.
                        needShowCompleteInfoLightDialog.setValue(result);
                        needShowLightCityTeamPage.setValue(result == 0);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    /*发送贴纸到im*/
    public void sendStickerToIm(int stickerId, String targetId, int targetType){
        // Sends the sticker id as text (for example, 7 becomes "7") with the fixed action
        // "sendEmoji"; both callbacks are empty, so the caller gets no confirmation.
        ApiUtils.getInstance()
                .getGroupService()
                .sendCardToIm(stickerId+"", targetId, targetType, "sendEmoji")
                .compose(RxHelper.<Void>observableIO2Main(mContext)).subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

}
