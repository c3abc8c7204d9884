/*
 * Drives a signup review screen: it loads applicants into listMutableLiveData, closes a meetup's
 * signup, and sends an approve or reject decision for one applicant. Each request goes through
 * RxHelper.observableIO2Main, so the callbacks set LiveData on the main thread. Results reach the
 * screen through LiveData flags it observes. A failed review is sorted by its error text into one
 * of two dialog flags or a toast, and a successful close sets isNeedRefresh so the screen can
 * reload.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.meetup.ReviewUserRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ApplyReviewViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(false);
    /**
     * Set to true only after closeMeetupSignup succeeds and never reset to false in this class, so
     * an observer sees every later success as another true.
     */
    public MutableLiveData<Boolean> isNeedRefresh = new MutableLiveData<>(false);
    /**
     * Raised only by reviewUserApply's failure branch when the error text holds the cancel phrase;
     * the screen decides what dialog to show.
     */
    public MutableLiveData<Boolean> isShowCancelSignDialog = new MutableLiveData<>(false);
    /**
     * Raised only by reviewUserApply's failure branch when the error text says the approved count
     * has reached the expected count.
     */
    public MutableLiveData<Boolean> isShowCloseSignDialog = new MutableLiveData<>(false);
    public MutableLiveData<List<ReviewUserRes>> listMutableLiveData;

    /**
     * Holds the Application passed to the constructor, so keeping it here does not hold an
     * Activity; it is handed to RxHelper on every request.
     */
    private Context mContext;

    /**
     * 审核状态 30-通过，40-被拒
     */
    private static final String reviewPass = "30";

    public ApplyReviewViewModel(@NonNull Application application) {
        super(application);
        listMutableLiveData = new MutableLiveData<>();
        mContext = application;
    }

    /**
     * 获取报名审核列表
     */
    public void queryReviewData() {
        ApiUtils.getInstance().getMeetupService().queryMeetupReviewData()
                .compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<List<ReviewUserRes>>() {
            @Override
            public void onSuccess(List<ReviewUserRes> result) {
                listMutableLiveData.setValue(result);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Failure also publishes, as null, so observers get a value either way and must
                // handle null.
                listMutableLiveData.setValue(null);
                ToastUtils.showLong(errorMsg);
            }
        });
    }

    /**
     * 关闭报名
     */
    public void closeMeetupSignup(int meetupID) {
        // The loading dialog opened here is dismissed in both callbacks.
        showDialog();
        ApiUtils.getInstance().getMeetupService().closeMeetupSignup(meetupID, 1)
                .compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                dismissDialog();
                ToastUtils.showLong("成功关闭报名");
                isNeedRefresh.setValue(true);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
                ToastUtils.showLong(errorMsg);
            }
        });
    }

    /**
     * 审核报名者
     */
    public void reviewUserApply(int meetUpId, int userID, boolean isAgree) {
        showDialog();
        // isAgree picks the status code: true sends reviewPass "30" (pass), false sends "40"
        // (rejected), as the constant's comment lists.
        ApiUtils.getInstance().getMeetupService().examineUser(meetUpId, isAgree ? reviewPass : "40", userID)
                .compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Success only dismisses the dialog; the list is not reloaded or changed here.
                dismissDialog();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
                //通过的人数已达期望人数
                if (errorMsg.contains("通过人数已达期望人数")) {
                    isShowCloseSignDialog.setValue(true);
                } else if (errorMsg.contains("取消报名")) {
                    isShowCancelSignDialog.setValue(true);
                } else {
                    ToastUtils.showLong(errorMsg);
                }
            }
        });
    }
}
