/*
 * Shows the user's invite card and lets it be copied, saved or shared. initData fills the view
 * model with the nickname, avatar and user code held locally, watches the card data for the invite
 * code, QR URL and text, then calls getMyCard("2"). A click on the invite code puts the raw code
 * on the clipboard. A RxBus subscription to ShareEvent saves or shares the qrRoot view. Type 1
 * saves it after a storage permission request, and types 7 to 10 share it as a bitmap. The
 * subscription is made in initData and removed in onDestroy.
 */
package com.evrelin.module_my.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.network.entity.user.MyCardRes;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityInviteFriendBinding;
import com.evrelin.module_my.event.ShareEvent;
import com.evrelin.module_my.utils.ShareInvitePicUtil;
import com.evrelin.module_my.viewmodel.InviteFriendViewModel;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ResUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Deprecated
public class InviteFriendActivity extends BaseActivity<ActivityInviteFriendBinding, InviteFriendViewModel> {
    /**
     * Log tag, used when a share finishes in doShare.
     */
    private static final String TAG = "InviteFriendActivity";
    /**
     * Set to this in initData; passed to the permission helper, the picture util and the drawable
     * lookups.
     */
    private Context mContext;
    /**
     * Handle to the ShareEvent subscription made in registerRxbus; onDestroy hands it back to
     * RxSubscriptions.
     */
    private Disposable mSubscription;
    /**
     * The invite code without any prefix, set each time the card data arrives. It stays null until
     * then, and the clipboard observer copies whatever value it holds.
     */
    private String inviteCode;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invite_friend;
    }

    @Override
    public int initVariableId() {
        return BR.inviteVM;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void initData() {
        mContext = this;
        initTopBar();
        initUserInfo();
        initEvent();
        //邀请码信息接口
        viewModel.getMyCard("2");
        registerRxbus();
    }

    /**
     * Copies inviteCode, not the prefixed view-model text, under the clip label "inviteCode".
     */
    private void initEvent() {
        viewModel.inviteCodeClicked.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("inviteCode", inviteCode);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
            }
        });
    }

    /**
     * The subscription has no filter beyond the event class, so any ShareEvent posted on the
     * default bus while this screen lives reaches the switch below.
     */
    private void registerRxbus() {
        mSubscription = RxBus.getDefault()
                .toObservable(ShareEvent.class)
                .subscribe(new Consumer<ShareEvent>() {
                    @Override
                    public void accept(ShareEvent shareEvent) throws Exception {
                        // Type 1 saves the QR view, and types 7, 8, 9 and 10 share it to WEIXIN,
                        // WEIXIN_CIRCLE, QQ and SINA. Any other type, such as 2 to 6, falls to
                        // default and does nothing.
                        switch (shareEvent.getType()) {
                            case 1:
                                String[] arr = new String[]{
                                        "android.permission.READ_EXTERNAL_STORAGE",
                                        "android.permission.WRITE_EXTERNAL_STORAGE"
                                };
                                // The save happens only in onTrue. onFalse closes the screen, and
                                // onComplete only logs the outcome of each permission.
                                new UsesPermission(InviteFriendActivity.this, mContext, arr) {
                                    @Override
                                    protected void onTrue(ArrayList<String> lowerPermissions) {
                                        KLog.i("低版本权限无需申请: " + join(lowerPermissions));
                                        // The progress dialog opens before the null check, so each
                                        // exit path below dismisses it: the null view, onSuccess
                                        // and onFailure.
                                        showDialog("保存中...");
                                        View v = binding.qrRoot;
                                        if (v == null) {
                                            ToastUtils.showShortSafe("图片为空无法保存");
                                            dismissDialog();
                                            return;
                                        }
                                        // The image is built from the view's current state, so it
                                        // shows whatever background and QR image qrRoot holds at
                                        // that moment.
                                        ShareInvitePicUtil.createInvitePicOne(mContext, v, new ShareInvitePicUtil.SavePicListener() {
                                            @Override
                                            public void onSuccess() {
                                                dismissDialog();
                                                ToastUtils.showShortSafe("已存");
                                            }

                                            @Override
                                            public void onFailure() {
                                                dismissDialog();
                                                ToastUtils.showShortSafe("保存失败请重试");
                                            }
                                        });
                                    }

                                    @Override
                                    protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                                        KLog.i("\n 拒绝: " + join(rejectPermissions)
                                                + "\n 永久拒绝: " + join(rejectFinalPermissions)
                                                + "\n 无效: " + join(invalidPermissions)
                                        );
                                        finish();
                                    }

                                    @Override
                                    protected void onComplete(ArrayList<String> resolvePermissions,
                                                              ArrayList<String> lowerPermissions,
                                                              ArrayList<String> rejectFinalPermissions,
                                                              ArrayList<String> rejectPermissions,
                                                              ArrayList<String> invalidPermissions
                                    ) {
                                        KLog.i(
                                                "\n 已授权: " + join(resolvePermissions)
                                                        + "\n低版本权限无需申请: " + join(lowerPermissions)
                                                        + "\n拒绝: " + join(rejectPermissions)
                                                        + "\n永久拒绝: " + join(rejectFinalPermissions)
                                                        + "\n无效: " + join(invalidPermissions)
                                        );
                                    }
                                };
                                break;
                            case 7:
                                doShare(SHARE_MEDIA.WEIXIN);
                                break;
                            case 8:
                                doShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                                break;
                            case 9:
                                doShare(SHARE_MEDIA.QQ);
                                break;
                            case 10:
                                doShare(SHARE_MEDIA.SINA);
                                break;
                            default:
                                break;
                        }
                    }
                });
        // Registering with RxSubscriptions lets removeRxbus drop the subscription by the same
        // handle.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Uses mSubscription, so it assumes registerRxbus has already run.
     */
    private void removeRxbus(){
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Renders qrRoot to a bitmap at call time and passes it to RsUmengHelper.shareImage. The
     * dialog opens in onStart and closes in onResult, onError or onCancel, and only onResult logs
     * the platform name.
     */
    private void doShare(SHARE_MEDIA platform) {
        View v = binding.qrRoot;
        if (v == null) {
            ToastUtils.showShortSafe("图片为空无法分享");
            return;
        }
        RsUmengHelper.getInstance().shareImage(InviteFriendActivity.this,
                platform,
                ShareInvitePicUtil.viewConversionBitmap(v),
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
                });
    }

    /**
     * Nickname, avatar and user code are read once from UserSpHelper, and the user code gets a
     * label prefix. The infos observer runs on each card response. For an invite code "AB12" it
     * stores "AB12" in inviteCode and sets the shown text to "邀请码:AB12".
     */
    private void initUserInfo() {
        viewModel.nickName.setValue(UserSpHelper.getNickName());
        viewModel.avatarUrl.setValue(UserSpHelper.getPicture());
        viewModel.userCode.setValue("我的认识号:" + UserSpHelper.getUserCode());
        viewModel.infos.observe(this, new Observer<MyCardRes>() {
            @Override
            public void onChanged(MyCardRes myCardRes) {
                inviteCode = myCardRes.getInviteCode();
                viewModel.inviteCode.setValue("邀请码:" + inviteCode);
                viewModel.qrUrl.setValue(myCardRes.getQrcodeUrl());
                viewModel.inviteContent.setValue(myCardRes.getInviteContent());
            }
        });
    }

    /**
     * Maps an index to a background drawable by adding one: 0 gives bg_qr01, 9 gives bg_qr10 and
     * 15 gives bg_qr16. Any other value, including a negative one, falls back to bg_qr01.
     */
    private void switchBgColor(int bgColorId) {
        switch (bgColorId) {
            case 0:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr01));
                break;
            case 1:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr02));
                break;
            case 2:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr03));
                break;
            case 3:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr04));
                break;
            case 4:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr05));
                break;
            case 5:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr06));
                break;
            case 6:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr07));
                break;
            case 7:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr08));
                break;
            case 8:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr09));
                break;
            case 9:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr10));
                break;
            case 10:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr11));
                break;
            case 11:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr12));
                break;
            case 12:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr13));
                break;
            case 13:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr14));
                break;
            case 14:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr15));
                break;
            case 15:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr16));
                break;
            default:
                binding.qrRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_qr01));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeRxbus();
    }

    /**
     * Pads the top bar by the status bar height, makes it transparent and lets its left button
     * close the screen.
     */
    private void initTopBar() {
        binding.topBar.setStatusHeight(BarUtils.getStatusBarHeight());
        binding.topBar.setLeftClickListener(v -> finish());
        binding.topBar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
    }

    /**
     * 用,号分隔
     */
    private String join(ArrayList<String> ss) {
        StringBuilder str = new StringBuilder();
        String connector = ",";
        for (String s : ss) {
            str.append(Permission.QueryName(s)).append(connector);
        }
        if (str.length() > 0) {
            str.setLength(str.length() - connector.length());
        } else {
            str.append("-");
        }
        return str.toString();
    }
}
