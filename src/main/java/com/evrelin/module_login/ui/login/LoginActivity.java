/*
 * Runs the login screen: phone and SMS-code entry, the agreement checkbox, a first-launch privacy
 * prompt, a version-update check, and the download and install of a newer APK. initData wires the
 * observers and then either shows the privacy dialog or checks permissions, which starts the view
 * model's version check. Its result reaches showUpdateDialog, then a storage permission request,
 * then getApkSize on a worker thread, then mHandler, then checkApkFileExists, which either
 * installs or starts downApk. Download progress and failures arrive as broadcasts at
 * abDownLoadReceiver, while mErrorBroadcastReceiver pauses or resumes the download as connectivity
 * changes. The download path shares apkUrl, mFile, mApkSize, isDownLoad and mDownloadHelper across
 * these methods and the lifecycle callbacks.
 */
package com.evrelin.module_login.ui.login;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.mine.CheckVersionUpgradeBean;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.dialog.PrivacyWarningDialog;
import com.evrelin.lib_common.dialog.UpdateDialog;
import com.evrelin.lib_common.event.AgreementEvent;
import com.evrelin.lib_common.event.LoginEvent;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.TextUtilsAgreement;
import com.evrelin.lib_common.utils.Utils;
import com.evrelin.lib_common.utils.download.DownLoadApkDialog;
import com.evrelin.lib_common.utils.download.DownloadHelper;
import com.evrelin.lib_common.utils.download.bean.FileInfo;
import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;
import com.evrelin.module_login.databinding.ActivityLoginBinding;
import com.evrelin.module_login.view.PermissionsDialog;
import com.evrelin.module_login.viewmodel.LoginViewModel;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.mmkv.MMKVUHelper;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The binding and view model types come from BaseActivity; initContentView and initVariableId tell
 * it which layout to inflate and which binding variable receives the view model.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    private final static String TAG = "LoginActivity";

    /**
     * Action carried by download-progress broadcasts; downApk and pauseDownApk pass it to
     * DownloadHelper, and abDownLoadReceiver filters on it.
     */
    private static final String BC_ACTION = "ab_download_action";
    /**
     * Action that signals a failed or interrupted download; mErrorBroadcastReceiver sends it and
     * abDownLoadReceiver reacts by closing the progress dialog.
     */
    private static final String ERROR_ACTION = "ab_download_error_action";

    /**
     * Stays -1 until showUpdateDialog stores the server's status for a newer version; onResume
     * re-shows the dialog only when it is 2.
     */
    private int openStatus = -1;

    private PrivacyWarningDialog dialog;

    private long mPressedTime = 0;

    private boolean mandatoryUpdate = false;

    /**
     * Empty means no update has been offered yet, and the TextUtils.isEmpty checks in onResume,
     * onPause and the receivers rely on that to skip download work.
     */
    private String apkUrl = "";

    /**
     * Target file for the downloaded APK, set by initDownLoad; it is null until the user taps the
     * update button.
     */
    private File mFile;

    /**
     * Set true by each progress broadcast and false on any failure; the receivers and onResume
     * resume the download only while it is true.
     */
    private boolean isDownLoad = false;

    /**
     * Expected APK length in bytes from the Content-Length header, compared with mFile.length() to
     * decide whether the download is complete.
     */
    private long mApkSize = 0;

    /**
     * Taps on the logo since the last environment dialog; a long press needs at least 3 to open
     * it.
     */
    int clickNum;

    private PermissionsDialog permissionsDialog;


    /**
     * Kept so removeRxbus can drop this exact subscription when the activity is destroyed.
     */
    public Disposable mSubscription;

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.loginVM;
    }

    /**
     * Listens for LoginEvent on the shared bus: type 2 opens the user agreement URL, type 3 opens
     * the privacy URL, and any other type is ignored.
     */
    public void regitsterRxbus() {
        mSubscription = RxBus.getDefault().toObservable(LoginEvent.class)
                .subscribe(loginEvent -> {
                    if (loginEvent.getType() == 2) {

                        openWebView(KnowConfig.UserProtocal);

                    }

                    if (loginEvent.getType() == 3) {
                        openWebView(KnowConfig.Privacy);

                    }


                });
        // Registering with RxSubscriptions is what lets removeRxbus cancel it later; without that
        // pairing the lambda would keep referencing this activity after it is destroyed.
        RxSubscriptions.add(mSubscription);

    }

    // 在Activity中的onDestroy()方法执行removeRxbus()来取消监听
    public void removeRxbus() {
        RxSubscriptions.remove(mSubscription);

    }

    @Override
    public void initData() {
        // 沉浸式状态栏
        StatusBar.fitSystemBar(this);
        // 加载UA
        viewModel.loadUA();
        // 初始化事件
        initEvent();
        // 初始化协议
        initAgreementView();
        //设置默认未同意
        setAgreed(false);
        //未同意隐私协议则弹窗，否则检查权限
        if (SPUtils.getInstance().getInt("Agreement") != 1) {
            // The first launch (preference not yet 1) shows the privacy dialog, which runs
            // checkPermissions only after the user accepts.
            showPrivacy();
        } else {
            checkPermissions();
        }
        // The update observer below is registered after checkPermissions may already have started
        // the version check; LiveData still delivers the latest value once the observer is active,
        // so the result is not lost.
        regitsterRxbus();
        initReceiver();
        //版本更新
        viewModel.getCheckVersionUpgrade().observe(this, checkVersionUpgradeBean -> {
            // A null value means there is nothing to show; showUpdateDialog does the version
            // comparison itself.
            if (checkVersionUpgradeBean != null) {
                showUpdateDialog(checkVersionUpgradeBean);
            }
        });

        // Gives the view model a reference to this activity; the view model uses it beyond what is
        // shown here.
        viewModel.setActivity(this);

        // 默认设置上次登陆手机给输入框
        viewModel.phoneNumber.setValue(SPUtils.getInstance().getString("lastPhoneNum"));

    }

    private void initChangeDebugDialog() {
        clickNum = 0;
        // Each tap only counts; the long-press listener below decides whether the dialog opens.
        binding.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickNum++;
            }
        });

        binding.ivLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // For example, three taps followed by a long press open the dialog, while two taps
                // followed by a long press do nothing.
                if (clickNum >= 3) {
                    showChangeDebugDialog();
                }
                // Returning false leaves the long press unconsumed, so the view keeps handling the
                // gesture normally.
                return false;
            }
        });
    }

    /**
     * Resets the tap count, shows the current environment read from the APP_IS_DEBUG flag, and
     * lets the user pick production (false) or test (true).
     */
    private void showChangeDebugDialog() {
        clickNum = 0;
        String str;
        if (MMKVUHelper.getInstance().getBoolean("APP_IS_DEBUG")) {
            str = "测试环境";
        } else {
            str = "正式环境";
        }
        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(this, "切换环境提示", "当前环境为：" + str + "\n切换环境后将退出APP，请重新打开", "切换生产", "切换测试", v2 -> {
            CommonDialog.getInstance().dismissDialog();
            // 切换生产环境
            MMKVUHelper.getInstance().put("APP_IS_DEBUG", false);
            // Both choices write the flag and then kill the whole process, so the new value is
            // only read when the app starts again.
            AppManager.getAppManager().AppExit();
            finish();
            System.exit(0);
        }, v1 -> {
            CommonDialog.getInstance().dismissDialog();
            // 切换测试环境
            MMKVUHelper.getInstance().put("APP_IS_DEBUG", true);
            AppManager.getAppManager().AppExit();
            finish();
            System.exit(0);
        });
    }

    //初始化协议
    private void initAgreementView() {
        // Makes the two bracketed titles in the sentence clickable; the callback receives their
        // index in the order passed below, so 0 is the user agreement and 1 is the privacy policy.
        TextUtilsAgreement.getBuilder()
                .click("我已阅读并同意《用户协议》和《隐私政策》", ResUtils.getColor(R.color.common_text_color),
                        position -> {
                            switch (position) {
                                case 0:

                                    openWebView(KnowConfig.UserProtocal);

                                    break;
                                case 1:

                                    openWebView(KnowConfig.Privacy);

                                    break;
                            }
                        }, "《用户协议》", "《隐私政策》")
                .clickInto(binding.tvAgreement);


    }

    //权限提示框
    private void initPopWindowForPermissions() {
        // Dialog that explains the permissions; only its positive button is handled, and it runs
        // checkPermissions before dismissing.
        permissionsDialog = new PermissionsDialog(this);
        permissionsDialog.setOnClickButtonListener(new PermissionsDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                checkPermissions();
                permissionsDialog.dismiss();
            }
        });
        permissionsDialog.show();
    }

    //初始化相关订阅、监听
    private void initEvent() {
        // Starts unagreed; setAgreed(false) in initData later brings the checkbox drawable and tag
        // in line with this value.
        viewModel.isAgreed.setValue(false);

        viewModel.unreadAgreement.observe(this, unreadAgreement -> {
            if (unreadAgreement) {
                // With both scale values at 1 only the rotation moves, so the agreement text
                // wiggles by ±1.3 degrees for 700 ms to show it must be accepted.
                startShakeByPropertyAnim(binding.tvAgreement, 1, 1f, 1.3f, 700L, false);
            }
        });

        viewModel.sendMsgText.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                // Only the exact value "60" starts the countdown; the timer then writes values
                // like "59s" and the retry text, which do not match, so ticking cannot restart it.
                if (s.equals("60")) {
                    startTimerCounter();
                }
            }
        });

        // Bolds the text and shows the clear button whenever there is input; the focus listener
        // below hides the button again when the field loses focus.
        viewModel.phoneNumber.observe(this, s -> {
            // 是否显示清除按钮
            viewModel.showClear.setValue(!TextUtils.isEmpty(s));
            binding.etPhoneNum.getPaint().setFakeBoldText(!TextUtils.isEmpty(s));
        });

        // 获取焦点
        binding.etPhoneNum.setOnFocusChangeListener((v, hasFocus) -> {
            // The clear button needs both non-empty text and focus, so moving to the code field
            // hides the phone field's button.
            viewModel.showClear.setValue(!TextUtils.isEmpty(viewModel.phoneNumber.getValue()) && hasFocus);
        });

        binding.etMsgCode.setOnFocusChangeListener((v, hasFocus) -> {
            viewModel.showClearCode.setValue(!TextUtils.isEmpty(viewModel.codeNumber.getValue()) && hasFocus);
        });

        viewModel.codeNumber.observe(this, s -> {
            viewModel.showClearCode.setValue(!TextUtils.isEmpty(s));
            binding.etMsgCode.getPaint().setFakeBoldText(!TextUtils.isEmpty(s));
        });

        //同意协议选择按钮的点击事件
        binding.checkboxAgree.setOnClickListener(v -> {
            //设置图标状态
            binding.checkboxAgree.setCompoundDrawablesWithIntrinsicBounds(binding.checkboxAgree.getTag() == null ? ResUtils.getDrawable(R.drawable.img_checkbox_checked) : ResUtils.getDrawable(R.drawable.img_checkbox_un_checked), null, null, null);
            //设置check状态
            binding.checkboxAgree.setTag(binding.checkboxAgree.getTag() == null ? "tag" : null);

            // 更新VM状态
            viewModel.isAgreed.setValue(binding.checkboxAgree.getTag() != null);
        });

        // Enables the send-code button only when the trimmed text is exactly 13 characters long;
        // for example, 12 or 14 keeps it disabled.
        binding.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewModel.sendMsgAble.setValue(!TextUtils.isEmpty(s) && s.toString().trim().length() == 13);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etMsgCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 6 trimmed characters enable submit and schedule a server check 300 ms
                // later. Each edit that lands on 6 characters schedules another check, for example
                // deleting one digit and retyping it.
                viewModel.submitAble.setValue(!TextUtils.isEmpty(s) && s.toString().trim().length() == 6);
                if (!TextUtils.isEmpty(s) && s.toString().trim().length() == 6) {
                    // Posting to the view queues the check on the main thread after the text
                    // change has finished being handled.
                    binding.etMsgCode.postDelayed(() -> {
                        // 请求服务器 校验
                        viewModel.requestVerifyCode();
                    }, 300);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    //检查权限
    private void checkPermissions() {
        // Only INTERNET is requested here; whichever callback fires, the version check still runs.
        String[] arr = new String[]{"android.permission.INTERNET"};
        new UsesPermission(this, this, arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                KLog.i("低版本权限无需申请: " + join(lowerPermissions));
                // Runs when UsesPermission reports through onTrue, so the update check starts
                // without waiting for a prompt.
                viewModel.autoCheckVersion();
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                KLog.i("\n 拒绝: " + join(rejectPermissions) + "\n 永久拒绝: " + join(rejectFinalPermissions) + "\n 无效: " + join(invalidPermissions));
                viewModel.autoCheckVersion();
                // Runs after a refusal; the version check still proceeds because INTERNET is the
                // only permission requested.
                RsLocationUtil.getInstance().restart();
            }

            @Override
            protected void onComplete(
                    ArrayList<String> resolvePermissions,
                    ArrayList<String> lowerPermissions,
                    ArrayList<String> rejectFinalPermissions,
                    ArrayList<String> rejectPermissions,
                    ArrayList<String> invalidPermissions
            ) {
                KLog.i("\n 已授权: " + join(resolvePermissions) +
                        "\n低版本权限无需申请: " + join(lowerPermissions) +
                        "\n拒绝: " + join(rejectPermissions) +
                        "\n永久拒绝: " + join(rejectFinalPermissions) +
                        "\n无效: " + join(invalidPermissions));
                RsLocationUtil.getInstance().restart();
            }
        };
    }

    //初始化dialog，并设置 监听
    private void showPrivacy() {
        // Accepting stores Agreement=1 so later launches skip this dialog, then starts the
        // permission check and posts AgreementEvent for other subscribers. Declining exits the
        // process.
        dialog = new PrivacyWarningDialog(LoginActivity.this);
        dialog.setOnClickBottomListener(new PrivacyWarningDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();

                SPUtils.getInstance().put("Agreement", 1);

                checkPermissions();

                RxBus.getDefault().post(new AgreementEvent());

            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
                // Refusing the privacy terms closes every activity and ends the process, so the
                // app cannot be used without consent.
                AppManager.getAppManager().AppExit();
                finish();
                System.exit(0);
            }
        }).show();
    }

    //设置同意协议的状态
    private void setAgreed(boolean agreed) {
        //设置图标状态
        binding.checkboxAgree.setCompoundDrawablesWithIntrinsicBounds(agreed ? ResUtils.getDrawable(R.drawable.img_checkbox_checked) : ResUtils.getDrawable(R.drawable.img_checkbox_un_checked), null, null, null);
        //设置check状态
        binding.checkboxAgree.setTag(agreed ? "tag" : null);
        // 更新VM状态
        viewModel.isAgreed.setValue(agreed);
    }

    //权限拼接
    public String join(ArrayList<String> ss) {
        // Builds a comma-separated list of readable permission names for logging; for example, two
        // entries give "A,B" after the trailing comma is cut, and an empty list gives "-".
        StringBuilder str = new StringBuilder();
        for (String s : ss) {
            str.append(Permission.QueryName(s)).append(",");
        }
        if (str.length() > 0) {
            str.setLength(str.length() - 1);
        } else {
            str.append("-");
        }
        return str.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For a forced update (status 2) the dialog is shown again each time the screen resumes,
        // for example after returning from the installer without updating.
        if (openStatus == 2 && viewModel.checkVersionUpgradeBeanMutableLiveData != null && viewModel.checkVersionUpgradeBeanMutableLiveData.getValue() != null) {
            CheckVersionUpgradeBean value = viewModel.checkVersionUpgradeBeanMutableLiveData.getValue();
            showUpdateDialog(value);
        }
        // Resumes an interrupted download when one was running and the file on disk differs in
        // length from the size the server reported.
        if (isDownLoad && !TextUtils.isEmpty(apkUrl) && mDownloadHelper != null
                && mFile != null && mFile.length() != mApkSize) {
            downApk(apkUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the task whenever an update URL exists and the helper was created, even if no
        // download is running.
        if (!TextUtils.isEmpty(apkUrl) && mDownloadHelper != null) {
            pauseDownApk(apkUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog.cancel();
            dialog = null;
        }
        // Receivers registered in initReceiver must be unregistered here, and the fields are
        // nulled so this cleanup runs only once.
        if (abDownLoadReceiver != null) {
            unregisterReceiver(abDownLoadReceiver);
            abDownLoadReceiver = null;
        }

        if (mErrorBroadcastReceiver != null) {
            unregisterReceiver(mErrorBroadcastReceiver);
            mErrorBroadcastReceiver = null;
        }
        removeRxbus();
        dismissDialog();
        // A download still showing progress when the screen goes away is reported to the user as
        // failed.
        if (DownLoadApkDialog.isShowing()) {
            DownLoadApkDialog.dissmissDialog();
            ToastUtils.showShort("下载失败，请稍后再试！");
        }
        // Stops the SMS countdown so its callbacks do not touch the binding after destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    //退出方式监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeated key events from holding Back are ignored; only the first press of each hold
        // counts.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() < 1) {
            long mNowTime = System.currentTimeMillis();
            // The first press records a time and shows a toast, and a second press within 2000 ms
            // exits. For example, presses at 10000 ms and 11500 ms are 1500 ms apart, so the app
            // exits. Because mPressedTime starts at 0, the first press after launch always shows
            // the toast.
            if ((mNowTime - mPressedTime) > 2000) {
                ToastUtils.showShortSafe("再按一次退出程序");
                mPressedTime = mNowTime;
            } else {
                AppManager.getAppManager().AppExit();
                finish();
                System.exit(0);
            }
            return true;
        }
        return false;
    }

    private void showUpdateDialog(CheckVersionUpgradeBean info) {
        int targetVersionCode = info.getVersionCode();
        int currentVersionCode = Utils.getAppVersionCode(LoginActivity.this);
        // For example, target 12 against installed 12 shows nothing; only a strictly higher server
        // version continues.
        if (targetVersionCode <= currentVersionCode) {
            return;
        }
        int openStatus = info.getOpenStatus();
        //更新版本状态 openStatus 1 非强制更新 2 强制更新
        this.openStatus = openStatus;
        // Status 1 is optional and status 2 is forced; any other value leaves mandatoryUpdate as
        // it was.
        if (openStatus == 1) {
            mandatoryUpdate = false;
        } else if (openStatus == 2) {
            mandatoryUpdate = true;
        }

        //下载地址
        apkUrl = info.getDownloadUrl();

        String remark = info.getDescription();

        // The mandatoryUpdate flag is passed to the negative button, whose label is empty and
        // whose action does nothing.
        UpdateDialog.Builder styleDialog = new UpdateDialog.Builder(LoginActivity.this);
        styleDialog.setTitle("发现新版本")
                .setContent(remark)
                .setPositiveBtn("立即更新", (dialog, which) -> {
                    //File、下载器或广播为空时初始化下载
                    if (mFile == null || mDownloadHelper == null || abDownLoadReceiver == null) {
                        // Any of the three being null means the download path has not been
                        // prepared; initDownLoad then creates the file and the helper.
                        initDownLoad();
                    }
                    //检查读写权限
                    checkPermissionsForVersion();
                }).setNegativeBtn("", mandatoryUpdate, () -> {
                })
                .build().show();
    }

    private CountDownTimer timer;

    private void startTimerCounter() {
        // Counts down 60 s in 1 s ticks; for example, a tick with 59987 ms left shows "59s"
        // because the integer division truncates.
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.tvSendMsg.setClickable(false);
                // The send button stays unclickable for the whole countdown and becomes clickable
                // again only in onFinish.
                viewModel.sendMsgText.setValue((millisUntilFinished / 1000) + "s");
            }

            public void onFinish() {
                binding.tvSendMsg.setClickable(true);
                viewModel.sendMsgText.setValue("重新发送");
            }
        };
        timer.start();
    }

    private void checkPermissionsForVersion() {
        // Storage permissions are needed before the APK can be written. Only onTrue continues the
        // flow; a refusal just shows a toast.
        String[] arr = new String[]{Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE};
        new UsesPermission(this, LoginActivity.this, arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                // Fetches the size first because checkApkFileExists compares the existing file
                // against it.
                getApkSize();

            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                ToastUtils.showShort("请开启权限");
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
            }
        };
    }

    private void initDownLoad() {
        //创建路径
        if (mFile == null || mFile.exists()) {
            // Points at the app's external cache directory itself, since the child path is empty.
            File fileDir = new File(getExternalCacheDir(), "");
            if (fileDir.exists()) {
                fileDir.delete();
            }
            fileDir.mkdirs();
            // The APK is always stored under this fixed name, so a new download reuses the same
            // path.
            mFile = new File(fileDir, "know.apk");
        }
        if (mDownloadHelper == null) {
            mDownloadHelper = DownloadHelper.getInstance();
        }
    }

    private DownloadHelper mDownloadHelper;

    //验证当前下载安装包是否已存在
    private void checkApkFileExists() {
        // Reuses an existing file only when its length matches the server's size and its signature
        // matches this app; otherwise the file is deleted and downloaded again.
        if (mFile != null && mFile.exists() && mFile.length() == mApkSize) {
            if (hasSameSignature(mFile)) {
                checkInstallPermissions();
                return;
            }
            // A complete file with a different signature is removed before downloading again.
            mFile.delete();
        }
        //开始下载
        downApk(apkUrl);
    }

    //安装包签名需与当前应用一致
    private boolean hasSameSignature(File apk) {
        // Reads the package name and signatures from the APK archive and compares them with the
        // installed app. A missing archive, no signatures, a different package name or any
        // exception all return false.
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two arrays element by element in order, so the signature
            // sets must match exactly.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Requests INTERNET and install permission. The install is attempted from both onTrue and
     * onFalse, so a refusal still hands the APK to the installer.
     */
    private void checkInstallPermissions() {
        String[] arr = new String[]{"android.permission.INTERNET", Permission.REQUEST_INSTALL_PACKAGES};
        new UsesPermission(this, LoginActivity.this, arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                KLog.i("低版本权限无需申请: " + join(lowerPermissions));
                DownLoadApkDialog.installApk(LoginActivity.this, mFile);
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                KLog.i("\n 拒绝: " + join(rejectPermissions) + "\n 永久拒绝: " + join(rejectFinalPermissions) + "\n 无效: " + join(invalidPermissions));
                DownLoadApkDialog.installApk(LoginActivity.this, mFile);
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                KLog.i("\n 已授权: " + join(resolvePermissions) +
                        "\n低版本权限无需申请: " + join(lowerPermissions) +
                        "\n拒绝: " + join(rejectPermissions) +
                        "\n永久拒绝: " + join(rejectFinalPermissions) +
                        "\n无效: " + join(invalidPermissions));
            }
        };
    }

    /**
     * Created on the main thread, so handleMessage runs there; message 1 moves the result of
     * getApkSize back onto the UI thread.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    checkApkFileExists();
                    break;
            }
        }

    };

    /**
     * Network access cannot run on the main thread, so the size request runs on a new worker
     * thread with 10 s connect and read timeouts.
     */
    private void getApkSize() {
        new Thread(() -> {
            try {
                URL url = new URL(apkUrl);
                HttpURLConnection httpUrlConnection = (HttpURLConnection) url.openConnection();
                httpUrlConnection.setRequestMethod("GET");
                httpUrlConnection.setConnectTimeout(10 * 1000);
                httpUrlConnection.setReadTimeout(10 * 1000);
                httpUrlConnection.connect();
                // getContentLength returns -1 when the server sends no length, and a file's length
                // then never equals mApkSize.
                mApkSize = httpUrlConnection.getContentLength();
                httpUrlConnection.disconnect();
                // The message is only sent on success; on an exception nothing follows, so the
                // update flow stops silently.
                mHandler.sendEmptyMessage(1);
            } catch (Exception e) {
                KLog.e("网络异常");
            }
        }).start();

    }

    /**
     * Uses the DownloadHelper singleton directly; callers check mDownloadHelper only as proof that
     * initDownLoad has run.
     */
    private void downApk(String apkUrl) {
        DownloadHelper.getInstance().addTask(apkUrl, mFile, BC_ACTION, mApkSize).submit(LoginActivity.this);
    }

    /**
     * Same arguments as downApk, so the helper can match the task to pause by URL and file.
     */
    private void pauseDownApk(String apkUrl) {
        DownloadHelper.getInstance().pauseTask(apkUrl, mFile, BC_ACTION, mApkSize).submit(LoginActivity.this);
    }


    /**
     * Registers both receivers once during initData; onDestroy unregisters them.
     */
    private void initReceiver() {
        // 网络变化
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("server_down_info");
        intentFilter.addAction("stop_service_action");
        // Also listens for stop_service_action, which abDownLoadReceiver sends on failure,
        // although neither branch of this receiver handles it.
        registerReceiverNotExported(mErrorBroadcastReceiver, intentFilter);
        // 下载进度改变
        IntentFilter filter = new IntentFilter();
        filter.addAction(BC_ACTION);
        filter.addAction(ERROR_ACTION);
        registerReceiverNotExported(abDownLoadReceiver, filter);
    }

    /** Only this app's broadcasts and the system's reach the receiver. */
    private void registerReceiverNotExported(BroadcastReceiver receiver, IntentFilter filter) {
        // Android 13 (API 33) and later take an explicit export flag; earlier versions use the
        // plain call.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    private void initDownLoadReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BC_ACTION);
        filter.addAction(ERROR_ACTION);
        registerReceiverNotExported(abDownLoadReceiver, filter);
    }

    private void initErrorReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("server_down_info");
        intentFilter.addAction("stop_service_action");
        registerReceiverNotExported(mErrorBroadcastReceiver, intentFilter);
    }

    /**
     * Turns download broadcasts into dialog updates: progress keeps isDownLoad true and refreshes
     * the dialog, and any other action ends the download.
     */
    private BroadcastReceiver abDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing intent or action is treated the same as a failure.
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                if (DownLoadApkDialog.isShowing()) {
                    DownLoadApkDialog.dissmissDialog();
                    ToastUtils.showShort("下载失败，请稍后再试！");
                }
                isDownLoad = false;
                return;
            }
            if (BC_ACTION.equals(intent.getAction())) {
                // The FileInfo extra carries the helper's progress, which the dialog combines with
                // the target file and expected size.
                FileInfo fileInfo = (FileInfo) intent.getSerializableExtra("qyd_download_extra");
                isDownLoad = true;
                DownLoadApkDialog.downLoadApk(context, fileInfo, mFile, mApkSize);
            } else {
                if (DownLoadApkDialog.isShowing()) {
                    DownLoadApkDialog.dissmissDialog();
                    ToastUtils.showShort("下载失败，请稍后再试！");
                }
                isDownLoad = false;
                // A failure also broadcasts stop_service_action so listeners outside this class
                // can react.
                Intent in = new Intent();
                in.setAction("stop_service_action");
                sendBroadcast(in);
            }
        }

    };
    /**
     * Watches connectivity and server-status broadcasts and either resumes the download or pauses
     * it and sends ERROR_ACTION.
     */
    private BroadcastReceiver mErrorBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Network loss sends ERROR_ACTION, which abDownLoadReceiver turns into a closed dialog
            // with isDownLoad false. That is why reconnecting later resumes only when a download
            // was still marked as running.
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // 监听网络连接状态变化
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm == null)
                    return;
                NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
                if (netWorkInfo != null && netWorkInfo.isAvailable()) {// 网络可用
                    if (isDownLoad) {// 正在下载则恢复下载
                        if (!TextUtils.isEmpty(apkUrl) && mDownloadHelper != null) {
                            downApk(apkUrl);
                        }
                    }
                } else {
                    Intent in = new Intent();
                    in.setAction(ERROR_ACTION);
                    context.sendBroadcast(in);
                }
            } else if ("server_down_info".equals(action)) {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm == null)
                    return;
                NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
                if (netWorkInfo != null && netWorkInfo.isAvailable()) {// 网络可用
                    try {
                        String jsonString = null;
                        if (intent.getExtras() != null) {
                            // A non-empty server_down_info string while downloading pauses the
                            // task and reports an error; an empty string changes nothing.
                            jsonString = (String) intent.getExtras().getSerializable("server_down_info");
                            if (!TextUtils.isEmpty(jsonString)) {
                                if (isDownLoad && !TextUtils.isEmpty(apkUrl) && mDownloadHelper != null) {
                                    pauseDownApk(apkUrl);// 暂停下载
                                    Intent in = new Intent();
                                    in.setAction(ERROR_ACTION);
                                    context.sendBroadcast(in);
                                }
                            }
                        } else {
                            // An intent with no extras is treated as the server being available
                            // again, and a running download is resumed.
                            if (isDownLoad && !TextUtils.isEmpty(apkUrl) && mDownloadHelper != null) {
                                downApk(apkUrl);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without a network the server notice is handled like a connection loss: pause
                    // and report an error.
                    if (isDownLoad && !TextUtils.isEmpty(apkUrl) && mDownloadHelper != null) {
                        pauseDownApk(apkUrl);// 暂停下载
                        Intent in = new Intent();
                        in.setAction(ERROR_ACTION);
                        context.sendBroadcast(in);
                    }
                }
            }
        }
    };

    /**
     * Animates scale on keyframes at 0, 0.25, 0.5, 0.75 and 1, and rotation alternating every 0.1
     * of the duration. For example, with 700 ms each rotation step takes 70 ms, and the view ends
     * at scale 1 and rotation 0.
     */
    private void startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration, boolean isInfinite) {

        if (view == null) {
            return;
        }
        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.25f, scaleSmall), Keyframe.ofFloat(0.5f, scaleLarge), Keyframe.ofFloat(0.75f, scaleLarge), Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.25f, scaleSmall), Keyframe.ofFloat(0.5f, scaleLarge), Keyframe.ofFloat(0.75f, scaleLarge), Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder rotateValuesHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.1f, -shakeDegrees), Keyframe.ofFloat(0.2f, shakeDegrees), Keyframe.ofFloat(0.3f, -shakeDegrees), Keyframe.ofFloat(0.4f, shakeDegrees), Keyframe.ofFloat(0.5f, -shakeDegrees), Keyframe.ofFloat(0.6f, shakeDegrees), Keyframe.ofFloat(0.7f, -shakeDegrees), Keyframe.ofFloat(0.8f, shakeDegrees), Keyframe.ofFloat(0.9f, -shakeDegrees), Keyframe.ofFloat(1f, 0f));
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXValuesHolder, scaleYValuesHolder, rotateValuesHolder);
        objectAnimator.setDuration(duration);
        if (isInfinite) {
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        }
        objectAnimator.start();
    }

    /**
     * Hands the URL to the system with an implicit VIEW intent, so whichever app handles the link
     * opens it.
     */
    private void openWebView(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }


}
