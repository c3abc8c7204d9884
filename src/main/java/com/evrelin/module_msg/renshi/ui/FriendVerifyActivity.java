/*
 * Shows incoming requests on two pages, friends and teams, in a ViewPager whose fragments come
 * from ARouter routes. It keeps the tab labels, the pager and the view model's showFriendsApply
 * LiveData in step. Whatever sets that flag, including a swipe in the pager, ends in one observer.
 * The observer bolds the chosen label, stores 0 as that page's unread count, posts a
 * CustomNotifyEvent and moves the pager. At start the stored team count fills the bubble and
 * decides whether the dot shows. Inside initData, mContext must be set before initTopBar reads it.
 */
package com.evrelin.module_msg.renshi.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.event.CustomNotifyEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityFriendVerifyBinding;
import com.evrelin.module_msg.renshi.event.MessageFragmentEvent;
import com.evrelin.module_msg.renshi.viewmodel.FriendVerifyViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

public class FriendVerifyActivity extends BaseActivity<ActivityFriendVerifyBinding, FriendVerifyViewModel> {

    /**
     * Cache of the two pages, friends at index 0 and teams at index 1; the observer's
     * setCurrentItem(0 or 1) and onPageSelected's position == 0 both rely on that order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private Fragment mFriendsApplyFragment;
    private Fragment mTeamApplyFragment;

    private Context mContext;

    private static final String FRIENDS_FRAGMENT_KEY = "FriendsFragment";
    private static final String TEAM_FRAGMENT_KEY = "TeamFragment";
    private ApplyViewPagerAdapter viewPagerAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_friend_verify;
    }

    @Override
    public int initVariableId() {
        return BR.friendVerifyVM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mContext = this;
        viewModel.requestApplyCount();

        initTopBar();
        initViewPager();

        initEvent();
        // The stored team count is 0 when nothing was saved; for example 3 becomes the bubble text
        // "3" and shows the dot, while 0 hides it. Opening the team tab stores 0 again.
        int team_count = SPUtils.getInstance().getInt("new_team_number", 0);
        viewModel.unReadBubbleTeamCount.setValue("" + team_count);
        binding.ivUnreadNewFriend.setVisibility(team_count > 0 ? View.VISIBLE : View.GONE);
    }

    private void initViewPager() {
        // The adapter is attached while its list is still null, so getCount reports 0 until
        // setmFragments supplies the pages and notifies the pager.
        viewPagerAdapter = new ApplyViewPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.setmFragments(getFragments());
    }

    private List<Fragment> getFragments() {
        // The pages are built only on the first call; later calls return the same two fragment
        // instances that ARouter created.
        if (fragmentList.isEmpty()) {
            mFriendsApplyFragment = (Fragment) ARouter.getInstance().build("/message/friends_apply_list").navigation();
            fragmentList.add(mFriendsApplyFragment);
            mTeamApplyFragment = (Fragment) ARouter.getInstance().build("/message/team_apply_list").navigation();
            fragmentList.add(mTeamApplyFragment);
        }
        return fragmentList;
    }

    private void initEvent() {
        viewModel.showFriendsApply.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showFriendsApply) {
                // Opening a tab counts as reading it: its stored count is reset to 0 and an event
                // is posted (type 4 the friends, 5 the teams); the team tab also hides its dot.
                if (showFriendsApply) {
                    binding.tvFriendsApply.getPaint().setFakeBoldText(true);
                    binding.tvTeamApply.getPaint().setFakeBoldText(false);
                    SPUtils.getInstance().put("new_friend_number", 0);
                } else {
                    binding.tvFriendsApply.getPaint().setFakeBoldText(false);
                    binding.tvTeamApply.getPaint().setFakeBoldText(true);
                    binding.ivUnreadNewFriend.setVisibility(View.GONE);
                    SPUtils.getInstance().put("new_team_number", 0);
                }
                CustomNotifyEvent customNotifyEvent = new CustomNotifyEvent();
                customNotifyEvent.setType(showFriendsApply ? 4 : 5);
                RxBus.getDefault().post(customNotifyEvent);
                // Moving to the page already shown fires no onPageSelected, which ends the round
                // trip between this observer and the page listener below.
                binding.viewPager.setCurrentItem(showFriendsApply ? 0 : 1, true);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe feeds back into the same LiveData, so swiping and tab selection share
                // one path: page 0 means friends, any other page means teams.
                viewModel.showFriendsApply.setValue(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Pager adapter over a fragment list that setmFragments can replace at any time.
     */
    class ApplyViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<? extends Fragment> mFragments;

        public ApplyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setmFragments(List<? extends Fragment> fragments) {
            this.mFragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes each notifyDataSetChanged drop and re-add every page,
            // so a new list from setmFragments is always shown rather than the old fragments.
            return POSITION_NONE;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posted on every pause, not only when the screen is closed.
        RxBus.getDefault().post(new MessageFragmentEvent(4));
    }
}
