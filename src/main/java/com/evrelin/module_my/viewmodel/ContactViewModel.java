/*
 * Backs a feedback form. The commit button posts SettingEvent 15. uploadImages sends the chosen
 * pictures as multipart parts and posts SettingEvent 16 with the server's success list.
 * saveFeedback submits the text, the contact way and a picture list as a FeedBackReq. The LiveData
 * fields are created in initData, which the constructor calls, and they hold form state for the
 * view.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.user.FeedBackReq;
import com.evrelin.lib_common.network.entity.user.UploadedImagesRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.module_my.event.SettingEvent;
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

public class ContactViewModel extends BaseViewModel {
    private static final String TAG = "ContactViewModel";

    private Context mContext;

    // 用来保存用户的联系方式
    public MutableLiveData<String> contactWay;

    // 监听是否填充完毕
    public MutableLiveData<Boolean> isFinish;

    public MutableLiveData<String> questions;

    public MutableLiveData<String> numbers;

    /**
     * This field initializer runs before the constructor body, so it must not touch the LiveData
     * fields, which stay null until initData runs.
     */
    public BindingCommand onCommitClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new SettingEvent(15));
        }
    });

    public ContactViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        initData();
    }

    private void initData() {
        contactWay = new MutableLiveData<>();

        isFinish = new MutableLiveData<>(false);

        questions = new MutableLiveData<>();

        numbers = new MutableLiveData<>();
    }

    // 上传图片,获取图片链接
    public void uploadImages(List<LocalMedia> images){
        List<File> listFiles = new ArrayList<>();
        // A null or empty list skips the loop and leaves no parts, yet the upload request below is
        // still sent.
        if (images != null && !images.isEmpty()){
            for (LocalMedia localMedia : images) {
                //获取文件的本地地址
                String path = localMedia.getOriginalPath();

                //判断是否压缩过,以压缩过的为准
                boolean isCompressed = localMedia.isCompressed();
                if (isCompressed) {
                    //压缩地址
                    path = localMedia.getCompressPath();
                    KLog.i(TAG, "压缩地址::" + localMedia.getCompressPath());
                    //log 日志
                    long length = new File(localMedia.getCompressPath()).length() / 1024;
                    KLog.i(TAG, "压缩后文件大小::" + length + "k");
                }
                // The Android Q path is only logged; the file uploaded is still the original or
                // the compressed path.
                if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                    KLog.i(TAG, "Android Q特有地址::" + localMedia.getAndroidQToPath());
                }

                listFiles.add(new File(path));
            }
        }
        List<MultipartBody.Part> partList = new ArrayList<>();
        if (!listFiles.isEmpty()){
            for (File listFile : listFiles) {
                // Every file is labelled image/png, whatever its real format.
                RequestBody the = RequestBody.create(listFile, MediaType.parse("image/png"));
                // pictures 必须和 接口一致 否则不能上传
                MultipartBody.Part pictures = MultipartBody.Part.createFormData("pictures", listFile.getName(), the);
                partList.add(pictures);
            }
        }
        showDialog("上传中...");
        ApiUtils.getInstance().getUserService().uploadPictrues(partList)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UploadedImagesRes>() {
                    @Override
                    public void onSuccess(UploadedImagesRes data) {
                        dismissDialog();
                        SettingEvent settingEvent = new SettingEvent(16);
                        // The response's success list goes to the event's subscriber; this class
                        // does not keep it.
                        settingEvent.setSuccessList(data.getSuccessList());
                        RxBus.getDefault().post(settingEvent);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showShortSafe("上传失败:"+errorMsg);
                    }
                });
    }

    //先上传图片获取到图片链接，在提交反馈
    public void saveFeedback(String way, String txt, List<String> picturesList) {

        FeedBackReq feedBackReq = new FeedBackReq();
        feedBackReq.setFeedBackText(txt);
        feedBackReq.setContactWay(way);
        // The feedback type is always 0 here.
        feedBackReq.setFeedBackType(0);
        // A null list leaves the pictures unset instead of sending an empty list.
        if (picturesList != null){
            feedBackReq.setFeedBackPictures(picturesList);
        }

        // No loading dialog is shown for this request. The outcome is reported only by toast, and
        // the screen closes only on success.
        ApiUtils.getInstance().getUserService().saveFeedBack(feedBackReq)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        ToastUtils.showShortSafe("已反馈");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShortSafe("反馈失败,请稍候重试");
                    }
                });
    }
}
