/*
 * Backs the group list screen. getTeamListFromIM asks the NIM TeamService for the user's teams and
 * publishes them in teamList, while editSearchKey and showClear hold the search field state. A
 * failure code or an exception shows a toast and publishes null, so observers must treat null as
 * "no list" rather than as an empty one. Clearing the search posts a MyTeamListEvent for the
 * screen to react to.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.im.DescribeUtils;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.module_msg.renshi.event.MyTeamListEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 群列表VIEWModel
 */
public class MyTeamListViewModel extends BaseViewModel {
    private static final String TAG = "MyTeamListViewModel";
    private Context mContext;

    /**
     * Bound to the search box; onClearClick resets it to null.
     */
    public MutableLiveData<String> editSearchKey; //搜索关键字
    public MutableLiveData<Boolean> showClear;
    public MutableLiveData<List<Team>> teamList;
    public MutableLiveData<Boolean> showEmpty;

    public MyTeamListViewModel(Application application) {
        super(application);
        mContext = application;
        editSearchKey = new MutableLiveData<>();
        showClear = new MutableLiveData<>(false);
        teamList = new MutableLiveData<>();
        showEmpty = new MutableLiveData<>(false);
    }

    public void getTeamListFromIM() {
        NIMClient.getService(TeamService.class)
                .queryTeamList()
                .setCallback(new RequestCallback<List<Team>>() {
                    @Override
                    public void onSuccess(List<Team> param) {
                        // Logs the full list as JSON before publishing it.
                        KLog.i(TAG, FastJsonUtils.objectToJson(param));
                        teamList.setValue(param);
                    }

                    @Override
                    public void onFailed(int code) {
                        // The NIM error code is turned into a message by DescribeUtils before
                        // being shown.
                        ToastUtils.showLongSafe(DescribeUtils.getIMCodeMsg(code));
                        teamList.setValue(null);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.showShortSafe("获取群列表异常" + exception.getMessage());
                        teamList.setValue(null);
                    }
                });
    }

    /**
     * Field initializers run before the constructor body, so editSearchKey is still unassigned
     * here. The action reads it only when clicked, after construction, then clears it and posts
     * event code 1.
     */
    public BindingCommand onClearClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            editSearchKey.setValue(null);
            RxBus.getDefault().post(new MyTeamListEvent(1));
        }
    });

}
