/*
 * Backs a ViewPager with its own copy of a Fragment list. Only the current page reaches the
 * resumed state, as BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT sets, and as a state adapter it keeps
 * saved state for off-screen pages rather than the pages themselves.
 */
package com.evrelin.model_meetup.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home tabs. setmFragments replaces every page at once; the old pages are dropped
 * (getItemPosition answers POSITION_NONE), so the pager builds the new ones.
 */
public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();

    public HomeViewPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setmFragments(List<Fragment> fragments) {
        // The caller may pass its own list and clear it later, so the pages are copied.
        List<Fragment> copy = fragments == null ? new ArrayList<>() : new ArrayList<>(fragments);
        mFragments.clear();
        mFragments.addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // An out-of-range position throws, since the list is read directly; the pager asks only
        // for positions below getCount.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
