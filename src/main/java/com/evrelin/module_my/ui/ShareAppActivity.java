/*
 * Shows a share image with rounded corners, saves it to local storage once storage permission is
 * granted, and sends it to one of four social targets. Saving runs from onDownload, through an
 * optional explanation dialog, to requestUsersPermissions, whose UsesPermission callbacks write
 * the file via ShareDownloadPicUtils. An SPUtils flag, "EXTERNAL_STORAGE", is set to 1 after a
 * grant so that the explanation dialog is skipped on later saves. Each share handler converts the
 * same drawable to a bitmap and hands it to RsUmengHelper, and onActivityResult passes results
 * back to the share SDK.
 */
package com.evrelin.module_my.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.ShareDownloadPicUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityShareAppBinding;
import com.evrelin.module_my.viewmodel.ShareAppViewModel;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding, ShareAppViewModel> {

  /**
   * Layout id inflated for this screen, paired with the binding variable id from initVariableId.
   */
  @Override public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_share_app;
  }

  /**
   * Binding variable id under which ShareAppViewModel is set on the layout.
   */
  @Override public int initVariableId() {
    return BR.shareAppVM;
  }

  /**
   * Sets up the top bar, gives the binding a reference to this activity, then loads the share
   * drawable into rlMyQr, caching every version on disk and rounding corners by 20dp converted to
   * pixels.
   */
  @Override public void initData() {
    initTopBar();
    binding.setAct(this);
    Glide.with(this)
        .load(R.drawable.img_share_app)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(RequestOptions.bitmapTransform(
            new RoundedCorners(ScreenUtils.dp2px(20f))))
        .into(binding.rlMyQr);
  }

  /**
   * The share SDK expects activity results from the apps it launches to be passed to it, so that
   * the UMShareListener callbacks below can be delivered.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Transparent bar padded by the status-bar height so content sits below the system bar; the left
   * button closes the screen.
   */
  private void initTopBar() {
    StatusBar.fitSystemBar(this);
    binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
    binding.topBar.setLeftClickListener(v -> finish());
    binding.topBar.setBackgroundColor(
        ContextCompat.getColor(this, R.color.transparent)
    );
  }

  /**
   * When the channel meta-data matches the checked value and the storage flag is not 1, an
   * explanation dialog comes first: confirm dismisses it and requests permissions, cancel only
   * dismisses so nothing is saved. In all other cases the permission request starts directly.
   */
  public void onDownload(View view) {
    if (DeviceInfoUtil.getAppMetaData(this, "UMENG_CHANNEL").equals("huawei")) {
      if (SPUtils.getInstance().getInt("EXTERNAL_STORAGE") != 1) {
        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(
            this,
            "\u5B58\u50A8\u6743\u9650\u4F7F\u7528\u8BF4\u660E",
            "\u300C\u8BA4\u8BC6\u300D\u9700\u8981\u7533\u8BF7\u5B58\u50A8\u6743\u9650\u8BBF\u95EE\u672C\u5730\u56FE\u5E93\u7528\u4E8E\u5B58\u50A8\u56FE\u7247", "\u53D6\u6D88", "\u786E\u5B9A",
            v -> CommonDialog.getInstance().dismissDialog(),
            v -> {
              CommonDialog.getInstance().dismissDialog();
              requestUsersPermissions();
            });
      } else requestUsersPermissions();
    } else requestUsersPermissions();
  }

  /**
   * Requests read and write storage together; the UsesPermission instance is not kept, so
   * constructing it is what starts the request and leads to the callbacks below.
   */
  private void requestUsersPermissions() {
    String[] arr = new String[]{
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
    };
    new UsesPermission(this, this, arr) {
      // On grant, stores the flag that skips the explanation dialog next time, then saves the same
      // drawable that is shown on screen under a time-based file name.
      @Override protected void onTrue(ArrayList<String> lowerPermissions) {
        SPUtils.getInstance().put("EXTERNAL_STORAGE", 1);
        String fileName = createFileName();
        ShareDownloadPicUtils.createSharePicQr(ShareAppActivity.this, fileName,
            ResUtils.getDrawable(R.drawable.img_share_app), new ShareDownloadPicUtils.SavePicListener() {
              @Override public void onSuccess() {
                ToastUtils.showShort("已存");
              }
              @Override public void onFailure() {
                ToastUtils.showShort("保存失败,请检查设置");
              }
            });
      }

      // Left empty; the outcome is handled in onTrue and onFalse.
      @Override protected void onComplete(
          ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions,
          ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {

      }

      // On refusal, offers to open the app's details settings; cancel only dismisses the dialog.
      @Override
      protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(
            ShareAppActivity.this,
            "开启存储权限",
            "进入系统设置，将「认识」的应用权限设置为允许使用存储权限",
            "取消", "去授权", v -> {
              CommonDialog.getInstance().dismissDialog();
            }, v -> {
              PermissionChecker.launchAppDetailsSettings(ShareAppActivity.this);
            });
      }
    };
  }

  //创建文件名
  private String createFileName() {
    // With a time value T from TimeUtil.getNow, the name becomes "know_share_appT.jpeg", so two
    // saves get different names only when T differs between them.
    String currentDate = String.valueOf(TimeUtil.getNow());
    return "know_share_app" + currentDate + ".jpeg";
  }

  /**
   * Decodes the drawable to a bitmap on every tap. A progress dialog opens on start and is closed
   * on result, error or cancel, and error and cancel also show a toast.
   */
  public void onShareSina(View view) {
    RsUmengHelper.getInstance().shareImage(
        this, SHARE_MEDIA.SINA,
        ShareDownloadPicUtils.drawableToBitamp(ResUtils.getDrawable(R.drawable.img_share_app)),
        new UMShareListener() {
          @Override public void onStart(SHARE_MEDIA share_media) {
            ShareAppActivity.this.showDialog("分享中...");
          }
          @Override public void onResult(SHARE_MEDIA share_media) {
            ShareAppActivity.this.dismissDialog();
          }
          @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ShareAppActivity.this.dismissDialog();
            ToastUtils.showShortSafe("分享失败,稍后再试");
          }
          @Override public void onCancel(SHARE_MEDIA share_media) {
            ShareAppActivity.this.dismissDialog();
            ToastUtils.showShortSafe("取消分享");
          }
        });
  }

  /**
   * Same flow as onShareSina, aimed at the QQ target.
   */
  public void onShareQQ(View view) {
    RsUmengHelper.getInstance().shareImage(
        this, SHARE_MEDIA.QQ,
        ShareDownloadPicUtils.drawableToBitamp(ResUtils.getDrawable(R.drawable.img_share_app)),
        new UMShareListener() {
          @Override public void onStart(SHARE_MEDIA share_media) {
            ShareAppActivity.this.showDialog("分享中...");
          }
          @Override public void onResult(SHARE_MEDIA share_media) {
            ShareAppActivity.this.dismissDialog();
          }
          @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ShareAppActivity.this.dismissDialog();
            ToastUtils.showShortSafe("分享失败,稍后再试");
          }
          @Override public void onCancel(SHARE_MEDIA share_media) {
            ShareAppActivity.this.dismissDialog();
            ToastUtils.showShortSafe("取消分享");
          }
        });
  }

  /**
   * Same flow as onShareSina, aimed at the WEIXIN target.
   */
  public void onShareWechat(View view) {
    RsUmengHelper.getInstance().shareImage(
        this, SHARE_MEDIA.WEIXIN,
        ShareDownloadPicUtils.drawableToBitamp(ResUtils.getDrawable(R.drawable.img_share_app)),
        new UMShareListener() {
          @Override public void onStart(SHARE_MEDIA share_media) {
            ShareAppActivity.this.showDialog("分享中...");
          }
          @Override public void onResult(SHARE_MEDIA share_media) {
            ShareAppActivity.this.dismissDialog();
          }
          @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ShareAppActivity.this.dismissDialog();
            ToastUtils.showShortSafe("分享失败,稍后再试");
          }
          @Override public void onCancel(SHARE_MEDIA share_media) {
            ShareAppActivity.this.dismissDialog();
            ToastUtils.showShortSafe("取消分享");
          }
        });
  }

  /**
   * Aimed at WEIXIN_CIRCLE; unlike the other share handlers, every callback here only calls
   * dismissDialog and no toast is shown.
   */
  public void onShareWeChatCircle(View view) {
    RsUmengHelper.getInstance().shareImage(
        this, SHARE_MEDIA.WEIXIN_CIRCLE,
        ShareDownloadPicUtils.drawableToBitamp(ResUtils.getDrawable(R.drawable.img_share_app)),
        new UMShareListener() {
          @Override public void onStart(SHARE_MEDIA share_media) {
            ShareAppActivity.this.dismissDialog();
          }
          @Override public void onResult(SHARE_MEDIA share_media) {
            ShareAppActivity.this.dismissDialog();
          }
          @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ShareAppActivity.this.dismissDialog();
          }
          @Override public void onCancel(SHARE_MEDIA share_media) {
            ShareAppActivity.this.dismissDialog();
          }
        });
  }

}
