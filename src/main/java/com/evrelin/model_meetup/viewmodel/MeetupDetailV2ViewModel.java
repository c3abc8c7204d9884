/*
 * Backs a meetup detail screen. It loads the meetup using an encrypted id and the current city's
 * coordinates, and exposes the result and several UI flags as LiveData. It also turns view clicks
 * into navigation through BindingCommands built in the constructor. Most of those commands read
 * the bean in activeBeanMutableLiveData, so a detail load must have filled it before they fire.
 * The other requests (collect, sign up, add trip, follow, send to IM, external link) call the
 * service layer and return on the main thread via RxHelper. They then update LiveData, dismiss
 * dialogs, show toasts or post RxBus events. The sign-up result dialogs also need an activity
 * passed in through setActivity.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.bean.meetup.ExternalLinkInfoBean;
import com.evrelin.lib_common.dialog.fragment.MeetDetailJoinReasonDialogFragment;
import com.evrelin.lib_common.event.JoinTeamFromWebEvent;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.SignUpSuccessBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.AESUtil;
import com.evrelin.lib_router.core.Router;
import com.evrelin.model_meetup.dialog.AddTripDialogFragment;
import com.evrelin.model_meetup.dialog.SignUpWaitDialogFragment;
import com.evrelin.model_meetup.event.MeetupStatusChangedEvent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MeetupDetailV2ViewModel extends BaseViewModel {
    /**
     * Only used to show the sign-up dialogs; setActivity must be called before requestJoinMeetup
     * succeeds, or no dialog is shown. Cleared when the activity is destroyed.
     */
    private AppCompatActivity activity;
    //是否可以加入团队
    public MutableLiveData<Boolean> isAbleOpenTeamStatus = new MutableLiveData<>(false);
    //是否添加待定
    public MutableLiveData<Boolean> addCollectionStatus = new MutableLiveData<>(false);
    //是否显示活动banner信息
    public MutableLiveData<Boolean> showBanner = new MutableLiveData<>(false);
    //是否显示外部链接
    public MutableLiveData<Boolean> showLink = new MutableLiveData<>(false);
    //是否显示发起团队按钮
    public MutableLiveData<Boolean> showOpenTeamBtnStatus = new MutableLiveData<>(true);
    //详情实体类
    public MutableLiveData<MeetupActiveBean> activeBeanMutableLiveData = new MutableLiveData<>();
    //当前所在城市
    public MutableLiveData<CityBean> currentMutableLiveData = new MutableLiveData<>();
    //是否已经加了此人为好友
    public MutableLiveData<Boolean> isAddFlow = new MutableLiveData<>(false);

    /**
     * Filled only by requestExternalLink and read by onGo2WebClick, so the link button relies on
     * that request having succeeded first.
     */
    public MutableLiveData<ExternalLinkInfoBean> externalLinkInfo = new MutableLiveData<>();

    /**
     * Every BindingCommand is created here, so the data-binding layout sees non-null commands as
     * soon as the view model exists. Each lambda reads LiveData at click time rather than
     * capturing values now.
     */
    public MeetupDetailV2ViewModel(Application application) {
        super(application);
        mContext = application;
        onUserDetailClick = new BindingCommand(() -> {
            // A meetupTypeId of 1 opens the web container with the bean's activity-user URL. Any
            // other type opens the in-app user home page keyed by userId.
            if (activeBeanMutableLiveData.getValue().getMeetupTypeId() == 1) {
                new Router("/mine/web_container")
                        .build()
                        .withString("url", activeBeanMutableLiveData.getValue().getActivityUserUrl())
                        .navigation();
                return;
            }
            new Router("/mine/mine_home_index")
                    .build()
                    .withInt("userId", activeBeanMutableLiveData.getValue().getUserId())
                    .navigation();
        });
        onOpenTeamChatClick = new BindingCommand(() -> {
            // With no team id yet, the click only reloads the detail, so a later click can use a
            // tid the server may have filled in. When a tid exists, a JoinTeamFromWebEvent is
            // posted carrying the tid and an empty second argument.
            if (TextUtils.isEmpty(activeBeanMutableLiveData.getValue().getTid()))
                requestMeetupDetail(activeBeanMutableLiveData.getValue().getMeetupId());
            else {
                RxBus.getDefault().post(new JoinTeamFromWebEvent(activeBeanMutableLiveData.getValue().getTid(), ""));
            }

        });
        onAddUndeterminedClick = new BindingCommand(() -> requestMeetCollection(activeBeanMutableLiveData.getValue().getMeetupId(), 1));
        onGo2SubMeetPageClick = new BindingCommand(() -> {
            // A null or empty sub-meetup list makes the click do nothing.
            if (activeBeanMutableLiveData.getValue().getSubclassMeetupList() == null || activeBeanMutableLiveData.getValue().getSubclassMeetupList().size() <= 0)
                return;
            // The list is copied into an ArrayList because withParcelableArrayList takes an
            // ArrayList, whatever List type the bean returns.
            ArrayList<MeetupActiveBean.FromMeetupInfo> data = new ArrayList<>();
            data.addAll(activeBeanMutableLiveData.getValue().getSubclassMeetupList());
            new Router("/meetup/sub_activities")
                    .build().withParcelableArrayList("subclassMeetupList", data)
                    .navigation();

        });
        onOpenFromMeetClick = new BindingCommand(() -> {
            // Navigation happens only when a bean is loaded, it reports a source meetup, and that
            // source's id is not 0.
            if (activeBeanMutableLiveData.getValue() == null || !activeBeanMutableLiveData.getValue().isHasFromMeetupInfo() || activeBeanMutableLiveData.getValue().getFromMeetupInfo().getMeetupId() == 0)
                return;
            Bundle bundle = new Bundle();
            bundle.putInt("meetup_id", activeBeanMutableLiveData.getValue().getFromMeetupInfo().getMeetupId());
            ARouter.getInstance()
                    .build("/meetup/ui/detail")
                    .with(bundle)
                    .navigation();
        });
        onAddFlowClick = new BindingCommand(() -> requestAddFlow(activeBeanMutableLiveData.getValue().getUserId()));
        onGo2WebClick = new BindingCommand(() -> {
            // The URL is checked with RegexUtils.isURL before navigating. An invalid URL only
            // shows a short toast and never opens the web page.
            if (!RegexUtils.isURL(externalLinkInfo.getValue().getUrl())) {
                ToastUtils.showShortSafe("失效网址");
                return;
            }
            new Router("/mine/common_web").build().withString("url", externalLinkInfo.getValue().getUrl()).navigation();
        });
        onJoinPeopleClick = new BindingCommand(() -> {
            // Returns quietly when no bean is loaded or the sign-up user list is null or empty.
            // Otherwise the list is copied into a new ArrayList for the parcelable extra.
            if (activeBeanMutableLiveData.getValue() == null) return;
            List<MeetupActiveBean.MeetupSignupUserInfoVoListItem> meetupSignupUserInfoVoList = activeBeanMutableLiveData.getValue().getMeetupSignupUserInfoVoList();
            if (meetupSignupUserInfoVoList == null || meetupSignupUserInfoVoList.size() < 1)
                return;
            new Router("/meetup/sign_pass")
                    .build()
                    .withParcelableArrayList("entities_array", new ArrayList<>(meetupSignupUserInfoVoList))
                    .navigation();
        });
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs when the view model is cleared. Dropping the activity reference makes both sign-up
     * dialog helpers return early instead of using a dead FragmentManager.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        activity = null;
    }

    public void requestMeetupDetail(int meetID) {
        // The numeric id is turned into a string and encrypted before the request is sent. The
        // request also reads latitude and longitude from currentMutableLiveData, so a city must be
        // set before this is called.
        String meetId = AESUtil.encryptMeetId(String.valueOf(meetID));
        ApiUtils.getInstance()
                .getMeetupService()
                .getMeetupByMidWithLBSV2(meetId, currentMutableLiveData.getValue().getLatitude(), currentMutableLiveData.getValue().getLongitude())
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<MeetupActiveBean>() {
                    @Override
                    public void onSuccess(MeetupActiveBean activeBean) {
                        // Replaces the whole bean, which re-triggers every observer and every
                        // command that reads it.
                        activeBeanMutableLiveData.setValue(activeBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Any failure clears the bean to null. If the error message is exactly
                        // "80012", the screen is also finished.
                        activeBeanMutableLiveData.setValue(null);
                        if (errorMessage.equals("80012")) {
                            finish();
                        }
                    }
                });
    }


    /**
     * 添加待定状态
     *
     * @param meetId
     * @param meetupState 1代定
     */
    public void requestMeetCollection(int meetId, int meetupState) {
        // The loading dialog shown here is dismissed in both callbacks. On success
        // addCollectionStatus becomes true; on failure it is reset to false.
        showDialog();
        ApiUtils.getInstance()
                .getMeetupService()
                .queryCollectMeetup(meetId, 1)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissDialog();
                        addCollectionStatus.setValue(true);
                        ToastUtils.showShortSafe("待定成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        addCollectionStatus.setValue(false);
                        dismissDialog();
                    }
                });
    }

    /**
     * The builder is the join-reason dialog; it may be null and is dismissed on both success and
     * failure. Only statuses 30 and 10 trigger follow-up work; any other status just closes the
     * dialogs.
     */
    public void requestJoinMeetup(int meetId, String reason, int togetherNum, MeetDetailJoinReasonDialogFragment builder) {
        showDialog("");
        ApiUtils.getInstance()
                .getMeetupService()
                .querySignupMeetupV2(meetId, reason, togetherNum)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<SignUpSuccessBean>() {
                    @Override
                    public void onSuccess(SignUpSuccessBean signUpSuccessBean) {
                        dismissDialog();
                        if (builder != null) builder.dismiss();
                        // Status 30 shows the auto-pass dialog, reloads the detail and posts
                        // MeetupStatusChangedEvent so other screens can refresh. The dialog gets
                        // the bean as it was before the reload, because requestMeetupDetail
                        // completes asynchronously.
                        if (signUpSuccessBean.getStatus() == 30) {
                            showSignUpAutoPassDialog();
                            //重新刷新当前活动信息
                            requestMeetupDetail(meetId);
                            RxBus.getDefault().post(new MeetupStatusChangedEvent());
                        }

                        // Status 10 shows the waiting-for-approval dialog and reloads the detail,
                        // but posts no status event.
                        if (signUpSuccessBean.getStatus() == 10) {
                            showSignUpWaitDialog();
                            requestMeetupDetail(meetId);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dismissDialog();
                        if (builder != null) builder.dismiss();
                    }
                });
    }

    /**
     * The single date is wrapped in a one-element list because the service takes a list of days.
     * On success the trip fragment is dismissed, a toast is shown and MeetupStatusChangedEvent is
     * posted. On failure the server message is toasted and the fragment stays open.
     */
    public void requestAddTrip(int meetId, String date, AddTripDialogFragment fragment) {
        ArrayList<String> days = new ArrayList<>();
        days.add(date);
        ApiUtils.getInstance()
                .getMeetupService()
                .requestAddTrip(meetId, days)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        dismissDialog();
                        fragment.dismiss();
                        ToastUtils.showShort("已加入行程，可在首页右上角“我的安排”中查看");
                        RxBus.getDefault().post(new MeetupStatusChangedEvent());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dismissDialog();
                        ToastUtils.showLong(errorMessage);
                    }
                });
    }

    /**
     * 发送meetUp到IM
     * @param meetupId
     * @param targetId
     * @param targetType
     */
    public void requestSendMeetupToIm(int meetupId, String targetId, int targetType){
        // The meetup id is sent as a string built by concatenation, together with the fixed card
        // kind "sendMeetup".
        ApiUtils.getInstance()
                .getGroupService()
                .sendCardToIm("" + meetupId, targetId, targetType, "sendMeetup")
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        ToastUtils.showLong("已发送");
                        dismissDialog();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dismissDialog();
                        ToastUtils.showLong(errorMessage);
                    }
                });
    }

    /**
     * Shows nothing without an activity from setActivity. Both helpers use the same fragment tag
     * and pass the current bean into the dialog.
     */
    private void showSignUpWaitDialog() {
        if (activity == null) return;
        SignUpWaitDialogFragment signUpWaitDialogFragment =
                new SignUpWaitDialogFragment("报名成功 等待通过",
                        "发起人通过后\n你将自动进入本次活动的专属临时群组", activeBeanMutableLiveData.getValue());
        signUpWaitDialogFragment.show(activity.getSupportFragmentManager(), "SignUpWaitDialogFragment");
    }

    private void showSignUpAutoPassDialog() {
        if (activity == null) return;
        SignUpWaitDialogFragment signUpWaitDialogFragment =
                new SignUpWaitDialogFragment("报名成功",
                        "你已自动进入本次活动的专属临时群组", activeBeanMutableLiveData.getValue());
        signUpWaitDialogFragment.show(activity.getSupportFragmentManager(), "SignUpWaitDialogFragment");
    }

    /**
     * 添加好友
     *
     * @param uid
     */
    public void requestAddFlow(int uid) {
        // The server call does not tell whether the user was followed or unfollowed. So success
        // simply flips isAddFlow, for example false to true on the first success and back to false
        // on the next.
        showDialog();
        ApiUtils.getInstance()
                .getMeetupService()
                .requestAddFlow(uid)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissDialog();
                        //切换状态
                        isAddFlow.setValue(!isAddFlow.getValue());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dismissDialog();
                    }
                });
    }

    /**
     * Failures are ignored, so externalLinkInfo keeps its previous value, or stays null if no
     * request has succeeded yet.
     */
    public void requestExternalLink(String url) {
        ApiUtils.getInstance()
                .getMeetupService()
                .requestExternalLink(url)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<ExternalLinkInfoBean>() {
                    @Override
                    public void onSuccess(ExternalLinkInfoBean o) {
                        externalLinkInfo.setValue(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    //BindingCommand
    public BindingCommand onUserDetailClick;
    public BindingCommand onOpenTeamChatClick;
    public BindingCommand onAddUndeterminedClick;
    public BindingCommand onGo2SubMeetPageClick;
    public BindingCommand onOpenFromMeetClick;
    public BindingCommand onAddFlowClick;
    public BindingCommand onGo2WebClick;
    public BindingCommand onJoinPeopleClick;

    /**
     * Set to the Application in the constructor and passed to every RxHelper.observableIO2Main
     * call.
     */
    private Context mContext;
}
