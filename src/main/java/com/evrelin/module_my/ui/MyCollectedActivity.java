/*
 * Lists the meetups the user has collected. onCreate builds the top bar, the RecyclerView with its
 * adapter, the list observer and click handling, then wraps refreshLayout in a LoadSir status
 * layer that starts in the loading state. initData, pull-to-refresh and the view model's
 * getMyCollectedMeetup all feed meetupList. Each emission shows the list and replaces the
 * adapter's contents. Tapping an item opens the meetup detail page unless its status is 30 or 40.
 */
package com.evrelin.module_my.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.MyReleasedAdapter;
import com.evrelin.module_my.databinding.ActivityMyCollectedBinding;
import com.evrelin.module_my.viewmodel.MyCollectedViewModel;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.page_status.EmptyCallback;
import me.goldze.mvvmhabit.page_status.LoadFailCallback;
import me.goldze.mvvmhabit.page_status.LoadingCallback;
import me.goldze.mvvmhabit.page_status.NoNetWorkCallback;
import me.goldze.mvvmhabit.page_status.OverTimeCallback;

public class MyCollectedActivity extends BaseActivity<ActivityMyCollectedBinding, MyCollectedViewModel> {

    private Context mContext;
    /**
     * Created in initView, which must run before initEvent because initEvent sets this adapter's
     * listener.
     */
    private MyReleasedAdapter adapter;
    /**
     * One list instance kept for the screen's life; each emission clears and refills it before it
     * goes to the adapter.
     */
    private List<MeetupVo> meetupVoList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_collected;
    }

    @Override
    public int initVariableId() {
        return BR.collectedVM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initTopBar();
        initView();
        initEvent();
        initCallbackView(binding.refreshLayout);
    }


    @Override
    protected void initCallbackView(View view) {
        if(view != null) {
            LoadSir loadService = new LoadSir.Builder()
                    .addCallback(new LoadFailCallback())
                    .addCallback(new EmptyCallback(R.drawable.pic_empty_data, "暂无Meetup"))
                    .addCallback(new LoadingCallback())
                    .addCallback(new OverTimeCallback())
                    .addCallback(new NoNetWorkCallback())
                    .setDefaultCallback(LoadingCallback.class)
                    .build();
            mBaseLoadService = loadService.register(view, (Callback.OnReloadListener) v -> onRefreshData());
        }
    }

    @Override
    public void initData() {
        viewModel.getMyCollectedMeetup();
    }

    private void initTopBar() {
        // Fits the status bar, pads the top bar by its height, sets a white background and makes
        // the left button close the screen.
        StatusBar.fitSystemBar(this);
        int height = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        binding.topBar.setStatusHeight(height);
        binding.topBar.setBackgroundColor(getResources().getColor(R.color.white));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initEvent() {
        meetupVoList = new ArrayList<>();
        viewModel.meetupList.observe(this, new Observer<List<MeetupVo>>() {
            @Override
            public void onChanged(List<MeetupVo> meetupVos) {
                // showSuccess runs on every emission, including an empty list, before the adapter
                // gets the new items.
                showSuccess();
                meetupVoList.clear();
                meetupVoList.addAll(meetupVos);
                adapter.update(meetupVoList);
            }
        });
        adapter.setListener(new MyReleasedAdapter.OnClickListener() {
            @Override
            public void onItemClicked(int position, MeetupVo bean) {
                // Items with status 30 or 40 do nothing on tap. Any other status, for example 10,
                // opens the detail page.
                if (bean.getMeetupStatus() != 30 && bean.getMeetupStatus() != 40) {
                    Bundle bundle = new Bundle();
                    // The detail route reads "meetup_id" and "preview", and preview is false here.
                    bundle.putInt("meetup_id", bean.getMeetupId());
                    bundle.putBoolean("preview", false);
                    ARouter.getInstance().build("/meetup/ui/detail").with(bundle).navigation();
                }
            }
            @Override
            public void onAuditClicked(int position, MeetupVo bean) {

            }

            @Override
            public void onNextAgain(int position, MeetupVo bean) {

            }
        });
    }

    private void initView() {
        // Sets a vertical linear layout and the default item animator before the adapter is
        // attached.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MyReleasedAdapter(mContext);
        adapter.setType(7);
        binding.recyclerView.setAdapter(adapter);
        //刷新
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Requests the collected meetups again and closes the refresh header after a
                // 2000 ms delay.
                viewModel.getMyCollectedMeetup();
                refreshlayout.finishRefresh(2000);
            }
        });
    }

}
