/*
 * Hosts the three schedule tabs in a ViewPager and keeps the pager in step with three boolean
 * flags in the view model. A page change sets exactly one flag true. Each flag's observer moves
 * the pager to its page when the flag turns true, so anything that sets a flag also switches
 * pages. The pending review count is normalised before it reaches the view model for display.
 */
package com.evrelin.model_meetup.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.ManagerMeetupV2Adapter;
import com.evrelin.model_meetup.databinding.ActivityMeetupManagerV2Binding;
import com.evrelin.model_meetup.ui.fragment.MeetupManagerFragment;
import com.evrelin.model_meetup.viewmodel.MeetupManagerV2ViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The schedule screen: three tabs (将要参加, 已经报名, 我发布的), each a MeetupManagerFragment, and
 * the count of sign-ups awaiting review (examineSignupCount) on the third.
 */
@Route(path = "/meetup/meetup_manager")
public class MeetupManagerV2Activity extends BaseActivity<ActivityMeetupManagerV2Binding, MeetupManagerV2ViewModel> {
    /**
     * Page order: indexes 0, 1 and 2 map to these types, and the selected flags and their
     * observers below assume the same order.
     */
    private static final int[] TYPES = {ManagerMeetupV2Adapter.TYPE_WILL_SIGN,
            ManagerMeetupV2Adapter.TYPE_SIGNED, ManagerMeetupV2Adapter.TYPE_DEPLOY};

    @Autowired
    public String examineSignupCount;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meetup_manager_v2;
    }

    @Override
    public int initVariableId() {
        return BR.managerV2VM;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("我的活动");
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setLeftClickListener(v -> finish());

        // A null or empty count becomes "0". Any other string, such as "3", is shown and makes the
        // badge visible; only the exact string "0" hides it.
        String count = TextUtils.isEmpty(examineSignupCount) ? "0" : examineSignupCount;
        viewModel.examineSignupCount.setValue(count);
        viewModel.showExamineSignupCount.setValue(!"0".equals(count));

        // A limit of 3 with only three pages keeps every tab's fragment alive while switching.
        binding.viewPager.setOffscreenPageLimit(TYPES.length);
        // Only the current tab's fragment is resumed; the others stay created but are held below
        // resumed.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return MeetupManagerFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.selectedWillSign.setValue(position == 0);
                viewModel.selectedSigned.setValue(position == 1);
                viewModel.selectedDeploy.setValue(position == 2);
            }
        });
        viewModel.selectedWillSign.observe(this, selected -> select(selected, 0));
        viewModel.selectedSigned.observe(this, selected -> select(selected, 1));
        viewModel.selectedDeploy.observe(this, selected -> select(selected, 2));
    }

    private void select(Boolean selected, int page) {
        // The current-item check breaks the loop between onPageSelected and these observers. A
        // swipe sets the flag, and the observer then finds the pager already on that page and does
        // nothing.
        if (Boolean.TRUE.equals(selected) && binding.viewPager.getCurrentItem() != page) {
            binding.viewPager.setCurrentItem(page);
        }
    }
}
