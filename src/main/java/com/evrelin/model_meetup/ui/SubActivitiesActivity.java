/*
 * Lists the meetups passed in the launching intent and opens the detail screen of the one tapped.
 * initParam reads the list. If the list is missing or empty, initData shows a toast and closes the
 * screen at once. Otherwise it builds the title, the item spacing and the adapter over that same
 * list.
 */
package com.evrelin.model_meetup.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.SubActivitiesAdapter;
import com.evrelin.model_meetup.databinding.ActivitySubActivitiesBinding;
import com.evrelin.model_meetup.viewmodel.SubActivitiesViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The meetups made from a meetup (its "sub activities"), handed over as subclassMeetupList; a
 * tap opens that meetup's detail.
 */
@Route(path = "/meetup/sub_activities")
public class SubActivitiesActivity extends BaseActivity<ActivitySubActivitiesBinding, SubActivitiesViewModel> {

    /**
     * Null when the extra is absent; initData handles that before any use.
     */
    public ArrayList<MeetupActiveBean.FromMeetupInfo> subclassMeetupList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sub_activities;
    }

    @Override
    public int initVariableId() {
        return BR.subMeetVM;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Sent as a parcelable list (withParcelableArrayList), so it is read as one.
        subclassMeetupList = getIntent().getParcelableArrayListExtra("subclassMeetupList");
    }

    @Override
    public void initData() {
        super.initData();
        StatusBar.fitSystemBar(this);
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());
        // Null or empty: a toast and finish. The return keeps the list from being built over a
        // missing list.
        if (subclassMeetupList == null || subclassMeetupList.isEmpty()) {
            ToastUtils.showShort("暂无相关活动");
            finish();
            return;
        }
        // The title carries the count; three meetups give "相关活动（3）".
        binding.topBar.setTitle("相关活动（" + subclassMeetupList.size() + "）");
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item, the first one included, gets 10 dp of space above it.
                outRect.top = ScreenUtils.dip2px(10);
            }
        });
        SubActivitiesAdapter adapter = new SubActivitiesAdapter(subclassMeetupList);
        // A tap opens the detail screen with the tapped meetup's id. navigation() is called
        // without a request code, so no result comes back here.
        adapter.setListener(bean -> ARouter.getInstance().build("/meetup/ui/detail")
                .withInt("meetup_id", bean.getMeetupId())
                .navigation());
        binding.rvList.setAdapter(adapter);
    }
}
