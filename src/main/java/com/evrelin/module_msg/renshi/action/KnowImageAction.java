/*
 * Input-panel action that picks a local media file and sends it into the current session. On the
 * Huawei channel, a click can first show a dialog explaining why storage access is needed. It then
 * requests storage permission and opens the parent class's photo chooser. The parent's pick
 * callback passes the chosen file to onPicked, which builds either a chat-room message or a normal
 * message depending on the container's session type. A preference flag "EXTERNAL_STORAGE" is set
 * to 1 after a grant, and that flag stops the explanation dialog from showing again.
 */
package com.evrelin.module_msg.renshi.action;

import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.module_msg.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.SPUtils;

public class KnowImageAction extends PickImageAction {
    public KnowImageAction() {
        super(R.mipmap.im_panal_icon_picture, 0, true);
    }

    @Override
    public void onClick() {
        // 华为渠道首次申请前先说明权限用途
        if (DeviceInfoUtil.getAppMetaData(getActivity(), "UMENG_CHANNEL").equals("huawei")) {
            // Any stored value other than 1 counts as not yet granted, so the explanation dialog
            // is shown.
            if (SPUtils.getInstance().getInt("EXTERNAL_STORAGE") != 1) {
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(), "存储权限使用说明", "「认识」需要申请存储权限访问本地图库，用于帮助您选择并发送图片、视频等多媒体信息", "取消", "确定", cancelView -> {
                    CommonDialog.getInstance().dismissDialog();
                }, conrifmView -> {
                    CommonDialog.getInstance().dismissDialog();
                    // The permission request runs only from the confirm button; cancel just closes
                    // the dialog and no picker opens.
                    checkPermissions();
                });
                // Returning here stops checkPermissions from running before the user has answered
                // the dialog.
                return;
            }
        }
        checkPermissions();
    }

    private void checkPermissions() {
        String[] perms = new String[]{Permission.WRITE_EXTERNAL_STORAGE};
        new UsesPermission(getActivity(), getActivity().getApplicationContext(), perms) {
            @Override
            protected void onTrue(ArrayList<String> acceptPermission) {
                // Records the grant so that later clicks on the Huawei channel skip the
                // explanation dialog.
                SPUtils.getInstance().put("EXTERNAL_STORAGE", 1);
                // 相册
                int type = makeRequestCode(4);
                // Local request code 4 is passed through makeRequestCode before it is handed to
                // the chooser.
                go2ChoosePhoto(type);
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermission, ArrayList<String> rejectPermission, ArrayList<String> invalidPermission) {
                // On denial, the confirm button opens the app's system details page without
                // dismissing this dialog; cancel only closes it.
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(), "温馨提示", "当前缺少存储权限，请点击[设置]-[权限]-打开所需权限。", "取消", "去授权", cancelView -> {
                    CommonDialog.getInstance().dismissDialog();
                }, conrifmView -> {
                    PermissionChecker.launchAppDetailsSettings(getActivity());
                });
            }

            @Override
            protected void onComplete(ArrayList<String> newOnceSchedulePermission, ArrayList<String> oldOnceSchedulePermission, ArrayList<String> revokeOncePermission, ArrayList<String> everytimeSchedulePermission, ArrayList<String> eternalRevokePermission) {

            }


        };
    }

    @Override
    protected void onPicked(File file, boolean isGif, LocalMedia media) {
        IMMessage message;
        // A null container falls through to the MessageBuilder branch, which uses getSessionType()
        // for the session.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            // When isGif is true, an image message is built with the file name as its name; the
            // other branch also reads the duration, width and height from the media entry.
            if (isGif) {
                message = ChatRoomMessageBuilder.createChatRoomImageMessage(
                        getAccount(),
                        file,
                        file.getName());
            } else {
                message = ChatRoomMessageBuilder.createChatRoomVideoMessage(
                        getAccount(),
                        file,
                        media.getDuration(), media.getWidth(), media.getHeight(),
                        file.getName());
            }
        } else {
            if (isGif) {
                message = MessageBuilder.createImageMessage(
                        getAccount(),
                        getSessionType(),
                        file, file.getName());
            } else {
                message = MessageBuilder.createVideoMessage(
                        getAccount(),
                        getSessionType(),
                        file,
                        media.getDuration(), media.getWidth(), media.getHeight(),
                        file.getName());
            }
        }
        sendMessage(message);
    }
}
