/*
 * Fetches one page of the user's friend list from the message service and publishes its entries
 * through contactList for the screen to observe. A missing page or a missing list shows a short
 * "no friends yet" toast and leaves contactList as it was.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FriendListViewModel extends BaseViewModel {
    private Context mContext;
    // 获取好友列表数据
    public MutableLiveData<List<ContactUserInfo>> contactList;

    public FriendListViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        contactList = new MutableLiveData<>();
    }

    /**
     * Each call sends a new request for the given page and size. A newer result simply overwrites
     * the earlier one in contactList.
     */
    public void getFriendList(int page, int size) {
        ApiUtils.getInstance()
                .getMessageService()
                .getAddressBook(1, page, size)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<ContactUserInfo>>() {
                    @Override
                    public void onSuccess(PageInfo<ContactUserInfo> contactUserInfoPageInfo) {
                        // Only a null page or a null list is refused here, so an empty list that
                        // is present still reaches contactList.
                        if (contactUserInfoPageInfo == null || contactUserInfoPageInfo.getList() == null) {
                            ToastUtils.showShortSafe("您还没有好友哦~");
                            return;
                        }
                        contactList.setValue(contactUserInfoPageInfo.getList());
                    }

                    // Failures are ignored: contactList keeps its previous value and no message is
                    // shown.
                    @Override
                    public void onFailure(Throwable e, String msg) {
                    }
                });
    }

}
