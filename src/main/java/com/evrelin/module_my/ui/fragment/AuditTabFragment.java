/*
 * Runs one paged applicant list. initData builds the adapter, hooks pull-down to reload and
 * load-more to the next page, and observes the subclass's info() live data. Each response ends
 * both refresh animations and copies the meetup picture and title into the subclass's live data.
 * It then replaces or appends rows depending on loadMore, and moves pageNum on when there is a
 * next page. An RxBus subscription forwards every SettingEvent to onSettingEvent until the view is
 * destroyed.
 */
package com.evrelin.module_my.ui.fragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.bean.mine.SignupUserInfo;
import com.evrelin.lib_common.network.entity.meetup.MeetupSignUpUserinfoRes;
import com.evrelin.module_my.adapter.ApplyAuditAdapter;
import com.evrelin.module_my.event.SettingEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * One tab of the sign-up review of a meetup ("meetup_id"): a paged list of applicants with the
 * meetup's picture and title above it. A review decision (SettingEvent 5 passed, 6 refused)
 * reloads the tab that gains the applicant.
 */
abstract class AuditTabFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    /**
     * Every request asks for 10 rows.
     */
    static final int PAGE_SIZE = 10;
    /**
     * Stays 0 when the arguments lack "meetup_id".
     */
    protected int meetupId;
    protected ApplyAuditAdapter adapter;
    /**
     * The page to ask for next; reload sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Set when a load-more request goes out, so its response is appended instead of replacing the
     * rows.
     */
    private boolean loadMore;
    private Disposable subscription;

    abstract int adapterType();

    abstract SmartRefreshLayout refreshLayout();

    abstract RecyclerView recyclerView();

    abstract MutableLiveData<MeetupSignUpUserinfoRes> info();

    abstract MutableLiveData<String> meetupPic();

    abstract MutableLiveData<String> meetupTitle();

    abstract void request(int meetupId, int pageSize, int pageNum);

    /** Called for every SettingEvent while the view lives. */
    void onSettingEvent(SettingEvent event) {
    }

    @Override
    public void initParam() {
        Bundle args = getArguments();
        if (args != null) {
            meetupId = args.getInt("meetup_id");
        }
    }

    @Override
    public void initData() {
        adapter = new ApplyAuditAdapter(getContext());
        adapter.setType(adapterType());
        recyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView().setAdapter(adapter);
        refreshLayout().setOnRefreshListener(layout -> reload());
        refreshLayout().setOnLoadMoreListener(layout -> {
            loadMore = true;
            request(meetupId, PAGE_SIZE, pageNum);
        });
        info().observe(getViewLifecycleOwner(), res -> {
            refreshLayout().finishRefresh();
            refreshLayout().finishLoadMore();
            if (res == null) {
                return;
            }
            MeetupVo meetup = res.getMeetupVo();
            if (meetup != null) {
                meetupPic().setValue(meetup.getPicture());
                meetupTitle().setValue(meetup.getMeetupTitle());
            }
            // Without page info the rows and paging state are left as they are.
            if (res.getPageInfo() == null) {
                return;
            }
            if (loadMore) {
                adapter.appendUserInfos(res.getPageInfo().getList());
            } else {
                adapter.updateUserInfos(res.getPageInfo().getList());
            }
            // Cleared after each page, so the next response replaces the rows unless load-more
            // sets the flag again.
            loadMore = false;
            // A next page moves pageNum on; after page 1 arrives, the next load-more asks for page
            // 2.
            if (res.getPageInfo().isHasNextPage()) {
                pageNum++;
                refreshLayout().setNoMoreData(false);
            } else {
                refreshLayout().setNoMoreData(true);
            }
        });
        // The bus subscription starts once the observer is in place, and then the first page is
        // requested.
        subscription = RxBus.getDefault().toObservable(SettingEvent.class).subscribe(this::onSettingEvent);
        RxSubscriptions.add(subscription);
        reload();
    }

    void reload() {
        // Resets both values so the response replaces the rows. After three loaded pages, a reload
        // asks for page 1 again.
        pageNum = 1;
        loadMore = false;
        request(meetupId, PAGE_SIZE, pageNum);
    }

    /** The applicant's row leaves this tab after a decision. */
    void removeRow(int position, SignupUserInfo user) {
        // A null user leaves the adapter untouched.
        if (user != null) {
            adapter.remove(position, user);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the subscription together with the view, so events stop reaching a destroyed
        // binding.
        RxSubscriptions.remove(subscription);
    }
}
