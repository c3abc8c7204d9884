/*
 * Lists the user's IM teams in a RecyclerView that is fed by the view model's teamList LiveData.
 * initData wires the adapter to that LiveData, subscribes to RxBus events, then asks the view
 * model to load from IM. Every later reload goes through the same getTeamListFromIM call and lands
 * in the same observer, so the adapter and the empty state always follow the latest list. In
 * picker mode (type 1), a second subscription closes the screen on any TeamEvent. Both
 * subscriptions are added to RxSubscriptions and removed in onDestroy.
 */
package com.evrelin.module_msg.renshi.ui;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.event.TeamEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityMyTeamListBinding;
import com.evrelin.module_msg.renshi.adapter.TeamRecyclerViewAdapter;
import com.evrelin.module_msg.renshi.event.MyTeamListEvent;
import com.evrelin.module_msg.renshi.viewmodel.MyTeamListViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * The teams I am in, from the IM service. A tap opens the team's chat; with type 1 the screen
 * picks a team instead (the adapter posts a TeamEvent) and closes. Leaving or dismissing a team
 * elsewhere (MyTeamListEvent 8, 9) reloads the list.
 */
@Route(path = "/message/renshi/ui/my_team_list")
public class MyTeamListActivity extends BaseActivity<ActivityMyTeamListBinding, MyTeamListViewModel> {
    @Autowired
    public int type;

    private TeamRecyclerViewAdapter adapter;
    private Disposable mSubscription;
    private Disposable mTeamSubscription;

    @Override
    public void initParam() {
        // This must run before initData so that type is filled from the intent. The title, the
        // adapter mode and the picker subscription all read it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_team_list;
    }

    @Override
    public int initVariableId() {
        return BR.myTeamListVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setTitle(type == 1 ? "选择群聊" : "我的群聊");
        binding.topBar.setLeftClickListener(v -> finish());
        adapter = new TeamRecyclerViewAdapter(this);
        adapter.setType(type);
        binding.teamRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.teamRecyclerview.setAdapter(adapter);
        viewModel.teamList.observe(this, teams -> {
            // A null list becomes an empty one, so the adapter never receives null. showEmpty is
            // true for both null and empty, e.g. zero teams shows the empty view.
            adapter.updateTeams(teams == null ? new ArrayList<>() : teams);
            viewModel.showEmpty.setValue(teams == null || teams.isEmpty());
        });
        mSubscription = RxBus.getDefault().toObservable(MyTeamListEvent.class).subscribe(event -> {
            if (event.getType() == 8 || event.getType() == 9) {
                viewModel.getTeamListFromIM();
            }
        });
        RxSubscriptions.add(mSubscription);
        if (type == 1) {
            // Any TeamEvent closes the screen, whoever posts it. The subscription exists only when
            // type is 1.
            mTeamSubscription = RxBus.getDefault().toObservable(TeamEvent.class).subscribe(event -> finish());
            RxSubscriptions.add(mTeamSubscription);
        }
        // Loads once on open. Later reloads come only from MyTeamListEvent 8 or 9 through the
        // subscription above.
        viewModel.getTeamListFromIM();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mTeamSubscription);
    }
}
