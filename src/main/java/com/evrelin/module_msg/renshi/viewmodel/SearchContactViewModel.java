/*
 * Drives the friend search screen: search by text or by labels, scanning, inviting contacts, and
 * fetching a share setup. onSearchOrCancel builds a SearchFriendReq and puts the server's matches
 * into resultList while a dialog is shown. getMyLabels fills labels with the user's labels.
 * requestShareConfig loads the "add_friend_share" setup for the current user into
 * shareConfigMutableLiveData. Scan and clear only post SearchFriendEvent codes 2 and 1 for the
 * view to handle.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.meetup.UserShareConfig;
import com.evrelin.lib_common.network.entity.msg.LabelBean;
import com.evrelin.lib_common.network.entity.msg.MyLabelRes;
import com.evrelin.lib_common.network.entity.msg.SearchFriendReq;
import com.evrelin.lib_common.network.entity.msg.SearchFriendRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.renshi.event.SearchFriendEvent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

//搜索好友
public class SearchContactViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> showClear;
    public MutableLiveData<String> searchOrCancel;
    public MutableLiveData<String> searchKey;
    public MutableLiveData<Boolean> showResult;
    /**
     * Filled only by getMyLabels. The search itself reads beans, not this list.
     */
    public MutableLiveData<List<LabelBean>> labels;
    public MutableLiveData<Boolean> showEditSearch;
    public MutableLiveData<List<SearchFriendRes>> resultList;
    /**
     * When non-empty, its label names become the search parameters in place of the typed text.
     */
    public MutableLiveData<List<LabelBean>> beans;
    public MutableLiveData<UserShareConfig> shareConfigMutableLiveData = new MutableLiveData<>();

    /**
     * Declared here but never set after the constructor's false.
     */
    public final MutableLiveData<Boolean> showEmpty;

    public SearchContactViewModel(Application application) {
        super(application);
        mContext = application;
        showClear = new MutableLiveData<>(false);
        searchOrCancel = new MutableLiveData<>("搜索");
        searchKey = new MutableLiveData<>("");
        showResult = new MutableLiveData<>(false);
        labels = new MutableLiveData<>();
        showEditSearch = new MutableLiveData<>(true);
        resultList = new MutableLiveData<>();
        beans = new MutableLiveData<>();
        showEmpty = new MutableLiveData<>(false);
    }

    private Context mContext;


    public BindingCommand onScan = new BindingCommand<>(() -> {
        RxBus.getDefault().post(new SearchFriendEvent(2));
    });

    public BindingCommand onInviteContactsFriends = new BindingCommand<>(() -> {
        new Router("/mine/invite_contact").build().navigation();
    });

    public BindingCommand onSearchOrCancel = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A search always needs a non-empty searchKey, even when labels in beans will supply
            // the parameters. An empty key only shows a toast.
            if (searchKey.getValue() != null && searchKey.getValue().length() != 0 && !TextUtils.isEmpty(searchKey.getValue())) {
                SearchFriendReq req = new SearchFriendReq();
                List<String> maps = new ArrayList<>();
                // Labels take priority over the text. For example, beans holding labels "a" and
                // "b" with key " tom " sends ["a","b"], while empty beans sends ["tom"], trimmed.
                if (beans.getValue() != null && beans.getValue().size() > 0) {
                    for (int i = 0; i < beans.getValue().size(); i++) {
                        maps.add(beans.getValue().get(i).getLabelName());
                    }

                } else {
                    if (!TextUtils.isEmpty(searchKey.getValue())) {
                        maps.add(searchKey.getValue().trim());
                    }
                }

                if (maps.size() > 0) {
                    req.setSearchParams(maps);
                    KLog.i(TAG, "req=" + FastJsonUtils.objectToJson(req));
                    showDialog();
                    ApiUtils.getInstance().getMessageService().searchFriendByKey(req).compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<List<SearchFriendRes>>() {
                        @Override
                        public void onSuccess(List<SearchFriendRes> result) {
                            dismissDialog();

                            // The new result replaces resultList. On failure only the dialog
                            // closes, so the previous results stay on screen.
                            resultList.setValue(result);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            dismissDialog();
                        }
                    });
                }
            } else {
                ToastUtils.showLongSafe("搜索内容不能为空");
            }
        }
    });
    private static final String TAG = "SearchFriendViewModel";

    public BindingCommand onClear = new BindingCommand<>(() -> {
        RxBus.getDefault().post(new SearchFriendEvent(1));
    });

    public void getMyLabels() {
        showDialog();
        ApiUtils.getInstance().getUserService().getMyLabels().compose(RxHelper.observableIO2Main(mContext)).subscribe(new BaseObserver<MyLabelRes>() {
            @Override
            public void onSuccess(MyLabelRes result) {
                dismissDialog();

                // A null result or null label list leaves labels unchanged, though the dialog is
                // already dismissed.
                if (result != null && result.getLabels() != null) {
                    labels.setValue(result.getLabels());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                dismissDialog();
            }
        });
    }

    public void requestShareConfig() {
        ApiUtils.getInstance().getUserService()
                .queryShareConfig("add_friend_share", UserSpHelper.getUserId() + "")
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserShareConfig>() {
                    @Override
                    public void onSuccess(UserShareConfig result) {
                        shareConfigMutableLiveData.setValue(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failure posts null, so observers must treat null as "no config" rather
                        // than keep an old value.
                        shareConfigMutableLiveData.setValue(null);
                    }
                });
    }


}
