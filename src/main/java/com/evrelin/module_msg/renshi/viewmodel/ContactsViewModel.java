/*
 * Loads data for a contacts screen and publishes the results through LiveData. getNewFriendAvatar
 * fills friendPictrues from the new-friend notice, getAddressBook fills addressBooks with one page
 * of contacts, and deleteFriendByUserId sends a delete request. Each call opens a progress dialog
 * and dismisses it in both callbacks. On failure nothing else happens, so the LiveData keeps its
 * previous value and no message is shown.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.msg.NewFriendNoticeRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ContactsViewModel extends BaseViewModel {
    private Context mContext;
    private static final String TAG = "ContactsViewModel";
    public MutableLiveData<List<ContactUserInfo>> addressBooks;
    public MutableLiveData<List<String>> friendPictrues;

    public ContactsViewModel(Application application) {
        super(application);
        mContext = application;
        addressBooks = new MutableLiveData<>();
        friendPictrues = new MutableLiveData<>();
    }


    /**
     * 获取新朋友最新回复的用户头像信息
     */
    public void getNewFriendAvatar() {
        showDialog();
        ApiUtils.getInstance().getMessageService().getApplyNewFriendNotice()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<NewFriendNoticeRes>() {
                    @Override
                    public void onSuccess(NewFriendNoticeRes result) {
                        dismissDialog();
                        // A null response leaves friendPictrues holding whatever it had before.
                        if (result!=null){
                            friendPictrues.setValue(result.getPictures());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取通讯录
     *
     * @param pageNumber 页码
     * @param pageSize   每页数量
     */
    public void getAddressBook(int pageNumber, int pageSize) {
        showDialog("正在获取通讯录...");
        // The leading argument is fixed at 1 here, while CreateTeamViewModel calls the same
        // endpoint with 5 for its friend list.
        ApiUtils.getInstance().getMessageService().getAddressBook(1, pageNumber, pageSize)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<ContactUserInfo>>() {
                    @Override
                    public void onSuccess(PageInfo<ContactUserInfo> result) {
                        dismissDialog();
                        // setValue replaces the list, so loading page 2 overwrites page 1 instead
                        // of appending to it.
                        addressBooks.setValue(result.getList());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    /**
     * 删除好友
     *
     * @param userId 用户id
     */
    public void deleteFriendByUserId(int userId) {
        showDialog();
        // Nothing here reloads addressBooks after a deletion succeeds, so the caller must call
        // getAddressBook again to drop the removed friend.
        ApiUtils.getInstance().getMessageService().getApplyDeleteFriend(userId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        dismissDialog();
                        ToastUtils.showShortSafe("删除好友成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }
}
