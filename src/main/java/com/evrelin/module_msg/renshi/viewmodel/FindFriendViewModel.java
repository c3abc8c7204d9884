/*
 * Drives a find-friend screen: buttons post FindFriendEvent codes over RxBus for the view layer to
 * act on, and onSearch saves the keyword to local history through LabelUtils, asks the server for
 * a matching user, then either opens that user's profile and closes this page or sets showEmpty.
 * requestShareConfig separately loads the "add_friend_share" config for the current user into
 * shareConfigMutableLiveData.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.entity.meetup.UserShareConfig;
import com.evrelin.lib_common.network.entity.msg.LabelBean;
import com.evrelin.lib_common.network.entity.msg.SearchUserRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_msg.renshi.LabelUtils;
import com.evrelin.module_msg.renshi.event.FindFriendEvent;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FindFriendViewModel extends BaseViewModel {

    private static final String TAG = "FindFriendViewModel";

    public MutableLiveData<Boolean> showClear = new MutableLiveData<>(false);
    //点击搜索后的内容
    public MutableLiveData<String> searchKey = new MutableLiveData<>("");
    //搜索结果
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(false);
    //删除历史记录
    public MutableLiveData<Boolean> showDelete = new MutableLiveData<>(false);
    //查询分享配置
    public MutableLiveData<UserShareConfig> shareConfigMutableLiveData = new MutableLiveData<>();
    //历史记录标签
    public MutableLiveData<List<LabelBean>> labels = new MutableLiveData<>();

    /**
     * Posts event code 2 before emptying searchKey, so subscribers see the event while the old
     * text is still set.
     */
    public BindingCommand onClear = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FindFriendEvent(2));
            searchKey.setValue("");
        }
    });

    public BindingCommand onScan = new BindingCommand(() -> RxBus.getDefault().post(new FindFriendEvent(4)));

    public BindingCommand onInviteContactsFriends = new BindingCommand(() -> RxBus.getDefault().post(new FindFriendEvent(5)));

    public BindingCommand onInviteWXFriends = new BindingCommand(() -> RxBus.getDefault().post(new FindFriendEvent(6)));

    /**
     * History is cleared in local storage first, then event code 3 tells subscribers to refresh.
     */
    public BindingCommand onDelete = new BindingCommand(() -> {
        LabelUtils.clearSearchHistory();
        RxBus.getDefault().post(new FindFriendEvent(3));
    });

    /**
     * mContext is read when the command runs, after the constructor has set it, even though this
     * field is initialized before the constructor body.
     */
    public BindingCommand onSearch = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only null or zero-length input is rejected; a key of only spaces passes and is saved
            // and searched.
            if (searchKey.getValue() == null || searchKey.getValue().length() <= 0) {
                ToastUtils.showLongSafe("搜索内容不能为空");
                return;
            }
            //缓存到本地
            LabelUtils.putSearchedKey(searchKey.getValue());
            RxBus.getDefault().post(new FindFriendEvent(1));
            //    跳转个人主页
            ApiUtils.getInstance()
                    .getMessageService().searchUser(searchKey.getValue())
                    .compose(RxHelper.observableIO2Main(mContext))
                    .subscribe(new BaseObserver<SearchUserRes>() {
                        @Override
                        public void onSuccess(SearchUserRes t) {
                            if (t == null) {
                                showEmpty.setValue(true);
                                return;
                            }

                            // A response whose userId is 0 counts as no match, the same as a null
                            // response.
                            if (t.getUserId() == 0) {
                                showEmpty.setValue(true);
                                return;
                            }

                            showEmpty.setValue(false);

                            ARouter.getInstance().build("/mine/mine_home_index")
                                    .withInt("userId", t.getUserId())
                                    .navigation();
                            // Finishing after navigation removes the search page from the back
                            // stack once a profile opens.
                            FindFriendViewModel.this.finish();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            // A failed request is shown the same way as no match.
                            showEmpty.setValue(true);
                        }
                    });
        }
    });

    private Context mContext;

    public FindFriendViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    /**
     * The user id is sent as a string; on failure null is posted so observers can tell the config
     * is absent instead of seeing an old value.
     */
    public void requestShareConfig() {
        showDialog();
        ApiUtils.getInstance().getUserService().queryShareConfig("add_friend_share", UserSpHelper.getUserId()+"")
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserShareConfig>() {
                    @Override
                    public void onSuccess(UserShareConfig t) {
                        dismissDialog();
                        shareConfigMutableLiveData.setValue(t);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        shareConfigMutableLiveData.setValue(null);
                    }
                });
    }
}
