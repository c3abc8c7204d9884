/*
 * Lets the user replace the bound phone number by typing a new number, requesting a code and then
 * confirming that code. Requests arrive as SettingEvent messages on RxBus. A type 9 event saves
 * the typed number in sendedPhone, asks the view model for a code, focuses the code field and
 * starts a 60-second countdown. A type 10 event submits the code, and a type 11 event stops the
 * countdown. LiveData observers derive the clear-button, send-button and submit-enabled flags, and
 * the top-bar submit is refused until a send has set sendedPhone.
 */
package com.evrelin.module_my.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityChangePhoneBinding;
import com.evrelin.module_my.event.SettingEvent;
import com.evrelin.module_my.viewmodel.ChangePhoneViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding, ChangePhoneViewModel> {
    /**
     * Kept so removeRxBus can take the subscription back out of RxSubscriptions in onDestroy.
     */
    private Disposable mSubscription;
    private Context mContext;
    /**
     * Created lazily by startCountDown(true) and set back to null on stop or destroy, so each stop
     * is followed by a freshly built timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Number captured when a code was requested; every later submission uses it instead of the
     * field's current text, so editing the phone field after sending does not change which number
     * the code is checked against.
     */
    private String sendedPhone;
    private void  registerRxBus(){
        mSubscription = RxBus.getDefault().toObservable(SettingEvent.class)
                .subscribe(new Consumer<SettingEvent>() {
                    @Override
                    public void accept(SettingEvent settingEvent) throws Exception {
                        if(settingEvent.getType() == 9){
                            // Reads the phone field at send time and freezes that value for the
                            // rest of the flow.
                            sendedPhone=viewModel.phoneNumber.getValue();
                            viewModel.postPhoneForVerifyCode(sendedPhone);
                            //获取焦点
                            binding.etCode.requestFocus();
                            //开始倒计时
                            startCountDown(true);
                        }
                        // Type 10 submits the typed code paired with the number saved at send
                        // time.
                        if(settingEvent.getType() == 10){
                            //网络请求
                            viewModel.postVerifyCode(sendedPhone,viewModel.verifyCode.getValue());
                        }
                        if(settingEvent.getType() == 11){
                            //结束倒计时
                            startCountDown(false);
                        }
                    }

        });
        RxSubscriptions.add(mSubscription);
    }
    private void removeRxBus(){
        RxSubscriptions.remove(mSubscription);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    @Override
    public int initVariableId() {
        return BR.changePVM;
    }

    @Override
    public void initData() {
        // mContext must be set before initTopBar, which uses it for the colour lookup.
        this.mContext=this;
        initTopBar();
        initView();
        initEvent();
        registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its ticks from writing to the view model and binding once the
        // screen is gone.
        removeRxBus();
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    private void initEvent() {
        // Label the send button shows before any countdown has run.
        viewModel.countDown.setValue("获取验证码");
        viewModel.phoneNumber.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.showClear.setValue(!TextUtils.isEmpty(s));
            }
        });
        viewModel.verifyCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Submit is enabled once at least six characters are typed and a code has been
                // requested. The top-bar check below is stricter and wants exactly six.
                if(!TextUtils.isEmpty(s) && s.length()>=6 && !TextUtils.isEmpty(sendedPhone)){
                    viewModel.changeAble.setValue(true);
                }else{
                    viewModel.changeAble.setValue(false);
                }
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is enabled only for exactly 11 characters after trimming, so 11
                // digits with surrounding spaces pass while 10 or 12 digits do not.
                viewModel.sendClickable.setValue(!TextUtils.isEmpty(s) && s.toString().trim().length()==11);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {

    }

    private void initTopBar() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        binding.topBar.setStatusHeight(statusBarHeight);
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext,R.color.transparent));
        binding.topBar.setLeftClickListener(v -> {
            finish();
        });
        binding.topBar.setRightClickListener(v -> {
            // Checks run in order: a code must have been requested, then a code typed, then its
            // length must be exactly 6. The first check that fails shows a toast and stops.
            if(TextUtils.isEmpty(sendedPhone)){
                ToastUtils.showLong("请输入手机号");
                return;
            }
            if(TextUtils.isEmpty(viewModel.verifyCode.getValue())){
                ToastUtils.showLong("请输入验证码");
                return;
            }
            if( viewModel.verifyCode.getValue().length()!=6){
                ToastUtils.showLong("请检查验证码");
                return;
            }
            // The confirmation shows the number currently stored by UserSpHelper. Only the confirm
            // button sends the code, and both buttons dismiss the shared dialog.
            CommonDialog.getInstance().showTwoButtonAndTitleDialog(this, "确定更换已绑定的手机号","当前绑定手机号码为"+UserSpHelper.getMobile(), "确定", "取消", v1 -> {
                //网络请求
                viewModel.postVerifyCode(sendedPhone,viewModel.verifyCode.getValue());
                CommonDialog.getInstance().dismissDialog();
            }, v12 -> {
                CommonDialog.getInstance().dismissDialog();
            });
        });
    }

    /**
     * 开始倒计时
     *
     * @param isStart
     */
    private void startCountDown(boolean isStart) {
        if(isStart){
            if (countDownTimer == null) {
                // Counts 60000 ms in 1000 ms steps, and each tick shows whole seconds left; for
                // example, 42500 ms remaining becomes "42s". The send button stays unclickable
                // until onFinish runs.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String currentTime=String.valueOf((int)(millisUntilFinished/1000));
                        viewModel.countDown.setValue(currentTime+"s");
                        binding.tvSendMsg.setClickable(false);
                    }
                    @Override
                    public void onFinish() {
                        viewModel.countDown.setValue("重新发送");
                        binding.tvSendMsg.setClickable(true);
                    }
                };
            }
            // A timer that ran out is started again, so a resend counts down as the first send did.
            countDownTimer.start();
        }else{
            // Stopping cancels the ticks, then calls onFinish by hand so the label and
            // clickability reset at once. It drops the timer so the next start builds a new one.
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer=null;
        }
    }
}
