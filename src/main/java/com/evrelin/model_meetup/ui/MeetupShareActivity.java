/*
 * Builds a share card for one meetup and lets the user send it, save it, or forward it inside the
 * app. initData reads the "url" and "entity" extras into shareUrl and activeBean, derives
 * shareInfo from them, draws a QR code and the cover image, and sets which detail rows are
 * visible. Every later handler depends on that state, so initData has to run first. The social
 * share buttons and the save button all capture binding.qrRoot as a bitmap on a white background.
 * Forwarding opens router pages with request codes 1 and 2, which onActivityResult maps back to a
 * view-model call that sends a meetup card.
 */
package com.evrelin.model_meetup.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.ShareDownloadPicUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_common.utils.ZxingQrCodeUtil;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.bean.MeetupShareInfo;
import com.evrelin.model_meetup.databinding.ActivityMeetupShareBinding;
import com.evrelin.model_meetup.util.SharePicCreateUtil;
import com.evrelin.model_meetup.view.SharePicCreateView;
import com.evrelin.model_meetup.viewmodel.MeetupShareViewModel;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 此页面只是 活动分享（给分享出去的用户）
 */
public class MeetupShareActivity extends BaseActivity<ActivityMeetupShareBinding, MeetupShareViewModel> {
    /**
     * Value of the "url" extra, or null when the intent lacks it; it is passed as the last
     * constructor argument of MeetupShareInfo in both branches of createShareinfo.
     */
    private String shareUrl = null;
    //活动信息
    public MeetupActiveBean activeBean = null;
    //分享信息
    public MeetupShareInfo shareInfo = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meetup_share;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initData() {
        // Binds this activity and the view model into the layout before anything reads the
        // binding, because createShareinfo and the Glide calls below write into bound views.
        binding.setAct(this);
        binding.setModel(viewModel);
        initTopBar();
        initView();
        Intent intent = getIntent();
        if (intent != null) {
            shareUrl = intent.getStringExtra("url");
            activeBean = intent.getParcelableExtra("entity");
        }
        // Must come after the extras are read, since it branches on activeBean and embeds
        // shareUrl; it also sets the visibility of tvSponsorTime as a side effect.
        shareInfo = createShareinfo();
        // The QR bitmap is requested as a square of 180dp on each side, converted to pixels for
        // this screen.
        Bitmap qrImage = ZxingQrCodeUtil.create2DCode(shareInfo.getQrcodeUrl()
                , ScreenUtils.dip2px(180)
                , ScreenUtils.dip2px(180));
        // The bitmap generated above is loaded through Glide only to apply a center crop into
        // ivQrCode.
        Glide.with(this).load(qrImage).apply(new RequestOptions().transform(new CenterCrop())).into(binding.ivQrCode);
        // This is skipped when activeBean is null; otherwise index 0 of its info list is used
        // without checks. The first entry's content is used as the cover image, cropped and then rounded with a 10dp radius.
        if (activeBean != null) {
            Glide.with(this)
                    .load(activeBean.getMeetupInfoList().get(0).getContent())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10))))
                    .into(binding.ivCover);
        }
        // The address row is hidden when there is no meetup bean or its address is empty, and
        // shown otherwise.
        binding.tvSponsorAdd.setVisibility(activeBean == null || TextUtils.isEmpty(activeBean.getAddressDetails()) ? View.GONE : View.VISIBLE);
        // The fee row is always shown, because createShareinfo replaces an empty cost with a fixed
        // "free" label.
        binding.tvSponsorMoney.setVisibility(View.VISIBLE);
    }

    private void initView() {

    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        // The status bar height is read so the transparent top bar can pad itself under the status
        // bar after fitSystemBar.
        int height = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        binding.topBar.setStatusHeight(height);
        // The back arrow goes through finish(), so it gets the same closing animation as the
        // system back key.
        binding.topBar.setLeftClickListener(v -> finish());
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    private MeetupShareInfo createShareinfo() {

        // Without a meetup bean only the current user's picture and nickname plus shareUrl are
        // filled in, and the six meetup fields are empty strings; the time row visibility is left
        // untouched on this path.
        if (activeBean == null) {
            return new MeetupShareInfo(UserSpHelper.getPicture(),
                    UserSpHelper.getNickName(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    shareUrl);
        }
        String time = "";
        // A non-empty begin time gets a trailing space appended, so "08-01 19:00" becomes "08-01
        // 19:00 "; a null or empty value leaves time as "".
        if (activeBean.getBeginTimeFormat() != null && !activeBean.getBeginTimeFormat().equals("")) {
            time = activeBean.getBeginTimeFormat() + " ";
        }
        // This value only decides the time row's visibility and is not placed into the share info.
        String utime = activeBean.getAboutMeetupTimeStr();

        // The time row is hidden only when both strings are empty; if either has text, the row is
        // shown.
        if ((time.equals("")) && (utime.equals(""))) {
            binding.tvSponsorTime.setVisibility(View.GONE);
        } else {
            binding.tvSponsorTime.setVisibility(View.VISIBLE);
        }
        String fee;
        // An empty cost is shown as the "free" label, so "" gives "免费" while "50" stays "50".
        if (activeBean.getCost().isEmpty()) {
            fee = "免费";
        } else {
            fee = activeBean.getCost();
        }
        // Argument order matters for the MeetupShareInfo constructor: user picture, user nickname,
        // host picture, host name prefixed with "@", title, time, address, fee and share URL.
        return new MeetupShareInfo(UserSpHelper.getPicture(),
                UserSpHelper.getNickName(),
                activeBean.getActPicture(),
                "@" + activeBean.getActNickName(),
                activeBean.getMeetupTitle(),
                time,
                activeBean.getAddressDetails(),
                fee,
                shareUrl);
    }

    @Override
    public void onBackPressed() {
        // Only delegates; the closing animation comes from the finish() override.
        super.onBackPressed();
    }

    /**
     * 将“yyyy-MM-dd HH:mm:ss”格式的时间转成“MM月dd HH:mm”，解析失败时原样返回
     */
    private String reFormatTime(String t) {
        try {
            Date d = TimeUtils.string2Date(t, "yyyy-MM-dd HH:mm:ss");
            return TimeUtils.getSafeDateFormat("MM月dd HH:mm").format(d);
        } catch (Exception e) {
            e.printStackTrace();
            return t;
        }
    }

    /**
     * Captures qrRoot with a white background at the moment of the tap and hands the bitmap to the
     * shared helper with the SINA target. All four callbacks only dismiss the loading dialog, so
     * no success or failure message is shown to the user.
     */
    public void onShareSina(View view) {
        RsUmengHelper.getInstance().shareImage(MeetupShareActivity.this
                , SHARE_MEDIA.SINA
                , ShareDownloadPicUtils.viewConversionBitmap(binding.qrRoot, ResUtils.getColor(R.color.white))
                , new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // Dismissal happens even on start, so no loading dialog stays up while the
                        // external share screen is open.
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
    }

    /**
     * Same flow as onShareSina, with the WEIXIN target.
     */
    public void onShareWechat(View view) {
        RsUmengHelper.getInstance().shareImage(MeetupShareActivity.this
                , SHARE_MEDIA.WEIXIN
                , ShareDownloadPicUtils.viewConversionBitmap(binding.qrRoot, ResUtils.getColor(R.color.white))
                , new UMShareListener() {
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
    }

    /**
     * Same flow as onShareSina, with the WEIXIN_CIRCLE target.
     */
    public void onShareWeChatCircle(View view) {
        RsUmengHelper.getInstance().shareImage(MeetupShareActivity.this
                , SHARE_MEDIA.WEIXIN_CIRCLE
                , ShareDownloadPicUtils.viewConversionBitmap(binding.qrRoot, ResUtils.getColor(R.color.white))
                , new UMShareListener() {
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
    }

    /**
     * Same flow as onShareSina, with the QQ target.
     */
    public void onShareQQ(View view) {
        RsUmengHelper.getInstance().shareImage(MeetupShareActivity.this
                , SHARE_MEDIA.QQ
                , ShareDownloadPicUtils.viewConversionBitmap(binding.qrRoot, ResUtils.getColor(R.color.white))
                , new UMShareListener() {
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
    }

    /**
     * 保存到本地
     */
    public void onDownloadClick(View view) {
        //如果是华为渠道
        if (DeviceInfoUtil.getAppMetaData(this, "UMENG_CHANNEL").equals("huawei")) {
            //如果没有记录过存储权限已授予
            if (SPUtils.getInstance().getInt("EXTERNAL_STORAGE") != 1) {
                // For one channel value only, an explanation dialog comes before the system
                // permission prompt unless a value of 1 was stored earlier. Any other stored
                // value, including none, shows the dialog again. Cancel only closes it, and
                // confirm continues to the permission request.
                CommonDialog.getInstance()
                        .showTwoButtonAndTitleDialogV2(this
                                , "存储权限使用说明"
                                , "「认识」需要申请存储权限访问本地图库用于存储图片"
                                , "取消"
                                , "确定"
                                , v -> {
                                    CommonDialog.getInstance().dismissDialog();
                                }
                                , v -> {
                                    CommonDialog.getInstance().dismissDialog();
                                    requestUsersPermissions();
                                });
                // Returning here keeps the permission request from starting until the user
                // confirms in the dialog.
                return;
            }
        }
        // For every other channel, or once the flag is stored, the request starts without the
        // explanation.
        requestUsersPermissions();
    }

    /**
     * 申请使用存储权限
     */
    private void requestUsersPermissions() {
        // Both read and write storage are requested together. The handlers below receive the
        // outcome split into granted, not needed on lower versions, rejected, permanently rejected
        // and invalid lists.
        String[] arr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Constructing this anonymous subclass is the whole request; no method is called on it
        // afterwards, and results arrive through the overridden callbacks.
        new UsesPermission(this, this, arr) {

            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                //用户同意则记录(用于是否需要弹框解释权限)
                SPUtils.getInstance().put("EXTERNAL_STORAGE", 1);
                // The saving dialog is shown before the save starts, and both the success and
                // failure callbacks dismiss it before showing their toast.
                showDialog("保存中。。。");
                View view = binding.qrRoot;
                // The file name includes the current time, so repeated saves within the same tick
                // of TimeUtil.getNow() would get the same name.
                String fileName = createFileName();
                SharePicCreateUtil.createSharePicOne(MeetupShareActivity.this, fileName, view, ResUtils.getColor(R.color.white), new SharePicCreateUtil.SavePicListener() {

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
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                // Runs when a permission is refused; the dialog's confirm button opens this app's
                // system settings page so storage can be granted there.
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(MeetupShareActivity.this
                        , "开启存储权限"
                        , "进入系统设置，将「认识」的应用权限设置为允许使用存储权限"
                        , "取消"
                        , "去授权"
                        , v -> {
                            CommonDialog.getInstance().dismissDialog();
                        }
                        , v -> {
                            PermissionChecker.launchAppDetailsSettings(MeetupShareActivity.this);
                        });


            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                // Only logs the outcome, with each category rendered by join so empty categories
                // appear as "-".
                KLog.i(
                        "\n 已授权: " + join(resolvePermissions) +
                                "\n低版本权限无需申请: " + join(lowerPermissions) +
                                "\n拒绝: " + join(rejectPermissions) +
                                "\n永久拒绝: " + join(rejectFinalPermissions) +
                                "\n无效: " + join(invalidPermissions)
                );
            }
        };

    }

    /**
     * Joins the readable permission names from Permission.QueryName with commas. The trailing
     * comma is trimmed, so two entries give "A,B". An empty list leaves the builder empty and
     * yields "-".
     */
    private String join(ArrayList<String> ss) {
        StringBuilder builder = new StringBuilder();
        for (String s : ss) {
            builder.append(Permission.QueryName(s));
            builder.append(",");
        }
        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
        } else {
            builder.append("-");
        }
        return builder.toString();
    }

    private String getSharePicCacheDir() {
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/know/";
        File f = new File(dirPath);
        if (!f.exists()) {
            f.mkdirs();
        }
        return dirPath;
    }

    private SharePicCreateView.Listener shareListener = new SharePicCreateView.Listener() {
        @Override
        public void onSuccess(String path) {
            viewModel.dismissDialog();
            ToastUtils.showShort("保存成功");
        }

        @Override
        public void onFail() {
            viewModel.dismissDialog();
            ToastUtils.showShort("保存失败");
        }
    };

    /**
     * Produces "know_share_activity" followed by the current TimeUtil.getNow() value and ".jpeg".
     */
    private String createFileName() {
        String currentDate = String.valueOf(TimeUtil.getNow());
        return "know_share_activity" + currentDate + ".jpeg";
    }

    public void onShareKnowPersonClick(View view) {
        // Request code 1 marks a forward to a friend in onActivityResult.
        ARouter.getInstance().build("/message/forward_friend").navigation(this, 1);
    }

    public void onShareKnowTeamClick(View view) {
        // Request code 2 marks a forward to a group in onActivityResult.
        ARouter.getInstance().build("/message/forward_team").navigation(this, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the share SDK before the null check below, so its share
        // callbacks still fire even when no forwarding data came back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // The picker returns its choice under "RESULT_DATA"; only the first entry is used. Nothing
        // is sent when the list is empty or the meetup id text is empty.
        ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
        if (CommonUtil.isEmpty(selected) || TextUtils.isEmpty("" + activeBean.getMeetupId())) return;
        switch (requestCode) {
            case 1:
                //转发给好友
                viewModel.requestSendCardToIm("" + activeBean.getMeetupId(), selected.get(0), 1);
                break;
            case 2:
                //转发给群
                viewModel.requestSendCardToIm("" + activeBean.getMeetupId(), selected.get(0), 2);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // No enter animation is used for the screen below, and this one leaves with the
        // picture_anim_down_out animation.
        overridePendingTransition(0, R.anim.picture_anim_down_out);
    }
}
