/*
 * Backs the contacts screen. View-click handlers navigate by route path or post a
 * MyContactFragmentEvent. Two queries publish the new-friends result and one page of the address
 * book into LiveData. updateSharePosition saves the location-sharing setting on the server, stores
 * it locally, and then opens the nearby-people screen. When a query fails, the LiveData keeps its
 * old value.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.entity.base.AddedFriendsRes;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.UserSettingsSpHelper;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.event.MyContactFragmentEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyContactViewModel extends BaseViewModel {

    /**
     * nickname, avatarUrl and unReadBubbleCount are created here but written by no method in this
     * class.
     */
    public MutableLiveData<String>                          nickname         ;
    public MutableLiveData<String>               avatarUrl        ;
    public MutableLiveData<List<ContactUserInfo>>                addressBooks;
    public MutableLiveData<String> unReadBubbleCount;
    public MutableLiveData<AddedFriendsRes> addedFriendsResMutableLiveData;
    //------------------------------------------------------------------------------
    private Context mContext;

    public MyContactViewModel(Application application) {
        super(application);
        this.mContext = application;

        // Every LiveData is created in the constructor, so all of them are non-null once the
        // object exists.
        nickname = new MutableLiveData<>();
        avatarUrl = new MutableLiveData<>();
        addressBooks = new MutableLiveData<>();
        unReadBubbleCount = new MutableLiveData<>();
        addedFriendsResMutableLiveData = new MutableLiveData<>();
    }
    //3 点
    public void moreClicked(View view){
        // Only posts MyContactFragmentEvent(1) on RxBus. What happens next depends on that event's
        // subscribers.
        RxBus.getDefault().post(new MyContactFragmentEvent(1));
    }
    public void searchClicked(View view){
        ARouter.getInstance().build("/message/renshi/ui/search_friend").navigation();
    }
    public void backClicked(View view){
        finish();
    }
    public void go2MineTeamClicked(View view){
        ARouter.getInstance().build("/message/mime_team_manager").navigation();
    }

    public void go2ApplyClicked(View view){
        ARouter.getInstance().build("/message/renshi/ui/friend_verify").navigation();
    }
    /**
     * 获取我的有新朋友
     */
    public void getAddedFriends() {
        // The response is published as received, including a null body.
        ApiUtils.getInstance().getMessageService().getAddedFriends()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<AddedFriendsRes>() {
                    @Override
                    public void onSuccess(AddedFriendsRes result) {
                        addedFriendsResMutableLiveData.setValue(result);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });

    }


    // 获取认识的联系人列表
    public void getAddressBook(int pageNumber,int pageSize) {
        // The first argument is fixed at 1. The caller's pageNumber and pageSize follow unchanged.
        ApiUtils.getInstance().getMessageService().getAddressBook(1,pageNumber,pageSize)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<ContactUserInfo>>() {
                    @Override
                    public void onSuccess(PageInfo<ContactUserInfo> result) {
                        // Only the page's list is published; the PageInfo wrapper is dropped. Each
                        // call replaces the previous list rather than appending to it.
                        addressBooks.setValue(result.getList());
                    }


                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });

    }


    public BindingCommand onSetClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/setting").navigation();
        }
    });

    public BindingCommand onMyHomePageClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the home page for the stored user id, which is the current user's own page.
            ARouter.getInstance().build("/mine/mine_home_index")
                    .withInt("userId", UserSpHelper.getUserId())
                    .navigation();
        }
    });


    /**
     * 更新分享位置字段
     */
    public void updateSharePosition(boolean isShare) {
        // Opens a dialog that both callbacks close.
        showDialog();
        try {
            Map<String, Object> req = new HashMap<>();
            // The boolean becomes 1 or 0 under "sharePosition". For example, true sends
            // {sharePosition=1}.
            if (isShare){
                req.put("sharePosition",1);
            }else {
                req.put("sharePosition",0);
            }

            ApiUtils.getInstance().getUserService().setUserSettings(req)
                    .compose(RxHelper.observableIO2Main(mContext))
                    .subscribe(new BaseObserver<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            dismissDialog();
                            // The local setting changes only after the server accepts it. On
                            // failure the stored value stays as it was, and a toast is shown
                            // instead of navigating.
                            UserSettingsSpHelper.setSharePosition(isShare);
                            ARouter.getInstance().build("/mine/near_people").navigation();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            dismissDialog();
                            ToastUtils.showShortSafe("开启失败,请稍候再试");
                        }
                    });
        } catch (Exception e) {
            // Only catches exceptions thrown while building and subscribing the request. Request
            // errors go to onFailure instead.
            e.printStackTrace();
        }

    }

}
