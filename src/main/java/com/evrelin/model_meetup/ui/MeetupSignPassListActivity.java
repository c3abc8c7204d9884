/*
 * Shows the users whose meetup signup passed, taken from the "entities_array" parcelable list
 * extra, in a vertical RecyclerView and puts the count in the title. If the intent is missing or
 * the list is null or empty, a toast is shown and the screen closes, so the adapter is only built
 * with at least one item.
 */
package com.evrelin.model_meetup.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.MeetupSignPassListAdapter;
import com.evrelin.model_meetup.databinding.ActivitySignPassListBinding;
import com.evrelin.model_meetup.viewmodel.MeetupSignPassListViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MeetupSignPassListActivity extends BaseActivity<ActivitySignPassListBinding, MeetupSignPassListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_pass_list;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        initTopBar();
        binding.setAct(this);
        binding.setModel(viewModel);
        Intent intent = getIntent();
        // Returning right after finish() keeps the code below from reading a null intent.
        if (intent == null) {
            ToastUtils.showShort("数据异常");
            finish();
            return;
        }
        ArrayList<MeetupActiveBean.MeetupSignupUserInfoVoListItem> meetupSignupUserInfoVoList = intent.getParcelableArrayListExtra("entities_array");

        // The size check means an empty list is handled the same as a missing one, with a toast
        // and a close.
        if (meetupSignupUserInfoVoList != null && meetupSignupUserInfoVoList.size() >= 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvList.setLayoutManager(layoutManager);
            MeetupSignPassListAdapter adapter = new MeetupSignPassListAdapter(meetupSignupUserInfoVoList);
            binding.rvList.setAdapter(adapter);
            // The title shows the passed-user count, so three entries give "已参加的人（3）".
            binding.topBar.setTitle("已参加的人（" + meetupSignupUserInfoVoList.size() + "）");
        } else {
            ToastUtils.showShort("无报名通过用户");
            // No return follows here, but nothing else runs in this method after the else branch.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        // The status bar height pads the transparent top bar, and its back arrow calls finish().
        int height = ScreenUtils.getStatusBarHeight(AppGlobals.getContext());
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setStatusHeight(height);
        binding.topBar.setLeftClickListener(v -> finish());
    }
}
