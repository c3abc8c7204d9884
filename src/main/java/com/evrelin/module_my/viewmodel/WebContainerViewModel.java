/*
 * Serves the shared web-container screen with three requests. queryMineInfo fetches the user's
 * profile and opens the profile edit page with its background image list. requestSendCardToIm asks
 * the group service to send a business card to a chat target. requestSendPhotoToChatRoom uploads
 * multipart files that the caller has already prepared to a chat room. Results reach the user
 * through toasts or navigation, not through LiveData.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.user.UserInfo;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MultipartBody;

/**
 * Description 加载webview的公共viewmodel
 */

public class WebContainerViewModel extends BaseViewModel {

    private Context mContext;
    /**
     * Rebuilt on each successful profile fetch, so it holds only the images from the latest
     * response.
     */
    private ArrayList<String> backgroundImages;

    public WebContainerViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    /***
     * 获取个人信息并打开资料编辑页
     */
    public void queryMineInfo() {
        showDialog();
        ApiUtils.getInstance().getUserService().getMimeInfo()
                .compose(RxHelper.<UserInfo>observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo result) {
                        dismissDialog();
                        // A new list on each call keeps images from an earlier response out of the
                        // next navigation.
                        backgroundImages = new ArrayList<>();
                        // A null or empty list from the server results in an empty list being
                        // passed on, never null.
                        if (result.getBackgroundImages() != null && !result.getBackgroundImages().isEmpty())
                            backgroundImages.addAll(result.getBackgroundImages());
                        // The image list is passed as a string array list under the key
                        // uploadPhotosFinishedList.
                        ARouter.getInstance().build("/mine/my_edit_user_info")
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

    /***
     * 发送卡片
     *
     * @param businessId       业务ID
     * @param targetId         目标Id
     * @param targetType       目标类型
     * @param businessType     业务类型
     */
    public void requestSendCardToIm(String businessId, String targetId, final int targetType, String businessType) {
        // The four arguments are passed through unchanged in this order; success shows a fixed
        // "已发送" toast.
        ApiUtils.getInstance().getGroupService().sendCardToIm(businessId, targetId, targetType, businessType)
                .compose(RxHelper.<Void>observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        ToastUtils.showLong("已发送");
                        dismissDialog();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    /***
     * 上传图片或视频到聊天室
     *
     * @param roomId      聊天室ID
     * @param uploadParts 文件
     */
    public void requestSendPhotoToChatRoom(String roomId, List<MultipartBody.Part> uploadParts) {
        // The service takes the file parts first and the room ID second, the reverse of this
        // method's parameter order.
        ApiUtils.getInstance().getGroupService()
                .sendPhotosOrVideosToChatroom(uploadParts, roomId)
                .compose(RxHelper.<Void>observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {

                    @Override
                    public void onSuccess(Void result) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        // String.format wraps the server message in the fixed failure text.
                        ToastUtils.showShortSafe(String.format("图片上传失败（%s）", errorMsg));
                    }
                });
    }
}
