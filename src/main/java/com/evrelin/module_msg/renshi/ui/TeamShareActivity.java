/*
 * Renders a team's share card and sends it out. initData requests the card data and a QR image for
 * tid from the view model, and two LiveData observers fill the card view. The on-screen card
 * (layoutRoot) is turned into a bitmap both for Umeng sharing and for saving to the gallery, so
 * what the user sees is what gets shared. Sharing to a friend or a team goes through a picker
 * started for a result; onActivityResult takes the first pick and asks the view model to send the
 * IM card. The click methods are reached from the layout through binding.setAct(this).
 */
package com.evrelin.module_msg.renshi.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.ShareDownloadPicUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.ZxingQrCodeUtil;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityTeamShareBinding;
import com.evrelin.module_msg.renshi.viewmodel.TeamShareViewModel;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Shares a team (tid) as a card with its QR code: as a picture (WeChat, Moments, QQ, Weibo, the
 * gallery) or as an IM card to a friend or a team. isNormal hides the meetup part of a meetup
 * team's card.
 */
@Route(path = "/message/team_share")
public class TeamShareActivity extends BaseActivity<ActivityTeamShareBinding, TeamShareViewModel> {
    /**
     * Request codes for the friend and team pickers. onActivityResult maps them to card targets 1
     * and 2.
     */
    private static final int REQUEST_FRIEND = 1;
    private static final int REQUEST_TEAM = 2;

    @Autowired
    public String tid;
    @Autowired
    public boolean isNormal;

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_team_share;
    }

    @Override
    public int initVariableId() {
        return BR.shareTeamVM;
    }

    @Override
    public void initData() {
        binding.setAct(this);
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setTitle("分享群聊");
        binding.topBar.setLeftClickListener(v -> finish());
        // Without tid no request can be made, so the screen closes before the view model is
        // touched.
        if (TextUtils.isEmpty(tid)) {
            ToastUtils.showShort("参数异常");
            finish();
            return;
        }
        // isNormal goes into the view model for the layout to read; this class does not use it
        // again.
        viewModel.isNormalLiveData.setValue(isNormal);
        viewModel.shareTeamBeanLiveData.observe(this, bean -> {
            binding.setShareTeamBean(bean);
            if (bean == null) {
                return;
            }
            binding.tvTeamName.setText(bean.getTname());
            // A null member count shows as 0, e.g. "0人".
            binding.tvPerson.setText((bean.getNumber() == null ? 0 : bean.getNumber()) + "人");
            // The time and address flags are set only for a meetup team. A team without meetup
            // details leaves them at whatever the view model already holds.
            if (bean.getMeetupDetailVo() != null) {
                viewModel.isShowTime.setValue(!TextUtils.isEmpty(bean.getMeetupDetailVo().getBeginTimeFormat()));
                viewModel.isShowAddress.setValue(!TextUtils.isEmpty(bean.getMeetupDetailVo().getAddressDetails()));
            }
            // The card's QR text is drawn locally at 160dp square. A later qrCodePhotoUrl image
            // goes into the same ImageView, so whichever arrives last is shown.
            if (!TextUtils.isEmpty(bean.getQrCode())) {
                binding.ivTeamQrCode.setImageBitmap(ZxingQrCodeUtil.createQRImage(bean.getQrCode(),
                        ScreenUtils.dip2px(160), ScreenUtils.dip2px(160)));
            }
        });
        viewModel.qrCodePhotoUrl.observe(this, photo -> {
            // Glide loads the server's QR image over any locally drawn code. An empty URL leaves
            // the local code in place.
            if (photo != null && !TextUtils.isEmpty(photo.getQrCode())) {
                Glide.with(this).load(photo.getQrCode()).into(binding.ivTeamQrCode);
            }
        });
        // The two requests are independent, and their results can arrive in either order.
        viewModel.requestShareTeamQrCodeData(tid);
        viewModel.requestQrCodeTeamPhotoData(tid);
    }

    public void onShareKnowPersonClick(View view) {
        // Started for a result, so the chosen friend comes back to onActivityResult under
        // REQUEST_FRIEND.
        ARouter.getInstance().build("/message/forward_friend").navigation(this, REQUEST_FRIEND);
    }

    public void onShareKnowTeamClick(View view) {
        // Started for a result, so the chosen team comes back under REQUEST_TEAM.
        ARouter.getInstance().build("/message/forward_team").navigation(this, REQUEST_TEAM);
    }

    public void onShareWechat(View view) {
        shareCard(SHARE_MEDIA.WEIXIN);
    }

    public void onShareWeChatCircle(View view) {
        shareCard(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public void onShareQQ(View view) {
        shareCard(SHARE_MEDIA.QQ);
    }

    public void onShareSina(View view) {
        shareCard(SHARE_MEDIA.SINA);
    }

    /**
     * Snapshots layoutRoot on a white background at the moment of the tap and hands the bitmap to
     * RsUmengHelper for the given platform. Success and failure only show a toast; start and
     * cancel do nothing. If the card data or QR image has not loaded yet, the card is shared as it
     * currently looks.
     */
    private void shareCard(SHARE_MEDIA platform) {
        RsUmengHelper.getInstance().shareImage(this, platform,
                ShareDownloadPicUtils.viewConversionBitmap(binding.layoutRoot, ResUtils.getColor(R.color.white)),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        ToastUtils.showShort("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable throwable) {
                        ToastUtils.showShort("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                    }
                });
    }

    public void onDownloadClick(View view) {
        // The card is saved only when both storage permissions are granted. Denial only shows a
        // toast.
        new UsesPermission(this, this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                // The progress dialog is dismissed in both save callbacks, so it does not stay up
                // after the save ends.
                showDialog("保存中。。。");
                ShareDownloadPicUtils.createSharePicOne(TeamShareActivity.this,
                        "know_share_team" + System.currentTimeMillis() + ".jpeg", binding.layoutRoot,
                        new ShareDownloadPicUtils.SavePicListener() {
                            @Override
                            public void onSuccess() {
                                dismissDialog();
                                ToastUtils.showShort("已保存到相册");
                            }

                            @Override
                            public void onFailure() {
                                dismissDialog();
                                ToastUtils.showShort("保存失败,请检查设置");
                            }
                        });
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions,
                                   ArrayList<String> invalidPermissions) {
                ToastUtils.showShort("请允许「认识」使用存储权限");
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions,
                                      ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions,
                                      ArrayList<String> invalidPermissions) {
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng gets every result first, because sharing platforms report back through
        // onActivityResult. This also runs for the picker requests.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only the first selected id is used. A missing or empty list sends nothing and shows no
        // dialog.
        ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
        if (selected == null || selected.isEmpty()) {
            return;
        }
        showDialog("发送中...");
        if (requestCode == REQUEST_FRIEND) {
            // Target type 1 means a friend and 2 means a team, matching the picker that returned.
            viewModel.requestSendCardToIm(tid, selected.get(0), 1);
        } else if (requestCode == REQUEST_TEAM) {
            viewModel.requestSendCardToIm(tid, selected.get(0), 2);
        }
    }
}
