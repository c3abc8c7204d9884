package com.evrelin.module_login.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.Constant.AppConstant;
import com.evrelin.lib_common.bean.mine.CheckVersionUpgradeBean;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.dialog.InviteCodeBaseDialog;
import com.evrelin.lib_common.dialog.InviteCodeDialog;
import com.evrelin.lib_common.dialog.IssueDialog;
import com.evrelin.lib_common.dialog.UpdateDialog;
import com.evrelin.lib_common.event.CustomNotifyEvent;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.JoinTeamFromWebEvent;
import com.evrelin.lib_common.event.MeetupFragmentEvent;
import com.evrelin.lib_common.event.MineFragmentEvent;
import com.evrelin.lib_common.event.OpenP2pChatFromWebEvent;
import com.evrelin.lib_common.event.P2PChatEvent;
import com.evrelin.lib_common.utils.ContactUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_common.utils.Utils;
import com.evrelin.lib_common.utils.download.DownLoadApkDialog;
import com.evrelin.lib_common.utils.download.DownloadConstant;
import com.evrelin.lib_common.utils.download.DownloadHelper;
import com.evrelin.lib_common.utils.download.DownloadStatus;
import com.evrelin.lib_common.utils.download.bean.FileInfo;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;
import com.evrelin.module_login.databinding.ActivityHomeBinding;
import com.evrelin.module_login.viewmodel.HomeViewModel;
import com.evrelin.module_msg.app.KnowUikit;
import com.evrelin.module_msg.renshi.ui.session.KnowTeamChatActivity;
import com.evrelin.module_msg.session.SessionHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The main frame after login: hosts the message, home and "me" tab fragments (fetched by route; a
 * route with no fragment leaves its tab empty), the publish menu, the unread badges, the version
 * check, the invite code dialog and the contact upload, and carries out the RxBus events other
 * screens post for it (open a team or P2P chat, switch tabs, show the publish menu...).
 */
