/*
 * Holds the tab state for a friend and group application screen: two commands switch
 * showFriendsApply between the friend tab (true) and the group tab (false). requestApplyCount can
 * also set that flag from the server's pending count. requestList is created in the constructor
 * but nothing here fills it.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.msg.FriendRequestListRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FriendVerifyViewModel extends BaseViewModel {

    private static final String TAG = "FriendVerifyViewModel";
    public MutableLiveData<Boolean> showFriendsApply = new MutableLiveData<>(true);
    public MutableLiveData<String> unReadBubbleTeamCount = new MutableLiveData<>("");
    //好友申请
    public MutableLiveData<List<FriendRequestListRes.ListBean>> requestList;
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(true);

    //添加好友
    public BindingCommand onFriendsApplyClicked = new BindingCommand(() -> showFriendsApply.setValue(true));

    //添加群组
    public BindingCommand onTeamApplyClicked = new BindingCommand(() -> showFriendsApply.setValue(false));

    private Context mContext;

    public FriendVerifyViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        requestList = new MutableLiveData<>();
    }


    /**
     * Sets the tab from the count: 0 gives true, 3 gives false. A null count leaves the flag
     * unchanged, and a failure is ignored.
     */
    public void requestApplyCount() {
        ApiUtils.getInstance()
                .getFriendService().getApplyCount()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver< Integer>() {
                    @Override
                    public void onSuccess(Integer res) {
                        if (res == null) {
                            return;
                        }
                        showFriendsApply.setValue(res < 1);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
}
