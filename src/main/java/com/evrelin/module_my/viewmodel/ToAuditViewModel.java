/*
 * Drives the pending-review list of an activity's sign-ups. getToAuditUsers loads one page of
 * applicants into info, and passedApply and refusedApply send a review decision for one user
 * through the meetup service. Results go back to the screen on the RxBus as SettingEvent objects.
 * On success the event has type 5 or 6 and carries the list position and user. On failure it
 * carries a type and message taken from the server's error body. The position is passed through
 * unchanged, so the screen can update the row the action came from.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.evrelin.lib_common.bean.mine.SignupUserInfo;
import com.evrelin.lib_common.network.entity.base.UsedErrorRes;
import com.evrelin.lib_common.network.entity.meetup.MeetupSignUpUserinfoRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.module_my.event.SettingEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Description 待审核
 */

public class ToAuditViewModel extends BaseViewModel {
    private Context mContext;
    /**
     * meetup_pic and meetup_title are created empty in the constructor and are never set in this
     * class.
     */
    public MutableLiveData<String> meetup_pic;
    public MutableLiveData<String> meetup_title;
    public MutableLiveData<MeetupSignUpUserinfoRes>info;

    public ToAuditViewModel (@NonNull Application application) {
        super(application);
        mContext = application;

        meetup_pic = new MutableLiveData<>();
        meetup_title = new MutableLiveData<>();
        info = new MutableLiveData<>();

    }


    /***
     * 审核通过
     *
     * @param meetUpId   活动ID
     * @param pos        下标
     * @param user       用户信息
     */
    public void passedApply(int meetUpId, final int pos, final SignupUserInfo user) {
        // Sends decision code "30" for this user; refusedApply sends "40" through the same call.
        ApiUtils.getInstance().getMeetupService()
                .examineUser(meetUpId, "30", user.getUserId())
                .compose(RxHelper.<Void>observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // Type 5 marks an approval. pos and user are echoed back so the listener
                        // can find the row without another lookup.
                        SettingEvent settingEvent = new SettingEvent(5);
                        settingEvent.setPosition(pos);
                        settingEvent.setUserInfo(user);
                        RxBus.getDefault().post(settingEvent);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // errorMsg is parsed as a UsedErrorRes JSON body only when no Throwable is
                        // given; a failure that carries an exception posts nothing.
                        if (e == null) {
                            try {
                                // If the JSON is malformed, parseObject throws, the catch below
                                // swallows it, and the screen receives no event.
                                UsedErrorRes usedErrorRes = JSON.parseObject(errorMsg, UsedErrorRes.class);
                                if (usedErrorRes != null) {
                                    SettingEvent event = new SettingEvent();
                                    // The server's error code becomes the event type, so it shares
                                    // the type field with the success codes 5 and 6.
                                    event.setType(usedErrorRes.getCode());
                                    event.setMessage(usedErrorRes.getMessage());
                                    RxBus.getDefault().post(event);
                                }
                            } catch (Exception ignored) {
                            }
                        }

                    }
                });

    }

    /***
     * 审核拒绝
     *
     * @param meetUpId   活动ID
     * @param pos        下标
     * @param user       用户信息
     */
    public void refusedApply(int meetUpId, final int pos, final SignupUserInfo user) {
        ApiUtils.getInstance().getMeetupService()
                .examineUser(meetUpId, "40", user.getUserId())
                .compose(RxHelper.<Void>observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // Type 6 marks a rejection; otherwise the event is built the same way as
                        // for an approval.
                        SettingEvent settingEvent = new SettingEvent(6);
                        settingEvent.setPosition(pos);
                        settingEvent.setUserInfo(user);
                        RxBus.getDefault().post(settingEvent);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Handles errors the same way as passedApply.
                        if (e == null) {
                            try {
                                UsedErrorRes usedErrorRes = JSON.parseObject(errorMsg, UsedErrorRes.class);
                                if (usedErrorRes != null) {
                                    SettingEvent event = new SettingEvent();
                                    event.setType(usedErrorRes.getCode());
                                    event.setMessage(usedErrorRes.getMessage());
                                    RxBus.getDefault().post(event);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                });

    }

    /**
     * Fetches sign-ups filtered by status string "10", one page of pageSize entries at page
     * pageNum; no dialog is shown.
     */
    public void getToAuditUsers(int meetup_id, int pageSize, int pageNum) {

        ApiUtils.getInstance().getMeetupService()
                .getMeetupSignupUserInfo(meetup_id, "10", pageSize, pageNum)
                .compose(RxHelper.<MeetupSignUpUserinfoRes>observableIO2Main(mContext))
                .subscribe(new BaseObserver<MeetupSignUpUserinfoRes>() {
                    @Override
                    public void onSuccess(MeetupSignUpUserinfoRes result) {
                        // A null result keeps the previous page in info instead of clearing it.
                        // Failures below are ignored in the same way.
                        if (result != null) {
                            info.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });

    }
}
