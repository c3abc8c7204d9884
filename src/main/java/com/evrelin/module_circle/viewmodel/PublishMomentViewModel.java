/*
 * Holds the publish-moment screen's state in LiveData fields and sends the finished post to the
 * server. requestPublishMoment serializes a PublishMomentVO with FastJsonUtils into a UTF-8 JSON
 * body. On success it closes the dialog, posts PublishMomentSuccessEvent on RxBus, opens the
 * "/login/homepage" route through ARouter and finishes. On failure it closes the dialog, sets
 * isPublishFail and shows the error. requestLatelyMeetupListData fills
 * latelyMeetupMutableLiveData, or sets showEmpty when the server returns null. The binding
 * commands close the screen, clear the chosen meetup, or only show a toast.
 */
package com.evrelin.module_circle.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.event.PublishMomentSuccessEvent;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.network.entity.moment.MomentWithMeetupBean;
import com.evrelin.lib_common.network.entity.moment.PublishMomentVO;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishMomentViewModel extends BaseViewModel {

    private Context mContext;
    public MutableLiveData<Boolean> isNext;
    //数据为空的显示开关
    public MutableLiveData<Boolean> showEmpty;
    public MutableLiveData<Boolean> showFunctional;
    //获取编写的文本内容
    public MutableLiveData<String> contentData;

    /**
     * Starts at 3 and is never changed in this class, so any other value has to come from the
     * screen.
     */
    public MutableLiveData<Integer> openStatus;

    /**
     * Null until the screen supplies an address.
     */
    public MutableLiveData<RsAddrSelectBean> addressInfo;

    public MutableLiveData<PageInfo<MomentWithMeetupBean>> latelyMeetupMutableLiveData;

    /**
     * Only a failed publish sets this, always to true.
     */
    public MutableLiveData<Boolean> isPublishFail;
    public MutableLiveData<Boolean> isShowChooseMeetup;
    /**
     * Null until a meetup is chosen; onCloseWithMeetupClicked sets it back to null.
     */
    public MutableLiveData<MomentWithMeetupBean> currentMeetup;

    public PublishMomentViewModel(Application application) {
        super(application);

        isNext = new MutableLiveData<>(false);
        showEmpty = new MutableLiveData<>(false);
        showFunctional = new MutableLiveData<>(true);
        contentData = new MutableLiveData<>("");
        openStatus = new MutableLiveData<>(3);
        addressInfo = new MutableLiveData<>();
        latelyMeetupMutableLiveData = new MutableLiveData<>();
        isPublishFail = new MutableLiveData<>(false);
        isShowChooseMeetup = new MutableLiveData<>(false);
        currentMeetup = new MutableLiveData<>();
        mContext = application;
    }

    /**
     * Closes the screen without keeping the content typed so far.
     */
    public BindingCommand onBackClicked = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand onChoosePhotoClicked = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            ToastUtils.showShort("请选择照片");
        }
    });

    /**
     * Hides the meetup chooser and drops the chosen meetup in one step, so the flag and the
     * selection agree after closing.
     */
    public BindingCommand onCloseWithMeetupClicked = new BindingCommand(() -> {
        isShowChooseMeetup.setValue(false);
        currentMeetup.setValue(null);
    });

    public BindingCommand onOpenStatusClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("请选择开放状态");
        }
    });

    /**
     * dismissDialog runs on both the success and the failure path, so a loading dialog shown
     * before this call is closed either way.
     */
    public void requestPublishMoment(PublishMomentVO publishMomentVO) {
        //先转化成json，再封装成请求体传给后端
        RequestBody requestBody = RequestBody.create(FastJsonUtils.objectToJson(publishMomentVO),
                MediaType.parse("application/json; charset=utf-8"));

        ApiUtils.getInstance().getMomentService().postPublishMoment(requestBody)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissDialog();

                        ToastUtils.showShort("发布成功");

                        RxBus.getDefault().post(new PublishMomentSuccessEvent());
                        // Opens the home route and then finishes this screen, so going back does
                        // not return to the publish form.
                        ARouter.getInstance().build("/login/homepage").navigation();
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The dialog is closed before the flag is set, so whatever observes
                        // isPublishFail runs with no dialog open.
                        dismissDialog();
                        //通知ui
                        isPublishFail.setValue(true);
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    public void requestLatelyMeetupListData() {
        ApiUtils.getInstance().getMomentService().getLatelyMeetupList()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MomentWithMeetupBean>>() {

                    @Override
                    public void onSuccess(PageInfo<MomentWithMeetupBean> data) {
                        //数据为空时发射showEmpty为true
                        if (data != null) {
                            // Only a null result counts as empty; a non-null PageInfo with no
                            // items is still published here, so observers must check for an empty
                            // list themselves.
                            latelyMeetupMutableLiveData.setValue(data);
                        } else showEmpty.setValue(true);
                    }

                    // A failure sets neither the list nor showEmpty, so both keep their previous
                    // values.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });

    }
}
