/*
 * Supports ticket checking for a meetup. getTicketOrderList looks up a meetup's ticket orders for
 * an optional mobile value and publishes them to data, unless a filtered lookup finds no matching
 * ticket or one already checked. requestConfirmTicket confirms one order, then moves one from
 * orderConfirmNum to orderFinishNum and sets inspectTicketSuccess. Both calls run the network on
 * an IO thread with callbacks on the main thread.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.meetup.TicketBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.widget.VerificationCodeV3EditText;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InspectTicketViewModel extends BaseViewModel {
    Context mContext;
    public MutableLiveData<TicketBean> data= new MutableLiveData<>();
    /**
     * Both counters start at 0 and are only stepped by requestConfirmTicket; they are not filled
     * from the lookup response here.
     */
    public MutableLiveData<Integer> orderConfirmNum = new MutableLiveData<>(0);
    public MutableLiveData<Integer> orderFinishNum = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> inspectTicketSuccess = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(false);

    public InspectTicketViewModel(Application application) {
        super(application);
        mContext = application;
    }

    public void getTicketOrderList(String meetupID, final String mobile,VerificationCodeV3EditText verificationCodeEditText) {
        ApiUtils.getInstance().getMeetupService()
                .queryTicketOrderList(meetupID, mobile)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<TicketBean>() {
                    @Override
                    public void onSuccess(TicketBean result) {
                        // With a mobile value given, zero orderFinishNum and zero orderConfirmNum
                        // mean no ticket matches. A toast is shown and the input is cleared, and
                        // data is left unchanged.
                        if(!TextUtils.isEmpty(mobile) && result.orderFinishNum == 0 && result.orderConfirmNum == 0){
                            ToastUtils.showLong("没有该尾号的票");
                            verificationCodeEditText.setText("");
                            return;
                        }

                        // With a mobile value given, exactly one finished order and none to
                        // confirm means the ticket was already checked. The user is told so, the
                        // input is cleared, and data is not updated.
                        if(!TextUtils.isEmpty(mobile) && result.orderFinishNum == 1 && result.orderConfirmNum == 0){
                            ToastUtils.showLong("已验票");
                            verificationCodeEditText.setText("");
                            return;
                        }

                        //显示未验
                        data.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failure publishes null to data and leaves the input field as it is.
                        data.setValue(null);
                    }
                });
    }

    public void requestConfirmTicket(String orderNo) {
        // A progress dialog is shown before the call and dismissed in both callbacks.
        showDialog();
        ApiUtils.getInstance().getMeetupService()
                .confirmTicket(orderNo)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        dismissDialog();
                        ToastUtils.showShort("验票成功");
                        // Counters are adjusted locally instead of being refetched; with 3 to
                        // confirm and 2 finished, one success leaves 2 and 3.
                        orderConfirmNum.setValue(orderConfirmNum.getValue() - 1);
                        orderFinishNum.setValue(orderFinishNum.getValue() + 1);
                        inspectTicketSuccess.setValue(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });

    }
}
