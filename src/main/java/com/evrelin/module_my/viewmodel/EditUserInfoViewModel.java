/*
 * Backs the profile editing screen: it holds the displayed profile fields as LiveData, and each
 * tap either navigates to a route or posts an UpdateUserInfoEvent code on RxBus for subscribers to
 * handle. Edits to birthday, home town, field tags and avatar are sent as a SaveUserInfoReq to
 * saveUserInfo. saveUserInfo uses a type string to decide which parts of the returned LoginInfo go
 * into UserSpHelper, then posts a general update event. The avatar flow runs as a permission
 * check, then an optional explanation dialog, then the permission request, then the picture
 * picker, which writes the cropped path into newImagePath. uploadAvatar sends a file and passes
 * the returned picture on to saveUserInfo. setActivity must be called before the avatar command
 * runs, because the permission check, dialogs and picker all use that activity.
 */
package com.evrelin.module_my.viewmodel;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.user.UserFirstPageVO;
import com.evrelin.lib_common.bean.user.UserSecondPageVO;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.event.BgColorEvent;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.network.entity.login.UniversityInfoRes;
import com.evrelin.lib_common.network.entity.login.UploadAvatarRes;
import com.evrelin.lib_common.network.entity.user.SaveUserInfoReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.UserSettingsSpHelper;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_my.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Public LiveData fields are bound from the layout; homeTown, school and industry start with a
 * placeholder string, while the other fields start with no value until something sets them.
 */
public class EditUserInfoViewModel extends BaseViewModel {
    //头像
    public MutableLiveData<String> avatarUrl;
    //用户名
    public MutableLiveData<String> nickname;
    //性别
    public MutableLiveData<String> sex;
    //一直码
    public MutableLiveData<String> knowCode;
    //常驻地
    public MutableLiveData<String> residentCity;
    //生日
    public MutableLiveData<String> birthday;
    //家乡
    public MutableLiveData<String> homeTown;
    //毕业学校
    public MutableLiveData<String> school;
    //从事行业
    public MutableLiveData<String> industry;
    //关于我
    public MutableLiveData<String> aboutMe;

    public MutableLiveData<Boolean> homePickerAble;

    /**
     * Holds the Application rather than the activity; every request in this class passes it to
     * RxHelper.observableIO2Main.
     */
    private Context mContext;

    //是否有家乡
    public MutableLiveData<Boolean> isHasHomeTown = new MutableLiveData<>(false);
    //是否有学校
    public MutableLiveData<Boolean> isHasSchool = new MutableLiveData<>(false);
    //是否有行业
    public MutableLiveData<Boolean> isHasIndustry = new MutableLiveData<>(false);
    //生活点滴
    public MutableLiveData<Boolean> isHasHotForLife = new MutableLiveData<>(false);

    /**
     * Industry tag ids set through setIndustry and forwarded as tag_ids_from when the industry
     * chooser opens; it stays null if setIndustry was never called, and updateField does not read
     * it.
     */
    private ArrayList<Integer> tag_ids;
    private UniversityInfoRes currentSchool;
    /**
     * Used by the whole avatar flow: permission check, both dialogs, the settings intent and
     * PictureSelector. It is only assigned in setActivity, so onChangeAvatarClicked needs that
     * call first.
     */
    private AppCompatActivity activity;
    /**
     * Receives the cropped image path from PicResultCallback; a cancelled or empty pick leaves the
     * previous value in place.
     */
    public MutableLiveData<String> newImagePath = new MutableLiveData<>();

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Only stores the list for the chooser route; saving a new selection goes through updateField,
     * which takes its own list.
     */
    public void setIndustry(ArrayList<Integer> tag_ids) {
        this.tag_ids = tag_ids;
    }

    public void setCurrentSchool(UniversityInfoRes currentSchool) {
        this.currentSchool = currentSchool;
    }

    /**
     * 返回关闭页面
     */
    public BindingCommand onBackClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 查看头像大图
     */
    public BindingCommand onAvatarClicked = new BindingCommand(() -> ARouter.getInstance().build("/message/renshi/ui/big_photo").withString("url", UserSpHelper.getPicture()).navigation());

