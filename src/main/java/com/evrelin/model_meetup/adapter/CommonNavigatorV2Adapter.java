/*
 * Supplies a MagicIndicator navigator with one scaling title per TabBean and a single small
 * rounded line indicator, and reports title taps by tab index. setList swaps the tab list and asks
 * the navigator to rebuild. getCount returns zero until a list is set.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.evrelin.lib_common.bean.meetup.TabBean;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.view.ScaleTransitionPagerTitleView;
import com.evrelin.model_meetup.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CommonNavigatorV2Adapter extends CommonNavigatorAdapter {
    /**
     * Held by reference, and getTitleView indexes into it directly by tab index.
     */
    List<TabBean> mDataList;

    public void setList(List<TabBean> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context, true, false, 1f, 14, 16);
        // Titles are parsed as HTML, so markup tags inside a TabBean title change its styling.
        titleView.setText(Html.fromHtml(mDataList.get(index).getTitle()));
        // Unselected titles use a fixed grey, while the selected title uses common_text_color, the
        // same color as the indicator.
        titleView.setNormalColor(Color.parseColor("#636B79"));
        titleView.setSelectedColor(ResUtils.getColor(R.color.common_text_color));
        titleView.setTextSize(14);
        // The index is captured per title view, and the listener field is read at tap time, so
        // setListener can be called after the titles are built.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPageTitleClicked(index);
                }
            }
        });

        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the set width of 5dp instead of the title's width; with a
        // 5dp height and a 3dp corner radius, the indicator is a small rounded mark.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 5));
        indicator.setLineWidth(UIUtil.dip2px(context, 5));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // The accelerating start and decelerating end shape how the indicator moves between tabs
        // while paging.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setColors(ResUtils.getColor(R.color.common_text_color));
        return indicator;
    }

    private OnItemPagerTitleClickListener listener;

    public void setListener(OnItemPagerTitleClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemPagerTitleClickListener {
        void onPageTitleClicked(int position);
    }
}
