/*
 * Loads one city team's share data by tid and renders it as a card whose QR code points at the
 * team's web page. The user can then send that card out. The public methods taking a View act as
 * click handlers, reached through the activity that initData sets on the binding. Picture shares
 * and the gallery save both render the same card view into a bitmap on a white background. Sending
 * to a friend or a team first opens a picker screen and completes in onActivityResult, which sends
 * the card to IM for the first pick.
 */
package com.evrelin.model_meetup.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.ShareDownloadPicUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.ZxingQrCodeUtil;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.databinding.ActivityCityTeamShareBinding;
import com.evrelin.model_meetup.util.SharePicCreateUtil;
import com.evrelin.model_meetup.viewmodel.CityTeamShareViewModel;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Shares a city team (tid) as a card with its QR code: as a picture (WeChat, Moments, QQ, the
 * gallery) or as an IM card to a friend or a group.
 */
@Route(path = "/meetup/share_city_team")
public class CityTeamShareActivity extends BaseActivity<ActivityCityTeamShareBinding, CityTeamShareViewModel> {
    /**
     * Request codes for the friend and team pickers. onActivityResult maps them to IM target type
     * 1 or 2.
     */
    private static final int REQUEST_FRIEND = 1;
    private static final int REQUEST_TEAM = 2;

    @Autowired
    public String tid;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_city_team_share;
    }

    @Override
    public int initVariableId() {
        return BR.cityTeamShareVM;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        binding.setCityTeamShareAct(this);
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setTitle("分享城市团");
        binding.topBar.setLeftClickListener(v -> finish());
        // Without a team id there is nothing to load. The screen toasts and closes before any
        // observer or request is set up.
        if (TextUtils.isEmpty(tid)) {
            ToastUtils.showShort("参数异常");
            finish();
            return;
        }
        // Each reply is bound to the layout. A null reply still clears the binding but leaves the
        // QR image as it was.
        viewModel.shareCityTeamLiveData.observe(this, bean -> {
            binding.setShareCityTeamBean(bean);
            if (bean != null) {
                // The QR code encodes the H5 host, then /cityTeam?tid=, then the reply's tid,
                // drawn 160 dp square after conversion to pixels. For example, tid abc gives the
                // host followed by /cityTeam?tid=abc.
                binding.ivTeamQrCode.setImageBitmap(ZxingQrCodeUtil.createQRImage(
                        KnowConfig.H5_HOST + "/cityTeam?tid=" + bean.getTid(),
                        ScreenUtils.dip2px(160), ScreenUtils.dip2px(160)));
            }
        });
        viewModel.requestShareCityTeamQrCodeData(tid);
    }

    /** The card: everything from the title to the QR code. */
    private View card() {
        // Depends on the title sitting directly inside the card container. Moving the title to
        // another parent changes what gets shared and saved.
        return (View) binding.tvTitle.getParent();
    }

    public void onShareKnowPersonClick(View view) {
        // Opens the friend picker for a result; the chosen id comes back in onActivityResult under
        // REQUEST_FRIEND.
        ARouter.getInstance().build("/message/forward_friend").navigation(this, REQUEST_FRIEND);
    }

    public void onShareKnowTeamClick(View view) {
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

    /**
     * Renders the card to a bitmap at the moment of the tap, so the picture shows whatever the
     * card holds then, including the QR code once it has loaded. The bitmap is then handed to
     * RsUmengHelper for the given platform.
     */
    private void shareCard(SHARE_MEDIA platform) {
        RsUmengHelper.getInstance().shareImage(this, platform,
                ShareDownloadPicUtils.viewConversionBitmap(card(), ResUtils.getColor(R.color.white)),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        // Success, error and cancel all just close the progress dialog; none of
                        // them shows a message.
                        dismissDialog();
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        dismissDialog();
                    }
                });
    }

    public void onDownloadClick(View view) {
        // The save runs only inside onTrue, once both storage permissions are granted. onFalse
        // only asks the user by toast to allow storage.
        new UsesPermission(this, this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                // The dialog opened here is closed on both the success and the failure path below.
                showDialog("保存中。。。");
                // Each save gets a file name built from the current time in milliseconds, so
                // repeated saves get different names. For example, a time of 1234 gives
                // know_share_city_team1234.jpeg.
                SharePicCreateUtil.createSharePicOne(CityTeamShareActivity.this,
                        "know_share_city_team" + System.currentTimeMillis() + ".jpeg",
                        card(), ResUtils.getColor(R.color.white), new SharePicCreateUtil.SavePicListener() {
                            @Override
                            public void onSuccess() {
                                dismissDialog();
                                ToastUtils.showShort("已存");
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
        // Every result reaches the share SDK first, before the null and request-code checks, so
        // the early returns below never cut off the SDK's own callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The pickers return ids under RESULT_DATA. A missing or empty list means nothing was
        // picked, and nothing is sent.
        ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
        if (selected == null || selected.isEmpty()) {
            return;
        }
        // Only the first picked id is used, with type 1 for the friend picker and 2 for the team
        // picker. For example, picking u1 and u2 from the friend picker sends one card, to u1.
        if (requestCode == REQUEST_FRIEND) {
            viewModel.requestSendCardToIm(tid, selected.get(0), 1);
        } else if (requestCode == REQUEST_TEAM) {
            viewModel.requestSendCardToIm(tid, selected.get(0), 2);
        }
    }
}
