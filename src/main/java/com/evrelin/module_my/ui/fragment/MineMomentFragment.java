/*
 * Shows one user's moments as a paged list with pull-to-refresh and load-more. initParam fixes
 * userId, and initData wires the refresh layout, the adapter and the LiveData observer, then loads
 * the first page. Every load asks the view model for page currentPage, and the answer comes back
 * through momentListMutableLiveData. The observer then either replaces the rows (first load or
 * refresh) or appends to them (load more), and moves currentPage on. list is the fragment's own
 * copy of the rows; a like tap uses it to find its bean.
 */
package com.evrelin.module_my.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.MineIndexCircleListAdapter;
import com.evrelin.module_my.databinding.FragmentMineMomentBinding;
import com.evrelin.module_my.viewmodel.MineMomentViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The moments of one user ("userId", the signed-in user by default), page by page; a tap opens a
 * moment, the like button likes or unlikes it.
 */
@Route(path = "/mine/mine_moment")
public class MineMomentFragment extends BaseFragment<FragmentMineMomentBinding, MineMomentViewModel> {
    private int userId;
    /**
     * Next page to request. Refresh resets it to 1, and it advances only when a response reports a
     * next page, so the first load asks for page 1 and the following load-more asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Tells the observer whether the next response is appended (true) or replaces the list. The
     * load-more listener sets it, and only the refresh listener clears it.
     */
    private boolean onLoadMore = false;
    private final List<MomentListBean> list = new ArrayList<>();
    private MineIndexCircleListAdapter adapter;

    @Override
    public void initParam() {
        Bundle args = getArguments();
        // containsKey is checked because getInt gives 0 for a missing key; without the check there
        // would be no fallback to the signed-in user.
        userId = args != null && args.containsKey("userId") ? args.getInt("userId") : UserSpHelper.getUserId();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_moment;
    }

    @Override
    public int initVariableId() {
        return BR.mineMomentVM;
    }

    @Override
    public void initData() {
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            currentPage = 1;
            onLoadMore = false;
            binding.refreshLayout.setNoMoreData(false);
            load();
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            onLoadMore = true;
            load();
        });
        binding.rvMineIndex.setLayoutManager(new LinearLayoutManager(getContext()));
        // The second argument tells the adapter whether the shown user is the signed-in one, so
        // userId must already have been set by initParam.
        adapter = new MineIndexCircleListAdapter(requireActivity(), userId == UserSpHelper.getUserId());
        binding.rvMineIndex.setAdapter(adapter);
        adapter.setOnItemClickListener(new MineIndexCircleListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Long momentId) {
                openMoment(momentId);
            }

            @Override
            public void onMomentClick(Long momentId) {
                openMoment(momentId);
            }

            @Override
            public void onLickClick(int position, int isLiked, Long momentId) {
                // A tap whose position is outside list is dropped before any lookup.
                if (position < 0 || position >= list.size()) {
                    return;
                }
                MomentListBean bean = list.get(position);
                // The bean is flipped and redrawn before the request is sent. isLiked 1 with 5
                // likes becomes 0 with 4, and isLiked 0 with 0 likes becomes 1 with 1. Math.max
                // keeps an unlike at 0 likes from going to -1. The request carries the new state.
                boolean like = isLiked != 1;
                bean.setIsLiked(like ? 1 : 0);
                bean.setMomentLikeNum(Math.max(0, bean.getMomentLikeNum() + (like ? 1 : -1)));
                adapter.notifyItemChanged(position);
                viewModel.requestCircleLiked(like ? 1 : 0, momentId);
            }

            @Override
            public void onMoreClick(int status, Long momentId) {
            }
        });
        viewModel.momentListMutableLiveData.observe(getViewLifecycleOwner(), data -> {
            // Both spinners are stopped first, so even a null response ends the refresh or
            // load-more animation. A null response leaves the page and the rows unchanged.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (data == null) {
                return;
            }
            if (data.isHasNextPage()) {
                currentPage++;
            } else {
                // With no next page, load-more stays off until the refresh listener calls
                // setNoMoreData(false).
                binding.refreshLayout.setNoMoreData(true);
            }
            if (onLoadMore) {
                if (data.getList() != null) {
                    list.addAll(data.getList());
                    adapter.appendUserInfo(data.getList());
                }
                return;
            }
            // Replace path: list is rebuilt and handed to the adapter, and showEmpty follows
            // whether list ended up empty, which includes a null data list.
            list.clear();
            if (data.getList() != null) {
                list.addAll(data.getList());
            }
            adapter.setMomentListBeans(list);
            adapter.notifyDataSetChanged();
            viewModel.showEmpty.setValue(list.isEmpty());
        });
        load();
    }

    private void load() {
        viewModel.requestMineIndexCircleListData(currentPage, userId);
    }

    private static void openMoment(Long momentId) {
        // momentId is unboxed into the long that withLong takes, so a null id would throw.
        ARouter.getInstance().build("/circle/momentDetail").withLong("momentId", momentId).navigation();
    }
}
