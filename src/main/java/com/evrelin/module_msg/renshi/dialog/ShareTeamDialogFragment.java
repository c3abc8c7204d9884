/*
 * A dialog fragment that shows a team's name, photo and QR code, then lets the user share that
 * card as an image or save it. getView inflates the layout, fills it from the three constructor
 * strings and wires four buttons, each of which looks up the layout_root view at click time and
 * hands it on. The share buttons pass a bitmap of that view to RsUmengHelper for WeChat, WeChat
 * Moments or QQ. The save button can first show a storage explanation, then requests storage
 * permission and writes the picture under a generated file name, with a preference flag that
 * records a past grant.
 */
package com.evrelin.module_msg.renshi.dialog;

import android.Manifest;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.dialog.fragment.BaseDialogFragment;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.ShareDownloadPicUtils;
import com.evrelin.module_msg.R;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareTeamDialogFragment extends BaseDialogFragment {
    private View view;
    /**
     * Name, photo and QR values come only from the constructor; the photo and QR strings are
     * passed to Glide as they are.
     */
    private String tName, tPhoto, qrCode;

    public ShareTeamDialogFragment(String tName, String tPhoto, String qrCode) {
        this.tName = tName;
        this.tPhoto = tPhoto;
        this.qrCode = qrCode;
    }

    // 获得View
    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // view is kept as a field, but the helpers below work on the contentView parameter
        // instead.
        view = inflater.inflate(R.layout.layout_pop_share_team, container, false);
        initView(view);
        initEvent(view);
        return view;
    }

    private void initView(View contentView) {
        AppCompatTextView tv_name = contentView.findViewById(R.id.tv_name);
        AppCompatImageView iv_photo = contentView.findViewById(R.id.iv_photo);
        AppCompatImageView iv_qr_code = contentView.findViewById(R.id.iv_qr_code);

        tv_name.setText(tName);
        // An empty or null photo skips the load, leaving iv_photo with whatever the layout sets.
        if (!TextUtils.isEmpty(tPhoto)) {
            Glide.with(this)
                    .load(tPhoto)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(13.0f))))
                    .into(iv_photo);
        }
        if (!TextUtils.isEmpty(qrCode)) {

            // Glide.with(this) ties both loads to this fragment's lifecycle.
            Glide.with(this)
                    .load(qrCode)
                    .into(iv_qr_code);
        }

    }

    // 设置分享和保存的点击事件
    private void initEvent(View contentView) {
        // The root is looked up when the button is clicked, not when the listener is set, so each
        // click works on the current view.
        contentView.findViewById(R.id.tv_share_download).setOnClickListener(v ->
                shareDownload(contentView.findViewById(R.id.layout_root)));

        contentView.findViewById(R.id.tv_share_wx).setOnClickListener(v ->
                shareToWx(contentView.findViewById(R.id.layout_root)));

        contentView.findViewById(R.id.tv_share_circle).setOnClickListener(v ->
                shareToWxCircle(contentView.findViewById(R.id.layout_root)));

        contentView.findViewById(R.id.tv_share_qq).setOnClickListener(v ->
                shareToQQ(contentView.findViewById(R.id.layout_root)));


    }

    private void shareToWx(ConstraintLayout layoutRoot) {
        // The bitmap is built from layoutRoot before shareImage runs, so the shared picture is the
        // card as it looks at the moment of the click.
        RsUmengHelper.getInstance().
                shareImage(getActivity(), SHARE_MEDIA.WEIXIN, ShareDownloadPicUtils.viewConversionBitmap(layoutRoot), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Only failure and cancel give feedback; start and result do nothing.
                        ToastUtils.showShortSafe("分享失败,稍后再试");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShortSafe("取消分享");
                    }
                });

    }


    /**
     * Same flow as shareToWx, with WEIXIN_CIRCLE as the target.
     */
    private void shareToWxCircle(ConstraintLayout layoutRoot) {
        RsUmengHelper.getInstance().
                shareImage(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, ShareDownloadPicUtils.viewConversionBitmap(layoutRoot), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShortSafe("分享失败,稍后再试");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShortSafe("取消分享");
                    }
                });

    }

    /**
     * Same flow as shareToWx, with QQ as the target.
     */
    private void shareToQQ(ConstraintLayout layoutRoot) {
        RsUmengHelper.getInstance().
                shareImage(getActivity(), SHARE_MEDIA.QQ, ShareDownloadPicUtils.viewConversionBitmap(layoutRoot), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShortSafe("分享失败,稍后再试");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShortSafe("取消分享");
                    }
                });


    }

    private void shareDownload(ConstraintLayout layoutRoot) {
        // The explanation dialog appears only on the huawei channel and only while the stored flag
        // is not 1; any other channel, or a flag already set, goes straight to the permission
        // request.
        if (DeviceInfoUtil.getAppMetaData(getActivity(),"UMENG_CHANNEL").equals("huawei") &&
                SPUtils.getInstance().getInt("EXTERNAL_STORAGE") != 1) {
            CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(), "存储权限使用说明",
                    "「认识」需要申请存储权限访问本地图库用于存储图片", "取消", "确定", v1 -> CommonDialog.getInstance().dismissDialog(), v2 -> {
                        // Confirming closes the explanation and continues to the request;
                        // cancelling only closes it, and nothing is saved.
                        CommonDialog.getInstance().dismissDialog();
                        requestUsersPermissions(layoutRoot);
                    });
            // Returns here so the request waits for the user's choice in the explanation dialog.
            return;
        }
        requestUsersPermissions(layoutRoot);
    }





    // 权限申请
    private void requestUsersPermissions(ConstraintLayout layoutRoot) {
        String[] arr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Building the anonymous subclass is the only step taken; no method is called on it
        // afterwards, and the overridden callbacks below receive the outcome.
        new UsesPermission(getActivity(), getActivity(), arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                // Storing 1 makes later huawei-channel saves skip the explanation dialog in
                // shareDownload.
                SPUtils.getInstance().put("EXTERNAL_STORAGE",1);
                // The name is made at grant time, so each successful save gets a name from the
                // current TimeUtil value.
                String fileName = createFileName();

                ShareDownloadPicUtils.createSharePicOne(getActivity(), fileName, layoutRoot, new ShareDownloadPicUtils.SavePicListener() {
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
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                // A denial offers a jump to this app's system settings page instead of asking
                // again.
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(), "开启存储权限", "进入系统设置，将「认识」的应用权限设置为允许使用存储权限",
                        "取消", "去授权", v -> CommonDialog.getInstance().dismissDialog(), v ->
                                PermissionChecker.launchAppDetailsSettings(getActivity())
                );
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                // Runs with every result list, and only logs them through join, with one line per
                // list.
                KLog.i("\n 已授权: " + join(resolvePermissions) + "\n" + "低版本权限无需申请: " + join(lowerPermissions) +
                        "\n" + "拒绝: " + join(rejectPermissions) + "\n" + "永久拒绝: " +
                        join(rejectFinalPermissions) + "\n" + "无效: " + join(invalidPermissions));

            }
        };
    }




    /**
     * Example: if TimeUtil.getNow returns 12345, the name is know_12345.jpeg.
     */
    private String createFileName() {
        String currentDate = String.valueOf(TimeUtil.getNow());
        return "know_" + currentDate + (".jpeg");
    }

    /**
     * 拼装字符串
     */
    private String join(ArrayList<String> ss) {
        // Joins the display names from Permission.QueryName with commas, then trims the last
        // comma; for two permissions A and B the result is A,B.
        StringBuilder str = new StringBuilder();
        for (String s : ss) {
            str.append(Permission.QueryName(s)).append(",");
        }
        if (str.length() > 0) {
            str.setLength(str.length() - 1);
        } else {
            // An empty list gives a single dash, so every log line still shows a value.
            str.append("-");
        }
        return str.toString();
    }


}
