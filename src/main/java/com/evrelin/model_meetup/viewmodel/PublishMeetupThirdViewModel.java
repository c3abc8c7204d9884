/*
 * Collects the third step of a meetup form: body text, media items and two toggles held as
 * LiveData, which createSubmitBean copies into a MeetupActiveBean. requestCreateMeetup then
 * serializes that bean to JSON and sends it to one of three endpoints: team create when tid is
 * non-empty and meetupId is 0, edit when meetupId is non-zero, and plain create otherwise. A
 * success that is handled posts RxBus refresh events, opens the detail route, sets RESULT_OK on
 * the Activity and finishes. setActivity must be called before any response arrives, because every
 * callback uses that field for setResult or as the dialog host.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.event.ApplyReviewMeetEvent;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.MeetupFragmentEvent;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishMeetupThirdViewModel extends BaseViewModel {
    /**
     * Starts false and is set to true in every success and failure callback, so an observer can
     * stop a loading state once any request returns.
     */
    public MutableLiveData<Boolean> isHideLoading = new MutableLiveData<>(false);
    /**
     * Copied unchanged into detailedContent by createSubmitBean.
     */
    public MutableLiveData<String> strContent = new MutableLiveData<>("");//正文
    /**
     * Reaches the bean only when it carries a fromMeetupInfo with a non-zero meetupId; in every
     * other case setting is forced to 2.
     */
    public MutableLiveData<Boolean> isCheckedDeployIndex = new MutableLiveData<>(true);
    /**
     * Mapped to examine 1 when true and 2 when false, so the default false sends 2.
     */
    public MutableLiveData<Boolean> isCheckedNeedReview = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isClickableDeployIndex = new MutableLiveData<>(true);
    /**
     * Replaces meetupInfoList only when non-empty; an empty list leaves whatever list the bean
     * already holds.
     */
    public ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> detailMedias = new ArrayList<>();
    /**
     * This command and the next act as a pair of exclusive choices on the same LiveData: this one
     * writes true, the other writes false.
     */
    public BindingCommand onCheckedNeedReviewClicked = new BindingCommand(() -> {
        isCheckedNeedReview.setValue(true);//设置是否需要审核
    });
    public BindingCommand onCheckedAutoReviewClicked = new BindingCommand(() -> {
        isCheckedNeedReview.setValue(false);//设置是否需要审核
    });

    /**
     * Holds the Application passed to the constructor and is handed to RxHelper.observableIO2Main
     * on each request.
     */
    Context mContext;
    /**
     * Null until setActivity is called.
     */
    Activity activity;
    public PublishMeetupThirdViewModel(Application application) {
        super(application);
        mContext = application;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    /**
     * 填充数据
     *
     * @param saveBean
     * @return
     */
    public MeetupActiveBean createSubmitBean(MeetupActiveBean saveBean) {
        saveBean.setDetailedContent(strContent.getValue());
        if (null != detailMedias && !detailMedias.isEmpty()) {
            KLog.e("detailMedias size=" + detailMedias.size());
            saveBean.setMeetupInfoList(detailMedias);
        }
        //是否需要审核
        saveBean.setExamine(isCheckedNeedReview.getValue() ? 1 : 2); // 1是 2否
        //是否进入社群列表
        saveBean.setSetting(2); // 1是 2否
        // Setting was just defaulted to 2 and is overridden only here. Example: fromMeetupInfo
        // with meetupId 15 and the toggle checked gives fromMeetupId 15 and setting 1. With no
        // fromMeetupInfo, setting stays 2 and fromMeetupId is left as it was.
        if (null != saveBean.getFromMeetupInfo() && saveBean.getFromMeetupInfo().getMeetupId() != 0) {
            saveBean.setFromMeetupId(saveBean.getFromMeetupInfo().getMeetupId());
            saveBean.setSetting(isCheckedDeployIndex.getValue() ? 1 : 2); // 1是 2否
        }

        // Returns the same instance it was given, changed in place.
        return saveBean;

    }

    /**
     * 请求创建或编辑
     *
     * @param bean
     */
    public void requestCreateMeetup(MeetupActiveBean bean) {
        // Cleared before any branch is chosen, so all three requests send an empty
        // addressSpecific; this changes the caller's bean.
        bean.setAddressSpecific("");//不提供具体地址到后台
        // The team endpoint is used only for new meetups. A bean with a tid and meetupId 7 goes to
        // the edit branch instead.
        if (!TextUtils.isEmpty(bean.getTid()) && bean.getMeetupId() == 0) {
            createTeamMeetup(bean);
        } else {
            // Shown here for both the edit and plain-create requests; createTeamMeetup shows its
            // own.
            showDialog();
            if (bean.getMeetupId() != 0) {//存在id说明是编辑
                // The whole bean is serialized with FastJsonUtils and sent as a UTF-8 JSON body;
                // the composed transformer sets the threads the request runs on and the thread the
                // callbacks run on.
                ApiUtils.getInstance().getMeetupService().editMeetup(
                        RequestBody.create(FastJsonUtils.objectToJson(bean),
                                MediaType.parse("application/json; charset=utf-8")))
                        .compose(RxHelper.observableIO2Main(mContext))
                        .subscribe(new BaseObserver<HashMap<String, Integer>>() {
                            @Override
                            public void onSuccess(HashMap<String, Integer> result) {
                                dismissDialog();
                                isHideLoading.setValue(true);
                                ToastUtils.showShort("Meetup编辑成功");
                                // An edit posts MeetupFragmentEvent 2 and 3 and
                                // ApplyReviewMeetEvent but no HomeEvent, unlike both create paths.
                                RxBus.getDefault().post(new MeetupFragmentEvent(2));
                                RxBus.getDefault().post(new MeetupFragmentEvent(3));
                                RxBus.getDefault().post(new ApplyReviewMeetEvent());
                                Bundle bundle = new Bundle();
                                // Takes the id from the bean, since the response map is not read
                                // on this path.
                                bundle.putInt("meetup_id", bean.getMeetupId());
                                bundle.putBoolean("preview", false);
                                bundle.putBoolean("fromPublish", true);
                                ARouter.getInstance().build("/meetup/ui/detail").with(bundle).navigation();
                                // setResult comes before finish so the calling screen receives
                                // RESULT_OK.
                                activity.setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMsg) {
                                // A failed edit only closes the dialog and hides loading; the
                                // screen stays open and nothing is shown for the error here.
                                dismissDialog();
                                isHideLoading.setValue(true);
                            }
                        });
            } else {
                ApiUtils.getInstance().getMeetupService().postCreateMeetupActive(RequestBody.create(FastJsonUtils.objectToJson(bean),
                        MediaType.parse("application/json; charset=utf-8"))).compose(RxHelper.observableIO2Main(mContext))
                        .subscribe(new BaseObserver<HashMap<String, Integer>>() {
                            @Override
                            public void onSuccess(HashMap<String, Integer> result) {
                                dismissDialog();
                                isHideLoading.setValue(true);
                                // All success handling depends on this key. A response without
                                // meetupId closes the dialog and hides loading but leaves the
                                // screen open.
                                if (result.containsKey("meetupId")) {
                                    ToastUtils.showShort("Meetup发布成功");
                                    RxBus.getDefault().post(new MeetupFragmentEvent(2));
                                    RxBus.getDefault().post(new HomeEvent(HomeEvent.TYPE_UPDATE_ALL));
                                    RxBus.getDefault().post(new HomeEvent(HomeEvent.TYPE_UPDATE_RECOMMEND));
                                    RxBus.getDefault().post(new ApplyReviewMeetEvent());
                                    // Detail is opened only for a positive id. With meetupId 0 the
                                    // result is still set and the screen finishes, but no detail
                                    // page opens.
                                    if (result.get("meetupId") > 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("meetup_id", result.get("meetupId"));
                                        bundle.putBoolean("fromPublish", true);
                                        ARouter.getInstance().build("/meetup/ui/detail").with(bundle).navigation();
                                    }
                                    activity.setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMsg) {
                                dismissDialog();
                                isHideLoading.setValue(true);
                                // Error codes are matched as exact strings against errorMsg. A
                                // match opens a two-button dialog on activity: the ignore button
                                // only dismisses it, and the confirm button dismisses it and
                                // routes to /mine/authentication with type 1.
                                if (errorMsg.equals("80003")) {
                                    CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(activity, "请先完成实名认证",
                                            "实名认证信息仅用于身份核验\n不会公开展示 我们将采取严格的技术措施保护你的个人信息安全",
                                            "忽略", "去认证", ignoreView -> {
                                                CommonDialog.getInstance().dismissDialog();
                                            }, confirmView -> {
                                                CommonDialog.getInstance().dismissDialog();
                                                ARouter.getInstance().build("/mine/authentication").withInt("type", 1).navigation();
                                            });
                                }

                                // A separate if rather than else-if; at most one branch can match
                                // because the strings differ. Confirming routes to the team
                                // manager page.
                                if (errorMsg.equals("80022")) {
                                    CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(activity, "群数量已达上限",
                                            "请先解散部分不常用群再尝试发布",
                                            "忽略", "前往解散",
                                            ignoreView -> {
                                                CommonDialog.getInstance().dismissDialog();
                                            }, confirmView -> {
                                                CommonDialog.getInstance().dismissDialog();
                                                ARouter.getInstance().build("/message/mime_team_manager").navigation();
                                            });
                                }

                            }
                        });
            }
        }
    }

    /**
     * 创建team相关Meetup
     *
     * @param bean
     */
    private void createTeamMeetup(MeetupActiveBean bean) {
        // Shows the dialog itself because requestCreateMeetup returns to this method before its
        // own showDialog call.
        showDialog();
        // Posts the same JSON body as the other paths but to the team-create endpoint; the
        // response is handled like a plain create.
        ApiUtils.getInstance().getMeetupService().postCreateTeamMeetupActive(RequestBody.create(FastJsonUtils.objectToJson(bean),
                MediaType.parse("application/json; charset=utf-8"))).compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<HashMap<String, Integer>>() {
                    @Override
                    public void onSuccess(HashMap<String, Integer> result) {
                        dismissDialog();
                        isHideLoading.setValue(true);
                        if (result.containsKey("meetupId")) {
                            ToastUtils.showShort("Meetup发布成功");
                            RxBus.getDefault().post(new MeetupFragmentEvent(2));
                            RxBus.getDefault().post(new HomeEvent(HomeEvent.TYPE_UPDATE_ALL));
                            RxBus.getDefault().post(new HomeEvent(HomeEvent.TYPE_UPDATE_RECOMMEND));
                            RxBus.getDefault().post(new ApplyReviewMeetEvent());
                            if (result.get("meetupId") > 0) {
                                Bundle bundle = new Bundle();
                                // Unlike a plain create, this bundle carries preview false and no
                                // fromPublish flag.
                                bundle.putInt("meetup_id", result.get("meetupId"));
                                bundle.putBoolean("preview", false);
                                ARouter.getInstance().build("/meetup/ui/detail").with(bundle).navigation();
                            }
                            // Reached for any response containing meetupId, even when no detail
                            // page was opened.
                            activity.setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        isHideLoading.setValue(true);
                        // Same two error-code dialogs and routes as the plain-create failure
                        // handler; the screen is not finished on any failure.
                        if (errorMsg.equals("80003")) {
                            CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(activity, "请先完成实名认证",
                                    "实名认证信息仅用于身份核验\n不会公开展示 我们将采取严格的技术措施保护你的个人信息安全",
                                    "忽略", "去认证", ignoreView -> {
                                        CommonDialog.getInstance().dismissDialog();
                                    }, confirmView -> {
                                        CommonDialog.getInstance().dismissDialog();
                                        ARouter.getInstance().build("/mine/authentication").withInt("type", 1).navigation();
                                    });
                        }

                        if (errorMsg.equals("80022")) {
                            CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(activity, "群数量已达上限",
                                    "请先解散部分不常用群再尝试发布",
                                    "忽略", "前往解散",
                                    ignoreView -> {
                                        CommonDialog.getInstance().dismissDialog();
                                    }, confirmView -> {
                                        CommonDialog.getInstance().dismissDialog();
                                        ARouter.getInstance().build("/message/mime_team_manager").navigation();
                                    });
                        }

                    }
                });
    }

}
