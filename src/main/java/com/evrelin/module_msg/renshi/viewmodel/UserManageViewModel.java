/*
 * Drives a contact-management screen for one user, identified by the string in userId. Some click
 * commands only post UserManageEvent codes on RxBus for a subscriber to handle: 1 for marking, 2
 * for deletion. Others call the friend, user and moment services directly and write each result
 * back into LiveData fields the layout binds to. The blacklist and moment-visibility toggles read
 * the current LiveData value to choose what to send, so userId must be set before getOtherSettings
 * loads the stored values. Successful changes are also announced to other subscribers through
 * RxBus events.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.event.CommitUserMarksEvent;
import com.evrelin.lib_common.event.DeleteUserEvent;
import com.evrelin.lib_common.event.KnowContactEvent;
import com.evrelin.lib_common.network.entity.user.OtherSettingsRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.module_msg.renshi.event.UserManageEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserManageViewModel extends BaseViewModel {

    private static final String TAG = "UserManageViewModel";

    private Context mContext;
    //获取 是否是好友关系 的liveData
    public MutableLiveData<Boolean> isFriend;
    /**
     * Whether the user is on the blacklist; it starts false and decides which blacklist request
     * onBlackListChanged sends.
     */
    public MutableLiveData<Boolean> inBlack;
    //userId
    public MutableLiveData<String> userId;
    //不让他看我朋友圈
    public MutableLiveData<Boolean> showAdverseIntersection;
    //不看他朋友圈
    public MutableLiveData<Boolean> showMyIntersection;
    /**
     * True when the server's lookDynamic flag is 0; toggled through postMomentSettings with type
     * lookDynamic.
     */
    public MutableLiveData<Boolean> showAdverseCircle;
    /**
     * Same as above for the server's lookMyDynamic flag.
     */
    public MutableLiveData<Boolean> showMyCircle;
    //不给谁看
    public MutableLiveData<String> noLook;
    //不看谁的
    public MutableLiveData<String> noLooked;

    public UserManageViewModel(Application application) {
        super(application);
        this.mContext = application;
        // The Boolean fields get defaults, so the commands that unbox inBlack, showAdverseCircle
        // and showMyCircle work before getOtherSettings returns; userId, noLook and noLooked start
        // empty.
        isFriend = new MutableLiveData<>(false);
        inBlack = new MutableLiveData<>(false);
        userId = new MutableLiveData<>();
        showAdverseIntersection = new MutableLiveData<>(true);
        showMyIntersection = new MutableLiveData<>(true);
        showAdverseCircle = new MutableLiveData<>(true);
        showMyCircle = new MutableLiveData<>(true);
        noLook = new MutableLiveData<>();
        noLooked = new MutableLiveData<>();
    }

    //更新用户的备注
    public void updateNameMark(String userId, final String nameMark) {
        Map<String, Object> req = new HashMap<>();
        req.put("friendUserId", userId);
        req.put("nicknameMarks", nameMark);
        ApiUtils.getInstance().getFriendService().updateNameMark(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtils.showShortSafe("备注设置成功");
                        // The new remark is posted on RxBus only after the server accepts it;
                        // nameMark is final so the observer can capture it.
                        RxBus.getDefault().post(new CommitUserMarksEvent(nameMark));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    //更新设置的标记
    public BindingCommand onSetMarkerClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only posts code 1; whatever subscribes to UserManageEvent decides what marking does.
            RxBus.getDefault().post(new UserManageEvent(1));
        }
    });

    //更新投诉
    public BindingCommand onComplainClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the complaint screen with type 1 and the current userId as businessId, which
            // is null if userId was never set.
            ARouter.getInstance().build("/message/renshi/ui/complain")
                    .withInt("type", 1)
                    .withString("businessId", userId.getValue())
                    .navigation();
        }
    });

    //删除好友
    public BindingCommand onDeleteFriend = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Code 2 only signals the subscriber; deleteUser is not called from this command.
            RxBus.getDefault().post(new UserManageEvent(2));
        }
    });

    //更新黑名单
    public BindingCommand onBlackListChanged = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads inBlack to pick the request: false adds the user to the blacklist, true
            // removes them. Both branches parse userId as a decimal int, so it must hold digits,
            // e.g. "42" becomes 42, or parseInt throws.
            if (!inBlack.getValue()) {
                addBlackList(Integer.parseInt(userId.getValue()));
            } else {
                removeBlackList(Integer.parseInt(userId.getValue()));
            }
        }
    });

    //不让他看我的朋友圈
    public BindingCommand onNoShowAdverseIntersectionClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    //不让我看他的朋友圈
    public BindingCommand onNoShowMyIntersectionClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });


    //不让他看我的动态
    public BindingCommand onNoShowAdverseCircleClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the negation of the current flag. With showAdverseCircle true, set is false,
            // so postMomentSettings sends lookDynamic = 1.
            postMomentSettings("lookDynamic", !showAdverseCircle.getValue());
        }
    });
    //不让我看他的动态
    public BindingCommand onNoShowMyCircleClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same negation, applied to showMyCircle and lookMyDynamic.
            postMomentSettings("lookMyDynamic",!showMyCircle.getValue());
        }
    });

    //delete用户
    public void deleteUser(final String userId) {
        showDialog("正在删除...");
        ApiUtils.getInstance().getFriendService().deleteUser(userId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Posts code 3 and then DeleteUserEvent with the deleted id, dismisses the
                        // dialog, and closes the screen.
                        RxBus.getDefault().post(new UserManageEvent(3));
                        RxBus.getDefault().post(new DeleteUserEvent(userId));
                        dismissDialog();
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    //加入黑名单
    public void addBlackList(final int userId) {
        // inBlack changes only after the server answers; on failure it is set back to false, its
        // state before adding.
        ApiUtils.getInstance().getFriendService().addToBlackList(userId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // KnowContactEvent type 1 announces a blacklist add, carrying the user id
                        // converted back to a string.
                        KnowContactEvent knowContactEvent = new KnowContactEvent();
                        knowContactEvent.setType(1);
                        knowContactEvent.setUserId(String.valueOf(userId));
                        RxBus.getDefault().post(knowContactEvent);
                        inBlack.setValue(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        inBlack.setValue(false);
                    }
                });
    }

    //移出黑名单

    public void removeBlackList(final int userId) {
        // Removal calls addToWhiteList. On success it posts KnowContactEvent type 2 and clears
        // inBlack; on failure inBlack is set back to true.
        ApiUtils.getInstance().getFriendService().addToWhiteList(userId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        KnowContactEvent knowContactEvent = new KnowContactEvent();
                        knowContactEvent.setType(2);
                        knowContactEvent.setUserId(String.valueOf(userId));
                        RxBus.getDefault().post(knowContactEvent);
                        inBlack.setValue(false);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        inBlack.setValue(true);
                    }
                });
    }

    //获取用户的其他设置
    public void getOtherSettings() {
        // userId must already hold a parsable integer, because parseInt runs before the request is
        // built.
        ApiUtils.getInstance().getUserService().getOtherSettins(Integer.parseInt(userId.getValue()))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<OtherSettingsRes>() {
                    @Override
                    public void onSuccess(OtherSettingsRes otherSettingsRes) {
                        if (otherSettingsRes != null) {
                            // A value of 0 maps to true and any other value maps to false; for
                            // example, lookDynamic 1 hides the adverse-circle flag.
                            showAdverseCircle.setValue(otherSettingsRes.getLookDynamic() == 0);
                            showMyCircle.setValue(otherSettingsRes.getLookMyDynamic() == 0);
                        } else {
                            ToastUtils.showShortSafe("获取的用户资料设置无效");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    //朋友圈相关的设置
    public void postMomentSettings(final String type, final boolean set) {
        Map<String, Object> req = new HashMap<>();
        // Only a type of lookDynamic or lookMyDynamic adds a flag; any other type sends a body
        // with toUserId alone. set true becomes 0 and false becomes 1, matching getOtherSettings,
        // where 0 reads back as true.
        if (type.equals("lookDynamic")) {
            req.put("lookDynamic", set ? 0 : 1);
        }
        if (type.equals("lookMyDynamic")) {
            req.put("lookMyDynamic", set ? 0 : 1);
        }
        // requireNonNull throws a NullPointerException if userId was never set, before any request
        // is sent.
        req.put("toUserId", Objects.requireNonNull(userId.getValue()));
        ApiUtils.getInstance().getMomentService().postMomentSettings(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Flips the flag rather than writing set. Because the caller passed the
                        // negation of the current value, the flipped result equals set.
                        if (type.equals("lookDynamic")) {
                            showAdverseCircle.setValue(!showAdverseCircle.getValue());
                        }
                        if (type.equals("lookMyDynamic")) {
                            showMyCircle.setValue(!showMyCircle.getValue());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Re-sets the current, unchanged value, which notifies the bound observers
                        // again without changing the flag.
                        if (type.equals("lookDynamic")) {
                            showAdverseCircle.setValue(showAdverseCircle.getValue());
                        }
                        if (type.equals("lookMyDynamic")) {
                            showMyCircle.setValue(showMyCircle.getValue());
                        }
                    }
                });
    }

}
