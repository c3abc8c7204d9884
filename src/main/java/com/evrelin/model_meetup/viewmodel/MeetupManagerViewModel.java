/*
 * Backs the my-meetups screen, which combines a category (published, signed-up or collected) with
 * a status tab and loads the matching page of meetups into meetupList. Category clicks go through
 * setSelectedID, which records clickType, relabels the three status tabs and resets to the first
 * status. Status clicks go through setClickStatus, which records clickStatus, flips the three tab
 * flags, posts a MeetupStatusChangedEvent on RxBus and queries page 1 for the current category.
 * Cancel actions reuse clickStatus to reload the first page and post a HomeEvent so the week plans
 * update. Opening a meetup's details sends a copy of it to the create screen.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.model_meetup.event.MeetupStatusChangedEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MeetupManagerViewModel extends BaseViewModel{

    /**
     * Category codes stored in clickType; setClickStatus switches on them to choose which list
     * endpoint to call.
     */
    public static final int CLICK_DEPLOY = 0;
    public static final int CLICK_SIGN = 1;
    public static final int CLICK_COLLECTION = 2;

    /**
     * Status codes stored in clickStatus and sent to the server as the meetup_status parameter, so
     * CHOOSE_B becomes "20" in the request; changing these values changes what is requested.
     */
    public static final int CHOOSE_A = 10;
    public static final int CHOOSE_B = 20;
    public static final int CHOOSE_C = 30;

    Context mContext;
    /**
     * Starts at CLICK_DEPLOY, so the clickType.getValue() unboxing in setClickStatus has a value
     * even before any category click.
     */
    public MutableLiveData<Integer> clickType = new MutableLiveData<>(CLICK_DEPLOY);//点击的哪个分类
    public MutableLiveData<Integer> clickStatus = new MutableLiveData<>(CHOOSE_A);//点击的哪个状态

    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> selectedDeploy = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> selectedSignUp = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> selectedCollection = new MutableLiveData<>(false);

    /**
     * Tab flags mirror clickStatus; setClickStatus keeps exactly one of them true for each of the
     * three known codes.
     */
    public MutableLiveData<Boolean> isChooseTabA = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isChooseTabB = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isChooseTabC = new MutableLiveData<>(false);

    /**
     * Labels depend on the category: setSelectedID switches the first two to 待审核/待参加 for sign-ups
     * and back to 未开始/进行中 for the other categories.
     */
    public MutableLiveData<String> textTabA = new MutableLiveData<>("未开始");
    public MutableLiveData<String> textTabB = new MutableLiveData<>("进行中");
    public MutableLiveData<String> textTabC = new MutableLiveData<>("已结束");

    //请求得到活动列表
    public MutableLiveData<PageInfo<MeetupVo>>  meetupList = new MutableLiveData<>();


    public MeetupManagerViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    /**
     * clickType must be set before setClickStatus is called, because setClickStatus reads it to
     * pick the endpoint; reversing the two would load the previous category's list. Every category
     * change resets to CHOOSE_A and reloads page 1.
     */
    private void setSelectedID(int type){
        clickType.setValue(type);
        setClickStatus(CHOOSE_A);
        switch (type){
            case CLICK_DEPLOY:
                //部署
                selectedDeploy.setValue(true);
                selectedSignUp.setValue(false);
                selectedCollection.setValue(false);
                textTabA.setValue("未开始");
                textTabB.setValue("进行中");
                textTabC.setValue("已结束");
                break;
            case CLICK_SIGN:
                //报名
                selectedDeploy.setValue(false);
                selectedSignUp.setValue(true);
                selectedCollection.setValue(false);
                textTabA.setValue("待审核");
                textTabB.setValue("待参加");
                textTabC.setValue("已结束");
                break;
            case CLICK_COLLECTION:
                //收藏
                selectedDeploy.setValue(false);
                selectedSignUp.setValue(false);
                selectedCollection.setValue(true);
                textTabA.setValue("未开始");
                textTabB.setValue("进行中");
                textTabC.setValue("已结束");
            // The collection case reaches this empty default and leaves the switch, with the same
            // result as a break.
            default:
                break;
        }
    }
    /**
     * Public so the view can also pick a status directly; the event is posted before the tab flags
     * change and before the query starts, so listeners get it on every status change, including
     * the reset done by setSelectedID.
     */
    public void setClickStatus(int selected){
        clickStatus.setValue(selected);
        RxBus.getDefault().post(new MeetupStatusChangedEvent());
        // A code other than the three constants is still stored and sent in the query, but leaves
        // the tab flags unchanged.
        switch (selected){
            //未开始
            case CHOOSE_A:
                isChooseTabA.setValue(true);
                isChooseTabB.setValue(false);
                isChooseTabC.setValue(false);
                break;
            //进行中
            case CHOOSE_B:
                isChooseTabA.setValue(false);
                isChooseTabB.setValue(true);
                isChooseTabC.setValue(false);
                break;
            //已结束
            case CHOOSE_C:
                isChooseTabA.setValue(false);
                isChooseTabB.setValue(false);
                isChooseTabC.setValue(true);
            default:
                break;
        }
        // Always requests page 1; further pages need a direct call to a get*Meetup method with a
        // higher pageNum. Example: with clickType CLICK_SIGN and CHOOSE_B this calls
        // getSignUpMeetup(20, 1), which requests status "20", size "10", page "1".
        switch (clickType.getValue()){
            case CLICK_DEPLOY:
                getDeployMeetup(selected,1);
                break;
            case CLICK_SIGN:
                getSignUpMeetup(selected,1);
                break;
            case CLICK_COLLECTION:
                getCollectionMeetup(selected,1);
                break;
            default:
                break;
        }
    }

    /**
     * Field initializers run before the constructor body, so these commands exist before mContext
     * is set; they only use it once a click starts a request.
     */
    public BindingCommand onDeployClick = new BindingCommand(()->{
       setSelectedID(CLICK_DEPLOY);
    });
    public BindingCommand onSignUpClick = new BindingCommand(()->{
        setSelectedID(CLICK_SIGN);
    });
    public BindingCommand onCollectionClick = new BindingCommand(()->{
        setSelectedID(CLICK_COLLECTION);
    });
    public BindingCommand onChooseAClick = new BindingCommand(()->{
        setClickStatus(CHOOSE_A);
    });
    public BindingCommand onChooseBClick = new BindingCommand(()->{
        setClickStatus(CHOOSE_B);
    });
    public BindingCommand onChooseCClick = new BindingCommand(()->{
        setClickStatus(CHOOSE_C);
    });

    /**
     * 部署的活动列表
     */
    public void getDeployMeetup(int meetup_status,int pageNum){
        // Status and page are converted to strings and the page size is fixed at "10"; success
        // publishes the page and failure publishes null.
        ApiUtils.getInstance().getMeetupService().queryDeployMeetup(String.valueOf(meetup_status),"10",String.valueOf(pageNum))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {

                    @Override
                    public void onSuccess(PageInfo<MeetupVo> model) {
                        meetupList.setValue(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        meetupList.setValue(null);
                    }
                });

    }

    /**
     * 报名的活动列表
     */
    public void getSignUpMeetup(int meetup_status, int pageNum){
        // Same shape as the published list but against the sign-up endpoint; a successful sign-up
        // cancellation reloads through this with the current status.
        ApiUtils.getInstance().getMeetupService().querySignUpMeetup(String.valueOf(meetup_status),"10",String.valueOf(pageNum))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {

                    @Override
                    public void onSuccess(PageInfo<MeetupVo> model) {
                        meetupList.setValue(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        meetupList.setValue(null);
                    }
                });

    }

    /**
     * 收藏的活动列表
     */
    public void getCollectionMeetup(int meetup_status,int pageNum){
        // Collection endpoint with the same parameters and the same success and failure handling.
        ApiUtils.getInstance().getMeetupService().queryCollectionMeetup(String.valueOf(meetup_status),"10",String.valueOf(pageNum))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MeetupVo>>() {
                    @Override
                    public void onSuccess(PageInfo<MeetupVo> model) {
                        meetupList.setValue(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        meetupList.setValue(null);
                    }
                });
    }

    /**
     * 获取活动的详细信息
     */
    public void getMeetupInfoById(int meetup_id){
        // As in the fragment version, the loaded model goes to the create screen without its id,
        // so 再次发布 publishes a new meetup instead of editing the original.
        showDialog();
        ApiUtils.getInstance().getMeetupService().getMeetupById(meetup_id)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<MeetupActiveBean>() {
                    @Override
                    public void onSuccess(MeetupActiveBean model) {
                        dismissDialog();
                        // A null body only closes the dialog and opens no screen.
                        if(model != null){
                            Bundle bundle = new Bundle();
                            model.setMeetupId(0);
                            bundle.putParcelable("entity",model);
                            ARouter.getInstance().build("/meetup/create").with(bundle).navigation();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    /**
     * 取消报名
     */
    public void requestCancelSignMeetup(int meetup_id){
        // The dialog is dismissed in both callbacks.
        showDialog("");
        ApiUtils.getInstance().getMeetupService().cancelSignupMeetup(meetup_id)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        ToastUtils.showShortSafe("取消成功");
                        dismissDialog();
                        // Reloads the sign-up list for the current status whatever clickType is,
                        // then posts UPDATE_WEEK_PLANS so RxBus subscribers to HomeEvent can
                        // refresh the week view.
                        getSignUpMeetup(clickStatus.getValue(),1);
                        RxBus.getDefault().post(new HomeEvent(HomeEvent.UPDATE_WEEK_PLANS));
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShortSafe(errorMsg);
                        dismissDialog();
                    }
                });
    }

    //取消发布
    public void requestCancelDeployMeetup(int meetup_id){
        showDialog("");
        ApiUtils.getInstance().getMeetupService().cancelDeployMeetup(meetup_id)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        ToastUtils.showShortSafe("取消成功");
                        dismissDialog();
                        // Refreshes the first page of published meetups for the current status and
                        // notifies the week plans as a sign-up cancellation does; a failure shows
                        // no toast.
                        getDeployMeetup(clickStatus.getValue(),1);
                        RxBus.getDefault().post(new HomeEvent(HomeEvent.UPDATE_WEEK_PLANS));
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }
}
