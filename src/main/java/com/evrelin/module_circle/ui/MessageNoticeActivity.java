/*
 * Lists message notices in a pull-to-refresh list with paging. A refresh resets to page 1, and a
 * load-more requests the current page. Both feed the view model's page LiveData, whose single
 * observer replaces the list or appends to it depending on the onLoadMore flag. updateNextPage
 * advances the page counter only when a response says another page exists; otherwise it switches
 * on the no-more-data footer.
 */
package com.evrelin.module_circle.ui;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.moment.MessageNoticeBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.view.KnowSmartRefreshHeaderLayout;
import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.adapter.MessageNoticeAdapter;
import com.evrelin.module_circle.databinding.ActivityMessageNoticeBinding;
import com.evrelin.module_circle.viewmodel.MessageNoticeViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MessageNoticeActivity extends BaseActivity<ActivityMessageNoticeBinding, MessageNoticeViewModel> {
    private MessageNoticeAdapter messageNoticeAdapter;
    private List<MessageNoticeBean> messageNoticeBeans;
    /**
     * Page to request next. It starts at 1, moves forward only in updateNextPage and is reset by
     * restorePageInfo.
     */
    private int currentPage = 1;
    /**
     * Chooses append versus replace in the observer. It is set by load-more and cleared only by a
     * refresh.
     */
    private boolean onLoadMore = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_notice;
    }

    @Override
    public int initVariableId() {
        return BR.messageNoticeVM;
    }

    @Override
    public void initData() {
        super.initData();
        initTopBar();
        initView();
        initMessageNotice();
        initEvent();
    }

    private void initView() {
        binding.refreshLayout.setRefreshHeader(new KnowSmartRefreshHeaderLayout(this));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                restorePageInfo();
                getMessageNoticeListData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMore = true;
                getMessageNoticeListData();
            }
        });
    }

    private void getMessageNoticeListData() {
        viewModel.requestMessageNoticeListData(currentPage);
    }

    private void updateNextPage(boolean isNextPage) {
        if (isNextPage) {
            // Example: page 1 comes back with hasNextPage true, so the next load-more requests
            // page 2. With false, the counter stays put and the footer shows no more data.
            currentPage++;
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        } else {
            binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        }
    }

    /**
     * 恢复分页的数据
     */
    private void restorePageInfo() {
        currentPage = 1;
        onLoadMore = false;
    }

    private void initEvent() {
        messageNoticeBeans = new ArrayList<>();
        viewModel.pageInfoMutableLiveData.observe(this, data -> {
            /* 不论请求有数据还是无数据，都要结束刷新和加载 */
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            if (onLoadMore) {
                updateNextPage(data.isHasNextPage());
                // The flag stays true after a load-more until the next pull-to-refresh, so every
                // later response is appended.
                messageNoticeBeans.addAll(data.getList());
                messageNoticeAdapter.appendUserInfos(data.getList());
            } else {
                if (data.getList() == null || data.getList().isEmpty()) { //没有数据
                    viewModel.showEmpty.setValue(true);
                } else {
                    viewModel.showEmpty.setValue(false);
                }
                updateNextPage(data.isHasNextPage());
                messageNoticeBeans.clear();
                if (data.getList() != null) {
                    messageNoticeBeans.addAll(data.getList());
                }
                // The adapter receives a copy, so clearing messageNoticeBeans on the next refresh
                // cannot touch the list handed over.
                messageNoticeAdapter.setData(new ArrayList<>(messageNoticeBeans));
                messageNoticeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initMessageNotice() {
        // The first page is requested before the observer exists. LiveData delivers its latest
        // value to an observer once it becomes active. The adapter created here exists before
        // initEvent registers that observer.
        viewModel.requestMessageNoticeListData(currentPage);
        binding.rvMessageNotice.setLayoutManager(new LinearLayoutManager(this));
        messageNoticeAdapter = new MessageNoticeAdapter();

        binding.rvMessageNotice.setAdapter(messageNoticeAdapter);
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("动态通知");
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        //左边的图标点击事件
        binding.topBar.setLeftClickListener(v -> finish());

        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }
}
