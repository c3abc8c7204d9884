/*
 * Shows the user's meetup records in one refreshable list built from two paged queries: later
 * meetups in time order, paged by pull-up, and earlier meetups newest first, paged by pull-down.
 * initData sets up the refresh layout, the adapter and both LiveData observers before the first
 * later-list request, so no result arrives unobserved. The observers share page counters and flags
 * held in fields, and the first later-list result always chains one earlier-list request, so the
 * earlier list loads second.
 */
package com.evrelin.module_my.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrelin.lib_common.view.KnowSmartRefreshHeaderLayout;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.MineMeetAdapter;
import com.evrelin.module_my.databinding.FragmentMineMeetBinding;
import com.evrelin.module_my.viewmodel.MineMeetViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MineMeetFragment extends BaseFragment<FragmentMineMeetBinding, MineMeetViewModel> {
    // 组局列表
    private MineMeetAdapter mineMeetAdapter;
    // 请求下一页的页码（时间正序排列）
    private int currentPageAfter = 1;
    // 请求下一页的页码（时间逆序排列）
    private int currentPageBefore = 1;
    // 是否是上拉加载（时间正序排列）
    private boolean onLoadMoreAfter = false;
    // 是否是下拉刷新（时间逆序排列）
    private boolean onLoadMoreBefore = false;
    // 是否请求到最后一页（时间正序排列）
    private boolean noMoreDataAfter = false;

    /**
     * Set once the first later-list result carried items; the earlier-list observer uses it to
     * choose the scroll position.
     */
    private boolean hasAfterData = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_meet;
    }

    @Override
    public int initVariableId() {
        return BR.mineMeetVM;
    }

    @Override
    public void initData() {
        super.initData();
        // 初始化刷新组件
        initRefreshLayout();
        // 列表数据初始化
        initMineIndexData();
        // 初始化请求完成监听事件
        initEvent();
        // 获取列表数据（开始日期晚于当前日期）
        getListDataAfter();
    }


    // 初始化刷新组件
    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new KnowSmartRefreshHeaderLayout(getActivity()));
        // 设置可以刷新（手动下拉刷新）
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // 设置刷新监听
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Marks further earlier-list results as extra pages, so that observer takes its
                // append branch instead of its first-load branch.
                onLoadMoreBefore = true;
                getListDataBefore();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // noMoreDataAfter is set together with disabling load-more in updateNextPageAfter;
                // when it is set, this only marks the footer as having no more data and sends no
                // request.
                if(noMoreDataAfter){
                    // 超出页码限制
                    binding.refreshLayout.setNoMoreData(true);
                }else{
                    // 未超出页码限制
                    onLoadMoreAfter = true;
                    getListDataAfter();
                }
            }
        });
    }

    // 获取列表数据（开始日期晚于当前日期）
    public void getListDataAfter(){
        // Both queries ask for 25 items per page; the page number comes from the counter that
        // updateNextPageAfter advances.
        viewModel.getMineMeetListAfter(currentPageAfter, 25);
    }

    // 获取列表数据（开始日期早于当前日期）
    private void getListDataBefore(){
        viewModel.getMineMeetListBefore(currentPageBefore, 25);
    }

    // 列表数据初始化
    private void initMineIndexData() {
        binding.rvMineIndex.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineMeetAdapter = new MineMeetAdapter(getActivity());
        binding.rvMineIndex.setAdapter(mineMeetAdapter);
    }

    // 初始化请求完成监听事件
    private void initEvent(){
        // 获取用户组局记录列表完成监听事件
        viewModel.meetDataAfter.observe(this, meetListBeanPageInfo -> {
            // 结束刷新加载数据
            binding.refreshLayout.finishLoadMore();
            // onLoadMoreAfter becomes true only through the pull-up listener and is cleared only
            // by resetPageInfo, so every later-list result after the first pull-up is appended.
            if(onLoadMoreAfter){
                // 更新页码
                updateNextPageAfter(meetListBeanPageInfo.isHasNextPage());
                // 追加数据
                mineMeetAdapter.append(meetListBeanPageInfo.getList());
            }else{
                // 当前页面无数据
                if (meetListBeanPageInfo.getList() == null || meetListBeanPageInfo.getList().isEmpty()) {
                    // 获取组局记录列表（开始日期早于当前日期，时间逆序排列）
                    getListDataBefore();
                    // 设置不可上拉加载
                    binding.refreshLayout.setEnableLoadMore(false);
                    // Returning here leaves showEmpty untouched; the earlier-list observer decides
                    // the empty state once its own result arrives.
                    return;
                }
                // 当前页面有数据
                viewModel.showEmpty.setValue(false);
                // 更新页码
                updateNextPageAfter(meetListBeanPageInfo.isHasNextPage());
                // 设置数据
                mineMeetAdapter.clear();
                // The adapter is cleared before the first page is set, so a result after
                // resetPageInfo does not mix with older rows.
                mineMeetAdapter.setMeetupVoList(meetListBeanPageInfo.getList());
                mineMeetAdapter.notifyDataSetChanged();
                hasAfterData = true;
                // 获取组局记录列表（开始日期早于当前日期，时间逆序排列）
                getListDataBefore();
            }
        });
        // 获取用户组局记录列表（开始日期早于当前日期，时间逆序排列）
        viewModel.meetDataBefore.observe(this, meetListBeanPageInfo -> {
            // 结束刷新加载数据
            binding.refreshLayout.finishRefresh(true);
            // onLoadMoreBefore is set by the pull-down listener; until then an earlier-list result
            // is the first one, requested by the later-list observer.
            if(onLoadMoreBefore){
                // 更新页码
                updateNextPageBefore(meetListBeanPageInfo.isHasNextPage());
                // 追加数据
                mineMeetAdapter.appendBefore(meetListBeanPageInfo.getList());
            }else{
                // 无数据
                if ((meetListBeanPageInfo.getList() == null || meetListBeanPageInfo.getList().isEmpty()) && (mineMeetAdapter.getMeetupVoList() == null ||  mineMeetAdapter.getMeetupVoList().isEmpty())) {
                    // The empty view is shown only when both this result and the rows already in
                    // the adapter are empty, so a later list with items keeps the screen from
                    // showing empty.
                    mineMeetAdapter.clear();
                    viewModel.showEmpty.setValue(true);
                    return;
                }
                // 有数据
                // 更新页码
                updateNextPageBefore(meetListBeanPageInfo.isHasNextPage());
                // 设置数据
                mineMeetAdapter.appendBefore(meetListBeanPageInfo.getList());
                mineMeetAdapter.notifyDataSetChanged();
                viewModel.showEmpty.setValue(false);
                // The scroll target is the item count of this page: with 25 earlier items it is
                // position 25 when later items exist, or position 24, the last of the 25, when
                // none do.
                if(hasAfterData){
                    // 设定页面滚动
                    binding.rvMineIndex.scrollToPosition(meetListBeanPageInfo.getList().size());
                }else{
                    // 设定页面滚动
                    binding.rvMineIndex.scrollToPosition(meetListBeanPageInfo.getList().size() - 1);
                }

            }
        });
    }


    // 更新分页数据 && 页码数据 && 終了条件（时间正序排列）
    private void updateNextPageAfter(boolean hasNextPage){
        // Example: page 1 reports a next page, so currentPageAfter becomes 2 and the next pull-up
        // asks for page 2; with no next page the counter stays and pull-up stays off until
        // resetPageInfo.
        if(hasNextPage){
            // 页码+1
            currentPageAfter++;
            // 设置无更多数据控制开关
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
            // 设置可以刷新（手动上拉刷新）
            binding.refreshLayout.setEnableLoadMore(true);
        }else{
            // 设置可以已经请求完毕
            noMoreDataAfter = true;
            // 设置无更多数据控制开关
            binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            // 设置不可刷新（手动上拉刷新）
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    // 更新分页数据 && 页码数据（时间逆序排列）
    private void updateNextPageBefore(boolean hasNextPage){
        // Pull-down only fetches older pages, so when the earlier list reports no next page,
        // pull-down refresh is turned off; the counter moves on only when a further page exists.
        if(hasNextPage){
            // 页码+1
            currentPageBefore++;
            // 设置可以刷新（手动下拉刷新）
            binding.refreshLayout.setEnableRefresh(true);
        }else{
            // 设置不可以刷新（手动下拉刷新）
            binding.refreshLayout.setEnableRefresh(false);
        }
    }

    // 重置页码等数据
    public void resetPageInfo(){
        // noMoreDataAfter and hasAfterData are reset here, so a reloaded "after" list can be
        // paged by pull-up again.
        noMoreDataAfter = false;
        hasAfterData = false;
        // Resetting sends no request; getListDataAfter is public and asks for page 1 of the later
        // list, which then chains the earlier list again.
        currentPageBefore = 1;
        currentPageAfter = 1;
        onLoadMoreAfter = false;
        onLoadMoreBefore = false;
        mineMeetAdapter.clear();
        // 设置可以刷新（手动下拉刷新）
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
    }

}
