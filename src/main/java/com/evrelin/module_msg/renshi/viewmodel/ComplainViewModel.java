/*
 * Drives a complaint form in two network steps. The commit command posts a ComplainEvent with code
 * 1, but only while commitAble is true. uploadImages sends the chosen pictures as a multipart
 * request and posts code 2 with the server's success list. saveFeedback then submits the text,
 * type, business id and picture list, and closes the screen. Nothing in this class calls
 * saveFeedback after uploadImages, so the handler of ComplainEvent decides how the two steps are
 * chained.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.user.FeedBackReq;
import com.evrelin.lib_common.network.entity.user.UploadedImagesRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.module_msg.renshi.event.ComplainEvent;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ComplainViewModel extends BaseViewModel {
    private static final String TAG = "ComplainViewModel";
    private Context mContext;
    public MutableLiveData<String> content;
    /**
     * textNum starts at "500" and commitAble at false, and nothing in this class changes either,
     * so the bound view has to update them.
     */
    public MutableLiveData<String> textNum;
    public MutableLiveData<Boolean> commitAble;
    public BindingCommand onCommitClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The Boolean is unboxed here, so commitAble must never be set to null or the tap
            // throws.
            if (commitAble.getValue()) {
                RxBus.getDefault().post(new ComplainEvent(1));
            }
        }
    });

    public ComplainViewModel(Application application) {
        super(application);
        mContext = application;
        content = new MutableLiveData<>();
        textNum = new MutableLiveData<>("500");
        commitAble = new MutableLiveData<>(false);
    }

    /**
     * 上传图片到服务器
     *
     * @param data 选中的图片
     */
    public void uploadImages(List<LocalMedia> data) {
        List<File> files = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (LocalMedia media : data) {
                // The original path is used unless the picker compressed the image, in which case
                // the smaller compressed file is uploaded instead.
                String filePath = media.getOriginalPath();
                if (media.isCompressed()) {
                    filePath = media.getCompressPath();
                    KLog.i(TAG, "压缩地址::" + media.getCompressPath());
                    KLog.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
                }
                // The Android Q path is only logged; it never replaces the original or compressed
                // path chosen above.
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                    KLog.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
                }
                files.add(new File(filePath));
            }
        }
        List<MultipartBody.Part> reqList = new ArrayList<>();
        // When data is null or empty, reqList stays empty and the upload request is still sent
        // with no parts.
        if (!files.isEmpty()) {
            for (File file : files) {
                // Every file is labelled image/png whatever its real format, and every part uses
                // the same form field name "pictures".
                RequestBody reqFile = RequestBody.create(file, MediaType.parse("image/png"));
                MultipartBody.Part body = MultipartBody.Part.createFormData("pictures", file.getName(), reqFile);
                reqList.add(body);
            }
        }
        // The dialog opened here is dismissed in both callbacks, so it closes whether the upload
        // succeeds or fails.
        showDialog("上传中...");
        ApiUtils.getInstance().getUserService().uploadPictrues(reqList)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UploadedImagesRes>() {
                    @Override
                    public void onSuccess(UploadedImagesRes result) {
                        dismissDialog();
                        ComplainEvent event = new ComplainEvent(2);
                        // The listener for code 2 receives the uploaded picture list, which it can
                        // pass to saveFeedback as images.
                        event.setSuccessList(result.getSuccessList());
                        RxBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showShortSafe("上传失败:" + errorMsg);
                    }
                });
    }

    /**
     * 保存反馈信息
     *
     * @param type       反馈类型
     * @param businessId 业务ID
     * @param images     图片地址
     */
    public void saveFeedback(int type, String businessId, List<String> images) {
        FeedBackReq req = new FeedBackReq();
        // The text comes straight from the bound LiveData and is null if the user never typed
        // anything.
        req.setFeedBackText(content.getValue());
        req.setFeedBackType(type);
        req.setBusinessId(businessId);
        // With null images the picture field is left unset rather than set to an empty list.
        if (images != null) {
            req.setFeedBackPictures(images);
        }
        ApiUtils.getInstance().getUserService().saveFeedBack(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        ToastUtils.showShortSafe("已举报");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShortSafe("提交失败,请稍候重试");
                        // The screen closes on failure just as on success, so a failed submission
                        // cannot be retried from this screen.
                        finish();
                    }
                });
    }
}
