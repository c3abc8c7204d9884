/*
 * Input-panel action that takes a photo or records a video and sends the result into the session.
 * On the Huawei channel, a click can first show a dialog explaining why the camera is needed. It
 * then requests storage and camera permission; on grant, the lazily created VideoMessageHelper
 * shows the choice of photo or video. Results return through onActivityResult to the helper. The
 * helper's listener builds an image or video message and sends it. The "CAMERA" preference flag is
 * set to 1 on grant and suppresses the explanation dialog later.
 */
package com.evrelin.module_msg.renshi.action;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.module_msg.R;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.VideoMessageHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.SPUtils;

public class KnowViewAction extends BaseAction {

    /**
     * Created on first use by videoHelper(); transient leaves it out of Java serialization.
     */
    protected transient VideoMessageHelper videoMessageHelper;//拍照、录像消息助手

    /**
     * The activity given to the constructor, which hosts the source chooser; the helper itself and
     * the dialogs use getActivity().
     */
    FragmentActivity fragmentActivity;

    public KnowViewAction(FragmentActivity fragmentActivity) {
        super(R.mipmap.im_panal_icon_photo, 0);
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick() {
        // 华为渠道首次申请前先说明权限用途
        if (DeviceInfoUtil.getAppMetaData(getActivity(), "UMENG_CHANNEL").equals("huawei")) {
            // Any stored value other than 1 shows the explanation dialog before the request.
            if (SPUtils.getInstance().getInt("CAMERA") != 1) {
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(), "相机权限使用说明", "「认识」需要申请相机权限，用于帮助您拍摄图片、视频等多媒体信息", "取消", "确定", cancelView -> {
                    CommonDialog.getInstance().dismissDialog();
                }, conrifmView -> {
                    CommonDialog.getInstance().dismissDialog();
                    checkPermissionsCamera();
                });
                return;
            }
        }
        checkPermissionsCamera();
    }

    private void checkPermissionsCamera() {
        String[] perms = new String[]{Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA};
        new UsesPermission(getActivity(), getActivity().getApplicationContext(), perms) {
            @Override
            protected void onTrue(ArrayList<String> acceptPermission) {
                SPUtils.getInstance().put("CAMERA", 1);
                // 相机
                videoHelper().showVideoSource(fragmentActivity, makeRequestCode(2), makeRequestCode(1));
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermission, ArrayList<String> rejectPermission, ArrayList<String> invalidPermission) {
                boolean IS_STORAGE = false;
                boolean IS_CAMERA = false;
                // Rejections are matched by substring of the list's text, so any entry containing
                // "CAMERA" or "WRITE_EXTERNAL_STORAGE" counts.
                if (rejectPermission.toString().contains("WRITE_EXTERNAL_STORAGE")) {
                    IS_STORAGE = true;
                }
                if (rejectPermission.toString().contains("CAMERA")) {
                    IS_CAMERA = true;
                }

                // When both permissions are rejected, the camera message wins; if neither name
                // appears, no dialog is shown.
                if (IS_CAMERA) {
                    showPermissionsDialog("当前缺少相机权限，请点击[设置]-[权限]-打开所需权限。");
                } else if (IS_STORAGE) {
                    showPermissionsDialog("当前缺少存储权限，请点击[设置]-[权限]-打开所需权限。");
                }
            }

            @Override
            protected void onComplete(ArrayList<String> newOnceSchedulePermission, ArrayList<String> oldOnceSchedulePermission, ArrayList<String> revokeOncePermission, ArrayList<String> everytimeSchedulePermission, ArrayList<String> eternalRevokePermission) {

            }
        };

    }

    private void initVideoMessageHelper() {
        videoMessageHelper =
                new VideoMessageHelper(
                        getActivity(),
                        new VideoMessageHelper.VideoMessageHelperListener() {
                            @Override
                            public void onVideoPicked(File file, String md5) {
                                // Duration and frame size come from a MediaPlayer. If it could not
                                // be created, all three values fall back to 0, so an unreadable
                                // file gives 0, 0, 0.
                                MediaPlayer mediaPlayer = getVideoMediaPlayer(file);
                                long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
                                int height =
                                        mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
                                int width =
                                        mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
                                IMMessage message =
                                        MessageBuilder.createVideoMessage(
                                                getAccount(),
                                                getSessionType(),
                                                file,
                                                duration,
                                                width,
                                                height,
                                                md5);
                                sendMessage(message);
                            }

                            @Override
                            public void onPhotoPicked(File file) {
                                long size = file.length();
                                // The photo is sent as an image message named after the file.
                                IMMessage message =
                                        MessageBuilder.createImageMessage(
                                                getAccount(),
                                                getSessionType(),
                                                file, file.getName());
                                sendMessage(message);
                            }
                        });
    }

    private MediaPlayer getVideoMediaPlayer(File videoFile) {
        MediaPlayer mediaPlayer = null;
        try {
            Uri uri = Uri.fromFile(videoFile);
            // MediaPlayer.create returns null when the source cannot be prepared; an exception is
            // printed and also leaves the result null.
            mediaPlayer = MediaPlayer.create(getActivity(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mediaPlayer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1：录像结果，2：拍照结果
        if (requestCode == 1) {
            videoHelper().onCaptureVideoResult(data);
        } else if (requestCode == 2) {
            videoHelper().onGetTakePhotoResult(data);
        }
    }

    /**
     * Builds the helper on the first call, so it exists whether the first use is showing the
     * chooser or handling a result.
     */
    private VideoMessageHelper videoHelper() {
        if (videoMessageHelper == null) {
            initVideoMessageHelper();
        }
        return videoMessageHelper;
    }

    protected void showPermissionsDialog(String content) {
        // Confirm opens the app's system details page without dismissing the dialog; cancel only
        // closes it.
        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(), "温馨提示", content, "取消", "去授权", cancelView -> {
            CommonDialog.getInstance().dismissDialog();
        }, conrifmView -> {
            PermissionChecker.launchAppDetailsSettings(getActivity());
        });
    }

}