@Route(path = "/login/homepage")
public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {

    private static final String NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String DOWNLOAD_ACTION = "ab_download_action";
    private static final String TAB_TAG = "home_tab_";
    private static final int[] TABS = {AppConstant.FRAGMENT_IM, AppConstant.FRAGMENT_HOME, AppConstant.FRAGMENT_MINE};

    // The home frame opened last; opening the route again replaces it, so only one frame handles
    // the bus events.
    private static HomeActivity current;

    private boolean isNeedShowRealName, chooseHomeCityTeam, chooseMinePage, isNeedInviteCode, isFormRegister;
    private Serializable message;

    private final SparseArray<Fragment> tabFragments = new SparseArray<>();
    private final List<Disposable> subscriptions = new ArrayList<>();
    private final Observer<List<RecentContact>> recentContactObserver = contacts -> runOnUiThread(this::refreshBadges);
    private IssueDialog issueDialog;
    private InviteCodeBaseDialog inviteCodeDialog;
    private File apkFile;
    private boolean downloadReceiverRegistered;

    @Override
    public void initParam() {
        Intent intent = getIntent();
        isNeedShowRealName = intent.getBooleanExtra("isNeedShowRealName", false);
        chooseHomeCityTeam = intent.getBooleanExtra("chooseHomeCityTeam", false);
        chooseMinePage = intent.getBooleanExtra("chooseMinePage", false);
        isNeedInviteCode = intent.getBooleanExtra("isNeedInviteCode", false);
        isFormRegister = intent.getBooleanExtra("isFormRegister", false);
        // SplashActivity hands an IM notification's message over under the NIM key.
        message = intent.hasExtra("message") ? intent.getSerializableExtra("message") : intent.getSerializableExtra(NOTIFY_CONTENT);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return BR.homeVM;
    }

    @Override
    public void initData() {
        if (current != null) {
            current.finish();
        }
        current = this;
        StatusBar.fitSystemBar(this);
        viewModel.clickType.observe(this, this::showTab);
        viewModel.flbCloseStatus.observe(this, closed -> {
            if (closed) {
                viewModel.showNumbers.setValue(false);
            }
        });
        binding.tvFlb.setOnClickListener(v -> {
            boolean open = !Boolean.TRUE.equals(viewModel.showNumbers.getValue());
            viewModel.showNumbers.setValue(open);
            viewModel.flbCloseStatus.setValue(!open);
        });
        viewModel.versionUpgradeBeanMutableLiveData.observe(this, bean -> {
            if (bean != null) {
                showUpdateDialog(bean);
            }
        });
        viewModel.inviteCodeSuccess.observe(this, success -> {
            if (success && inviteCodeDialog != null) {
                inviteCodeDialog.dismiss();
                ToastUtils.showShortSafe("邀请码验证成功");
            }
        });
        viewModel.setSelectedID(chooseMinePage ? AppConstant.FRAGMENT_MINE
                : chooseHomeCityTeam ? AppConstant.FRAGMENT_HOME : AppConstant.FRAGMENT_IM);
        registerRxBus();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);

        viewModel.autoCheckVersionUpgrade();
        viewModel.requestHasIntersectionCircle();
        viewModel.getUserSettings();
        uploadContacts();
        if (isNeedInviteCode) {
            showInviteCodeDialog();
        }
        if (isNeedShowRealName) {
            showRealNameDialog();
        }
        openNotifiedSession();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshBadges();
    }

    private void registerRxBus() {
        subscriptions.add(RxBus.getDefault().toObservable(HomeEvent.class).subscribe(this::onHomeEvent));
        subscriptions.add(RxBus.getDefault().toObservable(MeetupFragmentEvent.class).subscribe(event -> {
            // Type 2: go to the home tab; a second tap on it refreshes the list.
            if (event.getType() == 2) {
                if (isTab(AppConstant.FRAGMENT_HOME)) {
                    RxBus.getDefault().post(new HomeEvent(HomeEvent.DOUBLE_CLICK_INDEX_TAP));
                }
                viewModel.setSelectedID(AppConstant.FRAGMENT_HOME);
            }
        }));
        subscriptions.add(RxBus.getDefault().toObservable(MineFragmentEvent.class).subscribe(event -> {
            if (event.getType() == 2) {
                viewModel.flbCloseStatus.setValue(true);
                new Router("/mine/know_contacts").build().navigation();
            }
        }));
        // A profile page asks for a P2P chat: the frame goes to the message tab under the chat.
        subscriptions.add(RxBus.getDefault().toObservable(P2PChatEvent.class).subscribe(event -> {
            if (event.getType() == 1) {
                viewModel.setSelectedID(AppConstant.FRAGMENT_IM);
            }
        }));
        subscriptions.add(RxBus.getDefault().toObservable(JoinTeamFromWebEvent.class)
                .subscribe(event -> openTeamChat(event.activity != null ? event.activity : this, event.tid)));
        subscriptions.add(RxBus.getDefault().toObservable(OpenP2pChatFromWebEvent.class)
                .subscribe(event -> openP2pChat(event.activity != null ? event.activity : this, event.contactId)));
        subscriptions.add(RxBus.getDefault().toObservable(CustomNotifyEvent.class).subscribe(event -> refreshBadges()));
        for (Disposable subscription : subscriptions) {
            RxSubscriptions.add(subscription);
        }
    }

    private void onHomeEvent(HomeEvent event) {
        switch (event.getType()) {
            case HomeEvent.TYPE_TO_TEAM_CHAT:
                openTeamChat(this, event.getMessage());
                break;
            case HomeEvent.TYPE_TO_P2P_CHAT:
                openP2pChat(this, event.getMessage());
                break;
            case HomeEvent.TYPE_CLICK_ISSUE:
                showIssueDialog();
                break;
            case HomeEvent.SHOW_INDEX_FILTER_VISIBLE:
                viewModel.showIndexFilter.setValue(isTab(AppConstant.FRAGMENT_HOME));
                break;
            case HomeEvent.SHOW_INDEX_FILTER_GONE:
                viewModel.showIndexFilter.setValue(false);
                break;
            case HomeEvent.UPDATE_HOME_MEET_ADD_STATUS:
                viewModel.hasActivities.setValue(UserSpHelper.getActUserCode() != 0);
                break;
            case HomeEvent.SHOW_CHOOSE_ACTIVITY_TYPE:
                viewModel.request2ChooseMeetUpType();
                break;
            default:
                break;
        }
    }

    private boolean isTab(int tab) {
        Integer selected = viewModel.clickType.getValue();
        return selected != null && selected == tab;
    }

    /** Shows the fragment of the tab, fetching it by route the first time; the other tabs are hidden. */
    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int tab : TABS) {
            Fragment fragment = tabFragments.get(tab) != null ? tabFragments.get(tab) : fm.findFragmentByTag(TAB_TAG + tab);
            if (fragment == null && tab == index) {
                Object found = tabPostcard(tab).navigation();
                if (found instanceof Fragment) {
                    fragment = (Fragment) found;
                    transaction.add(R.id.fragment_container, fragment, TAB_TAG + tab);
                }
            }
            if (fragment == null) {
                continue;
            }
            tabFragments.put(tab, fragment);
            if (tab == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Pickers that a tab starts through this activity (PictureSelector.create(getActivity())) answer here: the tabs get it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < tabFragments.size(); i++) {
            tabFragments.valueAt(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    private Postcard tabPostcard(int tab) {
        if (tab == AppConstant.FRAGMENT_IM) {
            return ARouter.getInstance().build("/message/renshi/ui/message");
        }
        if (tab == AppConstant.FRAGMENT_HOME) {
            return ARouter.getInstance().build("/meetup/home")
                    .withBoolean("isFormRegister", isFormRegister)
                    .withBoolean("chooseHomeCityTeam", chooseHomeCityTeam);
        }
        return ARouter.getInstance().build("/mine/mine_index");
    }

    private void openTeamChat(Activity activity, String tid) {
        if (!TextUtils.isEmpty(tid)) {
            KnowTeamChatActivity.start(activity, tid, SessionHelper.getTeamCustomization(tid), null, null);
        }
    }

    private void openP2pChat(Activity activity, String account) {
        if (!TextUtils.isEmpty(account)) {
            KnowUikit.startP2PSession(activity, account);
        }
    }

    /** Opens the session of the IM notification the app was started from. */
    private void openNotifiedSession() {
        if (!(message instanceof IMMessage)) {
            return;
        }
        IMMessage imMessage = (IMMessage) message;
        if (imMessage.getSessionType() == SessionTypeEnum.Team) {
            openTeamChat(this, imMessage.getSessionId());
        } else if (imMessage.getSessionType() == SessionTypeEnum.P2P) {
            openP2pChat(this, imMessage.getSessionId());
        }
    }

    /** The publish menu: a meetup (its type first), an activity, or a schedule entry. */
    private void showIssueDialog() {
        if (issueDialog == null) {
            issueDialog = new IssueDialog(this).setClickListener(new IssueDialog.OnIssueClickListener() {
                @Override
                public void onMeetupClick() {
                    issueDialog.dismiss();
                    viewModel.request2ChooseMeetUpType();
                }

                @Override
                public void onActionClick() {
                    issueDialog.dismiss();
                    viewModel.onAddButtonClick.execute();
                }

                @Override
                public void onScheduleClick() {
                    issueDialog.dismiss();
                    ARouter.getInstance().build("/meetup/schedule").navigation();
                }

                @Override
                public void onDismissed() {
                }
            });
        }
        issueDialog.show();
    }

    private void refreshBadges() {
        int count = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        viewModel.unread.setValue(count <= 0 ? "" : count > 99 ? "99+" : String.valueOf(count));
        SPUtils sp = SPUtils.getInstance();
        viewModel.showUnreadNewFriend.setValue(sp.getInt("new_friend_number", 0) + sp.getInt("new_team_number", 0) > 0);
        viewModel.showUnreadMine.setValue(sp.getInt("hasNewNoticeCommentAndLike", 0) == 1);
    }

    /** Uploads the phone's address book once (SP isUploadContacts), if the user allowed reading it. */
    private void uploadContacts() {
        if (SPUtils.getInstance().getInt("isUploadContacts") == 1
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Context context = getApplicationContext();
        new Thread(() -> {
            ArrayList<List<String>> book = ContactUtils.getAllContacts(context);
            if (!book.isEmpty()) {
                runOnUiThread(() -> viewModel.requestUploadContactsData(book));
            }
        }).start();
    }

    private void showInviteCodeDialog() {
        inviteCodeDialog = new InviteCodeDialog.Builder(this)
                .setPositiveBtn("确定", (code, todo) -> viewModel.confirmInviteCode(code))
                .setNegativeBtn("跳过", false, () -> {
                })
                .build();
        inviteCodeDialog.show();
    }

    private void showRealNameDialog() {
        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(this, "实名认证", "完成实名认证，让大家更放心地认识你",
                "暂不认证", "去认证", v -> CommonDialog.getInstance().dismissDialog(), v -> {
                    CommonDialog.getInstance().dismissDialog();
                    ARouter.getInstance().build("/mine/authentication").navigation();
                });
    }

    /** A newer version offers the update (openStatus 2 forces it); the APK downloads with progress, then installs. */
    private void showUpdateDialog(CheckVersionUpgradeBean info) {
        if (info.getVersionCode() <= Utils.getAppVersionCode(this)) {
            return;
        }
        new UpdateDialog.Builder(this)
                .setTitle("发现新版本")
                .setContent(info.getDescription())
                .setPositiveBtn("立即更新", (first, second) -> downloadApk(info.getDownloadUrl()))
                .setNegativeBtn("", info.getOpenStatus() == 2, () -> {
                })
                .build().show();
    }

    private void downloadApk(String url) {
        apkFile = new File(getExternalCacheDir(), "know.apk");
        if (apkFile.exists()) {
            apkFile.delete();
        }
        if (!downloadReceiverRegistered) {
            IntentFilter filter = new IntentFilter(DOWNLOAD_ACTION);
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(downloadReceiver, filter);
            }
            downloadReceiverRegistered = true;
        }
        DownloadHelper.getInstance().addTask(url, apkFile, DOWNLOAD_ACTION, 0).submit(this);
    }

    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FileInfo fileInfo = (FileInfo) intent.getSerializableExtra(DownloadConstant.EXTRA_INTENT_DOWNLOAD);
            if (fileInfo == null) {
                return;
            }
            if (fileInfo.getDownloadStatus() == DownloadStatus.FAIL) {
                DownLoadApkDialog.dissmissDialog();
                ToastUtils.showShort("下载失败，请稍后再试！");
            } else if (fileInfo.getSize() > 0) {
                // Shows the progress and installs the file once it is complete.
                DownLoadApkDialog.downLoadApk(HomeActivity.this, fileInfo, apkFile, fileInfo.getSize());
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (current == this) {
            current = null;
        }
        for (Disposable subscription : subscriptions) {
            RxSubscriptions.remove(subscription);
        }
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        if (downloadReceiverRegistered) {
            unregisterReceiver(downloadReceiver);
        }
        if (issueDialog != null && issueDialog.isShowing()) {
            issueDialog.dismiss();
        }
        if (inviteCodeDialog != null && inviteCodeDialog.isShowing()) {
            inviteCodeDialog.dismiss();
        }
        DownLoadApkDialog.dissmissDialog();
    }
}
