/*
 * Shows management settings for another user, identified by userId, and fills a
 * UserManageViewModel from route extras injected in initParam. initData seeds the role, user id,
 * gendered labels and blacklist state, then asks the view model for the other settings and
 * subscribes to two RxBus event types. A UserManageEvent opens either a remark-editing dialog
 * (type 1) or a delete-friend confirmation (type 2). A CommitUserMarksEvent keeps the marks field
 * current, so the edit dialog is prefilled with the latest remark. Both subscriptions are kept in
 * fields and removed in onDestroy.
 */
package com.evrelin.module_msg.renshi.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.dialog.fragment.LinCustomDialogFragment;
import com.evrelin.lib_common.event.CommitUserMarksEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityUserManageBinding;
import com.evrelin.module_msg.renshi.event.UserManageEvent;
import com.evrelin.module_msg.renshi.viewmodel.UserManageViewModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Description:<br>
 *      用户管理
 */
@Deprecated
public class UserManageActivity extends BaseActivity<ActivityUserManageBinding, UserManageViewModel> {

    private static final String TAG = "UserManageActivity";
    /** 好友类型 */
    public static final int TYPE_FRIEND = 1;
    /** 陌生人类型 */
    public static final int TYPE_STRANGER = 2;

    private Context mContext;

    public int type;
    public int userId;
    /**
     * Holds the current remark. It starts from the route extra and is replaced whenever a
     * CommitUserMarksEvent arrives.
     */
    public String marks;
    public int sex;

    /**
     * Both disposables are kept so that removeRxbus can remove exactly the two subscriptions that
     * registRxbus added.
     */
    private Disposable mSubscription;
    private Disposable mSubsMarks;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_manage;
    }

    @Override
    public int initVariableId() {
        return BR.userManageVM;
    }

    private void registRxbus() {
        mSubscription = RxBus.getDefault().toObservable(UserManageEvent.class).subscribe(new Consumer<UserManageEvent>() {
            @Override
            public void accept(UserManageEvent userManageEvent) throws Exception {
                // The two ifs test the same type independently, and an event with any other type
                // does nothing.
                if(userManageEvent.getType() == 1){
                    LinCustomDialogFragment comDialog = LinCustomDialogFragment.init();
                    // The dialog is prefilled with marks as it stands when the event arrives.
                    comDialog.setType(3).setTitle("修改备注").setEditedContent(marks).setOnClickListener(new LinCustomDialogFragment.OnSureCancleListener() {
                        @Override
                        public void clickSure(String str) {
                            // The entered text is sent with userId as a string, so 1024 becomes
                            // "1024". The dialog is dismissed after the call.
                            viewModel.updateNameMark(String.valueOf(userId), str);
                            comDialog.dismiss();
                        }
                        @Override
                        public void clickCancle() {
                            comDialog.dismiss();
                        }
                    }).show(getSupportFragmentManager());
                }
                if(userManageEvent.getType() == 2){
                    // Only the confirming button deletes the friend. Both buttons close the shared
                    // CommonDialog.
                    CommonDialog.getInstance().showTwoButtonAndTitleDialog(UserManageActivity.this,"","确认要删除该好友吗?","是", "否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.deleteUser(String.valueOf(userId));
                            CommonDialog.getInstance().dismissDialog();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonDialog.getInstance().dismissDialog();
                        }
                    });
                }
            }
        });
        RxSubscriptions.add(mSubscription);
        // Listens for remark commits posted elsewhere, so the next edit dialog shows the latest
        // remark.
        mSubsMarks = RxBus.getDefault().toObservable(CommitUserMarksEvent.class).subscribe(new Consumer<CommitUserMarksEvent>() {
            @Override
            public void accept(CommitUserMarksEvent commitUserMarksEvent) throws Exception {
                marks = commitUserMarksEvent.getMarks();
            }
        });
        RxSubscriptions.add(mSubsMarks);
    }

    private void removeRxbus() {
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mSubsMarks);
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // mContext must be set before initTopBar, which uses it for the colour lookup.
        mContext = this;
        initTopBar();
        // initRole also copies userId into the view model before the blacklist check and the
        // settings fetch run.
        initRole();
        updateToggleBlack();
        viewModel.getOtherSettings();
        registRxbus();
    }

    private void initRole() {
        // Only TYPE_FRIEND sets isFriend to true. TYPE_STRANGER and any other value, including the
        // default 0, give false.
        if(type == TYPE_FRIEND)
            viewModel.isFriend.setValue(true);
        else if(type == TYPE_STRANGER)
            viewModel.isFriend.setValue(false);
        else
            viewModel.isFriend.setValue(false);

        // A userId of 0 covers both a missing extra, which leaves the int default, and an explicit
        // zero. In that case the screen shows a toast and calls finish.
        if(userId == 0){
            ToastUtils.showShortSafe("用户ID"+"为空");
            finish();
        }else {
            viewModel.userId.setValue(String.valueOf(userId));
        }
        // A sex of 1 picks the male pronoun and 2 the female one for both labels. Any other value,
        // including 0, uses the neutral TA form.
        if(sex == 1){
            viewModel.noLook.setValue("不看他的动态");
            viewModel.noLooked.setValue("不让他看我的动态");
        }else if(sex == 2){
            viewModel.noLook.setValue("不看她的动态");
            viewModel.noLooked.setValue("不让她看我的动态");
        }else{
            viewModel.noLook.setValue("不看TA的动态");
            viewModel.noLooked.setValue("不让TA看我的动态");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeRxbus();
    }

    /**
     * 同步黑名单状态
     */
    private void updateToggleBlack() {
        // Reads blacklist membership once from the NIM FriendService, keyed by the userId string,
        // and stores the result in inBlack.
        boolean black = NIMClient.getService(FriendService.class).isInBlackList(String.valueOf(userId));
        viewModel.inBlack.setValue(black);
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        // The top bar gets a transparent background and a status-bar height taken from the
        // application context.
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
