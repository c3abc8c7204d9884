/*
 * Shows a share card built from shareInfo and turns it into a bitmap when needed. initParam
 * injects shareInfo; initData closes the screen if it is missing, otherwise it fills the address,
 * text, meetup line, QR code and photo grid. Each share button renders card() to a bitmap with a
 * white background and hands it to the Umeng share helper. The download button first asks for
 * storage permission, then saves the same card as a JPEG. onActivityResult passes results on to
 * UMShareAPI, so the share SDK sees what the apps it opened returned.
 */
package com.evrelin.module_circle.ui;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.network.entity.moment.MomentDetailBean;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.ShareDownloadPicUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.ZxingQrCodeUtil;
import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.adapter.MomentDetailPhotoAdapter;
import com.evrelin.module_circle.databinding.ActivityMomentShareBinding;
import com.evrelin.module_circle.viewmodel.MomentShareViewModel;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Shares a moment (shareInfo) as a picture card: the author, the text, the photos, the linked
 * meetup and the QR code of the moment's page, to WeChat, Moments, QQ, Weibo or the gallery.
 */
@Route(path = "/circle/share_moment")
public class MomentShareActivity extends BaseActivity<ActivityMomentShareBinding, MomentShareViewModel> {

    /**
     * Filled from the intent in initParam; null when the launch carried no moment.
     */
    @Autowired
    public MomentDetailBean shareInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_moment_share;
    }

    @Override
    public int initVariableId() {
        return BR.shareMomentVM;
    }

    @Override
    public void initParam() {
        super.initParam();
        // shareInfo is filled here; initData reads it and treats null as a bad launch.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("分享动态");
        // The top bar gets the status bar's height and a transparent background, so it sits under
        // the system bar that fitSystemBar prepares.
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setLeftClickListener(v -> finish());
        // Without a moment there is nothing to draw. The screen shows a toast and closes, and the
        // return keeps the rest of initData from reading null.
        if (shareInfo == null) {
            ToastUtils.showShort("参数异常");
            finish();
            return;
        }
        // The layout reads shareInfo through the activity.
        binding.setAct(this);
        // A null or empty address hides the address line, both in the ViewModel flag and on the
        // view itself.
        viewModel.isShowMomentAddress.setValue(!TextUtils.isEmpty(shareInfo.getAddressDetails()));
        binding.tvAddress.setVisibility(TextUtils.isEmpty(shareInfo.getAddressDetails()) ? View.GONE : View.VISIBLE);
        binding.tvContent.setVisibility(TextUtils.isEmpty(shareInfo.getContent()) ? View.GONE : View.VISIBLE);
        binding.tvExpandOrCollapse.setVisibility(View.GONE);
        // Meetup title and time are set only when the moment links a meetup; otherwise these views
        // keep what the layout gives them.
        if (shareInfo.getMomentLinkVo() != null) {
            binding.tvSponsorTitle.setText(shareInfo.getMomentLinkVo().getMeetupTitle());
            binding.tvSponsorTime.setText(shareInfo.getMomentLinkVo().getBeginTimeFormat());
        }
        // The QR code encodes the moment's page URL at 80dp square, converted to pixels. With no
        // URL the image stays empty.
        if (!TextUtils.isEmpty(shareInfo.getMomenth5Url())) {
            binding.ivQrCode.setImageBitmap(ZxingQrCodeUtil.createQRImage(shareInfo.getMomenth5Url(),
                    ScreenUtils.dip2px(80), ScreenUtils.dip2px(80)));
        }
        initPhotos();
    }

    private void initPhotos() {
        // A null or empty photo list hides the grid entirely.
        if (shareInfo.getMomentInfoList() == null || shareInfo.getMomentInfoList().isEmpty()) {
            binding.rvPhoto.setVisibility(View.GONE);
            return;
        }
        int count = shareInfo.getMomentInfoList().size();
        // Columns follow the photo count. One photo gives one column; two or four give two, so
        // four form a 2×2 block; any other count gives three, so five photos fill rows of 3 and 2.
        int columns = count == 1 ? 1 : (count == 2 || count == 4) ? 2 : 3;
        binding.rvPhoto.setVisibility(View.VISIBLE);
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, columns));
        // The grid shares the screen less 75dp of margins, as on the moment's own page.
        int itemWidth = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(75)) / columns;
        // Each column gets an equal share of the width, passed to the adapter in dp. For example,
        // on a 1080 px screen at density 3, 75dp is 225 px, and three columns give (1080 − 225) /
        // 3 = 285 px, which is 95dp per photo.
        binding.rvPhoto.setAdapter(new MomentDetailPhotoAdapter(shareInfo.getMomentInfoList(), ScreenUtils.px2dip(itemWidth)));
    }

    /** The card: the smallest view holding both the author's name and the QR code. */
    private View card() {
        View a = binding.tvName;
        // Ancestors of the name view are tried from nearest outwards, so the first one that also
        // contains rlMyQr is the smallest container holding both.
        for (ViewParent p = a.getParent(); p instanceof ViewGroup; p = p.getParent()) {
            if (isDescendant((ViewGroup) p, binding.rlMyQr)) {
                return (View) p;
            }
        }
        // The whole layout is used when no ancestor of the name view contains the QR box.
        return binding.getRoot();
    }

    private static boolean isDescendant(ViewGroup group, View view) {
        // Climbs from the view's parent to the top and returns true as soon as group is met; a
        // view never counts as its own descendant.
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == group) {
                return true;
            }
        }
        return false;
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

    private void shareCard(SHARE_MEDIA platform) {
        // The card is rendered at the moment of the tap, so the bitmap shows the views as they are
        // then, with white passed as the background colour.
        RsUmengHelper.getInstance().shareImage(this, platform,
                ShareDownloadPicUtils.viewConversionBitmap(card(), ResUtils.getColor(R.color.white)),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    // Success, error and cancel all close the progress dialog; the start of the
                    // share does nothing.
                    @Override
                    public void onResult(SHARE_MEDIA media) {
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
        // The save runs only in onTrue, after both storage permissions are granted; a refusal ends
        // in the toast of onFalse.
        new UsesPermission(this, this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                // The progress dialog stays until one of the two save callbacks below closes it.
                showDialog("保存中。。。");
                // The file name is "know_share_moment" followed by the current time in
                // milliseconds, so each save gets a new file instead of overwriting the last.
                ShareDownloadPicUtils.createSharePicOne(MomentShareActivity.this,
                        "know_share_moment" + System.currentTimeMillis() + ".jpeg", card(),
                        new ShareDownloadPicUtils.SavePicListener() {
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
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to UMShareAPI so the share SDK receives the answers of the
        // platform apps it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
