/*
 * Backs a team-creation screen. The view fills teamName, stickUp, selectedList and isBindActUser,
 * and onSubmitClicked runs createTeam, which builds a CreateTeamReq and posts it as JSON.
 * isBindActUser chooses between two endpoints. The user-service path posts JoinTeamSuccess and
 * opens the web container at the activity URL stored in the login info. The group-service path
 * posts a SelectFriendEvent with code 666 that carries the new team's id, QR code, name and icon.
 * getFriendList separately loads a page of friends into contactList for selection.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.event.JoinTeamSuccess;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.msg.CreateTeamReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.renshi.event.SelectFriendEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreateTeamViewModel extends BaseViewModel {
    Context mContext;
    public MutableLiveData<List<ContactUserInfo>> contactList = new MutableLiveData<>();

    public MutableLiveData<Boolean> finishIsAble = new MutableLiveData<>(false);
    /**
     * stickUp starts true, which createTeam turns into joinMode 0; false gives joinMode 1.
     */
    public MutableLiveData<Boolean> stickUp = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> showClearSearch = new MutableLiveData<>(false);
    public MutableLiveData<String> selectedNumber;
    public MutableLiveData<String> searchKey;
    public MutableLiveData<String> teamName;
    public MutableLiveData<ArrayList<ContactUserInfo>> selectedList;
    public MutableLiveData<Boolean> isBindActUser=new MutableLiveData<>(false);
    public BindingCommand onClearSearchClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clearing sets the key to null rather than an empty string, so observers of searchKey
            // must handle null.
            searchKey.setValue(null);
        }
    });
    public BindingCommand onSubmitClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            createTeam();
        }
    });

    public CreateTeamViewModel(Application application) {
        super(application);
        mContext = application;
        selectedNumber = new MutableLiveData<>();
        searchKey = new MutableLiveData<>();
        teamName = new MutableLiveData<>();
        selectedList = new MutableLiveData<>();
    }

    /**
     * 创建群组
     */
    private void createTeam() {
        showDialog();
        CreateTeamReq createTeamReq = new CreateTeamReq();
        createTeamReq.tname = teamName.getValue();
        // Both stickUp and isBindActUser are unboxed, so the view must never set them to null.
        createTeamReq.joinMode = stickUp.getValue() ? 0 : 1;
        ArrayList<Integer> ids = new ArrayList<>();
        // selectedList has no initial value, so it must be set before submitting; iterating a null
        // list throws after the dialog is already showing.
        for (ContactUserInfo userInfo : selectedList.getValue()) {
            // Only user ids go to the server: selecting contacts with ids 7 and 9 gives members
            // [7, 9].
            ids.add(userInfo.getUserId());
        }
        createTeamReq.members = ids;
        requestCreateTeamNetWork(createTeamReq);
    }

    /**
     * 创建群接口
     *
     * @param createTeamReq 创建群请求参数
     */
    private void requestCreateTeamNetWork(CreateTeamReq createTeamReq) {
        // This flag alone chooses the endpoint; both branches send the same JSON body built from
        // createTeamReq.
        if (isBindActUser.getValue()){
            ApiUtils.getInstance().getUserService().createTeamGroup(RequestBody.create(FastJsonUtils.objectToJson(createTeamReq),
                    MediaType.parse("application/json; charset=utf-8")))
                    .compose(RxHelper.observableIO2Main(mContext))
                    .subscribe(new BaseObserver<HashMap<String, String>>() {
                        @Override
                        public void onSuccess(HashMap<String,String> result) {
                            dismissDialog();
                            //跳转
                            RxBus.getDefault().post(new JoinTeamSuccess());
                            // The target URL is read from the stored login info at this moment, so
                            // a login without an activities user record fails here.
                            new Router("/mine/web_container").build()
                                    .withString("url",    UserSpHelper.getLoginInfo().getActivitiesUserDTO().getActivityUserUrl())
                                    .navigation();
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            dismissDialog();
                            // Only this branch shows the server's error message; a failure in the
                            // group-service branch just closes the dialog.
                            ToastUtils.showLong(errorMsg);
                        }
                    });
        }else {
        ApiUtils.getInstance().getGroupService().createTeamGroup(RequestBody.create(FastJsonUtils.objectToJson(createTeamReq),
                MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String,String> result) {
                        dismissDialog();
                        // If the response lacks "tid", the dialog closes but no event is posted
                        // and the screen stays open.
                        if (result.containsKey("tid")){
                            SelectFriendEvent event=new SelectFriendEvent(666);
                            event.setMessage(result.get("tid"));
                            event.setQrCode(result.get("qrCode"));
                            event.setTeamName(result.get("tname"));
                            event.setTeamPhoto(result.get("icon"));
                            RxBus.getDefault().post(event);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
        }
    }

    /**
     * 根据过滤条件获取好友列表
     *
     * @param pageNum  页码
     * @param pageSize 每页数量
     */
    public void getFriendList(int pageNum, int pageSize) {
        // Unlike the other calls, this one opens no dialog, and the leading argument 5 is passed
        // unchanged to the address-book endpoint.
        ApiUtils.getInstance().getMessageService().getAddressBook(5, pageNum, pageSize)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<ContactUserInfo>>() {
                    @Override
                    public void onSuccess(PageInfo<ContactUserInfo> result) {
                        // A non-null but empty list is still published, so the "no friends" toast
                        // appears only when the response or its list is null.
                        if (result != null && result.getList() != null) {
                            contactList.setValue(result.getList());
                        } else {
                            ToastUtils.showShortSafe("暂无好友");
                        }
                    }

                    // Failures are ignored and contactList keeps its previous value.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
}
