/*
 * Feeds the recent one-to-one contacts screen from two separate sources. getFriendList puts one
 * page of the server address book into contactList. getRecentContactList asks the NetEase IM SDK
 * for recent sessions and puts only the peer-to-peer ones into recentList. searchKey and
 * showClearSearch are bound to the search box, and the clear command resets the key to null. On a
 * failure contactList is set to null, so observers must handle a null list.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.im.DescribeUtils;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.network.entity.base.PageInfo;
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

//最近联系人
public class RecentContactViewModel extends BaseViewModel {
    public MutableLiveData<List<ContactUserInfo>> contactList = new MutableLiveData<>();
    public MutableLiveData<List<RecentContact>> recentList = new MutableLiveData<>();
    public MutableLiveData<Boolean> showClearSearch = new MutableLiveData<>();
    public MutableLiveData<String> searchKey = new MutableLiveData<>();
    public BindingCommand onClearSearchClicked = new BindingCommand<>(() -> {
        searchKey.setValue(null);
    });


    public RecentContactViewModel(Application application) {
        super(application);
        mContext = application;
    }

    Context mContext;

    /**
     * The first argument to getAddressBook is fixed at 4. Only page_num and page_size vary between
     * calls.
     */
    public void getFriendList(int page_num, int page_size) {
        ApiUtils.getInstance().getMessageService().getAddressBook(4, page_num, page_size).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<PageInfo<ContactUserInfo>>() {
            @Override
            public void onSuccess(PageInfo<ContactUserInfo> result) {
                // Each call replaces the whole list with the page it gets back; it does not append
                // to earlier pages.
                contactList.setValue(result.getList());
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
                // The result is used only when the code is a success and the list is non-null. A
                // success code with a null list still falls through to the toast branch.
                if (code == ResponseCode.RES_SUCCESS && recents != null) {
                    List<RecentContact> recentContacts = new ArrayList<>();
                    for (RecentContact recent : recents) {
                        // Keeps only P2P sessions. RecentTeamViewModel keeps the opposite set from
                        // the same SDK query.
                        if (recent.getSessionType() == SessionTypeEnum.P2P) {
                            recentContacts.add(recent);
                        }
                    }
                    // A fresh list is always posted on success, even an empty one, for example
                    // when every recent session is a team.
                    recentList.setValue(recentContacts);
                } else {
                    // On failure recentList keeps its previous value, and the user sees the
                    // message DescribeUtils maps from the SDK code.
                    ToastUtils.showLongSafe(DescribeUtils.getIMCodeMsg(code));
                }
            }
        });
    }

}
