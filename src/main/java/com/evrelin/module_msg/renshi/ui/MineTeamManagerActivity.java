/*
 * Shows the user's joined groups and administered groups as two pages of a ViewPager, each with a
 * label above it. `onResume` asks the view model for fresh data. The data observer derives an
 * empty flag for each list, then re-posts `showJoined` to force a redraw. The `showJoined`
 * observer selects the page, bolds the matching label and fills or empties that page's fragment. A
 * swipe writes the page choice back into `showJoined`, so the swipe and the labels stay in sync.
 */
package com.evrelin.module_msg.renshi.ui;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityMineTeamManagerBinding;
import com.evrelin.module_msg.renshi.ui.fragment.MineTeamFragment;
import com.evrelin.module_msg.renshi.viewmodel.MineTeamManagerViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MineTeamManagerActivity extends BaseActivity<ActivityMineTeamManagerBinding, MineTeamManagerViewModel> {
    /**
     * Index 0 holds the joined-groups fragment and index 1 the admin fragment, matching
     * `showJoined` true→0, false→1.
     */
    private List<MineTeamFragment> fragmentList = new ArrayList<>();
    private MineTeamViewPagerAdapter viewPagerAdapter;
    private MineTeamFragment mJoinedTeamFragment;
    private MineTeamFragment mAdminTeamFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_team_manager;
    }

    @Override
    public int initVariableId() {
       return BR.mimeTeamVM;
    }

    @Override
    public void initData() {
        super.initData();
        initTopBar();
        initViewPager();
        initEvent();
    }

    private void initViewPager() {
        // The adapter is attached before it has fragments (`getCount` returns 0); `setmFragments`
        // then notifies the pager to build the two pages.
        viewPagerAdapter =  new MineTeamViewPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.setmFragments(getFragments());
    }

    private List<MineTeamFragment> getFragments() {
        // The empty check means both fragments are built once per activity instance, even if this
        // runs again.
        if(fragmentList.isEmpty()) {
            // Both pages come from the same route, so they differ only in the data and empty text
            // passed later.
            mJoinedTeamFragment = (MineTeamFragment) ARouter.getInstance().build("/message/mime_team_fragment").navigation();
            fragmentList.add(mJoinedTeamFragment);
            mAdminTeamFragment = (MineTeamFragment) ARouter.getInstance().build("/message/mime_team_fragment").navigation();
            fragmentList.add(mAdminTeamFragment);
        }
        return fragmentList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so both lists are refreshed each time.
        viewModel.requestMineTeamData();
    }

    private void initEvent() {
        viewModel.mineTeamManagerData.observe(this,(bean)-> {
            // A null bean, or a null or empty list, counts as empty. Setting `showJoined` to its
            // own value re-runs its observer so the visible fragment picks up the new data.
            viewModel.memberTeamShowEmpty.setValue(bean == null || bean.userMemberGroupChat == null || bean.userMemberGroupChat.isEmpty());
            viewModel.adminTeamShowEmpty.setValue(bean == null || bean.userAdminGroupChat == null || bean.userAdminGroupChat.isEmpty());
            //强制刷新
            viewModel.showJoined.setValue(viewModel.showJoined.getValue());
        });
        viewModel.showJoined.observe(this,(showJoined)->{
            // Page 0 is joined groups, page 1 is administered groups.
            binding.viewPager.setCurrentItem(showJoined ? 0:1,true);
            //显示加入的群
            if(viewModel.mineTeamManagerData.getValue() == null) {
                binding.tvJoinedTeam.getPaint().setFakeBoldText(true);
                binding.tvManagerTeam.getPaint().setFakeBoldText(false);
                return;
            }
            if(showJoined){
                binding.tvJoinedTeam.getPaint().setFakeBoldText(true);
                binding.tvManagerTeam.getPaint().setFakeBoldText(false);
                if(viewModel.memberTeamShowEmpty.getValue()) {
                    mJoinedTeamFragment.showEmpty("暂无加入的群组");
                }else {
                    mJoinedTeamFragment.setTeamData(viewModel.mineTeamManagerData.getValue().userMemberGroupChat);
                    mJoinedTeamFragment.showData();
                }
            }else {
                binding.tvJoinedTeam.getPaint().setFakeBoldText(false);
                binding.tvManagerTeam.getPaint().setFakeBoldText(true);
                if(viewModel.adminTeamShowEmpty.getValue()) {
                    mAdminTeamFragment.showEmpty("暂无管理的群组");
                }else {
                    mAdminTeamFragment.setTeamData(viewModel.mineTeamManagerData.getValue().userAdminGroupChat);
                    mAdminTeamFragment.showData();
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and the top labels feed the same `showJoined` value, so both paths run
                // the same observer.
                viewModel.showJoined.setValue(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> {
            finish();
        });
    }

    /**
     * The adapter serves the shared fragment list and rebuilds its pages whenever the list is
     * replaced.
     */
    class MineTeamViewPagerAdapter extends FragmentStatePagerAdapter {

        private List<? extends Fragment> mFragments;

        public MineTeamViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setmFragments(List<? extends Fragment> mFragments){
            this.mFragments = mFragments;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Returns 0 while no list has been set, so `getItem` is never called before
            // `setmFragments`.
            return mFragments == null ? 0 : mFragments.size();
        }
        @Override
        public int getItemPosition(Object object) {
            // `POSITION_NONE` makes the pager treat every page as changed on
            // `notifyDataSetChanged`, so it asks `getItem` again.
            return POSITION_NONE;
        }
    }
}
