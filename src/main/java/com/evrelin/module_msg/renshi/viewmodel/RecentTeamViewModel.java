/*
 * Feeds the group chat screen with two lists, in the same shape as RecentContactViewModel.
 * getKnowTeamList puts the server's userAdminGroupChat list into contactList, or null if the
 * request fails. getRecentContactList queries the NetEase IM SDK's recent sessions and keeps every
 * one whose type is not P2P. searchKey and showClearSearch are bound to the search box, and the
 * clear command resets the key to null.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.im.DescribeUtils;
import com.evrelin.lib_common.network.entity.msg.MineTeamManagerBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

//群聊
public class RecentTeamViewModel extends BaseViewModel {
    public MutableLiveData<List<MineTeamManagerBean.UserMemberGroupChatBean>> contactList = new MutableLiveData<>();
    public MutableLiveData<List<RecentContact>> recentList = new MutableLiveData<>();
    public MutableLiveData<Boolean> showClearSearch = new MutableLiveData<>();
    public MutableLiveData<String> searchKey = new MutableLiveData<>();
    public BindingCommand onClearSearchClicked = new BindingCommand<>(() -> {
        searchKey.setValue(null);
    });


    public RecentTeamViewModel(Application application) {
        super(application);
        mContext = application;
    }

    Context mContext;

    public void getKnowTeamList() {
        ApiUtils.getInstance().getGroupService().queryTeamList().compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<MineTeamManagerBean>() {
            @Override
            public void onSuccess(MineTeamManagerBean result) {
                // Only the userAdminGroupChat field of the response is used. Any other lists in
                // MineTeamManagerBean are ignored here.
                contactList.setValue(result.userAdminGroupChat);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                contactList.setValue(null);
            }
        });
    }

    public void getRecentContactList() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // A success code with a null list is treated as a failure and reaches the toast
                // branch.
                if (code == ResponseCode.RES_SUCCESS && recents != null) {
                    List<RecentContact> recentContacts = new ArrayList<>();
                    for (RecentContact recent : recents) {
                        // The test is "not P2P" rather than "team", so any session type other than
                        // P2P is kept.
                        if (recent.getSessionType() != SessionTypeEnum.P2P) {
                            recentContacts.add(recent);
                        }
                    }
                    // Even an empty filtered list is posted, which replaces any earlier value.
                    recentList.setValue(recentContacts);
                } else {
                    ToastUtils.showLongSafe(DescribeUtils.getIMCodeMsg(code));
                }
            }
        });
    }

}
