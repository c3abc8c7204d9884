/*
 * Holds the state of the settings screen for a one-to-one chat and runs that screen's friend
 * actions. Click commands either post a numeric PrivateChatSetEvent or UserManageEvent on RxBus
 * for the view to act on, open the remark-name route, or toggle the blacklist through the friend
 * service. Each network call is composed with RxHelper.observableIO2Main(mContext), so mContext
 * must be set by the constructor before any call. getUserInfo fills isFriend and the five show
 * flags from the server. The blacklist toggle parses account as an int, so account must hold a
 * numeric id by then.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.bean.user.UserFriendShip;
import com.evrelin.lib_common.event.DeleteUserEvent;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.KnowContactEvent;
import com.evrelin.lib_common.network.entity.user.PersonalInfoRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.renshi.event.PrivateChatSetEvent;
import com.evrelin.module_msg.renshi.event.UserManageEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

//聊天设置
public class PrivateChatSetViewModel extends BaseViewModel {
    private static final String TAG = "PrivateChatSetViewModel";

    public MutableLiveData<String> avatarUrl;

    public MutableLiveData<String> nickname;

    public MutableLiveData<Boolean> stickUp;

    public MutableLiveData<Boolean> disturbing;

    public MutableLiveData<Boolean> isFriend;

    public MutableLiveData<Boolean> inBlack;

    public MutableLiveData<String> account;

    public MutableLiveData<Boolean> isSpecial;

    /**
     * The five show/open flags start as true in the constructor. getUserInfo overwrites them only
     * when the response carries a settings object. Each becomes true only when its server value
     * equals 1, so a value of 0 or 2 both give false.
     */
    public MutableLiveData<Boolean> showRemarksButton;
    public MutableLiveData<Boolean> showBlacklistButton;
    public MutableLiveData<Boolean> showDeleteFriendButton;
    public MutableLiveData<Boolean> showReportButton;
    public MutableLiveData<Boolean> openHomePage;




    /**
     * Posts code 2. The view tells the three PrivateChatSetEvent actions apart only by this code:
     * 1 to clear messages, 2 to change the remark, 3 to complain.
     */
    public BindingCommand onChangeRemarkClick = new BindingCommand<>(() -> {
        RxBus.getDefault().post(new PrivateChatSetEvent(2));
    });

    public BindingCommand onClearMsgClick = new BindingCommand<>(() -> {
        RxBus.getDefault().post(new PrivateChatSetEvent(1));
    });

    public BindingCommand onComplainClick = new BindingCommand<>(() -> {
        RxBus.getDefault().post(new PrivateChatSetEvent(3));
    });
    public BindingCommand onSetMarkerClicked = new BindingCommand<>(() -> {
        // Passes the current account and nickname values as the "account" and "marks" extras, so
        // the target page can prefill the existing name.
        new Router("/mine/set_markName").build()
                .withString("account", account.getValue())
                .withString("marks", nickname.getValue())
                .navigation();
    });

    public BindingCommand onDeleteFriend = new BindingCommand<>(() -> {
        RxBus.getDefault().post(new UserManageEvent(2));
    });

    public BindingCommand onBlackListChanged = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Chooses the action from the current inBlack value: false adds to the blacklist, true
            // removes from it. The LiveData itself changes only in the network callbacks.
            if (!inBlack.getValue()) {
                // The account string is parsed to an int, for example "1024" becomes 1024.
                // requireNonNull throws a NullPointerException when no account value is held.
                addBlackList(Integer.parseInt(Objects.requireNonNull(account.getValue())));
            } else {
                removeBlackList(Integer.parseInt(Objects.requireNonNull(account.getValue())));
            }
        }
    });

    public PrivateChatSetViewModel(Application application) {
        super(application);
        showRemarksButton = new MutableLiveData<>(true);
        showBlacklistButton = new MutableLiveData<>(true);
        showDeleteFriendButton = new MutableLiveData<>(true);
        showReportButton = new MutableLiveData<>(true);
        openHomePage = new MutableLiveData<>(true);
        // The context is kept for the RxHelper transformer used by every request below.
        mContext = application;
        avatarUrl = new MutableLiveData<>();
        nickname = new MutableLiveData<>();
        stickUp = new MutableLiveData<>(false);
        disturbing = new MutableLiveData<>(false);
        isFriend = new MutableLiveData<>(false);
        inBlack = new MutableLiveData<>(false);
        account = new MutableLiveData<>("");
        isSpecial = new MutableLiveData<>(false);
    }

    /**
     * Assigned once in the constructor, although it is declared after it.
     */
    private Context mContext;

    public void addBlackList(int account) {
        ApiUtils.getInstance().getFriendService().addToBlackList(account)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // Type 1 marks the user as blacklisted for other RxBus listeners.
                        // removeBlackList posts type 2 for the reverse.
                        KnowContactEvent knowContactEvent = new KnowContactEvent();
                        knowContactEvent.setType(1);
                        knowContactEvent.setUserId(String.valueOf(account));
                        RxBus.getDefault().post(knowContactEvent);

                        // The event goes out before inBlack flips, so listeners run before this
                        // screen's switch state changes.
                        inBlack.setValue(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Sets inBlack back to false, the state onBlackListChanged called this
                        // from, so a failed request leaves the toggle showing not blacklisted.
                        inBlack.setValue(false);
                    }
                });
    }

    public void removeBlackList(int account) {
        // Removing from the blacklist calls the service's addToWhiteList endpoint.
        ApiUtils.getInstance().getFriendService().addToWhiteList(account)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        KnowContactEvent knowContactEvent = new KnowContactEvent();
                        knowContactEvent.setType(2);
                        knowContactEvent.setUserId(String.valueOf(account));
                        RxBus.getDefault().post(knowContactEvent);

                        inBlack.setValue(false);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the value returns to true, so the toggle keeps showing
                        // blacklisted.
                        inBlack.setValue(true);
                    }
                });
    }

    public void deleteUser(String userId) {
        showDialog("正在删除...");
        // A progress dialog stays visible until either callback dismisses it.
        ApiUtils.getInstance().getFriendService().deleteUser(userId).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Three events go out in order before the screen closes: a UserManageEvent with
                // code 3, a DeleteUserEvent for this user id, and a HomeEvent asking to update the
                // contact list.
                RxBus.getDefault().post(new UserManageEvent(3));
                RxBus.getDefault().post(new DeleteUserEvent(userId));
                RxBus.getDefault().post(new HomeEvent(HomeEvent.UPDATE_CONTACT));
                dismissDialog();
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // On failure only the dialog closes. The screen stays open and no events are
                // posted.
                dismissDialog();
            }
        });
    }

    public void getUserInfo(int user_id) {
        ApiUtils.getInstance().getUserService().getOtherUserInfo(user_id).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<PersonalInfoRes>() {
            @Override
            public void onSuccess(PersonalInfoRes result) {
                // The user counts as a friend whenever the response carries any friendship object,
                // whatever its content.
                isFriend.setValue(result.getUserFriendShip() != null);

                if (result.getUserSettingsVO() != null) {
                    showRemarksButton.setValue(result.getUserSettingsVO().getShowRemarksButton() == 1);
                    showBlacklistButton.setValue(result.getUserSettingsVO().getShowBlacklistButton() == 1);
                    showDeleteFriendButton.setValue(result.getUserSettingsVO().getShowDeleteFriendButton() == 1);
                    showReportButton.setValue(result.getUserSettingsVO().getShowReportButton() == 1);
                    openHomePage.setValue(result.getUserSettingsVO().getOpenHomePage() == 1);
                }

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failed lookup clears only isFriend. The show flags keep their defaults or
                // their last values.
                isFriend.setValue(false);
            }
        });
    }

    public void updateNameMark(String account, String marks) {
        // A raw map sent as the body, keyed friendUserId and nicknameMarks. The account is sent as
        // a string here, unlike the int id the blacklist calls use.
        Map req = new HashMap();
        req.put("friendUserId", account);
        req.put("nicknameMarks", marks);
        ApiUtils.getInstance().getFriendService().updateNameMark(req).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<Void>() {
            @Override
            public void onSuccess(Void result) {
                // A toast is the only effect on success. No LiveData is updated, so nickname keeps
                // its old value until it is set elsewhere.
                ToastUtils.showShortSafe("备注设置成功");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }
}
