/*
 * Hosts three review lists in a ViewPager2, and each fragment gets the meetup id in its arguments.
 * The pager and the view model's currentPos are kept in step both ways: a page change reports its
 * position to setSelected, and a currentPos change moves the pager without animation.
 */
package com.evrelin.module_my.ui;

import android.os.Bundle;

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
import com.evrelin.module_my.databinding.ActivityApplyAuditListBinding;
import com.evrelin.module_my.ui.fragment.ApplyPassedFragment;
import com.evrelin.module_my.ui.fragment.ApplyRefusedFragment;
import com.evrelin.module_my.ui.fragment.ToAuditFragment;
import com.evrelin.module_my.viewmodel.ApplyAuditViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 报名审核 of one meetup ("meetup_id"): tabs 待审核, 已通过 and 已拒绝.
 */
@Route(path = "/mine/apply_audit_list")
public class ApplyAuditListActivity extends BaseActivity<ActivityApplyAuditListBinding, ApplyAuditViewModel> {

    public int meetup_id;

    @Override
    public void initParam() {
        // With no extra the id is 0, which is still passed on to all three tabs.
        meetup_id = getIntent().getIntExtra("meetup_id", 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_audit_list;
    }

    @Override
    public int initVariableId() {
        return BR.applyVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setTitle("报名审核");
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.topBar.setLeftClickListener(v -> finish());
        binding.tvLeft.setText("待审核");
        binding.tvMiddle.setText("已通过");
        binding.tvRight.setText("已拒绝");

        // A limit of 2 keeps all three pages alive from any tab, so switching does not rebuild
        // them.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Chosen by the view model's tab constants; a position matching neither constant
                // gets the refused list.
                Fragment fragment = position == ApplyAuditViewModel.FRAGMENT_AUDIT ? new ToAuditFragment()
                        : position == ApplyAuditViewModel.FRAGMENT_PASSED ? new ApplyPassedFragment() : new ApplyRefusedFragment();
                // Fresh fragments get the id through arguments, which are restored if the fragment
                // is recreated.
                Bundle args = new Bundle();
                args.putInt("meetup_id", meetup_id);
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
            // A null position counts as the audit tab.
            int p = pos == null ? ApplyAuditViewModel.FRAGMENT_AUDIT : pos;
            // The pager is moved only when it shows another page, so an equal value causes no
            // extra page change.
            if (binding.viewpager.getCurrentItem() != p) {
                binding.viewpager.setCurrentItem(p, false);
            }
            // setSelected runs even when the pager was already on p.
            viewModel.setSelected(p);
        });
    }
}
