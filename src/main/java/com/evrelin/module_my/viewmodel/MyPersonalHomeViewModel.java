/*
 * Backs a personal home screen by holding profile fields as LiveData for data binding. Its click
 * commands mostly route to other screens through ARouter paths. It also runs network calls for the
 * user's moment list, an ended-meetup notice, moment visibility changes and moment deletion. Each
 * request is composed with RxHelper.observableIO2Main using the application context. Results come
 * back by setting LiveData or posting an RxBus event, so an observing view reacts to those rather
 * than to return values. The constructor creates every LiveData before any request callback can
 * set it.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.event.MomentDetailEvent;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.network.entity.user.MeetupNotice;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.UserSpHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Deprecated
public class MyPersonalHomeViewModel extends BaseViewModel {

    /**
     * Holds the Application passed to the constructor, and it is the context handed to every
     * RxHelper.observableIO2Main call here.
     */
    private Context mContext;
    public MutableLiveData<String> avatarUrl;
    public MutableLiveData<String> nickName;
    public MutableLiveData<String> middleInfo;
    public MutableLiveData<String> knowCode;
    public MutableLiveData<Boolean> isRealName;
    public MutableLiveData<Boolean> isMan;
    public MutableLiveData<String> background;
    public MutableLiveData<String> hotLife;
    public MutableLiveData<Boolean> isShowActionBar;
    public MutableLiveData<String> title;
    public MutableLiveData<Boolean> showEmpty;

    public MutableLiveData<String> labelRealName;

    public MutableLiveData<PageInfo<MomentListBean>> momentListMutableLiveData;
    public MutableLiveData<MeetupNotice> notice;
    /**
     * Starts at 0; after a successful requestPermissionUpdate it holds the status value that was
     * sent.
     */
    public MutableLiveData<Integer> momentStatusMutableLiveData;

    public MyPersonalHomeViewModel(Application app) {
        super(app);
        mContext = app;
        avatarUrl = new MutableLiveData<>();
        nickName = new MutableLiveData<>();
        middleInfo = new MutableLiveData<>();
        knowCode = new MutableLiveData<>();
        // isRealName starts false rather than null, so onRealNameClicked can unbox getValue()
        // before any profile data arrives.
        isRealName = new MutableLiveData<>(false);
        isMan = new MutableLiveData<>(false);
        background = new MutableLiveData<>();
        hotLife = new MutableLiveData<>();
        isShowActionBar = new MutableLiveData<>(false);
        title = new MutableLiveData<>();
        // Starts true; in this class it is set again, to true, only when the moment-list response
        // is null.
        showEmpty = new MutableLiveData<>(true);
        labelRealName = new MutableLiveData<>();
        momentListMutableLiveData = new MutableLiveData<>();
        notice = new MutableLiveData<>();
        momentStatusMutableLiveData = new MutableLiveData<>(0);
    }

    public BindingCommand onBackClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public BindingCommand onInviteAddFriendClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/invite_friend").navigation();
        }
    });

    public BindingCommand onAvatarClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the big-photo screen with the URL read from UserSpHelper.getBigPicture() at
            // click time, not the value held in avatarUrl.
            ARouter.getInstance().build("/message/renshi/ui/big_photo").withString("url", UserSpHelper.getBigPicture()).navigation();
        }
    });

    public BindingCommand onMyIssueClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same web container route as the signed and collected commands; only the KnowConfig
            // URL constant passed as "url" differs.
            ARouter.getInstance()
                    .build("/mine/web_container")
                    .withString("url", KnowConfig.MY_ISSUE_URL)
                    .navigation();
        }
    });

    public BindingCommand onMySignedClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/mine/web_container")
                    .withString("url", KnowConfig.MY_SIGNED_URL)
                    .navigation();
        }
    });

    public BindingCommand onMyCollectedClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/mine/web_container")
                    .withString("url", KnowConfig.MY_COLLECTED_URL)
                    .navigation();
        }
    });

    public BindingCommand onSaySomeClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/circle/publishMoment")
                    .navigation();
        }
    });

    public BindingCommand onEditInfoClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/my_edit_user_info").navigation();
        }
    });

    public BindingCommand onNewReplyClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/circle/messageNotice")
                    .navigation();
        }
    });

    public BindingCommand onRealNameClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only a user not yet marked real-name is sent to the authentication screen; otherwise
            // the click does nothing.
            if (!isRealName.getValue()) {
                ARouter.getInstance().build("/mine/authentication").navigation();
            }
        }
    });

    /**
     * Loads one page of the given user's moments. A non-null page replaces
     * momentListMutableLiveData, and a null page only sets showEmpty. A failure publishes null, so
     * observers must treat a null page as a failed load.
     */
    public void requestMineIndexCircleListData(int currentPage, int userId) {
        ApiUtils.getInstance().getMomentService().getMineIndexMomentListData(currentPage, userId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<MomentListBean>>() {
                    @Override
                    public void onSuccess(PageInfo<MomentListBean> res) {
                        if (res != null) {
                            momentListMutableLiveData.setValue(res);
                        } else {
                            showEmpty.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        momentListMutableLiveData.setValue(null);
                    }
                });
    }

    public void getEndMeetupNotice() {
        ApiUtils.getInstance().getUserService().getEndMeetupNotice().compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<MeetupNotice>() {
                    @Override
                    public void onSuccess(MeetupNotice res) {
                        // A notice is published only when it carries a non-empty meetup id;
                        // otherwise, and on failure, notice keeps its previous value.
                        if (res != null && !TextUtils.isEmpty(res.getMeetupId())) {
                            notice.setValue(res);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                    }
                });
    }

    /**
     * Sends the new visibility status for moment id. On success it shows a toast and echoes status
     * into momentStatusMutableLiveData; for example, sending status 2 leaves the LiveData at 2.
     * Failures change nothing.
     */
    public void requestPermissionUpdate(int status, Long id) {
        ApiUtils.getInstance().getMomentService().getPermissionUpdate(status, id)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void res) {
                        ToastUtils.showShort("设置成功");
                        momentStatusMutableLiveData.setValue(status);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                    }
                });
    }

    /**
     * Deletes the moment and, on success, posts a MomentDetailEvent on RxBus so subscribers can
     * refresh; momentListMutableLiveData itself is not edited.
     */
    public void requestDeleteMoment(Long id) {
        ApiUtils.getInstance().getMomentService().getDeleteMoment(id)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void res) {
                        ToastUtils.showShort("删除成功");
                        RxBus.getDefault().post(new MomentDetailEvent());
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                    }
                });
    }
}
