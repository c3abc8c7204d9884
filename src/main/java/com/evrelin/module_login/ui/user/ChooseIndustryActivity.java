/*
 * initData sets up the top bar, records the passed-in ids in preselected, then observes the view
 * model's realm list before asking it to load, and every list delivered rebuilds the tags in
 * showRealms. chosen is the state all steps share: showRealms moves matching ids into it from
 * preselected, each tag's click toggles its own entry, and complete turns it into the event.
 * Because matched ids leave preselected, a second delivery of the list does not re-add a choice
 * the user has since removed.
 */
package com.evrelin.module_login.ui.user;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.bean.mine.RealmsBean;
import com.evrelin.lib_common.event.ChooseIndustryComplete;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;
import com.evrelin.module_login.databinding.ActivityChooseIndustryBinding;
import com.evrelin.module_login.viewmodel.ChooseIndustryViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Industry (realm) picker: the realms are shown as tags, up to three can be chosen, and "完成"
 * posts ChooseIndustryComplete with the chosen names and ids. The "tag_ids_from" extra marks the
 * ids chosen before.
 */
@Route(path = "/login/choose_industry")
public class ChooseIndustryActivity extends BaseActivity<ActivityChooseIndustryBinding, ChooseIndustryViewModel> {

    /**
     * Checked only when a tag is being added, so removing a choice is never blocked.
     */
    private static final int MAX_CHOSEN = 3;
    // Chosen realm ids and names, in the order they were chosen.
    private final LinkedHashMap<Integer, String> chosen = new LinkedHashMap<>();
    /**
     * Passed-in ids not yet matched to a loaded realm; an id the list never contains stays here
     * and is never posted.
     */
    private final Set<Integer> preselected = new HashSet<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_industry;
    }

    @Override
    public int initVariableId() {
        return BR.chooseIndustryVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setRightText("完成");
        binding.topBar.setRightVisible(true);
        binding.topBar.setRightTextVisible(true);
        binding.topBar.setRightTextClickListener(v -> complete());
        binding.topBar.setLeftClickListener(v -> viewModel.onBackClicked.execute());
        binding.tvIndustryTips.setText("可多选，最多选择3个");

        ArrayList<Integer> from = getIntent().getIntegerArrayListExtra("tag_ids_from");
        if (from != null) {
            preselected.addAll(from);
        }
        viewModel.resultData.observe(this, this::showRealms);
        viewModel.getRealmsData();
    }

    private void showRealms(List<RealmsBean> realms) {
        // Old tags are cleared first so another delivery replaces them instead of appending; a
        // null list leaves the area empty.
        binding.itemsLayout.removeAllViews();
        if (realms == null) {
            return;
        }
        int padH = ScreenUtils.dip2px(14), padV = ScreenUtils.dip2px(6), margin = ScreenUtils.dip2px(6);
        for (RealmsBean realm : realms) {
            // remove is true only on the first match, so each id moves across once; e.g. from [4,
            // 9] with realms 4 and 7, chosen becomes {4} and 9 stays in preselected.
            if (preselected.remove(realm.getId())) {
                chosen.put(realm.getId(), realm.getName());
            }
            TextView tag = new AppCompatTextView(this);
            tag.setText(realm.getName());
            tag.setTextSize(14);
            tag.setPadding(padH, padV, padH, padV);
            paint(tag, chosen.containsKey(realm.getId()));
            tag.setOnClickListener(v -> {
                // remove returns the old name when the realm was chosen, so null means it was not
                // and the click tries to add it; with three already chosen, a fourth tap only
                // shows the toast and the tag keeps its colour.
                if (chosen.remove(realm.getId()) == null) {
                    if (chosen.size() >= MAX_CHOSEN) {
                        ToastUtils.showShortSafe("最多选择" + MAX_CHOSEN + "个");
                        return;
                    }
                    chosen.put(realm.getId(), realm.getName());
                }
                paint(tag, chosen.containsKey(realm.getId()));
            });
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            binding.itemsLayout.addView(tag, lp);
        }
    }

    private static void paint(TextView tag, boolean isChosen) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(ScreenUtils.dip2px(16));
        bg.setColor(isChosen ? 0xFF2962C6 : 0xFFF2F3F5);
        tag.setBackground(bg);
        tag.setTextColor(isChosen ? Color.WHITE : 0xFF333333);
    }

    private void complete() {
        // Before the realms arrive nothing can have changed, so the earlier choice stands.
        if (viewModel.resultData.getValue() != null) {
            // Names and ids both come from the LinkedHashMap, so they share the order of choosing;
            // the first argument is the list's toString, e.g. "[A, B]".
            ArrayList<String> names = new ArrayList<>(chosen.values());
            RxBus.getDefault().post(new ChooseIndustryComplete(names.toString(), new ArrayList<>(chosen.keySet()), names));
        }
        finish();
    }
}
