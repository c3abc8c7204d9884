/*
 * Shows the signed-in user's own card with a QR code, filled from locally stored profile values,
 * and turns the card view `rlMyQr` into an image to save or share. `initData` sets up the top bar,
 * sizes the QR image and pushes the stored profile into the view model. It then asks the view
 * model for the card with "1" and subscribes to `ShareEvent` on RxBus; `onDestroy` removes that
 * same subscription. Event type 2 runs the storage-permission path that ends in saving the
 * picture, and types 3 to 6 render the card to a bitmap and pass it to the Umeng helper for one
 * share target each. `onActivityResult` forwards results to `UMShareAPI`, and `onResume` clears
 * any progress dialog left over from sharing.
 */
package com.evrelin.module_my.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.ShareDownloadPicUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityQRBinding;
import com.evrelin.module_my.event.ShareEvent;
import com.evrelin.module_my.viewmodel.QRViewModel;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class QRActivity extends BaseActivity<ActivityQRBinding, QRViewModel> {
    private static final String TAG = "QRActivity";
    /**
     * Assigned in `registerRxbus` and kept so that `removeRxbus` can take exactly this
     * subscription out of `RxSubscriptions`.
     */
    private Disposable mSubscription;
    private Context mContext;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_q_r;
    }

    @Override
    public int initVariableId() {
        return BR.qrVM;
    }

    /**
     * The bus is registered last, after the views and stored profile are in place, so any share
     * event it delivers finds a ready `rlMyQr` to render.
     */
    @Override
    public void initData() {
        mContext = this;
        initTopBar();
        initView();
        initUserInfo();
        viewModel.getMyCard("1");
        registerRxbus();
    }

    private void initView() {
        ViewGroup.LayoutParams params = binding.ivQrCode.getLayoutParams();
        // Only the height is set, to the screen width minus 110 dp converted by `dip2px`; if that
        // gives 330 px on a 1080 px wide screen, the height is 750 px.
        params.height = (ScreenUtils.getScreenWidth() - ScreenUtil.dip2px(110));
        binding.ivQrCode.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with `registerRxbus` in `initData` so share events stop reaching this activity
        // once it is destroyed.
        removeRxbus();
    }

    private String createFileName() {
        // The name is "know_" plus the value from `TimeUtil.getNow()` plus ".jpeg", so two saves
        // that read the same value get the same name.
        String currentDate = String.valueOf(TimeUtil.getNow());
        return "know_" + currentDate + ".jpeg";
    }

    /**
     * Fills the card from values kept by `UserSpHelper`; the age is turned into text, and the user
     * code is shown after a fixed label.
     */
    private void initUserInfo() {
        viewModel.nickname.setValue(UserSpHelper.getNickName());
        viewModel.imageUrl.setValue(UserSpHelper.getPicture());
        viewModel.age.setValue(String.valueOf(UserSpHelper.getAge()));
        viewModel.sex.setValue(UserSpHelper.getSex());
        viewModel.knowCode.setValue("认识号：" + UserSpHelper.getUserCode());
        // An empty stored signature falls back to fixed placeholder text instead of showing a
        // blank line.
        viewModel.signature.setValue(TextUtils.isEmpty(UserSpHelper.getSignature()) ? "还没有表达个性" : UserSpHelper.getSignature());
        // The view-model nickname keeps the full value, but the text view is set directly: a
        // 15-character name shows its first 12 characters followed by "...", while 12 or fewer are
        // shown unchanged.
        binding.tvNickname.setText(UserSpHelper.getNickName().length() > 12 ? UserSpHelper.getNickName().substring(0, 12) + "..." : UserSpHelper.getNickName());//设置昵称.
    }

    private void initTopBar() {
        //状态栏透明处理
        StatusBar.fitSystemBar(this);
        // The top bar gets the status bar height so its contents sit below the status bar made
        // transparent by `fitSystemBar`.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        binding.topBar.setStatusHeight(statusBarHeight);
        binding.topBar.setLeftClickListener(v -> finish());
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setTitleMediumBold(true);

    }

    public void onDownloadClick() {
        // The channel comes from the app's `UMENG_CHANNEL` metadata and decides whether an
        // explanation dialog comes before the system permission request.
        String huawei_channel = DeviceInfoUtil.getAppMetaData(this, "UMENG_CHANNEL");

        // The explanation is shown only on the "huawei" channel and only while the stored
        // `EXTERNAL_STORAGE` flag is not 1; `onTrue` stores 1, so after one grant the dialog is
        // skipped. Cancel only dismisses it, and confirm dismisses it and goes on to the request.
        if (huawei_channel.equals("huawei")
                && SPUtils.getInstance().getInt("EXTERNAL_STORAGE") != 1) {
            CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(this,
                    "存储权限使用说明",
                    "「认识」需要申请存储权限访问本地图库用于存储图片",
                    "取消",
                    "确定",
                    v -> {
                        CommonDialog.getInstance().dismissDialog();
                    },
                    v -> {
                        CommonDialog.getInstance().dismissDialog();
                        requestUsersPermissions();
                    });
        } else {
            requestUsersPermissions();
        }
    }

    /**
     * Asks for read and write external storage; the anonymous `UsesPermission` is not kept, and
     * its callbacks carry the outcome: `onTrue` saves the card and `onFalse` offers the app
     * settings screen.
     */
    private void requestUsersPermissions() {
        String[] arr = new String[2];
        arr[0] = "android.permission.READ_EXTERNAL_STORAGE";
        arr[1] = "android.permission.WRITE_EXTERNAL_STORAGE";

        new UsesPermission(QRActivity.this, QRActivity.this, arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {//权限满足
                // Storing 1 here is what lets later downloads on the "huawei" channel skip the
                // explanation dialog in `onDownloadClick`.
                SPUtils.getInstance().put("EXTERNAL_STORAGE", 1);
                // Renders `rlMyQr` as it currently looks and saves it under a fresh name from
                // `createFileName`, reporting success or failure with a short toast.
                ShareDownloadPicUtils.createSharePicQr(QRActivity.this, createFileName(), binding.rlMyQr, new ShareDownloadPicUtils.SavePicListener() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showShort("已存");
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showShort("保存失败,请检查设置");
                    }
                });
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {//权限不满足
                // When storage is not granted, this dialog offers the system app-details screen;
                // its confirm button opens settings without dismissing the dialog itself.
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(QRActivity.this,
                        "开启存储权限",
                        "进入系统设置，将「认识」的应用权限设置为允许使用存储权限",
                        "取消",
                        "去授权",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonDialog.getInstance().dismissDialog();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionChecker.launchAppDetailsSettings(QRActivity.this);//请求应用设置
                            }
                        });
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {//全部检测完毕

            }
        };
    }

    private void registerRxbus() {
        // The subscription is stored in `mSubscription` in the same expression that adds it to
        // `RxSubscriptions`, which is what `removeRxbus` relies on.
        RxSubscriptions.add(mSubscription = RxBus.getDefault().toObservable(ShareEvent.class)
                .subscribe(new Consumer<ShareEvent>() {
                    @Override
                    public void accept(ShareEvent shareEvent) throws Exception {

                        // Type 2 saves the card and types 3 to 6 share it to WeChat, WeChat
                        // Moments, QQ and Sina; each share captures a bitmap of `rlMyQr` at the
                        // moment the event arrives.
                        switch (shareEvent.getType()) {
                            case 2:
                                onDownloadClick();//下载
                                break;
                            case 3:
                                // For WeChat the progress dialog appears in `onStart` and is
                                // closed on result, error or cancel. Error and cancel also show a
                                // toast, and a result is logged under `TAG`.
                                RsUmengHelper.getInstance().shareImage(QRActivity.this, SHARE_MEDIA.WEIXIN, ShareDownloadPicUtils.
                                                getViewBitmap(binding.rlMyQr),
                                        new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA share_media) {
                                                showDialog("分享中...");
                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA share_media) {
                                                dismissDialog();
                                                KLog.i(TAG, share_media.toString());
                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                                dismissDialog();
                                                ToastUtils.showShortSafe("分享失败,稍后再试");
                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA share_media) {
                                                dismissDialog();
                                                ToastUtils.showShortSafe("取消分享");
                                            }
                                        }
                                );
                                break;
                            case 4:
                                // For types 4 to 6 the progress dialog is shown before the call,
                                // and every callback, `onStart` included, only dismisses it, so no
                                // toast follows an error or cancel.
                                showDialog("分享中...");
                                RsUmengHelper.getInstance().shareImage(QRActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, ShareDownloadPicUtils.
                                        getViewBitmap(binding.rlMyQr), new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                        dismissDialog();
                                    }
                                });

                                break;
                            case 5:
                                showDialog("分享中...");
                                RsUmengHelper.getInstance().shareImage(QRActivity.this, SHARE_MEDIA.QQ, ShareDownloadPicUtils.
                                                getViewBitmap(binding.rlMyQr),
                                        new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA share_media) {
                                                dismissDialog();
                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA share_media) {
                                                dismissDialog();
                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                                dismissDialog();
                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA share_media) {
                                                dismissDialog();

                                            }
                                        }
                                );
                                break;
                            case 6:
                                showDialog("分享中...");
                                RsUmengHelper.getInstance().shareImage(QRActivity.this, SHARE_MEDIA.SINA, ShareDownloadPicUtils.
                                                getViewBitmap(binding.rlMyQr),
                                        new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA share_media) {
                                                dismissDialog();
                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA share_media) {
                                                dismissDialog();
                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                                dismissDialog();
                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA share_media) {
                                                dismissDialog();
                                            }
                                        }
                                );
                                break;

                            // Any other event type is ignored.
                            default:
                                break;
                        }
                    }
                }));

    }

    private void removeRxbus() {
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Umeng share SDK so the share listeners registered
        // above can be told how sharing ended.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the share target's app clears the "分享中..." dialog, whether or not a share
        // callback has already closed it.
        dismissDialog();
    }
}
