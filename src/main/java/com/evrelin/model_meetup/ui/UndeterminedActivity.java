/*
 * Shows a pull-to-refresh, paged list of the user's undetermined meetups and lets the user open,
 * delete or clear them. initData sets up the top bar, the list and the observers before the first
 * fetch, so the first response already has an observer and an adapter to fill. Each fetch builds a
 * CityBean from the last known location and asks the view model for one page. The meetupList
 * observer either appends that page or replaces the list, depending on the onLoadMore flag.
 * Deletion results arrive on removeSuccess and are applied to the position saved when the user
 * confirmed.
 */
package com.evrelin.model_meetup.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.view.KnowSmartRefreshHeaderLayout;
import com.evrelin.lib_router.core.Router;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.UndeterminedAdapter;
import com.evrelin.model_meetup.databinding.ActivityUndeterminedBinding;
import com.evrelin.model_meetup.viewmodel.UndeterminedViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UndeterminedActivity extends BaseActivity<ActivityUndeterminedBinding, UndeterminedViewModel> {

    /**
     * Next page to request, starting at 1. updateNextPage advances it only after a response
     * reports another page, and resetPageInfo sets it back to 1.
     */
    private int pageNumber = 1;
    /**
     * Chooses between appending and replacing in the meetupList observer. It is set true by
     * load-more and cleared only by pull-to-refresh, so every response after a load-more is
     * appended until the next refresh.
     */
    private boolean onLoadMore = false;

    private UndeterminedAdapter undeterminedAdapter;
    /**
     * Adapter index captured when a delete is confirmed and used when removeSuccess reports
     * success. Only one pending index is held, so a second confirmed delete overwrites the first.
     */
    private int removePosition;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_undetermined;
    }

    @Override
    public int initVariableId() {
        return BR.undeterminedVM;
    }

    @Override
    public void initData() {
        initTopBar();
        initRecyclerView();
        initEvent();
        getAllMeetupData();
    }

    private void initEvent() {
        // Both refresh and load-more indicators are finished before branching, so the spinners
        // stop even when the page is empty.
        viewModel.meetupList.observe(this, meetupInfoVoPageInfo -> {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            if (onLoadMore){
                updateNextPage(meetupInfoVoPageInfo.isHasNextPage());
                undeterminedAdapter.append(meetupInfoVoPageInfo.getList());
            } else {
                // On a first load or refresh, an empty or null page shows the empty state and
                // clears the list. It returns before updateNextPage, so pageNumber and the
                // footer's no-more state stay as they were.
                if (meetupInfoVoPageInfo.getList() == null || meetupInfoVoPageInfo.getList().isEmpty()){
                    viewModel.showEmpty.setValue(true);
                    undeterminedAdapter.clear();
                    return;
                }
                // Example: refresh resets pageNumber to 1; a response with hasNextPage true moves
                // it to 2, so the next load-more asks for page 2 and appends it.
                updateNextPage(meetupInfoVoPageInfo.isHasNextPage());
                undeterminedAdapter.clear();
                undeterminedAdapter.setMeetupVoList(meetupInfoVoPageInfo.getList());
                viewModel.showEmpty.setValue(false);
            }
        });

        undeterminedAdapter.setListener(new UndeterminedAdapter.OnCustomClickListener() {
            @Override
            public void onClickCardClicked(int meetupID) {
                new Router("/meetup/ui/detail")
                        .build()
                        .withInt("meetup_id",meetupID)
                        .navigation();
            }

            @Override
            public void onLongClickCardClicked(int meetupID, int position) {
                CommonDialog.getInstance().showTwoButtonAndTitleDialog(UndeterminedActivity.this, "", "确定删除活动", "删除", "取消", v -> {
                    removePosition = position;
                    // The index is saved before the request so that the removeSuccess observer
                    // knows which row to drop once the view model reports success.
                    viewModel.requestMeetCollection(meetupID);
                    CommonDialog.getInstance().dismissDialog();
                }, v -> CommonDialog.getInstance().dismissDialog());
            }
        });

        viewModel.removeSuccess.observe(this, aBoolean -> {
            if (aBoolean){
                undeterminedAdapter.removePosition(removePosition);
                // When deleting the last remaining row leaves the adapter empty, the empty state
                // is shown, just as for an empty first page.
                if (undeterminedAdapter.getItemCount() == 0){
                    viewModel.showEmpty.setValue(true);
                }
            }
        });
    }

    private void initRecyclerView() {
        binding.refreshLayout.setRefreshHeader(new KnowSmartRefreshHeaderLayout(this));
        binding.refreshLayout.setEnableRefresh(true);//启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Resetting first makes the response replace the list from page 1 instead of appending
            // to it.
            resetPageInfo();
            getAllMeetupData();

        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNumber already points at the next page, because updateNextPage advanced it after
            // the previous response.
            onLoadMore = true;
            getAllMeetupData();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        undeterminedAdapter = new UndeterminedAdapter(this);
        binding.rvList.setAdapter(undeterminedAdapter);
    }


    private void getAllMeetupData(){

        // Falls back to a fixed code and name with zero coordinates when there is no last location
        // or it lacks an area code or city. Otherwise the area code string is parsed as an int and
        // the coordinates are passed as strings.
        CityBean current = new CityBean();
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if (bdLocation == null || TextUtils.isEmpty(bdLocation.getAdCode()) || TextUtils.isEmpty(bdLocation.getCity())) {
            current.setCode(Integer.parseInt("110108"));
            current.setName("北京");
            current.setLongitude("0");
            current.setLatitude("0");
        } else {
            current.setCode(Integer.parseInt(bdLocation.getAdCode()));
            current.setName(bdLocation.getCity());
            current.setLongitude(String.valueOf(bdLocation.getLongitude()));
            current.setLatitude(String.valueOf(bdLocation.getLatitude()));
        }

        viewModel.getMyCollectedMeetup(pageNumber,current);
    }

    private void resetPageInfo() {
        pageNumber = 1;
        onLoadMore = false;
    }

    /**
     * Turns the footer's no-more-data state on or off. pageNumber is advanced only while the
     * server reports another page, so after the last page it stays on the last requested number.
     */
    private void updateNextPage(boolean hasNextPage) {
        if (hasNextPage){
            pageNumber++;
            //  是否禁止加载更多功能
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        } else {
            binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        }
    }


    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setRightTextVisible(true);
        binding.topBar.setRightText("清空");
        binding.topBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showEmpty drives this check, so clearing is refused with a toast while the empty
                // state is shown. Otherwise a confirmation dialog calls requestEmptyCollection.
                if (viewModel.showEmpty.getValue()){
                    ToastUtils.showShort("暂无内容");
                    return;
                }
                CommonDialog.getInstance().showTwoButtonAndTitleDialog(UndeterminedActivity.this, "", "清空所有待定活动", "确定", "取消", v1 -> {
                    viewModel.requestEmptyCollection();
                    CommonDialog.getInstance().dismissDialog();
                }, v1 -> CommonDialog.getInstance().dismissDialog());
            }
        });
    }
}
