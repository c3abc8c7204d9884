/*
 * Holds state and actions for the main tabbed screen. Tab selection goes through setSelectedID,
 * which updates clickType and the per-tab selection and visibility flags together. The click
 * commands either call setSelectedID, post events on the RxBus for the fragments to act on, or
 * navigate with a router. Each network method subscribes once with results delivered on the main
 * thread. Results are written to LiveData, AppGlobals or shared preferences, and no failure
 * handler shows the server's error message to the user.
 */
package com.evrelin.module_login.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.Constant.AppConstant;
import com.evrelin.lib_common.bean.mine.CheckVersionUpgradeBean;
import com.evrelin.lib_common.bean.user.UserSettingsVO;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.MeetupFragmentEvent;
import com.evrelin.lib_common.event.MineFragmentEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.network.entity.meetup.MeetupTypesRes;
import com.evrelin.lib_common.network.entity.moment.HasIntersectionBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.UserSettingsSpHelper;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_router.core.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeViewModel extends BaseViewModel {

    private static final String TAG = "HomeViewModel";

    //点击的id,默认为 IM
    public MutableLiveData<Integer> clickType;
    //悬浮按钮的关闭状态(每次产生一个事件后,让关闭状态为true)
    public MutableLiveData<Boolean> flbCloseStatus = new MutableLiveData<>(true);
    //选中实况的图标
    public MutableLiveData<Boolean> selectedHome;
    //选中我的图标
    public MutableLiveData<Boolean> selectedMine;
    //选中IM的图标
    public MutableLiveData<Boolean> selectedIM;
    //是否显示悬浮按钮弹出的小图标
    public MutableLiveData<Boolean> showNumbers;
    //是否显示浮窗
    public MutableLiveData<Boolean> showFlb;
    //是否显示右上角筛选按钮
    public MutableLiveData<Boolean> showIndexFilter;
    //邀请码验证成功
    public MutableLiveData<Boolean> inviteCodeSuccess;
    //是否有 活动
    public MutableLiveData<Boolean> hasActivities;
    //首页未读消息数标签
    public MutableLiveData<String> unread;
    //apk版本升级
    public MutableLiveData<CheckVersionUpgradeBean> versionUpgradeBeanMutableLiveData;
    //是否有新的系统通知
    public MutableLiveData<Boolean> showUnreadNotice;
    //是否有新的好友申请
    public MutableLiveData<Boolean> showUnreadNewFriend;
    //是否有新的文章或消息评论
    public MutableLiveData<Boolean> showUnreadMine;


    /**
     * Application context used to build the IO-to-main transformer for every request below.
     */
    private Context mContext;

    public HomeViewModel(Application application) {
        super(application);
        this.mContext = application;
        // clickType starts at 0 and the selection flags start false until setSelectedID is first
        // called.
        this.clickType = new MutableLiveData<>(0);
        this.selectedHome = new MutableLiveData<>(false);
        this.selectedMine = new MutableLiveData<>(false);
        this.selectedIM = new MutableLiveData<>(false);
        this.showNumbers = new MutableLiveData<>(false);
        this.showFlb = new MutableLiveData<>(false);
        this.showIndexFilter = new MutableLiveData<>(false);
        this.inviteCodeSuccess = new MutableLiveData<>(false);
        // Seeded from the stored activity user code, e.g. a stored 0 gives false and any other
        // value gives true; onAddButtonClick chooses its URL from this flag.
        this.hasActivities = new MutableLiveData<>(UserSpHelper.getActUserCode() != 0);
        this.unread = new MutableLiveData<>();
        this.versionUpgradeBeanMutableLiveData = new MutableLiveData<>();
        // mTypeList is created here even though its declaration sits further down the class.
        this.mTypeList = new MutableLiveData<>();
        showUnreadNotice = new MutableLiveData<>(false);
        showUnreadNewFriend = new MutableLiveData<>(false);
        showUnreadMine = new MutableLiveData<>(false);
    }

    //动态 点击事件
    public BindingCommand onHomeClick = new BindingCommand<>(() -> {
        // A meetup fragment event of type 2 is posted first, then the selection moves to the home
        // tab.
        MeetupFragmentEvent homeFragmentEvent = new MeetupFragmentEvent();
        homeFragmentEvent.setType(2);
        RxBus.getDefault().post(homeFragmentEvent);
        setSelectedID(AppConstant.FRAGMENT_HOME);
    });

    //动态 点击发布事件
    public BindingCommand onIssueClick = new BindingCommand<>(() -> {
        // Only broadcasts the issue click; the tab selection and floating-button state are left
        // alone.
        HomeEvent homeEvent = new HomeEvent();
        homeEvent.setType(HomeEvent.TYPE_CLICK_ISSUE);
        RxBus.getDefault().post(homeEvent);
    });

    //IM 点击事件
    public BindingCommand onIMClick = new BindingCommand<>(() -> setSelectedID(AppConstant.FRAGMENT_IM));

    //右上角筛选 点击事件
    public BindingCommand onIndexFilterClick = new BindingCommand<>(() -> {
        // Asks listeners to show the index filter, without changing which tab is selected.
        RxBus.getDefault().post(new HomeEvent(HomeEvent.INDEX_FILTER_SHOW));
    });

    //通讯录 点击事件
    public BindingCommand onContactClick = new BindingCommand<>(() -> {
        MineFragmentEvent mineFragmentEvent = new MineFragmentEvent();
        // Posts a mine fragment event of type 2; the selected tab does not change.
        mineFragmentEvent.setType(2);
        RxBus.getDefault().post(mineFragmentEvent);
    });


    //我 点击事件
    public BindingCommand onMineClick = new BindingCommand<>(() -> setSelectedID(AppConstant.FRAGMENT_MINE));

    //通知跳转到发布页面
    public BindingCommand onGo2PublishMeetClick = new BindingCommand<>(() -> {
        RxBus.getDefault().post(new HomeEvent(HomeEvent.SHOW_CHOOSE_ACTIVITY_TYPE));
        // Closes the floating-button menu after asking for the activity-type chooser.
        flbCloseStatus.setValue(true);
    });

    //发布事件
    public BindingCommand onAddButtonClick = new BindingCommand<>(() -> {
        // True opens the fixed publish-activity URL; false opens the create URL taken from the
        // activities record of the stored login info.
        if (hasActivities.getValue()) {
            //有活动时,打开发布活动页面
            new Router("/mine/web_container")
                    .build()
                    .withString("url", KnowConfig.PUBLISH_ACTIVITY_URL)
                    .navigation();
        } else {
            //没有活动时,打开创建活动页面
            new Router("/mine/web_container")
                    .build()
                    .withString("url", UserSpHelper.getLoginInfo().getActivitiesUserDTO().getCreateActivityUrl())
                    .navigation();
        }

    });

    //跳转到创建群 点击事件
    public BindingCommand onGo2CreateTeamClick = new BindingCommand<>(() -> {
        new Router("/message/create_team")
                .build()
                .navigation();
        // Closes the floating-button menu once the create-team page is requested.
        flbCloseStatus.setValue(true);
    });

    /**
     * 切换点击效果
     */
    public void setSelectedID(int clickIndex) {
        // Each call first closes the floating-button menu and records the index; an index that
        // matches none of the three cases leaves the other flags as they were.
        flbCloseStatus.setValue(true);
        clickType.setValue(clickIndex);
        switch (clickIndex) {
            case AppConstant.FRAGMENT_IM:
                selectedHome.setValue(false);
                selectedIM.setValue(true);
                selectedMine.setValue(false);
                showFlb.setValue(false);
                showIndexFilter.setValue(false);
                break;
            case AppConstant.FRAGMENT_HOME:
                selectedHome.setValue(true);
                selectedIM.setValue(false);
                selectedMine.setValue(false);
                showFlb.setValue(false);
                showIndexFilter.setValue(true);
                break;
            // For example, FRAGMENT_MINE sets selectedMine and showFlb true and everything else
            // false. This means only the mine tab shows the floating button and only the home tab
            // shows the filter button.
            case AppConstant.FRAGMENT_MINE:
                selectedHome.setValue(false);
                selectedIM.setValue(false);
                selectedMine.setValue(true);
                showFlb.setValue(true);
                showIndexFilter.setValue(false);
                break;
        }
    }

    /**
     * 检查服务器是否有新版本
     */
    public void autoCheckVersionUpgrade() {
        ApiUtils.getInstance().getUserService()
                .checkVersionUpgrade()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<CheckVersionUpgradeBean>() {
                    @Override
                    public void onSuccess(CheckVersionUpgradeBean versionUpgradeBean) {
                        // The bean is handed to observers unchanged; deciding whether an upgrade
                        // is needed is left to them, and a failure leaves the LiveData as it was.
                        versionUpgradeBeanMutableLiveData.setValue(versionUpgradeBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }


    /**
     * 请求当前登录人是否有交叉圈
     */
    public void requestHasIntersectionCircle() {

        ApiUtils.getInstance().getMomentService().getIsHasIntersection()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<HasIntersectionBean>() {
                    @Override
                    public void onSuccess(HasIntersectionBean hasIntersectionBean) {
                        // The returned type is written straight into the process-wide AppGlobals
                        // flag, where other screens can read it.
                        AppGlobals.isHasIntersection = hasIntersectionBean.getType();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }


    /**
     * 请求服务器 并显示邀约类型选择弹窗
     */
    public void request2ChooseMeetUpType() {

        ApiUtils.getInstance().getMeetupService().getMeetUpType()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<MeetupTypesRes>() {
                    @Override
                    public void onSuccess(MeetupTypesRes result) {
                        // The type picker opens only for a non-null result with a non-empty list.
                        // The list is copied into an ArrayList because
                        // Bundle.putParcelableArrayList accepts only ArrayList.
                        if (result != null && !result.getList().isEmpty()) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("entities_array",
                                    new ArrayList<>(result.getList()));
                            ARouter.getInstance()
                                    .build("/meetup/type")
                                    .with(bundle)
                                    .navigation();
                        } else {
                            // An empty or missing list shows a retry hint instead of opening the
                            // picker.
                            ToastUtils.showShortSafe("暂无类型数据，请稍后重试！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });

    }


    public MutableLiveData<List<MeetupType>> mTypeList;

    public void getMeetupTypeList() {
    }


    /**
     * 确认-填写邀请码
     */
    public void confirmInviteCode(String inviteCode) {
        // The code is trimmed first, so input of only spaces, e.g. "   ", counts as empty and is
        // rejected with a prompt before any request.
        String code = inviteCode.trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortSafe("请输入邀请码");
            return;
        }
        showDialog("正在提交验证...");
        ApiUtils.getInstance().getUserService().saveInviteCode(code)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // Success is signalled only through inviteCodeSuccess; a failure just
                        // closes the dialog and leaves the flag unchanged.
                        inviteCodeSuccess.setValue(true);
                        dismissDialog();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }


    /**
     * 上传通讯录数据
     */
    public void requestUploadContactsData(ArrayList<List<String>> mobileAddressBook) {

        // The address book is serialized to a JSON array of string lists and sent as a UTF-8 JSON
        // request body.
        ApiUtils.getInstance().getFriendService().saveMobileAddressBook(
                RequestBody.create(FastJsonUtils.objectToJson(mobileAddressBook), MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<HashMap<String, String>>() {
            // Only a successful upload sets the isUploadContacts flag to 1; the response map is
            // not read, and a failure leaves the flag untouched.
            @Override
            public void onSuccess(HashMap<String, String> result) {
                // isUploadContacts 上传通讯录标识, 1 已上传
                SPUtils.getInstance().put("isUploadContacts", 1);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    public void getUserSettings() {
        ApiUtils.getInstance().getUserService().getUserSettings()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserSettingsVO>() {
                    @Override
                    public void onSuccess(UserSettingsVO result) {
                        // A null result is skipped, so the settings stored earlier stay in place.
                        if (result != null)
                            UserSettingsSpHelper.saveUS(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

}
