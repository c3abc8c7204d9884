/*
 * Keeps one list of moments for the adapter and fills it from a single LiveData of pages, where
 * the loadingMore flag decides whether a page replaces the list or is appended to it. Every path
 * that starts over goes through reload(), which asks for page 1: pull to refresh, the load-failed
 * text, the publish and detail bus events, and the first start. Load more asks for currentPage +
 * 1. currentPage only advances when a non-null page arrives, so a load more that brings nothing
 * asks for the same page next time. The bus subscriptions live in one CompositeDisposable that is
 * cleared with the view.
 */
package com.evrelin.module_circle.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.event.CommentEvent;
import com.evrelin.lib_common.event.MomentDetailEvent;
import com.evrelin.lib_common.event.PublishMomentSuccessEvent;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.adapter.FriendCircleListAdapter;
import com.evrelin.module_circle.databinding.FragmentFirendsCircleBinding;
import com.evrelin.module_circle.viewmodel.FriendsCircleViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * The friends' moments (the user's own and those of friends), newest first, page by page: pull
 * to refresh, scroll to load more. Likes and comments made in the list are sent to the server;
 * a published, changed or deleted moment reloads the list.
 */
@Route(path = "/circle/friendsCircle")
public class FriendsCircleFragment extends BaseFragment<FragmentFirendsCircleBinding, FriendsCircleViewModel> {
    /** moment/list type of the friends' moments. */
    private static final int TYPE_FRIENDS = 1;

    private FriendCircleListAdapter adapter;
    private final List<MomentListBean> moments = new ArrayList<>();
    /**
     * Number of the last page on screen: set to 1 by every replace, and raised by one only after
     * an appended page arrives.
     */
    private int currentPage = 1;
    /**
     * Set just before a load-more request and read by the observer to choose append over replace.
     * reload() clears it, so the next page that arrives after a refresh replaces the list.
     */
    private boolean loadingMore;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_firends_circle;
    }

    @Override
    public int initVariableId() {
        return BR.friendsCircleVM;
    }

    @Override
    public void initData() {
        binding.rvIntersectionCircle.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FriendCircleListAdapter(this);
        adapter.setMomentListBeans(moments);
        adapter.setOnCircleLikeClickListener((isLike, momentId) -> viewModel.requestCircleLiked(isLike, momentId));
        binding.rvIntersectionCircle.setAdapter(adapter);

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(layout -> reload());
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            // Asks for the page after the last one shown. With pages 1 and 2 on screen,
            // currentPage is 2 and page 3 is requested.
            loadingMore = true;
            viewModel.requestIntersectionCircleListData(currentPage + 1, TYPE_FRIENDS);
        });
        binding.loadfailtext.setOnClickListener(v -> reload());

        viewModel.momentListMutableLiveData.observe(getViewLifecycleOwner(), page -> {
            // Both spinners are stopped on every result, because the observer cannot tell which
            // gesture started the request. This also runs for a null page, so a gesture never
            // hangs.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // A null page leaves the list, the page counter and the no-more-data state as they
            // were.
            if (page == null) {
                return;
            }
            // A page without a list counts as empty: a replace with it clears the screen and an
            // append adds nothing.
            List<MomentListBean> list = page.getList() == null ? new ArrayList<>() : page.getList();
            if (loadingMore) {
                currentPage++;
                adapter.appendInfo(list);
            } else {
                // A replace always holds page 1, since reload() only ever asks for page 1.
                currentPage = 1;
                moments.clear();
                moments.addAll(list);
                adapter.setMomentListBeans(moments);
                adapter.notifyDataSetChanged();
            }
            loadingMore = false;
            // When the server reports no next page, load more is switched off. reload() switches
            // it on again before asking for page 1.
            binding.refreshLayout.setNoMoreData(!page.isHasNextPage());
            // The empty state follows the whole list, not the last page, so an empty appended page
            // after a full list keeps it hidden.
            viewModel.showEmpty.setValue(moments.isEmpty());
        });

        // Comments written in the list arrive as CommentEvent and are sent through this ViewModel;
        // no reload follows here.
        subscriptions.add(RxBus.getDefault().toObservable(CommentEvent.class)
                .subscribe(e -> viewModel.requestAddComment(e.getCommentId(), e.getMomentId(), e.getContent())));
        subscriptions.add(RxBus.getDefault().toObservable(PublishMomentSuccessEvent.class).subscribe(e -> reload()));
        subscriptions.add(RxBus.getDefault().toObservable(MomentDetailEvent.class).subscribe(e -> reload()));
        reload();
    }

    private void reload() {
        // Bus events can arrive when there is no binding; then nothing is requested and no state
        // changes.
        if (binding == null) {
            return;
        }
        // Clearing the flag first makes the answer replace the list. Clearing no-more-data lets
        // load more work again after a list that had ended.
        loadingMore = false;
        binding.refreshLayout.setNoMoreData(false);
        viewModel.requestIntersectionCircleListData(1, TYPE_FRIENDS);
    }

    @Override
    public void onDestroyView() {
        // clear() drops the subscriptions but leaves the container usable, so a new view's
        // initData can add fresh ones; dispose() would make later adds dispose at once.
        subscriptions.clear();
        super.onDestroyView();
    }
}
