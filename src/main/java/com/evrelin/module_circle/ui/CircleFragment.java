/*
 * The circle tab: a ViewPager with two routed pages, friends' moments at index 0 and the
 * intersection circle at index 1, plus title and unread-dot state held in CircleViewModel. Page
 * swipes write showFriendsCircle and showIntersectionCircle, and observers of those flags move the
 * pager when a title click changes them, so both paths meet in the same state. An RxBus event and
 * a stored preference drive the unread notice dot: onResume reads the preference, the event clears
 * it, and onDestroyView drops the subscription.
 */
package com.evrelin.module_circle.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.event.CircleNoticeEvent;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.databinding.CircleFragmentBinding;
import com.evrelin.module_circle.viewmodel.CircleViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The moments tab: two pages, the friends' moments and the intersection circle (people met at the
 * same meetups), switched by the titles or by swiping, and a bell that opens the notices of likes
 * and comments (its dot shows unread ones).
 */
@Route(path = "/circle/circle")
public class CircleFragment extends BaseFragment<CircleFragmentBinding, CircleViewModel> {
    private Disposable noticeSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates this layout into the circle binding.
        return R.layout.circle_fragment;
    }

    @Override
    public int initVariableId() {
        // The variable id under which the view model is set into the binding.
        return BR.circleVM;
    }

    @Override
    public void initData() {
        // Room for the status bar above the title row.
        ViewGroup.LayoutParams lp = binding.space.getLayoutParams();
        // Sets the spacer's height to the status bar height so the title row starts below it.
        lp.height = ScreenUtils.getStatusBarHeight(requireContext());
        binding.space.setLayoutParams(lp);

        List<Fragment> pages = new ArrayList<>();
        // The order of this list sets the page indexes that onPageSelected and both observers rely
        // on: 0 is friends, 1 is intersection.
        pages.add((Fragment) ARouter.getInstance().build("/circle/friendsCircle").navigation());
        pages.add((Fragment) ARouter.getInstance().build("/circle/intersectionCircle").navigation());
        binding.viewPager.setAdapter(new PagesAdapter(getChildFragmentManager(), pages));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Both flags are written so only one title is highlighted; the page now shown has
                // its unread dot cleared.
                viewModel.showFriendsCircle.setValue(position == 0);
                viewModel.showIntersectionCircle.setValue(position == 1);
                if (position == 0) {
                    viewModel.showUnreadCircleNotice.setValue(false);
                } else {
                    viewModel.showUnreadIntersectionNotice.setValue(false);
                }
            }
        });
        viewModel.showFriendsCircle.observe(getViewLifecycleOwner(), show -> {
            // Checking the current item stops a loop: setCurrentItem fires onPageSelected, which
            // sets these flags again, and the check then skips the repeat move.
            if (Boolean.TRUE.equals(show) && binding.viewPager.getCurrentItem() != 0) {
                binding.viewPager.setCurrentItem(0);
            }
        });
        viewModel.showIntersectionCircle.observe(getViewLifecycleOwner(), show -> {
            if (Boolean.TRUE.equals(show) && binding.viewPager.getCurrentItem() != 1) {
                binding.viewPager.setCurrentItem(1);
            }
        });

        // 888: the notices were read.
        noticeSubscription = RxBus.getDefault().toObservable(CircleNoticeEvent.class)
                .subscribe(event -> {
                    if (event.getType() == 888) {
                        // Writing 0 keeps onResume from showing the dot again until the value
                        // becomes 1.
                        SPUtils.getInstance().put("hasNewNoticeCommentAndLike", 0);
                        viewModel.showUnreadCommentLikeNotice.setValue(false);
                    }
                });
        // Added to RxSubscriptions so onDestroyView can remove it.
        RxSubscriptions.add(noticeSubscription);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // Only a stored value of exactly 1 shows the bell's dot; any other value hides it.
            viewModel.showUnreadCommentLikeNotice.setValue(
                    SPUtils.getInstance().getInt("hasNewNoticeCommentAndLike") == 1);
        }
    }

    @Override
    public void onDestroyView() {
        // Removed before super so no event reaches the view model after the view is gone.
        RxSubscriptions.remove(noticeSubscription);
        super.onDestroyView();
    }

    private static class PagesAdapter extends FragmentPagerAdapter {
        private final List<Fragment> pages;

        PagesAdapter(FragmentManager fm, List<Fragment> pages) {
            // With this behaviour only the shown page is resumed; the other stays at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.pages = pages;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the same instances built in initData for the adapter's whole life.
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
