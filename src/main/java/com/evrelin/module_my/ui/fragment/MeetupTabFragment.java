/*
 * Runs one meetup list of 我的活动. initData builds the adapter and its click routes, observes the
 * subclass's meetupList(), and listens on RxBus for MeetupEmptyDataEvent. load asks the subclass
 * for published or joined meetups in this state and sets pending. Either the list observer or the
 * empty event clears pending and ends the refresh, so only a tab that is waiting reacts to the
 * shared event. Loading happens on every onResume and on pull-down; load-more is off.
 */
package com.evrelin.module_my.ui.fragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.event.MeetupEmptyDataEvent;
import com.evrelin.module_my.adapter.MyReleasedAdapter;
import com.evrelin.module_my.ui.MyMeetupActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * One tab of 我的活动: the meetups in one state ("meetupType" 1 not started, 2 ongoing, 3 ended),
 * either those I published (argument "type" MyMeetupActivity.TYPE_RELEASED) or those I signed up
 * for. The list loads when the tab is shown and on pull-down.
 */
abstract class MeetupTabFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    /**
     * Any value other than TYPE_RELEASED makes this tab request joined meetups.
     */
    protected int type = MyMeetupActivity.TYPE_RELEASED;
    private MyReleasedAdapter adapter;
    private Disposable emptySubscription;
    /** Whether this tab waits for an answer; the empty/failed event carries no sender. */
    private boolean pending;

    /** The view model's "meetupType" of this tab. */
    abstract String meetupType();

    /** The adapter type for published and for joined meetups. */
    abstract int adapterType(boolean released);

    abstract SmartRefreshLayout refreshLayout();

    abstract RecyclerView recyclerView();

    abstract MutableLiveData<List<MeetupVo>> meetupList();

    /** Asks the view model for my published (released) or joined meetups of this tab. */
    abstract void request(boolean released, String meetupType);

    @Override
    public void initParam() {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type", MyMeetupActivity.TYPE_RELEASED);
        }
    }

    @Override
    public void initData() {
        // Derived from the same field that load uses, so the adapter type matches the requests.
        boolean released = type == MyMeetupActivity.TYPE_RELEASED;
        adapter = new MyReleasedAdapter(getContext());
        adapter.setType(adapterType(released));
        adapter.setListener(new MyReleasedAdapter.OnClickListener() {
            @Override
            public void onItemClicked(int position, MeetupVo data) {
                // Opens the meetup detail for this meetup id in non-preview mode.
                ARouter.getInstance().build("/meetup/ui/detail")
                        .withInt("meetup_id", data.getMeetupId())
                        .withBoolean("preview", false)
                        .navigation();
            }

            @Override
            public void onAuditClicked(int position, MeetupVo data) {
                // Opens the applicant review only when examineType is 10; other values do nothing.
                if (data.getExamineType() == 10) {
                    ARouter.getInstance().build("/mine/apply_audit_list")
                            .withInt("meetup_id", data.getMeetupId())
                            .navigation();
                }
            }

            @Override
            public void onNextAgain(int position, MeetupVo data) {
                // Takes the same route as a tap on the row.
                ARouter.getInstance().build("/meetup/ui/detail")
                        .withInt("meetup_id", data.getMeetupId())
                        .withBoolean("preview", false)
                        .navigation();
            }
        });
        recyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView().setAdapter(adapter);
        // Only pull-down and onResume load data, so there is no paging.
        refreshLayout().setEnableLoadMore(false);
        refreshLayout().setOnRefreshListener(layout -> load());
        meetupList().observe(getViewLifecycleOwner(), list -> {
            // A null list is shown as an empty one.
            pending = false;
            refreshLayout().finishRefresh();
            adapter.update(list == null ? new ArrayList<>() : list);
        });
        emptySubscription = RxBus.getDefault().toObservable(MeetupEmptyDataEvent.class)
                .subscribe(event -> {
                    // Every tab receives this event, so a tab with no request out ignores it.
                    if (!pending) {
                        return;
                    }
                    pending = false;
                    refreshLayout().finishRefresh();
                    // Only event type 1 empties the list. Other types just stop the refresh and
                    // keep the rows shown.
                    if (event.type == 1) {
                        adapter.update(new ArrayList<>());
                    }
                });
        RxSubscriptions.add(emptySubscription);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the tab is resumed, so returning from another screen shows fresh data.
        load();
    }

    private void load() {
        // pending is set before the request, so an answer that arrives at once still finds it
        // true.
        pending = true;
        request(type == MyMeetupActivity.TYPE_RELEASED, meetupType());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxSubscriptions.remove(emptySubscription);
    }
}
