/*
 * Hosts three meetup-state tabs in a ViewPager2 and keeps the pager and
 * MyMeetupViewModel.currentPos in step. The intent's "type" goes to every tab fragment as an
 * argument, so all three tabs list either published or joined meetups. "title" overrides the
 * default page title. Swiping reports the page to the view model through setSelected, and a change
 * of currentPos moves the pager, so either side can drive the other.
 */
package com.evrelin.module_my.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityMyMeetupBinding;
import com.evrelin.module_my.ui.fragment.ReleasedEndFragment;
import com.evrelin.module_my.ui.fragment.ReleasedOnFragment;
import com.evrelin.module_my.ui.fragment.ReleasedUnstartFragment;
import com.evrelin.module_my.viewmodel.MyMeetupViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 我的活动: my meetups in three tabs (未开始, 进行中, 已结束); "type" picks the ones I published
 * (TYPE_RELEASED) or the ones I signed up for (TYPE_JOINED), "title" names the page.
 */
@Route(path = "/mine/my_meetup")
public class MyMeetupActivity extends BaseActivity<ActivityMyMeetupBinding, MyMeetupViewModel> {
    /**
     * This is the default when the intent carries no "type". The tab fragments treat every other
     * value as joined.
     */
    public static final int TYPE_RELEASED = 1;
    public static final int TYPE_JOINED = 2;

    public int type;
    public String title;

    @Override
    public void initParam() {
        type = getIntent().getIntExtra("type", TYPE_RELEASED);
        title = getIntent().getStringExtra("title");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_meetup;
    }

    @Override
    public int initVariableId() {
        return BR.myMeetupVM;
    }

    @Override
    public void initData() {
        binding.setType(type);
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        // An empty or missing title falls back on type: 2 gives 我参与的, and any other value gives
        // 我发布的.
        binding.topBar.setTitle(!TextUtils.isEmpty(title) ? title : (type == TYPE_JOINED ? "我参与的" : "我发布的"));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.topBar.setLeftClickListener(v -> finish());
        binding.tvLeft.setText("未开始");
        binding.tvMiddle.setText("进行中");
        binding.tvRight.setText("已结束");

        // Keeps one page alive on each side of the current one, so with three tabs the middle tab
        // holds both of its neighbours.
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 gives the not-started fragment, 1 the ongoing one, and any other
                // position the ended one. The item count of 3 keeps positions within 0–2.
                Fragment fragment = position == 0 ? new ReleasedUnstartFragment()
                        : position == 1 ? new ReleasedOnFragment() : new ReleasedEndFragment();
                Bundle args = new Bundle();
                // Every tab gets the same type, which MeetupTabFragment.initParam reads back.
                args.putInt("type", type);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewModel.setSelected(position);
            }
        });
        viewModel.currentPos.observe(this, pos -> {
            // The pager moves only when it shows a different page, and it moves without animation.
            if (pos != null && binding.viewpager.getCurrentItem() != pos) {
                binding.viewpager.setCurrentItem(pos, false);
            }
            // A null position selects MyMeetupViewModel.FRAGMENT_ON in the view model while the
            // pager stays where it is.
            viewModel.setSelected(pos == null ? MyMeetupViewModel.FRAGMENT_ON : pos);
        });
    }
}
