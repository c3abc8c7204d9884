/*
 * Screen for picking a friend to forward to, from two tabs that are each a ForwardFriendFragment
 * built from the same route, with isRecent true for page 0 and false for page 1. The view model's
 * showRecent flag and the ViewPager are kept in step both ways: the observer moves the pager and
 * bolds the matching tab title, and a page selection writes the flag back. initData sets up the
 * pager before initEvent, so the observer already has an adapter with pages to move between.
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
import com.evrelin.module_msg.databinding.ActivityForwardFriendBinding;
import com.evrelin.module_msg.renshi.ui.fragment.ForwardFriendFragment;
import com.evrelin.module_msg.renshi.viewmodel.ForwardFriendViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 转发选择好友
 */

public class ForwardFriendActivity extends BaseActivity<ActivityForwardFriendBinding, ForwardFriendViewModel> {

    private ForwardFriendFragment mRecentContactFragment;
    private ForwardFriendFragment mKnowFriendFragment;
    private ForwardFirendViewPagerAdapter viewPagerAdapter;
    /**
     * Backs the adapter; getFragments fills it once, so later calls reuse the same fragments
     * instead of building new ones.
     */
    private List<ForwardFriendFragment> fragmentList = new ArrayList<>();


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forward_friend;
    }

    @Override
    public int initVariableId() {
        return BR.forwardFriendVM;
    }

    @Override
    public void initData() {
        initTopBar();

        initViewPager();

        initEvent();
    }

    private void initEvent() {
        viewModel.showRecent.observe(this, showRecent -> {
            // true selects page 0, the recent list, and false selects page 1, with a smooth
            // scroll.
            binding.viewPager.setCurrentItem(showRecent ? 0 : 1, true);

            if (showRecent) {
                binding.tvJoinedTeam.getPaint().setFakeBoldText(true);
                binding.tvManagerTeam.getPaint().setFakeBoldText(false);
            } else {
                binding.tvJoinedTeam.getPaint().setFakeBoldText(false);
                binding.tvManagerTeam.getPaint().setFakeBoldText(true);
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Swiping updates showRecent, so the bold tab title follows the page the user
                // lands on.
                viewModel.showRecent.setValue(position == 0 ? true : false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager() {

        viewPagerAdapter = new ForwardFirendViewPagerAdapter(getSupportFragmentManager());
        // The adapter is attached before it has fragments, so getCount reports 0 until
        // setmFragments supplies the list and notifies the pager.
        binding.viewPager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.setmFragments(getFragments());
    }

    private List<ForwardFriendFragment> getFragments() {
        if (fragmentList.isEmpty()) {
            // Order matters: index 0 must be the isRecent=true fragment, because showRecent true
            // maps to page 0.
            mRecentContactFragment = (ForwardFriendFragment) ARouter.getInstance().build("/message/fragment_forward_friend").withBoolean("isRecent", true).navigation();
            fragmentList.add(mRecentContactFragment);
            mKnowFriendFragment = (ForwardFriendFragment) ARouter.getInstance().build("/message/fragment_forward_friend").withBoolean("isRecent", false).navigation();
            fragmentList.add(mKnowFriendFragment);
        }
        return fragmentList;
    }


    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        // The bar is transparent and padded by the status bar height so its buttons clear the
        // system status bar; the left button finishes the activity.
        binding.topBar.setLeftClickListener(v -> finish());
    }


    class ForwardFirendViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<? extends Fragment> mFragments;

        public ForwardFirendViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setmFragments(List<? extends Fragment> mFragments) {
            this.mFragments = mFragments;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as no pages, which covers the window between setAdapter and
            // setmFragments.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // so a new list replaces the pages even when positions are unchanged.
            return POSITION_NONE;
        }
    }


}
