/*
 * Serves a team screen with two actions: opening the profile editor seeded with the user's
 * background images, and sending the team card into a chat. queryMineInfo fetches the current
 * user's info under a loading dialog. It copies the background image list and routes through
 * ARouter to the edit screen with that list as an extra. requestSendCardToIm posts the card with
 * type "sendTeam" and closes the screen on success.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.user.UserInfo;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CityTeamViewModel extends BaseViewModel {

    Context mContext;

    /*背景图合集*/
    private ArrayList<String> backgroundImages;

    public CityTeamViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    //获取个人信息  获取人员信息后,去编辑
    public void queryMineInfo() {
        showDialog();
        ApiUtils.getInstance().getUserService()
                .getMimeInfo()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo result) {
                        dismissDialog();
                        // A new list each call keeps a previous call's images from carrying over;
                        // a null or empty source leaves it empty, so the editor always gets a
                        // non-null list.
                        backgroundImages = new ArrayList<>();
                        if (result.getBackgroundImages() != null && !result.getBackgroundImages().isEmpty())
                            backgroundImages.addAll(result.getBackgroundImages());
                        // The route path and the extra key "uploadPhotosFinishedList" have to
                        // match what the target screen registers and reads.
                        ARouter.getInstance().build("/mine/my_edit_user_info")
                                .withStringArrayList("uploadPhotosFinishedList", backgroundImages).navigation();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        // On failure no navigation happens; only the error is toasted.
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    /**
     * 发送卡片给指定聊天群
     *
     * @param businessId
     * @param targetId
     * @param targetType
     */
    public void requestSendCardToIm(String businessId, String targetId, int targetType) {
        ApiUtils.getInstance().getGroupService()
                .sendCardToIm(businessId, targetId, targetType, "sendTeam")
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        ToastUtils.showLong("已发送");
                        dismissDialog();
                        // Unlike the city-team share, success closes the screen after the toast.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }
}
