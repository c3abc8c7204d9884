/*
 * Uses the same paging scheme as the friends list, with type 2: one moments list, one LiveData of
 * pages, and a loadingMore flag that picks append or replace. Besides the list,
 * requestHasIntersectionCircle asks whether the user has any such people. That check runs when the
 * view is built and on pull to refresh. The reload text and the bus events only reload the list
 * through reloadList(), which always asks for page 1; load more asks for currentPage + 1.
 */
package com.evrelin.module_circle.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.event.MomentDetailEvent;
import com.evrelin.lib_common.event.PublishMomentSuccessEvent;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.adapter.IntersectionCircleListAdapter;
import com.evrelin.module_circle.databinding.FragmentIntersectionCircleBinding;
import com.evrelin.module_circle.viewmodel.IntersectionCircleViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * The intersection circle: moments of the people the user met at the same meetups, page by page.
 * Without any such people it shows a picture instead of the list.
 */
@Route(path = "/circle/intersectionCircle")
public class IntersectionCircleFragment extends BaseFragment<FragmentIntersectionCircleBinding, IntersectionCircleViewModel> {
    /** moment/list type of the intersection circle. */
    private static final int TYPE_INTERSECTION = 2;

    private IntersectionCircleListAdapter adapter;
    private final List<MomentListBean> moments = new ArrayList<>();
    /**
     * The page last shown. Reset to 1 on every replace and raised only once an appended page has
     * arrived.
     */
    private int currentPage = 1;
    /**
     * True between a load-more request and its answer, so the observer appends. reloadList()
     * clears it, so the answer to a refresh replaces the list.
     */
    private boolean loadingMore;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_intersection_circle;
    }

    @Override
    public int initVariableId() {
        return BR.intersectionCircleVM;
    }

    @Override
    public void initData() {
        binding.rvIntersectionCircle.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IntersectionCircleListAdapter(this);
        adapter.setMomentListBeans(moments);
        adapter.setOnCircleLikeClickListener((isLike, momentId) -> viewModel.requestCircleLiked(isLike, momentId));
        binding.rvIntersectionCircle.setAdapter(adapter);

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            // Pull to refresh repeats the intersection check as well as page 1, so the
            // picture-or-list state and the list are renewed together.
            viewModel.requestHasIntersectionCircle();
            reloadList();
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            // Next page after the one shown. With currentPage 3, page 4 is requested.
            loadingMore = true;
            viewModel.requestIntersectionCircleListData(currentPage + 1, TYPE_INTERSECTION);
        });
        // The reload text asks only for the list; the intersection check is not repeated.
        binding.textClickReload.setOnClickListener(v -> reloadList());

        viewModel.momentListMutableLiveData.observe(getViewLifecycleOwner(), page -> {
            // Both refresh and load-more spinners stop on any result, null included, since either
            // gesture may have caused it.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // A null page changes nothing else: counter, list and footer stay as they were.
            if (page == null) {
                return;
            }
            // A missing list is handled as an empty one, so a replace clears the screen.
            List<MomentListBean> list = page.getList() == null ? new ArrayList<>() : page.getList();
            if (loadingMore) {
                currentPage++;
                adapter.appendInfo(list);
            } else {
                // A replace always carries page 1, the only page reloadList() requests.
                currentPage = 1;
                moments.clear();
                moments.addAll(list);
                adapter.setMomentListBeans(moments);
                adapter.notifyDataSetChanged();
            }
            loadingMore = false;
            // The footer switches load more off when the server has no next page; reloadList()
            // turns it back on.
            binding.refreshLayout.setNoMoreData(!page.isHasNextPage());
            // Emptiness is judged on the whole list, so the empty view shows only when no moment
            // is left at all.
            viewModel.showEmpty.setValue(moments.isEmpty());
        });

        // The intersection check itself posts PublishMomentSuccessEvent, so that event only
        // reloads the list here.
        subscriptions.add(RxBus.getDefault().toObservable(PublishMomentSuccessEvent.class).subscribe(e -> reloadList()));
        // A changed or deleted moment reloads the list from page 1 rather than editing one row.
        subscriptions.add(RxBus.getDefault().toObservable(MomentDetailEvent.class).subscribe(e -> reloadList()));
        // The check and the first page are both requested when the view is built.
        viewModel.requestHasIntersectionCircle();
        reloadList();
    }

    private void reloadList() {
        // Bus events may come while there is no binding; then no request is made.
        if (binding == null) {
            return;
        }
        loadingMore = false;
        binding.refreshLayout.setNoMoreData(false);
        viewModel.requestIntersectionCircleListData(1, TYPE_INTERSECTION);
    }

    @Override
    public void onDestroyView() {
        // The container is cleared, not disposed, so a rebuilt view can subscribe again in
        // initData.
        subscriptions.clear();
        super.onDestroyView();
    }
}
