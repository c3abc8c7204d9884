/*
 * Shows the app version, opens the store page, and shows the agreement and privacy pages in a
 * full-screen web dialog when RxBus asks for them. A VersionUpgradeEvent carries server upgrade
 * data. When its version code is higher than the installed one, an update dialog leads to a
 * storage permission check, then a background request for the APK size, then either a download or
 * an install of the cached file. Download progress and failures arrive as broadcasts:
 * abDownLoadReceiver drives the progress dialog and the isDownLoad flag, and
 * mErrorBroadcastReceiver pauses or resumes the download as network or server state changes.
 * onPause pauses the download and onResume resumes it.
 */
package com.evrelin.module_my.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.evrelin.lib_common.bean.mine.CheckVersionUpgradeBean;
import com.evrelin.lib_common.dialog.RxDialogLoginTips;
import com.evrelin.lib_common.dialog.UpdateDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.Utils;
import com.evrelin.lib_common.utils.download.DownLoadApkDialog;
import com.evrelin.lib_common.utils.download.DownloadHelper;
import com.evrelin.lib_common.utils.download.bean.FileInfo;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityAboutUsBinding;
import com.evrelin.module_my.event.SettingEvent;
import com.evrelin.module_my.event.VersionUpgradeEvent;
import com.evrelin.module_my.viewmodel.AboutUsViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, AboutUsViewModel> {
    /**
     * ------rxbus start-------
     */
    private Disposable mSubscription;
    private Disposable mSubscriptionVersionUpgrade;
    /**
     * Last upgrade data received, kept so onResume can show the dialog again for a mandatory
     * update; null until the first VersionUpgradeEvent.
     */
    private CheckVersionUpgradeBean versionUpgradeBean;
    /**
     * Stays -1 until an upgrade dialog is shown; a value of 2 makes onResume show the dialog again
     * on every return to this screen.
     */
    private int openStatus = -1;
    /**
     * Passed to the dialog's negative button; keeps its last value when openStatus is neither 1
     * nor 2.
     */
    private boolean mandatoryUpdate = false;

    /**
     * 用户协议,隐私政策
     */
    private RxDialogLoginTips loginTips;

    private Context mContext;


    /**
     * -------- 下载 ----------
     */
    private DownloadHelper mDownloadHelper;
    /**
     * The download task is submitted with this action, and abDownLoadReceiver treats it as a
     * progress update; any other action reaching that receiver counts as failure.
     */
    private static final String BC_ACTION = "ab_download_action";
    /**
     * Sent by mErrorBroadcastReceiver when the network drops or the server reports trouble, so
     * abDownLoadReceiver closes the progress dialog.
     */
    private static final String ERROR_ACTION = "ab_download_error_action";
    /**
     * Empty until showUpdateDialog sets it; onPause, onResume and the network receiver skip all
     * download work while it is empty.
     */
    private String apkUrl = "";
    // 文件
    private File mFile;
    /**
     * Becomes true once a progress broadcast arrives and false after any failure; it gates the
     * automatic resume in onResume and on network changes.
     */
    private boolean isDownLoad = false;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public int initVariableId() {
        return BR.aboutVM;
    }

    @Override
    public void initData() {
        // Set first because initTopBar reads mContext for the bar colour.
        mContext = this;
        initTopBar();
        viewModel.version.setValue(AppUtils.getAppVersionName());
        //加载webview
        initLoginTips();
        registerRxbus();
        // Both receivers are field initializers, so they already exist by the time they are
        // registered here.
        initReceiver();
        initEvent();
    }

    private void initEvent() {
        viewModel.commentListener.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                try {
                    // Asks any installed store app for this package's page; if nothing handles the
                    // market scheme, startActivity throws and the toast explains why.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showLongSafe("您的手机没有安装应用市场");
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops later events from reaching showUpdateDialog or loginTips after the
        // screen is gone.
        removeRxbus();


        // Each receiver is nulled after unregistering, so the null checks keep a second pass here
        // from unregistering it twice.
        if (abDownLoadReceiver != null) {
            unregisterReceiver(abDownLoadReceiver);
            abDownLoadReceiver = null;
        }

        if (mErrorBroadcastReceiver != null) {
            unregisterReceiver(mErrorBroadcastReceiver);
            mErrorBroadcastReceiver = null;
        }

        // A progress dialog still open here means the download never finished, so it is closed and
        // reported as a failure.
        if (DownLoadApkDialog.isShowing()) {
            DownLoadApkDialog.dissmissDialog();
            ToastUtils.showShort("下载失败，请稍后再试！");
        }
    }

    private void registerRxbus() {
        // Type 13 shows the user agreement and type 14 the privacy policy; both reuse the one
        // loginTips dialog, swapping its title and URL before loading.
        mSubscription = RxBus.getDefault().toObservable(SettingEvent.class)
                .subscribe(new Consumer<SettingEvent>() {
                    @Override
                    public void accept(SettingEvent settingEvent) throws Exception {
                        //------显示用户协议------
                        if (settingEvent.getType() == 13) {
                            loginTips.setTitle("用户协议");
                            loginTips.setUrl(KnowConfig.UserProtocal);
                            loginTips.loadUrl();
                            loginTips.show();
                        }
                        //------显示隐私政策------
                        if (settingEvent.getType() == 14) {
                            loginTips.setTitle("隐私政策");
                            loginTips.setUrl(KnowConfig.Privacy);
                            loginTips.loadUrl();
                            loginTips.show();
                        }
                    }
                });
        mSubscriptionVersionUpgrade = RxBus.getDefault().toObservable(VersionUpgradeEvent.class)
                .subscribe(new Consumer<VersionUpgradeEvent>() {
                    @Override
                    public void accept(VersionUpgradeEvent versionUpgradeEvent) throws Exception {
                        // Stored even when null, so a null event also stops onResume from showing
                        // an older dialog again.
                        versionUpgradeBean = versionUpgradeEvent.versionUpgradeBean;
                        if (versionUpgradeEvent.versionUpgradeBean != null) {
                            showUpdateDialog(versionUpgradeEvent.versionUpgradeBean);
                        } else {
                            ToastUtils.showShort("服务异常，请稍后再试");
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
        RxSubscriptions.add(mSubscriptionVersionUpgrade);
    }

    private void removeRxbus() {
        //将订阅者从管理站删除
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mSubscriptionVersionUpgrade);
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutUsActivity.this.finish();
            }
        });
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    private void initLoginTips() {
        // One dialog serves both documents; its back button cancels the dialog rather than
        // finishing the activity.
        loginTips = new RxDialogLoginTips(this);
        loginTips.setFullScreen();
        loginTips.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginTips.cancel();
            }
        });
        // 开启JavaScript
        loginTips.getWebView().getSettings().setJavaScriptEnabled(true);
        // 开启DOM storage
        loginTips.getWebView().getSettings().setDomStorageEnabled(true);
    }

    /**
     * 更新弹窗宣传
     */
    private void showUpdateDialog(CheckVersionUpgradeBean upgradeBean) {
        // Example: remote 15 against installed 14 shows the dialog, while remote 14 against 14
        // only shows a toast saying the app is current.
        int remoteVersion = upgradeBean.getVersionCode();
        int localVersion = Utils.getAppVersionCode(this);
        if (remoteVersion <= localVersion) {
            ToastUtils.showShort("当前已经是最新版本");
            return;
        }

        // 1：可关闭；2：不可关闭（强制更新）
        int openStatus = upgradeBean.getOpenStatus();
        // The field copy is what lets onResume show a mandatory dialog again.
        this.openStatus = openStatus;
        if (openStatus == 1) {
            mandatoryUpdate = false;
        } else if (openStatus == 2) {
            mandatoryUpdate = true;
        }

        apkUrl = upgradeBean.getDownloadUrl();
        String remark = upgradeBean.getDescription();
        UpdateDialog dialog = new UpdateDialog.Builder(this)
                .setTitle("发现新版本")
                .setContent(remark)
                .setPositiveBtn("立即更新", (dialog1, which) -> {
                    // Download setup runs lazily on the first tap, or again if the file or the
                    // helper is still unset.
                    if (mFile == null || mDownloadHelper == null || abDownLoadReceiver == null) {
                        initDownLoad();
                    }
                    // Storage access must be granted before the size request starts; a denial ends
                    // the flow with a toast.
                    checkPermissions();//开启权限
                })
                .setNegativeBtn("", mandatoryUpdate, () -> { })//强制更新或者非强制更新
                .build();
        dialog.show();
    }

    private void checkPermissions() {

        String[] arr = {Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
        //在需要判断权限的地方new UsesPermission
        new UsesPermission(this, this, arr) {
            //提示权限时,要输出提示语的使用(开启在配置文件中的权限)
            @Override
            protected String onTips(int viewTipsCount, ArrayList<String> permissions, boolean isFinal) {
                return "为了给您提供更好的服务,我们需要开启以下权限:{Names}";
            }

            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {//权限通过
                getApkSize();
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {//权限被拒绝
                ToastUtils.showShort("请开启权限");
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {//权限通过或拒绝都执行
            }
        };
    }

    private void initDownLoad() {
        // Places the target file, named know.apk, under the app's external cache directory when
        // none exists yet or the current path already has a file on disk.
        if (mFile == null || mFile.exists()) {
            File destDir = new File(mContext.getExternalCacheDir(), "");
            if (destDir.exists()) {
                destDir.delete();
            }
            destDir.mkdirs();
            mFile = new File(destDir, "know.apk");
        }
        if (mDownloadHelper == null) {
            mDownloadHelper = DownloadHelper.getInstance();
        }
    }

    private long mApkSize = 0;

    private void checkApkFileExists() {
        // Example: with mApkSize 20,000,000, a file of 20,000,000 bytes goes straight to install,
        // while a file of 12,000,000 bytes, or no file at all, starts the download.
        if (mFile == null || !mFile.exists() || mFile.length() != mApkSize) {
            downApk(apkUrl);
        } else {
            checkInstallPermissions();
        }
    }

    private void checkInstallPermissions() {

        // Installation runs in both onTrue and onFalse, so this request only prompts the user and
        // never stops the install.
        String[] arr = {"android.permission.INTERNET",
                Permission.REQUEST_INSTALL_PACKAGES};
        //在需要判断权限的地方new UsesPermission
        new UsesPermission(this, this, arr) {

            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {//权限通过
                DownLoadApkDialog.installApk(AboutUsActivity.this, mFile);
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {//权限被拒绝
                DownLoadApkDialog.installApk(AboutUsActivity.this, mFile);
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {//权限通过或拒绝都执行
            }
        };
    }

    private void getApkSize() {
        // Runs on a worker thread because network I/O is not allowed on the main thread; the
        // result comes back through mHandler.
        new Thread(() -> {

            try {
                URL sizeUrl = new URL(apkUrl);
                HttpURLConnection sizeHttp = (HttpURLConnection) sizeUrl.openConnection();
                sizeHttp.setRequestMethod("GET");
                sizeHttp.setConnectTimeout(10 * 1000);
                sizeHttp.setReadTimeout(10 * 1000);
                sizeHttp.connect();
                // getContentLength returns -1 when the server sends no length, and a file length
                // can never equal that, so checkApkFileExists then takes the download path.
                mApkSize = sizeHttp.getContentLength();
                sizeHttp.disconnect();
                mHandler.sendEmptyMessage(1);
            } catch (Exception e) {
                // On failure no message is sent, so the flow ends here after the log.
                KLog.e("网络异常");
            }
        }).start();
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it is bound to the main looper and checkApkFileExists runs there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1, which getApkSize sends after the size is known, continues the flow.
            if (msg.what == 1) {
                checkApkFileExists();
            }
        }
    };

    /**
     * 下载apk
     */
    private void downApk(String url) {
        // The task carries mFile, BC_ACTION and the expected size, so its progress broadcasts come
        // back to abDownLoadReceiver.
        DownloadHelper.getInstance().addTask(url, mFile, BC_ACTION, mApkSize).submit(this);
    }

    private void pauseDownApk(String url) {
        // Takes the same arguments as downApk so that they match the task being paused.
        DownloadHelper.getInstance().pauseTask(url, mFile, BC_ACTION, mApkSize).submit(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only a download that has already reported progress and whose file is still short
        // of the expected size.
        if (isDownLoad && !TextUtils.isEmpty(apkUrl) && mDownloadHelper != null
                && mFile != null && mFile.length() != mApkSize) {
            downApk(apkUrl);
        }
        // A mandatory update shows its dialog again each time the user returns, so the screen
        // cannot be used without updating.
        if (openStatus == 2) {
            // 强制更新类型，再次进入检查更新类型
            if (versionUpgradeBean != null) {
                showUpdateDialog(versionUpgradeBean);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whenever an upgrade URL and the helper exist, even when no download is running.
        if (!TextUtils.isEmpty(apkUrl)) {
            if (mDownloadHelper != null) {
                pauseDownApk(apkUrl);
            }
        }
    }


    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("server_down_info");
        intentFilter.addAction("stop_service_action");
        registerReceiverNotExported(mErrorBroadcastReceiver, intentFilter);

        IntentFilter filter = new IntentFilter();
        filter.addAction(BC_ACTION);
        filter.addAction(ERROR_ACTION);
        registerReceiverNotExported(abDownLoadReceiver, filter);
    }

    /** Only this app's broadcasts and the system's reach the receiver. */
    private void registerReceiverNotExported(BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED is available from API level 33, so older devices fall back to the
        // plain two-argument registration.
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


    private BroadcastReceiver abDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing intent or an empty action is handled the same way as a failure.
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                if (DownLoadApkDialog.isShowing()) {
                    DownLoadApkDialog.dissmissDialog();
                    ToastUtils.showShort("下载失败，请稍后再试！");
                }
                isDownLoad = false;
                return;
            }

            String action = intent.getAction();
            if (BC_ACTION.equals(action)) {

                // This extra holds the progress state, which DownLoadApkDialog shows and compares
                // against mApkSize.
                FileInfo fileInfo = (FileInfo) intent.getSerializableExtra("qyd_download_extra");
                isDownLoad = true;
                DownLoadApkDialog.downLoadApk(context, fileInfo, mFile, mApkSize);
            } else {
                if (DownLoadApkDialog.isShowing()) {
                    DownLoadApkDialog.dissmissDialog();
                    ToastUtils.showShort("下载失败，请稍后再试！");
                }
                isDownLoad = false;
                Intent in = new Intent();
                in.setAction("stop_service_action");
                sendBroadcast(in);
            }
        }
    };

    private BroadcastReceiver mErrorBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 网络状态发生改变
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager == null) {
                    return;
                }

                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // 当前有可用网络
                if (networkInfo != null && networkInfo.isAvailable()) {

                    if (isDownLoad && !TextUtils.isEmpty(apkUrl) && mDownloadHelper != null) {
                        downApk(apkUrl);
                    }

                } else {
                    // 无可用网络
                    Intent in = new Intent();
                    in.setAction(ERROR_ACTION);
                    context.sendBroadcast(in);
                }

            } else if ("server_down_info".equals(action)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager == null) {
                    return;
                }

                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // 当前有可用网络
                if (networkInfo != null && networkInfo.isAvailable()) {
                    try {
                        // A server notice without extras is treated as recovery and resumes a
                        // started download.
                        if (intent.getExtras() == null) {

                            if (isDownLoad && !TextUtils.isEmpty(apkUrl) && mDownloadHelper != null) {
                                downApk(apkUrl);
                            }
                            return;
                        }

                        // A non-empty payload pauses a running download and reports failure; the
                        // payload's content is not read any further.
                        String jsonString = (String) intent.getExtras().getSerializable("server_down_info");
                        if (TextUtils.isEmpty(jsonString)) {
                            return;
                        }

                        if (isDownLoad && !TextUtils.isEmpty(apkUrl) && mDownloadHelper != null) {
                            pauseDownApk(apkUrl);
                            // 通知
                            Intent in = new Intent();
                            in.setAction(ERROR_ACTION);
                            context.sendBroadcast(in);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A server notice with no network pauses the download and reports failure, the
                    // same as on connectivity loss.
                    if (isDownLoad && !TextUtils.isEmpty(apkUrl) && mDownloadHelper != null) {
                        pauseDownApk(apkUrl);
                        // 通知
                        Intent in = new Intent();
                        in.setAction(ERROR_ACTION);
                        context.sendBroadcast(in);
                    }

                }

            }
        }

    };

}
