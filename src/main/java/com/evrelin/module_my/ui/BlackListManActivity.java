/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and load-more. Every request
 * goes through getBlackListUsers with a page size of 20 and the current nextPage. Results come
 * back through the viewModel.pageInfo observer, which either appends a page or replaces the whole
 * list and sets the empty state. The fields nextPage, onLoadMore and hasNext are shared between
 * the refresh listeners and the observer, and a refresh resets them. Removing a user updates the
 * local list, the server via the view model, and the adapter.
 */
package com.evrelin.module_my.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrelin.lib_common.bean.user.BlackUserInfo;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.BlackListAdapter;
import com.evrelin.module_my.databinding.ActivityBlackListManBinding;
import com.evrelin.module_my.viewmodel.BlackListManViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class BlackListManActivity extends BaseActivity<ActivityBlackListManBinding, BlackListManViewModel> {

    /**
     * Local copy of the rows held by the adapter, kept in step on every load and removal.
     */
    private List<BlackUserInfo> blackUserInfoList;
    private Context mContext;
    private BlackListAdapter adapter;
    /**
     * Fixed page size sent with every request.
     */
    private int pSize = 20;
    /**
     * Page to request next, starting at 1; it moves forward only when a response reports another
     * page.
     */
    private int nextPage = 1;
    /**
     * Chooses append or replace in the observer; load-more sets it to true and only
     * restorePageInfo sets it back to false.
     */
    private boolean onLoadMore = false;
    /**
     * Set from the latest response and checked before starting a load-more request.
     */
    private boolean hasNext = false;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_black_list_man;
    }

    @Override
    public int initVariableId() {
        return BR.blManVM;
    }

    @Override
    public void initData() {
        mContext = this;
        initTopBar();
        // initView must run before initEvent, because initEvent attaches a listener to the adapter
        // that initView creates.
        initView();
        initEvent();
        // 获取数据
        getBlackListUsers();
    }

    private void initEvent() {
        blackUserInfoList = new ArrayList<>();
        viewModel.pageInfo.observe(this, new Observer<PageInfo<BlackUserInfo>>() {
            @Override
            public void onChanged(PageInfo<BlackUserInfo> pageInfo) {
                // Both indicators are stopped, because the same observer serves refresh and
                // load-more responses.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();

                if (onLoadMore){
                    // Example: page 1 returns hasNextPage true, so nextPage becomes 2 and the next
                    // load-more requests page 2.
                    updateNextPage(pageInfo.isHasNextPage());
                    blackUserInfoList.addAll(pageInfo.getList());
                    adapter.appendUserInfos(pageInfo.getList());
                }else {
                    updateNextPage(pageInfo.isHasNextPage());
                    blackUserInfoList.clear();
                    blackUserInfoList.addAll(pageInfo.getList());

                    adapter.updateUserInfos(pageInfo.getList());

                    // The empty state is set only when the list is replaced; an appended empty
                    // page leaves it as it is.
                    if (pageInfo.getList().size() > 0){
                        viewModel.showEmpty.setValue(false);
                    }else {
                        viewModel.showEmpty.setValue(true);
                    }
                }
            }
        });

        // Removing a user drops it locally, asks the server to remove it by user id and deletes
        // the row; when no rows remain, the empty view is shown.
        adapter.setListener(((position, bean) -> {
            blackUserInfoList.remove(bean);
            viewModel.removeBlackList(bean.getUserId());
            adapter.removeUser(position, bean);
            if (adapter.getItemCount() == 0)
                viewModel.showEmpty.setValue(true);
        }));
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new BlackListAdapter(mContext);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新
                restorePageInfo();
                getBlackListUsers();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When there is no further page, the footer is stopped at once and no request is
                // sent.
                if (hasNext){
                    // 上拉加载
                    onLoadMore = true;
                    // 获取数据
                    getBlackListUsers();
                }else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 初始化头部
     */
    private void initTopBar() {
        // 重新调整标题栏高度，防止高度太矮或太高
        StatusBar.fitSystemBar(this);
        int statuBarHeight = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        binding.topBar.setStatusHeight(statuBarHeight);

        // 设置左部点击事件
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlackListManActivity.this.finish();
            }
        });
        // 设置背景颜色
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    /**
     * 更新下一页
     */
    private void updateNextPage(boolean hasNextPages) {
        // When there is no next page, nextPage stays unchanged and only hasNext is cleared.
        hasNext = hasNextPages;
        if (hasNextPages){
            // 增加页数
            nextPage++;
        }
    }

    /**
     * 恢复分页数据信息
     */
    private void restorePageInfo(){
        // 恢复页数
        nextPage = 1;
        // 恢复状态
        onLoadMore = false;
    }

    /**
     * 获取黑名单
     */
    private void getBlackListUsers() {
        // Requests page nextPage of size pSize; the result arrives later through
        // viewModel.pageInfo.
        viewModel.getBlackList(pSize, nextPage);
    }
}