    /**
     * 修改背景色
     */
    public BindingCommand onChangeBgColorClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A Void LiveData carries no data, so setting null only signals observers to open the
            // background color dialog; dismissColorDialog works the same way for closing it.
            showChangeBgDialog.setValue(null);
        }
    });

    /**
     * 修改头像
     */
    public BindingCommand onChangeAvatarClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //1.检查权限
            if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Permission already granted: the picker opens directly with no explanation dialog
                // and no request.
                go2ChoosePhoto();
            } else {
                // 判断是否华为手机，华为需要提前弹窗
                if (DeviceInfoUtil.getAppMetaData(activity, "UMENG_CHANNEL").equals("huawei")) {
                    // Only onTrue in checkPermissions writes 1 under this key. Until the
                    // permission has been granted once, a device on that channel sees the
                    // explanation dialog before the system request.
                    int READ_EXTERNAL_STORAGE = SPUtils.getInstance().getInt("READ_EXTERNAL_STORAGE");
                    // 检查是否已经弹窗提示
                    if (READ_EXTERNAL_STORAGE != 1) {
                        // Cancel only closes the dialog, so no permission request is made; confirm
                        // closes it and then starts the request.
                        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(activity, "访问存储权限使用说明", "「认识」需要申请访问存储权限,用于从本地图库中选择照片", "取消", "确定", cancelView -> {
                                    CommonDialog.getInstance().dismissDialog();
                                },
                                confirmView -> {
                                    CommonDialog.getInstance().dismissDialog();
                                    checkPermissions();
                                });
                    } else {
                        checkPermissions();
                    }
                } else {
                    // Every other channel goes straight to the system request without an
                    // explanation dialog.
                    checkPermissions();
                }
            }
        }
    });

    /**
     * Requests READ_EXTERNAL_STORAGE through UsesPermission. Nothing else is called on the
     * instance, so the request runs from its construction, and the overridden callbacks decide
     * what follows.
     */
    private void checkPermissions() {
        String[] arr = {Manifest.permission.READ_EXTERNAL_STORAGE};
        new UsesPermission(activity, activity, arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                // Recording the grant means that if the permission is later missing again, the
                // explanation dialog in onChangeAvatarClicked is skipped and the request is made
                // directly.
                SPUtils.getInstance().put("READ_EXTERNAL_STORAGE", 1);
                go2ChoosePhoto();
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                //处理被拒绝权限
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(activity, "温馨提示", "当前缺少存储权限，请点击[设置]-[权限]-打开所需权限。", "取消", "去授权", cancelView -> {
                            CommonDialog.getInstance().dismissDialog();
                        },
                        confirmView -> {
                            // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI naming the
                            // app whose page to show, built here from the application context's
                            // package name.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
                            intent.setData(uri);
                            activity.startActivity(intent);
                        });
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {

            }
        };
    }

    /**
     * 设置用户昵称
     */
    public BindingCommand onNickNameClicked = new BindingCommand(() -> {
        // Nickname editing does not happen in this class; the command only posts event code 2, and
        // RxBus subscribers do the rest.
        RxBus.getDefault().post(new UpdateUserInfoEvent(2));
    });

    /**
     * 去我的二维码
     */
    public BindingCommand onGo2MineQrCodeClicked = new BindingCommand(() -> {
        ARouter.getInstance().build("/mine/qr").navigation();
    });

    /**
     * 设置常驻地
     */
    public BindingCommand onGo2UpdateResidentCityClicked = new BindingCommand(() -> {
        ARouter.getInstance().build("/mine/updateResidentCity").navigation();
    });

    /**
     * 修改生日
     */
    public BindingCommand onBirthdayClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/birthday_setting").navigation();
        }
    });

    /**
     * 修改家乡
     */
    public BindingCommand onHomeTownClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Home town, school, the background entry and the life entry follow the nickname
            // pattern, each posting its own event code instead of navigating to a route.
            RxBus.getDefault().post(new UpdateUserInfoEvent(5));
        }
    });

    /**
     * 毕业院校
     */
    public BindingCommand onSchoolClicked = new BindingCommand(() -> {
        RxBus.getDefault().post(new UpdateUserInfoEvent(6));
    });

    /**
     * 自己的行业
     */
    public BindingCommand onEditAreaClicked = new BindingCommand(() -> {
        // Opens the industry chooser with the current tag_ids under tag_ids_from; the value can be
        // null if setIndustry was never called.
        new Router("/login/choose_industry")
                .build()
                .withIntegerArrayList("tag_ids_from", tag_ids)
                .navigation();
    });

    /**
     * 自己的英雄贴
     */
    public BindingCommand onBackGroundClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new UpdateUserInfoEvent(7));
        }
    });

    public BindingCommand onLifeClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new UpdateUserInfoEvent(8));
        }
    });

    /**
     * One-shot signals with no payload: onChangeBgColorClicked fires this one, and a successful
     * updateBgColor fires dismissColorDialog.
     */
    public MutableLiveData<Void> showChangeBgDialog;
    public MutableLiveData<Boolean> hideChangeBg;
    public MutableLiveData<Void> dismissColorDialog;

    /**
     * Creates every holder up front, so bound views and the save callbacks can call getValue or
     * setValue without null checks on the holders themselves.
     */
    public EditUserInfoViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        avatarUrl = new MutableLiveData<>();
        nickname = new MutableLiveData<>();
        sex = new MutableLiveData<>();
        knowCode = new MutableLiveData<>();
        residentCity = new MutableLiveData<>();
        birthday = new MutableLiveData<>();
        homeTown = new MutableLiveData<>("待完善");
        school = new MutableLiveData<>("待完善");
        industry = new MutableLiveData<>("待完善");
        aboutMe = new MutableLiveData<>();
        homePickerAble = new MutableLiveData<>(false);
        showChangeBgDialog = new MutableLiveData<>();
        hideChangeBg = new MutableLiveData<>(false);
        dismissColorDialog = new MutableLiveData<>();
    }


    /**
     * 更新生日信息
     */
    public void updateBirthday(String birthday) {
        showDialog("更新生日...");
        // Only the birthday is filled in, and the request carries no second-page object.
        UserFirstPageVO userFirstPageVO = new UserFirstPageVO();
        userFirstPageVO.setBirthday(birthday);
        SaveUserInfoReq req = new SaveUserInfoReq();
        req.setUserFirstPageVO(userFirstPageVO);
        // The type birthday makes saveUserInfo cache both age and birthday from the server reply,
        // so the stored age comes from the reply and is not worked out locally.
        saveUserInfo("birthday", req);
    }

    /**
     * 更新家乡
     */
    public void updateHomeTown(int proCode, int cityCode, String provinceName, String cityName) {
        showDialog("更新家乡...");
        UserSecondPageVO userSecondPageVO = new UserSecondPageVO();

        // Only the two codes are sent, and provinceName and cityName are not put in the request;
        // the province and city names stored locally come from the server reply in saveUserInfo.
        userSecondPageVO.setProvinceCode(proCode);
        userSecondPageVO.setCityCode(cityCode);
        SaveUserInfoReq req = new SaveUserInfoReq();
        req.setUserSecondPageVO(userSecondPageVO);
        saveUserInfo("home_town", req);
    }

    /**
     * 更新个人信息
     */

    public void saveUserInfo(String type, SaveUserInfoReq req) {
        // Shared save path for every profile edit here. The caller shows the loading dialog, and
        // both callbacks dismiss it. Only the types birthday, home_town, focus and picture cache
        // anything; any other string still posts the update event and closes the dialog.
        ApiUtils.getInstance().getUserService().saveUserInfoWithResult(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo result) {
                        if (type.equals("birthday")) {
                            UserSpHelper.updateAge(result.getUserBaseInfoDTO().getAge());
                            UserSpHelper.updateBirthday(result.getUserBaseInfoDTO().getBirthday());
                        }
                        if (type.equals("home_town")) {
                            UserSpHelper.updateProvince(result.getUserBaseInfoDTO().getProvince());
                            UserSpHelper.updateProvinceCode(result.getUserBaseInfoDTO().getProvinceCode());
                            UserSpHelper.updateCity(result.getUserBaseInfoDTO().getCity());
                            UserSpHelper.updateCityCode(result.getUserBaseInfoDTO().getCityCode());
                        }
                        if (type.equals("focus")) {
                            UserSpHelper.updateUserRealmList(result.getUserRealmList());
                            // For focus, the realm list comes from the reply, but the industry
                            // text is read from the industry LiveData when the reply arrives, so
                            // it is stored as whatever the screen shows at that moment.
                            UserSpHelper.updateIndustry(industry.getValue());
                        }
                        if (type.equals("picture")) {
                            // avatarUrl is updated from the reply as well, so the screen shows the
                            // server's URL instead of the local crop path.
                            avatarUrl.setValue(result.getUserBaseDTO().getPicture());
                            UserSpHelper.updatePicture(result.getUserBaseDTO().getPicture());
                            UserSpHelper.updateBigPicture(result.getUserBaseDTO().getPictureBigUrl());
                        }
                        // Posted after every successful save, whatever the type, so subscribers
                        // learn of any profile change through this single code.
                        RxBus.getDefault().post(new UpdateUserInfoEvent(666));
                        dismissDialog();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure, no LiveData and no UserSpHelper value changes; the edit is
                        // only lost from the server's side.
                        dismissDialog();
                    }
                });
    }

    /**
     * 编辑专业领域
     */
    public void updateField(ArrayList<Integer> tag_ids) {
        showDialog("更新擅长领域...");
        UserSecondPageVO userSecondPageVO = new UserSecondPageVO();
        // The full tag list is sent as the realm selection; with type focus, the realm list from
        // the reply is cached.
        userSecondPageVO.setUserRealm(tag_ids);
        SaveUserInfoReq req = new SaveUserInfoReq();
        req.setUserSecondPageVO(userSecondPageVO);
        saveUserInfo("focus", req);
    }

    /**
     * 修改背景色
     */
    public void updateBgColor(int id) {
        showDialog();
        // Catches only exceptions raised while building the request or subscribing; errors from
        // the request itself arrive in onFailure.
        try {
            Map<String, Object> req = new HashMap<>();
            // Sent as a one-entry map to setUserSettings, keyed backgroundColorId.
            req.put("backgroundColorId", id);
            ApiUtils.getInstance().getUserService().setUserSettings(req)
                    .compose(RxHelper.observableIO2Main(mContext))
                    .subscribe(new BaseObserver<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            dismissDialog();
                            // The id is cached only after the server accepts it. On failure, the
                            // previous color stays stored and the color dialog stays open, because
                            // dismissColorDialog fires only here.
                            UserSettingsSpHelper.setBgColorId(id);
                            BgColorEvent event = new BgColorEvent();
                            event.setType(1);
                            RxBus.getDefault().post(event);
                            dismissColorDialog.setValue(null);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            dismissDialog();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs in two requests: a multipart upload of the file under form field file, then a
     * saveUserInfo call with type picture that uses the picture value returned by the upload. The
     * loading dialog shown here stays open across both requests. It closes either in this
     * onFailure or inside saveUserInfo.
     */
    public void uploadAvatar(String path) {
        File file = new File(path);
        showDialog("更新头像...");
        RequestBody reqFile = RequestBody.create(file, MediaType.parse("image/png"));
        // The part's filename is taken from the local file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), reqFile);

        ApiUtils.getInstance().getUserService().uploadAvatar2(body)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UploadAvatarRes>() {
                    @Override
                    public void onSuccess(UploadAvatarRes result) {
                        UserFirstPageVO userFirstPageVO = new UserFirstPageVO();
                        userFirstPageVO.setPicture(result.getPicture());
                        SaveUserInfoReq req = new SaveUserInfoReq();
                        req.setUserFirstPageVO(userFirstPageVO);
                        saveUserInfo("picture", req);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }


    //去选择头像
    public void go2ChoosePhoto() {
        PictureWindowAnimationStyle pictureWindowAnimationStyle = new PictureWindowAnimationStyle();
        // Gives every picker window the same up-in and down-out animation pair.
        pictureWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);

        // Single-image gallery with a camera option, a fixed 1:1 crop at 1080x1080 and compression
        // at quality 80. The result goes to PicResultCallback, which writes the crop path into
        // newImagePath.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isUseCustomCamera(false)
                .imageSpanCount(3)
                .isWeChatStyle(true)
                .theme(R.style.picture_WeChat_style)
                .setPictureWindowAnimationStyle(pictureWindowAnimationStyle)
                .isWithVideoImage(true)
                .isPreviewImage(true)
                .setRecyclerAnimationMode(-1)
                .isReturnEmpty(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(-1)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .withAspectRatio(1, 1)
                .cropImageWideHigh(1080, 1080)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .cutOutQuality(100)
                .minimumCompressSize(256)
                .forResult(new PicResultCallback(newImagePath));
    }


    /**
     * 获取头像
     */
    private class PicResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * The LiveData that receives the chosen path; go2ChoosePhoto always passes newImagePath.
         */
        private MutableLiveData<String> temp;

        public PicResultCallback(MutableLiveData<String> imagePath) {
            temp = imagePath;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // A null or empty list returns early and leaves the LiveData unchanged.
            if (result == null || result.isEmpty()) {
                return;
            }
            // Only the first item is read, matching the SINGLE selection mode; the log lines are
            // diagnostics and affect nothing.
            KLog.i("是否压缩:" + result.get(0).isCompressed());
            KLog.i("压缩:" + result.get(0).getCompressPath());
            KLog.i("原图:" + result.get(0).getPath());
            KLog.i("是否裁剪:" + result.get(0).isCut());
            KLog.i("裁剪:" + result.get(0).getCutPath());
            KLog.i("Android Q 特有Path:" + result.get(0).getAndroidQToPath());
            KLog.i("宽高: " + result.get(0).getWidth() + "x" + result.get(0).getHeight());
            KLog.i("Size: " + result.get(0).getSize());
            KLog.i("RealPath: " + result.get(0).getRealPath());
            // The cut path is used because cropping is enabled. setValue is used rather than
            // postValue, so this callback must run on the main thread.
            temp.setValue(result.get(0).getCutPath());
        }

        @Override
        public void onCancel() {
            // Cancelling only logs, and newImagePath keeps its previous value.
            KLog.i("PictureSelector Canceled");
        }
    }
}
