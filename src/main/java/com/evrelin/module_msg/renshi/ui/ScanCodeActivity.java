/*
 * Reads QR codes with the camera through ZXingView, or from one gallery image, and routes by what
 * the code holds. onCreate binds the views and listeners and sets this activity as the scan
 * delegate. onStart opens the camera and starts spotting, and each result arrives in
 * onScanQRCodeSuccess and goes to preAnalyse. preAnalyse sends plain URLs to a web screen, opens a
 * profile for a page=1 link with an invite code, and otherwise resumes spotting. The gallery path
 * runs button, optional explanation dialog, permission request, picture selector,
 * onActivityResult, then decodeQRCode. An empty result from a chosen picture triggers decodeQR2's
 * background decode.
 */
package com.evrelin.module_msg.renshi.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.InviteCodeGenerateUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.ZxingUtils;
import com.evrelin.lib_common.widget.MineTopBar;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.R;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ScanCodeActivity extends AppCompatActivity implements QRCodeView.Delegate {
    /**
     * Log tag taken from the runtime class, so a subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();

    private ZXingView mZXingView;
    private AppCompatImageView iv_light;
    private AppCompatImageView iv_mine_qr;
    private AppCompatImageView iv_open_photo;
    private MineTopBar topBar;

    private ImmersionBar mImmersionBar;

    /**
     * Dark status bar icons over a light background; ImmersionBar needs init() at the end of the
     * chain before any of these settings take effect.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        initImmersionBar();
        initTopBar();

        initView();

        addListener();

        // Without the delegate, scan results and camera errors never reach this activity; the type
        // limits decoding to QR codes only.
        mZXingView.setDelegate(this);
        mZXingView.setType(BarcodeType.ONLY_QR_CODE, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Camera opens here and closes in onStop, so it is held only while the screen is visible
        // and reopens when the user comes back.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the scanner view's own resources after the activity has torn down.
        mZXingView.onDestroy();
    }

    private void initTopBar() {
        topBar = findViewById(R.id.topBar);
        // The top bar gets the status bar height as padding, so its content sits below the status
        // bar that ImmersionBar draws over.
        int height = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        topBar.setStatusHeight(height);
        topBar.setLeftClickListener(v -> finish());
        topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    /**
     * Tracks whether the torch is on; the click handler flips it after switching the light, so
     * icon and state stay in step.
     */
    private boolean mIsOpenLight;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Restarts spotting on the open camera; called after any result that does not leave the
     * screen, so the next code can be read.
     */
    private void startScan() {
        mZXingView.startSpot();
    }


    private void addListener() {
        iv_light.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsOpenLight) {
                    iv_light.setImageResource(R.drawable.ico_torch);
                    mZXingView.closeFlashlight();//关闭闪光灯
                } else {
                    iv_light.setImageResource(R.drawable.ico_torch_on);
                    mZXingView.openFlashlight();// 打开闪光灯
                }
                mIsOpenLight = !mIsOpenLight;
            }
        });

        iv_mine_qr.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/qr").navigation();
        });

        iv_open_photo.setOnClickListener(v -> {
            // When the app's channel meta-data equals one fixed value, an explanation dialog comes
            // before the system prompt unless the stored EXTERNAL_STORAGE flag is 1; all other
            // channels request at once.
            if (DeviceInfoUtil.getAppMetaData(this, "UMENG_CHANNEL").equals("huawei")) {
                int permissionRefuse = SPUtils.getInstance().getInt("EXTERNAL_STORAGE");
                if (permissionRefuse != 1) {
                    CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(this, "存储权限使用说明", "「认识」需要申请存储权限访问本地图库用于选择图片", "取消", "确定", v1 -> {
                        CommonDialog.getInstance().dismissDialog();
                    }, v2 -> {
                        CommonDialog.getInstance().dismissDialog();
                        requestUsersPermissions();
                    });
                    return;
                }
            }

            requestUsersPermissions();
        });
    }

    /**
     * Creating the UsesPermission object starts the request; onTrue opens the picture selector,
     * and onFalse offers a dialog that leads to the app's system settings page.
     */
    private void requestUsersPermissions() {
        String[] arr = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        new UsesPermission(this, this, arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                openPicSelector();
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(ScanCodeActivity.this, "开启存储权限", "进入系统设置，将「认识」的应用权限设置为允许使用存储权限", "取消", "去授权", v -> {
                    CommonDialog.getInstance().dismissDialog();
                }, v -> {
                    PermissionChecker.launchAppDetailsSettings(ScanCodeActivity.this);
                });
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
            }
        };
    }


    private void initView() {
        mZXingView = findViewById(R.id.zx_scan);
        iv_light = findViewById(R.id.iv_light);
        iv_mine_qr = findViewById(R.id.iv_mine_qr);
        iv_open_photo = findViewById(R.id.iv_open_photo);
    }


    // 判断是否为8位数字
    public static boolean isNumCheck(String str) {
        // 八个数字
        String regEx = "^\\d{8}$";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * Only logs the result and resumes spotting; no routing happens here.
     */
    private void openScanResult(String result) {
        KLog.i(TAG, "openScanResult: " + result);
        startScan();
    }

    /**
     * p is the page value; preAnalyse calls this only after it parsed to 1, so from there the
     * check passes and the profile route opens with uid parsed as an int.
     */
    private void openPersonal(String uid, String p) {
        if (Integer.parseInt(p) != 1) {
            ToastUtils.showShortSafe("不是认识的二维码哦~");
            return;
        }
        ARouter.getInstance().build("/mine/mine_home_index").withInt("userId", Integer.parseInt(uid)).navigation();
        finish();
    }

    /**
     * meetupId must be a plain int string, or parseInt throws NumberFormatException; preview is
     * forced off for the detail screen.
     */
    private void openMeetup(String meetupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("meetup_id", Integer.parseInt(meetupId));
        bundle.putBoolean("preview", false);
        ARouter.getInstance().build("/meetup/ui/detail").with(bundle).navigation();
    }

    /**
     * Logs every part of the parsed Uri, then returns true for any Uri that parsing produced, so
     * the real decision on the content is made in preAnalyse.
     */
    private boolean isUrlCheck(String key) {
        Uri mUri = Uri.parse(key);
        if (mUri == null) return false;
        String scheme = mUri.getScheme();
        String scheme_specific_part = mUri.getSchemeSpecificPart();

        String authority = mUri.getAuthority();
        String fragment = mUri.getFragment();
        String host = mUri.getHost();
        int port = mUri.getPort();
        String path = mUri.getPath();
        String query = mUri.getQuery();

        KLog.e(TAG, "======协议===scheme ==" + scheme);
        KLog.e(TAG, "======域名+端口号+路径+参数==scheme_specific_part ===" + scheme_specific_part);
        KLog.e(TAG, "======域名+端口号===authority ==" + authority);
        KLog.e(TAG, "======fragment===fragment ==" + fragment);
        KLog.e(TAG, "======域名===host ==" + host);
        KLog.e(TAG, "======端口号===port ==" + port);
        KLog.e(TAG, "======路径===path ==" + path);
        KLog.e(TAG, "======参数===query ==" + query);

        List<String> pathSegments = mUri.getPathSegments();
        for (String str : pathSegments) {
            KLog.e(TAG, "======路径拆分====path ==" + str);
        }

        Set<String> params = mUri.getQueryParameterNames();
        for (String param : params) {
            KLog.e(TAG, "=====params=====" + param);
        }
        return true;
    }

    private boolean isHostOf(String host, String domain) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(domain)) return false;
        String domainHost = Uri.parse(domain).getHost();
        if (TextUtils.isEmpty(domainHost)) {
            domainHost = Uri.parse("http://" + domain).getHost();
        }
        if (TextUtils.isEmpty(domainHost)) return false;
        String h = host.toLowerCase(Locale.ROOT);
        String d = domainHost.toLowerCase(Locale.ROOT);
        return h.equals(d) || h.endsWith("." + d);
    }

    /**
     * No page parameter means a generic code: a valid URL goes to a web screen and closes this
     * one, anything else shows a toast and resumes scanning. With page present, only page 1 plus a
     * non-empty inviteCode leaves the screen; every other case falls through to startScan.
     */
    private void preAnalyse(String result) {
        if (isUrlCheck(result)) {
            Uri mUri = Uri.parse(result);
            String page = mUri.getQueryParameter("page");
            KLog.i(TAG, "======参数===page ==" + page);
            if (TextUtils.isEmpty(page)) {
                //说明不是认识二维码
                //判断是否为URL
                if (RegexUtils.isURL(result)) {
                    String urlHost = mUri.getHost();
                    // Links whose host is the fixed domain or KnowConfig.H5_HOST, including their
                    // subdomains, open in web_container; all other URLs open in common_web.
                    if (isHostOf(urlHost, "dwz.cn") || isHostOf(urlHost, KnowConfig.H5_HOST)) {
                        //走web_container
                        new Router("/mine/web_container").build().withString("url", result).navigation();
                    } else {
                        //走common_web
                        new Router("/mine/common_web").build().withString("url", result).navigation();
                    }
                    finish();

                } else {
                    //alert emm?这是什么...
                    ToastUtils.showShortSafe("emm？这是什么...");
                    startScan();
                }

                return;
            }

            //说明是认识二维码
            //判断page
            int pageNum;
            try {
                pageNum = Integer.parseInt(page);
            } catch (NumberFormatException e) {
                // A non-numeric page such as "abc" becomes 0, which matches no branch, so scanning
                // resumes.
                pageNum = 0;
            }
            if (pageNum == 1) {
                String uid = mUri.getQueryParameter("inviteCode");
                if (!TextUtils.isEmpty(uid)) {
                    // The invite code is decoded back to a numeric user id, which openPersonal
                    // then parses as an int; a code too long for an int id is not this app's, and
                    // scanning goes on.
                    long userId = InviteCodeGenerateUtil.decodeInviteCode(uid);
                    if (userId <= Integer.MAX_VALUE) {
                        openPersonal(userId + "", page);
                        return;
                    }
                }
            }
        }
        startScan();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        KLog.e(TAG, "onScanQRCodeSuccess: " + result);

        // An empty result right after a picture was handed to the scanner means the view could not
        // read it, so the synchronous decoder gets a second try; an empty camera result is just
        // ignored.
        if (result == null || result.isEmpty()) {
            if (isChoosePicture) {
                decodeQR2();
            }
            return;
        }

        preAnalyse(result);
    }

    /**
     * Decodes selectedPicture with ZxingUtils on a computation thread and handles the text on the
     * main thread: empty text shows a toast, non-empty text goes through preAnalyse, and any error
     * shows a failure toast.
     */
    private void decodeQR2() {
        if (!TextUtils.isEmpty(selectedPicture)) {
            Flowable.just(selectedPicture)
                    .subscribeOn(Schedulers.computation())
                    .map(s -> {
                        KLog.e(s);
                        return ZxingUtils.syncDecodeQRCode(s);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(s -> {
                        if (TextUtils.isEmpty(s)) {
                            ToastUtils.showShort("emm？这个图片木有扫出来东西...");
                            return;
                        }
                        preAnalyse(s);
                    })
                    .subscribe(s -> KLog.e(s), throwable -> {
                        KLog.e(throwable.toString());
                        ToastUtils.showShort("emm？解析失败？这是什么...");
                    });
            // The flag is cleared as soon as the decode is subscribed, not when it finishes, so
            // later empty camera results do not decode the same picture again.
            isChoosePicture = false;
        } else {
            ToastUtils.showShort("图片异常");
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        KLog.e(TAG, "扫码失败，请重新扫描");
        // Closes the screen when the camera cannot be opened, since there is nothing to scan
        // without it.
        finish();
    }

    /**
     * Opens an image-only gallery in single-select mode that returns on the first tap, with crop
     * and compression off; the result comes back to onActivityResult under request code 1001.
     */
    public void openPicSelector() {
        PictureWindowAnimationStyle pictureWindowAnimationStyle = new PictureWindowAnimationStyle();
        pictureWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()).isWeChatStyle(true)
                .theme(R.style.picture_WeChat_style)
                .setPictureWindowAnimationStyle(pictureWindowAnimationStyle)
                .setRecyclerAnimationMode(-1)
                .isUseCustomCamera(false)
                .setRecyclerAnimationMode(-1)
                .imageSpanCount(3)// 每行显示个数
                .isReturnEmpty(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isSingleDirectReturn(true)
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)// 是否裁剪
                .isCompress(false)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)
                .forResult(1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 matches the code passed to forResult in openPicSelector; other request codes are
        // left to the superclass.
        if (requestCode == 1001) {
            // 图片选择结果回调
            if (data != null) {
                ArrayList<LocalMedia> selectedPicture = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                if (selectedPicture != null && selectedPicture.size() > 0) {
                    handlePictureResult(data);
                }
            }
        }
    }


    /**
     * Reads the selection list from the intent again and passes it on only when it holds at least
     * one item, so getPhotoResult can safely take element 0.
     */
    private void handlePictureResult(Intent data) {
        if (data != null) {
            ArrayList<LocalMedia> selectedPicture = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            if (selectedPicture != null && selectedPicture.size() > 0) {
                getPhotoResult(selectedPicture);
            }
        }
    }

    /**
     * 从图片选择器的结果对象中获取文件路径
     *
     * @param localMedia 图片选择器的结果对象
     * @return 图片的真实路径（压缩或者裁剪后的路径）
     */
    private String getUploadFilePathFromLocalMedia(LocalMedia localMedia) {
        // Prefers the cropped path, then the compressed path, then the real path, each used only
        // when its flag is set and the path is non-empty; a null item yields null.
        if (localMedia == null) {
            return null;
        }
        String filePath = null;
        if (localMedia.isCut()) {
            // 裁剪过
            filePath = localMedia.getCutPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        if (localMedia.isCompressed()) {
            // 压缩过
            filePath = localMedia.getCompressPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        // 原图
        return localMedia.getRealPath();
    }

    /**
     * Set when a picture path is handed to ZXingView for decoding and read in onScanQRCodeSuccess
     * to tell that result from a camera result.
     */
    private boolean isChoosePicture;
    private String selectedPicture;

    /**
     * Single selection mode means only the first item matters; an empty path leaves
     * isChoosePicture unchanged and starts no decode.
     */
    private void getPhotoResult(ArrayList<LocalMedia> images) {
        selectedPicture = getUploadFilePathFromLocalMedia(images.get(0));
        if (!TextUtils.isEmpty(selectedPicture)) {
            isChoosePicture = true;
            mZXingView.decodeQRCode(selectedPicture);
        }
    }

}
