/*
 * First-launch welcome pager with one page per entry in pics. Each page is a fragment fetched
 * through ARouter's "/login/glide_photo" route with its image resource. The single button changes
 * its text and click action every time a page is selected. On the last page it stores the
 * first-open flag, opens the stored login page with fistOpenApp=true and finishes.
 */
package com.evrelin.module_login.ui.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_login.R;
import com.evrelin.module_login.databinding.ActivityGlideWelcomeBinding;
import com.evrelin.module_login.viewmodel.GlideWelcomeViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class GlideWelcomeActivity extends BaseActivity<ActivityGlideWelcomeBinding, GlideWelcomeViewModel> {
    /**
     * Cache filled once by getFragments and handed to the adapter as the same list, not a copy.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private GlideWelcomeViewPagerAdapter viewPagerAdapter;
    /**
     * The length of this array sets the page count and the last-page index (2 here).
     */
    private final static int[] pics = {R.drawable.pic_start_one, R.drawable.pic_start_two, R.drawable.pic_start_three};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_glide_welcome;
    }

    @Override
    public int initVariableId() {
        return com.evrelin.module_login.BR.glideVM;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBar.fitSystemBar(this);
        initViewPager();
        initEvent();
    }

    private void initEvent() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The last page is pics.length - 1, so with three pictures page 2 shows "GO !".
                binding.tvGo.setText(position == pics.length - 1 ? "GO !" : "Next");
                if (position == pics.length - 1) {
                    // Each selection replaces the button's listener, so only the current page's
                    // action is active.
                    binding.tvGo.setOnClickListener(view -> {
                        // Records in preferences that the welcome flow has been completed.
                        SPUtils.getInstance().put("FistOpenApp", 1);
                        String page = SPUtils.getInstance().getString("login_next_page", "/login/phone_number");
                        ARouter.getInstance().build(page).withBoolean("fistOpenApp", true).navigation();
                        finish();
                    });
                } else {
                    // Captures this page's position, so from page 1 a tap moves to page 2.
                    binding.tvGo.setOnClickListener(view -> binding.viewPager.setCurrentItem(position + 1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager() {
        viewPagerAdapter = new GlideWelcomeViewPagerAdapter(getSupportFragmentManager());
        // The adapter is attached while its list is still null; getCount returns 0 until
        // setmFragments fills it and notifies.
        binding.viewPager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.setmFragments(getFragments());
        // onPageSelected does not fire for the starting page 0, so page 0's action (go to page 1)
        // is set here.
        binding.tvGo.setOnClickListener(view -> binding.viewPager.setCurrentItem(1));
    }

    private List<Fragment> getFragments() {
        // Builds the fragments only on the first call; later calls return the same cached list.
        if (fragmentList.isEmpty()) {
            for (int pic : pics) {
                // The route is expected to yield a GlidePhotoFragment, and the cast fails
                // otherwise.
                GlidePhotoFragment glidePhotoFragment = (GlidePhotoFragment) ARouter.getInstance().build("/login/glide_photo").withInt("imageResource", pic).navigation();
                fragmentList.add(glidePhotoFragment);
            }
        }
        return fragmentList;
    }

    class GlideWelcomeViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<? extends Fragment> mFragments;

        public GlideWelcomeViewPagerAdapter(FragmentManager fm) {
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
            // Returns 0 before setmFragments has run.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every item as changed, so notifyDataSetChanged rebuilds all
            // pages.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }
}
