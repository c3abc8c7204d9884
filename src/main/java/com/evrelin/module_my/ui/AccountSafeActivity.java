/*
 * Shows the account-security screen: it copies the stored cancellation flag, user code and mobile
 * number from UserSpHelper into the view model, then reacts to SettingEvent messages posted on
 * RxBus. Event types 2, 3, 4, 12 and 17 drive the cancellation flow. They show a confirmation
 * dialog, record a submitted request and call requestQuitAccount, revoke the flag, show a rebound
 * phone number, or show a failure notice. The subscription is added at the end of initData and
 * removed in onDestroy.
 */
package com.evrelin.module_my.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityAcountSafeBinding;
import com.evrelin.module_my.event.SettingEvent;
import com.evrelin.module_my.viewmodel.AccountSafeViewModel;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class AccountSafeActivity extends BaseActivity<ActivityAcountSafeBinding, AccountSafeViewModel> {

    /**
     * Assigned in initData before initTopBar runs, because initTopBar uses it to look up the bar
     * colour.
     */
    private Context mContext;
    /**
     * Kept so that removeRxbus removes exactly the subscription this screen added.
     */
    private Disposable mSubscription;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_acount_safe;
    }

    @Override
    public int initVariableId() {
        return BR.asVM;
    }

    private void registerRxbus(){
        // Each SettingEvent is checked against every type with separate ifs, so a type that
        // matches none of them is ignored.
        RxSubscriptions.add(mSubscription = RxBus.getDefault().toObservable(SettingEvent.class)
                .subscribe(settingEvent -> {
                    if (settingEvent.getType() == 2){
                        // The confirm button closes the dialog and then hands the cancellation to
                        // viewModel.onCancelAccount; the cancel button only closes it.
                        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(this, "注销账号", "账号注销成功后不可恢复，你将永久失去该账号的所有通讯录内容、活动记录和聊天记录、个人资料、动态等信息，并且后续无法再使用该手机号重新注册，请谨慎操作", "取消", "确定注销", view -> CommonDialog.getInstance().dismissDialog(), view -> {
                            CommonDialog.getInstance().dismissDialog();
                            viewModel.onCancelAccount();
                        });
                    }

                    if (settingEvent.getType() == 3){
                        // 申请注销
                        UserSpHelper.updateCancellationStatus(1);
                        // The stored status is set to 1 before this dialog appears, while the
                        // request itself is sent only when the button is tapped.
                        CommonDialog.getInstance().showOneButtonAndTitleDialog(this, "注销申请已提交", "账号将在30天后注销完成，在此期间若重新登录账号，则会默认撤销你的注销申请", "我知道了", view -> {
                            // 请求注销账号接口
                            viewModel.requestQuitAccount();
                            CommonDialog.getInstance().dismissDialog();
                        });
                    }

                    if (settingEvent.getType() == 4){
                        // 撤销注销账号
                        viewModel.hasCanceled.setValue(false);
                        // Resetting the stored status to 0 keeps restoreInfo in line with
                        // hasCanceled being false on the next launch.
                        UserSpHelper.updateCancellationStatus(0);
                    }

                    if (settingEvent.getType() == 12){
                        // 重新绑定
                        viewModel.phoneNumber.setValue(settingEvent.getMessage());
                    }

                    if (settingEvent.getType() == 17){
                        // 不能注销账号
                        String erroInfo;
                        // A null or empty message falls back to the built-in text; any other
                        // message is shown as received.
                        if (TextUtils.isEmpty(settingEvent.getMessage())){
                            erroInfo = "由于账号中存在未结束的活动，暂时无法申请注销，请在活动结束后或手动取消已发布/报名的活动后再尝试注销账号";
                        }else {
                            erroInfo = settingEvent.getMessage();
                        }

                        CommonDialog.getInstance().showOneButtonAndTitleDialog(this, "注销失败", erroInfo, "我知道了", view -> CommonDialog.getInstance().dismissDialog());
                    }

                }));
    }

    private void removeRxbus(){
        // Removing the subscription here stops events from opening dialogs on a destroyed
        // activity.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void initData() {
        mContext = this;
        initTopBar();
        initEvent();
        // 恢复账号信息
        restoreInfo();
        // Registering last means events are handled only after the view model fields have been
        // restored.
        registerRxbus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeRxbus();
    }

    /**
     * 恢复账号信息
     */
    private void restoreInfo() {
        // 是否已注销账号
        if (UserSpHelper.getCancellationStatus() == 1){
            // Only the value 1 counts as canceled; 0 and any other stored value show the account
            // as active.
            viewModel.hasCanceled.setValue(true);
        }else {
            viewModel.hasCanceled.setValue(false);
        }

        // The user code is turned into text with String.valueOf before it is bound.
        viewModel.renshiCode.setValue(String.valueOf(UserSpHelper.getUserCode()));
        viewModel.phoneNumber.setValue(UserSpHelper.getMobile());
    }

    private void initEvent() {

    }

    // 初始化标题栏
    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        // 重新调整标题栏高度，防止高度太矮或太高
        int statuBarHeight = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        // The top bar is given the measured status-bar height so that its content sits below the
        // system bar.
        binding.topBar.setStatusHeight(statuBarHeight);

        // 设置左部点击事件
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountSafeActivity.this.finish();
            }
        });
        // 设置背景颜色
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
    }
}
