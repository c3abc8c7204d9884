/*
 * Input-panel action that lets the user choose an address and sends it as a location message. On
 * the Huawei channel, a click can first show a dialog explaining why location access is needed.
 * checkPermissionsCamera then requires GPS to be on, requests fine and coarse location, and opens
 * "/meetup/address_choose" for a result. The chosen RsAddrSelectBean comes back in
 * onActivityResult as the "entity" extra and becomes the message. The "FINE_LOCATION" preference
 * flag is set to 1 on grant and suppresses the explanation dialog later.
 */
package com.evrelin.module_msg.renshi.action;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.module_msg.R;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class KnowLocationAction extends BaseAction {
    private static final String TAG = "LocationAction";
    /**
     * Request code used when the address chooser is started for a result.
     */
    private static final int CODE_REQUEST_ADDR = 1000;

    public KnowLocationAction() {
        super(R.mipmap.im_panal_icon_place, 0);
    }

    @Override
    public void onClick() {
        // 华为渠道首次申请前先说明权限用途
        if (DeviceInfoUtil.getAppMetaData(getActivity(), "UMENG_CHANNEL").equals("huawei")) {
            // Any stored value other than 1 shows the explanation dialog before the request.
            if (SPUtils.getInstance().getInt("FINE_LOCATION") != 1) {
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(), "地理位置权限使用说明", "「认识」需要申请地理位置权限，用于帮助您选择并发送位置信息", "取消", "确定", cancelView -> {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent or a missing "entity" extra leaves addr null, and then nothing is sent.
        RsAddrSelectBean addr = null;
        if (data != null) {
            addr = data.getParcelableExtra("entity");
        }

        if (addr != null) {
            String anothername;
            // The part after "@" is the address number when one is present and the name otherwise.
            // For example, name "Cafe" with an empty number gives "Cafe@Cafe".
            if (TextUtils.isEmpty(addr.getAddressNum())) {
                anothername = addr.getName();
            } else {
                anothername = addr.getAddressNum();
            }
            // Latitude and longitude are stored as strings; Double.parseDouble throws on null or
            // non-numeric text.
            IMMessage message = MessageBuilder.createLocationMessage(
                    getAccount(),
                    getSessionType(),
                    Double.parseDouble(addr.getGpsLatitude()),
                    Double.parseDouble(addr.getGpsLongitude()),
                    addr.getName() + "@" + anothername); // 地址详情

            sendMessage(message);
        }
    }

    /**
     * 判断GPS是否开启
     *
     * @return true 表示开启
     */
    private boolean isLocServiceEnable() {
        // Only the GPS provider is checked, so location served by the network alone still counts
        // as off here.
        LocationManager locationManager
                = (LocationManager) getActivity()
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps;
    }

    private void checkPermissionsCamera() {
        // With GPS off, no permission request is made; the confirm button opens the system
        // location source settings instead.
        if (!isLocServiceEnable()) {
            CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(), "温馨提示",
                    "进入系统设置，将「认识」的应用权限设置为允许使用位置权限",
                    "取消", "去授权", cancelView -> {
                        CommonDialog.getInstance().dismissDialog();
                    }, conrifmView -> {
                        CommonDialog.getInstance().dismissDialog();
                        getActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    });
            return;
        }

        String[] perms = new String[]{
                Permission.ACCESS_FINE_LOCATION, //定位权限
                Permission.ACCESS_COARSE_LOCATION, //定位权限
        };
        new UsesPermission(getActivity(), getActivity().getApplicationContext(), perms) {
            @Override
            protected void onTrue(ArrayList<String> acceptPermission) {
                // Records the grant so that later clicks on the Huawei channel skip the
                // explanation dialog.
                SPUtils.getInstance().put("FINE_LOCATION", 1);
                // The chooser is started with CODE_REQUEST_ADDR as its request code.
                ARouter.getInstance().build("/meetup/address_choose").navigation(getActivity(), CODE_REQUEST_ADDR);
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermission, ArrayList<String> rejectPermission, ArrayList<String> invalidPermission) {
                // On denial, confirm closes the dialog and then opens the app's system details
                // page so the user can grant location.
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(), "开启位置授权",
                        "进入系统设置，将「认识」的应用权限设置为允许使用位置权限",
                        "取消", "去授权", cancelView -> {
                            CommonDialog.getInstance().dismissDialog();
                        }, conrifmView -> {
                            CommonDialog.getInstance().dismissDialog();
                            PermissionChecker.launchAppDetailsSettings(getActivity());
                        });
            }

            @Override
            protected void onComplete(ArrayList<String> newOnceSchedulePermission, ArrayList<String> oldOnceSchedulePermission, ArrayList<String> revokeOncePermission, ArrayList<String> everytimeSchedulePermission, ArrayList<String> eternalRevokePermission) {

            }
        };
    }


    //发送地址信息给服务器
    public void sendLocationAddressServer(String targetId, int targetType, String latitude, String longitude, String address, String specific) {
        // Sends the address fields to the message service. A successful response is ignored; on
        // failure, the returned error message is shown as a long toast.
        ApiUtils.getInstance().
                getMessageService()
                .sendLocationAddressCardIm(targetId, targetType, latitude, longitude, address, specific)
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }
}
