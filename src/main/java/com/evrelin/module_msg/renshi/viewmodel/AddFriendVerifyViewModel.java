/*
 * Backs the screen that accepts a friend request. It loads label choices into labelList, handles
 * custom-tag entry and one-tap remark fill, and sends the acceptance with the chosen labels and an
 * optional remark. Custom tags and quick fill go out as AddFriendVerifyEvent posts on RxBus for
 * the screen to apply. applyPass picks one of two request shapes by friendId; on success it asks
 * the friend list and the home contacts to refresh, then closes the screen.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.network.entity.meetup.ApplyInfoRes;
import com.evrelin.lib_common.network.entity.msg.ApplyPassReq;
import com.evrelin.lib_common.network.entity.msg.LabelBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_msg.renshi.event.AddFriendVerifyEvent;
import com.evrelin.module_msg.renshi.event.FriendManageEvent;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddFriendVerifyViewModel extends BaseViewModel {

    private static final String TAG = "AddFriendVerifyViewModel";
    private Context mContext;

    public MutableLiveData<String> nickname;
    public MutableLiveData<List<LabelBean>> labelList;
    public MutableLiveData<Boolean> showAddTag;
    public MutableLiveData<String> customTagText;
    public MutableLiveData<Boolean> showQuickName;
    public MutableLiveData<Boolean> isSetMarkName;
    /**
     * Holds the quick-fill prompt. It starts null and nothing in this class sets it, so it must be
     * filled before onQuickSetNameClick runs.
     */
    public MutableLiveData<String> nicknameMobile;

    public AddFriendVerifyViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        nickname = new MutableLiveData<>();
        labelList = new MutableLiveData<>();
        showAddTag = new MutableLiveData<>(false);
        customTagText = new MutableLiveData<>();
        showQuickName = new MutableLiveData<>(false);
        isSetMarkName = new MutableLiveData<>(false);
        nicknameMobile = new MutableLiveData<>();

    }

    public BindingCommand onEditCustomTagClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showAddTag.setValue(true);
        }
    });

    public BindingCommand onQuickSetNameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same stripping as the add-friend screen: 通讯录"abc"   点击填入 becomes abc. A null
            // nicknameMobile makes getValue().replace throw NullPointerException.
            String content = nicknameMobile.getValue().replace("群内名字为","").replace("通讯录","").replace("点击填入","").replace('"',' ').trim();
            nickname.setValue(content);
            showQuickName.setValue(false);
            // Code 2 tells subscribers to AddFriendVerifyEvent that the nickname was quick-filled.
            RxBus.getDefault().post(new AddFriendVerifyEvent(2));
        }
    });

    public BindingCommand onTagFinishedClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only null or "" is rejected. The text is used as typed, spaces included, as a label
            // with id 0 posted under code 1.
            if(!TextUtils.isEmpty(customTagText.getValue())){
                LabelBean label = new LabelBean();
                label.setLabelName(customTagText.getValue());
                label.setLabelId(0);
                RxBus.getDefault().post(new AddFriendVerifyEvent(1,label));
            }else {
                ToastUtils.showShortSafe("自定义标签为空");
            }
            // Runs on both branches, closing the editor and clearing the input even after the
            // empty-tag toast.
            showAddTag.setValue(false);
            customTagText.setValue("");
        }
    });


    public void getEachLabels(int eachCount){
        showDialog();
        ApiUtils.getInstance().getUserService()
                .getEachLabels(eachCount)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<LabelBean>>() {
                    @Override
                    public void onSuccess(List<LabelBean> result) {
                        dismissDialog();
                        // Replaces labelList with the server's list; on failure the previous value
                        // stays.
                        labelList.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    /**
     * With friendId 0, the request names the current user and carries invitedCode; userInfo is not
     * read in that case. Otherwise the user id comes from userInfo, friendId is sent as the
     * add-friend id, and invitedCode is ignored.
     */
    public void applyPass(int friendId, ApplyInfoRes userInfo, List<LabelBean> labelList,String invitedCode){
        ApplyPassReq req = new ApplyPassReq();
        if(friendId == 0){
            req.setBeAddedUser(UserSpHelper.getUserId());
            req.setInviteCode(invitedCode);
        }else{
            req.setBeAddedUser(userInfo.getUserId());
            req.setAddFriendId(friendId);
        }
        // The labelList parameter hides the field of the same name, so the caller's selection is
        // sent, not the loaded choices.
        req.setLabels(labelList);
        // nickname starts out null, so it is only trimmed and sent once it has been set.
        if(isSetMarkName.getValue() && nickname.getValue() != null){
            req.setNicknameMarks(nickname.getValue().trim());
        }

        showDialog();
        ApiUtils.getInstance().getMessageService()
                .applyPass(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // Posts FriendManageEvent code 1 and HomeEvent.UPDATE_CONTACT before
                        // closing the dialog and the screen. Failure only closes the dialog, with
                        // no message shown.
                        RxBus.getDefault().post(new FriendManageEvent(1));
                        RxBus.getDefault().post(new HomeEvent(HomeEvent.UPDATE_CONTACT));
                        dismissDialog();
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

}
