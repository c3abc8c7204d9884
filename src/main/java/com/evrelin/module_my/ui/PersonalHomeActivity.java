/*
 * Shows another user's home page: their profile, a background theme, focus labels and a paged list
 * of their moments. initData wires the views and observers, then starts two requests through
 * PersonalHomeViewModel: the user info and page 1 of the moments. The bgColorId observer picks a
 * background drawable and a matching colour from two parallel tables and passes the colour to the
 * moment adapter. Moment pages come back through momentListMutableLiveData, where currentPage and
 * onLoadMore decide whether rows are replaced or appended.
 */
package com.evrelin.module_my.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.MineIndexCircleListAdapter;
import com.evrelin.module_my.databinding.ActivityPersonalHomeBinding;
import com.evrelin.module_my.viewmodel.PersonalHomeViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Another user's home page ("userId"): profile header, focus labels and their moments, with
 * chat, add-friend and settings actions bound in the layout.
 */
@Route(path = "/mine/ui/personal_home")
public class PersonalHomeActivity extends BaseActivity<ActivityPersonalHomeBinding, PersonalHomeViewModel> {
    /**
     * BG and COLORS are parallel tables: index i gives a background and its colour. Both must keep
     * 16 entries in the same order.
     */
    private static final int[] BG = {R.drawable.home_bg_1, R.drawable.home_bg_2, R.drawable.home_bg_3,
            R.drawable.home_bg_4, R.drawable.home_bg_5, R.drawable.home_bg_6, R.drawable.home_bg_7,
            R.drawable.home_bg_8, R.drawable.home_bg_9, R.drawable.home_bg_10, R.drawable.home_bg_11,
            R.drawable.home_bg_12, R.drawable.home_bg_13, R.drawable.home_bg_14, R.drawable.home_bg_15,
            R.drawable.home_bg_16};
    private static final String[] COLORS = {"#BCBCBC", "#DDB346", "#AC974E", "#ACC254", "#58A0BE",
            "#8DCFDD", "#64A8A0", "#5E9B6C", "#778ACB", "#936FCD", "#BD72D7", "#EBB6DC", "#222222",
            "#B53838", "#B64B4B", "#E794A3"};

    /**
     * Holds 0 when the intent has no "userId"; the value is passed unchanged to both requests.
     */
    public int userId;
    /**
     * The next page to ask for. It grows by one after each response that reports a next page.
     */
    private int currentPage = 1;
    private boolean onLoadMore = false;
    /**
     * The colour handed to the adapter. It stays COLORS[0] until bgColorId supplies another index.
     */
    private String colorString = COLORS[0];
    private final List<MomentListBean> list = new ArrayList<>();
    private MineIndexCircleListAdapter adapter;

    @Override
    public void initParam() {
        userId = getIntent().getIntExtra("userId", 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_home;
    }

    @Override
    public int initVariableId() {
        return BR.personalHomeVM;
    }

    @Override
    public void initData() {
        // Sizes the status bar spacer to the real status bar height so the header starts below it.
        ViewGroup.LayoutParams params = binding.statusSpace.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        binding.statusSpace.setLayoutParams(params);

        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Only load-more is enabled; the first page is requested directly at the end of initData.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            onLoadMore = true;
            viewModel.requestMineIndexCircleListData(currentPage, userId);
        });

        // A positive scroll state shows the action bar and scrolls the outer layout to the top bar
        // container.
        binding.hrLayout.setOnScrollStateListener(state -> {
            viewModel.isShowActionBar.setValue(state > 0);
            if (state > 0) {
                binding.scrollLayout.smoothScrollToChild(binding.topBarContainer);
            }
        });
        // hrLayout's real height is the screen height minus the measured top bar. For example, a
        // 2400 px screen with a 150 px top bar gives 2250.
        int topBarHeight = SizeUtils.getMeasuredHeight(binding.topBarContainer);
        binding.hrLayout.setRealHeight(ScreenUtils.getScreenHeight() - topBarHeight);

        viewModel.focusLabels.observe(this, labels -> {
            if (labels == null || labels.isEmpty()) {
                binding.labelsView.removeAllViews();
            } else {
                binding.labelsView.setLabels(labels);
            }
        });
        // A null id is treated as 0, the first theme.
        viewModel.bgColorId.observe(this, id -> switchBg(id == null ? 0 : id));
        viewModel.isMan.observe(this, isMan -> binding.ivSex.setImageResource(
                Boolean.TRUE.equals(isMan) ? R.drawable.icon_man : R.drawable.icon_woman));

        binding.rvMineIndex.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineIndexCircleListAdapter(this, false);
        binding.rvMineIndex.setAdapter(adapter);
        adapter.setOnItemClickListener(new MineIndexCircleListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Long momentId) {
                ARouter.getInstance().build("/circle/momentDetail").withLong("momentId", momentId).navigation();
            }

            @Override
            public void onLickClick(int position, int lickedStatus, Long momentId) {
            }

            @Override
            public void onMomentClick(Long momentId) {
                ARouter.getInstance().build("/circle/momentDetail").withLong("momentId", momentId).navigation();
            }

            @Override
            public void onMoreClick(int status, Long momentId) {
            }
        });
        // Every response ends the load-more animation first, even a null one.
        viewModel.momentListMutableLiveData.observe(this, data -> {
            binding.refreshLayout.finishLoadMore();
            if (data == null) {
                return;
            }
            // When no next page is reported, the footer switches to no-more-data and currentPage
            // stays where it is.
            if (data.isHasNextPage()) {
                currentPage++;
            } else {
                binding.refreshLayout.setNoMoreData(true);
            }
            // Load-more pages are appended to both the local list and the adapter, and the empty
            // state is left alone.
            if (onLoadMore) {
                list.addAll(data.getList());
                adapter.appendUserInfo(data.getList());
                return;
            }
            // Otherwise this is a first page. An empty or null list shows the empty view and
            // leaves the adapter untouched.
            if (data.getList() == null || data.getList().isEmpty()) {
                viewModel.showEmpty.setValue(true);
                return;
            }
            // A non-empty first page replaces the list, gets the current colour and redraws every
            // row.
            list.clear();
            list.addAll(data.getList());
            adapter.setMomentListBeans(list);
            adapter.setColor(colorString);
            adapter.notifyDataSetChanged();
            viewModel.showEmpty.setValue(false);
        });

        // Both requests start with currentPage at 1.
        viewModel.getUserInfo(userId);
        viewModel.requestMineIndexCircleListData(currentPage, userId);
    }

    private void switchBg(int id) {
        // An index outside 0–15 falls back to 0, so an id of 16 or -1 gives the first background
        // and colour.
        int i = id >= 0 && id < BG.length ? id : 0;
        binding.scrollLayout.setBackground(ContextCompat.getDrawable(this, BG[i]));
        colorString = COLORS[i];
        // The colour is reapplied only while rows are showing. Otherwise the first page picks it
        // up from colorString.
        if (adapter != null && adapter.getMomentListBeans() != null && !adapter.getMomentListBeans().isEmpty()) {
            adapter.setColor(colorString);
            adapter.notifyDataSetChanged();
        }
    }
}
